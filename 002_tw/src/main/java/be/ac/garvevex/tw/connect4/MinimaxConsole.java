/*
 * A small Swing window with one text area, shown at once at x 500 on screen; setText replaces its
 * contents while addText appends.
 */
package be.ac.garvevex.tw.connect4;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class MinimaxConsole extends JFrame {
	private JTextArea text = new JTextArea();

	MinimaxConsole(int width, int height) {
		super("Minimax Console");
		JPanel pane = new JPanel();
		pane.add(text);
		setContentPane(pane);
		setSize(width, height);
		setLocation(500, 0);
		setVisible(true);
	}

	void setText(String stream) {
		text.setText(stream);
	}

	void addText(String stream) {
		text.append(stream);
	}
}
