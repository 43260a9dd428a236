package com.quadetro.netflow.report;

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
 * The Class AlertAction.
 */
public final class AlertAction extends CommonAction {
	
	/** The logger. */
    private static Logger logger;

    /** Decoded string table used by this action. */
    private static final String[] strings;

    // Decodes the string table, then creates the logger.
    static {
        String[] decoded = new String[75];
        int count = 0;
        String encoded = "[\u000b\u001c7K!;R\u0006V\u000e\u000b\u0010n$\tC\u000b\r/z\u00067Z\u000f\bV\u0006\n1k\u001b'[\u0004Y\u000b\u0002&\b[\u0005\b\u0013~:7Z\u0004Y\u000b\u0002&\u000e[\u000b\u001c7K!;R,\u00001r)\"\u0004R\u000e\u00067\u0006D\u001e\u000e7j;\tX\u001a\n1~<?X\u0004\u000bD\u001f\r ~<3P\u0005\u001d:\u0007D\u001f\f z;%\bT\u000b\u001b&x'$N\u0007T\u0018\u0000-J;3\u000bD\u001f\r ~<3P\u0005\u001d:\u0004C\u0018\u001a&\bV\u0006\n1k\u001b'[\b[\u0005\b\u0013~:7Z\fF\u001f\n1f\u00057O9\u00069z\u000bS\u000f\u001c m!&C\u0003\u0000-\fT\u0018\u0000-[-%T\u0018\u0006!z\u0004[\u0003\u001c7\bT\u000b\u001b&x'$N\u0011V\u000e\u000b\u000f~;\"c\u0003\u0002&\\':B\u0007\u0001\tC\u000b\r/z\u00067Z\u000f\u0006D\u001e\u000e7j;\fT\u0018\u0000-[-%T\u0018\u0006!z\u0006V\u0006\n1kf\u0004Y\u000b\u0002&\u0004D\u001e\n3\u000bS\u000f\u001c m!&C\u0003\u0000-\u000bD\u001f\r ~<3P\u0005\u001d:\u0004D\u000b\u0019&\u0004R\u000e\u00067\u0004Y\u000b\u0002&\tC\u000b\r/z\u00067Z\u000f\u0007T\u0018\u0000-J;3";
        int encodedLength = "[\u000b\u001c7K!;R\u0006V\u000e\u000b\u0010n$\tC\u000b\r/z\u00067Z\u000f\bV\u0006\n1k\u001b'[\u0004Y\u000b\u0002&\b[\u0005\b\u0013~:7Z\u0004Y\u000b\u0002&\u000e[\u000b\u001c7K!;R,\u00001r)\"\u0004R\u000e\u00067\u0006D\u001e\u000e7j;\tX\u001a\n1~<?X\u0004\u000bD\u001f\r ~<3P\u0005\u001d:\u0007D\u001f\f z;%\bT\u000b\u001b&x'$N\u0007T\u0018\u0000-J;3\u000bD\u001f\r ~<3P\u0005\u001d:\u0004C\u0018\u001a&\bV\u0006\n1k\u001b'[\b[\u0005\b\u0013~:7Z\fF\u001f\n1f\u00057O9\u00069z\u000bS\u000f\u001c m!&C\u0003\u0000-\fT\u0018\u0000-[-%T\u0018\u0006!z\u0004[\u0003\u001c7\bT\u000b\u001b&x'$N\u0011V\u000e\u000b\u000f~;\"c\u0003\u0002&\\':B\u0007\u0001\tC\u000b\r/z\u00067Z\u000f\u0006D\u001e\u000e7j;\fT\u0018\u0000-[-%T\u0018\u0006!z\u0006V\u0006\n1kf\u0004Y\u000b\u0002&\u0004D\u001e\n3\u000bS\u000f\u001c m!&C\u0003\u0000-\u000bD\u001f\r ~<3P\u0005\u001d:\u0004D\u000b\u0019&\u0004R\u000e\u00067\u0004Y\u000b\u0002&\tC\u000b\r/z\u00067Z\u000f\u0007T\u0018\u0000-J;3"
                .length();
        char chunkLength = '\b';
        int offset = -1;
        outer: while (true) {
            int key = 7;
            offset++;
            String chunk = encoded.substring(offset, offset + chunkLength);
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int index = 0;
                while (true) {
                    if (length <= index) {
                        String value = new String(chars).intern();
                        switch (pass) {
                            case 0:
                                decoded[count++] = value;
                                if ((offset += chunkLength) < encodedLength) {
                                    chunkLength = encoded.charAt(offset);
                                    break;
                                }
                                strings = decoded;
                                logger = LogManager.getLogger(AlertAction.class.getName());
                                break outer;
                            default:
                                decoded[count++] = value;
                                if ((offset += chunkLength) < encodedLength) {
                                    chunkLength = encoded.charAt(offset);
                                    continue outer;
                                }
                                encoded = "F\u0016\u0001*V<&O1\u001d,o4?,k\u001b\u0017,vu/O\u0011\u001b0k!\"E\u0019R1r09K\u0003\u001b1lu9O\u0011\u0007-g1kE\u0005R8c<'O\u0013\u0006Y\u0003\u0013*w&\f[\u0002\u0017,{\u0018*R$\u001b$g\u0006K\u0013\u0016\rs9\u000bN\u0012\u0001=p<;^\u001e\u001d0\t^\u0016\u00102g\u001b*G\u0012\fI\u0005\u001d0F08I\u0005\u001b<g\bF\u0016\u0001*V<&O\u000bY\u0002\u0010=c!.M\u0018\u0000'\u0007I\u0005\u001d0W&.\bF\u0018\u0015\u000ec'*G\u0006Y\u0003\u0013*w&\f[\u0002\u0017,{\u0018*R$\u001b$g\bF\u0016\u0001*V<&O\u0006K\u0014\u00067m;\u000bN\u0012\u0001=p<;^\u001e\u001d0\u0007X\u0012\u0001*m'.\f[\u0002\u0017,{\u0018*R$\u001b$g\bK\u001b\u0017,v\u0006:F\bI\u0016\u0006;e:9S\u0007L\u0016\u001b2w'.\u0011K\u0013\u0016\u0012c&?~\u001e\u001f;A:'_\u001a\u001c\u0007I\u0005\u001d0W&.\u000bK\u001b\u0017,v{8K\u0001\u0017:\fI\u0005\u001d0F08I\u0005\u001b<g\u0006K\u0013\u0016\rs9\u000bL\u0018\u0000)c'/d\u0016\u001f;\bF\u0018\u0015\u000ec'*G\u0003D\u0012\u0005\bK\u001b\u0017,v\u0006:F\bI\u0016\u0006;e:9S\u000eF\u0016\u0001*V<&O1\u001d,o4?\u0007X\u0012\u0001*m'.\bF\u0016\u0001*V<&O\u0006K\u0013\u0016\rs9\u000eF\u0016\u0001*V<&O1\u001d,o4?";
                                encodedLength = "F\u0016\u0001*V<&O1\u001d,o4?,k\u001b\u0017,vu/O\u0011\u001b0k!\"E\u0019R1r09K\u0003\u001b1lu9O\u0011\u0007-g1kE\u0005R8c<'O\u0013\u0006Y\u0003\u0013*w&\f[\u0002\u0017,{\u0018*R$\u001b$g\u0006K\u0013\u0016\rs9\u000bN\u0012\u0001=p<;^\u001e\u001d0\t^\u0016\u00102g\u001b*G\u0012\fI\u0005\u001d0F08I\u0005\u001b<g\bF\u0016\u0001*V<&O\u000bY\u0002\u0010=c!.M\u0018\u0000'\u0007I\u0005\u001d0W&.\bF\u0018\u0015\u000ec'*G\u0006Y\u0003\u0013*w&\f[\u0002\u0017,{\u0018*R$\u001b$g\bF\u0016\u0001*V<&O\u0006K\u0014\u00067m;\u000bN\u0012\u0001=p<;^\u001e\u001d0\u0007X\u0012\u0001*m'.\f[\u0002\u0017,{\u0018*R$\u001b$g\bK\u001b\u0017,v\u0006:F\bI\u0016\u0006;e:9S\u0007L\u0016\u001b2w'.\u0011K\u0013\u0016\u0012c&?~\u001e\u001f;A:'_\u001a\u001c\u0007I\u0005\u001d0W&.\u000bK\u001b\u0017,v{8K\u0001\u0017:\fI\u0005\u001d0F08I\u0005\u001b<g\u0006K\u0013\u0016\rs9\u000bL\u0018\u0000)c'/d\u0016\u001f;\bF\u0018\u0015\u000ec'*G\u0003D\u0012\u0005\bK\u001b\u0017,v\u0006:F\bI\u0016\u0006;e:9S\u000eF\u0016\u0001*V<&O1\u001d,o4?\u0007X\u0012\u0001*m'.\bF\u0016\u0001*V<&O\u0006K\u0013\u0016\rs9\u000eF\u0016\u0001*V<&O1\u001d,o4?"
                                        .length();
                                chunkLength = '\u000e';
                                offset = -1;
                                break;
                        }
                        key = 26;
                        offset++;
                        chunk = encoded.substring(offset, offset + chunkLength);
                        pass = 0;
                        break;
                    }
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 48;
                            break;
                        case 1:
                            mask = 109;
                            break;
                        case 2:
                            mask = 104;
                            break;
                        case 3:
                            mask = 68;
                            break;
                        case 4:
                            mask = 24;
                            break;
                        case 5:
                            mask = 79;
                            break;
                        default:
                            mask = 81;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                }
            }
        }
    }

    public AlertAction() {
        sessionPrefix = strings[28];
    }
    
    /**
     * Common execute.
     *
     * @param mapping the mapping
     * @param form the form
     * @param request the request
     * @param response the response
     * @return the action forward
     */
	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			 ActionForm form, HttpServletRequest request,
			 HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		String forward = strings[12];
		String[] strs = ReportMMCategory.getFlags();
		String type = request.getParameter(strings[53]);
		String mmcategory = type;
		if(strs==null){
			if(type==null){
				type = strings[22];
			}
			mmcategory = request.getParameter(strings[30]);
		}
		if(strs==null){
			if(mmcategory==null){
				mmcategory = "";
			}
		}
		boolean matched = type.equals(strings[33]);
		if(strs==null){
			if(matched && !mmcategory.equals(strings[71])){
				HttpSession session = request.getSession();
				
				String category = request.getParameter(strings[13]);
				session.setAttribute(sessionPrefix+strings[58], category);
				
				String subcategory = request.getParameter(strings[47]);
				session.setAttribute(sessionPrefix+strings[15], subcategory);

				String status = request.getParameter(strings[40]);
				session.setAttribute(sessionPrefix+strings[9], status);

				String chinese_name = request.getParameter(strings[29]);
				session.setAttribute(sessionPrefix+strings[4], chinese_name);
				
				String alert_desc = request.getParameter(strings[43]);
				session.setAttribute(sessionPrefix+strings[54], alert_desc);
				
				String cron_use = request.getParameter(strings[48]);
				session.setAttribute(sessionPrefix+strings[61], cron_use);

				String cron_describe = request.getParameter(strings[27]);
				session.setAttribute(sessionPrefix+strings[45], cron_describe);

				String log_param = request.getParameter(strings[18]);
				session.setAttribute(sessionPrefix+strings[66], log_param);
				
				String table_name = request.getParameter(strings[2]); 
				session.setAttribute(sessionPrefix+strings[36], table_name);
				
				String alert_sql = request.getParameter(strings[3]);
				session.setAttribute(sessionPrefix+strings[68], alert_sql);
				
				String query_maxsize = request.getParameter(strings[51]);			
				session.setAttribute(sessionPrefix+strings[56], query_maxsize);

				String lasttime = request.getParameter(strings[72]);					
				session.setAttribute(sessionPrefix+strings[0], lasttime);

				String lasttime_format = request.getParameter(strings[70]);					
				session.setAttribute(sessionPrefix+strings[38], lasttime_format);

				String add_sql = request.getParameter(strings[73]);					
				session.setAttribute(sessionPrefix+strings[64], add_sql);

				String add_lasttime_column = request.getParameter(strings[60]);					
				session.setAttribute(sessionPrefix+strings[24], add_lasttime_column);

				session.setAttribute(strings[62], strings[16]);			
			}
			if(mmcategory.equals(strings[55])){
				HttpSession session2 = request.getSession();
				
				String category1 = (String) session2.getAttribute(sessionPrefix+strings[23]);
				if(category1==null)
					category1="";
				request.setAttribute(strings[69], category1);		
				String subcategory1 = (String) session2.getAttribute(sessionPrefix+strings[11]);
				if(subcategory1==null)
					subcategory1="";
				request.setAttribute(strings[32], subcategory1);	
				String status1 = (String) session2.getAttribute(sessionPrefix+strings[26]);
				if(status1==null)
					status1="";
				request.setAttribute(strings[50], status1);
				String chinese_name1 = (String) session2.getAttribute(sessionPrefix+strings[35]);
				if(chinese_name1==null)
					chinese_name1="";
				request.setAttribute(strings[6], chinese_name1);
				String alert_desc1 = (String) session2.getAttribute(sessionPrefix+strings[20]);
				if(alert_desc1==null)
					alert_desc1="";
				request.setAttribute(strings[31], alert_desc1);
				String cron_use1 = (String) session2.getAttribute(sessionPrefix+strings[37]);
				if(cron_use1==null)
					cron_use1="";
				request.setAttribute(strings[14], cron_use1);
				String cron_describe1 = (String) session2.getAttribute(sessionPrefix+strings[21]);
				if(cron_describe1==null)
					cron_describe1="";
				request.setAttribute(strings[63], cron_describe1);
				String log_param1 = (String) session2.getAttribute(sessionPrefix+strings[5]);
				if(log_param1==null)
					log_param1="";
				request.setAttribute(strings[49], log_param1);
				String table_name1 = (String) session2.getAttribute(sessionPrefix+strings[44]);
				if(table_name1==null)
					table_name1="";
				request.setAttribute(strings[25], table_name1);
				String alert_sql1 = (String) session2.getAttribute(sessionPrefix+strings[17]);
				if(alert_sql1==null)
					alert_sql1="";
				request.setAttribute(strings[57], alert_sql1);					
				String query_maxsize1 = (String) session2.getAttribute(sessionPrefix+strings[41]);
				if(query_maxsize1==null)
					query_maxsize1="";
				request.setAttribute(strings[19], query_maxsize1);					
				String lasttime1 = (String) session2.getAttribute(sessionPrefix+strings[46]);
				if(lasttime1==null)
					lasttime1="";
				request.setAttribute(strings[52], lasttime1);					
				String lasttime_format1 = (String) session2.getAttribute(sessionPrefix+strings[7]);
				if(lasttime_format1==null)
					lasttime_format1="";
				request.setAttribute(strings[74], lasttime_format1);					
				String add_sql1 = (String) session2.getAttribute(sessionPrefix+strings[42]);
				if(add_sql1==null)
					add_sql1="";
				request.setAttribute(strings[1], add_sql1);					
			}				
			boolean zj = AlertLogic.Logic(request);
			if(zj)
  			 {
  				String type_forward = (String) request.getAttribute(strings[10]);
  				if(type_forward ==null)
  					type_forward = "";
  				
  				if(type_forward.equals(strings[34])){
  					forward= strings[8];
  				}else if(type_forward.equals(strings[67])){
  					forward= strings[8];
  				}
  				request.setAttribute(strings[65], forward);
  				return mapping.findForward(forward);
  			}
			logger.fatal(strings[39]);
			closeConnection(request);
		}
		return mapping.findForward(strings[59]);
	}
}
