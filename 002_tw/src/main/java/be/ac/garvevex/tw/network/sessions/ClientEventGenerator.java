/*
 * Keeps a Swing EventListenerList of ClientEventListener objects and lets code in this package
 * notify them of five client events: user online, user offline, session start, session stop and
 * user login. Listeners register and unregister through the public add and remove methods. Each
 * package-private fire method walks the list from the front and calls the matching process method
 * on every registered listener.
 */
package be.ac.garvevex.tw.network.sessions;

import javax.swing.event.EventListenerList;

public class ClientEventGenerator {
    protected EventListenerList listenerList = new EventListenerList();

	public void addClientEventListener(ClientEventListener l){
		listenerList.add(ClientEventListener.class, l);
	}
	
	public void removeClientEventListener(ClientEventListener l){
		listenerList.remove(ClientEventListener.class, l);
	}
	
	void fireClientUserOnlineEvent(ClientUserOnlineEvent l){
		// getListenerList returns class and listener pairs, so the loop steps by two and the class
		// check keeps only entries added under ClientEventListener; the other fire methods follow
		// the same scheme.
		Object[] listeners = listenerList.getListenerList();
        for (int i = 0; i < listeners.length; i += 2)
            if (listeners[i] == ClientEventListener.class)
		        ((ClientEventListener) listeners [i+1]).processClientUserOnlineEvent(l);
	}
	
	void fireClientUserOfflineEvent(ClientUserOfflineEvent l){
		Object[] listeners = listenerList.getListenerList();
        for (int i = 0; i < listeners.length; i += 2)
            if (listeners[i] == ClientEventListener.class)
		        ((ClientEventListener) listeners [i+1]).processClientUserOfflineEvent(l);
	}
	
	void fireClientSessionStartsEvent(ClientSessionStartsEvent l){
		Object[] listeners = listenerList.getListenerList();
        for (int i = 0; i < listeners.length; i += 2)
            if (listeners[i] == ClientEventListener.class)
		        ((ClientEventListener) listeners [i+1]).processClientSessionStartsEvent(l);
	}
	
	void fireClientSessionStopsEvent(ClientSessionStopsEvent l){
		Object[] listeners = listenerList.getListenerList();
        for (int i = 0; i < listeners.length; i += 2)
            if (listeners[i] == ClientEventListener.class)
		        ((ClientEventListener) listeners [i+1]).processClientSessionStopsEvent(l);
	}
	
	void fireClientUserLogsInEvent(ClientUserLogsInEvent l){
		Object[] listeners = listenerList.getListenerList();
        for (int i = 0; i < listeners.length; i += 2)
            if (listeners[i] == ClientEventListener.class)
		        ((ClientEventListener) listeners [i+1]).processClientUserLogsInEvent(l);
	}
}
