package be.ac.garvevex.tw.network.sessions;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DedicatedServerMainTest {

	@Test
	public void mainPrintsThisMachinesAddressAndPort() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			DedicatedServer.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buffer.toString(), buffer.toString().matches(
				"(?s).*Server running\\.\\.\\. on IP address \\d+\\.\\d+\\.\\d+\\.\\d+ and listening to port 65432\\R.*"));
	}
}
