// Stand-in for the digital library server's remote interface, which can't be had; nothing calls a member of it.
package com.zenbetro.digitallib.datamodel;

import java.rmi.Remote;

public interface DigitalLibraryRemote extends Remote {
}
