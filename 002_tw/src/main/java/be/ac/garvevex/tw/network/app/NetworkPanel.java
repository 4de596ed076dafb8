/*
 * Lobby panel with three vertical boxes in a BorderLayout: options in the east, running sessions
 * in the center and online users in the west. It registers itself as a listener on the
 * DedicatedClient. On user events it rebuilds the user box from DC.globalUserList, and on session
 * events it rebuilds the session box from DC.runningSessionsList. Every button it adds is an
 * AppTool with this panel as action listener, and a click runs that tool's voerUit.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.ClientEventListener;
import be.ac.garvevex.tw.network.sessions.ClientSessionStartsEvent;
import be.ac.garvevex.tw.network.sessions.ClientSessionStopsEvent;
import be.ac.garvevex.tw.network.sessions.ClientUserLogsInEvent;
import be.ac.garvevex.tw.network.sessions.ClientUserOfflineEvent;
import be.ac.garvevex.tw.network.sessions.ClientUserOnlineEvent;
import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel voor netwerkspel en lobby.
 */
class NetworkPanel
        extends JPanel
        implements ActionListener, ClientEventListener {

    // Paneelcomponenten
    private Box buttonBox;

    /**
     * Holds the online user names under the two header labels and is rebuilt on each user event.
     */
    private Box userBox;

    /**
     * Holds one join button per running session under the two header labels and is rebuilt on each
     * session event.
     */
    private Box sessionBox;

    // Overige klasvariabelen
    private DedicatedClient DC;

    private JFrame guiweg;

    /**
     * The header labels are kept as fields so that each rebuild can put them back at the top after
     * removeAll.
     */
    private JLabel usersLabel1;

    private JLabel usersLabel2;

    private JLabel buttonLabel1;

    private JLabel buttonLabel2;

    private JLabel sessionLabel1;

    private JLabel sessionLabel2;

    private Vector generieke_namen;

    /**
     * Maakt een nieuw paneel van de klasse {@link NetworkPanel}
     * @param DC het DedicatedClient-object
     * @param guiweg de kader waarop dit panel werd aangebracht
     * @param generieke_namen Vector van beschikbare sessies
     * @see NetworkGUI
     *
     */
    NetworkPanel(DedicatedClient DC,
            JFrame guiweg,
            Vector generieke_namen) {
        super(new BorderLayout());
        setBackground(Color.LIGHT_GRAY);
        setPreferredSize(new Dimension(400, 400));
        buttonLabel1 = new JLabel("OPTIONS");
        buttonLabel2 = new JLabel(" ");
        usersLabel1 = new JLabel(" PEOPLE ONLINE                ");
        usersLabel2 = new JLabel(" ");
        sessionLabel1 = new JLabel("SESSIONS");
        sessionLabel2 = new JLabel(" ");
        buttonBox = Box.createVerticalBox();
        buttonBox.add(buttonLabel1);
        buttonBox.add(buttonLabel2);
        userBox = Box.createVerticalBox();
        userBox.add(usersLabel1);
        userBox.add(usersLabel2);
        sessionBox = Box.createVerticalBox();
        sessionBox.add(sessionLabel1);
        sessionBox.add(sessionLabel2);
        DC.addClientEventListener(this);
        this.DC = DC;
        this.guiweg = guiweg;
        this.generieke_namen = generieke_namen;
        DC.addClientEventListener(this);
        // Start buttons are added first, one per session name, so they appear above the Load and
        // Disconnect buttons in the options box.
        checkSessions();
        // Aanmaken en uitvoeren standaardknoppen
        LoadTool load = new LoadTool("Load");
        addOption(load);
        // Disconnect gets the client and the frame, so using it both disconnects the client and
        // closes the lobby window.
        StopTool stop = new StopTool("Disconnect", DC, guiweg);
        addOption(stop);
        zetKnoppen();
    }

    private void zetKnoppen() {
        add(buttonBox, BorderLayout.EAST);
        add(sessionBox, BorderLayout.CENTER);
        // Each box is filled from the client's current lists right away, so the users and sessions
        // that are already known show before any event arrives.
        updateSessionBox();
        add(userBox, BorderLayout.WEST);
        updateUserBox();
    }

    private void checkSessions() {
        // Example: with the names Chatten and Schaken this adds two start buttons, labelled with
        // those names, which start a session of that kind.
        for (int k = 0; k < generieke_namen.size(); k++) {
            StartSessionTool startsessie = new StartSessionTool(
                    (String) generieke_namen.elementAt(k), DC);
            addOption(startsessie);
        }
    }

    private void addOption(AppTool tool) {
        tool.addActionListener(this);
        buttonBox.add(tool);
    }

    private void updateUserBox() {
        // The box is taken out, emptied, refilled and put back in the WEST region. updateUI then
        // redraws the panel so the new labels appear.
        remove(userBox);
        userBox.removeAll();
        userBox.add(usersLabel1);
        userBox.add(usersLabel2);
        // Each name gets a leading space, to line up with the header labels.
        for (int i = 0; i < DC.globalUserList.size(); i++)
            userBox.add(new JLabel(" "
                    + ((String) DC.globalUserList.elementAt(i))));
        add(userBox, BorderLayout.WEST);
        updateUI();
    }

    private void updateSessionBox() {
        remove(sessionBox);
        sessionBox.removeAll();
        sessionBox.add(sessionLabel1);
        sessionBox.add(sessionLabel2);
        for (int i = 0; i < DC.runningSessionsList.size(); i++) {
            // Each running session is an Object array with the session name at index 0 and its
            // kind (one of the session names) at index 1.
            Object[] sessie = (Object[]) DC.runningSessionsList.elementAt(i);
            String sessiesoort = (String) sessie[1];
            String sessienaam = (String) sessie[0];
            JoinSessionTool tool = new JoinSessionTool(sessienaam, sessiesoort, DC);
            tool.addActionListener(this);
            sessionBox.add(tool);
        }
        add(sessionBox, BorderLayout.CENTER);
        updateUI();
    }

    public void actionPerformed(ActionEvent event) {
        // The cast holds because the only components that register this panel as listener are
        // AppTools, via addOption and the join buttons in updateSessionBox.
        AppTool b = (AppTool) event.getSource();
        b.voerUit();
    }

    /**
     * All three user events do the same thing: a full rebuild from the client's list, whatever the
     * event holds.
     */
    public void processClientUserOfflineEvent(ClientUserOfflineEvent event) {
        updateUserBox();
    }

    public void processClientUserOnlineEvent(ClientUserOnlineEvent event) {
        updateUserBox();
    }

    public void processClientSessionStopsEvent(ClientSessionStopsEvent event) {
        updateSessionBox();
    }

    public void processClientSessionStartsEvent(ClientSessionStartsEvent event) {
        updateSessionBox();
    }

    public void processClientUserLogsInEvent(ClientUserLogsInEvent evt) {
        updateUserBox();
    }

}
