package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.RequestSnapshot;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class IpCountryImport {

	private static final String[] stringTable;

	static {
		String[] strings = new String[20];
		int count = 0;
		String packed = "\r&S4};r/9^?h;s<tZ3\u007fwx)n\u001c\u0005\u0016=R?:\u0002`t\u001e\u001c5U6\u007f\u007f<.;\u001c7\u007fi{?tH2\u007f;U\n\"\bzhzr=1\b)1_/hrh#/\u001c5U6\u007f\u007f<.;\u001c>\u007fwy.1\u001c.r~<\u0013\u0004Jl:i}43Y):tzz T?:xs/:H(c\n9;R4\u007fxh3;R\u000f00^9 v}(=]>x!3u\u0002`t4\u000e<Yz|rp?tR;w~<7!O.:yyzhR;w~\"\u0005h_5ouh(-\u001c9u\u007fyd\u000b\u00004{vydn\u001c";
		int packedLength = packed.length();
		char segmentLength = 24;
		int index = -1;
		int key = 108;
		boolean secondBlock = false;
		while (true) {
			index++;
			String segment = packed.substring(index, index + segmentLength);
			strings[count++] = decode(segment, key);
			if ((index += segmentLength) < packedLength) {
				// the next segment length is stored in front of the segment
				segmentLength = packed.charAt(index);
				continue;
			}
			if (secondBlock) {
				break;
			}
			packed = "vt\u0006{!&*Jx\u001cq0it\u0014Sz\u001ay00satSg0575w\u001a{0tA@h\u0012r0ns\\k0z :'gb:x%;!a;\u001bz& s`h\u0016gu$2fh\u0004z'0ssr\u001fpnt2g|\u0006x0:'f;\u0014|#1=/;/Sz\u001ay00satSq086a~Sa=1s\\K\u0005!u&2{|\u0016fu;55o\u001bpu7<`u\u0007g,\u0004|k\u0005!\u000evt\u0006{!&*Jx\u001cq0it\u0017zi\u0014;85!|z\u0017w{>7wx]Q'=%pi\u0004|k\u0005#\u0018Tu\u001ca=1!5x\u001c`; !l<\u000059==p!S\u001cSz\u001ay00satSt10sas\u00165\u001c\u0004%#;\u0001t;36";
			packedLength = packed.length();
			segmentLength = 14;
			index = -1;
			key = 35;
			secondBlock = true;
		}
		stringTable = strings;
	}

	private static String decode(String segment, int key) {
		char[] chars = segment.toCharArray();
		for (int j = 0; j < chars.length; j++) {
			int mask;
			switch (j % 7) {
			case 0:
				mask = 54;
				break;
			case 1:
				mask = 56;
				break;
			case 2:
				mask = 80;
				break;
			case 3:
				mask = 54;
				break;
			case 4:
				mask = 118;
				break;
			case 5:
				mask = 119;
				break;
			default:
				mask = 112;
				break;
			}
			chars[j] = (char) (chars[j] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

/**
 * Imports IPv4 and IPv6 country allocations from an input file. The allocation country code is required in the file. All the IPs
 * allocated to the country are deleted before importing the file.
 */
	public static void main(String[] args) throws ClassNotFoundException { 

		DigitollException[] guards = IPv4.getGuards();

		if(guards == null)
		{
		if (args.length < 4) {
			System.out.println(stringTable[12] + args.length);
			return;
		}
		}
		String host = args[0].trim();
		String username = args[1].trim();
		String password = args[2].trim();
		String infileName = args[3].trim();

		System.out.println(host + " " + username + " " + "****" + " "
				+ infileName);

		String driver = stringTable[16];
		String port = ":" + 3306 + "/";
		String url = stringTable[7] + host + port + stringTable[4];

		Connection conn = null;
		try {
			Class.forName(driver);
			conn = DriverManager.getConnection(url, username, password);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return;
		} catch (SQLException e) {
			e.printStackTrace();
			return;
		}
		RequestSnapshot rs = new RequestSnapshot();
		rs.setAttribute(stringTable[6], conn);

		String infileNameLastHalf = infileName.substring(infileName
				.lastIndexOf(File.separator));
		String[] tmp = infileNameLastHalf.split("_");

		if(guards == null)
		{
		if (tmp.length != 3) {
			System.out.println(stringTable[9]
					+ infileName);
			return;
		}
		}
		
		String countryCode = tmp[1];
		boolean retVal = IPv4CountryService.deleteAllIPv4Country(rs, stringTable[15]
					+ countryCode + "'");
		if(guards == null)
		{
			if (retVal == false) {
				System.out.println(stringTable[13]);
				return;
			}
			retVal = IPv6CountryAllocator.deleteAllIPv6Country(rs, stringTable[10]
					+ countryCode + "'");
		}

		if (retVal == false) {
			System.out.println(stringTable[5]);
			return;
		}

		String strLine = "";
		BufferedReader br = null;
		long lineNum = 0;
		try {
			br = new BufferedReader(new FileReader(infileName));

			while ((strLine = br.readLine()) != null) {
				lineNum++;
				System.out.println(stringTable[1] + lineNum + stringTable[2] + strLine);
				if (guards != null) {
					return;
				}

				if (strLine.trim().startsWith("#")) {
					continue;
				}

				String[] allocInfo = strLine.replace("", "").split("\\|");

				if (allocInfo.length != 7) {
					System.out.println(stringTable[0] + allocInfo.length);
					continue;
				}
				if (!allocInfo[0].equals(countryCode)) {
					System.out.println(stringTable[18] + allocInfo[0]);
					continue;
				}
				
				if (allocInfo[1].equals("")) {
					continue;
				}
				String regoionCode = allocInfo[1];
				String allocationNotes = allocInfo[5];

				boolean isInfoAllocated;
				if (allocInfo[2].equals(stringTable[14])) {
					String ipv4StartIPStr = allocInfo[3];

					long ipv4NumOfIP = Long.parseLong(allocInfo[4]);
					long ipv4StartIP = IPv4.getIPv4Long(ipv4StartIPStr);

					long ipv4EndIP = ipv4StartIP + ipv4NumOfIP - 1;

					String ipv4EndIPStr = IPv4.getIPv4String(ipv4EndIP);

					isInfoAllocated = IPv4CountryService.mergeIPv4Country(rs,
							ipv4StartIPStr, ipv4EndIPStr, "0", regoionCode,
							countryCode);

					if (isInfoAllocated == false) {
						System.out.println(stringTable[3]);
						br.close();
						conn.close();
						return;
					}
				} else if (allocInfo[2].equals(stringTable[17])) {
					String ipv6StartIPStr = allocInfo[3];
					String ipv6StartIpAllocNormal = IPv6.getValidatedIPv6Addr(ipv6StartIPStr, true);
					short masklen = Short.parseShort(allocInfo[4]);

					long[] ipv6NetworkRange = IPv6.getIPv6Array(
							ipv6StartIPStr, masklen ,1);
					String ipv6NetworkStartStr = IPv6
							.getValidatedIPv6Addr(ipv6NetworkRange, false);
					String ipv6NetworkLastStr = IPv6.getValidatedIPv6Addr(
							ipv6NetworkRange, true);

					isInfoAllocated = IPv6CountryAllocator.addIPv6Country(rs,
							ipv6StartIPStr, ipv6NetworkStartStr,
							ipv6StartIpAllocNormal, ipv6NetworkLastStr, masklen
									+ "", regoionCode, countryCode);
					if (isInfoAllocated == false) {
						System.out.println(stringTable[19]);
						br.close();
						conn.close();
						return;
					}
				}
			}
			br.close();
		} catch (IOException e) {
			System.out.println(stringTable[11] + lineNum + stringTable[8] + strLine);
			e.printStackTrace();
		} catch (SQLException e) {
			System.out.println(stringTable[11] + lineNum + stringTable[8] + strLine);
			e.printStackTrace();
		}
	}
}
