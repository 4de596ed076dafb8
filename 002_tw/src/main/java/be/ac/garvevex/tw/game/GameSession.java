package be.ac.garvevex.tw.game;

import be.ac.garvevex.tw.network.sessions.ClientSession;
import be.ac.garvevex.tw.network.sessions.DedicatedClient;

/**
 * A game session is a client session but also implements the GameEventListeners interface and has a Game associated with it.
 *
 *
 */

public abstract class GameSession extends ClientSession implements GameEventListener {


    /**
     * The game associated with this gamesession
     */
    protected Spel spel;

    /**
     * Creates a new gamesession.
     * @param sName A symbolic name for the session which makes it easier to remember when joining.
     * @param DC The driver
     * @param userList The users of the session
     * @param o Not used
     */
    public GameSession(String sName, DedicatedClient DC, String[] userList, Object o){
        super(sName, DC, userList);
    }
    
    /**
     * Sets spel as the game to associate to this session and associates this session to the game spel as GameEventListener
     * @param s The game associated with this gamesession
     */
    public void setSpel(Spel s){
        spel = s;
        spel.addGameEventListener(this);
    }

    public void maakGrafischeUserInterface(){
        this.spel.maakGrafischeUserInterface();
    }

    /**
     * when an object is received, its class is checked and the event is handled by the game
     * @param o the object received
     */
    public void objectRecieved(Object o){
        if (o instanceof Zet){
            System.out.println("GameSession received zet");
            spel.doeZet((Zet)o);
        }
        if (o instanceof Speler){
            System.out.println("GameSession received speler");
            spel.addSpeler((Speler)o);
        }

        if (o instanceof RequestStartGameEvent){
            System.out.println("GameSession received Start of game");
            spel.startGame();
        }
        if (o instanceof PlayerQuitsEvent){
            System.out.println("GameSession received playerQuits");
            spel.removeSpeler(((PlayerQuitsEvent )o).getSpeler());
        }

        if (o instanceof EndGameEvent){
            System.out.println("GameSession received EndGameEvent");
            spel.endGame();
        }
    }
    /**
     * Just display message.
     * @param userName: Directory name of user that joined
     */
    public void userJoins(String userName){
        System.out.println("Someone with the name " + userName + " joined this gamesession.");
    }
    /**
     * Just display message.
     * @param userName: Directory name of the user that left.
     */
    public void userLeaves(String userName){
        System.out.println("Someone with the name " + userName + " left this gamesession.");
    }
    /**
     * Does nothing at the moment.
     */
    public void connectionLost(){
    }

    /**
     * Sends the quitting player to the other users.
     * @param evt: the event containing the player who has to leave the game
     */
    public void processPlayerQuitsEvent(PlayerQuitsEvent evt){
        System.out.println("A player quit, removing from game.");
   	sendObjectToOthers(evt);
    }
    /**
     * The start of the game is distributed to all the other users in this session
     * @param evt The event to process
     */
    public void processStartGameEvent(RequestStartGameEvent evt){
    	System.out.println("Sending start of game." + evt.getClass().toString());
        sendObjectToOthers(evt);
    }
    /**
     * The move received from this client is distributed to all the other clients
     * @param evt The event to process
     */
    public void processZetEvent(ZetEvent evt){
        System.out.println("Sending move to all users.");
    	sendObjectToOthers(evt.getZet());
    }
    /**
     * This message distributes incoming player, which has join the game to all the other players
     * @param evt The event to process
     */
    public void processPlayerJoinsEvent(PlayerJoinsEvent evt){
        System.out.println("Sending player to other players");
        sendObjectToOthers(evt.getSpeler());
    }
    /**
     * Sends the end of the game to the other users and leaves the session.
     * @param evt The event to process
     */
    public void processEndGameEvent(EndGameEvent evt){
	System.out.println("Leaving session ...");
    	sendObjectToOthers(evt);
    	leave();
        try{ this.finalize();}
        catch(Throwable e){};
    }
}
