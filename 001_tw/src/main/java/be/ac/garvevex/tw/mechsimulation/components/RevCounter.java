/*
 * Draws a fixed red and black tachometer dial: a 120-pixel circle centred at (240,100), a small
 * hub, the labels 0, 4 and 8 with x1000, and tick marks.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import java.awt.Color;
import java.awt.Graphics2D;

class RevCounter {
	float mToerental;

	RevCounter(float Toerental) {
		mToerental = Toerental;
	}

	public void drawRevCounter(Graphics2D g) {
		double centerx1 = 100.0;
		double centerx2 = 240.0;
		double centery1 = 100.0;
		double centery2 = 100.0;
		double R1 = 60.0;
		g.setColor(Color.red);
		g.drawString("RevCounter", 210, 35);
		g.drawString("4", 233, 60);
		g.drawString("0", 200, 120);
		g.drawString("8", 270, 120);
		g.drawString("x1000", 225, 130);
		g.setColor(Color.black);
		g.drawOval(180, 40, 120, 120);
		g.setColor(Color.lightGray);
		g.fillOval(235, 95, 10, 10);
		g.setColor(Color.black);
		g.drawOval(235, 95, 10, 10);

		// There are nine ticks, every 30 degrees from 60 to 300, with the angle measured from
		// straight down, running clockwise from bottom-left over the top to bottom-right. The two
		// end ticks are 15 pixels long and the others 10. For example, at 180 degrees sin is 0 and
		// cos is -1, giving a tick from (240,40) to (240,50).
		for (double line_angle = 60; line_angle < 301; line_angle += 30) {
			double r1;
			if ((line_angle == 60) || (line_angle == 300))
				r1 = 45.0;
			else
				r1 = 50.0;
			double x1 = 240.0 - Math.sin(line_angle / 360.0 * Math.PI * 2.0) * 60;
			int intx1 = (int) Math.round(x1);
			double y1 = 100.0 + Math.cos(line_angle / 360.0 * Math.PI * 2.0) * 60;
			int inty1 = (int) Math.round(y1);
			double x2 = 240.0 - Math.sin(line_angle / 360.0 * Math.PI * 2.0) * r1;
			int intx2 = (int) Math.round(x2);
			double y2 = 100.0 + Math.cos(line_angle / 360.0 * Math.PI * 2.0) * r1;
			int inty2 = (int) Math.round(y2);
			g.drawLine(intx1, inty1, intx2, inty2);
		}
	}

}
