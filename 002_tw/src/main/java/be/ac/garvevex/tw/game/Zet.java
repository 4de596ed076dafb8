package be.ac.garvevex.tw.game;

/**
 * The interface which has to be implemented by a move.
 * A move always belongs to a certain player, so this player should be retrieved.
 * Every move has to know by who it was made. And so every zet object has to be able to undo itself.
 */

public interface Zet{

    /**
     * The player to whom this move belongs
     * @return The player for whom this move was generated
     */
    public Speler getSpeler();
    /**
     * @return A move representing undoing your own move.
     */
    public Zet undoZet();

}
