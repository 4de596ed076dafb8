package be.ac.garvevex.tw.boardgame;

import java.awt.GridLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Extending this class makes it easy to get the pretty easy options, namely to request for a startOfGame
 * This option will be available by making a button, who when pushed on will activate the method that will send
 * a RequestStartGameEvent to every player in order to get their consensus. 
 * 
 * Basic Mechanics are implemented, for ease of use. 
 *
 */
public abstract class AbstractBordSpelOptionsPanel extends JPanel implements MouseListener{
	
	/**
	 * @uml.property  name="createPlayer"
	 * @uml.associationEnd  
	 */
	protected JButton createPlayer;
	/**
	 * @uml.property  name="requestStartOfGame"
	 * @uml.associationEnd  
	 */
	protected JButton requestStartOfGame;
	/**
	 * @uml.property  name="quitGame"
	 * @uml.associationEnd  
	 */
	protected JButton quitGame;
	/**
	 * @uml.property  name="closeGame"
	 * @uml.associationEnd  
	 */
	protected JButton closeGame;
	/**
	 * @uml.property  name="grafischBord"
	 * @uml.associationEnd  
	 */
	protected AbstractGrafischBord grafischBord;
	/**
	 * @uml.property  name="spel"
	 * @uml.associationEnd  
	 */
	protected AbstractBordSpel spel;
	/**
	 * constructor that creates the 4 buttons in the Panel who allows to start a game, to quit the game, create a player
	 * and to close the window.
	 * 
	 * @param s The spel this option panel should listen to.
	 * @param gsb A graphical representation of the bord that is used.
	 */
	public AbstractBordSpelOptionsPanel(AbstractBordSpel s,AbstractGrafischBord gsb) {
		super();
		spel = s;
		grafischBord = gsb;
		
		//set Layout
		GridLayout grid = new GridLayout(1,4);
		// One row of four cells, one for each button.
		setLayout(grid);		
		
		//create buttons
		createPlayer = new JButton("Create a player");
		requestStartOfGame = new JButton("Start the game");
		quitGame = new JButton("Quit");
		closeGame = new JButton("Close"); // TODO i would love to create a JInternalFrame with a close button on it, that would make this button redundant ... 
		
		
		// add buttons and listeners
		add(createPlayer);createPlayer.addMouseListener(this);
		add(requestStartOfGame);requestStartOfGame.addMouseListener(this);
		add(quitGame);quitGame.addMouseListener(this);				
		add(closeGame);closeGame.addMouseListener(this);

	}

	/**
	 * Does nothing
	 */
	public void mousePressed(MouseEvent e) {		
	}

	/**
	 * Does nothing
	 */
	public void mouseReleased(MouseEvent e) {		
	}

	/**
	 * If a player clicked on the button to start the game, the request method from the AbstractBordSpel is activated,
	 * this is the method that sends a RequestStartGameEvent to the players in the game.
	 * 
	 * If a player clicked on the button to QuitGame, the last player from the vector of local players is taken out of the 
	 * game. If there aren't any players on it, this yields a notification to the system out.
	 * 
	 * If a player clicked on the button to CreatePlayer, a player is added to the spel.
	 * 
	 * If a player clicked on the button to CloseGame, the engine is stopped and the GUI is closed.
	 * 
	 * @param e the event of which this method is the action; its source tells which button was clicked.
	 */
	public void mouseClicked(MouseEvent e) {
		// Each button is checked in turn; the source is compared by reference.
		if((JButton)e.getSource() == requestStartOfGame)
		{			
			spel.startGameMetFire(); // send RequestStartGameEvent
		}
		
		if((JButton)e.getSource() == quitGame)
		{			
			System.out.println("I quit!");
			// Removes the last local player in Vector order.
			if(spel.getLokaleSpeler().size()>0)
				spel.removeSpelerMetFire((AbstractBordSpeler)spel.getLokaleSpeler().lastElement());
			else
				System.out.println("No more people to remove from game.");
			
		}
		
		if((JButton)e.getSource() == createPlayer)
		{
			// This local variable hides the spel field, so the field is reached through this.spel
			// below.
			AbstractBordSpeler spel;
			spel = maakSpeler();
			// Marked local before joining; addSpelerMetFire sets it local again afterwards.
			spel.setLokaal(true);
			this.spel.addSpelerMetFire(spel);
	
		}
		
		if((JButton)e.getSource() == closeGame)
		{			
			//TODO FIX A NICE CLOSE METHOD..
			spel.endGameMetFire();

			// Any Throwable here, from finalize or from closing the GUI, is caught and only
			// printed.
			try {		
				// finalize is called directly, so the close call below is skipped if it throws.
				finalize(); //maybe finalize(), but this is a optional method, not always done
				spel.closeGraphicalUserInterface();// closes the all windows showing the game
				
				
			} catch (Throwable e1) {
				System.out.println("Could not finaliza this game ..");
			}

		}

	}

	/**
	 * Does nothing.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	/**
	 * Does nothing.
	 */
	public void mouseExited(MouseEvent e) {
	}
	
	/**
	 * This method can be used to create a player of the given type.
	 * @return speler: the player that was created.
	 */
	public abstract AbstractBordSpeler maakSpeler();	

}
