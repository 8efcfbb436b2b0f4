package com.zenbetro.dlib.mvc.functionality;

import com.zenbetro.digitallib.riew.server.RIEWServer;

/**
 * Starts the stand-in server once for all the tests of this JVM, with the account alice:secret; the
 * registry's port can be taken only once.
 */
class StandInServer {
	private static boolean started;

	static synchronized void start() throws Exception {
		if (!started) {
			RIEWServer.main(new String[] {"alice:secret"});
			started = true;
		}
	}
}
