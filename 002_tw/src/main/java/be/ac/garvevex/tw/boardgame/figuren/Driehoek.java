/*
 * A triangle polygon from three vertices, with its reference point at their integer-averaged
 * centroid.
 */
package be.ac.garvevex.tw.boardgame.figuren;

class Driehoek extends Veelhoek {
	Driehoek(Plaats2DInt A, Plaats2DInt B, Plaats2DInt C) {
		addPoint(A);
		addPoint(B);
		addPoint(C);
		setRefPunt();
	}
}
