/*
 * Plain holder that pairs a generic game name with the local board game instance it launches.
 */
package be.ac.garvevex.tw.network.app;

import be.ac.garvevex.tw.boardgame.AbstractBordSpel;

public class Localkeeper {
	public String generieke_naam;
	public AbstractBordSpel spel;
	
	public Localkeeper(String gen, AbstractBordSpel spel)
	{
		generieke_naam = gen;
		this.spel = spel;
	}
}
