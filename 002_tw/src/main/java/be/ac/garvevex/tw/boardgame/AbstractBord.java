package be.ac.garvevex.tw.boardgame;

import java.io.Serializable;
import java.util.Vector;

/**
 * AbstractBord is an abstract representation of a board of which it manages
 * the pakketten (tiles) (used for moves) and the pieces (used by players). 
 * An AbstractBord should check a move of a piece and correct the information
 * on the board.
 * It also supports adding and removing pieces from/to the board.
 * 
 * The abstract class is used to easy the exchange between different boards and main object, such as for instance for chess.
 * Because there will be different rules and conditions for chess or for example for tic-tac-toe, the interface is defined.
 * A concrete class inherits the abstract class and implements all necessary functionality
 * for a given kind of board.
 * 
 * Everybody should extend this class.
 *  
 * */
public abstract class AbstractBord implements Serializable{

	/**
	 * The raster is an array of pakketten (Pakket). 
	 * 	 */
	protected Pakket raster[][];

	/**
	 * @uml.property  name="dim1"
	 */
	protected int dim1;
	/**
	 * @uml.property  name="dim2"
	 */
	protected int dim2;
	
	/**
	 * No-args constructor. 
	 * If no-args is chosen all set-methods should be used inside the constructor afterwards to
	 * appropriate the dimensions and the raster, before this board can be used.
	 */
	public AbstractBord(){}

	/**
	 * Constructor creates the raster.
	 * @param dim_1 dimension 1 of the board.
	 * @param dim_2 dimension 2 of the board.  
	 */
	public AbstractBord(int dim_1,int dim_2){
		// The raster is indexed raster[x][y] with x in 0..dim1-1 and y in 0..dim2-1; negative or
		// zero dimensions make the array allocation fail or leave an empty board.
		dim1 = dim_1;
		dim2 = dim_2;
		// Cells start as null, so a subclass must fill every cell through setPakket before
		// getPakket or setStukOpPakket is used on it.
		raster = new Pakket[dim1][dim2];
	}

	/**
	 * Abstract method to set all the starting stones for a player on the board.
	 * @param speler The player for whom the stones will be set on the board.
	 */
	public abstract void zetStukkenVanSpelerOpBord(AbstractBordSpeler speler);
	
	
	/**
	 * Abstract method to remove all stones of a player from the board.
	 * @param speler The player for whom the stones will be removed from the board.
	 */
	public abstract void removeStukkenVanSpelerOpBord(AbstractBordSpeler speler);
	
	/**
	 * Method to set a stone on a new Pakket.
	 * @param stuk 
	 * @param naar
	 * @param spelers 
	 */
	public void setStukOpPakket(AbstractBordStuk stuk, Pakket naar, Vector spelers){
		// The cell is looked up by the virtual coordinates of naar, not by naar itself, so naar
		// must have the same location as the Pakket stored in the raster; spelers is not used
		// here.
		raster[naar.getLocatie().getVirtueelX()][naar.getLocatie().getVirtueelY()].setStuk(stuk);
		// A null stuk clears the cell, and then there is no back-reference to update.
		if(stuk!= null)
			stuk.setPakket(naar);
	}
	
	/**
	 * Sets a pakket on a position.
	 * @param pakket
	 * @param x
	 * @param y
	 */
	public void setPakket(Pakket pakket, int x, int y){
		// No bounds check: x or y outside the dimensions throws ArrayIndexOutOfBoundsException.
		raster[x][y] = pakket;
	}

	/** 
	 * Returns pakket on position.
	 * @param x 
	 * @param y 
	 * @return Pakket The pakket (if any) or otherwise null.
	 */
	public Pakket getPakket(int x, int y){
		// Returns null for a cell that was never set.
		return raster[x][y];
	}

	/**
	 * Method to get a pakket that belongs to a location.
	 * @param l
	 * @return Pakket
	 */
	public Pakket getPakket(Locatie l){
		// Uses the virtual coordinates of the location, the same indexing as setStukOpPakket.
		return raster[l.getVirtueelX()][l.getVirtueelY()];
	}

	/**
	 * Gets dim 1 of the board.
	 * @return dim1
	 */
	public int getDim1() {
		return dim1;
	}

	/**
	 * Gets dim 2 of the board.
	 * @return dim2
	 */
	public int getDim2() {
		return dim2;
	}

}
