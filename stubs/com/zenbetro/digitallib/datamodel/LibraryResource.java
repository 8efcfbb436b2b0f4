// Stand-in for the digital library server's data model, which can't be had: plain fields, filled directly.
package com.zenbetro.digitallib.datamodel;

public class LibraryResource extends LibraryElement {
	public String fileName, elementAbstract;

	public String getFileName() {
		return fileName;
	}

	public String getElementAbstract() {
		return elementAbstract;
	}
}
