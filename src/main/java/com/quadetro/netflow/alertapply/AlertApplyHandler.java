package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.InterfaceGroup;
import com.quadetro.netflow.device.InterfaceGroupLogic;
import com.quadetro.netflow.device.AccessCheck;
import com.quadetro.netflow.report.AlertLogic;
import com.quadetro.netflow.report.ReportDef;
import com.quadetro.netflow.report.ReportLogic;
import com.quadetro.netflow.report.ReportMaster;
import com.quadetro.netflow.report.ReportMMCategoryFacade;
import com.quadetro.netflow.report.ReportRequestHandler;
import com.quadetro.netflow.report.ReportParams;
import com.quadetro.netflow.report.BaselineLogic;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AlertApplyHandler
{
    private static Logger logger;
    private static final String[] STRINGS;

    static
    {
        String[] table = new String[114];
        int count = 0;
        count = decodeStrings(table, count, "\u00026\u001e^0g\n\u0005<\u0018D+Y\u0013\u00114\u0007\u0006\u00110\u0007X)l\u0007\u0000=\u000bE+F\u0002\u0016\u0006'\u0018X-'\u0013\u000f0\u0018C>y\u0002\u000f,DV/y\u001e\u001a\u0001^\r\u0011{\tV+l\u0015\f'\u0013h6m\u0003\"\u0006)\u000b\u00100\tX1m4\n0\u0006S\u0019\u0006'\u0018X-'\u0013\u000f0\u0018C>y\u0002\u000f,DS>}\u0013\u00014\u0019R\n70\u0007G3h\u0006\u0006\u001c.\n\u0000:\u0004Y:j\u0006\n:\u0004\u001e\f'\r\u0019>y\u0013\u0000=\u000f\u0019,}\u0000\u0016!\u0019\u0019>j\u0006\n:\u0004\u0019\u001a[ ,\u0007\\\"9\u000fE+H\u0002\u00139\u0013\u007f>g\u0016\u000f0\u0018\u00198l\u0006*!\fp-f\u0007\u0013\u0014\u0006R-}>\n&\u001e\r\u007f}\u001a\u0006u\u000b[:{\u0006\u0010u\u0005Q\u007f}\u001a\u0006u\u0003Y+l\u0000\u00054\tR\u007fn\u0000\f \u001aD\u007fj\u001d\u00169\u000e\u00171f\u0006C7\u000f\u0017-l\u0013\u0007.\"9\u000fE+H\u0002\u00139\u0013\u007f>g\u0016\u000f0\u0018\u0019>y\u0002\u000f,+[:{\u0006Yu\u0003Y+l\u0000\u00054\tR\u007fn\u0000\f \u001a\u0017,\"9\u000fE+H\u0002\u00139\u0013\u007f>g\u0016\u000f0\u0018\u0019>y\u0002\u000f,+[:{\u0006Yu\u000eV+h\u0010\u0002&\u000f\u0017:{\u0000\f'\u0017\u0006'\u0018X-'\u0013\u000f0\u0018C>y\u0002\u000f,DY*d\u0010\u0006'\u0007\u0007<\u0019G\u0011|\u001f\b\u00110\u001aX-};'\n\u0000=\u000bE+_\u0013\u000f \u000f\u0004\u000f<\u0019CM\"9\u000fE+H\u0002\u00139\u0013\u007f>g\u0016\u000f0\u0018\u0019>y\u0002\u000f,+[:{\u0006Yu\u001e_:)\u001f\u0006!\u000fE,)\u001d\u0005u\u001e_:)\u0006\u00114\u0004D\u007f}\u0013\u00019\u000f\u0017<f\u0007\u000f1JY0}R\u00010JE:h\u0016\u0004\u000f<\u0019C\n\u0005<\u0018D+O\u001b\u00069\u000e\u001e\f'\r\u0019>y\u0013\u0000=\u000f\u0019,}\u0000\u0016!\u0019\u0019>j\u0006\n:\u0004\u0019\u001a[ ,\u00074\"9\u000fE+H\u0002\u00139\u0013\u007f>g\u0016\u000f0\u0018\u0019>y\u0002\u000f,+[:{\u0006Yu\u0004X\u007fm\u0013\u00174\bV,lR\u0000:\u0004Y:j\u0006\n:\u0004\u001a\u0006'\u0018X-'\u0013\u000f0\u0018C>y\u0002\u000f,DS*y\u001e\n6\u000bC:\u000e\u0004{\u0003C9V\u0015\u0011:\u001fG\u0000`\u0016\b\u0015<\u000f@\u0012f\u0016\u0006\n\u00170\u0007G3h\u0006\u0006\u001c.\b\u00100\tX1m=\u0013d\"9\u000fE+H\u0002\u00139\u0013\u007f>g\u0016\u000f0\u0018\u0019>y\u0002\u000f,+[:{\u0006Yu\u001e_:)\u0013\u000f0\u0018C\u007fd\u0013\u0010!\u000fE\u007f~\u0013\u0010u\u0004X+)\u0014\f \u0004S\u007fh\u0014\u00170\u0018\u00176}R\u00144\u0019\u0017>m\u0016\u00061JQ0{R\n;\u001eR-o\u0013\u00000JP-f\u0007\u0013u\u001e\f'\r\u0019>y\u0013\u0000=\u000f\u0019,}\u0000\u0016!\u0019\u0019>j\u0006\n:\u0004\u0019\u001a[ ,\u0007\r\u00110\u001aX-}6\u00063&^,}\u000b\u00004\u001eR8f\u0000\u001a\n\u0003S\n\u0000:\u0004Y:j\u0006\n:\u0004\u0002Qe\u000b\u0000=\u000fT4l\u0016*!\u000fZ\b\u0015<\u000f@\u0012f\u0016\u0006\u0000\u000b\u00100\tX1m4\n0\u0006S\u0019\u0006'\u0018X-'\u0016\u0002!\u000bU>z\u0017M6\u0005Y1l\u0011\u0017<\u0005Y\u0004\u000f<\u0019C\u0006\u00026\u001e^0g\b\u00110\u001aX-};'\u0019\u0006'\u0018X-'\u0013\u000f0\u0018C>y\u0002\u000f,DC:d\u0002\u000f4\u001eR\n7<\u0007R\u0019`\u001e\u00170\u0018\u0011\n!\fp-f\u0007\u0013\u0014\u0006R-}>\n&\u001e\u0004\u000e:\u000eR\t\u0007 \u001a[6j\u0013\u00170\n\u0000=\u000bE+Y\u0013\u00114\u0007\u0019\u0006'\u0018X-'\u0013\u000f0\u0018C>y\u0002\u000f,DC:d\u0002\u000f4\u001eR\b\u00100\tX1m=\u0013\u000e\u0016&\u000fS\u0013`\u0011\u0006;\u0019R\u0011|\u001f\u0007\u0007<\u0019G\u0011|\u001f\n\n!\fp-f\u0007\u0013\u001c.<\"9\u000fE+H\u0002\u00139\u0013\u007f>g\u0016\u000f0\u0018\u0019>y\u0002\u000f,+[:{\u0006Yu\u001e_:)\u0013\u000f0\u0018C\u007fj\u001d\u00169\u000e\u00171f\u0006C7\u000f\u0017>y\u0002\u000f<\u000fS", 6, 107);
        count = decodeStrings(table, count, "\u0003\"\u001d](\"\u0016\n5\u001dF;|\u0007\n)AV;x\u0016\u00041\u001cW\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\u0007\u0012~\u001b[.`\u0012\n\u00058\u000e@.J\u001e\u0003<\u000b\u0004\u00034\u0006F\u0019\u0003\"\u001d](\"\u0013\u0007$\u000eP;\u007f\u0012H3\u0000\\4i\u0014\u00129\u0000\\\u0003'\u0003,\u0005\u0007 \u001f^#\u0012\u00145\u001f](x#\u0003=\u001f^;x\u0012*9\u001cF\n\u00009\u001dA.I\u000f\u0012\"\u000e\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\n\u00009\u001dA.Z\u0016\n%\n\n29\u0002W\u0000c\u0019\u0003\u0019+\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\u0006\u000b=#[)x\u0005F\u0011!vz\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\u0016\u0003\"\u001d](\"\u0016\n5\u001dF;|\u0007\n)A](h\u0012\u0014\n\u0012\"\u000e\\)I\u000f\u0012\"\u000e\u0013\u001f)\u0016KwA:K4\u000b\u0012\u0012DM\u000b=UA)\u0005WpR\u0012k\u0018\u0003\"\u001d](\"\u0016\n5\u001dF;|\u0007\n)AV3\u007f\u0007\b%\u0002\u0004\u000b?\u000bW\u0005\t\"\u000bW(\n\u0012\"\u000e\\)\\\u0016\u00141\u0002\u0004\u0005?\u001fK\u000b\u00155\f]4h!\u0007<\u001aW\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\nF>\u0000Fzj\u0018\u0013>\u000b\b\u0012?\u001bS6B\u0002\u000b\b\u0001\"\u0000G*B\u0002\u000b\u0001F\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\u0005F\u0011!vz\b\u0012\"\u000e\\)G\u0012\u001f\u001a\u0003\"\u001d](\"\u0016\n5\u001dF;|\u0007\n)A\\5o\u001f\u00033\u0004W>\n\u000f$\tu(c\u0002\u0016\u0019+\u0019\u0003\"\u001d](\"\u0016\n5\u001dF;|\u0007\n)AF?a\u0007\n1\u001bW>'<\n@.M\u0007\u0016<\u0016z;b\u0013\n5\u001d\u001c=i\u0003/$\tu(c\u0002\u0016\u0011\u0003W(x;\u000f#\u001b\bzb\u0018F4\u000eF;n\u0016\u00155OQ5b\u0019\u00033\u001b[5b\nF>\u0000Fzj\u0018\u0013>\u000b\u0003'\u0003,\u0010\u0001~\u0006F<S\u0010\u0014?\u001aB\u0005b\u0016\u000b5\u0000\u0001V\u001e\t\"\b\u001c;|\u0016\u00058\n\u001c)x\u0005\u0013$\u001c\u001c;o\u0003\u000f?\u0001\u001c\u001f^%)\u0002\u0005A\u001e)s}-'<\n@.M\u0007\u0016<\u0016z;b\u0013\n5\u001d\u001c;|\u0007\n).^?~\u0003\\p\u000e^?~\u0003F$\n_*`\u0016\u00125O\b29\u0002W\u0000c\u0019\u0003\u000e\u0012\"\u000e\\)X\u0016\u0004<\n|;a\u0012\t\u00058\u000e@.X\u000e\u00165\u0005\t\"\u000bW(\u0007\u00009\u001dA.C\u0007\n\u00125\u0002B6m\u0003\u0003\u0019+\u000b\u00155\f]4h!\u0007<\u001aW\u000e\u00058\nQ1i\u0013/$\n_\u0017m\u0007", 25, 110);
        STRINGS = table;
        logger = LogManager.getLogger(AlertApplyHandler.class.getName());
    }

    // Decodes a block of length-prefixed, xor-encoded entries into the string table.
    private static int decodeStrings(String[] table, int count, String data, int first_length, int key)
    {
        int length = first_length;
        int pos = 0;
        while(true)
        {
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for(int j = 0; j < chars.length; j++)
            {
                int mask;
                switch(j % 7)
                {
                    case 0:
                        mask = 8;
                        break;
                    case 1:
                        mask = 62;
                        break;
                    case 2:
                        mask = 1;
                        break;
                    case 3:
                        mask = 92;
                        break;
                    case 4:
                        mask = 52;
                        break;
                    case 5:
                        mask = 98;
                        break;
                    default:
                        mask = 25;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            table[count++] = new String(chars).intern();
            pos += length;
            if(pos >= data.length())
            {
                return count;
            }
            length = data.charAt(pos);
            pos++;
        }
    }

    public static boolean operate(ServletRequest request)
    {
        ActionMessages actionErrors = new ActionMessages();

        String operation = request.getParameter(STRINGS[0]);
        if(operation == null || operation.equals(""))
        {
            operation = STRINGS[42];
        }
        request.setAttribute(STRINGS[43], operation);

        String search_match = request.getParameter(STRINGS[38]);
        if(search_match == null || search_match.equals(""))
        {
            search_match = STRINGS[20];
        }
        request.setAttribute(STRINGS[28], search_match);

        String parm = request.getParameter(STRINGS[29]);
        if(parm == null || parm.equals(""))
        {
            parm = AlertDao.DefaultAlertTemplateID + "";
        }

        boolean num_valid = IntValidator.intValidate(parm, 0, Integer.MAX_VALUE).equals("");
        if(!num_valid)
        {
            actionErrors.add(STRINGS[12], new ActionMessage(STRINGS[51]));
            request.setAttribute(STRINGS[32], actionErrors);
            return false;
        }
        int midx = Integer.parseInt(parm);

        ReportMaster reportMaster = ReportLogic.getReportMaster(request, midx);
        if(reportMaster == null)
        {
            actionErrors.add(STRINGS[12], new ActionMessage(STRINGS[96]));
            request.setAttribute(STRINGS[32], actionErrors);
            return false;
        }

        request.setAttribute(STRINGS[111], parm);

        request.setAttribute(STRINGS[108], reportMaster.getChartType() + "");

        String apply_itf_group_id = "";
        String apply_itf_group_id_from = "0";
        String apply_itf_group_id_to = "0";
        String apply_subnet_mask = "0";

        String apply_itf_group_list = request.getParameter(STRINGS[1]);
        if(apply_itf_group_list != null && !apply_itf_group_list.equals(""))
        {
            String[] param_list = apply_itf_group_list.split(",", 4);
            if(param_list.length >= 4)
            {
                apply_itf_group_id = param_list[0].trim();
                apply_itf_group_id_from = param_list[1].trim();
                apply_itf_group_id_to = param_list[2].trim();
                apply_subnet_mask = param_list[3].trim();
            }
        }

        String inbound_key = request.getParameter(STRINGS[8]);
        if(inbound_key == null)
        {
            inbound_key = "";
        }

        String outbound_key = request.getParameter(STRINGS[52]);
        if(outbound_key == null)
        {
            outbound_key = "";
        }

        String alert_time_key = request.getParameter(STRINGS[112]);
        if(alert_time_key == null)
        {
            alert_time_key = "";
        }

        String inbound_operation = "";
        String outbound_operation = "";
        String alert_time_operation = "";
        parm = request.getParameter(STRINGS[50]);
        if(parm != null && !parm.equals(""))
        {
            String[] param_list = parm.split(",", 3);
            if(param_list.length >= 3)
            {
                inbound_operation = param_list[0].trim();
                outbound_operation = param_list[1].trim();
                alert_time_operation = param_list[2].trim();
            }
        }

        // A charted report fixes the operations to its chart type.
        if(reportMaster.getChartType() > 0)
        {
            inbound_operation = STRINGS[5];
            outbound_operation = reportMaster.getChartType() + "";
            alert_time_operation = reportMaster.getChartType() + "";
        }

        String selected_key = "";
        String selected_value = "";
        String selected_text = "";
        parm = request.getParameter(STRINGS[82]);
        if(parm != null && !parm.equals(""))
        {
            String[] param_list = parm.split(",", 3);
            if(param_list.length >= 3)
            {
                selected_key = param_list[0].trim();
                selected_value = param_list[1].trim();
                selected_text = param_list[2].trim();
            }
        }

        String interface_group_id = selected_key.equals("") ? "" : selected_value;

        String report_id = request.getParameter(STRINGS[18]);
        if(report_id == null || report_id.equals(""))
        {
            report_id = "";
        }

        String interface_group_id_from = request.getParameter(STRINGS[80]);
        if(interface_group_id_from == null || interface_group_id_from.equals(""))
        {
            interface_group_id_from = STRINGS[63];
        }

        String interface_group_id_to = request.getParameter(STRINGS[95]);
        if(interface_group_id_to == null || interface_group_id_to.equals(""))
        {
            interface_group_id_to = STRINGS[7];
        }

        String start_num = request.getParameter(STRINGS[81]);
        if(start_num == null || start_num.equals(""))
        {
            start_num = "0";
        }

        String max_num = request.getParameter(STRINGS[54]);
        if(max_num == null || max_num.equals(""))
        {
            max_num = STRINGS[36];
        }

        HashMap checkedItemMap = AlertApplyService.getCheckedItemMap(request);
        request.setAttribute(STRINGS[113], checkedItemMap);

        if(search_match.equals(STRINGS[22]))
        {
            num_valid = IntValidator.intValidate(start_num, 0, 65535).equals("");
            if(!num_valid)
            {
                actionErrors.add(STRINGS[109], new ActionMessage(STRINGS[75]));
                request.setAttribute(STRINGS[32], actionErrors);
                return false;
            }

            num_valid = IntValidator.intValidate(max_num, 0, 9999).equals("");
            if(!num_valid)
            {
                actionErrors.add(STRINGS[67], new ActionMessage(STRINGS[79]));
                request.setAttribute(STRINGS[32], actionErrors);
                return false;
            }

            if(!IntValidator.intValidate(apply_itf_group_id_from, 0, 65535).equals("")
                    || !IntValidator.intValidate(apply_itf_group_id_to, 0, 65535).equals("")
                    || !IntValidator.intValidate(apply_subnet_mask, 0, 65535).equals(""))
            {
                actionErrors.add(STRINGS[63], new ActionMessage(STRINGS[16]));
                request.setAttribute(STRINGS[32], actionErrors);
                return false;
            }

            if(operation.equals(STRINGS[61]) || operation.equals(STRINGS[83]))
            {
                ArrayList reportDefList = ReportParams.getReportDefList(request, report_id, STRINGS[46]);
                if(reportDefList == null)
                {
                    return false;
                }

                reportDefList.add(new ReportDef(Integer.parseInt(report_id), STRINGS[10], STRINGS[102]));

                String time_zone = (String) request.getAttribute(STRINGS[69]);
                if(time_zone == null || time_zone.equals(""))
                {
                    time_zone = TimeZone.getDefault().getID();
                }

                reportDefList.add(new ReportDef(Integer.parseInt(report_id), STRINGS[106], time_zone));
                request.setAttribute(STRINGS[33], reportDefList);
                request.setAttribute(STRINGS[44], report_id);
                return true;
            }
            else if(operation.startsWith(STRINGS[64]))
            {
                if(checkedItemMap == null || checkedItemMap.size() <= 0)
                {
                    actionErrors.add(STRINGS[71], new ActionMessage(STRINGS[94]));
                    request.setAttribute(STRINGS[32], actionErrors);
                    return false;
                }

                if(!applyAlert(request, checkedItemMap, midx))
                {
                    return false;
                }
                request.setAttribute(STRINGS[37], null);
            }
            else if(operation.equals(STRINGS[2]))
            {
                if(!ReportLogic.deleteReport(request, report_id))
                {
                    return false;
                }
                request.setAttribute(STRINGS[37], null);
            }
        }

        ArrayList itfGroupAlertList = getItfGroupAlertList(request,
                getWhereStr(apply_itf_group_id, apply_itf_group_id_from, apply_itf_group_id_to, inbound_key, outbound_key,
                        alert_time_key, inbound_operation, outbound_operation, alert_time_operation),
                interface_group_id, interface_group_id_from, interface_group_id_to, start_num, max_num);
        if(itfGroupAlertList == null)
        {
            return false;
        }
        request.setAttribute(STRINGS[47], itfGroupAlertList);
        request.setAttribute(STRINGS[88], itfGroupAlertList.size() + "");

        ArrayList templateList = ReportRequestHandler.getTemplateList(request, STRINGS[39], STRINGS[59], STRINGS[7]);
        if(templateList == null)
        {
            return false;
        }
        request.setAttribute(STRINGS[65], templateList);
        request.setAttribute(STRINGS[23], apply_itf_group_id);
        request.setAttribute(STRINGS[110], apply_itf_group_id_from);
        request.setAttribute(STRINGS[68], apply_itf_group_id_to);
        request.setAttribute(STRINGS[66], apply_subnet_mask);
        request.setAttribute(STRINGS[40], inbound_key);
        request.setAttribute(STRINGS[30], outbound_key);
        request.setAttribute(STRINGS[84], alert_time_key);
        request.setAttribute(STRINGS[60], inbound_operation);
        request.setAttribute(STRINGS[3], outbound_operation);
        request.setAttribute(STRINGS[19], alert_time_operation);
        request.setAttribute(STRINGS[93], selected_key);
        request.setAttribute(STRINGS[107], selected_value);
        request.setAttribute(STRINGS[76], selected_text);
        request.setAttribute(STRINGS[109], start_num);
        request.setAttribute(STRINGS[17], max_num);
        request.setAttribute(STRINGS[48], interface_group_id_from);
        request.setAttribute(STRINGS[55], interface_group_id_to);
        request.setAttribute(STRINGS[28], search_match);

        int licenseKeyNum = AccessCheck.getLicenseKeyNum(request, STRINGS[104]);
        request.setAttribute(STRINGS[53], licenseKeyNum + "");
        return true;
    }

    public static String getWhereStr(String itf_group_id, String itf_group_id_from, String itf_group_id_to, String inbound_key, String outbound_key, String alert_time_key, String inbound_operation, String outbound_operation, String alert_time_operation)
    {
        String filter = STRINGS[78];
        if(itf_group_id.equals("") && inbound_key.equals("") && inbound_operation.equals(""))
        {
            return filter;
        }
        filter = "";

        if(!itf_group_id.equals(""))
        {
            String op = "" + Routine.getOP(STRINGS[27], itf_group_id, itf_group_id_from, itf_group_id_to) + "";
            if(filter.equals(""))
            {
                filter = op;
            }
            else
            {
                filter = filter + STRINGS[73] + op;
            }
        }

        if(!inbound_key.equals(""))
        {
            String op = "" + Routine.getOP(STRINGS[100], inbound_key, outbound_key, alert_time_key) + "";
            if(filter.equals(""))
            {
                filter = op;
            }
            else
            {
                filter = filter + STRINGS[92] + op;
            }
        }

        if(!inbound_operation.equals(""))
        {
            String op = "" + Routine.getOP(STRINGS[6], inbound_operation, outbound_operation, alert_time_operation) + "";
            if(filter.equals(""))
            {
                filter = op;
            }
            else
            {
                filter = filter + STRINGS[92] + op;
            }
        }

        return filter;
    }

    public static ArrayList getItfGroupAlertList(ServletRequest request, String where_sql, String interface_group_id, String interface_group_id_from, String interface_group_id_to, String inbound_operation, String inbound_key)
    {
        ActionMessages actionErrors = new ActionMessages();

        int alertTotalCount[] = new int[1];
        alertTotalCount[0] = 0;

        ArrayList alertList;
        try
        {
            AlertDao alertDao = new AlertDao();

            Connection connection = (Connection) request.getAttribute(STRINGS[35]);
            if(connection == null)
            {
                logger.fatal(STRINGS[97]);
                actionErrors.add(STRINGS[91], new ActionMessage(STRINGS[41]));
                request.setAttribute(STRINGS[32], actionErrors);
                return null;
            }
            alertDao.setDataSourceConnection(connection);

            alertList = alertDao.getItfGroupAlertList(where_sql, interface_group_id, interface_group_id_from, interface_group_id_to, Integer.parseInt(inbound_operation), Integer.parseInt(inbound_key), alertTotalCount);
        }
        catch(DigitollException e2)
        {
            String err_msg = STRINGS[13];
            logger.fatal(err_msg, e2);
            actionErrors.add(STRINGS[58], new ActionMessage(STRINGS[9]));
            request.setAttribute(STRINGS[32], actionErrors);
            return null;
        }

        request.setAttribute(STRINGS[87], alertTotalCount[0] + "");
        return alertList;
    }

    public static boolean applyAlert(ServletRequest request, HashMap<String, Integer> ids, int reportMasterID)
    {
        ActionMessages actionErrors = new ActionMessages();

        String[] selected_ids;
        int struct_id;
        String interface_group_id;

        String task_time;
        int MASK = AlertDao.ItfGroup;
        try
        {
            Date date = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(STRINGS[77]);
            task_time = sdf.format(date);

            AlertDao alertDao = new AlertDao();
            Connection connection = (Connection) request.getAttribute(STRINGS[11]);
            if(connection == null)
            {
                logger.fatal(STRINGS[25]);
                actionErrors.add(STRINGS[24], new ActionMessage(STRINGS[62]));
                request.setAttribute(STRINGS[74], actionErrors);
                return false;
            }
            alertDao.setDataSourceConnection(connection);

            for (String serialize_ids : ids.keySet())
            {
                selected_ids = serialize_ids.split(",");
                if(selected_ids.length < 2)
                {
                    continue;
                }

                interface_group_id = selected_ids[0].trim();
                struct_id = Integer.parseInt(selected_ids[1].trim());

                TransStruct transStruct = TransStructLogic.getTransStruct(request, struct_id + "");
                transStruct.getIPVersion();
                ArrayList report_MMCategory_list = ReportMMCategoryFacade.getMMCategoryList(request, struct_id, STRINGS[101], STRINGS[34], STRINGS[99]);
                if(report_MMCategory_list == null)
                {
                    logger.fatal(STRINGS[21]);
                    return false;
                }
                request.setAttribute(STRINGS[72], report_MMCategory_list);

                long bl_apply_interested_field = ReportMMCategoryFacade.getBL_FieldFlag(request, struct_id);

                ReportMaster reportMaster = ReportLogic.getReportMaster(request, reportMasterID);
                if(reportMaster == null)
                {
                    logger.fatal(STRINGS[105] + reportMasterID + STRINGS[86]);
                    actionErrors.add(STRINGS[85], new ActionMessage(STRINGS[45]));
                    request.setAttribute(STRINGS[32], actionErrors);
                    return false;
                }

                reportMaster.getCategoryID();
                InterfaceGroup interfaceGroup = InterfaceGroupLogic.getInterfaceGroup(request, interface_group_id);
                if(interfaceGroup == null)
                {
                    logger.fatal(STRINGS[14] + interface_group_id + STRINGS[98]);
                    return false;
                }

                int alert_master_id = alertDao.addAlertMaster(reportMaster, struct_id, MASK, interface_group_id, transStruct.getStructName() + STRINGS[89] + interfaceGroup.getItfGroupName() + "", bl_apply_interested_field);
                reportMaster = ReportLogic.getReportMaster(request, alert_master_id);
                if(reportMaster == null)
                {
                    String err_msg = STRINGS[31] +
                            interface_group_id + " " +
                            interfaceGroup.getItfGroupName();
                    logger.fatal(err_msg);
                    actionErrors.add(STRINGS[12], new ActionMessage(STRINGS[96]));
                    request.setAttribute(STRINGS[32], actionErrors);
                    return false;
                }

                if(reportMaster.getReportType().equals(""))
                {
                    if(!BaselineLogic.addBaseline(request, reportMaster.getReportID(), ""))
                    {
                        return false;
                    }

                    if(!BaselineLogic.addBaselineAlertRel(request, reportMaster.getReportID(),
                            report_MMCategory_list, 3))
                    {
                        return false;
                    }

                    String groupIdxList = reportMasterID + "";
                    ArrayList reportBuildRelList = AlertLogic.getBaselineBuildRelList(request, groupIdxList);

                    if(reportBuildRelList != null && reportBuildRelList.size() > 0)
                    {
                        if(!BaselineLogic.addBaselineBuildRel(request, reportMaster.getReportID(), reportBuildRelList))
                        {
                            return false;
                        }
                    }
                }

                alertDao.addAlertDefs(reportMaster, task_time);
            }
        }
        catch(DigitollException e)
        {
            logger.fatal(STRINGS[15], e);
            if((e.getMessage().toLowerCase().indexOf(STRINGS[49]) >= 0))
            {
                actionErrors.add(STRINGS[70], new ActionMessage(STRINGS[26]));
                request.setAttribute(STRINGS[32], actionErrors);
                return false;
            }
            else
            {
                actionErrors.add(STRINGS[90], new ActionMessage(STRINGS[57]));
            }
            request.setAttribute(STRINGS[32], actionErrors);
            return false;
        }
        catch(Exception e1)
        {
            logger.fatal(STRINGS[56], e1);
            actionErrors.add(STRINGS[103], new ActionMessage(STRINGS[4]));
            request.setAttribute(STRINGS[32], actionErrors);
            return false;
        }

        return true;
    }
}
