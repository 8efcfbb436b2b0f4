package com.zenbetro.dlib.mvc.functionality;

import com.zenbetro.digitallib.datamodel.DigitalLibraryRemote;
import com.zenbetro.digitallib.riew.server.RIEWServerRemote;
import com.zenbetro.security.rmi.LoginServer;

import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.security.auth.login.LoginException;

/**
 * Simple class to obtain a reference to the digital library. Changes here may be needed if the method used to
 * obtain the reference changes.
 */
public class DigitalLibraryLocator {		
	/**
	 * Session timeout passed to every login: 30 * 60 * 1000 = 1,800,000 ms, i.e. 30 minutes.
	 */
	private static long timeout = 30*60*1000;
	private static String lookupName = "RIEWServer";

	
	/**	 
	 * Simple method used to locate the DigitalLibrary in the application, since the method to obtain
	 * the reference to the digital library depends on how the application is deployed and where are the bean
	 * files located.
	 * @return A reference to the DigitalLibrary 
	 * @throws NamingException
	 */
	public static DigitalLibraryRemote locateDigitalLibrary() throws Exception {				
		// Uses whatever JNDI environment InitialContext picks up. Unlike the authenticated lookup,
		// no login is made.
		Context ctx = new InitialContext();						
		Object object = ctx.lookup("DigitalLibrary");				  		
				
		// narrow is used instead of a plain cast so RMI-IIOP stubs are converted to the interface.
		return (DigitalLibraryRemote) PortableRemoteObject.narrow(object,DigitalLibraryRemote.class);		
	}	

	public static DigitalLibraryRemote locateDigitalLibraryDebug() throws Exception {		
		// Bypasses JNDI and asks a fixed registry on this machine directly.
		Registry registry = LocateRegistry.getRegistry("localhost", 3115);
		Remote remote = registry.lookup("DigitalLibrary");				
		
		return (DigitalLibraryRemote)PortableRemoteObject.narrow(remote,DigitalLibraryRemote.class);		
	}	
	
	public static RIEWServerRemote locateDigitalLibraryAuth(String username, char[] password) throws 
	NotBoundException, RemoteException, LoginException, NamingException {
				
			Context ctx = new InitialContext();
                        Object remote = ctx.lookup(lookupName);
                        
                        LoginServer ls =
                          (LoginServer)PortableRemoteObject.narrow(remote, LoginServer.class);
			
                        // The login result is cast to RIEWServerRemote; any other type throws
                        // ClassCastException.
                        return (RIEWServerRemote)ls.login(username, password, timeout);                        
	}
	
	public static void logout(String username){
		// Naming, remote and login failures are swallowed, so callers never learn whether the
		// logout reached the server.
		try {                                                    
                    Context ctx = new InitialContext();
                    Object remote = ctx.lookup(lookupName);
                    
                    LoginServer ls =
                      (LoginServer)PortableRemoteObject.narrow(remote, LoginServer.class);
                    
                    ls.logout(username);                    
                } catch (NamingException | RemoteException | LoginException e) {}                	
        }
	
        /**
         * Same login as the JNDI variant, but the LoginServer is looked up in the RMI registry at
         * the given host and port, so no NamingException can arise.
         */
        public static RIEWServerRemote locateDigitalLibraryAuth(String username, char[] password, String host, int port) throws NotBoundException, RemoteException, LoginException{
            Registry registry = LocateRegistry.getRegistry(host,port);
            Remote remote = registry.lookup(lookupName);
            
            LoginServer ls = (LoginServer)PortableRemoteObject.narrow(remote, LoginServer.class);
            
            return (RIEWServerRemote)ls.login(username, password,timeout);
            
        }
}
