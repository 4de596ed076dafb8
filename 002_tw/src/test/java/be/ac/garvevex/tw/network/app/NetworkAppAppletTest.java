/*
 * Starts the network applet through AppletHost with no parameters and checks that its content pane
 * is a ConnectionPanel.
 */
package be.ac.garvevex.tw.network.app;

import static org.junit.Assert.*;

import be.ac.garvevex.tw.util.AppletHost;

import java.util.Map;

import org.junit.Test;

public class NetworkAppAppletTest {

	@Test
	public void showsTheConnectionPanel() {
		NetworkAppApplet applet = AppletHost.init(new NetworkAppApplet(), Map.of());
		assertTrue(applet.getContentPane() instanceof ConnectionPanel);
	}
}
