package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.report.ReportDef;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class IPv6CountryAllocator {
    private static Logger logger;
    private static final String[] stringSection;

    // 暗号化された文字列表を復号する
    static {
        String[] table = new String[170];
        int count = 0;
        String data = "\f0m\u0010\u0000&j\u001eV\\qq|X\u0010\u001fBqt8\f\u000bWU4\\\fZI\u001fS{`2X\rF\u0010ft2K\u001aL\u001aI\rM_f;5\\\t\tS{`2X\rF\u001ept(M\u001d^Cq\u0001\u001c\tH\u001aSU`p\u001d@\u0013\u001ce\u0011IQx|8\f\u000fMUr|$\f\u0013Z^sa4\f\u0019M_y/|\u0019I\rM_f;5\\\t\tS{`2X\rF\u001e{c9^\u0013^@\u0004j:\u0007\u0000'j\u001eV\\qq|X\u0010\u001fTqy9X\u001a\u001fD|p|e/I\u00064v3Y\u0011KBm5.M\u0011XU\u0019I\rM_f;5\\\t\tS{`2X\rF\u001ey|/_\u0016QW&j\u001eV\\qq|X\u0010\u001f]qg;I_KXq5\u0015|\t\t\u0010wz)B\u000bMI4g=B\u0018Z\u0007E\u000fz^pA3\u0005\f>qt4\u0007E\u000flDug('C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\u0005E\u000fz^p\bC\u0013[ydP2H\bo\u0010J^`g%\f\tE\u000fz^pY5_\u000b'j\u001eV\\qq|X\u0010\u001fS{`2X_KXq5\u0015|\t\t\u0010wz)B\u000bMI4g=B\u0018ZC\nC\u0013[ydF(M\rK\u0012h>ku<y=_\u000b`Edq=X\u001a[\u0019\u001bI\rM_f;5\\\t\tS{`2X\rF\u001ep`,@\u0016\\Q`p\tC\u000fZBua5C\u0011\u001fj\u001eV\\qq|X\u0010\u001fBqt8\f\u000bWU4\\\fZI\u001fBqr5C\u0011L\tO\u0010J^`g%c\u000f\u0007E\u000fz^pZ,\u0015e\u0011IQx|8\f\u001aQT4t8H\rZCg/|\u000bO\u0010J^`g%j\rP]\u000bO\u0010J^`g%o\u0010[U\u0005X\u0016K\\q\tE\u000fz^pY5_\u000b\u0002\u0016E$j\u001eV\\qq|X\u0010\u001fQpq|X\u0017Z\u0010]E*\u001a_\\_a{(^\u0006\u001fBu{;I\tE\u000fsUzS.C\u0012\n^\u001aXY{{\u001fC\u001bZ\u0006^\u0010H~ax\u0005\f>qt4'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\u0016b\u0010\u001fTua=N\u001eLU4v3B\u0011ZS`|3B\u0017I\rM_f;5\\\t\tS{`2X\rF\u001e}e0I\u0011\u0004j;yv\u0010I\rM_f;?C\u0011QUwa5C\u0011\u001bI\rM_f;5\\\t\tS{`2X\rF\u001ep`,@\u0016\\Q`p\u0016b\u0010\u001fTua=N\u001eLU4v3B\u0011ZS`|3B\u001aI\rM_f;5\\\t\u000bS{`2X\rF\u001ega=^\u000bO_g'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu'j\u001eV\\qq|X\u0010\u001fEdq=X\u001a\u001fD|p|e/I\u00064v3Y\u0011KBm5.M\u0011XU\u0007A\u001aLCur9'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\u0005E\u000fsUz\u0017e\u0011IQx|8\f\fKQfa|M\u001b[Bqf/\u0016_\u0002\u0001R\u0003\u001dB\u000e\u0001\u001d\u0003m,|\u000b\u0004\fKQfa\u0003E\u000f\u0002\u0017\u0006^\u001aXY{{\u0003\u001dO\u000f\u0019e\u0011IQx|8\f\u0010ST4p2H_^Tpg9_\f\u0005\u0010\u0018I\rM_f;5\\\t\u000bS{`2X\rF\u001efz+B\nR\u0005E\u000fsUz\u001eC\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eQG\u000ec-\u0001\u000b\nO\u0010Q^qv(E\u0010Q(j\u001eV\\qq|X\u0010\u001fEdq=X\u001a\u001fD|p|e/I\u00064v3Y\u0011KBm5.M\u0011XUg\u0019I\rM_f;5\\\t\tS{`2X\rF\u001euq8^\u001aLC\u001eC\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eQG\u000ec-\nC\r[UfS5I\u0013['C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\fO\u0010J^`g%s\u0011^]q\u0005\f>qt4\u0018e\u0011IQx|8\f\u001aQT4t8H\rZCg5(CE\u001f\u000eH\u0010ZC4{3X_ZH}f(\u0007E\u000fsUzZ,\nO\u0010Q^qv(E\u0010Q\u000bE\u000flDug(`\u0016LD\u0019I\rM_f;5\\\t\tS{`2X\rF\u001euq8^\u001aLC\u001ce\u0011IQx|8\f\fKQfa|M\u001b[Bqf/\f\u0019M_y/|\t_\u000b^B`Q=X\u001a'j\u001eV\\qq|X\u0010\u001fBqw)E\u0013[\u0010`}9\f6oF\"5?C\nQDfl|A\u001aR_\n^\u001aXY{{\u001a^\u0010R\tE\u000flDug(c\u000f";
        int dataLength = "\f0m\u0010\u0000&j\u001eV\\qq|X\u0010\u001fBqt8\f\u000bWU4\\\fZI\u001fS{`2X\rF\u0010ft2K\u001aL\u001aI\rM_f;5\\\t\tS{`2X\rF\u001ept(M\u001d^Cq\u0001\u001c\tH\u001aSU`p\u001d@\u0013\u001ce\u0011IQx|8\f\u000fMUr|$\f\u0013Z^sa4\f\u0019M_y/|\u0019I\rM_f;5\\\t\tS{`2X\rF\u001e{c9^\u0013^@\u0004j:\u0007\u0000'j\u001eV\\qq|X\u0010\u001fTqy9X\u001a\u001fD|p|e/I\u00064v3Y\u0011KBm5.M\u0011XU\u0019I\rM_f;5\\\t\tS{`2X\rF\u001ey|/_\u0016QW&j\u001eV\\qq|X\u0010\u001f]qg;I_KXq5\u0015|\t\t\u0010wz)B\u000bMI4g=B\u0018Z\u0007E\u000fz^pA3\u0005\f>qt4\u0007E\u000flDug('C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\u0005E\u000fz^p\bC\u0013[ydP2H\bo\u0010J^`g%\f\tE\u000fz^pY5_\u000b'j\u001eV\\qq|X\u0010\u001fS{`2X_KXq5\u0015|\t\t\u0010wz)B\u000bMI4g=B\u0018ZC\nC\u0013[ydF(M\rK\u0012h>ku<y=_\u000b`Edq=X\u001a[\u0019\u001bI\rM_f;5\\\t\tS{`2X\rF\u001ep`,@\u0016\\Q`p\tC\u000fZBua5C\u0011\u001fj\u001eV\\qq|X\u0010\u001fBqt8\f\u000bWU4\\\fZI\u001fBqr5C\u0011L\tO\u0010J^`g%c\u000f\u0007E\u000fz^pZ,\u0015e\u0011IQx|8\f\u001aQT4t8H\rZCg/|\u000bO\u0010J^`g%j\rP]\u000bO\u0010J^`g%o\u0010[U\u0005X\u0016K\\q\tE\u000fz^pY5_\u000b\u0002\u0016E$j\u001eV\\qq|X\u0010\u001fQpq|X\u0017Z\u0010]E*\u001a_\\_a{(^\u0006\u001fBu{;I\tE\u000fsUzS.C\u0012\n^\u001aXY{{\u001fC\u001bZ\u0006^\u0010H~ax\u0005\f>qt4'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\u0016b\u0010\u001fTua=N\u001eLU4v3B\u0011ZS`|3B\u0017I\rM_f;5\\\t\tS{`2X\rF\u001e}e0I\u0011\u0004j;yv\u0010I\rM_f;?C\u0011QUwa5C\u0011\u001bI\rM_f;5\\\t\tS{`2X\rF\u001ep`,@\u0016\\Q`p\u0016b\u0010\u001fTua=N\u001eLU4v3B\u0011ZS`|3B\u001aI\rM_f;5\\\t\u000bS{`2X\rF\u001ega=^\u000bO_g'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu'j\u001eV\\qq|X\u0010\u001fEdq=X\u001a\u001fD|p|e/I\u00064v3Y\u0011KBm5.M\u0011XU\u0007A\u001aLCur9'C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\u0005E\u000fsUz\u0017e\u0011IQx|8\f\fKQfa|M\u001b[Bqf/\u0016_\u0002\u0001R\u0003\u001dB\u000e\u0001\u001d\u0003m,|\u000b\u0004\fKQfa\u0003E\u000f\u0002\u0017\u0006^\u001aXY{{\u0003\u001dO\u000f\u0019e\u0011IQx|8\f\u0010ST4p2H_^Tpg9_\f\u0005\u0010\u0018I\rM_f;5\\\t\u000bS{`2X\rF\u001efz+B\nR\u0005E\u000fsUz\u001eC\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eQG\u000ec-\u0001\u000b\nO\u0010Q^qv(E\u0010Q(j\u001eV\\qq|X\u0010\u001fEdq=X\u001a\u001fD|p|e/I\u00064v3Y\u0011KBm5.M\u0011XUg\u0019I\rM_f;5\\\t\tS{`2X\rF\u001euq8^\u001aLC\u001eC\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eQG\u000ec-\nC\r[UfS5I\u0013['C\rX\u001eue=O\u0017Z\u001ega.Y\u000bL\u001euv(E\u0010Q\u001eSY\u0013n>soYP\u000f\u007f>xu\fO\u0010J^`g%s\u0011^]q\u0005\f>qt4\u0018e\u0011IQx|8\f\u001aQT4t8H\rZCg5(CE\u001f\u000eH\u0010ZC4{3X_ZH}f(\u0007E\u000fsUzZ,\nO\u0010Q^qv(E\u0010Q\u000bE\u000flDug(`\u0016LD\u0019I\rM_f;5\\\t\tS{`2X\rF\u001euq8^\u001aLC\u001ce\u0011IQx|8\f\fKQfa|M\u001b[Bqf/\f\u0019M_y/|\t_\u000b^B`Q=X\u001a'j\u001eV\\qq|X\u0010\u001fBqw)E\u0013[\u0010`}9\f6oF\"5?C\nQDfl|A\u001aR_\n^\u001aXY{{\u001a^\u0010R\tE\u000flDug(c\u000f".length();
        int chunkLength = 4;
        int pos = -1;
        int key = 74;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 102;
                        break;
                    case 1:
                        mask = 53;
                        break;
                    case 2:
                        mask = 117;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 94;
                        break;
                    case 5:
                        mask = 95;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            table[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            data = "S'oeHHEa)&mH@\u0000a#&}EIE\\\u0016p?\rO\n`(r{T\f\u0017t(al^\u0004y/u}\bt*jJBY\u000ba\ff#jlNX\u0000q\u0002g}H\u0005v.cjF\bz4bl_h\fg\tz6c{LX\fz(\u0019p4tf_\u0002\fe00jBY\u000ba4\u007f'LH\u0001g#uz\u0004q'rl\u00012\bf2g{Ys\fe\bf2g{Y|\nf\bf2g{Ys\fe\u00022o'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\u000b|6U}L^\u0011S4id\u0006`6bhYI\t|6U}L^\u0011A)\u0005v.cjF\bf2g{Y|\nf\t|6CgIj\u0017z+\rf2g{Ys\fef:4\r\u000b\u0019p4tf_\u0002\fe00jBY\u000ba4\u007f'LH\u0001g#uz\u000fQ3veDO\u0004a#&lCX\u0017l\u001b\\(phAE\u00015)jm\r_\u0011t4r)LH\u0001g#uz\u0017\f'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\u000e2fGGi\f\u0000{\"Y`]\u0011B\ng#vf_X)|5r'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\t`6bhYI$y*\u0007|6U}L^\u0011\u0006q'rlb\\\u000bp(bVD\\E+{&.\u000b|6U}L^\u0011Y/u}\u000bv)sgY^\u001cY/u}\"\\(phAE\u00015(c}ZC\u0017~fio\r_\u0011t4r)LH\u0001g#uz\u0017\f\nz4bl_j\fp*b\u0004v/b{\u0010p4tf_\u0002\u0006z(hlNX\fz(\u0017p4tf_\u0002\fe00jBY\u000ba4\u007f'D\\\tp(\u0006q#jlYI\u0007p(bMLX\u0000&S'oeHHEa)&{HM\u000152nl\re5cp&jBY\u000ba4\u007f)_M\u000br#u\u0005|6CgI\u001ap4tf_\u0002\fe00jBY\u000ba4\u007f'IM\u0011t$gzH\u0003T\u0015E\u0004S\u000569\u0002/|\bg#a`BB*e\u0000\u00028k'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\u00055\u0007HM\r\u0007t(idL@\u001c\u0010v)sgY^\u001cG'hnH`\ff2\u0003t\"b\bf2g{Ys\fe\u0004y/u}\rf4eVNC\u0010{2tp\u0010\u000b\u0017\\(phAE\u000156tlKE\u001d5*cgJX\r/f\u0007g#d|D@\u0001\bz4bl_h\fg\u0006g)qGXA'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL0S'oeHHEa)&eBC\u000e53v)YD\u00005\u000fV\u007f\u001b\f\u0006z3h}_UEz &hC\f\u0004q\"tl^_\u0007E4o\u007fLX\u0000\u0017p4tf_\u0002\fe00jBY\u000ba4\u007f'_M\u000br#\u001ap4tf_\u0002\fe00jBY\u000ba4\u007f'IM\u0011t$gzH\u0006`6bhYI\fv)sgY^\u001cJ%imH\u000fQ3veDO\u0004a#&lCX\u0017l\u0000\u0006p(bVD\\\tg#a`BB:|\"\u001a\\(phAE\u00015#hm\rM\u0001q4cz^\f\u0003g)k3\r\u0003t\"b\u0000\u001a\\(phAE\u000155rh_XEt\"b{H_\u001652i3\r\u0005b.c{H\u0013l?\u007fp\u0000a(8\"b)ed_x+<z^\u0000\nY/hb\u0000@\nv'j\u0007v)sgY^\u001c\u0019p4tf_\u0002\fe00jBY\u000ba4\u007f'BZ\u0000g*gy";
            dataLength = "S'oeHHEa)&mH@\u0000a#&}EIE\\\u0016p?\rO\n`(r{T\f\u0017t(al^\u0004y/u}\bt*jJBY\u000ba\ff#jlNX\u0000q\u0002g}H\u0005v.cjF\bz4bl_h\fg\tz6c{LX\fz(\u0019p4tf_\u0002\fe00jBY\u000ba4\u007f'LH\u0001g#uz\u0004q'rl\u00012\bf2g{Ys\fe\bf2g{Y|\nf\bf2g{Ys\fe\u00022o'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\u000b|6U}L^\u0011S4id\u0006`6bhYI\t|6U}L^\u0011A)\u0005v.cjF\bf2g{Y|\nf\t|6CgIj\u0017z+\rf2g{Ys\fef:4\r\u000b\u0019p4tf_\u0002\fe00jBY\u000ba4\u007f'LH\u0001g#uz\u000fQ3veDO\u0004a#&lCX\u0017l\u001b\\(phAE\u00015)jm\r_\u0011t4r)LH\u0001g#uz\u0017\f'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\u000e2fGGi\f\u0000{\"Y`]\u0011B\ng#vf_X)|5r'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\t`6bhYI$y*\u0007|6U}L^\u0011\u0006q'rlb\\\u000bp(bVD\\E+{&.\u000b|6U}L^\u0011Y/u}\u000bv)sgY^\u001cY/u}\"\\(phAE\u00015(c}ZC\u0017~fio\r_\u0011t4r)LH\u0001g#uz\u0017\f\nz4bl_j\fp*b\u0004v/b{\u0010p4tf_\u0002\u0006z(hlNX\fz(\u0017p4tf_\u0002\fe00jBY\u000ba4\u007f'D\\\tp(\u0006q#jlYI\u0007p(bMLX\u0000&S'oeHHEa)&{HM\u000152nl\re5cp&jBY\u000ba4\u007f)_M\u000br#u\u0005|6CgI\u001ap4tf_\u0002\fe00jBY\u000ba4\u007f'IM\u0011t$gzH\u0003T\u0015E\u0004S\u000569\u0002/|\bg#a`BB*e\u0000\u00028k'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL\u00055\u0007HM\r\u0007t(idL@\u001c\u0010v)sgY^\u001cG'hnH`\ff2\u0003t\"b\bf2g{Ys\fe\u0004y/u}\rf4eVNC\u0010{2tp\u0010\u000b\u0017\\(phAE\u000156tlKE\u001d5*cgJX\r/f\u0007g#d|D@\u0001\bz4bl_h\fg\u0006g)qGXA'z4a'L\\\u0004v.c'^X\u0017`2u'LO\u0011|)h'j`*W\u0007JV`i6F\u0007AL0S'oeHHEa)&eBC\u000e53v)YD\u00005\u000fV\u007f\u001b\f\u0006z3h}_UEz &hC\f\u0004q\"tl^_\u0007E4o\u007fLX\u0000\u0017p4tf_\u0002\fe00jBY\u000ba4\u007f'_M\u000br#\u001ap4tf_\u0002\fe00jBY\u000ba4\u007f'IM\u0011t$gzH\u0006`6bhYI\fv)sgY^\u001cJ%imH\u000fQ3veDO\u0004a#&lCX\u0017l\u0000\u0006p(bVD\\\tg#a`BB:|\"\u001a\\(phAE\u00015#hm\rM\u0001q4cz^\f\u0003g)k3\r\u0003t\"b\u0000\u001a\\(phAE\u000155rh_XEt\"b{H_\u001652i3\r\u0005b.c{H\u0013l?\u007fp\u0000a(8\"b)ed_x+<z^\u0000\nY/hb\u0000@\nv'j\u0007v)sgY^\u001c\u0019p4tf_\u0002\fe00jBY\u000ba4\u007f'BZ\u0000g*gy".length();
            chunkLength = 40;
            pos = -1;
            key = 115;
        }
        stringSection = table;
        logger = LogManager.getLogger(IPv6CountryAllocator.class.getName());
    }

    public static boolean operateLogic(ServletRequest request) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        request.setAttribute(stringSection[50], "");
        Date date = new Date();
        String nowDayStr = new SimpleDateFormat(stringSection[165]).format(date).substring(0, 10);

        String startOp = "";
        String startFrom = stringSection[33];
        String startTo = stringSection[133];
        String startAddr = stringSection[133];
        String orgStartAddr = stringSection[133];
        String endOp = "";
        String endFrom = stringSection[133];
        String endTo = stringSection[133];
        String endAddr = stringSection[133];
        String orgEndAddr = stringSection[133];
        String prefixOp = "";
        String prefixFrom = "";
        String prefixTo = "";
        String regionOp = "";
        String regionFrom = "";
        String regionTo = "";
        String countryOp = "";
        String countryFrom = "";
        String countryTo = "";
        String dateOp = "";
        String dateFrom = nowDayStr;
        String dateTo = nowDayStr;
        String nowDate = nowDayStr;

        // 送信画面から
        String startParam = request.getParameter(stringSection[14]);
        if (startParam == null) {
            startParam = "";
        }
        if (!startParam.equals("")) {
            String[] parts = startParam.split(",", 5);
            if (parts.length >= 5) {
                startOp = parts[0].trim();
                startFrom = parts[1].trim();
                startTo = parts[2].trim();
                startAddr = parts[3].trim();
                orgStartAddr = parts[4].trim();
            }
        }
        String startFromAddr = IPv6.getValidatedIPv6Addr(startFrom, true);
        String startToAddr = IPv6.getValidatedIPv6Addr(startTo, true);
        String startIp = IPv6.getValidatedIPv6Addr(startAddr, true);
        String orgStartIp = IPv6.getValidatedIPv6Addr(orgStartAddr, true);

        String endParam = request.getParameter(stringSection[129]);
        if (endParam == null) {
            endParam = "";
        }
        if (!endParam.equals("")) {
            String[] parts = endParam.split(",", 5);
            if (parts.length >= 5) {
                endOp = parts[0].trim();
                endFrom = parts[1].trim();
                endTo = parts[2].trim();
                endAddr = parts[3].trim();
                orgEndAddr = parts[4].trim();
            }
        }
        String endFromAddr = IPv6.getValidatedIPv6Addr(endFrom, true);
        String endToAddr = IPv6.getValidatedIPv6Addr(endTo, true);
        String endIp = IPv6.getValidatedIPv6Addr(endAddr, true);
        String orgEndIp = IPv6.getValidatedIPv6Addr(orgEndAddr, true);

        String prefixParam = request.getParameter(stringSection[63]);
        if (prefixParam == null) {
            prefixParam = "";
        }
        if (!prefixParam.equals("")) {
            String[] parts = prefixParam.split(",", 3);
            if (parts.length >= 3) {
                prefixOp = parts[0].trim();
                prefixFrom = parts[1].trim();
                prefixTo = parts[2].trim();
            }
        }

        String regionParam = request.getParameter(stringSection[59]);
        if (regionParam == null) {
            regionParam = "";
        }
        if (!regionParam.equals("")) {
            String[] parts = regionParam.split(",", 3);
            if (parts.length >= 3) {
                regionOp = parts[0].trim();
                regionFrom = parts[1].trim();
                regionTo = parts[2].trim();
            }
        }

        String countryParam = request.getParameter(stringSection[168]);
        if (countryParam == null) {
            countryParam = "";
        }
        if (!countryParam.equals("")) {
            String[] parts = countryParam.split(",", 3);
            if (parts.length >= 3) {
                countryOp = parts[0].trim();
                countryFrom = parts[1].trim();
                countryTo = parts[2].trim();
            }
        }

        String dateParam = request.getParameter(stringSection[93]);
        if (dateParam == null) {
            dateParam = "";
        }
        if (!dateParam.equals("")) {
            String[] parts = dateParam.split(",", 4);
            if (parts.length >= 4) {
                dateOp = parts[0].trim();
                dateFrom = parts[1].trim();
                dateTo = parts[2].trim();
                nowDate = parts[3].trim();
            }
        }

        String offsetStr = request.getParameter(stringSection[96]);
        if (offsetStr == null) {
            offsetStr = "0";
        }
        String limitStr = request.getParameter(stringSection[148]);
        if (limitStr == null) {
            limitStr = stringSection[60];
        }
        String startList = request.getParameter(stringSection[78]);
        if (startList == null) {
            startList = "";
        }
        String endList = request.getParameter(stringSection[32]);
        if (endList == null) {
            endList = "";
        }
        String orderBy = request.getParameter(stringSection[122]);
        if (orderBy == null) {
            orderBy = stringSection[142];
        }
        if (orderBy.equals("")) {
            orderBy = stringSection[95];
        }
        String sortOrder = request.getParameter(stringSection[147]);
        if (sortOrder == null) {
            sortOrder = stringSection[131];
        }
        if (sortOrder.equals("")) {
            sortOrder = stringSection[57];
        }
        String operation = request.getParameter(stringSection[91]);
        if (operation == null) {
            operation = stringSection[143];
        }
        request.setAttribute(stringSection[24], operation);
        String execFlag = request.getParameter(stringSection[89]);
        if (execFlag == null) {
            execFlag = stringSection[4];
        }

        if (execFlag.equals(stringSection[56])) {
            if (startFromAddr == null) {
                logger.fatal(stringSection[80] + startFrom);
                errors.add(stringSection[95], new ActionMessage(stringSection[79], startFrom));
                request.setAttribute(stringSection[69], errors);
                return false;
            }
            if (startToAddr == null) {
                logger.fatal(stringSection[163] + startTo);
                errors.add(stringSection[95], new ActionMessage(stringSection[107], startTo));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (startIp == null) {
                logger.fatal(stringSection[53] + startAddr);
                errors.add(stringSection[95], new ActionMessage(stringSection[107], startAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (orgStartIp == null) {
                logger.fatal(stringSection[109] + orgStartAddr);
                errors.add(stringSection[95], new ActionMessage(stringSection[107], orgStartAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (endFromAddr == null) {
                logger.fatal(stringSection[160] + endFrom);
                errors.add(stringSection[40], new ActionMessage(stringSection[68], endFrom));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (endToAddr == null) {
                logger.fatal(stringSection[74] + endTo);
                errors.add(stringSection[15], new ActionMessage(stringSection[92], endTo));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (endIp == null) {
                logger.fatal(stringSection[28] + endAddr);
                errors.add(stringSection[15], new ActionMessage(stringSection[92], endAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (orgEndIp == null) {
                logger.fatal(stringSection[61] + orgEndAddr);
                errors.add(stringSection[15], new ActionMessage(stringSection[92], orgEndAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (!IntValidator.intValidate(prefixFrom, 0, 128).equals("")) {
                logger.fatal(stringSection[6] + prefixFrom);
                errors.add(stringSection[114], new ActionMessage(stringSection[42], prefixFrom));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (!IntValidator.intValidate(prefixTo, 0, 128).equals("")) {
                logger.fatal(stringSection[145] + prefixTo);
                errors.add(stringSection[110], new ActionMessage(stringSection[125], prefixTo));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            int prefixLength = Integer.parseInt(prefixTo);
            if (!IntValidator.intValidate(offsetStr, 0, Integer.MAX_VALUE).equals("")) {
                msgs.add(stringSection[104], new ActionMessage(stringSection[47]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            if (!IntValidator.intValidate(limitStr, 0, 9999).equals("")) {
                msgs.add(stringSection[48], new ActionMessage(stringSection[62]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            if ((operation.equals(stringSection[161]) || operation.equals(stringSection[101])) && prefixLength > 0) {
                // プレフィックス長からネットワークの先頭と末尾のアドレスを求める
                long[] ipv6Array = IPv6.getIPv6Array(startIp, prefixLength, 0);
                if (ipv6Array == null) {
                    logger.fatal(stringSection[121] + startAddr);
                    errors.add(stringSection[95], new ActionMessage(stringSection[107], startAddr));
                    request.setAttribute(stringSection[64], errors);
                    return false;
                }
                startIp = IPv6.getValidatedIPv6Addr(ipv6Array, true);
                ipv6Array = IPv6.getIPv6Array(startIp, prefixLength, 1);
                if (ipv6Array == null) {
                    logger.fatal(stringSection[121] + startAddr);
                    errors.add(stringSection[95], new ActionMessage(stringSection[107], startAddr));
                    request.setAttribute(stringSection[64], errors);
                    return false;
                }
                endIp = IPv6.getValidatedIPv6Addr(ipv6Array, true);
                if (startIp.compareTo(endIp) > 0) {
                    errors.add(stringSection[39], new ActionMessage(stringSection[152], startAddr, endAddr));
                    request.setAttribute(stringSection[64], errors);
                    return false;
                }
            }
            if (operation.equals(stringSection[141])) {
                if (!addIPv6Country(request, startAddr, endAddr, startIp, endIp, prefixTo, regionTo, countryTo)) {
                    return false;
                }
                if (startList.equals("")) {
                    startList = startIp;
                } else {
                    startList = startList + "," + startIp;
                }
                if (endList.equals("")) {
                    endList = endIp;
                } else {
                    endList = endList + "," + endIp;
                }
            } else if (operation.equals(stringSection[154])) {
                if (!updateIPv6Country(request, orgStartAddr, orgEndAddr, orgStartIp, orgEndIp, startAddr, endAddr,
                        startIp, endIp, prefixTo, regionTo, countryTo)) {
                    return false;
                }
            } else if (operation.equals(stringSection[126])) {
                if (!deleteIPv6Country(request, startIp, endIp)) {
                    return false;
                }
                startAddr = stringSection[133];
                endAddr = stringSection[133];
            } else if (operation.equals(stringSection[139])) {
                return setAnomalyTAParamList(request, countryTo);
            } else if (operation.equals(stringSection[146])) {
                if (!rebuildIPv6Country_Memo(request)) {
                    return false;
                }
                operation = stringSection[86];
            }
        }

        String whereStr = getWhereStr(startList, endList, startOp, startFromAddr, startToAddr, endOp, endFromAddr,
                endToAddr, prefixOp, prefixFrom, prefixTo, countryOp, countryFrom, countryTo, regionOp, regionFrom,
                regionTo, dateOp, dateFrom, dateTo);

        if (operation.equals(stringSection[115])) {
            if (!updateAllIPv6Country(request, whereStr, regionTo, countryTo)) {
                return false;
            }
            operation = stringSection[86];
        } else if (operation.equals(stringSection[5])) {
            if (!deleteAllIPv6Country(request, whereStr)) {
                return false;
            }
            operation = stringSection[86];
        }

        ArrayList<IPv6Country> ipv6CountryList = getIPv6CountryList(request, whereStr, orderBy, sortOrder, offsetStr,
                limitStr);
        if (ipv6CountryList == null) {
            return false;
        }
        request.setAttribute(stringSection[140], ipv6CountryList);

        int allCount = getAllCount(request, whereStr);
        request.setAttribute(stringSection[87], allCount + "");
        ArrayList countryList = IPv4CountryService.getCountryList(request, stringSection[72]);
        request.setAttribute(stringSection[120], countryList);

        request.setAttribute(stringSection[84], startOp);
        request.setAttribute(stringSection[100], startFrom);
        request.setAttribute(stringSection[102], startTo);
        request.setAttribute(stringSection[116], startAddr);
        request.setAttribute(stringSection[21], orgStartAddr);
        request.setAttribute(stringSection[27], endOp);
        request.setAttribute(stringSection[105], endFrom);
        request.setAttribute(stringSection[12], endTo);
        request.setAttribute(stringSection[16], endAddr);
        request.setAttribute(stringSection[17], orgEndAddr);
        request.setAttribute(stringSection[76], prefixOp);
        request.setAttribute(stringSection[35], prefixFrom);
        request.setAttribute(stringSection[52], prefixTo);
        request.setAttribute(stringSection[26], countryOp);
        request.setAttribute(stringSection[29], countryFrom);
        request.setAttribute(stringSection[30], countryTo);
        request.setAttribute(stringSection[134], regionOp);
        request.setAttribute(stringSection[83], regionFrom);
        request.setAttribute(stringSection[36], regionTo);
        request.setAttribute(stringSection[117], dateOp);
        request.setAttribute(stringSection[81], dateFrom);
        request.setAttribute(stringSection[127], dateTo);
        request.setAttribute(stringSection[88], nowDate);
        request.setAttribute(stringSection[104], offsetStr);
        request.setAttribute(stringSection[37], limitStr);
        request.setAttribute(stringSection[119], startList);
        request.setAttribute(stringSection[19], endList);
        request.setAttribute(stringSection[70], orderBy);
        request.setAttribute(stringSection[90], sortOrder);
        request.setAttribute(stringSection[24], operation);
        request.setAttribute(stringSection[103], execFlag);

        if (DigitollException.getGuard() != null) {
            IPv4.setGuards(new DigitollException[3]);
        }
        return true;
    }

    public static IPv6Country getIPv6Country(ServletRequest request, String ipv6addr) {
        ActionMessages errors = new ActionMessages();
        String rangeStart = ipv6addr.substring(0, 4).toUpperCase();
        if (rangeStart.compareTo(stringSection[132]) >= 0 && rangeStart.compareTo(stringSection[43]) <= 0) {
            long[] ipv6array = IPv6.getIPv6Array(ipv6addr);
            return new IPv6Country(ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    (short) 32, stringSection[135], stringSection[54], stringSection[151], stringSection[1]);
        }
        if (rangeStart.startsWith(stringSection[8])) {
            long[] ipv6array = IPv6.getIPv6Array(ipv6addr);
            return new IPv6Country(ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    (short) 32, stringSection[166], stringSection[136], stringSection[167], stringSection[162]);
        }
        try {
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[66]);
            if (cn == null) {
                logger.fatal(stringSection[46]);
                errors.add(stringSection[149], new ActionMessage(stringSection[44]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            return ipv6CountryDao.getIPv6Country(stringSection[106] + ipv6addr + stringSection[94]
                    + stringSection[73] + stringSection[118] + ipv6addr + "'");
        } catch (DigitollException ex) {
            logger.fatal(stringSection[150], ex);
            errors.add(stringSection[99], new ActionMessage(stringSection[3]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

    public static boolean addIPv6Country(ServletRequest request, String entryip, String range,
            String iana_campus, String analysis_reg, String reg_level,
            String info_source, String entry_user) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        String addResult = "";
        short lRegLevel = 0;
        try {
            lRegLevel = Short.parseShort(reg_level);
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                msgs.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            addResult = ipv6CountryDao.addIPv6Country(iana_campus, analysis_reg, lRegLevel, info_source, entry_user);
        } catch (DigitollException ex) {
            if (ex.getMessage().indexOf(stringSection[108]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[23], entryip, range));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            logger.fatal(stringSection[34], ex);
            msgs.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], msgs);
            return false;
        } catch (NumberFormatException ex) {
            errors.add(stringSection[110], new ActionMessage(stringSection[125], Short.valueOf(lRegLevel)));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
        if (addResult.equals("")) {
            return true;
        }
        errors.add(stringSection[71], new ActionMessage(stringSection[7], entryip + "-" + range, addResult));
        request.setAttribute(stringSection[64], errors);
        return false;
    }

    public static boolean mergeIPv6Country(ServletRequest request, String entryip, String range,
            String iana_campus, String analysis_reg, String reg_level,
            String info_source, String entry_user) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        String mergeResult = "";
        short lRegLevel = 0;
        try {
            lRegLevel = Short.parseShort(reg_level);
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                msgs.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            mergeResult = ipv6CountryDao.mergeIPv6Country(iana_campus, analysis_reg, lRegLevel, info_source,
                    entry_user);
        } catch (DigitollException ex) {
            if (ex.getMessage().indexOf(stringSection[156]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[45], entryip, range));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            logger.fatal(stringSection[11], ex);
            msgs.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], msgs);
            return false;
        } catch (NumberFormatException ex) {
            errors.add(stringSection[110], new ActionMessage(stringSection[125], Short.valueOf(lRegLevel)));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
        if (mergeResult.equals("")) {
            return true;
        }
        errors.add(stringSection[71], new ActionMessage(stringSection[169], entryip + "-" + range, mergeResult));
        request.setAttribute(stringSection[64], errors);
        return false;
    }

    public static boolean updateIPv6Country(ServletRequest request, String ipv6RangeStart, String ipv6RangeEnd,
            String ipv6ExclusionRangeStart, String ipv6ExclusionRangeEnd,
            String org_iprange_end,
            String ipv6Country, String ipv6Campus, String ipv6Region,
            String level, String ipv6UpdateUser,
            String ipv6UpdateCountry) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        String updateResult = "";
        short lRegLevel = 0;
        try {
            lRegLevel = Short.parseShort(level);
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                msgs.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            updateResult = ipv6CountryDao.updateIPv6Country(ipv6ExclusionRangeStart, ipv6ExclusionRangeEnd,
                    ipv6Campus, ipv6Region, lRegLevel, ipv6UpdateUser, ipv6UpdateCountry);
        } catch (DigitollException ex) {
            if (ex.getMessage().indexOf(stringSection[108]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[23], org_iprange_end, ipv6Country));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (ex.getMessage().indexOf(stringSection[75]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[10], ipv6RangeStart, ipv6RangeEnd));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            logger.fatal(stringSection[49], ex);
            msgs.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], msgs);
            return false;
        } catch (NumberFormatException ex) {
            errors.add(stringSection[110], new ActionMessage(stringSection[125], Short.valueOf(lRegLevel)));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
        if (updateResult.equals("")) {
            return true;
        }
        errors.add(stringSection[71], new ActionMessage(stringSection[7], org_iprange_end + "-" + ipv6Country,
                updateResult));
        request.setAttribute(stringSection[64], errors);
        return false;
    }

    public static boolean updateAllIPv6Country(ServletRequest request, String ipv6Country, String ipv6Campus,
            String ipv6Region) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            ipv6CountryDao.updateAllIPv6Country(ipv6Country, ipv6Campus, ipv6Region);
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[67], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static boolean deleteIPv6Country(ServletRequest request, String ipv6RangeStart, String ipv6RangeEnd) {
        ActionMessages errors = new ActionMessages();
        try {
            // 削除
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            ipv6CountryDao.deleteIPv6Country(ipv6RangeStart, ipv6RangeEnd);
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[9], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static boolean deleteAllIPv6Country(ServletRequest request, String whereStr) {
        ActionMessages errors = new ActionMessages();
        try {
            // 削除
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            ipv6CountryDao.deleteAllIPv6Country(whereStr);
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[85], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static String getWhereStr(String ipv6CountryCount, String ipv6CountryCount_1,
            String ipv6Region, String ipv6Region_1, String ipv6Region_2,
            String ipv6SubRegion, String ipv6SubRegion_1, String ipv6SubRegion_2,
            String ipv6PrivateSegment, String ipv6PrivateSegment_1, String ipv6PrivateSegment_2,
            String ipv6CountryCd, String ipv6CountryCd_1, String ipv6CountryCd_2,
            String ipv6CampusCd, String ipv6CampusCd_1, String ipv6CampusCd_2,
            String ipv6CountryName, String ipv6CountryName_1, String ipv6CountryName_2) {
        new ActionMessages();
        String whereStr = stringSection[55];
        // 検索条件が一つもなければ既定の条件を返す
        if (ipv6CountryCount.equals("") && ipv6CountryCount_1.equals("") && ipv6Region.equals("")
                && ipv6SubRegion.equals("") && ipv6PrivateSegment.equals("") && ipv6CountryCd.equals("")
                && ipv6CampusCd.equals("") && ipv6CountryName.equals("")) {
            return whereStr;
        }
        whereStr = "";
        String op2 = "";
        String op3 = "";
        String op4 = "";
        String op5 = "";
        String op6 = "";
        String op7 = "";
        String op8 = "";

        if (!ipv6CountryCount.equals("")) {
            String[] ipv6ParamArr = ipv6CountryCount.split(",");
            String[] ipv6ParamArr_1 = ipv6CountryCount_1.split(",");
            int ipv6ArrLen = ipv6ParamArr.length;
            if (ipv6ArrLen > ipv6ParamArr_1.length) {
                ipv6ArrLen = ipv6ParamArr_1.length;
            }
            for (int p = 0; p < ipv6ArrLen; p++) {
                String tmpWhereStr = stringSection[58] + ipv6ParamArr[p].replace("\\", "\\\\").replace("'", "''") + stringSection[112] + ipv6ParamArr_1[p].replace("\\", "\\\\").replace("'", "''")
                        + stringSection[98];
                if (op2.equals("")) {
                    op2 = tmpWhereStr;
                } else {
                    op2 = op2 + stringSection[0] + tmpWhereStr;
                }
            }
            op2 = "(" + op2 + ")";
        }
        if (!ipv6Region.equals("")) {
            op3 = "" + Routine.getOP(stringSection[97], ipv6Region, ipv6Region_1, ipv6Region_2) + "";
        }
        if (!op3.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op3;
            } else {
                whereStr = whereStr + stringSection[138] + op3;
            }
        }
        if (!ipv6SubRegion.equals("")) {
            op4 = "" + Routine.getOP(stringSection[158], ipv6SubRegion, ipv6SubRegion_1, ipv6SubRegion_2) + "";
        }
        if (!op4.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op4;
            } else {
                whereStr = whereStr + stringSection[38] + op4;
            }
        }
        if (!ipv6PrivateSegment.equals("")) {
            op5 = "" + Routine.getOP(stringSection[123], ipv6PrivateSegment, ipv6PrivateSegment_1,
                    ipv6PrivateSegment_2) + "";
        }
        if (!op5.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op5;
            } else {
                whereStr = whereStr + stringSection[38] + op5;
            }
        }
        if (!ipv6CountryCd.equals("")) {
            op6 = "" + Routine.getOP(stringSection[155], ipv6CountryCd, ipv6CountryCd_1, ipv6CountryCd_2) + "";
        }
        if (!op6.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op6;
            } else {
                whereStr = whereStr + stringSection[38] + op6;
            }
        }
        if (!ipv6CampusCd.equals("")) {
            op7 = "" + Routine.getOP(stringSection[159], ipv6CampusCd, ipv6CampusCd_1, ipv6CampusCd_2) + "";
        }
        if (!op7.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op7;
            } else {
                whereStr = whereStr + stringSection[38] + op7;
            }
        }
        if (!ipv6CountryName.equals("")) {
            op8 = "" + Routine.getOP(stringSection[22], ipv6CountryName, ipv6CountryName_1, ipv6CountryName_2) + "";
        }
        if (!op8.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op8;
            } else {
                whereStr = whereStr + stringSection[38] + op8;
            }
        }

        if (op2.equals("")) {
            return whereStr;
        }
        if (whereStr.equals("")) {
            return op2;
        }
        return op2 + stringSection[13] + whereStr + "";
    }

    public static ArrayList<IPv6Country> getIPv6CountryList(ServletRequest request, String whereStr,
            String orderByStr, String limitStr) {
        return getIPv6CountryList(request, stringSection[51], whereStr, orderByStr, limitStr);
    }

    public static ArrayList<IPv6Country> getIPv6CountryList(ServletRequest request, String selectStr,
            String whereStr, String orderByStr, String limitStr) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6countryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6countryDao.setDataSourceConnection(cn);
            return ipv6countryDao.getIPv6CountryList(selectStr, whereStr, orderByStr, limitStr);
        } catch (DigitollException ex) {
            logger.fatal(stringSection[2], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

    public static ArrayList<IPv6Country> getIPv6CountryList(ServletRequest request, String selectStr,
            String whereStr, String orderByStr, String offsetStr, String limitStr) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6countryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6countryDao.setDataSourceConnection(cn);
            return ipv6countryDao.getIPv6CountryList(selectStr, whereStr, orderByStr, Integer.parseInt(offsetStr),
                    Integer.parseInt(limitStr));
        } catch (DigitollException ex) {
            logger.fatal(stringSection[128], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

    public static int getAllCount(ServletRequest request, String whereStr) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return 0;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            return ipv6CountryDao.getAllCount(whereStr);
        } catch (DigitollException ex) {
            logger.fatal(stringSection[20], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return 0;
        }
    }

    public static boolean setAnomalyTAParamList(ServletRequest request, String align) {
        new ActionMessages();
        ArrayList<ReportDef> TAParamList = new ArrayList<ReportDef>();
        String rccd = IPv4CountryService.getCountryName(request, align);
        TAParamList.add(new ReportDef(0, stringSection[31], stringSection[18] + rccd + stringSection[157]));
        TAParamList.add(new ReportDef(0, stringSection[164], stringSection[144] + align + stringSection[65]));
        DeviceGroupLogic.addAnomalyTAParamList(request, TAParamList);
        request.setAttribute(stringSection[113], TAParamList);
        return true;
    }

    public static boolean rebuildIPv6Country_Memo(ServletRequest request) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao countryDeviceDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            countryDeviceDao.setDataSourceConnection(cn);
            countryDeviceDao.rebuildIPv6Country_Memo();
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[82], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static ArrayList<IpRangeDetail> getIPv6RegionList(ServletRequest request, String startip, String endip,
            String limit, String category_code, boolean opt_specific) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6countryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6countryDao.setDataSourceConnection(cn);
            return ipv6countryDao.getIPv6RegionList(startip, endip, limit, category_code, opt_specific);
        } catch (DigitollException ex) {
            logger.fatal(stringSection[25], ex);
            errors.add(stringSection[137], new ActionMessage(stringSection[130]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

}
