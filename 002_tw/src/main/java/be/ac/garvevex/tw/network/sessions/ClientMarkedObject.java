/*
 * Holds the fields of one message a ClientSession sends and flattens them into a Vector for
 * DedicatedClient.sendObject.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.Vector;

public class ClientMarkedObject {
	// volgorde in de vector: invoker, sessienaam, naar-serversessie, ontvangers, data
	
	String mSessionName;
	boolean mSendToServerSession;
	boolean mInvoker;
	
	String [] mRecipients;
	
	Object mData;
	
	Integer mSendToServerSessionInt;
	
	ClientMarkedObject(boolean invoker, String sessionName, boolean sendToServerSession, Object recipients, Object data){
		if (sessionName != null) mSessionName = sessionName;
		mInvoker = invoker;
		// A single recipient String becomes a one-element array; any other non-null value must
		// already be a String array or the cast throws ClassCastException, and null stays null.
		if (recipients instanceof String) mRecipients = new String[]{(String) recipients};
		else mRecipients = (String[]) recipients;
		mData = data;
		mSendToServerSession = sendToServerSession;
		new Boolean(mSendToServerSession);
	}
	
	Vector getVector(){
		Vector markedObject = new Vector();
		markedObject.add(new Boolean(mInvoker));
		
		// Null name and recipients are still added, so every Vector has five slots and each field
		// keeps its position.
		if (mSessionName != null) markedObject.add(mSessionName);
		else markedObject.add(null);
		
		markedObject.add(new Boolean(mSendToServerSession));
		
		if (mRecipients != null) markedObject.add(mRecipients);
		else markedObject.add(null);
		
		markedObject.add(mData);
		return markedObject;
	}
	
}
