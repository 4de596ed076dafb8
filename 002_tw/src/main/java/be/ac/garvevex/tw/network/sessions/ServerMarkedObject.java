/*
 * Server-side counterpart of ClientMarkedObject without recipient or server-session fields;
 * getVector always yields three slots, adding null for a missing session name so positions stay
 * fixed.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.Vector;

public class ServerMarkedObject {
	// volgorde in de vector: invoker, sessienaam, data
	
	String mSessionName;
	boolean mInvoker;
		
	Object mData;
	
	Integer mSendToServerSessionInt;
	
	ServerMarkedObject(boolean invoker, String sessionName, Object data){
		if (sessionName != null) mSessionName = sessionName;
		mInvoker = invoker;
		mData = data;
	}
	
	Vector getVector(){
		Vector markedObject = new Vector();
		markedObject.add(new Boolean(mInvoker));
		
		if (mSessionName != null) markedObject.add(mSessionName);
		else markedObject.add(null);
		
		markedObject.add(mData);
		return markedObject;
	}
	
}
