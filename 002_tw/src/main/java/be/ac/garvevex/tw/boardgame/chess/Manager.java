package be.ac.garvevex.tw.boardgame.chess;

/**
 * This is the static Chess Manager.
 * It is the entry point of the Chess game.
 */

public class Manager {
    
    /**
     * Runs a local game with its interface, without a network session.
     */
    public static void main(String[] agrs) {
        SchaakSpel s = new SchaakSpel();
        s.maakGrafischeUserInterface();
        
    }
}
