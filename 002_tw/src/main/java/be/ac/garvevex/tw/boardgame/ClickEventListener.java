/*
 * Listener contract: implementers receive ClickEvent objects through processClickEvent.
 */
package be.ac.garvevex.tw.boardgame;

import java.util.EventListener;

public interface ClickEventListener extends EventListener {
    public void processClickEvent(ClickEvent evt);
}
