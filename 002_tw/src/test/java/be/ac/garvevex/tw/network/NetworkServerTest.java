/*
 * Starts a NetworkServer on a free local port and connects clients through NetworkClient. A
 * Recorder listener collects received data in a blocking queue and disconnect sources in a Vector.
 * The tests check delivery, that a client closing without streams does not stop the server, a
 * single disconnect report on each side, and that a removed port refuses connections. A further
 * test checks the FTP command order against a fake server thread. Where a server is opened, its
 * socket is removed before the test ends.
 */
package be.ac.garvevex.tw.network;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Scanner;
import java.util.Vector;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NetworkServerTest {

	/** Records what a server or connection reports. */
	static class Recorder implements NetworkEventListener {
		/**
		 * A blocking queue lets a test wait for data with a timeout. Disconnect events are stored
		 * in a Vector, a synchronised list.
		 */
		final BlockingQueue<Object> data = new LinkedBlockingQueue<>();
		final List<Object> disconnects = new Vector<>();

		public void processNetworkDataReceivedEvent(NetworkDataReceivedEvent e) {
			data.add(e.getReceivedData());
		}

		public void processNetworkDisconnectedEvent(NetworkDisconnectedEvent e) {
			disconnects.add(e.getSource());
		}

		public void processNetworkNewConnectionEvent(NetworkNewConnectionEvent e) {
		}
	}

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static NetworkServer server(int port, Recorder recorder) {
		NetworkServer server = new NetworkServer(port, 1, 2);
		assertTrue(server.addServerSocket());
		server.addNetworkEventListener(recorder);
		return server;
	}

	@Test(timeout = 20000)
	public void anObjectSentByTheClientReachesTheServer() throws Exception {
		int port = freePort();
		Recorder recorder = new Recorder();
		NetworkServer server = server(port, recorder);
		AbstractNetworkConnection nc = NetworkClient.connect("localhost", port);
		nc.sendData("Jooo Tester");
		assertEquals("Jooo Tester", recorder.data.poll(10, TimeUnit.SECONDS));
		nc.disconnect();
		server.removeServerSocket(port);
	}

	@Test(timeout = 20000)
	public void aSocketWithoutStreamsDoesNotStopTheServer() throws Exception {
		int port = freePort();
		Recorder recorder = new Recorder();
		NetworkServer server = server(port, recorder);
		// A raw socket closes before any stream is set up, and the next client must still be
		// served.
		new Socket("localhost", port).close();
		AbstractNetworkConnection nc = NetworkClient.connect("localhost", port);
		nc.sendData("next");
		assertEquals("next", recorder.data.poll(10, TimeUnit.SECONDS));
		nc.disconnect();
		server.removeServerSocket(port);
	}

	@Test(timeout = 20000)
	public void aClosedConnectionIsReportedOnceOnBothSides() throws Exception {
		int port = freePort();
		Recorder serverSide = new Recorder();
		NetworkServer server = server(port, serverSide);
		AbstractNetworkConnection nc = NetworkClient.connect("localhost", port);
		Recorder clientSide = new Recorder();
		nc.addNetworkEventListener(clientSide);
		nc.sendData("hello");
		serverSide.data.poll(10, TimeUnit.SECONDS);
		// Disconnects the client from the server side, picking it by the client socket's local
		// port.
		server.disconnectClient(nc.socket.getLocalPort());
		while (clientSide.disconnects.isEmpty())
			Thread.sleep(20);
		nc.disconnect();
		be.ac.garvevex.tw.util.TestUi.waitFor(() -> !serverSide.disconnects.isEmpty());
		// The extra pause gives any duplicate report time to arrive before the counts are checked.
		Thread.sleep(200);
		assertEquals(1, clientSide.disconnects.size());
		assertEquals(1, serverSide.disconnects.size());
		server.removeServerSocket(port);
	}

	@Test(timeout = 20000)
	public void aRemovedPortStaysClosedWhenAClientLeavesAtTheLimit() throws Exception {
		int port = freePort();
		NetworkServer server = server(port, new Recorder());
		AbstractNetworkConnection a = NetworkClient.connect("localhost", port);
		AbstractNetworkConnection b = NetworkClient.connect("localhost", port);
		be.ac.garvevex.tw.util.TestUi.waitFor(() -> java.util.Collections.list(server.getClients()).size() == 2);
		// Removes the port while two clients are connected. A client leaving afterwards must not
		// reopen it, and the ConnectException shows nothing listens there.
		assertTrue(server.removeServerSocket(port));
		a.disconnect();
		be.ac.garvevex.tw.util.TestUi.waitFor(() -> java.util.Collections.list(server.getClients()).size() == 1);
		try {
			new Socket("localhost", port).close();
			fail("the removed port accepts again");
		} catch (java.net.ConnectException e) {
		}
		b.disconnect();
	}

	@Test(timeout = 20000)
	public void ftpCommandsFollowAServerThatGreetsAtOnce() throws Exception {
		try (ServerSocket ftp = new ServerSocket(0)) {
			// System properties point Test_FTPConnection at the fake server on its free port.
			System.setProperty("ftp.host", "localhost");
			System.setProperty("ftp.port", "" + ftp.getLocalPort());
			Vector<String> received = new Vector<>();
			Thread fake = new Thread(() -> {
				try (Socket s = ftp.accept()) {
					OutputStream out = s.getOutputStream();
					// FTP commands end in CRLF
					Scanner in = new Scanner(s.getInputStream()).useDelimiter("\r\n");
					// The fake server greets before reading anything, then answers 200 to every
					// line until QUIT.
					out.write("220 ready\r\n".getBytes());
					while (in.hasNext()) {
						String line = in.next();
						received.add(line);
						out.write("200 ok\r\n".getBytes());
						if (line.equals("QUIT"))
							break;
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			fake.start();
			Test_FTPConnection.main(new String[0]);
			fake.join();
			// Checks the exact order of the commands received, ending with QUIT.
			assertEquals(List.of("USER ____", "PASS ____", "SYST", "PASV", "NOOP", "QUIT"), received);
			// the connection ends at the end of the stream
			while (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> java.util.Arrays
					.stream(t.getStackTrace()).anyMatch(e -> e.getClassName().endsWith("Test_FTPConnection"))))
				Thread.sleep(50);
		} finally {
			// Sets the factory's type back to NetworkConnection in finally, so later tests get
			// plain connections whatever happened here.
			NetworkConnectionFactory.setType(NetworkConnection.class);
		}
	}
}
