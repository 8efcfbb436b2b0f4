// Stand-in for the digital library server, which is another program and can't be had: an RMI registry on
// port 3115 with one object, bound as "DigitalLibrary" and "RIEWServer", that logs in the accounts given
// as name:password arguments. It runs until it is stopped.
package com.zenbetro.digitallib.riew.server;

import com.zenbetro.digitallib.datamodel.DigitalLibraryRemote;
import com.zenbetro.security.rmi.LoginServer;

import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.login.LoginException;

public class RIEWServer implements DigitalLibraryRemote, RIEWServerRemote, LoginServer {
	// Held here so the exported object is not collected while the registry serves it.
	private static final RIEWServer server = new RIEWServer();
	private final Map<String, String> accounts = new HashMap<>();
	private final Set<String> loggedIn = new HashSet<>();

	public static void main(String[] args) throws Exception {
		for (String account : args) {
			String[] parts = account.split(":", 2);
			server.accounts.put(parts[0], parts[1]);
		}
		Remote stub = UnicastRemoteObject.exportObject(server, 0);
		Registry registry = LocateRegistry.createRegistry(3115);
		registry.rebind("DigitalLibrary", stub);
		registry.rebind("RIEWServer", stub);
	}

	@Override
	public synchronized Remote login(String user, char[] password, long timeout) throws LoginException {
		if (user.isEmpty() || !new String(password).equals(accounts.get(user))) {
			throw new LoginException("wrong user name or password");
		}
		loggedIn.add(user);
		System.out.println("login " + user + " timeout " + timeout);
		return this;
	}

	@Override
	public synchronized void logout(String user) throws LoginException {
		if (!loggedIn.remove(user)) {
			throw new LoginException(user + " is not logged in");
		}
		System.out.println("logout " + user);
	}
}
