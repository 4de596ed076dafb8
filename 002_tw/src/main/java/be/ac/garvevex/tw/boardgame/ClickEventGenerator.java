package be.ac.garvevex.tw.boardgame;

import java.io.Serializable;

import javax.swing.event.EventListenerList;

/**
 * This class makes an efficient implementation of the observer design pattern possible.
 * It can maintain a list of classes who are interested in click events of this generator class. 
 * As such this generator class does the maintenance of the listeners who can retrieve the click event 
 * of a 'GrafischPakket'.
 * 
 * Because of this design a ClickEvent is sent by a 'GrafischPakket' and listened by the classes who implement the
 * ClickEventListener interface.
 * 
 *
 */
public class ClickEventGenerator implements Serializable {
	
	/**
	 * Each listener is stored with its class as a key, so the same list could hold other listener
	 * types.
	 */
	protected EventListenerList listenerList = new EventListenerList();
	
	/**
	 * This method will add a new clickEventListener to the list.
	 * @param listener The class that implements the ClickEventListener interface.
	 */
	public void addClickEventListener(ClickEventListener listener) {
	   // Adding the same listener twice registers it twice.
	   listenerList.add(be.ac.garvevex.tw.boardgame.ClickEventListener.class, listener);
	}
	
	/**
	 * This method will remove a clickEventListener from the list.
	 * @param listener The class that implements the ClickEventListener interface.
	 */
	public void removeClickEventListener(ClickEventListener listener) {
	   listenerList.remove(be.ac.garvevex.tw.boardgame.ClickEventListener.class, listener);
	}
	
	/**
	 * This method will fire a ClickEvent towards all the listeners.
	 * @param evt The ClickEvent that will be fired
	 */
	void fireClickEvent(be.ac.garvevex.tw.boardgame.ClickEvent evt) {
	     Object [] listeners = listenerList.getListenerList();
	     // getListenerList is a flat array of class and listener pairs, so the length is twice the
	     // listener count.
	     int numListeners = listeners.length;
	     // Steps by two: listeners[i] is the key class, listeners[i+1] the listener.
	     for (int i = 0; i<numListeners; i=i+2) {
		 // The key is compared by reference against the interface class.
		 if (listeners[i]==be.ac.garvevex.tw.boardgame.ClickEventListener.class) {
		     ((be.ac.garvevex.tw.boardgame.ClickEventListener)listeners[i+1]).processClickEvent(evt);
	         }
	     }
	}
}
