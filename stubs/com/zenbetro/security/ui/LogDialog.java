// Stand-in for the login dialog of the maker's security library, which can't be had: a modal dialog that
// logs into the LoginServer bound under the lookup name, with the JNDI settings of a classpath resource.
package com.zenbetro.security.ui;

import com.zenbetro.security.rmi.LoginServer;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.io.InputStream;
import java.rmi.Remote;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LogDialog extends JDialog {
	protected JPanel LogoPanel = new JPanel();
	private JTextField userField = new JTextField(15);
	private JPasswordField passwordField = new JPasswordField(15);
	private JButton okButton = new JButton("OK");
	private JLabel statusLabel = new JLabel(" ");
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
		setTitle("Log in");
		LogoPanel.setName("logo");
		LogoPanel.add(new JLabel("Digital library"));
		JPanel form = new JPanel(new GridLayout(0, 2));
		form.add(new JLabel("User name"));
		form.add(userField);
		form.add(new JLabel("Password"));
		form.add(passwordField);
		JPanel bottom = new JPanel(new BorderLayout());
		bottom.add(statusLabel, BorderLayout.CENTER);
		bottom.add(okButton, BorderLayout.EAST);
		getContentPane().add(LogoPanel, BorderLayout.NORTH);
		getContentPane().add(form, BorderLayout.CENTER);
		getContentPane().add(bottom, BorderLayout.SOUTH);
		userField.setName("user");
		passwordField.setName("password");
		okButton.setName("ok");
		statusLabel.setName("status");
		okButton.addActionListener(e -> logIn());
	}

	/**
	 * Keeps the server's answer and closes the dialog; a failed login leaves it open with the reason shown.
	 */
	private void logIn() {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(jndiFile)) {
			Properties settings = new Properties();
			settings.load(in);
			LoginServer server = (LoginServer) new InitialContext(settings).lookup(lookupName);
			loggedServer = server.login(userField.getText(), passwordField.getPassword(), timeout);
			dispose();
		} catch (Exception e) {
			statusLabel.setText(e.getMessage());
		}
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
