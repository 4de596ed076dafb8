/*
 * Runs the client side of a session framework: it connects to a server, keeps local lists of
 * online users, running sessions and the sessions this user takes part in, and exchanges Vector
 * messages whose first element is a Boolean that separates method traffic from per-session data.
 * Outgoing calls go through sendServerMethod, which can block on a UUID-tagged ResultFetcher until
 * processNetworkDataReceivedEvent hands it the matching reply. Incoming calls are dispatched by
 * reflection in invokeMethod, either to a named ClientSession or to this object itself, which is
 * how the server reaches the public fire...Event methods. Session classes must be registered with
 * defineSession before tryStartSession or tryJoinSession can build them.
 */
package be.ac.garvevex.tw.network.sessions;

import be.ac.garvevex.tw.network.AbstractNetworkConnection;
import be.ac.garvevex.tw.network.NetworkClient;
import be.ac.garvevex.tw.network.NetworkDataReceivedEvent;
import be.ac.garvevex.tw.network.NetworkDisconnectedEvent;
import be.ac.garvevex.tw.network.NetworkEventListener;
import be.ac.garvevex.tw.network.NetworkNewConnectionEvent;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.Vector;

public class DedicatedClient extends ClientEventGenerator implements NetworkEventListener {
  
  int mID;
  
  public String thisUser;
  
  /**
   * Holds user names as Strings; replaced wholesale by the server's list in connectToServer, then
   * kept current by fireUserOnlineEvent, fireUserOfflineEvent and fireUserLogsInEvent.
   */
  public Vector globalUserList = new Vector();
  
  /**
   * ClientSession objects built by initiateSession; fetchSessionByName searches only this list, so
   * a session missing here receives no data and no method calls.
   */
  public Vector participatingSessionsList = new Vector();
  
  /**
   * Each entry is an Object[] of {sessionName, genericName}, as added by fireSessionStartsEvent
   * and matched on index 0 by fireSessionStopsEvent.
   */
  public Vector runningSessionsList = new Vector();
  
  /**
   * Pending ResultFetchers, looked up by UUID when a reply arrives.
   */
  Vector resultFetchersList = new Vector();
  
  /**
   * Each entry is an Object[] of {genericName, fully qualified class name}, filled by
   * defineSession and read by fetchClientSessionClass.
   */
  Vector definedSessions = new Vector();
  
  AbstractNetworkConnection mNetworkClient = null;
  
  public boolean connectToServer(String IP, int port){
    try {
      mNetworkClient = NetworkClient.connect(IP, port);
      System.out.println("Connecting to "+IP.toString()+" : "+port+ " ...");
    } catch (ConnectException e) {
      System.err.println(e.getMessage());
      return false;
    } catch (UnknownHostException e) {
      System.err.println("Unknown host: " + e.getMessage());
      return false;
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
    // The listener must be added before the two blocking fetches below, because their replies only
    // reach their ResultFetchers through processNetworkDataReceivedEvent.
    if (mNetworkClient!=null) {
      System.out.println("Connection accepted.");
      mNetworkClient.addNetworkEventListener(this);
      // Both calls wait for the server's answer; if a wait yields no result the cast gives null
      // and the list field becomes null.
      globalUserList = (Vector) sendServerMethod("fetchGlobalUserListArray", null, null, true);
      runningSessionsList = (Vector) sendServerMethod("fetchRunningSessionsArray", null, null, true);
      return true;
    }
    return false;
  }
  
  public void setThisUser(String name){
    thisUser = name;
  }
  /*
   * fetchClientSessionClass fetches the (client)session's class using the
   * declared generic name
   */
  private Class fetchClientSessionClass(String genericSessionName){
    Class mClass = null;
    // Returns the class of the first entry whose generic name matches; a match whose class cannot
    // be loaded still ends the search and yields null, as does no match at all.
    for (int i=0;i<definedSessions.size();i++){
      if (((String)((Object[])definedSessions.get(i))[0]).equals(genericSessionName)){
        try {
          mClass = Class.forName((String)((Object[])definedSessions.get(i))[1]);
        } catch (ClassNotFoundException e) {
          e.printStackTrace();
        }
        break;
      }
    }
    return mClass;
  }
  
  /*
   * sendObject sends an object over the network connection, if there is one.
   */
  void sendObject(Object objToSend){
    try {
      if (mNetworkClient !=null){
        mNetworkClient.sendData(objToSend);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  /*
   * processNetworkDataReceivedEvent processes all Network events. This can be server-side
   * method calls and results or session data.
   */
  public void processNetworkDataReceivedEvent(
    NetworkDataReceivedEvent mNetworkDataReceivedEvent) {
    Vector recievedVector = (Vector)mNetworkDataReceivedEvent.getReceivedData();
    // Element 0 false means element 1 is a session name and element 2 the session's payload; true
    // means element 2 is an Object[] of {method name or result, args, parameter types, UUID,
    // isResult flag}.
    if (!((Boolean)recievedVector.get(0)).booleanValue()){
      // data for a session this user has left is dropped
      ClientSession mSession = fetchSessionByName((String)recievedVector.get(1));
      if (mSession != null)
        mSession.objectRecieved(recievedVector.get(2));
      
    } else if (((Boolean)recievedVector.get(0)).booleanValue()){
      // Index 4 true marks a reply to one of our own sendServerMethod calls: index 3 holds the
      // UUID of the waiting fetcher and index 0 the result.
      if (((Boolean)((Object[])recievedVector.get(2))[4]).booleanValue()){
        ResultFetcher fetcher = fetchResultFetcherByUUID((UUID)((Object[])recievedVector.get(2))[3]);
        if (fetcher!=null){
          fetcher.setResult(((Object[])recievedVector.get(2))[0]);
          fetcher.resultFetched();
        } else {
          System.err.println("Retrieving result failed. ResultFetcher not present.");
        }
      } else {
        // A UUID at index 3 means the server expects an answer, so the result is sent back under
        // the same UUID with the reply flag set; without one the call is fire-and-forget.
        if (((Object[])recievedVector.get(2))[3] instanceof UUID){
          Object result;
          // A null session name makes invokeMethod target this DedicatedClient instead of a
          // ClientSession.
          if (recievedVector.get(1)!=null){
            result = invokeMethod((String)recievedVector.get(1), (String)((Object[])recievedVector.get(2))[0], (Object[])((Object[])recievedVector.get(2))[1], (Class[])((Object[])recievedVector.get(2))[2]);
          } else {
            result = invokeMethod(null, (String)((Object[])recievedVector.get(2))[0], (Object[])((Object[])recievedVector.get(2))[1], (Class[])((Object[])recievedVector.get(2))[2]);
          }
          Object[] values = new Object[5];
          values[0] = result;
          values[3] = ((Object[])recievedVector.get(2))[3];
          values[4] = new Boolean(true);
          // The third constructor argument is false here and true in sendServerMethod's requests,
          // the only difference between a reply and a request built by this class.
          ClientMarkedObject mClientMarkedObject =  new ClientMarkedObject(true, null, false, null, values);
          sendObject(mClientMarkedObject.getVector());
        } else {
          if (recievedVector.get(1)!=null){
            invokeMethod((String)recievedVector.get(1), (String)((Object[])recievedVector.get(2))[0], (Object[])((Object[])recievedVector.get(2))[1], (Class[])((Object[])recievedVector.get(2))[2]);
          } else {
            invokeMethod(null, (String)((Object[])recievedVector.get(2))[0], (Object[])((Object[])recievedVector.get(2))[1], (Class[])((Object[])recievedVector.get(2))[2]);
          }
        }
      }
    } else {
      System.err.println("Recieved object not consistant with ServerMarkedObject");
    }
  }

  public void processNetworkNewConnectionEvent(
    NetworkNewConnectionEvent mNetworkNewConnectionEvent) {
    
  }

  public void processNetworkDisconnectedEvent(
    NetworkDisconnectedEvent mNetworkDisconnectedEvent) {
    // Every participating session is told about the loss; the list itself is left as it is.
    Iterator participatingSessionsListIter = participatingSessionsList.iterator();
    while (participatingSessionsListIter.hasNext()){
      ((ClientSession)participatingSessionsListIter.next()).connectionLost();
    }
    System.err.println("Connection with server lost.");
  }
  
  private ClientSession fetchSessionByName(String sessionToFetch){
    ClientSession needle = null;
    // Scans the whole list without stopping, so with duplicate names the last match is returned;
    // null when none matches.
    for (int i = 0; i<participatingSessionsList.size(); i++){
      if (((ClientSession)participatingSessionsList.get(i)).mSessionName.equals(sessionToFetch)){
        needle = (ClientSession)participatingSessionsList.get(i);
      }
    }
    return needle;
  }
  
  public boolean tryStartSession(String sessionName, String genericSessionName, Object customConstructorParams){
    // Asks the server for permission and waits for its Boolean answer; only when allowed is the
    // local session built, with this user as its sole member.
    Object[] values = {thisUser, genericSessionName, sessionName, customConstructorParams};
    Object mObject = sendServerMethod("isAllowedToStartSession", values, new Class[] {String.class, String.class, String.class, Object.class}, true);
    Boolean mBool = (Boolean)mObject;
    if (mBool){
      // Constructor arguments are always {session name, this client, user array, custom
      // parameters}; session classes must offer a public constructor taking these four.
      return initiateSession(genericSessionName, new Object[] {sessionName, this, new String[] {thisUser}, customConstructorParams});
    } else {
      return false;
    }
    
  }

  public boolean tryJoinSession(String sessionName, String genericSessionName, Object preConstrParams){
    // The blocking reply is an Object[]: index 0 the permission Boolean, index 1 the object passed
    // as fourth constructor argument, index 2 the String[] of current members.
    Object reply = sendServerMethod("isAllowedToJoinSession", new Object[] {thisUser, sessionName, preConstrParams}, new Class[] {String.class, String.class, Object.class}, true);
    boolean isAllowed = ((Boolean)((Object[])reply)[0]).booleanValue();
    if (isAllowed){
      isAllowed = initiateSession(genericSessionName, new Object[] {sessionName, this, (String[])((Object[])reply)[2], ((Object[])reply)[1]});
    }
    return isAllowed;
  }
  /*
   * tryAuthenticateMe asks the server for a guest login under the given name
   * and renames the local user.
   */
  public boolean tryAuthenticateMe(String login, String pass){
    // Fire-and-forget: the local name is changed and true is returned without waiting for the
    // server's outcome; the old name travels first so the server can match the user.
    sendServerMethod("tryLoginGuest", new Object[] {thisUser, pass, login}, null, false);
    thisUser = login;
    return true;
  }

  public void disconnect(){
    if (mNetworkClient != null) mNetworkClient.disconnect();
  }
  /*
   * leaveSession lets the user leave the session and let the server broadcast the user leaving
   * to the other session participants.
   */
  public void leaveSession(String sessionName){
    // Removing the local session first means session data still in flight for it is dropped by
    // processNetworkDataReceivedEvent.
    participatingSessionsList.removeElement(fetchSessionByName(sessionName));
    sendServerMethod("broadcastUserLeavesEvent", new Object[] {sessionName, thisUser}, new Class[] {String.class, String.class}, false);
  }
  
  public void killSession(String sessionName){
    // Only asks the server; local sessions are not touched here.
    sendServerMethod("broadcastKillSession", new Object[] {sessionName}, new Class[] {String.class}, false);
  }
  /*
   * userLeavesSession removes a user from a local session and notifies that session.
   */
  
  public void userLeavesSession(String sessionName, String userName){
    ClientSession mSession = fetchSessionByName(sessionName);
    if (mSession!=null){
      // The user is removed from the session before the session is notified through userLeaves.
      mSession.removeUser(userName);
      mSession.userLeaves(userName);
    } else {
      System.err.println("Kan user uit sessie niet verwijderen, sessie bestaat niet lokaal");
    }
  }
  
  private boolean initiateSession(String genericName, Object[] constructorParams){
    Class sessionToStart = fetchClientSessionClass(genericName);
    if (sessionToStart==null) return false;
    try {
      // getConstructors returns public constructors in no specified order, so session classes
      // should declare only one public constructor.
      Constructor[] sessionConctructor = sessionToStart.getConstructors();
      try {
        // Any failure in construction is printed and the method falls through to return false,
        // leaving the session unregistered.
        Object newObjSession = sessionConctructor[0].newInstance(constructorParams);
        ((ClientSession)newObjSession).setGenericName(genericName);
        participatingSessionsList.add(newObjSession);
        return true;
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
      }
    } catch (SecurityException e) {
      e.printStackTrace();
    }    
    return false;
  }
  
  private Object invokeMethod(String SessionName, String methodToInvoke, Object[] parameters, Class[] parameterTypes){
    Object result = null;
    Object theSession;
    Method mMethod = null;
    Class sessionClass;
    Class[] classParametersTypes;
    // Null parameters mean a no-argument lookup.
    if (parameters==null) classParametersTypes = new Class[0];
    else {
      classParametersTypes = new Class[parameters.length];
      if (parameterTypes==null){
        // no types given: derive them from the arguments themselves
        for (int i=0;i<parameters.length;i++){
          // A null argument has no class, so calls without explicit types must not carry null
          // arguments.
          Class compClass = parameters[i].getClass();
          if (!compClass.isArray()){
            // Wrapper objects map to primitive types, so for args {"s1", Integer 3} the lookup is
            // (String, int); a target method declaring Integer would then not be found by
            // getMethod, which needs an exact match.
            if (parameters[i] instanceof Integer){
              classParametersTypes[i] = int.class;
            } else if (parameters[i] instanceof Boolean){
              classParametersTypes[i] = boolean.class;
            } else if (parameters[i] instanceof Character){
              classParametersTypes[i] = char.class;
            } else if (parameters[i] instanceof Byte){
              classParametersTypes[i] = byte.class;
            } else if (parameters[i] instanceof Short){
              classParametersTypes[i] = short.class;
            } else if (parameters[i] instanceof Long){
              classParametersTypes[i] = long.class;
            } else if (parameters[i] instanceof Float){
              classParametersTypes[i] = float.class;
            } else if (parameters[i] instanceof Double){
              classParametersTypes[i] = double.class;
            } else if (parameters[i] instanceof Void){
              classParametersTypes[i] = void.class;
            } else if (parameters[i] instanceof Vector){
              classParametersTypes[i] = Vector.class;
            } else if (parameters[i] instanceof Object){
              // Every other non-array object uses its own runtime class, so the target method must
              // declare that exact class, not a supertype.
              classParametersTypes[i] = compClass;
            } else System.err.println("Couldn't get arg"+i+" TYPE.");
          } else {
            Class componentType = parameters[i].getClass().getComponentType();
            // Arrays of primitives map to the same array type, e.g. an int[] argument is looked up
            // as int[].
            if (componentType.isPrimitive()){
              if (componentType==int.class){
                classParametersTypes[i] = int[].class;
              } else if (componentType==boolean.class){
                classParametersTypes[i] = boolean[].class;
              } else if (componentType==char.class){
                classParametersTypes[i] = char[].class;
              } else if (componentType==byte.class){
                classParametersTypes[i] = byte[].class;
              } else if (componentType==short.class){
                classParametersTypes[i] = short[].class;
              } else if (componentType==long.class){
                classParametersTypes[i] = long[].class;
              } else if (componentType==float.class){
                classParametersTypes[i] = float[].class;
              } else if (componentType==double.class){
                classParametersTypes[i] = double[].class;
              } else if (componentType==void.class){
                classParametersTypes[i] = void.class;
              } else if (componentType==Vector.class){
                classParametersTypes[i] = Vector.class;
              } else if (componentType==Object.class) {
                System.out.println("Tis een object! (zou niet mogen voorvallen)");
                classParametersTypes[i] = Arrays.class;
              } else System.err.println("Couldn't get arg"+i+" TYPE.");
            } else {
              componentType = parameters[i].getClass().getComponentType();
              if (componentType==int.class){
                classParametersTypes[i] = Integer[].class;
              } else if (componentType==boolean.class){
                classParametersTypes[i] = Boolean[].class;
              } else if (componentType==char.class){
                classParametersTypes[i] = Character[].class;
              } else if (componentType==byte.class){
                classParametersTypes[i] = Byte[].class;
              } else if (componentType==short.class){
                classParametersTypes[i] = Short[].class;
              } else if (componentType==long.class){
                classParametersTypes[i] = Long[].class;
              } else if (componentType==float.class){
                classParametersTypes[i] = Float[].class;
              } else if (componentType==double.class){
                classParametersTypes[i] = Double[].class;
              } else if (componentType==void.class){
                classParametersTypes[i] = void.class;
              } else if (componentType==Vector.class){
                classParametersTypes[i] = Vector.class;
              } else if (componentType.getClass()==Class.class) {
                classParametersTypes[i] = compClass;
              } else if (componentType==Object.class) {
                
                classParametersTypes[i] = compClass;
              } else System.err.println("Couldn't get arg"+i+" TYPE.");
            }
          }
        }
      
      } else classParametersTypes = parameterTypes;
    }
    try {
      if (SessionName!=null){
        theSession = fetchSessionByName(SessionName);
        // A call for a session this client does not take part in is ignored and yields null.
        if (theSession==null) return null;
        sessionClass = theSession.getClass();
        mMethod = sessionClass.getMethod(methodToInvoke, classParametersTypes);
        if (mMethod==null){
          System.err.println("Invoking "+SessionName+"."+methodToInvoke+" failed. Method not found or wrong arguments.");
        } else {
          if (mMethod.getReturnType() != null){
            result = mMethod.invoke(theSession, parameters);
          } else {
            mMethod.invoke(theSession, parameters);
          }
        }
      } else {
        // With no session name the method is looked up on this client, which lets the server call
        // any public method here.
        theSession = this;
        sessionClass = theSession.getClass();
        mMethod = sessionClass.getMethod(methodToInvoke, classParametersTypes);
        if (mMethod==null){
          System.err.println("Invoking "+SessionName+"."+methodToInvoke+" failed. Method not found or incompatible argument(s/TYPES).");
        } else {
          if (mMethod.getReturnType() != null){
            result = mMethod.invoke(theSession, parameters);
          } else {
            mMethod.invoke(theSession, parameters);
          }
        }
      }
    } catch (SecurityException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    }
    return result;
  }
  /*
   * sendServerMethod asks the server to invoke a method and, if requested,
   * waits for its result.
   */
  private Object sendServerMethod(String methodName, Object[] args, Class[] parameterTypes, boolean getResult){
    Object result=null;
    if (getResult){
      // The fetcher is registered before the request is sent so that even a quick reply finds it
      // by UUID.
      ResultFetcher mResultFetcher = new ResultFetcher(UUID.randomUUID());
      resultFetchersList.add(mResultFetcher);
      
      // Payload layout matches what processNetworkDataReceivedEvent reads on the server side of
      // the exchange: {method, args, types, UUID, false}.
      ClientMarkedObject mMarkedObject = new ClientMarkedObject(true, null, true, null, new Object[] {methodName, args, parameterTypes, mResultFetcher.mUUID, new Boolean(false)});
      sendObject(mMarkedObject.getVector());
      // Blocks the calling thread; if waitForResult returns false the result stays null.
      if (mResultFetcher.waitForResult()){
        System.out.println("Result aangekomen");
        result = mResultFetcher.getResult();
      }
    } else {
      // Leaving index 3 null tells the receiver that no answer is expected.
      Object[] values = new Object[5];
      values[0]=methodName;
      values[1]=args;
      values[2]=parameterTypes;      
      values[4]=new Boolean(false);
      ClientMarkedObject mMarkedObject = new ClientMarkedObject(true, null, true, null, values);
      sendObject(mMarkedObject.getVector());
      result = null;
    }
    return result;
  }
  /*
   * fetchResultFetcherByUUID returns a ResultFetcher based on its corresponding UUID
   */
  ResultFetcher fetchResultFetcherByUUID(UUID mID){
    ResultFetcher nextFetcher = null;
    
    Iterator resultFetchersListIter = resultFetchersList.iterator();
    while (resultFetchersListIter.hasNext()){
      ResultFetcher candidate = (ResultFetcher)resultFetchersListIter.next();
      // UUIDs are compared by value; the first registered fetcher with an equal UUID wins, or null
      // if none.
      if (candidate.mUUID.compareTo(mID)==0){
        nextFetcher = candidate;
        break;
      }
    }
    return nextFetcher;
  }
  /*
   * addAResultFetcher adds an customized ResultFetcher to the internal list.
   */
  UUID addAResultFetcher(){
    // Registers a fetcher under a fresh UUID and hands the UUID back, so a caller can tag its own
    // request and have the reply routed to that fetcher.
    UUID mUUID = UUID.randomUUID();
    ResultFetcher mResultFetcher = new ResultFetcher(mUUID);
    resultFetchersList.add(mResultFetcher);
    return mUUID;
  }
  /*
   * The following four (fire"Event") methods are used by the server to 
   * maintain the globalUserList and the runningSessionsList.
   */
  public void fireUserOnlineEvent(String user){
    globalUserList.add(user);
    fireClientUserOnlineEvent(new ClientUserOnlineEvent(user));
  }
  public void fireUserOfflineEvent(String user){
    // Removes only the first occurrence of the name.
    globalUserList.remove(user);
    fireClientUserOfflineEvent(new ClientUserOfflineEvent(user));
  }
  public void fireSessionStopsEvent(String sessionName){
    for (int i=0; i<runningSessionsList.size(); i++){
      // Matches on the session name stored at index 0 of each {sessionName, genericName} entry.
      if (((String)((Object[])runningSessionsList.get(i))[0]).equals(sessionName)){
        runningSessionsList.removeElementAt(i);
      }
    }
    fireClientSessionStopsEvent(new ClientSessionStopsEvent(sessionName));
  }
  public void fireSessionStartsEvent(String sessionName, String genericName){
    // Stored in the same two-element layout that fireSessionStopsEvent searches.
    runningSessionsList.add(new Object[] {sessionName, genericName});
    fireClientSessionStartsEvent(new ClientSessionStartsEvent(sessionName));
  }
  /*
   * fireUserLogsInEvent manages the renaming of a user internally and forwards the event to the 
   * Client side API event handler.
   */
  public void fireUserLogsInEvent(String oldName, String newName){
    // Every entry equal to the old name is replaced in place, keeping list positions unchanged.
    for (int i=0;i<globalUserList.size();i++){
      if (((String)globalUserList.get(i)).equals(oldName)){
        globalUserList.set(i, newName);
      }
    }
    fireClientUserLogsInEvent(new ClientUserLogsInEvent(new Object[] {oldName, newName}));
  }
  /*
   * fetchUsersBySession returns a list of all users involved in a specific session.
   */
  String[] fetchUsersBySession(String sessionName){
    // Blocks until the server answers; the reply is cast to String[], or null if no result came.
    return (String[])sendServerMethod("fetchUsersArrayOfSession", new Object[] {sessionName}, null, true);
  }
  /*
   * defineSession "defines" a session, or in other words, it adds the session to an internal
   * list of defined sessions. 
   */
  public void defineSession(String genericName, String sessionClassName){
    // Later definitions with the same generic name are kept but never used, since lookups take the
    // first match.
    Object[] definedSessionObject = new Object[2];
    definedSessionObject[0] = genericName;
    definedSessionObject[1] = sessionClassName;
    definedSessions.add(definedSessionObject);
  }
  
  public static void main(String[] args) {
    DedicatedClient dc = new DedicatedClient();
    // Connects with no sessions defined, so this entry point can track users and running sessions
    // but cannot start or join any.
    dc.connectToServer("localhost", 65432);
  }
}
