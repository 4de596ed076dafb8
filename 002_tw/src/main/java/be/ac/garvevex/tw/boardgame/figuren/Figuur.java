/*
 * Base for drawable shapes on a Swing component. Each shape keeps a colour and a reference point,
 * and subclasses supply painting, hit testing and size queries. Subclasses read the colour through
 * getColor when they paint.
 */
package be.ac.garvevex.tw.boardgame.figuren;

import java.awt.Color;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.JComponent;

public abstract class Figuur extends JComponent implements Serializable {
	protected Color kleur;
	/**
	 * Stays null until a constructor or caller sets it.
	 */
	protected Plaats refPunt;
	
	/**
	 * Without an explicit colour a figure starts red.
	 */
	public Figuur() {
		setColor(Color.red);
	}
	
	public Figuur(Color kleur) {
		setColor(kleur);
	}
	
	public abstract void paint(Graphics g);
	
	public abstract boolean isPointInFigure(Plaats p);
	
	public abstract int getMaxWidth();
	public abstract int getMaxHeight();
	public abstract void setMaxWidth(int w);
	public abstract void setMaxHeight(int h);
	
	public void setRefPunt(Plaats p) {
		refPunt = p;
	}
	
	public Plaats getRefPunt() {
		return refPunt;
	}
	
	public Color getColor() {
		return kleur;
	}
	
	public void setColor(Color k) {
		kleur=k;
	}
}
