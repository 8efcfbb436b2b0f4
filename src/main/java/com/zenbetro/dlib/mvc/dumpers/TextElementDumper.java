package com.zenbetro.dlib.mvc.dumpers;

import com.zenbetro.digitallib.datamodel.LibraryElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

/**
 * Appends the plain-text block of an element to the file, in UTF-8.
 */
public class TextElementDumper extends LibraryElementDumper {

	public TextElementDumper(String fileName) {
		super(fileName);
	}

	/**
	 * @return false if the file can't be written, e.g. the folder does not exist
	 */
	@Override
	public boolean writeElement(String pathName, LibraryElement le) {
		try {
			Files.writeString(Path.of(pathName, getFileName()), buildString(le), StandardCharsets.UTF_8,
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
