/*
 * Chess options panel whose maakSpeler creates a SchaakSpelerMuis, casting the stored game and
 * board back to the chess types the constructor accepts.
 */
package be.ac.garvevex.tw.boardgame.chess;

import be.ac.garvevex.tw.boardgame.AbstractBordSpelOptionsPanel;
import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;

public class ChessOptionsPanel extends AbstractBordSpelOptionsPanel {
    
    
    public ChessOptionsPanel(SchaakSpel s, GrafischSchaakBord gsb) {
        super(s,gsb);
    }
    
    
    public AbstractBordSpeler maakSpeler() {
        return new SchaakSpelerMuis((SchaakSpel) super.spel, (GrafischSchaakBord) grafischBord);
        
    }
}
