/*
 * Models a five-speed gearbox with neutral. A gear index selects a ratio from mGearArray, and the
 * shift buttons move that index up or down while updating the label and repainting the view. Three
 * Tandwiel gears rotate on their own Swing timers and are drawn as toothed outlines. getRatio and
 * neutral report the selected gear to the rest of the drivetrain.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import be.ac.garvevex.tw.mechsimulation.Connector;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Gearbox extends Connector{
	
	/**
	 * Index into mGearArray: 0 is neutral, and 1 to 5 are the forward gears.
	 */
	int   gear=1;	                // eerste versnelling, 0 is neutraal
	float ratio;
	boolean gearActive=true;	// active
	float[] mGearArray;	
	JLabel mGearText;
	
	JButton mUp;
	JButton mDown;
	
	Tandwiel mTandwiel1,mTandwiel2,mTandwiel3;
	
	Box gearBox=new Box(BoxLayout.X_AXIS);
	JPanel mView;

	
	final float ratio_1=10.0f;
	final float ratio_2=8.0f;
	final float ratio_3=4.0f;
	final float ratio_4=2.0f;
	final float ratio_5=1.0f;

	final float MASSA       = 5.0f;

	/** Creates a new instance of Gearbox */
	public Gearbox(){
		mGearText = new JLabel();
		mUp = new JButton("shift up");
		mUp.setToolTipText("Schakel 1 versnelling hoger");
		mDown = new JButton("shift down");
		mDown.setToolTipText("Schakel 1 versnelling lager");
		// The second value sets the spin direction: 0 turns one way and 1 the other, so
		// neighbouring gears counter-rotate.
		mTandwiel1 = new Tandwiel(20,1);
		mTandwiel2 = new Tandwiel(15,0);
		mTandwiel3 = new Tandwiel(10,1);
		// Index 0 holds ratio 0 for neutral. Indices 1 to 5 hold 10, 8, 4, 2 and 1.
		mGearArray = new float [] {0.0f,ratio_1,ratio_2,ratio_3,ratio_4,ratio_5};
		mGearText.setText("  Versnelling  : " + gear + " overbrengingsverhouding: " + (int) mGearArray[gear]);
	}

	////////////////
	// Grapichs
	///////////////
	
	public Box getControlBox(final JPanel view){
		gearBox.add(mUp);
		gearBox.add(mDown);
		gearBox.add(mGearText);
		mView = view;
		
		// Each click shifts and then repaints, so the ratio text drawn in draw stays current.
		mUp.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				shiftUp();
				mView.repaint();
			}
		});
		
		mDown.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				shiftDown();
				mView.repaint();
			}
		});		return gearBox;
	}
	
	public String getName(){
		return "Gearbox";
	}
	
	public void draw(Graphics2D g) {
	
		int offset1 = -24;
		int offset2 = 40;
		int offset3 = 3;
		int offset4 = 66;
		
		g.setColor( Color.black);
		// The ratio is cast to int for display, which fits the whole-number ratios.
		g.drawString("Overbrengingsverhouding: " + (int) mGearArray[gear],8,12);

		/////////
		// TANDWIELEN
		////////

		int mX0 = 50, mY0 = 80;

		g.setColor( Color.blue);
		mTandwiel1.draw(g, mX0, mY0);
		mTandwiel2.draw(g, mX0+offset1, mY0+offset2);
		mTandwiel3.draw(g, mX0+offset3, mY0+offset4);
	
	}

	// teken de kroonwielen
	class Tandwiel {
		int mX0, mY0, mRadius, mSpin;
		double mAngle;
		
		 Tandwiel (int radius, int spin) {
			 mAngle=0;
			 mRadius=radius;
			 mSpin=spin;

				// lus
			 int delay = 90; // miliseconden
			 // Each Tandwiel starts its own timer that turns it 0.1 rad every 90 ms, whatever the
			 // gear or the simulation state.
			 ActionListener listener = new ActionListener()
			 { 
				 public void actionPerformed(ActionEvent evt)
				 {
					 if (mSpin == 0){mAngle+=0.1;}
					 else { mAngle -=0.1;}
				 }								
			 } ;
			 new javax.swing.Timer(delay, listener).start();
		 }
		 
		 void draw(Graphics2D g, int x0, int y0){
			 mX0 = x0;
			 mY0 = y0;
			 g.setColor( Color.red);
			 g.drawOval(mX0+40, mY0-30, 1,1); // basis
			 
			 int aantaltanden = 20;
			 // 20 teeth give 2π/20 ≈ 0.314 rad per tooth, and each polygon point steps half of
			 // that.
			 float hoekteta=(float) ((Math.PI*2)/aantaltanden);
			 int hoogte=8;
			 // Rotates around the gear centre (x0+40, y0-30) and is undone at the end, so later
			 // drawing is not rotated.
			 g.rotate(mAngle, mX0 + 40, mY0-30);

			int[] x = new int [2*aantaltanden+1];
			int[] y = new int [2*aantaltanden+1];
			
			x[0] = (int) ( mX0+40 + mRadius*Math.cos(0*hoekteta) );
			y[0] = (int) ( mY0-30 + mRadius*Math.sin(0*hoekteta) );

			// Odd indices sit on the tooth tips at radius mRadius+8, and even indices on the base
			// radius. With radius 20, the tips lie at 28.
			for (int k=1; k<2*aantaltanden-2; k+=2){
				x[k] = (int) ( mX0+40 + (mRadius+hoogte)*Math.cos(k*hoekteta/2) );
				y[k] = (int) ( mY0-30 + (mRadius+hoogte)*Math.sin(k*hoekteta/2) );
				
				x[k+1] = (int) ( mX0+40 + mRadius*Math.cos((k+1)*hoekteta/2) );
				y[k+1] = (int) ( mY0-30 + mRadius*Math.sin((k+1)*hoekteta/2) );
			}

			// The loop stops at index 2n-2, so the last tip is set here.
			x[2*aantaltanden-1] = (int) ( mX0+40 + (mRadius+hoogte)*Math.cos((2*aantaltanden-1)*hoekteta/2) );
			y[2*aantaltanden-1] = (int) ( mY0-30 + (mRadius+hoogte)*Math.sin((2*aantaltanden-1)*hoekteta/2) );
			
			// Repeats the first point so the outline closes. That makes 41 points in all.
			x[2*aantaltanden] = x[0];
			y[2*aantaltanden] = y[0];
			
			g.drawPolygon(x, y, 2*aantaltanden+1); 
			g.rotate(-mAngle, mX0 + 40, mY0-30);
		 }
	}

	
	 ////////////
	 // Functions
	 // //////////
	
	// returned de overbrengingsverhouding
	public float getRatio(){
		// Returns 0 in neutral.
		return mGearArray[gear];
	}
	
	public boolean neutral(){
		if (gear == 0) return true; else return false;
	}


	public float getInertiaMomentum() {
		return 0.125f;
	}

	
	public void shiftUp(){
			// Clamped at gear 5, which has ratio 1.
			gear++;

			// bij de max. overbrengingsratio blijft
			if(gear>5)gear=5;
			mGearText.setText("  versnelling : " + gear + " overbrengingsverhouding: " + (int) mGearArray[gear]);
	}

	public void shiftDown(){
			gear--;
			// onder versnelling 1 naar neutraal
			if(gear<1){
				// Shifting down from gear 1, or from neutral, stays at 0 and shows N.
				gear=0;
				mGearText.setText("  versnelling  : N overbrengingsverhouding: " + (int) mGearArray[gear]);
			}else{			
				mGearText.setText("  versnelling : " + gear + " overbrengingsverhouding: " + (int) mGearArray[gear]);
			}
	}

	
	/**
	 * Puts the gearbox back in first gear, ratio 10.
	 */
	public void reset(){
		gear=1;
		mGearText.setText("  versnelling  : " + gear + " overbrengingsverhouding: " + (int) mGearArray[gear]);

	}

}
