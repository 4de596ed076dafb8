package be.ac.garvevex.tw.util;

import javax.swing.JFrame;

/**
 * Routines shared by the frames of the applications.
 */
public class GUI {

	/**
	 * Sizes the frame to its content, centres it on the screen and shows it.
	 */
	public static void showCentered(JFrame frame) {
		frame.pack();
		frame.setVisible(true);
		// centred once shown, since mapping the window may place it anew
		frame.setLocationRelativeTo(null);
	}
}
