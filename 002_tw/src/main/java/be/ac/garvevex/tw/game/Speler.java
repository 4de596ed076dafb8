package be.ac.garvevex.tw.game;

/**
 * The interface which has to be implemented by a computer- or by a players
 * Every speler, local or remote, represents a client on the netwerk. Every speler has to know when is player's turn.
 *
 */

public interface Speler {

    /**
     * message sent to a player. This message signifies the begin of his turn.
     */
    public void jouwBeurtEnLuister();

    /**
     * message send to a player in order to signify that the game is over.
     * @param winaar The winner of the game
     */
    public void gameOver(Speler winaar);

}
