/*
 * Event passed to processClientUserOfflineEvent, carrying only its source object.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.EventObject;

public class ClientUserOfflineEvent extends EventObject{
	public ClientUserOfflineEvent(Object o){
		super(o);
	}
}
