/*
 * Runs the motor's rotor picture by hand. stop() is called first, and the test then relies on each
 * drawClockHands call onto a throwaway image advancing the rotor by one frame. A raised voltage
 * must make toerental and Ia positive. A raised slope must then make Tverlies positive and lower
 * the speed.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class MotorTest {

	static void frames(Motor motor, int count) {
		BufferedImage image = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		for (int i = 0; i < count; i++)
			motor.rotorbeeld.drawClockHands(g);
		g.dispose();
	}

	@Test
	public void voltageDrivesAndSlopeBrakesTheMotor() {
		Motor motor = new Motor();
		try {
			motor.rotorbeeld.stop();
			motor.mVoltageSlider.setValue(110);
			frames(motor, 50);
			double speed = motor.rotorbeeld.toerental;
			assertTrue(speed > 0);
			assertTrue(motor.rotorbeeld.Ia > 0);
			motor.mSlopeSlider.setValue(30);
			frames(motor, 50);
			assertTrue(motor.rotorbeeld.Tverlies > 0);
			assertTrue(motor.rotorbeeld.toerental < speed);
		} finally {
			// Disposes the motor in finally, so it is released even when an assertion fails.
			motor.dispose();
		}
	}
}
