/*
 * Hosts the mechanical simulation applet with no parameters. It checks that the applet's content
 * pane holds three sources and that one press of the step button moves the simulator's time past
 * zero.
 */
package be.ac.garvevex.tw.mechsimulation;

import static org.junit.Assert.*;

import be.ac.garvevex.tw.util.AppletHost;

import java.util.Map;

import org.junit.Test;

public class MechSimulationAppletTest {

	@Test
	public void showsTheFullSimulation() {
		MechSimulationApplet applet = AppletHost.init(new MechSimulationApplet(), Map.of());
		SimulationPanel panel = (SimulationPanel) applet.getContentPane();
		assertEquals(3, panel.mSourceVector.size());
		panel.stapJButton.doClick();
		assertTrue(((ComponentSimulator) panel.mSimulator).mTime > 0);
	}
}
