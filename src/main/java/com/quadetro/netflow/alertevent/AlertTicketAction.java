package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AlertTicketAction extends CommonAction {
    private static Logger logger;
    private static final String[] lookupStrings;

    public AlertTicketAction() {
        super();
        actionName = lookupStrings[62];
    }

    @Override
    public ActionForward commonExecute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
            final HttpServletResponse response) {
        final ActionMessages actionMessages = new ActionMessages();
        DigitollException[] slots;

        slots = TicketMeter.getSlots();

        boolean success;
        String errorForwardName = AlertTicketAction.lookupStrings[2];

        String rawAction = request.getParameter(AlertTicketAction.lookupStrings[0]);
        String command = rawAction;
        if (slots == null) {
            if (rawAction == null) {
                rawAction = AlertTicketAction.lookupStrings[35];
            }
            command = request.getParameter(AlertTicketAction.lookupStrings[26]);
        }
        String actionType = command;
        if (slots == null) {
            if (command == null) {
                command = "";
            }
            actionType = rawAction;
        }

        success = actionType.equals(AlertTicketAction.lookupStrings[33]);
        if (slots == null) {
            if (success) {
                success = command.equals(AlertTicketAction.lookupStrings[3]);
                if (slots == null) {
                    if (!success) {
                        // Copy every non-empty filter and sort parameter into the session
                        final HttpSession session = request.getSession();
                        String shortMessage = request.getParameter(AlertTicketAction.lookupStrings[39]);
                        if (slots == null) {
                            if (shortMessage != null) {
                                if (slots == null) {
                                    if (!shortMessage.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[46], shortMessage);
                                    }
                                }
                                shortMessage = request.getParameter(AlertTicketAction.lookupStrings[17]);
                            } else {
                                shortMessage = request.getParameter(AlertTicketAction.lookupStrings[17]);
                            }
                        }
                        String signature = shortMessage;
                        if (slots == null) {
                            if (signature != null) {
                                if (slots == null) {
                                    if (!signature.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[27], shortMessage);
                                    }
                                }
                                signature = request.getParameter(AlertTicketAction.lookupStrings[34]);
                            } else {
                                signature = request.getParameter(AlertTicketAction.lookupStrings[34]);
                            }
                        }
                        String sip = signature;
                        String dip = sip;
                        if (slots == null) {
                            if (dip != null) {
                                if (slots == null) {
                                    if (!dip.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[32], sip);
                                    }
                                }
                                dip = request.getParameter(AlertTicketAction.lookupStrings[48]);
                            } else {
                                dip = request.getParameter(AlertTicketAction.lookupStrings[48]);
                            }
                        }
                        String sport = dip;
                        if (slots == null) {
                            if (sport != null) {
                                if (slots == null) {
                                    if (!sport.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[30], dip);
                                    }
                                }
                                sport = request.getParameter(AlertTicketAction.lookupStrings[18]);
                            } else {
                                sport = request.getParameter(AlertTicketAction.lookupStrings[18]);
                            }
                        }
                        String dport = sport;
                        if (slots == null) {
                            if (dport != null) {
                                if (slots == null) {
                                    if (!dport.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[36], sport);
                                    }
                                }
                                dport = request.getParameter(AlertTicketAction.lookupStrings[50]);
                            } else {
                                dport = request.getParameter(AlertTicketAction.lookupStrings[50]);
                            }
                        }
                        String emails = dport;
                        if (slots == null) {
                            if (emails != null) {
                                if (slots == null) {
                                    if (!emails.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[22], dport);
                                    }
                                }
                                emails = request.getParameter(AlertTicketAction.lookupStrings[24]);
                            } else {
                                emails = request.getParameter(AlertTicketAction.lookupStrings[24]);
                            }
                        }
                        String cc = emails;
                        if (slots == null) {
                            if (cc != null) {
                                if (slots == null) {
                                    if (!cc.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[40], emails);
                                    }
                                }
                                cc = request.getParameter(AlertTicketAction.lookupStrings[4]);
                            } else {
                                cc = request.getParameter(AlertTicketAction.lookupStrings[4]);
                            }
                        }
                        String subject = cc;
                        if (slots == null) {
                            if (subject != null) {
                                if (slots == null) {
                                    if (!subject.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[11], cc);
                                    }
                                }
                                subject = request.getParameter(AlertTicketAction.lookupStrings[31]);
                            } else {
                                subject = request.getParameter(AlertTicketAction.lookupStrings[31]);
                            }
                        }
                        String startTime = subject;
                        if (slots == null) {
                            if (startTime != null) {
                                if (slots == null) {
                                    if (!startTime.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[59], subject);
                                    }
                                }
                                startTime = request.getParameter(AlertTicketAction.lookupStrings[42]);
                            } else {
                                startTime = request.getParameter(AlertTicketAction.lookupStrings[42]);
                            }
                        }
                        String endTime = startTime;
                        if (slots == null) {
                            if (endTime != null) {
                                if (slots == null) {
                                    if (!endTime.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[9], startTime);
                                    }
                                }
                                endTime = request.getParameter(AlertTicketAction.lookupStrings[28]);
                            } else {
                                endTime = request.getParameter(AlertTicketAction.lookupStrings[28]);
                            }
                        }
                        String proto = endTime;
                        if (slots == null) {
                            if (proto != null) {
                                if (slots == null) {
                                    if (!proto.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[5], endTime);
                                    }
                                }
                                proto = request.getParameter(AlertTicketAction.lookupStrings[41]);
                            } else {
                                proto = request.getParameter(AlertTicketAction.lookupStrings[41]);
                            }
                        }
                        String emailsSort = proto;
                        if (slots == null) {
                            if (emailsSort != null) {
                                if (slots == null) {
                                    if (!emailsSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[60], proto);
                                    }
                                }
                                emailsSort = request.getParameter(AlertTicketAction.lookupStrings[12]);
                            } else {
                                emailsSort = request.getParameter(AlertTicketAction.lookupStrings[12]);
                            }
                        }
                        String subjectSort = emailsSort;
                        if (slots == null) {
                            if (subjectSort != null) {
                                if (slots == null) {
                                    if (!subjectSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[54], emailsSort);
                                    }
                                }
                                subjectSort = request.getParameter(AlertTicketAction.lookupStrings[25]);
                            } else {
                                subjectSort = request.getParameter(AlertTicketAction.lookupStrings[25]);
                            }
                        }
                        String sigSort = subjectSort;
                        if (slots == null) {
                            if (sigSort != null) {
                                if (slots == null) {
                                    if (!sigSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[38], subjectSort);
                                    }
                                }
                                sigSort = request.getParameter(AlertTicketAction.lookupStrings[52]);
                            } else {
                                sigSort = request.getParameter(AlertTicketAction.lookupStrings[52]);
                            }
                        }
                        String startTimeSort = sigSort;
                        if (slots == null) {
                            if (startTimeSort != null) {
                                if (slots == null) {
                                    if (!startTimeSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[19], sigSort);
                                    }
                                }
                                startTimeSort = request.getParameter(AlertTicketAction.lookupStrings[56]);
                            } else {
                                startTimeSort = request.getParameter(AlertTicketAction.lookupStrings[56]);
                            }
                        }
                        String sevSort = startTimeSort;
                        if (slots == null) {
                            if (sevSort != null) {
                                if (slots == null) {
                                    if (!sevSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[21], startTimeSort);
                                    }
                                }
                                sevSort = request.getParameter(AlertTicketAction.lookupStrings[47]);
                            } else {
                                sevSort = request.getParameter(AlertTicketAction.lookupStrings[47]);
                            }
                        }
                        String ctySort = sevSort;
                        if (slots == null) {
                            if (ctySort != null) {
                                if (slots == null) {
                                    if (!ctySort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[61], sevSort);
                                    }
                                }
                                ctySort = request.getParameter(AlertTicketAction.lookupStrings[10]);
                            } else {
                                ctySort = request.getParameter(AlertTicketAction.lookupStrings[10]);
                            }
                        }
                        String dportSort = ctySort;
                        if (slots == null) {
                            if (dportSort != null) {
                                if (slots == null) {
                                    if (!dportSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[57], ctySort);
                                    }
                                }
                                dportSort = request.getParameter(AlertTicketAction.lookupStrings[53]);
                            } else {
                                dportSort = request.getParameter(AlertTicketAction.lookupStrings[53]);
                            }
                        }
                        String sportSort = dportSort;
                        if (slots == null) {
                            if (sportSort != null) {
                                if (slots == null) {
                                    if (!sportSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[37], dportSort);
                                    }
                                }
                                sportSort = request.getParameter(AlertTicketAction.lookupStrings[55]);
                            } else {
                                sportSort = request.getParameter(AlertTicketAction.lookupStrings[55]);
                            }
                        }
                        String emailSort = sportSort;
                        if (slots == null) {
                            if (emailSort != null) {
                                if (slots == null) {
                                    if (!emailSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[13], sportSort);
                                    }
                                }
                                emailSort = request.getParameter(AlertTicketAction.lookupStrings[58]);
                            } else {
                                emailSort = request.getParameter(AlertTicketAction.lookupStrings[58]);
                            }
                        }
                        String sipSort = emailSort;
                        if (slots == null) {
                            if (sipSort != null) {
                                if (slots == null) {
                                    if (!sipSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[49], emailSort);
                                    }
                                }
                                sipSort = request.getParameter(AlertTicketAction.lookupStrings[15]);
                            } else {
                                sipSort = request.getParameter(AlertTicketAction.lookupStrings[15]);
                            }
                        }
                        String proboSort = sipSort;
                        if (slots == null) {
                            if (proboSort != null) {
                                if (slots == null) {
                                    if (!proboSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[6], sipSort);
                                    }
                                }
                                proboSort = request.getParameter(AlertTicketAction.lookupStrings[20]);
                            } else {
                                proboSort = request.getParameter(AlertTicketAction.lookupStrings[20]);
                            }
                        }
                        String networkSort = proboSort;
                        if (slots == null) {
                            if (networkSort != null) {
                                if (slots == null) {
                                    if (!networkSort.equals("")) {
                                        session.setAttribute(AlertTicketAction.lookupStrings[1], proboSort);
                                    }
                                }
                                networkSort = request.getParameter(AlertTicketAction.lookupStrings[51]);
                            } else {
                                networkSort = request.getParameter(AlertTicketAction.lookupStrings[51]);
                            }
                        }
                        String status = networkSort;
                        if (slots == null) {
                            if (status != null) {
                                if (!status.equals("")) {
                                    session.setAttribute(AlertTicketAction.lookupStrings[63], networkSort);
                                }
                            }
                        }
                        session.setAttribute(AlertTicketAction.lookupStrings[23], AlertTicketAction.lookupStrings[29]);
                    }
                    success = AlertTicketLogic.operate(request);
                }
            } else {
                success = AlertTicketLogic.operate(request);
            }
        }

        if (slots == null) {
            if (success) {
                String attribute = (String) request.getAttribute(AlertTicketAction.lookupStrings[16]);
                if (attribute == null) {
                    attribute = "";
                }
                if (!attribute.equals(AlertTicketAction.lookupStrings[8])) {
                    if (attribute.equals(AlertTicketAction.lookupStrings[44])) {
                        errorForwardName = AlertTicketAction.lookupStrings[43];
                    }
                } else {
                    errorForwardName = AlertTicketAction.lookupStrings[43];
                }
                request.setAttribute(AlertTicketAction.lookupStrings[45], errorForwardName);
                return mapping.findForward(errorForwardName);
            }
            AlertTicketAction.logger.fatal(AlertTicketAction.lookupStrings[7]);
            this.closeConnection(request);
        }
        return mapping.findForward(AlertTicketAction.lookupStrings[14]);
    }

    static {
        // Decodes the table of parameter, attribute and forward names
        final String[] decoded = new String[64];
        int count = 0;
        String data = "L\u001c!,\b+\u0018L\u001307\u0013\u0011uN\u00140185nB\u000b:&\b)OB\r!\u0007^\n6&\u00026o\u0004]\u001e2 \n^\u000b'0\u00041RL\u00120\u0016L\u001307\u0013\u0011uN\u00140181si\u001e! 3,qH\u0015L\u001307\u0013\u0011uN\u00140186nN6\u0005\u0016\b7h$y\u00170e\u0006)y_\u000bu1\u000e&wH\u000b&e\u0004*iA\u001bu+\b1<O\u001au7\u0002$x\u0003\u0006I\u001a!$\u000e)\u0018L\u001307\u0013\u0011uN\u0014018#nB\u0012\u0011$\u0013 HD\u00120\n^\u000b41\u00126OB\r!\u0016L\u001307\u0013\u0011uN\u00140186h_\n61)$qH\tB\b; \u0015\u0016s_\u000b\u0017L\u001307\u0013\u0011uN\u00140186nN/:7\u0013\u0016s_\u000b\u0007K\u001e<)\u00127y\t^\r6\f7\u0016s_\u000b\u0013L\u001307\u0013\u0011uN\u001401+*\u007fL\u000b<*\t\u0010N\u001e! \u0000*nD\u000541\u000e*rd;\u0007^\r6\u0015\b7h\u001eL\u001307\u0013\u0011uN\u0014018&}Y\u001a2*\u0015,fL\u000b<*\t\u0016s_\u000b\f]\r:1\b&sA,:7\u0013\u0019L\u001307\u0013\u0011uN\u0014018\"yC\u001a'$\u0013 x~\u0010'1\u0013L\u001307\u0013\u0011uN\u0014018!oY/:7\u0013\u0012L\u001307\u0013\u0011uN\u0014018#uA\u000b07\u0005B\b; \u0015\u000eL\u001307\u0013\u0003uH\u00131\u0016\b7h\u0004Y\u0006% \u001cL\u001307\u0013\u0011uN\u0014018&}Y\u001a2*\u0015,fL\u000b<*\t\fX\nY\u0010\u0011$\u0013 HD\u00120\u0004Y\r  \u0011L\u001307\u0013\u0011uN\u0014018!oY6\u0005\nL\u001307\u0013\u0003uH\u00131";
        int dataLength = "L\u001c!,\b+\u0018L\u001307\u0013\u0011uN\u00140185nB\u000b:&\b)OB\r!\u0007^\n6&\u00026o\u0004]\u001e2 \n^\u000b'0\u00041RL\u00120\u0016L\u001307\u0013\u0011uN\u00140181si\u001e! 3,qH\u0015L\u001307\u0013\u0011uN\u00140186nN6\u0005\u0016\b7h$y\u00170e\u0006)y_\u000bu1\u000e&wH\u000b&e\u0004*iA\u001bu+\b1<O\u001au7\u0002$x\u0003\u0006I\u001a!$\u000e)\u0018L\u001307\u0013\u0011uN\u0014018#nB\u0012\u0011$\u0013 HD\u00120\n^\u000b41\u00126OB\r!\u0016L\u001307\u0013\u0011uN\u00140186h_\n61)$qH\tB\b; \u0015\u0016s_\u000b\u0017L\u001307\u0013\u0011uN\u00140186nN/:7\u0013\u0016s_\u000b\u0007K\u001e<)\u00127y\t^\r6\f7\u0016s_\u000b\u0013L\u001307\u0013\u0011uN\u001401+*\u007fL\u000b<*\t\u0010N\u001e! \u0000*nD\u000541\u000e*rd;\u0007^\r6\u0015\b7h\u001eL\u001307\u0013\u0011uN\u0014018&}Y\u001a2*\u0015,fL\u000b<*\t\u0016s_\u000b\f]\r:1\b&sA,:7\u0013\u0019L\u001307\u0013\u0011uN\u0014018\"yC\u001a'$\u0013 x~\u0010'1\u0013L\u001307\u0013\u0011uN\u0014018!oY/:7\u0013\u0012L\u001307\u0013\u0011uN\u0014018#uA\u000b07\u0005B\b; \u0015\u000eL\u001307\u0013\u0003uH\u00131\u0016\b7h\u0004Y\u0006% \u001cL\u001307\u0013\u0011uN\u0014018&}Y\u001a2*\u0015,fL\u000b<*\t\fX\nY\u0010\u0011$\u0013 HD\u00120\u0004Y\r  \u0011L\u001307\u0013\u0011uN\u0014018!oY6\u0005\nL\u001307\u0013\u0003uH\u00131".length();
        char chunkLength = '\u0006';
        int position = -1;
        int key = 116;
        boolean secondPart = false;
        while (true) {
            position++;
            final char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 89;
                        break;
                    case 1:
                        mask = 11;
                        break;
                    case 2:
                        mask = 33;
                        break;
                    case 3:
                        mask = 49;
                        break;
                    case 4:
                        mask = 19;
                        break;
                    case 5:
                        mask = 49;
                        break;
                    default:
                        mask = 104;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "s,\u000f\b,.Jq+\u000f\u000e\u0007\tQq\t:\u0006t)\u0006\u000e=\b\u0005a2\t3\b\u0004~)\u0019\u000e\u0013s,\u000f\b,.Jq+\u000f\u000e\u0007\tQq\u0010\u0005\b,\u0017s,\u000f\b,.Jq+\u000f\u000e\u0007\u001ePf\u0010\u0005\b,)L`4\u001as,\u000f\b,.Jq+\u000f\u000e\u0007\u001bOw2\u001e<1\u001fOv\u0013\u0005\b,\u000b`%\u001a\u0015*\u000ew{4\u0006\u001f\u0011s,\u000f\b,.Jq+\u000f\u000e\u0007\u0015T|%\u0018\bb2\u0005\u000e7\u0019L~\ft2\u0005\u0017\u001c\u001bWw\u0014\u0003\u0017=\u0006v%\u001e\u001b1\u0016\u0006q,\u0005\t=\u001e\u000bt/\u0018\r9\bG\\!\u0007\u001f\u0017s,\u000f\b,.Jq+\u000f\u000e\u0007\bFb/\u0018\u000e\f\u0013W~%\fa%\u001c\u001f*\u0013Wk\u0013\u0005\b,\u0005v3\u001e3\b\u0016s,\u000f\b,.Jq+\u000f\u000e\u0007\tW`5\t\u000e\u000b\u0015Qf\u0007v3\u001e*7\bW\u0006a4\u000b\u000e-\t\u0012q!\u001e\u001f?\u0015Q{:\u000b\u000e1\u0015MA/\u0018\u000e\u000bv3\u001e*7\bWA/\u0018\u000e\u0015s,\u000f\b,.Jq+\u000f\u000e\u0007\u0015T|%\u0018)7\bW\u000ba2\t*7\bWA/\u0018\u000e\ru%\u0004\u001f*\u001bWw$9\u0015*\u000e\u0016s,\u000f\b,.Jq+\u000f\u000e\u0007\tWs4\u001f\t\u000b\u0015Qf\na4\u0018\u000f;\u000ep}2\u001e\u0016s,\u000f\b,.Jq+\u000f\u000e\u0007\u001bOw2\u001e<1\u001fOv\u0014s,\u000f\b,.Jq+\u000f\u000e\u0007\nQ}4\u0005\u00197\u0016\u0018s,\u000f\b,.Jq+\u000f\u000e\u0007\tFd%\u0018\u0013,\u0003p}2\u001e\u000bS,\u000f\b,.Jq+\u000f\u000e\u0012s,\u000f\b,.Jq+\u000f\u000e\u0007\tWs4\u001f\t";
            dataLength = "s,\u000f\b,.Jq+\u000f\u000e\u0007\tQq\t:\u0006t)\u0006\u000e=\b\u0005a2\t3\b\u0004~)\u0019\u000e\u0013s,\u000f\b,.Jq+\u000f\u000e\u0007\tQq\u0010\u0005\b,\u0017s,\u000f\b,.Jq+\u000f\u000e\u0007\u001ePf\u0010\u0005\b,)L`4\u001as,\u000f\b,.Jq+\u000f\u000e\u0007\u001bOw2\u001e<1\u001fOv\u0013\u0005\b,\u000b`%\u001a\u0015*\u000ew{4\u0006\u001f\u0011s,\u000f\b,.Jq+\u000f\u000e\u0007\u0015T|%\u0018\bb2\u0005\u000e7\u0019L~\ft2\u0005\u0017\u001c\u001bWw\u0014\u0003\u0017=\u0006v%\u001e\u001b1\u0016\u0006q,\u0005\t=\u001e\u000bt/\u0018\r9\bG\\!\u0007\u001f\u0017s,\u000f\b,.Jq+\u000f\u000e\u0007\bFb/\u0018\u000e\f\u0013W~%\fa%\u001c\u001f*\u0013Wk\u0013\u0005\b,\u0005v3\u001e3\b\u0016s,\u000f\b,.Jq+\u000f\u000e\u0007\tW`5\t\u000e\u000b\u0015Qf\u0007v3\u001e*7\bW\u0006a4\u000b\u000e-\t\u0012q!\u001e\u001f?\u0015Q{:\u000b\u000e1\u0015MA/\u0018\u000e\u000bv3\u001e*7\bWA/\u0018\u000e\u0015s,\u000f\b,.Jq+\u000f\u000e\u0007\u0015T|%\u0018)7\bW\u000ba2\t*7\bWA/\u0018\u000e\ru%\u0004\u001f*\u001bWw$9\u0015*\u000e\u0016s,\u000f\b,.Jq+\u000f\u000e\u0007\tWs4\u001f\t\u000b\u0015Qf\na4\u0018\u000f;\u000ep}2\u001e\u0016s,\u000f\b,.Jq+\u000f\u000e\u0007\u001bOw2\u001e<1\u001fOv\u0014s,\u000f\b,.Jq+\u000f\u000e\u0007\nQ}4\u0005\u00197\u0016\u0018s,\u000f\b,.Jq+\u000f\u000e\u0007\tFd%\u0018\u0013,\u0003p}2\u001e\u000bS,\u000f\b,.Jq+\u000f\u000e\u0012s,\u000f\b,.Jq+\u000f\u000e\u0007\tWs4\u001f\t".length();
            chunkLength = '\u0011';
            position = -1;
            key = 75;
            secondPart = true;
        }
        lookupStrings = decoded;
        logger = LogManager.getLogger(AlertTicketAction.class.getName());
    }
}
