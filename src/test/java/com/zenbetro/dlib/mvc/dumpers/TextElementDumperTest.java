/*
 * Checks TextElementDumper with files in a temporary folder: four kinds of element appended to one
 * file must match an expected text, a '>' outside any tag must survive tag stripping, and a
 * missing folder must give false. The TemporaryFolder rule gives each test a fresh empty folder,
 * so dump.txt starts absent.
 */
package com.zenbetro.dlib.mvc.dumpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbetro.digitallib.datamodel.LibraryCategory;
import com.zenbetro.digitallib.datamodel.LibraryElement;
import com.zenbetro.digitallib.datamodel.LibraryExtPointer;
import com.zenbetro.digitallib.datamodel.LibraryIssue;
import com.zenbetro.digitallib.datamodel.LibraryResource;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextElementDumperTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final TextElementDumper dumper = new TextElementDumper("dump.txt");

	@Test
	public void appendsEachKindOfElementAsTextBlock() throws Exception {
		LibraryResource resource = new LibraryResource();
		resource.fileName = "guide.pdf";
		resource.elementAbstract = "Short";
		LibraryExtPointer link = new LibraryExtPointer();
		link.originalLocation = "http://example.org";
		// Date(0) goes into every date field, and the expected text renders it through %1$s, that
		// is with Date.toString in the JVM's time zone, so the dumper must print dates the same
		// way.
		Date date = new Date(0);
		LibraryElement[] elements = {new LibraryCategory(), resource, link, new LibraryIssue()};
		for (LibraryElement le : elements) {
			le.name = "Manuals";
			le.author = "alice";
			le.description = "<html><body>Read <b>me</b></body></html>";
			le.creation = le.lastModified = date;
			assertTrue(dumper.writeElement(folder.getRoot().getPath(), le));
		}
		// The Category block is expected without author or dates although both are set. Lines end
		// in CRLF, and each '#' line becomes LibraryElementDumper.separator, so the expectation
		// follows whatever that constant holds.
		String expected = """
				Category

				Name: Manuals
				Description: Read me
				#
				File

				Name: Manuals
				Author: alice
				File: guide.pdf
				Created on: %1$s
				Last modified: %1$s
				Abstract: Short
				Description: Read me
				#
				Link

				Name: Manuals
				Author: alice
				Link: http://example.org
				Created on: %1$s
				Last modified: %1$s
				Description: Read me
				#
				Issue

				Name: Manuals
				Author: alice
				Created on: %1$s
				Last modified: %1$s
				Description: Read me
				#
				""".formatted(date).replace("\n", "\r\n").replace("#\r\n", LibraryElementDumper.separator);
		// The four blocks in write order show that each call appended rather than overwrote.
		assertEquals(expected, Files.readString(new File(folder.getRoot(), "dump.txt").toPath()));
	}

	@Test
	public void stripsTagsAfterTextWithClosingBracket() {
		LibraryCategory category = new LibraryCategory();
		category.description = "<body>5 > 3 <b>yes</b></body>";
		assertTrue(dumper.buildString(category, "|", "").contains("Description: 5 > 3 yes|"));
	}

	@Test
	public void answersFalseForMissingFolder() {
		LibraryCategory category = new LibraryCategory();
		category.description = "";
		// StandardOpenOption.CREATE makes only the file, not the missing folder, so
		// Files.writeString throws an IOException, which writeElement turns into false.
		assertFalse(dumper.writeElement(new File(folder.getRoot(), "missing").getPath(), category));
	}
}
