/*
 * Holds one threat category as an id, a name, a class id and a display colour; the four-argument
 * constructor copies its arguments as given, while the no-argument one sets empty defaults and
 * takes the colour built once, at class load, by decode.
 */
package com.quadetro.quadetro.dashboard;

public class ThreatCategory
{
    public int categoryID;
    public String name;
    public int classID;
    public String displayColor;

    private static final String defaultDisplayColor = decode("_z\u0016\u001bv?y", 105);

    // Reverses the per-character XOR applied to the stored string
    private static String decode(String encoded, int key)
    {
        char[] chars = encoded.toCharArray();
        for (int k = 0; k < chars.length; k++)
        {
            int mask;
            switch (k % 7)
            {
                case 0: mask = 21; break;
                case 1: mask = 43; break;
                case 2: mask = 79; break;
                case 3: mask = 74; break;
                case 4: mask = 47; break;
                case 5: mask = 110; break;
                default: mask = 32; break;
            }
            // The XOR value depends on the position: k % 7 picks the mask, so index 7 reuses the
            // mask of index 0 and index 8 that of index 1.
            chars[k] = (char) (chars[k] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }//decode

    public ThreatCategory()
    {
        categoryID = 0;
        name = "";
        categoryID = 0;
        displayColor = defaultDisplayColor;
    }//constructor


    public ThreatCategory(
            int    a_categoryID,
            String a_name,
            int a_classID,
            String a_displayColor)
    {
        categoryID = a_categoryID;
        name = a_name;
        classID = a_classID;
        displayColor = a_displayColor;
    }


}//ThreatCategory
