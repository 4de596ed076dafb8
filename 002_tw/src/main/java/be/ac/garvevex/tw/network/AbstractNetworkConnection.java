package be.ac.garvevex.tw.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

/**
 * Abstract class offering a method for sending data to the other side of the connection.
 * This class allows to manipulate the object received from the network.
 *
 * 
 */

public abstract class AbstractNetworkConnection extends NetworkEventGenerator implements Runnable{

    /**
     * The own network connection thread, which manages all the waiting and communicating on hte socket of this Connection
     */
    private final Thread thisThread;
    /**
     * Flag indicating if this connection is open
     */
    private volatile boolean threadRunning;
    /**
     * Set by the first disconnect, so the disconnect is fired only once
     */
    private boolean disconnected;
    /**
     * The output strem to write to
     */
    private OutputStream os;
    /**
     * The inputstream to read from
     */
    private InputStream is;
    /**
     * The socket representing the connection with the other end. ...
     * containing all the information about the other side of the connection.
     */
    final Socket socket;

    /**
     * Send an object to the other side of the network.
     * @param o The object to send
     * @throws IOException Occurs when some io error happens en when the class of the object cannot be found
     */
    public abstract void sendData(Object o) throws IOException;
    /**
     * Open the inputstrams and outputstreams.
     * @throws IOException Occurs when some io error happens
     */
    protected abstract void openIO() throws IOException;
    /**
     * This method reads an object from the network.
     * @return The object received from the network
     * @throws SocketException Occurs when some io error happens on the socket, like connection reset
     * @throws IOException Occurs when some io error happens
     * @throws ClassNotFoundException Occurs when the class of the received object cannot be found
     */
    protected abstract Object tryRead() throws SocketException,IOException,ClassNotFoundException;

    /**
     * @return the port of the possket connected to
     */
    public int getID() {
        return socket.getPort();
    }

    /**
     * Creates a new Network CONNECTION. This function opens the streams of the given socket for reading and writing.
     * When opened, the connection starts waiting for incoming data in its own thread.
     * The addNetworkEventListener allows to register listeners to wait for the 3 events which can happen.
     *
     * @param socket the socket which is found
     * @throws NoStreamException When the streams of the socket could not be opened
     */
    protected AbstractNetworkConnection(Socket socket) throws NoStreamException {
        this.socket = socket;
        openStreams();
        threadRunning = true;
        thisThread = new Thread(this);
        thisThread.start();
    }

    /**
     * This function open the Connection streams.
     *
     * @throws NoStreamException When the streams could not be opened
     */
    private final void openStreams() throws NoStreamException {
        try {
            openIO();
        } catch (IOException e) {
            this.disconnect();
            throw new NoStreamException();
        }
    }

    /**
     * Tries to close the io stream in a graceful way.
     */
    private final void closeStreams() {
        try {
            socket.shutdownInput();
            socket.shutdownOutput();
            if (is != null)
                is.close();
            if (os != null)
                os.close();
        } catch (IOException e) {
            // the connection is being closed anyway
        }
    }
    /**
     * This method tries to close the Network CONNECTION.
     */
    public final void disconnect() {
        synchronized (this) {
            if (disconnected) return;
            disconnected = true;
            threadRunning = false;
        }
        closeStreams();
        try {
            socket.close();
        } catch (IOException e) {
        }
        this.fireNetworkDisconnectedEvent(new NetworkDisconnectedEvent(this));
    }

    /**
     * This class has it own thread, which waits on the connectionstream for new objects.
     */
    public final void run(){
        while (threadRunning){
            try{
                Object data = tryRead();
                // Data that arrives before the first listener is added, such as a greeting, is
                // held until then.
                while (threadRunning && getNetworkEventListenerCount() == 0)
                    Thread.sleep(10);
                fireNetworkDataReceivedEvent(new NetworkDataReceivedEvent(this,data));
            }
            catch(IOException e){
                // the connection is closed or broken (also EOFException and SocketException)
                this.disconnect();
            }
            catch(InterruptedException e){
            }
            catch(ClassNotFoundException e){

            }
        }
    }
}
