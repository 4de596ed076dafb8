/*
 * Runs DedicatedServer's main in a separate JVM on this test's class path. It checks that the
 * first line the server prints gives a dotted four-part address and port 65432.
 */
package be.ac.garvevex.tw.network.sessions;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

public class DedicatedServerMainTest {

	@Test(timeout = 30000)
	public void mainPrintsThisMachinesAddressAndPort() throws Exception {
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), DedicatedServer.class.getName()).start();
		try (BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
			assertTrue(out.readLine().matches(
					"Server running\\.\\.\\. on IP address \\d+\\.\\d+\\.\\d+\\.\\d+ and listening to port 65432"));
		} finally {
			// destroy then waitFor, so the child JVM has ended before the test returns, also when
			// the assertion fails.
			server.destroy();
			server.waitFor();
		}
	}
}
