package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.routines.Routine;

/**
 * Port Info Manipulation Object
 */
public class PortInfoDao {
	private Connection connection;
	private int serverType = 0;
	private static Logger logger = LogManager.getLogger(PortInfoDao.class.getName());
	private Exception lastException;
	private String errorMessage;
	// encoded string table, decoded once when the class is loaded
	private static final String[] STRINGS;

	static {
		String[] table = new String[76];
		int count = 0;
		String blob = "O{#jA|h}ujjMk<)j%tP8!g|%tIy<`u$<\u0004%O{#jA|h}ujeKm&}:>nA88fh>&Mv.fh'gPq'g4\u0003]Y\u001a\u000b)j8iPw+fvp&\u0006ES\u0007Op8\"O{#jA|h}ujeKm&}::iVlh`t,iVu)}s%h\u001e8\u0016yh/pMw=zE+rPy+bE<cGl'{&O{#jA|h}ujbAt-}\u007fjrL}hyu8r\u0004q&ou8kEl!ftd\u0004&o.v.Z_\u0006CgLhJU\u001fHp0b :\u000bU\u0004l'}{&&bJ\u0007D::iVl\u0017`t,i\u0004O\u0000LH\u000f&\u0019Yu8r\u0004q&ou8kEl!ftjiB88fh>&\u000fyu8r{h:fn%YJy%l\u0016yh/pMw=zE+rPy+bE<cGl'{\u000b{s9m{~)jn%t\u000byh%rK{'eE#b\u0012g\u007f2r{y<}{)m{n-jn%t\rzt+vWp'}E>oI}\u0013)[\u0004B\u0004h:fn%eKt\u0017`~j;\u0004#O{#jA|h}ujsT|)}\u007fjvKj<)s$`Kj%hn#iJ\"h>M_\u0006Cp]hOH\u0005K\u0004h'{n\u0015oJ~')M\u0002Cv]hyu8r{v=dx/t\u0004%h6:\u000bH`88fh>YJm%k\u007f8&\u00198\rhn>gGs\u0017\u007f\u007f)rKj!O{#jA|h}ujtAy,)j%tP8!g|%tIy<`u$<\u0004\u0123Z_\u0006CgLhyh%rK{'eE#b\b88fh>YJm%k\u007f8*\u0004k fh>YJy%l6jbAk+{s:rMw&%:+rPy+bE<cGl'{6jgPl)jq\u0015iFr-jn#pA4h`w:gGl\u0017z\u007f8pM{-%::tAn!fo9YEl<hy!YR}+}u8*\u0004v-qn\u0015gPl)jq\u0015pA{<fhf&Gw%d\u007f$rW4hyu8r{h:fn%YJy%l6jtMk#V|+ePw:%:\u000eGp]\u0017OU\u0018KeL`zt+vWp'}E>oI}d)=o_\t=%$?.&\u0001Pr,sp#W?a)[\u0019&Wv)yi\"iPG<`w/&bJ\u0007D::iVl\u0017`t,i\u0004O\u0000LH\u000f&Tw:}E$sIz-{:w&\u0007)j%tP\"h\u0010hn>gGs\u0017fx cGl!\u007f\u007f\u0127\\J\u000eGp]hyu8r{q&oujUaLhyh%rK{'eE#b\u0004%h66jvKj<Vt?kF}:)'j9\b8;au8r{v)d\u007fj;\u0004'd)~/uGj!yn#iJ8u)%f&El<hy!YR}+}u8&\u00198w%:+rPy+bE%dN}+}s<c\u0004%h66joIh)jn\u0015uAj>`y/&\u00198w%::tAn!fo9YEl<hy!YR}+}u8&\u00198w%:$c\\l\u0017hn>gGs\u0017\u007f\u007f)rKjh4:u*\u0004{'dw/hPkh4:u*\u0004h'{n\u0015vVw<fE$gI}h4:u*\u0004j!zq\u0015`E{<fhj;\u0004'd)i$gTk fn\u0015rMu-)'jHkO` :\u001dNaJ\r)j%tPG&|w(cV8u)\u0128Z_\u0006CgLhyh%rK{'eE#b\b88fh>YJm%k\u007f8*\u0004k fh>YJy%l6jbAk+{s:rMw&%:+rPy+bE<cGl'{6jgPl)jq\u0015iFr-jn#pA4h`w:gGl\u0017z\u007f8pM{-%::tAn!fo9YEl<hy!YR}+}u8*\u0004v-qn\u0015gPl)jq\u0015pA{<fhf&Gw%d\u007f$rW4hyu8r{h:fn%YJy%l6jtMk#V|+ePw:%:\u000eGp]\u0017OU\u0018KeL`zt+vWp'}E>oI}d)=o_\t=%$?.&\u0001Pr,sp#W?a)[\u0019&Wv)yi\"iPG<`w/&bJ\u0007D::iVl\u0017`t,i\u0004O\u0000LH\u000f&Tw:}E:tKl'Vt+kA8u)%\u000byu8r{v=dx/t\u001dO{#jA|h}ujeHw;l:+&V};|v>&W}<'\u000fyu8r{h:fn%YJy%l\u0004&o.v\u000byu8r{v=dx/t\rzt+vWp'}E>oI}!O{#jA|h}ujtAy,)j%tP8!g|%tIy<`u$<\u0004\u0001)\u0013)[\u0004B\u0004h:fn%eKt\u0017`~j;\u0004\u000e`w:gGl\u0017z\u007f8pM{-\u0010){&tAy,p:/~Mk<z4";
		int blobLength = "O{#jA|h}ujjMk<)j%tP8!g|%tIy<`u$<\u0004%O{#jA|h}ujeKm&}:>nA88fh>&Mv.fh'gPq'g4\u0003]Y\u001a\u000b)j8iPw+fvp&\u0006ES\u0007Op8\"O{#jA|h}ujeKm&}::iVlh`t,iVu)}s%h\u001e8\u0016yh/pMw=zE+rPy+bE<cGl'{&O{#jA|h}ujbAt-}\u007fjrL}hyu8r\u0004q&ou8kEl!ftd\u0004&o.v.Z_\u0006CgLhJU\u001fHp0b :\u000bU\u0004l'}{&&bJ\u0007D::iVl\u0017`t,i\u0004O\u0000LH\u000f&\u0019Yu8r\u0004q&ou8kEl!ftjiB88fh>&\u000fyu8r{h:fn%YJy%l\u0016yh/pMw=zE+rPy+bE<cGl'{\u000b{s9m{~)jn%t\u000byh%rK{'eE#b\u0012g\u007f2r{y<}{)m{n-jn%t\rzt+vWp'}E>oI}\u0013)[\u0004B\u0004h:fn%eKt\u0017`~j;\u0004#O{#jA|h}ujsT|)}\u007fjvKj<)s$`Kj%hn#iJ\"h>M_\u0006Cp]hOH\u0005K\u0004h'{n\u0015oJ~')M\u0002Cv]hyu8r{v=dx/t\u0004%h6:\u000bH`88fh>YJm%k\u007f8&\u00198\rhn>gGs\u0017\u007f\u007f)rKj!O{#jA|h}ujtAy,)j%tP8!g|%tIy<`u$<\u0004\u0123Z_\u0006CgLhyh%rK{'eE#b\b88fh>YJm%k\u007f8*\u0004k fh>YJy%l6jbAk+{s:rMw&%:+rPy+bE<cGl'{6jgPl)jq\u0015iFr-jn#pA4h`w:gGl\u0017z\u007f8pM{-%::tAn!fo9YEl<hy!YR}+}u8*\u0004v-qn\u0015gPl)jq\u0015pA{<fhf&Gw%d\u007f$rW4hyu8r{h:fn%YJy%l6jtMk#V|+ePw:%:\u000eGp]\u0017OU\u0018KeL`zt+vWp'}E>oI}d)=o_\t=%$?.&\u0001Pr,sp#W?a)[\u0019&Wv)yi\"iPG<`w/&bJ\u0007D::iVl\u0017`t,i\u0004O\u0000LH\u000f&Tw:}E$sIz-{:w&\u0007)j%tP\"h\u0010hn>gGs\u0017fx cGl!\u007f\u007f\u0127\\J\u000eGp]hyu8r{q&oujUaLhyh%rK{'eE#b\u0004%h66jvKj<Vt?kF}:)'j9\b8;au8r{v)d\u007fj;\u0004'd)~/uGj!yn#iJ8u)%f&El<hy!YR}+}u8&\u00198w%:+rPy+bE%dN}+}s<c\u0004%h66joIh)jn\u0015uAj>`y/&\u00198w%::tAn!fo9YEl<hy!YR}+}u8&\u00198w%:$c\\l\u0017hn>gGs\u0017\u007f\u007f)rKjh4:u*\u0004{'dw/hPkh4:u*\u0004h'{n\u0015vVw<fE$gI}h4:u*\u0004j!zq\u0015`E{<fhj;\u0004'd)i$gTk fn\u0015rMu-)'jHkO` :\u001dNaJ\r)j%tPG&|w(cV8u)\u0128Z_\u0006CgLhyh%rK{'eE#b\b88fh>YJm%k\u007f8*\u0004k fh>YJy%l6jbAk+{s:rMw&%:+rPy+bE<cGl'{6jgPl)jq\u0015iFr-jn#pA4h`w:gGl\u0017z\u007f8pM{-%::tAn!fo9YEl<hy!YR}+}u8*\u0004v-qn\u0015gPl)jq\u0015pA{<fhf&Gw%d\u007f$rW4hyu8r{h:fn%YJy%l6jtMk#V|+ePw:%:\u000eGp]\u0017OU\u0018KeL`zt+vWp'}E>oI}d)=o_\t=%$?.&\u0001Pr,sp#W?a)[\u0019&Wv)yi\"iPG<`w/&bJ\u0007D::iVl\u0017`t,i\u0004O\u0000LH\u000f&Tw:}E:tKl'Vt+kA8u)%\u000byu8r{v=dx/t\u001dO{#jA|h}ujeHw;l:+&V};|v>&W}<'\u000fyu8r{h:fn%YJy%l\u0004&o.v\u000byu8r{v=dx/t\rzt+vWp'}E>oI}!O{#jA|h}ujtAy,)j%tP8!g|%tIy<`u$<\u0004\u0001)\u0013)[\u0004B\u0004h:fn%eKt\u0017`~j;\u0004\u000e`w:gGl\u0017z\u007f8pM{-\u0010){&tAy,p:/~Mk<z4"
				.length();
		char segmentLength = '\u0021';
		int offset = -1;
		int key = 28;
		boolean lastBlob = false;
		while (true) {
			offset++;
			char[] chars = blob.substring(offset, offset + segmentLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 21;
						break;
					case 1:
						mask = 6;
						break;
					case 2:
						mask = 86;
						break;
					case 3:
						mask = 26;
						break;
					case 4:
						mask = 56;
						break;
					case 5:
						mask = 4;
						break;
					default:
						mask = 84;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			if ((offset += segmentLength) < blobLength) {
				segmentLength = blob.charAt(offset);
				continue;
			}
			if (lastBlob) {
				break;
			}
			// switch to the second encoded blob
			blob = "mh1tP{_N_\u0012E|L\u0010Rr\u0014U?\u000f\u000fQ_\tn}Z\u0012\\H\u000f\u001d3\\\u0017Q_\tn}N\u0012[\u0001]Uv\\\u001cLD\rEz@\u0011\u0012\r\u001cEgN\u001cUr\u000bTp[\u0010L\u0001]Pg[\u001e]F\"^qE\u001a]Y\u0014Gv\u0003_W@\rPp[ MH\u000fGzL\u001a\u0012\r\rCvY\u0016QX\u000enr[\u000b_N\u0016neJ\u001cJB\u000f\u001d3A\u001aFY\"Pg[\u001e]F\"GvL\u000bQ_Q\u0011p@\u0012SH\u0013E`\u0003_NB\u000fEL_\rQY\u0012n}N\u0012[\u0001]Cz\\\u0014aK\u001cRg@\r\u0012\r9pGj xb/|R{WMC\u001cA`G\u0010Jr\tX~JS\u001e\nXh>\n\u0012\u0013\b\u0019\u00116gE\u001bDG\u0014`\bV\u001el.\u0011`A\u001eN^\u0015^gp\u000bW@\u0018\u0011U}0s\r\r^a[ WC\u001b^3x7{\u007f8\u0011Lwc.tA{_wc)~3L\u0010PK\u0014VLL\u0017_C\u001aT3\u0007\u000b_O\u0011TLA\u001eSHQ\u0011wJ\u000b_D\u0011\u00183y>rx8b3\u0007XNB\u000fELF\u0011XBZ\u001d3\b\u001eZI\u0018U4\u0006\n\u001eb/uV}_|t]\b]B\u0010\\vA\u000bM\nME\u0012Cgp\u0011_@\u0018\u0012PH\u0005ELN\u000bJL\u001eZLY\u001a]Y\u0012C\u0005JB\tP\u007f\u0007\u001eC\u001c\\v\u0015_\u000bN_\u0012E|L\u0010Rr\u0014U\u0002\u0012\r\u000bLD\u000eZLI\u001e]Y\u0012C\u0010\u001eI\u0012T`\u000f\u0011QY]TkF\fJ\u0003-zh1tGj_x\u007f2|3_\u0010LY\"X}I\u0010a[K\u0011Dg:lh]A|]\u000baC\b\\qJ\r\u001e\u0010]\u0004\u0011Y\u001eA\u0019nB\u000fE3F\u0011XB\u000f\\r[\u0016QC]^u\u000f\u000fQ_\t\u0011\u000bZH\u000eRaF\u000fJD\u0012_&xL\u0014]vK_JB]DcK\u001eJH]E{J_NB\u000fE3F\u0011XB\u000f\\r[\u0016QCS\u00fawc.tA{_wc)~3_\u0010LY\"X}I\u0010\u001e\u0005\rC|[\u0010]B\u0011nzKS\u001e]\u0012Cgp\u0011K@\u001fTa\u0003_ME\u0012Cgp\u0011_@\u0018\u001d3K\u001aMN\u000fXc[\u0016QCQ\u0011r[\u000b_N\u0016neJ\u001cJB\u000f\u001d3N\u000bJL\u001eZL@\u001dTH\u001eEzY\u001a\u0012\r\u0014\\cN\u001cJr\u000eTaY\u0016]HQ\u0011c]\u001aHD\u0012D`p\u001eJY\u001cRxp\t[N\t^a\u0003_PH\u0005ELN\u000bJL\u001eZLY\u001a]Y\u0012C?\u000f\u001cQ@\u0010T}[\f\u0012\r\r^a[ N_\u0012E|p\u0011_@\u0018\u001d3]\u0016MF\"WrL\u000bQ_T\u0011En3kh.\u0011;\u0010S\u001e\u0012Q\u0011,\u0003_\u0001\u0001]\u000e?\u000f@\u0012\rB\u001d3\u0010S\u001e\u0012Q\u0011,\u0003_\u0001\u0001]\u000e:\nME\u0012Cgp\u0011_@\u0018\u0010_Y\tPpD QO\u0017Tp[\u0016HH\b]B\u0010\\vA\u000bM\r_Y\tPpD HH\u001eE|]\u000bZH\u000eRaF\u000fJD\u0012_$xL\u0014]vK_JB]]z\\\u000b\u001eY\u0015T3_\u0010LY]X}I\u0010L@\u001cEz@\u0011\u0010\u0004\u0011Y\u001eA\u0000#xL\u0014]vK_JB]UvC\u001aJH]A|]\u000b\u001eD\u0013W|]\u0012_Y\u0014^}\u0015_Nwc.tA{_wc)~3L\u0010PK\u0014VLL\u0017_C\u001aT3\u0007\u000b_O\u0011TLA\u001eSHQ\u0011wJ\u000b_D\u0011\u00183y>rx8b3\u0007XNB\u000fELF\u0011XBZ\u001d3\b\nNI\u001cEvKX\u0017\u001cxL\u0014]vK_JB]R\u007f@\f[\r\u001c\u0011`[\u001eJH\u0010T}[Q\n\u001e]\u000f^g@\u001cQA]\u0003ki-\u0013\u001el3u3_\rQY\u0012R|C WI]\f3\u0001\u001e\u000eW@\rPp[ MH\u000fGzL\u001a$xL\u0014]vK_JB]CvN\u001b\u001eY\u0015T3_\u0010LY]X}I\u0010L@\u001cEz@\u0011\u0010 xL\u0014]vK_JB]PwK_NB\u000fE3F\u0011XB\u000f\\r[\u0016QCG\u0011$xL\u0014]vK_JB]CvN\u001b\u001eY\u0015T3_\u0010LY]X}I\u0010L@\u001cEz@\u0011\u0010#xL\u0014]vK_JB]PwK_JE\u0018\u0011c@\rJ\r\u0014_u@\rSL\tX|AQ";
			blobLength = "mh1tP{_N_\u0012E|L\u0010Rr\u0014U?\u000f\u000fQ_\tn}Z\u0012\\H\u000f\u001d3\\\u0017Q_\tn}N\u0012[\u0001]Uv\\\u001cLD\rEz@\u0011\u0012\r\u001cEgN\u001cUr\u000bTp[\u0010L\u0001]Pg[\u001e]F\"^qE\u001a]Y\u0014Gv\u0003_W@\rPp[ MH\u000fGzL\u001a\u0012\r\rCvY\u0016QX\u000enr[\u000b_N\u0016neJ\u001cJB\u000f\u001d3A\u001aFY\"Pg[\u001e]F\"GvL\u000bQ_Q\u0011p@\u0012SH\u0013E`\u0003_NB\u000fEL_\rQY\u0012n}N\u0012[\u0001]Cz\\\u0014aK\u001cRg@\r\u0012\r9pGj xb/|R{WMC\u001cA`G\u0010Jr\tX~JS\u001e\nXh>\n\u0012\u0013\b\u0019\u00116gE\u001bDG\u0014`\bV\u001el.\u0011`A\u001eN^\u0015^gp\u000bW@\u0018\u0011U}0s\r\r^a[ WC\u001b^3x7{\u007f8\u0011Lwc.tA{_wc)~3L\u0010PK\u0014VLL\u0017_C\u001aT3\u0007\u000b_O\u0011TLA\u001eSHQ\u0011wJ\u000b_D\u0011\u00183y>rx8b3\u0007XNB\u000fELF\u0011XBZ\u001d3\b\u001eZI\u0018U4\u0006\n\u001eb/uV}_|t]\b]B\u0010\\vA\u000bM\nME\u0012Cgp\u0011_@\u0018\u0012PH\u0005ELN\u000bJL\u001eZLY\u001a]Y\u0012C\u0005JB\tP\u007f\u0007\u001eC\u001c\\v\u0015_\u000bN_\u0012E|L\u0010Rr\u0014U\u0002\u0012\r\u000bLD\u000eZLI\u001e]Y\u0012C\u0010\u001eI\u0012T`\u000f\u0011QY]TkF\fJ\u0003-zh1tGj_x\u007f2|3_\u0010LY\"X}I\u0010a[K\u0011Dg:lh]A|]\u000baC\b\\qJ\r\u001e\u0010]\u0004\u0011Y\u001eA\u0019nB\u000fE3F\u0011XB\u000f\\r[\u0016QC]^u\u000f\u000fQ_\t\u0011\u000bZH\u000eRaF\u000fJD\u0012_&xL\u0014]vK_JB]DcK\u001eJH]E{J_NB\u000fE3F\u0011XB\u000f\\r[\u0016QCS\u00fawc.tA{_wc)~3_\u0010LY\"X}I\u0010\u001e\u0005\rC|[\u0010]B\u0011nzKS\u001e]\u0012Cgp\u0011K@\u001fTa\u0003_ME\u0012Cgp\u0011_@\u0018\u001d3K\u001aMN\u000fXc[\u0016QCQ\u0011r[\u000b_N\u0016neJ\u001cJB\u000f\u001d3N\u000bJL\u001eZL@\u001dTH\u001eEzY\u001a\u0012\r\u0014\\cN\u001cJr\u000eTaY\u0016]HQ\u0011c]\u001aHD\u0012D`p\u001eJY\u001cRxp\t[N\t^a\u0003_PH\u0005ELN\u000bJL\u001eZLY\u001a]Y\u0012C?\u000f\u001cQ@\u0010T}[\f\u0012\r\r^a[ N_\u0012E|p\u0011_@\u0018\u001d3]\u0016MF\"WrL\u000bQ_T\u0011En3kh.\u0011;\u0010S\u001e\u0012Q\u0011,\u0003_\u0001\u0001]\u000e?\u000f@\u0012\rB\u001d3\u0010S\u001e\u0012Q\u0011,\u0003_\u0001\u0001]\u000e:\nME\u0012Cgp\u0011_@\u0018\u0010_Y\tPpD QO\u0017Tp[\u0016HH\b]B\u0010\\vA\u000bM\r_Y\tPpD HH\u001eE|]\u000bZH\u000eRaF\u000fJD\u0012_$xL\u0014]vK_JB]]z\\\u000b\u001eY\u0015T3_\u0010LY]X}I\u0010L@\u001cEz@\u0011\u0010\u0004\u0011Y\u001eA\u0000#xL\u0014]vK_JB]UvC\u001aJH]A|]\u000b\u001eD\u0013W|]\u0012_Y\u0014^}\u0015_Nwc.tA{_wc)~3L\u0010PK\u0014VLL\u0017_C\u001aT3\u0007\u000b_O\u0011TLA\u001eSHQ\u0011wJ\u000b_D\u0011\u00183y>rx8b3\u0007XNB\u000fELF\u0011XBZ\u001d3\b\nNI\u001cEvKX\u0017\u001cxL\u0014]vK_JB]R\u007f@\f[\r\u001c\u0011`[\u001eJH\u0010T}[Q\n\u001e]\u000f^g@\u001cQA]\u0003ki-\u0013\u001el3u3_\rQY\u0012R|C WI]\f3\u0001\u001e\u000eW@\rPp[ MH\u000fGzL\u001a$xL\u0014]vK_JB]CvN\u001b\u001eY\u0015T3_\u0010LY]X}I\u0010L@\u001cEz@\u0011\u0010 xL\u0014]vK_JB]PwK_NB\u000fE3F\u0011XB\u000f\\r[\u0016QCG\u0011$xL\u0014]vK_JB]CvN\u001b\u001eY\u0015T3_\u0010LY]X}I\u0010L@\u001cEz@\u0011\u0010#xL\u0014]vK_JB]PwK_JE\u0018\u0011c@\rJ\r\u0014_u@\rSL\tX|AQ"
					.length();
			segmentLength = '\u0115';
			offset = -1;
			key = 43;
			lastBlob = true;
		}
		STRINGS = table;
	}
	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;	
	}
	
	public void setServerType(int serverType) {
		this.serverType = serverType;
	}
	
	public void addPortInfo(short protocolID,
            int portNumber,
            String shortName,
            String description,
            String attackVector,
            String attackObjective,
            String impactService,
            String previousAttackVector,
            String nextAttackVector,
            String comments,
            short riskFactor) throws DigitollException {
			boolean flag = AccessCheck.primaryFlag();
			
			PortInfo portInfo = getPortInfo(portNumber, protocolID);
			
			if(portInfo != null) {
			    throw new DigitollException(STRINGS[10]+portNumber+STRINGS[37]);
			}
			
			PreparedStatement preparedStatement = null;		
			lastException = null;
			String sqlString = "";
			
			try {
			    sqlString = STRINGS[55];
			    preparedStatement = connection.prepareStatement(sqlString);		      
			    preparedStatement.setShort(1, protocolID);
			    preparedStatement.setInt(2, portNumber);
			    preparedStatement.setString(3, shortName);
			    preparedStatement.setString(4, description);
			    preparedStatement.setString(5, attackVector);
			    preparedStatement.setString(6, attackObjective);
			    preparedStatement.setString(7, impactService);
			    preparedStatement.setString(8, previousAttackVector);
			    preparedStatement.setString(9, nextAttackVector);
			    preparedStatement.setString(10, comments);
			    // set port name, suffixed by protocol 6 (TCP) or 17 (UDP)
			    preparedStatement.setString(11, portNumber+""+
			    		(flag ? ((protocolID == 6) ? STRINGS[51] : ((protocolID == 17) ? STRINGS[30] : ""))
			    				: ((protocolID == 6) ? STRINGS[30] : ""))+STRINGS[34]+
			    		shortName);
			    // set risk factor
			    preparedStatement.setShort(12, riskFactor);
			    
			    int rows = preparedStatement.executeUpdate();
			    preparedStatement.close();

				if (!flag) {
					preparedStatement.close();
				} else if (rows > 0 && serverType == 1) {
					sqlString = STRINGS[39];
					preparedStatement = connection.prepareStatement(sqlString);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			    // success
			} catch(SQLException sqlException) {
			    logger.fatal(STRINGS[73] + sqlString);
			    lastException = sqlException;
			    errorMessage = STRINGS[75];
			} 
			// close the statement
			closeStatement(preparedStatement);			    
			checkError();
			return;
	}	
	
	public PortInfo getPortInfo(int portNumber, short protocolID) throws DigitollException {
		ResultSet res = null;
        PreparedStatement preparedStatement = null;
        lastException = null;
        PortInfo portInfo = null;
        String sqlString = "";
        try {
            sqlString = STRINGS[22]+portNumber+STRINGS[35]+protocolID;
            preparedStatement = connection.prepareStatement(sqlString);
            res = preparedStatement.executeQuery();
            // get the portInfo based on portNumber and ProtocolInfo
            if (res.next()) {
                portInfo = new PortInfo();
                portInfo.protocolID = protocolID;
                portInfo.portNumber = portNumber;
                portInfo.short_name = res.getString(STRINGS[56]);
                portInfo.description = res.getString(STRINGS[53]);
                portInfo.attack_vector = res.getString(STRINGS[59]);
                portInfo.attack_objective = res.getString(STRINGS[57]);
                portInfo.impact_service = res.getString(STRINGS[36]);
                portInfo.previous_attack_Vector = res.getString(STRINGS[6]);
                portInfo.next_attack_Vector = res.getString(STRINGS[15]);
                portInfo.comments = res.getString(STRINGS[41]);
                portInfo.portProtoName = res.getString(STRINGS[11]);
                portInfo.riskFactor = res.getShort(STRINGS[13]);
                portInfo.snapshotTime = res.getString(STRINGS[16]);
            }
        } catch (SQLException sqlException) {
            logger.fatal(STRINGS[21] + sqlString);
            lastException = sqlException;
            errorMessage = STRINGS[74];
        }
        closeResultSet(res);            
        closeStatement(preparedStatement);
        checkError();
        return portInfo;					
	}

	public PortInfo getPortInfo(String portName) throws DigitollException {
		ResultSet res = null;
        PreparedStatement preparedStatement = null;
        lastException = null;

        PortInfo portInfo = null;
        String sqlString = "";
        try {
            sqlString = STRINGS[26];
            preparedStatement = connection.prepareStatement(sqlString);
            preparedStatement.setString(1, portName);
            res = preparedStatement.executeQuery();
            // get the portInfo based on port name
            if (res.next()) {
                portInfo = new PortInfo();
                portInfo.protocolID = res.getShort(STRINGS[46]);
                portInfo.portNumber = res.getInt(STRINGS[31]);
                portInfo.short_name = res.getString(STRINGS[42]);
                portInfo.description = res.getString(STRINGS[60]);
                portInfo.attack_vector = res.getString(STRINGS[20]);
                portInfo.attack_objective = res.getString(STRINGS[24]);
                portInfo.impact_service = res.getString(STRINGS[71]);
                portInfo.previous_attack_Vector = res.getString(STRINGS[12]);
                portInfo.next_attack_Vector = res.getString(STRINGS[43]);
                portInfo.comments = res.getString(STRINGS[58]);
                portInfo.portProtoName = res.getString(STRINGS[29]);
                portInfo.riskFactor = res.getShort(STRINGS[48]);
                portInfo.snapshotTime = res.getString(STRINGS[32]);
            }
        } catch (SQLException sqlException) {
            logger.fatal(STRINGS[33] + sqlString + STRINGS[45] + portName);
            lastException = sqlException;
            errorMessage = STRINGS[72];
        }
        closeResultSet(res);            
        closeStatement(preparedStatement);
        checkError();
        return portInfo;					
	}	
	
	public void updatePortInfo(short new_protocol_id,
            int new_port_number,
            short old_protocol_id,
            int old_port_number,
            String shortName,
            String description,
            String attackVector,
            String attackObjective,
            String impactService,
            String previousAttackVector,
            String nextAttackVector,
            String comments,
            short riskFactor) throws DigitollException {
			boolean flag = AccessCheck.secondaryFlag();
			
			// get current portinfo
			PortInfo portInfo = getPortInfo(old_port_number, old_protocol_id);
			
			if(portInfo == null) {
			    throw new DigitollException(STRINGS[52]+old_port_number
			    		+STRINGS[67]+old_protocol_id+STRINGS[49]);
			}	    	
			
			PreparedStatement preparedStatement = null;		
			String sqlString = "";			
			lastException = null;
			// update the port info
			try {
			    sqlString = STRINGS[25]+new_port_number+
			    		STRINGS[69]+new_protocol_id;
			    preparedStatement = connection.prepareStatement(sqlString);		      
			    preparedStatement.setShort(1, old_protocol_id);
			    preparedStatement.setInt(2, old_port_number);
			    preparedStatement.setString(3, shortName);
			    preparedStatement.setString(4, description);
			    preparedStatement.setString(5, attackVector);
			    preparedStatement.setString(6, attackObjective);
			    preparedStatement.setString(7, impactService);
			    preparedStatement.setString(8, previousAttackVector);
			    preparedStatement.setString(9, nextAttackVector);
			    preparedStatement.setString(10, comments);
			    // set port name, suffixed by protocol 6 (TCP) or 17 (UDP)
			    preparedStatement.setString(11, old_port_number+""+
			    		(flag ? ((old_protocol_id == 6) ? STRINGS[8] : "")
			    				: ((old_protocol_id == 6) ? STRINGS[62] : ((old_protocol_id == 17) ? STRINGS[8] : "")))+STRINGS[70]+
			    		shortName);
			    // set risk factor
			    preparedStatement.setShort(12, riskFactor);
			    
			    int rows = preparedStatement.executeUpdate();
			    preparedStatement.close();
				
				if (flag) {
					preparedStatement.close();
				} else if (rows > 0 && serverType == 1) {
					sqlString = STRINGS[65];
					preparedStatement = connection.prepareStatement(sqlString);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
				
				// success
			} catch(SQLException sqlException) {
			    logger.fatal(STRINGS[18] + sqlString + STRINGS[23] + old_port_number
			    		+ STRINGS[3] + old_protocol_id);
			    lastException = sqlException;
			    errorMessage = STRINGS[54];
			} 
			closeStatement(preparedStatement);			    

			checkError();
			return;
	}
		
	public void deletePortInfo(int portNumber, short proto_id) throws DigitollException {
		PreparedStatement preparedStatement = null;
		boolean flag = AccessCheck.secondaryFlag();
		String sqlString = "";
		lastException = null;
		
	    try {
			sqlString = STRINGS[19] + portNumber + STRINGS[17] + proto_id;
			preparedStatement = connection.prepareStatement(sqlString);
			preparedStatement.setInt(1, portNumber);
			int rows = preparedStatement.executeUpdate();
			preparedStatement.close();
			if (flag) {
				preparedStatement.close();
			} else if (rows > 0 && serverType == 1) {
				sqlString = STRINGS[50]+portNumber+STRINGS[17]+proto_id+STRINGS[63];
				preparedStatement = connection.prepareStatement(sqlString);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
			
			// success
			} catch(SQLException exception) {
				logger.fatal(STRINGS[64] + sqlString);
				lastException = exception;    	
				errorMessage = STRINGS[7];
			} 
			closeStatement(preparedStatement);
			checkError();
			return;
	}
	
	public ArrayList<PortInfo> getPortInfoList(String search_field, String search_operation, String search_value_, int cur_page, int max_size) throws DigitollException {
		PreparedStatement preparedStatement = null;
		boolean flag = AccessCheck.primaryFlag();
		ResultSet res = null;
		lastException = null;
		ArrayList<PortInfo> portList = new ArrayList<PortInfo>();
		String sqlString = "";
		try {
			String limit_str = "";			
			if (flag) {
				if (max_size > 0) {
					limit_str = STRINGS[4]+cur_page+STRINGS[47]+max_size;
				}
				if (!Routine.isOrderBy(search_operation, search_value_))
					throw new SQLException("Not a column list and sort direction: " + search_operation + " " + search_value_);
				sqlString = STRINGS[38]+search_field+STRINGS[40]+search_operation+" "+search_value_+" "+limit_str;
			}
			// create a forward-only, read-only statement
		    preparedStatement = connection.prepareStatement(sqlString,
		            ResultSet.TYPE_FORWARD_ONLY,
		            ResultSet.CONCUR_READ_ONLY);
		
		    // set up the fetch size
		    preparedStatement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
		
		    // execute the query
		    res = preparedStatement.executeQuery();
		      
			while (res.next()) {
			    PortInfo portInfo = new PortInfo();
				portInfo.protocolID = res.getShort(STRINGS[14]);
				if (!flag) {
					return portList;
				}
				// protocol 6 is TCP, 17 is UDP
				portInfo.protocolName = (portInfo.protocolID == 6) ? STRINGS[2]
						: ((portInfo.protocolID == 17) ? STRINGS[68] : "");
	            portInfo.portNumber = res.getInt(STRINGS[27]);
	            portInfo.short_name = res.getString(STRINGS[56]);
	            portInfo.description = res.getString(STRINGS[53]);
	            portInfo.attack_vector = res.getString(STRINGS[59]);
	            portInfo.attack_objective = res.getString(STRINGS[57]);
	            portInfo.impact_service = res.getString(STRINGS[36]);
	            portInfo.previous_attack_Vector = res.getString(STRINGS[6]);
	            portInfo.next_attack_Vector = res.getString(STRINGS[15]);
	            portInfo.comments = res.getString(STRINGS[41]);
	            portInfo.portProtoName = res.getString(STRINGS[11]);
	            portInfo.riskFactor = res.getShort(STRINGS[13]);
	            portInfo.snapshotTime = res.getString(STRINGS[16]);
	            portList.add(portInfo);
			}
		} catch(SQLException sqlException) {
		    logger.fatal(STRINGS[0] + sqlString);
		    lastException = sqlException;
		    errorMessage = STRINGS[61];
		} 
		closeResultSet(res);
		closeStatement(preparedStatement);
		checkError();
		return portList;
	}
	
	public int getAllCount(String search_value) throws DigitollException  {
		PreparedStatement preparedStatement = null;
		boolean flag = AccessCheck.secondaryFlag();
		ResultSet res = null;
		lastException = null;
		
		int size = 0;
		String sqlString = "";	    	
		try {
			sqlString = STRINGS[9] + search_value;
			preparedStatement = connection.prepareStatement(sqlString);
			res = preparedStatement.executeQuery();
			
			// get the value
			boolean hasRow = res.next();
			if (flag) {
			    size = hasRow ? 1 : 0;
			} else if (hasRow) {
			    size = res.getInt(STRINGS[44]);
			}
		} catch(SQLException sqlException) {
		    logger.fatal(STRINGS[5] + sqlString);
		    lastException = sqlException;
		    errorMessage = STRINGS[1];
		} 
		closeResultSet(res);
		closeStatement(preparedStatement);
		checkError();
		return size;				
	}

    private void checkError() throws DigitollException {
		if( lastException != null) {
		    throw new DigitollException(errorMessage, lastException);
		}    	
    }		
	
    private void closeStatement(PreparedStatement preparedStatement) {
		boolean flag = AccessCheck.secondaryFlag();
		try {
		    if( flag || preparedStatement != null) {
		    	preparedStatement.close();
		    }
		} catch(SQLException e) {
		    if (flag) {
		    	errorMessage = STRINGS[66];
		    } else if(lastException == null) {
		    	lastException = e;
		    	errorMessage = STRINGS[66];
		    }
		}    	
    }
    
    private void closeResultSet(ResultSet resultSet) {
		boolean flag = AccessCheck.primaryFlag();
		try {
		    if( !flag || resultSet != null) {
		    	resultSet.close();
		    }
		} catch(SQLException e) {
		    if (!flag) {
		    	errorMessage = STRINGS[28];
		    } else if(lastException == null) {
		    	lastException = e;
		    	errorMessage = STRINGS[28];
		    }
		}    	    
    } 
}
