/*
 * Drives DLLogIn through its Swing components, found by name, against the server that
 * StandInServer starts once with the account alice:secret. A right password must yield a library;
 * a wrong one must yield none and show the server's message.
 */
package com.zenbetro.dlib.mvc.functionality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class DLLogInTest {
	@BeforeClass
	public static void startServer() throws Exception {
		StandInServer.start();
	}

	/**
	 * Searches nested containers depth first and gives the first component with that name, or null
	 * when none has it.
	 */
	private static Component find(Container container, String name) {
		for (Component child : container.getComponents()) {
			Component found = name.equals(child.getName()) ? child
					: child instanceof Container ? find((Container) child, name) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static DLLogIn logIn(String password) {
		DLLogIn dialog = new DLLogIn(null);
		assertFalse(find(dialog, "logo").isVisible());
		((JTextField) find(dialog, "user")).setText("alice");
		((JTextField) find(dialog, "password")).setText(password);
		((JButton) find(dialog, "ok")).doClick();
		return dialog;
	}

	@Test
	public void logsIn() {
		assertNotNull(logIn("secret").getLibrary());
	}

	@Test
	public void showsWhyLoginFailed() {
		DLLogIn dialog = logIn("wrong");
		assertNull(dialog.getLibrary());
		assertEquals("wrong user name or password", ((JLabel) find(dialog, "status")).getText());
	}
}
