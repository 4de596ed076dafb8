package be.ac.garvevex.tw.mechsimulation;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.Box;
import javax.swing.JSlider;

import org.junit.Test;

public class SimulationPanelTest {

	static BufferedImage paint(SimulationPanel panel) {
		BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		panel.mSimulator.draw(g);
		g.dispose();
		return image;
	}

	@Test
	public void fuelEngineStepsAndDrawsItsForceVectors() {
		SimulationPanel panel = SimulationPanel.CreateFullSimulationPanel();
		ComponentSimulator sim = (ComponentSimulator) panel.mSimulator;
		assertEquals("Fuel engine", sim.currentSource.getName());
		// full throttle on the Fuel engine's own slider
		((JSlider) ((Box) panel.mSourceBoxVector.get(0)).getComponent(1)).setValue(100);
		for (int i = 0; i < 100; i++)
			sim.SimulateOneStep();
		assertEquals(0.5f, sim.mTime, 1e-3f);
		assertTrue(sim.n_E > 0);
		// The gas force of the cylinder in expansion (the third, x 230..290 scaled by 0.8) is an
		// arrow above its piston: black pixels in the column of its centre.
		BufferedImage image = paint(panel);
		int black = 0;
		for (int y = 50; y < 150; y++)
			if ((image.getRGB((int) (260 * 0.8), y) & 0xffffff) == 0)
				black++;
		assertTrue(black > 5);
	}

	static JSlider slider(SimulationPanel panel, java.util.Vector boxes, int index, int component) {
		return (JSlider) ((Box) boxes.get(index)).getComponent(component);
	}

	@Test
	public void resetReturnsToTheStartingState() {
		SimulationPanel panel = SimulationPanel.CreateFullSimulationPanel();
		ComponentSimulator sim = (ComponentSimulator) panel.mSimulator;
		panel.mSourceJComboBox.setSelectedIndex(2);
		panel.mLoadJComboBox.setSelectedIndex(1);
		panel.mConnectorJComboBox.setSelectedIndex(1);
		slider(panel, panel.mSourceBoxVector, 2, 1).setValue(1000);
		slider(panel, panel.mSourceBoxVector, 2, 3).setValue(10);
		slider(panel, panel.mLoadBoxVector, 1, 3).setValue(10);
		panel.stapJButton.doClick();
		float angleE = sim.cAngle_E, angleC = sim.cAngle_C, speed = sim.n_E;
		for (int i = 0; i < 5000; i++)
			sim.SimulateOneStep();
		panel.resetJButton.doClick();
		assertEquals(0f, sim.currentSource.mToerental, 0f);
		assertEquals(0f, sim.mCurveStartTime, 0f);
		sim.SimulateOneStep();
		assertEquals(angleE, sim.cAngle_E, 0f);
		assertEquals(angleC, sim.cAngle_C, 0f);
		assertEquals(speed, sim.n_E, 0f);
	}

	@Test
	public void resetClearsAnInfiniteRun() {
		SimulationPanel panel = SimulationPanel.CreateFullSimulationPanel();
		ComponentSimulator sim = (ComponentSimulator) panel.mSimulator;
		panel.mSourceJComboBox.setSelectedIndex(2);
		panel.mLoadJComboBox.setSelectedIndex(1);
		slider(panel, panel.mSourceBoxVector, 2, 1).setValue(1000);
		panel.stapJButton.doClick();
		sim.SimulateOneStep();
		assertTrue(Float.isNaN(sim.cAngle_E) || Float.isInfinite(sim.n_E));
		slider(panel, panel.mSourceBoxVector, 2, 3).setValue(10);
		panel.resetJButton.doClick();
		sim.SimulateOneStep();
		assertFalse(Float.isNaN(sim.cAngle_E));
		assertTrue(sim.cAngle_E > 0);
	}
}
