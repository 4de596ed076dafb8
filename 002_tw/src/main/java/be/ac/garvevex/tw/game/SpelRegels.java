package be.ac.garvevex.tw.game;

/**
 * Interface which has to be implemented by a spelhandeling-object. This object knows when a move is valid.
 * 
 */

public interface SpelRegels {
    /**
     * Checks if the zeet is legal.
     * @param zet The move to check
     * @return True if this is a valid move
     */
    public boolean isZetLegaal(Zet zet);
}
