/*
 * Toolbar panel that lists one button per local game, taken from a Vector of Localkeeper entries,
 * followed by a stop button. Every button is an AppTool registered through addOption, so
 * actionPerformed simply casts the event source and calls voerUit on it.
 */
package be.ac.garvevex.tw.network.app;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

class LocalPanel
	extends JPanel
	implements ActionListener
	{

	private JButton stopknop;
	private JFrame guiweg;
	private JToolBar mToolBar;
	private Vector localVector;

	LocalPanel(JFrame guiweg, Vector localVector) { // voeg JFrame toe
		super(new BorderLayout());
		setBackground(Color.LIGHT_GRAY);
		mToolBar = new JToolBar("Actions");
		this.localVector = localVector;
		// Must follow the assignment of localVector, which checkTools iterates over. The game
		// buttons come first and the stop tool is added last.
		checkTools();
		LocalstopTool localstop = new LocalstopTool("Stoppen", guiweg);
		addOption(localstop);
		this.guiweg = guiweg;
		zetKnoppen();
	}
	
	/**
	 * This panel becomes each tool's listener, which is what makes the AppTool cast in
	 * actionPerformed hold.
	 */
	private void addOption(AppTool tool){
		tool.addActionListener(this);
		mToolBar.add(tool);
	}

	// one tool per locally available game
	private void checkTools() {
		for (int k=0; k<localVector.size(); k++)
		{
			// Each element must be a Localkeeper; anything else throws ClassCastException. An
			// empty vector yields only the stop button.
			Localkeeper l = (Localkeeper)localVector.elementAt(k);
			LocalAppTool local = new LocalAppTool(l.generieke_naam, l.spel);
			addOption(local);
		}
	}

	/**
	 * Geef knoppen weer in panel en koppel listeners
	 */
	private void zetKnoppen()	{
		add(mToolBar);

		
	}

	public void actionPerformed(ActionEvent event) {
		AppTool tool = (AppTool)event.getSource();
		tool.voerUit();
			
	}
}
