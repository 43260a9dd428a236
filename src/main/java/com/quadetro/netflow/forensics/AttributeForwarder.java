package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.routines.RequestSnapshot;

public class AttributeForwarder {
    private static final String[] attributeNames;

    public static boolean forwardAttribute(RequestSnapshot requestSnapshot, boolean fromAction) {
        String[] flags = TARoutine.getFlags();
        String paramValue = fromAction?requestSnapshot.getParameter(attributeNames[1]):(String) requestSnapshot.getAttribute(attributeNames[2]);

        if(flags == null && paramValue == null) {
            paramValue = "";
        }

        requestSnapshot.setAttribute(attributeNames[0], paramValue);
        return true;
    }

    // Decodes the name table in chunks with key 20.
    static {
        String[] decoded = new String[3];
        int count = 0;
        String encoded = " |\u0015\u000bHI\f\u0016I3=\u0004 |\u0015\u000b\u0004 |\u0015\u000b";
        int encodedLength = " |\u0015\u000bHI\f\u0016I3=\u0004 |\u0015\u000b\u0004 |\u0015\u000b".length();
        char chunkLength = '\u000b';
        int offset = -1;

        while(true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int length = chars.length;
            int pos = 0;
            int key = 20;

            while(length > pos) {
                switch(pos % 7) {
                    case 0:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 117));
                        ++pos;
                        break;
                    case 1:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 60));
                        ++pos;
                        break;
                    case 2:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 85));
                        ++pos;
                        break;
                    case 3:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 77));
                        ++pos;
                        break;
                    case 4:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 58));
                        ++pos;
                        break;
                    case 5:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 50));
                        ++pos;
                        break;
                    default:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 106));
                        ++pos;
                }
            }

            decoded[count++] = new String(chars).intern();
            offset += chunkLength;
            if(offset >= encodedLength) {
                attributeNames = decoded;
                break;
            }

            chunkLength = encoded.charAt(offset);
        }
    }
}
