package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.transtable.TransStruct;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

public final class DNSResolvedAction
        extends CommonAction
{
    private static Logger logger;
    private static final String[] strings;

    public DNSResolvedAction()
    {
        this.forwardName = strings[18];
    }

    @Override
    public ActionForward commonExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) {
        ActionMessages     messages = new ActionMessages();

        String forward = strings[22];
        String ipAttribute = (String)request.getAttribute(strings[16]);
        if ( ipAttribute == null || ipAttribute.equals("") ) {
            ipAttribute = "";
        }
        int ipValue = Integer.parseInt(ipAttribute);

        byte ipVersion = TransStruct.getIPversion(ipValue);
        if ( ipVersion != 4 && ipVersion != 6 ) {
            messages.add(strings[7], new ActionMessage(strings[14]));
            request.setAttribute(strings[6], messages);
            closeConnection(request);
            return mapping.findForward(strings[10]);
        }
        request.setAttribute(strings[21], ipVersion + "");

        byte[] data = null;
        String actionType = request.getParameter(strings[2]);
        if ( actionType == null ) {
            actionType = "";
        }

        if ( actionType.equals(strings[0]) ) {
            FormFile networkCSV = ((NetworkUploadForm) form).getNetworkCSV();
            if ( networkCSV == null ) {
                logger.fatal(strings[15]);
                messages.add(strings[23], new ActionMessage(strings[11]));
                saveErrors(request, messages);
                closeConnection(request);
                return mapping.findForward(strings[9]);
            }

            // Accept the upload by content type, or else by file extension
            String contentType = networkCSV.getContentType();
            boolean accepted = contentType.toLowerCase().equals(strings[24]);
            if ( !accepted ) {
                accepted = networkCSV.getFileName().toLowerCase().endsWith(strings[13]);
            }
            if ( !accepted ) {
                logger.fatal(strings[19]);
                messages.add(strings[1], new ActionMessage(strings[20]));
                saveErrors(request, messages);
                closeConnection(request);
                return mapping.findForward(strings[9]);
            }

            try {
                data = networkCSV.getFileData();
            } catch (IOException e) {
                logger.fatal(strings[4], e);
                messages.add(strings[23], new ActionMessage(strings[5]));
                saveErrors(request, messages);
                closeConnection(request);
                return mapping.findForward(strings[9]);
            }
        }

        boolean succeeded;
        if ( ipVersion == 4 ) {
            succeeded = ipv4Logic.operateLogic(request, data);
        } else {
            succeeded = ipv6Logic.operateLogic(request, data);
        }

        if ( !succeeded ) {
            logger.fatal(strings[17]);
            closeConnection(request);
            return mapping.findForward(strings[9]);
        }

        String resultAttribute = (String)request.getAttribute(strings[3]);
        if ( resultAttribute == null ) {
            resultAttribute = "";
        }
        if ( resultAttribute.equals(strings[25]) ) {
            forward = strings[12];
        }
        request.setAttribute(strings[8], forward);
        closeConnection(request);
        return mapping.findForward(forward);
    }

    // Decodes the string table: length-prefixed chunks from two encoded parts, each XOR-masked
    static
    {
        String[] decoded = new String[26];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        char chunkLength = '\u0004';
        int index = -1;
        int key = 11;
        boolean secondPart = false;

        while (true) {
            index++;
            char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 78;
                        break;
                    case 1:
                        mask = 101;
                        break;
                    case 2:
                        mask = 69;
                        break;
                    case 3:
                        mask = 71;
                        break;
                    case 4:
                        mask = 33;
                        break;
                    case 5:
                        mask = 84;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();

            if ((index += chunkLength) < length) {
                chunkLength = encoded.charAt(index);
                continue;
            }
            if (secondPart) {
                break;
            }
            encoded = "";
            length = encoded.length();
            chunkLength = '\n';
            index = -1;
            key = 65;
            secondPart = true;
        }

        strings = decoded;
        logger = LogManager.getLogger(DNSResolvedAction.class.getName());
    }
}
