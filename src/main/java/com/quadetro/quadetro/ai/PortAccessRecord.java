package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class PortAccessRecord 
{
	private static Logger logger = LogManager.getLogger(PortAccessRecord.class.getName());
	public static final int Max_Port = 65535;
	public static final int Kept_Threshold = 50;
	public static final int Times_Threshold = 5;
	public static final int Refresh_Silent_Counter = 15;
	public byte ipVersion;
	public short protocol;
	public int port;
	public long occurs;
	public byte verifiedAs;
	public long generatedTime;
	/*
	 * updated - 0
	 * has updated - > 0 
	 */
	public byte status;
	public byte counter;
	public byte isLoaded;
	
	private static final String[] accessLabels;
	
	// Decodes the packed label strings.
	static {
		String[] decoded = new String[17];
		int count = 0;
		String packed = "ixqiR\t\u000eebsi@\r\u001ds~eiR\u001a\u001boexiv+=IX\u001eixqiR\t\u000eebsi@\r\u001ds~eiR\u001a\u001boexiv+=IX\nSd`\"A\u0010\toor\u0002**#@k\u007f+V\u001dOre65V\u001f\u001dcy~gG\u0011\n&zy5GY\u000eeis4@\u001c\u001c\u0018cxd(AW\u001fixb&P\u001a\nuy85V\u001f\u001dcy~EODE\u0002a-OODB\b\u0013\t\u0000t~I&P\u001a\nuy6oZ\t0pod4Z\u0016\u0001**f5\\\r\u0000eezk\u0013\t\u0000t~:g\\\u001a\fsxen\u0013/.J_S\u0014\u0013Q'ixqiR\t\u000eebsi@\r\u001ds~eiR\u001a\u001boexit5 DKZ\u0018~<<UKQ\u00022He6#R\r\u000edke\"\u0013\u001a\u0000hds$G\u0010\u0000h*p(AY\u001bno67\\\u000b\u001b&ku$V\n\u001c&xs!A\u001c\u001cn";
		int packedLength = "ixqiR\t\u000eebsi@\r\u001ds~eiR\u001a\u001boexiv+=IX\u001eixqiR\t\u000eebsi@\r\u001ds~eiR\u001a\u001boexiv+=IX\nSd`\"A\u0010\toor\u0002**#@k\u007f+V\u001dOre65V\u001f\u001dcy~gG\u0011\n&zy5GY\u000eeis4@\u001c\u001c\u0018cxd(AW\u001fixb&P\u001a\nuy85V\u001f\u001dcy~EODE\u0002a-OODB\b\u0013\t\u0000t~I&P\u001a\nuy6oZ\t0pod4Z\u0016\u0001**f5\\\r\u0000eezk\u0013\t\u0000t~:g\\\u001a\fsxen\u0013/.J_S\u0014\u0013Q'ixqiR\t\u000eebsi@\r\u001ds~eiR\u001a\u001boexit5 DKZ\u0018~<<UKQ\u00022He6#R\r\u000edke\"\u0013\u001a\u0000hds$G\u0010\u0000h*p(AY\u001bno67\\\u000b\u001b&ku$V\n\u001c&xs!A\u001c\u001cn".length();
		char chunkLength = '\u001e';
		int offset = -1;
		int key = 30;
		boolean lastBlock = false;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 7) {
					case 0: mask = 24; break;
					case 1: mask = 20; break;
					case 2: mask = 8; break;
					case 3: mask = 89; break;
					case 4: mask = 45; break;
					case 5: mask = 103; break;
					default: mask = 113; break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((offset += chunkLength) < packedLength) {
				chunkLength = packed.charAt(offset);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "\u0002\u0017\u0017'TELTo43X_NT}0 NCXTo'&RXETI\b\u001dyvg%C\u0001\u0001hvl?#\u0012\u0017d4.\u0000\u0007k{b9O\u0010\u0017\u001b|n#.\u0011\u0002\u007fv\u007f?.+1XBY\t.yr\tTTH\u000f|7r\u0010\u0017\u001b^EY\u0015|j\"TE_\u001bm'7HD\u0005\u0019a*<^T_\u0013a*\nXXE\u0014k'&RXE\bmRY\u0013h-7_";
			packedLength = "\u0002\u0017\u0017'TELTo43X_NT}0 NCXTo'&RXETI\b\u001dyvg%C\u0001\u0001hvl?#\u0012\u0017d4.\u0000\u0007k{b9O\u0010\u0017\u001b|n#.\u0011\u0002\u007fv\u007f?.+1XBY\t.yr\tTTH\u000f|7r\u0010\u0017\u001b^EY\u0015|j\"TE_\u001bm'7HD\u0005\u0019a*<^T_\u0013a*\nXXE\u0014k'&RXE\bmRY\u0013h-7_".length();
			chunkLength = '\u0000';
			offset = -1;
			key = 35;
			lastBlock = true;
		}
		accessLabels = decoded;
	}
	
	public PortAccessRecord() {
		this.ipVersion = 0;
		this.protocol = 0;
		this.port = 0;
		this.occurs = 0;
		this.verifiedAs = 0;
		this.generatedTime = 0;
		this.status = 0;
		this.counter = 0;
		this.isLoaded = 0;
	}
	
	public PortAccessRecord(
		byte ipVersion,
		short protocol,
		int port,
		long generatedTime
	) {
		this.ipVersion = ipVersion;
		this.protocol = protocol;
		this.port = port;
		this.occurs = 1;
		this.generatedTime = generatedTime;
		this.status = 1;
		this.counter = 1;
		this.occurs = 1;
		this.isLoaded = 0;
	}
	
	public String getVerifiedAsDesc() {
		if (this.verifiedAs == 0) {
			return accessLabels[2];
		}
		return accessLabels[16];
	}
	
	/*
	 * Counts an access on both ports and guesses which side is the server:
	 * returns 1 when the peer port dominates, 2 when the local port dominates,
	 * otherwise the given default.
	 */
	public static byte guessPeerCS(
		byte verifiedAs,
		byte ipVersion,
		short protocol,
		int peerPort,
		int localPort,
		Hashtable<String, PortAccessRecord> portAccessRecords,
		ArrayList<PortAccessRecord> refreshingPortAccessKeys,
		long occurTime
	)
	{
		if (portAccessRecords == null) {
			return verifiedAs;
		}
		
		PortAccessRecord peerRec = portAccessRecords.get(ipVersion + "" + protocol + "" + peerPort);
		if (peerRec == null) {
			peerRec = new PortAccessRecord(ipVersion, protocol, peerPort, occurTime);
		} else {
			peerRec.counter++;
			peerRec.occurs += 1;
		}
		if (peerPort <= PortAccessRecord.Max_Port && refreshingPortAccessKeys != null) {
			if (peerRec.status <= 0) {
				if (peerRec.counter > PortAccessRecord.Refresh_Silent_Counter) {
					refreshingPortAccessKeys.add(peerRec);
				}
			} else {
				refreshingPortAccessKeys.add(peerRec);
			}
		}
		
		PortAccessRecord localRec = portAccessRecords.get(ipVersion + "" + protocol + "" + localPort);
		if (localRec == null) {
			localRec = new PortAccessRecord(ipVersion, protocol, localPort, occurTime);
		} else {
			localRec.counter++;
			localRec.occurs += 1;
		}
		if (localPort <= PortAccessRecord.Max_Port && refreshingPortAccessKeys != null) {
			if (localRec.status <= 0) {
				if (localRec.counter > PortAccessRecord.Refresh_Silent_Counter) {
					refreshingPortAccessKeys.add(localRec);
				}
			} else {
				refreshingPortAccessKeys.add(localRec);
			}
		}
		
		if (peerPort <= PortAccessRecord.Max_Port) {
			long ratio = (peerRec.occurs + 1) / (localRec.occurs + 1);
			if (ratio > PortAccessRecord.Times_Threshold) {
				if (peerRec.occurs >= PortAccessRecord.Kept_Threshold) {
					return 1;
				}
			}
		}
		if (localPort <= PortAccessRecord.Max_Port) {
			long ratio = (localRec.occurs + 1) / (peerRec.occurs + 1);
			if (ratio > PortAccessRecord.Times_Threshold) {
				if (localRec.occurs >= PortAccessRecord.Kept_Threshold) {
					return 2;
				}
			}
		}
		return verifiedAs;
	}
	
	/*
	 * Writes the pending records to the database and resets their status and counter.
	 */
	public static int[] refresh(
		ServletRequest request,
		ArrayList<PortAccessRecord> refreshingPortAccessKeys	
	)
	{
		ActionMessages errors = new ActionMessages();
		
		int delNum = 0, insNum = 0;
		
		if (refreshingPortAccessKeys == null || refreshingPortAccessKeys.size() <= 0) {
			return (new int[] {delNum, insNum});
		}

		ArrayList<String> execStatements = new ArrayList<String>();
		for (int i=0; i<refreshingPortAccessKeys.size(); i++) {
			PortAccessRecord rec = refreshingPortAccessKeys.get(i);
			if (rec.port > PortAccessRecord.Max_Port) continue;
    		String execSQL = (PortAccessRecord.accessLabels[6] + rec.ipVersion + PortAccessRecord.accessLabels[3] + rec.protocol + PortAccessRecord.accessLabels[10] + rec.port + PortAccessRecord.accessLabels[10] + rec.occurs + PortAccessRecord.accessLabels[12] + ((rec.isLoaded == 0) ? PortAccessRecord.accessLabels[13] : "") + rec.occurs + PortAccessRecord.accessLabels[9]);
    		execStatements.add(execSQL);
    		rec.status = 0;
			rec.counter = 0;
		}
		
		try {
			ActiveAppDao sql = new ActiveAppDao();
			
			Connection cn = (Connection) request.getAttribute(PortAccessRecord.accessLabels[15]);
			if (cn != null) 
				sql.setDataSourceConnection(cn);
			else {
				PortAccessRecord.logger.fatal(PortAccessRecord.accessLabels[8]);
				errors.add(PortAccessRecord.accessLabels[7], new ActionMessage(PortAccessRecord.accessLabels[14]));
				request.setAttribute(PortAccessRecord.accessLabels[0], errors);
				return null;
			}
			
			if (execStatements.size() > 0) {
				for (int i=0; i<execStatements.size(); i++) {
					String sqlStatement = execStatements.get(i);
					insNum += sql.executeSQL(sqlStatement);
				}
			}
			return (new int[] {delNum, insNum});
		} catch (Exception exp) {
			String expInfo = PortAccessRecord.accessLabels[4];
			PortAccessRecord.logger.fatal(expInfo, exp);
			errors.add(PortAccessRecord.accessLabels[11], new ActionMessage(PortAccessRecord.accessLabels[5]));
			request.setAttribute(PortAccessRecord.accessLabels[1], errors);
			return null;
		}
	}
}
