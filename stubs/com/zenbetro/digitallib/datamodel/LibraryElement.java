// Stand-in for the digital library server's data model, which can't be had: plain fields, filled directly.
package com.zenbetro.digitallib.datamodel;

import java.util.Date;

public class LibraryElement {
	public String name, description, author;
	public Date creation, lastModified;

	public String getElementName() {
		return name;
	}

	public String getElementDescription() {
		return description;
	}

	public String getElementAuthor() {
		return author;
	}

	public Date getElementCreation() {
		return creation;
	}

	public Date getElementLastModified() {
		return lastModified;
	}
}
