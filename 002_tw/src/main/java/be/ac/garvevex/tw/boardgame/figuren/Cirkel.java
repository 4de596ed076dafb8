/*
 * A filled circle figure centred on its reference point, drawn and hit-tested from a single radius
 * r.
 */
package be.ac.garvevex.tw.boardgame.figuren;

import java.awt.Graphics;

public class Cirkel extends Figuur {
	private int r;
	
	public Cirkel() {}
	public Cirkel(int radius) {
		setRefPunt(new Plaats2DInt(0,0));
		setR(radius);
	}
	public Cirkel(Plaats2DInt p,int radius) {
		setRefPunt(p);
		setR(radius);
	}
	
	public void paint(Graphics g) {
        g.setColor(getColor());
        // fillOval takes the top-left corner of the bounding box, so the centre is shifted back by
        // r and the box is 2r wide and high.
        g.fillOval(getRefPunt().getX()-r,getRefPunt().getY()-r,2*r,2*r);
    }
	
	public boolean isPointInFigure(Plaats p) {
		// The distance is truncated before comparing: with r 5, a distance of 4.9 gives 4 and
		// counts as inside, while 5.9 gives 5 and does not.
		if((int)p.afstandTotPlaats(getRefPunt())<r) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Returns the radius, not the diameter, and both size setters likewise set the radius.
	 */
	public int getMaxWidth() {
		return r;
	}

	public int getMaxHeight() {
		return r;
	}
	
	public void setMaxHeight(int r) {
		this.r=r;
	}
	
	public void setMaxWidth(int r) {
		this.r=r;
	} 

	public int getR() {
		return r;
	}

	public void setR(int r) {
		this.r = r;
	}
}
