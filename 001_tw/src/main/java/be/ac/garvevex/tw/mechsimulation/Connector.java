package be.ac.garvevex.tw.mechsimulation;

import java.awt.Graphics2D;

import javax.swing.Box;
import javax.swing.JPanel;

/**
 *	This class couples two mechanical components
 *	(one "engine" or source and one "load" such as steering wheel or wheels).
 *	Its ratio determines the coupling:
 *	- ratio == 1: both shafts form one rigid shaft
 *	- ratio == 0: both shafts turn independently
 *	- otherwise: the source shaft turns ratio times for one turn of the load shaft
 */
public abstract class Connector {
	
	float mAngle = 0;
	
    abstract public Box getControlBox( JPanel panel );

    /**
		Uses a graphics object to paint a visual
		representation of the connector and
		its status
	 */
    abstract public void draw( java.awt.Graphics2D g );
    
    /** 
     Ratio between the shaft speeds: v1 = ratio x v2.
     1 means a rigid connection, 0 means the shafts turn independently.
	 */
    abstract public float getRatio();	// v1 = THIS x v2 || v2 = v1/THIS 
    
    abstract public boolean neutral();
    
    /**
     * Read every step together with getRatio. ComponentSimulator compares the ratio against
     * exactly 1 and 0, so rigid and independent connectors must return those exact floats.
     */
    abstract public float getInertiaMomentum();

    abstract public String getName();
    
    
    /**
		This method may be overridden when new initialisation
		is performed (e.g. change of load support inertia)
	 */
	public void reset()
	{
	}
}
