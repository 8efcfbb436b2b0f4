package com.zenbetro.dlib;

import java.util.ResourceBundle;

/**
 * The labels of the library, read from com/zenbetro/dlib/messages.properties.
 */
public class Messages {
	private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.zenbetro.dlib.messages");

	public static String getString(String key) {
		return BUNDLE.getString(key);
	}
}
