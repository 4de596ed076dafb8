package be.ac.garvevex.tw.util;

import java.awt.Graphics2D;

/**
 * A vector (force, axis) drawn as an arrow from its starting point.
 * The angle is in radians, measured on the screen: y grows downward, so PI/2 points down and
 * 3/2*PI points up.
 */
public class MathVector {

	final int ARROW_SIZE = 6;

	int mX, mY;
	double mAngle, mLength;

	public MathVector(int x, int y, double angle, double length) {
		mX = x;
		mY = y;
		mAngle = angle;
		mLength = length;
	}

	/**
	 * Draws the vector in the current color of g.
	 */
	public void drawVector(Graphics2D g) {
		// DrawArrow counts its angle with y upward, so the screen angle is mirrored.
		StandardGraphics.DrawArrow(g, mX, mY, (float) -mAngle, (int) mLength, ARROW_SIZE);
	}
}
