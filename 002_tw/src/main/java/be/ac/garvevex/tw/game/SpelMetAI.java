package be.ac.garvevex.tw.game;

import java.util.List;
import java.util.Vector;

/**
 * SpelMetAI is an own defined clonable interface extending the Spel interface. It is used as the basic interface for the AVL algorithm.
 * A class, implementing this interface should implement the undoZet function, the mogelijkeZet function, the evaluatie function and a Vector which
 * can be retrieved by the function getSpelers().
 *
 */


public interface SpelMetAI extends Spel, Cloneable {
    /**
     * @return every player who is still active in the game
     */
    public Vector getSpelers();
    /**
     * The Avl algorithm uses this function to evaluate the heuristic of a certain player. Normally it is called with the player, who who initated the original AVL proces.
     * @param wie This is the player for whom the evaluatie is done.
     * @return A score for the player
     */
    public float evaluatie(Zet wie);
    /**
     * This function generates a list of all possible to moves to do and returns this.
     * @return The list of possible moves
     */
    public List mogelijkeZet();
    /**
     * The given move is undid and the result is shown to the player
     * @param zet undo this move
     */
    public void undoZet(Zet zet);

}
