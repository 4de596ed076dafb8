package be.ac.garvevex.tw.game;

/**
 * The spel interface that every game slass has to implement.
 * The basic functions described in this interface allow to start a game, process a move and to associate a grpahic user interface.
 *
 */

public interface Spel {

    /**
     * message to start the game
     */
    public void startGame();

    /**
     * Do or process a move depending on wheter the move was generated locally or received by another player.
     * @param zet The zet to do or process
     */
    public void doeZet(Zet zet);
    /**
     * The current player is returned
     * @return The player who has the right to move
     */
    public Speler wieIsAanDeBeurt();
    /**
     * Add a grahpic user interface to the current game if possiple
     */
    public void maakGrafischeUserInterface();

    public void addGameEventListener(GameEventListener l);

    public void addSpeler(Speler s);

    public void removeSpeler(Speler s);
    
    public void endGame();

}
