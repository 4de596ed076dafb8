package be.ac.garvevex.tw.mechsimulation;

import java.awt.Graphics2D;

import javax.swing.Box;
import javax.swing.JPanel;

public abstract class MechanicalComponent {
	/**
	 * Rotation speed appearing in the component's shaft.
	 * The real world equivalent is the rotation measured in t/min
	 */
	public float	mToerental;
	/**	Moment (in Nm) appearing in the component's shaft
	  */
	public float	mKoppel;
	/**
	 * Angle of the shaft;
	 */
	public float	mAngle;

    abstract public void draw(Graphics2D g);
	
    /**
     * ComponentSimulator calls setRotationSpeed and setAngle with the previous step's values right
     * before getT, so getT can base its torque on them.
     */
    abstract public void setRotationSpeed( float ts );
	
    abstract public void setAngle( float a );
	
	/**
	 * Calculates the new value of the moment (T) presented by this component
	 * to the connector 
	 */
    abstract public float getT();
	
    abstract public float getInertiaMomentum();
	
    abstract public Box getControlBox(JPanel panel);
	
    abstract public String getName();
	
	/**
		This method may be overridden when new initialisation
		is performed (e.g. change of load support inertia)
	 */
	public void reset()
	{
		// Chained assignment sets speed, moment and angle all to 0.
		mToerental = mKoppel = mAngle = 0;
	}
}
