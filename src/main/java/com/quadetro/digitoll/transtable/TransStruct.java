package com.quadetro.digitoll.transtable;

import com.quadetro.quadetro.ai.AI_Traffic;
import com.quadetro.quadetro.ai.DeviceAI;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.report.ReportMMCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class TransStruct implements Serializable {

	private static final long serialVersionUID = 9046366297214223008L;

	// ALERT specific
	public static final int ipv4AlertTemplateID = 3005;
	public static final int ipv6AlertTemplateID = 3805;	
	
	// pre-defined templates
	public static final int All_Flow_StructID = 0;// 0=All Flows
	public static final int All_IPv4_StructID = -1;
	public static final int All_IPv6_StructID = -2;
	public static final String All_StructIDs;
	public static final String IPv4_StructIDs;
	public static final String IPv6_StructIDs;
	public static final int ipv4GenericStructID = 1;// 1=IPv4 Flow Record,
	public static final int ipv6GenericStructID = 2;// 2=IPv6 Flow Record,
	public static final int asaIPv4StructID = 3;// 3=ASA IPv4 Flow Record
	public static final int asaIPv6StructID = 4;// 4=ASA IPv6 Flow Record
	public static final int wlcIPv4StructID = 5;// 5=WLC/WM IPv4 Flow Record
	public static final int wlcIPv6StructID = 6;// 6=WLC/WM IPv6 Flow Record
	public static final int dnsIPv4StructID = 7;// 7=DNS IPv4 Flow Record
	public static final int dnsIPv6StructID = 8;// 8=DNS IPv6 Flow Record
	public static final int ixIPv4StructID = 9;// 9=IXIA IPv4 Flow Record
	public static final int ixIPv6StructID = 10;// 10=IXIA IPv6 Flow Record
	public static final int checkpointIPv4StructID = 11;// 11=Checkpoint IPv4 Flow Record
	public static final int checkpointIPv6StructID = 12;// 12=Checkpoint IPv6 Flow Record
	public static final int paloaltoIPv4StructID = 13;// 13=PaloAlto IPv4 Flow Record
	public static final int paloaltoIPv6StructID = 14;// 14=PaloAlto IPv6 Flow Record
	public static final int scatIPv4StructID = 15;// 15=SCAT IPv4 Flow Record
	public static final int scatIPv6StructID = 16;// 16=SCAT IPv6 Flow Record
	public static final int mikrotikIPv4StructID = 17;// 17=MikroTik IPv4 Flow Record
	public static final int mikrotikIPv6StructID = 18;// 18=MikroTik IPv6 Flow Record
	public static final int nprobeIPv4StructID = 19;// 19=nProbe IPv4 Flow Record
	public static final int nprobeIPv6StructID = 20;// 20=nProbe IPv6 Flow Record
	public static final int avcIPv4StructID = 21;// 21=AVC IPv4 Flow Record
	public static final int avcIPv6StructID = 22;// 22=AVC IPv6 Flow Record
	public static final int nprobeHttpIPv4StructID = 23;// 23=nProbe HTTP IPv4 Flow Record
	public static final int nprobeHttpIPv6StructID = 24;// 24=nProbe HTTP IPv6 Flow Record
	public static final int gigamonHttpIPv4StructID = 25;// 25=Gigamon HTTP IPv4 Flow Record
	public static final int gigamonHttpIPv6StructID = 26;// 26=Gigamon HTTP IPv6 Flow Record
	public static final int gigamonSslIPv4StructID = 27;// 27=Gigamon SSL IPv4 Flow Record
	public static final int gigamonSslIPv6StructID = 28;// 28=Gigamon SSL IPv6 Flow Record
	public static final int gigamonDnsIPv4StructID = 29;// 29=Gigamon DNS IPv4 Flow Record
	public static final int gigamonDnsIPv6StructID = 30;// 30=Gigamon DNS IPv6 Flow Record
	public static final int awsIPv4_StructID = 31;// 31=AWS IPv4 Flow Record
	public static final int awsIPv6_StructID = 32;// 32=AWS IPv6 Flow Record

	public static final int ixEmailIPv4StructID = 33;// 33=Ixia Email IPv4 Flow Record
	public static final int ixEmailIPv6StructID = 34;// 34=Ixia Email IPv6 Flow Record
	public static final int ixHttpIPv4StructID = 35;// 35=Ixia HTTP IPv4 Flow Record
	public static final int ixHttpIPv6StructID = 36;// 36=Ixia HTTP IPv6 Flow Record
	public static final int ixDnsIPv4StructID = 37;// 37=Ixia DNS IPv4 Flow Record
	public static final int ixDnsIPv6StructID = 38;// 38=Ixia DNS IPv6 Flow Record
	public static final int ixSslIPv4StructID = 39;// 39=Ixia SSL IPv4 Flow Record
	public static final int ixSslIPv6StructID = 40;// 40=Ixia SSL IPv6 Flow Record
	public static final int ixDhcpIPv4StructID = 41;// 41=Ixia DHCP IPv4 Flow Record
	public static final int ixDhcpIPv6StructID = 42;// 42=Ixia DHCP IPv6 Flow Record
	public static final int ixRadiusIPv4StructID = 43;// 43=Ixia RADIUS IPv4 Flow Record
	public static final int ixRadiusIPv6StructID = 44;// 44=Ixia RADIUS IPv6 Flow Record

	public static final int netQuestIPv4StructID = 45;// 45=NetQuest IPv4 Flow Record
	public static final int netQuestIPv6StructID = 46;// 46=NetQuest IPv6 Flow Record

	public static final int nqBgpIPv4StructID = 47;// 47=nq-bgp IPv4 Flow Record
	public static final int nqBgpIPv6StructID = 48;// 48=nq-bgp IPv6 Flow Record
	public static final int nqDnsIPv4StructID = 49;// 49=nq-dns IPv4 Flow Record
	public static final int nqDnsIPv6StructID = 50;// 50=nq-dns IPv6 Flow Record
	public static final int nqDtlsIPv4StructID = 51;// 51=nq-dtls IPv4 Flow Record
	public static final int nqDtlsIPv6StructID = 52;// 52=nq-dtls IPv6 Flow Record
	public static final int nqHttpIPv4StructID = 53;// 53=nq-http IPv4 Flow Record
	public static final int nqHttpIPv6StructID = 54;// 54=nq-http IPv6 Flow Record
	public static final int nqQuicIPv4StructID = 55;// 55=nq-quic IPv4 Flow Record
	public static final int nqQuicIPv6StructID = 56;// 56=nq-quic IPv6 Flow Record
	public static final int nqSipIPv4StructID = 57;// 57=nq-sip IPv4 Flow Record
	public static final int nqSipIPv6StructID = 58;// 58=nq-sip IPv6 Flow Record
	public static final int nqSshIPv4StructID = 59;// 59=nq-ssh IPv4 Flow Record
	public static final int nqSshIPv6StructID = 60;// 60=nq-ssh IPv6 Flow Record
	public static final int nqSslIPv4StructID = 61;// 61=nq-ssl IPv4 Flow Record
	public static final int nqSslIPv6StructID = 62;// 62=nq-ssl IPv6 Flow Record
	public static final int nqTeleIPv4StructID = 63;// 63=nq-telemetry IPv4 Flow Record
	public static final int nqTeleIPv6StructID = 64;// 64=nq-telemetry IPv6 Flow Record

	public static final int veloIPv4GenericStructID = 65;// 65=Velo IPv4 Generic Flow Record
	public static final int veloIPv6GenericStructID = 66;// 66=Velo IPv6 Generic Flow Record
	public static final int veloIPv4NatStructID = 67;// 67=Velo IPv4 NAT Flow Record
	public static final int veloIPv6NatStructID = 68;// 68=Velo IPv6 NAT Flow Record
	public static final int veloIPv4FlowStructID = 69;// 69=Velo IPv4 Flow Report
	public static final int veloIPv6FlowStructID = 70;// 70=Velo IPv6 Flow Report
	public static final int veloIPv4LatencyStructID = 71;// 71=Velo IPv4 Latency Report
	public static final int veloIPv6LatencyStructID = 72;// 72=Velo IPv6 Latency Report

	public static final int structNumber = 73;

	private int structID;
	private String structName;
	private String description;
	private String includedBy;
	private int fieldRelVer;
	private byte ipVersion;
	private int leastFieldNum;
	private long pen;
	private long fieldFlag;
	private long meterFlag;
	private byte flagOp;
	private int protocol;
	private String structTitle;
	private byte isEnabled;
	private int optGroupID;
	private String optGroup;
	private String optGroupDesc;
	private int alertTemplateID;
	private String defaultIcon;
	private int refStructID;

	public static final long FF_FlowDirection = 0x00000001;
	public static final long FF_Application = 0x00000002;
	public static final long FF_NextHop = 0x00000004;
	public static final long FF_BGPNextHop = 0x00000008;
	public static final long FF_IPMask = 0x00000010;
	public static final long FF_Latency = 0x00000020;
	public static final long FF_InSrcMac = 0x00000040;
	public static final long FF_OutDstMac = 0x00000080;
	public static final long FF_Vlan = 0x00000100;
	public static final long FF_AppLatency = 0x00000200;

	public static final long FF_InDstMac = 0x00000400;
	public static final long FF_OutSrcMac = 0x00000800;
	public static final long FF_Dot1q = 0x00001000;
	public static final long FF_Retransmit = 0x00002000;
	public static final long FF_Country = 0x40000000;
	public static final long FF_Region = 0x80000000L;
	public static final long FF_ThreatDetection = 0x100000000L;
	public static final long FF_GeoLocation = 0x200000000L;
	public static final long FF_Forwarding = 0x400000000L;
	public static final long FF_City = 0x800000000L;
	
	public static final long FF_PeerASN = 0x1000000000L;	
	public static final long FF_FlowLabel = 0x2000000000L;	
	public static final long FF_ExtHeader = 0x4000000000L;	
	public static final long FF_MPLS = 0x8000000000L;	

	public static final long FF_Top_MPLS = 0x10000000000L;	
	public static final long FF_VRFMPLS = 0x20000000000L;	
	public static final long FF_FlowEndReason = 0x40000000000L;	
	public static final long FF_IGMP_Type = 0x80000000000L;
	public static final long FF_IPTTL = 0x100000000000L;
	
	public static final long FF_TcpWindowSize = 0x200000000000L;
	public static final long FF_OriginalASN = 0x400000000000L;
	public static final long FF_FlowTimeStamp = 0x800000000000L;
	public static final long FF_TcpFlag = 0x1000000000000L;
	public static final long FF_TosFlag = 0x2000000000000L;
	
	public static final long FF_IPTTLdiff = 0x4000000000000L;
	public static final long FF_RiskFactor = 0x8000000000000L;		

	public static final long FF_aiAttr = 0x10000000000000L;
	
	
	public static long Generic_FieldFlag = FF_FlowDirection | FF_Application | FF_NextHop | FF_BGPNextHop
			| FF_IPMask | FF_Latency | FF_InSrcMac | FF_OutDstMac | FF_Vlan | FF_AppLatency | FF_InDstMac
			| FF_OutSrcMac | FF_Dot1q | FF_Retransmit | FF_Country | FF_Region | FF_ThreatDetection 
			| FF_GeoLocation | FF_Forwarding | FF_City | FF_PeerASN | FF_FlowLabel | FF_ExtHeader 
			| FF_MPLS | FF_Top_MPLS | FF_VRFMPLS | FF_FlowEndReason | FF_IGMP_Type | FF_IPTTL
			| FF_TcpWindowSize | FF_OriginalASN | FF_FlowTimeStamp | FF_TcpFlag | FF_TosFlag | FF_IPTTLdiff
			| FF_RiskFactor | FF_aiAttr;
	
	public static long[] OR_FieldFlags = new long[] {
	};

	public static final int TS_UndefinedData = -1;
	public static final int TS_FlowData = 0;
	public static final int TS_AITSData = 1;
	public static final int TS_AIDGData = 2;

	public static final byte TS_AI_Undefined = 0;
	public static final byte TS_AI_Internal = 1;
	public static final byte TS_AI_External = 2;

	public static final int TS_AI_Capped_Aggregated = 0;
	public static final int TS_AI_IPv4_Kept = 0x0020;
	public static final int TS_AI_IPv6_Kept = 0x0080;
	public static final int TS_AI_Protocol_Kept = 0x0001;
	public static final int TS_AI_Port_Kept = 0x0001;

	// TS_AIToolStructID plan:
	// 10000 - AI Template
	// 10001 - IPv4 Internal Application BL
	// 10002 - IPv6 Internal Application BL
	// 10003 - IPv4 External Application BL
	// 10004 - IPv6 External Application BL
	// 10005 - IPv4 Internal End Host BL
	// 10006 - IPv6 Internal End Host BL
	// 10007 - IPv4 External End Host BL
	// 10008 - IPv6 External End Host BL
	// 10009 - IPv4 Original AS BL
	// 10010 - IPv6 Original AS BL
	// 10011 - IPv4 Peer AS BL
	// 10012 - IPv6 Peer AS BL
	// 10013 - IPv4 Internal Subnet BL
	// 10014 - IPv6 Internal Subnet BL
	// 10015 - IPv4 External Subnet BL
	// 10016 - IPv6 External Subnet BL
	// 10017 - IPv4 Country BL
	// 10018 - IPv6 Country BL
	// 10019 - IPv4 Internal Account BL
	// 10020 - IPv6 Internal Account BL
	// 10021 - IPv4 External Account BL
	// 10022 - IPv6 External Account BL
	public static final int aiTemplateStructID = 10000;
	public static final int aiInt4AppStructID = 10001; 
	public static final int aiInt6AppStructID = 10002;
	public static final int aiExt4AppStructID = 10003;
	public static final int aiExt6AppStructID = 10004;	
	public static final int aiIntEndIPv4StructID = 10005; 
	public static final int aiIntEndIPv6StructID = 10006; 
	public static final int aiExtEndIPv4StructID = 10007;
	public static final int aiExtEndIPv6StructID = 10008;
	public static final int ai4OriginalAS_StructID = 10009;
	public static final int ai6OriginalAS_StructID = 10010;
	public static final int ai4PeerAS_StructID = 10011;
	public static final int ai6PeerAS_StructID = 10012;
	public static final int aiInt4SubnetStructID = 10013;
	public static final int aiInt6SubnetStructID = 10014;
	public static final int aiExt4SubnetStructID = 10015;
	public static final int aiExt6SubnetStructID = 10016;
	
	public static final int ai4CountryStructID = 10017;
	public static final int ai6CountryStructID = 10018;
	public static final int aiInt4AccountStructID = 10019;
	public static final int aiInt6AccountStructID = 10020;
	public static final int aiExt4AccountStructID = 10021;
	public static final int aiExt6AccountStructID = 10022;	
	
	public static final Hashtable<Integer, Long> aiStructFieldFlagMap;


	static private final String[] stringTable;

	static {
		String[] tempStringTable = new String[93];
		int stringCounter = 0;
		
		DigitollException[] handles = new DigitollException[1];
		setCommonHandles(handles);		

		// the string table is stored as two XOR-encoded blocks of length-prefixed chunks
		String encoded = "tW\u0011y\u000f7\r\u0018v\u001ae\u0016&\u0015\u0004|IgVe\u000e{)\u00044!%[*\u00103\u0010\u001ewJ\u000f\u0000\u00183\u001c\u0003w\u0015)@\u0014\f\u0013w\u00111\u0011\u0000\u00183\u001c\u0003w\u0015)@\u0002\u0017\u00159<*\u00133\r{'\u0015<M6\u001b5\u0014.\u0016\u001f'\u0000\u0017y\u000f7\r\u0016k\u001b0\u0010g\u0015\u0010{\u0011)]e0!o@g^\u000e{)\u00004!%[*\u00103\u0010\u001ewJ\u0012y\u000f7\r\u0018v\u001ae\u0016&\u0015\u0004|IgMv[\u0001s\te\u0013\"\u0015\u0014z\u0000 \u0004\u0012\u001a\u0013\"\u0015\u0014z\u0000 \u0004eY\u0007x\u00180\u0005z[\u0001t\u0018{!+\u0015QP$3Tg?\u001dv\u00036\\h\u0016\u0001m\u001d*\u000ey\u0012y\u000f7\r\u0018v\u001ae\u0016&\u0015\u0004|IgUv[\tyO4\u001c\u001d|\u00171^\b\u001a\u0003(\f\u001fm\u0006<\u0011y\u000f7\r\u0018v\u001ae\u0016&\u0015\u0004|IgPe\u0018{!+\u0015QP$3Vg?\u001dv\u00036\\h\u0016\u0001m\u001d*\u000ey\u0019y\u000f7\r\u0016k\u001b0\u0010g\u0015\u0010{\u0011)]e:\u001et\u0019*\u000eeG\u0001u\u001by\t)\t\u0004mT1\u00197\u001cL;\u001c,\u0004#\u001c\u001f;T+\u0001*\u001cL;\u000byO(\t\u0005~\u0006*\u00157G\u0002\u00043\u000f\f\u000e3\u001c\u0003w\u0015)@\u0014\f\u0013w\u00111\u0011{$\"\u001f\u0010l\u00181\\h\u0016\u0001m\u001d*\u000ey\u0001{\u000b\u0004\u00107\u0015\u0018z\u00151\t(\u0017\u0001g\u0002hQ\u0017y\u000f7\r\u0016k\u001b0\u0010g\u0015\u0010{\u0011)]e0!oBg^\u000byO(\t\u0005~\u0006*\u00157G\u0006f?.\t\u0007/\u0003tSu\r{5\u0003)M6\u001b5\u0014.\u0016\u001f'\u0011\f\u000e3\u001c\u0003w\u0015)@\u0002\u0017\u00159<*\u00133\u0010{)\u00044!oByO(\t\u0005p\u001b+^\u0013y\u000f7\r\u0018v\u001ae\u0016&\u0015\u0004|IgQtKS\b,\u000e3\u001c\u0003w\u0015)\u001de\u0004.\n\u0010{\u0018 \u0004yT\\4YhMjT\\4Hj\u000f7\r\u0018v\u001a{\u000fy\u000f7\r\u0018v\u001ae\u0016&\u0015\u0004|Ig\tyO4\u001c\u001d|\u00171^\u0004\u001a\u00017\t\u0004\u001a\u00014\u0017\u000fy\u000f7\r\u0018v\u001ae\u0016&\u0015\u0004|Ig\u0001{";
		int key = 99;
		char chunkLength = '\u0002';
		for (int block = 0; block < 2; block++) {
			if (block == 1) {
				encoded = "m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sYaO\u0013o5?\u0001EK\f>\u0003 QJb\u0010%\u001d<\u0003[\u0012\u000e\u00076\u0001\u0000n\u00144\u0010qM\u0013l\f$\u0011nO\u0002eC\u0010sJo\u001e\u0000a\u00052\u0000s\u0003\u0004`\u0005lV\u0012m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sAcO\fo5\u001bQJb\u0010%\u001d<\u0003[\u0012m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sLjO\u0012m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sAkO\u0011m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sDq\u0013m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sEc^G\u0007\u0012\u001b&\u0003\u0011\u007f\u0019\u0002dL\u001bm\u001d=\u001d\u0010y@%\r#\bX/\b8\u00107\b\u000b/@?\u0015>\bX/\tm[<\u001d\u0011d\u000f?J\u0001s\u0000\u0010sJo\u001e\u0000a\u00052\u0000s\u0003\u0004`\u0005lV\u0012m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]s@dO\u0011\u0014\f'\b\u0017c\u0001=T\u0016\u0003\u0001-(>\u0007'\u0007\u0010\u00170\u0002\u0010c\u0014\u0011m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sEq\b\u000e\u00150\u000e\nx\u000e%\u0002sJ\u000eo'\u0010951O>\u0004'\u0004\nc^\ro1\u0000=Y\"\u000f!\u0000:\u0002\u000b3\b4\f'\b\u0017c\u0001=\u0005\u000e\u001d#\u001bQ\u0002|F\ro \u0010=Y\"\u000f!\u0000:\u0002\u000b3\u0002dD\u0002sJ\tm[<\u001d\u0011d\u000f?J\u0011m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sFq\u0013o5?\u0001EK\f>\u0003 QJb\u0010%\u001d<\u0003[\u0011\u0018\u001a'\b\u0017c\u0001=T\u0016\u0003\u0001-(>\u0007'\u000eo;\u0000=#1O>\u0004'\u0004\nc^\tq\u00076\u0001\u0000n\u00144\u0010\ro$\u001a Y\"\u000f!\u0000:\u0002\u000b3\u0013o5?\u0001EK\f>\u0003 QJb\u0010%\u001d<\u0003[\u000f\u0018\u001a'\b\u0017c\u0001=T\u0000\u0018\u0007c\u0005%\u0011o06\u000b\u0004x\f%H|\u0002\u0015y\t>\u001am\u0018m\u001b#\u0019\u0002\u007f\u000f$\u0004s\u0001\u0004o\u0005=Iq\"\u0011e\u0005#Vm\u0001r\u000f\u0014\f'\b\u0017c\u0001=T\u0000\u0018\u0007c\u0005%\u0012m\u001b#\u0019\fb\u000eq\u00022\u0001\u0010h]sEdO";
				key = 119;
				chunkLength = '\u0012';
			}
			int encodedLength = encoded.length();
			int position = -1;
			while (true) {
				position++;
				char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
				for (int index = 0; index < chars.length; index++) {
					int mask;
					switch (index % 7) {
					case 0:
						mask = 38;
						break;
					case 1:
						mask = 3;
						break;
					case 2:
						mask = 36;
						break;
					case 3:
						mask = 26;
						break;
					case 4:
						mask = 18;
						break;
					case 5:
						mask = 122;
						break;
					default:
						mask = 23;
						break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
				}
				tempStringTable[stringCounter++] = new String(chars).intern();
				position += chunkLength;
				if (position >= encodedLength) {
					break;
				}
				chunkLength = encoded.charAt(position);
			}
		}

		stringTable = tempStringTable;
		IPv6_StructIDs = stringTable[75];
		IPv4_StructIDs = stringTable[30];
		All_StructIDs = stringTable[21];
		aiStructFieldFlagMap = new DefaultFlagMap();
	}

	public static byte getIPversion (int structID) {
		DigitollException[] handles = getCommonHandles();
		int value = structID;		

		if (handles != null) {
			if (value == All_Flow_StructID)
				return 1;
			value = structID & 0x1;
		}
		if (handles != null) {		
			if (value == 0)
				return 6;
			value = structID & 0x1;
		}
				
		if (handles != null) {	
			if (value == 0x1)	return 4;
			return 0;
		}
		
		return (byte) value;
	}
	
	public TransStruct() {
		this.structID = 0;
		this.structName = "";
		this.description = "";
		this.includedBy = "";
		this.fieldRelVer = 1;
		this.ipVersion = 1;
		this.leastFieldNum = 0;
		this.pen = 0L;
		this.fieldFlag = 0L;
		this.meterFlag = 0L;
		this.flagOp = 0;
		this.protocol = 0;
		this.structTitle = "";
		this.isEnabled = 0;
		this.optGroupID = 0;
		this.optGroup = "";
		this.optGroupDesc = "";
		this.alertTemplateID = 0;
		this.defaultIcon = "";
		this.refStructID = -9;
		this.snapshotTime = stringTable[63];
	}

	public static TransStruct getTransStruct(int structID, String structName) {
		TransStruct tmpStruct = new TransStruct();
		tmpStruct.setStructID(structID) ;
		tmpStruct.setStructName(structName) ;
		return tmpStruct;
	}
	
	public TransStruct(int structID, String structName, String description, String includedBy, int fieldRelVer,
			byte IPVersion, int leastFieldNum, long pen, long fieldFlag, long meterFlag, byte flagOp, int protocol,
			String structTitle, byte isEnabled, int optGroupID, String optGroup, String optGroupDesc,
			int alertTemplateID, String defaultIcon, int refStructID, String snapshotTime) {
		this.setStructID(structID);
		this.setStructName(structName);
		this.setDescription(description);
		this.setIncludedBy(includedBy);
		this.setFieldRelVer(fieldRelVer);
		this.setIPVersion(IPVersion);
		this.setLeastFieldNum(leastFieldNum);
		this.setPEN(pen);
		this.setFieldFlag(fieldFlag);
		this.setMeterFlag(meterFlag);
		this.setFlagOp(flagOp);
		this.setProtocol(protocol);
		this.setStructTitle(structTitle);
		this.setIsEnabled(isEnabled);
		this.setOptGroupID(optGroupID);
		this.setOptGroup(optGroup);
		this.setOptGroupDesc(optGroupDesc);
		this.setAlertTemplateID(alertTemplateID);
		this.setDefaultIcon(defaultIcon);
		this.setRefStructID(refStructID);

		this.snapshotTime = snapshotTime;
	}

	public int getStructID() {
		return this.structID;
	}

	public void setStructID(int structID) {
		this.structID = structID;
	}

	public String getStructName() {
		return this.structName;
	}

	public void setStructName(String structName) {
		this.structName = structName;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIncludedBy() {
		return this.includedBy;
	}

	public void setIncludedBy(String includedBy) {
		this.includedBy = includedBy;
	}

	public int getFieldRelVer() {
		return this.fieldRelVer;
	}

	public void setFieldRelVer(int fieldRelVer) {
		this.fieldRelVer = fieldRelVer;
	}

	public byte getIPVersion() {
		return this.ipVersion;
	}

	public void setIPVersion(byte IPVersion) {
		this.ipVersion = IPVersion;
	}

	public int getLeastFieldNum() {
		return this.leastFieldNum;
	}

	public void setLeastFieldNum(int leastFieldNum) {
		this.leastFieldNum = leastFieldNum;
	}

	public long getPEN() {
		return this.pen;
	}

	public void setPEN(long pen) {
		this.pen = pen;
	}

	public long getFieldFlag() {
		return this.fieldFlag;
	}

	public void setFieldFlag(long fieldFlag) {
		this.fieldFlag = fieldFlag;
	}

	public long getMeterFlag() {
		return this.meterFlag;
	}

	public void setMeterFlag(long meterFlag) {
		this.meterFlag = meterFlag;
	}

	public byte getFlagOp() {
		return this.flagOp;
	}

	public void setFlagOp(byte flagOp) {
		this.flagOp = flagOp;
	}

	public int getProtocol() {
		return this.protocol;
	}

	public void setProtocol(int protocol) {
		this.protocol = protocol;
	}

	public String getStructTitle() {
		return this.structTitle;
	}

	public void setStructTitle(String structTitle) {
		this.structTitle = structTitle;
	}

	public byte getIsEnabled() {
		return this.isEnabled;
	}

	public void setIsEnabled(byte isEnabled) {
		this.isEnabled = isEnabled;
	}

	public int getOptGroupID() {
		return this.optGroupID;
	}

	public void setOptGroupID(int optGroupID) {
		this.optGroupID = optGroupID;
	}

	public String getOptGroup() {
		return this.optGroup;
	}

	public void setOptGroup(String optGroup) {
		this.optGroup = optGroup;
	}

	public String getOptGroupDesc() {
		return this.optGroupDesc;
	}

	public void setOptGroupDesc(String optGroupDesc) {
		this.optGroupDesc = optGroupDesc;
	}

	public int getAlertTemplateID() {
		return this.alertTemplateID;
	}

	public void setAlertTemplateID(int alertTemplateID) {
		this.alertTemplateID = alertTemplateID;
	}

	public String getDefaultIcon() {
		return this.defaultIcon;
	}

	public void setDefaultIcon(String defaultIcon) {
		this.defaultIcon = defaultIcon;
	}

	public int getRefStructID() {
		return this.refStructID;
	}

	public void setRefStructID(int refStructID) {
		this.refStructID = refStructID;
	}

	
	public static long getOR_FieldFlag(long aiFieldFlag) {
		long ors = 0;
		DigitollException[] handles = getCommonHandles();
		int index = 0;
		while (index < OR_FieldFlags.length) {
			long masked = OR_FieldFlags[index] & aiFieldFlag;
			if (handles == null) return masked;
			if (masked > 0) {
				ors = ors | OR_FieldFlags[index];
			}
			index++;
		}
		return ors;
	}

	public static int getStructType(int structID) {
		DigitollException[] handles = getCommonHandles();
		int value = structID;	
		
		if (handles != null) {
			if (value < aiTemplateStructID)	return TS_FlowData;	
			if (value > aiTemplateStructID && value <= (aiTemplateStructID + 30))	return TS_AITSData;
			return TS_UndefinedData;
		}
		
		if (value >= aiTemplateStructID)	return value;
				
		return TS_UndefinedData;	
	}
	
	public static byte getStructScope(int structID) {
		DigitollException[] handles = getCommonHandles();
		int id = structID;

		if (handles != null) {
			if ( id == aiInt4AppStructID || 
				id == aiInt6AppStructID || 
				id == aiIntEndIPv4StructID || 
				id == aiIntEndIPv6StructID ||
				id == aiInt4SubnetStructID || 
				id == aiInt6SubnetStructID ||
				id == aiInt4AccountStructID ||
				id == aiInt6AccountStructID				
				)	return TS_AI_Internal;
			if ( id == aiExt4AppStructID || 
				id == aiExt6AppStructID || 
				id == aiExtEndIPv4StructID || 
				id == aiExtEndIPv6StructID ||
				id == aiExt4SubnetStructID || 
				id == aiExt6SubnetStructID
				)	return TS_AI_External;
			return TS_AI_Undefined;
		}
		
		return (byte) id;				
	}	

	public String getAIView_WA() {
		DigitollException[] handles = getCommonHandles();
		String str = "";
		int id = structID;

		if (handles != null) {
			if (id == aiExt4AppStructID ||
					id == aiExt6AppStructID ||
					id == aiExtEndIPv4StructID || 
					id == aiExtEndIPv6StructID || 
					id == ai4OriginalAS_StructID || 
					id == ai6OriginalAS_StructID || 
					id == ai4PeerAS_StructID || 
					id == ai6PeerAS_StructID ||
					id == aiExt4SubnetStructID ||
					id == aiExt6SubnetStructID ||
					id == ai4CountryStructID ||
					id == ai6CountryStructID) {
				str = stringTable[73];
				return str;
			}
		}
		if (id == aiInt4AppStructID ||
				handles != null && (id == aiInt6AppStructID ||
									id == aiIntEndIPv4StructID || 
									id == aiIntEndIPv6StructID ||
									id == aiInt4SubnetStructID  ||
									id == aiInt6SubnetStructID || 
									id == aiInt4AccountStructID ||
									id == aiInt6AccountStructID))
			str = stringTable[39];

		return str;
	}
	
	
	public static int[] getAI_CappedRule(int baseStructID, DeviceAI deviceAI, int flowSource, int ipVersion, int protocol) {
		int[] ruleParams = new int[] { 0 , 0, 0, 0, 0};
		DigitollException[] handles = getCommonHandles();
		
		if (handles == null) {
			ruleParams[1] = deviceAI.ExtCIDR;
			return ruleParams;
		}

		if (deviceAI == null)	return ruleParams; 
		
		if (deviceAI.aiTrafficID != 3 && deviceAI.aiTrafficID != 4) return ruleParams;

		int id = baseStructID;
		int kept = ipVersion == 4 ? TS_AI_IPv4_Kept : TS_AI_IPv6_Kept;

		// a negative struct ID swaps the source and destination positions
		int srcMaskPos = 0;
		int dstMaskPos = 1;
		int protocolPos = 2;
		int srcPortPos = 3;
		int dstPortPos = 4;
		if (id < 0) {
			id = -id;
			srcMaskPos = 1;
			dstMaskPos = 0;
			srcPortPos = 4;
			dstPortPos = 3;
		}

		if (id == aiInt4AppStructID ||
			id == aiInt6AppStructID ||
			id == aiExt4AppStructID ||
			id == aiExt6AppStructID) {
			ruleParams[srcMaskPos] = kept;
			ruleParams[srcPortPos] = 1;
			ruleParams[protocolPos] = 1;
			if (protocol == ReportMMCategory.Meter_Usage) {
				ruleParams[dstMaskPos] = kept;
			} else if (id == aiInt4AppStructID || id == aiInt6AppStructID) {
				ruleParams[dstMaskPos] = deviceAI.IntCIDR;
			} else {
				ruleParams[dstMaskPos] = deviceAI.ExtCIDR;
			}
			ruleParams[dstPortPos] = 0;
			return ruleParams;
		}

		if (id == aiIntEndIPv4StructID ||
			id == aiIntEndIPv6StructID ||
			id == aiExtEndIPv4StructID ||
			id == aiExtEndIPv6StructID ||
			id == aiInt4SubnetStructID ||
			id == aiInt6SubnetStructID ||
			id == aiExt4SubnetStructID ||
			id == aiExt6SubnetStructID || 
			id == aiInt4AccountStructID ||
			id == aiInt6AccountStructID) {
			ruleParams[srcMaskPos] = kept;
			ruleParams[srcPortPos] = 1;
			ruleParams[protocolPos] = 1;
			ruleParams[dstMaskPos] = kept;
			ruleParams[dstPortPos] = 1;
			return ruleParams;
		}

		if (id == ai4OriginalAS_StructID ||
			id == ai6OriginalAS_StructID ||
			id == ai4PeerAS_StructID ||
			id == ai6PeerAS_StructID ||
			id == ai4CountryStructID ||
			id == ai6CountryStructID) {
			ruleParams[srcMaskPos] = deviceAI.ExtCIDR;
			ruleParams[srcPortPos] = 0;
			ruleParams[protocolPos] = 1;
			ruleParams[dstMaskPos] = kept;
			ruleParams[dstPortPos] = 1;
			return ruleParams;
		}

		return ruleParams;
	}
	
	
	public static String getBL_Type(int structID) {
		DigitollException[] handles = getCommonHandles();
		String blType = "";
		int id = structID;
		
		if (handles == null) {
			if (id == aiIntEndIPv4StructID)	blType = stringTable[67];
			return blType;
		}
			
		if (id == aiInt4AppStructID || 
			id == aiInt6AppStructID ||
			id == aiExt4AppStructID || 
			id == aiExt6AppStructID)	blType = stringTable[28];
		if (id == aiIntEndIPv4StructID)	blType = stringTable[36];
		if (id ==  aiExtEndIPv4StructID )		blType = stringTable[4];
		if (id ==  aiInt4SubnetStructID )	blType = stringTable[87];
		if (id ==  aiExt4SubnetStructID)		blType = stringTable[3];
		if (id ==  aiIntEndIPv6StructID)		blType = stringTable[82];
		if (id ==  aiExtEndIPv6StructID)		blType = stringTable[66];
		
		if (id ==  aiInt6SubnetStructID)		blType = stringTable[25];
		
		if (id ==  aiExt6SubnetStructID)			blType = stringTable[91];
		
		if (id ==  ai4CountryStructID||
			id ==  ai6CountryStructID)		blType  = stringTable[58];

		if (id ==  ai4OriginalAS_StructID||
			id ==  ai6OriginalAS_StructID||
			id ==  ai4PeerAS_StructID||
			id ==  ai6PeerAS_StructID
			)		blType  = stringTable[24];

		if (id ==  aiInt4AccountStructID ||
			id ==  aiInt6AccountStructID
			)						blType  = stringTable[67];

		return blType;			
	}

	public static String getBL_Entity(int structID, String str) {
		DigitollException[] handles = getCommonHandles();
		String en = "";
		int id = structID;
		
		if (handles == null) {
			if (id == aiInt4SubnetStructID)	en = str + stringTable[69];
			return en;
		}

		if (id == aiInt4AppStructID || 
			id == aiInt6AppStructID ||
			id == aiExt4AppStructID || 
			id == aiExt6AppStructID)	en = str + stringTable[43];
		if (id ==  aiInt4SubnetStructID ||
			id ==  aiExt4SubnetStructID ||
			id ==  aiIntEndIPv4StructID ||
			id ==  aiExtEndIPv4StructID )			en = str + stringTable[74];
		if (id == aiInt6SubnetStructID ||
			id == aiExt6SubnetStructID ||
			id == aiIntEndIPv6StructID ||
			id == aiExtEndIPv6StructID	)			en = stringTable[33].replace(stringTable[90], str + stringTable[6]);
		if (id == ai4CountryStructID || 
			id == ai6CountryStructID)			en  = str + stringTable[17];

		if (id == ai4OriginalAS_StructID || 
			id == ai6OriginalAS_StructID || 
			id == ai4PeerAS_StructID || 
			id == ai6PeerAS_StructID 
			)			en  = str + stringTable[44];

		if (id == aiInt4AccountStructID || 
			id == aiInt6AccountStructID)			en  = str + stringTable[69];
		return en;
	}
	
	public static int getAI_EventAttr(int structID, int flag) {
		int attr = 0;
		Integer position = AI_Traffic.aiStructPOS_MAP.get(new Integer(structID));
		
		if (position != null) {
			attr = flag & position;
		}
		
		return attr;
	}	

	// shared handle array; the methods of this class take an alternate path while it is null
	static private DigitollException[] commonHandles;
	public static void setCommonHandles(DigitollException[] handles) {	commonHandles = handles;	}
	static public DigitollException[] getCommonHandles() {	return commonHandles;	}

	public static String getDropdown_HtmlStr(ArrayList<TransStruct> structs, int selectedStructID, int filter,
			String basicTitle, boolean useDefault) {
		StringBuffer html = new StringBuffer();
		DigitollException[] handles = getCommonHandles();
		StringBuilder line = new StringBuilder();
		line.append(stringTable[60]).append(basicTitle).append(stringTable[12]).append(selectedStructID).append(stringTable[51]).append(basicTitle).append(stringTable[70]);
		html.append(line.toString());
		
		if (handles != null && useDefault) {
			line.setLength(0);
			line.append(stringTable[18]).append(selectedStructID == All_Flow_StructID ? stringTable[11] : "").append(stringTable[81]);
			html.append(line.toString());
		}
		else if (handles != null && filter == 1) {
			line.setLength(0);
			line.append(stringTable[56]).append(selectedStructID == All_Flow_StructID ? stringTable[84] : "").append(stringTable[88]);
			html.append(line.toString());
		}
		else {
			if (handles == null && useDefault) {
				line.setLength(0);
				line.append(stringTable[56]).append(stringTable[88]);
				html.append(line.toString());
			}
			line.setLength(0);
			line.append(stringTable[56]).append(handles != null && selectedStructID == All_Flow_StructID ? stringTable[84] : "").append(stringTable[48]);
			html.append(line.toString());
		}

		line.setLength(0);
		line.append(stringTable[56]).append(handles != null && selectedStructID == All_Flow_StructID ? stringTable[84] : "").append(stringTable[40]);
		html.append(line.toString());
		
		int counter = 0;
		while (true) {
			if (counter < structs.size()) {
				TransStruct trStr = structs.get(counter);
				if (handles == null) return html.toString();
				line.setLength(0);
				line.append(stringTable[45]).append(trStr.getStructID()).append(stringTable[29]);
				line.append(trStr.getStructID() == selectedStructID ? stringTable[84] : "");
				line.append(stringTable[46]).append(trStr.getStructName()).append(stringTable[61]);

				html.append(line.toString());
			}
			else	break; 
					
			counter++;
		}
		html.append(stringTable[16]);
		
		return html.toString();
	}

	public static String getDropdown_HtmlStr(ArrayList<TransStruct> genStructs, ArrayList<TransStruct> meterStructs,
			int selectedStructID, String basicTitle, boolean useDefault) {
	        
		DigitollException[] handles = getCommonHandles();
		StringBuffer html = new StringBuffer();
		StringBuilder line = new StringBuilder();
		line.append(stringTable[22]).append(basicTitle).append(stringTable[49]).append(selectedStructID).append(stringTable[64]).append(basicTitle).append(stringTable[78]);
		html.append(line.toString());
		
		if (handles != null && useDefault)	{
			line.setLength(0);
			line.append(stringTable[56]).append(selectedStructID == All_Flow_StructID ? stringTable[84] : "").append(stringTable[26]);
			html.append(line.toString());
		}
		else	{
			line.setLength(0);
			line.append(stringTable[56]).append(handles != null && selectedStructID == All_Flow_StructID ? stringTable[84] : "").append(stringTable[86]);
			html.append(line.toString());
		}
		
		line.setLength(0);
		line.append(stringTable[7]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[9]).append(handles != null && selectedStructID == All_IPv4_StructID ? stringTable[84] : "").append(stringTable[14]);
		html.append(line.toString());		
		
		int counter = 0;
		while (counter < genStructs.size())	{		
			TransStruct trStr = genStructs.get(counter);					
			line.setLength(0);
			line.append(stringTable[41]).append(trStr.getStructID()).append(stringTable[62]).append(handles != null && trStr.getStructID() == selectedStructID ? stringTable[84] : "").append(stringTable[27]).append(trStr.getStructName()).append(stringTable[79]);
			html.append(line.toString());
			counter ++;
			if (handles == null) break;
		}
		
		html.append(stringTable[23]);
		html.append(stringTable[31]);
		line.setLength(0);
		line.append(stringTable[47]).append(handles != null && selectedStructID == All_IPv6_StructID ? stringTable[84] : "").append(stringTable[19]);
		html.append(line.toString());
		
		counter = 0;
		while (counter < meterStructs.size())	{		
			TransStruct trStr = meterStructs.get(counter);					
			if (handles == null) return html.toString();
			line.setLength(0);
			line.append(stringTable[41]).append(trStr.getStructID()).append(stringTable[62]).append(trStr.getStructID() == selectedStructID ? stringTable[84] : "").append(stringTable[27]).append(trStr.getStructName()).append(stringTable[79]);
			html.append(line.toString());
			counter ++;
		}
		
		html.append(stringTable[32]);
		html.append(stringTable[42]);

		return html.toString();
	}

	
	public static String getDropdown_HtmlStr(String selectedProtocolStr, String basicTitle, boolean useDefault) {
		StringBuffer html = new StringBuffer();
		DigitollException[] handles = getCommonHandles();
		StringBuilder line = new StringBuilder();
		line.append(stringTable[22]).append(basicTitle).append(stringTable[49]).append(selectedProtocolStr).append(stringTable[64]).append(basicTitle).append(stringTable[78]);
		html.append(line.toString());
		
		// without handles the selected value itself takes the place of the selection marker
		if (handles != null && useDefault) {
			line.setLength(0);
			line.append(stringTable[56]).append(selectedProtocolStr.equals("") ? stringTable[84] : "").append(stringTable[26]);
			html.append(line.toString());
		}
		else {
			line.setLength(0);
			line.append(stringTable[56]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals("") ? stringTable[84] : "").append(stringTable[86]);
			html.append(line.toString());		
		}

		html.append(stringTable[20]);
		
		line.setLength(0);
		line.append(stringTable[1]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals(stringTable[10]) ? stringTable[84] : "").append(stringTable[76]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[92]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals(stringTable[0]) ? stringTable[84] : "").append(stringTable[35]);
		html.append(line.toString());
	
		line.setLength(0);
		line.append(stringTable[68]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals(stringTable[13]) ? stringTable[84] : "").append(stringTable[2]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[55]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals(stringTable[59]) ? stringTable[84] : "").append(stringTable[37]);
		html.append(line.toString());		
		
		line.setLength(0);
		line.append(stringTable[65]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals(stringTable[50]) ? stringTable[84] : "").append(stringTable[5]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[52]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals(stringTable[77]) ? stringTable[84] : "").append(stringTable[72]);
		html.append(line.toString());
		
		html.append(stringTable[32]);	
		html.append(stringTable[89]);
		
		line.setLength(0);
		line.append(stringTable[38]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals(stringTable[34]) ? stringTable[84] : "").append(stringTable[71]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[15]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals("") ? stringTable[84] : "").append(stringTable[53]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[54]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals("") ? stringTable[84] : "").append(stringTable[83]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[80]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals("") ? stringTable[84] : "").append(stringTable[8]);
		html.append(line.toString());
		
		line.setLength(0);
		line.append(stringTable[57]).append(handles == null ? selectedProtocolStr : selectedProtocolStr.equals("") ? stringTable[84] : "").append(stringTable[85]);
		html.append(line.toString());
		
		html.append(stringTable[32]);	
		html.append(stringTable[42]);

		return html.toString();
	}
	
	public String snapshotTime;
}
