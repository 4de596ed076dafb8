/*
 * Creates connections by reflection from a settable class, which defaults to NetworkConnection;
 * the class must declare a constructor taking only a Socket.
 */
package be.ac.garvevex.tw.network;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;

/**
 * Factory which allows you to choose your NetworkImplementation class
 *
 *
 */

public abstract class NetworkConnectionFactory {
    /**
     * Must name a subclass of AbstractNetworkConnection, or the cast in newNetworkConnection
     * fails.
     */
    private static Class type = NetworkConnection.class;

    public final static void setType(Class inType) {
        type = inType;
    }

    public static AbstractNetworkConnection newNetworkConnection(Socket socket) throws NoStreamException {
        final Class parametersTypes[] = { Socket.class };
        try {
            // Without a matching (Socket) constructor, NoSuchMethodException leads to a null
            // result.
            Constructor constructor = type.getDeclaredConstructor(parametersTypes);
            final Object parameters[] = { socket };
            return (AbstractNetworkConnection) constructor.newInstance(parameters);
        } catch (SecurityException ex) {
            return null;
        } catch (IllegalArgumentException ex) {
            return null;
        } catch (NoSuchMethodException ex) {
            return null;
        } catch (InstantiationException ex) {
            return null;
        } catch (IllegalAccessException ex) {
            return null;
        } catch (InvocationTargetException ex) {
            // A NoStreamException from the constructor arrives wrapped, so it is unwrapped and
            // rethrown for callers; any other cause gives null.
            if (ex.getCause() instanceof NoStreamException)
                throw (NoStreamException) ex.getCause();
            return null;
        }
    }
}
