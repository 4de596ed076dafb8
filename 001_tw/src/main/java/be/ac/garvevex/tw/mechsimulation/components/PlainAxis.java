/*
 * Models a plain shaft as a connector with a ratio of 1, zero inertia and never neutral, drawn as
 * two horizontal lines with an empty control box.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import be.ac.garvevex.tw.mechsimulation.Connector;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class PlainAxis extends Connector{
	Box axisBox = new Box(BoxLayout.X_AXIS);
	
	public PlainAxis(){
	}

	final float MASSA = 5.0f;

	/**
	 * The same empty box is returned on every call, and the view argument is ignored.
	 */
	public Box getControlBox(JPanel view)
	{
		return axisBox;
	}	

	public String getName() {
		return "Plain axis";
	}

	public void draw(Graphics2D g) {
		g.setColor(Color.black);
		
		g.drawLine(0,55,180,55);
		g.drawLine(0,95,180,95);
	}

	public float getRatio() {
		return 1.0f;
	}

	public boolean neutral() {
		return false;
	}

	public float getInertiaMomentum() {
		return 0;
	}

	public void reset() {
	}

}
