package be.ac.garvevex.tw.boardgame;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * AbstractGrafischBord is a class which represents the bord. It inherits JPanel.
 * The AbstractGrafischBord assembles the
 * graphical representations of the individual pieces onto a bord.
 * It can react on a change in a certain position to update.
 * 
 * The AbstractGrafischBord consists of graphic pakketten (GrafischPakket), that represents the pieces.
 * 
 * Everybody should extend this class to to be able to EASILY manage the imagepath of a given
 * stone, when making the graphical main engine.
 * 
 */
public abstract class AbstractGrafischBord extends JPanel{
	/**
	 * The bord that is in use.
	 * @uml.property  name="bord"
	 * @uml.associationEnd  
	 */
	protected AbstractBord bord;
	
	/**
	 * Raster of graphical Pakketten
	 * @uml.property  name="grafischRaster"
	 */
	protected GrafischPakket grafischRaster[][];
	
	/**
	 * The constructor creates an empty instance of AbstractGrafischBord.
	 * The bord and raster have to be set afterwards.
	 */
	public AbstractGrafischBord(){
	}
	
	/**
	 * the constructor will create a new instance of an AbstractGrafischBord.
	 * @param ab An instance of an abstract raster of pakketten.
	 */
	public AbstractGrafischBord(AbstractBord ab){
		bord = ab;
		// The graphic raster has the same dimensions as the board; bord must not be null.
		grafischRaster = new GrafischPakket[bord.getDim1()][bord.getDim2()];
	}
	
	/**
	 * This method adds a GrafischPakket to the Raster.
	 * @param gp The GrafischPakket that should be added.
	 * @param i First dimension according to a virtuele representation of the spel.
	 * @param j Second dimension according to a virtuele representation of the spel.
	 */
	public void setGrafischPakket(GrafischPakket gp, int i, int j){
		// Cells start as null; herteken and the listening loops need every cell filled.
		grafischRaster[i][j] = gp;
	}

	/**
	 * This method returns a GrafischPakket from the coordinates of a virtuele representation of the board.
	 * @param i First dimension according to a virtuele representation of the spel.
	 * @param j Second dimension according to a virtuele representation of the spel.
	 * @return GrafschPakket on a particular virtuele dimension of the board.
	 */
	public GrafischPakket getGrafischPakket(int i, int j){
		return grafischRaster[i][j];
	}

	/**
	 * This method returns the complete set of GraschPakketten on this virtuele grafische Bord.
	 * @return The complete grafischRaster.
	 */
	public GrafischPakket [][] getGrafischraster(){
		return grafischRaster;
	}
	
	/** 
	 * @uml.property  name="bord"
	 */
	public void setBord(AbstractBord ab) {
		bord = ab;
	}

	/**
	 * Method to retrieve the bord.
	 * @return bord
	 * @uml.property  name="bord"
	 */
	public AbstractBord getBord() {
		return bord;
	}
	
	/** Returns an ImageIcon, or null if the path was invalid. */
	protected static ImageIcon createImageIcon(String path,String description) {
	    // The path is resolved relative to this class's package unless it starts with "/".
	    URL imgURL = AbstractGrafischBord.class.getResource(path);
	    if (imgURL != null) {
		return new ImageIcon(imgURL, description);
	    } else {
		System.err.println("Couldn't find file: " + path);
		// Callers must handle null when the resource is missing.
		return null;
	    }
	}
	
	/**
	 * This method can be used to force a complete reprinting of the GrafischBord.
	 */
	public void herteken(){
		// Iterates over the board's dimensions, so a board swapped in by setBord must match the
		// raster size.
		for(int i = 0; i< bord.getDim1();i++){
			for(int j = 0; j< bord.getDim2();j++){
				grafischRaster[i][j].repaint();
			}
		}
	}
	
	/**
	 * This method can be used to force a reprinting of just one graphicalPakket.
	 * @param i First dimension according to a virtuele representation of the spel.
	 * @param j Second dimension according to a virtuele representation of the spel.
	 */
	public void hertekenPakket(int i, int j){
		grafischRaster[i][j].repaint();
	}

	/**
	 * This method can be used to force a reprinting of just one graphicalPakket.
	 * @param p The Grafischpakket that should be reprinted.
	 */
	public void hertekenPakket(GrafischPakket p){
			p.repaint();
	}
}
