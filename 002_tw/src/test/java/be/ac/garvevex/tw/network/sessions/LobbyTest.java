/*
 * Runs a real DedicatedServer on a free local port with two lobby clients in the same JVM, and
 * checks user lists, chat sessions, session method calls and disconnects end to end. Helpers
 * choose a port, count live connection threads by their stack traces, build clients with the same
 * two session types, and spot new frames and the components inside them. Messages arrive on
 * connection threads, so every check on remote state goes through waitFor. Tests that open windows
 * take a frame snapshot first and close what came after it.
 */
package be.ac.garvevex.tw.network.sessions;

import static org.junit.Assert.*;
import static be.ac.garvevex.tw.util.TestUi.waitFor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class LobbyTest {

	/**
	 * Binding port 0 lets the system pick a free port. The socket is closed before returning, so
	 * the port is only likely to be free when the server binds it.
	 */
	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Counts live threads whose stack has a run frame in a class whose name ends in
	 * AbstractNetworkConnection. Server and clients share this JVM, and the tests expect two more
	 * such threads per connected client, measured against a baseline.
	 */
	static long connectionThreads() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive()
				&& Arrays.stream(t.getStackTrace()).anyMatch(e -> e.getMethodName().equals("run")
						&& e.getClassName().endsWith("AbstractNetworkConnection"))).count();
	}

	/** A lobby client as NetworkApplication sets it up. */
	static DedicatedClient client(int port) throws Exception {
		DedicatedClient dc = new DedicatedClient();
		dc.defineSession("Chatten", "be.ac.garvevex.tw.network.app.ChatSession");
		dc.defineSession("Schaken", "be.ac.garvevex.tw.boardgame.chess.ChessSession");
		// connectToServer reports failure by returning false. thisUser is filled in later by the
		// connection, hence the wait.
		assertTrue(dc.connectToServer("localhost", port));
		waitFor(() -> dc.thisUser != null);
		return dc;
	}

	static Set<Frame> frames() {
		return new HashSet<>(Arrays.asList(Frame.getFrames()));
	}

	/** The chat window that appeared since before. */
	static Frame newFrame(Set<Frame> before) {
		// Returns the first visible frame missing from the snapshot, or null. If several new
		// frames exist, which one comes back depends on the getFrames order.
		for (Frame f : Frame.getFrames())
			if (!before.contains(f) && f.isVisible())
				return f;
		return null;
	}

	/**
	 * Searches depth first. A non-null text is compared to the child's label through a JButton
	 * cast, so pass text only when type is JButton.
	 */
	static <T> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText())))
				return type.cast(child);
			if (child instanceof Container && find((Container) child, type, text) != null)
				return find((Container) child, type, text);
		}
		return null;
	}

	/**
	 * participatingSessionsList holds ClientSession objects; returns null when no session has the
	 * name.
	 */
	static ClientSession session(DedicatedClient dc, String name) {
		for (Object s : dc.participatingSessionsList)
			if (((ClientSession) s).mSessionName.equals(name))
				return (ClientSession) s;
		return null;
	}

	@Test(timeout = 60000)
	public void twoUsersChatAndGo() throws Exception {
		int port = freePort();
		DedicatedServer server = new DedicatedServer(port);
		long threads = connectionThreads();
		DedicatedClient a = client(port);
		DedicatedClient b = client(port);
		waitFor(() -> a.globalUserList.contains(b.thisUser) && b.globalUserList.contains(a.thisUser));
		// Two connected clients add four connection threads over the baseline taken before either
		// connected.
		assertEquals(threads + 4, connectionThreads());

		Set<Frame> before = frames();
		// Starting a session opens the starter's chat window at once, which newFrame picks out
		// from the snapshot taken just before.
		assertTrue(a.tryStartSession("praat", "Chatten", null));
		Frame chatA = newFrame(before);
		// Each runningSessionsList entry is an array whose first element is the session name. b
		// joins only after the server has announced the session to it.
		waitFor(() -> b.runningSessionsList.stream().anyMatch(s -> ((Object[]) s)[0].equals("praat")));
		before = frames();
		assertTrue(b.tryJoinSession("praat", "Chatten", null));
		Frame chatB = newFrame(before);
		// The join has reached a once a's copy of the session lists two users.
		waitFor(() -> session(a, "praat").mUserList.length == 2);

		find(chatB, JTextField.class, null).setText("hallo");
		find(chatB, JButton.class, "Send").doClick();
		// a's chat area shows the sender's name, " zegt:", a line break, then the message.
		waitFor(() -> find(chatA, JTextArea.class, null).getText().contains(b.thisUser + " zegt:\nhallo"));

		// Closing b's chat window makes b leave. Both a's copy and the server's session drop to
		// one user, while the session itself stays.
		find(chatB, JButton.class, "Close").doClick();
		waitFor(() -> session(a, "praat").mUserList.length == 1);
		assertEquals(1, server.fetchSessionByName("praat").mUserList.size());

		b.disconnect();
		waitFor(() -> !a.globalUserList.contains(b.thisUser));
		waitFor(() -> server.globalUserList.size() == 1);
		// b's disconnect ends two connection threads; after a's as well, the count falls back to
		// the baseline.
		waitFor(() -> connectionThreads() == threads + 2);
		a.disconnect();
		waitFor(() -> connectionThreads() == threads);
		chatA.dispose();
	}

	@Test(timeout = 60000)
	public void aDisconnectLeavesEverySessionOfTheUser() throws Exception {
		int port = freePort();
		DedicatedServer server = new DedicatedServer(port);
		DedicatedClient a = client(port);
		DedicatedClient b = client(port);
		Set<Frame> before = frames();
		for (String name : new String[] {"een", "twee", "drie"})
			chatTogether(a, b, name);
		// b disconnects without leaving its three sessions first, yet every one of them, on a and
		// on the server, must lose b.
		b.disconnect();
		for (String name : new String[] {"een", "twee", "drie"}) {
			waitFor(() -> session(a, name).mUserList.length == 1);
			assertEquals(1, server.fetchSessionByName(name).mUserList.size());
		}
		close(before, a);
	}

	@Test(timeout = 60000)
	public void connectingAgainAndAgainNeverHangs() throws Exception {
		int port = freePort();
		DedicatedServer server = new DedicatedServer(port);
		// Eight quick connect and disconnect rounds. A hang trips the test timeout, and the server
		// must end up with no users.
		for (int i = 0; i < 8; i++) {
			DedicatedClient c = client(port);
			c.disconnect();
		}
		waitFor(() -> server.globalUserList.isEmpty());
	}

	/** Disconnects the clients and closes the windows that came since before. */
	static void close(Set<Frame> before, DedicatedClient... clients) {
		for (DedicatedClient c : clients)
			c.disconnect();
		for (Frame f : Frame.getFrames())
			if (!before.contains(f))
				f.dispose();
	}

	/** Starts a chat session of a and lets b join it. */
	static void chatTogether(DedicatedClient a, DedicatedClient b, String name) throws Exception {
		assertTrue(a.tryStartSession(name, "Chatten", null));
		waitFor(() -> b.runningSessionsList.stream().anyMatch(s -> ((Object[]) s)[0].equals(name)));
		assertTrue(b.tryJoinSession(name, "Chatten", null));
		waitFor(() -> session(a, name).mUserList.length == 2);
	}

	@Test(timeout = 60000)
	public void aSessionMethodCallReachesTheNamedUser() throws Exception {
		int port = freePort();
		new DedicatedServer(port);
		DedicatedClient a = client(port);
		DedicatedClient b = client(port);
		Set<Frame> before = frames();
		chatTogether(a, b, "praat");
		// Asks for objectRecieved with one Object argument to run for user b in the session. The
		// text is then looked for in any chat window opened since the snapshot.
		session(a, "praat").sendUserMethod("objectRecieved", new Object[] {"hallo"}, new Class[] {Object.class}, b.thisUser);
		Set<Frame> chats = frames();
		chats.removeAll(before);
		waitFor(() -> chats.stream().anyMatch(f -> find(f, JTextArea.class, null).getText().endsWith("hallo\n")));
		close(before, a, b);
	}

	@Test(timeout = 60000)
	public void whatComesForASessionTheUserLeftIsDropped() throws Exception {
		int port = freePort();
		new DedicatedServer(port);
		DedicatedClient a = client(port);
		DedicatedClient b = client(port);
		Set<Frame> before = frames();
		chatTogether(a, b, "praat");
		// b leaves first, so the object and the method call then sent to b target a session b no
		// longer has. Starting a new session afterwards shows that b's connection still answers.
		session(b, "praat").leave();
		session(a, "praat").sendUserObject("hallo", b.thisUser);
		session(a, "praat").sendUserMethod("objectRecieved", new Object[] {"hallo"}, new Class[] {Object.class}, b.thisUser);
		// b's connection still answers
		assertTrue(b.tryStartSession("verder", "Chatten", null));
		close(before, a, b);
	}

	@Test(timeout = 60000)
	public void aSessionOrUserThatIsNotThereIsNotFound() throws Exception {
		int port = freePort();
		DedicatedServer server = new DedicatedServer(port);
		DedicatedClient a = client(port);
		DedicatedClient b = client(port);
		Set<Frame> before = frames();
		for (String name : new String[] {"een", "twee"})
			assertTrue(a.tryStartSession(name, "Chatten", null));
		// Joining a session that was never started returns false. Session twee holds only its
		// starter, and an unknown user name yields null.
		assertFalse(b.tryJoinSession("drie", "Chatten", null));
		assertEquals(1, server.fetchSessionByName("twee").mUserList.size());
		assertNull(server.fetchUserByName("niemand"));
		close(before, a, b);
	}
}
