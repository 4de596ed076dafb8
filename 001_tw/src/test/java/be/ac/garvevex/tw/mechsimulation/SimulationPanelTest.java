/*
 * Drives a full simulation panel through its own sliders, combo boxes and buttons, then paints the
 * simulator into a fresh image and counts pixels in fixed regions to check what was drawn. Each
 * test builds its own panel, so no simulator state carries from one test to the next. Sliders are
 * reached by position: a box in mSourceBoxVector or mLoadBoxVector is indexed like its combo box
 * entry, and the slider's component index within that box is fixed.
 */
package be.ac.garvevex.tw.mechsimulation;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.Box;
import javax.swing.JSlider;

import org.junit.Test;

public class SimulationPanelTest {

	/**
	 * Paints only the simulator's own drawing, without the Swing panel around it, into an 800 by
	 * 600 image.
	 */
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
		// 100 steps give 0.5, so each SimulateOneStep advances mTime by 0.005.
		assertEquals(0.5f, sim.mTime, 1e-3f);
		assertTrue(sim.n_E > 0);
		// The gas force of the cylinder in expansion (the third, x 230..290 scaled by 0.8) is an
		// arrow above its piston: black pixels in the column of its centre.
		BufferedImage image = paint(panel);
		// Scans the column at x = 260 * 0.8 = 208, from y 50 to 149.
		int black = 0;
		for (int y = 50; y < 150; y++)
			if ((image.getRGB((int) (260 * 0.8), y) & 0xffffff) == 0)
				black++;
		assertTrue(black > 5);
	}

	@Test
	public void onlyTheCylinderInExpansionDrivesTheFuelEngine() {
		SimulationPanel panel = SimulationPanel.CreateFullSimulationPanel();
		ComponentSimulator sim = (ComponentSimulator) panel.mSimulator;
		((JSlider) ((Box) panel.mSourceBoxVector.get(0)).getComponent(1)).setValue(100);
		// A single press of the step button is enough for mT1 to be set; no further steps are
		// taken.
		panel.stapJButton.doClick();
		// at standstill the third of the four cylinders is at 2 pi, in expansion: its force from
		// 5800 / 30 = 193 fuel
		assertEquals(54.71102f * 193 / 22.4f, sim.mT1, 0.01f);
	}

	@Test
	public void aCarAtRestWithoutDrivingTorqueStaysAtRest() {
		SimulationPanel panel = SimulationPanel.CreateFullSimulationPanel();
		ComponentSimulator sim = (ComponentSimulator) panel.mSimulator;
		// the Test component with no moment drives the car on a flat road
		panel.mSourceJComboBox.setSelectedIndex(2);
		// Slider 3 of the Test source is set to 10 before stepping.
		slider(panel, panel.mSourceBoxVector, 2, 3).setValue(10);
		panel.stapJButton.doClick();
		for (int i = 0; i < 200; i++)
			sim.SimulateOneStep();
		// The tolerance of 0 allows no drift at all: the speed must stay exactly zero after 200
		// steps.
		assertEquals(0f, sim.n_C, 0f);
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
		// Records the state after the first step. 5000 further steps move away from it, and after
		// reset a single step must reproduce these three values exactly.
		float angleE = sim.cAngle_E, angleC = sim.cAngle_C, speed = sim.n_E;
		for (int i = 0; i < 5000; i++)
			sim.SimulateOneStep();
		panel.resetJButton.doClick();
		assertEquals(0f, sim.currentSource.mToerental, 0f);
		// Reset must also clear mCurveStartTime, not only the source's mToerental.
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
		// With slider 1 of the Test source at 1000 and slider 3 at its default, one step already
		// diverges: the angle becomes NaN or the speed becomes infinite.
		assertTrue(Float.isNaN(sim.cAngle_E) || Float.isInfinite(sim.n_E));
		// Slider 3 is set before reset, so the rerun starts finite from the cleared state.
		slider(panel, panel.mSourceBoxVector, 2, 3).setValue(10);
		panel.resetJButton.doClick();
		sim.SimulateOneStep();
		assertFalse(Float.isNaN(sim.cAngle_E));
		assertTrue(sim.cAngle_E > 0);
	}

	/**
	 * Counts pure red pixels over x 0 to 344 and y 50 to 479, the left part of the image where the
	 * source is drawn.
	 */
	static int redPixels(BufferedImage image) {
		int red = 0;
		for (int x = 0; x < 345; x++)
			for (int y = 50; y < 480; y++)
				if (image.getRGB(x, y) == Color.red.getRGB())
					red++;
		return red;
	}

	static void click(SimulationPanel panel, int x, int y) {
		// Sends the click straight to mSimPanel at panel coordinates, so no window or real mouse
		// is needed.
		panel.mSimPanel.dispatchEvent(new MouseEvent(panel.mSimPanel, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
	}

	@Test
	public void aClickOnTheElectricEnginesSquareAShowsGraphA() {
		SimulationPanel panel = SimulationPanel.CreateFullSimulationPanel();
		panel.mSourceJComboBox.setSelectedIndex(1);
		int before = redPixels(paint(panel));
		// Square A is drawn at 15,460 in the engine's 0.86 scale, 50 px down the panel.
		click(panel, 17, 450);
		assertTrue(redPixels(paint(panel)) > before + 100);
		// A click away from square A must hide the graph again, bringing the red count back to
		// exactly its first value.
		click(panel, 200, 450);
		assertEquals(before, redPixels(paint(panel)));
	}

	@Test
	public void resetShowsTheCarAtStandstillWithoutForces() {
		SimulationPanel panel = SimulationPanel.CreateFullSimulationPanel();
		BufferedImage start = paint(panel);
		// Full throttle on the Fuel engine's slider, so 2000 steps visibly move the load's
		// drawing.
		slider(panel, panel.mSourceBoxVector, 0, 1).setValue(100);
		panel.stapJButton.doClick();
		for (int i = 0; i < 2000; i++)
			panel.mSimulator.SimulateOneStep();
		assertTrue(carPixelsDiffering(start, paint(panel)) > 0);
		panel.resetJButton.doClick();
		// Exact equality: after reset, not one pixel of the load's region may differ from the
		// first paint.
		assertEquals(0, carPixelsDiffering(start, paint(panel)));
	}

	/** The pixels of the load's frame, drawn 555 px right and 50 px down, that differ. */
	static int carPixelsDiffering(BufferedImage a, BufferedImage b) {
		int n = 0;
		// Scans x 555 to 789 and y 50 to 479.
		for (int x = 555; x < 790; x++)
			for (int y = 50; y < 480; y++)
				if (a.getRGB(x, y) != b.getRGB(x, y))
					n++;
		return n;
	}
}
