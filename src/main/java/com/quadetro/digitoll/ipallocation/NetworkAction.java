package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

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

public final class NetworkAction extends CommonAction
{
    private static Logger logger;
    private static final String[] strings;
    
    @Override
    public ActionForward commonExecute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request, final HttpServletResponse response) {
        final ActionMessages errors = new ActionMessages();
        final DigitollException[] qaGuard = IPv4.getGuards();
        final String[] className = NetworkAction.strings;
        final String methodName = className[27];
        byte[] networkCSVBytes = null;
        String pipe = className[2];
        String p_Action2 = request.getParameter(pipe);
        if (qaGuard == null && p_Action2 == null) {
            p_Action2 = "";
        }
        readUpload: {
            if (p_Action2.equals(NetworkAction.strings[3])) {
                final NetworkUploadForm pForm2 = (NetworkUploadForm)form;
                final FormFile networkCSV = pForm2.getNetworkCSV();
                if (qaGuard != null) {
                    return mapping.findForward(NetworkAction.strings[4]);
                }
                if (networkCSV != null) {
                    final String contentType = networkCSV.getContentType();
                    final boolean isCSVFile = (contentType.toLowerCase().equals(NetworkAction.strings[22]) || networkCSV.getFileName().toLowerCase().endsWith(NetworkAction.strings[23]));
                    if (!isCSVFile) {
                        NetworkAction.logger.fatal(NetworkAction.strings[12]);
                        pipe = NetworkAction.strings[18];
                        final String errorMsg = NetworkAction.strings[26];
                        errors.add(pipe, new ActionMessage(errorMsg));
                        this.saveErrors(request, (ActionMessages)errors);
                        this.closeConnection(request);
                        final String forward = NetworkAction.strings[1];
                        return mapping.findForward(forward);
                    }
                    try {
                        networkCSVBytes = networkCSV.getFileData();
                        break readUpload;
                    }
                    catch (IOException e) {
                        NetworkAction.logger.fatal(NetworkAction.strings[24], e);
                        pipe = NetworkAction.strings[10];
                        final String errorMsg = NetworkAction.strings[9];
                        errors.add(pipe, new ActionMessage(errorMsg));
                        this.saveErrors(request, (ActionMessages)errors);
                        this.closeConnection(request);
                        final String forward = NetworkAction.strings[4];
                        return mapping.findForward(forward);
                    }
                }
                NetworkAction.logger.fatal(NetworkAction.strings[25]);
                pipe = NetworkAction.strings[10];
                final String error = NetworkAction.strings[7];
                errors.add(pipe, new ActionMessage(error));
                this.saveErrors(request, (ActionMessages)errors);
                this.closeConnection(request);
                final String forward = NetworkAction.strings[4];
                return mapping.findForward(forward);
            }
        }
        boolean operationResult;
        operationResult = NetworkLogic2.operateLogic(request, networkCSVBytes);
        if (qaGuard != null) {
            return mapping.findForward(NetworkAction.strings[4]);
        }
        if (operationResult) {
            String action = (String)request.getAttribute(NetworkAction.strings[11]);
            if (action == null) {
                action = "";
            }
            String forwardTo = methodName;
            if (action.equals(NetworkAction.strings[16])) {
                forwardTo = NetworkAction.strings[5];
            }
            else if (action.equals(NetworkAction.strings[21])) {
                String sendBackValues = (String)request.getAttribute(NetworkAction.strings[15]);
                if (sendBackValues == null) {
                    sendBackValues = "";
                }
                if (sendBackValues.equals("")) {
                    request.setAttribute(NetworkAction.strings[8], (Object)NetworkAction.strings[6]);
                }
                else {
                    request.setAttribute(NetworkAction.strings[20], (Object)NetworkAction.strings[14]);
                }
                forwardTo = NetworkAction.strings[19];
            }
            request.setAttribute(NetworkAction.strings[0], (Object)forwardTo);
            this.closeConnection(request);
            final String forward = forwardTo;
            return mapping.findForward(forward);
        }
        NetworkAction.logger.fatal(NetworkAction.strings[17]);
        this.closeConnection(request);
        final String forward = NetworkAction.strings[4];
        return mapping.findForward(forward);
    }
    
    public NetworkAction() {
        this.actionName = NetworkAction.strings[13];
    }
    
    static {
        // strings are stored as length-prefixed parts, each char masked by xor
        final String[] array = new String[28];
        int count = 0;
        String encoded = "J?[^Gv6b1DL\u0007J1@ESv7\tC L[Gp;C>\u0006Y EFG`\u0007J1@ESv7\u0004I4@]\u0003B5^\u0014I\"[FT*<I$^FTo|B?O@Ja\u0007M4MoIv?\u0016I\"[FT*<I$^FTo|^5HM@m>I\nB5]^Iv9o\u0003\u007f\u0006M3]@Ij+x8L\tSt>C1MLB$<I$^FTorJ9EL\u0006m!\f>F]\u0006ero\u0003\u007f\t@m>I\u0007B5]^Iv9";
        int length = "J?[^Gv6b1DL\u0007J1@ESv7\tC L[Gp;C>\u0006Y EFG`\u0007J1@ESv7\u0004I4@]\u0003B5^\u0014I\"[FT*<I$^FTo|B?O@Ja\u0007M4MoIv?\u0016I\"[FT*<I$^FTo|^5HM@m>I\nB5]^Iv9o\u0003\u007f\u0006M3]@Ij+x8L\tSt>C1MLB$<I$^FTorJ9EL\u0006m!\f>F]\u0006ero\u0003\u007f\t@m>I\u0007B5]^Iv9".length();
        char partLength = '\u000b';
        int position = -1;
        int xorKey = 32;
        boolean secondBlock = false;
        while (true) {
            ++position;
            final char[] charArray = encoded.substring(position, position + partLength).toCharArray();
            for (int i = 0; i < charArray.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 12;
                        break;
                    }
                    case 1: {
                        mask = 112;
                        break;
                    }
                    case 2: {
                        mask = 9;
                        break;
                    }
                    case 3: {
                        mask = 9;
                        break;
                    }
                    case 4: {
                        mask = 6;
                        break;
                    }
                    case 5: {
                        mask = 36;
                        break;
                    }
                    default: {
                        mask = 114;
                        break;
                    }
                }
                charArray[i] = (char)(charArray[i] ^ (xorKey ^ mask));
            }
            array[count++] = new String(charArray).intern();
            if ((position += partLength) < length) {
                partLength = encoded.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            // the second block is decoded with another key
            secondBlock = true;
            encoded = "3Y+!\b\t]+\u000e3Y+!\b\t]+j$)?\rM\u0004%X,1#\u000eY12%\u001aU`S5 8\tJ)S+e8\rX5O !j\u0007L`Z$,&\rZ\n.Y12%\u001aU\u0003o\u0013\u00073I&&/\u001bM\u0007!X!\u0003%\u001aS\u0003!X!\b4Y=1e\u000bM6\u0004n_63(\u0006],)/\f\u001e4Se7/\tZ`H- j\u001dN,S$!/\f\u001e.Y12%\u001aU`Z,)/\u001c\u000eSe+/\u001cI/N.e,\u0001R%\u001c2$9HK0P*$.\rZ\u0014%N7*8FP%H2*8\u0003\u0010.S1&9\u001e\u00073I&&/\u001bM";
            length = "3Y+!\b\t]+\u000e3Y+!\b\t]+j$)?\rM\u0004%X,1#\u000eY12%\u001aU`S5 8\tJ)S+e8\rX5O !j\u0007L`Z$,&\rZ\n.Y12%\u001aU\u0003o\u0013\u00073I&&/\u001bM\u0007!X!\u0003%\u001aS\u0003!X!\b4Y=1e\u000bM6\u0004n_63(\u0006],)/\f\u001e4Se7/\tZ`H- j\u001dN,S$!/\f\u001e.Y12%\u001aU`Z,)/\u001c\u000eSe+/\u001cI/N.e,\u0001R%\u001c2$9HK0P*$.\rZ\u0014%N7*8FP%H2*8\u0003\u0010.S1&9\u001e\u00073I&&/\u001bM".length();
            partLength = '\b';
            position = -1;
            xorKey = 76;
        }
        strings = array;
        NetworkAction.logger = LogManager.getLogger(NetworkAction.class.getName());
    }
}
