package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DNSResolvedDao {

    private Connection connection;
    private static Logger logger;

    private Exception lastException;
    private String errorMessage;

    private static final String[] strings;
    static {
        // Decodes the string table from two pools of length-prefixed, XOR-masked chunks
        String[] decoded = new String[115];
        int decodedIdx = 0;
        String stringsPool = "\u000f\r\u0015P\u001e-1=\u0003\\P\u0014&zi\u0019\f\u001c\u0014?t;\u0000\u001dL\u000b \u007f.L8r(i\u007f(\u0001\u0019OAi&\r>3l[\u001dP\u000b 9\u001c2\u000f1\f45o/\u001a1-\u0002\u000fc\t,b&\u0000\nY\u001f\u0016e,\u0001\f\u000enL=r?it'\b#U\u000bt6\u001d\u000f\r\u0015P\u001e-1=\u0003\\I\u000b-p=\t\\H\u0013,1\r\"/\u001c\u0015(|,)\r)0y/\f1\u000f>3q[-\u007f:3\u000eY\b&}?\t\u0018\u001c,\u0001T\u001b)\\O\u000f(c=3\u0015LFn\u001b\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,\u0002eL\u0004nEU\u0015!nE\\}5\r1%\u0003\u0012[$,\u007f-3\u0015L[u,i%2y/\u0016P\u001d#2\u0014\\\u000e\u001a)0y8\u001d1cL:n4\u00041\u0002`E\u001c\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,b\b:\u0018\u001dN\u000f\u0016x9\u0014i-2x[\u0007^\u001dLTO\u000f(c=3\u0015LFn!\u000f\r\u0015P\u001e-1=\u0003\\N\u001e+d \u0000\u0018\u001c\u000f!ti(2o['p$\t\u000f\u0006[]\u0000\"/y)\u001d1\u0000\"(s[-\u007f:3\u000eY\b&}?\t\u0018c\u000f,|9LTO\u000f(c=3\u0015LWit'\b#U\u000be1'\r\u0011YRiG\b )y(i9\u0000\"9h$\u0007E\u0006-T\u0003Re1\u0000\"9h$\u0007E\u0006-T\u0003Re1vE$nEU\u001c4\u001b1a\u0000\u0013R\u001c\u0016b=\r\u000eH$ aiRA\u001c2\u0007T\u001d3=h4\u00079n\u0003iA\\\u0004n@\\\u001b\u001d\u000f\r\u0015P\u001e-1=\u0003\\_\u0014<\u007f=L\bT\u001eiU\u0007?\\R\u001a$t:\u0003*\u0002\b\u0014i-2x[%~'\u000b#Y\u0015-N \u001c\\\u0000Fi\ni\u0003\nY\t%p9\u001f\\\u000enL=r?it'\b#U\u000bt6-\u000f\r\u0015P\u001e-1=\u0003\\X\t&ai\u0018\u0014Y[=t$\u001c\u0013N\u001a;hi(2o['p$\t\\H\u001a+},V\\\u001d\u000f\r\u0015P\u001e-1=\u0003\\_\u0017&b,L\bT\u001eib=\r\bY\u0016,\u007f=0\u001a)0y8\u001d1cL:n4\u00041-\u0002\u000fc\t,b&\u0000\nY\u001fiF\u0001).y[%~'\u000b#Y\u0015-N \u001c\\\u0002Fi\n;\t\u000fS\u0017?t\u0016\b\b\u0004'\r\u0011Y\u001e\u000f\r\u0015P\u001e-1=\u0003\\P\u0012:ei\u0018\u0014Y[\r_\u001aL\u0012]\u0016,bsL\u001d\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,+i\u0010%\u0003\u0012[$:e(\u001e\bc\u001291tL\u001f\u000f\r\u0015P\u001e-1=\u0003\\_\u0014<\u007f=L\bT\u001eiU\u0007?\\R\u001a$t:V\\\u0004n@\\\u001b/\u000f\r\u0015P\u001e-1=\u0003\\_\t,p=\t\\H\u0013,1=\t\u0011L\u0014;p;\u0015\\x5\u001a1'\r\u0011Y[=p+\u0000\u0019\u0006[\f-\u0002\u000fc\t,b&\u0000\nY\u001f\u0014i-2x[%~'\u000b#Y\u0015-N \u001c\\\u0002Fi\u0002nE\u000enL=r?it'\b#U\u000bt6\u0011%\u0003\u0012[$:e(\u001e\bc\u001291uQ\\\f-\u0002\u000fc\t,b&\u0000\nY\u001f\u001e\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,bsL-\u000f\r\u0015P\u001e-1=\u0003\\_\t,p=\t\\H\u0013,1=\t\u0011L\u0014;p;\u0015\\x5\u001a1'\r\u0011Y[=p+\u0000\u0019'\u000f\r\u0015P\u001e-1=\u0003\\P\u0014&zi\u0019\f\u001c\u0014?t;\u0000\u001dL\u000b \u007f.L8r(i\u007f(\u0001\u0019O1\u001a)0y8\u001d1cL:n4\u00041-\u0002\u000fc\t,b&\u0000\nY\u001fi^\u001b(9n[\u000bHi\u0000\u0013R\u001c\u0016b=\r\u000eH$ a\u001d\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,+i\u001e\u000f\r\u0015P\u001e-1=\u0003\\_\u0017&b,L\bT\u001eic,\u001f\tP\u000fib,\u0018\bi 5q2\u001d1x\u001f\u000f\r\u0015P\u001e-1=\u0003\\I\u000b-p=\t\\H\u0013,1\r\"/\u001c\u0015(|,V\\\u001c\u000f\r\u0015P\u001e-1=\u0003\\P\u0012:ei\u0018\u0014Y[\r_\u001aL\u0012]\u0016,b)\u000f\r\u0015P\u001e-1=\u0003\\P\u0014&zi\u0019\f\u001c\u0014?t;\u0000\u001dL\u000b \u007f.L8r(i\u007f(\u0001\u0019OAi\n\r\"/\u001c\t(\u007f.\t\\/\u000f\r\u0015P\u001e-1=\u0003\\]\u001f-1=\u0003\\H\u0013,1=\t\u0011L\u0014;p;\u0015\\x5\u001a1'\r\u0011Y[=p+\u0000\u0019\u0006[\u0006,\u0002\u0018c\u00129$nEU\u001c4\u001b1a\u0000\u0013R\u001c\u0016b=\r\u000eH$ aiPA\u001c2\u0007T\u001d3=h4\u00079n\u0014i-2x[%~'\u000b#Y\u0015-N \u001c\\\u0002Fi\u000bn@\\Y\u0015-N \u001cA\u001b\u000b \u001f#Y\u001f e(\u000e\u0010Y";
        int poolLength = "\u000f\r\u0015P\u001e-1=\u0003\\P\u0014&zi\u0019\f\u001c\u0014?t;\u0000\u001dL\u000b \u007f.L8r(i\u007f(\u0001\u0019OAi&\r>3l[\u001dP\u000b 9\u001c2\u000f1\f45o/\u001a1-\u0002\u000fc\t,b&\u0000\nY\u001f\u0016e,\u0001\f\u000enL=r?it'\b#U\u000bt6\u001d\u000f\r\u0015P\u001e-1=\u0003\\I\u000b-p=\t\\H\u0013,1\r\"/\u001c\u0015(|,)\r)0y/\f1\u000f>3q[-\u007f:3\u000eY\b&}?\t\u0018\u001c,\u0001T\u001b)\\O\u000f(c=3\u0015LFn\u001b\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,\u0002eL\u0004nEU\u0015!nE\\}5\r1%\u0003\u0012[$,\u007f-3\u0015L[u,i%2y/\u0016P\u001d#2\u0014\\\u000e\u001a)0y8\u001d1cL:n4\u00041\u0002`E\u001c\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,b\b:\u0018\u001dN\u000f\u0016x9\u0014i-2x[\u0007^\u001dLTO\u000f(c=3\u0015LFn!\u000f\r\u0015P\u001e-1=\u0003\\N\u001e+d \u0000\u0018\u001c\u000f!ti(2o['p$\t\u000f\u0006[]\u0000\"/y)\u001d1\u0000\"(s[-\u007f:3\u000eY\b&}?\t\u0018c\u000f,|9LTO\u000f(c=3\u0015LWit'\b#U\u000be1'\r\u0011YRiG\b )y(i9\u0000\"9h$\u0007E\u0006-T\u0003Re1\u0000\"9h$\u0007E\u0006-T\u0003Re1vE$nEU\u001c4\u001b1a\u0000\u0013R\u001c\u0016b=\r\u000eH$ aiRA\u001c2\u0007T\u001d3=h4\u00079n\u0003iA\\\u0004n@\\\u001b\u001d\u000f\r\u0015P\u001e-1=\u0003\\_\u0014<\u007f=L\bT\u001eiU\u0007?\\R\u001a$t:\u0003*\u0002\b\u0014i-2x[%~'\u000b#Y\u0015-N \u001c\\\u0000Fi\ni\u0003\nY\t%p9\u001f\\\u000enL=r?it'\b#U\u000bt6-\u000f\r\u0015P\u001e-1=\u0003\\X\t&ai\u0018\u0014Y[=t$\u001c\u0013N\u001a;hi(2o['p$\t\\H\u001a+},V\\\u001d\u000f\r\u0015P\u001e-1=\u0003\\_\u0017&b,L\bT\u001eib=\r\bY\u0016,\u007f=0\u001a)0y8\u001d1cL:n4\u00041-\u0002\u000fc\t,b&\u0000\nY\u001fiF\u0001).y[%~'\u000b#Y\u0015-N \u001c\\\u0002Fi\n;\t\u000fS\u0017?t\u0016\b\b\u0004'\r\u0011Y\u001e\u000f\r\u0015P\u001e-1=\u0003\\P\u0012:ei\u0018\u0014Y[\r_\u001aL\u0012]\u0016,bsL\u001d\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,+i\u0010%\u0003\u0012[$:e(\u001e\bc\u001291tL\u001f\u000f\r\u0015P\u001e-1=\u0003\\_\u0014<\u007f=L\bT\u001eiU\u0007?\\R\u001a$t:V\\\u0004n@\\\u001b/\u000f\r\u0015P\u001e-1=\u0003\\_\t,p=\t\\H\u0013,1=\t\u0011L\u0014;p;\u0015\\x5\u001a1'\r\u0011Y[=p+\u0000\u0019\u0006[\f-\u0002\u000fc\t,b&\u0000\nY\u001f\u0014i-2x[%~'\u000b#Y\u0015-N \u001c\\\u0002Fi\u0002nE\u000enL=r?it'\b#U\u000bt6\u0011%\u0003\u0012[$:e(\u001e\bc\u001291uQ\\\f-\u0002\u000fc\t,b&\u0000\nY\u001f\u001e\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,bsL-\u000f\r\u0015P\u001e-1=\u0003\\_\t,p=\t\\H\u0013,1=\t\u0011L\u0014;p;\u0015\\x5\u001a1'\r\u0011Y[=p+\u0000\u0019'\u000f\r\u0015P\u001e-1=\u0003\\P\u0014&zi\u0019\f\u001c\u0014?t;\u0000\u001dL\u000b \u007f.L8r(i\u007f(\u0001\u0019O1\u001a)0y8\u001d1cL:n4\u00041-\u0002\u000fc\t,b&\u0000\nY\u001fi^\u001b(9n[\u000bHi\u0000\u0013R\u001c\u0016b=\r\u000eH$ a\u001d\u000f\r\u0015P\u001e-1=\u0003\\N\u001e(ui\u0018\u0014Y[\r_\u001aL\u0012]\u0016,+i\u001e\u000f\r\u0015P\u001e-1=\u0003\\_\u0017&b,L\bT\u001eic,\u001f\tP\u000fib,\u0018\bi 5q2\u001d1x\u001f\u000f\r\u0015P\u001e-1=\u0003\\I\u000b-p=\t\\H\u0013,1\r\"/\u001c\u0015(|,V\\\u001c\u000f\r\u0015P\u001e-1=\u0003\\P\u0012:ei\u0018\u0014Y[\r_\u001aL\u0012]\u0016,b)\u000f\r\u0015P\u001e-1=\u0003\\P\u0014&zi\u0019\f\u001c\u0014?t;\u0000\u001dL\u000b \u007f.L8r(i\u007f(\u0001\u0019OAi\n\r\"/\u001c\t(\u007f.\t\\/\u000f\r\u0015P\u001e-1=\u0003\\]\u001f-1=\u0003\\H\u0013,1=\t\u0011L\u0014;p;\u0015\\x5\u001a1'\r\u0011Y[=p+\u0000\u0019\u0006[\u0006,\u0002\u0018c\u00129$nEU\u001c4\u001b1a\u0000\u0013R\u001c\u0016b=\r\u000eH$ aiPA\u001c2\u0007T\u001d3=h4\u00079n\u0014i-2x[%~'\u000b#Y\u0015-N \u001c\\\u0002Fi\u000bn@\\Y\u0015-N \u001cA\u001b\u000b \u001f#Y\u001f e(\u000e\u0010Y".length();
        char chunkLength = '\u0029';
        int poolKey = 9;
        boolean secondPool = false;
        int poolPos = -1;
        while (true) {
            poolPos++;
            char[] chars = stringsPool.substring(poolPos,
                    poolPos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 64;
                        break;
                    case 1:
                        mask = 101;
                        break;
                    case 2:
                        mask = 117;
                        break;
                    case 3:
                        mask = 53;
                        break;
                    case 4:
                        mask = 114;
                        break;
                    case 5:
                        mask = 64;
                        break;
                    default:
                        mask = 24;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (poolKey ^ mask));
            }
            decoded[decodedIdx++] = new String(chars).intern();
            if ((poolPos += chunkLength) < poolLength) {
                chunkLength = stringsPool.charAt(poolPos);
                continue;
            }
            if (secondPool) {
                break;
            }
            secondPool = true;
            stringsPool = "|NK\u0017]m3\u000eBU\u000fS\u000e\u0012@xD)y]\u0019B}~?<\u0006\u0005Zji/CG\u0006\u0002+~5xq\u001f^';5}C\u0013\u0002+i>oA\u001aXnD?h\u0002VGxD>xG\u0002Oiw>5\u000e%kG^\u0018H\u000e\u0005Zji/CG\u0006\u0002+~5xq\u001f^';5}C\u0013\u0002+i>oA\u001aXnD?h\u0002VGxD>xG\u0002Oiw><h$aF;?r])\\nh4pX\u0013JTo>q^\u001chjr7yJVZd;:xJVZc~{X`%\u000eez6y\u0014V\rBdu<C]\u0002Oyo\u0004u^\t\t';5}C\u0013\u0013,!\t\";\u001aRjVBdu<CK\u0018JTr+<\u0010K\u000eBU\u001eHq7zDUs;'hjr7yJVZd;7sA\u001d\u000e~k{sX\u0013\\gz+lG\u0018I+_\u0015O\u000e\u0018Of~(\u000f\t';)y]\u0019B}~\u0004xZK\t\u000e\t+Z\u0015X\u000e\u0013@oD2l\u0013Q\u0004\t';|\u0011Jeh\u0004nK\u0005Agm>xq\u0002KfkMgEO\u0014<J\u0018]Ti>oA\u001aXn\u007f{4]\u0002Oyo\u0004u^Z\u000enu?CG\u0006\u0002+u:qKZ\u000ey~(sB\u0000KT\u007f/0\u000e\u001f]T~?uZ\u0017Lg~r<x7b^^\b<\u0006Q\b]\u007fz)hq\u001f^\u0003\u000e&;\u0017\u0007+T\t<\u0006\u001aAe|\u0004oZ\u0017\\\u007fD2l\u000eH\u0013+\n\u000edm>nB\u0017^x;-hjr7yJVZd;:xJVZd;/tKVZnv+s\\\u0017\\r;\u001fR}V@jv><Z\u0017Lg~\n\\nh4pX\u0013qoo\u001fhjr7yJVZd;)yL\u0003Gg\u007f{hF\u0013\u000eOU\b<@\u0017Cnh\u0016\u000eJU\u001f<B\u0019@lD(hO\u0004ZTr+<\u0012K\u000e\u0001\t\u0004@jv>%jYT\u000b<z7lG^{UhVkSR\bH}VJeh\u0004nK\u0005Agm>xq\u0019Bo!}NW\u001e_zV\u0004+]\tScVJeh\u0004nK\u0005Agm>x\u000e!fNI\u001e<\u0006Ke\u007f\u0004u^\u000f\t';2oq\u0013Jbo:~B\u0013\u0013\u0014\u000eJU\u001f<B\u0019@lD>rJ)G{;e!\u000e\u0006Ke\u007f\u0004u^%\u000e\\S\u001eNkV\u0006#w4rI)]\u007fz)hq\u001f^+'f<g8k_D\u001aHa8\u0006,+}NW\u001e_zV\u0004+]\tScVJeh\u0004nK\u0005Agm>x\u000e!fNI\u001e<]\u0002Oyo\u0004u^K\t+hjr7yJVZd;?nA\u0006\u000e\u007fs><Z\u0013C{t)}\\\u000f\u000eOU\b<@\u0017Cn;/}L\u001aK0mY^\u001aHkVzJY\u0017Y\u000e\u0012@xD)y]\u0019B}~?CZ\u0013C{;\u0017Ue3\u000eou(C\\\u0013]dw-yJ\b]\u007fz)hq\u001f^\u001dhjr7yJVZd;?yB\u0013Zn;/tKVjEH{rO\u001bK\u0007\u000eGR\u0016UzV\u001ahjr7yJVZd;:xJVZc~{X`%\u000eez6y\"{[_\u001aHkVJeh\u0004nK\u0005Agm>x\u000e%k_;(hO\u0004ZTr+!\t\u0007gEH\u001eNzV\u000e}NW\u001e_zV\u0004+]\tScV\u001a\u000e\\S\u001eNkV\u0006#w4rI)]\u007fz)hq\u001f^+'f<\u0003\t';\u0011\u000e\\S\u001eNkV]\u007fz)hq\u001f^6<\u000bBdu<CK\u0018JTr+\njEH{nO\u0018In;\u0017\u0007+T\t<\u0006\u001aAe|\u0004oZ\u0017\\\u007fD2l\u000eJ\u0013+\u001bhjr7yJVZd;)yO\u0012\u000e\u007fs><j8}+u:qK\u001fhjr7yJVZd;?yB\u0013Zn;/tKVjEH{rO\u001bK1;\u0007gLU\u0014NkV\b]\u007fz)hq\u001f^)}NW\u001e_zVmDN\u0015H\u0006\\\u0007+Z\b<M\u0018Z+]\tScVJeh\u0004nK\u0005Agm>x\u000e!\t\";\u001aRjVBdu<CK\u0018JTr+<\u0010K\u000eBU\u001eHq7zDUs;\u0006Ke\u007f\u0004u^\u000f\u000eot>o\u000e\u0018A\u007f;>dG\u0005Z&jYT\u000b<z7lG^{UhVkSR\bH}VJeh\u0004nK\u0005Agm>xq\u0002Kfk\u0000\rBdu<C]\u0002Oyo\u0004u^\u000bBdu<CK\u0018JTr+\u000bGxD>xG\u0002Oiw>";
            poolLength = "|NK\u0017]m3\u000eBU\u000fS\u000e\u0012@xD)y]\u0019B}~?<\u0006\u0005Zji/CG\u0006\u0002+~5xq\u001f^';5}C\u0013\u0002+i>oA\u001aXnD?h\u0002VGxD>xG\u0002Oiw>5\u000e%kG^\u0018H\u000e\u0005Zji/CG\u0006\u0002+~5xq\u001f^';5}C\u0013\u0002+i>oA\u001aXnD?h\u0002VGxD>xG\u0002Oiw><h$aF;?r])\\nh4pX\u0013JTo>q^\u001chjr7yJVZd;:xJVZc~{X`%\u000eez6y\u0014V\rBdu<C]\u0002Oyo\u0004u^\t\t';5}C\u0013\u0013,!\t\";\u001aRjVBdu<CK\u0018JTr+<\u0010K\u000eBU\u001eHq7zDUs;'hjr7yJVZd;7sA\u001d\u000e~k{sX\u0013\\gz+lG\u0018I+_\u0015O\u000e\u0018Of~(\u000f\t';)y]\u0019B}~\u0004xZK\t\u000e\t+Z\u0015X\u000e\u0013@oD2l\u0013Q\u0004\t';|\u0011Jeh\u0004nK\u0005Agm>xq\u0002KfkMgEO\u0014<J\u0018]Ti>oA\u001aXn\u007f{4]\u0002Oyo\u0004u^Z\u000enu?CG\u0006\u0002+u:qKZ\u000ey~(sB\u0000KT\u007f/0\u000e\u001f]T~?uZ\u0017Lg~r<x7b^^\b<\u0006Q\b]\u007fz)hq\u001f^\u0003\u000e&;\u0017\u0007+T\t<\u0006\u001aAe|\u0004oZ\u0017\\\u007fD2l\u000eH\u0013+\n\u000edm>nB\u0017^x;-hjr7yJVZd;:xJVZd;/tKVZnv+s\\\u0017\\r;\u001fR}V@jv><Z\u0017Lg~\n\\nh4pX\u0013qoo\u001fhjr7yJVZd;)yL\u0003Gg\u007f{hF\u0013\u000eOU\b<@\u0017Cnh\u0016\u000eJU\u001f<B\u0019@lD(hO\u0004ZTr+<\u0012K\u000e\u0001\t\u0004@jv>%jYT\u000b<z7lG^{UhVkSR\bH}VJeh\u0004nK\u0005Agm>xq\u0019Bo!}NW\u001e_zV\u0004+]\tScVJeh\u0004nK\u0005Agm>x\u000e!fNI\u001e<\u0006Ke\u007f\u0004u^\u000f\t';2oq\u0013Jbo:~B\u0013\u0013\u0014\u000eJU\u001f<B\u0019@lD>rJ)G{;e!\u000e\u0006Ke\u007f\u0004u^%\u000e\\S\u001eNkV\u0006#w4rI)]\u007fz)hq\u001f^+'f<g8k_D\u001aHa8\u0006,+}NW\u001e_zV\u0004+]\tScVJeh\u0004nK\u0005Agm>x\u000e!fNI\u001e<]\u0002Oyo\u0004u^K\t+hjr7yJVZd;?nA\u0006\u000e\u007fs><Z\u0013C{t)}\\\u000f\u000eOU\b<@\u0017Cn;/}L\u001aK0mY^\u001aHkVzJY\u0017Y\u000e\u0012@xD)y]\u0019B}~?CZ\u0013C{;\u0017Ue3\u000eou(C\\\u0013]dw-yJ\b]\u007fz)hq\u001f^\u001dhjr7yJVZd;?yB\u0013Zn;/tKVjEH{rO\u001bK\u0007\u000eGR\u0016UzV\u001ahjr7yJVZd;:xJVZc~{X`%\u000eez6y\"{[_\u001aHkVJeh\u0004nK\u0005Agm>x\u000e%k_;(hO\u0004ZTr+!\t\u0007gEH\u001eNzV\u000e}NW\u001e_zV\u0004+]\tScV\u001a\u000e\\S\u001eNkV\u0006#w4rI)]\u007fz)hq\u001f^+'f<\u0003\t';\u0011\u000e\\S\u001eNkV]\u007fz)hq\u001f^6<\u000bBdu<CK\u0018JTr+\njEH{nO\u0018In;\u0017\u0007+T\t<\u0006\u001aAe|\u0004oZ\u0017\\\u007fD2l\u000eJ\u0013+\u001bhjr7yJVZd;)yO\u0012\u000e\u007fs><j8}+u:qK\u001fhjr7yJVZd;?yB\u0013Zn;/tKVjEH{rO\u001bK1;\u0007gLU\u0014NkV\b]\u007fz)hq\u001f^)}NW\u001e_zVmDN\u0015H\u0006\\\u0007+Z\b<M\u0018Z+]\tScVJeh\u0004nK\u0005Agm>x\u000e!\t\";\u001aRjVBdu<CK\u0018JTr+<\u0010K\u000eBU\u001eHq7zDUs;\u0006Ke\u007f\u0004u^\u000f\u000eot>o\u000e\u0018A\u007f;>dG\u0005Z&jYT\u000b<z7lG^{UhVkSR\bH}VJeh\u0004nK\u0005Agm>xq\u0002Kfk\u0000\rBdu<C]\u0002Oyo\u0004u^\u000bBdu<CK\u0018JTr+\u000bGxD>xG\u0002Oiw>".length();
            chunkLength = '\u0099';
            poolKey = 110;
            poolPos = -1;
        }
        strings = decoded;
        logger = LogManager.getLogger(DNSResolvedDao.class.getName());
    }

    /**
     * Sets the DataSource Connection used by this class.
     * @param conn Connection
     */
    public void setDataSourceConnection(Connection conn) {
        connection = conn;
    }

    public void addDNSResolved(String startIP, String endIP, String messageName,
                               String responseFlags, byte responseFlagsEditable,
                               boolean excludeConflicts)
                               throws DigitollException {

        if (!excludeConflicts) {
            String dnsResolved = getDNSResolvedOverlap(startIP, endIP,
                    strings[35],
                    strings[111]);
            if (!dnsResolved.equals("")) {
                throw new DigitollException( strings[51] +
                                                       startIP +
                                                       strings[17] +
                                                       endIP +
                                                       strings[72] +
                                                       dnsResolved);
            }
        }

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            //Inserts the given range into the database.
            String string;
            if (excludeConflicts) {
                string = strings[104];
            } else {
                string = "";
            }
            query = new StringBuilder().append(strings[94]).append(string).append(strings[68]).append(startIP).append(strings[33]).append(endIP).append(strings[66]).append(messageName).append(strings[18]).append(responseFlags).append(strings[97]).append(responseFlagsEditable).append(")").toString();
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(
                    new StringBuilder().append(strings[59]).append(
                            query).toString());
            lastException = ex; errorMessage = strings[92];
        }

        closeStatement(pstmt);
        throwIfError();
    }

    public DNSResolved getDNSResolved(String ipAddress, boolean advancedIPSearch)
            throws DigitollException {
        return getDNSResolved(IPv4.getIPv4Long(ipAddress), advancedIPSearch);
    }

    public DNSResolved getDNSResolved(long ipAddress, boolean advancedIPSearch)
            throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        DNSResolved dnsResolved = null;
        String query = "";
        try {
            String string = new StringBuilder().append(strings[80]).append(advancedIPSearch
                                                           ? new StringBuilder().append(strings[31]).append(ipAddress).toString()
                                                           : new StringBuilder().append(strings[39]).append(ipAddress).append(strings[36]).append(ipAddress).toString()).toString();
            query = new StringBuilder().append(string).toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                long startAddress = rs.getLong(strings[60]);
                String endAddress = rs.getString(strings[69]);
                long responseDateTime = rs.getLong(strings[99]);
                String updatedUser = rs.getString(strings[81]);
                String comments = rs.getString(strings[28]);
                String order_number = rs.getString(strings[74]);
                byte editable = rs.getByte(strings[114]);
                dnsResolved = new DNSResolved(endAddress, updatedUser,
                                          comments, order_number, editable,
                                          startAddress, responseDateTime);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[45]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[102];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolved;
    }

    public DNSResolved getDNSResolved(String startAddress, String endAddress)
            throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        DNSResolved dnsResolved = null;
        String query = "";
        try {
            query = new StringBuilder().append(strings[86]).append(startAddress).append(strings[38]).append(endAddress).append("'").toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                long rsStartAddress = rs.getLong(strings[60]);
                long responseDateTime = rs.getLong(strings[99]);
                String comments = rs.getString(strings[28]);
                String order_number = rs.getString(strings[74]);
                byte editable = rs.getByte(strings[114]);
                dnsResolved = new DNSResolved(startAddress, endAddress,
                                          comments, order_number,
                                          editable, rsStartAddress, responseDateTime);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[30]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[5];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolved;
    }

    public String getDNSResolvedOverlap(String startAddress, String endAddress,
                                       String messageName,
                                       String responseFlags)
                                       throws DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        String dnsResolvedRange = "";
        String query = "";

        try {
            query = new StringBuilder().append(strings[9]).append(messageName).append(strings[85]).append(startAddress).append(strings[107]).append(startAddress).append(strings[54]).append(endAddress).append(strings[62]).append(endAddress).append(strings[16]).append(startAddress).append(strings[8]).append(endAddress).append(strings[7]).append(responseFlags).toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String rsAddress = rs.getString(strings[60]);
                String reEndAddress = rs.getString(strings[99]);
                String messageNameDb = rs.getString(strings[28]);
                dnsResolvedRange = rsAddress + "-" +
                                      reEndAddress + " " +
                                      messageNameDb;
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[50]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[43];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolvedRange;
    }

    public String getDNSResolvedOverlap(long startAddress, long endAddress,
                                                  String messageName,
                                                  String responseFlags) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        String dnsResolvedRange = "";
        String query = "";
        try {
            query = new StringBuilder().append(strings[95]).append(messageName).append(strings[96]).append(startAddress).append(strings[55]).append(startAddress).append(strings[101]).append(endAddress).append(strings[83]).append(endAddress).append(strings[71]).append(startAddress).append(strings[21]).append(endAddress).append(strings[10]).append(responseFlags).toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String rsAddress = rs.getString(strings[12]);
                String reEndAddress = rs.getString(strings[108]);
                String messageNameDb = rs.getString(strings[78]);
                dnsResolvedRange = rsAddress + "-" +
                                      reEndAddress + " " +
                                      messageNameDb;
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[0]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[63];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolvedRange;
    }

    public boolean updateDNSResolved(String oldStartAddress,
                                                    String oldEndAddress,
                                                    String newStartAddress,
                                                    String newEndAddress,
                                                    String messageName,
                                                    String responseFlags,
                                                    byte responseFlagsEditable) throws
            DigitollException {

        DNSResolved dnsResolved = getDNSResolved(oldStartAddress,
                                              oldEndAddress);
        if (dnsResolved == null) {
            throw new DigitollException( strings[100] + oldStartAddress +
                                                   strings[70] +
                                                   oldEndAddress + strings[109]);
        }

        String filter = new StringBuilder().append(strings[13]).append(oldStartAddress).append(strings[23]).append(oldEndAddress).append(strings[37]).toString();
        String dnsResolvedOverlap = getDNSResolvedOverlap(newStartAddress,
                newEndAddress,
                strings[40],
                filter);
        if (!dnsResolvedOverlap.equals(""))
            throw new DigitollException( strings[100] + newStartAddress +
                                                strings[70] +
                                                newEndAddress + strings[22] +
                                                dnsResolvedOverlap);

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            //Updates the entry identified by the old start and end address
            query = new StringBuilder().append(strings[93]).append(newStartAddress).append(strings[56]).append(newEndAddress).append(strings[61]).append(messageName).append(strings[64]).append(responseFlags).append(strings[82]).append(responseFlagsEditable).append(strings[98]).append(oldStartAddress).append(strings[65]).append(oldEndAddress).append(strings[77]).toString();
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[48]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[3];
        }

        closeStatement(pstmt);
        throwIfError();

        return true;
    }

    public void deleteDNSResolved(String startAddress, String endAddress) throws
            DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = new StringBuilder().append(strings[4]).append(startAddress).append(strings[2]).append(endAddress).append("'").toString();
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[103]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[90];
        }

        closeStatement(pstmt);
        throwIfError();
    }

    public ArrayList getAll(
                                                            ) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        ArrayList list = new ArrayList();
        String query = "";
        try {
            query = strings[44];
            pstmt = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                long startAddress = rs.getLong(strings[60]);
                String endAddress = rs.getString(strings[89]);
                long responseDateTime = rs.getLong(strings[99]);
                String updatedUser = rs.getString(strings[53]);
                String comments = rs.getString(strings[28]);
                String order_number = rs.getString(strings[74]);
                byte editable = rs.getByte(strings[114]);
                DNSResolved dnsResolved = new DNSResolved(endAddress,
                        updatedUser,
                        comments,
                        order_number,
                        editable,
                        startAddress,
                        responseDateTime);
                list.add(dnsResolved);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[41]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[11];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return list;
    }

    public ArrayList getDNSResolvedList(String startAddress, String endAddress,
                                                      String filterValue,
                                                      int pageNumber,
                                                      int itemsPerPage) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        ArrayList list = new ArrayList();
        String query = "";
        try {
            String limitStr = "";
            if (itemsPerPage > 0) {
            	limitStr = new StringBuilder().append(strings[91]).append(pageNumber).append(strings[6]).append(itemsPerPage).toString();
            }

            query = new StringBuilder().append(strings[26]).append(startAddress).append(strings[76]).append(endAddress).append(" ").append(filterValue).append(" ").append(limitStr).toString();
            pstmt = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                long rsFirstOctet = rs.getLong(strings[112]);
                String rsSecondOctet = rs.getString(strings[105]);
                long thirdOctet = rs.getLong(strings[113]);
                String fourthOctet = rs.getString(strings[84]);
                String messageName = rs.getString(strings[28]);
                String responseFlags = rs.getString(strings[27]);
                byte responseFlagsEditable = rs.getByte(strings[57]);

                DNSResolved dnsResolved = new DNSResolved(rsSecondOctet,
                        fourthOctet,
                        messageName,
                        responseFlags,
                        responseFlagsEditable,
                        rsFirstOctet,
                        thirdOctet);
                list.add(dnsResolved);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[29]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[49];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return list;
    }

    public int getAllCount(String filterValue) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        int count = 0;

        String query = "";
        try {
            query = new StringBuilder().append(strings[106]).append(filterValue).toString();

            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt(strings[20]);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[32]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[19];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return count;
    }

    public void createTempDNSResolved() throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = strings[1];

            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            pstmt.close();
            query = strings[88];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            closeStatement(pstmt);
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[34]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[42];
        }

        throwIfError();
    }

    public void dropTempDNSResolved(
                                                                           ) throws
            DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = strings[110];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            pstmt.close();
            query = strings[79];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            closeStatement(pstmt);
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[24]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[87];
        }

        throwIfError();
    }

    public String insertTempDNSResolved(long startAddress, long endAddress,
                                             String messageName) throws
            DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;

        String dnsResolvedRange = getDNSResolvedOverlap(startAddress,
                endAddress, strings[67],
                strings[47]);
        if (dnsResolvedRange != null && !dnsResolvedRange.equals("")) {
            return dnsResolvedRange;
        }
        dnsResolvedRange = getDNSResolvedOverlap(startAddress, endAddress,
                strings[40],
                strings[47]);
        if (dnsResolvedRange != null && !dnsResolvedRange.equals("")) {
            return dnsResolvedRange;
        }

        String query = "";
        try {
            query = strings[15];
            pstmt = connection.prepareStatement(query);
            pstmt.setLong(1, startAddress);
            pstmt.setLong(2, endAddress);
            pstmt.setString(3, messageName);
            pstmt.executeUpdate();
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[52]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[73];
        }

        closeStatement(pstmt);
        throwIfError();

        return dnsResolvedRange;
    }

    public void rebuildDNSResolved() throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = strings[58];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            closeStatement(pstmt);
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[14]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[75];
        }

        throwIfError();
    }

    /**
     * Throws the recorded error, if any, together with its message.
     *
     * @throws DigitollException
     */
    private void throwIfError() throws DigitollException{
        if (lastException != null){
            throw new DigitollException(errorMessage, lastException);
        }
    }

    // Closes the statement; a close failure is recorded only if no earlier error exists
    private void closeStatement(PreparedStatement pstmt) {
        if (pstmt == null) {
            return;
        }
        try {
            pstmt.close();
        } catch (SQLException sqle) {
            if (lastException == null) {
                lastException = sqle; errorMessage = strings[25];
            }
        }
    }

    // Closes the result set; a close failure is recorded only if no earlier error exists
    private void closeResultSet(ResultSet rs) {
        if (rs == null) {
            return;
        }
        try {
            rs.close();
        } catch (SQLException sqle) {
            if (lastException == null) {
                lastException = sqle; errorMessage = strings[46];
            }
        }
    }
}
