package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.CommonAction;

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

public final class NetworkV6Action
    extends CommonAction
{
    private static Logger logger = LogManager.getLogger(NetworkV6Action.class.getName());

    public NetworkV6Action()
    {
        forwardName = (strings[13]);
    }

    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        ActionMessages msgs = new ActionMessages();
        String ctxForward = strings[23];
        byte fileBytes[] = null;
        String status = request.getParameter(strings[1]);
        if(status == null)
            status = "";
        if(status.equals(strings[24]))
        {
            NetworkUploadForm networkForm = (NetworkUploadForm)form;
            FormFile networkCSV = networkForm.getNetworkCSV();
            if(networkCSV == null)
            {
                logger.fatal(strings[22]);
                msgs.add(strings[25], new ActionMessage(strings[15]));
                saveErrors(request, msgs);
                closeConnection(request);
                return mapping.findForward(strings[8]);
            }
            String fileMime = networkCSV.getContentType();
            boolean isValid = fileMime.toLowerCase().equals(strings[2]);
            if(!isValid)
                isValid = networkCSV.getFileName().toLowerCase().endsWith(strings[17]);
            if(!isValid)
            {
                logger.fatal(strings[9]);
                msgs.add(strings[12], new ActionMessage(strings[0]));
                saveErrors(request, msgs);
                closeConnection(request);
                return mapping.findForward(strings[16]);
            }
            try
            {
                fileBytes = networkCSV.getFileData();
            }
            catch(IOException err)
            {
                logger.fatal(strings[6], err);
                msgs.add(strings[25], new ActionMessage(strings[14]));
                saveErrors(request, msgs);
                closeConnection(request);
                return mapping.findForward(strings[8]);
            }
        }
        boolean permissiveOverride = NetworkLogic.operateLogic(request, fileBytes);
        if(permissiveOverride)
        {
            String assignedTo = (String)request.getAttribute(strings[10]);
            if(assignedTo == null)
                assignedTo = "";
            boolean isAssigned = assignedTo.equals(strings[5]);
            if(isAssigned)
                ctxForward = (strings[7]);
            else
            if(assignedTo.equals(strings[26]))
            {
                String netName = (String)request.getAttribute(strings[19]);
                String netNameClean = netName != null ? (!netName.equals("") ? netName : "") : "";
                ctxForward = (strings[4]);
                isAssigned = netNameClean.equals("");
                if(isAssigned)
                    request.setAttribute(strings[11], strings[18]);
                else
                    request.setAttribute(strings[3], strings[20]);
            }
            request.setAttribute(strings[21], ctxForward);
            closeConnection(request);
            return mapping.findForward(ctxForward);
        }
        logger.fatal(strings[27]);
        closeConnection(request);
        return mapping.findForward(strings[8]);
    }

    private static final String strings[];

    // Decodes the string table: two encoded segments, each a sequence of length-prefixed XOR-masked chunks.
    static
    {
        String as[] = new String[28];
        int i = 0;
        String data = "G\u000b$\\hC)G\r!\\h\u0006iL\u0016\"Pi\u001b\tM\t3A{\u0019.M\u0017\bV\u001c.G5\u000e4T\u0007C\u001d2uu\u001f*\u0007Q\f5P\u007f\u001e4\u0004G\u001d?G-d\u0018?_\u007f\tgV\u0016vA\u007f\f#\u0002\r>V:\u00187N\u00167W\u007f\tgk) \u0005:\u0003\"V\u000e9AqM!K\u00153\u0004G\u001d?G\u0007D\u0018?_o\u001f\"0v\u00113\u0013o\u001d+M\u00182V~M\u000er\u000f`\u0013t\b3U\u0016$X:\u000b.N\u001cvZiM)M\rvR:.\u0014tY0Zv\b\u0006C\u001a\"Zu\u0003\u0007C\u001d2uu\u001f*\nL\u001c\"Du\u001f,a*\u0000\tL\u001c\"Du\u001f,tO";
        int dataLength = "G\u000b$\\hC)G\r!\\h\u0006iL\u0016\"Pi\u001b\tM\t3A{\u0019.M\u0017\bV\u001c.G5\u000e4T\u0007C\u001d2uu\u001f*\u0007Q\f5P\u007f\u001e4\u0004G\u001d?G-d\u0018?_\u007f\tgV\u0016vA\u007f\f#\u0002\r>V:\u00187N\u00167W\u007f\tgk) \u0005:\u0003\"V\u000e9AqM!K\u00153\u0004G\u001d?G\u0007D\u0018?_o\u001f\"0v\u00113\u0013o\u001d+M\u00182V~M\u000er\u000f`\u0013t\b3U\u0016$X:\u000b.N\u001cvZiM)M\rvR:.\u0014tY0Zv\b\u0006C\u001a\"Zu\u0003\u0007C\u001d2uu\u001f*\nL\u001c\"Du\u001f,a*\u0000\tL\u001c\"Du\u001f,tO".length();
        char chunkLength = '\u0014';
        int offset = -1;
        int key = 58;
        boolean secondPart = false;
        while(true)
        {
            offset++;
            char chars[] = data.substring(offset, offset + chunkLength).toCharArray();
            for(int j = 0; j < chars.length; j++)
            {
                int mask;
                switch(j % 7)
                {
                case 0:
                    mask = 24;
                    break;

                case 1:
                    mask = 67;
                    break;

                case 2:
                    mask = 108;
                    break;

                case 3:
                    mask = 9;
                    break;

                case 4:
                    mask = 32;
                    break;

                case 5:
                    mask = 87;
                    break;

                default:
                    mask = 125;
                    break;
                }
                chars[j] = (char)(chars[j] ^ (key ^ mask));
            }
            as[i++] = new String(chars).intern();
            if((offset += chunkLength) < dataLength)
            {
                chunkLength = data.charAt(offset);
                continue;
            }
            if(secondPart)
                break;
            secondPart = true;
            data = "\u000fCl\u0014 \u000ba\u000fEi\u0014 N!\u0018T\u007f\u001f4Lc\u000f\u0014\u000fCl\u0014 \u000ba\u000fEi\u0014 N!\u0004^x\u0012>@\u0007\fPw\u0017'Wj\u0004DRm\r\u0003\u0004Ti\u000e\u0019Tp\u001f\u0010Dl\u0001g\u007f\u0017'@|\b\u0019Tp\u001f\u0010Dl\u0001\u000b\f^l\f3Wk$Ps\u001e!$^>2\u0002S9J_{\u000f%J}\u0001\u0011x\u0012>@/\u001dPm['Uc\u0005Pz\u001e6\u0007\u0019D}\u00187V|\u0006\u001fAr\u00143A\n\u0004Tj\f=Wd)bH\u0003\u000bUz(#ahMrKj\u001eFq\t9\u0005`\u001aTl\u001a&L`\u0004\u0011l\u001e4P|\u000fU>\u0014 \u0005i\u000bXr\u001e6";
            dataLength = "\u000fCl\u0014 \u000ba\u000fEi\u0014 N!\u0018T\u007f\u001f4Lc\u000f\u0014\u000fCl\u0014 \u000ba\u000fEi\u0014 N!\u0004^x\u0012>@\u0007\fPw\u0017'Wj\u0004DRm\r\u0003\u0004Ti\u000e\u0019Tp\u001f\u0010Dl\u0001g\u007f\u0017'@|\b\u0019Tp\u001f\u0010Dl\u0001\u000b\f^l\f3Wk$Ps\u001e!$^>2\u0002S9J_{\u000f%J}\u0001\u0011x\u0012>@/\u001dPm['Uc\u0005Pz\u001e6\u0007\u0019D}\u00187V|\u0006\u001fAr\u00143A\n\u0004Tj\f=Wd)bH\u0003\u000bUz(#ahMrKj\u001eFq\t9\u0005`\u001aTl\u001a&L`\u0004\u0011l\u001e4P|\u000fU>\u0014 \u0005i\u000bXr\u001e6".length();
            chunkLength = '\u0016';
            offset = -1;
            key = 114;
        }
        strings = as;
    }
}
