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

/**
 * Used to access the database for ASN2 data Contains transactions to support
 * creating, updating and deleting ASN2 data
 */
public class ASN2DataAccess {

	private Connection connection;

	private int serverType = 0;

	private static Logger log = LogManager.getLogger(ASN2DataAccess.class
			.getName());

	// error variables
	private Exception lastException;

	private String errorMessage;

	private static final String[] STRINGS;

	// decodes the string table used by this class
	static {
		String[] table = new String[102];
		int count = 0;
		String packed = "<Vx\u0011sQ\n<V\u007f\u001b\u0001qO\u0018ht5Rku\u0014{H;Tk^U0J7Bj_\u001blt=E)\n\u0014{H;Tk^*vJ9D,\n#Yg\u0001dV\n]'\u0007t\u001e,!3yB8Da\n\u0001w\u000b5Ea\n\u0001pNtTuF\u001ayO1E%k&VXn\u0001\u0087<Vx\u0011sQ\n<_e\u001bs@\n<V\u007f\u001b\u0001dY\u001bGH;Rqu\u0016}E S`\n]{D'UZI\u0010v_&DZC\u00114\u000b7Nv^*{N:UwO*vJ9D,\n&]g\u0011bQ\n\u0016wX ~fO\u001blY1~lNY8H;Rqu\u0016}E S`u\u001byF1\u0001Cx:U\u000b DhZ*yX:~fE\u0006lt7Dk^\u0007}8&]g\u0011bQ\n\u0014{H;Tk^*qOtgWe88J'OZK\u0016{D!Oq\n\"Pn\u0006d%K\u0016{D!Oqu\u001byF1\u00018\n\u001c3yB8Da\n\u0001w\u000b&DdNUlC1\u0001Dy;8E5L`\u0004\u0002R1\n\u0014{H;Tk^*qOJ<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kEf\u0006)\nRm[8NdN\u0010|\f}\u009d&]g\u0011bQ\n\u0014kEx\u0001dY\u0011w_2NwG\u0014l\u0007t@vu\u001byF1\r%K\u0000lD\u000bHkY\u0010j_x\u0001dI\u0016w^:UZC\u00114\u000b7Nv^*{N:UwO*qOx\u0001Ak!]t\u0012nWg4L\u00030@qO*yO0Da\u0006U?\u000e\r\f GX=Ot\u0004M\u0010Pq\u0011qR\"\u0003UYxtEd^\u0010GJ0E`NU^y\u001bl%K\u0006v\u0019tvMo']\u000b5Rk\nH8\u0014\u001c3yB8Da\n\u0001w\u000b7MjY\u00108JtRqK\u0001}F1Oq\u0004'3yB8Da\n\u0001w\u000b!QaK\u0001}\u000b I`\n4Ke'\u0001jLUyH7NpD\u0001k\u0011t\u00163yB8Da\n\u0001w\u000b!QaK\u0001}\u000b\u0015rK\u0010U\u0007\u0014kt:@hO\"3yB8Da\n\u0001w\u000b0SjZUlC1\u0001pZ\u0019wJ0\u0001qK\u0017tN'\u001b%\u0010U|D1R%D\u001al\u000b1YlY\u00016\rU|D \u0001cE\u0007uJ \u001b%\f\u0013mG8~dY*vJ9D\u00153yB8Da\n\u0001w\u000b8Hv^UYx\u001aR?\nH<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kEf\u0006)\nR|N8DqO\u00118\u00163yB8Da\n\u0001w\u000b7NpD\u00018j\u0007ov\u0010U\u00193yB8Da\n\u0001w\u000b!QaK\u0001}\u000b I`\n4Kez&&]g\u0011bQ\n\u0014kt:@hOU^y\u001bl%K\u0006v\u0019tvMo']\u000b5Rk\nH8\u0014\u00133yB8Da\n\u0001w\u000b5Ea\n4Ken\u0001\u0002Y8-3yB8Da\n\u0001w\u000b5Ea\n\u0001pNtBjY\u00018H1OqX\u00108D2\u0001qB\u00108^$MjK\u0011\"\u000b\u00163yB8Da\n\u0001w\u000b0DiO\u0001}\u000b\u0015rK\u0010U\b\u0014{H;Tk^\u0006\u00143yB8Da\n\u0001w\u000b&DdNUYx\u001a\u001b%\n\u0011y_1~dN\u0011}O31Jd\u0004\u0001Qo8Hd\u0006`WsULj\u0016m@\n<^\u000b\u0011yLy!K\u000b DhZ*yX:~fE\u0006lt7Dk^\u0007}\u0003\u0014kEQ<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kE\u000b@fI\u001amE \u0006)\nRm[8NdN\u0010|\f}/1Jd\u0004\u0001Qo8Hd\u0006`WsULj\u0016m@\n<^\u000b\u0011yLy!K\u000b DhZ*yX:~dI\u0016w^:U\u0006UYx\u001a\u001b%\u0007\u0014kt:@hO$3yB8Da\n\u0001w\u000b7S`K\u0001}\u000b I`\n\u0000hG;@a\n\u0001yI8Dv\u0010U\u0003\u0014kE\u00193yB8Da\n\u0001w\u000b7NpD\u00018_<D%k&VXz\u008b6Jn\u0015u@\n!]f\u0004nWk'A\u000b\u0000`Gf08b\u0012\u0001Ke!8n\fhV~&8_1Luu\u0014kE\u000bBjY\u0001GH1OqX\u00108\u00037Nv^*{N:UwO*qOthK~UVd\u0000\u0001K\u007f9T\u000b\u0004sLg4Jrtj@sY8H;Rqu\u0016}E S`u\u001byF1\u0001Sk'[c\u0015s-\u0018@-\u0002toJ~UV~\u0018m,\u0002R1\rUWy\u0010dW\n7A\u000b5Rkb Ho\u0015u@\n\u0014kEf\u0001Vo!8J'O%\u0017U'\u0007t@vN\u001alM;ShK\u00018\u0016t\u001e)\n\u0014kt:@hOU%\u000bk\r%K\u0000lD\u000bHkY\u0010j_t\u001c%\u0015Y8O=RdH\u0019}Ot\u001c%\u0015UOc\u0011s@\n\u0014kEt\u001c%\u0015'3yB8Da\n\u0001w\u000b0DiO\u0001}\u000b I`\n4Ke'\u0001jLUyH7NpD\u0001k\u0011t\u0006UYx\u001a\u001b%\u000e\u0016wX ~fO\u001blY1~lN(3yB8Da\n\u0001w\u000b5Ea\n\u0001pNt@fI\u001amE \u0001jLUlC1\u0001pZ\u0019wJ0\u000fI<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kEf\u0006)\nRm[0@qO\u0011?\u0002R1]g\u0011u@\n\u00018m\u0006nH\n\u0001}F$~dY\u001bGJ7Bj_\u001bl\u000b \u0001Oe<V\u000b5Rku\u0014{H;Tk^Uy\u000b\u001bo%K[yH7NpD\u0001GB0\u00018\n\u00016J7Bj_\u001blt=E\u00193yB8Da\n\u0001w\u000b0DiO\u0001}\u000b I`\n4Kez*3yB8Da\n\u0001w\u000b0DiO\u0001}\u000b I`\n4Ke'\u0001jLUlC1\u0001dI\u0016w^:Uv\u0004)3yB8Da\n\u0001w\u000b5Ea\n\u0001pNt@fI\u001amE \u0001jLUlC1\u0001pZ\u0019wJ0\u001b%";
		int packedLength = "<Vx\u0011sQ\n<V\u007f\u001b\u0001qO\u0018ht5Rku\u0014{H;Tk^U0J7Bj_\u001blt=E)\n\u0014{H;Tk^*vJ9D,\n#Yg\u0001dV\n]'\u0007t\u001e,!3yB8Da\n\u0001w\u000b5Ea\n\u0001pNtTuF\u001ayO1E%k&VXn\u0001\u0087<Vx\u0011sQ\n<_e\u001bs@\n<V\u007f\u001b\u0001dY\u001bGH;Rqu\u0016}E S`\n]{D'UZI\u0010v_&DZC\u00114\u000b7Nv^*{N:UwO*vJ9D,\n&]g\u0011bQ\n\u0016wX ~fO\u001blY1~lNY8H;Rqu\u0016}E S`u\u001byF1\u0001Cx:U\u000b DhZ*yX:~fE\u0006lt7Dk^\u0007}8&]g\u0011bQ\n\u0014{H;Tk^*qOtgWe88J'OZK\u0016{D!Oq\n\"Pn\u0006d%K\u0016{D!Oqu\u001byF1\u00018\n\u001c3yB8Da\n\u0001w\u000b&DdNUlC1\u0001Dy;8E5L`\u0004\u0002R1\n\u0014{H;Tk^*qOJ<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kEf\u0006)\nRm[8NdN\u0010|\f}\u009d&]g\u0011bQ\n\u0014kEx\u0001dY\u0011w_2NwG\u0014l\u0007t@vu\u001byF1\r%K\u0000lD\u000bHkY\u0010j_x\u0001dI\u0016w^:UZC\u00114\u000b7Nv^*{N:UwO*qOx\u0001Ak!]t\u0012nWg4L\u00030@qO*yO0Da\u0006U?\u000e\r\f GX=Ot\u0004M\u0010Pq\u0011qR\"\u0003UYxtEd^\u0010GJ0E`NU^y\u001bl%K\u0006v\u0019tvMo']\u000b5Rk\nH8\u0014\u001c3yB8Da\n\u0001w\u000b7MjY\u00108JtRqK\u0001}F1Oq\u0004'3yB8Da\n\u0001w\u000b!QaK\u0001}\u000b I`\n4Ke'\u0001jLUyH7NpD\u0001k\u0011t\u00163yB8Da\n\u0001w\u000b!QaK\u0001}\u000b\u0015rK\u0010U\u0007\u0014kt:@hO\"3yB8Da\n\u0001w\u000b0SjZUlC1\u0001pZ\u0019wJ0\u0001qK\u0017tN'\u001b%\u0010U|D1R%D\u001al\u000b1YlY\u00016\rU|D \u0001cE\u0007uJ \u001b%\f\u0013mG8~dY*vJ9D\u00153yB8Da\n\u0001w\u000b8Hv^UYx\u001aR?\nH<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kEf\u0006)\nR|N8DqO\u00118\u00163yB8Da\n\u0001w\u000b7NpD\u00018j\u0007ov\u0010U\u00193yB8Da\n\u0001w\u000b!QaK\u0001}\u000b I`\n4Kez&&]g\u0011bQ\n\u0014kt:@hOU^y\u001bl%K\u0006v\u0019tvMo']\u000b5Rk\nH8\u0014\u00133yB8Da\n\u0001w\u000b5Ea\n4Ken\u0001\u0002Y8-3yB8Da\n\u0001w\u000b5Ea\n\u0001pNtBjY\u00018H1OqX\u00108D2\u0001qB\u00108^$MjK\u0011\"\u000b\u00163yB8Da\n\u0001w\u000b0DiO\u0001}\u000b\u0015rK\u0010U\b\u0014{H;Tk^\u0006\u00143yB8Da\n\u0001w\u000b&DdNUYx\u001a\u001b%\n\u0011y_1~dN\u0011}O31Jd\u0004\u0001Qo8Hd\u0006`WsULj\u0016m@\n<^\u000b\u0011yLy!K\u000b DhZ*yX:~fE\u0006lt7Dk^\u0007}\u0003\u0014kEQ<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kE\u000b@fI\u001amE \u0006)\nRm[8NdN\u0010|\f}/1Jd\u0004\u0001Qo8Hd\u0006`WsULj\u0016m@\n<^\u000b\u0011yLy!K\u000b DhZ*yX:~dI\u0016w^:U\u0006UYx\u001a\u001b%\u0007\u0014kt:@hO$3yB8Da\n\u0001w\u000b7S`K\u0001}\u000b I`\n\u0000hG;@a\n\u0001yI8Dv\u0010U\u0003\u0014kE\u00193yB8Da\n\u0001w\u000b7NpD\u00018_<D%k&VXz\u008b6Jn\u0015u@\n!]f\u0004nWk'A\u000b\u0000`Gf08b\u0012\u0001Ke!8n\fhV~&8_1Luu\u0014kE\u000bBjY\u0001GH1OqX\u00108\u00037Nv^*{N:UwO*qOthK~UVd\u0000\u0001K\u007f9T\u000b\u0004sLg4Jrtj@sY8H;Rqu\u0016}E S`u\u001byF1\u0001Sk'[c\u0015s-\u0018@-\u0002toJ~UV~\u0018m,\u0002R1\rUWy\u0010dW\n7A\u000b5Rkb Ho\u0015u@\n\u0014kEf\u0001Vo!8J'O%\u0017U'\u0007t@vN\u001alM;ShK\u00018\u0016t\u001e)\n\u0014kt:@hOU%\u000bk\r%K\u0000lD\u000bHkY\u0010j_t\u001c%\u0015Y8O=RdH\u0019}Ot\u001c%\u0015UOc\u0011s@\n\u0014kEt\u001c%\u0015'3yB8Da\n\u0001w\u000b0DiO\u0001}\u000b I`\n4Ke'\u0001jLUyH7NpD\u0001k\u0011t\u0006UYx\u001a\u001b%\u000e\u0016wX ~fO\u001blY1~lN(3yB8Da\n\u0001w\u000b5Ea\n\u0001pNt@fI\u001amE \u0001jLUlC1\u0001pZ\u0019wJ0\u000fI<Vx\u0011sQ\n<V\u007f\u001b\u0001fE\u001b~B3~fB\u0014vL1\u0001-^\u0014zG1~kK\u0018}\u0007tE`^\u0014qG}\u0001Sk9Mn\u0007\u0001-\r\u0014kEf\u0006)\nRm[0@qO\u0011?\u0002R1]g\u0011u@\n\u00018m\u0006nH\n\u0001}F$~dY\u001bGJ7Bj_\u001bl\u000b \u0001Oe<V\u000b5Rku\u0014{H;Tk^Uy\u000b\u001bo%K[yH7NpD\u0001GB0\u00018\n\u00016J7Bj_\u001blt=E\u00193yB8Da\n\u0001w\u000b0DiO\u0001}\u000b I`\n4Kez*3yB8Da\n\u0001w\u000b0DiO\u0001}\u000b I`\n4Ke'\u0001jLUlC1\u0001dI\u0016w^:Uv\u0004)3yB8Da\n\u0001w\u000b5Ea\n\u0001pNt@fI\u001amE \u0001jLUlC1\u0001pZ\u0019wJ0\u001b%".length();
		char partLength = '\u0045';
		int position = -1;
		int key = 32;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + partLength)
					.toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 85;
					break;
				case 1:
					mask = 56;
					break;
				case 2:
					mask = 11;
					break;
				case 3:
					mask = 116;
					break;
				case 4:
					mask = 1;
					break;
				case 5:
					mask = 37;
					break;
				default:
					mask = 10;
					break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			if ((position += partLength) < packedLength) {
				partLength = packed.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "3R}\u0005[Cj>I|\u0014[Ik\u001d\u0016\\g\u001daD/$R.\u0003aAkpIf\u0014$a\\\u001e\u001d`\u0010iE5pU\u0019s]4Vt/\u0019sZ>$C`>[g\u0016[Cg1Si\u0014$\b{1_b\u0014[Nn=X\"Q`E{1TbX$vN\u001chK\"$\b(1N`.gO|$bm\u0014jT}5\u001a\"Q#U\u007f<Ro\u0015aD(y\u000b4X}\u0012vI\u007f$Ta\u001f\u0004\u0011n@QQ\u0019s]4Vt/\u0019sZ>$Tj=MQ\u0010wNP3R}\u0005[Cj>I|\u0014$\bl?Nz.gEa$Ok.mD#p^a\u0002p\u007fl5Sz\u0003a\u007fa1PkX$vN\u001chK\"$\b0|\u001d1X%\u0014xB4Pe/\u0016oA<$A|>\u000f.&Le]\u0015\u001do\u0012gOz>IQ\u0018`\u0000F\u001e\u001d#\u0016\\g\u001daD/$R.\u0010`D/1S.0Wn/?[.\u0005lE/%Mb\u001eeD!D\u0003xB4Gt/3R}\u0005[Cj>I|\u0014[Ikp{\\>I\u0000n#SQ\u0012kS{\u000f^k\u001fpRjpjF4Ve/3R}\u0005[Cj>I|\u0014[Nn=X.L$\u013e\u0019s]4Vt/\u0019sZ>$A|>\u000f.YeSa|\u001do\u0002`O{6R|\u001ceT#p\\}.jAb5\u0011.\u0010qT`\u000fT`\u0002aR{|\u001dj\u0018wAm<XjX$sJ\u001cxM%$A|>\u0011.8B\bn#S.O$\u0016:e\u000e;]$c@\u001e~O%,A|>\u001dJ8R\u00009e\b=G(\u0000(~\u001a\"QeSappA5$\u0016:e\u000e8X(\u0000L\u0011nZYeSap|]QGhN\u0002\u0014']$A|\u000fSo\u001ca\f/1Hz\u001e[Ia#X|\u0005(\u0000k9No\u0013hEkp{\\>I\u0000{5P~.eSab\u001dA?$dZ\u0000qG2EtJpvK($u_\u0014|Z4$A|\u000fSo\u001ca\u00002pkO=Qe\\x\\}.jAb5\u0014\"QeU{?bg\u001fwE}$\u001d3QRaC\u0005x]YeU{?bg\u001fwE}$\u0014\"Q`I|1_b\u0014`\u00002pkO=Qe\\xYg\u0002eBc5Y'#\u0016\\g\u001daD/$R.\u0012vEn$X.\u0005lE/%Mb\u001eeD/$\\l\u001daS!h\u0019s]4Vt/\u0019sZ>$A|>bo\u0012gOz>I.YeCl?H`\u0005[Ik|\u001do\u0012gOz>IQ\u001feMjy\u001d]4HeL\u0004\u001do\u0012gOz>IQ\u0018`\f/1^m\u001eqN{\u000fSo\u001ca\u0000I\u0002rCQpEb bo\u0002j\u007fn3^a\u0004jT \u0016\\g\u001daD/$R.\u0010`D/$UkQqPc?\\j\u0014`\u0000N\u0003s}_!\u0016\\g\u001daD/$R.\u0015vO\u007fpIf\u0014$U\u007f<Ro\u0015$Tn2Qk\u0002*O\u0005mJ0Pe/1N`C$sJ\u0004\u001do\u0002[Nn=X.L$\u001f#p\\{\u0005k\u007ff>Nk\u0003p\u00002p\u0002\"Q`I|1_b\u0014`\u00002p\u0002.&Le]\u0015\u001do\u0012gOz>IQ\u0018`\u0000F\u001e\u001d*\u0016\\g\u001daD/$R.\u0004tDn$X.\u0005lE/\u0011n@\u0002$OipIf\u0014$Al3R{\u001fpS!\u0000\u0005$Rz\u0010hK\u0003xB4Gt/\u0013r[?P\b%y\u001dO\"$Al3R{\u001fpS#ppO),Al3R{\u001fp\u007ff4\u0014.0W\u0000n3^a\u0004jTP9Y.7VoBp\\}\u001f[Al3R{\u001fp,\u0016\\g\u001daD/$R.\u0010`D/$UkQgO|$\u001dm\u0014jT}5\u001da\u0017$Tg5\u001d{\u0001hOn4\u00137\u0003xB4Gt/\u0013r[?P\b%y\u001dO\"$T`$\\bQBr@\u001d\u001do\u0002j\u0012/\u0007uK#A\u0000n3^a\u0004jTP9Y.8J\u0000\u00a0\u0013oK0Pe/\u0004xC!KrN\u0002d.%EbC\u0015\u001dG7$n@\u0004\u001dK)Ms[\u0003\u001dz\u0014iPP1N`C$\bn#S.3MgF\u001ei.?Kt/\u001ehB=$p]\u0019pO#]\u0000D\u0015d\"QeSP>\\c\u0014$vN\u0002~F0V\b=e\b'QJo[ps[=H\f/1Hz\u001e[Ia#X|\u0005$iA\u0004\u001d@>P\u0000A\u0005qB]$Df#\\l\u001daD/\u0019sZQJo[ps[=H\t\u0016\u0016\\g\u001daD/$R.\u0010`D/$UkQEsA~\u001d\u0016\\g\u001daD/$R.\u0012hO|5\u001doQvE|%QzQwE{~\u010d\u0003xB4Gt/1N`]$A|4Rz\u0017kRb1I\"QeSP>\\c\u0014(\u0000n%Ia.mN|5Oz]$Al3R{\u001fp\u007ff4\u0011.2KnL\u0011i&VEs(|\u001do\u0002j\f/w\u001d)]$A|\u000fSo\u001ca\t/\u0011n.\u0017qLc\u000f\\}.jAb5\u0011.\u0012kS{\u000f^k\u001fpRj\u000fTj]$iIxYg\u0002eBc5Y.L$\u0010#p\u001ak\u001feBc5Y)]$\u0007k9No\u0013hEkw\u0014.0W\u0000k5Nm\u0003mP{9R`]$dN\u0004xQ7KrB\u0011i&\u0015eTj\u000f\\j\u0015aD#p\u001a+()\u0005b}\u0018jQ!h5uT4Tw\u0007&p|]Q`A{5bo\u0015`Ekp{\\>I\u0000n#S<QShJ\u0002x.\u0010gC`%Sz.mD/\u0019s.\u007f\u0013oK0Pe/\u0004xC!KrN\u0002d.%EbC\u0015\u001dG7$n@\u0004\u001dK)Ms[\u0003\u001dz\u0014iPP1N`.eCl?H`\u0005$\bn3^a\u0004jTP9Y.8Jt/\u001erZQJuC\u001c\u001d^#MmN\u0002d.:Ay#p\\m\u0012kUa$b`\u0010iE/\u0006|\\2La]x\u000f;D-\u0000A\u001fi.?QlCy\n1^m\u001eqN{\u000fTj(\u0014oA!$tJ\u001dmA#ErVpiO3He/\u0019{.4\\i\\\u0004n.\u0005aM\u007f\u000f\\}\u001f6\u0017\u0016\\g\u001daD/$R.\u0003aAkpIf\u0014$a\\\u001e\u0013\u000b1Hz\u001e[Ia#X|\u0005\u0006\u001ctC8P\u0000\u0018\u0016\\g\u001daD/$R.\u001dmS{pIf\u0014$a\\\u001eN T\u0003xB4Gt/\u0013r[?P\b%y\u001dO\"$T`$\\b]$mN\b\u0015m\u001ewTP3X`\u0005vEP9Y'QEs/3R}\u0005[Cj>I|\u0014[Ikp{\\>I\u0000n#SQ\u0012kS{\u000f^k\u001fpRj\u0006p|]?>\u0000$\u0016\\g\u001daD/$R.\u0010`D/1S.0Wn/?[.\u0005lE/%Mb\u001eeD5p\u001e\u0014xB4Pe/\u0016oA<$A|>\u000f.&Le]\u0015\u001do\u0002j\u00002p\u0002\u0010p\\b\u0003aAk)\u001dk\tmS{#\u0013\u0018\u0016\\g\u001daD/$R.\u001dmS{pIf\u0014$a\\\u001eN \u000b1Nj\u001epF`\"Po\u0005\u000b1Hz\u001e[Ia#X|\u0005P\u0002x^=EcJpt@%K\u0000{5P~.eSab\u001d&\u0010wN#p\\}.jAb5\u0011.\u0010qT`\u000fT`\u0002aR{|\u001dj\u0018wAm<XjX$vN\u001chK\"$\b0|\u001d1]$\u001f#p\u0002'^\u0019s]4Vt/\u0019sZ>$C`>[g\u0016[Cg1Si\u0014$\b{1_b\u0014[Nn=X\"Q`E{1TbX$vN\u001chK\"$\b(1N`C#\f/\u0013r@2Et'wYk\u001daTj4\u001do\u0012gOz>I}Q#\f/o\u0014'\npr\\5Ar/\u0012d.\u0004\u0011n@Q\n4\\z\u0014[Ak4Xj\u0015\u0016\\g\u001daD/$R.\u001dmS{p|]?w\u001a/Z\u0019s]4Vt/\u0019sZ>$A|>\u000f.YeSa|\u001do\u0002`O{6R|\u001ceT#p\\}.jAb5\u0011.\u0010qT`\u000fT`\u0002aR{|\u001dj\u0018wAm<XjX$vN\u001chK\"$\b0|\u001d1]$\u001f#p\u0002\"Q;\t\u000b1Nj\u001epF`\"Po\u0005\rpYa\u0005$F`\"Po\u0005>\u0000\u00a4\u0003xB4Gt/1N`]$A|4Rz\u0017kRb1I\"QeSP>\\c\u0014(\u0000n%Ia.mN|5Oz]$Al3R{\u001fp\u007ff4\u0011.\u0012kS{\u000f^k\u001fpRj\u000fTj]$dN\u0004xQ7KrB\u0011i&\u0015eTj\u000f\\j\u0015aD#p\u001a+()\u0005b}\u0018jQ!h5uT4Tw\u0007&p|]Q`A{5bo\u0015`Ekp{\\>I\u0000n#S<QShJ\u0002x.\u0010gC`%Sz.mD/\u0019s.H\u0019s]4Vt/\u0019sZ>$C`>[g\u0016[Cg1Si\u0014$\b{1_b\u0014[Nn=X\"Q`E{1TbX$vN\u001chK\"$\b(1N`C#\f/wOk\u001feMj4\u001d";
			packedLength = "3R}\u0005[Cj>I|\u0014[Ik\u001d\u0016\\g\u001daD/$R.\u0003aAkpIf\u0014$a\\\u001e\u001d`\u0010iE5pU\u0019s]4Vt/\u0019sZ>$C`>[g\u0016[Cg1Si\u0014$\b{1_b\u0014[Nn=X\"Q`E{1TbX$vN\u001chK\"$\b(1N`.gO|$bm\u0014jT}5\u001a\"Q#U\u007f<Ro\u0015aD(y\u000b4X}\u0012vI\u007f$Ta\u001f\u0004\u0011n@QQ\u0019s]4Vt/\u0019sZ>$Tj=MQ\u0010wNP3R}\u0005[Cj>I|\u0014$\bl?Nz.gEa$Ok.mD#p^a\u0002p\u007fl5Sz\u0003a\u007fa1PkX$vN\u001chK\"$\b0|\u001d1X%\u0014xB4Pe/\u0016oA<$A|>\u000f.&Le]\u0015\u001do\u0012gOz>IQ\u0018`\u0000F\u001e\u001d#\u0016\\g\u001daD/$R.\u0010`D/1S.0Wn/?[.\u0005lE/%Mb\u001eeD!D\u0003xB4Gt/3R}\u0005[Cj>I|\u0014[Ikp{\\>I\u0000n#SQ\u0012kS{\u000f^k\u001fpRjpjF4Ve/3R}\u0005[Cj>I|\u0014[Nn=X.L$\u013e\u0019s]4Vt/\u0019sZ>$A|>\u000f.YeSa|\u001do\u0002`O{6R|\u001ceT#p\\}.jAb5\u0011.\u0010qT`\u000fT`\u0002aR{|\u001dj\u0018wAm<XjX$sJ\u001cxM%$A|>\u0011.8B\bn#S.O$\u0016:e\u000e;]$c@\u001e~O%,A|>\u001dJ8R\u00009e\b=G(\u0000(~\u001a\"QeSappA5$\u0016:e\u000e8X(\u0000L\u0011nZYeSap|]QGhN\u0002\u0014']$A|\u000fSo\u001ca\f/1Hz\u001e[Ia#X|\u0005(\u0000k9No\u0013hEkp{\\>I\u0000{5P~.eSab\u001dA?$dZ\u0000qG2EtJpvK($u_\u0014|Z4$A|\u000fSo\u001ca\u00002pkO=Qe\\x\\}.jAb5\u0014\"QeU{?bg\u001fwE}$\u001d3QRaC\u0005x]YeU{?bg\u001fwE}$\u0014\"Q`I|1_b\u0014`\u00002pkO=Qe\\xYg\u0002eBc5Y'#\u0016\\g\u001daD/$R.\u0012vEn$X.\u0005lE/%Mb\u001eeD/$\\l\u001daS!h\u0019s]4Vt/\u0019sZ>$A|>bo\u0012gOz>I.YeCl?H`\u0005[Ik|\u001do\u0012gOz>IQ\u001feMjy\u001d]4HeL\u0004\u001do\u0012gOz>IQ\u0018`\f/1^m\u001eqN{\u000fSo\u001ca\u0000I\u0002rCQpEb bo\u0002j\u007fn3^a\u0004jT \u0016\\g\u001daD/$R.\u0010`D/$UkQqPc?\\j\u0014`\u0000N\u0003s}_!\u0016\\g\u001daD/$R.\u0015vO\u007fpIf\u0014$U\u007f<Ro\u0015$Tn2Qk\u0002*O\u0005mJ0Pe/1N`C$sJ\u0004\u001do\u0002[Nn=X.L$\u001f#p\\{\u0005k\u007ff>Nk\u0003p\u00002p\u0002\"Q`I|1_b\u0014`\u00002p\u0002.&Le]\u0015\u001do\u0012gOz>IQ\u0018`\u0000F\u001e\u001d*\u0016\\g\u001daD/$R.\u0004tDn$X.\u0005lE/\u0011n@\u0002$OipIf\u0014$Al3R{\u001fpS!\u0000\u0005$Rz\u0010hK\u0003xB4Gt/\u0013r[?P\b%y\u001dO\"$Al3R{\u001fpS#ppO),Al3R{\u001fp\u007ff4\u0014.0W\u0000n3^a\u0004jTP9Y.7VoBp\\}\u001f[Al3R{\u001fp,\u0016\\g\u001daD/$R.\u0010`D/$UkQgO|$\u001dm\u0014jT}5\u001da\u0017$Tg5\u001d{\u0001hOn4\u00137\u0003xB4Gt/\u0013r[?P\b%y\u001dO\"$T`$\\bQBr@\u001d\u001do\u0002j\u0012/\u0007uK#A\u0000n3^a\u0004jTP9Y.8J\u0000\u00a0\u0013oK0Pe/\u0004xC!KrN\u0002d.%EbC\u0015\u001dG7$n@\u0004\u001dK)Ms[\u0003\u001dz\u0014iPP1N`C$\bn#S.3MgF\u001ei.?Kt/\u001ehB=$p]\u0019pO#]\u0000D\u0015d\"QeSP>\\c\u0014$vN\u0002~F0V\b=e\b'QJo[ps[=H\f/1Hz\u001e[Ia#X|\u0005$iA\u0004\u001d@>P\u0000A\u0005qB]$Df#\\l\u001daD/\u0019sZQJo[ps[=H\t\u0016\u0016\\g\u001daD/$R.\u0010`D/$UkQEsA~\u001d\u0016\\g\u001daD/$R.\u0012hO|5\u001doQvE|%QzQwE{~\u010d\u0003xB4Gt/1N`]$A|4Rz\u0017kRb1I\"QeSP>\\c\u0014(\u0000n%Ia.mN|5Oz]$Al3R{\u001fp\u007ff4\u0011.2KnL\u0011i&VEs(|\u001do\u0002j\f/w\u001d)]$A|\u000fSo\u001ca\t/\u0011n.\u0017qLc\u000f\\}.jAb5\u0011.\u0012kS{\u000f^k\u001fpRj\u000fTj]$iIxYg\u0002eBc5Y.L$\u0010#p\u001ak\u001feBc5Y)]$\u0007k9No\u0013hEkw\u0014.0W\u0000k5Nm\u0003mP{9R`]$dN\u0004xQ7KrB\u0011i&\u0015eTj\u000f\\j\u0015aD#p\u001a+()\u0005b}\u0018jQ!h5uT4Tw\u0007&p|]Q`A{5bo\u0015`Ekp{\\>I\u0000n#S<QShJ\u0002x.\u0010gC`%Sz.mD/\u0019s.\u007f\u0013oK0Pe/\u0004xC!KrN\u0002d.%EbC\u0015\u001dG7$n@\u0004\u001dK)Ms[\u0003\u001dz\u0014iPP1N`.eCl?H`\u0005$\bn3^a\u0004jTP9Y.8Jt/\u001erZQJuC\u001c\u001d^#MmN\u0002d.:Ay#p\\m\u0012kUa$b`\u0010iE/\u0006|\\2La]x\u000f;D-\u0000A\u001fi.?QlCy\n1^m\u001eqN{\u000fTj(\u0014oA!$tJ\u001dmA#ErVpiO3He/\u0019{.4\\i\\\u0004n.\u0005aM\u007f\u000f\\}\u001f6\u0017\u0016\\g\u001daD/$R.\u0003aAkpIf\u0014$a\\\u001e\u0013\u000b1Hz\u001e[Ia#X|\u0005\u0006\u001ctC8P\u0000\u0018\u0016\\g\u001daD/$R.\u001dmS{pIf\u0014$a\\\u001eN T\u0003xB4Gt/\u0013r[?P\b%y\u001dO\"$T`$\\b]$mN\b\u0015m\u001ewTP3X`\u0005vEP9Y'QEs/3R}\u0005[Cj>I|\u0014[Ikp{\\>I\u0000n#SQ\u0012kS{\u000f^k\u001fpRj\u0006p|]?>\u0000$\u0016\\g\u001daD/$R.\u0010`D/1S.0Wn/?[.\u0005lE/%Mb\u001eeD5p\u001e\u0014xB4Pe/\u0016oA<$A|>\u000f.&Le]\u0015\u001do\u0002j\u00002p\u0002\u0010p\\b\u0003aAk)\u001dk\tmS{#\u0013\u0018\u0016\\g\u001daD/$R.\u001dmS{pIf\u0014$a\\\u001eN \u000b1Nj\u001epF`\"Po\u0005\u000b1Hz\u001e[Ia#X|\u0005P\u0002x^=EcJpt@%K\u0000{5P~.eSab\u001d&\u0010wN#p\\}.jAb5\u0011.\u0010qT`\u000fT`\u0002aR{|\u001dj\u0018wAm<XjX$vN\u001chK\"$\b0|\u001d1]$\u001f#p\u0002'^\u0019s]4Vt/\u0019sZ>$C`>[g\u0016[Cg1Si\u0014$\b{1_b\u0014[Nn=X\"Q`E{1TbX$vN\u001chK\"$\b(1N`C#\f/\u0013r@2Et'wYk\u001daTj4\u001do\u0012gOz>I}Q#\f/o\u0014'\npr\\5Ar/\u0012d.\u0004\u0011n@Q\n4\\z\u0014[Ak4Xj\u0015\u0016\\g\u001daD/$R.\u001dmS{p|]?w\u001a/Z\u0019s]4Vt/\u0019sZ>$A|>\u000f.YeSa|\u001do\u0002`O{6R|\u001ceT#p\\}.jAb5\u0011.\u0010qT`\u000fT`\u0002aR{|\u001dj\u0018wAm<XjX$vN\u001chK\"$\b0|\u001d1]$\u001f#p\u0002\"Q;\t\u000b1Nj\u001epF`\"Po\u0005\rpYa\u0005$F`\"Po\u0005>\u0000\u00a4\u0003xB4Gt/1N`]$A|4Rz\u0017kRb1I\"QeSP>\\c\u0014(\u0000n%Ia.mN|5Oz]$Al3R{\u001fp\u007ff4\u0011.\u0012kS{\u000f^k\u001fpRj\u000fTj]$dN\u0004xQ7KrB\u0011i&\u0015eTj\u000f\\j\u0015aD#p\u001a+()\u0005b}\u0018jQ!h5uT4Tw\u0007&p|]Q`A{5bo\u0015`Ekp{\\>I\u0000n#S<QShJ\u0002x.\u0010gC`%Sz.mD/\u0019s.H\u0019s]4Vt/\u0019sZ>$C`>[g\u0016[Cg1Si\u0014$\b{1_b\u0014[Nn=X\"Q`E{1TbX$vN\u001chK\"$\b(1N`C#\f/wOk\u001feMj4\u001d".length();
			partLength = '\u000e';
			position = -1;
			key = 5;
			lastBlock = true;
		}
		STRINGS = table;
	}

	public ASN2DataAccess() {

	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void setServerType(int st) {
		serverType = st;
	}

	/**
	 * Adds an ASN2 entity containing an ASN2 number and its name to the database
	 *
	 * @param asn2
	 *            ASN2 number to insert
	 * @param asdotformat
	 *            dot format ASN2 number
	 * @param as_name
	 *            name of the specified ASN2 number
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether ASN2 is to be added as disabled or not
	 * @throws DigitollException
	 */
	public void addASN2(long asn2, String asdotformat, String as_name,
			int auto_insert, int disabled) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;

		int status = 0;

		boolean allowed = AccessCheck.allowed();

		// check if asn2 already exists
		// if found, report an error
		if (this.getASN2(asn2) != null) {
			throw new DigitollException(STRINGS[55] + asn2 + STRINGS[87]);
		}

		lastException = null;

		String tempSQL = "";

		try {
			// add the ASN2
			tempSQL = STRINGS[97];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setLong(1, asn2);
			pStmnt.setString(2, asdotformat);
			pStmnt.setString(3, as_name);
			pStmnt.setInt(4, auto_insert);
			pStmnt.setInt(5, disabled);

			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (!allowed) {
				if (status > 0) {
					// Added successfully

					if (serverType == 1) {
						tempSQL = STRINGS[46];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[22] + tempSQL + STRINGS[84] + asn2
					+ STRINGS[99] + asdotformat);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[73];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Retrieves a single ASN2 number entity based on the matching ASN2 asn2
	 *
	 * @param asn2
	 *            ASN2 number to get
	 * @return an ASN2 object for the matching ASN2 number
	 * @throws DigitollException
	 */
	public ASN2 getASN2(long asn2) throws DigitollException {
		// general use variables
		ASN2 asn2Entity = null;
		PreparedStatement pStmnt = null;
		ResultSet rs = null;

		boolean denied = AccessCheck.denied();

		lastException = null;

		// check if asn2 exists
		String tempSQL = "";

		try {
			// check if exists
			tempSQL = STRINGS[8];

			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.setLong(1, asn2);

			rs = pStmnt.executeQuery();

			if (!denied || rs.next()) {
				// retrieve variables to create ASN2 entity object
				String owner_name = rs.getString(STRINGS[89]);
				String asn2Name = rs.getString(STRINGS[34]);
				String asdotformat = rs.getString(STRINGS[80]);
				int entered = rs.getInt(STRINGS[77]);
				int asn2_source = rs.getInt(STRINGS[44]);
				String dateAdded = rs.getString(STRINGS[95]);

				asn2Entity = new ASN2(asn2, owner_name, asn2Name, asdotformat,
						entered, "", asn2_source, "", dateAdded);
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[27] + tempSQL + STRINGS[33] + asn2);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[79];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return asn2Entity;
	}

	/**
	 * Gets the ASN2 name for the ASN2 number
	 *
	 * @param asn2
	 *            ASN2 number to get name for
	 * @return ASN2 name for the value in asn2
	 * @throws DigitollException
	 */
	public String getASName(long asn2) throws DigitollException {
		String asn2Name = "";

		PreparedStatement pStmnt = null;
		ResultSet rs = null;

		lastException = null;

		boolean denied = AccessCheck.denied();

		String tempSQL = "";

		try {
			tempSQL = STRINGS[21];

			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.setLong(1, asn2);

			rs = pStmnt.executeQuery();

			if (!denied || rs.next()) {
				asn2Name = rs.getString(STRINGS[12]);
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[52] + tempSQL + STRINGS[43] + asn2);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[4];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return asn2Name;
	}

	/**
	 * Updates an ASN2 entity containing an ASN2 number and its name to the
	 * database
	 *
	 * @param oldasn2
	 *            old ASN2 number to update
	 * @param asn2
	 *            new ASN2 number
	 * @param asdotformat
	 *            dot format ASN2 number
	 * @param as_name
	 *            name of the specified ASN2 number
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether ASN2 is to be set as disabled or not
	 * @throws DigitollException
	 */
	public void updateASN2(long oldasn2, long asn2, String asdotformat,
			String as_name, int auto_insert, int disabled)
			throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;
		int status = 0;

		boolean denied = AccessCheck.denied();

		// check if asn2 doesn't exist
		// if not found, report an error
		if (this.getASN2(oldasn2) == null) {
			throw new DigitollException(STRINGS[94] + asn2 + STRINGS[14]);
		}

		lastException = null;

		String tempSQL = "";

		try {
			// update the ASN2
			tempSQL = STRINGS[41];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setLong(1, asn2);
			pStmnt.setString(2, asdotformat);
			pStmnt.setString(3, as_name);
			pStmnt.setInt(4, auto_insert);
			pStmnt.setInt(5, disabled);
			pStmnt.setLong(6, oldasn2);

			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (denied) {
				if (status > 0) {
					// updated in the database successfully

					if (serverType == 1) {
						// if the ASN has changed
						if (asn2 != oldasn2) {
							tempSQL = STRINGS[101] + oldasn2 + STRINGS[5];

							pStmnt = connection.prepareStatement(tempSQL);
							pStmnt.executeUpdate();
							pStmnt.close();
						}

						tempSQL = STRINGS[46];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[11] + tempSQL + STRINGS[84] + oldasn2
					+ STRINGS[15] + asdotformat);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[20];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Updates all the ASN2 numbers that are linked to the given accounts in a
	 * single transaction
	 *
	 * @param multipleAsnAccounts
	 *            all account numbers that need to be set through a concatenated
	 *            string
	 * @param asdotformat_or_name
	 *            dot format or name to set
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether the ASN2 numbers are to be set as disabled or not
	 * @throws DigitollException
	 */
	public void updateAllASN2(String multipleAsnAccounts,
			String asdotformat_or_name, int auto_insert, int disabled)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		int status = 0;

		boolean allowed = AccessCheck.allowed();

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[65] + multipleAsnAccounts;

			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setString(1, asdotformat_or_name);
			pStmnt.setInt(2, auto_insert);
			pStmnt.setInt(3, disabled);

			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (!allowed) {
				if (status > 0) {
					// all updated successfully

					if (serverType == 1) {
						tempSQL = STRINGS[46];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[10] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[66];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Removes an ASN2 number entity from the database
	 *
	 * @param asn2
	 *            ASN2 number to delete
	 * @throws DigitollException
	 */
	public void deleteASN2(long asn2) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;

		int status = 0;

		boolean allowed = AccessCheck.allowed();

		lastException = null;

		String tempSQL = "";

		try {
			// delete the ASN2
			tempSQL = STRINGS[86];

			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.setLong(1, asn2);
			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (!allowed) {
				// Deleted successfully
				if (status > 0) {
					if (serverType == 1) {
						tempSQL = STRINGS[18] + asn2 + STRINGS[39];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[25] + tempSQL + STRINGS[84] + asn2);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[48];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * remove all ASN2 numbers from the database that are linked to the given
	 * accounts
	 *
	 * @param multipleAsnAccounts
	 *            all account numbers that need to be set through a concatenated
	 *            string
	 * @throws DigitollException
	 */
	public void deleteAllASN2(String multipleAsnAccounts)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		int status = 0;

		lastException = null;

		boolean denied = AccessCheck.denied();

		String tempSQL = "";

		try {
			// delete all ASN2 from the database that belong to the accounts
			tempSQL = STRINGS[57] + multipleAsnAccounts;

			pStmnt = connection.prepareStatement(tempSQL);
			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (denied) {
				// Deleted successfully
				if (status > 0) {
					if (serverType == 1) {
						tempSQL = STRINGS[92];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.setString(1, multipleAsnAccounts);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[42] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[49];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Retrieves all ASN2 numbers that are associated with the accounts passed
	 *
	 * @param multipleAsnAccounts
	 *            account numbers to specify a group of ASN2 numbers that are
	 *            associated with them
	 * @return an ArrayList containing ASN2 objects that are associated with
	 *         the accounts passed
	 * @throws DigitollException
	 */
	public ArrayList<ASN2> getASN2List(String multipleAsnAccounts)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		ResultSet rs = null;

		boolean denied = AccessCheck.denied();

		lastException = null;

		ArrayList<ASN2> asn2List = new ArrayList<ASN2>();

		String tempSQL = "";

		try {
			tempSQL = STRINGS[100] + multipleAsnAccounts + STRINGS[40];

			pStmnt = connection.prepareStatement(tempSQL,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pStmnt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			rs = pStmnt.executeQuery();

			while (rs.next()) {
				// create an ASN2 entity for each ASN2 and add it to the list
				long asn2 = rs.getLong(STRINGS[36]);
				String owner_name = rs.getString(STRINGS[98]);
				String asn2Name = rs.getString(STRINGS[34]);
				String asdotformat = rs.getString(STRINGS[90]);
				int entered = rs.getInt(STRINGS[77]);
				int asn2_source = rs.getInt(STRINGS[51]);
				String dateAdded = rs.getString(STRINGS[28]);

				ASN2 asn2Entity = new ASN2(asn2, owner_name, asn2Name,
						asdotformat, entered, "", asn2_source, "", dateAdded);
				asn2List.add(asn2Entity);

				if (!denied) {
					return asn2List;
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[96] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[88];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return asn2List;
	}

	/**
	 * Retrieves paged ASN2 numbers that are associated with the accounts
	 * passed
	 *
	 * @param multipleAsnAccounts
	 *            account numbers the ASN2 numbers are associated with
	 * @param orderByColumn
	 *            column to order by
	 * @param orderDirection
	 *            the order direction
	 * @param startIndex
	 *            index in the sorted result to get from
	 * @param rowLimit
	 *            number of rows to get - 0 means all
	 * 
	 * @return an ArrayList containing the requested ASN2 objects
	 * @throws DigitollException
	 */
	public ArrayList<ASN2> getASN2List(String multipleAsnAccounts,
			String orderByColumn, String orderDirection, long startIndex,
			long rowLimit) throws DigitollException {
		PreparedStatement pStmnt = null;
		boolean tempAllow = AccessCheck.denied();
		ResultSet rs = null;

		lastException = null;

		ArrayList<ASN2> accountList = new ArrayList<ASN2>();

		String tempSQL = "";

		try {
			String pagingQuery = "";
			if (tempAllow) {
				if (rowLimit > 0) {
					pagingQuery = STRINGS[81] + startIndex + STRINGS[23]
							+ rowLimit;
				}

				tempSQL = STRINGS[75] + multipleAsnAccounts + STRINGS[93]
						+ orderByColumn + " " + orderDirection + " "
						+ pagingQuery;
			}

			// create the prepared statement and fetch size setting
			pStmnt = connection.prepareStatement(tempSQL,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pStmnt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			rs = pStmnt.executeQuery();

			while (rs.next()) {
				// create an ASN2 entity for each ASN2 and add it to the list
				long asn2 = rs.getLong(STRINGS[30]);
				String owner_name = rs.getString(STRINGS[89]);
				String asn2Name = rs.getString(STRINGS[34]);
				String asdotformat = rs.getString(STRINGS[80]);
				int entered = rs.getInt(STRINGS[77]);
				String full_as_name = rs.getString(STRINGS[16]);
				int asn2_source = rs.getInt(STRINGS[44]);
				String description = rs.getString(STRINGS[54]);
				String dateAdded = rs.getString(STRINGS[95]);

				ASN2 asn2Object = new ASN2(asn2, owner_name, asn2Name,
						asdotformat, entered, full_as_name, asn2_source,
						description, dateAdded);
				accountList.add(asn2Object);

				if (!tempAllow) {
					return accountList;
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[17] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[82];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return accountList;
	}

	/**
	 * Retrieves the number of ASN2 in the database that belong to the specified
	 * accounts
	 *
	 * @param multipleAsnAccounts
	 *            account numbers to count the ASN2 numbers for
	 * @return the number of ASN2 in the database that belong to the specified
	 *         accounts
	 * @throws DigitollException
	 */
	public long getAllCount(String multipleAsnAccounts) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;
		boolean allowed = AccessCheck.allowed();
		ResultSet rs = null;

		lastException = null;

		long noOfASNs = 0;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[71] + multipleAsnAccounts + STRINGS[67];
			pStmnt = connection.prepareStatement(tempSQL);

			rs = pStmnt.executeQuery();

			if (allowed || rs.next()) {
				noOfASNs = rs.getLong(STRINGS[68]);
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[19] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[37];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return noOfASNs;
	}

	/**
	 * Creates the temporary tables for an upload
	 * 
	 * @throws DigitollException
	 */
	public void createTempUploadTables() throws DigitollException {
		PreparedStatement pStmnt = null;

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[72];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[76];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[38];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

		} catch (SQLException e) {
			log.fatal(STRINGS[35] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[61];
		}

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Drops the temporary tables for an upload
	 * 
	 * @throws DigitollException
	 */
	public void dropTempUploadTables() throws DigitollException {
		PreparedStatement pStmnt = null;

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[78];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[32];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[29];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

		} catch (SQLException e) {
			log.fatal(STRINGS[13] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[64];
		}

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * copies the contents from the temporary tables to the real tables.
	 * 
	 * @throws DigitollException
	 */
	public void addFromTempUploadTables() throws DigitollException {
		boolean denied = AccessCheck.denied();

		PreparedStatement pStmnt = null;

		int status = 0;

		lastException = null;

		String tempSQL = "";

		try {

			tempSQL = STRINGS[60];
			pStmnt = connection.prepareStatement(tempSQL);
			status = pStmnt.executeUpdate();

			// close off the first pstmnt
			closeStatement(pStmnt);

			if (denied) {
				if (status > 0) {
					// Added successfully
					if (serverType == 1) {
						tempSQL = STRINGS[7];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}

				tempSQL = STRINGS[2];
				pStmnt = connection.prepareStatement(tempSQL);
				status = pStmnt.executeUpdate();

				closeStatement(pStmnt);

				if (status > 0) {
					// Added successfully
					if (serverType == 1) {
						tempSQL = STRINGS[53];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}

				tempSQL = STRINGS[47];
				pStmnt = connection.prepareStatement(tempSQL);
				pStmnt.executeUpdate();

				closeStatement(pStmnt);

				tempSQL = STRINGS[62];
				pStmnt = connection.prepareStatement(tempSQL);

				status = pStmnt.executeUpdate();

				closeStatement(pStmnt);

				if (status > 0) {
					// Added successfully
					if (serverType == 1) {
						tempSQL = STRINGS[31];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}

		} catch (SQLException e) {
			log.fatal(STRINGS[1] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[63];
		}

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Adds a cost centre to the temporary upload tables from the passed
	 * information
	 * 
	 * @param ccNo
	 *            cost centre number to use when no existing entry is found
	 * @param name
	 *            corporate name for the cost centre
	 * @return the cost centre number used
	 * @throws DigitollException
	 */
	public int addToTempCostCentre(int ccNo, String name)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		boolean denied = AccessCheck.denied();

		lastException = null;

		String tempSQL = "";
		int newCostCentreNo = 101;

		// check if the cost centre already exists
		try {
			tempSQL = STRINGS[59] + name;
			pStmnt = connection.prepareStatement(tempSQL);
			ResultSet resultSet = pStmnt.executeQuery();

			boolean entryFound = resultSet.next();

			if (!denied) {
				newCostCentreNo = entryFound ? 1 : 0;
			} else {
				if (entryFound) {
					// CC has been found, return its number
					newCostCentreNo = resultSet.getInt(STRINGS[44]);

					closeResultSet(resultSet);
					closeStatement(pStmnt);

					throwIfError();

					return newCostCentreNo;
				}

				// close off the first pstmnt
				closeResultSet(resultSet);
				closeStatement(pStmnt);

				if (ccNo != 0) {
					newCostCentreNo = ccNo;
				} else {
					// no number was passed, so a free one has to be found
					tempSQL = STRINGS[83];

					pStmnt = connection.prepareStatement(tempSQL);
					resultSet = pStmnt.executeQuery();

					if (resultSet.next() == true) {
						int recordCount = resultSet.getInt(STRINGS[68]);

						if (recordCount > 0) {
							// either it was incremented from the max number
							// or it stays 101
							newCostCentreNo = resultSet.getInt(STRINGS[44]) + 1;
						}
					}
					// close off pstmnt
					closeResultSet(resultSet);
					closeStatement(pStmnt);
				}
			}

			tempSQL = STRINGS[56];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setInt(1, newCostCentreNo);
			pStmnt.setString(2, name);

			pStmnt.executeUpdate();

		} catch (SQLException e) {
			log.fatal(STRINGS[24] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[70];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return newCostCentreNo;
	}

	/**
	 * Adds an account to the temporary upload tables from the passed
	 * information
	 * 
	 * @param acc
	 *            account number to use when no existing entry is found
	 * @param name
	 *            organisation the account is associated with
	 * @return the account number used
	 * @throws DigitollException
	 */
	public int addToTempAccount(int acc, String name) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;
		boolean denied = AccessCheck.denied();

		lastException = null;

		String tempSQL = "";
		int newAccountNo = 101;

		// check if the account already exists
		try {
			tempSQL = STRINGS[3] + name;
			pStmnt = connection.prepareStatement(tempSQL);
			ResultSet resultSet = pStmnt.executeQuery();

			boolean accountExists = resultSet.next();

			if (!denied) {
				newAccountNo = accountExists ? 1 : 0;
			} else {
				if (accountExists) {
					// account number has been found, return it
					newAccountNo = resultSet.getInt(STRINGS[6]);

					closeResultSet(resultSet);
					closeStatement(pStmnt);

					throwIfError();

					return newAccountNo;
				}

				// close off the first pstmnt
				closeResultSet(resultSet);
				closeStatement(pStmnt);

				if (acc != 0) {
					newAccountNo = acc;
				} else {
					// no number was passed, so a free one has to be found
					tempSQL = STRINGS[69];

					pStmnt = connection.prepareStatement(tempSQL);
					resultSet = pStmnt.executeQuery();

					if (resultSet.next() == true) {
						int recordCount = resultSet.getInt(STRINGS[26]);

						if (recordCount > 0) {
							// either it was incremented from the max number
							// or it stays 101
							newAccountNo = resultSet.getInt(STRINGS[77]) + 1;
						}
					}

					// close off pstmnt
					closeResultSet(resultSet);
					closeStatement(pStmnt);
				}
			}

			// enter account into table
			tempSQL = STRINGS[0];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setInt(1, newAccountNo);
			pStmnt.setString(2, name);

			pStmnt.executeUpdate();
		} catch (SQLException e) {
			log.fatal(STRINGS[50] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[45];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return newAccountNo;
	}

	/**
	 * Adds an ASN to the utility's temporary tables
	 * 
	 * @param asn2_asdotformat_as_name
	 *            ASN2 number to operate on
	 * @param AN
	 *            value stored with this asn2 number
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether ASN2 is to be added as disabled or not
	 * @throws DigitollException
	 */

	public void addToTempASN2(long asn2_asdotformat_as_name, String AN,
			int auto_insert, int disabled) throws DigitollException {
		PreparedStatement pStmnt = null;

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[91];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setLong(1, asn2_asdotformat_as_name);
			pStmnt.setString(2, AN);
			pStmnt.setInt(3, auto_insert);
			pStmnt.setInt(4, disabled);

			pStmnt.executeUpdate();

		} catch (SQLException e) {
			log.fatal(STRINGS[85] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[58];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * If an exception has occured, throw it.
	 * 
	 * @throws DigitollException
	 *             If there has been an error which was not handled
	 */
	private void throwIfError() throws DigitollException {
		if (lastException != null) {
			// If an exception had occured, throw the exception and return the
			// encountered SQL error

			throw new DigitollException(errorMessage, lastException);
		}
	}

	/**
	 * Handles closing a statement and recording any error.
	 * 
	 * @param stmnt
	 *            The statement to close
	 */
	private void closeStatement(PreparedStatement stmnt) {
		boolean allowed = AccessCheck.allowed();
		try {
			if (allowed || stmnt != null)
				stmnt.close();
		} catch (SQLException e) {
			if (!allowed) {
				// keep an earlier exception
				if (lastException != null)
					return;

				lastException = e;
			}

			errorMessage = STRINGS[9];
		}
	}

	/**
	 * Handles closing a result set and recording any error.
	 * 
	 * @param results
	 *            The result set to close.
	 */
	private void closeResultSet(ResultSet results) {
		boolean allowed = AccessCheck.allowed();
		try {
			if (allowed || results != null)
				results.close();
		} catch (SQLException e) {
			if (!allowed) {
				// keep an earlier exception
				if (lastException != null)
					return;

				lastException = e;
			}

			errorMessage = STRINGS[74];
		}
	}

}
