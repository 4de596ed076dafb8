package be.ac.garvevex.tw.connect4;

import be.ac.garvevex.tw.game.Zet;

import java.util.Vector;

public class Minimaxnode {

	int diepte;
	float evaluatieresultaat;
	Vector nodes=new Vector();
	Zet zet;
	/**
	 * true when the computer chooses among this node's children, so the maximum is taken; false
	 * means the minimum is taken.
	 */
	boolean cpuzet;
	/*
	indien 	de maximizer (cpuspeler) een te evalueren lijst vector
	nodes afkijkt is de argumentatie om die waarde  (param) op true te zetten true
	het tegengestelde geld uiteraard voor de speler (param) op true
	*/
	int index;
	Minimaxnode(){
	}
	/**
	 * Requires at least one child, because firstElement throws on an empty vector. With
	 * indexofmaxeval true it returns the best value, otherwise the index of the best child.
	 */
	float Maxevalindexnodes(Minimaxnode n,boolean indexofmaxeval){
		boolean commentsaanofni=true;
		Minimaxnode b=(Minimaxnode)n.nodes.firstElement();
		float maxeval=b.evaluatieresultaat;
		float maxindex=0;
		
		// This holds the indices of children that share the best value. Slot 0 is never set for
		// child 0 itself, but the array starts as zeros, so it already points at child 0.
		int[]indexverzameling=new int[n.nodes.size()];
		// tellerke zorgt ervoor dat de gelijke optimale index op de juiste
		// plaats komt in indexverzamelking vector
		int tellerke=0;
		for(int i=1;i<n.nodes.size();i++){
			Minimaxnode a=(Minimaxnode)n.nodes.get(i);
			if(n.cpuzet){ // positieve eval is goed want cpuspeler is de maximaliseerder
				if(a.evaluatieresultaat==maxeval){
					tellerke++;
					indexverzameling[tellerke]=i;
				}
				if(a.evaluatieresultaat>maxeval){
					maxeval=a.evaluatieresultaat;
					tellerke=0;
					for(int y=0;y<n.nodes.size();y++){
							indexverzameling[y]=0;

					}
					indexverzameling[tellerke]=i;
				}
			}
			else { // negatieve eval is goed want speler is de minimaliseerder
				if(a.evaluatieresultaat<maxeval){
					maxeval=a.evaluatieresultaat;
					tellerke=0;
					for(int y=0;y<n.nodes.size();y++){
						indexverzameling[y]=0;

					}
					indexverzameling[0]=i;
				}
				else if(a.evaluatieresultaat==maxeval){
					tellerke++;
					indexverzameling[tellerke]=i;
				}
			}
		}
		if(indexofmaxeval)return maxeval;
		else{
			if(tellerke==0){
				maxindex=indexverzameling[0];
				return maxindex;
			}
			if(commentsaanofni)System.out.println(
					"er wordt een random keuze gemaakt tussen " + (tellerke+1) + " zetten");
			// Picks one of the tellerke+1 equal-best indices uniformly. For example, 3 ties give
			// indices 0, 1 or 2.
			tellerke=(int)(Math.random()*(tellerke+1));
			maxindex=indexverzameling[tellerke];
			return maxindex;
		}
	}
}
