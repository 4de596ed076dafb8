/*
 * Drives the server applet's single button through start, stop, restart and stop again on port
 * 65432. In between, a real client creates a chat and a chess session. System.err is captured
 * meanwhile and restored in finally, to check that neither session class failed to load.
 */
package be.ac.garvevex.tw.network.sessions;

import static org.junit.Assert.*;

import be.ac.garvevex.tw.util.AppletHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;

import javax.swing.JTextArea;

import org.junit.Test;

public class ServerAppletTest {

	/**
	 * True when the port can be bound right now, that is, no server is holding it.
	 */
	static boolean free(int port) {
		try (ServerSocket s = new ServerSocket(port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Test(timeout = 60000)
	public void startStopAndRestartTheServer() throws Exception {
		ServerApplet applet = AppletHost.init(new ServerApplet(), Map.of());
		applet.but.doClick();
		assertEquals("Stop Server", applet.but.getText());
		assertTrue(applet.label.getText().startsWith("This IP-address :"));
		new Socket("localhost", 65432).close();

		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		DedicatedClient dc = LobbyTest.client(65432);
		try {
			assertTrue(dc.tryStartSession("praat", "Chatten", null));
			assertTrue(dc.tryStartSession("partij", "Schaken", null));
		} finally {
			System.setErr(err);
		}
		assertFalse(buffer.toString(), buffer.toString().contains("ClassNotFoundException"));
		dc.disconnect();

		applet.but.doClick();
		assertEquals("Server stopped...", applet.label.getText());
		// After stopping, the port may be released a little later, so the test polls until it is
		// free before restarting.
		be.ac.garvevex.tw.util.TestUi.waitFor(() -> free(65432));
		applet.but.doClick();
		assertEquals("Stop Server", applet.but.getText());
		assertFalse(free(65432));
		applet.but.doClick();
		for (java.awt.Frame f : java.awt.Frame.getFrames())
			f.dispose();
	}
}
