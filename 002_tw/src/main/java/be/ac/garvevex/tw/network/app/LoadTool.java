/*
 * Tool button whose action only shows an error dialog saying loading is not yet available.
 */
package be.ac.garvevex.tw.network.app;

import javax.swing.JOptionPane;

class LoadTool
	extends AppTool
	{
			
	LoadTool(String toolnaam) {
		super(toolnaam);
	}
	void voerUit(){
		JOptionPane.showMessageDialog(null , "De loadfunctie is nog niet beschikbaar." , "Alert", JOptionPane.ERROR_MESSAGE);
	}
}
