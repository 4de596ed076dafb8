/*
 * Base for toolbar toggle buttons that each carry out their own action in voerUit.
 */
package be.ac.garvevex.tw.network.app;

import javax.swing.JToggleButton;

abstract class AppTool
	extends JToggleButton
	{

	AppTool(String toolnaam) {
		super(toolnaam);
	}
	abstract void voerUit();
}
