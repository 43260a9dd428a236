package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ActiveIntIP
{
   private static final String[] strings;

   // Builds the string table from two blocks of length-prefixed entries, each block masked with its own key
   static
   {
      String[] decoded = new String[117];
      int count = 0;
      String data = "l3oohEWq3o\u007fuE]l3eou\u0013l3oohEWq3o\u007fuE]l3eou\u0003{/\u007f\u0002{*";
      int dataLength = "l3oohEWq3o\u007fuE]l3eou\u0013l3oohEWq3o\u007fuE]l3eou\u0003{/\u007f\u0002{*".length();
      int key = 15;
      int segmentLength = '\u0013';
      int pos = -1;
      boolean secondBlock = false;
      while (true)
      {
         pos++;
         char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
         for (int j = 0; j < chars.length; j++)
         {
            int mask;
            switch (j % 7)
            {
               case 0:
                  mask = 83;
                  break;
               case 1:
                  mask = 12;
                  break;
               case 2:
                  mask = 80;
                  break;
               case 3:
                  mask = 80;
                  break;
               case 4:
                  mask = 74;
                  break;
               case 5:
                  mask = 122;
                  break;
               default:
                  mask = 104;
                  break;
            }
            chars[j] = (char) (chars[j] ^ (key ^ mask));
         }
         decoded[count++] = new String(chars).intern();
         pos += segmentLength;
         if (pos < dataLength)
         {
            segmentLength = data.charAt(pos);
            continue;
         }
         if (secondBlock) break;
         secondBlock = true;
         data = "#\u001dND:ZWq( =:\u000f/|csE]]j;ht/\n\u0005#\u0005/|0,:\u000e/|av}u^o3ws:\u0017\u0018\u0010/|mabuHb?kenY\u0018>|\u000f/|csE]]j;ht)\n\u0005#'l.g.{ZY`4e.i^Jv(s.{ILj3n.]fwA\u001dL_WokP\u001dGE-G\u0019LENo\u0018E\u000eOM:K[w5veECVw\u0003ipEKHs|WH_x}#5ntECH#a \u0013/|av}uWs,_ijuVv1 =:\u0081Q\u0019PL[i}#\u0015NTU\nY`(iv\u007fuQm(_ijuHb5r_{ZH#tsryuQsp di^gj,, jXWw3cov\u0006\u0018s3rt6\nKgp ajZgs.otuIWop ajZgs3rt6\nJj/k_|K[w3r,:M]m9ranO\\*|VAV\u007f}P|(\u0005A)il~\u001d$p r\u007fIWm2aiiYYm?e_oZ\\b(ed:\u0017\u0018$\u0000'l.g.{ZY`4e.i^Jv(s.{ILj3n.]fwA\u001dL_WokP\u001dGE\u000f/|acyEMm(_i~\n\u0005#\u0015/|av}uWt2_puXL\\2um:\u0017\u0018\u0010/|av}uHb?kenY\u0018>|\u000f/|csE]]j;ht)\n\u0005#\u0018$p atEUb0ieiuMs8at\u007fN\u0018>|'\u0017z%yy7gu.8d Rb\u0002n1:si\u0004kP\u000f\u000e/|mabu^o3ws:\u0017\u0018)E=il\u007fN\u0018w3 r\u007fLJf/h nB]#=cts\\]#5nt\u007fXVb0 IJY\u000f/|acyEMm(_i~\n\u0005#\u000f/|csE]]j;ht+\n\u0005#\u0015$p sjCSf/_ujNYw9d '\n\u001f\u0015/|mabuWt2_puXL\\2um:\u0017\u0018\u001el.g.{ZY`4e.i^Jv(s.{ILj3n._xjL\u000e\r/|qu\u007fXQf8 =:\r\bU9ri|C]g\u0003$p \u0015/|av}uWt2_puXL\\2um:\u0017\u0018\u0013z%yy7gu.8d Rb\u0002n1:si9M3 d{^Ya=se:IWm2ecnCWm|foh\nLk9 ay^Qu9 it^]q2al:ch#.efhOKk\rQ9vehY]#,robS\u0010z%yy7gu.8d Rb\u0002n1\u0004#?s \u000f/|csE]]j;ht+\n\u0005#\u0019$p etNgs3innYgv,danO\\#a '\u0003/|'\u0018G9stsDYw5on:ch#=s iOJu9r\u000e/|mabuZz(es:\u0017\u0018\t#3f jKQq|\u0004#.f \u0001/\u0011$|WH_x}#5ntECH#a \u0010/|riiAge=ctuX\u0018>|\u0004$p '\u0006#,aih\n\u0018$p atEUb0ieiuMs8at\u007fN\u0018>|'\u0199J\u0012SEH~\u0018J\u0012TO:K[w5veECVw\u0003ip:\u0002Qm(_ij\u0006\u0018`/, yYgt9igr^\r/|csE]]j;ht.\u0006\u0018`/_w\u007fC_k(3,:IK\\+ei}BL1p ciuOf5ghn\u001b\u0014#=ccu_Vw\u0003id6\n[l/tc\u007fDLq9_i~\u0006\u0018q5skELY`(or6\nZv5ldEHYp9litO\u0014#?out^]qp alMgl+n_jEJw\u0003nuw\u0006\u0018b*g_uZH\\5p_t_U/|av}uHb?kenY\u0014#=vgEHAw9s,:KNd\u0003flu]K/|mabuWt2_puXL\\2um6\nUb$_ojZgj,_noG\u0014#1axEZY`7eti\u0006\u0018n=x_xSLf/, wK@\\:lomY\u0014#-uehC]gp g\u007fD]q=te~\u0006\u0018q9cotDYj/satI]\\)pd{^]gp atEUb0ieiuMs8at\u007fN\u0014#/piqOK\\)pd{^]gp etNgs3innYgv,danO\\*|VAV\u007f}P|(\nV2vehC^j9d\u0003/|'\u0015$p sjCSf/_ujNYw9d '\n\u001f\u0002$u\u0013/|mabuWs,_ijuVv1 =:\u0010/|mabuHb?kenY\u0018>|\u000e/|av}u^o3ws:\u0017\u0018\f/|cooDLf. =:'E=il\u007fN\u0018w3 boCTg|th\u007f\nY`(iv\u007f\nQm(ertKT#\u0015P \u0013/|mabuWs,_ijuVv1 =:\u000f/|csE]]j;ht(\n\u0005#\u000f/|csE]]j;ht.\n\u0005#\u0011$|AN^\nHq3toyET#a \f/|cooDLf. =:#V\fDANo\u0018b?tilOgj2t_sZgs=ir:y}W|cs:\u0017\u0018\u0013/|busF\\\\>as\u007fFQm9 =:\u0012/|coi^[f2tr\u007fuQg|= \r/|qu\u007fXQf8 =:\r\tM3t x_Qo(\r#.isq\n^b?toh\n\u000f/|csE]]j;ht(\n\u0005#\fS.oxc\nKf.veh\n`3nn\u007fILj3n\u0002/|\u0011$|WH_x}#/rcECH#a \u0013P3uryO\u0018J\f ai\nKf.veh\u001d$p r\u007fIWm2aiiYYm?e_oZ\\b(ed:\u0017\u0018$\u0019$p etNgs3innYgv,danO\\#a '\u000e#\u001dND:NKw\u0003ip:\u0017\u0018\u000e#\u001dND:NKw\u0003ip:\u0017\u0018\u0004$p '\u000e/|av}uZz(es:\u0017\u0018\u0013/|av}uWs,_ijuVv1 =:\u0015/|mabuWt2_puXL\\2um:\u0017\u0018\u0019f.roh\u0004Y`(iv\u007fCVw5p.hO^q9sh\u0010/|riiAge=ctuX\u0018>|\u001el.g.{ZY`4e.i^Jv(s.{ILj3n._xjL\u000e\u000f/|csE]]j;ht/\n\u0005#\u0013/|busF\\\\>as\u007fFQm9 =:\u0002/|\u000e/|av}uZz(es:\u0017\u0018\u001cf.roh\u0004Y`(iv\u007fCVw5p.yEVm9ctsEV\f#\u001dND:ZWq( =:\u0004S9er\u00013\u0003/|'\rW.af|C[#:lom\n2G\u0019LENo\u0018E\u000eOM:K[w5veECVw\u0003ipEZYj._ajZ\u0018T\u0014ER_\nKq?_ij\n\u0005#\u0001/\rz%yy7gu.8d Rb\u0010#\u001dND:ZJl(ocuF\u0018>|\u000e/|mabuZz(es:\u0017\u0018\u0010/|av}uHb?kenY\u0018>|\u01b6J\u0012SEH~\u0018J\u0012TO:K[w5veECVw\u0003ipEZYj. (iX[\\5p,:NKw\u0003ip6\nHq3toyET/|poh^\u0014#?s,:IK\\+ei}BL6p ciuOf5ghn\u001e\u0014#?s_mOQd4t36\n[p\u0003wesMPwn, yYgt9igr^\t/|acyEMm(_i~\u0006\u0018`3styOVw.e_sN\u0014#.isqu^b?toh\u0006\u0018a)il~uZb/elsD]/|cooDLf., {\\_\\3wnEZWq(_noG\u0014#=vgEEHs\u0003ipEDMnp alMgs=ck\u007f^K/|av}uZz(es6\nYu;_fvEOpp m{Rgl+n_jEJw\u0003nuw\u0006\u0018n=x_uZH\\5p_t_U/|mabuHb?kenY\u0014#1axEHAw9s,:GY{\u0003flu]K/|qu\u007fXQf8, }OVf.at\u007fN\u0014#.ecuDVb5ss{D[f\u0003up~KLf8, {DWn=li\u007fYgv,danO\\/|spsA]p\u0003up~KLf8, \u007fD\\\\,oit^K\\)pd{^]gu V[fmF\u000f (\u0003/|'\fV2id\u007fDLj:ie~\u001eV\fDANo\u0018b?tilOgj2t_sZ\u0018P\u0019T yY\u0018>|\\Q\u0019PL[i}#\u0015NTU\nY`(iv\u007fuQm(_ijuYs, (sDL\\5p,:Y\\/|pru^W`3l,:ZWq(, hCKh\u0003fay^Wqp g\u007fD]q=te~\u0003\u0018U\u001dLU_y\u0018+\u000e/|mabu^o3ws:\u0017\u0018\nz%yy7gu.8d\u0005/|0,:\u000f/|csE]]j;ht.\n\u0005#\u0012/|coi^[f2tr\u007fuQg|= ";
         dataLength = "#\u001dND:ZWq( =:\u000f/|csE]]j;ht/\n\u0005#\u0005/|0,:\u000e/|av}u^o3ws:\u0017\u0018\u0010/|mabuHb?kenY\u0018>|\u000f/|csE]]j;ht)\n\u0005#'l.g.{ZY`4e.i^Jv(s.{ILj3n.]fwA\u001dL_WokP\u001dGE-G\u0019LENo\u0018E\u000eOM:K[w5veECVw\u0003ipEKHs|WH_x}#5ntECH#a \u0013/|av}uWs,_ijuVv1 =:\u0081Q\u0019PL[i}#\u0015NTU\nY`(iv\u007fuQm(_ijuHb5r_{ZH#tsryuQsp di^gj,, jXWw3cov\u0006\u0018s3rt6\nKgp ajZgs.otuIWop ajZgs3rt6\nJj/k_|K[w3r,:M]m9ranO\\*|VAV\u007f}P|(\u0005A)il~\u001d$p r\u007fIWm2aiiYYm?e_oZ\\b(ed:\u0017\u0018$\u0000'l.g.{ZY`4e.i^Jv(s.{ILj3n.]fwA\u001dL_WokP\u001dGE\u000f/|acyEMm(_i~\n\u0005#\u0015/|av}uWt2_puXL\\2um:\u0017\u0018\u0010/|av}uHb?kenY\u0018>|\u000f/|csE]]j;ht)\n\u0005#\u0018$p atEUb0ieiuMs8at\u007fN\u0018>|'\u0017z%yy7gu.8d Rb\u0002n1:si\u0004kP\u000f\u000e/|mabu^o3ws:\u0017\u0018)E=il\u007fN\u0018w3 r\u007fLJf/h nB]#=cts\\]#5nt\u007fXVb0 IJY\u000f/|acyEMm(_i~\n\u0005#\u000f/|csE]]j;ht+\n\u0005#\u0015$p sjCSf/_ujNYw9d '\n\u001f\u0015/|mabuWt2_puXL\\2um:\u0017\u0018\u001el.g.{ZY`4e.i^Jv(s.{ILj3n._xjL\u000e\r/|qu\u007fXQf8 =:\r\bU9ri|C]g\u0003$p \u0015/|av}uWt2_puXL\\2um:\u0017\u0018\u0013z%yy7gu.8d Rb\u0002n1:si9M3 d{^Ya=se:IWm2ecnCWm|foh\nLk9 ay^Qu9 it^]q2al:ch#.efhOKk\rQ9vehY]#,robS\u0010z%yy7gu.8d Rb\u0002n1\u0004#?s \u000f/|csE]]j;ht+\n\u0005#\u0019$p etNgs3innYgv,danO\\#a '\u0003/|'\u0018G9stsDYw5on:ch#=s iOJu9r\u000e/|mabuZz(es:\u0017\u0018\t#3f jKQq|\u0004#.f \u0001/\u0011$|WH_x}#5ntECH#a \u0010/|riiAge=ctuX\u0018>|\u0004$p '\u0006#,aih\n\u0018$p atEUb0ieiuMs8at\u007fN\u0018>|'\u0199J\u0012SEH~\u0018J\u0012TO:K[w5veECVw\u0003ip:\u0002Qm(_ij\u0006\u0018`/, yYgt9igr^\r/|csE]]j;ht.\u0006\u0018`/_w\u007fC_k(3,:IK\\+ei}BL1p ciuOf5ghn\u001b\u0014#=ccu_Vw\u0003id6\n[l/tc\u007fDLq9_i~\u0006\u0018q5skELY`(or6\nZv5ldEHYp9litO\u0014#?out^]qp alMgl+n_jEJw\u0003nuw\u0006\u0018b*g_uZH\\5p_t_U/|av}uHb?kenY\u0014#=vgEHAw9s,:KNd\u0003flu]K/|mabuWt2_puXL\\2um6\nUb$_ojZgj,_noG\u0014#1axEZY`7eti\u0006\u0018n=x_xSLf/, wK@\\:lomY\u0014#-uehC]gp g\u007fD]q=te~\u0006\u0018q9cotDYj/satI]\\)pd{^]gp atEUb0ieiuMs8at\u007fN\u0014#/piqOK\\)pd{^]gp etNgs3innYgv,danO\\*|VAV\u007f}P|(\nV2vehC^j9d\u0003/|'\u0015$p sjCSf/_ujNYw9d '\n\u001f\u0002$u\u0013/|mabuWs,_ijuVv1 =:\u0010/|mabuHb?kenY\u0018>|\u000e/|av}u^o3ws:\u0017\u0018\f/|cooDLf. =:'E=il\u007fN\u0018w3 boCTg|th\u007f\nY`(iv\u007f\nQm(ertKT#\u0015P \u0013/|mabuWs,_ijuVv1 =:\u000f/|csE]]j;ht(\n\u0005#\u000f/|csE]]j;ht.\n\u0005#\u0011$|AN^\nHq3toyET#a \f/|cooDLf. =:#V\fDANo\u0018b?tilOgj2t_sZgs=ir:y}W|cs:\u0017\u0018\u0013/|busF\\\\>as\u007fFQm9 =:\u0012/|coi^[f2tr\u007fuQg|= \r/|qu\u007fXQf8 =:\r\tM3t x_Qo(\r#.isq\n^b?toh\n\u000f/|csE]]j;ht(\n\u0005#\fS.oxc\nKf.veh\n`3nn\u007fILj3n\u0002/|\u0011$|WH_x}#/rcECH#a \u0013P3uryO\u0018J\f ai\nKf.veh\u001d$p r\u007fIWm2aiiYYm?e_oZ\\b(ed:\u0017\u0018$\u0019$p etNgs3innYgv,danO\\#a '\u000e#\u001dND:NKw\u0003ip:\u0017\u0018\u000e#\u001dND:NKw\u0003ip:\u0017\u0018\u0004$p '\u000e/|av}uZz(es:\u0017\u0018\u0013/|av}uWs,_ijuVv1 =:\u0015/|mabuWt2_puXL\\2um:\u0017\u0018\u0019f.roh\u0004Y`(iv\u007fCVw5p.hO^q9sh\u0010/|riiAge=ctuX\u0018>|\u001el.g.{ZY`4e.i^Jv(s.{ILj3n._xjL\u000e\u000f/|csE]]j;ht/\n\u0005#\u0013/|busF\\\\>as\u007fFQm9 =:\u0002/|\u000e/|av}uZz(es:\u0017\u0018\u001cf.roh\u0004Y`(iv\u007fCVw5p.yEVm9ctsEV\f#\u001dND:ZWq( =:\u0004S9er\u00013\u0003/|'\rW.af|C[#:lom\n2G\u0019LENo\u0018E\u000eOM:K[w5veECVw\u0003ipEZYj._ajZ\u0018T\u0014ER_\nKq?_ij\n\u0005#\u0001/\rz%yy7gu.8d Rb\u0010#\u001dND:ZJl(ocuF\u0018>|\u000e/|mabuZz(es:\u0017\u0018\u0010/|av}uHb?kenY\u0018>|\u01b6J\u0012SEH~\u0018J\u0012TO:K[w5veECVw\u0003ipEZYj. (iX[\\5p,:NKw\u0003ip6\nHq3toyET/|poh^\u0014#?s,:IK\\+ei}BL6p ciuOf5ghn\u001e\u0014#?s_mOQd4t36\n[p\u0003wesMPwn, yYgt9igr^\t/|acyEMm(_i~\u0006\u0018`3styOVw.e_sN\u0014#.isqu^b?toh\u0006\u0018a)il~uZb/elsD]/|cooDLf., {\\_\\3wnEZWq(_noG\u0014#=vgEEHs\u0003ipEDMnp alMgs=ck\u007f^K/|av}uZz(es6\nYu;_fvEOpp m{Rgl+n_jEJw\u0003nuw\u0006\u0018n=x_uZH\\5p_t_U/|mabuHb?kenY\u0014#1axEHAw9s,:GY{\u0003flu]K/|qu\u007fXQf8, }OVf.at\u007fN\u0014#.ecuDVb5ss{D[f\u0003up~KLf8, {DWn=li\u007fYgv,danO\\/|spsA]p\u0003up~KLf8, \u007fD\\\\,oit^K\\)pd{^]gu V[fmF\u000f (\u0003/|'\fV2id\u007fDLj:ie~\u001eV\fDANo\u0018b?tilOgj2t_sZ\u0018P\u0019T yY\u0018>|\\Q\u0019PL[i}#\u0015NTU\nY`(iv\u007fuQm(_ijuYs, (sDL\\5p,:Y\\/|pru^W`3l,:ZWq(, hCKh\u0003fay^Wqp g\u007fD]q=te~\u0003\u0018U\u001dLU_y\u0018+\u000e/|mabu^o3ws:\u0017\u0018\nz%yy7gu.8d\u0005/|0,:\u000f/|csE]]j;ht.\n\u0005#\u0012/|coi^[f2tr\u007fuQg|= ".length();
         segmentLength = '\f';
         key = 80;
         pos = -1;
      }
      strings = decoded;
   }

   private static Logger logger = LogManager.getLogger(ActiveIntIP.class.getName());
   public static SimpleDateFormat datefmtDay = new SimpleDateFormat(strings[113]);
   public static SimpleDateFormat datefmtHour = new SimpleDateFormat(strings[103]);
   public static SimpleDateFormat datefmtMinute = new SimpleDateFormat(strings[38]);
   public static SimpleDateFormat datefmtSecond = new SimpleDateFormat(strings[35]);
   public static SimpleDateFormat datefmtFull = new SimpleDateFormat(strings[23]);
   public static final byte IP_CS_Unidentified = 0;
   public static final byte SrcIP_As_Server = 1;
   public static final byte DstIP_As_Server = 2;
   public static final byte IP_As_Peer = 3;
   public static final byte IP_As_Server = 1;
   public static final byte IP_As_Client = 2;
   public static final byte IP_As_ProxyServer = 4;
   public static final byte IP_As_ReverseProxy = 5;
   public static final byte ProxyNAT_Port_Threshold = 25;
   public static final byte ReverseProxy_Service_Threshold = 5;
   public static final byte ReverseProxy_Port_Threshold = 15;
   public static final byte Baseline_NotBuild = 0;
   public static final byte Baseline_Build = 1;
   public static final int AVG_Weight = 5;
   public byte ipVersion;
   public String ipColKey;
   public AccessedIP accessedObj;
   public byte cs;
   public int csWeight1;
   public int csWeight2;
   public int csWeight3;
   public int csWeight4;
   public int csWeight5;
   public long accountID;
   public long costcentreID;
   public byte trafficFlow;
   public short protocol;
   public int port;
   public float riskFactor;
   public byte buildBaseline;
   public static final byte Verified = 1;
   public static final byte Unverified = 0;
   public byte verifiedAs;
   public int avgOwnPort_Num;
   public int avgOppIP_Num;
   public long avgPackets;
   public long avgBytes;
   public int avgFlows;
   public int maxOwnPort_Num;
   public int maxOppIP_Num;
   public long maxPackets;
   public long maxBytes;
   public int maxFlows;
   public long queriedTime;
   public long generatedTime;
   public long reconnaissanceTime;
   public long anomaliesTime;
   public long spikesTime;
   public long endPointsTime;
   public long localUpdatedTime;
   public Hashtable<String, DomainFlow> appMap;
   public byte status;
   public byte counter;
   public static final int Server_Flow_Threshold = 1;
   public static final int Server_Port_Guess0 = 1024;
   public static final int Server_Port_Guess1 = 10000;
   public static final int Proto_Ports_Length = 2048;
   public static final int Refresh_Silent_Counter = 5;
   public static final int CS_Weight_Roll_Over = 10080;
   public static final int CS_Change_Weight_Decrease = 1440;
   public static final int CS_Weight_Update_Under = 10;
   
   public static String csName(byte cs)
   {
      if (cs==ActiveIntIP.SrcIP_As_Server) return strings[79];
      if (cs==ActiveIntIP.DstIP_As_Server) return strings[43];
      if (cs==ActiveIntIP.IP_As_Peer) return strings[97];
      if (cs==ActiveIntIP.IP_As_ProxyServer) return strings[75];
      if (cs==ActiveIntIP.IP_As_ReverseProxy) return strings[37];
      return strings[109];
   }
   
   public String getBuildBaselineDesc()
   {
      if (buildBaseline==Baseline_Build) return strings[14];
      return strings[72];
   }
   
   public static String getVerifiedAs(byte verifiedAs)
   {
      if (verifiedAs==Verified) return strings[32];
      return strings[54];
   }
   public String getVerifiedAs()
   {
      return getVerifiedAs(verifiedAs);
   }
   
   public void setMeters(int avgOwnPort_Num, int avgOppIP_Num, long avgPackets, long avgBytes, int avgFlows)
   {
      this.maxOwnPort_Num = avgOwnPort_Num;
      this.maxOppIP_Num = avgOppIP_Num;
      this.maxPackets = avgPackets;
      this.maxBytes = avgBytes;
      this.maxFlows = avgFlows;
      
      this.avgOwnPort_Num = maxOwnPort_Num;
      this.avgOppIP_Num = maxOppIP_Num; 
      this.avgPackets = maxPackets; 
      this.avgBytes = maxBytes; 
      this.avgFlows = maxFlows; 
   }
   
   public void mergeMeters(int avgOwnPort_Num, int avgOppIP_Num, long avgPackets, long avgBytes, int avgFlows)
   {
      if (maxOwnPort_Num < avgOwnPort_Num) maxOwnPort_Num = avgOwnPort_Num;
      if (maxOppIP_Num < avgOppIP_Num) maxOppIP_Num = avgOppIP_Num;
      if (maxPackets < avgPackets) maxPackets = avgPackets;
      if (maxBytes < avgBytes) maxBytes = avgBytes;
      if (maxFlows < avgFlows) maxFlows = avgFlows;
      
      if (this.avgOwnPort_Num > 0)
      {
         this.avgOwnPort_Num = (int)( 1.0F * ( (AVG_Weight-1) * this.avgOwnPort_Num + avgOwnPort_Num ) / (float)AVG_Weight + 0.5 );
      } else
      {
         this.avgOwnPort_Num = avgOwnPort_Num;
      }
        
      if (this.avgOppIP_Num > 0)
      {
         this.avgOppIP_Num = (int)( 1.0F * ( (AVG_Weight-1) * this.avgOppIP_Num + avgOppIP_Num ) / (float)AVG_Weight + 0.5f );
      } else
      {
         this.avgOppIP_Num = avgOppIP_Num;
      }
 
      if (this.avgPackets > 0)
      {
         this.avgPackets = ( ( AVG_Weight-1) * this.avgPackets + avgPackets ) / (long)AVG_Weight;
      } else
      {
         this.avgPackets = avgPackets;
      }
      if (this.avgBytes > 0)
      {
         this.avgBytes = ( ( AVG_Weight-1) * this.avgBytes + avgBytes ) / (long)AVG_Weight;
      } else
      {
         this.avgBytes = avgBytes;
      }
      if (this.avgFlows > 0)
      {
         this.avgFlows = ( ( AVG_Weight-1) * this.avgFlows + avgFlows ) / AVG_Weight;
      } else
      {
         this.avgFlows = avgFlows;
      }
   }
   
   public ActiveIntIP()
   {
      ipVersion = 0;
      ipColKey = null;
      accessedObj = null;
      cs = 0;
      csWeight1 = 0;
      csWeight2 = 0;
      csWeight3 = 0;
      csWeight4 = 0;
      csWeight5 = 0;
      accountID = 0;
      costcentreID = 0;
      trafficFlow = 0;
      protocol = 255;
      port = -1;
      riskFactor = 0;
      buildBaseline = 0;
      verifiedAs = 0;
      avgOwnPort_Num = 0;
      avgOppIP_Num = 0;
      avgPackets = 0;
      avgBytes = 0;
      avgFlows = 0;
      maxOwnPort_Num = 0;
      maxOppIP_Num = 0;
      maxPackets = 0;
      maxBytes = 0;
      maxFlows = 0;
      queriedTime = 0;
      generatedTime = 0;
      reconnaissanceTime = 0;
      anomaliesTime = 0;
      spikesTime = 0;
      endPointsTime = 0;
      localUpdatedTime = 0;
      appMap = new Hashtable<String, DomainFlow>( );
      status = -1;
      counter = 0;
   }
   
   public static ActiveIntIP getActiveIntIP(byte ipVersion, String ipColKey, 
      String pairColKey, String csVctr, String accessedIPcolKey, 
      String accessedVctr, int avgOwnPort_Num, int avgOppIP_Num, 
      int avgPackets, int avgFlows, long avgBytes, long maxPackets, int maxFlows, 
      long refreshedTime, Hashtable<String, ActiveApp> localApps, Hashtable<String, ActiveApp> updatedApps)
   {
      ActiveIntIP activeIntIP = new ActiveIntIP();
      try
      {  
        activeIntIP.ipVersion = ipVersion;
        activeIntIP.ipColKey = ipColKey;
            
        /* SrcIP+DstIP*/
        byte DstIPprotocol = 0;
        short protocol = -1;
        byte guessedCS = IP_CS_Unidentified;
        int srcPort = 0;
        int dstPort = 0;
        float riskFactor = 1;
            
        if(pairColKey != null && !pairColKey.equals("")) 
        { 
          String[] pairArr = pairColKey.split(strings[102]);
          protocol = (short) (0xFF & Short.parseShort(pairArr[0])); 
          srcPort = Integer.parseInt(pairArr[1]);
          dstPort = Integer.parseInt(pairArr[2]);
          DstIPprotocol = Byte.parseByte(pairArr[3]);
          riskFactor = Float.parseFloat(pairArr[4]);
        }
            
        if (protocol == 1) // ICMP
        {
          if (dstPort == 0) dstPort = srcPort;
        } 
        else if (protocol != 6 && protocol != 17) // neither TCP nor UDP
        {
          srcPort = dstPort = 0;
        }
            
        String[] csArr = csVctr.split(strings[47]);
            
        activeIntIP.trafficFlow = Byte.parseByte(csArr[0]);
        activeIntIP.accountID = Integer.parseInt(csArr[1]);
        activeIntIP.costcentreID = Integer.parseInt(csArr[2]);
        float rf = Float.parseFloat(csArr[3]);
        activeIntIP.riskFactor = rf; 
        if (activeIntIP.riskFactor < 1.0f) activeIntIP.riskFactor = 1.0f;
        if (activeIntIP.trafficFlow < 1) logger.info(strings[100]+activeIntIP.trafficFlow+strings[73]+riskFactor+strings[46]+rf+strings[51]+pairColKey+strings[39]+csVctr);
              
        activeIntIP.setMeters(avgOwnPort_Num, avgPackets, avgBytes, maxPackets, maxFlows);
        activeIntIP.generatedTime = refreshedTime;
        if (protocol == 6 || protocol == 17) // TCP || UDP
        {    
          guessedCS = ActiveApp.guessCS(DstIPprotocol, ipVersion, activeIntIP.trafficFlow, protocol, srcPort, dstPort, localApps, updatedApps); 
        }
        else
        {
          guessedCS = IP_As_Peer;
          srcPort = 0;
          dstPort = 0;
        }
        activeIntIP.protocol = protocol;
         
        /*accessedIP stuff*/
        if(protocol>0 && accessedVctr != null && !accessedVctr.equals(""))
        {
           if(activeIntIP.trafficFlow == 2 && accessedIPcolKey != null && !accessedIPcolKey.equals("") && accessedVctr != null && !accessedVctr.equals(""))
           {
              String[] accessedArr = accessedVctr.split(strings[47]);
              if(accessedArr[5] != null && !accessedArr[5].equals("") && !accessedArr[5].equals(strings[98]))//dst IP countryOrThreat is not blank  
              { 
                 activeIntIP.accessedObj = new AccessedIP();
                 activeIntIP.accessedObj.accessedIPcolKey = accessedIPcolKey;
                 activeIntIP.accessedObj.ipBoundary = 2;
                 activeIntIP.accessedObj.cs = ((guessedCS == IP_As_Server) ?  DstIP_As_Server : ((guessedCS == IP_As_Client) ? SrcIP_As_Server : IP_As_Peer));
                     
                 activeIntIP.accessedObj.exAccountID = Long.parseLong(accessedArr[0]);
                 activeIntIP.accessedObj.exCostCentreID = Long.parseLong(accessedArr[1]);
                 activeIntIP.accessedObj.country = accessedArr[2];             
                 activeIntIP.accessedObj.originalASN = Long.parseLong(accessedArr[3]);
                 activeIntIP.accessedObj.peerASN = Long.parseLong(accessedArr[4]);
                 activeIntIP.accessedObj.threatTypeIDs = accessedArr[5];
                 activeIntIP.accessedObj.riskFactor = Float.parseFloat(accessedArr[6]);
                     
                 activeIntIP.accessedObj.generatedTime = activeIntIP.generatedTime;
                 activeIntIP.accessedObj.endPointsTime = refreshedTime;
                 activeIntIP.endPointsTime = refreshedTime;
              }
           }
        }
        // classify the IP from the meter counts and the guessed role of the flow
        if (avgOppIP_Num > avgFlows && (avgOppIP_Num >= Server_Flow_Threshold || ((protocol == 6 || protocol == 17) && srcPort < Server_Port_Guess0)))
        {
           if (avgOppIP_Num > ReverseProxy_Service_Threshold && avgOwnPort_Num > ReverseProxy_Port_Threshold)
           {
              activeIntIP.csWeight5 = 1;
              activeIntIP.cs = IP_As_ReverseProxy;
           }
           else
           {
              activeIntIP.csWeight1 = 1;
              activeIntIP.cs = IP_As_Server;
           }
           activeIntIP.buildBaseline = Baseline_Build;
           if (protocol == 6 || protocol == 17)
           {
              if (guessedCS == IP_CS_Unidentified || guessedCS == IP_As_Server
                    || (guessedCS == IP_As_Peer && srcPort <= Server_Port_Guess0 && dstPort >= Server_Port_Guess1)
                    || guessedCS == IP_As_ReverseProxy)
              {
                 activeIntIP.protocol = protocol;
                 activeIntIP.port = srcPort;
                    
                 DomainFlow domainFlow = new DomainFlow();
                 domainFlow.sd = "";
                 domainFlow.protocol = activeIntIP.protocol;
                 domainFlow.port = activeIntIP.port;
                 domainFlow.riskFactor = riskFactor;
                 domainFlow.generatedTime = activeIntIP.generatedTime;
                 activeIntIP.appMap.put(domainFlow.sd+""+domainFlow.protocol+""+domainFlow.port, domainFlow);
              }
              else if (guessedCS == IP_As_Client || guessedCS == IP_As_ProxyServer)
              {
                 DomainFlow domainFlow = new DomainFlow();
                 domainFlow.sd = "";
                 domainFlow.protocol = activeIntIP.protocol;
                 domainFlow.port = dstPort;
                 domainFlow.riskFactor = riskFactor;
                 domainFlow.generatedTime = activeIntIP.generatedTime;
                 activeIntIP.appMap.put(domainFlow.sd+""+domainFlow.protocol+""+domainFlow.port, domainFlow);
              }
           }
        } 
        else if (avgFlows > avgOppIP_Num)
        {
           if (avgOwnPort_Num > ProxyNAT_Port_Threshold)
           {
              activeIntIP.csWeight4 = 1;
              activeIntIP.cs = IP_As_ProxyServer;
              activeIntIP.buildBaseline = Baseline_Build;
           }
           else
           {
              activeIntIP.csWeight2 = 1;
              activeIntIP.cs = IP_As_Client;
           }
           if (protocol == 6 || protocol == 17)
           {
              if (guessedCS == IP_CS_Unidentified || guessedCS == IP_As_Client || guessedCS == IP_As_Peer || guessedCS == IP_As_ProxyServer)
              {
                 activeIntIP.protocol = protocol;
                    
                 DomainFlow domainFlow = new DomainFlow();
                 domainFlow.sd = "";
                 domainFlow.protocol = activeIntIP.protocol;
                 domainFlow.port = dstPort;
                 domainFlow.riskFactor = riskFactor;
                 domainFlow.generatedTime = activeIntIP.generatedTime;
                 activeIntIP.appMap.put(domainFlow.sd+""+domainFlow.protocol+""+domainFlow.port, domainFlow);
              }
              else if (guessedCS == IP_As_Server || guessedCS == IP_As_ReverseProxy)
              {
                 activeIntIP.port = srcPort;
                    
                 DomainFlow domainFlow = new DomainFlow();
                 domainFlow.sd = "";
                 domainFlow.protocol = activeIntIP.protocol;
                 domainFlow.port = srcPort;
                 domainFlow.riskFactor = riskFactor;
                 domainFlow.generatedTime = activeIntIP.generatedTime;
                 activeIntIP.appMap.put(domainFlow.sd+""+domainFlow.protocol+""+domainFlow.port, domainFlow);
              }
           }
        }
        else
        {
           activeIntIP.csWeight3 = 1;
           activeIntIP.cs = IP_As_Peer; 
           activeIntIP.protocol = protocol; 
           if (protocol == 6 || protocol == 17)
           {
              if (guessedCS == IP_As_Server || guessedCS == IP_As_ReverseProxy)
              {
                 activeIntIP.port = srcPort;
                     
                 DomainFlow domainFlow = new DomainFlow();
                 domainFlow.sd = "";
                 domainFlow.protocol = activeIntIP.protocol;
                 domainFlow.port = srcPort;
                 domainFlow.riskFactor = riskFactor;
                 domainFlow.generatedTime = activeIntIP.generatedTime;
                 activeIntIP.appMap.put(domainFlow.sd+""+domainFlow.protocol+""+domainFlow.port, domainFlow);
              }
              else if (guessedCS == IP_As_Client || guessedCS == IP_As_Peer || guessedCS == IP_As_ProxyServer)
              {
                 DomainFlow domainFlow = new DomainFlow();
                 domainFlow.sd = "";
                 domainFlow.protocol = activeIntIP.protocol;
                 domainFlow.port = dstPort;
                 domainFlow.riskFactor = riskFactor;
                 domainFlow.generatedTime = activeIntIP.generatedTime;
                 activeIntIP.appMap.put(domainFlow.sd+""+domainFlow.protocol+""+domainFlow.port, domainFlow);
              }
           }
        }

        if(activeIntIP.accessedObj != null)
        { 
          activeIntIP.accessedObj.protocol = protocol;
          activeIntIP.accessedObj.port = dstPort;
                  
          ThreatInfo threatInfo = new ThreatInfo();
          threatInfo.protocol = protocol;
          threatInfo.port = srcPort;
          threatInfo.riskFactor = activeIntIP.riskFactor * activeIntIP.accessedObj.riskFactor * riskFactor;
          threatInfo.generatedTime = activeIntIP.generatedTime;
          threatInfo.counter = 1;
          activeIntIP.accessedObj.pairMap.put(activeIntIP.ipColKey, threatInfo);
        }
        activeIntIP.status = 0;
        activeIntIP.counter = 0;
      } 
      catch (Exception exception)
      {
        logger.fatal(strings[62] + ipColKey + strings[45] + pairColKey, exception);
        activeIntIP.ipColKey = null;
      }
      return activeIntIP;
   }
   
   public int merge(ActiveIntIP activeIntIP)
   {
      csWeight1 += activeIntIP.csWeight1;
      csWeight2 += activeIntIP.csWeight2;
      csWeight3 += activeIntIP.csWeight3;
      csWeight4 += activeIntIP.csWeight4;
      csWeight5 += activeIntIP.csWeight5;
      counter++;
 
      if (activeIntIP.reconnaissanceTime > reconnaissanceTime) reconnaissanceTime = activeIntIP.reconnaissanceTime;
      if (activeIntIP.anomaliesTime > anomaliesTime) anomaliesTime = activeIntIP.anomaliesTime;
      if (activeIntIP.spikesTime > spikesTime) spikesTime = activeIntIP.spikesTime;
      if (activeIntIP.endPointsTime > endPointsTime) endPointsTime = activeIntIP.endPointsTime;
      
      if (csWeight1 > CS_Weight_Roll_Over || csWeight2 > CS_Weight_Roll_Over  || csWeight3 > CS_Weight_Roll_Over  || csWeight4 > CS_Weight_Roll_Over  || csWeight5 > CS_Weight_Roll_Over) 
      {
         csWeight1 = csWeight1 / CS_Weight_Update_Under;
         csWeight2 = csWeight2 / CS_Weight_Update_Under;
         csWeight3 = csWeight3 / CS_Weight_Update_Under;
         csWeight4 = csWeight4 / CS_Weight_Update_Under;
         csWeight5 = csWeight5 / CS_Weight_Update_Under;
      }
      
      mergeMeters(activeIntIP.avgOwnPort_Num, activeIntIP.avgOppIP_Num, activeIntIP.avgPackets, activeIntIP.avgBytes, activeIntIP.avgFlows);
      status = 0;
         
      if (activeIntIP.protocol != 0xFF) 
      {
         int n = appMap.size();
         appMap.putAll(activeIntIP.appMap);
            
         long m = appMap.size();
            
         if (m > n) 
         {
            status = 1;
            counter = 0;  
         }
      }
      if (cs != activeIntIP.cs) 
      {
         byte maxCS = getMaxWeightCS();
         if (maxCS != cs)
         {
            cs = maxCS;
            if (cs != IP_As_Client && cs != IP_As_Peer)
            {
               buildBaseline = Baseline_Build;
               status = 2;
               counter = 0;
            }
         }
      }
            
      if(accountID != activeIntIP.accountID || costcentreID != activeIntIP.costcentreID || trafficFlow != activeIntIP.trafficFlow)
      {
         accountID = activeIntIP.accountID;
         costcentreID = activeIntIP.costcentreID;
         trafficFlow = activeIntIP.trafficFlow;
         status = 4;
      }
            
      if (riskFactor < activeIntIP.riskFactor) 
      {
         riskFactor = activeIntIP.riskFactor;
         status = 3;
      }       
      return status;
   }
   public byte getMaxWeightCS()
   {
      long weight = csWeight1;
      int cs = 1;
      if (weight < csWeight2) {
         cs = 2;
         weight = csWeight2;
      }
      if (weight < csWeight3)
      {
         cs = 3;
         weight = csWeight3;
      }
      if (weight < csWeight4)
      {
         cs = 4;
         weight = csWeight4;
      }
      if (weight < csWeight5)
      {
         cs = 5;
         weight = csWeight5;
      }
      return (byte) cs;
   }

   public static int[] refresh(ServletRequest servletRequest, ArrayList<ActiveIntIP> lstActiveIntIP) 
   {
      ActionMessages msgs = new ActionMessages();
      int[] result = new int[] { 0, 0, 0, 0 };
   
      if ((lstActiveIntIP != null) && (lstActiveIntIP.size() > 0))
      {
         String insertClause = "";
         String updateClause = "";
         
         ArrayList<String> updateSQLs = new ArrayList();
         ArrayList<String> insertSQLs = new ArrayList();
         
         int errorStep = 0;
         
         int i = 0;
         
         while (i < lstActiveIntIP.size())
         {
            ActiveIntIP activeIntIP = (ActiveIntIP)lstActiveIntIP.get(i);
            
            if ((activeIntIP.csWeight5 > ActiveIntIP.CS_Weight_Roll_Over)
                    || (activeIntIP.csWeight4 > ActiveIntIP.CS_Weight_Roll_Over)
                    || (activeIntIP.csWeight3 > ActiveIntIP.CS_Weight_Roll_Over)
                    || (activeIntIP.csWeight2 > ActiveIntIP.CS_Weight_Roll_Over)
                    || (activeIntIP.csWeight1 > ActiveIntIP.CS_Weight_Roll_Over))
            {
               activeIntIP.csWeight5 /= ActiveIntIP.CS_Weight_Update_Under;
               activeIntIP.csWeight4 /= ActiveIntIP.CS_Weight_Update_Under;
               activeIntIP.csWeight3 /= ActiveIntIP.CS_Weight_Update_Under;
               activeIntIP.csWeight2 /= ActiveIntIP.CS_Weight_Update_Under;
               activeIntIP.csWeight1 /= ActiveIntIP.CS_Weight_Update_Under;
            }
            
            int idx = activeIntIP.ipColKey.indexOf("");
            if (idx < 0) // srcIP
            {
               errorStep = 4;
               
               if (activeIntIP.status > 0)
               {
                  String str = strings[110] + activeIntIP.cs
                     + strings[5] +  activeIntIP.csWeight5
                     + strings[65] +  activeIntIP.csWeight4
                     + strings[9] +  activeIntIP.csWeight3
                     + strings[74] +  activeIntIP.csWeight2
                     + strings[27] +  activeIntIP.csWeight1
                     + strings[18] +  activeIntIP.accountID
                     + strings[70] +  activeIntIP.costcentreID
                     + strings[89] +  activeIntIP.riskFactor
                     + strings[92] +  activeIntIP.buildBaseline
                     + strings[67] +  (activeIntIP.counter + 1)
                     + strings[19] +  activeIntIP.avgOwnPort_Num
                     + strings[86] +  activeIntIP.avgOppIP_Num
                     + strings[20] +  activeIntIP.avgPackets
                     + strings[85] +  activeIntIP.avgBytes
                     + strings[60] +  activeIntIP.avgFlows
                     + strings[87] +  activeIntIP.maxOwnPort_Num
                     + strings[63] +  activeIntIP.maxOppIP_Num
                     + strings[59] +  activeIntIP.maxPackets
                     + strings[105] +  activeIntIP.maxBytes
                     + strings[24] +  activeIntIP.maxFlows
                     + strings[31] +  datefmtSecond.format(new Date(activeIntIP.queriedTime)) + "";
                  
                  str += activeIntIP.reconnaissanceTime > 0 ? strings[80] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.reconnaissanceTime)) + "" : "";
                  str += activeIntIP.anomaliesTime > 0 ? strings[52] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.anomaliesTime)) + "" : "";
                  str += activeIntIP.spikesTime > 0 ? strings[28] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.spikesTime)) + "" : "";
                  str += activeIntIP.endPointsTime > 0 ? strings[81] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.endPointsTime)) + "" : "";
                  
                  str += strings[48] +  activeIntIP.ipColKey;
                  updateSQLs.add(str);
               }
               else
               {
                  String reconnaissanceTime = (activeIntIP.reconnaissanceTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.reconnaissanceTime)) : strings[0];
                  String anomaliesTime = (activeIntIP.anomaliesTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.anomaliesTime)) : strings[1];
                  String spikesTime = (activeIntIP.spikesTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.spikesTime)) : strings[1];
                  String endPointsTime = (activeIntIP.endPointsTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.endPointsTime)) : strings[1];
                  String updateClau = "" +  activeIntIP.ipColKey + strings[77] +  activeIntIP.cs
                     + strings[93] +  activeIntIP.csWeight5 + strings[93] +  activeIntIP.csWeight4 + strings[93] +  activeIntIP.csWeight3 + strings[93] +  activeIntIP.csWeight2 + strings[93] +  activeIntIP.csWeight1
                     + strings[93] +  activeIntIP.accountID + strings[93] +  activeIntIP.costcentreID + strings[93] +  activeIntIP.riskFactor
                     + strings[93] +  activeIntIP.buildBaseline + strings[114] +  activeIntIP.avgOwnPort_Num + strings[93] +  activeIntIP.avgOppIP_Num + strings[93] +  activeIntIP.avgPackets + strings[93] +  activeIntIP.avgBytes + strings[93] +  activeIntIP.avgFlows
                     + strings[93] +  activeIntIP.maxOwnPort_Num + strings[93] +  activeIntIP.maxOppIP_Num + strings[93] +  activeIntIP.maxPackets + strings[93] +  activeIntIP.maxBytes + strings[93] +  activeIntIP.maxFlows + strings[108] +  datefmtSecond.format(new Date(activeIntIP.queriedTime)) + strings[50] +  datefmtSecond.format(new Date(activeIntIP.generatedTime)) + strings[84] +  reconnaissanceTime + strings[84] +  anomaliesTime + strings[84] +  spikesTime + strings[84] +  endPointsTime + strings[3];
                  updateClause += ((updateClause.equals("")) ? "" : "") + updateClau;
               }
               if (activeIntIP.status == 2) updateSQLs.add(strings[11] + activeIntIP.ipColKey);
               Iterator<Map.Entry<String, DomainFlow>> appFlows = activeIntIP.appMap.entrySet().iterator();
               while (appFlows.hasNext())
               {
                  Map.Entry<String, DomainFlow> appFlowEntry = (Map.Entry)appFlows.next();
                  String str = strings[111] +  activeIntIP.ipColKey + strings[42] + ((DomainFlow)appFlowEntry.getValue()).sd + strings[2] +
                     ((DomainFlow)appFlowEntry.getValue()).protocol + strings[93] +
                     ((DomainFlow)appFlowEntry.getValue()).port + strings[93] +
                     ((DomainFlow)appFlowEntry.getValue()).riskFactor + strings[55] +
                     datefmtSecond.format(new Date(((DomainFlow)appFlowEntry.getValue()).generatedTime)) + strings[57];
                  updateSQLs.add(str);
               }
            } else {
               errorStep = 6;
               String[] pairArr = activeIntIP.ipColKey.split(strings[47]);
                  
               if (activeIntIP.status > 0)
               {
                  String str = strings[68] + activeIntIP.cs
                     + strings[91] +  activeIntIP.csWeight5
                     + strings[115] +  activeIntIP.csWeight4
                     + strings[21] +  activeIntIP.csWeight3
                     + strings[64] +  activeIntIP.csWeight2
                     + strings[40] +  activeIntIP.csWeight1
                     + strings[26] +  activeIntIP.accountID
                     + strings[116] +  activeIntIP.costcentreID
                     + strings[49] +  activeIntIP.riskFactor
                     + strings[69] +  activeIntIP.buildBaseline
                     + strings[61] +  (activeIntIP.counter + 1)
                     + strings[34] +  activeIntIP.avgOwnPort_Num
                     + strings[12] +  activeIntIP.avgOppIP_Num
                     + strings[106] +  activeIntIP.avgPackets
                     + strings[94] +  activeIntIP.avgBytes
                     + strings[7] +  activeIntIP.avgFlows
                     + strings[29] +  activeIntIP.maxOwnPort_Num
                     + strings[58] +  activeIntIP.maxOppIP_Num
                     + strings[8] +  activeIntIP.maxPackets
                     + strings[44] +  activeIntIP.maxBytes
                     + strings[112] +  activeIntIP.maxFlows
                     + strings[71] +  datefmtSecond.format(new Date(activeIntIP.queriedTime)) + "";
                       
                  str += activeIntIP.reconnaissanceTime > 0 ? strings[15] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.reconnaissanceTime)) + "" : "";
                  str += activeIntIP.anomaliesTime > 0 ? strings[22] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.anomaliesTime)) + "" : "";
                  str += activeIntIP.spikesTime > 0 ? strings[56] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.spikesTime)) + "" : "";
                  str += activeIntIP.endPointsTime > 0 ? strings[41] + ActiveIntIP.datefmtSecond.format(new Date(activeIntIP.endPointsTime)) + "" : "";
                  
                  str += strings[78] +  pairArr[0] + strings[82] +  pairArr[1] + strings[66] +  pairArr[2] + strings[4] +  pairArr[3];
                  insertSQLs.add(str);
               }
               else
               {
                  String reconnaissanceTime = (activeIntIP.reconnaissanceTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.reconnaissanceTime)) : strings[1];
                  String anomaliesTime = (activeIntIP.anomaliesTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.anomaliesTime)) : strings[1];
                  String spikesTime = (activeIntIP.spikesTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.spikesTime)) : strings[1];
                  String endPointsTime = (activeIntIP.endPointsTime > 0) ?  datefmtSecond.format(new Date(activeIntIP.endPointsTime)) : strings[1];
            	   
                  String columnsAndValues = "";
                  columnsAndValues = "" + pairArr[0] + strings[93] + pairArr[1] + strings[93] + pairArr[2] + strings[93] + pairArr[3] + strings[93] + activeIntIP.cs
                     + strings[93] +  activeIntIP.csWeight5 + strings[93] +  activeIntIP.csWeight4 + strings[93] +  activeIntIP.csWeight3 + strings[93] +  activeIntIP.csWeight2 + strings[93] +  activeIntIP.csWeight1
                     + strings[93] +  activeIntIP.accountID + strings[93] +  activeIntIP.costcentreID + strings[93] +  activeIntIP.riskFactor + strings[93] +  activeIntIP.buildBaseline + strings[6] +  activeIntIP.avgOwnPort_Num + strings[93] +  activeIntIP.avgOppIP_Num + strings[93] +  activeIntIP.avgPackets + strings[93] +  activeIntIP.avgBytes + strings[93] +  activeIntIP.avgFlows
                     + strings[93] +  activeIntIP.maxOwnPort_Num + strings[93] +  activeIntIP.maxOppIP_Num + strings[93] +  activeIntIP.maxPackets + strings[93] +  activeIntIP.maxBytes + strings[93] +  activeIntIP.maxFlows + strings[42] +  datefmtSecond.format(new Date(activeIntIP.queriedTime)) + strings[84] +  datefmtSecond.format(new Date(activeIntIP.generatedTime)) + strings[84] +  reconnaissanceTime + strings[84] +  anomaliesTime + strings[84] +  spikesTime + strings[84] +  endPointsTime + strings[57];
                  insertClause += ((insertClause.equals("")) ? "" : "") +  columnsAndValues;
               }
                  
               if(activeIntIP.status == 2) insertSQLs.add(strings[101]+pairArr[0]+strings[83]+pairArr[1]+strings[104]+pairArr[2]+strings[96]+pairArr[3]);
               
               Iterator<Map.Entry<String, DomainFlow>> appFlows = activeIntIP.appMap.entrySet().iterator();
               while (appFlows.hasNext())
               {
                  Map.Entry<String, DomainFlow> appFlowEntry = (Map.Entry)appFlows.next();
                  String str = strings[13] +  pairArr[0] + strings[93] + pairArr[1] + strings[93] + pairArr[2] + strings[93] + pairArr[3] + strings[42] + ((DomainFlow)appFlowEntry.getValue()).sd + strings[33] +
                     ((DomainFlow)appFlowEntry.getValue()).protocol + strings[93] +
                     ((DomainFlow)appFlowEntry.getValue()).port + strings[93] +
                     ((DomainFlow)appFlowEntry.getValue()).riskFactor + strings[99] +
                     datefmtSecond.format(new Date(((DomainFlow)appFlowEntry.getValue()).generatedTime)) + strings[57];
                  insertSQLs.add(str);
               }
            }
            
            activeIntIP.status = 0;
            activeIntIP.counter = 0;
            
            i++;
         }
         try
         {
            ActiveAppDao dataSource = new ActiveAppDao();
            Connection conn = (Connection)servletRequest.getAttribute(strings[76]);
            if (conn != null) {
               dataSource.setDataSourceConnection(conn);
            } else {
               logger.fatal(strings[36]);
               msgs.add(strings[10], new ActionMessage(strings[95]));
               servletRequest.setAttribute(strings[30], msgs);
               return null;
            }
            
            if (!updateClause.equals("")) {
               String overrule = strings[53] + updateClause;
               result[0] += dataSource.executeSQL(overrule);
            }
            
            if (updateSQLs.size() > 0) {
               for (int idx = 0; idx < updateSQLs.size(); idx++) {
                  result[1] += dataSource.executeSQL((String)updateSQLs.get(idx));
               }
            }
            if (!insertClause.equals("")) {
               String commands = strings[107] + insertClause;
               result[2] += dataSource.executeSQL(commands);
            }
            
            if (insertSQLs.size() > 0) {
               for (int idx = 0; idx < insertSQLs.size(); idx++) {
                  result[3] += dataSource.executeSQL((String)insertSQLs.get(idx));
               }
            }
         }
         catch (Exception exception) {
            String exceptionStep = strings[25];
            logger.fatal(exceptionStep, exception);
            msgs.add(strings[17], new ActionMessage(strings[88] +  errorStep + strings[16]));
            servletRequest.setAttribute(strings[90], msgs);
            result = null;
         }
      }
      return result;
   }
}
