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
			Toolkit.getDefaultToolkit().sync();
			Thread.sleep(300);
			SwingUtilities.invokeAndWait(() -> { });
			assertTrue(frame.isVisible());
			assertEquals(frame.getPreferredSize(), frame.getSize());
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			assertEquals(screen.width / 2.0, frame.getX() + frame.getWidth() / 2.0, 1);
			assertEquals(screen.height / 2.0, frame.getY() + frame.getHeight() / 2.0, 1);
		} finally {
			frame.dispose();
		}
	}
}
