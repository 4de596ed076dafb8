/*
 * A rectangle that keeps its width and height fields and four polygon corners built from the
 * corner point p, which also becomes the reference point. Painting uses the fields, and hit
 * testing uses the polygon inherited from Veelhoek.
 */
package be.ac.garvevex.tw.boardgame.figuren;

import java.awt.Graphics;

public class Rechthoek extends Veelhoek {
	
	private int width;
	private int height;
	
	public Rechthoek() {}
	public Rechthoek(int width,int height) {
		this.setWidth(width);
		this.setHeight(height);
		Plaats2DInt p = new Plaats2DInt(0,0);
		this.addPoint(p);
		// Corners go p, p plus height, p plus both, p plus width, so (0,0) with width 4 and height
		// 2 gives (0,0), (0,2), (4,2), (4,0).
		this.addPoint(new Plaats2DInt(p.getX(),p.getY()+this.height));
		this.addPoint(new Plaats2DInt(p.getX()+this.width,p.getY()+this.height));
		this.addPoint(new Plaats2DInt(p.getX()+this.width,p.getY()));
		this.setRefPunt(p);
	}
	public Rechthoek(Plaats2DInt p,int width,int height) {
		this.setWidth(width);
		this.setHeight(height);
		this.addPoint(p);
		this.addPoint(new Plaats2DInt(p.getX(),p.getY()+this.height));
		this.addPoint(new Plaats2DInt(p.getX()+this.width,p.getY()+this.height));
		this.addPoint(new Plaats2DInt(p.getX()+this.width,p.getY()));
		this.setRefPunt(p);
	}
	
	public void paint(Graphics g) {
		g.setColor(this.getColor());
		g.fillRect(this.refPunt.getX(),this.refPunt.getY(), width, height);
	}
	/**
	 * Writes the refPunt field declared in Veelhoek, which hides Figuur's. paint reads this one,
	 * whereas the inherited getRefPunt reads Figuur's. The cast rejects any Plaats that is not a
	 * Plaats2DInt.
	 */
	public void setRefPunt(Plaats p) {
		refPunt = (Plaats2DInt) p;
	}
	
	public int getWidth() {
		return width;
	}
	
	public void setWidth(int w) {
	    width=w;
	}
	
	public int getHeight() {
		return height;
	}
	
	public void setHeight(int h) {
	    height=h;
	}
    
	/**
	 * Reports the fields, not the polygon extent, so the inherited polygon-scaling setters change
	 * neither these values nor the painted size.
	 */
	public int getMaxHeight() {
		return this.getHeight();
	}
	
	public int getMaxWidth() {
		return this.getWidth();
	}
}
