package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.transtable.TransTableEntry;
import com.quadetro.netflow.alertevent.AlertTicket;
import com.quadetro.netflow.alertevent.AlertTicketLogic;
import com.quadetro.netflow.alertevent.AlertTicketWriter;
import com.quadetro.netflow.forensics.FileExporter;
import com.quadetro.netflow.forensics.TARoutine;
import com.quadetro.netflow.report.ReportMMCategoryFacade;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class HierarchyTicketHandler extends ReportRequestHandler {

	private String searchKeyword;
	private String sortField = "";
	private String startDate2 = "";
	private String endDate2 = "";
	private static Logger logger;
	public int ttlTicketNumber = 0;
	private static final String[] STRINGS;

	static {
		// The text table is stored as two encoded blocks of length-prefixed entries.
		String[] decoded = new String[93];
		int index = 0;
		String block = "p5n+@&\u000fX:`<@&\u0015^-+?[s\u0015Uc+-Ud\u0017Ty\f\r=b8Sh\u0014B-b:\n\tP;o,Wr\u0012^7\b@,n*@o\u0014_\f\rvj5Qt\u000fx7m6\n\u000e\\4H8@c\u001c^+r\u0015]u\u000f\fC<{6Fr=^+f8@\u0007\u0001w;w\u0004(K\u0003p\nH\b@,n*@o\u0014_\u001dx7}8Xo\u001f\u0011-b:_c\u000f\u0011-j;Xc[_,f;QtA\u0011\u0007U*\u007f\t[t\u000f\tP;o,Wr\u0012^7\u0000\u0007\u0011\u0015B\u0014}R[#e1nyPg\u000fPym0Xc[R6~5P&\u0015^-+;Q&\fC0\u007f-QhU,\u007f6+=Ur\u001aS8x<\u0014e\u0014_7n:@o\u0014_y\u007f6\u0014c\u0003A6y-\u0014r\u0013Ty\u007f0Wm\u001eE*6\u0011\u0018XyGo\u000fT\u0006x<Fp\u001eC\u0006b)\u0018&\u001f\u001fs+\u001ffI6\u00118g<Fr$E0h2Qr$U0j>Zi\bE0hyP\u0019r8e7[r[T!{6Fr[E1ny@o\u0018Z<\u007f*$x7}8Xo\u001f\u00117~4Vc\t\u00110ey@n\u001e\u0011-b:_c\u000f\u0011+n(Ac\bE\nn8g<FrU^,\u007f\u000bC<h,FV\u001aC8f*\u0007U*\u007f\t[t\u000f\b\rvj5Qt\u000f\u000f0e1ny@c\u0016A6y8F\u007f[E0h2Qr[E8i5Q&\u0018^,g=\u0014h\u0014Eyi<\u0014b\t^){<P(\nC<{6Fr/H)n\u0007b\u001cG\u001cwR[\u001e|8g?[t\u0016T=+-]e\u0010T-+0Z`\u0014C4j-]i\u0015\u000by\t\rv\u007f0Wm\u001eEg\fC<{6Fr/P+l<@\nn8g<FrU^,\u007f\r\rvo0Ua\u0015^*\u007f0W8\u001e^+lwUv\u001aR1nwGr\tD-xwUe\u000fX6ewqT)~\u000b\u000bE<f)kr\u0012R2n-\u0005U*\u007f\u0010d\u0006\u0011?y6Y&\u0017r8e7[r[R6{ \u0014r\u0013Ty\u007f0Wm\u001eE*\u000bC<{6Fr4F7n+\u000bn-b:_c\u000f\u001f6~-\u000bP;o,Wr\u0012^7B\t\fC<{6Fr(^,y:Q\u001e^+lwUv\u001aR1nwGr\tD-xwUe\u000fX6ewqT)~\u000b\tB-j+@B\u001aE<\u001aT+y6F(\u0013X<y8Fe\u0013Hwh6Zh\u001eR-b6Z'^+lwUv\u001aR1nwGr\tD-xwUe\u000fX6ewsJ4s\u0018G\u0006yC(b\u0018L\u001c\u0016T+y6F(\u0013X<y8Fe\u0013Hwe,Yd\u001eC";
		int blockLength = block.length();
		char entryLength = '\u001e';
		int key = 117;
		boolean lastBlock = false;
		int pos = -1;
		while (true) {
			pos++;
			decoded[index++] = decode(block.substring(pos, pos + entryLength), key);
			pos += entryLength;
			if (pos < blockLength) {
				entryLength = block.charAt(pos);
				continue;
			}
			if (lastBlock) {
				break;
			}
			block = "b\b!U\u001dH4\u0000Q\u0002\n _\u0018U%\u0011V3W\r*\u0011[\u0006T8\u001181H\r[#\u00008&R\r\u001a#\u0000u\"U\u001a[%\u001c8&S\u000bQ2\u00118&[\nV2_8\u0001b\f\rN\u0001Y<\u0000l|U\u001dN{\"\u0011[\u0006T8\u00118%H\u0001N2El:_HN>\u0006s7NH^6\u0011yr\\\u0001V2\u0016\t!S\u001c_\u0012\u0017j=H\u00056I\u001cs\u0007\u0000\n1U\u0006T2\u0006l;U\u0006\t!U\u001aN\u0011\f}>^\u000b3J\u0018V>\u0006y&S\u0007T\u000bn[\u0004_%\u0011Q<\\\u0007\u0004&\u0011[\u0006T8\u001186H\u0007Jw\u0011p7\u001a\u001c_:\u0015w [\u001aCw\u0011q1Q\rNw\u0011y0V\r\u000b>[\u001bN\u0003\fu7~\tC\n1U\u0006T2\u0006l;U\u0006'=H\u000f\u00146\u0015y1R\r\u0014$\u0011j'N\u001b\u00146\u0006l;U\u0006\u0014\u0010)W\u0010{$e\u001a K\u0001{/\u007f\u000b3J\u0018V>\u0006y&S\u0007T\u00167H\u001aU%Kp;_\u001a[%\u0006p+\u0014\u001cS4\u000e}&'=H\u000f\u00146\u0015y1R\r\u0014$\u0011j'N\u001b\u00146\u0006l;U\u0006\u0014\u0010)W\u0010{$e\u001a K\u0001{/\u007fy!S\u001c_\b\u0016} L\rH\b\fh~N\u0001Y<\u0000l\rS\f\u0016$\u0011j'Y\u001ce9\u0004u7\u0016\u001a_'\nj&e\u001cS#\t}~U\u001fT2\u001741[\u001c_0\nj;@\tN>\nv\rS\f\u00166\t} N7\\>\u0000t6\u0016\u001b_!\u0000j;N\u0011\u0016$\u0011y&O\u001b\u00160\u0000v7H\tN2\u0001G6ND_9\u0001G6N\f _\u0018U%\u0011K&[\u001cO$\u0007n[\u0004_%\u0011&\b!U\u001dH4\u0000Q\u0002\u000b&_\u0005J\b\u0011q1Q\rN\u0007&Y\u0018|;\u0004\u007f\u000b _\u0018U%\u0011L;N\u0004_\u0007&Y\u0018|;\u0004\u007f\r!_\tH4\rS7C\u001fU%\u0001\u0007b\u0014X\u0014gK(\u000b _\u0018U%\u0011K1U\u0018_\u000b\rN\u0001Y<\u0000l|U\u001dN\u000b3X\fO4\u0011q=T!j.\u0006R\r\u001a#\u0000u\"U\u001a[%\u001c8&S\u000bQ2\u00118&[\nV2E{=O\u0004^w\u000bw&\u001a\n_w\u0007m;V\u001c\u0014\b1[\u001c_0\nj+\n _\u0018U%\u0011V=N\r\bnN\u0001Y<\u0000ll\t!S\u001c_\u0012\u0017j=H*\u001cUH^6\u0011y0[\u001b_w\u0006w<T\rY#\fw<\u001a\u001cUw\u0006w\"CHN?\u00008&S\u000bQ2\u0011k\u000e?W7Y6\u0011}5U\u001aC\b\f|\u0001b\u00077T\f~6\u0011}\u0017\u001cUH^6\u0011y0[\u001b_w\u0006w<T\rY#\fw<\u0014\u000b>[\u001bN\u0003\fu7~\tC\u0001b\b1[\u001c_0\nj+";
			blockLength = block.length();
			entryLength = '\u0001';
			key = 22;
			lastBlock = true;
			pos = -1;
		}
		STRINGS = decoded;
		logger = LogManager.getLogger(HierarchyTicketHandler.class.getName());
	}

	private static String decode(String encoded, int key) {
		char[] chars = encoded.toCharArray();
		for (int k = 0; k < chars.length; k++) {
			int mask;
			switch (k % 7) {
			case 0:
				mask = 68;
				break;
			case 1:
				mask = 44;
				break;
			case 2:
				mask = 126;
				break;
			case 3:
				mask = 44;
				break;
			case 4:
				mask = 65;
				break;
			case 5:
				mask = 115;
				break;
			default:
				mask = 14;
				break;
			}
			chars[k] = (char) (chars[k] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

	@Override
	public boolean getExtendParameters(ServletRequest request) {
		this.searchKeyword = request.getParameter(STRINGS[75]);
		this.sortField = request.getParameter(STRINGS[57]);
		this.startDate2 = request.getParameter(STRINGS[42]);
		this.endDate2 = request.getParameter(STRINGS[88]);
		this.ipAddressLong = IPv4.getIPv4Long(request.getLocalAddr()); // this site's address, as the hub reached it
		setRecurParamAttributes(request);
		return true;
	}

	@Override
	public boolean buildTempData(ServletRequest request) {
		request.setAttribute(STRINGS[48], this.reportName);
		request.setAttribute(STRINGS[25], this.reportType);
		request.setAttribute(STRINGS[73], this.reportTitle);
		request.setAttribute(STRINGS[37], this.reportOwner);
		request.setAttribute(STRINGS[68], this.reportStatus);
		request.setAttribute(STRINGS[6], this.reportFormat);
		request.setAttribute(STRINGS[40], this.reportSource);
		request.setAttribute(STRINGS[29], this.reportTarget);
		request.setAttribute(STRINGS[77], this.reportScope);
		request.setAttribute(STRINGS[82], this.reportNote);
		ArrayList tabList = AlertTicketLogic
				.getTicketTableList(request, (this.count > 0 ? STRINGS[14]
						+ this.count : STRINGS[13]), null);
		if (tabList == null) {
			return false;
		}
		boolean isDrop = TARoutine.createTempTATable(request, STRINGS[33],
				AlertTicketLogic.tempTicket_SQLDef);
		if (!isDrop) {// cannot create tempTicket table
			logger.fatal(STRINGS[49]
					+ AlertTicketLogic.tempTicket_SQLDef);
			request.setAttribute(STRINGS[84], STRINGS[80]);
			return false;
		}
		this.ttlTicketNumber = addTempTicketTable(request, tabList);
		if (this.ttlTicketNumber >= 0) {
			return true;
		}
		return false;
	}

	public int addTempTicketTable(ServletRequest request, ArrayList tabList) {

		int ttlTicketNumber = 0;
		ActionMessages errors = new ActionMessages();
		try {
			AlertTicketWriter ticketWriter = new AlertTicketWriter();
			Connection dbConn = (Connection) request
					.getAttribute(STRINGS[56]);
			if (dbConn == null) {
				logger.fatal(STRINGS[85]);
				errors.add(STRINGS[63], new ActionMessage(
						STRINGS[43]));
				request.setAttribute(STRINGS[41], errors);
				return -1;
			} else {
				ticketWriter.setDataSourceConnection(dbConn);
			}
			for (int i = 0; i < tabList.size(); i++) {
				TransTableEntry mypair = (TransTableEntry) tabList
						.get(i);
				int sensorID = mypair.getStructID();
				mypair.getDt();
				String tableName = mypair.getTabName();
				String dbName = mypair.getTransDB();
				int hasInserted = ticketWriter.addTempTicketTable(
						this.ipAddressLong, sensorID, dbName, tableName,
						this.startDate2, this.endDate2, this.startIndex,
						this.searchKeyword);
				ttlTicketNumber += hasInserted;
			}
			return ttlTicketNumber;
		} catch (NumberFormatException e) {
			logger.fatal(STRINGS[19], e);
			errors.add(STRINGS[44], new ActionMessage(
					STRINGS[45]));
			request.setAttribute(STRINGS[32], errors);
			return -1;
		} catch (DigitollException e) {
			logger.fatal(STRINGS[36], e);
			errors.add(STRINGS[66], new ActionMessage(
					STRINGS[65]));
			request.setAttribute(STRINGS[32], errors);
			return -1;
		}
	}

	@Override
	public String exportSiteData(ServletRequest request) {
		String sql = AlertTicketLogic.tempTicket_SQLSel;
		String orderBy = "";
		String ticketHeader = STRINGS[67];
		String ticketFileName = "";
		String alertFileName = "";
		if (this.endDate.endsWith(File.separator))
			ticketFileName = this.endDate + this.startDate + STRINGS[78];
		else {
			ticketFileName = this.endDate + File.separator + this.startDate + STRINGS[38];
		}
		if (this.endDate.endsWith(File.separator))
			alertFileName = this.endDate + this.startDate
					+ STRINGS[20];
		else {
			alertFileName = this.endDate + File.separator + this.startDate
					+ STRINGS[30];
		}
		try {
			FileExporter exportOut = new FileExporter();
			Connection dbConn = (Connection) request
					.getAttribute(STRINGS[62]);
			if (dbConn == null) {
				logger.fatal(STRINGS[16]);
				request.setAttribute(STRINGS[84], STRINGS[89]);
				return null;
			} else
				exportOut.setDataSourceConnection(dbConn);
			exportOut.exportOutFile(sql, ticketHeader,
					"", orderBy, "", "", "", ticketFileName);
			exportOut.exportOutFile(STRINGS[26] + this.ipAddressLong
					+ STRINGS[17],
					STRINGS[26], this.sortField,
					orderBy, "", "", "", alertFileName);
		} catch (DigitollException e) {
			logger.fatal(STRINGS[18], e);
			request.setAttribute(STRINGS[84],
					STRINGS[80]);
			return null;
		} catch (IOException e) {
			logger.fatal(STRINGS[52], e);
			request.setAttribute(STRINGS[84], STRINGS[15]);
			return null;
		}
		return this.startDate + STRINGS[51] +
				this.startDate + STRINGS[30];
	}

	@Override
	public boolean dropTempTable(ServletRequest request) {
		boolean result = TARoutine.dropTempTATable(request, STRINGS[71]);
		if (result)
			return true;
		else {
			logger.fatal(STRINGS[60]);
			request.setAttribute(STRINGS[53], STRINGS[24]);
			return false;
		}
	}

	public static void res_sendTicketHtmlElement(ServletRequest request,
			String ipAddress, String timezone, String[] alertInfo,
			String portField, PrintWriter out) {
		ArrayList mmCats = ReportMMCategoryFacade
				.getMMCategoryList(request, 0,
						STRINGS[55],
						STRINGS[86], STRINGS[8]);
		if (mmCats == null)
			return;
		request.setAttribute(STRINGS[5], mmCats);
		setRecurParamAttributes(request);
		for (int j = 0; j < alertInfo.length; j++) {
			String ticketInfo = alertInfo[j].trim();

			int start = ticketInfo
					.lastIndexOf(",");
			String[] ticketField = ticketInfo.split(",");
			if (ticketField.length < 3) {
				logger.fatal(STRINGS[27] + ticketInfo);
				continue;
			}
			int tabNo = -1;
			long alertNo = 0;
			int remoteIP = 0, remotePort = 0, portFieldValue = 0;
			String sport = ticketField[0], remoteIPStr = ticketField[ticketField.length - 2];
			try {
				tabNo = Integer.parseInt(ticketField[0]);
				remotePort = Integer
						.parseInt(ticketField[ticketField.length - 1]);
				if (ticketField.length > 3)
					alertNo = Long.parseLong(ticketField[1]);
				if (ticketField.length > 4)
					alertNo = Long.parseLong(ticketField[2]);
				portFieldValue = Integer.parseInt(portField);
			} catch (Exception e) {
			}

			if (tabNo <= 0) {
				logger.fatal(STRINGS[10] + sport);
				continue;
			}

			AlertTicket ticket = AlertTicketLogic
					.getAlertTicket(request, IPv4.getIPv4Long(ipAddress), tabNo,
							alertNo, remoteIP, remoteIPStr);
			if (ticket == null) {
				logger.fatal(STRINGS[0]
						+ sport
						+ STRINGS[35]
						+ remoteIPStr);
				continue;
			} else {
				out.println(STRINGS[83]
						+ ticketInfo.substring(0, start)
						+ STRINGS[28]);
			}

			String alertInfo1 = AlertTicketLogic
					.getAlertInfo(request, ticket, ipAddress, timezone);
			out.println(STRINGS[59]);
			out.println(alertInfo1);
			out.println(STRINGS[4]);
			String diagnosticInfo = AlertTicketLogic.getDiagnosticInfo(
					request, ticket, remotePort, portFieldValue);
			out.println(STRINGS[1]);
			out.println(diagnosticInfo);
			out.println(STRINGS[31]);
		}
	}

	public static void res_sendAlertInfo(ArrayList<String[]> alertList, PrintWriter out)
	throws Exception {
		if (alertList == null)
			return;
		for (int i = 0; i < alertList.size(); i++) {
			String[] alertStr = (String[])alertList.get(i);
			out.print(STRINGS[69]);
			for (int j = 0; j < alertStr.length; j++) {
				if (j == 0)
					out.print(alertStr[j]);
				else
					out.print("," + alertStr[j]);
			}
			out.println(STRINGS[23]);
		}
	}

	/* Reads the filter parameters, falls back to defaults for missing or empty ones and stores them as request attributes. */
	public static void setRecurParamAttributes(ServletRequest request) {
		String CquestionStr = request.getParameter(STRINGS[9]);
		if (CquestionStr == null || CquestionStr.equals(""))
			CquestionStr = STRINGS[46];
		String abductionIP = request
				.getParameter(STRINGS[39]);
		if (abductionIP == null || abductionIP.equals(""))
			abductionIP = STRINGS[76];
		String CabdutionStr = request
				.getParameter(STRINGS[2]);
		if (CabdutionStr == null || CabdutionStr.equals(""))
			CabdutionStr = STRINGS[50];
		String CtcpflagStr = request
				.getParameter(STRINGS[74]);
		if (CtcpflagStr == null || CtcpflagStr.equals(""))
			CtcpflagStr = STRINGS[91];
		String CsourceIPStr = request
				.getParameter(STRINGS[47]);
		if (CsourceIPStr == null || CsourceIPStr.equals(""))
			CsourceIPStr = STRINGS[87];
		String CdstIPStr = request
				.getParameter(STRINGS[54]);
		if (CdstIPStr == null || CdstIPStr.equals(""))
			CdstIPStr = STRINGS[7];
		String CDstPortStr = request
				.getParameter(STRINGS[11]);
		if (CDstPortStr == null || CDstPortStr.equals(""))
			CDstPortStr = STRINGS[50];
		String CAppliStr = request.getParameter(STRINGS[64]);
		if (CAppliStr == null || CAppliStr.equals(""))
			CAppliStr = STRINGS[50];
		String CCatStr = request.getParameter(STRINGS[81]);
		if (CCatStr == null || CCatStr.equals(""))
			CCatStr = STRINGS[87];
		String lastTimedayStr = request
				.getParameter(STRINGS[61]);
		if (lastTimedayStr == null || lastTimedayStr.equals(""))
			lastTimedayStr = STRINGS[87];
		request.setAttribute(STRINGS[3], CquestionStr);
		request.setAttribute(STRINGS[79], abductionIP);
		request.setAttribute(STRINGS[12], CabdutionStr);
		request.setAttribute(STRINGS[72], CtcpflagStr);
		request.setAttribute(STRINGS[70], CsourceIPStr);
		request.setAttribute(STRINGS[34], CdstIPStr);
		request.setAttribute(STRINGS[22], CDstPortStr);
		request.setAttribute(STRINGS[58], CAppliStr);
		request.setAttribute(STRINGS[92], CCatStr);
		request.setAttribute(STRINGS[90], lastTimedayStr);
		request.setAttribute(STRINGS[21], CquestionStr + abductionIP
				+ CabdutionStr + CtcpflagStr + CsourceIPStr + "" + CdstIPStr
				+ CDstPortStr + CAppliStr + CCatStr + lastTimedayStr);
	}
}
