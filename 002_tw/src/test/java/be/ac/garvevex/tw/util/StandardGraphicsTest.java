package be.ac.garvevex.tw.util;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class StandardGraphicsTest {

	@Test
	public void mainPrintsDynamicFormatting() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			StandardGraphics.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String[] lines = buffer.toString().split("\\R");
		assertEquals("Number formatting :", lines[0]);
		assertEquals("34,546", lines[1]);
		assertEquals("3.45", lines[2]);
		assertEquals("0.0345", lines[5]);
		assertEquals("0.00345", lines[7]);
	}

	@Test
	public void roundArrowSweepsFromZeroToItsAngle() {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		StandardGraphics.DrawRoundArrow(g, 50, 50, 20, 20, (float) Math.PI / 2, 5);
		g.dispose();
		// the arc passes 45 degrees up right of the centre, not down left
		assertNotEquals(0, image.getRGB(50 + 14, 50 - 14) & 0xffffff);
		assertEquals(0, image.getRGB(50 - 14, 50 + 14) & 0xffffff);
	}

	/** Whether the pixel at x, y is drawn after a bi-directed arrow from begin to end. */
	static boolean drawn(float begin, float end, int x, int y) {
		BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		StandardGraphics.DrawRoundArrow(g, 50, 50, 40, 40, begin, end, 10, true);
		g.dispose();
		return (image.getRGB(x, y) & 0xffffff) != 0;
	}

	@Test
	public void aBiDirectedArrowsBeginHeadPointsAwayFromItsSweep() {
		// from 0 (at 90,50): counterclockwise its begin head points down, clockwise up
		assertTrue(drawn(0, (float) Math.PI / 2, 90, 58));
		assertFalse(drawn(0, (float) Math.PI / 2, 90, 42));
		assertTrue(drawn(0, (float) -Math.PI / 2, 90, 42));
	}
}
