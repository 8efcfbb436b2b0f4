import com.zenbetro.digitallib.datamodel.LibraryCategory;
import com.zenbetro.digitallib.riew.server.RIEWServerRemote;
import com.zenbetro.dlib.mvc.dumpers.TextElementDumper;
import com.zenbetro.dlib.mvc.functionality.DLLogIn;

/**
 * Opens the login dialog; once logged in, prints the library and writes one element to library.txt here.
 */
public class Example {
	public static void main(String[] args) {
		DLLogIn login = new DLLogIn(null);
		login.setVisible(true);
		RIEWServerRemote library = login.getLibrary();
		if (library == null) {
			return;
		}
		System.out.println("Library: " + library);
		LibraryCategory category = new LibraryCategory();
		category.name = "Manuals";
		category.description = "<body>Guides for <b>users</b></body>";
		new TextElementDumper("library.txt").writeElement(".", category);
	}
}
