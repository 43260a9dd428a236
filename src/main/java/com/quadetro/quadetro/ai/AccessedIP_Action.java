package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.UploadForm;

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

public final class AccessedIP_Action extends CommonAction {

    private static Logger logger = LogManager.getLogger(AccessedIP_Action.class.getName());

    public AccessedIP_Action(){
        super();
        this.actionName = strings[2];
    }
    
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();
        String[] strArrayM = DeviceAI.getCachedStrings();
        String control = strings[4];
        String exParams = request.getParameter(strings[17]);
        if (exParams == null) {
            exParams = "";
        }
        if (exParams.equals(strings[8])) {
            UploadForm myForm = (UploadForm) form;
            FormFile myFile = myForm.getUploadFormFile();
            if (myFile != null) {
                String contentType = myFile.getContentType();
                if (!contentType.toLowerCase().equals(strings[9]) && !myFile.getFileName().toLowerCase().endsWith(strings[13])) {
                    logger.fatal(strings[1]);
                    errors.add(strings[7], new ActionMessage(strings[11]));
                    saveErrors(request, errors);
                    closeConnection(request);
                    return (mapping.findForward(strings[5]));
                }
                try {
                    myFile.getFileData();
                } catch (IOException exc) {
                    logger.fatal(strings[16], exc);
                    errors.add(strings[12], new ActionMessage(strings[15]));
                    saveErrors(request, errors);
                    closeConnection(request);
                    return (mapping.findForward(strings[3]));
                }
            } else {
                logger.fatal(strings[14]);
                errors.add(strings[12], new ActionMessage(strings[6]));
                saveErrors(request, errors);
                closeConnection(request);
                return (mapping.findForward(strings[3]));
            }
        }
        if (AccessedIP.operate(request) == true) {
            request.setAttribute(strings[0], control);
            closeConnection(request);
            return (mapping.findForward(control));
        } else {
            logger.fatal(strings[10]);
            closeConnection(request);
            return (mapping.findForward(strings[3]));
        }
    }

    private static final String[] strings;
    static {
        String[] _fStrings = new String[18];
        int _fi = 0;
        String _decoded = ";\u0001y\u0000\t9]";
        int _dl = ";\u0001y\u0000\t9]".length();
        int _i = -1;
        int _ii = 72;
        char _delim = '\u0007';
        boolean _secondPart = false;
        // each chunk is prefixed by its length; two packed parts use different seeds
        while (true) {
            String _tempStr = _decoded.substring(++_i, _i + _delim);
            char[] _ach = _tempStr.toCharArray();
            int _l = _ach.length;
            for (int _j = 0; _l > _j;) {
                _ach[_j] ^= _ii ^ switch (_j % 7) {
                    case 0 -> 26;
                    case 1 -> 57;
                    case 2 -> 66;
                    case 3 -> 24;
                    case 4 -> 32;
                    case 5 -> 22;
                    default -> 112;
                };
                _j++;
            }
            String _fStr = new String(_ach).intern(); // get the decrypted string
            _fStrings[_fi++] = _fStr;
            if ((_i += _delim) < _dl) {
                _delim = _decoded.charAt(_i);
            } else if (_secondPart) {
                break;
            } else {
                _decoded = "\u0004\u0005~\"\f:J!FT\u0017_<_)\t|#_;J#\u0013n\"\u001bs\u000f1\u000exg\u0019 C Ft4_'@1F|g<\u001aye\u0000t+\u001ag\n\u0004\u0005~\"\f:J!/M\u0007#\u0007t+\n;J\u00076\u0013~$\u001a:\\\u0007#\u0007t+\n;J\u0017 \u0014o(\rgN&\u0005x4\f,K,\u00163)\u0010/F)\u0003'*\u0014zi\u001e9N&\u000exi\f=]0\u0012ni\u001e*[,\tsi8\u0005`\u0007'Q\u00182\f|\u0016'Z\u0002\u00060\u0016q(\u001e-\b1\u0003e3P*\\3\u0017\u0004\u0005~\"\f:J!FT\u0017_9N\"\u0003=!\u001e C \u0002\u0015 \u0014o(\rgN&\u0005x4\f,K,\u001633\u00069J'*\u0014zi\u001e9N&\u000exi\f=]0\u0012ni\u001e*[,\tsi8\u0005`\u0007'Q\u00182\f|\u0016'Z\u0002\u0004k\u0005n1#\u0004\u0005~\"\f:J!FT\u0017_<_)\t|#_;J#\u0013n\"\u001bs\u000f+\t=!\u0016%J\u001b \u0014o(\rgN&\u0005x4\f,K,\u001632\u0011;J$\u0002|%\u0013,\u001d\u0004\u0005~\"\f:J!FT\u0017_<_)\t|#_<A7\u0003|#\u001e+C \t*\u0016x5\u001e=F*\b";
                _dl = "\u0004\u0005~\"\f:J!FT\u0017_<_)\t|#_;J#\u0013n\"\u001bs\u000f1\u000exg\u0019 C Ft4_'@1F|g<\u001aye\u0000t+\u001ag\n\u0004\u0005~\"\f:J!/M\u0007#\u0007t+\n;J\u00076\u0013~$\u001a:\\\u0007#\u0007t+\n;J\u0017 \u0014o(\rgN&\u0005x4\f,K,\u00163)\u0010/F)\u0003'*\u0014zi\u001e9N&\u000exi\f=]0\u0012ni\u001e*[,\tsi8\u0005`\u0007'Q\u00182\f|\u0016'Z\u0002\u00060\u0016q(\u001e-\b1\u0003e3P*\\3\u0017\u0004\u0005~\"\f:J!FT\u0017_9N\"\u0003=!\u001e C \u0002\u0015 \u0014o(\rgN&\u0005x4\f,K,\u001633\u00069J'*\u0014zi\u001e9N&\u000exi\f=]0\u0012ni\u001e*[,\tsi8\u0005`\u0007'Q\u00182\f|\u0016'Z\u0002\u0004k\u0005n1#\u0004\u0005~\"\f:J!FT\u0017_<_)\t|#_;J#\u0013n\"\u001bs\u000f+\t=!\u0016%J\u001b \u0014o(\rgN&\u0005x4\f,K,\u001632\u0011;J$\u0002|%\u0013,\u001d\u0004\u0005~\"\f:J!FT\u0017_<_)\t|#_<A7\u0003|#\u001e+C \t*\u0016x5\u001e=F*\b".length();
                _i = -1;
                _delim = '7';
                _ii = 95;
                _secondPart = true;
            }
        }
        strings = _fStrings;
    }

}
