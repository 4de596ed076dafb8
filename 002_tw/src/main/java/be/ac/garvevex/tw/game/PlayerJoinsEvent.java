package be.ac.garvevex.tw.game;

import java.util.EventObject;

/**
 * Class representing a joining of a player on the network.
 * 
 */

public class PlayerJoinsEvent extends EventObject {
    private Speler speler;

    public PlayerJoinsEvent(Speler s){
        super(s);
        speler = s;
    }

    /**
     * @return The player to add to the game
     */
    public Speler getSpeler(){
        return speler;
    }
}
