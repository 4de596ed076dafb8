/*
 * Checks that JAppletWithPanel fills its content pane from the class named in the 'Panel'
 * parameter. An unknown name leaves some other content pane and writes a message to System.err,
 * which is captured here and restored in finally.
 */
package be.ac.garvevex.tw.util;

import static org.junit.Assert.*;

import be.ac.garvevex.tw.boardgame.GrafischPakket;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.Test;

public class JAppletWithPanelTest {

	@Test
	public void showsTheNamedPanelAndReportsAnUnknownOne() {
		JAppletWithPanel applet = AppletHost.init(new JAppletWithPanel(),
				Map.of("Panel", "be.ac.garvevex.tw.boardgame.GrafischPakket"));
		assertTrue(applet.getContentPane() instanceof GrafischPakket);

		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buffer, true));
		try {
			applet = AppletHost.init(new JAppletWithPanel(), Map.of("Panel", "no.such.Panel"));
		} finally {
			System.setErr(err);
		}
		assertFalse(applet.getContentPane() instanceof GrafischPakket);
		assertTrue(buffer.toString().contains("'Panel' parameter no.such.Panel is not a known and useable JPanel."));
	}
}
