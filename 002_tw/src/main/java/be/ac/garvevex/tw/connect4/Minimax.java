package be.ac.garvevex.tw.connect4;

import be.ac.garvevex.tw.game.SpelMetAI;
import be.ac.garvevex.tw.game.Zet;

import java.util.List;

/**
 * Builds a game tree on a clone of the game, backs the evaluations up to the root and keeps the
 * chosen root move in minimaxzet.
 */
public class Minimax {
	public int aantalnodesgemaakt=0;
	public SpelMetAI gekloondspel;
	int index;
	Minimaxnode a,root;
	Zet minimaxzet;
	boolean commentsaanofni=true;
	/*
	 * Als deze parameter true is, dan is de heuristiek gebaseerd op
	 * de schaaktechniek, als false, dan gebeurt is ze op basis
	 * van de vier-op-een-rij regel
	 */
	boolean schaakOFvieropeenrij;
	int winstofverlies=1000000;
	
	
	public Minimax(SpelMetAI clonedspel,boolean typevanminimax,int zoekdiepteparameter) {
		schaakOFvieropeenrij=typevanminimax;
		gekloondspel=clonedspel;
		// The clone's players are replaced by two fictitious players with IDs 0 and 1, so moves
		// played while searching never reach the real players.
		gekloondspel.getSpelers().removeAllElements();
		FictieveSpeler fSpeler1=new FictieveSpeler(0);
		gekloondspel.addSpeler(fSpeler1);
		FictieveSpeler fSpeler2=new FictieveSpeler(1);
		gekloondspel.addSpeler(fSpeler2);
		
		root=maakzoekboom(zoekdiepteparameter,gekloondspel.mogelijkeZet(),0,null,0,true);
		if(commentsaanofni)System.out.println(this.aantalnodesgemaakt);
		BerekenMinimax(root);
		if(commentsaanofni){
			for(int i=0;i<root.nodes.size();i++){
				Minimaxnode d=(Minimaxnode)root.nodes.get(i);
				System.out.print("(" + i + ")" + (int)d.evaluatieresultaat + " ");}
		}
		System.out.println();
		// With false, Maxevalindexnodes returns the index of the best child rather than its value;
		// ties are broken at random.
		index=(int)root.Maxevalindexnodes(root,false);
		a=(Minimaxnode)root.nodes.get(index);
		minimaxzet=a.zet;
	}
	/*
	 * z is zet gemaakt, dit is de zet die
	 *evaluatie gekregen heeft
	 *  
	 */
		
	public Minimaxnode maakzoekboom(int zoekdiepte,List mogelijkezetten,float evaluatie,Zet z,int recursiediepte,boolean cpuzet){
		Minimaxnode n=new Minimaxnode();
		this.aantalnodesgemaakt++;
		Zet y = null;
		n.diepte = recursiediepte;
		n.evaluatieresultaat = evaluatie;
		n.zet = z;
		n.cpuzet=cpuzet;
		// hulpje is de weging van de evaluatie: op de eerste ply telt ze dubbel
		int hulpje=1;
		if(n.diepte==0)hulpje=2;
		/*
		 * Als op een bepaalde keer er een zet is waar je totaal gaat verliezen,
		 * construeer niet verder de boom -> vermijd computerberekeningen op iets wat je al weet
		 */
		//Als je niet in winstpositie bent 
		if(zoekdiepte!=0 && Math.abs(n.evaluatieresultaat)<winstofverlies){
			for(int i=0;i<mogelijkezetten.size();i++){
				y=(Zet) mogelijkezetten.get(i);
				gekloondspel.doeZet(y);
				if(schaakOFvieropeenrij) {
					/*
					 * even recursiediepte -> zet van de cpu (max-keuze)
					 * oneven recursiediepte -> zet van de tegenstander (min-keuze)
					 */
					if((recursiediepte &1)==0) {
						n.nodes.addElement(maakzoekboom(zoekdiepte-1,gekloondspel.mogelijkeZet(),
								hulpje*gekloondspel.evaluatie(y),y,recursiediepte+1,false));
					}
					
					else {
						n.nodes.addElement(maakzoekboom(zoekdiepte-1,gekloondspel.mogelijkeZet(),
								-1f*gekloondspel.evaluatie(y),y,recursiediepte+1,true));
					}
				}
				else {
					// niet met schaak maar met de 4 op een rijstrategie
					if(zoekdiepte==1){
						if((recursiediepte &1)==0) {
							n.nodes.addElement(maakzoekboom(zoekdiepte-1,gekloondspel.mogelijkeZet(),
									(gekloondspel.evaluatie(y)),y,recursiediepte+1,false));
						}
						
						else {
							n.nodes.addElement(maakzoekboom(zoekdiepte-1,gekloondspel.mogelijkeZet(),
									(-1f*gekloondspel.evaluatie(y)),y,recursiediepte+1,true));
						}
					}
					else{
						if((recursiediepte &1)==0) {
							n.nodes.addElement(maakzoekboom(zoekdiepte-1,gekloondspel.mogelijkeZet(),
									(0),y,recursiediepte+1,false));
						}
						
						else {
							n.nodes.addElement(maakzoekboom(zoekdiepte-1,gekloondspel.mogelijkeZet(),
									(0),y,recursiediepte+1,true));
						}
					}
				}
			}
		}
		// This undoes the move that led to this node, so the parent can try its next move. The
		// root has z null and undoes nothing.
		if(z!=null)gekloondspel.undoZet(z);
		return n;
	}
	
	void BerekenMinimax(Minimaxnode n) { 
		if(!n.nodes.isEmpty()){
			for(int i=0;i<n.nodes.size();i++){
				Minimaxnode d=(Minimaxnode)n.nodes.elementAt(i);
				BerekenMinimax(d);	
			}
			n.evaluatieresultaat=n.evaluatieresultaat+n.Maxevalindexnodes(n,true);
		}
	}

	void debug(){
		
	}
}
