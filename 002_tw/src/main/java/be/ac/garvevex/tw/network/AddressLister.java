package be.ac.garvevex.tw.network;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Lists the addresses of this machine.
 */
public class AddressLister {

	/**
	 * Returns this machine's own IPv4 address, a non-loopback one where there is one.
	 */
	public static InetAddress myIpAddress() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
				for (InetAddress address : Collections.list(ni.getInetAddresses()))
					if (address instanceof Inet4Address && !address.isLoopbackAddress())
						return InetAddress.getByAddress(address.getAddress());
			return InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
		} catch (SocketException | UnknownHostException e) {
			throw new IllegalStateException(e);
		}
	}
}
