package com.zenbetro.dlib.mvc.functionality;

import com.zenbetro.digitallib.riew.server.RIEWServerRemote;
import com.zenbetro.security.ui.LogDialog;

import java.awt.Frame;

/**
 * This class is created to change the appearance of the LogDialog window.
 * @see com.zenbetro.security.ui.LogDialog
 */
public class DLLogIn extends LogDialog{
	private RIEWServerRemote library;
	public String username = null;
	public String pass = null;	
	
	private void initHere(){
		setLookupName("RIEWServer");
		// 46800000 ms is 13 hours.
		setTimeout(46800000);
		setAllowRMI(true);
		setSaveOnLog(true);
		setJNDIFile("jndi.properties");
		setAllowHTTP(false);
	}
	
	/**
	 * Creates a new dialog
	 * @param parent Owner frame
	 */	
	public DLLogIn(Frame parent) {		
		super(parent);	
		initHere();
	}
	
	/**
	 * Gets the interface to the server
	 */
	public RIEWServerRemote getLibrary(){
		// Throws ClassCastException if the logged server is not a RIEWServerRemote.
		return (RIEWServerRemote) getLoggedServer();				
	}
	
	@Override
	protected void jbInit() throws Exception {		
		// The superclass builds the components first; only then is its logo panel hidden.
		super.jbInit();		
		
		//Hides the superclass components 
		LogoPanel.setVisible(false);	
	}
}
