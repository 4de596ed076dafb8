package be.ac.garvevex.tw.game;

import javax.swing.event.EventListenerList;

/**
 * GameEventGenerator is a class which helps in generating and managing 5 different kinds of Game-events. 
 * All own implementations of Events should extend EventObject so a source can be defined by the generator. 
 * A Game Generator can fire events to its GameEventListeners.
 * 
 */

public class GameEventGenerator {

    protected EventListenerList listenerList = new EventListenerList();

    /**
     * The listener is added to the listenerList for the total of the lifetime of the GameEventgenerator
     * @param l the GameEventListener to add
     */
    public void addGameEventListener(GameEventListener l){
        listenerList.add(be.ac.garvevex.tw.game.GameEventListener.class,l);
    }

    /**
     * The listener is remove from the listenerList
     * @param l the GameEventListener to remove
     */
    public void removeGameEventListener(GameEventListener l){
        listenerList.remove(be.ac.garvevex.tw.game.GameEventListener.class,l);
    }

    /**
     * It first searches through the listenerlist to find all interested listeners.
     * When found call processZetEvent on all interested listeners.
     * @param evt The event to fire
     */
    public void fireZetEvent(ZetEvent evt){
        Object[] listener = listenerList.getListenerList();

        for (int i=0;i<listener.length;i+=2){
            if (listener[i] == be.ac.garvevex.tw.game.GameEventListener.class){
                ((GameEventListener)listener[i+1]).processZetEvent(evt);
            }
        }
    }

    /**
     * It first searches through the listenerlist to find all interested listeners.
     * When found call processStartGameEvent on all interested listeners.
     * @param evt The event to fire
     */
    public void fireStartGameEvent(RequestStartGameEvent evt){
        Object[] listener = listenerList.getListenerList();

        for (int i=0;i<listener.length;i+=2){
            if (listener[i] == be.ac.garvevex.tw.game.GameEventListener.class){
                ((GameEventListener)listener[i+1]).processStartGameEvent(evt);
            }
        }
    }

    /**
     * It first searches through the listenerlist to find all interested listeners.
     * When found call processPlayerQuitsEvent on all interested listeners.
     * @param evt The event to fire
     */
    public void firePlayerQuitsEvent(PlayerQuitsEvent evt){
        Object[] listener = listenerList.getListenerList();

        for (int i=0;i<listener.length;i+=2){
            if (listener[i] == be.ac.garvevex.tw.game.GameEventListener.class){
                ((GameEventListener)listener[i+1]).processPlayerQuitsEvent(evt);
            }
        }
    }

    /**
     * It first searches through the listenerlist to find all interested listeners.
     * When found call processPlayerJoinsEvent on all interested listeners.
     * @param evt The event to fire
     */
    public void firePlayerJoinsEvent(PlayerJoinsEvent evt){
        Object[] listener = listenerList.getListenerList();

        for (int i=0;i<listener.length;i+=2){
            if (listener[i] == be.ac.garvevex.tw.game.GameEventListener.class){
                ((GameEventListener)listener[i+1]).processPlayerJoinsEvent(evt);
            }
        }
    }
    /**
     * It first searches through the listenerlist to find all interested listeners.
     * When found call processEndGameEvent on all interested listeners.
     * @param evt The event to fire
     */
    public void fireEndGameEvent(EndGameEvent evt){
        Object[] listener = listenerList.getListenerList();

        for (int i=0;i<listener.length;i+=2){
            if (listener[i] == be.ac.garvevex.tw.game.GameEventListener.class){
                ((GameEventListener)listener[i+1]).processEndGameEvent(evt);
            }
        }
    }

}
