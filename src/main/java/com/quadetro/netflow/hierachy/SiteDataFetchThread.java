package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.transtable.FlowTableInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SiteDataFetchThread extends Thread implements StatusHolder {
    private static Logger logger = LogManager.getLogger(SiteDataFetchThread.class.getName());
    private int status = 0;

    @Override
    public synchronized int getStatus() {
        return status;
    }

    @Override
    public synchronized void setStatus(int status) {
        this.status = status;
    }

    public String siteRequestId;
    public SiteServer siteserverObj;
    public String hsDataFile_tmpdir = "";
    public String siteUrlParams;
    public String fpDataFileName = null;

    public SiteDataFetchThread(String requestId, String hsDataFile_tmpdir, SiteServer siteserverObj,
            String globalParams, ArrayList<FlowTableInfo> querySite_tabs, String imposeFilterCond, int[] imposeIDs) {
        siteRequestId = requestId;
        this.hsDataFile_tmpdir = hsDataFile_tmpdir;
        this.siteserverObj = siteserverObj;

        try {
            StringBuilder sb = new StringBuilder();
            sb.append('&').append(URLEncoder.encode(strings[2], strings[10]));
            sb.append('=').append(URLEncoder.encode(siteRequestId, strings[3]));
            sb.append('&').append(URLEncoder.encode(strings[1], strings[3]));
            sb.append('=').append(siteserverObj.getAreaID() + "");

            String deviceStruct = "";
            for (int i = 0; i < querySite_tabs.size(); i ++) {
                FlowTableInfo siteTabInfo = querySite_tabs.get(i);
                String tStructStr = "";
                 
                // without a filter condition, skip tables whose struct ID is outside the imposed mask
                if (imposeFilterCond.equals("")) {
                    if (imposeIDs[0] > 0 && (siteTabInfo.getStructID() & imposeIDs[0]) == 0)
                        continue;
                }
                tStructStr = siteTabInfo.getStructID()+","+siteTabInfo.getBS_StructID()+","+siteTabInfo.getDeviceID()+","+siteTabInfo.getMapDeviceID()+","+siteTabInfo.getTzDiffMinute()+","+siteTabInfo.getFlowGranularity()+","+siteTabInfo.getDt()+","+siteTabInfo.getTabDT()+","+siteTabInfo.startDT+","+siteTabInfo.endDT+","+siteTabInfo.getTabName()+","+siteTabInfo.getDataSourceID()+","+siteTabInfo.getLastInsertDT()+","+siteTabInfo.getLastInsert()+","+siteTabInfo.getIPVersion()+","+siteTabInfo.getFieldFlag()+","+siteTabInfo.fieldNum+""+siteTabInfo.getTransDB();
                
                if (deviceStruct.equals(""))
                    deviceStruct = tStructStr;
                else {
                    deviceStruct += ";"+tStructStr;
                }
            }
            sb.append('&').append(URLEncoder.encode(strings[4], strings[3]));
            sb.append('=').append(URLEncoder.encode(deviceStruct, strings[3]));
            
            siteUrlParams = globalParams+sb.toString();
        } catch (UnsupportedEncodingException e) {
            logger.fatal(strings[6]+siteserverObj.getSiteServerIPaddr()+strings[12], e);
            setStatus(-1);
        }
    }
    
    @Override
    public void run() {
        setStatus(1);
        String srcFile = DataFileFetcher.req_querySiteData(siteserverObj, siteUrlParams, this);
        if (srcFile != null && !srcFile.equals("")) {
            fpDataFileName = DataFileFetcher.downloadFile(siteserverObj, srcFile, hsDataFile_tmpdir, this);
            if (fpDataFileName == null || fpDataFileName.equals("")) {
                logger.fatal(strings[9]+siteserverObj.getSiteServerIPaddr()+strings[7]+srcFile+strings[0]+hsDataFile_tmpdir);
                if (getStatus() == -9)
                    return;
                setStatus(-3);
            } else
                if (!DataFileFetcher.req_cleanFiles(siteserverObj, siteRequestId, this)) {
                    logger.fatal(strings[9]+siteserverObj.getSiteServerIPaddr()+strings[8]+siteRequestId);
                    if (getStatus() == -9)
                        return;
                    setStatus(-4);
                } else
                    setStatus(2); // [success]
        } else {
            logger.fatal(strings[5]+siteserverObj.getSiteServerIPaddr()+strings[11]);
            if (getStatus() == -9)
                return;
            setStatus(-2);
        }
    }
    private static final String strings[];

    // decode the string table: two encoded sources, each split into length-prefixed chunks
    static {
        String decoded[] = new String[13];
        int idx = 0;
        String tmp = "@6E\u001b8}\u0006\u0001-N\u000e\u001e\u0019\t\u0012:Z\u001a2.\u0001)\u001b\u00055\u000bmBo\u000f\u0014>I\u00032\u001e\u001a\u000e;B\u001b>2\u001b\u0013\u000536_\nw";
        int len = tmp.length();
        char ch = 6;
        int off = 16;
        int index = -1;
        boolean secondPart = false;
        while (true) {
            char[] x = tmp.substring(++index, index + ch).toCharArray();
            for (int i = 0; i < x.length; i ++) {
                int key;
                switch (i % 7) {
                case 0:
                    key = 112;
                    break;
                case 1:
                    key = 79;
                    break;
                case 2:
                    key = 59;
                    break;
                case 3:
                    key = 127;
                    break;
                case 4:
                    key = 71;
                    break;
                case 5:
                    key = 77;
                    break;
                default:
                    key = 101;
                    break;
                }
                x[i] = (char) (x[i] ^ (off ^ key));
            }
            decoded[idx++] = new String(x).intern();
            index += ch;
            if (index < len) {
                ch = tmp.charAt(index);
                continue;
            }
            if (secondPart)
                break;
            secondPart = true;
            tmp = "ex\u0003G~o\u0013Cw\u000eFu~\u0013Rq\b\tbrGC9\tHez\u0013T|\u001c\\thG\u0006i\f[pvVR|\u001fZ1tU\u0006j\u0004]t;!\u001c9\u000eH\u007fu\\R9\tFfu_Ix\t\tbrGC9\tHez\u0013@p\u0001L11\u001c9\u000eH\u007fu\\R9\u000eEtz]\u0006l\u001d\tesV\u0006j\u0004]t;WGm\f\twr_CjMFw;ACh\u0018Lbo\u0013\u0005up\u0019L1\u0005sM+\u0004)\u001b\u0006x\u0003Zf~AC}MG~;@Om\b\tuzGG9\u000b@}~\u0000";
            len = tmp.length();
            ch = 55;
            off = 86;
            index = -1;
        }
        strings = decoded;
    }
}
