/*
 * Form that collects a host, a port and a user name, then connects the DedicatedClient. On success
 * it authenticates with the name and a fixed password and opens a NetworkGUI. On failure it
 * reports the problem in an error dialog and leaves the form open for another try.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

class ConnectionParametersPanel
	extends JPanel
	implements ActionListener
	{

	private JTextField tekstvak1;
	private JTextField tekstvak2;
	private JTextField tekstvakNaam;
	private JButton knop;
	private DedicatedClient DC;
	private JFrame guiweg;
	private Vector generieke_namen;

	ConnectionParametersPanel(String tekst1, String tekst2, String knoptekst, DedicatedClient DC, JFrame guiweg, Vector generieke_namen) {
		super(new BorderLayout());
		tekstvak1 = new JTextField(tekst1);
		tekstvak2 = new JTextField(tekst2);
		// This placeholder text is what actionPerformed looks for to decide that no name has been
		// entered.
		tekstvakNaam = new JTextField("geef je naam");
		knop = new JButton(knoptekst);
		zetKnoppen();
		this.DC = DC;
		this.guiweg = guiweg;
		this.generieke_namen = generieke_namen;
	}
	/**
	 * Geef knoppen weer in panel en koppel listeners
	 */
	private void zetKnoppen()	{
		add(tekstvak1, BorderLayout.NORTH);
		Box b = Box.createVerticalBox();
		b.add(tekstvak2);
		b.add(tekstvakNaam);
		add(b,  BorderLayout.CENTER);
		knop.addActionListener(this);
		add(knop, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == knop) {
			// Any text starting with "geef", including the untouched placeholder or a real name
			// such as "geefje", is rejected as missing.
			if( tekstvakNaam.getText().startsWith("geef") )
			{
				JOptionPane.showMessageDialog(null , "Please fill in your name" , "Alert", JOptionPane.ERROR_MESSAGE);
				return;
			}
			String tekst1 = tekstvak1.getText();
			String tekst2 = tekstvak2.getText();
			try{
				// A port such as "abc" throws NumberFormatException, which the catch below turns
				// into the integer error dialog.
				int poort = Integer.parseInt(tekst2);
				// connectToServer reports success as a boolean. Only a successful connection goes
				// on to authentication and the network window.
				if (DC.connectToServer(tekst1,poort)) {
					System.out.println("Login is not required");
					// The password is always the fixed string "no password"; only the typed name
					// varies.
					DC.tryAuthenticateMe (tekstvakNaam.getText(), "no password" );
					new NetworkGUI(DC, generieke_namen);
				}
				else {
					JOptionPane.showMessageDialog(null , "Incorrect parameters" , "Alert", JOptionPane.ERROR_MESSAGE);
				}
				
			}
			catch (NumberFormatException exception) {JOptionPane.showMessageDialog(null , "Port must be an integer" , "Alert", JOptionPane.ERROR_MESSAGE);}

		}
	}
}
