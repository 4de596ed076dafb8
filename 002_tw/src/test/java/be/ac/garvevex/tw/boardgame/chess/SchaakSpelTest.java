/*
 * Plays chess in one local game window, driving it through NetworkedChessTest.Side and checking
 * the board model after each step. Before each test the game opens its window, the test picks that
 * window by title and by a board that is the game's own, and two players are created and the game
 * started. The window is disposed after each test. A pawn advances along the first coordinate:
 * player 0 plays first from rows 6 and 7 and is shown as white.
 */
package be.ac.garvevex.tw.boardgame.chess;

import static org.junit.Assert.*;
import static be.ac.garvevex.tw.util.TestUi.find;

import be.ac.garvevex.tw.boardgame.AbstractBordSpeler;
import be.ac.garvevex.tw.boardgame.AbstractBordStuk;
import be.ac.garvevex.tw.boardgame.NetworkedChessTest;

import java.awt.Component;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SchaakSpelTest {

	SchaakSpel spel;
	JFrame frame;
	NetworkedChessTest.Side side;

	/** Opens the game as Manager.main does, and creates two players and starts. */
	@Before
	public void openAndStart() {
		spel = new SchaakSpel();
		spel.maakGrafischeUserInterface();
		// frame == null keeps only the first match, and the board comparison skips windows of
		// other games that may still be open.
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && "Schaak".equals(f.getTitle()) && find(f, GrafischSchaakBord.class) != null
					&& frame == null && find(f, GrafischSchaakBord.class).getBord() == spel.getBord())
				frame = (JFrame) f;
		side = new NetworkedChessTest.Side(frame);
		press("Create a player");
		press("Create a player");
		press("Start the game");
	}

	@After
	public void close() {
		frame.dispose();
	}

	void press(String label) {
		side.press(label);
	}

	void move(int fromX, int fromY, int toX, int toY) {
		side.move(fromX, fromY, toX, toY);
	}

	AbstractBordStuk at(int x, int y) {
		return spel.getBord().getPakket(x, y).getStuk();
	}

	int turn() {
		return ((AbstractBordSpeler) spel.wieIsAanDeBeurt()).getSpelerID();
	}

	int pieces(int spelerID) {
		int n = 0;
		for (int x = 0; x < 8; x++)
			for (int y = 0; y < 8; y++)
				if (at(x, y) != null && at(x, y).getSpelerID() == spelerID)
					n++;
		return n;
	}

	/** Each square's topmost icon in the window names the piece the board model holds there. */
	void assertWindowShowsTheBoard() {
		GrafischSchaakBord grafischBord = find(frame, GrafischSchaakBord.class);
		for (int x = 0; x < 8; x++)
			for (int y = 0; y < 8; y++) {
				// Component 0 of a square's layered pane is its topmost. A square whose top is not
				// a label counts as showing no piece, so it must hold none in the model.
				Component top = find(grafischBord.getGrafischPakket(x, y), JLayeredPane.class).getComponent(0);
				String shown = top instanceof JLabel ? ((ImageIcon) ((JLabel) top).getIcon()).getDescription() : null;
				AbstractBordStuk s = at(x, y);
				// Builds the expected icon description, such as "black knight", from the piece's
				// owner and the index of its class in the list.
				String expected = s == null ? null : (s.getSpelerID() == 0 ? "white " : "black ")
						+ new String[] {"king", "queen", "rook", "bishop", "knight", "pawn"}[Arrays.asList(
								Koning.class, Koningin.class, Toren.class, Loper.class, Paard.class, Pion.class).indexOf(s.getClass())];
				assertEquals(x + "," + y, expected, shown);
			}
	}

	@Test
	public void playersMoveInTurnWithVisiblePieces() {
		PrintStream err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Captures stderr while the game is started a second time. The finally block restores the
		// real stream even if pressing throws.
		System.setErr(new PrintStream(buffer, true));
		try {
			press("Start the game");
		} finally {
			System.setErr(err);
		}
		assertFalse(buffer.toString(), buffer.toString().contains("Couldn't find file"));
		assertEquals(16, pieces(0));
		assertEquals(16, pieces(1));
		assertWindowShowsTheBoard();

		move(6, 4, 4, 4);
		assertTrue(at(4, 4) instanceof Pion);
		assertNull(at(6, 4));
		assertEquals(1, turn());

		// Black's pawn cannot reach 4,4 from 1,4, so nothing moves and black is still to play.
		move(1, 4, 4, 4);
		assertTrue(at(1, 4) instanceof Pion);
		assertEquals(1, turn());
	}

	@Test
	public void aKingIsTakenOnlyByALegalMove() {
		// Two illegal attempts onto the kings' squares: both must be refused, the game keeps
		// running, and both kings stay.
		move(6, 7, 0, 4);
		move(7, 3, 7, 4);
		assertTrue(spel.getStarted());
		assertTrue(at(0, 4) instanceof Koning);
		assertTrue(at(7, 4) instanceof Koning);

		// Places a white queen on 1,3 beside black's king on 0,4, so taking the king is legal and
		// ends the game.
		spel.getBord().getPakket(1, 3).setStuk(new Koningin(spel.getBord().getPakket(1, 3), 0));
		move(1, 3, 0, 4);
		assertFalse(spel.getStarted());
	}

	@Test
	public void aPawnsDoubleStepDoesNotJumpAPiece() {
		// White's knight on 5,5 blocks the pawn on 6,5 from a double step, and black's knight on
		// 2,2 blocks the pawn on 1,2. Each refused move leaves the turn unchanged.
		move(7, 6, 5, 5);
		move(0, 1, 2, 2);
		move(6, 5, 4, 5);
		assertTrue(at(6, 5) instanceof Pion);
		assertEquals(0, turn());
		move(6, 0, 5, 0);
		move(1, 2, 3, 2);
		assertTrue(at(1, 2) instanceof Pion);
		assertEquals(1, turn());
	}

	@Test
	public void aRestartAfterGameOverSetsEveryPieceAgain() {
		spel.getBord().getPakket(1, 3).setStuk(new Koningin(spel.getBord().getPakket(1, 3), 0));
		move(1, 3, 0, 4);
		// Once the king is taken, no piece of either player remains on the board.
		assertEquals(0, pieces(0) + pieces(1));
		press("Start the game");
		assertEquals(16, pieces(0));
		assertEquals(16, pieces(1));
		move(6, 4, 4, 4);
		assertTrue(at(4, 4) instanceof Pion);
	}

	@Test
	public void quitRemovesThePlayersPiecesAndClicks() {
		move(6, 4, 4, 4);
		// Quit leaves player 1 with no pieces and a single player in the game. Black's move
		// attempt after that has no effect, and a new player and a restart set all 32 pieces
		// again, clearing white's advanced pawn.
		press("Quit");
		assertEquals(0, pieces(1));
		assertEquals(1, spel.getAantalSpelers());
		assertWindowShowsTheBoard();
		move(1, 4, 3, 4);
		press("Create a player");
		press("Start the game");
		assertEquals(16, pieces(0));
		assertEquals(16, pieces(1));
		assertNull(at(4, 4));
		move(6, 4, 4, 4);
		assertTrue(at(4, 4) instanceof Pion);
		assertEquals(1, turn());
	}

	@Test
	public void aNewPlayerTakesTheIdOfThePlayerWhoLeft() {
		// Removes player 0. The player created next must take id 0, so the ids read 0 and 1 in
		// order.
		spel.removeSpelerMetFire((AbstractBordSpeler) spel.getSpelers().get(0));
		press("Create a player");
		for (int i = 0; i < 2; i++)
			assertEquals(i, ((AbstractBordSpeler) spel.getSpelers().get(i)).getSpelerID());
	}
}
