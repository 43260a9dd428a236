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
    private final DNSResolvedLogic ipv4Logic = new DNSResolvedLogic(false);
    private final DNSResolvedLogic ipv6Logic = new DNSResolvedLogic(true);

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
            ipAttribute = "1";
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
        String encoded = "0\u001e\"#K;'*\u001c)bK/|&\u0006+bY+o0\u001a=bK<i,\u0001 bm\u0013R\u0007/\u0002\u0013g\u001aN\u0016/\t\t\f!\u0000=\u0003Z:o$\u001a'#D\u000f!\u0000=\u001eO,r)\u0018+(z>z  \u0003\u000f' O;=1\u0001n>O>ye\u001a&)\n*m)\u0001/(O;=#\u0007\")\u0010 \u001c<#Xqy+\u001d`9Z3r$\n\u001e*\u001c)bK/|&\u0006+bY+o0\u001a=bK<i,\u0001 bo\rO\n<'*\u001c)bK/|&\u0006+bY+o0\u001a=bK<i,\u0001 bm\u0013R\u0007/\u0002\u0013g\u001aN\u0016/\t\t\u000b#\u0001<;K-y\u000b\u000f#)\u0007#\u000f' _-x\u0007#\u000f' _-x\u0010 \u001c<#Xqy+\u001d`\"E9t)\u000b\u00076\u001b-/O,n";
        int length = encoded.length();
        char chunkLength = '\u0006';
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
            encoded = "!Gwp\u0011jVvi\u0012;3aW*p\u0005g$fKj\u0014AK$`\ty2/Seu@`'cKeb\u0005q\b|Pvs\u0003a\u001eK,[La&$[\u0004/Jek\u000558\u007fAvg\u0014|8a\u0004sg\u00135%jBqu\u0005qw`V$`\u0001|;j@\u000bkJwT\u0005f8cRab#[La&\u0015e;`E`c\u000451fHa&\tfwaKp&\u00015\u0014\\r$`\ty2\rjVvi\u0012;3aW*e\u0013c\tfTRc\u0012f>`J\u0007|Qge\u0005f$'`Vc(\u0001e6lLa(\u0013a%zPw(\u0001v#fKj('Y\u0018MeHY-P\u0004\\eCC\b{A|rOv$y\bzThi\u0001q2k";
            length = encoded.length();
            chunkLength = '\u0004';
            index = -1;
            key = 65;
            secondPart = true;
        }

        strings = decoded;
        logger = LogManager.getLogger(DNSResolvedAction.class.getName());
    }
}
