/*
 * Checks that the lobby's local frame, built from an empty list, ends up visible at its preferred
 * size with its centre within one pixel of the screen's centre.
 */
package be.ac.garvevex.tw.network.app;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class LobbyFramesTest {

	@Test
	public void localFrameShowsCentredAtItsContentSize() throws Exception {
		LocalGUI frame = new LocalGUI(new Vector());
		try {
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			// The frame's position can settle after construction, so the test polls until its
			// centre reaches the screen's middle. The empty invokeAndWait then lets queued event
			// work finish before size and place are read.
			be.ac.garvevex.tw.util.TestUi.waitFor(() -> frame.getX() + frame.getWidth() / 2 >= screen.width / 2 - 1);
			SwingUtilities.invokeAndWait(() -> { });
			assertTrue(frame.isVisible());
			assertEquals(frame.getPreferredSize(), frame.getSize());
			assertEquals(screen.width / 2.0, frame.getX() + frame.getWidth() / 2.0, 1);
			assertEquals(screen.height / 2.0, frame.getY() + frame.getHeight() / 2.0, 1);
		} finally {
			frame.dispose();
		}
	}
}
