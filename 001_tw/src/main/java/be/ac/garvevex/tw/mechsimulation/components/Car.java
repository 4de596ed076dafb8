package be.ac.garvevex.tw.mechsimulation.components;

import be.ac.garvevex.tw.mechsimulation.MechanicalComponent;
import be.ac.garvevex.tw.util.StandardGraphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.AffineTransform;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Deze klasse is een afgeleide van MechanicalComponent en stelt de software voor van de auto
 */

public class Car extends MechanicalComponent {

	// Car specific variables
	JSlider slopeJSlider;
	JComboBox mComboBox;
	double fwl = 0.001, fwr = 0.013, Frust, Fwrijv, Flucht, Fzwaar, alpha;
	int mas = 1000;
	double grav = 9.81, opp = 2, rho = 1.2, cw = 0.3;
	float snh, vel, torque;
	int intdx;
	
	Box gearBox = new Box(BoxLayout.X_AXIS); 
	JPanel mView;

	/**
	 * Geeft een extra paneel terug met componentspecifieke controls
	 * @return een paneel waarmee de user interageert
	 */
	public Box getControlBox(JPanel view) {
		
		Box localBox = new Box(BoxLayout.Y_AXIS); 
		
		mView = view;
		
		localBox.add(new JLabel("Helling"));		
		
		slopeJSlider = new JSlider(-30, 30, 0);
	    slopeJSlider.setToolTipText("Bepaal de hellingshoek van de weg in graden");
	    slopeJSlider.setPaintLabels(true);
	    slopeJSlider.setMajorTickSpacing(5);
	    slopeJSlider.setMinorTickSpacing(1);
	    slopeJSlider.setPaintTicks(true);
	    slopeJSlider.setOrientation(JSlider.VERTICAL);
	    slopeJSlider.addChangeListener(
	    	new ChangeListener() {
	    		   public void stateChanged(ChangeEvent e) {
	    		    // Notify the view that we might need to repaint
	    		     mView.repaint();
	    		   }
	    		  });

	    localBox.add(slopeJSlider);
	    localBox.add(new JLabel("Ondergrond"));		

        mComboBox = new JComboBox();
        mComboBox.setToolTipText("Kies de ondergrond van de weg");
        mComboBox.addItem("asfalt");
        mComboBox.addItem("beton");
        mComboBox.addItem("keienweg");
        mComboBox.addItem("los zand");
        mComboBox.addActionListener (new ActionListener () {
            public void actionPerformed(ActionEvent e) {
			     mView.repaint();
            }
        });
	    localBox.add(mComboBox);
		
		return localBox;
	}
	
    /**
     * Geeft een naam voor de component
    * @return naam van component
    **/
    public String getName() {
    	return "Car";
    }
	
    /**
     * Tekent de state op een Graphics object
     **/
    public void draw (Graphics2D g) {
  	  	g.setStroke(new BasicStroke(2.0f));
  	  	g.translate(60, 20);
  	  	StandardGraphics.DrawCounter(g,"Snelheid","km/h",vel,200);
  	  	g.translate(-60, -20);
  	  	// Updaten v alpha
  	  	alpha = slopeJSlider.getValue();
  	  	g.setColor (Color.black);
  	  	g.drawString("Helling: " + (int)alpha + " graden", 10, 300);
		// Oude transform bewaren
      	AffineTransform at = g.getTransform();
      	// rotate() changes at in place. This untouched copy is restored after the car is drawn, so
      	// the gravity arrow and texts stay unrotated.
      	AffineTransform old_aft = (AffineTransform)at.clone();
      	int vx = - 140;
      	int vy = - 80;
      	// Rotates about (120, 260), the middle of the road line drawn below, so the car tilts with
      	// the slope.
      	at.rotate(Math.toRadians(alpha), 260 + vx,340 + vy);
      	g.setTransform(at);

      	// Tekenen
      	g.setColor (Color.black);
      	g.drawLine(170 + vx, 340 + vy, 350 + vx, 340 + vy);
       	g.drawRect(210 + vx, 300 + vy, 100,20);
      	g.drawRect(235 + vx, 280 + vy, 50,20);
  	  	StandardGraphics.DrawWheel(g, 220 + vx + 12, 312 + vy + 12, 14, 6, mAngle );
  	  	StandardGraphics.DrawWheel(g, 273 + vx + 12, 312 + vy + 12, 14, 6, mAngle );
      	// Krachten tekenen
      	g.setColor (Color.blue);
      	vy = vy + 8;
      	// Arrow length is Fwrijv/10 pixels. The int cast happens before the division.
      	g.drawLine(230 + vx ,335 + vy, 240 + vx + (int)Fwrijv/10, 335 + vy);
      	g.drawLine(240 + vx + (int)Fwrijv/10,335 + vy, 235 + vx + (int)Fwrijv/10, 330 + vy);
      	g.drawLine(240 + vx + (int)Fwrijv/10,335 + vy, 235 + vx + (int)Fwrijv/10, 340 + vy);
      	g.drawLine(280 + vx ,335 + vy, 290 + vx + (int)Fwrijv/10, 335 + vy);
      	g.drawLine(290 + vx + (int)Fwrijv/10,335 + vy, 285 + vx + (int)Fwrijv/10, 330 + vy);
      	g.drawLine(290 + vx + (int)Fwrijv/10,335 + vy, 285 + vx + (int)Fwrijv/10, 340 + vy);
      	g.drawString("Fwr",295 + vx + (int)Fwrijv / 10, 345 + vy);
      	// Drag is scaled to Flucht/80 pixels.
      	g.drawLine(320 + vx ,310 + vy, 320 + vx + (int)Flucht/80, 310 + vy);
		if (Flucht > 0) {
	      	g.drawLine(320 + vx + (int)Flucht/80,310 + vy, 315 + vx + (int)Flucht/80, 305 + vy);
	      	g.drawLine(320 + vx + (int)Flucht/80,310 + vy, 315 + vx + (int)Flucht/80, 315 + vy);
	      	g.drawString("Flucht", 325 + vx + (int)Flucht/80, 315 + vy);
		}
      	// Snelheid tekenen
      	g.setColor (Color.red);
      	// The velocity arrow points left, one pixel per m/s.
      	g.drawLine(200 + vx,310 + vy, 200 - (int)snh + vx, 310 + vy);
		if (snh > 0) {
	      	g.drawLine(200 - (int)snh + vx,310 + vy, 205 - (int)snh + vx, 305 + vy);
	      	g.drawLine(200 - (int)snh + vx,310 + vy, 205 - (int)snh + vx, 315 + vy);
	      	g.drawString("v",190 - snh + vx, 315 + vy);
		}
      	g.setColor (Color.black);
      	// Oude transform terug laden
      	g.setTransform(old_aft);
		// Zwaartekracht tekenen
		g.setColor (Color.blue);
      	// Cosine and sine are kept as fixed-point ints times 100000.
      	double dx = 100000 * Math.cos(alpha * 2 * Math.PI / 360);
      	double dy = 100000 * Math.sin(alpha * 2 * Math.PI / 360);
      	intdx = (int)dx;
      	int intdy = (int)dy;
      	int zwx = 120;
      	int zwy = 270;
      	// The gravity arrow is mas/20 = 50 pixels long.
      	g.drawLine(zwx,zwy, zwx,zwy + mas/20);
      	g.drawLine(zwx,zwy + mas/20,zwx - 5,(zwy - 5) + mas/20);
      	g.drawLine(zwx,zwy + mas/20,zwx + 5,(zwy - 5) + mas/20);
      	g.drawString("Fzw", zwx - 5, zwy + 15 + mas/20);
      	if(alpha > 0)
      	g.drawLine(zwx,zwy,zwx - ((intdy/(mas/20 * 40)) * intdy / 50000),zwy + ((intdx/(mas/20 * 40)) * intdx / 100000));
      	else
      	g.drawLine(zwx,zwy,zwx +(intdy/(mas/20 * 40)) * intdy / 50000,zwy + ((intdx/(mas/20 * 40)) * intdx / 100000));
      	if(alpha > 0)
      	g.drawLine(zwx,zwy,zwx + (intdx/(mas/20 * 40)) * intdy / 100000,zwy + ((intdx/(mas/20 * 40)) * intdy / 200000));
      	else
      	g.drawLine(zwx,zwy,zwx - ((intdy/(mas/20 * 40)) * intdy / 50000),zwy + ((intdy/(mas/20 * 40)) * intdy / 100000));
      	// Berekeningen van krachten uitschrijven
      	NumberFormat format = NumberFormat.getInstance();
      	format.setMaximumFractionDigits(2);
      	g.drawString("Fwrijv    = " + format.format(Fwrijv) + " N" , 40, 360);
      	g.drawString("Flucht    = " + format.format(Flucht) + " N" , 40, 380);
      	g.drawString("Fzwaar  = " + format.format(Fzwaar) + " N" , 40, 400);
      	g.drawString("Frust     = " + format.format(Frust) + " N" , 40, 420);	
    	g.translate(0, 100);
      }

    /**
     * Stelt momentuit dat component op ass uitoefent
     * @return moment in Nm
     **/
    public float getT() {
    	
    	// getControlBox() must have run first, or mComboBox is null.
    	String ondergrond = (String)mComboBox.getSelectedItem();
    	// The == tests match because the combo items are these same string literals, which Java
    	// interns. An unmatched item keeps the previous fwr.
    	if(ondergrond == "asfalt")fwr = 0.013;
    	else if(ondergrond == "beton")fwr = 0.014;
    	else if(ondergrond == "keienweg")fwr = 0.015;
    	else if(ondergrond == "los zand")fwr = 0.016;
    	    	
	  	// Constant rolling friction, independent of speed and slope.
	  	Frust = 166.66666666666669;
	  	// The slope is read from its slider here, so it holds before the first paint too. On flat
	  	// road: (0.001 + 0.013) * 1000 * 9.81 = 137.34 N.
	  	alpha = slopeJSlider.getValue();
	  	Fwrijv = (fwl + fwr) * mas * grav * Math.cos(alpha * 2 * Math.PI / 360);
	  	// Road speed is pi * 0.6 m per wheel turn times turns per second. At 600 rpm that is 18.85
	  	// m/s, giving 0.5 * 0.3 * 2 * 1.2 * 18.85² ≈ 127.9 N.
	  	Flucht = 0.5 * cw * opp * rho * Math.pow((Math.PI * (mToerental/60) * 0.6),2);
	  	Fzwaar = mas * grav * Math.sin(alpha * 2 * Math.PI / 360);
	  	
    	// The summed resistance acts at a 0.3 m lever arm. Friction and drag brake the axle in
    	// its direction of turning and are 0 at standstill; the slope's pull keeps its sign.
    	// Example: flat road driving forward gives (166.67 + 137.34 + Flucht) * 0.3 ≥ 91.2 Nm,
    	// returned as -91.2 or less.
    	torque = -(float)((Frust + Fwrijv + Flucht) * Math.signum(mToerental) + Fzwaar) * 0.3f;
    	return torque;
    }
    
	/**
	 * Geeft inertia moment rond de as van de component
	 * @return Traagheidsmoment in kg m²
	 */
	public float getInertiaMomentum() {
		// m * r² = 1000 * 0.3² = 90 kg m².
		return mas * 0.3f * 0.3f;
	}
    
    /**
     * Instellen rotatie van component
     * @param angle rotatiehoek
     **/	
	public void setAngle(float angle) {
		mAngle = angle;	
	}
	
	/**
	 * Instellen van de rotatiesnelheid
	 * @param rotationSpeed toerental in omw/min
	 */
	public void setRotationSpeed(float rotationSpeed) {
		mToerental = rotationSpeed;
		snh = (float)Math.PI * (mToerental/60) * 0.6f;
		// The display speed is truncated to whole km/h. At 18.85 m/s it shows 67.
		vel = (int)(snh*3.6);
	}

	/**
	 * Zet ook de snelheid en de krachten op 0, zoals voor de eerste start
	 */
	public void reset() {
		super.reset();
		snh = vel = torque = 0;
		Frust = Fwrijv = Flucht = Fzwaar = 0;
	}

}
