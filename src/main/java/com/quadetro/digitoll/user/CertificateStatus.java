package com.quadetro.digitoll.user;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CertificateStatus {
	public static final int VALIDATE = 1;
	public static final int UNDETERMINED = 0;
	public static final int NOTEXIST = -1;
	public static final int NOTYET = -2;
	public static final int EXPIRED = -3;
	public static final int SELFSIGNED = -4;
	public static final int OTHERERROR = -9;

	public String fullPathKeystore = null;
	public String domain = null;
	public String alias = null;
	public String certificateType = null;
	public int isSelfSignedCert = 0;
	public String owner = null;
	public String issuer = null;
	public String startDate;
	public String endDate;
	public int status;

	public CertificateStatus() {
		this.startDate = strings[9];
		this.endDate = strings[4];
		this.status = UNDETERMINED;
	}

	@Override
	public String toString() {
		StringBuffer sbCS = new StringBuffer();
		sbCS.append(strings[3]+domain+strings[8]);
		sbCS.append(strings[2]+alias+strings[13]);
		sbCS.append(strings[0]+certificateType+strings[13]);
		sbCS.append(strings[7]+isSelfSignedCert+strings[13]);
		sbCS.append(strings[11]+owner+strings[13]);
		sbCS.append(strings[6]+issuer+strings[13]);
		sbCS.append(strings[12]+startDate+strings[13]);
		sbCS.append(strings[1]+endDate+strings[13]);
		sbCS.append(strings[5]+status+strings[13]);

		return(sbCS.toString());
	}

	public boolean isValid(Date date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strings[10]);
		boolean invalid = User.isInvalid();
		String sd = simpleDateFormat.format(date);

		if (!invalid && alias == null) {
			return false;
		}

		if (invalid) {
			return alias.equals("");
		}

		if (!alias.equals("")) {
			if (sd.compareTo(startDate) >= 0) {
				if (sd.compareTo(endDate) <= 0) {
					return true;
				}
			}
		}

		return false;
	}

	private static final String[] strings;
	// decodes the string table used by this class
	static {
		String[] decoded = new String[14];
		int count = 0;
		String encoded = "zn\u000bu@c\u000bzj\rd\tq\u001binC!\n|e\u001d!Md\u0016|1Y\u0007xg\u0010`Z?B\b}d\u0014`@kX9\u0000\bj\u007f\u0018u\\vX9\bpx\ntLwX9";
		int length = encoded.length();
		char chunkLength = '\u0012';
		int index = -1;
		int key = 16;
		boolean secondPart = false;
		while (true) {
			index++;
			char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0: mask = 9; break;
					case 1: mask = 27; break;
					case 2: mask = 105; break;
					case 3: mask = 17; break;
					case 4: mask = 57; break;
					case 5: mask = 21; break;
					default: mask = 114; break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			index += chunkLength;
			if (index < length) {
				chunkLength = encoded.charAt(index);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			encoded = "\u0003\u0007|\u000em\u001fb\u0017\fu\fzL\u0001z\u0000\u0013\t\u001bi\u0011m!F]\u0006tH\b$1\u001d\u000f*\u001b3\u0007\u001f\u0015~\r2V+\f\u0003\u0016q\u001a4Lo\u0011\u0016uR`\u0001z";
			length = encoded.length();
			chunkLength = '\r';
			index = -1;
			key = 121;
		}
		strings = decoded;
	}
}
