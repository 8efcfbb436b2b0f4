// Stand-in for the login interface of the maker's security library, which can't be had.
package com.zenbetro.security.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.security.auth.login.LoginException;

public interface LoginServer extends Remote {
	Remote login(String user, char[] password, long timeout) throws RemoteException, LoginException;

	void logout(String user) throws RemoteException, LoginException;
}
