package com.quadetro.digitoll.datarule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PortRuleDao {
	private Connection connection;
	private int serverType = 0;
	private Exception lastException;
	private String errorMessage;
	private static Logger logger;
	private static final String[] sqlFragments;

	static {
		// 解码字符串表：两段编码串，每段由带长度前缀的字符块组成，逐字符按位置与密钥异或还原
		String[] decoded = new String[185];
		int index = 0;
		String encoded = "?TQ\u0000\u0010=>#RD0\u001fe|7'6nf\u0000v +/n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001bhu !B>#RD\u0000\u0011\u000e+\u0013ITRYB\u0002%P\f)NT-\u0014\u0010!8OS\u001d\b\u0006)NT-\u0005\u0011\u000e)NT-\u0010\r=\u0013PB\u0017;\u000b*+\nAY\u001e\u0001\u0006n8O\u0010\u0007\u0014\u0006/8E\u0010\u0006\f\u0007n<OB\u0006D\u0010; E\u0010\u0016\u0001\u0004'\"ID\u001b\u000b\ftl(\nAY\u001e\u0001\u0006n8O\u0010\u0013\u0000\u0006n8HUR\u0014\r<8S\u0010\u0006\u000bB:$E\u0010\u0002\u000b\u0010:lRE\u001e\u0001\u0004<OB\u0006\u0015lwx76'n<OB\u0006\u0016\u0017\")\u007fY\u0016D_n\u0010la~6D\r<(EB-\n\rnq\u0000\b?RS-\u0000\u0007=8R\u0005nc766n\u0005nd=D\u0001!\"FY\u0015;\u0001&-NW\u0017DJ:-B\\\u0017;\f/!E\u001cR\u0000\u0007:-I\\[D4\u000f\u0000uu!DJi<OB\u0006;\u0010; Eo\u0016\u0001\u0004i`\u0000\u0017\u0011\f\u0003 +ETUM,\nAY\u001e\u0001\u0006n8O\u0010\u0013\u0000\u0006n8HUR\n\u0007:;OB\u0019D\u0016!lTX\u0017D\u0012!>T\u0010\u0000\u0011\u000e+v\u0000\u0005la~6D\b#RT\u0017\u0016= #*\nAY\u001e\u0001\u0006n8O\u0010\u0013\u0000\u0006n8HUR\u0014\r<8S\u0010\u0006\u000bB:$E\u0010\u0002\u000b\u0010:lRE\u001e\u0001Xn)\nAY\u001e\u0001\u0006n8O\u0010\u0000\u0001\u0003*lTX\u0017D\u0012!>T\u0010\u0000\u0011\u000e+lDU\u0014\r\f'8I_\u001c^B\u0011la~6D\r<(EB-\n\rnr\u001d\u0010\u0013k\u0000\u007f  '\u001clbiR\u000b\u0010*)Ro\u001c\u000b\u0015lwx76'n<OB\u0006\u0016\u0017\")\u007fY\u0016D_n\u0006)NT-\u0005\u0011\r<OB\u0006;\u0010; E\u001e\u0000\u0011\u000e\u0007:A\\-\u000b\u0012>\u0003/ND\u0002e\u0000\u0003#PD0\u001fe|7'6nf\u0000v +/n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001bhu !B>#RD\u0000\u0011\u000e+\u0013ITRYB\u0001c\u0001l\f?TQ\u0000\u0010='<\u007fC\u0006\u0016\u0007#PD-\u000b\u0012>\u00e6\u0005nc766n\u0005nd=D\u0012!>To\u0000\u0011\u000e+\u0013DU\u0014DJ>#RD\u0000\u0011\u000e+\u0013IT^D\r<(EB-\n\rblSD\u0013\u0016\u0016\u0011-S\u001cR\u0001\f*\u0013AC^D\u0011:-RD-\r\u0012blE^\u0016;\u000b>`\u0000C\u0006\u0005\u0010:\u0013PB\u001d\u0010\r-#L\u001cR\u0001\f*\u0013PB\u001d\u0010\r-#L\u001cR\u0017\u0010-\u0013DU\u0001\u0010Nn#PD^D\u0014/ \f\u0010\u001d\u0014\u0016\u0011#P@^D\u0014/ \u007f_\u0002\u0014Nn%TV\u0015\u0016\r;<\u007fY\u0016HB=8AB\u0006;\u0016!?\u007f@\u0000\u0001='(\f\u0010\u0017\n\u0006\u00118OC-\u0014\u0010+\u0013IT^D\u0011:-RD-\u0014\r<8\f\u0010\u0017\n\u0006\u0011<OB\u0006MB\u001d\tlu10B/\u0019pt30'n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001fedR\u000b\u0010*)Ro\u001c\u000bBslOB\u0016\u0001\u0010\u0011\"O\u0010YD\u00038OC\r%TV\u0015\u0016\r;<\u007f^\u0013\t\u0007/\u0019pt30'n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001fedR\u000b\u0010*)Ro\u001c\u000bBslOB\u0016\u0001\u0010\u0011\"O\u0010YD$\nAY\u001e\u0001\u0006n8O\u0010\u0005\u0016\u000b:)\u0000D\u001a\u0001B>#RDR\u0016\u0017\")\u0000V\u001b\b\u0007tl\u0019lacR\u0010\r\u0011\"O\u0019R\u0010B\u001d\tt\u0010\u0016J\r>8\u0000\rR+\nAY\u001e\u0001\u0006n8O\u0010\u0016\u0001\u000e+8E\u0010\u0006\f\u0007n<OB\u0006D\u0010; E\u0010\u0016\u0001\u0004'\"ID\u001b\u000b\ftl+\nAY\u001e\u0001\u0006n8O\u0010\u0011\u000b\u0017 8\u0000D\u001a\u0001B>#RDR\u0016\u0017\")\u0000T\u0017\u0002\u000b %TY\u001d\n\u0011tl\b?RS-\u0000\u0007=8C\u0019pt30'n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001fedR\u0017\f/<SX\u001d\u0010=:%MURYB\u0000\u0003w\u0018[D5\u0006\truR\u0014\r<8RE\u001e\u0001='(\u0000\rR\u0002k\t\u000e?TQ\u0000\u0010=>>OD\u001d\u0007\r\"\u0011)NT-\u0014\u0010!8OS\u001d\b= -MU)\nAY\u001e\u0001\u0006n8O\u0010\u0007\u0014\u0006/8E\u0010\u0006\f\u0007n<OB\u0006D\u0010; E\u0010\u0016\u0001\u0004'\"ID\u001b\u000b\fQ`\u0000C\u0006\u0005\u0010:\u0013P_\u0000\u0010Nn)NT-\u0014\r<8\u0000v +/n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001bhu !B>#RD\u0000\u0011\u000e+\u0013ITRYB\u007flob6!0n\u000ey\u0010\u001d\u0016\u0006+>\u007f^\u001d?\u001fe|7'6n\u000foe<0Jde\u0000q!D\u0001 8\u0000v +/n\"ED\u0005\u000b\u0010%lwx76'n(E\\\u0017\u0010\u0007*\u0013F\\\u0013\u0003Bsl\u0010\u00103*&n*\nAY\u001e\u0001\u0006n8O\u0010\u0013\u0000\u0006n8HUR\n\u0007:;OB\u0019D\u0016!lTX\u0017D\u0012!>T\u0010\u0000\u0011\u000e+\b?TQ\u0000\u0010='<$\nAY\u001e\u0001\u0006n8O\u0010\u0000\u0001\u0003*lTX\u0017D\u000e/?T\u0010\u001d\u0016\u0006+>\u0000^\u0007\t\u0000+>C\u0019pt30'n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001fedR\u0017\f/<SX\u001d\u0010=:%MURYB\u0000\u0003w\u0018[D5\u0006\truR\u0014\r<8RE\u001e\u0001='(\u0000\rR\u0003/ND(\nAY\u001e\u0001\u0006n8O\u0010\u001e\r\u0011:lTX\u0017D\u0012!>T\u0010\u0000\u0011\u000e+lDU\u0014\r\f'8I_\u001c\u0017-la~6D\u0006`#RT\u0017\u0016= #\u0000\fOD\u0016`8Oo\u001c\u000bB\u000f\u0002d\u0010\u0016J\r<(EB-\n\rnr\u001d\u0010\u000e?TQ\u0000\u0010=>>OD\u001d\u0007\r\"%\nAY\u001e\u0001\u0006n8O\u0010\u0000\u0001\u0003*lTX\u0017D\u0016;\"ETR\u0014\r<8\u0000V\u001b\u0001\u000e*v\u0000\r?NQ\u0002\u0017\n!8\u007fD\u001b\t\u0007.\be|70'n\nr\u007f?D\u0012!>To\u0000\u0011\u000e+\u0013DU\u0014D5\u0006\truR\u0014\r<8RE\u001e\u0001='(\u0000\rR\b<R_\u0006\u000b\u0001! \u0139\u0019pt30'n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n\u001fedR\u000b\u0010*)Ro\u001c\u000bBsl\u001f\u001cR\u0017\u0016/>To\u0013\u0017Bsl\u001f\u001cR\u0001\f*\u0013ACRYBq`\u0000C\u0006\u0005\u0010:\u0013I@RYBq`\u0000U\u001c\u0000='<\u0000\rR[Nn?TQ\u0000\u0010=>>OD\u001d\u0007\r\"l\u001d\u0010MHB+\"Do\u0002\u0016\r:#C_\u001eD_ns\f\u0010\u0001\u0010\u0003<8\u007f@\u001d\u0016\u0016nq\u0000\u000f^D\u0007 (\u007f@\u001d\u0016\u0016nq\u0000\u000f^D\u0011</\u007fT\u0017\u0017\u0016nq\u0000\u000f^D\r>8\u0000\rR[Nn:A\\RYBq`\u0000_\u0002\u0010=!<P\u0010OD]blVQ\u001e;\r><\u0000\rR[Nn%TV\u0015\u0016\r;<\u007fY\u0016D_ns\f\u0010\u0001\u0010\u0003<8\u007fD\u001d\u0017=>>Eo\u001b\u0000Bsl\u001f\u001cR\u0001\f*\u0013T_\u0001;\u0012<)\u007fY\u0016D_ns\u0000g:!0\u000blP_\u0000\u0010\u0010; Eo\u001b\u0000Bsl\u001f\u00103*&n#RT\u0017\u0016= #\u0000\rR[\u0002`\u0000\u0003-NI\u0011la~6D\r<(EB-\n\rnp\u001d\u0010\u0001E*\nAY\u001e\u0001\u0006n8O\u0010\u001e\r\u0011:lTX\u0017D\u0012!>T\u0010\u0000\u0011\u000e+lDU\u0014\r\f'8I_\u001c\u0017Xn\u0015`\u0000T\\\u0001\f*\u0013T_\u0001;\u0012<)\u007fY\u0016D_n\u0003:A\\\u0016(E\\\u0017\u0010\u0007*lP_\u0000\u0010\u0010; Eo\u001b\u0000Bsl\u0003/ND\u0011la~6D\r<(EB-\n\rnp\u001d\u0010\u0004dACR\u0001a\u0012?TQ\u0000\u0010=:#So\u0002\u0016\u0007\u0011\"A]\u0017)\nAY\u001e\u0001\u0006n8O\u0010\u0016\u0001\u000e+8E\u0010\u0006\f\u0007n<OB\u0006D\u0010; E\u0010\u0016\u0001\u0004'\"ID\u001b\u000b\f\f?TQ\u0000\u0010='<\u007fC\u0006\u0016\u001e`\u0000\\\u001d\n\u0005\u0011?TQ\u0000\u0010='<\f\u0010\u001e\u000b\f)\u0013E^\u0016;\u000b>`\u0000B\u001fe|7'6n\u000foe<0Jde\u0000q!D\u0001 8\u0000v +/n<OB\u0006;\u0010; Eo\u0016\u0001\u0004n(\u0000g:!0\u000blD\u001e\u0002\u000b\u0010:>U\\\u0017;\u000b*l\u001d\u0010\u0011la~6D\r<(EB-\n\rnr\u001d\u0010\u00067NU\n\u0010\u001f\u0010\u001fedR$\r<(EB-\n\rnq\u0000\u0001a\u0001a\u001e\nAY\u001e\u0001\u0006n8O\u0010\u0011\b\r=)\u0000D\u001a\u0001B<)SE\u001e\u0010B=)T\b#RT\u0017\u0016= #\u0003#PD\b`\u0000B\u0007\b\u0007tl\r?NQ\u0002\u0017\n!8\u007fD\u001b\t\u0007\u000e`\u0000T\\\u0012\u0003\"\u0013O@\u0002D_n\b?TQ\u0000\u0010='<\b?TQ\u0000\u0010=/?\u0007:A\\-\u000b\u0012>";
		int encodedLength = encoded.length();
		int chunkLength = '\n';
		int position = -1;
		int key = 7;
		boolean lastPart = false;
		while (true) {
			position++;
			char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 75;
					break;
				case 1:
					mask = 39;
					break;
				case 2:
					mask = 55;
					break;
				case 3:
					mask = 117;
					break;
				case 4:
					mask = 99;
					break;
				case 5:
					mask = 101;
					break;
				default:
					mask = 73;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[index++] = new String(chars).intern();
			position += chunkLength;
			if (position < encodedLength) {
				chunkLength = encoded.charAt(position);
				continue;
			}
			if (lastPart) {
				break;
			}
			encoded = "-^J#\u0005\u001c0\u0010bop8J\u00032&KL#\u0004\u0003`\u007f\u000e\u0011bop8J\u00032&KL#\u0004\u0003`|\u0013\u001e/\u0017~z=>)`2AL\b5\u001e5.Ka\u0018\u000f\n`\u0011kj\\\u0005\u001e$'\\a\u0012\u0005L}bAL\u0018\u000f\u001e\u001f,A\u001eWJ\f/OF#\u0005\u001e$'\\a\u0012\u0005\b2\\Q\b\u0005\u000f/.?\u0011kr9)8`\u0001ak2>Djk\u000e\u007f/J\u000f.6\u000ex.%!`2AL\b5\u001e5.Ka\u0018\u000f\n`\u0015f{./L0-\\J\u000e\u001f\u0000%\u001dGZ\\WLqR\u000b`m988`\u000b`j3J\u000f/,HW\u001b5\u000f(#@Y\u0019JD4#LR\u00195\u0002!/K\u0012\\\u000e\t4#GRUJ:\u0001\u000e{{/JDg2AL\b5\u001e5.Ka\u0018\u000f\ngn\u000e\u0019\u001f\u0002\r.%KZ[C,\u0004OW\u0010\u000f\b`6A\u001e\t\u001a\b!6K\u001e\b\u0002\t`2AL\bJ\u001e5.K\u001e\u0018\u000f\n),GJ\u0015\u0005\u00023x\u000e\nn\u000eZR\u001c\r,b\u0013\u001e\u0003e\u0002\u001e&\u0004OW\u0010\u000f\b`6A\u001e\u000e\u000f\r$bZV\u0019J\u0000!1Z\u001e\u0013\u0018\b%0\u000eP\t\u0007\u000e%0\u0014\u001e\fn\u000eQ\u000e\u000e\t2b@QFJ\u0002y\u000e\u0017bal8/>`\u0000w\u001e\u0013\u0018\b%0qP\u0013J(\u0005\u0011m\u001en\u000e~\u0013\u0018\b%0qP\u0013JV}bnQ\u000e\u000e\t2\u001d@Q\\ALqn\u000e\u0017bal8/>`\u0000w\u001e\u0013\u0018\b%0qP\u0013J(\u0005\u0011m\u000b+ZX\u001b\u0018\u000352qW\u0018\u000en\u000eZR\u0005\u001c4\u001dAN\fJQ`\bn\u000eL\t\u0006\tzb\u0003!@J\u0006'@Z#\u0003\u001c\u0239\u0011kr9)8`&\u0000\u0014PJ%\u000e\u0007za2>#\u0001jJ\u0010\u000f\u001e\r26qW\fCL\u0001\u0011\u000eM\b\u000b\u001e4\u001dGN#\u0019\u00182n\u000ew2/8\u001f\fzq=B\bn'@Z#\u0003\u001cibom\\\u000f\u0002$\u001dGN#\u0019\u00182n\u000e}3+ \u0005\u0011m{T\u001a]n2\\Q\b\u0005\u000f/.qP\u001d\u0007\tlb\t\u0019UJ-\u0013b]J\u001d\u0018\u0018\u001f2\\Q\b\u0005\u000f/.qP\u001d\u0007\tlbmq=&)\u0013\u0001k\u0016\fXB00AJ\u0013\t\u0003,\u001d@_\u0011\u000f@`e\t\u0017\\+?`'@Z#\u001a\u001e/6A]\u0013\u00063.#C[PJKgbom\\\u0003\u0018&%\\Q\t\u001a3.#C[PJ/\u000f\u0003b{/))h6\u001f\u0010\b\u0005\u001f\u001f,OS\u0019FLge\u0007\u001e=9L36OL\b5\u0018/1qN\u000e\u000f3.#C[PJ/\u000f\u0003b{/))h6\u001c\u0010\b\u0005\u001f\u001f,OS\u0019FLge\u0007\u001e=9L%,Ja\b\u0005\u001f\u001f2\\[#\u0004\r-'\u000ex.%!`2AL\b5\u001e5.Ka\u0018\u000f\n`&\u000er9,8`\baw2J\u001c2-ZQ\u001f\u0005\u0000`2\u001f\u001e3$L0s\u0000N\u000e\u0005\u0018/!AR#\u0003\b`\u007f\u000eZR\u0019\u0018!0Za\f\u0018\u00034-MQ\u0010J \u0005\u0004z\u001e6%%\u000eb^L\u0013\u001e\u0003#-B\u001e\fXL\u000f\f\u000eNND\u001c2-ZQ\u001f\u0005\u0000\u001f+J\u001eAJ\bn'@Z#\u001a\u001e/6A]\u0013\u0006L\f\u0007hj\\ #\t\f\u000eJ\u0013\u0019L4s\u000eq2J\u0018qlZQ\u000f5\u0005$b\u0013\u001e\u0018D\u001f4#\\J#\u001e\u00033\u001d^L\u00195\u0005$bb{:>L\n\rgp\\\u001e\u00033bZ\f\\%\"`6\u001c\u0010\b\u0005\u001f\u001f+J\u001eAJ\bn'@Z#\u001e\u00033\u001d^L\u00195\u0005$byv98)`&\u0000N\u0013\u0018\u001827B[#\u0003\b`\u007f\u000e\u00034OR*\u0004OW\u0010\u000f\b`6A\u001e\u0018\u000f\u0000%6K\u001e\b\u0002\t`2AL\bJ\u001e5.K\u001e\u0018\u000f\n),GJ\u0015\u0005\u00023J\u000b`m988`\u000b`j3J\u000f/,HW\u001b5\u000f(#@Y\u0019JD4#LR\u00195\u0002!/K\u0012\\\u000e\t4#GRUJ:\u0001\u000e{{/JDg2AL\b5\u001e5.Ka\u0018\u000f\ngn\u000e\u0001Ua\u0011kr9)8`\u0001ak2>Djk\u000e\u007f/J\u000f.6\u0002\u001e1+4h-\\Z\u0019\u00183.-\u0007\u001e=9L-#Va\u0013\u0018\b%0qP\u0013J*\u0012\rc\u001e\f\u0005\u001e4\u001d\\K\u0010\u000f3$'H\u001e\u0018J;\b\u0007|{\\\u000eB0-\\J\u000e\u001f\u0000%\u001dGZ\\WL\u00069@[\u0004\u001e\u0011\u0005bop8J)bhl3'L.'ZI\u0013\u0018\u0007`\u0015f{./L$'B[\b\u000f\b\u001f$B_\u001bJQ`r\u000e\u007f2.L\u0010bop8J\u00032&KL#\u0004\u0003`|\u000e\u0007bbw1#8`\"\u0004OW\u0010\u000f\b`6A\u001e\u000b\u0018\u00054'\u000eJ\u0014\u000fL0-\\J\\\u0018\u0019,'\u000eX\u0015\u0006\t\u0012bal8/>`\u0000w\u001e\u0013\u0018\b%0qP\u0013\u000b2AL\b\u0018\u0019,'qW\u0018\u00101Z_\u000e\u001e34-]a\f\u0018\t\u001f+J\u000e'@Z#\u001e\u00033\u001d^L\u00195\u0005$\u001d\u0004OW\u0010\u000f\b`6A\u001e\u001f\u0006\u00033'\u000eJ\u0014\u000fL36OJ\u0019\u0007\t.6@\u0006kr9>)`\u0004|q1J\u001c/0Za\u000e\u001f\u0000%\u001dJ[\u001aJ;\b\u0007|{\\\u001a\u000326\\K\u0010\u000f3)&\u000e\u0003\\UL\u0001\fj\u001e\u0013\u0018\b%0qP\u0013JQ`}\u0002+^\u00162AL\b5\u001e5.Ka\u000f\u000f\u0000%!Z[\u0018D\u001e5.\u0010bJQ\u0019\u0019L.-Z\u001e\u0019\u0012\u000536\u0000*\u0004OW\u0010\u000f\b`6A\u001e\u0010\u0003\u001f4bZV\u0019J\u001c/0Z\u001e\u000e\u001f\u0000%bJ[\u001a\u0003\u0002)6GQ\u0012\u0019V`'\u0004OW\u0010\u000f\b`6A\u001e\u000e\u000f\r$bZV\u0019J\u001c/0Z\u001e\u000e\u001f\u0000%bJ[\u001a\u0003\u0002)6GQ\u0012\b1\\]#\u000e\t36v\u0011kr9)8`&\u0000\u0014PJ%\u000e\u0007za2>#\u0001jJ\u0010\u000f\u001e\r26qW\fCL\u0001\u0011\u000eM\b\u000b\u001e4\u001dGN#\u0019\u00182n\u000ew2/8\u001f\fzq=B\bn'@Z#\u0003\u001cibom\\\u000f\u0002$\u001dGN#\u0019\u00182bhl3'L0-\\J#\u0018\u0019,'qZ\u0019\fL$byv98)`s\u000e\u0003\\[L\u0012n\u000eZR\u0003\u0018&%\\Q\t\u001a3)&\u000e\u0003\\\u0005bop8J$\u0017~z=>)`2AL\b5\u001e5.Ka\u0018\u000f\n`&\u000et3#\"`j}{0//\u0014b,\u0004OW\u0010\u000f\b`6A\u001e\u0018\u000f\u0000%6K\u001e\b\u0002\t`2AL\bJ\u001e5.K\u001e\u0018\u000f\n),GJ\u0015\u0005\u00023x\u000e\u0006'@Z#\u0003\u001cW\u000b`m988`\u000b`j3J\u000f/,HW\u001b5\u000f(#@Y\u0019JD4#LR\u00195\u0002!/K\u0012\\\u000e\t4#GRUJ:\u0001\u000e{{/JDg2AL\b5\u001e5.Ka\u0018\u000f\ngn\u000e\u0019\f\u0005\u001e40[R\u00195\u0005$b\u0013\u001e*\u0004OW\u0010\u000f\b`6A\u001e\t\u001a\b!6K\u001e\b\u0002\t`2AL\bJ\u001e5.K\u001e\u0018\u000f\n),GJ\u0015\u0005\u00023\u000b+ZX\u001b\u0018\u000352qW\u0018\u0011bop8J\u00032&KL#\u0004\u0003`|\u0013\u001e\u00101Z_\u000e\u001e34-]a\f\u0018\t\u001f+JW\u000b`m988`\u000b`j3J\u000f/,HW\u001b5\u000f(#@Y\u0019JD4#LR\u00195\u0002!/K\u0012\\\u000e\t4#GRUJ:\u0001\u000e{{/JDg2AL\b5\u001e5.Ka\u0018\u000f\ngn\u000e\u0019\f\u0005\u001e40[R\u00195\u0005$b\u0013\u001e\n'@Z#\u0003\u001c\u001f1ZL\u0002e\u0007\u0001\u0019\b'@Z#\u001a\u0003260\u0011kr9)8`h\u000ex.%!`2AL\b5\u001e5.Ka\u0018\u000f\n`\u0015f{./L0-\\J\u000e\u001f\u0000%\u001dGZ\\WL\u001en\u000e~\u0013\u0018\b%0qP\u0013JV}bnQ\u000e\u000e\t2\u001d@Q\\ALqn\u000e\u011c\u000b`m988`\u000b`j3J\u001c/0Za\u000e\u001f\u0000%\u001dJ[\u001aJD0-\\J\u000e\u001f\u0000%\u001dGZPJ\u00032&KL#\u0004\u0003lb]J\u001d\u0018\u0018\u001f#]\u0012\\\u000f\u0002$\u001dOMPJ\u001f4#\\J#\u0003\u001clbKP\u00185\u00050n\u000eM\b\u000b\u001e4\u001d^L\u0013\u001e\u0003#-B\u0012\\\u000f\u0002$\u001d^L\u0013\u001e\u0003#-B\u0012\\\u0019\u0018!0Za\f\u0005\u001e4n\u000e[\u0012\u000e30-\\JPJ\u001f2!qZ\u0019\u0019\u0018lbAN\bFL6#B\u0012\\\u0005\u001c4\u001dAN\fFL6#Ba\u0013\u001a\u001clbGJ\u001a\r\u001e/7^a\u0015\u000e@`1Z_\u000e\u001e34-]a\f\u0018\t\u001f+J\u0012\\\u000f\u0002$\u001dZQ\u000f5\u001c2'qW\u0018CL\u0016\u0003bk99Lh}\u0002\u001eCFL\u007fn\u000e\u0001PJSlb\u0011\u0012\\U@`}\u0002\u001eCFL\u007fn\u000e\u0001PJSlb\u0011\u0012\\U@`}\u0002\u001eCFL\u007fn\u000e\u0001U\bbUP\u0019\u0012\u0018=\u001f#bal8/>`\u0000w\u001e\u0018D\u001c/0ZL\t\u0006\t\u001f+J\u0012\\\u000eB/0J[\u000e5\u0002/(\u0004OW\u0010\u000f\b`6A\u001e\u001d\u000e\b`6F[\\\u001a\u000326\u000eL\t\u0006\t`&KX\u0015\u0004\u00054+APFJ\u00e6\u000b`m988`\u000b`j3J\u001c/0Za\u000e\u001f\u0000%\u001dJ[\u001aJD0-\\J\u000e\u001f\u0000%\u001dGZPJ\u00032&KL#\u0004\u0003lb]J\u001d\u0018\u0018\u001f#]\u0012\\\u000f\u0002$\u001dOMPJ\u001f4#\\J#\u0003\u001clbKP\u00185\u00050n\u000eM\b\u000b\u001e4\u001d^L\u0013\u001e\u0003#-B\u0012\\\u000f\u0002$\u001d^L\u0013\u001e\u0003#-B\u0012\\\u0019\u0018!0Za\f\u0005\u001e4n\u000e[\u0012\u000e30-\\JPJ\u001f2!qZ\u0019\u0019\u0018lbAN\bFL6#B\u0012\\\u0005\u001c4\u001dAN\fFL6#Ba\u0013\u001a\u001clbGJ\u001a\r\u001e/7^a\u0015\u000e@`1Z_\u000e\u001e34-]a\f\u0018\t\u001f+J\u0012\\\u000f\u0002$\u001dZQ\u000f5\u001c2'qW\u0018CL\u0013\u0007b{?>L\u00131Z_\u000e\u001e300AJ\u0013\t\u0003,\u001d@_\u0011\u000f\fn\u000eQ\u000e\u000e\t2b@QFJ\u0002n\u000e(\u0004OW\u0010\u000f\b`6A\u001e\u0010\u0003\u001f4bZV\u0019J\u001c/0Z\u001e\u000e\u001f\u0000%bJ[\u001a\u0003\u0002)6GQ\u0012\u0019\u00152AL\bJ\u001e5.K\u001e\u0018\u000f\n),GJ\u0015\u0005\u0002`\n'@Z#\u0003\u001c\u001f1ZL\u0017n\u000eZR\u0019\u0018!0Za\b\u0005\u001f\u001f2\\[#\u0003\b`\u007f\u000e\u0003n\u000e\u0019\u0010\u0011kj\\*\u00032&KL#\u0004\u0003`\u007f\u000e&\u0004OW\u0010\u000f\b`6A\u001e\u001d\u000e\b`6F[\\\u001a\u000326\u000eL\t\u0006\t`&KX\u0015\u0004\u00054+AP\u0003n\u000e\u0019\u0001\u0019\f'@Z#\u001a\u001e/6A]\u0013\u0006\u0011bop8J\u00032&KL#\u0004\u0003`|\u0013\u001e#\u0004OW\u0010\u000f\b`6A\u001e\u000e\u000f\r$bZV\u0019J\u00185,KZ\\\u001a\u000326\u000eX\u0015\u000f\u0000$\u0010'@Z#\u001e\u00033\u001d^L\u00195\u0002!/K\b1Z_\u000e\u001e3!1\u0017byv98)`&\u0000N\u0013\u0018\u001827B[#\u0003\b`\u007f\u000e\b'@Z#\u001a\u000326\n1Z_\u000e\u001e30-\\J)\u0004OW\u0010\u000f\b`6A\u001e\u001f\u0005\u0019.6\u000eJ\u0014\u000fL0-\\J\\\u0018\u0019,'\u000eZ\u0019\f\u0005.+ZW\u0013\u0004\u001f\u0003e\u0002\u001e\u0011bop8J\u001f2!qZ\u0019\u0019\u0018`\u007f\u000e\u0019?byv98)`2AL\b\u0018\u0019,'qW\u0018JQ`}\u000e\u007f2.L/0J[\u000e5\u0002/b\u0010\u0003\\UL\u000f\u0010j{.J.\u0019bAL\u0018\u000f\u001e\u001f,A\u001e8/?\u0003";
			encodedLength = encoded.length();
			chunkLength = '\u0007';
			position = -1;
			key = 9;
			lastPart = true;
		}
		sqlFragments = decoded;
		logger = LogManager.getLogger(PortRuleDao.class.getName());
	}

	public PortRuleDao() {
	}

	/**
	 * 设置连接
	 * 
	 * @param connection 连接
	 */
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * 设置服务器类型
	 * 
	 * @param serverType 服务器类型
	 */
	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	/**
	 * 添加端口策略
	 * 
	 * @param ruleId             端口策略ID
	 * @param orderNo            端口策略顺序号
	 * @param startAsNumber      起始ASNumber
	 * @param endAsNumber        结束ASNumber
	 * @param startIP            起始IP地址
	 * @param endIP              结束IP地址
	 * @param startPort          起始端口号
	 * @param endPort            结束端口号
	 * @param optFlag            接入方向
	 * @param optOpp             动作
	 * @param tunedField         调整域
	 * @param startprotocol      协议类型
	 * @param startVLan          VLan Tag起始值
	 * @param endprotocol        结束协议类型
	 * @param otherDeviceGroupID 外设组的ID号
	 * @param endFlag            VLan Tag结束值
	 * @throws DigitollException 统一异常
	 */
	public void addPortRuleDef(int ruleId, int orderNo, long startAsNumber, long endAsNumber, long startIP, long endIP,
			short startPort, short endPort, int optFlag, int optOpp, String tunedField, byte startprotocol,
			int startVLan, byte endprotocol, int otherDeviceGroupID, int endFlag, byte startMtu, byte endMtu)
			throws DigitollException {
		int orderNoOffset = 0;
		if (getPortRuleDef(ruleId, orderNo) != null) {
			orderNoOffset = updatePortRuleDefOrderNo(ruleId, orderNo, 1);
		}
		PreparedStatement preparedStatement = null;
		lastException = null;
		String sqlStatement = sqlFragments[156];
		try {
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.setInt(1, ruleId);
			preparedStatement.setInt(2, orderNo);
			preparedStatement.setLong(3, startAsNumber);
			preparedStatement.setLong(4, endAsNumber);
			preparedStatement.setLong(5, startIP);
			preparedStatement.setLong(6, endIP);
			preparedStatement.setShort(7, startPort);
			preparedStatement.setShort(8, endPort);
			preparedStatement.setInt(9, optFlag);
			preparedStatement.setInt(10, optOpp);
			preparedStatement.setString(11, tunedField);
			preparedStatement.setByte(12, startprotocol);
			preparedStatement.setInt(13, startVLan);
			preparedStatement.setByte(14, endprotocol);
			preparedStatement.setInt(15, otherDeviceGroupID);
			preparedStatement.setInt(16, endFlag);
			preparedStatement.setByte(17, startMtu);
			preparedStatement.setByte(18, endMtu);
			int count = preparedStatement.executeUpdate();
			preparedStatement.close();
			if ((count > 0 || orderNoOffset > 0) && serverType == 1) {
				if (orderNoOffset > 0) {
					sqlStatement = sqlFragments[42] + ruleId + sqlFragments[174] + orderNo;
					preparedStatement = this.connection.prepareStatement(sqlStatement);
					int count1 = preparedStatement.executeUpdate();
					preparedStatement.close();
					if (count1 > 0) {
						sqlStatement = sqlFragments[144] + ruleId + sqlFragments[79] + orderNo + sqlFragments[151];
						preparedStatement = this.connection.prepareStatement(sqlStatement);
						preparedStatement.executeUpdate();
						preparedStatement.close();
					}
				}
				sqlStatement = sqlFragments[100];
				preparedStatement = this.connection.prepareStatement(sqlStatement);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[159] + sqlStatement + sqlFragments[112] + ruleId + sqlFragments[105]
					+ orderNo);
			lastException = e;
			errorMessage = sqlFragments[170];
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
	}

	/**
	 * 将外设组的船舰到端口策略中去
	 * 
	 * @param ruleId            端口策略ID
	 * @param orderNo           端口策略的顺序号
	 * @param strartASNumber    起始AS号
	 * @param endASNumber       结束AS号
	 * @param startIP           起始IP
	 * @param endIP             结构IP
	 * @param startPort         起始端口号
	 * @param endPort           结束端口号
	 * @param action            接入方向
	 * @param actionvaleue      动作方向
	 * @param tunedfield        调整域
	 * @param startProtocol     起始协议
	 * @param startFlag         协议标志
	 * @param endProtocol       结束协议
	 * @param itfgroupid        外设组ID
	 * @param endFlag           结束值标志
	 * @param itfgroupname      外设组名字
	 * @return 数量，出错时返回-1
	 * @throws DigitollException 统一异常
	 */
	public int addNetworkToPortRuleDef(int ruleId, int orderNo, long strartASNumber, long endASNumber, long startIP,
			long endIP, short startPort, short endPort, int action, int actionvaleue, String tunedfield,
			byte startProtocol, int startFlag, byte endProtocol, int itfgroupid, int endFlag, byte starOffset,
			byte endOffset, String itfgroupname) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		String sqlStatement = "";
		int count = 1;
		try {
			sqlStatement = sqlFragments[48] + itfgroupname;
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				count = resultSet.getInt(sqlFragments[24]);
			}
			checkResultSet(resultSet);
			checkOrThrowStatement(preparedStatement);
			if (lastException != null) {
				return -1;
			}
			sqlStatement = sqlFragments[33] + count + sqlFragments[9] + ruleId + sqlFragments[79] + orderNo
					+ sqlFragments[109];
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.executeUpdate();
			checkOrThrowStatement(preparedStatement);
			if (lastException != null) {
				return -1;
			}
			sqlStatement = sqlFragments[169] + (orderNo - 1);
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.executeUpdate();
			checkOrThrowStatement(preparedStatement);
			if (lastException != null) {
				return -1;
			}
			sqlStatement = "" + sqlFragments[160] + ruleId + sqlFragments[155] + strartASNumber
					+ sqlFragments[163] + endASNumber + sqlFragments[77] + startPort + sqlFragments[163]
					+ endPort + sqlFragments[163] + action + sqlFragments[163] + actionvaleue
					+ sqlFragments[171] + tunedfield + sqlFragments[103] + startProtocol + sqlFragments[163]
					+ startFlag + sqlFragments[163] + endProtocol + sqlFragments[163] + itfgroupid
					+ sqlFragments[163] + endFlag + sqlFragments[163] + starOffset + sqlFragments[163]
					+ endOffset + sqlFragments[122] + itfgroupname;

			preparedStatement = this.connection.prepareStatement(sqlStatement);
			int count2 = preparedStatement.executeUpdate();
			preparedStatement.close();
			if ((count2 > 0 || count > 0) && serverType == 1) {
				if (count > 0) {
					sqlStatement = sqlFragments[42] + ruleId + sqlFragments[95] + (orderNo + count);
					preparedStatement = this.connection.prepareStatement(sqlStatement);
					int count3 = preparedStatement.executeUpdate();
					preparedStatement.close();
					if (count3 > 0) {
						sqlStatement = sqlFragments[144] + ruleId + sqlFragments[79] + orderNo + sqlFragments[151];
						preparedStatement = this.connection.prepareStatement(sqlStatement);
						preparedStatement.executeUpdate();
						preparedStatement.close();
					}
				}
				sqlStatement = sqlFragments[100];
				preparedStatement = this.connection.prepareStatement(sqlStatement);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[13] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[49];
			count = -1;
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
		return count;
	}

	/**
	 * 将端口策略中的单个端口添加到端口策略中去
	 * 
	 * @param ruleId            端口策略ID号
	 * @param orderNo           顺序号
	 * @param startASNumber     起始AS号
	 * @param endASNumber       结束AS号
	 * @param startIP           起始IP
	 * @param endIP             结束IP
	 * @param startPort         起始端口号
	 * @param endPort           结束端口号
	 * @param action            接入方向
	 * @param actionvaleue      动作
	 * @param tunedfield        调整域
	 * @param startProtocol     起始协议
	 * @param startFlag         协议值标志位
	 * @param endProtocol       结束协议
	 * @param itfgroupid        外设组标识
	 * @param endFlag           结束标志
	 * @return 添加到端口策略中的端口个数，出错时返回-1
	 * @throws DigitollException 统一异常
	 */
	public int addPortToPortRuleDef(int ruleId, int orderNo, long startASNumber, long endASNumber, long startIP,
			long endIP, short startPort, short endPort, int action, int actionvaleue, String tunedfield,
			byte startProtocol, int startFlag, byte endProtocol, int itfgroupid, int endFlag, byte starOffset,
			byte endOffset) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		String sqlStatement = "";
		int count = 1;
		try {
			sqlStatement = sqlFragments[99];
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				count = resultSet.getInt(sqlFragments[70]);
			}
			checkResultSet(resultSet);
			checkOrThrowStatement(preparedStatement);
			if (lastException != null) {
				return -1;
			}
			sqlStatement = sqlFragments[96] + count + sqlFragments[20] + ruleId + sqlFragments[18] + orderNo
					+ sqlFragments[107];
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.executeUpdate();
			checkOrThrowStatement(preparedStatement);
			if (lastException != null) {
				return -1;
			}
			sqlStatement = sqlFragments[81] + (orderNo - 1);
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.executeUpdate();
			checkOrThrowStatement(preparedStatement);
			if (lastException != null) {
				return -1;
			}
			sqlStatement = "" + sqlFragments[32] + ruleId + sqlFragments[108] + startASNumber
					+ sqlFragments[62] + endASNumber + sqlFragments[163] + startIP + sqlFragments[163] + endIP
					+ sqlFragments[163] + startPort + sqlFragments[163] + endPort + sqlFragments[168] + tunedfield
					+ sqlFragments[182] + startProtocol + sqlFragments[163] + startFlag + sqlFragments[163]
					+ endProtocol + sqlFragments[163] + itfgroupid + sqlFragments[163] + endFlag
					+ sqlFragments[163] + starOffset + sqlFragments[163] + endOffset + sqlFragments[47];

			preparedStatement = this.connection.prepareStatement(sqlStatement);
			int count2 = preparedStatement.executeUpdate();
			preparedStatement.close();
			if ((count2 > 0 || count > 0) && serverType == 1) {
				if (count > 0) {
					sqlStatement = sqlFragments[52] + ruleId + sqlFragments[147] + (orderNo + count);
					preparedStatement = this.connection.prepareStatement(sqlStatement);
					int count3 = preparedStatement.executeUpdate();
					preparedStatement.close();
					if (count3 > 0) {
						sqlStatement = sqlFragments[149] + ruleId + sqlFragments[79] + orderNo + sqlFragments[43];
						preparedStatement = this.connection.prepareStatement(sqlStatement);
						preparedStatement.executeUpdate();
						preparedStatement.close();
					}
				}
				sqlStatement = sqlFragments[12];
				preparedStatement = this.connection.prepareStatement(sqlStatement);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[16] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[7];
			count = -1;
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
		return count;
	}

	/**
	 * 得到指定端口策略定义
	 * 
	 * @param ruleId  端口策略ID号
	 * @param orderNo 端口策略顺序号
	 * @return 指定端口策略定义
	 * @throws DigitollException 统一异常
	 */
	public PortRuleDef getPortRuleDef(int ruleId, int orderNo) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		PortRuleDef portRuleDef = null;
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[154] + ruleId + sqlFragments[94] + orderNo;
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				long strartASNumber = resultSet.getLong(sqlFragments[177]);
				long endASNumber = resultSet.getLong(sqlFragments[4]);
				long startIP = resultSet.getLong(sqlFragments[90]);
				long endIP = resultSet.getLong(sqlFragments[143]);
				short startPort = resultSet.getShort(sqlFragments[44]);
				short endPort = resultSet.getShort(sqlFragments[3]);
				int action = resultSet.getInt(sqlFragments[0]);
				int actionvaleue = resultSet.getInt(sqlFragments[153]);
				String strTunedField = resultSet.getString(sqlFragments[137]);
				byte startProtocol = resultSet.getByte(sqlFragments[26]);
				int startFlag = resultSet.getInt(sqlFragments[68]);
				byte endProtocol = resultSet.getByte(sqlFragments[31]);
				int itfgroupid = resultSet.getInt(sqlFragments[92]);
				int endFlag = resultSet.getInt(sqlFragments[146]);
				byte starOffset = resultSet.getByte(sqlFragments[148]);
				byte endOffset = resultSet.getByte(sqlFragments[5]);
				String itfgroupname = resultSet.getString(sqlFragments[58]);
				portRuleDef = new PortRuleDef(ruleId, orderNo, strartASNumber, endASNumber, startIP, endIP, startPort,
						endPort, action, actionvaleue, strTunedField, startProtocol, startFlag, endProtocol, itfgroupid,
						endFlag, starOffset, endOffset, itfgroupname);
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[17] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[136];
		}
		checkResultSet(resultSet);
		checkOrThrowStatement(preparedStatement);
		checkError();
		return portRuleDef;
	}

	/**
	 * 更新端口策略定义
	 * 
	 * @param ruleId             端口策略ID
	 * @param orderNo            原始顺序号
	 * @param newOrderNo         新顺序号
	 * @param startASNumber      起始AS号
	 * @param endASNumber        结束的AS号
	 * @param startIP            起始IP
	 * @param endIP              结束IP
	 * @param startPort          起始端口
	 * @param endPort            结束端口号
	 * @param optFlag            接入方向
	 * @param optOpp             动作
	 * @param tunedField         调整域
	 * @param startprotocol      起始协议
	 * @param startVLan          VLAN起始TAG值
	 * @param endprotocol        结束协议
	 * @param otherDeviceGroupID 外设着ID
	 * @param endVlan            VLAN结束TAG值
	 * @throws DigitollException 统一异常
	 */
	public void updatePortRuleDef(int ruleId, int orderNo, int newOrderNo, long startASNumber, long endASNumber,
			long startIP, long endIP, short startPort, short endPort, int optFlag, int optOpp, String tunedField,
			byte startprotocol, int startVLan, byte endprotocol, int otherDeviceGroupID, int endVlan, byte startMtu,
			byte endMtu) throws DigitollException {
		if (getPortRuleDef(ruleId, orderNo) == null) {
			throw new DigitollException(
					sqlFragments[165] + ruleId + sqlFragments[28] + orderNo + sqlFragments[134]);
		}
		int orderNoOffset = 0;
		int currentOrderNo = orderNo;
		if (orderNo != newOrderNo && getPortRuleDef(ruleId, newOrderNo) != null) {
			orderNoOffset = updatePortRuleDefOrderNo(ruleId, newOrderNo, 1);
			// 原记录位于新位置之后时，已被顺移一位
			if (orderNo >= newOrderNo) {
				currentOrderNo++;
			}
		}
		PreparedStatement preparedStatement = null;
		lastException = null;
		String sqlStatement = sqlFragments[61];
		try {
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.setInt(1, newOrderNo);
			preparedStatement.setLong(2, startASNumber);
			preparedStatement.setLong(3, endASNumber);
			preparedStatement.setLong(4, startIP);
			preparedStatement.setLong(5, endIP);
			preparedStatement.setShort(6, startPort);
			preparedStatement.setShort(7, endPort);
			preparedStatement.setInt(8, optFlag);
			preparedStatement.setInt(9, optOpp);
			preparedStatement.setString(10, tunedField);
			preparedStatement.setByte(11, startprotocol);
			preparedStatement.setInt(12, startVLan);
			preparedStatement.setByte(13, endprotocol);
			preparedStatement.setInt(14, otherDeviceGroupID);
			preparedStatement.setInt(15, endVlan);
			preparedStatement.setByte(16, startMtu);
			preparedStatement.setByte(17, endMtu);
			preparedStatement.setInt(18, ruleId);
			preparedStatement.setInt(19, currentOrderNo);
			int statementCount = preparedStatement.executeUpdate();
			preparedStatement.close();
			if ((statementCount > 0 || orderNoOffset > 0) && serverType == 1) {
				if (newOrderNo != currentOrderNo) {
					sqlStatement = sqlFragments[144] + ruleId + sqlFragments[10] + currentOrderNo
							+ sqlFragments[151];
					preparedStatement = this.connection.prepareStatement(sqlStatement);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}

				if (orderNoOffset > 0) {
					sqlStatement = sqlFragments[42] + ruleId + sqlFragments[123] + newOrderNo;
					preparedStatement = this.connection.prepareStatement(sqlStatement);
					int count2 = preparedStatement.executeUpdate();
					preparedStatement.close();
					if (count2 > 0) {
						sqlStatement = sqlFragments[144] + ruleId + sqlFragments[79] + newOrderNo
								+ sqlFragments[151];
						preparedStatement = this.connection.prepareStatement(sqlStatement);
						preparedStatement.executeUpdate();
						preparedStatement.close();
					}
				}

				sqlStatement = sqlFragments[100];
				preparedStatement = this.connection.prepareStatement(sqlStatement);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[6] + sqlStatement + sqlFragments[87] + ruleId
					+ sqlFragments[162] + orderNo);
			lastException = e;
			errorMessage = sqlFragments[46];
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
	}

	/**
	 * 通过外设组名字更新端口策略
	 * 
	 * @param ruleId            端口策略ID号
	 * @param oldItfgroupname   老的外设组名字
	 * @param itfgroupname      外设组组名
	 * @param startProtocol     协议
	 * @param startFlag         协议值位置
	 * @param endProtocol       结束协议
	 * @param itfGroupId        其他外设组ID
	 * @param endFlag           其他外设结束标志
	 * @param starMtu           标志类型
	 * @param endMtu            结束标志类型
	 * @throws DigitollException 统一异常
	 */
	public void updatePortRuleDef(int ruleId, String oldItfgroupname, String itfgroupname, byte startProtocol,
			int startFlag, byte endProtocol, int itfGroupId, int endFlag, byte starMtu, byte endMtu)
			throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[141] + itfgroupname + sqlFragments[38] + startProtocol + sqlFragments[102]
					+ startFlag + sqlFragments[111] + endProtocol + sqlFragments[89] + itfGroupId + sqlFragments[139]
					+ endFlag + sqlFragments[167] + starMtu + sqlFragments[67] + endMtu + sqlFragments[178] + ruleId
					+ sqlFragments[55] + oldItfgroupname + "";
			logger.fatal(sqlFragments[6] + sqlStatement);
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			int statementCount = preparedStatement.executeUpdate();
			preparedStatement.close();
			if (statementCount > 0 && serverType == 1) {
				sqlStatement = sqlFragments[100];
				preparedStatement = this.connection.prepareStatement(sqlStatement);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[6] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[46];
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
	}

	/**
	 * 更新端口策略顺序号
	 * 
	 * @param ruleId  端口策略ID号
	 * @param orderNo 顺序号
	 * @param delta   顺序号位移
	 * @return 更新的记录数
	 * @throws DigitollException 统一异常
	 */
	public int updatePortRuleDefOrderNo(int ruleId, int orderNo, int delta) throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		String sqlStatement = "";
		int statementCount = 0;
		try {
			sqlStatement = sqlFragments[36] + delta + sqlFragments[184];
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.setInt(1, ruleId);
			preparedStatement.setInt(2, orderNo);
			statementCount = preparedStatement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(sqlFragments[101] + sqlStatement + sqlFragments[87] + ruleId
					+ sqlFragments[162] + orderNo);
			lastException = e;
			errorMessage = sqlFragments[145];
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
		return statementCount;
	}

	/**
	 * 删除端口策略
	 * 
	 * @param ruleId  端口策略ID号
	 * @param orderNo 顺序号
	 * @throws DigitollException 统一异常
	 */
	public void deletePortRuleDef(int ruleId, int orderNo) throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[131];
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			preparedStatement.setInt(1, ruleId);
			preparedStatement.setInt(2, orderNo);
			int statementCount = preparedStatement.executeUpdate();
			preparedStatement.close();
			if (statementCount > 0 && serverType == 1) {
				sqlStatement = sqlFragments[144] + ruleId + sqlFragments[10] + orderNo + sqlFragments[151];
				preparedStatement = this.connection.prepareStatement(sqlStatement);
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[39] + sqlStatement + sqlFragments[87] + ruleId
					+ sqlFragments[162] + orderNo);
			lastException = e;
			errorMessage = sqlFragments[75];
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
	}

	/**
	 * 根据外设组名从端口策略中删除
	 * 
	 * @param ruleId        端口策略ID号
	 * @param itfgroupname  外设组名
	 * @throws DigitollException 统一异常
	 */
	public void deletePortRuleDef(int ruleId, String itfgroupname) throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[59] + ruleId + sqlFragments[71] + itfgroupname + "";
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			int statementCount = preparedStatement.executeUpdate();
			preparedStatement.close();
			if (statementCount > 0 && serverType == 1) {
				sqlStatement = sqlFragments[118];
				preparedStatement = this.connection.prepareStatement(sqlStatement);
				preparedStatement.setString(1, sqlFragments[69] + ruleId + sqlFragments[55] + itfgroupname + "");
				preparedStatement.executeUpdate();
				preparedStatement.close();
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[142] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[117];
		}
		checkOrThrowStatement(preparedStatement);
		checkError();
	}

	/**
	 * 查询端口策略的全部定义
	 * 
	 * @param ruleId        端口策略ID号
	 * @return 端口策略定义列表
	 * @throws DigitollException 统一异常
	 */
	public ArrayList<PortRuleDef> getAll(int ruleId) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		ArrayList<PortRuleDef> portRuleDefList = new ArrayList<PortRuleDef>();
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[1] + ruleId + sqlFragments[126];
			preparedStatement = this.connection.prepareStatement(sqlStatement,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				int orderNo = resultSet.getInt(sqlFragments[15]);
				long strartASNumber = resultSet.getLong(sqlFragments[177]);
				long endASNumber = resultSet.getLong(sqlFragments[4]);
				long startIP = resultSet.getLong(sqlFragments[50]);
				long endIP = resultSet.getLong(sqlFragments[114]);
				short startPort = resultSet.getShort(sqlFragments[44]);
				short endPort = resultSet.getShort(sqlFragments[3]);
				int action = resultSet.getInt(sqlFragments[0]);
				int actionvaleue = resultSet.getInt(sqlFragments[153]);
				String tunedfield = resultSet.getString(sqlFragments[137]);
				byte startProtocol = resultSet.getByte(sqlFragments[26]);
				int startFlag = resultSet.getInt(sqlFragments[68]);
				byte endProtocol = resultSet.getByte(sqlFragments[31]);
				int itfgroupid = resultSet.getInt(sqlFragments[92]);
				int endFlag = resultSet.getInt(sqlFragments[146]);
				byte starOffset = resultSet.getByte(sqlFragments[148]);
				byte endOffset = resultSet.getByte(sqlFragments[5]);
				String itfgroupname = resultSet.getString(sqlFragments[58]);
				PortRuleDef portruledef = new PortRuleDef(ruleId, orderNo, strartASNumber, endASNumber, startIP, endIP,
						startPort, endPort, action, actionvaleue, tunedfield, startProtocol, startFlag, endProtocol,
						itfgroupid, endFlag, starOffset, endOffset, itfgroupname);
				portRuleDefList.add(portruledef);
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[135] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[54];
		}
		checkResultSet(resultSet);
		checkOrThrowStatement(preparedStatement);
		checkError();
		return portRuleDefList;
	}

	/**
	 * 查询端口策略捕获列表
	 * 
	 * @param directionIP   接入方向IP
	 * @param actionIP      动作方向
	 * @param prortocolType 协议类型
	 * @param itfInfoType   接口信息类型
	 * @param tosModelId    TOS 模板ID
	 * @return 端口策略捕获列表
	 * @throws DigitollException 统一异常
	 */
	public ArrayList<PortRuleDefN> getAll(String directionIP, String actionIP, String prortocolType, int itfInfoType, int tosModelId) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		ArrayList<PortRuleDefN> portRuleDefNList = new ArrayList<PortRuleDefN>();
		String sqlStatement = "";
		try {
			String strAppend = "";
			if (tosModelId > 0) {
				strAppend = sqlFragments[124] + itfInfoType + sqlFragments[163] + tosModelId;
			}
			sqlStatement = sqlFragments[115] + directionIP + sqlFragments[140] + actionIP + ' ' + prortocolType
					+ ' ' + strAppend;
			preparedStatement = this.connection.prepareStatement(sqlStatement,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				int itemID = resultSet.getInt(sqlFragments[127]);
				int ruleID = resultSet.getInt(sqlFragments[15]);
				long strartASNumber = resultSet.getLong(sqlFragments[177]);
				long endASNumber = resultSet.getLong(sqlFragments[4]);
				String strartIP = resultSet.getString(sqlFragments[30]);
				String endIP = resultSet.getString(sqlFragments[166]);
				short startPort = resultSet.getShort(sqlFragments[44]);
				String procotolType = resultSet.getString(sqlFragments[161]);
				short endPort = resultSet.getShort(sqlFragments[3]);
				String groupName = resultSet.getString(sqlFragments[45]);
				int orderno = resultSet.getInt(sqlFragments[0]);
				int actionID = resultSet.getInt(sqlFragments[153]);
				String tunedfield = resultSet.getString(sqlFragments[137]);
				byte startProtocol = resultSet.getByte(sqlFragments[26]);
				int startFlag = resultSet.getInt(sqlFragments[68]);
				byte endProtocol = resultSet.getByte(sqlFragments[31]);
				int itfgroupid = resultSet.getInt(sqlFragments[92]);
				int endFlag = resultSet.getInt(sqlFragments[110]);
				String dependstr = resultSet.getString(sqlFragments[35]);
				byte starOffset = resultSet.getByte(sqlFragments[128]);
				String offset = resultSet.getString(sqlFragments[74]);
				byte endOffset = resultSet.getByte(sqlFragments[129]);
				String itfGroupName = resultSet.getString(sqlFragments[176]);
				String strAcionName = resultSet.getString(sqlFragments[88]);
				PortRuleDefN portRuleDefN = new PortRuleDefN(itemID, ruleID, strartASNumber, endASNumber, strartIP,
						endIP, startPort, procotolType, endPort, groupName, orderno, actionID, tunedfield,
						startProtocol, startFlag, endProtocol, itfgroupid, endFlag, dependstr, starOffset, offset,
						endOffset, itfGroupName, strAcionName);
				portRuleDefNList.add(portRuleDefN);
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[66] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[164];
		}
		checkResultSet(resultSet);
		checkOrThrowStatement(preparedStatement);
		checkError();
		return portRuleDefNList;
	}

	/**
	 * 通过外设组名来得到该外设组在数据库中已经存在的记录数目
	 * @param ruleId 端口策略ID号
	 * @param itfgroupname 外设组名
	 * @return 端口策略记录数目
	 * @throws DigitollException 统一异常
	 */
	public int getAllCount(int ruleId, String itfgroupname) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		int count = 0;
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[78] + ruleId + sqlFragments[14] + itfgroupname + "";
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				count = resultSet.getInt(sqlFragments[53]);
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[40] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[181];
		}
		checkResultSet(resultSet);
		checkOrThrowStatement(preparedStatement);
		checkError();
		return count;
	}

	/**
	 * 获得端口策略的最大顺序号
	 * 
	 * @param ruleId        端口策略ID号
	 * @param itfgroupname  外设组名
	 * @return 端口策略的最大顺序号
	 * @throws DigitollException 统一异常
	 */
	public int getMaxOrderNo(int ruleId, String itfgroupname) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		int maxOrderNo = 0;
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[119] + ruleId + sqlFragments[121] + itfgroupname + "";
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) {
				int i = resultSet.getInt(sqlFragments[113]);
				if (i > 0) {
					maxOrderNo = resultSet.getInt(sqlFragments[97]);
				}
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[104] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[51];
		}
		checkResultSet(resultSet);
		checkOrThrowStatement(preparedStatement);
		checkError();
		return maxOrderNo;
	}

	/**
	 * 导出端口过滤策略
	 * 
	 * @param strPrologPortFilterFileFolder 端口策略数据文件保存路径
	 * @param strSelectedRuleCondition 选定规则的条件（空：全部规则）
	 * @throws DigitollException 统一异常
	 * @throws IOException       IO异常
	 */
	public void changePortRuleFile(String strPrologPortFilterFileFolder, String strSelectedRuleCondition)
			throws DigitollException, IOException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		FileOutputStream fileOutputStream = null;
		PrintStream printStream = null;
		File prologPortRuleFile = null;
		String ruleFileName;
		if (strSelectedRuleCondition.equals("")) {
			ruleFileName = sqlFragments[22];
		} else {
			ruleFileName = sqlFragments[133];
		}
		prologPortRuleFile = new File(strPrologPortFilterFileFolder + (
				strPrologPortFilterFileFolder.endsWith(File.separator) ? "" : File.separator)
				+ ruleFileName);
		fileOutputStream = new FileOutputStream(prologPortRuleFile);
		printStream = new PrintStream(fileOutputStream);
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[138] + strSelectedRuleCondition + sqlFragments[158];
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				resultSet.getInt(sqlFragments[85]);
				resultSet.getLong(sqlFragments[91]);
				resultSet.getLong(sqlFragments[21]);
				String strStartIP = resultSet.getString(sqlFragments[76]);
				String strEndIP = resultSet.getString(sqlFragments[150]);
				short shortStartPort = resultSet.getShort(sqlFragments[56]);
				short shortEndPort = resultSet.getShort(sqlFragments[173]);
				int strVlanTagStart = resultSet.getInt(sqlFragments[180]);
				int strVlanTagEnd = resultSet.getInt(sqlFragments[179]);
				String strTunedfield = resultSet.getString(sqlFragments[41]);
				byte byteStartProtocol = resultSet.getByte(sqlFragments[86]);
				int iVlanTagStart = resultSet.getInt(sqlFragments[116]);
				byte byteEndProtocol = resultSet.getByte(sqlFragments[93]);
				int iItfGroupID = resultSet.getInt(sqlFragments[23]);
				String logDetail = "" + strStartIP + sqlFragments[73] + strEndIP + sqlFragments[65]
						+ shortStartPort + sqlFragments[65] + shortEndPort + sqlFragments[65]
						+ strVlanTagStart + sqlFragments[65] + strVlanTagEnd + sqlFragments[65] + strTunedfield
						+ sqlFragments[65] + byteStartProtocol + sqlFragments[65] + iVlanTagStart + sqlFragments[65]
						+ byteEndProtocol + sqlFragments[65] + iItfGroupID;
				printStream.println(logDetail);
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[37] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[125];
		}
		checkResultSet(resultSet);
		checkOrThrowStatement(preparedStatement);
		printStream.close();
		if (printStream.checkError())
			throw new IOException("Writing to " + prologPortRuleFile + " failed");
		checkError();
	}

	/**
	 * 从外设组的字符串中取出被调整的策略字段
	 * 
	 * @param ruleId 端口策略ID号
	 * @param orderNo 捕获队列的优先级
	 * @param itfGroupName 外设组名称
	 * @return 调整后的端口过滤字符串
	 * @throws DigitollException 统一异常
	 */
	public String getTunedPortField(int ruleId, int orderNo, String itfGroupName) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException = null;
		String strPortFilter = "";
		String tempstr = "";
		String strASNumber = "";
		String strPort = "";
		String strIP = sqlFragments[8];
		String valueAsString = sqlFragments[34];
		if (itfGroupName.equals("")) {
			strASNumber = sqlFragments[63];
			strPort = sqlFragments[2];
			tempstr = sqlFragments[98];
		} else {
			strASNumber = sqlFragments[11];
			strPort = sqlFragments[132];
			tempstr = sqlFragments[60];
		}
		String sqlStatement = "";
		try {
			sqlStatement = sqlFragments[27] + ruleId + sqlFragments[64] + orderNo + sqlFragments[183] + itfGroupName
					+ sqlFragments[19];
			preparedStatement = this.connection.prepareStatement(sqlStatement);
			resultSet = preparedStatement.executeQuery();
			while (resultSet.next()) {
				resultSet.getInt(sqlFragments[15]);
				long longStrartASNumber = resultSet.getLong(sqlFragments[177]);
				long longEndASNumber = resultSet.getLong(sqlFragments[4]);
				long longStartIP = resultSet.getLong(sqlFragments[90]);
				long longEndIP = resultSet.getLong(sqlFragments[143]);
				short shortStartPort = resultSet.getShort(sqlFragments[44]);
				short shortEndPort = resultSet.getShort(sqlFragments[3]);
				int iOptID = resultSet.getInt(sqlFragments[0]);
				int iOptOpp = resultSet.getInt(sqlFragments[153]);
				resultSet.getString(sqlFragments[137]);
				byte byteStartProtocol = resultSet.getByte(sqlFragments[26]);
				int iVlanTagStart = resultSet.getInt(sqlFragments[68]);
				resultSet.getByte(sqlFragments[31]);
				resultSet.getInt(sqlFragments[92]);
				resultSet.getInt(sqlFragments[146]);
				byte starMtu = resultSet.getByte(sqlFragments[148]);
				byte endMtu = resultSet.getByte(sqlFragments[5]);
				String logDetail = "" + strASNumber + sqlFragments[72] + longStrartASNumber + sqlFragments[83]
						+ longEndASNumber + sqlFragments[25] + strPort + sqlFragments[29] + longStartIP
						+ sqlFragments[82] + longEndIP + sqlFragments[106] + strIP + sqlFragments[29]
						+ shortStartPort + sqlFragments[82] + shortEndPort + sqlFragments[106] + tempstr
						+ sqlFragments[29] + iOptID + sqlFragments[82] + iOptOpp + sqlFragments[106]
						+ valueAsString + sqlFragments[29] + starMtu + sqlFragments[82] + endMtu + "";
				String tunedValue;
				if (byteStartProtocol == 0) {
					tunedValue = tempstr;
				} else if (byteStartProtocol == 1) {
					tunedValue = iOptID + "";
				} else if (byteStartProtocol == 3) {
					tunedValue = sqlFragments[157] + tempstr + "" + iVlanTagStart + "";
				} else {
					tunedValue = iVlanTagStart + "";
				}
				String strTuned = sqlFragments[172];
				if (strPortFilter.equals("")) {
					strPortFilter = sqlFragments[80] + logDetail + "" + tunedValue + "" + strTuned + "";
				} else {
					String subStr = sqlFragments[120];
					strTuned = sqlFragments[152] + logDetail + "" + tunedValue + ""
							+ strTuned + "";
					strPortFilter = strPortFilter.replace(subStr, strTuned);
				}
			}
		} catch (SQLException e) {
			logger.fatal(sqlFragments[57] + sqlStatement);
			lastException = e;
			errorMessage = sqlFragments[175];
		}
		checkResultSet(resultSet);
		checkOrThrowStatement(preparedStatement);
		checkError();
		if (strPortFilter.equals("")) {
			strPortFilter = tempstr;
		} else {
			strPortFilter = strPortFilter.replace(sqlFragments[120], tempstr);
		}
		return strPortFilter;
	}

	/**
	 * 检测错误
	 * @throws DigitollException 统一异常
	 */
	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	/**
	 * 关闭预备statement语句，并记录关闭时的数据库异常
	 * 
	 * @param preparedStatement 预备statement语句
	 */
	private void checkOrThrowStatement(PreparedStatement preparedStatement) {
		try {
			if (preparedStatement == null) {
				return;
			}

			preparedStatement.close();
			return;
		} catch (SQLException e) {
			if (this.lastException == null) {
				this.lastException = e;
				this.errorMessage = sqlFragments[130];
			}
		}
	}

	/**
	 * 关闭结果集，并记录关闭时的数据库异常
	 * 
	 * @param resultSet 结果集
	 */
	private void checkResultSet(ResultSet resultSet) {
		try {
			if (resultSet == null) {
				return;
			}

			resultSet.close();
			return;
		} catch (SQLException e) {
			if (this.lastException == null) {
				this.lastException = e;
				this.errorMessage = sqlFragments[84];
			}
		}
	}
}
