/*
 * Event passed to processClientUserOnlineEvent, carrying only its source object.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.EventObject;

public class ClientUserOnlineEvent extends EventObject{
	public ClientUserOnlineEvent(Object o){
		super(o);
	}
}
