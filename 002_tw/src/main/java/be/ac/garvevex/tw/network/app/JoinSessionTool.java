/*
 * Tool button that asks the DedicatedClient to join the session named by its label, of the given
 * kind.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.network.sessions.DedicatedClient;

class JoinSessionTool extends AppTool {
	private String naam;
	private String soort;
	private DedicatedClient DC;
	
	JoinSessionTool (String naam, String soort, DedicatedClient DC) {
		super(naam);
		this.naam = naam;
		this.soort = soort;
		this.DC = DC;
	}
	void voerUit(){
		System.out.println("je wil joinen: "+naam);
		// Joins with an empty argument array, so no extra session parameters are sent.
		DC.tryJoinSession(naam, soort, new Object[0]);
	}
}
