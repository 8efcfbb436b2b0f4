// Stand-in for the digital library server's data model, which can't be had.
package com.zenbetro.digitallib.datamodel;

public class LibraryCategory extends LibraryElement {
}
