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
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0010';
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
					packed = "";
					packedLength = "".length();
					chunkLength = '\u000f';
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
