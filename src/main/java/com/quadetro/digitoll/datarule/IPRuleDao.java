package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
 * Database access object (DAO) class for IP based rule definitions. Works on
 * a connection that has to be handed in by the caller; the server type
 * controls whether follow-up statements run after a change.
 */
public class IPRuleDao {

    private Connection connection;
    private static Logger logger;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;
    private static final String[] STRINGS;

    static {
        String[] table = new String[186];
        int count = unpack(table, 0, "}0kW9g:zR}%\u0012P\f?b{k\u0012\u0006?~@Z\u001cQ\u0007,qHZ\u0012R\u0018(\u001cqMi\u0018FH.\u007f\u0004i\u0014Q\u001czdL`]k8zbQi\u0018\u0002\f?vMk\u0014V\u00015~W?])\u001cqMi\u0018FH.\u007f\u0004p\rF\t.u\u0004q\u0015GH\u0013@\u0004w\bN\rztAc\u0014L\u0001.yKkG\u0002\n)dEw\t}\u00185bP\u0002s0\u00e2\u0013^w@/vH\u0013^pJ]K\u0018\u0005bQi\u0018}\f?v\u0004-\u0014R\u001a/|AZ\u0014FDz\u007fVa\u0018P74\u007f\b%\u000eV\t(d{d\u000e\u000eH?~@Z\u001cQDzcPd\u000fV73`\b%\u0018L\f\u0005yT)]Q\u001c;bPZ\rP\u0007.\u007fGj\u0011\u000eH?~@Z\rP\u0007.\u007fGj\u0011\u000eH)bGZ\u0019G\u001b.<\u0004j\rVDzfEiQ\u0002\u0007*d{j\rRDzfEi\"M\u0018*<\u0004l\tD\u000f(\u007fQu\"K\fv0Wq\u001cP\u001c\u0005dKv\"R\u001a?OMaQ\u0002\r4t{q\u0012Q7*bAZ\u0014FDzcPd\u000fV7*\u007fVqQ\u0002\r4t{u\u0012P\u001cs0w@1g+\u000e0\u0003;~]\u000e?~@Z\tM\u001b\u0005`V`\"K\f\u0013)dEw\t}\u0018(\u007fPj\u001eM\u0004\u0005~Eh\u0018\u0001w\u0006!~A}\t_\u00039~P\bzkJ`\u0005V\u0015\u0007\u0003v0\u0003\u0001u^\u0013^w@/vH\u0013^pJ]A\u00074vMb\"A\u0000;~C`]\n\u001c;rH`\"L\t7u\b%\u0019G\u001c;yH,]t)\u0016EaV]\nO3`{w\bN\r\u0005tAcZ\u000eH}bAk\bO\n?bAa]K\u0018(eH`\"K\fz-\u0004\u0011zQjA]M\u001a>uVZ\u0013MHf-\u0004%\u001cqMi\u0018FH.\u007f\u0004w\u0018C\fzdL`]k8zbQi\u0018\u0002\f?vMk\u0014V\u00015~\u001d\u001cqMi\u0018FH.\u007f\u0004f\u0011M\u001b?0Pm\u0018\u0002\u001b.qP`\u0010G\u0006.\u0135\u000f@`D)gH3`{w\bN\r\u0005tAc]q-\u000e0Kw\u0019G\u001a\u0005~K%@\u0002Wv0Wq\u001cP\u001c\u0005qW%@\u0002Wv0Ak\u0019}\t)0\u0019%B\u000eH)dEw\t}\u0001*0\u0019%B\u000eH?~@Z\u0014RHg0\u001b)]Q\u001c;bPZ\rP\u0007.\u007fGj\u0011\u0002Uz/\b%\u0018L\f\u0005`Vj\tM\u000b5|\u00048]\u001dDzcPd\u000fV7*\u007fVq]\u001fHe<\u0004`\u0013F7*\u007fVq]\u001fHe<\u0004v\u000fA7>uWq]\u001fHe<\u0004j\rVHg0\u001b)]T\t60\u0019%B\u000eH5`PZ\u0012R\u0018z-\u0004:Q\u0002\u001e;|{j\rRHg0\u001b)]K\u001c<wVj\bR73t\u00048]\u001dDzcPd\u000fV7.\u007fWZ\rP\r\u0005y@%@\u0002Wv0Ak\u0019}\u001c5c{u\u000fG73t\u00048]\u001dH\rXaW8\u0002\u0001*bQi\u0018}\u0001>0\u0019%B\u0002)\u0014T\u0004j\u000fF\r(OJj]\u001fHe\f?~@Z\rP\u0007.\u007fGj\u0011\b*bKq\u0012A\u00076\n?~@Z\u0014R7)dV\f)dEw\t}\u0001*OWq\u000f\u0012z_vA8pH\u0018I\u0004j\u000fF\r(OJj\u000b3dBb\u000fM\u001d*OMa\u0013zGl@/gH3`Vp\u0011G73t\u00048]\u00039~P\b*bKq\u0012A\u00076\u00075`PZ\u0012R\u0018\u00075`PZ\u0012R\u0018\b)bGZ\u0019G\u001b.\u0010ztK`\u000e\u0002\u00065d\u0004`\u0005K\u001b.>\u0003}<\u0004\u0015v0@+\u0018L\f\u0005dKv\"R\u001a?OMa]\u001fH<\u001eUh@)gH\u001cBkH]K\u0018\u0005bQi\u0018}\f?v\u0004R5g:\u001f0Mu\u000fW\u0004?OMa]\u001fHe0eK9\u0002\u0007(tAw\"L\u0007z-\u0004:(\u001cqMi\u0018FH.\u007f\u0004d\u0019FH.xA%\rM\u001a.c\u0004q\u0012\u0002\u001c2u\u0004L-\u0002\u001a/|A?]\t3`Vp\u0011G73t\u0235\tUh@>vH>>\u000e)]k&\u001fD{K)m)rt\nv\tC\u001a.OMuT\u0002)\t0Wq\u001cP\u001c\u0005yTZ\u000eV\u001av0mK8v7\u0014DkDUFF?~@Z\u0014RAzQw%\u0018L\f\u0005yTZ\u000eV\u001av0gJ<n-\tSa-\r\u0013F*bKq\u0012A\u00076OJd\u0010GDz7\u0003,]c;zcPd\u000fV7*bKq\u0012A\u00076OJd\u0010GDzSkD1g;\u0019U\fuO\f\u0018(\u007fPj\u001eM\u0004\u0005~Eh\u0018\u000eH}7\r%<qH?~@Z\rP\u0007.\u007fGj\u0011}\u0006;}A)]\u0005OzQw%\u0014V\u000e=bKp\r}\u0006;}A)]a'\u001b\\aV>g@.!\nq\u0012Q74qI`Q\u0002O}9\u0004D.\u0002\u001b.qVq\"V\u0007)OTw\u0018}\u0006;}A)]a'\u001b\\aV>g@.\"\nq\u0012Q74qI`Q\u0002O}9\u0004D.\u0002\r4t{q\u0012Q7*bAZ\u0013C\u0005?0bW2oH3`{w\bN\r\u0005tAc]FH\u0016UbQ]h'\u0013^\u0004u\u000fM\u001c5sKi]RYz_j%\r\u0013F*bKq\u0012A\u00076OMa]\u001fH>>Wq\u001cP\u001c\u0005`Vj\tM\u000b5|\u0004I8d<zZkL3\u0002\u0018(\u007fPj\u001eM\u0004z`\u0016%2lH*\"\nu\u000fM\u001c5sKi\"K\fz-\u0004aSG\u0006>OTw\u0012V\u00079\u007fH%1g.\u000e0nJ4lH.\u007fW%\t\u0013H\u0015^\u0004qL\f\u001c5c{l\u0019\u0002Uzt\nv\tC\u001a.OPj\u000e}\u0018(u{l\u0019\u0002$\u001fVp%7m!\u00140Pj\u000e\u0002\u001ch0kK]VZtdKv\"K\fz-\u0004aSG\u0006>OPj\u000e}\u0018(u{l\u0019\u0002?\u0012Uv@]FF3`Vp\u0011G73t\u00048]\f)dEw\t}\u0001*OWq\u000f\b?~@Z\rM\u001a.\u0001w\b)dEw\t}\t),\tUh@>vHp0bW2oH3`{w\bN\r\u0005tAc]u \u001fBa%\u0014R\u001a/|AZ\u0014FHg0\u0001S(\u001cqMi\u0018FH.\u007f\u0004i\u0014Q\u001czdL`]k8zbQi\u0018\u0002\f?vMk\u0014V\u00015~W?]?\tUh@>vH\u0019_qK)\nBs0eV]A\u0006.0bW2oH*\u007fVq\"P\u001d6u{a\u0018DH\rXaW8\u0002\u00185bPw\bN\r\u0005y@%@\u0002Y\u0010\tUp%=M\u001a>uVZ\u0013MHg0\n?~@Z\u0014R7)dV\u0006?~@Z\u0014R\u001ev0Hj\u0013E7)dEw\t}\u0001*<\u0004i\u0012L\u000f\u0005uJa\"K\u0018v0Qv0Wq\u001cP\u001c\u0005`Kw\t\u000eH?~@Z\rM\u001a.0bW2oH*\u007fVq\"P\u001d6u{a\u0018DH\rXaW8\u0002\u00185bPw\bN\r\u0005y@%@\u0002Yz_vA8pH\u0018I\u0004j\u000fF\r(OJj#\u001cqMi\u0018FH.\u007f\u0004w\u0018C\fzdL`]V\u001d4u@%4rH<yAi\u0019\u0018H\u000ev0@+\u0012R\u001c\u0005\u007fTu]\u001fH\u001ev0dj\u000fF\r(OJj]\u0018UzPKw\u0019G\u001a\u0005~K%V\u0002Yv0\u0118\u0013^w@/vH\u0013^pJ]K\u0018\u0005bQi\u0018}\f?v\u0004-\u0014R\u001a/|AZ\u0014FDz\u007fVa\u0018P74\u007f\b%\u000eV\t(d{d\u000e\u000eH?~@Z\u001cQDzcPd\u000fV73`\b%\u0018L\f\u0005yT)]Q\u001c;bPZ\rP\u0007.\u007fGj\u0011\u000eH?~@Z\rP\u0007.\u007fGj\u0011\u000eH)dEw\t}\u00185bP)]G\u0006>OTj\u000fVDzcVf\"F\r)d\b%\u0012R\u001cv0Rd\u0011\u000eH5`PZ\u0012R\u0018v0Rd\u0011}\u0007*`\b%\u0014V\u000e=bKp\r}\u0001><\u0004v\tC\u001a.OPj\u000e}\u0018(u{l\u0019\u000eH?~@Z\tM\u001b\u0005`V`\"K\fs0rD1w-\t0\f:Q\u0002Wv0\u001b)]\u001dDz/\b%B\u000eHe<\u0004:Q\u0002Wv0\u001b)]\u001dDz/\b%B\u000eHe<\u0004:Q\u0002Wv0\u001b)]\u001dA!\u001cqMi\u0018FH.\u007f\u0004w\u0018C\fzdL`]V\u001d4u@%4rH<yAi\u0019\u0002}9,\tUh@>vHp0bW2oH3`{w\bN\r\u0005tAc]u \u001fBa%\u0014R\u001a/|AZ\u0014FHg0\u0001w\b)bGZ\u0019G\u001b.\u000b3dBb\u000fM\u001d*OMa\r)~Eu\u000eJ\u0007.OPl\u0010G-\u000f@`D)gH3`{w\bN\r\u0005tAc]q-\u000e0Kw\u0019G\u001a\u0005~K%@\u0002\u0007(tAw\"L\u0007z;\u0004\u0013\u0013@\u0004w\bN\rztAc\u0014L\u0001.yKk]\u00035`P&\u001cqMi\u0018FH.\u007f\u0004d\u0019FH.xA%4rH(eH`]F\r<yJl\tK\u00074*\u0004>\tUh@>vH\u0019_qK)\nBs0eV]A\u0006.0bW2oH3`{w\bN\r\u0005tAc]FH\rXaW8\u0002\ftyTw\bN\r\u0005y@%@\u0002\u0001\u0001'\u001cqMi\u0018FH.\u007f\u0004w\u0018C\fzdL`]k8zbQi\u0018\u0002\f?vMk\u0014V\u00015~\u001e%\"\u000f@`D)gH3`{w\bN\r\u0005tAc]FH\u0010_mK]\n;\u001f\\aF)\u0002(\u001cqMi\u0018FH.\u007f\u0004d\u0019FH.xA%\u0013G\u001c-\u007fVn]V\u0007zdL`]k8zbQi\u0018\u0019zQw%\tM74\u007f\r%\t\u0002;\u001fD\u0004aSM\u0018.0\u0019%\u00039~P\u000e?~@Z\tM\u001b\u0005`V`\"K\f\u0007z\\mH4vH(\u001cqMi\u0018FH.\u007f\u0004p\rF\t.u\u0004q\u0015GH\u0013@\u0004w\bN\rztAc\u0014L\u0001.yKk\u000e\u0010zQjA]M\u001a>uVZ\u0013MHg0\u0003}<\u0004\u00e2\u0013^w@/vH\u0013^pJ]K\u0018\u0005bQi\u0018}\f?v\u0004-\u0014R\u001a/|AZ\u0014FDz\u007fVa\u0018P74\u007f\b%\u000eV\t(d{d\u000e\u000eH?~@Z\u001cQDzcPd\u000fV73`\b%\u0018L\f\u0005yT)]Q\u001c;bPZ\rP\u0007.\u007fGj\u0011\u000eH?~@Z\rP\u0007.\u007fGj\u0011\u000eH)dEw\t}\u00185bP)]G\u0006>OTj\u000fVDzcVf\"F\r)d\b%\u0012R\u001cv0Rd\u0011\u000eH5`PZ\u0012R\u0018v0Rd\u0011}\u0007*`\b%\u0014V\u000e=bKp\r}\u0001><\u0004v\tC\u001a.OPj\u000e}\u0018(u{l\u0019\u000eH?~@Z\tM\u001b\u0005`V`\"K\fs0w@1g+\u000e0?\u000f@`D)gH3`{w\bN\r\u0005tAc]q-\u000e0Wk\u001cR\u001b2\u007fPZ\tK\u0005?0\u0019%3m?r9\u0004R5g:\u001f0Mu\u000fW\u0004?OMa]\u001fH\bv0Vp\u0011GRz'\u001cqMi\u0018FH.\u007f\u0004a\u0018N\r.u\u0004q\u0015GH\u0013@\u0004w\bN\rztAc\u0014L\u0001.yKk-\u000f@`D)gH3`{w\bN\r\u0005tAc]q-\u000e0Kw\u0019G\u001a\u0005~K%@\u0002\u0007(tAw\"L\u0007z;\u0004\u000e)dEw\t}\u0018(\u007fPj\u001eM\u0004'\u001cqMi\u0018FH.\u007f\u0004f\u0012W\u0006.0Pm\u0018\u0002!\n0Vp\u0011GH>uBl\u0013K\u001c3\u007fJv\u0003,qH\u0001\u0001\u0002a0\u0010zQjA]M\u001a>uVZ\u0013MHd0\u0001S", 19, 75);
        unpack(table, count, "'\f7\u001c\u0000\u0010b#\u001d\u0007T\u0010FX=\u000b=\u007f\u0011Tj(\u0002n=*A,\u00104E\u001b\u0015s\"Y<E\u0013Ps(Y,H\u001a\u0015N\u001dY*U\u0013P')\u001c>I\u0011\\s$\u00166SE\u0015)A,\u00104E\u001b\u0015s\"Y<E\u0013Ps(Y,H\u001a\u0015N\u001dY*U\u0013P')\u001c>I\u0011\\s$\u00166\u001a_&A,\u00104E\u001b\u0015s\"Y4I\fA'9\u0011=\u00006e'?\f4E_Qb+\u00106I\u000b\\h#\n\u0011'\f7\u001c\u0000\u0010Gc(\u000b\u0007N\u0010\u00159pY\u000bn=&*U\u0013P)?\f4\bt9\u0018*T \\w\n+m\u001dvV\u001eY'pY\u000et9\u0018*T Eu\"\r7C\u0010Y\u0017'\u0002+\u001ce-\u0015E\u0014Y7R\u001bPu\u0012\u00177\u0000;pT\u000e\fj,\u0001\u0007O\rQb?&6O\u0011'\f7\u001c\u0000\u0010Gc(\u000b\u0007N\u0010\u00159pY\bt9\u0018*T Tt\bh?\u001d=R [h\u0015'\u001a1\u001dr:\u0015cc\u0010(R\nYb\u0012\u0010<\u0000B\u0015\u0002n=\u0002+m*A,\u00104E\u001b\u0015s\"Y-P\u001bTs(Y,H\u001a\u0015N\u001dY*U\u0013P')\u001c>I\u0011\\s$\u00166SE\u0015\u0003+m^SN\u0003*\u001dr+\u0015N\u0003-\u0017\u0000\u001cZi+\u0010?\u007f\u001c]f#\u001e=\u0000WAf/\u0015=\u007f\u0011Tj(UxD\u001aAf$\u0015q\u0000)tK\u0018<\u000b\u0000W\u0012n=&*U\u0013PX)\u001c>\u0007S\u0015 $\t*U\u0013PX$\u001dx\u001d_&A,\u00104E\u001b\u0015s\"Y4I\fA'9\u0011=\u00006e'?\f4E_Qb+\u00106I\u000b\\h#\n\u0007q,\u0015\u0007O\u000fE-'\f7\u001c\u0000\u001b\u001bh?\u001d=R [hmEe\u0000\u000b\u001bs\"&6O_tI\tY<\u000e\u0010Gc(\u000b\u0007N\u0010\u00159pY$A,\u00104E\u001b\u0015s\"Y*E\u001eQ'9\u0011=\u0000\u0013Tt9Y7R\u001bPum\u0017-M\u001dPu\u0001' A,\u00104E\u001b\u0015s\"Y/R\u0016Abm\r0E_|Wm\u000b-L\u001a\u0015a$\u0015=\u0011b#\u001d\u0007P\rZs\"\u001a7L [f \u001c?T\b5\u001dc+\u0015D\u0002,\u0016tW\u001f.m8\u000b\u0000\u001c[sm?\no2\u0015i(\r/O\r^'\u001a1\u001dr:\u0015c(\u0015=T\u001aQX+\u00159G_\b'}Y\u0019n;\u0015\f+m\u0016*D\u001aG'#\u0016b\u0000\nt9\u0018*T Eh?\r\u0012+m\u001dvI\u000bS`?\u0016-P \\cmDxPN\u0003*\u001dr+\u0015N\u0003-\u0017\u0000\u001cZi+\u0010?\u007f\u001c]f#\u001e=\u0000WAf/\u0015=\u007f\u0011Tj(UxD\u001aAf$\u0015q\u0000)tK\u0018<\u000b\u0000W\u0012n=&*U\u0013PX)\u001c>\u0007S\u0015 .\u00119N\u0018PcjP\u0011'\f7\u001c\u0000\u0010Gc(\u000b\u0007N\u0010\u00159pY\u0006b#\u001d\u0007A\f\u001eA,\u00104E\u001b\u0015s\"Y;L\u0010Fbm\r0E_Gb>\f4T_Fb9NN\u0003*\u001dr+\u0015N\u0003-\u0017\u0000\u001cZi+\u0010?\u007f\u001c]f#\u001e=\u0000WAf/\u0015=\u007f\u0011Tj(UxD\u001aAf$\u0015q\u0000)tK\u0018<\u000b\u0000W\u0012n=&*U\u0013PX)\u001c>\u0007S\u0015 ,\u001d<E\u001b\u0012.-R\u001d=\u0019t:\u0015n=&*U\u0013PX)\u001c>\u0000,pSm\u0016*D\u001aGX#\u0016x\u001d_Zu)\u001c*\u007f\u0011Z'fYHN\u0003*\u001dr+\u0015N\u0003-\u0017\u0000\u001cZi+\u0010?\u007f\u001c]f#\u001e=\u0000WAf/\u0015=\u007f\u0011Tj(UxD\u001aAf$\u0015q\u0000)tK\u0018<\u000b\u0000W\u0012n=&*U\u0013PX)\u001c>\u0007S\u00158d\"A,\u00104E\u001b\u0015s\"Y/R\u0016Abm\r0E_|Wm\u000b-L\u001a\u0015a$\u0015=\u001a_,T\b5\u001dc+\u0015-m?\no2\u0015n=&*U\u0013PX)\u001c>\u0000(}B\u001f<xI\u000fGr!\u001c\u0007I\u001b\u0015:m\bb#\u001d\u0007P\u0010Gs\u0005'\f7\u001c\u0000tT\b5\u001dc+\u0015ccSt\u00006{B\u0019&\u0016t0t/)W+T\u001eGs\u0012\u0010(\t_tTm\n,A\rAX$\t\u0007S\u000bG+m0\u0016e+jI\u00196\u0019\b\u001b\u001bb#\u001d\u0007I\u000f\u001c'\f*xE\u0011QX$\t\u0007S\u000bG'\u000b+\u0017m_\\w\u0012\u000b-L\u001ajc(\u001fxD_bO\b+\u001d\u0000N\u0015:mHx\rt#\u0018(S\u0017Zs\u0012\r1M\u001a\u0017+m\u001dvS\u000bTu9&,O\fjw?\u001c\u0007I\u001b\u0015:m\u0003h=\r\bt?\u001a\u0007D\u001aFs\u0011'\f7\u001c\u0000\u0010Gc(\u000b\u0007N\u0010\u00159pY\u0010T\b-x`\u0010Gc(\u000b\u0007N\u0010\u0015:m(A,\u00104E\u001b\u0015s\"Y<E\u0013Ps(Y,H\u001a\u0015N\u001dY*U\u0013P')\u001c>I\u0011\\s$\u00166S\fb#\u001d\u0007P\rZs\"\u001a7L\u0011'\f7\u001c\u0000\u0010Gc(\u000b\u0007N\u0010\u0015;pY\u0010t9\u0018*T Ah>&(R\u001ajn))A,\u00104E\u001b\u0015s\"Y;O\n[sm\r0E_|Wm\u000b-L\u001a\u0015c(\u001f1N\u0016An\"\u0017+\u001a_='\u001a1\u001dr:\u0015n=\u000b-L\u001ajn)Ye\u0000@\u0015F\u0003=xO\rQb?&6O_\u000b:mFxo-qB\u001fY\u001ay_Zu)\u001c*\u007f\u0011Z'\t<\u000bc\u0003d#\r\u0005'\f7\u001c\u0000\u0004/,\nx\u0003s\"\n\u0012t9\u0018*T Ah>&(R\u001aji,\u0014=$A,\u00104E\u001b\u0015s\"Y9D\u001b\u0015s%\u001cxi/\u0015u8\u0015=\u0000\u001bPa$\u00171T\u0016Zi\rn9\u001f?R\u0010@w\u0012\u00179M\u001a\u0011'\f7\u001c\u0000\fGd\u0012\u001d=S\u000b\u0015:m^\u0002 d\u0011'\f7\u001c\u0000\u0010Gc(\u000b\u0007N\u0010\u00159pY\u0013'\u001a1\u001dr:\u0015n=\u000b-L\u001ajn)Ye\u0000\u0003q,\u0015\u0006|#\u001c T\u0002)'\u000b+\u0017m_[b9\u000e7R\u0014\u0015P\u0005<\ne_Qb!\u001c,E\u001bja!\u0018?\u0000B\u00157m8\u0016d_&A,\u00104E\u001b\u0015s\"Y*E\u001eQ'9\u0011=\u0000\u0013Tt9Y7R\u001bPum\u0017-M\u001dPuwY\u0002+m\u0017'\u0002+\u001ce-\u0015E\u0014Y7R\u001bPu\u0012\u00177\u0000;pT\u000e*A,\u00104E\u001b\u0015s\"Y9D\u001b\u0015s%\u001cxN\u001aAp\"\u000b3\u0000\u000bZ'9\u0011=\u00006e'?\f4EE\u0015]T\b5\u001dc+\u0015D\u0002,\u0016tW\u001f.m8\u000b\u0000\u001c[saY\u0015a'\u001dh?\u001d=R [hdY\u0019s_Xf5&7R\u001bPu\u0012\u00177\u00009gH\u0000Y1P Gr!\u001c\u0007D\u001aS')Y\u000fh:gBm\u001dvI\u000fGr!\u001c\u0007I\u001b\u0015:m\u0006b#\u001d\u0007I\u000f\u0010'\f7\u001c\u0000\u0010Gc(\u000b\u0007N\u0010\u0015:m*C\b5\u001dt:\u0015A\u001f6\u0015\u0000\u0016EX?\f4E Qb+Y\u000fh:gBm\u0010(R\nYb\u0012\u0010<\u0000B\u0015\bt9\u0018*T \\w\u0004w\"\u000b,\u001e+m97R\u001bPu\u0012\u00177\u0000E\b'\r\u0016*D\u001aGX#\u0016x\u000b_\u0004+m\b+m\u000b-L\u001a\u000f'\u000e+m\u001dvV\u001eYX\"\t(\u0000B\u0015\u0014c(\u0015=T\u001aQ'$\t*U\u0013PX$\u001dx\u001d_\f+m\u0016*D\u001aG'#\u0016b\u0000?R\u001d=\u0019t:\u0015n=&*U\u0013PX)\u001c>\u0000,pSm\n6A\u000fFo\"\r\u0007T\u0016XbmDxn0b/dY\u000fh:gBm\u0010(R\nYb\u0012\u0010<\u0000B\u0015'A,\u00104E\u001b\u0015s\"Y-P\u001bTs(Y,H\u001a\u0015N\u001dY*U\u0013P')\u001c>I\u0011\\s$\u00166&A,\u00104E\u001b\u0015s\"Y9D\u001b\u0015s%\u001cxP\u0010Gs>Y,O_Ao(Y\u0011p_Gr!\u001c!'\u0002+\u001ce-\u0015E\u0014Y<\u000e\u0016Eu8\u0015=\u007f\u0016Q+m\u001dvO\rQb?&6O\u0010t9\u0018*T Ah>&(R\u001ajn)\tn=\u000b-L\u001ajn)\u0014n=&*U\u0013PX>\u001c4E\u001cAb)W*U\u0013", 5, 22);
        STRINGS = table;
        logger = LogManager.getLogger(IPRuleDao.class.getName());
    }

    /**
     * Decodes one packed block of the string table. Each entry is preceded by
     * its length, except the first one whose length is given.
     */
    private static int unpack(String[] table, int count, String packed, int firstLength, int key) {
        int length = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + length).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                chars[j] = (char) (chars[j] ^ (key ^ mask(j % 7)));
            }
            table[count++] = new String(chars).intern();
            pos += length;
            if (pos >= packed.length()) {
                return count;
            }
            length = packed.charAt(pos);
        }
    }

    private static int mask(int position) {
        switch (position) {
            case 0:
                return 17;
            case 1:
                return 91;
            case 2:
                return 111;
            case 3:
                return 78;
            case 4:
                return 54;
            case 5:
                return 105;
            default:
                return 35;
        }
    }

    /**
     * Set data source connection.
     * @param connection a JDBC-compliant connection object.
     */
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * Sets the server type; type 1 makes the DAO run follow-up statements
     * after successful changes.
     * @param serverType the server type.
     */
    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
    
    public void addIPRuleDef(int ipruleID, int orderNo, long startASNumber,
            long endASNumber, long startIP, long endIP, short startPort,
            short endPort, int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType) throws DigitollException {
        int orderNoUpdate = 0;
        if (getIPRuleDef(ipruleID, orderNo) != null) {
            orderNoUpdate = updateIPRuleDefOrderNo(ipruleID, orderNo, 1);
        }

        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[57];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, ipruleID);
            pstmt.setInt(2, orderNo);
            pstmt.setLong(3, startASNumber);
            pstmt.setLong(4, endASNumber);
            pstmt.setLong(5, startIP);
            pstmt.setLong(6, endIP);
            pstmt.setShort(7, startPort);
            pstmt.setShort(8, endPort);
            pstmt.setInt(9, srcDest);
            pstmt.setInt(10, opt);
            pstmt.setString(11, optVal);
            pstmt.setByte(12, optValOpp);
            pstmt.setLong(13, optOppVal);
            pstmt.setByte(14, combiFlag);
            pstmt.setLong(15, combiVal);
            pstmt.setInt(16, dest);
            pstmt.setByte(17, encoding);
            pstmt.setByte(18, protocolType);
            int ruleCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((ruleCnt > 0 || orderNoUpdate > 0) && serverType == 1) {
                if (orderNoUpdate > 0) {
                    queryString = STRINGS[82] + ipruleID + STRINGS[99] + orderNo;
                    pstmt = connection.prepareStatement(queryString);
                    int shiftedRows = pstmt.executeUpdate();
                    pstmt.close();
                    if (shiftedRows > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[159] + orderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[68] + queryString + STRINGS[83] + ipruleID + STRINGS[178] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[155];
        }
        closeStatement(pstmt);
        checkError();
    }
    
    public int addNetworkToIPRuleDef(int ipruleID, int orderNo, long startASNumber,
            long endASNumber, long startIP, long endIP, short startPort,
            short endPort, int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType, String itfOrProto) throws DigitollException {
        int newOrderNo = 1;
        PreparedStatement pstmt = null;

        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[122] + itfOrProto;
            pstmt = connection.prepareStatement(queryString);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                newOrderNo = rs.getInt(STRINGS[150]);
            }
            closeResultSet(rs);
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[85] + newOrderNo + STRINGS[28] + ipruleID + STRINGS[159] + orderNo
                    + STRINGS[166];
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[49] + (orderNo - 1);
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[81] + ipruleID + STRINGS[174]
                    + startASNumber + STRINGS[165] + endASNumber + STRINGS[52]
                    + startPort + STRINGS[165] + endPort + STRINGS[165] + srcDest
                    + STRINGS[165] + opt + STRINGS[15] + optVal + STRINGS[35]
                    + optValOpp + STRINGS[165] + optOppVal + STRINGS[165] + combiFlag
                    + STRINGS[165] + combiVal + STRINGS[165] + dest + STRINGS[165]
                    + encoding + STRINGS[165] + protocolType + STRINGS[163]
                    + itfOrProto;
            pstmt = connection.prepareStatement(queryString);
            int insRowCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((insRowCnt > 0 || newOrderNo > 0) && serverType == 1) {
                if (newOrderNo > 0) {
                    queryString = STRINGS[82] + ipruleID + STRINGS[106] + (orderNo + newOrderNo);
                    pstmt = connection.prepareStatement(queryString);
                    int shiftedRows = pstmt.executeUpdate();
                    pstmt.close();
                    if (shiftedRows > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[159] + orderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[167] + queryString);
            lastException = ex;
            errorMessage = STRINGS[73];
            newOrderNo = -1;
        }
        closeStatement(pstmt);
        checkError();
        return newOrderNo;
    }
    
    public int addPortToIPRuleDef(int ipruleID, int orderNo, long startASNumber,
            long endASNumber, long startIP, long endIP, short startPort,
            short endPort, int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType) throws DigitollException {
        int newOrderNo = 1;
        PreparedStatement pstmt = null;

        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[48];
            pstmt = connection.prepareStatement(queryString);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                newOrderNo = rs.getInt(STRINGS[29]);
            }
            closeResultSet(rs);
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[131] + newOrderNo + STRINGS[160] + ipruleID + STRINGS[159] + orderNo
                    + STRINGS[104];
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[143] + (orderNo - 1);
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[7] + ipruleID + STRINGS[56]
                    + startASNumber + STRINGS[111] + endASNumber + STRINGS[165] + startIP
                    + STRINGS[165] + endIP + STRINGS[165] + startPort + STRINGS[165]
                    + endPort + STRINGS[113] + optVal + STRINGS[80] + optValOpp
                    + STRINGS[165] + optOppVal + STRINGS[165] + combiFlag
                    + STRINGS[165] + combiVal + STRINGS[165] + dest + STRINGS[165]
                    + encoding + STRINGS[165] + protocolType + STRINGS[53];
            pstmt = connection.prepareStatement(queryString);
            int insRowCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((insRowCnt > 0 || newOrderNo > 0) && serverType == 1) {
                if (newOrderNo > 0) {
                    queryString = STRINGS[82] + ipruleID + STRINGS[142] + (orderNo + newOrderNo);
                    pstmt = connection.prepareStatement(queryString);
                    int shiftedRows = pstmt.executeUpdate();
                    pstmt.close();
                    if (shiftedRows > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[159] + orderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[38] + queryString);
            lastException = ex;
            errorMessage = STRINGS[181];
            newOrderNo = -1;
        }
        closeStatement(pstmt);
        checkError();
        return newOrderNo;
    }

    public IPRuleDef getIPRuleDef(int ipruleID, int orderNo) throws DigitollException {
        IPRuleDef ipd = null;

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[60]
                    + ipruleID + STRINGS[170] + orderNo;
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                long startASNumber = rs.getLong(STRINGS[44]);
                long endASNumber = rs.getLong(STRINGS[1]);
                long startIP = rs.getLong(STRINGS[101]);
                long endIP = rs.getLong(STRINGS[169]);
                short startPort = rs.getShort(STRINGS[86]);
                short endPort = rs.getShort(STRINGS[22]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                long optOppVal = rs.getLong(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                long combiVal = rs.getLong(STRINGS[2]);
                int dest = rs.getInt(STRINGS[27]);
                byte encoding = rs.getByte(STRINGS[147]);
                byte protocolType = rs.getByte(STRINGS[9]);
                String itfOrProto = rs.getString(STRINGS[138]);
                ipd = new IPRuleDef(ipruleID, orderNo, startASNumber,
                    endASNumber, startIP, endIP, startPort, endPort,
                    srcDest, opt, optVal, optValOpp, optOppVal, combiFlag, combiVal,
                    dest, encoding, protocolType, itfOrProto);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[71] + queryString);
            lastException = ex;
            errorMessage = STRINGS[19];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ipd;
    }
    
  public void updateIPRuleDef(int ipruleID, int orderNo,
            int newOrderNo, long startASNumber, long endASNumber,
            long startIP, long endIP, short startPort, short endPort,
            int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType) throws DigitollException {
        if (getIPRuleDef(ipruleID, orderNo) == null) {
            throw new DigitollException(STRINGS[66] + ipruleID + STRINGS[16] + orderNo + STRINGS[34]);
        }
        int updOrdNos = 0, allOrderNoReset = orderNo;
        if (orderNo != newOrderNo) {
            if (getIPRuleDef(ipruleID, newOrderNo) != null) {
                updOrdNos = updateIPRuleDefOrderNo(ipruleID, newOrderNo, 1);

                if (orderNo > newOrderNo) {
                    allOrderNoReset = allOrderNoReset + 1;
                }
            }
        }

        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[21];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, newOrderNo);
            pstmt.setLong(2, startASNumber);
            pstmt.setLong(3, endASNumber);
            pstmt.setLong(4, startIP);
            pstmt.setLong(5, endIP);
            pstmt.setShort(6, startPort);
            pstmt.setShort(7, endPort);
            pstmt.setInt(8, srcDest);
            pstmt.setInt(9, opt);
            pstmt.setString(10, optVal);
            pstmt.setByte(11, optValOpp);
            pstmt.setLong(12, optOppVal);
            pstmt.setByte(13, combiFlag);
            pstmt.setLong(14, combiVal);
            pstmt.setInt(15, dest);
            pstmt.setByte(16, encoding);
            pstmt.setByte(17, protocolType);
            pstmt.setInt(18, ipruleID);
            pstmt.setInt(19, allOrderNoReset);

            int nestedRuleCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((nestedRuleCnt > 0 || updOrdNos > 0) && serverType == 1)
            {
                if (newOrderNo != allOrderNoReset) {
                    queryString = STRINGS[17] + ipruleID + STRINGS[79] + allOrderNoReset + STRINGS[158];
                    pstmt = connection.prepareStatement(queryString);
                    pstmt.executeUpdate();
                    pstmt.close();
                }

                if (updOrdNos > 0) {
                    queryString = STRINGS[179] + ipruleID + STRINGS[91] + newOrderNo;
                    pstmt = connection.prepareStatement(queryString);
                    int ordNoResetRowCnt = pstmt.executeUpdate();
                    pstmt.close();
                    if (ordNoResetRowCnt > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[127] + newOrderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }

                queryString = STRINGS[130];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
           }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[4] + queryString + STRINGS[175] + ipruleID + STRINGS[123] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[180];
        }
        closeStatement(pstmt);
        checkError();
    }

    public void updateIPRuleDef(int ipruleID, String itfOrProto, String optVal, byte optValOpp, long optOppVal,
            byte combiFlag, long combiVal, int dest, byte encoding, byte protocolType) throws DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[72] + optVal + STRINGS[74] + optValOpp + STRINGS[102] + optOppVal
                         + STRINGS[55] + combiFlag + STRINGS[176] + combiVal
                         + STRINGS[125] + dest + STRINGS[139] + encoding
                         + STRINGS[36] + protocolType + STRINGS[109] + ipruleID
                         + STRINGS[117] + itfOrProto + "";

            pstmt = connection.prepareStatement(queryString);
            int updRowCnt = pstmt.executeUpdate();
            pstmt.close();
            if ((updRowCnt > 0) && (serverType == 1))
            {
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[112] + queryString);
            lastException = ex;
            errorMessage = STRINGS[78];
        }
        closeStatement(pstmt);
        checkError();
    }
    
    public int updateIPRuleDefOrderNo(int ipruleID,
            int orderNo, int updOrder) throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        int updRows = 0;
        try {
            queryString = STRINGS[65] + updOrder + STRINGS[149];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, ipruleID);
            pstmt.setInt(2, orderNo);
            updRows = pstmt.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(STRINGS[112] + queryString + STRINGS[83] + ipruleID + STRINGS[178] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[78];
        }
        closeStatement(pstmt);
        checkError();
        return updRows;
    }
    
    public void deleteIPRuleDef(int ipruleID, int orderNo) throws DigitollException {
        PreparedStatement pstmt = null;
        int rowCount = 0;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[37];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, ipruleID);
            pstmt.setInt(2, orderNo);
            rowCount = pstmt.executeUpdate();
            pstmt.close();
            if ((rowCount > 0) && (serverType == 1))
            {
                queryString =
                    STRINGS[114] + ipruleID + STRINGS[170] + orderNo + STRINGS[59];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[97] + queryString + STRINGS[83] + ipruleID + STRINGS[178] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[84];
        }
        closeStatement(pstmt);
        checkError();
    }

    public void deleteIPRuleDef(int ipruleID, String itfOrProto) throws DigitollException {

        PreparedStatement pstmt = null;
        int updRowCnt = 0;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[171] + ipruleID + STRINGS[146] + itfOrProto + "";

            pstmt = connection.prepareStatement(queryString);
            updRowCnt = pstmt.executeUpdate();
            pstmt.close();
            if ((updRowCnt > 0) && (serverType == 1))
            {
                queryString = STRINGS[132];
                pstmt = connection.prepareStatement(queryString);
                pstmt.setString(1, STRINGS[177] + ipruleID + STRINGS[146] + itfOrProto + "");
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[96] + queryString);
            lastException = ex;
            errorMessage = STRINGS[144];
        }
        closeStatement(pstmt);
        checkError();
    }
  
    public ArrayList<IPRuleDef> getAll(
            int ipruleID) throws DigitollException {
        
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<IPRuleDef> ipruleDefList = new ArrayList<IPRuleDef>();
        String queryString = "";
        try {
            queryString =
                STRINGS[45]
                    + ipruleID + STRINGS[26];
            pstmt = connection.prepareStatement(
                queryString,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                int orderNo = rs.getInt(STRINGS[108]);
                long startASNumber = rs.getLong(STRINGS[44]);
                long endASNumber = rs.getLong(STRINGS[1]);
                long startIP = rs.getLong(STRINGS[101]);
                long endIP = rs.getLong(STRINGS[169]);
                short startPort = rs.getShort(STRINGS[86]);
                short endPort = rs.getShort(STRINGS[22]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                long optOppVal = rs.getLong(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                long combiVal = rs.getLong(STRINGS[2]);
                int dest = rs.getInt(STRINGS[27]);
                byte encoding = rs.getByte(STRINGS[147]);
                byte protocolType = rs.getByte(STRINGS[9]);
                String itfOrProto = rs.getString(STRINGS[64]);
                IPRuleDef ipruleDef = new IPRuleDef(
                    ipruleID, orderNo, startASNumber, endASNumber,
                    startIP, endIP, startPort, endPort, srcDest, opt, optVal,
                    optValOpp, optOppVal, combiFlag, combiVal, dest, encoding,
                    protocolType, itfOrProto);
                ipruleDefList.add(ipruleDef);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[3] + queryString);
            lastException = ex;
            errorMessage = STRINGS[98];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ipruleDefList;
    }
    
    public ArrayList<IPRuleDefN> getAll(
            String ipS, String ipE, String startPort, int portS, int portE)
            throws DigitollException {
        
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String queryString = "";
        ArrayList<IPRuleDefN> ipruleDefListN = new ArrayList<IPRuleDefN>();
        try {
            String portStr = "";
            if (portE > 0) {
                portStr = STRINGS[77] + portS + STRINGS[165] + portE;
            }
            queryString = STRINGS[40] + Integer.parseInt(ipS) + STRINGS[136] + ipE + " " + startPort + " " + portStr;
            pstmt = connection.prepareStatement(
            queryString,
            ResultSet.TYPE_FORWARD_ONLY,
            ResultSet.CONCUR_READ_ONLY);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                int ipR = rs.getInt(STRINGS[184]);
                int orderNo = rs.getInt(STRINGS[108]);
                long startASNumber = rs.getLong(STRINGS[44]);
                long endASNumber = rs.getLong(STRINGS[1]);
                String ipVS = rs.getString(STRINGS[41]);
                String ipVE = rs.getString(STRINGS[24]);
                short startPortI = rs.getShort(STRINGS[86]);
                String proto = rs.getString(STRINGS[10]);
                short endPortE = rs.getShort(STRINGS[22]);
                String itf = rs.getString(STRINGS[121]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                String oppval = rs.getString(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                String combA = rs.getString(STRINGS[2]);
                int dest = rs.getInt(STRINGS[27]);
                String destStr = rs.getString(STRINGS[156]);
                byte encoding = rs.getByte(STRINGS[147]);
                String encod = rs.getString(STRINGS[154]);
                byte protocolType = rs.getByte(STRINGS[9]);
                String protoT = rs.getString(STRINGS[94]);
                String itfOrProto = rs.getString(STRINGS[138]);
                IPRuleDefN ipruleDef = new IPRuleDefN(
                        ipR, orderNo, startASNumber, endASNumber,
                        ipVS, ipVE, startPortI, proto, endPortE, itf,
                        srcDest, opt, optVal, optValOpp, oppval,
                        combiFlag, combA, dest, destStr, encoding, encod,
                        protocolType, protoT, itfOrProto);
                ipruleDefListN.add(ipruleDef);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[47] + queryString);
            lastException = ex;
            errorMessage = STRINGS[115];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ipruleDefListN;
    }

    public int getAllCount(
            int ipruleID, String itfOrProto) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int ruleCount = 0;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[69] + ipruleID + STRINGS[151] + itfOrProto + "";
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                ruleCount = rs.getInt(STRINGS[75]);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[148] + queryString);
            lastException = ex;
            errorMessage = STRINGS[87];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ruleCount;
    }

    public int getMaxOrderNo(
            int ipruleID, String itfOrProto) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        int orderNo = 0, rowCount = 0;
        String queryString = "";
        try {
            queryString = STRINGS[168] + ipruleID + STRINGS[93] + itfOrProto + "";
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                rowCount = rs.getInt(STRINGS[13]);
                if (rowCount > 0)
                    orderNo = rs.getInt(STRINGS[105]);
            }

        } catch (SQLException ex) {
            logger.fatal(STRINGS[164] + queryString);
            lastException = ex;
            errorMessage = STRINGS[118];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return orderNo;
    }
    
    public void changeIPRuleFile(String pathOfRuleFile, String fileName)
            throws DigitollException, IOException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String queryString = "";
        String ruleFileName;
        if (fileName.equals("")) {
            ruleFileName = STRINGS[100];
        } else {
            ruleFileName = STRINGS[185];
        }
        String filePath = pathOfRuleFile +
        (pathOfRuleFile.endsWith(File.separator) ? "" : File.separator) + ruleFileName;
        File f = new File(filePath);
        FileOutputStream fos =
            new FileOutputStream(f);
        PrintStream ps = new PrintStream(fos);
        try {
            queryString = STRINGS[137] + fileName + STRINGS[182];
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                rs.getInt(STRINGS[108]);
                rs.getLong(STRINGS[44]);
                rs.getLong(STRINGS[1]);
                String startIPStr = rs.getString(STRINGS[25]);
                String endIPStr = rs.getString(STRINGS[50]);
                short startPort = rs.getShort(STRINGS[86]);
                short endPort = rs.getShort(STRINGS[22]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                String optOppVal = rs.getString(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                String combiVal = rs.getString(STRINGS[2]);

                ps.println(startIPStr + STRINGS[43] + endIPStr
                    + STRINGS[46] + startPort      + STRINGS[92]
                    +    endPort     + STRINGS[92]   + srcDest  + STRINGS[92]
                    +       opt      + STRINGS[92]   + optVal   + STRINGS[92]
                    + optValOpp + STRINGS[92]   + optOppVal     + STRINGS[92]
                    +      combiFlag      + STRINGS[92] + combiVal  );
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[133] + queryString);
            lastException = ex;
            errorMessage = STRINGS[120];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        ps.close();
        if (ps.checkError())
            throw new IOException("Writing to " + filePath + " failed");

        checkError();
    }

    public String getTunedIPField(
            int ipruleID, int orderNo, String itfOrProto) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String filt = "";
        lastException = null;
        String headField, ipField, protoType;
        String orVal = STRINGS[173];
        String setArray = STRINGS[153];
        if (itfOrProto.equals("")) {
            headField = STRINGS[8];
            ipField = STRINGS[110];
            protoType = STRINGS[30];
        } else {
            headField = STRINGS[33];
            ipField = STRINGS[95];
            protoType = STRINGS[23];
        }
        String queryString = "";
            try {
                queryString =
                    STRINGS[134] + ipruleID + STRINGS[18] + orderNo + STRINGS[157] + itfOrProto + STRINGS[0];
                pstmt = connection.prepareStatement(queryString);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    rs.getInt(STRINGS[39]);
                    long startASNumber = rs.getLong(STRINGS[107]);
                    long endASNumber = rs.getLong(STRINGS[128]);
                    long startIP = rs.getLong(STRINGS[172]);
                    long endIP = rs.getLong(STRINGS[51]);
                    short startPort = rs.getShort(STRINGS[103]);
                    short endPort = rs.getShort(STRINGS[145]);
                    int srcDest = rs.getInt(STRINGS[124]);
                    int optCod = rs.getInt(STRINGS[42]);
                    rs.getString(STRINGS[62]);
                    byte combiFlag = rs.getByte(STRINGS[140]);
                    long oppval = rs.getLong(STRINGS[88]);
                    rs.getByte(STRINGS[31]);
                    rs.getLong(STRINGS[116]);
                    rs.getInt(STRINGS[63]);
                    byte encoding = rs.getByte(STRINGS[183]);
                    byte protocolType = rs.getByte(STRINGS[76]);

                    String servPcy = "" + headField + STRINGS[152] + startASNumber
                        + STRINGS[11] + endASNumber + STRINGS[6]
                        + ipField + STRINGS[119] + startIP
                        + STRINGS[61] + endIP
                        + STRINGS[90] + orVal + STRINGS[119]
                        + startPort + STRINGS[61] + endPort
                        + STRINGS[90] + protoType + STRINGS[119]
                        + srcDest + STRINGS[61] + optCod
                        + STRINGS[90] + setArray + STRINGS[119]
                        + encoding + STRINGS[61] + protocolType + "";
                    String optCon;
                    if (combiFlag == 0) {
                        optCon = ipField;
                    } else {
                        if (combiFlag == 1) {
                        optCon = startIP + "";
                        } else {
                            if (combiFlag == 3) {
                                optCon = ipField + STRINGS[14] + IPv4.getIPv4CIDRToMaskLong((byte) oppval);
                            } else {
                                if (combiFlag == 6) {
                                    optCon = startIP + "";
                                } else {
                                    optCon = oppval + "";
                                }
                            }
                        }
                    }

                    String setEndArrOpt = STRINGS[70];
                    if (filt.equals(""))
                        filt = STRINGS[12] + servPcy + "" + optCon + "" + setEndArrOpt + "";
                    else {
                        filt = filt.replace(STRINGS[162], STRINGS[89] + servPcy + ""
                        + optCon + "" + setEndArrOpt + "");}
                }
            } catch (SQLException ex) {
                logger.fatal(STRINGS[54] + queryString);
                lastException = ex;
                errorMessage = STRINGS[58];
            }

        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        if (filt.equals("")) {
            return ipField;
        } else {
        return filt.replace(STRINGS[162], ipField);
        }
    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }
    
    private void closeStatement(PreparedStatement pstmt) {
        if (pstmt == null) {
            return;
        }
        try {
            pstmt.close();
        } catch (SQLException sqle) {
            // keep the first error only
            if (lastException == null) {
                lastException = sqle;
                errorMessage = STRINGS[20];
            }
        }
    }
    
    private void closeResultSet(ResultSet rs) {
        if (rs == null) {
            return;
        }
        try {
            rs.close();
        } catch (SQLException sqle) {
            // keep the first error only
            if (lastException == null) {
                lastException = sqle;
                errorMessage = STRINGS[129];
            }
        }
    }
}
