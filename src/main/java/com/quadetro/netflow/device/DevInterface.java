package com.quadetro.netflow.device;

import com.quadetro.digitoll.ipallocation.IPv4;

import java.io.Serializable;
import java.util.ArrayList;

public class DevInterface implements Serializable
{
	private static final long serialVersionUID = 9046366297214273005L;
	
    //--- members -----------------
    private int     intID;
    private long    deviceID;
    private String  deviceIP;
    private String  deviceName;                 // display
    private String  deviceAlias;                // display

    private long    interfaceNumber;
    private String  interfaceName;              // display
    private String  interfaceAlias;             // display

    private long    bandwidth;
    private long    inBandwidth;
    private long    inThreshold;
    private long    outBandwidth;
    private long    outThreshold;

    private String  autoInsert;
    private String  description;
    private byte    status;
    private byte    isHide;

    public static final byte Undefined_Link = 0;
    public static final byte Inner_Link = 1;
    public static final byte Outer_Link = 2;
    public  byte    isEdgeLink;                 // 0=undefined, 1=inner_link, 2=outer_link
    public  String  isEdgeLinkName;
    private byte    flowEnabled;

    private int     interfaceType;
    private int     itfGroupID;
    private String  itfGroupName;
    private String  devIDItfIdx;
    private long    itfIPv4;
    private String  itfIPv4addr;
    private long    subnet;
    public  String  subnetAddr;
    private short   cidr;
    private long    netMask;
    public  String  netMaskAddr;
    private long    linkDeviceID;
    public  String  linkDeviceIPaddr;
    private long    linkItfIdx;
    private byte    snmpQueried;
    private String  interfaceNumName;

    public  String  localUpdated;
    public  String  syncUpdated;
    public  String  snapshotTime;

    // encoded text table, decoded once at class load
    private static final String[] STRINGS;

    static
    {
        String[] decoded = new String[41];
        int count = 0;
        String[] chunks = { "\u001fGE^]\u007f\bUc[T\u001cu\u0003R:\u0006]\rb\u000fNh\u00178\u001e\u001fUL^\u0018u\u0012\u0001gG\u0012\u0014x\u0012DtOS\u001esZ\u000eiYF\u0014y\b\u001f\f\u0003\u00038#\u0012\u001diYF\u0014y\b\u0001pH^\bs[\u0003oG\u0010\u0000\u0010\u001diYF\u0014y\b\u0001pH^\bs[\u0003$\u0003\u0001)\t\u000f\u001diYF\u0014y\b\u0001pH^\bs[\u0003\u0013\u001diYF\u0014y\b\u0001pH^\bs[\u0003gE^_\u0013\u001fI\\F\u001ay\u000fOa\u0015\u001d\u0012f\u0012HiG\fw\n\u001d)ZW\u0011s\u0005U8#\nns]W\u000f6\nHhB\u0001\u001f\u0003\u00038#\u0010\u001diYF\u0014y\b\u0001pH^\bs[\u0003$\u0018\u001fUL^\u0018u\u0012\u0001g\tA\u0014r\u0003\u001d)FB\t\u007f\tO8#\u0003\u00038#\u0001\u0001\nhhGW\u000f6\nHhB\u000e\u001duL^\u0018u\u0012\u0001hH_\u0018+D", "v\\~\t\u0003\u001f: l\b\u007f3\u0015\u0011j\u001e.1m\u0013~#\u0001~)k\u0003t:L|\u0003v\\~\u0013h80&e\fx8\u0016bje\u0011e?\u001e0{\u0000\u00037\u001d2\u0003tOT\u0010j\u001e.1c\u000e\u007fv\u0007?)\u007f\u0004,tS\u0011tQ:$~\u0000<%\u00142 i\u0015t2L|\fj^15~\u0006c9\u0004.{\u0000\tv\u0002;)o\u0002e3\u0015\u0001t\nj^15~\b~8OT\fj^15~\u0006c9\u0004.{\u0000\u0015h311bAb?\u0015;66N~&\u00057*d_\u001b\u0013j\u001e.1c\u000e\u007fv\u0007?)\u007f\u0004,t\u001e+1(\u0011tQ:$~\u0000<%\u00142 i\u0015t2L|\u0003v^~\nj^- f\u0004r\"OT\tv\u0002;)o\u0002e3\u0015\u000ej\u0002;)o\u0002ev\u001f?(o\\3" };
        int[] firstLengths = { 25, 3 };
        int[] chunkKeys = { 29, 106 };
        for (int chunk = 0; chunk < chunks.length; chunk++)
        {
            String data = chunks[chunk];
            int partLength = firstLengths[chunk];
            int pos = -1;
            while (true)
            {
                pos++;
                decoded[count++] = decode(data.substring(pos, pos + partLength), chunkKeys[chunk]);
                pos += partLength;
                if (pos >= data.length()) break;
                // each following part is prefixed by its length
                partLength = data.charAt(pos);
            }
        }
        STRINGS = decoded;
    } // end of static

    private static String decode(String part, int key)
    {
        int[] mask = { 60, 27, 52, 47, 96, 11, 123 };
        char[] chars = part.toCharArray();
        for (int k = 0; k < chars.length; k++)
        {
            chars[k] = (char) (chars[k] ^ (key ^ mask[k % 7]));
        }
        return new String(chars).intern();
    } // end of decode

    //--- constructor(s) ----------
    public DevInterface()
    {
    } // end of DevInterface

    public DevInterface(int intID, long deviceID, String deviceIP, String deviceName, String deviceAlias,
                        long interfaceNumber,
                        String interfaceName, String interfaceAlias, long bandwidth, long inBandwidth,
                        long inThreshold, long outBandwidth, long outThreshold, String autoInsert,
                        String description, byte status, byte isHide,
                        byte isEdgeLink, byte flowEnabled,
                        int interfaceType, int itfGroupID, String itfGroupName, String devIDItfIdx,
                        long itfIPv4, String itfIPv4addr, long subnet, short cidr, long netMask,
                        long linkDeviceID, long linkItfIdx, byte snmpQueried, String interfaceNumName, String snapshotTime)
    {
        setIntID(intID);
        setDeviceID(deviceID);
        setDeviceIP(deviceIP);
        setDeviceName(deviceName);
        setDeviceAlias(deviceAlias);
        setInterfaceNumber(interfaceNumber);
        setInterfaceName(interfaceName);
        setInterfaceAlias(interfaceAlias);
        setBandwidth(bandwidth);
        setInBandwidth(inBandwidth);
        setInThreshold(inThreshold);
        setOutBandwidth(outBandwidth);
        setOutThreshold(outThreshold);
        setAutoInsert(autoInsert);
        setDescription(description);
        setStatus(status);
        setIsHide(isHide);
        this.isEdgeLink = isEdgeLink;
        setIsEdgeLinkName(isEdgeLink);
        setFlowEnabled(flowEnabled);
        setInterfaceType(interfaceType);
        setItfGroupID(itfGroupID);
        setItfGroupName(itfGroupName);
        setDevIDItfIdx(devIDItfIdx);
        setItfIPv4(itfIPv4);
        setItfIPv4addr(itfIPv4addr);
        setSubnet(subnet);
        this.subnetAddr = IPv4.getIPv4String(subnet);
        setCIDR(cidr);
        setNetMask(netMask);
        this.netMaskAddr = IPv4.getIPv4String(netMask);
        setLinkDeviceID(linkDeviceID);
        this.linkDeviceIPaddr = IPv4.getIPv4String(linkDeviceID);
        setLinkItfIdx(linkItfIdx);
        setSnmpQueried(snmpQueried);
        setInterfaceNumName(interfaceNumName);
        this.snapshotTime = snapshotTime;
    } // end of DevInterface

	public String getInterfaceKey()
    {
        return deviceID + "" + interfaceNumber;
    } // end of getInterfaceKey

    public int getIntID()
    {
		return intID;
    } // end of getIntID

	public void setIntID(int intID)
    {
		this.intID = intID;
    } // end of setIntID

    public long getDeviceID()
    {
		return deviceID;
    } // end of getDeviceID

	public void setDeviceID(long deviceID)
    {
		this.deviceID = deviceID;
    } // end of setDeviceID

    public String getDeviceIP()
    {
        return deviceIP;
    } // end of getDeviceIP

	public void setDeviceIP(String deviceIP)
    {
		this.deviceIP = deviceIP;
    } // end of setDeviceIP

    public String getDeviceName()
    {
        return deviceName;
    } // end of getDeviceName()

	public void setDeviceName(String deviceName)
    {
		this.deviceName = deviceName;
    } // end of setDeviceName

    public String getDeviceAlias()
    {
        return deviceAlias;
    } // end of getDeviceAlias

	public void setDeviceAlias(String deviceAlias)
    {
		this.deviceAlias = deviceAlias;
    } // end of setDeviceAlias

    public long getInterfaceNumber()
    {
		return interfaceNumber;
    } // end of getInterfaceNumber

	public void setInterfaceNumber(long interfaceNumber)
    {
		this.interfaceNumber = interfaceNumber;
    } // end of setInterfaceNumber

    public String getInterfaceName()
    {
        return interfaceName;
    } // end of getInterfaceName

	public void setInterfaceName(String interfaceName)
    {
		this.interfaceName = interfaceName;
    } // end of setInterfaceName

    public String getInterfaceAlias()
    {
		return interfaceAlias;
    } // end of getInterfaceAlias

	public void setInterfaceAlias(String interfaceAlias) 
    {
		this.interfaceAlias = interfaceAlias;
    } // end of setInterfaceAlias

    public long getBandwidth()
    {
		return bandwidth;
    } // end of getBandwidth

	public void setBandwidth(long bandwidth)
    {
		this.bandwidth = bandwidth;
    } // end of setBandwidth

    public long getInBandwidth()
    {
		return inBandwidth;
    } // end of getInBandwidth

	public void setInBandwidth(long inBandwidth)
    {
		this.inBandwidth = inBandwidth;
    } // end of setInBandwidth

    public long getInThreshold()
    {
		return inThreshold;
    } // end of getInThreshold

	public void setInThreshold(long inThreshold)
    {
		this.inThreshold = inThreshold;
    } // end of setInThreshold

    public long getOutBandwidth()
    {
        return outBandwidth;
    } // end of getOutBandwidth

    public void setOutBandwidth(long outBandwidth)
    {
        this.outBandwidth = outBandwidth;
    } // end of setOutBandwidth

    public long getOutThreshold()
    {
        return outThreshold;
    } // end of getOutThreshold

    public void setOutThreshold(long outThreshold)
    {
        this.outThreshold = outThreshold;
    } // end of setOutThreshold

    public String getAutoInsert()
    {
		return autoInsert;
    } // end of getAutoInsert

	public void setAutoInsert(String autoInsert)
    {
		this.autoInsert = autoInsert;
    } // end of setAutoInsert

    public String getDescription()
    {
		return description;
    } // end of getDescription

	public void setDescription(String description)
    {
		this.description = description;
    } // end of setDescription

    public byte getStatus()
    {
        return status;
    } // end of getStatus
    
    public void setStatus(byte status)
    {
        this.status = status;
    } // end of setStatus
    
    public byte getIsHide()
    {
        return isHide;
    } // end of getIsHide
    
    public void setIsHide(byte isHide)
    {
        this.isHide = isHide;
    } // end of setIsHide

    public void setIsEdgeLinkName(byte isEdgeLink)
    {
        if (isEdgeLink == DevInterface.Outer_Link)
        { this.isEdgeLinkName = STRINGS[11]; }
        else if (isEdgeLink == DevInterface.Inner_Link)
        { this.isEdgeLinkName = STRINGS[18]; }
        else // others
        { this.isEdgeLinkName = STRINGS[21]; }
    } // end of setIsEdgeLinkName

    public byte getFlowEnabled()
    {
        return flowEnabled;
    } // end of getFlowEnabled
    
    public void setFlowEnabled(byte flowEnabled)
    {
        this.flowEnabled = flowEnabled;
    } // end of setFlowEnabled
    
    public int getInterfaceType()
    {
        return interfaceType;
    } // end of getInterfaceType
    
    public void setInterfaceType(int interfaceType)
    {
        this.interfaceType = interfaceType;
    } // end of setInterfaceType
    
    public int getItfGroupID()
    {
        return itfGroupID;
    } // end of getItfGroupID
    
    public void setItfGroupID(int itfGroupID)
    {
        this.itfGroupID = itfGroupID;
    } // end of setItfGroupID
    
    public String getItfGroupName()
    {
        return itfGroupName;
    } // end of getItfGroupName
    
    public void setItfGroupName(String itfGroupName)
    {
        this.itfGroupName = itfGroupName;
    } // end of setItfGroupName
    
    public String getDevIDItfIdx()
    {
        return devIDItfIdx;
    } // end of getDevIDItfIdx
    
    public void setDevIDItfIdx(String devIDItfIdx)
    {
        this.devIDItfIdx = devIDItfIdx;
    } // end of setDevIDItfIdx
    
    public long getItfIPv4()
    {
        return itfIPv4;
    } // end of getItfIPv4
    
    public void setItfIPv4(long itfIPv4)
    {
        this.itfIPv4 = itfIPv4;
    } // end of setItfIPv4
    
    public String getItfIPv4addr()
    {
        return itfIPv4addr;
    } // end of getItfIPv4addr
    
    public void setItfIPv4addr(String itfIPv4addr)
    {
        this.itfIPv4addr = itfIPv4addr;
    } // end of setItfIPv4addr
    
    public long getSubnet()
    {
        return subnet;
    } // end of getSubnet
    
    public void setSubnet(long subnet)
    {
        this.subnet = subnet;
    } // end of setSubnet
    
    public short getCIDR()
    {
        return cidr;
    } // end of getCIDR
    
    public void setCIDR(short cidr)
    {
        this.cidr = cidr;
    } // end of setCIDR
    
    public long getNetMask()
    {
        return netMask;
    } // end of getNetMask
    
    public void setNetMask(long netMask)
    {
        this.netMask = netMask;
    } // end of setNetMask
    
    public long getLinkDeviceID()
    {
        return linkDeviceID;
    } // end of getLinkDeviceID
    
    public void setLinkDeviceID(long linkDeviceID)
    {
        this.linkDeviceID = linkDeviceID;
    } // end of setLinkDeviceID
    
    public long getLinkItfIdx()
    {
        return linkItfIdx;
    } // end of getLinkItfIdx
    
    public void setLinkItfIdx(long linkItfIdx)
    {
        this.linkItfIdx = linkItfIdx;
    } // end of setLinkItfIdx

    public byte getSnmpQueried()
    {
        return snmpQueried;
    } // end of getSnmpQueried

    public void setSnmpQueried(byte snmpQueried)
    {
        this.snmpQueried = snmpQueried;
    } // end of setSnmpQueried

    public String getInterfaceNumName()
    {
        return interfaceNumName;
    } // end of getInterfaceNumName

    public void setInterfaceNumName(String interfaceNumName)
    {
        this.interfaceNumName = interfaceNumName;
    } // end of setInterfaceNumName

    // --------------------------------------------------------------------------------

    public String getItfNumName()
    {
        return getInterfaceNumName(deviceName, deviceAlias,
                   interfaceNumber, interfaceName, description, interfaceAlias);
    } // end of getItfNumName

    public static String getInterfaceNumName(String deviceName, String deviceAlias,
        long interfaceNumber, String interfaceName, String description, String interfaceAlias)
    {
        String ret = "" + deviceName.trim()
                    + ((deviceAlias==null) ? "" : ((deviceAlias.trim().equals("")) ? "" : STRINGS[37] + deviceAlias.trim() + ""))
                    + ""   + interfaceNumber
                    + STRINGS[17] + interfaceName
                    + ((description.equals("")) ? "" : STRINGS[23] + description + "")
                    + ((interfaceAlias.equals("")) ? "" : STRINGS[37] + interfaceAlias + "");
        return ret;
    } // end of getInterfaceNumName


    public static long getItfIdxByKey(String key) throws Exception
    {
        long ret = -1;
        try
        {
            if (key == null) return -1;
            if (key.equals("")) return -1;

            int delimiterIdx = key.indexOf("");

            if (delimiterIdx > 0)
            {
                String tmpStr = key.substring(delimiterIdx + 1);
                ret = Long.parseLong(tmpStr);
            }
            else // delimiterIdx <= 0 --> not having index
            {
                ret = -1;
            }
        } // end of try
        catch (Exception e)
        {
        } // unparsable index keeps -1
        return ret;
    } // end of getItfIdxByKey


    public static String getDropdown_HtmlStr(ArrayList<DevInterface> interfaceList, String selectedKey,
        String htmlCtrlObjName, boolean isAllInfDefaultSel)
    {
        StringBuffer ret = new StringBuffer();

        if (isAllInfDefaultSel)
        {
            ret.append(STRINGS[40] + escapeHtml(htmlCtrlObjName) + STRINGS[36] + escapeHtml(selectedKey) + STRINGS[13]);
            ret.append(STRINGS[8] + (selectedKey.equals(STRINGS[25]) ? STRINGS[30] : "") + STRINGS[0]);
        }
        else
        {
            ret.append(STRINGS[40] + escapeHtml(htmlCtrlObjName) + STRINGS[36] + escapeHtml(selectedKey) + STRINGS[26]);
            ret.append(STRINGS[27] + (selectedKey.equals(STRINGS[4]) ? STRINGS[30] : "") + STRINGS[1]);
        }

        long prevDevID = 0;
        for (int i=0; i < interfaceList.size(); i++)
        {
            DevInterface myInt = interfaceList.get(i);

            // new device: close the previous group and open a new one
            if (myInt.getDeviceID() != prevDevID)
            {
                if (prevDevID > 0) ret.append(STRINGS[29]);
                String devLabel = myInt.getDeviceName().equals("") ? myInt.getDeviceIP() : myInt.getDeviceName();
                ret.append(STRINGS[22] + escapeHtml(devLabel) + STRINGS[2]);
                prevDevID = myInt.getDeviceID();
            }

            String thisVal = myInt.getDeviceIP() + "" + myInt.getInterfaceNumber();
            String showStr = "" + escapeHtml(myInt.getDeviceIP()) + "" + myInt.getInterfaceNumber() + "";
            showStr += (myInt.getInterfaceName().equals("") ? "" : " " + escapeHtml(myInt.getInterfaceName()));
            showStr += (myInt.getDescription().equals("") ? "" : STRINGS[20] + escapeHtml(myInt.getDescription()) + "");
            showStr += (myInt.getInterfaceAlias().equals("") ? "" : STRINGS[6] + escapeHtml(myInt.getInterfaceAlias()) + "");

            ret.append(STRINGS[7] + escapeHtml(thisVal) + STRINGS[31] + (thisVal.equals(selectedKey) ? STRINGS[30] : "") + STRINGS[12] + showStr + STRINGS[32]);
        } // end of for (int i=0...
        if (prevDevID > 0) ret.append(STRINGS[33]);
        ret.append(STRINGS[10]);

        return ret.toString();
    } // end of getDropdown_HtmlStr


    public static String getSideDropdown_HtmlStr(String selectedKey, String htmlCtrlObjName, boolean isAllInfDefaultSel)
    {
        StringBuffer ret = new StringBuffer();
        ret.append(STRINGS[19] + escapeHtml(htmlCtrlObjName) + STRINGS[28] + escapeHtml(selectedKey) + STRINGS[16]);

        if (isAllInfDefaultSel)
        {
            ret.append(STRINGS[5] + (selectedKey.equals("") ? STRINGS[39] : "") + STRINGS[34]);
        }
        else
        {
            ret.append(STRINGS[14] + (selectedKey.equals("") ? STRINGS[30] : "") + STRINGS[15]);
        }

        ret.append(STRINGS[3] + (selectedKey.equals("") ? STRINGS[30] : "") + STRINGS[24]);

        ret.append(STRINGS[35] + (selectedKey.equals("") ? STRINGS[30] : "") + STRINGS[9]);

        // close
        ret.append(STRINGS[38]);

        return ret.toString();
    } // end of getSideDropdown_HtmlStr

    private static String escapeHtml(String text)
    {
        String value = String.valueOf(text);
        StringBuilder sb = new StringBuilder(value.length());
        for (int k = 0; k < value.length(); k++)
        {
            char c = value.charAt(k);
            switch (c)
            {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    } // end of escapeHtml

} // end of class DevInterface
