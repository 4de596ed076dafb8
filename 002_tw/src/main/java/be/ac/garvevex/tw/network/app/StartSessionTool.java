package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import javax.swing.JOptionPane;

/**
 * Fysieke startknop.<br> Voert het opstarten van een sessie uit.
 */
class StartSessionTool extends AppTool {

    private String naam;

    private String toolnaam;

    private DedicatedClient DC;

    /** 
     * Constructor 
     * @param toolnaam De naam van de sessie
     * @param DC Het dedicatedclient-object 
     */
    StartSessionTool(String toolnaam, DedicatedClient DC) {
        super(toolnaam);
        this.DC = DC;
        this.toolnaam = toolnaam;
    }

    /**
     * The session is started with the chosen name, the tool name as its kind, and no extra
     * arguments.
     */
    void voerUit() {
        naam = nameSession();
        DC.tryStartSession(naam, toolnaam, new Object[0]);
    }

    /**
     * Cancelling the dialog returns null and the question is asked again, so the user cannot back
     * out; an empty string is accepted.
     */
    private String nameSession() {
        String input = JOptionPane
                .showInputDialog("How do you want to call this?");
        if (input == null) {
            return nameSession();
        }
        return input;
    }
}
