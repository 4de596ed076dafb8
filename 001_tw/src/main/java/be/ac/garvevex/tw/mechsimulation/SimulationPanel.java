/*
 * Builds the Swing screen for a mechanical simulation in which a source, a connector and a load
 * are each picked from a combo box. The picked component's control box is shown while the others
 * stay hidden. The constructor turns each component list into parallel vectors of names and
 * control boxes and lays out the controls. It then creates a ComponentSimulator on the first entry
 * of each list and selects index 0 of every list. Button and combo handlers call Start, Stop,
 * SimulateOneStep, Reset and the setters on that one shared simulator, and the inner SimPanel
 * paints it and forwards mouse clicks to an electric engine source.
 */
package be.ac.garvevex.tw.mechsimulation;

import be.ac.garvevex.tw.mechsimulation.components.Car;
import be.ac.garvevex.tw.mechsimulation.components.ElectricEngine;
import be.ac.garvevex.tw.mechsimulation.components.FuelEngine;
import be.ac.garvevex.tw.mechsimulation.components.Gearbox;
import be.ac.garvevex.tw.mechsimulation.components.NoAxis;
import be.ac.garvevex.tw.mechsimulation.components.PlainAxis;
import be.ac.garvevex.tw.mechsimulation.components.TestComponent;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SimulationPanel extends JPanel{
	Simulator mSimulator;
	SimPanel mSimPanel;
	Vector mSourceVector;
	Vector mLoadVector;
	Vector mConnectorVector;	
	Vector mSourceNameVector;
	Vector mLoadNameVector;
	Vector mConnectorNameVector;
	Vector mSourceBoxVector;
	Vector mLoadBoxVector;
	Vector mConnectorBoxVector;
	
	JButton startJButton;
	JButton stopJButton;
	JButton stapJButton;
	JButton resetJButton;
	JSlider mDelayJSlider;
	JButton mStartSpeed;
	
	JComboBox mSourceJComboBox;
	JComboBox mLoadJComboBox;
	JComboBox mConnectorJComboBox;
		
	Box mSourceBox;
	Box mLoadBox;
	Box mConnectorBox;
	
	Box currentSourceBox;
	Box currentLoadBox;
	Box currentConnectorBox;
	
	
	/**
	 * Builds the panel with fixed component lists; TestComponent appears both as a source and as a
	 * load, as two separate instances.
	 */
	static SimulationPanel CreateFullSimulationPanel()
	{
		Vector engines = new Vector();
		engines.add( new FuelEngine());
		engines.add( new ElectricEngine());
		engines.add( new TestComponent());
		Vector loads = new Vector();
		loads.add(new Car  ()   );
		loads.add(new TestComponent()  );
		Vector connectors = new Vector();
		connectors.add(new PlainAxis()  );
		connectors.add(new Gearbox()  );
		connectors.add(new NoAxis()  );

		return new SimulationPanel(engines,loads,connectors);
	}
	
	/**
	 * Each list must hold at least one element, because index 0 of every component and box vector
	 * is read below; sources and loads must be MechanicalComponent and connectors Connector, or
	 * the casts fail.
	 */
	SimulationPanel(Vector sources, Vector loads, Vector connectors) {
	
		setLayout(new BorderLayout());
		setSize(new Dimension(1000,800));

		// The drawing panel takes the default CENTER region of the BorderLayout; initButtonsEtc
		// places the control boxes on the four edges.
		mSimPanel = new SimPanel(this);
		add(mSimPanel);


	mSourceVector     = sources;
	mLoadVector       = loads;
	mConnectorVector   = connectors;

	// The name and box vectors run parallel to the component vectors: index j in each refers to
	// the same component, which lets one combo box index select both a control box and a
	// component.
	mSourceNameVector           = new Vector();
	mLoadNameVector             = new Vector();
	mConnectorNameVector         = new Vector();
	mSourceBoxVector            = new Vector();
	mLoadBoxVector              = new Vector();
	mConnectorBoxVector         = new Vector();	

	mSourceBox = new Box(BoxLayout.Y_AXIS);
	mLoadBox = new Box(BoxLayout.Y_AXIS);
	mConnectorBox = new Box(BoxLayout.X_AXIS);

	int j;
	// Every control box starts hidden and is stacked in its container box; setSource, setLoad and
	// setConnector later show just the selected one.
	for (j = 0; j < mSourceVector.size(); j++)
			{
			mSourceNameVector.add(((MechanicalComponent) mSourceVector.get(j)).getName());
			mSourceBoxVector.add(((MechanicalComponent) mSourceVector.get(j)).getControlBox(mSimPanel));
			((Box) mSourceBoxVector.get(j)).setVisible(false);
		    mSourceBox.add((Box) mSourceBoxVector.get(j));
			}

	for (j = 0; j < mLoadVector.size(); j++)
			{
			mLoadNameVector.add(((MechanicalComponent) mLoadVector.get(j)).getName());
			mLoadBoxVector.add(((MechanicalComponent) mLoadVector.get(j)).getControlBox(mSimPanel));
			((Box) mLoadBoxVector.get(j)).setVisible(false);
		    mLoadBox.add((Box) mLoadBoxVector.get(j));
			}

	for (j = 0; j < mConnectorVector.size(); j++)
			{
			mConnectorNameVector.add(((Connector) mConnectorVector.get(j)).getName());
			mConnectorBoxVector.add(((Connector) mConnectorVector.get(j)).getControlBox(mSimPanel));
			((Box) mConnectorBoxVector.get(j)).setVisible(false);
		    mConnectorBox.add((Box) mConnectorBoxVector.get(j));
	}

	// Seeds the current boxes so that the first setSource, setLoad and setConnector calls have a
	// box to hide; for index 0 they hide and then re-show the same box.
	currentSourceBox = (Box) mSourceBoxVector.get(0);
	currentConnectorBox = (Box) mConnectorBoxVector.get(0);
	currentLoadBox = (Box) mLoadBoxVector.get(0);

	// Must come after the loops above, since the combo boxes are built from the filled name
	// vectors.
	initButtonsEtc();


	// The simulator must exist before setSource, setLoad and setConnector, which hand the chosen
	// component to it; its constructor also starts the background thread, which stays idle until
	// Start.
	mSimulator = new ComponentSimulator((MechanicalComponent) mSourceVector.get(0),(MechanicalComponent) mLoadVector.get(0),(Connector) mConnectorVector.get(0));
	// Until this call SimulateOneStep has no view, so a step would not repaint anything.
	mSimulator.SetView(this);
	setSource(0);
	setLoad(0);
	setConnector(0);
}


/**
 * White drawing area that leaves all painting to the owner's simulator; mouse events are enabled
 * so processMouseEvent runs even with no listener registered.
 */
static class SimPanel extends JPanel {
	final SimulationPanel owner;
	SimPanel(SimulationPanel panel) {
		owner = panel;
		setBackground(Color.white);
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		owner.mSimulator.draw((Graphics2D)g);
	}

	/**
	 * The electric engine's A, B and C squares select its graphs. It gets the event in the
	 * coordinates it is drawn in, 50 px down (ComponentSimulator.draw).
	 */
	protected void processMouseEvent(MouseEvent e) {
		super.processMouseEvent(e);
		if (owner.mSimulator.currentSource instanceof ElectricEngine) {
			e.translatePoint(0, -50);
			((ElectricEngine) owner.mSimulator.currentSource).processMouseEvent(e);
			// Redraws at once so a changed graph selection shows without waiting for the next
			// simulation step.
			repaint();
		}
	}
}

/**
 * Creates the run buttons, combo boxes, delay slider and start-speed button, wires their handlers
 * to the shared simulator and places them around the drawing panel.
 */
public void initButtonsEtc(){
	
startJButton                     = new JButton("start");
stopJButton                      = new JButton("stop");
stapJButton                      = new JButton("1 step");
resetJButton                     = new JButton("reset");
startJButton.setToolTipText("Start de simulatie");
stopJButton.setToolTipText("Stop de simulatie");
stapJButton.setToolTipText("Voer 1 simulatiestap uit");
resetJButton.setToolTipText("Reset de simulatie om te herbeginnen");

// Stop and reset start disabled because nothing is running and nothing has run yet.
stopJButton.setEnabled(false);
resetJButton.setEnabled(false);

startJButton.addActionListener(new ActionListener  ()   {
	public void actionPerformed(ActionEvent e)           {
        // While running, stop is the only enabled control; the combo boxes, step, reset and start
        // speed stay locked until stop is pressed.
        mSourceJComboBox.setEnabled(false);	
        mLoadJComboBox.setEnabled(false);	
        mConnectorJComboBox.setEnabled(false);	
		stopJButton.setEnabled(true);
		stapJButton.setEnabled(false);
		startJButton.setEnabled(false);
		resetJButton.setEnabled(false);
		mStartSpeed.setEnabled(false);
		mSimulator.Start();
	}
});

stopJButton.addActionListener(new ActionListener  ()   {
	public void actionPerformed(ActionEvent e)           {
        mSourceJComboBox.setEnabled(true);	
        mLoadJComboBox.setEnabled(true);	
        mConnectorJComboBox.setEnabled(true);	
		stopJButton.setEnabled(false);
		stapJButton.setEnabled(true);
		// The continue label shows that Start resumes from the current state; reset or a new start
		// speed sets the label back to start.
		startJButton.setLabel("continue");
		startJButton.setEnabled(true);
		resetJButton.setEnabled(true);
		mStartSpeed.setEnabled(true);
		mSimulator.Stop();
	}
});

stapJButton.addActionListener(new ActionListener  ()   {
	public void actionPerformed(ActionEvent e)           {
		mSimulator.SimulateOneStep();	
		// A single step changes the state, so reset becomes available.
		resetJButton.setEnabled(true);
	}
});

resetJButton.addActionListener(new ActionListener  ()   {
	public void actionPerformed(ActionEvent e)           {
		reset();
		startJButton.setLabel("start");
		mStartSpeed.setEnabled(true);
	}
});

mSourceJComboBox = new JComboBox(mSourceNameVector);
mConnectorJComboBox = new JComboBox(mConnectorNameVector);
mLoadJComboBox = new JComboBox(mLoadNameVector);
mSourceJComboBox.setToolTipText("Kies de linkse component, de krachtbron");
mConnectorJComboBox.setToolTipText("Kies de connector die beide componenten verbindt");
mLoadJComboBox.setToolTipText("Kies de rechtse component");



// Changing a component resets the simulation; reset acts on the simulator's current components,
// which setSource has just replaced, so the new choice starts from its reset state.
mSourceJComboBox.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e) {
    	setSource(mSourceJComboBox.getSelectedIndex());
		reset();
    }
});

mConnectorJComboBox.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e) {
    	setConnector(mConnectorJComboBox.getSelectedIndex());
		reset();
    }
});

mLoadJComboBox.addActionListener(new ActionListener(){
    public void actionPerformed(ActionEvent e) {
    	setLoad(mLoadJComboBox.getSelectedIndex());
		reset();
    }
});

JLabel sourceJLabel = new JLabel("Sources");
JLabel connectorJLabel = new JLabel("Connectors");
JLabel loadJLabel = new JLabel("Loads");
JLabel delayJLabel = new JLabel("Simulation Speed");

Box topSourceBox = new Box(BoxLayout.Y_AXIS);
Box topConnectorBox = new Box(BoxLayout.Y_AXIS);
Box topLoadBox = new Box(BoxLayout.Y_AXIS);
Box delayBox = new Box(BoxLayout.Y_AXIS);
topSourceBox.setAlignmentX(0f);
topConnectorBox.setAlignmentX(0.5f);
topLoadBox.setAlignmentX(0.5f);
delayBox.setAlignmentX(0.5f);

topSourceBox.add(sourceJLabel);
topSourceBox.add(mSourceJComboBox);

topConnectorBox.add(connectorJLabel);
topConnectorBox.add(mConnectorJComboBox);

topLoadBox.add(loadJLabel);
topLoadBox.add(mLoadJComboBox);

delayBox.add(delayJLabel);
// Range 0 to 200 with a start value of 20, the same as the simulator's default mSimSpeed, so
// slider and simulator agree before any change.
mDelayJSlider = new JSlider(0,200 , 20);
mDelayJSlider.setToolTipText("Bepaal de uitvoeringsnelheid van de simulatie");
delayBox.add(mDelayJSlider);            

// the slider value is the delay in milliseconds between two simulation steps
mDelayJSlider.addChangeListener(new ChangeListener() {
	public void stateChanged(ChangeEvent e) {
	     mSimulator.SetSimSpeed(mDelayJSlider.getValue());  
		}
	
});

mStartSpeed = new JButton("Set Start speed");
startJButton.setToolTipText("Start de simulatie");
mStartSpeed.addActionListener(new ActionListener  ()   {
	public void actionPerformed(ActionEvent e)           {
		// SetSimStartSpeed already resets through the simulator when a number is given; the extra
		// reset() also repaints the drawing panel.
		SetSimStartSpeed();
		reset();
		startJButton.setLabel("start");
	}
});

// The top strip holds the four run buttons, then the start-speed button, the delay slider and the
// source, connector and load selectors.
Box sBox= new Box(BoxLayout.X_AXIS);
sBox.add(mStartSpeed);
sBox.add(delayBox);
sBox.add(topSourceBox);
sBox.add(topConnectorBox);
sBox.add(topLoadBox);

Box simulatorBox = new Box(BoxLayout.X_AXIS);
simulatorBox.add(startJButton);
simulatorBox.add(stopJButton);
simulatorBox.add(stapJButton);
simulatorBox.add(resetJButton);
simulatorBox.add(sBox);

// Sources sit on the left, loads on the right and connectors at the bottom, around the centred
// drawing panel.
add(simulatorBox, BorderLayout.NORTH);
add(mSourceBox, BorderLayout.WEST);
add(mLoadBox, BorderLayout.EAST);
add(mConnectorBox, BorderLayout.SOUTH);
}

/**
 * Cancel (null) or empty input leaves everything unchanged; text Integer.parseInt rejects, such as
 * 12.5, shows an error and also changes nothing; "1500" passes 1500 to the simulator, which stores
 * it and resets.
 */
void  SetSimStartSpeed() {
	String startSpeedString = JOptionPane.showInputDialog(this,
			 "Enter start rotation speed of the left ax (in tours/min). The simulation will be resetted.", "Simulation start speed", JOptionPane.QUESTION_MESSAGE);
	if (startSpeedString==null || startSpeedString.length()==0)
		return;
	int startSpeed;
	try {
		startSpeed = Integer.parseInt(startSpeedString);
	} catch (NumberFormatException e) {
		JOptionPane.showMessageDialog(null, "Please give a number!","Error with start speed", JOptionPane.ERROR_MESSAGE);
		return;
	}
	mSimulator.SetStartSpeed(startSpeed);
}

/**
 * n must be a valid index in both parallel vectors; the old box is hidden before the new one is
 * shown, so passing the current index hides and re-shows the same box.
 */
public void setSource(int n){
	currentSourceBox.setVisible(false);
	currentSourceBox = (Box) mSourceBoxVector.get(n);
	currentSourceBox.setVisible(true);
	mSimulator.SetSource((MechanicalComponent) mSourceVector.get(n));
}

/**
 * Works as setSource does, on the load vectors.
 */
public void setLoad(int n){
	currentLoadBox.setVisible(false);
	currentLoadBox = (Box) mLoadBoxVector.get(n);
	currentLoadBox.setVisible(true);
	mSimulator.SetLoad((MechanicalComponent) mLoadVector.get(n));
}

/**
 * Works as setSource does, on the connector vectors.
 */
public void setConnector(int n){
	currentConnectorBox.setVisible(false);
	currentConnectorBox = (Box) mConnectorBoxVector.get(n);
	currentConnectorBox.setVisible(true);
	mSimulator.SetConnector((Connector) mConnectorVector.get(n));
}



/**
 * Resets the simulator's current components and step count, then repaints so the view shows the
 * reset state.
 */
public void reset(){
	mSimulator.Reset();
	mSimPanel.repaint();
	}
}
