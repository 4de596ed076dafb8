package be.ac.garvevex.tw.boardgame;

/**
 * Is a pretty much straight forward implementation of the way to control the board by a very 
 * standard mouse-single-click on the desired place to move the selected piece on the board. 
 * 
 * This makes it a lot easier to use, filtering all players who didn't have this kind of implementation.
 *
 */
public abstract class AbstractBordSpelerMuis extends AbstractBordSpeler implements ClickEventListener{
	/**
	 * @uml.property  name="grafischBord"
	 * @uml.associationEnd  
	 */
	protected AbstractGrafischBord grafischBord;
	
	/**
	 * No-args constructor. 
	 * If no-args is chosen all set-methods should be used inside the constructor afterwards to
	 * appropriate the state of the BordSpelerMuis.
	 */
	public AbstractBordSpelerMuis(){}
		
	/**
	 * Constructor for this class. 
	 * You create indeed here a speler who can get mouse-input. 
	 * @param abs The game the player will be playing
	 * @param gb a GrafischBord
	 */
	public AbstractBordSpelerMuis(AbstractBordSpel abs, AbstractGrafischBord gb){ 
		// bord is not set here; it is given in addSpeler, and jouwBeurtEnLuister needs it.
		super(abs);
		this.grafischBord=gb;
		
	}
	
	
	/**
	 * This method adds for all GrafischPakketten a ClickEventListener.
	 */
	public void jouwBeurtEnLuister()
	{// Add a ClickListener to all GrafischPakkets
		// Registers for every cell of the board; grafischBord must have a GrafischPakket at every
		// index.
		for(int i=0;i <= bord.getDim1()-1;i++){
			for(int j=0;j <= bord.getDim2()-1;j++){
					// Calling this twice adds this player twice, and each click would then be
					// handled twice.
					grafischBord.getGrafischPakket(i,j).getClickEventGenerator().addClickEventListener(this);
			}
		}
	}
	
	/**
	 * This method removes for all GrafischPakketten a ClickEventListener.
	 *
	 */
	public void stopMetLuisteren(){
		//remove you as a ClickEventListener in all the grafische pakketten
		for(int i=0;i<bord.getDim1();i++){
			// Removes one registration per cell; a double registration leaves one still active.
			for(int j=0;j<bord.getDim2();j++){
				grafischBord.getGrafischPakket(i,j).getClickEventGenerator().removeClickEventListener(this);
			}
		}
	}
	
	/**
	 * This method is used inside this class to process a click event, which is send by a grafisch pakket.
	 * This is a method that is needed when you implement the ClickEventListener interface. 
	 * @param evt 'Dit is de event dat met de muisinput gekoppeld is'
	 */
	public abstract void processClickEvent(ClickEvent evt);

}
