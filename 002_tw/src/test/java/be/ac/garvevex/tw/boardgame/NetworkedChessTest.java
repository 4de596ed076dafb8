/*
 * Plays chess between two clients of a dedicated server on a local port and checks that both
 * windows end with the same board. A second test serialises a chess game and checks that no window
 * is written with it. Side finds a game window and drives it as a user would, pressing option
 * buttons by label and moving pieces by releasing the mouse on two squares. Each action on one
 * side is followed by waitFor on the other, since updates arrive asynchronously.
 */
package be.ac.garvevex.tw.boardgame;

import static org.junit.Assert.*;
import static be.ac.garvevex.tw.util.TestUi.find;

import be.ac.garvevex.tw.boardgame.chess.Paard;
import be.ac.garvevex.tw.boardgame.chess.Pion;
import be.ac.garvevex.tw.boardgame.chess.SchaakSpel;
import be.ac.garvevex.tw.network.sessions.DedicatedClient;
import be.ac.garvevex.tw.network.sessions.DedicatedServer;

import static be.ac.garvevex.tw.util.TestUi.waitFor;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;

import org.junit.Test;

public class NetworkedChessTest {

	/** One side of the game: its window's options panel and board. */
	public static class Side {
		AbstractBordSpelOptionsPanel options;
		AbstractGrafischBord grafischBord;
		public Frame frame;

		/** The game window shown since the frames in before. */
		Side(Set<Frame> before) {
			// Takes the last visible frame holding a board that was not open before; get() throws
			// if no such frame appeared.
			this(Arrays.stream(Frame.getFrames())
					.filter(f -> !before.contains(f) && f.isVisible() && find(f, AbstractGrafischBord.class) != null)
					.reduce((first, last) -> last).get());
		}

		public Side(Frame frame) {
			this.frame = frame;
			options = find(frame, AbstractBordSpelOptionsPanel.class);
			grafischBord = find(frame, AbstractGrafischBord.class);
		}

		AbstractBordSpel spel() {
			return options.spel;
		}

		public void press(String label) {
			// Casts every component of the options panel to JButton, so that panel must hold only
			// buttons. A label that matches no button does nothing, and mouseClicked is called
			// directly rather than through an event queue.
			for (Component c : options.getComponents())
				if (((JButton) c).getText().equals(label))
					options.mouseClicked(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
		}

		public void move(int fromX, int fromY, int toX, int toY) {
			// A move is two mouseReleased calls, first on the source square and then on the
			// destination. The event passed is null.
			grafischBord.getGrafischPakket(fromX, fromY).mouseReleased(null);
			grafischBord.getGrafischPakket(toX, toY).mouseReleased(null);
		}

		String board() {
			StringBuilder b = new StringBuilder();
			for (int x = 0; x < 8; x++)
				for (int y = 0; y < 8; y++) {
					AbstractBordStuk s = spel().getBord().getPakket(x, y).getStuk();
					// Each square becomes "." or two characters, the piece class's first letter
					// and the player id, such as P1, so equal strings mean equal boards.
					b.append(s == null ? "." : s.getClass().getSimpleName().charAt(0) + "" + s.getSpelerID());
				}
			return b.toString();
		}
	}

	static Set<Frame> frames() {
		return new HashSet<>(Arrays.asList(Frame.getFrames()));
	}

	static DedicatedClient client(int port) throws Exception {
		DedicatedClient dc = new DedicatedClient();
		dc.defineSession("Schaken", "be.ac.garvevex.tw.boardgame.chess.ChessSession");
		assertTrue(dc.connectToServer("localhost", port));
		waitFor(() -> dc.thisUser != null);
		return dc;
	}

	@Test(timeout = 60000)
	public void twoClientsPlayOneGame() throws Exception {
		int port;
		// Opens and closes a socket on port 0 only to obtain a free port number for the server.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		new DedicatedServer(port);
		DedicatedClient a = client(port);
		DedicatedClient b = client(port);
		Set<Frame> before = frames();
		// Client a starts the session "partij", and its new window becomes white's side.
		assertTrue(a.tryStartSession("partij", "Schaken", null));
		Side white = new Side(before);
		// Client b can join only once the session shows up in its list of running sessions.
		waitFor(() -> b.runningSessionsList.stream().anyMatch(s -> ((Object[]) s)[0].equals("partij")));
		before = frames();
		assertTrue(b.tryJoinSession("partij", "Schaken", null));
		Side black = new Side(before);
		// Waits until a's session lists both users before any player is created.
		waitFor(() -> ((be.ac.garvevex.tw.network.sessions.ClientSession) a.participatingSessionsList.get(0)).mUserList.length == 2);

		white.press("Create a player");
		waitFor(() -> black.spel().getAantalSpelers() == 1);
		black.press("Create a player");
		waitFor(() -> white.spel().getAantalSpelers() == 2);
		white.press("Start the game");
		waitFor(() -> black.spel().getStarted());

		// White's knight goes from 7,6 to 5,5, black's pawn double-steps from 1,4 to 3,4, and the
		// knight then takes it on 3,4.
		white.move(7, 6, 5, 5);
		waitFor(() -> black.spel().getBord().getPakket(5, 5).getStuk() instanceof Paard);
		black.move(1, 4, 3, 4);
		waitFor(() -> white.spel().getBord().getPakket(3, 4).getStuk() instanceof Pion);
		white.move(5, 5, 3, 4);
		waitFor(() -> black.spel().getBord().getPakket(3, 4).getStuk() instanceof Paard);
		assertEquals(white.board(), black.board());
		assertNull(black.spel().getBord().getPakket(7, 6).getStuk());
		assertNull(black.spel().getBord().getPakket(5, 5).getStuk());
		// Black started with 16 pieces and lost the pawn, leaving 15.
		assertEquals(15, count(black.board(), "1"));

		a.disconnect();
		b.disconnect();
		white.frame.dispose();
		black.frame.dispose();
	}

	static int count(String board, String spelerID) {
		int n = 0;
		// Starts at 1 because each digit is counted only when it follows a letter. The dots of
		// empty squares are therefore never counted.
		for (int i = 1; i < board.length(); i++)
			if (board.charAt(i) == spelerID.charAt(0) && Character.isLetter(board.charAt(i - 1)))
				n++;
		return n;
	}

	@Test
	public void aPlayerIsSentWithoutTheGamesWindow() throws IOException {
		SchaakSpel spel = new SchaakSpel();
		spel.maakGrafischeUserInterface();
		// Every object written passes through replaceObject, which fails the test, naming the
		// class, on any Window.
		ObjectOutputStream out = new ObjectOutputStream(new ByteArrayOutputStream()) {
			{
				enableReplaceObject(true);
			}

			protected Object replaceObject(Object o) {
				assertFalse(o.getClass().getName(), o instanceof Window);
				return o;
			}
		};
		out.writeObject(spel);
		// Closes the window that maakGrafischeUserInterface opened.
		spel.closeGraphicalUserInterface();
	}
}
