// Stand-in for the digital library server's data model, which can't be had: plain fields, filled directly.
package com.zenbetro.digitallib.datamodel;

public class LibraryExtPointer extends LibraryElement {
	public String originalLocation;

	public String getResourceOriginalLocation() {
		return originalLocation;
	}
}
