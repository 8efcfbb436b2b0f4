// Stand-in for the login dialog of the maker's security library, which can't be had.
package com.zenbetro.security.ui;

import java.awt.Frame;
import java.rmi.Remote;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class LogDialog extends JDialog {
	protected JPanel LogoPanel = new JPanel();
	private String lookupName, jndiFile;
	private long timeout;
	private boolean allowRMI, saveOnLog, allowHTTP;
	private Remote loggedServer;

	public LogDialog(Frame parent) {
		super(parent, true);
		try {
			jbInit();
			pack();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void jbInit() throws Exception {
		getContentPane().add(LogoPanel);
	}

	public void setLookupName(String lookupName) {
		this.lookupName = lookupName;
	}

	public void setTimeout(long timeout) {
		this.timeout = timeout;
	}

	public void setAllowRMI(boolean allowRMI) {
		this.allowRMI = allowRMI;
	}

	public void setSaveOnLog(boolean saveOnLog) {
		this.saveOnLog = saveOnLog;
	}

	public void setJNDIFile(String jndiFile) {
		this.jndiFile = jndiFile;
	}

	public void setAllowHTTP(boolean allowHTTP) {
		this.allowHTTP = allowHTTP;
	}

	public Remote getLoggedServer() {
		return loggedServer;
	}
}
