/*
 * A tool action that, when run, only disposes the frame it was given at construction.
 */
package be.ac.garvevex.tw.network.app;

import javax.swing.JFrame;

class LocalstopTool extends AppTool {

    private JFrame frame;

    LocalstopTool(String toolnaam, JFrame frame) {
        super(toolnaam);
        this.frame = frame;
    }

    void voerUit() {
        frame.dispose();
    }
}
