package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.transtable.FlowTableInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SiteDataFetcher2 extends Thread implements StatusHolder{
    private final static String[] messages;
    private static Logger logger;
    private int status = 0;
    public String siteRequestId;
    public String siteUrlParams;
    public SiteServer siteserverObj;
    public String hsDataFile_tmpdir = ""; 
    public String[] fpDataFileNames = null;

    
    @Override
    public synchronized int getStatus() {
        return status;
    }

    
    @Override
    public synchronized void setStatus(int Status) {
        this.status = Status;
    }

    public SiteDataFetcher2(String requestIdStr, String hsdataFileName, 
            SiteServer siteserverObj, String urlstring, ArrayList<FlowTableInfo> flowtbs, String filterString,
            int[] IDmask) {
        super();
        this.siteRequestId = requestIdStr;
        this.hsDataFile_tmpdir = hsdataFileName;
        this.siteserverObj = siteserverObj;

        StringBuilder body = new StringBuilder(); 
        try {
            // siteRequestId
            body.append('&');
            body.append(URLEncoder.encode(messages[4],messages[11]));
            body.append('=');
            body.append(URLEncoder.encode(this.siteRequestId,messages[12]));

            // SiteServer area ID
            body.append('&');
            body.append(URLEncoder.encode(messages[2],messages[12]));
            body.append('=');
            body.append(siteserverObj.getAreaID()+"");

            // FlowTableInfos
            String ftStr = "";
            String ftid = "";
            for (int j=0; j < flowtbs.size(); j++) {
                FlowTableInfo curFTObj = flowtbs.get(j);
                if (filterString.equals("")) {
                    // without a filter string, skip tables whose struct ID does not match the mask
                    if (IDmask[0] > 0 && (curFTObj.getStructID() & IDmask[0]) == 0)
                        continue;
                }
                ftid = curFTObj.getStructID()+","
                       +curFTObj.getBS_StructID()+","
                       +curFTObj.getDeviceID()+","
                       +curFTObj.getMapDeviceID()+","
                       +curFTObj.getTzDiffMinute()+","
                       +curFTObj.getFlowGranularity()+","
                       +curFTObj.getDt()+","
                       +curFTObj.getTabDT()+","
                       +curFTObj.startDT+","
                       +curFTObj.endDT+","
                       +curFTObj.getTabName()+","
                       +curFTObj.getDataSourceID()+","
                       +curFTObj.getLastInsertDT()+","
                       +curFTObj.getLastInsert()+","
                       +curFTObj.getIPVersion()+","
                       +curFTObj.getFieldFlag()+","
                       +curFTObj.fieldNum+","
                       +curFTObj.getTransDB();
                if (!ftStr.equals(""))
                    ftStr += ";"+ftid;
                else
                    ftStr = ftid;
            }
            body.append('&');
            body.append(URLEncoder.encode(messages[5],messages[12]));
            body.append('=');
            body.append(URLEncoder.encode(ftStr,messages[12]));

            this.siteUrlParams = urlstring + body.toString();
        } catch (UnsupportedEncodingException e) {
            logger.fatal(messages[3] 
                            + siteserverObj.getSiteServerIPaddr()
                            + messages[9] ,e);
            setStatus(-1);
        }
    }

    @Override
    public void run() {
        setStatus(1);
        String tFPDataFilesList = DataFileFetcher.req_querySiteData(this.siteserverObj,this.siteUrlParams,this);
        if (tFPDataFilesList != null && !tFPDataFilesList.equals("")) {
            String fpDataFilenmArr[] = tFPDataFilesList.split(","); 
            fpDataFileNames = new String[fpDataFilenmArr.length];
            for (int i=0; i < fpDataFilenmArr.length; i++) {
                // download the result data file from the site server
                fpDataFileNames[i] = DataFileFetcher.downloadFile(this.siteserverObj, fpDataFilenmArr[i], this.hsDataFile_tmpdir, this);
                if (fpDataFileNames[i] == null || fpDataFileNames[i].equals("")) {
                    logger.fatal(messages[10]
                                    + this.siteserverObj.getSiteServerIPaddr()
                                    + messages[1]
                                    + fpDataFilenmArr[i]
                                    + messages[8]
                                    + this.hsDataFile_tmpdir);
                    if (this.getStatus() == -9) 
                        return;
                    else {
                        this.setStatus(-3);
                        return;
                    }
                }
            }

            // clean the data files on the site server
            if (!DataFileFetcher.req_cleanFiles(this.siteserverObj,this.siteRequestId,this)) {
                logger.fatal(messages[10]
                                + this.siteserverObj.getSiteServerIPaddr()
                                + messages[7]
                                + this.siteRequestId);
                if (this.getStatus() == -9) 
                    return;
                else
                    this.setStatus(-4);
                return;
            } else {
                this.setStatus(2);
                return;
            }

        }
        logger.fatal(messages[6]
                        + siteserverObj.getSiteServerIPaddr()
                        + messages[0]);
        if (this.getStatus() == -9) 
            return;
        else
            this.setStatus(-2);
        return;
    }

    static {
        // decode the packed message table: length-prefixed chunks, each XOR-masked with a rotating key
        String[] decoded = new String[13];
        int count = 0;
        String packed = "]\u000b=<v;\u0017\u0018\u000es!n~\u0016\u0014\u001e6oe?\u0011\u001cJ5&m;\u0016!GJ0.o0\n\tJ7 v0\t\u0012\u000b7or7\u0011\u0018J7.u?E\u001b\u0003?*!\u0006\u001c\u00186.H\u001a7>\u000b=!n*E\u0018\u00040 e;E\t\u00026or7\u0011\u0018J7.u?E\u000f\u000f\":d-\u0011]\u001a2=`3\u0000\t\u000f!<!1\u0003]\u0019:;d~\t\u000f\u000f\":d-\u00114.\u000f\t\u000b1#d\u001d\n\u0013\u000e:;h1\u000b\u000e";
        int packedLength = packed.length();
        int chunkLength = '\u001c';
        int pos = -1;
        int key = 8;
        boolean secondPart = false;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 117;
                        break;
                    case 1:
                        mask = 98;
                        break;
                    case 2:
                        mask = 91;
                        break;
                    case 3:
                        mask = 71;
                        break;
                    case 4:
                        mask = 9;
                        break;
                    case 5:
                        mask = 86;
                        break;
                    default:
                        mask = 109;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (secondPart)
                break;
            packed = "\u0012?\u001b\u0016\u001d1{v\f\u0012S\f65v\f\u001fX\u00037a#\u001fSI\n<a%\u0006\u0007XB= \"\u000eS[\u000b5$%O\u001c[B+$'\u001a\u0016N\u0016y\u0006a?\u0001\u0007RB\u0000\u0005\u0012?\u001b\u0016\u001d\u0005\u0014\u0002)^\u0005\u0005\u0014\u0002)^\u0005";
            packedLength = packed.length();
            chunkLength = 5;
            pos = -1;
            key = 52;
            secondPart = true;
        }
        messages = decoded;
        logger = LogManager.getLogger(SiteDataFetcher2.class.getName());
    }
}
