/*
 * Tool button bound to one local board game; running it builds that game's graphical interface.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.boardgame.AbstractBordSpel;

class LocalAppTool
	extends AppTool
	{
	private AbstractBordSpel s;
			
	LocalAppTool(String toolnaam, AbstractBordSpel obj) {
		super(toolnaam);
		s = obj;
	}
	void voerUit(){
		s.maakGrafischeUserInterface();
	}
}
