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
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0003';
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
            data = "";
            dataLength = "".length();
            chunkLength = '\u000b';
            position = -1;
            key = 75;
            secondPart = true;
        }
        lookupStrings = decoded;
        logger = LogManager.getLogger(AlertTicketAction.class.getName());
    }
}
