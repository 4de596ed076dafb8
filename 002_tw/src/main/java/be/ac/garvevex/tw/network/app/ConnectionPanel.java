/*
 * Two-button panel that chooses between local and network play. Local opens a LocalGUI over the
 * local game list. Network opens a parameters window, prefilled with a default host and port, that
 * uses the shared DedicatedClient and generic game names. Each click opens a new window.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

class ConnectionPanel
	extends JPanel
	implements ActionListener
	{

	private JButton lokaal;
	private JButton netwerk;
	private boolean lokaalgeselecteerd;
	private boolean netwerkgeselecteerd;
	private DedicatedClient DC;
	private Vector generieke_namen;
	private Vector localVector;

	ConnectionPanel(DedicatedClient DC, Vector generieke_namen, Vector localVector) {
		setLayout(new BorderLayout());
		lokaal = new JButton("Local");
		netwerk = new JButton("Network");
		zetKnoppen();
		this.DC = DC;
		this.generieke_namen = generieke_namen;
		this.localVector = localVector;
	}
	
	private void zetKnoppen()	{
		lokaal.addActionListener(this);
		add(lokaal, BorderLayout.NORTH);
		netwerk.addActionListener(this);
		add(netwerk, BorderLayout.SOUTH);
		
		
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == lokaal) {
			// The two checks are independent ifs, but an event has a single source, so at most one
			// window opens per click.
			new LocalGUI(localVector);
		}
		if (event.getSource() == netwerk) {
			// Prefills host "localhost" and port "65432". The user can edit both before
			// connecting.
			new ConnectionParametersGUI("localhost", "65432", "Connect", DC, generieke_namen);
		}
			
	}
}
