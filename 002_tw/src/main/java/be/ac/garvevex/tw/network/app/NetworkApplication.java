package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.boardgame.chess.SchaakSpel;
import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.util.Vector;

/**
 * This class is for both local and remote execution.
 */
public class NetworkApplication {

    /**
     * This method initialises a server connection object and a connection frame object. Since the Vectors
     * sessionVector and localVector are declared the remote and local games are treated in a generic way.
     * @param sessieVector a Vector of Sessionkeeper objects for the remotely executable boardgames. This vector may be empty, though.
     * @param localVector a Vector of Localkeeper objects for the locally executable boardgames. This vector may be empty, though
     */
    NetworkApplication(Vector sessieVector, Vector localVector) {
        // Both vectors may be empty; then no sessions are defined and only local games are
        // offered.
        Vector generieke_namen = new Vector();
        DedicatedClient DC = new DedicatedClient();

        // The generic name is both the key given to defineSession and the label of the later start
        // button, so names should be unique.
        for (int i = 0; i < sessieVector.size(); i++) {
            Sessionkeeper sessieobject = (Sessionkeeper) sessieVector
                    .elementAt(i);
            DC.defineSession(sessieobject.generieke_naam, sessieobject.locatie);
            generieke_namen.add(sessieobject.generieke_naam);

        }

        // The frame is not kept; it stays alive through Swing once shown.
        new ConnectionGUI(DC, generieke_namen, localVector);
    }

    /**
     * For convenience the netwerkspel is also an application on itsself. Users may consult {@link NetworkApplication} and
     * {@link ConnectionGUI} for reference on how to start the frame. Firstly a SessionVector and LocalVector needs to be
     * initiated with their respective Sessionkeeper and Localkeeper objects. In the example below, once the boardgame on
     * chess, once the chat application.
     *
     * @param args
     * @see Localkeeper
     * @see Sessionkeeper
     * @see NetworkApplication
     * @see ConnectionGUI
     */
    public static void main(String args[]) {
        // Same setup as the applet's init; "Schaken" appears both as a remote session and as a
        // local game.
        Vector SessionVector = new Vector();
        SessionVector.add(new Sessionkeeper("Chatten",
                "be.ac.garvevex.tw.network.app.ChatSession"));
        SessionVector.add(new Sessionkeeper("Schaken",
                "be.ac.garvevex.tw.boardgame.chess.ChessSession"));
        Vector LocalVector = new Vector();
        SchaakSpel s = new SchaakSpel();
        LocalVector.add(new Localkeeper("Schaken", s));
        new NetworkApplication(SessionVector, LocalVector);
    }
}
