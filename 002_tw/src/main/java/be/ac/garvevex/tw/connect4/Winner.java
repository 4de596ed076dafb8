package be.ac.garvevex.tw.connect4;

import be.ac.garvevex.tw.game.SpelMetAI;
import be.ac.garvevex.tw.game.Zet;

import java.util.Vector;

/**
 * Scores a move from the number of pieces in a line through it in four directions, and from how
 * many opponent pieces it borders.
 */
public class Winner {
	boolean commentsaanofni = false;
	static int  winaantal = Connect4Spel.winaantal;

	Winner(){
	
		vrichting.add(XPOSrichting);
		vrichting.add(YPOSrichting);
		vrichting.add(NOPOSrichting);
		vrichting.add(NWPOSrichting);

	}
	richting XPOSrichting	= new richting(1, 0);
	richting YPOSrichting	= new richting(0, 1);
	richting	NOPOSrichting	= new richting(1, 1);
	richting	NWPOSrichting	= new richting(	-1,1);
	Vector		vrichting =new Vector();
	Connect4Spel mPosArray;

	/*
	 * Er wordt een grotere array gemaakt met een rand van lege vakken en
	 * het originele bord wordt er getransponeerd in gekopieerd, zodat de
	 * zoeklussen nooit buiten de array gaan
	 */
	protected int[][] transform(int[][] Array) {
		int dimx=Array.length;
		int dimy=Array[0].length;
		int width=Array.length+2;
		int heigth=Array[0].length+2;
		int[][] winarray=new int[heigth][width];
		for(int i=0;i<width;i++){
			for(int j=0;j<heigth;j++){
				winarray[j][i]=Connect4Spel.LEEG;
				}
			}
		for(int i=0;i<dimy;i++){
			for(int j=0;j<dimx;j++){
				winarray[i+1][j+1]=Array[j][i];
			}
		}
		return winarray;
	}

	public void setBoard(SpelMetAI Board) {
		mPosArray = (Connect4Spel)Board;
	}
	/*
	 * Een class die puur en alleen alleen als doel heeft een eerste dimensie
	 * te geven aan z.n x en y coordinaten
	 * */

	class richting {
		int x, y;
		public richting(int mX, int mY) {
			x = mX;
			y = mY;
		}
	}

	/*
	 * Geeft het grootste aantal pionnen op een rij door de gegeven zet,
	 * over alle richtingen
	 */
	public float Alldirections(Zet z){
		int posx=0;
		int posy=0;
		int colom=0;
		float aantaloprij=0;
		float max=0;
		int[][] winarray= transform(mPosArray.board);
		// geef coordinaten de kolom en rij combinatie
		colom=((Connect4Zet)z).mColumn;
		// The move is assumed to be already played, so getHeight is used as the transposed row
		// index of the new piece.
		posx=mPosArray.getHeight(colom);
		posy=colom+1;
		for(int i=0;i<vrichting.size();i++){
			aantaloprij=eval((richting)vrichting.elementAt(i),posx,posy,winarray);
			if(aantaloprij>max)max=aantaloprij;
		}
		return max;
	}
	/**
	 * Counts the piece itself plus the unbroken run of the same colour on both sides along rich.
	 * The empty border ends each loop.
	 */
	public float eval(richting rich,int posx,int posy,int[][] winarray){
		int x=0;
		int y=0;
		int aantal=1;
		int i=1;
		x=rich.x;
		y=rich.y;
		// tel de pionnen van dezelfde speler in de richting (x,y)
		while((winarray[posx][posy]==winarray[posx+x*i][posy+y*i])
				&&(winarray[posx+x*i][posy+y*i]!=Connect4Spel.LEEG)){
			i++;
			aantal++;
		}
		// en in de tegengestelde richting
		i=1;
		while((winarray[posx][posy]==winarray[posx+-x*i][posy+-y*i])
				&&(winarray[posx+-x*i][posy+-y*i]!=Connect4Spel.LEEG)){
			i++;
			aantal++;
		}
		return aantal;
	}
	
	
	public float evaluatie(Zet zet) {
		float aantal=0;
		float aantaloprij=0;
		float gebloktaantal=0;
		float max=0;	
		int[][] winarray = transform(mPosArray.board);
		int colom= ((Connect4Zet)zet).mColumn;
		int posx=mPosArray.getHeight(colom);
		int posy=colom+1;
		// zoek aantal buurpionnen in elke richting gecodeerd door de richtingvector===>
		for(int i=0;i<vrichting.size();i++){
			aantal=buurpionnen((richting)vrichting.elementAt(i),posx,posy,winarray);
			if(aantal>winaantal-2)aantal=1000000;
			if(aantal==winaantal-2)aantal=4;
			if(aantal==winaantal-3)aantal=1;
			gebloktaantal = gebloktaantal + aantal;
			aantaloprij=eval((richting)vrichting.elementAt(i),posx,posy,winarray);
			if(aantaloprij>max)max=aantaloprij;
		}
		if(commentsaanofni)System.out.println(
				"Aantal van evaluatie DAAN!!!!!: " + aantal);
		aantal=max;
			
		// The longest own line maps as follows: winaantal or more gives 1000000, one short gives 4,
		// and two short gives 1. Shorter lines add their raw length.
		if(aantal>=winaantal)aantal=1000000;
		if(aantal==winaantal-1)aantal=4;
		if(aantal==winaantal-2)aantal=1;
		return aantal + gebloktaantal;
	}
		
	/**
	 * Counts consecutive squares held by the other player on both sides of the piece, stopping at
	 * the first empty square or own piece.
	 */
	public float buurpionnen(richting rich,int posx,int posy,int[][] winarray){
		int i=1;
		float aantalpos=0;
		float aantalneg=0;
		float aantal=0;	
		int x=0;
		int y=0;
		//de richting
		x=rich.x;
		y=rich.y;
	
		while((winarray[posx][posy]!=winarray[posx+x*i][posy+y*i])
				&&(winarray[posx+x*i][posy+y*i]!=Connect4Spel.LEEG)){
			//lus is aan de gang zolang het vak bezet is door de andere speler
			
			i++;
			aantalpos+=1;
		}
		i=1;
		while((winarray[posx][posy]!=winarray[posx+-x*i][posy+-y*i])
				&&(winarray[posx+-x*i][posy+-y*i]!=Connect4Spel.LEEG)){
			//lus is aan de gang zolang het vak bezet is door de andere speler
			
			i++;
			aantalneg+=1;
		}
		aantal=aantalpos+aantalneg;
		return aantal;
	}
}
