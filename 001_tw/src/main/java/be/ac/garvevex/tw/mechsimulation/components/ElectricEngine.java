/*
 * Models a direct-current motor and draws it. The model takes the armature voltage U from a slider
 * and the rotation speed from the component state, then computes back-EMF, armature current and
 * torque. It plots the operating point on one of three selectable characteristic graphs.
 * getControlBox must run first, because it creates the sliders that draw, setRotationSpeed and
 * getT read. Callers set mAngle and mToerental through setAngle and setRotationSpeed. draw turns
 * them into model values and a picture, while processMouseEvent turns clicks on three small
 * buttons into the flags that choose the graph draw shows.
 */
package be.ac.garvevex.tw.mechsimulation.components;

import be.ac.garvevex.tw.mechsimulation.MechanicalComponent;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ElectricEngine extends MechanicalComponent{
	float fseconds;
	/**
	 * mMuisX and mMuisY hold the last click in draw's unscaled coordinates. mMuisbool, mMuisboolb
	 * and mMuisboolc are 10 when graph A, B or C is selected and 0 otherwise. getal is the layout
	 * unit, which is 10 after the first draw.
	 */
	int dxmin, dxmax, dymin, dymax, x, y, minRadius, maxRadius, mMuisX, mMuisY, mMuisbool, mMuisboolb, mMuisboolc,getal;
	double secondAngle;
	int width, height, Rs;
	float toerental;
	double n, U;
	/**
	 * Nominal speed in revolutions per second; it makes wnom 2*pi*25, about 157.08 rad/s.
	 */
	private static final double nnom = 25;
	/**
	 * Integer division 1100 / 10 gives exactly 110, so the nominal current P / Enom is about 45.45
	 * A.
	 */
	private static final double Enom = 1100 / 10; // Volt
	private static final double P = 5000.00; // Watt
	/**
	 * Flux used in the model formulas E = k*n*Fi and T = K*Fi*Ia.
	 */
	private static final double Fi = 0.010;
	/**
	 * Recomputed at the start of each draw: T is torque, Ia is current, E is back-EMF, and K and k
	 * are the torque and EMF constants. n is nbeeld divided by 60.
	 */
	double T, Ia, E, k, K, wnom, Ra, Ianom, nbeeld, batterijverbruik,batterijstatus,alpha,beta,Hoekgraf,testgetal,HoekgrafTI,HoekgrafNE;
	
	float throttle;
    final float MASSA = 250f; // kg
    private int seconds = 0, millis = 0;

	/**
	 * breedte is the side of the slip-ring squares and spatie the offset of the motor from the
	 * panel corner, so the disc centre lands at 80 + 90 = 170 on both axes.
	 */
	private static final int breedte = 30, spatie = 80;

	// 2*pi, 3*pi and 2*pi/60 as floats
	private static final float twoPi = 2 * (float) Math.PI, threePi = 3 * (float) Math.PI,
			radPerSecMin = twoPi / 60;

	/**
	 * Written by draw and read by processMouseEvent to place the graph buttons; they stay 0 until
	 * the first draw.
	 */
	private int size, centerX, centerY;
	float mX0, mY0, mWidth, mHeight;
	
	/**
	 * Created only in getControlBox; draw, setRotationSpeed and getT dereference them, so that
	 * method has to run first.
	 */
	JSlider throttleJSlider, rotationJSlider;
	Box engineBox;
	JPanel mView;

	final boolean GEARBOXACTIVE = false;

	public ElectricEngine() {
		new RevCounter(8000);
	}

	/**
	 * Builds both sliders with repaint listeners but adds only the throttle slider, labelled
	 * Spanning, to the returned box. The rotation slider stays off screen and only mirrors
	 * setRotationSpeed. The throttle range 0..110 is the voltage U that draw reads, matching Enom.
	 */
	public Box getControlBox(JPanel view) {
		this.mView = view;
		throttleJSlider = new JSlider(0, 110, 0);
		rotationJSlider = new JSlider(0, 1500, 0);
		engineBox = new Box(BoxLayout.Y_AXIS);

		throttleJSlider.setPaintLabels(true);
		throttleJSlider.setMajorTickSpacing(20);
		throttleJSlider.setMinorTickSpacing(5);
		throttleJSlider.setPaintTicks(true);
		throttleJSlider.setOrientation(JSlider.VERTICAL);
		// Any throttle move repaints the view, so U, Ia and T are recomputed at once.
		throttleJSlider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				mView.repaint();
			}
		});

		rotationJSlider.setPaintLabels(true);
		rotationJSlider.setMajorTickSpacing(1000);
		rotationJSlider.setMinorTickSpacing(100);
		rotationJSlider.setPaintTicks(true);
		rotationJSlider.setOrientation(JSlider.VERTICAL);
		rotationJSlider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				mView.repaint();
			}
		});

		engineBox.add(new JLabel("Spanning"));
		engineBox.add(throttleJSlider);

		return engineBox;
	}

	/**
	 * Fills a disc of radius mRadius centred on (mX0, mY0), plus a one-pixel dot at the centre.
	 */
	public void fullCircle(Graphics g, int mX0, int mY0, int mRadius){
		g.fillOval(mX0,mY0,1,1);
		g.fillOval((mX0-mRadius),(mY0-mRadius),mRadius*2,mRadius*2);
	}
	/**
	 * Outline counterpart of fullCircle.
	 */
	public void Circle(Graphics g, int mX0, int mY0, int mRadius){
		g.drawOval(mX0,mY0,1,1);
		g.drawOval((mX0-mRadius),(mY0-mRadius),mRadius*2,mRadius*2);
	}
	/**
	 * Only clicks matter. Every click re-tests all three buttons, so choosing A turns B and C off,
	 * and clicking anywhere else clears all three graphs.
	 */
	public void processMouseEvent(MouseEvent e){
			if (e.getID() == MouseEvent.MOUSE_CLICKED) {
				// draw() works at a 0.86 scale, so the click is scaled back to its coordinates.
				mMuisX=(int) (e.getX()/0.86);
				mMuisY=(int) (e.getY()/0.86);
				// With size 180 and getal 10, the buttons cover y 460..470 and x 15..25, 45..55
				// and 75..85, the squares draw paints. The bounds are strict, so edge pixels miss.
				// Before the first draw getal is 0 and no click can match.
				if(mMuisX>(15)&&mMuisX<(15+getal)&&mMuisY>(160+5*size/3)&&mMuisY<(160+5*size/3+ getal))      {  
					mMuisbool=10;
				}
				else {
					mMuisbool=0;
				}
				if(mMuisX>(15+getal*3)&&mMuisX<(15+getal+getal*3)&&mMuisY>(160+5*size/3)&&mMuisY<(160+5*size/3+ getal))      {  
					mMuisboolb=10;
				}
				else {
					mMuisboolb=0;
				}
				if(mMuisX>(15+getal*6)&&mMuisX<(15+getal+getal*6)&&mMuisY>(160+5*size/3)&&mMuisY<(160+5*size/3+ getal))      {  
					mMuisboolc=10;
				}
				else {
					mMuisboolc=0;
				}
				System.out.println(" clicked in panel at point (" + mMuisX + ", " + mMuisY +")");
			}
		}
	
	/**
	 * Draws a cross centred on (mX0, mY0) with arms mWidth wide and mHeight tall. A height of 0
	 * leaves only a horizontal bar, which draw uses as a minus sign.
	 */
	public void Plusjes(Graphics g, int mX0, int mY0, int mWidth, int mHeight) {
		g.drawLine(mX0, mY0, mX0, (mY0 + mHeight));
	    g.drawLine(mX0, mY0, mX0, (mY0 - mHeight));
	    g.drawLine(mX0, mY0, (mX0 + mWidth), mY0);
	    g.drawLine(mX0,mY0, (mX0 - mWidth),mY0);
	}
		
	/**
	 * Draws a segment of length mLength from (mIdx, mIdy) in direction mhoek. An angle of 0 points
	 * up the screen, positive angles turn left, and -pi/2 points right. Two calls with angles pi
	 * apart therefore draw one full line through the start point.
	 */
	public void vector(Graphics g, double mIdx, double mIdy, double mhoek,double mLength) {
		g.drawLine((int) mIdx, (int) mIdy, (int) (mIdx-(mLength*Math.sin(mhoek))), (int) (mIdy-(mLength*Math.cos(mhoek))));
	}
		
	
	
	
	
	public String getName() {
		return "Electric engine";
	}

	/**
	 * Everything below is drawn in a space shrunk by 0.86, and processMouseEvent divides clicks by
	 * 0.86 to reach it.
	 */
	public void draw(Graphics2D g) {
		g.scale(0.86,0.86);
		toerental = this.mToerental;
		nbeeld = toerental * 50;
		n = nbeeld / 60;
		U = throttleJSlider.getValue();
		// These constants give Ianom about 45.45 A and K = 5000 / (157.08 * 0.01 * 45.45), about
		// 70.0, so T is about 0.70 * Ia.
		Ianom = P / Enom;
		Ra = 0.1;
		wnom = 2 * Math.PI * nnom;
		K = P / (wnom * Fi * Ianom);
		k=440;
		E = k * n * Fi;
		// Example: mToerental 6 gives nbeeld 300 and n 5, so E = 440 * 5 * 0.01 = 22. With U = 50,
		// Ia = (50 - 22) / 0.1 = 280 and T is about 196. When E exceeds U, Ia and T turn negative.
		Ia = (U-E) / Ra;
		T = K * Fi * Ia;
		
//Torentell		
			fseconds = seconds + millis / 1000.0f;
			secondAngle = threePi + radPerSecMin * fseconds * this.mToerental;
			size = 180;
			int secondRadius = size / 2;
			
			final int TIP = 12;
		centerX = (size / 2) + spatie; 
		centerY = (size / 2) + spatie;  
		getal=10;
		centerX = (size / 2) + spatie; 
		centerY = (size / 2) + spatie; 
//StaanderBlok
		g.setColor(Color.black);
		// Black blocks left and right of the disc; the N and Z letters drawn later sit on them.
		g.fillRect(0,centerY-size/2/2,size/2,size/2);
		g.fillRect(centerX+size/2+10,centerY-size/2/2,size/2,size/2);
		
//Deklmotor
		g.setColor(Color.WHITE);
		int width = size+45;
		int height = size+45;
		// Two 180-degree arcs make a full white disc of diameter 225 behind the rotor.
		g.fillArc((centerX) - width / 2, centerY - height / 2, width, height, -90, 180);
		g.fillArc((centerX) - width / 2, centerY - height / 2, width, height, 90, 180);
		
//BlokjesSlijpringen
		g.setColor(Color.black);
		g.drawLine(0,65,size/2+spatie-breedte/2,65);
		g.drawLine(0,spatie+size+breedte/2,size/2+spatie-breedte/2,spatie+size+breedte/2);
		g.setColor(Color.red);
		// Red slip-ring squares sit at x 155, y 50 and y 260, fed by lines at y 65 and 275. The
		// inner squares and plus/minus marks show the default polarity, which the negative-speed
		// branch repaints swapped.
		g.fillRect(size/2+spatie-breedte/2,50,breedte,breedte);
		g.fillRect(size/2+spatie-breedte/2,spatie+size,breedte,breedte);
		g.setColor(Color.yellow);
		g.fillRect(size/2+spatie-breedte/2+breedte/4,50+breedte/4,breedte/2,breedte/2);
		g.setColor(Color.BLUE);
		g.fillRect(size/2+spatie-breedte/2+breedte/4,spatie+size+breedte/4,breedte/2,breedte/2);
		Plusjes(g,centerX-1,centerY-1-size/2-breedte/2,7,7);
		g.setColor(Color.yellow);
		Plusjes(g,centerX-1,centerY-1+size/2+breedte/2,7,0);
				
//Spoelen
		g.setColor(Color.black);
		g.setColor(Color.red);
		// t1 = 90 / cos(pi/12), about 93.2, just outside the rim. The points below turn with
		// mAngle/2, so the dark bar makes one turn per two turns of mAngle.
		double t1 = size/2 / Math.cos(Math.PI/TIP);
		double f5 = centerY+2 + t1*Math.cos(Math.PI/TIP + this.mAngle/2);  //boven
		double f6 = centerY+2 + t1*Math.cos(-Math.PI/TIP + this.mAngle/2); //boven
		double f7 = centerY+2 - t1*Math.cos(-Math.PI/TIP + this.mAngle/2); //onder
		double f8 = centerY+2 - t1*Math.cos(Math.PI/TIP + this.mAngle/2);  //onder
		double e5 = centerX+2 - t1*Math.sin(Math.PI/TIP + this.mAngle/2);  //boven
		double e6 = centerX+2 - t1*Math.sin(-Math.PI/TIP + this.mAngle/2); //boven
		double e7 = centerX+2 + t1*Math.sin(-Math.PI/TIP + this.mAngle/2); //onder
		double e8 = centerX+2 + t1*Math.sin(Math.PI/TIP + this.mAngle/2);  //onder
		// Each ee/ff value averages a t1 point with the rim point at angle mAngle/2. ee5..ee8 and
		// ff5..ff8 become the four corners of the bar polygon.
		double ee7 = (e7+centerX+ (int)(size/2*Math.sin((this.mAngle/2))))/2; //onder
		double ee8 = (e8+centerX+ (int)(size/2*Math.sin((this.mAngle/2)))) /2; //onder
		double ee5 = (e5+centerX- (int)(size/2*Math.sin((this.mAngle/2)))) /2;  //boven
		double ee6 = (e6+centerX- (int)(size/2*Math.sin((this.mAngle/2))))  /2; //boven
		double ff5 = (f5+centerY+ (int)(size/2*Math.cos((this.mAngle/2)))) /2;  //boven
		double ff6 = (f6+centerY+ (int)(size/2*Math.cos((this.mAngle/2)))) /2;  //boven
		double ff7 = (f7+centerY- (int)(size/2*Math.cos((this.mAngle/2))))  /2; //onder
		double ff8 = (f8+centerY- (int)(size/2*Math.cos((this.mAngle/2)))) /2;  //onder
		double e9=centerX+2 + t1*Math.sin(-Math.PI/TIP + this.mAngle/4);
		double e10=centerX+2 + t1*Math.sin(-Math.PI/TIP + this.mAngle/2);
		double f9=centerY+2 - t1*Math.cos(-Math.PI/TIP + this.mAngle/4); //onder
		double f10=centerY+2 - t1*Math.cos(-Math.PI/TIP + this.mAngle/2); //onder
		double ee9=(e7+centerX+ (int)(size/4*Math.sin((this.mAngle/2))))/2; //onder
		double ee10=(e7+centerX+ (int)(size/2*Math.sin((this.mAngle/2))))/2; //onder
		double ff9=(f7+centerY- (int)(size/3*Math.cos((this.mAngle/2)))) /2;  //onder
		double ff10=(f7+centerY- (int)(size/2*Math.cos((this.mAngle/2))))/2;  //onder
		
		int[] mx= new int[]{(int) ee5,(int) ee7,(int) ee8,(int) ee6};
		int[] my= new int[]{(int) ff5,(int) ff7,(int) ff8,(int) ff6};
		
		// Start angles in degrees for the rotor halves: Hoeka is 90 minus mAngle/2 in degrees and
		// Hoekb is 180 degrees on. For mAngle = pi they are 0 and -180.
		final double Hoeka = 90-(this.mAngle/2 * 360/(2*Math.PI));
		final double Hoekb = -90-(this.mAngle/2 * 360/(2*Math.PI));
		final double Getala = 30.0f/toerental;
		// Negative speed swaps the inner square colours and plus/minus marks and points the arrow
		// at (100, 65) left instead of right.
		if(this.mToerental < 0){
			double Getal = -1 * Getala;
			g.setColor(Color.BLUE);
			g.fillRect(size/2+spatie-breedte/2+breedte/4,50+breedte/4,breedte/2,breedte/2);
			g.setColor(Color.yellow);
			g.fillRect(size/2+spatie-breedte/2+breedte/4,spatie+size+breedte/4,breedte/2,breedte/2);
			Plusjes(g,centerX-1,centerY-1-size/2-breedte/2,7,0);
			g.setColor(Color.BLUE);
			Plusjes(g,centerX-1,centerY-1+size/2+breedte/2,7,7);
			g.setColor(Color.black);
			int mX0 = getal*10;
			int mY0 = 65;
			int groottedriehoek = getal;
			int[] x = new int[4];
			int[] y = new int[4];
			// Tip getal to the left of (100, 65), base corners 5 to the right and about 8.7 up and
			// down; only three of the four points are drawn.
			x[0] = (int) (mX0 + groottedriehoek * Math.sin(Math.PI / 6));
			y[0] = (int) (mY0 + groottedriehoek * Math.cos(Math.PI / 6));		
			x[2] = mX0 - groottedriehoek;
			y[2] = mY0;		
			x[1] = (int) (mX0 + groottedriehoek * Math.sin(Math.PI / 6));
			y[1] = (int) (mY0 - groottedriehoek * Math.cos(Math.PI / 6));		
			x[3] = x[0];
			y[3] = y[0]; 
			g.fillPolygon(x, y, 3);
		}
		else{
			double Getal = Getala;
			g.setColor(Color.black);
	//Pijl
			int mX0 = getal*10;
			int mY0 = 65;
			int groottedriehoek = getal;
			int[] x = new int[4];
			int[] y = new int[4];
			// Mirror of the other triangle with the tip at x 110, so zero or positive speed points
			// the arrow right.
			x[0] = (int) (mX0 - groottedriehoek * Math.sin(Math.PI / 6));
			y[0] = (int) (mY0 + groottedriehoek * Math.cos(Math.PI / 6));		
			x[2] = mX0 + groottedriehoek;
			y[2] = mY0;		
			x[1] = (int) (mX0 - groottedriehoek * Math.sin(Math.PI / 6));
			y[1] = (int) (mY0 - groottedriehoek * Math.cos(Math.PI / 6));		
			x[3] = x[0];
			y[3] = y[0]; 
			g.fillPolygon(x, y, 3);
		}
		
		// Once mAngle/2 reaches pi, the yellow and blue halves trade start angles.
		if((mAngle/2)<Math.PI){
			g.setColor(Color.YELLOW);
			g.fillArc((centerX) - size/2,centerY - size/2, size, size,  (int) Hoeka, 180);
			g.setColor(Color.BLUE);
			g.fillArc((centerX) - size/2, centerY - size/2,size,  size,  (int) Hoekb, 180);
		}
		else{
		g.setColor(Color.BLUE);
		g.fillArc((centerX) - size/2, centerY - size/2, size, size,  (int) Hoeka, 180);
		g.setColor(Color.YELLOW);
		g.fillArc((centerX) - size/2,centerY - size/2, size, size,  (int) Hoekb,180);
		}
	
//Kader
		g.setColor(Color.BLACK);
		// The bar is filled after the halves so it lies over them, then a two-pixel rim is added.
		g.fillPolygon(mx,my,4);
		Circle(g, centerX, centerY, size/2);
		Circle(g, centerX, centerY, (size/2)-1);
		
//Letters
		double grootte = 16*0.8;
		Font lettertypea= new Font("ITALIC",Font.BOLD,(int)grootte);
		Font lettertypeb= new Font("TimesRoman",Font.BOLD,(int)grootte);
		g.setFont(lettertypea);
		g.setColor(Color.white);
		g.drawString("N",15,80+size/2);
		g.drawString("Z",size+80+15+80-30,80+size/2);	
		g.setColor(Color.red);
		g.drawString("Ia",getal*10,50);
		g.setFont(lettertypeb);
		g.setColor(Color.black);
		// Values show at most one decimal. Rows are 20 apart from y 15, with k lower at y 235.
		NumberFormat format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(1);
			
		g.drawString("Toerental", 3*size/2, 15);
		g.drawString(format.format(nbeeld), 3*size/2+getal*10, 15);
		g.drawString("=",(3*size/2+getal*8), 15);
	
		g.drawString("U", 3*size/2, 15+getal*2);
		g.drawString(format.format(U), 3*size/2+getal*10, 15+getal*2);
		g.drawString("=",(3*size/2+getal*8), 15+getal*2);
	
		g.drawString("KoppelE",3*size/2, 15+getal*4);
		g.drawString(format.format(T), 3*size/2+getal*10, 15+getal*4);
		g.drawString("=",(3*size/2+getal*8), 15+getal*4);
	
		g.drawString("Stroom Ia", 3*size/2, 15+getal*6);
		g.drawString(format.format(Ia), 3*size/2+getal*10, 15+getal*6);
		g.drawString("=",(3*size/2+getal*8), 15+getal*6);
		
		g.drawString("Constante C", 3*size/2, 15+getal*8);
		g.drawString(format.format(K), 3*size/2+getal*10, 15+getal*8);
		g.drawString("=",(3*size/2+getal*8), 15+getal*8);
		
		g.drawString("E", 3*size/2, 15+getal*10);
		g.drawString(format.format(E), 3*size/2+getal*10, 15+getal*10);
		g.drawString("=",(3*size/2+getal*8), 15+getal*10);
		
		g.drawString("k", 3*size/2, 15+getal*22);
		g.drawString(format.format(k), 3*size/2+getal*10, 15+getal*22);
		g.drawString("=",(3*size/2+getal*8), 15+getal*22);
//Grafieken
	//Veld
		g.setColor(Color.LIGHT_GRAY);
		// Grey 160 by 160 plot area at (120, 295), shared by all three graphs. A and B put their
		// origin at (210, 430).
		g.fillRect(30+size/2,160+size-size/4,size-getal*2,size-getal*2);
		g.setColor(Color.black);
		g.drawRect(30+size/2,160+size-size/4,size-getal*2,size-getal*2);
		g.drawRect(30+size/2-1,160+size-1-size/4,size+2-getal*2,size+2-getal*2);
		g.drawString("A) T-I grafiek",15,160+size+3*getal);
		g.drawString("B) n-E grafiek",15,160+size+5*getal);
		g.drawString("C) T-n grafiek",15,160+size+7*getal);
				
		//A
		g.setColor(Color.LIGHT_GRAY);
		// Button squares at the same unscaled positions processMouseEvent tests.
		g.fill3DRect(15,160+5*size/3,getal,getal,true);
		g.setColor(Color.black);
		g.drawString("A",15,160+5*size/3-getal);		
		//B
		g.setColor(Color.LIGHT_GRAY);
		g.fill3DRect(15+3*getal,160+5*size/3,getal,getal,true);
		g.setColor(Color.black);
		g.drawString("B",15+3*getal,160+5*size/3-getal);
		//C
		g.setColor(Color.LIGHT_GRAY);
		g.fill3DRect(15+6*getal,160+5*size/3,getal,getal,true);
		g.setColor(Color.black);
		g.drawString("C",15+6*getal,160+5*size/3-getal);
					
		g.setColor(Color.black);
		g.draw3DRect(15,160+5*size/3,getal,getal,true);
		g.draw3DRect(15+3*getal,160+5*size/3,getal,getal,true);
		g.draw3DRect(15+6*getal,160+5*size/3,getal,getal,true);
		
    //T-I grafiek A)
		if(mMuisbool==10){
			g.setColor(Color.red);
			fullCircle(g,15+getal/2, 160+(5*size)/3+getal/2,getal/3);
			// Line through the origin with slope K*Fi, about 0.70, matching T = K*Fi*Ia. Dividing
			// by the cosine keeps its horizontal reach at 90 pixels.
			vector(g, 30+size, 160+size+size/2, (-Math.PI/2)+(Math.atan(K*Fi)), size/2/Math.cos(Math.atan(K*Fi)));
			vector(g, 30+size, 160+size+size/2, (Math.PI/2)+(Math.atan(K*Fi)), size/2/Math.cos(Math.atan(K*Fi)));
			g.drawString("T-I grafiek", 30+size/2+size/4,160+size-getal);
			g.setColor(Color.black);
			Plusjes(g,30+size,160+size+size/2,size/2,size/2);
			g.setColor(Color.yellow);
			// Both axes scale by /220*9, so the point lies on that line. Ia 280 and T about 196
			// put it about 11.5 right and 8.0 up; getal/4 roughly centres the 5-pixel oval.
			g.fillOval((int)(30+size-getal/4+Ia/220*(size/2)/10),(int)(160+size+size/2-getal/4 -T/220*(size/2)/10), getal/2, getal/2);
		}
	//n-E grafiek	B)
		if(mMuisboolb==10){
			g.setColor(Color.red);
			fullCircle(g,15+3*getal+getal/2, 160+(5*size)/3 + getal/2, getal/3);
			// Slope k*Fi = 4.4; dividing by the sine caps the vertical reach at 90 pixels.
			vector(g, 30+size, 160+size+size/2, (-Math.PI/2)+(Math.atan(k*Fi)), size/2/Math.sin(Math.atan(k*Fi)));
			vector(g, 30+size, 160+size+size/2, (Math.PI/2)+(Math.atan(k*Fi)), size/2/Math.sin(Math.atan(k*Fi)));
			g.drawString("n-E grafiek", 30+size/2+size/4,160+size-getal);
			g.setColor(Color.black);
			Plusjes(g,30+size,160+size+size/2,size/2,size/2);
			g.setColor(Color.yellow);
			// E scales by /48.4*9 and n by /2.5*9, so E = 4.4*n lands on the line. n 5 and E 22
			// give about 4.1 right and 18 up, a ratio of 4.4.
			g.fillOval((int)(30+size-getal/4+E/48.400000000000006*((double)size/2)/10),(int)(160+size+size/2-getal/4 - n/((double)1500/600)*(size/2)/10), getal/2, getal/2);
		}
	//T-n grafiek	C)
		if(mMuisboolc==10){
			g.setColor(Color.red);
			fullCircle(g,15+6*getal+getal/2, 160+(5*size)/3 + getal/2, getal/3);
			g.setColor(Color.black);
			// Horizontal axis across the plot at y 430.
			g.drawLine(30+size/2,160+(3*size)/2,30+size/2+size,160+(3*size)/2);
			g.setColor(Color.red);
			// The line direction comes from Hoekgraf, and the vertical axis shifts right by
			// (size/25)*(beta/alpha) plus getal/3.
			vector(g, 30+(size)/2+(size/25)*(beta/alpha)+(getal/3), 160+size+size/2, Math.PI/2+Hoekgraf, Math.sqrt((Math.cos(Hoekgraf-Math.PI/2)*Math.cos(Hoekgraf-Math.PI/2))+(size/2*size/2)));
			vector(g, 30+(size)/2+(size/25)*(beta/alpha)+(getal/3), 160+size+size/2, -Math.PI/2+Hoekgraf, Math.sqrt((Math.cos(Hoekgraf-Math.PI/2)*Math.cos(Hoekgraf-Math.PI/2))+(size/2*size/2)));
			g.drawString("T-n grafiek", 30+size/2+size/4,160+size-getal);
			g.setColor(Color.black);
			Plusjes(g,(int)(30+size/2+(size/25)*(beta/alpha)+(getal/3)),160+size+size/2,0,size/2);
			g.drawString("0",(int)(30+size/2+(size/25)*(beta/alpha)),160+size+size/2);
			g.setColor(Color.yellow);
			// Torque sets the dot height at 90/1540.62 pixels per unit, so T of 1540.62 reaches
			// the top edge.
			g.fillOval((int)(30+size/2-getal/4+(size/25)*(beta/alpha)+(getal/3)),(int)(160+(3*size)/2 - getal/4-((size/2)/1540.62)*T), getal/2, getal/2);
		}
		// 1.1627906... is 1/0.86; it undoes the opening scale so the caller's transform is
		// restored.
		g.scale(1.16279069767441860465,1.16279069767441860465);
	
		
	}
	

	public void setAngle(float a) {
		this.mAngle = a;
	}

	/**
	 * Also moves the off-screen rotation slider, which repaints when its value changes. JSlider
	 * clamps to 0..1500, so negative speeds show as 0 there while mToerental keeps the sign draw
	 * tests.
	 */
	public void setRotationSpeed(float n) {
		this.mToerental = n;
		rotationJSlider.setValue((int) (mToerental));
	}

	/**
	 * Ten times the throttle value, giving 0..1100 across the slider range.
	 */
	public float getT() {
		return 10 * throttleJSlider.getValue();
	}

	public boolean getGearboxActive() {
		return false;
	}

	public float getInertiaMomentum() {
		return 0.625f;
	}
}
