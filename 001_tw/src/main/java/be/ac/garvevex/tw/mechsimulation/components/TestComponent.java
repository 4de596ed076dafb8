/*
 * A test mechanical component takes its moment and inertia from two vertical sliders.
 * getControlBox creates those sliders, so it must run before draw, getT or getInertiaMomentum,
 * which read them. Each slider change repaints the view that was passed in. draw shows both values
 * and puts the speed last given to setRotationSpeed on a dial scaled to 8000.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import be.ac.garvevex.tw.mechsimulation.MechanicalComponent;
import be.ac.garvevex.tw.util.StandardGraphics;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TestComponent extends MechanicalComponent
{
	JSlider mMomentSlider;
	JSlider mInertiaSlider;	
	JPanel mView;

	public Box getControlBox(JPanel view)
	{
		mView = view;
		// The moment ranges from -3000 to 3000 and starts at 0, and getT passes the sign through
		// unchanged.
		mMomentSlider = new JSlider(-3000, 3000, 0);
		mMomentSlider.setToolTipText("Bepaal de rotatiekracht op de as van dit component");
		mMomentSlider.setPaintLabels(true);
		mMomentSlider.setMajorTickSpacing(1000);
		mMomentSlider.setMinorTickSpacing(500);
		mMomentSlider.setPaintTicks(true);
		mMomentSlider.setOrientation(SwingConstants.VERTICAL);
		mMomentSlider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e)
			{
				// The listener only repaints; the slider value is read later through getT.
				mView.repaint();
			}	
		});
		// The inertia ranges from 0 to 200 and starts at 0, so getInertiaMomentum returns 0 until
		// the slider is moved.
		mInertiaSlider = new JSlider(0, 200, 0);
		mInertiaSlider.setToolTipText("Bepaal de rotatietraagheid van dit component");
		mInertiaSlider.setPaintLabels(true);
		mInertiaSlider.setMajorTickSpacing(50);
		mInertiaSlider.setMinorTickSpacing(10);
		mInertiaSlider.setPaintTicks(true);
		mInertiaSlider.setOrientation(SwingConstants.VERTICAL);
		mInertiaSlider.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e)
				{
					mView.repaint();
				}	
			});

		Box localBox	= new Box(BoxLayout.Y_AXIS);
		JLabel l1 = new JLabel("Moment");
		l1.setHorizontalAlignment(SwingConstants.LEFT);
		localBox.add(l1);
		localBox.add(mMomentSlider);
		localBox.add(new JLabel("Traagheid"));
		localBox.add(mInertiaSlider);

		return localBox;
	}
	
	public String getName() {
		return "Test component";
	}

	public void draw(Graphics2D g) {
		g.setColor(Color.black);
		g.drawString("Bepaal de momenten mbv. de sliders", 10, 30);
		g.drawString("Moment                  = " + mMomentSlider.getValue(), 10, 50);
		g.drawString("TraagheidsMoment = " + mInertiaSlider.getValue(), 10, 70);
		// The origin is moved so the counter is drawn at (60,100), then moved back so that later
		// drawing on the same Graphics2D is not offset.
		g.translate(60, 100);
		StandardGraphics.DrawCounter(g,"Rotatiesnelheid", "T/min", mToerental, 8000);
		g.translate(-60, -100);
	}

	public float getT() {
		return mMomentSlider.getValue();
	}

	public void setAngle(float angle) {
	}

	/**
	 * setAngle ignores the angle, so only this speed is stored, and draw displays it.
	 */
	public void setRotationSpeed(float n) {
		mToerental = n;
	}

	public float getInertiaMomentum() {
		return mInertiaSlider.getValue();
	}
	

}
