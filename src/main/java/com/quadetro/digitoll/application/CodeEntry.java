package com.quadetro.digitoll.application;

/**
 * <p/>
 * This class defines the attributes of a code entry, typeID, codeID,
 * codeName
 */
public class CodeEntry {

  public int typeID;

  public int codeID;

  public String codeName;

  public CodeEntry(int type_id, int code_id, String code_name) {
    typeID = type_id;
    codeID = code_id;
    codeName = code_name;
  }

  /**
   * Parse code from the merged one.
   *
   * @param unitedCode e.g.0x0102
   * @return Decoded integer <tt>t1,c1</tt>
   */
  public static int[] getKeys(int unitedCode) {

    int[] decodedData = new int[2];

    int bitMask = 0xFFFF;

    int offset = 8;

    decodedData[0] = ((unitedCode & bitMask) >> offset);

    decodedData[1] = unitedCode & 0xFF;

    return decodedData;
  }

  /**
   * Parse codeID from the merged String, returns null if it is not a number
   *
   * @param unitedCode e.g.0x0102
   * @return Decoded integer <tt>t1,c1</tt>
   */
  public static int[] getKeys(String unitedCode) {
    int[] intMap;
    try {
      intMap = getKeys(Integer.parseInt(unitedCode));
    } catch (Exception e) {
      intMap = null;
    }
    return intMap;
  }
}
