/*
 * Base for simulations that step a source, a connector and a load: subclasses supply one step's
 * calculation and the drawing, while this class counts steps, repaints the view and runs a
 * background thread that the constructor starts. Start and Stop flip a flag that this thread
 * polls, and the setters swap the components used by later steps.
 */
package be.ac.garvevex.tw.mechsimulation;

import java.awt.Graphics2D;

import javax.swing.JPanel;

public abstract class Simulator implements Runnable { 
	JPanel mView = null;
	/**
	 * Written by Start and Stop from the caller's thread and read by the loop in run; volatile
	 * makes each change visible to that loop.
	 */
	volatile boolean bereken = false;
	int mSimSpeed = 20;
	int mStartSpeed;
	int mNbrSimSteps;
    MechanicalComponent currentSource;
    MechanicalComponent currentLoad;
    Connector currentConnector;
    
    public Simulator(MechanicalComponent source,MechanicalComponent load,Connector c) {
    	currentSource = source;
    	currentLoad = load;
    	currentConnector = c;
    	Thread t = new Thread(this);
    	t.start();
    }
    
    public void SetSource(MechanicalComponent s){
    	currentSource = s;
    }

    public void SetLoad(MechanicalComponent l){
    	currentLoad = l;
    }

    public void SetConnector(Connector c){
    	currentConnector = c;
    }
     
    public void SetView(JPanel view){
    	mView = view;
    }

	public abstract void draw(Graphics2D g2);
	
	public abstract void CalculateOneSimStep();

	public void Reset () {
		if (currentSource != null)
			currentSource.reset();
		if (currentConnector != null)
			currentConnector.reset();
		if (currentLoad != null)
			currentLoad.reset();
		mNbrSimSteps = 0;
	}

	public void SimulateOneStep() {
        mNbrSimSteps++;
    	CalculateOneSimStep();
       if (mView != null)
    	   mView.repaint();
	}

	// background loop: steps while running, otherwise polls every 200 ms
	public void run(){
		while (true){
		if (bereken) {	
			SimulateOneStep();
			try{
			// mSimSpeed is the pause in milliseconds after each step, so a slider value of 0 steps
			// with no pause.
			Thread.sleep(mSimSpeed);
			}catch (InterruptedException e) {}
		} else 
			try{
				Thread.sleep(200);}
				catch (InterruptedException e) {}
			
		}
	}
	
	public void Start(){
		bereken =true;
	}
	
	public void Stop(){
		bereken =false;
	}

	public void SetSimSpeed(int s){
		mSimSpeed = s;
	}
	
	public void SetStartSpeed(int rotationSpeed) {
		mStartSpeed = rotationSpeed;
		Reset();
	}
		
}
