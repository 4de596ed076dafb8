package be.ac.garvevex.tw.game;

import java.util.EventObject;

/**
 * Class representing an end game event.
 * Send the end of the game to all players and leave the session.
 * 
 */

public class EndGameEvent extends EventObject {

    public EndGameEvent(Object s){
        super(s);
    }

    /**
     * @return the player responsible for the end of the game
     */
    public Speler getSpeler(){
        return (Speler)(this.getSource());	
    }
}
