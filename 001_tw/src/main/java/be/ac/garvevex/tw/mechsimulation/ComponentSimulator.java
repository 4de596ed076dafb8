package be.ac.garvevex.tw.mechsimulation;

import be.ac.garvevex.tw.util.StandardGraphics;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 *	This class simulates the connection of two mechanical components
 *	(one "engine" or source and one "load", e.g. steering wheel or wheels)
 *	with two shafts and a connector between them. The connector ratio k
 *	determines the coupling:
 *	- k == 1: both shafts form one rigid shaft
 *	- k == 0: both shafts turn independently
 *	- otherwise: the source shaft turns k times for one turn of the load shaft
 */
public class ComponentSimulator extends Simulator {

	// SIMULATION DATA
	float mT1, mT2, mIM1, mIM2, mIM3, k=1.0f;	// not very well chosen data names; so what?
	float mT3, mT4;
	float mTres1, mTres2;

	float mInertiaTotal;
	float alphat1, alphat2;	// angles

	// ALPHA, OMEGA, T, DOT indicate the different measures [rad, s]
	float alpha_1dot_t, alpha_2dot_t;
	float alpha_1dot_dot_t, alpha_2dot_dot_t;

	// additional values: shaft angles, rotation speeds [t/min] and accelerations
	float cAngle_E, cAngle_C;
	float n_E, n_C, a_E, a_C;
	float mTime;
	int mNbrToursLeft, mNbrToursRight;
	int mNbrSimSteps;

	/**
	 * Euler time step. Integration, the time bar and the axis labels all scale with it. With
	 * CURVE_STEP 5, one curve pixel is 0.025 s, so 800 pixels span 20 s.
	 */
	final float DELTA_T = 0.005f;	// simulation time step (5ms)

	// TEKENDATA
	final int SCREEN_WIDTH = 800;	// initial size!!!! NOT THE REAL SIZE
	final int AX_RADIUS = 20;
	final int POINT_SIZE = 6;
	int CURVE_HEIGHT = 100;
	int CURVE_STEP = 5;

	final int INERTIA_MOMENT_SCALE = 300;

	final float MAX_ROT_SPEED = 4000f;	// max. value to scale curves
	final float MAX_ROT_ACC = 30000f;
	final float MAX_MOMENT = 3000f;

	// DATA CURVE
	int mCurvesMax = -1;
	/**
	 * Curve buffers hold one screen y value per pixel column. mCurvesMax is the last filled index
	 * and wraps to 0 at SCREEN_WIDTH, so it stays in 0..SCREEN_WIDTH-1.
	 */
	int[] mCurveRotSpeed = new int [SCREEN_WIDTH];
	int[] mCurveRotAcc = new int [SCREEN_WIDTH];
	// same for right ax
	int[] mCurveRotSpeedR = new int [SCREEN_WIDTH];
	int[] mCurveRotAccR = new int [SCREEN_WIDTH];
	//  moment
	int[] mCurveMomentLeft = new int [SCREEN_WIDTH];
	int[] mCurveMomentRight = new int [SCREEN_WIDTH];
	float mCurveStartTime = 0;

	final Color mColors[] = {
		new Color( 253, 130, 130 ),
		new Color( 251,  36,  36 ),
		new Color( 240,   4,   4 ),
		new Color( 224, 219,  12 ), // point
		new Color( 150, 240,  15 ), // rotation speed
		new Color(  82, 211,  44 ),
		new Color(  66, 176, 171 ),
		new Color(  50, 135, 131 ),
		new Color(  34,  94,  90 ),
		new Color(  22, 233, 233 ),
		new Color(   5, 128, 250 ),
		new Color( 162,  16, 239 ),
		new Color( 232,  23, 169 ),
		new Color( 213,  43,  85 ),
		new Color( 193,  62,  65 )
	};

	/**
	 *	Creates a simulator for the given source, load and connector
	 *	and resets it to its starting state.
	 */
	public ComponentSimulator( MechanicalComponent source, MechanicalComponent load, Connector c ) {
		super( source, load, c );

		// Reset reads currentConnector, so it must run after the super constructor.
		Reset();
	}

	/**
		Calculate relevant data for this simulation step
	 */
	public void CalculateOneSimStep() {
		mNbrSimSteps++;

		// The components get the state from the end of the previous step before getT is called, so
		// the torques used below depend on that state.
		currentSource.setRotationSpeed( n_E );
		currentSource.setAngle( cAngle_E );
		currentLoad.setRotationSpeed( n_C );
		currentLoad.setAngle( cAngle_C );

		// OBTAIN DATA FROM THE MECHANICAL COMPONENTS AND CONNECTOR
		mT1 = currentSource.getT();
		mT2 = currentLoad.getT();
		mIM1 = currentSource.getInertiaMomentum();
		mIM2 = currentLoad.getInertiaMomentum();
		mIM3 = currentConnector.getInertiaMomentum();
		// The ratio is reread every step, so the branch taken can change while running. Fields set
		// only in another branch (mT3, mT4, mInertiaTotal) keep their old values.
		k = currentConnector.getRatio();

		// actual simulation of angular acceleration: note that we assume that the connector
		// has a zero inertia moment; this could be changed...
		if (k == 1) { // both shafts act as one
			// Rigid shaft: torques add and inertias add. Example: T1 100, T2 -20, I1 0.3, I2 0.1
			// gives 200 rad/s^2 on both shafts.
			mTres1 = mT1 + mT2;		// t
			mInertiaTotal = mIM1 + mIM2;
			// mT1 = mIM1 . THETA1DOT1DOT [[deltaOmega/deltaTime]]
			alpha_1dot_dot_t = mTres1 / mInertiaTotal;
			alpha_2dot_dot_t = alpha_1dot_dot_t; // same in this case...
			mTres2 = mTres1;
			// add cosmetic values
			mT3 = mT2; // for cosmetic values
			mT4 = mT1;

		} else if (k != 0) {
			// k1 = k : number of theta-1 turns for one theta-2 turn
			// 		-> T1 * k1 -> T21 (with 100% yield)
			// note that alpha_1dot_dot_t != alpha_2dot_dot_t
			alpha_2dot_dot_t = (k * mT1 + mT2) / (mIM2 + k * k * mIM1 );
			// Load shaft equation with the source torque reflected by k and its inertia by k^2.
			// Example: k 2, T1 10, T2 0, I1 1, I2 1 gives alpha2 = 20/5 = 4 and alpha1 = 8.
			alpha_1dot_dot_t = k * alpha_2dot_dot_t;
			// Here the results are the net torques that accelerate each inertia, not the torques
			// the components apply.
			mTres1 = (mIM1 * alpha_1dot_dot_t);
			mTres2 = mIM2 * alpha_2dot_dot_t;
		}
		else // ratio = 0
		{
			// both shafts accelerate independently
			mTres1 = mT1;
			mTres2 = mT2;
			// Each shaft is driven only by its own torque over its own inertia.
			alpha_1dot_dot_t = mTres1 / mIM1;
			alpha_2dot_dot_t = mTres2 / mIM2;
			if (alpha_2dot_dot_t < 0)	// the load shaft is never decelerated on its own
				alpha_2dot_dot_t = 0;
		}

		// translate acceleration into speed and position (angle)
		mTime += DELTA_T;
		// Speed is updated first and the angle then uses the new speed. Swapping the two lines
		// changes the results.
		alpha_2dot_t += DELTA_T * alpha_2dot_dot_t; // Euler approximation
		alphat2 += DELTA_T * alpha_2dot_t;

		// When coupled, the source speed is derived from the load speed instead of integrated, so
		// the two speeds stay exactly at ratio k.
		if (k == 0.0f)
		{
			// independent shaft: integrate its own acceleration
			alpha_1dot_t += DELTA_T * alpha_1dot_dot_t;
		}
		else
		{
			// alphat1 = alphat2 * k1; hence,
			alpha_1dot_t = k * alpha_2dot_t;
		}
		alphat1 += DELTA_T * alpha_1dot_t;

		// correct to real world values : PROPORTIONALITY
		// rotation speed in toeren / minuut
		n_E =  (alpha_1dot_t/10) * 19.098593f;
		// Example: a rate of 10 gives 19.098593 t/min. Reset applies the exact inverse, so keep
		// both constants equal.
		n_C =  (alpha_2dot_t/10) * 19.098593f;
		// acceleration
		a_E = (alpha_1dot_dot_t/10) * 1145.9156f;
		// Example: an acceleration of 10 gives 1145.9156.
		a_C = (alpha_2dot_dot_t/10) * 1145.9156f;

		// angles wrap at 4 pi; every crossing of 2 pi counts as a tour
		float old_angleE = cAngle_E;
		// Java % keeps the sign of the dividend, so negative angles stay in (-4 pi, 0] and never
		// cross 2 pi.
		cAngle_E = (alphat1/10) % (4 * (float) Math.PI);
		float old_angleC = cAngle_C;
		cAngle_C = (alphat2/10) % (4 * (float) Math.PI);
		// Going forward, both the 2 pi crossing and the wrap from 4 pi back to 0 count once,
		// giving one tour per 2 pi.
		if (old_angleE < 2 * (float) Math.PI && cAngle_E > 2 * (float) Math.PI)
			mNbrToursLeft++;
		if (old_angleE > 2 * (float) Math.PI && cAngle_E < 2 * (float) Math.PI)
			mNbrToursLeft++;
		if (old_angleC < 2 * (float) Math.PI && cAngle_C > 2 * (float) Math.PI)
			mNbrToursRight++;
		if (old_angleC > 2 * (float) Math.PI && cAngle_C < 2 * (float) Math.PI)
			mNbrToursRight++;

		if (mNbrSimSteps % CURVE_STEP == 0) // prevent us from being too fast
		{
			// update available data for graphs
			mCurvesMax++;
			// When the buffer is full, drawing restarts at the left. Older samples beyond the new
			// index stay in the arrays, but DrawCurve only draws up to mCurvesMax.
			if (mCurvesMax == SCREEN_WIDTH)
			{
				// restart the curves at the left side of the screen
				mCurveStartTime = mTime; // we need an indicator to draw alphanumeric values... ;-)
				mCurvesMax = 0;
			}

			// Zero maps to y = CURVE_HEIGHT and full scale to y = 0, since screen y grows
			// downward. Example: n_E 2000 gives 100 - 50 = 50. Values beyond full scale are not
			// clamped.
			mCurveRotSpeed[mCurvesMax] = CURVE_HEIGHT - (int)(CURVE_HEIGHT * n_E / MAX_ROT_SPEED);
			mCurveRotAcc[mCurvesMax] = CURVE_HEIGHT - (int)(CURVE_HEIGHT * a_E / MAX_ROT_ACC);
			mCurveRotSpeedR[mCurvesMax] = CURVE_HEIGHT - (int)(CURVE_HEIGHT * n_C / MAX_ROT_SPEED);
			mCurveRotAccR[mCurvesMax] = CURVE_HEIGHT - (int)(CURVE_HEIGHT * a_C / MAX_ROT_ACC);
			mCurveMomentLeft[mCurvesMax] =  CURVE_HEIGHT - (int)(CURVE_HEIGHT * mT1 / MAX_MOMENT);
			mCurveMomentRight[mCurvesMax] =  CURVE_HEIGHT - (int)(CURVE_HEIGHT * mT2 / MAX_MOMENT);
		}
	}

	/**
		Resets the simulation to its starting state
	 */
	public void Reset() {
		super.Reset();

		mTime = 0;
		mNbrToursLeft = 0;
		mNbrToursRight = 0;
		mNbrSimSteps = 0;
		// The index is incremented before each store, so the first sample lands at index 0.
		mCurvesMax = -1;

		n_E = mStartSpeed;
		// Inverse of the speed conversion in CalculateOneSimStep.
		alpha_1dot_t = n_E * 10 / 19.098593f;

		k = currentConnector.getRatio();
		// The load starts at the speed implied by the ratio. Example: start 1000, k 2 gives 500.
		// With independent shafts (k 0) the load starts at rest.
		n_C = k != 0 ? mStartSpeed/k : 0;
		alpha_2dot_t = n_C * 10 / 19.098593f;

		cAngle_E = 0;
		cAngle_C = 0;
		alphat1 = alphat2 = 0;
		mCurveStartTime = 0;
		mT1 = mT2 = mT3 = mT4 = 0;
		mIM1 = mIM2 = mIM3 = 0;
		mTres1 = mTres2 = 0;
		mInertiaTotal = 0;
		alpha_1dot_dot_t = 0;
		alpha_2dot_dot_t = 0;
		a_E = a_C = 0;
	}

	/**
		Uses a graphics object to paint a visual
		representation of the simulated components and
		its status
	 */
	public void draw( Graphics2D g ) {
		Stroke origStroke = g.getStroke();
		Stroke thick_stroke = new BasicStroke(2.0f);
		Stroke dashed_line = new BasicStroke(3.0f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 3.0f, new float[] {3.0f}, 0.0f);

		// TIME BAR
		g.fillRect(0, 0, (int)(mTime * SCREEN_WIDTH) % SCREEN_WIDTH, 20);
		// TEXT DATA 1: TIME/RPM INFO
		if (k == 1)
			g.drawString("Tijd: " + (int)mTime + "s " + (int)(mTime * 1000 % 1000) + "ms   #Toeren: " + mNbrToursLeft, 360, 35);
		else
			g.drawString("Tijd: " + (int)mTime + "s " + (int)(mTime * 1000 % 1000) + "ms   #Toeren links: " + mNbrToursLeft + ", #Toeren rechts: " + mNbrToursRight, 360, 35);

		// *** SPEED/MOMENT GRAPH ***
		g.setStroke( thick_stroke );
		// The graph band is drawn 500 px down. Every translate here is paired with its inverse, so
		// later drawing starts from the original origin.
		g.translate(0, 500);
		g.setColor( Color.black );
		StandardGraphics.DrawArrow(g, 0, CURVE_HEIGHT, 792, CURVE_HEIGHT, 20);
		g.drawString("s", 770,CURVE_HEIGHT+15);
		// X-labels: time/s
		boolean even = true;
		for (int x = 0; x < SCREEN_WIDTH; x+= 40)
		{
			if (even)
			{
				g.drawLine(x, CURVE_HEIGHT-4, x, CURVE_HEIGHT+4);
				// A label every 80 px. Example: x 80 gives 80 * 5 * 0.005 = 2 s after
				// mCurveStartTime.
				g.drawString(""+ Math.round(mCurveStartTime + (x*CURVE_STEP*DELTA_T)), x+2,CURVE_HEIGHT+12);
			}
			else
				g.drawLine(x, CURVE_HEIGHT-2, x, CURVE_HEIGHT+2);
			even = !even;
		}

		// CURVES
		g.setStroke( thick_stroke );
		// MOMENT LEFT
		g.setColor( mColors[1] );
		g.drawString("Tlinks (Nm)", 20,150);
		DrawCurve(g, mCurvesMax, mCurveMomentLeft);
		// ROT SPEED
		g.setColor( mColors[4] );
		g.drawString("toerental (t/min)",100,150);
		DrawCurve(g, mCurvesMax, mCurveRotSpeed);
		// ROT ACC
		g.setColor( mColors[5] );
		g.drawString("versnelling (t/min^2)",200,150);
		DrawCurve(g, mCurvesMax, mCurveRotAcc);

		// MOMENT RIGHT
		g.setColor( mColors[13] );
		// The right speed and acceleration curves are drawn only when the shafts are not rigid, so
		// the right moment label moves into the free slot.
		g.drawString("Trechts (Nm)",k == 1.0f ? 320 : 550,150);
		DrawCurve(g, mCurvesMax, mCurveMomentRight);
		if (k != 1.0f)
		{
			g.setColor( mColors[10] );
			g.drawString("toerental rechts",320,150);
			DrawCurve(g, mCurvesMax, mCurveRotSpeedR);
			g.setColor( mColors[11] );
			g.drawString("versnelling rechts",420,150);
			DrawCurve(g, mCurvesMax, mCurveRotAccR);
		}

		g.translate(0, -500);

		// DRAW SHAFTS
		g.translate(0, 50);

		// DRAW MOTOR
		g.setColor( mColors[0] );
		g.setStroke( dashed_line );
		g.drawRect(0,0,345,430);
		g.setStroke( thick_stroke );
		g.setColor( Color.black );
		currentSource.draw(g);
		g.translate(0, -50);

		// DRAW FREE CONNECTOR CURVE
		if (k == 1.0f)
		{
			g.translate(450,275);
			DrawAx(g, cAngle_E, n_E, a_E, mT1, mIM1, mT2, mIM2);
			g.translate(-450,-275);
		}
		else
		{
			g.translate(400,135);
			DrawHalfAx(g, cAngle_E, n_E, a_E, mT1, mIM1, true);
			g.translate(-400,-135);

			// Draw Connector if it exists (not at ratio 0)
			if (k != 0)
			{
				g.setStroke( dashed_line );
				g.setColor(mColors[6]);
				int x_values[] = {450,500,500,450,450,400,400,450,450};
				int y_values[] = {100,100,350,350,450,450,200,200,100};
				g.drawPolygon(x_values,y_values,9);

				// Draw Connector Button
				g.translate(360,200);
				g.setStroke( thick_stroke );
				g.setColor( Color.black );
				currentConnector.draw(g);
				g.translate(-360,-200);
			}

			// DRAW CONNECTED CONNECTOR
			g.translate(500,415);
			DrawHalfAx(g, cAngle_C, n_C, a_C, mT2, mIM2, false);
			g.translate(-500,-415);
		}

		// DRAW LOAD
		g.translate(555, 50);
		g.setStroke( dashed_line );
		g.setColor( mColors[12] );
		g.drawRect(0,0,235,430);
		g.setColor( Color.black );
		g.setStroke( thick_stroke );
		currentLoad.draw(g);
		g.translate(-555, -50);
	}

	// UTILITIES

	/**
		Draws a curve through the first x + 1 values of y
	 */
	void DrawCurve(Graphics2D g, int x, int[] y)
	{
		// Reads y[0..x], so x must be at most y.length - 1.
		for (int i=0;i<x;i++)
		{
			g.drawLine(i,				y[i],
					   i+1, y[i+1]);
		}
	}

	/**
		Draws a ax with all the properties of a free connection (c = 1)
	 */
	void DrawAx(Graphics2D g, float angle,
					float rotSpeed, float acc,
					float momentLeft, float imLeft,
					float momentRight, float imRight)
	{
		int LENGTH_AX = 110;
		g.setColor( Color.black );
		// DRAW AX
		g.drawLine(-LENGTH_AX,-AX_RADIUS,LENGTH_AX,-AX_RADIUS);
		g.drawLine(-LENGTH_AX,AX_RADIUS,LENGTH_AX,AX_RADIUS);

		// DRAW POINT
		g.setColor(mColors[3]);
		g.drawOval(-AX_RADIUS/2,-AX_RADIUS,AX_RADIUS,AX_RADIUS*2);
		// The dot moves on an ellipse half as wide as it is tall, so the shaft rotation is shown
		// in perspective.
		g.fillOval((int)((AX_RADIUS * Math.cos(angle) / 2)) - POINT_SIZE / 2, -(int)(AX_RADIUS * Math.sin(angle)) - POINT_SIZE / 2, POINT_SIZE, POINT_SIZE);
		// DRAW ROTATION SPEED & ACCELERATION
		g.setColor(mColors[4]);
		// The arrow sweeps rotSpeed / MAX_ROT_SPEED of a full circle. Example: 2000 t/min gives
		// half a turn.
		StandardGraphics.DrawRoundArrow(g, 0, 0, AX_RADIUS, 2 * AX_RADIUS, rotSpeed*2*(float) Math.PI / MAX_ROT_SPEED, 12);
		g.drawString(StandardGraphics.formatNumberDynamic(rotSpeed, 2)+"t/min",-5,2*AX_RADIUS+20);
		g.setColor(mColors[5]);
		StandardGraphics.DrawRoundArrow(g, 0, 0, AX_RADIUS * 3 / 2, 3 * AX_RADIUS, acc*2*(float) Math.PI/ MAX_ROT_ACC, 12);
		g.drawString(StandardGraphics.formatNumberDynamic(acc, 2)+"t/min^2",-5,-64);

		// LEFT SIDE MEASURES
		// DRAW T1
		g.setColor(mColors[1]);
		StandardGraphics.DrawRoundArrow(g, -LENGTH_AX * 2 / 3, 0, AX_RADIUS, 2 * AX_RADIUS, momentLeft*2*(float) Math.PI/ MAX_MOMENT, 12);
		g.drawString(StandardGraphics.formatNumberDynamic(momentLeft, 2)+"Nm",-LENGTH_AX * 2 / 3 - 20,2*AX_RADIUS+10);
		// DRAW IM1
		g.setColor(mColors[2]);
		// beter met font metrics???
		g.drawString(StandardGraphics.formatNumberDynamic(imLeft, 2)+"kg.m^2",-LENGTH_AX * 2 / 3 - 30,-AX_RADIUS - 50);
		DrawInertiaMoment(g, -LENGTH_AX * 2 / 3, -AX_RADIUS / 2, 2*AX_RADIUS, imLeft);

		// RIGHT SIDE MEASURES
		// DRAW T2
		g.setColor(mColors[13]);
		StandardGraphics.DrawRoundArrow(g, LENGTH_AX * 2 / 3, 0, AX_RADIUS, 2 * AX_RADIUS, momentRight*2*(float) Math.PI/ MAX_MOMENT, 12);
		g.drawString(StandardGraphics.formatNumberDynamic(momentRight, 2)+"Nm",LENGTH_AX * 2 / 3 - 10,2*AX_RADIUS+10);
		// DRAW IM2
		g.setColor(mColors[14]);
		// beter met font metrics???
		g.drawString(StandardGraphics.formatNumberDynamic(imRight, 2)+"kg.m^2",LENGTH_AX * 2 / 3 - 10,-AX_RADIUS - 50);
		DrawInertiaMoment(g, LENGTH_AX * 2 / 3, -AX_RADIUS * 3 / 2, 2*AX_RADIUS, imRight);
	}

	/**
		Draws a ax with all the properties of a non-free connection (c != 1)
	 */
	void DrawHalfAx(Graphics2D g, float angle,
					float rotSpeed, float acc,
					float moment, float im, boolean isLeft)
	{
		int LENGTH_AX = 60;
		g.setColor( Color.black );
		// DRAW AX
		g.drawLine(-LENGTH_AX,-AX_RADIUS,LENGTH_AX,-AX_RADIUS);
		g.drawLine(-LENGTH_AX,AX_RADIUS,LENGTH_AX,AX_RADIUS);

		// The right half-ax takes colors shifted by 6 (9, 10, 11), so mColors needs at least 12
		// entries.
		int color_offset = isLeft ? 0 : 6;
		int x_offset = isLeft ? 25 : -LENGTH_AX / 2;
		// DRAW POINT
		g.setColor(mColors[3 + color_offset]);
		g.drawOval(x_offset-AX_RADIUS/2,-AX_RADIUS,AX_RADIUS,AX_RADIUS*2);
		g.fillOval(x_offset + (int)(AX_RADIUS * Math.cos(angle) / 2) - POINT_SIZE / 2, -(int)(AX_RADIUS * Math.sin(angle)) - POINT_SIZE / 2, POINT_SIZE, POINT_SIZE);

		// DRAW ROTATION SPEED & ACCELERATION
		// RPM
		g.setColor(mColors[4 + color_offset]);
		StandardGraphics.DrawRoundArrow(g, x_offset, 0, AX_RADIUS, 2 * AX_RADIUS, rotSpeed*2*(float) Math.PI / MAX_ROT_SPEED, 12);
		g.drawString(StandardGraphics.formatNumberDynamic(rotSpeed, 2)+"t/min",x_offset - AX_RADIUS/2 ,2*AX_RADIUS+20);
		// ACC
		g.setColor(mColors[5 + color_offset]);
		StandardGraphics.DrawRoundArrow(g, x_offset, 0, AX_RADIUS * 3 / 2, 3 * AX_RADIUS, acc*2*(float) Math.PI/ MAX_ROT_ACC, 12);
		if (isLeft)
			g.drawString(StandardGraphics.formatNumberDynamic(acc, 2)+"t/min^2",x_offset - AX_RADIUS/2,-(AX_RADIUS*3+4));
		else
			g.drawString(StandardGraphics.formatNumberDynamic(acc, 2)+"t/min^2",x_offset - AX_RADIUS/2 - 8,AX_RADIUS*3+15);

		// LEFT SIDE MEASURES
		// DRAW T1
		if (isLeft)
		{
			g.setColor(mColors[1]);
			StandardGraphics.DrawRoundArrow(g, x_offset-LENGTH_AX, 0, AX_RADIUS, 2 * AX_RADIUS, moment*2*(float) Math.PI/ MAX_MOMENT, 12);
			g.drawString(StandardGraphics.formatNumberDynamic(moment, 2)+"Nm",10 + x_offset-LENGTH_AX - 30,2*AX_RADIUS+10);
			// DRAW IM1
			g.setColor(mColors[2]);
			// beter met font metrics???
			g.drawString(StandardGraphics.formatNumberDynamic(im, 2)+"kg.m^2",10 + x_offset-LENGTH_AX - 30,-AX_RADIUS - 50);
			DrawInertiaMoment(g, x_offset-LENGTH_AX, -AX_RADIUS, 2*AX_RADIUS, im);
		}
		else
		{
			// DRAW T2
			g.setColor(mColors[13]);
			StandardGraphics.DrawRoundArrow(g, x_offset+LENGTH_AX, 0, AX_RADIUS, 2 * AX_RADIUS, moment*2*(float) Math.PI/ MAX_MOMENT, 12);
			g.drawString(StandardGraphics.formatNumberDynamic(moment, 2)+"Nm",x_offset+LENGTH_AX - 30,2*AX_RADIUS+10);
			// DRAW IM2
			g.setColor(mColors[14]);
			// beter met font metrics???
			g.drawString(StandardGraphics.formatNumberDynamic(im, 2)+"kg.m^2", x_offset+LENGTH_AX - 15 - 10, -AX_RADIUS - 50);
			DrawInertiaMoment(g, x_offset+LENGTH_AX, -AX_RADIUS, 2*AX_RADIUS, im);
		}
	}

	/**
		Draws an inertia moment indicator in the current color
	 */
	public void DrawInertiaMoment(Graphics2D g, int startX, int startY, int size, float moment)
	{
		g.drawLine(startX, startY, startX, startY-size);
		// the circle size is only a rough indication of the inertia moment
		int circle_size = (int)(size * moment / INERTIA_MOMENT_SCALE);
		g.fillOval(startX-circle_size/2, startY - size - circle_size/2,
				circle_size, circle_size);
	}
}
