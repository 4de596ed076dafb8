package be.ac.garvevex.tw.game;

import java.util.EventListener;

/**
 * A game event listener is an interface, which is able to receive 5 kinds of GameEvent
 * These events are received by this interface and are processed.
 */

public interface GameEventListener extends EventListener {
    public void processZetEvent(ZetEvent evt);
    public void processStartGameEvent(RequestStartGameEvent evt);
    public void processPlayerQuitsEvent(PlayerQuitsEvent evt);
    public void processPlayerJoinsEvent(PlayerJoinsEvent evt);
    /**
     * This message is send to end the game, after which the current game has to be ended normally.
     * @param evt The event to process
     */
    public void processEndGameEvent(EndGameEvent evt);

}
