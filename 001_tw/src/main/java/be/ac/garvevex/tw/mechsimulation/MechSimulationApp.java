/*
 * Opens a 1000 by 800 window showing the full simulation panel and exits the program when the user
 * closes it.
 */
package be.ac.garvevex.tw.mechsimulation;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class MechSimulationApp extends JFrame {

	public MechSimulationApp() {
		super("Engine Simulation 2.2");

		// Create the correct beginning size
		setSize( new Dimension(1000,800) );

		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing goes through windowClosed, which calls System.exit(0), so the whole
				// process stops, not just this frame.
				MechSimulationApp.this.windowClosed();
			}
		});
	}
	
	public static void main(String args[]) {
		MechSimulationApp mEngineSimFrame = new MechSimulationApp();

		mEngineSimFrame.setContentPane( SimulationPanel.CreateFullSimulationPanel() );
		mEngineSimFrame.show();
	}
	
	protected void windowClosed() {
		System.exit(0);
	}

}
