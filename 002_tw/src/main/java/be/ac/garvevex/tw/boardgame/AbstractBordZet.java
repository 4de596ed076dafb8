package be.ac.garvevex.tw.boardgame;

import be.ac.garvevex.tw.game.Speler;
import be.ac.garvevex.tw.game.Zet;

import java.io.Serializable;
import java.util.Vector;

/**
 * AbstractBordZet Class for representing a move. A move object contains the player, that is doing
 * the move, and the tiles that are involved in the move.
 * 
 *  Possible extensions for this class are:
 *  -> Adding the spel when the move was done.
 *  -> Calculating the undo method of the zet.
 *  -> Adding the possibility to easly create a player out of the zet info.
 *  

 */
public abstract class AbstractBordZet implements Zet,Serializable{
	/**
	 * @uml.property  name="zetVanSpeler"
	 * @uml.associationEnd  
	 */
	protected AbstractBordSpeler zetVanSpeler;
	/**
	 * @uml.property  name="pakketVan"
	 * @uml.associationEnd  
	 */
	protected Pakket pakketVan;
	/**
	 * @uml.property  name="pakketNaar"
	 * @uml.associationEnd  
	 */
	protected Pakket pakketNaar;
	/**
	 * @uml.property  name="stuk"
	 * @uml.associationEnd  
	 */
	protected AbstractBordStuk stuk; 
	/**
	 * @uml.property  name="van"
	 * @uml.associationEnd  
	 */
	protected Locatie van;
	/**
	 * @uml.property  name="naar"
	 * @uml.associationEnd  
	 */
	protected Locatie naar;
	/**
	 * @uml.property  name="list"
	 * @uml.associationEnd  
	 */
	protected Vector list;
	
	/**
	 * @uml.property  name="listOfAndereZetten"
	 * @uml.associationEnd  
	 */
	protected Vector listOfAndereZetten;
	
	/**
	 * No-args constructor. 
	 * If no-args is chosen all set-methods should be used inside the constructor afterwards to
	 * appropriate the state of the InterfaceZet.
	 */
	public AbstractBordZet(){
		
	}

	/**
	 * Constructor
	 * @param s  Speler
	 * @param v Pakket van waar hij vertrekt
	 * @param n Pakket waar hij naar toe gaat
	 */
	public AbstractBordZet(AbstractBordSpeler s, Pakket v, Pakket n)
	{
		zetVanSpeler = s;
		pakketVan = v;
		pakketNaar = n;
		// The second constructor sets stuk, van and naar and leaves the speler and pakket fields
		// null.
		listOfAndereZetten = new Vector();
	}
	
	/**
	 * Constructor
	 * @param s AbstractBordStuk verplaatst
	 * @param v Locatie van waar hij vertrekt
	 * @param n Locatie waar hij naar toe gaat
	 */
	public AbstractBordZet(AbstractBordStuk s, Locatie v, Locatie n)
	{
		stuk = s;
		van = v;
		naar = n;
		listOfAndereZetten = new Vector();	
	}

	/**
	 * @param zet  EXTRA ZET DIE is geDaan bij deze zet
	 */
	public void addAndereZet(AbstractBordZet zet){
		// Throws NullPointerException on an object made with the no-args constructor.
		listOfAndereZetten.add(zet);
	}

	public boolean isAndereZetten(){
		// True whenever the list exists, even if empty; only the no-args constructor leaves it
		// null.
		if(listOfAndereZetten==null){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * Abstract method to undo the move.
	 * Makes an move and returns the zet who is reversing this move.
	 * @return reverse  -->  a move instance which is a reverse to the passed move.
	 */
	public abstract Zet undoZet();
		
	
	

	/** 
	 * @uml.property  name="pakketNaar"
	 */
	public Pakket getPakketNaar() {
		return pakketNaar;
	}

	/**
	 * Method for dealing with the tile you go to.
	 * @param pakketNaar
	 * @uml.property  name="pakketNaar"
	 */
	public void setPakketNaar(Pakket pakketNaar) {
		this.pakketNaar = pakketNaar;
	}
	
	/**
	 * Method to get the pakket from where you go from.
	 * @uml.property  name="pakketVan"
	 */
	public Pakket getPakketVan() {
		return pakketVan;
	}
	
	/**
	 * Method for dealing with the tile you are moving from.
	 * @param pakketVan
	 * @uml.property  name="pakketVan"
	 */
	public void setPakketVan(Pakket pakketVan) {
		this.pakketVan = pakketVan;
	}

	/**
	 * Method to get the Speler that did the move.
	 * @uml.property  name="zetVanSpeler"
	 */
	public Speler getSpeler() {
		return zetVanSpeler;
	}

	/**
	 * Method for dealing with the player.
	 * @param zetVanSpeler
	 * @uml.property  name="zetVanSpeler"
	 */
	public void setSpeler(AbstractBordSpeler zetVanSpeler) {
		this.zetVanSpeler = zetVanSpeler;
	}

	
	

	/**
	 * @uml.property  name="naar"
	 */
	public Locatie getNaar() {
		return naar;
	}

	/**
	 * @uml.property  name="van"
	 */
	public Locatie getVan() {
		return van;
	}
	
	
}
