package pages.cysight.applet.forensics;

import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.ipallocation.IPv6;

/**
 * Validation of IP addresses for the forensics pages and the ticket meters.
 */
public class IPValidate {

	/**
	 * The bytes of an IPv4 (four bytes) or IPv6 (sixteen bytes, network order) address.
	 * @return null when ipAddr is neither
	 */
	public static byte[] getIPByteArray(String ipAddr) {
		if (ipAddr == null)
			return null;
		if (IPv4.IPv4Validate(ipAddr).length() == 0) {
			long ip = IPv4.getIPv4Long(ipAddr);
			return new byte[] { (byte) (ip >> 24), (byte) (ip >> 16), (byte) (ip >> 8), (byte) ip };
		}
		long[] parts = IPv6.getIPv6Array(ipAddr);
		if (parts == null)
			return null;
		byte[] bytes = new byte[16];
		for (int i = 0; i < 4; i++) {
			long part = parts[3 - i];
			for (int j = 0; j < 4; j++)
				bytes[i * 4 + j] = (byte) (part >> (24 - 8 * j));
		}
		return bytes;
	}
}
