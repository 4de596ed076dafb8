/*
 * Tests a Connect Four board of seven columns by six rows, with a human first player and a minimax
 * computer second player whose console is disposed after each test. Positions are written straight
 * into the game's board and plays arrays. computerPlays then sets the computer to move and clears
 * eerstebeurt before asking it for a move. The tests cover the computer's choice of column,
 * legality, wins, ties, and whether a move on a clone reaches the original.
 */
package be.ac.garvevex.tw.connect4;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Connect4Test {

	Connect4Bord bord;

	@Before
	public void open() {
		bord = new Connect4Bord(7, 6);
	}

	@After
	public void close() {
		((MinimaxSpeler) bord.speler2).console.dispose();
	}

	/** Sets the board from rows written top to bottom, X the human, O the computer. */
	void position(String rows) {
		// Rows are written top to bottom, so string 5 - row holds board row row counted from the
		// bottom. plays[c] counts the cells that are not dots, which fits only columns filled from
		// the bottom without gaps.
		String[] r = rows.split("/");
		for (int c = 0; c < 7; c++) {
			bord.game.plays[c] = 0;
			for (int row = 0; row < 6; row++) {
				char ch = r[5 - row].charAt(c);
				bord.game.board[c][row] = ch == 'X' ? 0 : ch == 'O' ? 1 : Connect4Spel.LEEG;
				if (ch != '.')
					bord.game.plays[c]++;
			}
		}
	}

	/** Lets the computer move on the position and returns the column it played. */
	int computerPlays(String rows) {
		position(rows);
		bord.game.regels.beurtSpelerID = 1;
		((MinimaxSpeler) bord.speler2).eerstebeurt = false;
		bord.speler2.jouwBeurtEnLuister();
		return ((MinimaxSpeler) bord.speler2).cpuzet.mColumn;
	}

	@Test
	public void aHumanMoveIsAnsweredByTheComputer() {
		((HumanConnect4Speler) bord.speler1).mouseClicked(
				new MouseEvent(bord, MouseEvent.MOUSE_CLICKED, 0, 0, 3 * 55 + 10, 100, 1, false));
		assertEquals(0, bord.game.getIDUitBord(3, 0));
		int pieces = 0;
		for (int c = 0; c < 7; c++)
			pieces += bord.game.getHeight(c);
		// The human's piece and the computer's answer make two pieces in all.
		assertEquals(2, pieces);
		assertSame(bord.speler1, bord.game.wieIsAanDeBeurt());
		assertFalse(bord.game.endOfGame());
	}

	@Test
	public void aFullColumnIsRefused() {
		// Column 2 is filled by six alternating pieces, while column 3 is empty.
		position("..X..../..O..../..X..../..O..../..X..../..O....");
		assertFalse(bord.game.regels.isZetLegaal(new Connect4Zet(2, bord.speler1)));
		assertTrue(bord.game.regels.isZetLegaal(new Connect4Zet(3, bord.speler1)));
	}

	@Test
	public void theComputerTakesAWinOfFive() {
		// The computer must play column 3, completing the line that wins the game for player 1.
		assertEquals(3, computerPlays("......./..O..../X.X...O/O.O.X.X/OOO.OXX/OXXXOXX"));
		assertTrue(bord.game.endOfGame());
		assertEquals(1, ((Connect4Speler) bord.game.gewonnenspeler).getSpelerID());
	}

	@Test
	public void theComputerWinsAtOnceRatherThanBlocks() {
		assertEquals(5, computerPlays("......./......./...XX../XX.OO.O/XOXOXOX/OOOXXXO"));
		assertEquals(1, ((Connect4Speler) bord.game.gewonnenspeler).getSpelerID());
	}

	@Test
	public void aWinOnTheLastCellIsAWin() {
		// Only the top-left cell is empty, and X placed there completes a line.
		position(".XOOXOO/XOXOXXO/XOXOXXO/XOOXOXX/OXOOXOX/OXOOXOX");
		bord.game.doeZet(new Connect4Zet(0, bord.speler1));
		assertTrue(bord.game.endOfGame());
		assertSame(bord.speler1, bord.game.gewonnenspeler);
	}

	@Test
	public void aFullBoardWithoutALineIsATie() {
		// Same as the previous position except the fourth row from the top, so filling the last
		// cell makes no line.
		position(".XOOXOO/XOXOXXO/XOXOXXO/OOOXOXX/OXOOXOX/OXOOXOX");
		bord.game.doeZet(new Connect4Zet(0, bord.speler1));
		assertTrue(bord.game.endOfGame());
		assertNull(bord.game.gewonnenspeler);
	}

	@Test
	public void theAppletShowsTheBoard() {
		Connect4Applet applet = be.ac.garvevex.tw.util.AppletHost.init(new Connect4Applet(), java.util.Map.of());
		Connect4Bord shown = (Connect4Bord) applet.getContentPane();
		((MinimaxSpeler) shown.speler2).console.dispose();
		assertSame(shown.speler1, shown.game.wieIsAanDeBeurt());
	}

	@Test
	public void aMoveTriedOnACloneLeavesTheGameBoard() {
		int before = bord.game.getIDUitBord(3, 0);
		Connect4Spel kloon = (Connect4Spel) bord.game.clone();
		// as Minimax sets the clone up
		kloon.getSpelers().removeAllElements();
		kloon.addSpeler(new FictieveSpeler(0));
		kloon.addSpeler(new FictieveSpeler(1));
		kloon.doeZet((Connect4Zet) kloon.mogelijkeZet().get(3));
		assertNotEquals(before, kloon.getIDUitBord(3, 0));
		assertEquals(before, bord.game.getIDUitBord(3, 0));
	}
}
