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
        int count = decode(decoded, 0, "", '\u000f', 90);
        decode(decoded, count, "", '\u0014', 18);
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
        String sec = "" + section.trim().toLowerCase() + "";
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
                            StringTokenizer lnTokens = new StringTokenizer(line, "");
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
        if(str.startsWith("") && str.endsWith("")) {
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
