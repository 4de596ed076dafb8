/*
 * Game session for chess: once the base session is set up, it installs a new SchaakSpel and only
 * then builds the user interface.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.game.GameSession;
import be.ac.garvevex.tw.network.sessions.DedicatedClient;

public class ChessSession extends GameSession {
    
    
    public ChessSession(String sessienaam, DedicatedClient DC, String[] userList, Object obj) {
        
        super(sessienaam, DC, userList, obj);
        this.setSpel(new SchaakSpel());
        this.maakGrafischeUserInterface();
        
    }
    
}
