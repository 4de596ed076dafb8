package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

import javax.swing.JFrame;

/**
 * Fysieke stopknop (exit).  Voert het afsluiten van het programma uit.
 */
class StopTool extends AppTool {

    private DedicatedClient DC;

    private JFrame frame;

    /**
     * Constructor
     * @param toolnaam De toolnaam, bijvoorbeeld "Stop"
     * @param DC Het dedicatedclient-object
     * @param frame De kader waarlangs gaat afgesloten worden
     */
    StopTool(String toolnaam, DedicatedClient DC, JFrame frame) {
        super(toolnaam);
        this.DC = DC;
        this.frame = frame;
    }

    /**
     * Disconnects the client before disposing the lobby frame so the session ends on the server
     * side first.
     */
    void voerUit() {
        DC.disconnect();
        frame.dispose();
    }
}
