/*
 * Runs the same 7 by 6 board inside an applet, creating it in init rather than in the constructor.
 */
package be.ac.garvevex.tw.connect4;

import java.awt.HeadlessException;

import javax.swing.JApplet;

public class Connect4Applet extends JApplet {

	public Connect4Applet() throws HeadlessException {
		super();
	}

	public void init() {
		Connect4Bord bord = new Connect4Bord(7,6);
    setContentPane(bord);
	}
}
