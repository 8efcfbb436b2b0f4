/*
 * Checks each DigitalLibraryLocator entry point, over JNDI and directly over the RMI registry on
 * localhost port 3115, against the server started once by StandInServer. A wrong password must
 * come back as a LoginException.
 */
package com.zenbetro.dlib.mvc.functionality;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import com.zenbetro.security.rmi.LoginServer;

import java.rmi.registry.LocateRegistry;

import javax.security.auth.login.LoginException;

import org.junit.BeforeClass;
import org.junit.Test;

public class DigitalLibraryLocatorTest {
	@BeforeClass
	public static void startServer() throws Exception {
		StandInServer.start();
	}

	@Test
	public void locatesOverJndi() throws Exception {
		assertNotNull(DigitalLibraryLocator.locateDigitalLibrary());
	}

	@Test
	public void locatesOverRegistry() throws Exception {
		assertNotNull(DigitalLibraryLocator.locateDigitalLibraryDebug());
	}

	@Test
	public void logsInOverJndi() throws Exception {
		assertNotNull(DigitalLibraryLocator.locateDigitalLibraryAuth("alice", "secret".toCharArray()));
	}

	@Test
	public void logsInOverRegistry() throws Exception {
		assertNotNull(DigitalLibraryLocator.locateDigitalLibraryAuth("alice", "secret".toCharArray(), "localhost", 3115));
	}

	@Test
	public void logsOut() throws Exception {
		// All tests share one server, so logsInOverJndi may already have logged alice in; the
		// server keeps logged-in names in a set, so one logout still clears her.
		DigitalLibraryLocator.locateDigitalLibraryAuth("alice", "secret".toCharArray());
		DigitalLibraryLocator.logout("alice");
		LoginServer server = (LoginServer) LocateRegistry.getRegistry("localhost", 3115).lookup("RIEWServer");
		// The server throws LoginException for a name it does not hold as logged in, so this throw
		// shows that the locator's logout reached it.
		assertThrows(LoginException.class, () -> server.logout("alice"));
	}

	@Test
	public void refusesWrongPassword() {
		assertThrows(LoginException.class, () -> DigitalLibraryLocator.locateDigitalLibraryAuth("alice", "wrong".toCharArray()));
	}
}
