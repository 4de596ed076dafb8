/*
 * Shows the full simulation panel as an applet's content, set up in init.
 */
package be.ac.garvevex.tw.mechsimulation;

import javax.swing.JApplet;

public class MechSimulationApplet extends JApplet {

	public void init() {
		this.setContentPane( SimulationPanel.CreateFullSimulationPanel() );
	}
}
