package com.zenbetro.dlib.mvc.dumpers;

import com.zenbetro.digitallib.datamodel.LibraryCategory;
import com.zenbetro.digitallib.datamodel.LibraryElement;
import com.zenbetro.digitallib.datamodel.LibraryExtPointer;
import com.zenbetro.digitallib.datamodel.LibraryIssue;
import com.zenbetro.digitallib.datamodel.LibraryResource;
import com.zenbetro.dlib.Messages;

/**
 * Base for writers that dump a library element to a file; subclasses do the writing, this class
 * builds the plain-text block.
 */
public abstract class LibraryElementDumper {
	
	static final String CRLF = "\r\n";
	/**
	 * Appended after every element by the one-argument buildString; it ends with CRLF so the next
	 * block starts on a fresh line.
	 */
	static final String separator = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd"+CRLF;
	private String fileName;		
	
	public LibraryElementDumper(String fileName) {		
		setFileName(fileName);
	}	
	
	/**
	 * 
	 * @param pathName Basic path to write
	 * @param le Element to write
	 */
	public abstract boolean writeElement(String pathName, LibraryElement le);		
	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return fileName;
	}
	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	/**
	 * Keeps the text before each '<' and drops everything up to the '>' after it, e.g. "a<b>c" gives
	 * "ac". If no '>' is left, the rest is kept as it stands.
	 */
	private String stripTags(String string){
		String res="",
			temp=string;
		 
		while (temp.indexOf('<')>=0){
			int startTag = temp.indexOf('<');
		    int endTag = temp.indexOf('>', startTag);
		 
		   if (endTag < 0){
			   res +=(temp);
			   return res;
		   } else {
		   res +=(temp.substring(0,startTag));
		   }
			temp = temp.substring(endTag + 1);
		}   
		res += temp;
		return res;
	}
	  
    /**
     * Input without "<body>" is returned unchanged, tags included. Otherwise only the part between
     * "<body>" and "</body>" is kept, so "</body>" must follow "<body>" or substring throws.
     */
    private String stripHTML(String string){
    	int bodyIndex = string.indexOf("<body>"),
    		bodyendIndex = string.indexOf("</body>");
    	if (bodyIndex<0) return string;
    	
		// Six is the length of "<body>", so the opening tag itself is skipped.
		return stripTags(string.substring(bodyIndex+6, bodyendIndex));
    }

	/**
	 * Constructs a text representation of the element.
	 * @param le Element to build the representation of
	 * @return A String with the representation of the element.
	 */
	protected String buildString(LibraryElement le){						
		return buildString(le, CRLF, separator);
	}	
	
	/**
	 * Constructs a text representation of the element.
	 * @param le Element to build the representation of
	 * @param newLine String used as newline
	 * @param endSeparator String used as separator at the end of the text
	 * @return A String with the representation of the element.
	 */
	protected String buildString(LibraryElement le, String newLine, String endSeparator){		
		// The type checks are separate ifs, not else-ifs, so an element matching several types
		// gets one section per type. One matching none yields just the separator.
		String result = "";				
		if (le instanceof LibraryCategory){									
			LibraryCategory lcat = (LibraryCategory)le;
			result+=Messages.getString("category")+newLine+newLine;
			result+=Messages.getString("name")+": "+lcat.getElementName()+newLine;
			result+=Messages.getString("description")+": "+stripHTML(lcat.getElementDescription())+newLine;
		} 
		
		if (le instanceof LibraryResource){
			LibraryResource lres = (LibraryResource)le;
			result+=Messages.getString("file")+newLine+newLine;
			result+=Messages.getString("name")+": "+lres.getElementName()+newLine;			
			result+=Messages.getString("author")+": "+lres.getElementAuthor()+newLine;
			result+=Messages.getString("file")+": "+lres.getFileName()+newLine;
			result+=Messages.getString("createon")+": "+lres.getElementCreation()+newLine;
			result+=Messages.getString("lastmodified")+": "+lres.getElementLastModified()+newLine;
			result+=Messages.getString("abstract")+": "+lres.getElementAbstract()+newLine;
			result+=Messages.getString("description")+": "+stripHTML(lres.getElementDescription())+newLine;
		}
		
		if (le instanceof LibraryExtPointer){
			LibraryExtPointer lep = (LibraryExtPointer)le;
			result+=Messages.getString("link")+newLine+newLine;
			result+=Messages.getString("name")+": "+lep.getElementName()+newLine;			
			result+=Messages.getString("author")+": "+lep.getElementAuthor()+newLine;
			result+=Messages.getString("link")+": "+lep.getResourceOriginalLocation()+newLine;
			result+=Messages.getString("createon")+": "+lep.getElementCreation()+newLine;
			result+=Messages.getString("lastmodified")+": "+lep.getElementLastModified()+newLine;
			result+=Messages.getString("description")+": "+stripHTML(lep.getElementDescription())+newLine;
		}
		
		if (le instanceof LibraryIssue){
			LibraryIssue lis = (LibraryIssue)le;
			result+=Messages.getString("issue")+newLine+newLine;
			result+=Messages.getString("name")+": "+lis.getElementName()+newLine;			
			result+=Messages.getString("author")+": "+lis.getElementAuthor()+newLine;
			result+=Messages.getString("createon")+": "+lis.getElementCreation()+newLine;
			result+=Messages.getString("lastmodified")+": "+lis.getElementLastModified()+newLine;
			result+=Messages.getString("description")+": "+stripHTML(lis.getElementDescription())+newLine;
		}
		result+=endSeparator;
		return result;		
	}
}
