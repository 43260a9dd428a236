package com.quadetro.digitoll.configuration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

public class IniFile {
    String filePath; // to store file path

    private static final String[] strings;

    static {
        String[] decoded = new String[32];
        int count = decode(decoded, 0, "Zcc\u0013\u0013\u000fe\u000fchGQ\fl\u0015\u007fiGG\u0001oZci\u001fGIy\u001fnx\u000e\\\u0007*\u0013c,\fZdbG@\fi\u000edc\t\u0013\nV-g\u0002J\u001ee\bi,&9lb\t\\\u001d*\u0015}i\t\u0013\u001db\u001by,\u0001Z\u0005oT-E\tZIl\u0013aiGC\b~\u00127,)3ce!Z\u0005o@-~\u0002R\ryZbb\u0002\u0013\u001fk\u0016xiGU\u001be\u0017-m\t\u0013\u0000d\u0013-j\u000e_\f\b1hu\u0010\\\u001bnZ\u0005\u001cl`\u0014V\u0007,l`\u0012VS*\u0007,l`\u0012VS*\nV-g\u0002J\u001ee\bi,\u000f3ceGU\u0000f\u001f-|\u0006G\u00010Z\u000f4bxGRIh\u0015b`\u0002R\u00070Z\u000fZic\u0002@Id\u0015y,\u0002K\u0000y\u000e\u0007J7,\u0016F\u0000~\b9ec\u000eP\f0Z\t3ceGU\u0000f\u001f-", '\u0026', 90);
        decode(decoded, count, "y =X\u0014S&\u0012\u0019\u0012-%\\[O-\u00123%C\u000eDb[+d\\\u001eB6[**\u000f\ta '[\u0012N,\be\t\u0003\u007fd\\\u000fS+\\\"\u001dq-+@\bDbF-!\u000f\u000fX2We+I[U*We2N\u0017T'\b\f\u0012,*\u000f\bD!F,+A[1f<4J[@bA '[\u0012N,\u0012$*K[@bY =X\u0014S&\u00121+\u000f\tD#Ve0G\u001eH0\u00123%C\u000eDl\u0016\u0012++[[G-G+ \u000f\u0012ObA '[\u0012N,\u0012\nf7=\u000f\u001aF#[+j\u0004F71J\u0006\u0000\u007fdF\u0015U\by =X\u0014S&\u0012\ty =X\u0014S&\be\u001du,2J[U*We4N\u000fIb]#dN\u0015\u0001+\\,dI\u0012M'\u001c\u000e|*0\u000f\u001a\u0001,G(&J\t\u001bb\n\u0001\u007fdM\u0014N.W$*", '\b', 18);
        strings = decoded;
    }

/**
 * Constructor - to verify file exists
 *
 * @param str : the file path to read.
 */

    public IniFile(String str) throws Exception {
        this.filePath = str;
        File iniFile = new File(str);
        if(!iniFile.exists()) {
            throw new Exception(strings[15] + str + strings[12]);
        }
    }

/**
 * Private utility routine to get the section and keyword
 *
 * @param section the name of the section in the ini file
 * @param keyword the name of the keyword to match within the section
 * @return the value read from the ini file that matched the search criteria.  No comments.
 */

    private String findValue(String section, String keyword) throws Exception  {

        String data = DigiToll_INILogic.getState();
        String sec = "[" + section.trim().toLowerCase() + "]";
        String kw = keyword.trim().toLowerCase();
        FileReader fReader = new FileReader(filePath);
        BufferedReader bufReader = new BufferedReader(fReader);
        String line = bufReader.readLine();
        while (line != null) {
            line = line.trim();
            line = line.toLowerCase();
            if (data == null) {
                break;
            }
            boolean sectionFlag = isSectionHeader(line);
            if (sectionFlag && line.equals(sec)) {
                line = bufReader.readLine();
                while (line != null) {
                    line = line.trim();
                    sectionFlag = isSectionHeader(line);
                    if (sectionFlag) {
                        throw new Exception(strings[16] + kw + strings[0] + sec);
                    }
                    String word = line.toLowerCase();
                    if (word.startsWith(kw)) {
                        try {
                            StringTokenizer lnTokens = new StringTokenizer(line, "=");
                            if (lnTokens.countTokens() == 1) {
                                return "";
                            }
                            lnTokens.nextToken();
                            word = lnTokens.nextToken();
                            while (lnTokens.hasMoreTokens()) {
                                word = "" + lnTokens.nextToken();
                            }
                            return stripComment(word);
                        } catch (NoSuchElementException ex) {
                            throw new Exception(strings[27] + kw + strings[17] + sec);
                        }
                    }
                    line = bufReader.readLine();
                }
            }
            line = bufReader.readLine();
        }
        if (data != null) {
            bufReader.close();
        }
        throw new Exception(strings[5] + kw + strings[23] + sec);
    }


/**
 * Strips the comment from a line found in the ini file.
 * <p>
 * @param line the line within the ini file that is to be stripped of comment
 * @return a string without a comment
 */

    private String stripComment(String line) {
        int position = line.indexOf('#');
        String text;
        if (position == -1) {
            text = line.trim();
        } else {
            text = line.substring(0,position).trim();
        }
        return text;
    }


/**
 * Routine to get text value associated with a section and keyword
 *
 * @param section the name of the section in the ini file
 * @param keyword the name of the keyword to match within the section
 * @return the matched string
 */

    public String getString(String section, String keyword) throws Exception {
        return findValue(section, keyword);
    }


/**
 * Routine to get int value associated with a section and keyword
 *
 * @param section the name of the section in the ini file
 * @param keyword the name of the keyword to match within the section
 * @return the matched number as Int
 */

    public int getInt(String section, String keyword) throws Exception {

        String line = findValue(section, keyword);
        try {
            return Integer.parseInt(line);
        } catch (Exception ex) {
            throw new Exception(strings[30] + line + strings[1] + section + strings[2] + keyword);
        }
    }


/**
 * Routine to get Boolean value associated with a section and keyword
 *
 * @param section the name of the section in the ini file
 * @param keyword the name of the keyword to match within the section
 * @return the matched value as boolean
 */

    public boolean getBool(String section, String keyword) throws Exception {

        String data = DigiToll_INILogic.getState();
        String word;
        word = findValue(section, keyword);
        boolean retval;
        retval = (word.toLowerCase().equals(strings[25]));
        if(data == null) {
            return retval;
        }
        if(retval) {
            return true;
        }
        if(word.toLowerCase().equals(strings[6])) {
            return false;
        } else {
            throw new Exception(strings[11] + word + strings[21] + section + strings[9] + keyword);
        }
    }

/**
 * A check to see if this line qualifies as a section header in the ini file
 *
 * @param str the string in the ini file that is to be tested
 * @return true if the line qualifies as a section header
 */

    private boolean isSectionHeader(String str)   {
        String data = DigiToll_INILogic.getState();
        int strLength = str.length();
        if(data == null) {
            return (strLength & 1) != 0;
        }
        if(strLength <= 2) {
            return false;
        }
        if(str.startsWith("[") && str.endsWith("]")) {
            return true;
        }
        return false;
    }



/**
 * A test class for the IniFile
 */

    public static void main(String[] args) {

        System.out.println(strings[4]);
        String data = DigiToll_INILogic.getState();
        System.out.println(strings[29]);
        System.out.println(strings[22]);
        System.out.println("");
        System.out.print(strings[10]);
        BufferedReader bufReader = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            IniFile myIni;
            try {
                myIni = new IniFile(bufReader.readLine());
            } catch (Exception ex) {
                ex.printStackTrace();
                System.out.print(strings[3]);
                continue;
            }
            for (;;) {
                try {
                    System.out.println(strings[20]);
                    System.out.println(strings[19]);
                    System.out.println(strings[26]);
                    System.out.println(strings[31]);
                    System.out.println(strings[13]);
                    System.out.print(strings[14]);
                    int ans = Integer.parseInt(bufReader.readLine());
                    if (ans == 0) {
                        System.exit(0);
                    }
                    System.out.print(strings[18]);
                    String section = bufReader.readLine();
                    System.out.print(strings[28]);
                    String keyword = bufReader.readLine();
                    if (data == null) {
                        System.out.println(strings[7] + myIni.getInt(section, keyword) + "");
                        System.out.println(strings[7] + myIni.getBool(section, keyword) + "");
                    } else {
                        switch (ans) {
                            case 1:
                                System.out.println(strings[8] + myIni.getString(section, keyword) + "");
                                break;
                            case 2:
                                System.out.println(strings[7] + myIni.getInt(section, keyword) + "");
                                break;

                            case 3:
                                System.out.println(strings[7] + myIni.getBool(section, keyword) + "");
                                break;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    System.out.println(strings[24]);
                }
            }
        }
    }

	// Decodes one block of chunks into target; the first chunk's length is given,
	// every later chunk is preceded by its length character.
	private static int decode(String[] target, int index, String block, int length, int key) {
		int position = -1;
		while (true) {
			position++;
			char[] sb = block.substring(position, position + length).toCharArray();
			for (int i = 0; i < sb.length; i += 1) {
				int code;
				switch (i % 7) {
					case 0:
						code = 32;
						break;
					case 1:
						code = 87;
						break;
					case 2:
						code = 86;
						break;
					case 3:
						code = 61;
						break;
					case 4:
						code = 105;
						break;
					case 5:
						code = 51;
						break;
					default:
						code = 80;
						break;
				}
				sb[i] = (char) (sb[i] ^ (key ^ code));
			}
			target[index++] = (new String(sb)).intern();
			position += length;
			if (position >= block.length()) {
				return index;
			}
			length = block.charAt(position);
		}
	}

}
