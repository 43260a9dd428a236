package com.quadetro.netflow.forensics;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ParameterReader {
    private static Logger log;
    private static final String[] strings;

    public static boolean readRequestParams(ServletRequest request, boolean fromAction) {
        ActionMessages messages = new ActionMessages();
        String[] flags = TARoutine.getFlags();
        String currentKey = null;
        String requestPassPhase = fromAction?request.getParameter(strings[10]):(String) request.getAttribute(strings[5]);
        String passUnified = "";
        String passTz = "";
        String passKs = "";
        String passView = "";
        String passPhase = requestPassPhase;
        if(flags == null && requestPassPhase != null && !requestPassPhase.equals("")) {
            String[] arr = requestPassPhase.split(",");
            int length = arr.length;

            if(length > 0) {
                passUnified = arr[0];
            }

            if(length > 1) {
                passTz = arr[1];
            }

            if(length > 2) {
                passKs = arr[2];
            }

            if(length > 3) {
                passView = arr[3];
            }

            if(!InputValidator.Validate(request, strings[4], "", "", passUnified, "")) {
                return false;
            }

            passPhase = passUnified;
            length = Integer.parseInt(passPhase);

            if(length > 1) {
                passTz = "";
            }

            passPhase = request.getParameter(strings[6]);
        } else if(flags == null) {
            passPhase = request.getParameter(strings[6]);
        }

        // Without flags the values are stored as request attributes; otherwise the raw value is carried on.
        if(flags == null) {
            if(passPhase != null && !passPhase.equals("")) {
                passKs = passPhase;
            }

            if(!passUnified.equals("")) {
                passTz = "";
                passKs = "";
            }

            request.setAttribute(strings[4], passUnified);
            request.setAttribute(strings[2], passTz);
            request.setAttribute(strings[1], passKs);
            request.setAttribute(strings[14], passView);
            passPhase = "";
        }
        currentKey = "";
        String passPhase1 = fromAction?request.getParameter(strings[15]):(String) request.getAttribute(strings[7]);
        if(flags != null || passPhase1 != null) {
            String[] arr = passPhase1.split(",");
            if(flags == null) {
                if(arr.length < 2) {
                    log.fatal(strings[9] + passPhase1);
                    messages.add(strings[16], new ActionMessage(strings[11]));
                    request.setAttribute(strings[12], messages);
                    return false;
                }
                passPhase = arr[0];
            }
            currentKey = arr[1];
        }

        request.setAttribute(strings[8], passPhase);
        request.setAttribute(strings[0], currentKey);
        passKs = fromAction?request.getParameter(strings[3]):(String) request.getAttribute(strings[13]);
        passTz = passKs;
        if(flags == null && passKs == null) {
            passTz = "";
        }

        request.setAttribute(strings[17], passTz);
        return true;
    }

    // Decodes the name table in chunks: the first part with key 3, the second with key 92.
    static {
        String[] decoded = new String[18];
        int count = 0;
        String encoded = "'K!N4M\u0004\u0004g\t^?\u0004'K)H\u0004'K6A\u0002\u0001`\t'K7U/Y\b\u000fw\u0002'K\u0007'K2S'L\u0004\u0005'K)^?\u0007'K2S'L\u0004";
        int encodedLength = "'K!N4M\u0004\u0004g\t^?\u0004'K)H\u0004'K6A\u0002\u0001`\t'K7U/Y\b\u000fw\u0002'K\u0007'K2S'L\u0004\u0005'K)^?\u0007'K2S'L\u0004".length();
        char chunkLength = '\f';
        int offset = -1;
        int key = 3;
        boolean lastPart = false;

        while(true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int length = chars.length;
            int pos = 0;

            while(length > pos) {
                switch(pos % 7) {
                    case 0:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 105));
                        ++pos;
                        break;
                    case 1:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 16));
                        ++pos;
                        break;
                    case 2:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 65));
                        ++pos;
                        break;
                    case 3:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 56));
                        ++pos;
                        break;
                    case 4:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 69));
                        ++pos;
                        break;
                    case 5:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 60));
                        ++pos;
                        break;
                    default:
                        chars[pos] = (char)(chars[pos] ^ (key ^ 98));
                        ++pos;
                }
            }

            decoded[count++] = new String(chars).intern();
            offset += chunkLength;
            if(offset < encodedLength) {
                chunkLength = encoded.charAt(offset);
                continue;
            }

            if(lastPart) {
                strings = decoded;
                log = LogManager.getLogger(ParameterReader.class.getName());
                break;
            }

            encoded = "e-o\u0005t\u0005JP>O\u0001x\u0004[Gv=\nv\u0014\u001eTlm\fx\u0013[\u0015-s\u00009\u000b[Lv=\u0002x\u0014\u0015P>o\u000bkNXZ>x\nj\t]Fbp\u001cr\u0005G\u001eZ>zJx\u0010_V$xJj\u0014L@8nJx\u0003J\\#sJ\\2lz\u001e\u0002^?\u0006x\u0014k\r|\u0017\u0005x\u0014v\u0001`\u0005x\u0014v\u0001`\tx\u0014v\u0017O\u0001R@)";
            encodedLength = "e-o\u0005t\u0005JP>O\u0001x\u0004[Gv=\nv\u0014\u001eTlm\fx\u0013[\u0015-s\u00009\u000b[Lv=\u0002x\u0014\u0015P>o\u000bkNXZ>x\nj\t]Fbp\u001cr\u0005G\u001eZ>zJx\u0010_V$xJj\u0014L@8nJx\u0003J\\#sJ\\2lz\u001e\u0002^?\u0006x\u0014k\r|\u0017\u0005x\u0014v\u0001`\u0005x\u0014v\u0001`\tx\u0014v\u0017O\u0001R@)".length();
            chunkLength = '\u0026';
            offset = -1;
            key = 92;
            lastPart = true;
        }
    }
}
