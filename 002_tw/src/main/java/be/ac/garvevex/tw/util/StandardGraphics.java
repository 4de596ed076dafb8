package be.ac.garvevex.tw.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * This class contains routines and settings for drawing standard TW graphs
 */
public class StandardGraphics {
	
	/**
	 * Draws a string centered.
	 * 
	 * @param g the <em>g</em>raphics object to draw the string on
	 * @param str the <em>str</em>ing to draw
	 * @param x the centered  <em>x</em> position of the title
	 * @param y the <em>y</em> position of the title
	 */
	public static void drawStringCentered(Graphics g, final String str, final int x, final int y) {
		int titleX = x - (g.getFontMetrics(g.getFont())).stringWidth(str)/2;
		g.drawString(str, titleX, y);
	}
	
	/**
	 * Draws a string right aligned.
	 * 
	 * @param g the <em>g</em>raphics object to draw the string on
	 * @param str the <em>str</em>ing to draw
	 * @param rightX the right aligned  <em>x</em> position of the string
	 * @param y the <em>y</em> position of the string
	 */
	public static void drawStringRightAligned(Graphics g, final String str, final int rightX, final int y) {
		int titleX = rightX - (g.getFontMetrics(g.getFont())).stringWidth(str);
		g.drawString(str, titleX, y);
	}
	
	static NumberFormat sFormat = NumberFormat.getNumberInstance();
	static DecimalFormat sDecFormat = new DecimalFormat("0.##E0");
	/**
	 * Format the given float <em>number</em> as a string which contains
	 * <em>minNbrDigits</em> meaningful digits.  The number of decimal digits changes
	 * dynamically.
	 */
	public static String formatNumberDynamic( final float number, final int minNbrDigits) {
		return formatNumberDynamic((double) number, minNbrDigits);
	} // formatNumberDynamic
	
	/**
	 * Format the given double <em>number</em> as a string which contains
	 * <em>minNbrDigits</em> meaningful digits.  The number of decimal digits changes
	 * dynamically.
	 */
	public static String formatNumberDynamic( final double number, final int minNbrDigits) {
		// Negative numbers and zero also take this branch, because everything below 0.001 does, so
		// they come out in scientific notation.
		if (number < 0.001) {
			// y < 0.001
			sDecFormat.setMaximumFractionDigits( minNbrDigits -1);
			return sDecFormat.format(number);
		}
		// y >= 0.001
		// determine the integer part first
		int nbr_betekenisvolle_digits = minNbrDigits - (int) Math.round( Math.log(number)/Math.log(10));
		if (nbr_betekenisvolle_digits < 0)
			nbr_betekenisvolle_digits = 0; // at least show the integer part
		sFormat.setMaximumFractionDigits( Math.abs( nbr_betekenisvolle_digits));
		return sFormat.format(number);
	} // formatNumberDynamic
	
	/**
	 * Draw an arrow from A to B with its head pointing to B.
	 * The line is drawn with the current color of the graphical object g.
	 *
	 * @param g The graphical object where the arrow must be drawn.
	 * @param xA x-coordinate of point A
	 * @param yA y-coordinate of point A
	 * @param xB x-coordinate of point B
	 * @param yB y-coordinate of point B
	 * @param lineLength int The length of the arrowhead.
	 */
	public static void DrawArrow(Graphics2D g, int xA, int yA, int xB, int yB, int lineLength) {
		// calculate the angle of the line
		float angle;
		angle = AngleWithXAx(xA, yA, xB, yB);
		DrawArrow(g, xA, yA, xB, yB, angle, lineLength);
	}
	
	/**
	 * Draw an arrow starting at A under the given angle, with its head at the far end.
	 * The line is drawn with the current color of the graphical object g.
	 *
	 * @param g The graphical object where the arrow must be drawn.
	 * @param xA x-coordinate of point A
	 * @param yA y-coordinate of point A
	 * @param angle float The angle in rad of the line.
	 * @param lineLength int The length of the line.
	 * @param nbr_pixels int The length of the arrowhead.
	 */
	public static void DrawArrow(Graphics2D g, int xA, int yA, float angle, int lineLength, int nbr_pixels) {
		int xB, yB;
		xB = xA + (int) ( (float) lineLength * Math.cos(angle));
		// Subtracted because screen y grows downward, matching AngleWithXAx.
		yB = yA - (int) ( (float) lineLength * Math.sin(angle));
		DrawArrow(g, xA, yA, xB, yB, angle, nbr_pixels);
	}

	/**
	 * Draw an arrow with its direction pointing to (x1, y1).
	 * The line is drawn with the current color of the graphical object g.
	 *
	 * @param g The graphical object where the arrow must be drawn.
	 * @param x0 x-coordinate of the begin point.
	 * @param y0 y-coordinate of the begin point.
	 * @param x1 x-coordinate of the end point.
	 * @param y1 y-coordinate of the end point.
	 * @param angle float The angle in rad of the line.
	 * @param lineLength int The length of the arrowhead.
	 */
	public static void DrawArrow(Graphics2D g, int x0, int y0, int x1, int y1, float angle, int lineLength) {
		float ARROW_ANGLE = 0.3f;

		int[] xa = new int[4];
		int[] ya = new int[4];
		// draw line
		g.drawLine(x0, y0, x1, y1);
		// draw the arrow top
		xa[0] = x1;
		ya[0] = y1;
		// The two barb points step back from the tip, 0.3 rad to either side of the line
		// direction, and are lineLength pixels long.
		xa[1] = x1 - (int) ( (float) lineLength * Math.cos(angle + ARROW_ANGLE));
		ya[1] = y1 + (int) ( (float) lineLength * Math.sin(angle + ARROW_ANGLE));
		xa[2] = x1 - (int) ( (float) lineLength * Math.cos(angle - ARROW_ANGLE));
		ya[2] = y1 + (int) ( (float) lineLength * Math.sin(angle - ARROW_ANGLE));
		g.fillPolygon(xa, ya, 3);
	}
	
	/**
	 * Draw a round arrow that sweeps from angle 0 to <em>angle</em> (rad) with its head at the end.
	 */
	public static void DrawRoundArrow(Graphics2D g, int centerX, int centerY, int radiusX, int radiusY,
			float angle, int lineLength) {
		DrawRoundArrow(g, centerX, centerY, radiusX, radiusY, 0, angle, lineLength, false);
	}
	
	public static void DrawRoundArrow(Graphics2D g, int centerX, int centerY, int radiusX, int radiusY,
			float beginAngle, float endAngle, int lineLength, boolean biDirected) {
		// first the curved line
		// g.drawArc expects the angles in degrees
		int begin_deg = ( (int) ( (beginAngle * 180) / Math.PI)) % 360;
		// drawArc takes a start angle and an extent, not an end angle, both in whole degrees
		// counterclockwise from 3 o'clock. The casts truncate toward zero.
		int end_deg = ( (int) (((endAngle-beginAngle) * 180.0f) / Math.PI)) % 360;
		g.drawArc(centerX - radiusX, centerY - radiusY, radiusX * 2, radiusY * 2,
				begin_deg, end_deg);
		// then the arrow
		int x1 = centerX + (int) (radiusX * Math.cos(endAngle));
		int y1 = centerY - (int) (radiusY * Math.sin(endAngle));
		if (endAngle > beginAngle) {
			// Adding pi/2 turns the radius direction into the tangent, so the head sits lineLength
			// pixels past the arc end.
			DrawArrow(g, x1, y1, endAngle + (float) Math.PI / 2, lineLength, lineLength);
		} else {
			DrawArrow(g, x1, y1, endAngle - (float) Math.PI / 2, lineLength, lineLength);
		}
		if (biDirected) {
			int x0 = centerX + (int) (radiusX * Math.cos(beginAngle));
			int y0 = centerY - (int) (radiusY * Math.sin(beginAngle));
			if (endAngle > beginAngle) {
				DrawArrow(g, x0, y0, beginAngle - (float) Math.PI / 2, lineLength, lineLength);
			} else {
				DrawArrow(g, x0, y0, beginAngle + (float) Math.PI / 2, lineLength, lineLength);
			}
		}
	}
	
	/**
	 * draw a grid
	 *
	 * @param g Graphics2D
	 * @param x int
	 * @param y int
	 * @param width int
	 * @param height int
	 * @param delta int
	 */
	public static void drawGrid(Graphics2D g, int x, int y, int width, int height, int delta) {

		g.setColor(Color.gray);
		g.drawRect(x, y, width, height);
		Stroke old_stroke = g.getStroke();
		g.setStroke(new BasicStroke(1, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 3, new float[] {3}, 0));

		// draw the xy ticks
		for (int _x=x; _x<x+width; _x+=delta) {
			g.drawLine(_x, y, _x, y+height);
			// Labels sit at fixed y=10 and x=0 whatever the grid origin is.
			g.drawString(""+_x, _x, 10);
		}

		for (int _y=y; _y<y+height; _y+=delta) {
			g.drawLine(x, _y, x+width, _y);
			g.drawString(""+_y, 0, _y);
		}
		g.setStroke(old_stroke);
		// The color is left black rather than restored.
		g.setColor(Color.black);
	}

	public static float AngleWithXAx(int pX0, int pY0, int pX1, int pY1) {
		// calculate the angle of the line
		float alfa;
		if (pX0 != pX1) {
			// The y difference is flipped because screen y grows downward, so the angle is
			// counterclockwise as seen on screen. Adding pi for leftward lines puts the result in
			// (-pi/2, 3pi/2]. For example, (0,0) to (-10,0) gives pi.
			alfa = (float) Math.atan( (float) (pY0 - pY1) / (float) (pX1 - pX0));
			if (pX0 > pX1) {
				alfa = alfa + (float) Math.PI;
			}
		} else if (pY1 > pY0) {
			// Same x with B lower on screen means pointing straight down, -pi/2. Identical points
			// fall to the else branch and give pi/2.
			alfa = -(float) Math.PI / 2;
		} else {
			alfa = (float) Math.PI / 2;
		}
		return alfa;
	}
	
	/**
	 * draw a counter
	 *
	 * @param g Graphics2D
	 * @param name String
	 * @param unit String
	 * @param value float
	 * @param maxValue float
	 */
	public static void DrawCounter(Graphics2D g, String name, String unit, float value, float maxValue) {
		final int R1 = 60;
		final int centerx2 = 60;
		final int centery2 = 80;

		// draw the meter background
		g.setStroke(new BasicStroke(2));
		g.setColor(Color.red);
		drawStringCentered(g, name, 60, 15);
		// The cast binds before the division, so 7.9 shows as 7/2 = 3.
		drawStringCentered(g, "" + (int) maxValue / 2, 60, 40);
		g.drawString("0", 20, 100);
		drawStringCentered(g, "" + (int) maxValue, 96, 100);
		drawStringCentered(g, unit, 60, 105);
		g.setColor(Color.black);
		g.fillRect(40, 110, 40, 20);
		g.setColor(Color.red);
		drawStringCentered(g, "" + (int) value, 60, 125);
		g.setColor(Color.black);

		g.drawOval(0, 20, 120, 120);
		g.setColor(Color.lightGray);
		g.fillOval(centerx2 - 5, centery2 - 5, 10, 10);
		g.setColor(Color.black);
		g.drawOval(centerx2 - 5, centery2 - 5, 10, 10);


		final double startangle = 60;
		final double endangle = 301;
		final double alfa = 30;
		// Ticks run at 60, 90, ..., 300 degrees. 301 lets 300 be included, and the first and last
		// ticks are drawn longer.
		for (double line_angle = startangle; line_angle < endangle; line_angle += alfa) {
			double r1;
			if (line_angle==startangle || line_angle ==endangle-1) {
				r1 = R1 - 15;
			}
			else {
				r1 = R1 - 10;
			}

			// In this parametrization 0 degrees points straight down and angles grow clockwise on
			// screen: 90 is left, 180 is top.
			double x1 = centerx2 - R1 * (Math.sin( ( (line_angle) / 360) * Math.PI * 2));
			int intx1 = (int) Math.round(x1);
			double y1 = centery2 + R1 * (Math.cos( ( (line_angle) / 360) * Math.PI * 2));
			int inty1 = (int) Math.round(y1);

			double x2 = centerx2 - r1 * (Math.sin( ( (line_angle) / 360) * Math.PI * 2));
			int intx2 = (int) Math.round(x2);
			double y2 = centery2 + r1 * (Math.cos( ( (line_angle) / 360) * Math.PI * 2));
			int inty2 = (int) Math.round(y2);

			g.drawLine(intx1, inty1, intx2, inty2);
		}

		// draw the hand (note that the scale is from 60 - 300)
		double x = centerx2 - R1 * Math.sin( (Math.PI / 3.0f) + (value /  (maxValue * 3.0f / 2.0f)) * Math.PI *  2);
		double y = centery2 + R1 * Math.cos( (Math.PI / 3.0f) + (value /  (maxValue * 3.0f / 2.0f)) * Math.PI *  2);

		int intx = (int) Math.round(x);
		int inty = (int) Math.round(y);

		g.setColor(Color.red);

		g.drawLine(centerx2, centery2, intx, inty);



		g.setColor(Color.black);

	}
	
	public static void DrawWheel(Graphics g, int pCenterX, int pCenterY, int radius, int nbrOfSpaken, float beginHorAngle) {
		// Spokes are evenly spaced. With zero spokes the loop does not run.
		final float SPAAK_ANGLE = 2.0f * (float)Math.PI / nbrOfSpaken;
		// hoekgrootte tussen de spaken;

		// teken de cirkel
		g.drawOval(pCenterX - radius, pCenterY - radius, radius * 2, radius * 2);

		// teken een spaak onder horizontale hoek beginHorAngle
		float angle = beginHorAngle;
		for (int i = 0; i < nbrOfSpaken; i++) {
			g.drawLine(pCenterX, pCenterY,
				pCenterX + (int)(Math.cos(angle) * radius),
				pCenterY - (int)(Math.sin(angle) * radius) );
			angle += SPAAK_ANGLE;
		}
	}
	
	public static int distanceToLine(int x, int y, int m, int q) {
		// determine the distance between the point and the line
		// line equation: y = mx + q
		// d^2 = (y-mx-q)^2
		// derivative => 0 = -2m(y-mx-q)
		return (y - m*x - q);
	}

	/**
	* Determine whether the given point (inX, inY) coincides with the line (<em>fromX, fromY</em>) - (<em>toX, toY</em>).
	* <br>
	* The point must lie within the bounding box of the line (widened by <em>diff</em>) and its
	* vertical distance to the line must be smaller than <em>diff</em>.
	*/
	public static boolean isPointOnLine(int inX, int inY, int fromX, int fromY, int toX, int toY, int diff) {
		int precision = diff;
		// check wether the point is somewhere between the given line
		if (((inX - fromX)*(inX - toX)) <= precision*precision &&
				((inY - fromY)*(inY - toY)) <= precision*precision) {
			// point is somewhere on the line
			// calculate the line: y = mx + q
			// check wether the fromPoint and toPoint are on a vertical line
			if (fromX == toX) {
				// vertical line
				return true;
			}
			else {
				float m = (float) (fromY - toY) / (float) (fromX - toX);
				float q = fromY - m*fromX;

				// The test is on vertical offset only.
				float distance = inY - m*inX - q;
				if (Math.abs(distance) < precision) {
					return true;
				}
			}
		}
		return false;
	}

	public static float getEuclidianDistance(float[] pt1,  float[] pt2) {
		float f = 0;
		// The loop runs over pt1.length, so pt2 must be at least as long, and any extra entries in
		// pt2 are ignored.
		for (int i=0; i< pt1.length; i++) {
			f = f + (float) Math.pow( pt1[i] - pt2[i], 2);
		}
		f = (float) Math.pow( f, .5);
		return f;
	}
	
	public static float getManhattanDistance(float[] pt1,  float[] pt2) {
		float f = 0;
		// The same length rule as the Euclidean distance applies.
		for (int i=0; i < pt1.length; i++) {
			f = f + Math.abs(pt1[i] - pt2[i]);
		}
		return f;
	}
	
	public static void main(String[] s) {
		System.out.println("Number formatting :");
		System.out.println( formatNumberDynamic( 34546f, 3));
		System.out.println( formatNumberDynamic( 3.4546f, 3));
		System.out.println( formatNumberDynamic( 1f, 3));
		System.out.println( formatNumberDynamic( 0.9134546f, 3));
		System.out.println( formatNumberDynamic( 0.034546f, 3));
		System.out.println( formatNumberDynamic( 0.01f, 3));
		System.out.println( formatNumberDynamic( 0.0034546f, 3));
	}	
}
