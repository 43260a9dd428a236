package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.alertevent.AlertEvent;
import com.quadetro.netflow.alertevent.EventGroup;
import com.quadetro.netflow.report.AlertLevel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operate database.
 *
 */
public class RequestOperator {
    private Connection connection;
    private static Logger logger = LogManager.getLogger(RequestOperator.class.getName());
    private Exception lastError;
    private String errorMessage;
    private static final String[] STRINGS;

    // Decodes the string table.
    static {
        String[] decoded = new String[100];
        int count = 0;
        String data = "Q\bDNw7\u0011O\u0005\u009bo/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006P\u0011\u00052!\"y\u0004N]{77\u0006'rf_c/J\u0004R]M7'E\nE]2\u0014\u0006c3e\ts/+T\u0015\u007fO{&\"BA\u001d\t5\"=HF\u0000h\\\u0007nD\r\u007fL|7'R\u0018\u0000\u0015,ci\u00013`\u0000IEw'nR\u000e\u0000O{/\"\u0006\u0015HL27+K\u0011O[s17\u0006\u0003LHq(\"O\u0012T\tw-:O\u0015Y\tf\",J\u0004'`\u0000IEw'nR\u000e\u0000[w\"*\u0006\u0015HL2!\"G\u0002KE{0:\u0006\u0004N]{7'C\u0012\u001a\t\u0007O\u0015Fvy&7\u0138e3ehF\u0006nr$my]\u0011\u000ft8\u0000}S\u0001\u0002cAio2\r\u0001rAeq[\u0010\u001auATL\u007f3\u0011D\r\u007fL|7'R\u0018\u0000\u0001a*:C>SL`5+T>IY2\u0001\u0007a(n}2\r\u0001rAn|^\u000fnb$fhG\u000f\u001a\u0006Q\f\ta*:C>SL`5+T>IYs'*TAvh@\u0000\u0006g3\b\u001d'jnh.t\t\\\u0016\u0002jAdlT\u0002\u001bj5\u0000\u000e#qy\bQ\u000e\u0019<ri\nAEGf*:_>TPb&\u0011O\u0005\u0000}[\r\u0017o/t\t\\\f\u001a\u0006/ue^onO\u0011\u007f_w1nr(np[\r\u001a\u0006/o}2\r\u001bj-\u0000mW\u0005\u000fs-t\t&onD\r\u007fL|7'R\u0018\u0000\u007fS\u0011\rn r\u0001$wg\u0006/o}2\r\u001bj-\f\tB\u0011\u0007k rp2\b\u000b\u007fA\bZ{7+y\u0012E[d&<y\bP\u00052& R\bTPM77V\u0004\u007f@vonD\r\u007fL|7'R\u0018\t\u0000\u0083u$llQ\u0017nU\bTLM0+T\u0017E[M*>\nAS@f&\u0011U\u0004R_w1\u0011O\u0011AMv1b\u0006\u0004N]{77y\u0015YYw\u001c'BM\u0000@b\u001c8C\u0013\f\tp/\u0011C\u000fT@f:n`3od27+K\u0011\u007fK~\u001c+H\u0015I]kc\u0001t%e{2\u0001\u0017\u0006\u0004N]{77y\u0015YYw\u001c'BM\u0000K~\u001c+H\u0015I]k1`\u0000IEw'nR\u000e\u0000J`&/R\u0004\u0000]z&nR\u0004MY}1/T\u0018\u0000H~&<RAIGt,nR\u0000BEwyn\u0002\nA\tD\r\u007fL|7'R\u0018\u009eo/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006T\f\tp/\u0011C\u000fT@f:n`3od2\"\"C\u0013Tvf*-M\u0004T\tE\u000b\u000bt$\u0000H~&<R>F@w/*\u0006\\\u0000\u000ea1-v\u000eR]5c\u000fh%\u0000K~\u001c+H\u0015I]kcr\u0018A\u0007\u000e\u001c`\u0000IEw'nR\u000e\u0000J~,=CAA\t`&=S\rT\ta&:h\nAG[}6>y\bD\t[\r\u001a\u0006/o}2\r\u001bj-\u0000mW\u0005\u000fs-t\t\"onG\rE[f\u001c:O\fE\tP\n\to/t\t\\\f\u001a\u0006/ue^c\nc'a|^\u0017n\u0016M\u0000[g/+y\bD\t[\r\u001a\u0006/o}2\r\u001bj-\u0000mW\u0005\u000fs-t\t\"j5`\u0000IEw'nR\u000e\u0000J`&/R\u0004\u0000]z&nR\u0004MY}1/T\u0018\u0000K~\"-M\rIZfc+H\u0015I]kc:G\u0003LL\u001e`\u0000IEw'nR\u000e\u0000]}7/JATAwc/J\u0004R]2* @\u000e!`\u0000IEw'nR\u000e\u0000J}6 RATAwc!V\u0004N\ts/+T\u0015S\u00132-u$llQ\u0017ne.ugFkd\u000fAaz2 !S\u000fTZ2\u0005\u001ci,\u0000H~&<R>T@q(+RAT\bA\u0013O\\b\u001c'B\u0002\nA%`\u0000IEw'nR\u000e\u0000[w\"*\u0006\u0015HL2!\"G\u0002KE{0:\u0006\u0004N]{7'C\u0012*`\u0000IEw'nR\u000e\u0000J`&/R\u0004\u0000]z&nR\u0004MY}1/T\u0018\u0000Ld& RATHp/+^o/sl@\u0017no/tf27+K\u0011\u007fH~&<R>IGt,n\u000e\u0015O]s/\u0011H\u0014M\u00052+'A\t\u007fGg.b\u0006\rO^M-;KM\u0000Dw''S\f\u007fGg.b\u0006\u000fOvb,\"O\u0002Yv|6#\u000fAvh^\u0016\u000buA\b\u001ab$llF\u0006n`3od27+K\u0011\u007fK~\u001c+H\u0015I]k\u000eC\u000fT@f:\u0011R\u0018PLM**\u0001\u000f\u0002\nA*`\u0000IEw'nR\u000e\u0000M`,>\u0006\u0015HL27+K\u0011O[s17\u0006\u0004VL|7nR\u0000BEwyn_u$llQ\u0017nb(s}[\r\rrAcf\\\u0000\u000frIDLd*-C>IM>ciyF\f\ta7<S\u0002Tv{'g\u0006 s\t{7(y\nEP2\u0005\u001ci,\u0000H~&<R>T@q(+RAo{V\u0006\u001c\u0006#y\t{7(y\nEP\u00d3e3ehF\u0006nr$my]\u0011\u000ft8\u0000}S\u0001\u0002cATL\u007f3\u0011G\rE[f\u001c'H\u0007O\t:7!R\u0000Lv|6#\u0006(n}2\r\u0001rAn|^\u000fnb$fhG\u000f\u001a\u0006Q\f\tz*)N>N\\\u007fc\u0007h5\u0000g]\u0017nh4le2\u0007\u000b` ueFc~\nALFe\u001c S\f\u0000`\\\u0017nh.t\t\\\u0016\u0002jAdlT\u0002\u001bj5\u0000\u0019>c#C\u0005I\\\u007f\u001c S\f\u0000`\\\u0017nh.t\t\\\u0016\u0002jAdlT\u0002\u001bj5\u0000\u0019>c I>PF~*-_>N\\\u007fc\u0007h5\u0000g]\u0017nh4le2\u0007\u000b` ueFc~\u000f\u0002\nA5`\u0000IEw'nR\u000e\u0000O{/\"\u0006\u0015HL27+K\u0011O[s17\u0006\u0003LHq(\"O\u0012T\tw-:O\u0015Y\tf\",J\u0004\u001a\t\u00a3o/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006P\u0015\u00052!\"y\u0004N]{77\u0006'rf_c/J\u0004R]M7'E\nE]2\u0014\u0006c3e\ts/+T\u0015\u007fO{&\"BA\u001d\t50+T\u0017IJw\u0013!T\u0015\u0007\tS\r\n\u0006\u0003Lvw-:O\u0015Y\t.}n\u0001F\u001e`\u0000IEw'nR\u000e\u0000Hv'nR\tE\ts/+T\u0015\u0000@|%!\u001cA\u009fo/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006P\u0012\u00052!\"y\u0004N]{77\u0006'rf_c/J\u0004R]M7'E\nE]2\u0014\u0006c3e\ts/+T\u0015\u007fO{&\"BA\u001d\t53+C\u0013az\\dng/d\tp/\u0011C\u000fT@f:n\u001a_\u0000\u000e5\rE\u0000TLu,<_>NH\u007f&\u009co/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006S\f\tp/\u0011C\u000fT@f:n`3od2\"\"C\u0013Tvf*-M\u0004T\tE\u000b\u000bt$\u0000H~&<R>F@w/*\u0006\\\u0000\u000ev0:o1\u0007\tS\r\n\u0006\u0003Lvw-:O\u0015Y\t.}n\u0001F\tC\u0017EGf\u001c S\f,`\u0000IEw'nR\u000e\u0000Hv'nR\u000e\u0000]z&nR\u0004MY}1/T\u0018\u0000Ld& RATHp/+\u001cA\u0006E\u000eUGf0\u001fb3oy2\u0017\u000bk1o{S\u0011\u0017\u00065ak^\u0006no'\u0000lJ\n\u001dr2\u0000\fo/sl@\u0017no/tf2\u001c`\u0000IEw'nR\u000e\u0000Hv'nR\tE\ts/+T\u0015\u0000@|%!\u00a1o/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006U\f\tp/\u0011C\u000fT@f:n`3od2\"\"C\u0013Tvf*-M\u0004T\tE\u000b\u000bt$\u0000H~&<R>F@w/*\u0006\\\u0000\u000ev0:h\u0004T^}1%\u0001AagVc,J>EGf*:_A\u001c\u00172di(`\u0000IEw'nR\u000e\u0000J}6 RATAwc/J\u0004R]ac,_ASLd&<O\u0015Y\u00132\u001a`\u0000IEw'nR\u000e\u0000J}6 RATAwc+P\u0004N]a\u0012\u0006.rmW\u0011nd8\u0000N`,;V>IM\u009co/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006P\f\tp/\u0011C\u000fT@f:n`3od2\"\"C\u0013Tvf*-M\u0004T\tE\u000b\u000bt$\u0000H~&<R>F@w/*\u0006\\\u0000\u000ea1-o1\u0007\tS\r\n\u0006\u0003Lvw-:O\u0015Y\t.}n\u0001F\nA\u0013O\\b\u001c G\fE\u001f`\u0000IEw'nR\u000e\u0000[w\"*\u0006\u0015HL2&8C\u000fT\tu1!S\u0011S\u00a1o/sl@\u0017no&nf@\u0006no/tf27+K\u0011\u007fK~\u001c+H\u0015I]kcfC\u000fT@f:\u0011R\u0018PLM**\nABEM& R\bTP;c\u001dc-ejFc\no2t`\\\u0000\u001a\u0006S\u0011\u00052!\"y\u0004N]{77\u0006'rf_c/J\u0004R]M7'E\nE]2\u0014\u0006c3e\ts/+T\u0015\u007fO{&\"BA\u001d\t50<E%ODs* \u0001AagVc,J>EGf*:_A\u001c\u00172di";
        int length = data.length();
        char chunkLength = '\t';
        int pos = -1;
        int key = 127;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 89;
                        break;
                    case 1:
                        mask = 30;
                        break;
                    case 2:
                        mask = 95;
                        break;
                    case 3:
                        mask = 86;
                        break;
                    case 4:
                        mask = 109;
                        break;
                    case 5:
                        mask = 60;
                        break;
                    default:
                        mask = 49;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < length) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            data = "d$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\r[\u0018\u000e9*)r\u000fEVp<<\r,ymTh$A\u000fYVF<,N\u0001NV9\u001f\rh8n\u0002x$ _\u001etDp-)IJ\u0016\u0002>)&N\u0005^Lmoel$o\u0002{$\u001aH\u0004_Km1e\u0011T\u000b\u0005>\bJ\u0018DWi\u0017,I\u001ck\u000bBN|,eY\u0005\u000bAv=+YJ_J|h [\u000fEVjre\u0006N\u0005^Lm;\u009fd$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\r]\u0007\u0002{$\u001aH\u0004_Km1ek8do9))H\u0018_}m!&F\u000f_\u0002N\u0000\u0000\u007f/\u000bCu-7Y5MK|$!\rW\u000b\u0005i:*Y\u0005HMuoel$o\u0002{$\u001aH\u0004_Km1e\u0011T\u000b\u0005>\tZ\u0003OE|<\u001aD\u000e&k\u000bBN|,eY\u0005\u000bAv=+YJ_J|h$A\u000fYVjh'TJXGo-7D\u001eR\u0012^\u0003_GF; _\u001cNPF!5L\u000eOP\u000e^\u0003_GF; _\u001cNPF!5\t\u0004JxgU\r\u0006yJ%n8ncM\rey/frV\u001a\u0004\u007f3\u000bvX\n\thJbd9\u0006\nyJnzP\u001b\u0011~J k\u000bBN|,eY\u0005\u000bP|)!\r\u001eCG9-3H\u0004_\u0002~:*X\u001a\u0011\u00027k\u000bBN|,eY\u0005\u000bAk-$Y\u000f\u000bVq-eY\u000fFRv:$_\u0013\u000b@u)&F\u0006BQmh C\u001eBV`h1L\bGG#h,k\u000bBN|,eY\u0005\u000bAk-$Y\u000f\u000bVq-eY\u000fFRv:$_\u0013\u000bGo-+YJ_C{$ \u0017J\u0006D\u001atT|:\u001fk\u000bBN|,eY\u0005\u000bAv=+YJ_J|h*]\u000fE\u0002x$ _\u001eX!\rBLPv=5r\u0003O\u000e9))H\u0018_}m!(HF\u000bPl$ r\u0003O\u000e9e~/ggZ\u001ceJ\u0018DWi\u0017,IF\u000bEk'0]5ECt-i\r\tJV|/*_\u0013tK}deN\u000b_G~'7T5ECt-i\r\u001dBF~-1r\u0003O\u0002_\u001a\n`JNT|&1r\rYMl8ez\"np\\h\"_\u0005^RF!!\rW\u000b/k\u000bBN|,eY\u0005\u000bAk-$Y\u000f\u000bVq-eY\u000fFRv:$_\u0013\u000bCu-7YJBL\u007f'eY\u000bIN|_~/ggZ\u001ceJ\u0018DWi\u0017,IF\u000bEk'0]5ECt-i\r\tJV|/*_\u0013tK}deN\u000b_G~'7T5ECt-i\r\u001dBF~-1r\u0003O\u0002_\u001a\n`JNT|&1r\rYMl8ez\"np\\ht\rW\u000b\u0013\u009ed$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\r\\\u0007\u0002{$\u001aH\u0004_Km1ek8do9))H\u0018_}m!&F\u000f_\u0002N\u0000\u0000\u007f/\u000bCu-7Y5MK|$!\rW\u000b\u0005};1}\u0005YV>h\u0004c.\u000b@u\u0017 C\u001eBV`hy\u0013J\f\u0005A~/ggZ\u001cen%jn\\\u001b\u0006hBxwT` [\u000fEVF&0@C\u0007\u0002)ael9\u000bGo-+Y5EWth\u0003\u007f%f\u0002x$ _\u001etVp+.H\u001e?x:ocM\reY\u000fFRF*)r\u000fEVp<<\r9nv9!5r\u001cNP9ue\u001bJ|j\\\u001a\u0000\r\bG}|&1D\u001eR\u0002U\u0001\u000ehJ\f\u0007#mb\u00a1d$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\rS\u0007\u0002{$\u001aH\u0004_Km1ek8do9))H\u0018_}m!&F\u000f_\u0002N\u0000\u0000\u007f/\u000bCu-7Y5MK|$!\rW\u000b\u0005j:&n\u0005^Lm:<\nJjl]h'A5NLm!1TJ\u0017\u001c9ob*k\u000bBN|,eY\u0005\u000bC},eY\u0005\u000bVq-eY\u000fFRv:$_\u0013\u000bGo-+YJ_C{$ G~/ggZ\u001ce^\u000f]Gk!1TF\u000baV\u001d\u000byB\u0001\u000b9\t\u0016\r\tDWw<6\r,ymTh$A\u000fYVF<,N\u0001NV9\u000f\u0017b?{\u0002[\u0011e^\u000f]Gk!1T k\u000bBN|,eY\u0005\u000bVv<$AJ_J|h$A\u000fYV9!+K\u0005\u0011\u0002/k\u000bBN|,eY\u0005\u000bP|)!\r\u001eCG9!+Y\u000fYDx+ \r\u0001N[jh*KJ_J|h [\u000fEVj\u001ek\u000bBN|,eY\u0005\u000bP|)!\r\u001eCG9-3H\u0004_\u0002~:*X\u001a\u001bk\u000bBN|,eY\u0005\u000bAu'6HJJ\u0002j<$Y\u000fFGw<!k\u000bBN|,eY\u0005\u000bP|)!\r\u001eCG9-3H\u0004_\u0002~:*X\u001aX\u00189.i8dr9\u001c\u0000`:dpX\u001a\u001c\r>j`U\red,\u000bgA\u0001\u0016y9\u000bV|%5r\u000bGGk<\u001aD\u0004MM\u000bN\u000b_G~'7T5BF\u0018\r=cgK\reYDXVx<0^J\u0016\u0002>\u00075H\u0004\f\u0018\r,ymTh$A\u000fYVF-3H\u0004_\u0002N\u0000\u0000\u007f/\u000b(k\u000bBN|,eY\u0005\u000bFk'5\r\u001eCG9< @\u001aDPx:<\r\u000f]Gw<eY\u000bIN|\u0005\r+ef9\b^\u000f]Gk!1T\u00a2d$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\rR\u0007\u0002{$\u001aH\u0004_Km1ek8do9))H\u0018_}m!&F\u000f_\u0002N\u0000\u0000\u007f/\u000bCu-7Y5MK|$!\rW\u000b\u0005x85A\u0003HCm!*CM\u000bcW\feO\u0006tGw<,Y\u0013\u000b\u001e'hb\n\u00a1d$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\rY\u0007\u0002{$\u001aH\u0004_Km1ek8do9))H\u0018_}m!&F\u000f_\u0002N\u0000\u0000\u007f/\u000bCu-7Y5MK|$!\rW\u000b\u0005j:&c\u000f_Uv:.\nJjl]h'A5NLm!1TJ\u0017\u001c9ob-~/ggZ\u001cen%~lM`o\u0004Jjq9-3H\u0004_}w=(\r,ymTh$A\u000fYVF-3H\u0004_1k\u000bBN|,eY\u0005\u000bP|)!\r\u001eCG9!+Y\u000fYDx+ \r\u0001N[jh*KJ_J|h [\u000fEVjre\u0002\u0001J\u00a2d$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\r[\u001b\u000e9*)r\u000fEVp<<\r,ymTh$A\u000fYVF<,N\u0001NV9\u001f\rh8n\u0002x$ _\u001etDp-)IJ\u0016\u0002>,6Y)DWw<7TM\u000bcW\feO\u0006tGw<,Y\u0013\u000b\u001e'hb\n\u00a1d$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\rX\u0019\u000e9*)r\u000fEVp<<\r,ymTh$A\u000fYVF<,N\u0001NV9\u001f\rh8n\u0002x$ _\u001etDp-)IJ\u0016\u0002>,6Y.DOx!+\nJjl]h'A5NLm!1TJ\u0017\u001c9ob\u000bN\u000b_G~'7T5BF\u0098x:ocM\reY\u000fFRF))H\u0018_}p&#BJxgMh1B\u001eJNF&0@J\u0016\u0002q!\"E5EWthn\r\u0007NFp=(r\u0004^O9ceA\u0005\\}w=(\rA\u000bLv\u00175B\u0006BA`\u0017+X\u0007\u000buQ\r\u0017hJ_Mm))r\u0004^O9teE\u0003LJF&0@J\u0000\u0002t-!D\u001fF}w=(\rA\u000bNv?\u001aC\u001fF\u00022h+B5[Mu!&T5EWt\nJ\u0018DWi\u0017+L\u0007N\u00a2d$xgK\u001ced-emK\red$\u007fm9< @\u001at@u\u0017 C\u001eBV`hmH\u0004_Km1\u001aY\u0013[GF!!\u0001JINF-+Y\u0003_[0h\u0016h&naMh\u0001d9\u007fkW\u000b\u0011\r[\u001f\u000e9*)r\u000fEVp<<\r,ymTh$A\u000fYVF<,N\u0001NV9\u001f\rh8n\u0002x$ _\u001etDp-)IJ\u0016\u0002>+*^\u001ehGw<7HM\u000bcW\feO\u0006tGw<,Y\u0013\u000b\u001e'hb\n\rN\u000b_G~'7T5ECt-";
            length = data.length();
            chunkLength = '\u009f';
            pos = -1;
            key = 116;
        }
        STRINGS = decoded;
    }

    // Set the datasource from the calling method.
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    // Loads the event group with the given id.
    public EventGroup getEventGroup(int groupId) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        EventGroup eventGroup = null;
        lastError = null;
        try {
            sql = STRINGS[67] + groupId;
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            if (rst.next()) {
                int id = rst.getInt(STRINGS[17]);
                String name = rst.getString(STRINGS[97]);
                int srcId = rst.getInt(STRINGS[82]);
                byte srcType = rst.getByte(STRINGS[0]);
                String policy = rst.getString(STRINGS[99]);

                eventGroup = new EventGroup(id, name, srcId, policy, srcType);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[61] + sql);
            lastError = e;
            errorMessage = STRINGS[78];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return eventGroup;
    }

    // Loads the event groups selected by the given condition; name and policy only when requested.
    public HashMap<Integer, EventGroup> getEventGroupMap(String whereStr,
                                                         boolean getNameAndPolicy)
                                                         throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        EventGroup eventGroup;
        lastError = null;
        HashMap<Integer, EventGroup> result = new HashMap<>();
        try {
            sql = STRINGS[69] + whereStr + STRINGS[45];
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            while (rst.next()) {
                int id = rst.getInt(STRINGS[51]);
                String name = null;
                if (getNameAndPolicy) {
                    name = rst.getString(STRINGS[47]);
                }
                int srcId = rst.getInt(STRINGS[95]);
                byte srcType = rst.getByte(STRINGS[55]);
                String policy = null;
                if (getNameAndPolicy) {
                    policy = rst.getString(STRINGS[34]);
                }
                eventGroup = new EventGroup(id, name, srcId, policy, srcType);
                result.put(new Integer(id), eventGroup);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[80] + sql);
            lastError = e;
            errorMessage = STRINGS[48];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return result;
    }

    // Drops the given temporary table.
    public void dropTempEventTable(String tabName) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[39] + tabName;
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[26] + sql);
            lastError = e;
            errorMessage = STRINGS[85];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Creates the temporary event table.
    public void createTempEventTable(String tabName) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[60] +
                    tabName +
                    AlertEvent.getCommonFieldsDef() +
                    STRINGS[12];

            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(STRINGS[63] + sql);
            lastError = e;
            errorMessage = STRINGS[20];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Adds an alert event record to the temporary table.
    public int addTempAlertEventTable (String tableName,
                                       int groupId,
                                       long alertTime,
                                       int ruleId,
                                       String requestStr,
                                       String alertStr,
                                       String responseStr,
                                       String fieldValueStr) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;

        try {
            sql = STRINGS[40] + tableName + STRINGS[66] + AlertEvent.getCommonFieldsStr() + fieldValueStr
                    + STRINGS[59] + groupId + STRINGS[92] + alertTime + STRINGS[25] + ruleId
                    + STRINGS[29] + AlertEvent.getCommonFieldsStr() + fieldValueStr + STRINGS[84]
                    + (alertStr.equals("") ? "" : (alertStr + " AND "))
                    + requestStr + STRINGS[86] + responseStr;
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[37] + sql);
            lastError = e;
            errorMessage = STRINGS[74];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Creates the temporary blacklist entity table.
    public void createTempBL_EntityTable() throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[5];
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(STRINGS[62] + sql);
            lastError = e;
            errorMessage = STRINGS[13];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Runs the fixed sequence of statements on the temporary blacklist entity table;
    // returns the update count of the last one.
    public int addTempBL_EntityTable () throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;
        try {
            sql = STRINGS[22];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[46];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[35];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[89];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[42];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[10];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[70];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[54];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[88];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[73];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[93];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[1];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[33];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[50];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[98];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[31];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[49];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[94];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[72];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[30] + sql);
            lastError = e;
            errorMessage = STRINGS[2];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Reads the blacklist entities, skipping missing or empty ones and type 11 entities
    // whose number is zero or beyond the int range.
    public ArrayList<StructBL_Entity> getStructBL_EntityList() throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        StructBL_Entity structBL_Entity;
        lastError = null;
        ArrayList<StructBL_Entity> result = new ArrayList<>();
        try {
            sql = STRINGS[6];
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            while (rst.next()) {
                structBL_Entity = new StructBL_Entity();
                structBL_Entity.siteServerIP = rst.getLong(STRINGS[58]);
                structBL_Entity.siteServerIPaddr = rst.getString(STRINGS[57]);
                structBL_Entity.entityTypeID = rst.getByte(STRINGS[23]);
                structBL_Entity.entityTypeName = StructBL_Entity.EntityTypeMap.get(structBL_Entity.entityTypeID);
                structBL_Entity.ipVer = rst.getByte(STRINGS[64]);
                structBL_Entity.blEntity = rst.getString(STRINGS[9]);
                // Do not use a missing or empty string as the entityString.
                if (structBL_Entity.blEntity == null || structBL_Entity.blEntity.equals("")) {
                    continue;
                }
                if (structBL_Entity.entityTypeID == 11) {
                    // The entity holds a number that must fit into a positive int.
                    long ipInt = Long.parseLong(structBL_Entity.blEntity);
                    if (!(ipInt == 0 || ipInt > Integer.MAX_VALUE)) {
                        result.add(structBL_Entity);
                    }
                }
                else {
                    result.add(structBL_Entity);
                }
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[3] + sql);
            lastError = e;
            errorMessage = STRINGS[19];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return result;
    }

    // Builds the interface key string from the query result.
    public String getEvent_ItfKeyInStr() throws DigitollException {
        String sql = "", itfKeyInStr = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        try {
            sql = STRINGS[27];
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            while (rst.next()) {
                String itfKey = rst.getString(STRINGS[4]);
                itfKeyInStr = (itfKeyInStr.equals("") ? "" : "") + "" + itfKey + "";
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[91] + sql);
            lastError = e;
            errorMessage = STRINGS[77];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return itfKeyInStr;
    }

    // Runs the two statements that set up the temporary alert info table.
    public void createTempAlertInfo() throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[81];
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
            pst.close();

            sql = STRINGS[28];
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[7] + sql);
            lastError = e;
            errorMessage = STRINGS[68];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Adds an alert info record.
    public int addTempAlertInfo (long timeMilli,
                                 int alertTotalNum,
                                 int alertHighNum,
                                 String alertMediumNum,
                                 String alertLowNum,
                                 String alertNoPolicyNum) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;

        try {
            sql = STRINGS[21] + alertTotalNum + STRINGS[25] + alertHighNum + STRINGS[18]
                    + (alertLowNum.equals("") ? "" : (alertLowNum + ", "))
                    + alertMediumNum + STRINGS[8] + alertNoPolicyNum + STRINGS[24];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[32] + sql);
            lastError = e;
            errorMessage = STRINGS[41];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Runs the follow-up statement on the temporary alert info table.
    public int addTempAlertInfo2 () throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;

        try {
            sql = STRINGS[96];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[76] + sql);
            lastError = e;
            errorMessage = STRINGS[14];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Adds the queried counts per severity to the items:
    // alertInfoItem[3] - high
    // alertInfoItem[2] - medium
    // alertInfoItem[1] - low
    public void setMyAlertInfoItem(String[] alertInfoItem) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        new ArrayList<String[]>();
        try {
            sql = STRINGS[75];

            pst = connection.prepareStatement(sql);
            rst = pst.executeQuery();
            while (rst.next()) {
                int severity = rst.getInt(STRINGS[87]);
                int counts = rst.getInt(STRINGS[53]);
                if (severity >= AlertLevel.Alert_High) {
                    alertInfoItem[3] = Integer.parseInt(alertInfoItem[3]) + counts + "";
                } else if (severity >= AlertLevel.Alert_Medium) {
                    alertInfoItem[2] = Integer.parseInt(alertInfoItem[2]) + counts + "";
                } else if (severity >= AlertLevel.Alert_Low) {
                    alertInfoItem[1] = Integer.parseInt(alertInfoItem[1]) + counts + "";
                }
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[43] + sql);
            lastError = e;
            errorMessage = STRINGS[56];
        }
        closeResultSet(rst);
        closeStatement(pst);
        throwIfError();
    }

    // Adds the queried counts to alertInfoItem[4].
    public void XsetMyAlertInfoItem(String[] alertInfoItem,
                                    int alertInfoItemIndex,
                                    String orderString,
                                    String joinString,
                                    String filterString)
                                    throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        new ArrayList<String[]>();
        try {
            sql = STRINGS[16] + orderString + "" + joinString + STRINGS[83] + filterString;

            pst = connection.prepareStatement(sql);
            rst = pst.executeQuery();
            while (rst.next()) {
                int counts = rst.getInt(STRINGS[38]);
                alertInfoItem[4] = Integer.parseInt(alertInfoItem[4]) + counts + "";
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[15] + sql);
            lastError = e;
            errorMessage = STRINGS[65];
        }
        closeResultSet(rst);
        closeStatement(pst);
        throwIfError();
    }

    // Counts the events; needQuery selects which of the two queries is used.
    public long getAllEventCount(boolean needQuery) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        long eventTotleNum = 0;
        try {
            if (needQuery) {
                sql = STRINGS[90];
            } else {
                sql = STRINGS[71];
            }
            pst = connection.prepareStatement(sql);
            rst = pst.executeQuery();
            if (rst.next()) {
                eventTotleNum = rst.getLong(STRINGS[36]);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[52] + sql);
            lastError = e;
            errorMessage = STRINGS[44];
        }
        closeResultSet(rst);
        closeStatement(pst);
        throwIfError();
        return eventTotleNum;
    }



    // Following methods is utility function
    private void throwIfError() throws DigitollException {
        if (lastError != null) {
            throw new DigitollException(errorMessage, lastError);
        }
    }

    private void closeStatement(PreparedStatement stm) {
        try {
            if (stm == null) {
                return;
            }
            stm.close();
        } catch(SQLException e) {
            if (lastError != null) {
                return;
            }
            lastError = e;
            errorMessage = STRINGS[79];
        }
    }

    private void closeResultSet(ResultSet set) {
        try {
            if (set == null) {
                return;
            }
            set.close();
        } catch (SQLException e) {
            if (lastError != null) {
                return;
            }
            lastError = e;
            errorMessage = STRINGS[11];
        }
    }
}
