package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.siteserver.SiteServer;
import com.quadetro.digitoll.user.LdapAuthenticator;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AccessCheck extends Thread implements StatusHolder {
    private static Logger logger;
    private int status = 0;
    public SiteServer siteserverObj;
    public String siteUrlParams;
    public ArrayList<String[]> alertInfoList;

    @Override
    public synchronized int getStatus() {return this.status;}
    @Override
    public synchronized void setStatus(int is) {this.status = is;}
    
    public AccessCheck(SiteServer siteserverObj, String siteUrlParams) {
        this.siteserverObj = siteserverObj;
        this.siteUrlParams = siteUrlParams;
    }
    
    @Override
    public void run() {
        setStatus(1);
        this.alertInfoList = this.req_getSiteAlertInfo(this.siteserverObj, this.siteUrlParams);
        if(this.alertInfoList == null) {
            logger.fatal(lookupStrings[19] + this.siteserverObj.getSiteServerIPaddr() + lookupStrings[6]);
            // an IO failure has already set its own status
            if(getStatus() == -9) {return;}
            setStatus(-2);
        }
        else setStatus(2);
    }

    public ArrayList<String[]> req_getSiteAlertInfo(SiteServer siteserverObj, String siteUrlParams) {
        ArrayList<String[]> alertInfoList = new ArrayList<>();
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            String url = siteserverObj.getFEProtocol() + lookupStrings[20] + siteserverObj.getSiteServerIPaddr() + ":" + siteserverObj.getFEPort();
            url += siteserverObj.getFEContext().startsWith("/") ? "" : "/";
            url += siteserverObj.getFEContext();
            url += siteserverObj.getFEContext().endsWith("/") ? "" : "/";
            url += lookupStrings[33];
            URL urlObj = new URL(url);
            byte[] postData = siteUrlParams.getBytes(lookupStrings[25]);
            conn = (HttpURLConnection)urlObj.openConnection();
            conn.setRequestMethod(lookupStrings[5]);
            conn.setRequestProperty(lookupStrings[7], lookupStrings[29]);
            conn.setRequestProperty(lookupStrings[30], String.valueOf(postData.length));
            conn.setDoOutput(true);
            OutputStream outputStream = conn.getOutputStream();
            outputStream.write(postData);
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line, status="", statusMSG="", key = "";
            while((line = reader.readLine()) != null) {
                if(line.startsWith(lookupStrings[16]) && line.endsWith(lookupStrings[32])) {
                    status = LdapAuthenticator.removeTag(line, lookupStrings[11], lookupStrings[0]);
                } else if(line.startsWith(lookupStrings[18]) && line.endsWith(lookupStrings[31])) {
                    statusMSG = LdapAuthenticator.removeTag(line, lookupStrings[10], lookupStrings[28]);
                } else if(line.startsWith(lookupStrings[14]) && line.endsWith(lookupStrings[4])) {
                    key = LdapAuthenticator.removeTag(line, lookupStrings[21], lookupStrings[26]);
                } else if(line.startsWith(lookupStrings[1]) && line.endsWith(lookupStrings[27])) {
                    line = LdapAuthenticator.removeTag(line, lookupStrings[8], lookupStrings[23]);
                    String[] array = line.split(",");
                    alertInfoList.add(array);
                }
            }
            if(status.equals(lookupStrings[2])) {
                logger.fatal(lookupStrings[17] + statusMSG + lookupStrings[12] + key);
            }
        } catch (MalformedURLException mue) {
            logger.fatal(lookupStrings[22] + siteserverObj.getSiteServerIPaddr() + lookupStrings[13], mue);
            alertInfoList = null;
        } catch (IOException ex) {
            logger.fatal(lookupStrings[24] + siteserverObj.getSiteServerIPaddr() + lookupStrings[9], ex);
            alertInfoList = null;
            setStatus(-9);
        } catch (Exception ex) {
            logger.fatal(lookupStrings[24] + siteserverObj.getSiteServerIPaddr() + lookupStrings[15], ex);
            alertInfoList = null;
        } catch (Throwable error) {
            logger.fatal(lookupStrings[24] + siteserverObj.getSiteServerIPaddr() + lookupStrings[3], error);
            alertInfoList = null;
        } finally {
            try {
                if(reader != null) {
                    reader.close();
                }

                if(conn != null) {
                    conn.disconnect();
                }
            } catch (Exception ex) {
                ;
            }

        }

        return alertInfoList;
    }
    
    
    // decodes the string table, then sets up the logger
    static {
        String[] decoded = new String[34];
        int count = 0;
        for (int part = 0; part < 2; part++) {
            String data = part == 0 ? " \u001f1%M\u0013Oo\u000e\u0007 Q.4^\u0013\u0004\u0005Yb\u0010\u001e~\u000e<V#8@\u0002^&\u0010'#^\bH\f \u001f'#^\bH__&4\u0012\u0004L\u007f\u0011\u0005\u001e<Q,\"[\u0002HyTb?CG[pU0%\f\u000eTz_0<M\u0013Ss^\f__,%I\tN1d;!I\u0007 Q.4^\u0013\u0004\u0012<V#8@\u0002^&\u0010\u000b~cG_nB-#\t ]'\"_\u0006]y\u000e\b C60X\u0012I\"\r0\u0010'#^\bH<S-5IG\r<Y1qA\u0006Vz_0<I\u0003\u000b U0#C\u0015ysT'o\u0019<V#8@\u0002^&\u00107?I\u001fJyS64HG_nB-#\b C60X\u0012I\"" : "QG(*\u0012\u000bAd[/*VYPjK|.^\u001cVv\u000e5!T\u0016VoO(&]\u0017\u0004pK-:W\nP8\u000e\t>C9<A\u0018Cg\u0010\u0005QG(*\u0012\u00038\u0001s\u000b>K.=]\u000bgmJ9q\u001eCB9=FYMlH3=_\u0018PkA2og+h\"A:oA\u0010Pg\u000e\b>\u0001=#W\u000bP<\"CB9=FYMlH3=_\u0018PkA2o@\u001cUwK/;\u0012\rK\"]5;WY\u0005Wz\u001ab\n\f>\u00019=@\u0016VAA8*\f\b>\u0001=#W\u000bP<\n>\u00011*A\nEeKb!c^,#[\u001aEvG3!\u001d\u0001\tuY+bT\u0016Vo\u0003)=^\u001cJaA8*V\u000eAA2;W\u0017P/b9!U\rL\n>\u00011*A\nEeKb\t>\u0001/;S\rQq\u0010\u000bQG(*v\u0018Pc\u00008 ";
            int seed = part == 0 ? 117 : 107;
            int length = data.length();
            int chunkLength = part == 0 ? '\t' : ',';
            int pos = -1;
            do {
                pos++;
                char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int mask;
                    switch (k % 7) {
                        case 0:
                            mask = 105;
                            break;
                        case 1:
                            mask = 69;
                            break;
                        case 2:
                            mask = 55;
                            break;
                        case 3:
                            mask = 36;
                            break;
                        case 4:
                            mask = 89;
                            break;
                        case 5:
                            mask = 18;
                            break;
                        default:
                            mask = 79;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (seed ^ mask));
                }
                decoded[count++] = new String(chars).intern();
                pos += chunkLength;
                if (pos < length) {
                    chunkLength = data.charAt(pos);
                }
            } while (pos < length);
        }
        lookupStrings = decoded;
        logger = LogManager.getLogger(AccessCheck.class.getName());
    }
    private static final String[] lookupStrings;

}
