/*
 * Frame that shows a LocalPanel of local game tools, centred. Its close box is ignored, so the
 * panel's stop tool is the way out.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.util.GUI;

import java.util.Vector;

import javax.swing.JFrame;

class LocalGUI
	extends JFrame
	{
	private LocalPanel mLocalPanel;

	LocalGUI(Vector localVector) {// even onveranderd laten...
		super("Lokaal");
		mLocalPanel = new LocalPanel(this, localVector);
		setContentPane(mLocalPanel);
		// Clicking the window's close button does nothing.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		GUI.showCentered(this);
	}
}
