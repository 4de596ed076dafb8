package be.ac.garvevex.tw.util;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.text.NumberFormat;

/**
 * <code>StandardGraphics</code> draws some standardized types of graphics
 */


public class StandardGraphics {

	static public void drawStringCentered(Graphics g, String str, int x, int y)
	{
		// Centres by subtracting half the width in the current font. y stays the baseline.
		int titleX = x - (g.getFontMetrics(g.getFont())).stringWidth(str)/2;
		g.drawString(str, titleX, y);
	}
		
	static public void drawStringRightAligned(Graphics g, String str, int rightX, int y)
	{
		int titleX = rightX - (g.getFontMetrics(g.getFont())).stringWidth(str);
		g.drawString(str, titleX, y);
	}
		
	/**
	 * Shared formatter for the default locale. Its maximum fraction digits are overwritten on
	 * every call.
	 */
	static NumberFormat sFormat = NumberFormat.getInstance();
	/**
	 * formatNumberDynamic. Hulpmethode om outputwaarden dynamisch te formateren.
	 * Hoe groter het getal, hoe minder cijfers er effectief worden weergegeven.
	 * 
	 * @param number
	 * @param minNbrDigits : minimaal aantal te tonen cijfers
	 * @return
	 */
	public static String formatNumberDynamic(float number, int minNbrDigits) {
		// Rounded log10 sets the fraction digits. With 3 digits, 34546 gives 3-5=-2, clamped to 0,
		// so no decimals. 3.4546 gives 3-1=2, so "3.45". 0.034546 gives 3+1=4, so "0.0345". For 0
		// or negatives the log is -Infinity or NaN, whose rounded int is 0, so minNbrDigits is
		// used.
		int nbr_betekenisvolle_digits = minNbrDigits-(int)Math.round(Math.log(number)/Math.log(10));
		if (nbr_betekenisvolle_digits<0)
			nbr_betekenisvolle_digits = 0;
		sFormat.setMaximumFractionDigits(Math.abs(nbr_betekenisvolle_digits));
		return sFormat.format(number);
	}

	/**
	 * DrawArrow. 
	 * @param g : de graphics context waarin getekend moet worden
	 * @param x0,y0 : startpunt pijl
	 * @param x1,y1 : eindpunt pijl
	 * @param size   : de grootte van de pijlpunt 
	 */
	public static void DrawArrow(Graphics2D g, int x0, int y0, int x1, int y1, int size)
	{
		// hoek berekenen met x-as
		float angle = AngleWithXAx(x0,y0,x1,y1);
		DrawArrow(g, x0, y0, x1, y1, angle, size);
	}


	/**
	 * DrawArrow. 
	 * @param g : de graphics context waarin getekend moet worden
	 * @param x0,y0 : startpunt pijl
	 * @param angle  : richting van de pijl
	 * @param length : lengte van de pijl
	 * @param size   : de grootte van de pijlpunt 
	 */
	public static void DrawArrow(Graphics2D g, int x0, int y0, float angle, int length, int size)
	{
		// Angle in radians, counterclockwise from the x axis. y is subtracted because screen y
		// grows downward: angle pi/2 with length 10 ends 10 pixels above the start.
		int x1 = x0 + (int)(length*Math.cos(angle));
		int y1 = y0 - (int)(length*Math.sin(angle));
		DrawArrow(g, x0, y0, x1, y1, angle, size);
	}

	/**
	 * Filled triangle at the tip, with its two back corners size pixels behind the tip at plus and
	 * minus 0.3 radians around the shaft.
	 */
	public static void DrawArrow(Graphics2D g, int x0, int y0, int x1, int y1, float angle, int size)
	{
		final float ARROW_ANGLE = .3f;
		int []xa = new int[4];
		int []ya = new int[4];

		// lijn
		g.drawLine(x0, y0, x1, y1);

		// pijl-tip
		xa[0]=x1;
		ya[0]=y1;
		xa[1]=x1-(int)(size*Math.cos(angle+ARROW_ANGLE));
		ya[1]=y1+(int)(size*Math.sin(angle+ARROW_ANGLE));
		xa[2]=x1-(int)(size*Math.cos(angle-ARROW_ANGLE));
		ya[2]=y1+(int)(size*Math.sin(angle-ARROW_ANGLE));
		g.fillPolygon(xa,ya,3);
	}

	/**
	 * DrawRoundArrow. tekent een ronde pijl (+ als het beginpunt van de ellipsector 
	 * als referentiepunt wordt genomen).
	 * 
	 * @param g
	 * @param centerX
	 * @param centerY
	 * @param radiusX
	 * @param radiusY
	 * @param angle  : de hoek van de pijltip = de hoek die de pijl beschrijft
	 * @param size
	 */
	public static void DrawRoundArrow(
		Graphics2D g,
		int centerX,
		int centerY,
		int radiusX,
		int radiusY,
		float angle,
		int size)
	{
		int x1,y1;
		// drawArc expects degrees counterclockwise from 3 o'clock. The modulo keeps the sweep
		// within plus or minus 359, so an exact full turn draws no arc.
		g.drawArc(centerX-radiusX, centerY-radiusY, 2*radiusX, 2*radiusY, 0, ((int)(angle*180/Math.PI))%360);

		x1 = centerX + (int)(radiusX*Math.cos(angle));
		y1 = centerY - (int)(radiusY*Math.sin(angle));
		// The tip points along the tangent at the arc end: +pi/2 for counterclockwise sweeps,
		// -pi/2 for clockwise.
		if (angle>0)	
			DrawArrow(g, x1, y1, angle+(float)Math.PI/2, size, size);
		else
			DrawArrow(g, x1, y1, angle-(float)Math.PI/2, size, size);
	}

	/**
	 * DrawGrid. Teken een raster onder de tekening, om de tekening af te lezen ....
	 * 
	 * @param g                       : de Graphics waarin getekend moet worden.
	 * @param original_x,original_y   : de linker-bovenhoek van het raster
	 * @param width,height            : de breedte en hoogte
	 * @param delta                   : de precisie van het raster 
	 */
	public static void drawGrid(Graphics2D g, int original_x, int original_y, int width, int height, int delta) {
		// delta must be positive or the loops never end. Labels sit at y=10 and x=0 of the
		// graphics, not at the grid edge. Stroke is restored and the colour left black.
		g.setColor(Color.gray);
		g.drawRect(original_x, original_y, width, height);
		Stroke old_stroke = g.getStroke();
		Stroke new_stroke = new BasicStroke(1, BasicStroke.CAP_ROUND ,BasicStroke.JOIN_ROUND,3, new float[]{3},0);
		g.setStroke(new_stroke);
		for (int x=original_x; x<original_x+width; x+=delta) {
			g.drawLine(x, original_y, x, original_y+height);
			g.drawString(""+x,x,10);
		}
		for (int y=original_y; y<original_y+height; y+=delta) {                
			g.drawLine(original_x, y, original_x+width, y);
			g.drawString(""+y,0,y);
		}
		g.setStroke(old_stroke);
		g.setColor(Color.black);
	}

	/**
	 * AngleWithXAx. bereken hoek van lijnstuk met as-x.
	 * 
	 * @param x0,y0 : begin lijnstuk
	 * @param x1,y1 : eind lijnstuk
	 * @return
	 */
	public static float AngleWithXAx(int x0, int y0, int x1, int y1) {
		float alfa;    
		// hoek berekenen met x-as
		if (x0!=x1) {
			// y is flipped so upward is positive. atan covers -pi/2..pi/2, and pi is added for
			// leftward segments. Example (0,0) to (10,-10) gives pi/4. Identical points give pi/2.
			alfa = (float)(Math.atan((float)(y0-y1)/(x1-x0)));
			if (x0>x1)
				alfa += (float)Math.PI;
		}
		else            
			if (y1>y0)
				alfa = -(float)(Math.PI/2);
			else 
				alfa = (float)(Math.PI/2);
		return alfa;
	}


	/**
	 * DrawCounter. Teken een toerenteller.
	 * 
	 * @param   g         : graphics context
	 * @param   name      : naam van de teller
	 * @param   value     : waarde van de teller
	 * @param   maxValue  : maximumwaarde die getoond moet worden
	 */
	public static void DrawCounter(Graphics2D g, String name, String unit, float value, float maxValue)
	{
		int centerx1 = 60;
		int centerx2 = 60;
		int centery1 = 80;
		int centery2 = 80;
		int R1 = 60;

		// The caller's stroke is left at width 2.
		g.setStroke(new BasicStroke(2));
		
		g.setColor(Color.red);
		drawStringCentered(g, name, 60, 15);
		// Integer halving, so 8000 gives 4000. It is drawn at the top, where the needle points at
		// half value.
		drawStringCentered(g, ""+((int)maxValue)/2, 60, 40);

		g.drawString("0", 20, 100);
		drawStringCentered(g, ""+(int)maxValue, 96, 100);
		drawStringCentered(g, unit, 60, 105);
		g.setColor(Color.black);
		g.fillRect(40, 110, 40, 20);
		g.setColor(Color.red);
		drawStringCentered(g, ""+(int)value, 60, 125);
		
		g.setColor(Color.black);
		g.drawOval(0, 20, 120, 120);
		g.setColor(Color.lightGray);
		g.fillOval(55, 75, 10, 10);
		g.setColor(Color.black);
		g.drawOval(55, 75, 10, 10);
		int x, y;
		for (double line_angle = 60.0; line_angle < 301; line_angle += 30.0) {
			double r1;
			if ((line_angle == 60.0) || (line_angle == 300.0))
				r1 = 45.0;
			else
				r1 = 50.0;
			double x1 = (double) centerx1 - Math.sin(line_angle / 360.0 * Math.PI * 2.0) * R1;
			int intx1 = (int) Math.round(x1);
			double y1 = centery1+Math.cos(line_angle/360.0 * Math.PI * 2.0)*R1;
			int inty1 = (int) Math.round(y1);
			double x2 = (double)centerx2-Math.sin(line_angle/360.0 * Math.PI * 2.0)*r1;
			int intx2 = (int) Math.round(x2);
			double y2 = centery2+Math.cos(line_angle/360.0 * Math.PI * 2.0)*r1;
			int inty2 = (int) Math.round(y2);
			g.drawLine(intx1,inty1,intx2,inty2);
		}
		
		// The needle starts at the 60-degree tick. maxValue*3/2 is one full turn, so maxValue
		// spans 240 degrees and ends on the 300-degree tick. Values are not clamped.
		x = (int)Math.round(60.0 - Math.sin(60.0/360.0*Math.PI*2.0+value/(maxValue*3/2.0f)*Math.PI*2.0)*60);
		y = (int)Math.round(80.0 + Math.cos(60.0/360.0*Math.PI*2.0+value/(maxValue*3/2.0f)*Math.PI*2.0)*60);

		g.setColor(Color.red);
		g.drawLine(60,80,x,y);
		g.setColor(Color.black);
	}

	/**
	 * DrawWheel. 
	 * @param g        : graphics waarin getekend moet worden.
	 * @param centerX,centerY : middelpunt van het wiel
	 * @param radius  : straal van het wiel
	 * @param nbrSpaken : aantal spaken (andere speken worden niet getekend ...)
	 * @param angle   : de hoek (tgv de rotatie)
	 */
	public static void DrawWheel(Graphics g, int centerX, int centerY, int radius, int nbrSpaken, float angle)
	{
		g.drawOval(centerX-radius, centerY-radius, 2*radius, 2*radius);
		// Spokes are spaced evenly. With nbrSpaken 0 or less the loop never runs, so only the rim
		// is drawn.
		final float SPAAK_ANGLE = 2*(float)Math.PI/nbrSpaken;
		for (int i=0; i<nbrSpaken; i++) {
			g.drawLine(centerX, centerY, centerX + (int)(Math.cos(angle)*radius), centerY - (int)(Math.sin(angle)*radius));
			angle += SPAAK_ANGLE;
		}
	}

    /**
     * distanceToLine.
     * Geeft de afstand van een lijn tot een punt.
     * Deze is = afw.coeff ( d.w.z. y-pos.)-punt af te trekken van afwijkingscoeff. 
     * op het punt (y-(rico.x+q))
     * @param   x,y : punt
     * @param   m   : rico v.d. lijn
     * @param   q   : afwijkingscoeff. v.d. lijn
     * @return
     */
    public static int distanceToLine(int x, int y, int m, int q) {
        // Signed vertical offset from y=m*x+q, not the perpendicular distance. Point (2,7) with
        // m=2, q=1 gives 2.
        return y-m*x-q;
    }


    /**
     * isPointOnLine. Hulpmethode om te detecteren dat gebruiker in de buurt van 
     * 1 van de lijnen komt, waarop dan een interessante actie kan worden ondernomen!
     * 
     * @param x
     * @param y
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     * @param lineWidth   : de lijndikte
     * @return true (= lijn op 'dichtbije' afstand) of false in andere gevallen
     * 
     * Algemeen geval : rc = (y2-y1)/(x2-x1) ; dus y = rc*x+q
     * -> q = y1-rc*x1
     * Door het invullen van de overige punten kunnen we dan
     * de afwijking van de rechte nagaan
     * 
     * x0 : punt op de rechte met y = y0 ||    q = y0-rc*x0 ->  y0-q = rc*x0
     * afwijking is dus : distance = rc*x1+q  
     */
    public static boolean isPointOnLine(int x, int y, int x1, int y1, int x2, int y2, int lineWidth) {
        // The product is 0 or less between the endpoints. Overshooting by d gives d*(d+span), so
        // long segments allow almost no overshoot.
        if ((x-x1)*(x-x2) <= lineWidth*lineWidth && (y-y1)*(y-y2) <= lineWidth*lineWidth) {
            // A vertical segment passes on the box test alone, which also avoids dividing by zero.
            if (x1==x2) {
                return true;
            }
            float m = (float)(y1-y2)/(x1-x2);
            float q = y1-m*x1;
            // Vertical offset grows with slope, so steep lines accept points only closer along the
            // perpendicular.
            float distance = y-m*x-q;
            if (Math.abs(distance) < lineWidth) 
                return true;
        }
        return false;
    }
    
    public static void main(String[] args)
    {
    	System.out.println("Number formatting :");
    	System.out.println(formatNumberDynamic(34546, 3));
    	System.out.println(formatNumberDynamic(3.4546f, 3));
    	System.out.println(formatNumberDynamic(1, 3));
    	System.out.println(formatNumberDynamic(0.9134546f, 3));
    	System.out.println(formatNumberDynamic(0.034546f, 3));
    	System.out.println(formatNumberDynamic(0.01f, 3));
    	System.out.println(formatNumberDynamic(0.0034546f, 3));
    	
    }
}
