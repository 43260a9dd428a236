package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * 告警通报接口Action。
 */
public final class DeviceAlertAction extends CommonAction {

    private static Logger logger;
    private static final String[] STRINGS;

    // Decodes the string table: length-prefixed chunks, each char XOR-ed with a key and a 7-step mask
    static {
        String[] decoded = new String[61];
        int count = 0;
        String encoded = "q\u0004,T\u0016&\u0000\bl\u00138^\u0016\u00100z\nd\u0019&T\"\r\u0015J\u0013:\tQ\u0004,T\u00160\u0000N\u0013\u0004p\u0017%T\u0007M\u0003+R\u0001\u0017\n\u0004\\\u0017+Z\u0006_\u0015<X\u000b\n\u0005M\u0002)C\u0010\u0007q\u0004,T\u0016&\u0000\u000by\u0004'D\u0014\"\u0010R\u0002-C\tq\u0004,T\u00160\u0000N\u0013\u0004]\u00198H\u0003s\u00170\u0004X\u0004'\\\bL\u00138^\u0016\u00100z\u0003S\u00170\tQ\u0004,T\u00160\u0000N\u0013\u0004[\u0012!E\nD\u0019&T\"\r\u0015J\u0013:\bL\u00138^\u0016\u00100z\u0006M\u0013)C\u0007\f\u0003s\u00170@z\u0013>X\u0007\u00018R\u0013:E%\u0007\rW\u0019&\u000bD\u0010\u0011[V)]\u0001\u0016\r\u001e\u0015'D\b\u0000YP\u0019<\u0011\u0006\u0001Y_\u00068]\r\u0001\u001d\u001e\u0002'\u0011\u0010\f\u001c\u001e\u0012-G\r\u0007\u001cM\nJ\u0013%A\b\u0005\r[?\f\u0004R\u001f;E\bl\u00138^\u0016\u00100z\bw\u0006\u000eX\b\u0010\u001cL\nL\u00138^\u0016\u00107_\u001b-\bW\u0006\u000eX\b\u0010\u001cL";
        int encodedLength = "q\u0004,T\u0016&\u0000\bl\u00138^\u0016\u00100z\nd\u0019&T\"\r\u0015J\u0013:\tQ\u0004,T\u00160\u0000N\u0013\u0004p\u0017%T\u0007M\u0003+R\u0001\u0017\n\u0004\\\u0017+Z\u0006_\u0015<X\u000b\n\u0005M\u0002)C\u0010\u0007q\u0004,T\u0016&\u0000\u000by\u0004'D\u0014\"\u0010R\u0002-C\tq\u0004,T\u00160\u0000N\u0013\u0004]\u00198H\u0003s\u00170\u0004X\u0004'\\\bL\u00138^\u0016\u00100z\u0003S\u00170\tQ\u0004,T\u00160\u0000N\u0013\u0004[\u0012!E\nD\u0019&T\"\r\u0015J\u0013:\bL\u00138^\u0016\u00100z\u0006M\u0013)C\u0007\f\u0003s\u00170@z\u0013>X\u0007\u00018R\u0013:E%\u0007\rW\u0019&\u000bD\u0010\u0011[V)]\u0001\u0016\r\u001e\u0015'D\b\u0000YP\u0019<\u0011\u0006\u0001Y_\u00068]\r\u0001\u001d\u001e\u0002'\u0011\u0010\f\u001c\u001e\u0012-G\r\u0007\u001cM\nJ\u0013%A\b\u0005\r[?\f\u0004R\u001f;E\bl\u00138^\u0016\u00100z\bw\u0006\u000eX\b\u0010\u001cL\nL\u00138^\u0016\u00107_\u001b-\bW\u0006\u000eX\b\u0010\u001cL".length();
        char chunkLength = '\u0007';
        int index = -1;
        int key = 108;
        boolean secondPart = false;
        while (true) {
            index++;
            char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 82;
                        break;
                    case 1:
                        mask = 26;
                        break;
                    case 2:
                        mask = 36;
                        break;
                    case 3:
                        mask = 93;
                        break;
                    case 4:
                        mask = 8;
                        break;
                    case 5:
                        mask = 8;
                        break;
                    default:
                        mask = 21;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((index += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(index);
            } else if (!secondPart) {
                secondPart = true;
                encoded = "0Mr\u0000vYA\u001eGn\b#RZ\f\\DH\u0018\u0004$Cq\u0000\u0007\fCu\tEBH\u0011\u000eGj\fSUl\u0006Gn\u0011cUL\u0018At\t%Px\u0000BdT\u001aG\u0004\u0004Cq\u0000\u0003\u0007Cd\n8Gl\nBDc\u000bOy\u00059V}\u0017D\u0005\u0019V}\u0017D\n\u001eGq\u0015\\QY\u000fkX\u0004\u001ePi\u0000\u0007\u0005Px\u0000BrT\n\u0018Gl\nBDc\u000bOy\u0007\u0005Px\u0000BrT\u000b-Ps\u0010@vD\u0006Vy\u0017\n>Gq\u0015\\QY\u000fkX\u000b\u000eGj\fSUl\u0006Gn\u0011\n8Gl\nBDc\u000bOy\n\u0010Mr\u0000vYA\u001eGn\u0004\bC\u007f\u000e\u0004\u000fFu\u0011\u000b\rPs\u0010@vD\u0006Vy\u0017\u00059V}\u0017D\u0004\u0004Cq\u0000\u0006\u000bAh\f_^\u000b\rPs\u0010@vD\u0006Vy\u0017\u0007\fMn\u0012QBI\b\u0003RZ\f\\DH\u0018\n>Gq\u0015\\QY\u000fkX";
                encodedLength = "0Mr\u0000vYA\u001eGn\b#RZ\f\\DH\u0018\u0004$Cq\u0000\u0007\fCu\tEBH\u0011\u000eGj\fSUl\u0006Gn\u0011cUL\u0018At\t%Px\u0000BdT\u001aG\u0004\u0004Cq\u0000\u0003\u0007Cd\n8Gl\nBDc\u000bOy\u00059V}\u0017D\u0005\u0019V}\u0017D\n\u001eGq\u0015\\QY\u000fkX\u0004\u001ePi\u0000\u0007\u0005Px\u0000BrT\n\u0018Gl\nBDc\u000bOy\u0007\u0005Px\u0000BrT\u000b-Ps\u0010@vD\u0006Vy\u0017\n>Gq\u0015\\QY\u000fkX\u000b\u000eGj\fSUl\u0006Gn\u0011\n8Gl\nBDc\u000bOy\n\u0010Mr\u0000vYA\u001eGn\u0004\bC\u007f\u000e\u0004\u000fFu\u0011\u000b\rPs\u0010@vD\u0006Vy\u0017\u00059V}\u0017D\u0004\u0004Cq\u0000\u0006\u000bAh\f_^\u000b\rPs\u0010@vD\u0006Vy\u0017\u0007\fMn\u0012QBI\b\u0003RZ\f\\DH\u0018\n>Gq\u0015\\QY\u000fkX".length();
                chunkLength = '\n';
                index = -1;
                key = 56;
            } else {
                break;
            }
        }
        STRINGS = decoded;
        logger = LogManager.getLogger(DeviceAlertAction.class.getName());
    }

    public DeviceAlertAction() {
        keyPrefix = STRINGS[48];
    }

    @Override
    public ActionForward commonExecute(ActionMapping actionmapping,
            ActionForm actionform, HttpServletRequest httpservletrequest,
            HttpServletResponse httpservletresponse) {
        new ActionMessages();
        boolean flag;
        boolean flag1 = false;
        String as[] = AlertDao.getValues();
        String s = STRINGS[5];
        String s1 = httpservletrequest.getParameter(STRINGS[56]);
        if (as != null && (s1 == null || s1.equals("")))
            s1 = STRINGS[25];
        String s2 = httpservletrequest.getParameter(STRINGS[14]);
        if (as != null && s2 == null)
            s2 = "";
        flag = s1.equals(STRINGS[21]);
        if (as != null) {
            if (flag && !s2.equals(STRINGS[51])) {
                HttpSession httpsession = httpservletrequest.getSession();
                String s7 = httpservletrequest.getParameter(STRINGS[15]);
                httpsession.setAttribute(keyPrefix + STRINGS[26], s7);
                String s6 = httpservletrequest.getParameter(STRINGS[41]);
                httpsession.setAttribute(keyPrefix + STRINGS[47], s6);
                String s3 = httpservletrequest.getParameter(STRINGS[59]);
                if (s3 == null)
                    s3 = "";
                httpsession.setAttribute(keyPrefix + STRINGS[27], s3);
                String s10 = httpservletrequest.getParameter(STRINGS[36]);
                if (s10 == null)
                    s10 = "";
                httpsession.setAttribute(keyPrefix + STRINGS[32], s10);
                String s8 = httpservletrequest.getParameter(STRINGS[44]);
                if (s8 == null)
                    s8 = "";
                httpsession.setAttribute(keyPrefix + STRINGS[49], s8);
                String s4 = httpservletrequest.getParameter(STRINGS[57]);
                httpsession.setAttribute(keyPrefix + STRINGS[46], s4);
                String s11 = httpservletrequest.getParameter(STRINGS[19]);
                httpsession.setAttribute(keyPrefix + STRINGS[30], s11);
                String s12 = httpservletrequest.getParameter(STRINGS[45]);
                httpsession.setAttribute(keyPrefix + STRINGS[9], s12);
                String s13 = httpservletrequest.getParameter(STRINGS[3]);
                httpsession.setAttribute(keyPrefix + STRINGS[35], s13);
                String s14 = httpservletrequest.getParameter(STRINGS[8]);
                httpsession.setAttribute(keyPrefix + STRINGS[39], s14);
                String s15 = httpservletrequest.getParameter(STRINGS[16]);
                httpsession.setAttribute(keyPrefix + STRINGS[22], s15);
                httpsession.setAttribute(STRINGS[34], STRINGS[42]);
            }
            flag1 = s2.equals(STRINGS[6]);
        }
        if (as != null) {
            if (flag1) {
                HttpSession httpsession1 = httpservletrequest.getSession();
                String s8 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[1]);
                if (s8 == null)
                    s8 = "";
                httpservletrequest.setAttribute(STRINGS[20], s8);
                String s15 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[60]);
                if (s15 == null)
                    s15 = "";
                httpservletrequest.setAttribute(STRINGS[24], s15);
                String s16 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[31]);
                if (s16 == null)
                    s16 = "";
                httpservletrequest.setAttribute(STRINGS[29], s16);
                String s17 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[4]);
                if (s17 == null)
                    s17 = "";
                httpservletrequest.setAttribute(STRINGS[55], s17);
                String s18 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[38]);
                if (s18 == null)
                    s18 = "";
                httpservletrequest.setAttribute(STRINGS[28], s18);
                String s19 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[10]);
                if (s19 == null)
                    s19 = "";
                httpservletrequest.setAttribute(STRINGS[53], s19);
                String s20 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[2]);
                if (s20 == null)
                    s20 = "";
                httpservletrequest.setAttribute(STRINGS[50], s20);
                String s21 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[0]);
                if (s21 == null)
                    s21 = "";
                httpservletrequest.setAttribute(STRINGS[43], s21);
                String s22 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[11]);
                if (s22 == null)
                    s22 = "";
                httpservletrequest.setAttribute(STRINGS[17], s22);
                String s23 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[54]);
                if (s23 == null)
                    s23 = "";
                httpservletrequest.setAttribute(STRINGS[40], s23);
                String s24 = (String) httpsession1.getAttribute(keyPrefix + STRINGS[13]);
                if (s24 == null)
                    s24 = "";
                httpservletrequest.setAttribute(STRINGS[37], s24);
            }
            flag = AlertApplyAction.operate(httpservletrequest);
        }
        if (as != null) {
            if (flag) {
                String s14 = (String) httpservletrequest.getAttribute(STRINGS[7]);
                if (s14 == null)
                    s14 = "";
                if (s14.equals(STRINGS[52]) || s14.equals(STRINGS[12]))
                    s = STRINGS[18];
                httpservletrequest.setAttribute(STRINGS[58], s);
                if (!s.equals(STRINGS[48])) {
                    closeConnection(httpservletrequest);
                }
                return actionmapping.findForward(s);
            }
            logger.fatal(STRINGS[23]);
            closeConnection(httpservletrequest);
        }
        return actionmapping.findForward(STRINGS[33]);
    }
}
