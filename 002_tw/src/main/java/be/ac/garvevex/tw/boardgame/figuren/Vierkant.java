/*
 * A square, built as a rectangle whose width and height both equal size.
 */
package be.ac.garvevex.tw.boardgame.figuren;

public class Vierkant extends Rechthoek {
	
	
	public Vierkant() {}
	
	public Vierkant(int size) {
		super(size,size);
	}
	
	public Vierkant(Plaats2DInt p,int size) {
		super(p,size,size);
	}
}
