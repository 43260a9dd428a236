package com.quadetro.digitoll.datafield;

import java.util.Hashtable;

/**
 * AnalysisField和ExtField之间的关系表
 */

final class AccessCheck extends Hashtable<String, AnalysisFieldExt>
{
	private static final String[] NAMES;

	static {
		// Decodes the packed, length-prefixed string table: first pass with key 101, second with key 11
		String[] decoded = new String[106];
		int count = 0;
		String packed = "\u001a1;\u001bTZ-\u00170\t\u001a1;\u001bTZ-\u00170\n\u001a'9-TV\u0006\u0007\u000b>\b\u001a'9-BL\u0017\f\u0010\u001a'9-VL\u001c!:,\u001fR`\u0017\u0006 \f(\u0015\u001f1\u007f~ Ve\u007fJ\u001e\f\u001a'9-TV\u0006\u0007\u000b(\nC\t\u001a1;\u001bTZ-\u00170\u000b\r&.-^L\u0002!15\u0006\f\r&.-VL\u001c!:,\u001fR\u0006\u001a'9-^O\n\u001a'9-TV\u0006\u0007\u000b>\u000f\r&.-AS\u0013\u0010\u000b#\u0013ZZ-\r\u000e\u001a'9-VL\u001c!:,\u001fR`\u0001\t\r&.-^L\u0002! \u000e\r&.-Z^\u0011!\"(\u001cSP\u0000\u000e\u001a'9-VL\u001c!:,\u001fR`\u0006\r\u001a'9-AS\u0013\u0010\u000b#\u0013ZZ\f\n<?\u0017VK-\u00121;\u0017[\n\u001a'9-BL\u0017\f\u000b>\r\n<?\u0017VK-\u00105 \u0017hL\u0010\u001a'9-Z^\u0011!\"(\u001cSP\u0000!'\r\r&.-TP\u0007\u0010 ?\u000bhK\b\r&.-MP\u001c\u001b\u0010\r&.-Z^\u0011!\"(\u001cSP\u0000! \u0010\r&.-Z^\u0011!\"(\u001cSP\u0000!'\r\r&.-TP\u0007\u0010 ?\u000bhL\r\u001a1;\u001bTZ-\u00105 \u0017hL\u000e\u001a'9-VL\u001c!:,\u001fR`\u0001\u000e\u001a'9-VL\u001c!:,\u001fR`\u0006\f\r&.-TV\u0006\u0007\u000b(\nC\b\r&.-GP\u0000\n\u000b\n<?\u0017VK-\u00105 \u0017\f\u000e1(\u0000h\\\u001d\u000b:9\u0000N\n\u001a'9-EZ\u0015\u0017;#\u0006\r&.-^O\r\u001a1;\u001bTZ-\u00105 \u0017hL\t\r&.-^L\u0002!'\r\r&.-TP\u0007\u0010 ?\u000bhL\r\u001a'9-DZ\u0000\b=.\u0017hK\u000b\u001a'9-TP\u0007\u0010 ?\u000b\t\u001a1;\u001bTZ-\u00170\n\u001a'9-TV\u0006\u0007\u000b9\u000b\r&.-DZ\u0000\b=.\u0017\r\u001a1;\u001bTZ-\u00105 \u0017hK\r\r&.-^O^\u001a'9-^O\r\u001a'9-DZ\u0000\b=.\u0017hL\r\n<?\u0017VK-\u00105 \u0017hK\n\u001f$=-Y^\u001f\u001b\u000b>\r\u001a1;\u001bTZ-\u00105 \u0017hK\b\r&.-TV\u0006\u0007\b\r&.-_P\u0001\n\f\u001a'9-VL\u001c!:,\u001fR";
		int packedLength = "\u001a1;\u001bTZ-\u00170\t\u001a1;\u001bTZ-\u00170\n\u001a'9-TV\u0006\u0007\u000b>\b\u001a'9-BL\u0017\f\u0010\u001a'9-VL\u001c!:,\u001fR`\u0017\u0006 \f(\u0015\u001f1\u007f~ Ve\u007fJ\u001e\f\u001a'9-TV\u0006\u0007\u000b(\nC\t\u001a1;\u001bTZ-\u00170\u000b\r&.-^L\u0002!15\u0006\f\r&.-VL\u001c!:,\u001fR\u0006\u001a'9-^O\n\u001a'9-TV\u0006\u0007\u000b>\u000f\r&.-AS\u0013\u0010\u000b#\u0013ZZ-\r\u000e\u001a'9-VL\u001c!:,\u001fR`\u0001\t\r&.-^L\u0002! \u000e\r&.-Z^\u0011!\"(\u001cSP\u0000\u000e\u001a'9-VL\u001c!:,\u001fR`\u0006\r\u001a'9-AS\u0013\u0010\u000b#\u0013ZZ\f\n<?\u0017VK-\u00121;\u0017[\n\u001a'9-BL\u0017\f\u000b>\r\n<?\u0017VK-\u00105 \u0017hL\u0010\u001a'9-Z^\u0011!\"(\u001cSP\u0000!'\r\r&.-TP\u0007\u0010 ?\u000bhK\b\r&.-MP\u001c\u001b\u0010\r&.-Z^\u0011!\"(\u001cSP\u0000! \u0010\r&.-Z^\u0011!\"(\u001cSP\u0000!'\r\r&.-TP\u0007\u0010 ?\u000bhL\r\u001a1;\u001bTZ-\u00105 \u0017hL\u000e\u001a'9-VL\u001c!:,\u001fR`\u0001\u000e\u001a'9-VL\u001c!:,\u001fR`\u0006\f\r&.-TV\u0006\u0007\u000b(\nC\b\r&.-GP\u0000\n\u000b\n<?\u0017VK-\u00105 \u0017\f\u000e1(\u0000h\\\u001d\u000b:9\u0000N\n\u001a'9-EZ\u0015\u0017;#\u0006\r&.-^O\r\u001a1;\u001bTZ-\u00105 \u0017hL\t\r&.-^L\u0002!'\r\r&.-TP\u0007\u0010 ?\u000bhL\r\u001a'9-DZ\u0000\b=.\u0017hK\u000b\u001a'9-TP\u0007\u0010 ?\u000b\t\u001a1;\u001bTZ-\u00170\n\u001a'9-TV\u0006\u0007\u000b9\u000b\r&.-DZ\u0000\b=.\u0017\r\u001a1;\u001bTZ-\u00105 \u0017hK\r\r&.-^O^\u001a'9-^O\r\u001a'9-DZ\u0000\b=.\u0017hL\r\n<?\u0017VK-\u00105 \u0017hK\n\u001f$=-Y^\u001f\u001b\u000b>\r\u001a1;\u001bTZ-\u00105 \u0017hK\b\r&.-TV\u0006\u0007\b\r&.-_P\u0001\n\f\u001a'9-VL\u001c!:,\u001fR".length();
		char chunkLength = '\t';
		int pos = -1;
		outer: while (true) {
			int key = 101;
			pos++;
			String chunk = packed.substring(pos, pos + chunkLength);
			int phase = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				for (int k = 0; k < chars.length; k++) {
					int mask;
					switch (k % 7) {
					case 0:
						mask = 27;
						break;
					case 1:
						mask = 49;
						break;
					case 2:
						mask = 40;
						break;
					case 3:
						mask = 23;
						break;
					case 4:
						mask = 82;
						break;
					case 5:
						mask = 90;
						break;
					default:
						mask = 23;
						break;
					}
					chars[k] = (char) (chars[k] ^ (key ^ mask));
				}
				String value = new String(chars).intern();
				decoded[count++] = value;
				pos = pos + chunkLength;
				if (phase == 0) {
					if (pos < packedLength) {
						chunkLength = packed.charAt(pos);
					} else {
						break outer;
					}
				} else {
					if (pos < packedLength) {
						chunkLength = packed.charAt(pos);
						continue outer;
					}
					packed = "F{q_\u0011\u0010N8\u000b\u0011$p\u0006cH@C0!\rcH@C:>i~NQe\u0006%\u000fcH@C:>i~NQe\u00064dd\u0006tIWC0!\u0007tIWC6#{\btIWC1>od\u0007tIWC0\"l\u0006cH@C0!\btIWC:8hi\u0006cH@C0!\fF{q_\u0011\u0010N8\u000b\u0011$p\u000bcH@C:>i~NQe\u0006cH@C0!\u0006tIWC0!\u000ftIWC/=}~eM}44Cc\nqJSC70queW\bcH@C,\"yb\ftIWC+4{yUMC-\fqJSC:0hu]Ln \u0006tIWC0!\u000ft_Uu:4C~[Ny\u00064dd\ntIWC,\"ybeW\bcH@C)>nd\ncH@C+4{yUM\ntIWC:8hieW\u000ftIWC:>i~NQe\u00064dd\ftIWC1>odeFd-\u000btIWC0\"lO_[h\ncH@C,\"ybeP\bqJSC70qu\bcH@C)>nd\ttIWC0\"lON\fF{q_\u0011\u0010N8\u000b\u0011$p\ttIWC0\"lOI\ncH@C,\"ybeW\u000fcH@C/=}~eM}44Cd\u0007cH@C6#{\u0007cH@C0\"l\u0010tIWC40\u007fOLFr=>nON\u000btIWC*4nfS@y\u0010`_Fn\u00062seTWn \u000eyhN\tt_Uu:4Cy^\u0010cH@C8\"rOTBq<\u000eyhN\rcH@C/=}~eM}44\u000bt_Uu:4C~[Ny\u000etIWC40\u007fOLFr=>n\u000ftIWC/=}~eM}44Cd\btIWC#>ru\b`HLh62s|\btIWC)>nd\fcH@C1>odeFd-\ftIWC+4{yUMC*";
					packedLength = "F{q_\u0011\u0010N8\u000b\u0011$p\u0006cH@C0!\rcH@C:>i~NQe\u0006%\u000fcH@C:>i~NQe\u00064dd\u0006tIWC0!\u0007tIWC6#{\btIWC1>od\u0007tIWC0\"l\u0006cH@C0!\btIWC:8hi\u0006cH@C0!\fF{q_\u0011\u0010N8\u000b\u0011$p\u000bcH@C:>i~NQe\u0006cH@C0!\u0006tIWC0!\u000ftIWC/=}~eM}44Cc\nqJSC70queW\bcH@C,\"yb\ftIWC+4{yUMC-\fqJSC:0hu]Ln \u0006tIWC0!\u000ft_Uu:4C~[Ny\u00064dd\ntIWC,\"ybeW\bcH@C)>nd\ncH@C+4{yUM\ntIWC:8hieW\u000ftIWC:>i~NQe\u00064dd\ftIWC1>odeFd-\u000btIWC0\"lO_[h\ncH@C,\"ybeP\bqJSC70qu\bcH@C)>nd\ttIWC0\"lON\fF{q_\u0011\u0010N8\u000b\u0011$p\ttIWC0\"lOI\ncH@C,\"ybeW\u000fcH@C/=}~eM}44Cd\u0007cH@C6#{\u0007cH@C0\"l\u0010tIWC40\u007fOLFr=>nON\u000btIWC*4nfS@y\u0010`_Fn\u00062seTWn \u000eyhN\tt_Uu:4Cy^\u0010cH@C8\"rOTBq<\u000eyhN\rcH@C/=}~eM}44\u000bt_Uu:4C~[Ny\u000etIWC40\u007fOLFr=>n\u000ftIWC/=}~eM}44Cd\btIWC#>ru\b`HLh62s|\btIWC)>nd\fcH@C1>odeFd-\ftIWC+4{yUMC*".length();
					chunkLength = '\f';
					pos = -1;
				}
				key = 11;
				pos++;
				chunk = packed.substring(pos, pos + chunkLength);
				phase = 0;
			}
		}
		NAMES = decoded;
	}

	AccessCheck()
	{
		AnalysisFieldExt analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[98];
		analysis.extAnalysisField = NAMES[7];
		analysis.extTransField = NAMES[0];
		analysis.extTempField = NAMES[49];
		analysis.extTempFieldType = NAMES[86];
		analysis.extSelectField = NAMES[27];
		analysis.extSelectFieldType = NAMES[53];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[51];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[27];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[27];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[59];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[27];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[27];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[65];
		analysis.extAnalysisField = NAMES[57];
		analysis.extTransField = NAMES[67];
		analysis.extTempField = NAMES[55];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[26];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[40];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[26];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[26];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[50];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[26];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[26];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[62];
		analysis.extAnalysisField = NAMES[76];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[42];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[11];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[33];
		analysis.extAnalysisField = NAMES[103];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[11];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[11];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[9];
		analysis.extAnalysisField = NAMES[103];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[11];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[11];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[52];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[16];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[28];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[91];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[14];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[37];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[60];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[85];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[87];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[70];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[88];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[82];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[3];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[75];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[19];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[15];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[24];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[25];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[99];
		analysis.extAnalysisField = NAMES[103];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[92];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[21];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[97];
		analysis.extAnalysisField = NAMES[103];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[89];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[12];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[17];
		analysis.extAnalysisField = NAMES[103];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[100];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[68];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[83];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[69];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[48];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[72];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[48];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[48];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[43];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[48];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[48];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[93];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[39];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[46];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[23];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[46];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[46];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[101];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[46];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[46];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[32];
		analysis.extAnalysisField = NAMES[103];
		analysis.extTransField = NAMES[95];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[47];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[20];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[18];
		analysis.extAnalysisField = NAMES[103];
		analysis.extTransField = NAMES[66];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[20];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[20];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[77];
		analysis.extAnalysisField = NAMES[103];
		analysis.extTransField = NAMES[66];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[20];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[20];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[34];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[71];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[105];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[90];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[105];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[105];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[58];
		analysis.extAnalysisField = NAMES[54];
		analysis.extTransField = NAMES[35];
		analysis.extTempField = NAMES[105];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[105];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[74];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[44];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[36];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[104];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[36];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[36];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[80];
		analysis.extAnalysisField = NAMES[45];
		analysis.extTransField = NAMES[84];
		analysis.extTempField = NAMES[36];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[36];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[56];
		analysis.extAnalysisField = NAMES[103];
		analysis.extTransField = NAMES[66];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[22];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[38];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[79];
		analysis.extAnalysisField = NAMES[103];
		analysis.extTransField = NAMES[66];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[38];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[38];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[30];
		analysis.extAnalysisField = NAMES[103];
		analysis.extTransField = NAMES[66];
		analysis.extSrcTransField = NAMES[35];
		analysis.extDstTransField = NAMES[84];
		analysis.extTempField = NAMES[38];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[38];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[6];
		analysis.extAnalysisField = NAMES[102];
		analysis.extTransField = NAMES[73];
		analysis.extTempField = NAMES[78];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[2];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[94];
		analysis.extAnalysisField = NAMES[41];
		analysis.extTransField = NAMES[31];
		analysis.extTempField = NAMES[2];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[2];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[96];
		analysis.extAnalysisField = NAMES[41];
		analysis.extTransField = NAMES[31];
		analysis.extTempField = NAMES[2];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[2];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[4];
		analysis.extAnalysisField = NAMES[61];
		analysis.extTransField = NAMES[1];
		analysis.extTempField = NAMES[29];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[13];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[8];
		analysis.extAnalysisField = NAMES[10];
		analysis.extTransField = NAMES[63];
		analysis.extTempField = NAMES[13];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[13];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

		analysis = new AnalysisFieldExt();
		analysis.analysisField = NAMES[81];
		analysis.extAnalysisField = NAMES[10];
		analysis.extTransField = NAMES[63];
		analysis.extTempField = NAMES[13];
		analysis.extTempFieldType = NAMES[64];
		analysis.extSelectField = NAMES[13];
		analysis.extSelectFieldType = NAMES[5];
		put(analysis.analysisField, analysis);

	}
};
