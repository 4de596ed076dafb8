package be.ac.garvevex.tw.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * This class connect's to an ftp server at
 * port 21, authenticates with a username, a password, changes to system
 * type and to passive mode, sends no_op, quits.The server listens at port ...., and gives you another
 * port number. 
 * The server is set by the system properties ftp.host and ftp.port.
 *
 *
 */
public class Test_FTPConnection
	extends AbstractNetworkConnection
	implements NetworkEventListener
{
	/**
	 * Set by openIO, which is expected to run while the superclass constructor runs and before the
	 * fields of this class get their own values.
	 */
	DataInputStream is;
	DataOutputStream os;
    /**
	 * @param s
	 * @throws NoStreamException
	 */
	Test_FTPConnection(Socket s) throws NoStreamException
    {
        super(s);
    }

    public void sendData(Object o) throws IOException {
        	os.writeBytes(o.toString());
    }
    protected void openIO() throws IOException {
        os = new DataOutputStream(socket.getOutputStream() );
        is = new DataInputStream(socket.getInputStream());
    }

    protected Object tryRead()
        throws SocketException, IOException, ClassNotFoundException
    {
        // Reads at most 500 bytes per call; the rest of the buffer keeps zero bytes, and these are
        // kept in the resulting String.
        byte b[] = new byte[500] ;
        if (is.read(b) < 0) throw new EOFException();
        String s = new String(b);
        return s;
    }

    /**
     * Sent one at a time, one per received reply, in this order, each ended by CRLF as FTP wants.
     */
    private String[] commands = {
    	"USER ____\r\n",
    	"PASS ____\r\n",
    	"SYST\r\n",
    	"PASV\r\n",
    	"NOOP\r\n",
    	"QUIT\r\n"};
    
    private int cmd = 0;

    public void processNetworkDataReceivedEvent(NetworkDataReceivedEvent e) {
        System.out.println(e.getReceivedData().toString());
    	try{
    		// Stops once all six commands (indices 0 to 5) have been sent; later replies are only
    		// printed.
    		if (cmd > 5) return;
    		sendData(commands[cmd]);
    		System.out.println(commands[cmd]);
    		cmd++;
    	}
    	catch (IOException e1){e1.printStackTrace();}

    }

    public void processNetworkDisconnectedEvent(NetworkDisconnectedEvent e) {
        System.out.println("Disconnect detected !!!");
    }

    public void processNetworkNewConnectionEvent(NetworkNewConnectionEvent e) {}

    public static void main(String[] args) {

        //vertel de networkconnectionfactory
        //dat hij deze connection moet gebruiken.
        NetworkConnectionFactory.setType(Test_FTPConnection.class);
        AbstractNetworkConnection nc = null;
        try {
            nc = NetworkClient.connect(System.getProperty("ftp.host", "ftp-server.example"), Integer.getInteger("ftp.port", 21));
            // The connection is its own listener, so every reply from the server triggers the next
            // command.
            nc.addNetworkEventListener( (NetworkEventListener) nc);
            // Gives the connection's reading side time to get replies before main returns.
            Thread.sleep(1000);

            
        }
        catch (ConnectException e) {
              System.err.println (e.getMessage());
            }
        catch (UnknownHostException e) {
              System.err.println ("Unknown host: " + e.getMessage());
            }
         catch (IOException e) {
             e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
