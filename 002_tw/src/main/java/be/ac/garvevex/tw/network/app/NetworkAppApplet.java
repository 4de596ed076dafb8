package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.boardgame.chess.SchaakSpel;
import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.awt.HeadlessException;
import java.util.Vector;

import javax.swing.JApplet;

/**
 * <p>
 * Applet version</p>
 */
public class NetworkAppApplet extends JApplet {

    public NetworkAppApplet() throws HeadlessException {
    }

    /**
     * This method initialises a server connection object and a connection panel object. No application arguments should be
     * used in the application constructor. Since the Vectors sessionVector and localVector are declared the remote and local
     * games are treated in a generic way.
     */
    public void init() {
        // Each Sessionkeeper couples a display name to the class name of a session; both session
        // kinds are registered here.
        Vector sessionVector = new Vector();
        sessionVector.add(new Sessionkeeper("Chatten",
                "be.ac.garvevex.tw.network.app.ChatSession"));
        sessionVector.add(new Sessionkeeper("Schaken",
                "be.ac.garvevex.tw.boardgame.chess.ChessSession"));
        Vector localVector = new Vector();
        SchaakSpel s = new SchaakSpel();
        // Local games hold an already built game object, not a class name.
        localVector.add(new Localkeeper("Schaken", s));
        Vector generieke_namen = new Vector();
        DedicatedClient DC = new DedicatedClient();
        // Registers every session kind with the client and collects its name in the same order, so
        // the panel's start buttons match the defined sessions.
        for (int i = 0; i < sessionVector.size(); i++) {
            Sessionkeeper sessieobject = (Sessionkeeper) sessionVector
                    .elementAt(i);
            DC.defineSession(sessieobject.generieke_naam, sessieobject.locatie);
            generieke_namen.add(sessieobject.generieke_naam);
        }
        ConnectionPanel mConnectionPanel = new ConnectionPanel(DC,
                generieke_namen, localVector);
        // This block repeats the NetworkApplication constructor, but the panel goes into the
        // applet instead of a separate frame.
        setContentPane(mConnectionPanel);
    }
}
