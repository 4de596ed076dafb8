/*
 * Frame that wraps a ConnectionParametersPanel for entering a host, a port and a user name, and
 * shows it centred.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;
import be.ac.garvevex.tw.util.GUI;

import java.util.Vector;

import javax.swing.JFrame;

class ConnectionParametersGUI
	extends JFrame
	{
	private ConnectionParametersPanel mConnectionParametersPanel;

	ConnectionParametersGUI(String tekst1, String tekst2, String knoptekst, DedicatedClient DC, Vector generieke_namen) {
		super("Parameters");
		// Passes this frame in as guiweg so the panel holds a reference to its enclosing window.
		mConnectionParametersPanel = new ConnectionParametersPanel(tekst1, tekst2, knoptekst, DC, this, generieke_namen); // voeg JFrame toe
		setContentPane(mConnectionParametersPanel);
		GUI.showCentered(this);
	}
}
