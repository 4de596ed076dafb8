/*
 * Abstract client side of a named session: it keeps the session name, the DedicatedClient that
 * carries traffic and the current user list, and subclasses react to received objects, joins,
 * leaves and lost connections. Every send builds a ClientMarkedObject flagged as plain data or
 * method call and as aimed at users or at the server session, then passes its Vector to the
 * DedicatedClient.
 */
package be.ac.garvevex.tw.network.sessions;

import java.util.UUID;

public abstract class ClientSession {
	
	int maxUsers = 15;
	
	public String mSessionName;
	public String mGenericName;
	public String [] mUserList = new String[maxUsers];
    public DedicatedClient mDedicatedClient;
	
    public ClientSession(String name, DedicatedClient dc, String[] userList){
		mSessionName = name;
		mDedicatedClient = dc;
        mUserList = userList;
    }
    
    /**
     * Addresses every name in the current list without filtering out this client's own user,
     * unlike sendObjectToOthers.
     */
    public void sendUserObject(Object objectToSend){
    	ClientMarkedObject mMarkedObject = new ClientMarkedObject(false, mSessionName, false, mUserList, objectToSend);
		mDedicatedClient.sendObject(mMarkedObject.getVector());
	}
	
    public void sendUserObject(Object objectToSend, String[] recipients){
    	ClientMarkedObject mMarkedObject = new ClientMarkedObject(false, mSessionName, false, recipients, objectToSend);
		mDedicatedClient.sendObject(mMarkedObject.getVector());
	}
	public void sendUserObject(Object objectToSend, String recipient){
    	ClientMarkedObject mMarkedObject = new ClientMarkedObject(false, mSessionName, false, recipient, objectToSend);
		mDedicatedClient.sendObject(mMarkedObject.getVector());
	}
    
    public void sendObjectToOthers(Object objectToSend){
    	int i = 0; int j = 0;
        // Copies all names except mDedicatedClient.thisUser into an array one shorter, e.g. [a,
        // me, b] gives [a, b]; an empty list makes the length -1 and throws
        // NegativeArraySizeException.
        String [] temp = new String[mUserList.length-1];
        while ( (i<mUserList.length)&&(j<temp.length) ){
            if (!(mDedicatedClient.thisUser.equals(mUserList[i])))
                { temp[j] = mUserList[i]; i++; j++; }
            else i++;
        }
        ClientMarkedObject mMarkedObject = new ClientMarkedObject(false, mSessionName, false, temp, objectToSend);
		mDedicatedClient.sendObject(mMarkedObject.getVector());
    }
    
    public abstract void objectRecieved(Object receivedObject);
    
    public abstract void userJoins(String userName);
    
    public abstract void userLeaves(String userName);
    
    public abstract void connectionLost();

    /**
     * Leaves through the DedicatedClient first; when this client is the only listed user the
     * session is also killed by name.
     */
    public void leave(){
        mDedicatedClient.leaveSession(mSessionName);
        if (mUserList.length==1) mDedicatedClient.killSession(mSessionName);
    }
    
    void stopSession(){}
    
    // TODO: gebruikersnaam wordt best geformateerd tot naam van gebruiker...
    void removeUser(String userName){
        // Keeps every entry that differs from userName under a null-safe comparison, e.g. removing
        // b from [a, b, c] gives [a, c].
        int i = 0; int j = 0;
        String [] temp = new String[mUserList.length-1];
        while ( (i<mUserList.length)&&(j<temp.length) ){
            if (!(mUserList[i] == null ? userName == null : mUserList[i].equals(userName)))
                { temp[j] = mUserList[i]; i++; j++; }
            else i++;
        }
        mUserList = temp;
    }
    
    public void sendServerSessionObject(Object objectToSend){
		ClientMarkedObject mMarkedObject = new ClientMarkedObject(false, mSessionName, true, null, objectToSend);
		mDedicatedClient.sendObject(mMarkedObject.getVector());
	}
	
    public void sendUserMethod(String methodName, Object[] args, Class[] parameterTypes, String recipient){
    	// Method calls carry name, arguments, parameter types, a result UUID slot and a false
    	// flag; user calls leave the UUID null and never wait.
    	ClientMarkedObject mMarkedObject = new ClientMarkedObject(true, mSessionName, false, recipient, new Object[] {methodName, args, parameterTypes, null, new Boolean(false)});
		mDedicatedClient.sendObject(mMarkedObject.getVector());
	}
	
    public void sendUserMethod(String methodName, Object[] args, Class[] parameterTypes, String[] recipients){
    	ClientMarkedObject mMarkedObject = new ClientMarkedObject(true, mSessionName, false, recipients, new Object[] {methodName, args, parameterTypes, null, new Boolean(false)});
		mDedicatedClient.sendObject(mMarkedObject.getVector());
	}
	
    public void sendUserMethod(String methodName, Object[] args, Class[] parameterTypes){
    	ClientMarkedObject mMarkedObject = new ClientMarkedObject(true, mSessionName, false, mUserList, new Object[] {methodName, args, parameterTypes, null, new Boolean(false)});
		mDedicatedClient.sendObject(mMarkedObject.getVector());
	}
	
    /**
     * With getResult true, registers a ResultFetcher, puts its UUID in the call array and blocks
     * in waitForResult until the fetcher completes or aborts; an abort yields null. With getResult
     * false the method returns null at once.
     */
    public Object sendServerSessionMethod(String methodName, Object[] args, Class[] parameterTypes, boolean getResult){
		UUID mUUID;
		ClientMarkedObject mMarkedObject;
		Object result = null;
		if(getResult){
			mUUID = mDedicatedClient.addAResultFetcher();
			mMarkedObject = new ClientMarkedObject(true, mSessionName, true, null, new Object[] {methodName, args, parameterTypes, mUUID, new Boolean(false)});
			mDedicatedClient.sendObject(mMarkedObject.getVector());
			if (mDedicatedClient.fetchResultFetcherByUUID(mUUID).waitForResult()){
				result = mDedicatedClient.fetchResultFetcherByUUID(mUUID).getResult();
			}
		}
		else{
			mMarkedObject = new ClientMarkedObject(true, mSessionName, true, null, new Object[] {methodName, args, parameterTypes, null, new Boolean(false)});
			mDedicatedClient.sendObject(mMarkedObject.getVector());
			result = null;
		}
		return result;
	}	
	
    void setGenericName(String name){
    	mGenericName = name;
    }
    
    /**
     * Appends name at the end, e.g. [a, b] plus c gives [a, b, c], and only then calls userJoins
     * so the subclass sees the grown list.
     */
    public void preUserJoins(String name){
    	int mLength = mUserList.length;
        String[] temp = new String[mLength+1];
        for (int i=0; i<mLength; i++) temp[i] = mUserList[i];
        temp[mLength] = (String) name;
        mUserList = temp;
        userJoins((String)name);
    }

};
