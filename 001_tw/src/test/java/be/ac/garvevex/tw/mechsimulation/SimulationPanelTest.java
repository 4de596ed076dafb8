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
}
