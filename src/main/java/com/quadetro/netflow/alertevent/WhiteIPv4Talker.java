package com.quadetro.netflow.alertevent;

import java.util.ArrayList;
import java.util.HashMap;

public class WhiteIPv4Talker
{
	private static final long serialVersionUID = 9046366297215278001L;
	public long		srcIPv4;
	public long		dstIPv4;
	public String	srcIPv4Addr;
	public String	dstIPv4Addr;

	public int		reportID;
	public String	title;
	public String	description;
	public int		subDominantID;
	public String	subDominantName;
	public int		protocolID;
	public String	protocolName;
	public int		srcPort;
	public String	srcPortName;
	public int		srcPort_Num;
	public int		dstPort;
	public String	dstPortName;
	public int		dstPort_Num;
	public int		lowerPort;
	public String	lowerPortName;
	public long		applicationID;
	public String	applicationName;
	public String	updatedDateTime;
	public HashMap<String, Long> metersMap;
	public ArrayList<TicketDominantMM> metersList;
	private static final String[] talkerStrings;

	// Decodes the length-prefixed segments of two buffers, each buffer with its own key
	static {
		String[] tempStrings = new String[7];
		int stringIndex = 0;
		String stringBuffer = "\u001cyZ,\u00182X?y]*\u0010\u000bs\\*\u00129\u0019;\u007f@0['\u0017=b\n\u0003yX;\tw\b d[\u0006\u001bwC5\u001e%";
		int stringBufferLength = stringBuffer.length();
		int strCurOffset = -1;
		int strSubLength = 11;
		int stringKey = 14;
		int stringMode = -1;
		while( true ) {
			strCurOffset++;
			String tempString = stringBuffer.substring( strCurOffset, strCurOffset + strSubLength );
			char[] tempCharArray = tempString.toCharArray();
			int charArrayLength = tempCharArray.length;
			for( int charArrayIndex = 0; charArrayIndex < charArrayLength; charArrayIndex++ ) {
				int toBeReplaced = tempCharArray[charArrayIndex];
				switch( charArrayIndex % 7 ) {
				  case 0 :
				    toBeReplaced ^= (stringKey ^ 65);
					  break;
				  case 1 :
				    toBeReplaced ^= (stringKey ^ 24);
					  break;
				  case 2 :
				    toBeReplaced ^= (stringKey ^ 33);
					  break;
				  case 3 :
				    toBeReplaced ^= (stringKey ^ 80);
					  break;
				  case 4 :
				    toBeReplaced ^= (stringKey ^ 117);
					  break;
				  case 5 :
				    toBeReplaced ^= (stringKey ^ 89);
					  break;
				  default :
				    toBeReplaced ^= (stringKey ^ 118);
					  break;
				}
				tempCharArray[charArrayIndex] = (char) toBeReplaced;
			}
			tempStrings[stringIndex++] = new String( tempCharArray ).intern();
			strCurOffset += strSubLength;
			if( strCurOffset < stringBufferLength ) {
				strSubLength = stringBuffer.charAt( strCurOffset );
				continue;
			}
			if( stringMode == 0 ) {
				break;
			}
			stringBuffer = "\u0003x\\6\b(\u000b?\u001b\u0000eF0\u0004.D2dWb\u0003.\u0017'c]#\u0013\"\u000b=*C-\u0015?\u000b\u0012zC.\u000e(\u0005'c\\,";
			stringBufferLength = stringBuffer.length();
			strSubLength = 8;
			strCurOffset = -1;
			stringKey = 18;
			stringMode = 0;
		}
		talkerStrings = tempStrings;
	}

	public WhiteIPv4Talker( long srcIPv4, String srcIPv4Addr, long dstIPv4, String dstIPv4Addr, int reportID, String title, String description, int subDominantID, int protocolID, int srcPort, int srcPort_Num, int dstPort, int dstPort_Num, int lowerPort, long applicationID, String updatedDateTime ) {
		this.srcIPv4 = srcIPv4;
		this.srcIPv4Addr = srcIPv4Addr;

		this.dstIPv4 = dstIPv4;
		this.dstIPv4Addr = dstIPv4Addr;

		this.reportID = reportID;
		this.title = title;
		this.description = description;
		this.subDominantID = subDominantID;
		
		// Display name of the sub-dominant kind
		switch( this.subDominantID ) {
		  case 1 :
		    this.subDominantName = talkerStrings[5];
			  break;
		  case 2 :
		    this.subDominantName = talkerStrings[0];
			  break;
		  case 3 :
		    this.subDominantName = talkerStrings[1];
			  break;
		  case 4 :
		    this.subDominantName = talkerStrings[6];
			  break;
		  case 5 :
		    this.subDominantName = talkerStrings[2];
			  break;
		  case 6 :
		    this.subDominantName = talkerStrings[4];
			  break;
		  default :
		    this.subDominantName = talkerStrings[3];
			  break;
		}
		
		this.protocolID = protocolID;

		this.srcPort		= srcPort;
		this.srcPort_Num	= srcPort_Num;
		
		this.dstPort		= dstPort;
		this.dstPort_Num	= dstPort_Num;

		this.lowerPort		= lowerPort;
		this.applicationID	= applicationID;

		this.updatedDateTime = updatedDateTime;

		this.metersMap = null;
		this.metersList = null;
	}


	public boolean isWhiteTraffic( int srcorDst, TicketDiagnostic theDiagnostic ) {
		boolean whiteTraffic = true;

		if( this.reportID > 0 ) {
			if( this.reportID != srcorDst ) {
				whiteTraffic = false;
			}
		}

		if( whiteTraffic ) {
			if( this.subDominantID == 1 ) {
        		whiteTraffic = theDiagnostic.protocol.equals(this.protocolName ) && theDiagnostic.srcPort.equals(this.srcPortName ) && theDiagnostic.dstPort.equals(this.dstPortName );
			}
			else if( this.subDominantID == 2 ) {
        		whiteTraffic = theDiagnostic.protocol.equals(this.protocolName ) && theDiagnostic.srcPort.equals(this.srcPortName );
			}
			else if( this.subDominantID == 3 ) {
        		whiteTraffic = theDiagnostic.protocol.equals(this.protocolName ) && theDiagnostic.dstPort.equals(this.dstPortName );
			}
			else if( this.subDominantID == 4 ) {
        		whiteTraffic = theDiagnostic.application.equals(this.applicationName );
			}
			else if( this.subDominantID == 5 ) {
        		whiteTraffic = theDiagnostic.protocol.equals(this.protocolName ) && theDiagnostic.lowerPort.equals(this.lowerPortName );
			}
			else if( this.subDominantID == 6 ) {
        		whiteTraffic = theDiagnostic.protocol.equals(this.protocolName );
			}
		}

  	return whiteTraffic;
	}

	public int getSrcIP_Num() {
		return 1;
	}


	public int getDstIP_Num() {
		return 1;
	}


	public int getSrcPort_Num() {
		return this.srcPort_Num;
	}


	public int getDstPort_Num() {
		return this.dstPort_Num;
	}


	public long getMeterAverage( String meterType ) {
		if( this.metersMap == null ) {
			return 0;
		}

		if( this.metersMap.size() <= 0 ) {
			return 0;
		}

		Long longValue = this.metersMap.get( meterType );

		if( longValue == null ) {
			return 0;
		}

		return longValue.longValue();
	}
}
