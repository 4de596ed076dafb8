/*
 * Start frame that holds a ConnectionPanel for choosing local or network play and exits the whole
 * application when closed. It passes the client and both game lists straight on to that panel.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;
import be.ac.garvevex.tw.util.GUI;

import java.util.Vector;

import javax.swing.JFrame;

class ConnectionGUI
	extends JFrame
	{
	private ConnectionPanel mConnectionPanel;

	ConnectionGUI(DedicatedClient DC, Vector generieke_namen, Vector localVector) {// even onveranderd laten...
		super("Connection");
		mConnectionPanel = new ConnectionPanel(DC, generieke_namen, localVector);
		setContentPane(mConnectionPanel);
		GUI.showCentered(this);
		// in dit geval volstaat
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}
}
