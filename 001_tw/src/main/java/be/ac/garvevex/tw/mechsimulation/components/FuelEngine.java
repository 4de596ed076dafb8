/*
 * Simulates a four-cylinder combustion engine. The engine angle is passed to four Cylinder objects
 * that are offset by π each, and each cylinder passes its own angle on to a Carnot object that
 * derives volume and pressure for a pressure–volume graph. getT sums the per-cylinder torque,
 * which depends on the throttle slider and the shared rotation speed and is nonzero only for a
 * cylinder in its expansion window. draw paints each piston, crank and gas phase above that
 * cylinder's graph, plus a rotation-speed counter. The Carnot pressure state is refreshed only
 * through setAngle or reset, so drawing shows the angle last set there.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import be.ac.garvevex.tw.mechsimulation.MechanicalComponent;
import be.ac.garvevex.tw.util.MathVector;
import be.ac.garvevex.tw.util.StandardGraphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class FuelEngine extends MechanicalComponent {
	
	float  Force;       // [N]
	float  Druk;        // druk  [bar]
	float  Volume;      // Volume [l]
	float  n;      		// n aantal mol gasmolekulen (=hoeveelheid brandstof (brandstof => normal) ) 
	float  throttle;	// percentage throttle
	
	final  float MASSA                 = 250.0f;			// motor op zich
	final  float mInertialmoment       = 0.500f;
	
	final  float VolumeCylinder  = 0.5f; // verander dit niet
	final  float CylinderSlag    = 0.8f; // verander dit niet
	int     mDruksprong;
	
	final int mX0 = 30,        	 mY0 = 40;
	final int mWidth = 60,       mHeight = 100;
	final int mClearence = 100;
	final boolean GEARBOXACTIVE = true;

	/**
	 * Range 0 to 100, starting at 0. The cylinders read its value directly each time torque or gas
	 * force is computed.
	 */
	JSlider throttleJSlider=new JSlider(0,100,0);
	Box engineBox;
	JPanel mView;
	Vector mCylinderVector;
	
	MathVector mForceTangentieel, mForceGasoline, mForceStang, mXas, mYas;
	
	/** Creates a new instance of FuelEngine */
	public FuelEngine()
	{
		// Four cylinders. Every loop below uses the vector's size, so a fifth add would be picked
		// up everywhere.
		mCylinderVector = new Vector();
		mCylinderVector.add(new Cylinder());
		mCylinderVector.add(new Cylinder());
		mCylinderVector.add(new Cylinder());
		mCylinderVector.add(new Cylinder());

		// Places the cylinders at 0, π, 2π and 3π, so over the 4π cycle each one starts in a
		// different stroke.
		reset();
		
	}

	///////////
	// Grapichs
	/////////

	public Box getControlBox(final JPanel view){
		// Kept so the slider listener can repaint the same panel later.
		mView = view;
		engineBox=new Box(BoxLayout.Y_AXIS);
		throttleJSlider.setToolTipText("Kies de stand van het gaspedaal, in %");
		throttleJSlider.setPaintLabels(true);
		throttleJSlider.setMajorTickSpacing( 20 );
		throttleJSlider.setMinorTickSpacing( 5 );
		throttleJSlider.setPaintTicks(true);
		throttleJSlider.setOrientation(JSlider.VERTICAL);
		// The listener only repaints. The new throttle takes effect when getCylinderT or
		// getGasForce next reads the slider.
		throttleJSlider.addChangeListener( new ChangeListener()
		{ 	public void stateChanged( ChangeEvent e )
		{	mView.repaint();
		} } );

				
		// label en slider in de box
		JLabel throttleLabel = new JLabel("Gaspedaal [%]");
		engineBox.setAlignmentX(Component.LEFT_ALIGNMENT);
		engineBox.add(throttleLabel);
		engineBox.add(throttleJSlider);
		
		return engineBox;
	}
	
	public String getName(){
		return "Fuel engine";
	}
	
	public void draw(Graphics2D g) {
		// Shrinks the drawing to 80%. The scale(1.25) at the end undoes it, because 0.8 × 1.25 =
		// 1.
		g.scale(0.8,0.8);
		g.setStroke(new BasicStroke( 1));

		// Each cylinder is drawn 100 px right of the previous one, with its graph origin at y 340
		// in the scaled space.
		for (int i=0;i< mCylinderVector.size();i++)
		{	
			// cylinder
			((Cylinder) mCylinderVector.get(i)).cylinderStaticDraw(g, mX0+i*100, mY0);
			((Cylinder) mCylinderVector.get(i)).cylinderDynamicDraw(g, mX0+i*100, mY0);
			((Cylinder) mCylinderVector.get(i)).carnotDraw(g, mX0+i*100, 340);
		}
		// tekst
		g.translate( 130, 360);
		// Shows mToerental on a counter whose full scale is 8000.
		StandardGraphics.DrawCounter(g, "Rotatiesnelheid", "T/min", mToerental, 8000);
		g.translate( -130, -360);
		g.scale(1.25, 1.25);

	}
	
	///////////
	// Computation
	/////////
	
	public void reset(){
		// Resets each cylinder to i·π, which also refreshes its Carnot pressure for that angle.
		for (int i=0;i< mCylinderVector.size();i++){	
			((Cylinder) mCylinderVector.get(i)).setCylAngle((float) (i*Math.PI));
			mToerental = 0;
			mKoppel = 0;
			mAngle = 0;
		}
	}

	/**
	 * Cylinder i gets mAngle + i·π. For mAngle = 1, the angles are 1, 4.14, 7.28 and 10.42, and
	 * the last one wraps to about -2.14 in setCylAngle.
	 */
	public void setAngle(float angle){
		mAngle = angle;
		for (int i=0;i< mCylinderVector.size();i++){	
			((Cylinder) mCylinderVector.get(i)).setCylAngle((float) (mAngle + i*Math.PI));
		}
	}
	
	public void setRotationSpeed(float rotationSpeed){
		mToerental = rotationSpeed;
			}
	
	/**
	 * Sums the four cylinder torques. A cylinder outside its expansion window adds 0.
	 */
	public float getT(){
		float T = 0;
		for (int i=0;i< mCylinderVector.size();i++){	
			T+=((Cylinder) mCylinderVector.get(i)).getCylinderT();
		}
		return T;
	}
	
	/**
	 * Four cylinders of mass 10 give 40 × 0.05 × 0.05 = 0.1.
	 */
	public float getInertiaMomentum(){
		float m = 0.0f;
		for (int i=0;i< mCylinderVector.size();i++){	
			m+=((Cylinder) mCylinderVector.get(i)).getMassa();
		}		
		return (m*0.05f*0.05f);
	}
	
	/**
	 * One cylinder: holds its angle within the 4π four-stroke cycle, computes its torque and draws
	 * the piston and the forces acting on it.
	 */
	class Cylinder{
		int       Volume;       // [l] *10^(-2)
		float     cylForce;  	// [N]  uitgeoefende gaskracht op de gehele zuiger
		float     cylAngle;		// radianen
		float     cylKoppel;
		float     cylDrukSprong; 
		
		Carnot mCarnot, CarnotCyclus;
		
		//////////////////////////////////////////////////////////////////////////
		//
		// BASIS
		//
		///////////
		Cylinder()
		{	CarnotCyclus = new Carnot();
		}
		
		// een volledige cyclus (vier takten) beslaat 4 PI
		public void setCylAngle(float angle){

			// Subtracts 4π once when the angle is above 4π, so values up to 8π land in (0, 4π]. An
			// angle of exactly 4π is kept as it is.
			if (angle <= 4 * Math.PI)
				this.cylAngle = angle;
			else
				this.cylAngle = angle-((float) (4 * Math.PI));
			
			// Keeps the Carnot graph in step with this cylinder, including its pressure jump for
			// the current throttle.
			CarnotCyclus.setAngle(cylAngle);
		}
		
		public void setRotationSpeed(float rotationSpeed){
			mToerental = rotationSpeed;
		}
		
		/////////// 
		//
		// pure carnotcyclus
		//
		/////////
		
		public void carnotDraw(Graphics2D g, int mXcyl, int mYcyl)
		{
			CarnotCyclus.draw(g,mXcyl, mYcyl);
			// With mYcyl = 340, the strings land at y 220 and 250 after the +230 added inside the
			// draw methods, between the cylinder and the graph.
			CarnotCyclus.volumeStringDraw(g,mXcyl+20, mYcyl-350);
			CarnotCyclus.drukStringDraw(g, mXcyl+20,  mYcyl-320);
		}
		
		public float getCylinderT()
		{
			// The slider value is an int, so this is integer division. Throttle 50 gives 2900 / 30
			// = 96, not 96.67, and throttle 0 gives 0.
			float VolumeFuel = 58 * throttleJSlider.getValue()/30;
		
			// 22.4 liter * 1 mol --> * Volume(l)
			float MolFuel = VolumeFuel / 22.4f;
		
			// Throttle 50 gives 96 / 22.4 ≈ 4.29 mol, so a force of about 234.5 N.
			cylForce = (float) (54.71102 * MolFuel);
			
			// formule met slag meegenomen
			cylKoppel =(float) ( cylForce - 0.5f * mToerental * mToerental * 0.00003 ); 
			
			// only the cylinder in expansion, between 1.5*PI and 2.5*PI, drives the shaft
			if (!(cylAngle > ((3.0/2)*Math.PI) && cylAngle < ((5.0/2)*Math.PI))) cylKoppel = 0;
			// At throttle 50 and 1000 rpm, the speed term is 0.5 × 10⁶ × 0.00003 = 15, so the
			// torque is about 219.5 during expansion and 0 otherwise.
			return cylKoppel;
		}
		
		public float getMassa()
		{
			// Fixed mass per cylinder, used only by getInertiaMomentum.
			return 10;
		}

		private void cylinderStaticDraw(Graphics2D g, int mXcyl, int mYcyl)
		{
			g.setColor( Color.black);
			
			// KRUKAS
			g.drawOval(mXcyl+15, mYcyl+100-15, 30, 30); 

			// voorzetlager
			int[] x = new int[4];
			// Open outline around the piston travel: a left wall, a top and a right wall, 70 px
			// wide, reaching from 35 px above mYcyl to 67 px below it.
			int[] y = new int[4];
			x[0] = mXcyl-5;   	y[0] = mYcyl+5+ 62;			
			x[1] = mXcyl-5;   	y[1] = mYcyl-5-30;			
			x[2] = mXcyl+5+ 60; y[2] = mYcyl-5-30;			
			x[3] = mXcyl+5+ 60;	y[3] = mYcyl+5+ 62;
			g.drawPolyline(x, y, 4);

			
		}
		
		public void cylinderDynamicDraw(Graphics2D g, int mXcyl, int mYcyl)
		{
			// The simulation thread changes the angle while this draws, so it is read once.
			float cylAngle = this.cylAngle;
			////////////
			// zuiger / krukas
			////////
			
			int mX1 = mXcyl+30;	
			int mY1 = mYcyl+100;		
			// The crank pin circles the crank centre (mXcyl+30, mYcyl+100) at a radius of 22 px.
			int mX2 = (int) (mX1+22*Math.cos(cylAngle));	
			int mY2 = (int) (mY1+22*Math.sin(cylAngle));
			
			// The piston top and the connecting-rod end move 30 px up and down with the sine of
			// the angle. The rod runs from the crank pin to mY3.
			int mY3 = (int) (mYcyl+25+30*Math.sin(cylAngle));
			int mY4 = (int) (mYcyl+12+30*Math.sin(cylAngle));
			
			g.drawLine(mX1, mY1, mX2, mY2);
			
			// reactie (=zuigerkracht)
			g.drawOval(mXcyl+30,mY3,1,1);
			g.drawLine(mXcyl+30, mY3, mX2, mY2);
			
			// zuiger
			g.drawRect(mXcyl,mY4, 60, 25 );

			////////////
			// Gas 
			////////
			// vul hem met de gaskleur voor de correcte fase
            if((cylAngle <  (Math.PI/2)) || (cylAngle > 3.5* (Math.PI)) ){ //inlaat
                    g.setColor(Color.blue);
            }else if (cylAngle > (Math.PI/2) && cylAngle < (3.0/2)* Math.PI){ //compressie
                    g.setColor(Color.green);
            }else if (cylAngle > (3.0/2)* Math.PI && cylAngle < (5.0/2)* Math.PI){ // expansie
                    g.setColor(Color.red);
            }else if (cylAngle > (5.0/2)* Math.PI && cylAngle <  3.5* (Math.PI)){ // uitlaat
                            g.setColor(Color.cyan);
            }

            // The gas column shrinks and grows with the same sine as the piston. Its colour stays
            // whatever the phase test chose, so an angle exactly on a phase boundary keeps the
            // previous colour.
            g.fillRect (mXcyl, mYcyl-30, 61, (int)(mYcyl/2+30*Math.sin( cylAngle)));
			
            ////////
            // Reactiekracht van elke zuiger
            //////
            
            g.setColor( Color.BLACK);
			// Force arrows are drawn only in the expansion window, with lengths scaled from the
			// cylForce left by the last getCylinderT call.
			if (cylAngle > (3.0/2) * Math.PI && cylAngle < ((5.0/2) * Math.PI)){
				mForceGasoline = new MathVector(mXcyl+30, (int)(mY4 - cylForce/6), Math.PI/2 , cylForce /10);
				mForceStang = new MathVector(mX2, mY2, Math.atan((double)( mY2 - mY3 ) / ( 1+mX2 - mXcyl-30 )), 10 + cylForce /20);
				mForceTangentieel = new MathVector(mX2, mY2, cylAngle +(Math.PI/2), 10 + cylForce /25);

				mForceGasoline.drawVector(g);
				mForceStang.drawVector(g);
				mForceTangentieel.drawVector(g);
			}

		}		
		///////
		// einde cylinder private class
		///
    }
	
	/**
	 * Computes one cylinder's idealised volume and pressure per angle, and draws the
	 * pressure–volume loop with a coloured marker at the current angle.
	 */
	class Carnot {
		float     Druk;         	// [bar] 
		float     Volume;   		// [l] *10^(-2)
		float     cylForce;  	// [N]  uitgoeefende gaskracht op de gehele zuiger
		float     CarnotDruk;   // druk in gehele motor [bar]
		float     cylDrukSprong; 
		float     mAngle;
		

		
		/////////// 
		//
		// pure carnotcyclus
		//
		/////////
		
		public float getVolume(float mAngleCyl)
		{
			// Ranges from 0 litre at 3π/2 to 0.5 litre at π/2. An angle of 0 gives 0.25.
			Volume= (float) (0.5f*(1+Math.sin(mAngleCyl ))/2); //[l]
			return Volume;
		}
		
		public void drukStringDraw(Graphics2D g, int mXcyl, int mYcyl)
		{
			
			// afronden op 1 decimaal
			Druk = (int) (getCarnotDruk(mAngle)*10) ;
			// Together with the previous line, this cuts the pressure to one decimal: 12.37
			// becomes 123, then 12.3.
			Druk = Druk/10;
			String DrukString = "P :" + Druk + "bar";
			g.drawString(DrukString, mXcyl-5,  mYcyl+200+30);
		}
		
		public void volumeStringDraw(Graphics2D g, int mXcyl, int mYcyl)
		{
			// Litres times 1000 give cc, so 0.5 shows as 500cc.
			Volume = (int) (getVolume(mAngle)*1000);
			String VolumeString = "V :" + Volume + "cc";
			g.drawString(VolumeString, mXcyl-5,  mYcyl+200+30);
		}
		
		public float getGasForce()
		{
			// Unlike getCylinderT, this adds a base of 25, so throttle 0 still gives 25 / 22.4 ×
			// 54.71102 ≈ 61.06.
			float VolumeFuel = 25 + 58 * throttleJSlider.getValue()/30;
		
			// 22.4 liter * 1 mol --> * Volume(l)
			float MolFuel = VolumeFuel / 22.4f;
		
			cylForce = (float) (54.71102 * MolFuel);
			return cylForce;
		}

		public float getCarnotDruksprong()
		{
			// Throttle 0 gives 61.06 / 0.625 ≈ 97.7.
			cylDrukSprong = cylForce /(0.625f) ;
			return cylDrukSprong;
		}
		
		public void setAngle(float Angle)
		{
			if (Angle <= 4 * Math.PI){
				this.mAngle = Angle;
			}
			else{
				this.mAngle = Angle - ((float) (4 * Math.PI));
			}

			// The order matters: the pressure jump is derived from the force just computed, and
			// getCarnotDruk reads that jump.
			Volume = getVolume(mAngle);
			cylForce = getGasForce();
			cylDrukSprong = getCarnotDruksprong();
			CarnotDruk = getCarnotDruk(mAngle);
		}
		
		public void setRotationSpeed(float rotationSpeed){
			mToerental = rotationSpeed;
		}

		
		public float getCarnotDruk(float mCAngle){
			float Druk = 1;
			// δ is 2°. minimumVolume is the volume 2° before 3π/2, about 0.00015 litre.
			float DeltaAngle =  (float) (Math.PI /90); //2 graden marge rond TDB en TBP
			float minimumVolume =   (float) (0.5f*(1+Math.sin((3.0/2)*Math.PI-DeltaAngle ))/2)  ;
			// CarnotConstante2 reduces to 0.5 + cylDrukSprong × minimumVolume.
			float CarnotConstante1  =  0.5f*Druk;  
					// p2 * V2 = (p1 + DeT) * V2 = K   ***constante isotherm	
			float CarnotConstante2  =  (CarnotConstante1 / minimumVolume + cylDrukSprong)*minimumVolume; 
			
			// Angle windows, in order: intake, a short band around π/2, compression, a 4° band
			// around 3π/2, and expansion. Everything else, including the exact boundaries and the
			// exhaust stretch, falls to 1.2.
			if (mCAngle < (Math.PI / 2) - DeltaAngle || mCAngle > (7.0/2) * Math.PI - DeltaAngle) //inlaat
				Druk = 0.8f;
			else if (mCAngle > (Math.PI / 2) - DeltaAngle && mCAngle < (Math.PI / 2) + DeltaAngle) //compressie
				Druk =  1f;
			else if (mCAngle > (Math.PI / 2) + DeltaAngle && mCAngle < (3.0/2) * Math.PI - DeltaAngle) //isotherm
				Druk = 1f + CarnotConstante1/getVolume(mCAngle);
			else if (mCAngle > (3.0/2) * Math.PI - DeltaAngle && mCAngle < (3.0/2) * Math.PI + DeltaAngle) //drukval
				Druk = CarnotConstante2/minimumVolume;
			else if (mCAngle > (3.0/2) * Math.PI + DeltaAngle && mCAngle < ((5.0/2) * Math.PI-DeltaAngle)) // vonk
			{
				// Pressure falls as the volume grows during expansion. The division by 10 scales
				// the curve down.
				Druk = 1 + CarnotConstante2/getVolume(mCAngle)/10;
				if(Druk<0) Druk = - Druk;
			}else Druk = 1.2f;

			// In the band around 3π/2, 0.5 / 0.00015 alone is above 3000, so the pressure is
			// capped at 600.
			if(Druk>600) Druk = 600f;
			CarnotDruk = Druk;
			return CarnotDruk;
		}
		
		///////////
		// grafiek
		//////////
		public void draw(Graphics2D g, int mXcyl, int mYcyl){
			// Axes 90 px long from just below and left of the origin. The y axis points upward at
			// 3π/2.
			mXas = new MathVector(mXcyl-5, mYcyl+5, 0, 90);
			mYas = new MathVector(mXcyl-5, mYcyl+5, (float) 3/2*Math.PI, 90);
			mXas.drawVector(g);
			mYas.drawVector(g);
			
			// 720 samples at 1° each cover 0 to 719°, the full 4π cycle. x is volume × 100 (at
			// most 50 px), and y rises pressure / 5 (at most 120 px at 600 bar).
			int PolySize=360*2;
			int[] xc1 = new int [PolySize];
			int[] yc1 = new int [PolySize];
			for(int i=0;i<PolySize;i++){
				float mmAngle = (float) (2*Math.PI/360*i);
				xc1[i] = mXcyl + (int) ( getVolume(mmAngle)*100  );
				yc1[i] = mYcyl - (int) ( getCarnotDruk(mmAngle)/5  );
			}

			g.drawPolyline(xc1, yc1, PolySize);
			
			// Maps the current angle onto the sample index. π gives 180.
			int mHoek = (int) ((mAngle/(4*Math.PI)) * 360*2 );
			if(  mHoek >=0){
				float DeltamAngle =   (float) (Math.PI /90); //2 graden marge rond TDB en TBP
				// Each phase draws a 10 px dot, except the 2° to 40° after 3π/2, which draws a
				// larger orange dot for the spark.
				if (mAngle < (Math.PI / 2) || mAngle > (7.0/2) * Math.PI) {
					//inlaat
					g.setColor(Color.blue);
					g.fillOval( xc1[ mHoek ]-5,  yc1[ mHoek ]-5, 10,10); 
				}else if ( mAngle > (Math.PI / 2)  && mAngle < (3 * Math.PI / 2)) {
					//compressie
					g.setColor(Color.green);
					g.fillOval( xc1[ mHoek ]-5,  yc1[ mHoek ]-5, 10,10); 
				}else if ( mAngle > (3 * Math.PI / 2)+DeltamAngle  &&
							mAngle < (3 * Math.PI / 2)+20*DeltamAngle) {
					//vonk
					g.setColor(Color.orange);
					g.fillOval( xc1[ mHoek ]-15,  yc1[ mHoek ]-15, 30,30); 
				}else
					if ( mAngle > (3 * Math.PI / 2)+DeltamAngle  && mAngle < (5 * Math.PI / 2)) {
					//expansie
					g.setColor(Color.red);
					g.fillOval( xc1[ mHoek ]-5,  yc1[ mHoek ]-5, 10,10); 
				}else
					if ( mAngle > (5 * Math.PI / 2)  && mAngle < (7 * Math.PI/2)) {
					//uitlaat
					g.setColor(Color.cyan);
					g.fillOval( xc1[ mHoek ]-5,  yc1[ mHoek ]-5, 10,10); 
				}

				// reset
				g.setColor( Color.BLACK);
			}
	 		
		}
		
	}
	///////////////
	// einde grafieken
	///////////////
}
