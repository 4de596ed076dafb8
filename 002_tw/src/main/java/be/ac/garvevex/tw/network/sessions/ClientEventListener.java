/*
 * Callback contract for the five events raised by ClientEventGenerator; an implementation must
 * supply all five methods, one per event type, even if it ignores some.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.EventListener;

public interface ClientEventListener extends EventListener {
	public void processClientUserOnlineEvent(ClientUserOnlineEvent e);
	public void processClientUserOfflineEvent(ClientUserOfflineEvent e);
	
	public void processClientSessionStartsEvent(ClientSessionStartsEvent e);
	public void processClientSessionStopsEvent(ClientSessionStopsEvent e);
	
	public void processClientUserLogsInEvent(ClientUserLogsInEvent e);
}
