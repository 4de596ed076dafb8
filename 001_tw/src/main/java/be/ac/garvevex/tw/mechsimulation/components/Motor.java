package be.ac.garvevex.tw.mechsimulation.components;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.text.NumberFormat;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.Timer;

/**
 * Main window. The centre holds the animated rotor panel, and the bottom holds the two sliders
 * that the panel reads on every frame.
 */
class Motor extends JFrame {

	JComboBox mComboBox;
	JSlider mSlopeSlider;
	JSlider mVoltageSlider;
	Rotor rotorbeeld;

	public static void main(String[] args) {
		// pack sizes the frame from the rotor panel's 600×600 preferred size plus the slider row.
		JFrame frame = new Motor();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
		frame.setBackground(Color.WHITE);
		frame.pack();
	}

	public Motor() {
		Container content = getContentPane();
		content.setLayout(new BorderLayout());

		rotorbeeld = new Rotor(this);
		content.add(rotorbeeld, BorderLayout.CENTER);

		Box box = Box.createHorizontalBox();
		content.add(box, BorderLayout.SOUTH);

		// mSlopeSlider gives the slope in degrees from −30 to 30. mVoltageSlider gives the supply
		// voltage U from −110 to 110. Both start at 0 and are read on every frame.
		mSlopeSlider = new JSlider(-30, 30, 0);
		box.add(mSlopeSlider);
		mVoltageSlider = new JSlider(-110, 110, 0);
		box.add(mVoltageSlider);
		// The timer starts only after both sliders exist, because the first repaint already reads
		// them through motor.
		rotorbeeld.start();
	}

	// Nested class (ingesloten klasse)
	
	static class Rotor extends JPanel

	{
		
		//Stopwatchvelden 
		float fseconds;
		 
		// velden voor de un-schaal
		int dxmin;
		int dxmax;
		int dymin;
		int dymax;
		int x;
		int y;
		int minRadius;
		int maxRadius;
		double getal;

		double secondAngle;
		 int width;
		 int height;
		 int Rs;
		 
		// motor/generator
		// normaal gebruik
	
		private static final double nnom = 25; //[toeren/seconden]
		private static final double Enom = 110; // [V]
		private static final double P = 5000; // [W]
		private static final double Fi = 0.01; // [Weber]
		
		// berekeningsparameters
		double toerental;
		double n;
		double U;
		double T;
		double Ia;
		double E;
		double k;
		double K;
		double wnom;
		double Ra;
		double Ianom;
		double batterijverbruik;
		double batterijstatus;
		// uit methode drawClockHands
		double alpha;
		double beta;
		double Tnet;
		double Tverlies;
		double Awiel;
		double Fwiel;
		double Vwiel;
		 // variabelen voor muisactie
		 int mMuisX;
		 int mMuisY;
		 int mMuisboola;
		 int mMuisboolb;
		 int mMuisboolc;
		
	    // Stopwatch velden
		
		private int seconds;
		private int millis;
		private static final int breedte = 30;
		private static final int spatie = 80;
		private static final float twoPi = 2 * (float) Math.PI;
		private static final float threePi = 3 * (float) Math.PI;
		private static final float radPerSecMin = twoPi / 60;
		 		

		private int size;
		private int centerX;
		private int centerY;

		private BufferedImage rotorImage;
		private Timer t;
		
		final Motor motor; 

		/**
		 * This is the drawing panel that also holds the whole simulation state between frames. It
		 * keeps a reference to the frame only to read the sliders.
		 */
		public Rotor(Motor moto) {
			motor=moto;
			seconds = 0;
			millis = 0;
			setPreferredSize(new Dimension(600, 600));
			
			// A 1 ms Swing timer fires on the event thread and only requests repaints. Swing may
			// coalesce these, so the real frame rate is set by painting speed.
			t = new Timer(1, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					update();
				}
			});
		
		}
		
		public void update() {
			repaint();
		}
		
		public void start() {
			t.start();
		}

		public void stop() {
			t.stop();
		}

		// Afbeelding tekenen
		
		public void paintComponent(Graphics g) {

			// Voor tekenen
			super.paintComponent(g);
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			
			// paneel parameters
			
			int w = getWidth();
			int h = getHeight();
			// The rotor diameter is fixed at 180 regardless of the panel size. All layout below is
			// in absolute pixels.
			size = 180;
			centerX = (size / 2) + spatie;
			centerY = (size / 2) + spatie;
			// A new offscreen image the size of the panel is created on every paint.
			rotorImage = (BufferedImage) createImage(w, h);
		    Graphics2D gc = rotorImage.createGraphics();
			gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);

			// teken rotor using background image
			drawClockFace(gc);
			gc.dispose();

			// Order matters here. The face has already been drawn into rotorImage using the
			// secondAngle, fseconds and toerental left by the previous frame. The clock is read
			// only now, so drawClockHands below works with this frame's time and prepares the
			// values for the next face.
			Calendar now = Calendar.getInstance();
			seconds = now.get(Calendar.SECOND);
			millis = now.get(Calendar.MILLISECOND);

			g2.drawImage(rotorImage, null, 0, 0);
			// Each repaint runs exactly one simulation step and draws the curve, table and lamps
			// straight onto the screen graphics, over the copied image. The step count therefore
			// follows the repaint rate, not elapsed time.
			drawClockHands(g);
		}

		// Hierin wordt de berekening en de grafiek gedaan
		
		public void drawClockHands(Graphics g) {
			
			int secondRadius = size / 2;

			NumberFormat n1 = NumberFormat.getInstance();
			n1.setMaximumFractionDigits(2);
			// invulling grootheden motorwerking gelijkstroom
			
			n=toerental;
			// n takes the speed that the previous frame derived from the wheel, so the electrical
			// side lags the mechanical side by one frame. Ianom = 5000 / 110 ≈ 45.45.
			Ianom=(P/Enom);
			Ra=0.1;
			// This equals 2π · 25, which is nnom converted to rad/s.
			wnom=2 * Math.PI * nnom;
			// K = 5000 / (157.08 · 0.01 · 45.45) ≈ 70.03. Together with Fi this gives T ≈ 0.7003 ·
			// Ia.
			K=P/(wnom*(Fi)*(Ianom));
			k=440;
			// E = 440 · n · 0.01 = 4.4 · n. At n = 25 that is 110, which matches Enom.
			E=k*n*Fi;
			// batterijstatus starts at 0 as a field default. On the very first frame U is
			// therefore 0, and the status is only set to 100 a few lines below.
			if (batterijstatus>10){
			U=motor.mVoltageSlider.getValue();
			}
			else{
				U=0;
			}
			// Ia = 10 · (U − 4.4 · n). For example, U = 110 and n = 0 give Ia = 1100 and T ≈ 770.
			// Ia becomes negative whenever E exceeds U.
			Ia=(U-E)/(Ra);
			T=K*Fi*Ia;
			// A positive Ia drains the battery by Ia · 1e-4 percent per frame, and a negative Ia
			// charges it. Ia = 1100 costs 0.11 per frame.
			batterijverbruik=batterijverbruik+(-(1*Ia)*(1*1e-4));
			batterijstatus=100+batterijverbruik;
			// Charging is capped at 100 by resetting the running total to zero. The status has no
			// lower bound here. Only U is cut to 0 once it drops to 10 or below.
			if (batterijstatus>100){
				batterijverbruik=0;
				batterijstatus=100;
				}
			// motor- of generatorwerking aanduiden
			
			g.drawString("Motorwerking", 10, 20);
			g.drawString("Generatorwerking", 10, 35);
			g.drawOval(120, 10, 10, 10);
			g.drawOval(120, 25, 10, 10);
			// Filled red marks the active mode. Ia > 0 lights Motorwerking and Ia < 0 lights
			// Generatorwerking. At exactly Ia = 0 neither lamp is filled, and only the outlines
			// remain.
			if (Ia<0) {
			g.setColor(Color.black);
			g.fillOval(120, 10, 10, 10);
			g.setColor(Color.red);
			g.fillOval(120, 25, 10, 10);}
			if (Ia>0) {
			g.setColor(Color.red);
			g.fillOval(120, 10, 10, 10);
			g.setColor(Color.black);
			g.fillOval(120, 25, 10, 10);	
			}
			g.setColor(Color.red);
			// This is a vertical level bar in a 160 px frame from y 330 to 490. Its top is at 330
			// + 160 · (1 − status/100), and its height is 160 · status/100, rounded by adding
			// 0.49. At 100 it fills the frame, and at 50 it is 80 px high starting at y 410. A
			// negative height draws nothing.
			g.fillRect(370, (int) (330+160*(1-(batterijstatus/100))+0.49), 10, (int) ((160*(batterijstatus/100)+0.49)));
			g.setColor(Color.black);
			g.drawRect(370, 330, 10, 160);
			// teken (stuur)tabel cijferwaarden
			
			g.setColor(Color.LIGHT_GRAY);
			// This is a torque-speed chart. The origin is at (180, 410), n is plotted at 6 px per
			// unit to the right, and T at 1 px per unit upward. The box therefore covers T from
			// +80 at the top to −80 at the bottom.
			g.fillRect(10, 330, 340, 160);
			g.setColor(Color.black);
			g.drawString("n",350+5,410);
			g.drawString("T",180,325);
			g.drawRect(10, 330, 340, 160);// kader waardetabel
			g.drawLine(180, 330, 180, 490);// centrale lijn(nullijn)
			g.drawLine(10, 410, 350, 410);// swing lijn
			
			// The steady-state relation is T = beta − alpha · n. alpha = 440 · 70.03 · 0.0001 /
			// 0.1 ≈ 30.8, which is fixed. beta ≈ 7.0 · U, so U = 110 gives beta ≈ 770.
			alpha = (k * K * Fi * Fi) / (Ra);
			beta = (K * Fi * U) / (Ra);
			g.setColor(Color.red);
			// The endpoints are where the relation crosses T = +80 at the top edge and T = −80 at
			// the bottom edge. With U = 110, n = (770 − 80) / 30.8 ≈ 22.4, which is about x = 314
			// at the top.
			g.drawLine(180 + (int) (6* (beta-80) / (alpha)), 330,
						180 + (int) (6 * (beta+80) / (alpha)), 490);// lijn: horizontale as wordt n
			g.setColor(Color.blue);
			// The current operating point is a 5 px dot centred on (6 · n, T) in chart
			// coordinates. It lies on the red line only when n has settled.
			g.fillOval(180 + (int) ((6 * n)-2.5), 410 - (int) (T+2.5), 5, 5);
			g.setColor(Color.black);
			g.drawString("T:", 5, 510);
			g.drawString(n1.format(T), 20, 510);
			g.drawString("n:", 5, 520);
			g.drawString(n1.format(n), 20, 520);
			// The slope slider value is read as degrees, converted to radians, and scaled by 1000
			// · 9.81 · 0.6. At 30°, sin = 0.5 gives Tverlies ≈ 2943. At 0° it is 0, so the whole
			// motor torque goes to the wheel.
			Tverlies=Math.sin((Math.PI*motor.mSlopeSlider.getValue())/180)*1000*9.81*0.6;
			Tnet=T-Tverlies;
			Fwiel=Tnet/0.6;
			Awiel=Fwiel/1000;
			// Each frame adds Awiel · 0.1 to Vwiel, so one frame counts as a 0.1 s step. Vwiel
			// keeps its sign and accumulates for as long as the panel runs.
			Vwiel=Vwiel+(Awiel*0.1);
			// This becomes n at the start of the next frame, which closes the loop between the
			// wheel and the motor.
			toerental=Vwiel/(0.6*Math.PI);
			g.drawString("Helling:", 5, 540);
			g.drawString(String.valueOf(motor.mSlopeSlider.getValue()),100, 540);
			g.drawString("T verlies:", 5, 550);
			g.drawString(n1.format(Tverlies),100, 550);
			g.drawString("T netto:", 5, 560);
			g.drawString(n1.format(Tnet),100, 560);

			// Stopwatch 
			
			fseconds = seconds + (millis / 1000F);
			// fseconds runs from 0 to just under 60 from the wall clock and falls back to 0 at
			// each new minute. The angle starts at 3π and turns 2π/60 rad per second per unit of
			// toerental.
			secondAngle = threePi + radPerSecMin*fseconds*toerental;

		
		}

		// Tekenmethodes

		public void drawRadius(Graphics g, int x, int y, double angle,
				int minRadius, int maxRadius) {
			float sine = (float) Math.sin(angle);
			float cosine = (float) Math.cos(angle);
			
			dxmin = (int) (minRadius*sine); 
			dymin = (int) (minRadius*cosine); 
			
			dxmax = (int) (maxRadius*sine); 
			dymax = (int) (maxRadius* cosine); 

			g.drawLine(x + dxmin, y + dymin, x + dxmax, y + dymax);
		}

		/**
		 * This draws a 1 px dot at the centre and a circle of the given radius. drawOval takes the
		 * top-left corner, so the radius is subtracted.
		 */
		public void Circle(Graphics g, int mX0, int mY0, int mRadius) {
			g.drawOval(mX0, mY0, 1, 1);
			g.drawOval(mX0 - mRadius, mY0 - mRadius, mRadius * 2, mRadius * 2);
		}

		/**
		 * This draws a cross of arms centred on (mX0, mY0). With a height of 0 it becomes a
		 * horizontal minus sign.
		 */
		public void Plusjes(Graphics g, int mX0, int mY0,
					int mWidth, int mHeight) {
			g.drawLine(mX0, mY0, mX0, mY0 + mHeight);// lijn omlaag
			g.drawLine(mX0, mY0, mX0, mY0 - mHeight);// lijn omhoog
			g.drawLine(mX0, mY0, mX0 + mWidth, mY0);// lijn rechts
			g.drawLine(mX0, mY0, mX0 - mWidth, mY0);// lijn links
		 }

		/**
		 * Hier worden alle schaalindelingen bepaald
		 */
		
		private void drawClockFace(Graphics g) {
			// getal = 10 sets the arrow position and size and the table spacing. The rotor centre
			// is (90 + 80, 90 + 80) = (170, 170).
			getal = 10;
			// grootte stopwatch
			 centerX = (size / 2) + spatie;
			 centerY = (size / 2) + spatie;
		
			// dikke zwarte tiltljn
			g.fillRect(0, centerY - (size / 4), size / 2, size / 2);
			// These are the two black 90×90 pole blocks. The left one spans x 0–90 and the right
			// one x 270–360, both over y 125–215, which centres them on the rotor. N and Z are
			// written on them further down.
			g.fillRect(centerX + (size / 2) + 10, centerY - (size / 4),
					size / 2, size / 2);

			g.setColor(Color.WHITE);
			 width = size + 45;
			 height = size + 45;
			 
			// Two half arcs of 225 px together form one white disk around the 180 px rotor.
			g.fillArc(centerX - width / 2, centerY - height / 2, width, height,
					-90, 180);
			g.fillArc(centerX - width / 2, centerY - height / 2, width, height,
					90, 180);
			g.setColor(Color.black);
			// horizontale lijnen
			// bovenste balk,
			g.drawLine(0, 65,			// x1 en y1
					size / 2 + spatie - breedte / 2,	// x2
				  65 );					// y2
			// onderste lijn
			g.drawLine(0, spatie + size+ breedte / 2,						// x1 en y1
					size / 2 +spatie- breedte / 2, 	// x2
			  spatie +size+ breedte / 2 );				// y2
			g.setColor(Color.red);
			// The red squares sit at x 155, y 50 (top) and y 260 (bottom). The yellow and blue
			// insets are redrawn swapped when toerental is negative.
			g.fillRect(size / 2 + spatie - breedte / 2, 50, breedte, breedte);
			g.fillRect(size / 2 + spatie - breedte / 2, spatie + size, breedte, breedte);

			// Kortere balken
			g.setColor(Color.yellow);
			g.fillRect(size / 2 + spatie - breedte / 2 + breedte / 4, 50 + breedte
					/ 4, breedte / 2, breedte / 2);
			g.setColor(Color.BLUE);
			g.fillRect(size / 2 + spatie - breedte / 2 + breedte / 4, spatie + size
					+ breedte / 4, breedte / 2, breedte / 2);
			// vierkantjes
			
			// over de blauwe en gele vlekken
			
			Plusjes(g, centerX - 1,
						centerY - 1 - size / 2 - breedte / 2, 7, 7);
			// A height of 0 turns the cross into a minus, so the top gets a plus and the bottom a
			// minus. The toerental < 0 branch reverses this.
			g.setColor(Color.yellow);
			Plusjes(g, centerX - 1,
						centerY - 1 + size / 2 + breedte / 2, 7, 0);

			g.setColor (Color.black);
			
			g.setColor(Color.red);
			// f0 = 90 / cos 15° ≈ 93.18, so its component along the rotor axis is exactly the
			// radius of 90.
			double f0 = size/2/Math.cos(Math.PI/12);
			double f5 = centerY+2 + f0*Math.cos(Math.PI/12+secondAngle);
			double f6 = centerY+2 + f0*Math.cos(-Math.PI/12+secondAngle);
			double f7 = centerY+2 - f0*Math.cos(-Math.PI/12+secondAngle);
			double f8 = centerY+2 - f0*Math.cos(Math.PI/12+secondAngle);
			double e5 = centerX+2 -f0*Math.sin(Math.PI/12+secondAngle);
			double e6 = centerX+2 -f0*Math.sin(-Math.PI/12+secondAngle);
			double e7 = centerX+2 +f0*Math.sin(-Math.PI/12+secondAngle);
			double e8 = centerX+2 +f0*Math.sin(Math.PI/12+secondAngle);
			// Each coordinate is the midpoint between a point 15° off the rotor angle, shifted by
			// 2 px, and the point at that angle on the circle. When toerental is 0, so θ = 3π, ee5
			// ≈ 170 + 13 and ee6 ≈ 170 − 11.
			double ee7 = (e7+centerX+(int)(size/2*Math.sin(secondAngle)))/2;
			double ee8 = (e8+centerX+(int)(size/2*Math.sin(secondAngle)))/2;
			double ee5 = (e5+centerX-(int)(size/2*Math.sin(secondAngle)))/2;
			double ee6 = (e6+centerX-(int)(size/2*Math.sin(secondAngle)))/2;
		    double ff5 = (f5+centerY+(int)(size/2*Math.cos(secondAngle)))/2;
			double ff6 = (f6+centerY+(int)(size/2*Math.cos(secondAngle)))/2;
			double ff7 = (f7+centerY-(int)(size/2*Math.cos(secondAngle)))/2;
			double ff8 = (f8+centerY-(int)(size/2*Math.cos(secondAngle)))/2;
			double e9 = centerX+2 +f0*Math.sin(-Math.PI/12+secondAngle/2);
			double e10 = centerX+2 +f0*Math.sin(-Math.PI/12+secondAngle);
			double f9 = centerY+2 - f0*Math.cos(-Math.PI/12+secondAngle/2);
			double f10 = centerY+2 - f0*Math.cos(-Math.PI/12+secondAngle);
			double ee9 = (e7+centerX+(int)(size/4*Math.sin(secondAngle)))/2;
			double ee10 = (e7+centerX+(int)(size/2*Math.sin(secondAngle)))/2;
			double ff9 = (f7+centerY-(int)(size/3*Math.cos(secondAngle)))/2;
			double ff10 = (f7+centerY-(int)(size/2*Math.cos(secondAngle)))/2;
			
			// The four corners form a bar about 24 px wide through the centre along secondAngle.
			// At θ = 3π it runs vertically from y ≈ 81 to 261.
			int[] mx = {(int)ee5,(int)ee7,(int)ee8,(int)ee6};
			int[] my = {(int)ff5,(int)ff7,(int)ff8,(int)ff6};
			// These are the start angles, in degrees, of the two half-disks. They start with one
			// half on the left and one on the right, turn 6° per second per unit of toerental, and
			// always stay 180° apart.
			double Hoeka=90-(fseconds*6*toerental);
			double Hoekb=-90-(fseconds*6*toerental);
			// This is signed for the arrow branch below. Getal is its absolute value. toerental =
			// 0 gives Infinity rather than an exception, so the first colour case always holds.
			double Getala = 30/toerental;
			double Getal;
			// A negative speed swaps the inset colours and the plus and minus marks and points the
			// arrow left. Any other value, zero included, takes the else branch.
			if (toerental<0) {Getal=-Getala;
			g.setColor(Color.BLUE);
			g.fillRect(size / 2 + spatie - breedte / 2 + breedte / 4, 50 + breedte
					/ 4, breedte / 2, breedte / 2);
			g.setColor(Color.yellow);
			g.fillRect(size / 2 + spatie - breedte / 2 + breedte / 4, spatie + size
					+ breedte / 4, breedte / 2, breedte / 2);
			
			Plusjes(g, centerX - 1,
					centerY - 1 - size / 2 - breedte / 2, 7, 0);
			g.setColor(Color.BLUE);
			Plusjes(g, centerX - 1,
					centerY - 1 + size / 2 + breedte / 2, 7, 7);
			g.setColor (Color.black);
	
			// The triangle has its back at x 100, y 65 and its tip 10 px away. Only the first
			// three of the four points are filled.
			int mX0=(int) getal*10;
			int mY0=65;
			int groottedriehoek=(int) getal;
			int x[] = new int[4];
		    int y[] = new int[4];
			x[0] = (int) (mX0 + groottedriehoek* Math.sin(Math.PI / 6));
		    y[0] = (int) (mY0 + groottedriehoek* Math.cos(Math.PI / 6));
		    x[2] = mX0 - groottedriehoek;
		    y[2] = mY0;
		    
		    x[1] = (int) (mX0 + groottedriehoek * Math.sin( Math.PI / 6));
		    y[1]= (int) (mY0 - groottedriehoek* Math.cos( Math.PI / 6));
		    x[3] = x[0];
		    y[3] = y[0];
		    g.fillPolygon(x,y,3);
			}
			
			else{Getal=Getala;
			g.setColor (Color.black);
	
			int mX0=(int) getal*10;
			int mY0=65;
			int groottedriehoek=(int) getal;
			int x[] = new int[4];
		    int y[] = new int[4];
			x[0] = (int) (mX0 - groottedriehoek* Math.sin(Math.PI / 6));
		    y[0] = (int) (mY0 + groottedriehoek* Math.cos(Math.PI / 6));
		    x[2] = mX0 + groottedriehoek;
		    y[2] = mY0;
		    
		    x[1] = (int) (mX0 - groottedriehoek * Math.sin( Math.PI / 6));
		    y[1]= (int) (mY0 - groottedriehoek* Math.cos( Math.PI / 6));
		    x[3] = x[0];
		    y[3] = y[0];
		    g.fillPolygon(x,y,3);
			}

			//gediteerde reeks
			if ( fseconds < Getal ) {
				// The branches alternate every Getal seconds. Odd intervals put yellow at Hoeka,
				// even ones put blue there. After Getal seconds the half-disks have turned exactly
				// 6 · toerental · 30 / toerental = 180°. For example, toerental = 1 swaps the
				// colours at 30 s, 60 s and so on.
				g.setColor (Color.YELLOW);
				g.fillArc(centerX - size / 2, 	// x
						centerY - size / 2,		// y
						size, size, 			// ellips breedte en hoogte
						(int) Hoeka,				// begin
						180 );					// 180 graden boog
			    g.setColor (Color.BLUE);
	            g.fillArc(centerX - size / 2, 	// x
	            		  centerY - size / 2,		// y
	            		  size, size, 			// ellips breedte en hoogte
	            		  (int) Hoekb,			// begin
	            		  180 );					// 180 graden boog
			} 
			else if ( fseconds < Getal*2 ) { 
				g.setColor (Color.BLUE);
				g.fillArc(centerX - size / 2, 	// x
						centerY - size / 2,		// y
						size, size, 			// ellips breedte en hoogte
						(int) Hoeka,				// begin
						180 );					// 180 graden boog
			    g.setColor (Color.YELLOW);
	            g.fillArc(centerX - size / 2, 	// x
	            		  centerY - size / 2,		// y
	            		  size, size, 			// ellips breedte en hoogte
	            		  (int) Hoekb,			// begin
	            		  180 );					// 180 graden boog
			} 
			else if ( fseconds < Getal*3 ) { 
				g.setColor (Color.YELLOW);
				g.fillArc(centerX - size / 2, 	// x
						centerY - size / 2,		// y
						size, size, 			// ellips breedte en hoogte
						(int) Hoeka,				// begin
						180 );					// 180 graden boog
			    g.setColor (Color.BLUE);
	            g.fillArc(centerX - size / 2, 	// x
	            		  centerY - size / 2,		// y
	            		  size, size, 			// ellips breedte en hoogte
	            		  (int) Hoekb,			// begin
	            		  180 );					// 180 graden boog
			} 
			else if ( fseconds < Getal*4 ) { 
				g.setColor (Color.BLUE);
				g.fillArc(centerX - size / 2, 	// x
						centerY - size / 2,		// y
						size, size, 			// ellips breedte en hoogte
						(int) Hoeka,				// begin
						180 );					// 180 graden boog
			    g.setColor (Color.YELLOW);
	            g.fillArc(centerX - size / 2, 	// x
	            		  centerY - size / 2,		// y
	            		  size, size, 			// ellips breedte en hoogte
	            		  (int) Hoekb,			// begin
	            		  180 );					// 180 graden boog
			} 
			else if ( fseconds < Getal*5 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*6 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*7 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*8 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*9 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*10 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*11 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog		
		} 
			else if ( fseconds < Getal*12 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*13 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*14 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog		
		} 
			else if ( fseconds < Getal*15 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*16 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog	
		} 
			else if ( fseconds < Getal*17 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*18 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog		
		} 
			else if ( fseconds < Getal*19 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*20 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog			
		} 
			else if ( fseconds < Getal*21 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*22 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog			
		} 
			else if ( fseconds < Getal*23 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*24 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog					
		}
			else if ( fseconds < Getal*25 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*26 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog			
		} 
			else if ( fseconds < Getal*27 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*28 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog			
		} 
			else if ( fseconds < Getal*29 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*30 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*31 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*32 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*33 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*34 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog	
		} 
			else if ( fseconds < Getal*35 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*36 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*37 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*38 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*39 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*40 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*41 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*42 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*43 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*44 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*45 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*46 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*47 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*48 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*49 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*50 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*51 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*52 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*53 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*54 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*55 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*56 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*57 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*58 ) { 
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} 
			else if ( fseconds < Getal*59 ) { 
			g.setColor (Color.YELLOW);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.BLUE);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		} else { 
			// This is reached after 59 intervals, which happens within the minute only when
			// |toerental| exceeds 59/2. It uses the even-interval colours.
			g.setColor (Color.BLUE);
			g.fillArc(centerX - size / 2, 	// x
					centerY - size / 2,		// y
					size, size, 			// ellips breedte en hoogte
					(int) Hoeka,				// begin
					180 );					// 180 graden boog
		    g.setColor (Color.YELLOW);
            g.fillArc(centerX - size / 2, 	// x
            		  centerY - size / 2,		// y
            		  size, size, 			// ellips breedte en hoogte
            		  (int) Hoekb,			// begin
            		  180 );					// 180 graden boog
		}

			// rotorwikkeling en buitencirkel
			g.setColor (Color.BLACK);
			// The winding bar is painted over the coloured halves. The double circle gives a 2 px
			// outline.
			g.fillPolygon(mx, my, 4);
			Circle(g, centerX, centerY, size / 2);
			Circle(g, centerX, centerY, size / 2 - 1);
			
			// The size is truncated to 12 pt for both fonts.
			double grootte = 12.8;
			Font lettertypea = new Font("ITALIC", Font.BOLD, (int) grootte);
			Font lettertypeb = new Font("TimesRoman", Font.BOLD, (int) grootte);
				
			g.setFont(lettertypea);// gebruikt lettertypea
				
			
			//Hieronder worden de opschriften "N" en "Z" gedefinieerd
			//tabelopschriften
			
			g.setColor (Color.white);
			// "N" is drawn in white on the left pole at the rotor's centre height. "Z" is drawn at
			// x 325 on the right pole.
			g.drawString("N", 15, 80 + size / 2);
			g.drawString("Z",size+80+ 15+ 80-20-10,80+size/2);
			g.setColor (Color.red);
			g.drawString("Ia",(int) getal*10, 50);
			
			g.setFont(lettertypeb);
			g.setColor (Color.black);
			// This local n is the formatter. Inside this method it hides the speed field n.
			NumberFormat n = NumberFormat.getInstance();
			n.setMaximumFractionDigits(2);
			// The table is at x 270, with "=" at x 350 and values at x 370. Rows are 20 px apart,
			// starting at y 15.
			g.drawString("toerental",3*size/2, 15);
			g.drawString(n.format(toerental),3*size/2 + (int)getal*10,15);
			g.drawString("=",3*size/2 + (int)getal*8, 15);
			g.drawString("U",3*size/2,15+(int)getal*2);
			g.drawString(String.valueOf(U),3*size/2 + (int)getal*10,15+(int)getal*2);
			g.drawString("=",3*size/2 + (int)getal*8, 15+(int)getal*2);
			g.drawString("KoppelE",3*size/2, 15+(int)getal*4);
			g.drawString(n.format(T),3*size/2 + (int)getal*10,15+(int)getal*4);
			g.drawString("=",3*size/2 + (int)getal*8, 15+(int)getal*4);
			g.drawString("Stroom Ia",3*size/2, 15+(int)getal*6);
			g.drawString(n.format(Ia),3*size/2 + (int)getal*10,15+(int)getal*6);
			g.drawString("=",3*size/2 + (int)getal*8, 15+(int)getal*6);
			g.drawString("Batterijstatus",3*size/2, 15+(int)getal*8);
			g.drawString(n.format(batterijstatus),3*size/2 + (int)getal*10,15+(int)getal*8);
			g.drawString("=",3*size/2 + (int)getal*8, 15+(int)getal*8);
			g.drawString("E",3*size/2, 15+(int)getal*10);
			g.drawString(n.format(E),3*size/2 + (int)getal*10,15+(int)getal*10);
			g.drawString("=",3*size/2 + (int)getal*8, 15+(int)getal*10);
			
		}
	}

}
