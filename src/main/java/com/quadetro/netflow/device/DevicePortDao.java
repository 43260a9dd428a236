package com.quadetro.netflow.device;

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

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class DevicePortDao {
	private Connection connection = null;
	private static Logger logger;

	private Exception lastException;
	private String errorMessage;

	private static final String[] STRINGS;

	static {
		String[] strings = new String[191];
		int count = decodeStrings(strings, 0, "\fF``C\u0018\u001aKZ/zS\u0007\u0014\u00112@e3<v\u0016PV\u0017\u0007\u0015QQ{ah\u001e\u001dTeWCr4-\u0004r[\\c>7gb2lX\u001b\u0015AUf`EW?vy_/B\u0013\t{F}}C(\u000fMSe/`?<vs2jY\u0016\u001bHSv/\u000bIY\u0003\u00065/x%=ad2MnW\u001aKZ~jT\u0003\u0016V\u001epsf[\u0012\u001d\u0004B}/T\u001b\u0016WS2{_\u0012YVSaz[\u0003YWSf\u0005EtcX\u00001eWCr4-\u0004\u001c2Ie84\u0004Cv\u007fh\u0007\u0016VBMy^\u0012\u000e\u0004aZJe2YQRbPG\u0018\u000bP\u0016.1\u0017P^\u0004\u0000?\u007f\\\\r%-\u0004\u007f\\[xW\tHCufY(\u001aKXtfPWQTZgh^\u0019&MR>/G\u0005\u0016TS`{N[YRW~zR^Yrw^Zr$Y\f\bZ}lV\u0003\u0010KX\u0011\u001a2(R\u0019\u0018FZwk\u0010[Y\u0003\u00075&\u0011\u001a2(D\u0003\u0016VS5#\u0017P\nPY`jPeWCr4-\u0004F~zP\u001e\u0017{_v/q%6i\u0016gkG(\tKDfPA\u001e\u001cS\u0016EGr%<\u0004F~zP\u001e\u0017\u0004\u000b2(Q\u001e\u0015A[}yR\u0005^\u0004w\\K\u0017\u0014\u0016HZwlC\u0018\u000b\u0004\u000b2(\bCv\u007fh\u0007\u0016VB\u001fpsf[\u0012\u001d\u0004B}/S\u0012\u0015ABw/C\u001f\u001c\u0004cV_\u0017\u0007\u0016VB(/\u0013\u00112Ny3YGY~cR\u0014\rKD22\u0017H\u001a\u0016SAsW\tVYbjE\u0003\u0000\u0004\u000b2([\u0018\u001aEB{`YP\tDw|C\u0016\u000bP\u000b#\u001b\u0016SAsW\tVYbjE\u0003\u0000\u0004\u000b2(T\u0018\u0015HSq{X\u0005^\u0016\u001a2(G\u001b\fC_|(\u001bW^GY|yR\u0005\r\u0003\u001f\u0015\u001a2(Z\u0016\u0001{P{cR\u0004^\b\u00165>\u0007G^\r\u0011\u001a2(R\u0019\u0018FZwk\u0010[Y\u0003\u00075&\u0010eWCr4-\u0004r[\\c>7gb2\u000bRw|T\u0005\u0010TB{`Y\tS|nU\u001b\u001c@\u000b#\u000b[}kRJ\u000bA[}{R\u0007@\u007fPY\u0016\u0014A0psf[\u0012\u001d\u0004B}/E\u0012\u0018@\u0016fgRW\u001fMZw/Z\u0018\u000fAD2`QW\rLS2lX\u001b\u0015AUf`EMY\u0010\u001a2(Q\u001e\u0015AifvG\u0012^\b\u0016-,psf[\u0012\u001d\u0004B}/E\u0012\u0018@\u0016fgRW\tHCufYW0`\u0016}i\u0017\u0003\u0011A\u0016GKgW\tKDf\u0010\u001a2(T\u0018\u0015HSq{X\u0005^\b\u0016-\u0011\u001a2(^\u0019\tQB5#\u0017P\bQSgj\u001bpsf[\u0012\u001d\u0004B}/E\u0012\u0018@\u0016fgRW,`f2\u007fX\u0005\r\u0014\u001a2(U\u0002\u001fBS`(\u001bW^\u0012\u0003'<\u0001PP\u0011\u001a2(D\u0003\u0016VS5#\u0017P\nPY`j6eWCr4-\u0004F~zP\u001e\u0017{_v/q%6i\u0016gkG(\tKDfPA\u001e\u001cS\u0016EGr%<\u0004Cv\u007fh\u0007\u0016VB22\u0017PceWCr4-\u0004Cv\u007fh\u0007\u0016VB2NdW\nAXvjE[YTZgh^\u0019&MR>/Q\u001e\u0015AifvG\u0012U\u0004Rw|T\u0005\u0010TB{`YW?vy_/B\u0013\t{F}}C(\u000fMSe/`?<vs2lX\u001b\u0015AUf`EWD\u0004\u0011\u0001\u001f%psf[\u0012\u001d\u0004B}/[\u001e\nP\u0016fgRW\u001cJWpcR\u0013YGY~cR\u0014\rKDa\u000bU}aA\u0012\u000bPi{k\n\u0006_|kR\u000fD\n[}kRJ\u0015KUsc$psf[\u0012\u001d\u0004B}/[\u001e\nP\u0016fgRW\tVYbjE\u0003\u0000\u0004@scB\u0012\n\u001e\u00160x}/Q\u0005\u001cA\u0016bcB\u0010\u0010J\u0016[K\u0017\u0011\u0016V\u0016fgRW\tHCufYW\u0016B\u0016fgRW,`f2\u007fX\u0005\r\u000eF``G\u0012\u000bPOMyV\u001b\fA\u0018\u001a2(G\u001b\fC_|(\u001bW^B_~jZ\u0018\u000fAD5&\u0005_bi^\u000f\u0006EwaS\u0012\u000b\u0018\u001a2(A\u0018\u0015Q[wPP\u0005\u0016QFMaV\u001a\u001c\u0003\u001a20\u0011\u001a2(C\u001f\u000bAWv|\u0010[Y\u0003\u00075&\u001dpsf[\u0012\u001d\u0004B}/B\u0007\u001dEBw/C\u001f\u001c\u0004cV_\u0017\u0007\u0016VB\u0006Ek|[\u0018\u001e,\u0016S\\\u0017\u0007\u000bKFw}C\u000e&RW~zRW?vy_/B\u0013\t{F}}C(\u000fMSe/`?<vs2\"cBKv#<\u0004F~zP\u001e\u0017{U}aQ\u001e\u001e\u0004eW[\u0017\u0001\u0018HCw/\nWF\tP{cR(\r]Fw\tU}c[\u0012\u001aPY`\r\u001a2([\u0018\u001e\u0003\u001a2(\u0006PP\tF~zP\u001e\u0017{_v\tP{cR\u001a\u0016RS`\n\u0016]]s2+\u0004tK/\u0010\u001a2(T\u0018\u0015HSq{X\u0005^\b\u0016-\u000bF``T\u0012\nWi{k\n-psf[\u0012\u001d\u0004B}/@\u0005\u0010PS2{_\u0012YGY~cR\u0014\rKD2lX\u0019\u001fMQg}V\u0003\u0010KX(/\u001a\u0016SAsW\tVYbjE\u0003\u0000\u0004\u000b2(B\u0013\t{F}}CP\u001e\u001a2(Y\u0016\u0014A\u0011>/t87gwF'\u0010\u0014\u0016J@w}CPU\u0004\t;\u0007GgjB\u0012DU\u0012\u001a2(D\u0016\u0014TZ{aPPU\u0004\u0011#(\u001e\u0006F~zP\u001e\u0017\r\u001a2([\u0018\u001e\u0003\u001a2(\u0006PP\u000f\u001a2(E\u0012\rVO5#\u0017PJ\u0003\u001f\u001e\u001a2(Y\u0016\u0014A\u0011>/t87gwF'\u0010\u0014\u0016J@w}CPU\u0004\t;#x}/Q\u0005\u001cA\u0016bcB\u0010\u0010J\u0016[K\u0017\u0011\u0016V\u0016fgRW\u001aKXdjE\u0003\u001cV\tcV_\u0017\u0007\u0016VB2\u0011\u001a2(^\u0019\tQB5#\u0017P\nPY`j\tP{cR\u001a\u0016RS`\u0010\u001a2(Q\u001e\u0015AifvG\u0012^\b\u0016-\u0012\u001a2(T\u0018\u0014TDw|DPU\u0004\u0011\"(\u001e,rWCr#<\u0004p@@zW\tHCufY(\u001aKXtfPW.ls@J\u0017\u0007\u0015QQ{ah\u001e\u001d\u0004\u000b2\"psf[\u0012\u001d\u0004B}/[\u001e\nP\u0016fgRW\tVYbjE\u0003\u0000\u0004@scB\u0012\n\u000f\u0019q`[\u001b\u001cGB}}\u0019\u0014\u0016JP\u0010\u00112Ny3YTZgh^\u0019Y\u0019\u00165!psf[\u0012\u001d\u0004B}/Q\u001e\u0017@\u0016s/Q\u0005\u001cA\u0016bcB\u0010\u0010J\u0016[K\rW\u0014\u001a2(^\u0019\rADdn[PU\u0004\u0011!?\u0007PP\tP{cR(\r]Fw\bXw{Q\u001b\u0016S\u000f\u0011\u001a2(R\u0019\u0018FZwk\u0010[Y\u0003\u00075&\u000f\u0016v`R\u0004YJYf/R\u000f\u0010WB\u000bRw|T\u0005\u0010TB{`Y*psf[\u0012\u001d\u0004B}/E\u0012\u0018@\u0016fgRW\tHCufYW0`\u0016}i\u0017\u0003\u0011A\u0016bcB\u0010\u0010J'psf[\u0012\u001d\u0004B}/[\u001e\nP\u0016fgRW\u001cJWpcR\u0013YGY~cR\u0014\rKDa5\u0017\r\u001a2([\u0018\u001e\u0003\u001a2(\u0006PP\u001epsf[\u0012\u001d\u0004B}/[\u001e\nP\u0016fgRW,`f2\u007fX\u0005\rW\f2\u0012\u001a2(X\u0002\rTCf(\u001bW^UCwzR\u0005EtcX\u0000\u0006F~zP\u001e\u0017\u0005\\tcX\u0000\r\u001a2(G\u001b\fC_|(\u001bWF\u0016\u001a2(S\u0012\u0015ABwPV\u0011\rAD5#\u0017PH\u0003\u001f\u0014\u001a2(D\u0018\fVUw(\u001bW^UCwzRPP\u0016\u001a2(G\u001b\fC_|(\u001bW^GY|yR\u0005\r\u0003\u001f", '\u0000', 73);
		decodeStrings(strings, count, "zRH#vk#3\u0006H{7>7\"\u001d\u001d200\u0019\u007fR.\u00047mmv3!\u00137i(#\u0015\u00069Hp vNQw,\u00127#\u0012C\\d\u0010  \u001a7i(#\u0015\u00069Hz+8\u0014\u000607N\f\u0013 *wgu11\u001b\u0001\b~}dkR\u0013qR.\u0019S9'9\u001e\u00032tm+$RRw(\u0013zRH>ym!$\u0004\u000e;05dqD_p>\u0015\u0003\u001c\u00049xn*v\u0002\u0003\"pp*v\u0006\u0016'r#d\u0011zRH1xk)7\u0006H{7>2oUF\u001dv3!\u00137i69\u0002\n%c`dkRH3rj'$\u001b\u001f#~v*q,\u0010\u0013\u0006;r}d\"\u001dO%rx v\u0006\u000727i(#\u0015\u000697P\u0000v\u001d\twcq!v\u0002\u0003\"pp*lR?\u001f<<\u0012EMd\u001f<;\u00187i(#\u0015\u00069Hz+8\u0014\u00060714:\u0007\b>yF-2^O'ev43\u0000\u001b.;927\u001e\u001a2>9\u0012\u0017>:\u0012D9l\u0014zRH5b\u007f\"3\u0000H{7>rcG\\a00\"\u0003\"+\u0016C\\d&\u001e\u001a0~w\u001b5\u001d\u00011~~d\u00057;wax(#\u0017Oj7&,\u00127#\u0012C\\d\u0010  \u001a7i(#\u0015\u00069Hz+8\u0014\u000607N\f\u0013 *wgu11\u001b\u0001\b~}dkR\u0012zRH3rj'$\u001b\u001f#~v*q^Oh\u0011zRH2yx&:\u0017\u000bp;9cgUF\u0016zRH9vt!q^Opqp(3\u001f\u0000!rkc\u007f\u001czRH'{l#?\u001cH{7>*3\u0006\t;xni%\u0006\u0000%r>m\u0002q[\t5\u001d\u0003;rz09\u0000\u00075\u001d\u0001!rk0#zRH$xl65\u001703~kczR,\u0018YZ\u0005\u0002ZHxsx07]H{7&m\u00055\u0014\u00038`\u0002q[\u0011zRH>yi1\"UCw0h13\u0007\n\u0019v3!\u00137i69\u0002\n%c`dkRH!zF*7\u001f\np#v3!\u00137i69\u0002\n%c`dkRH!xu1;\u001700ev1&-\u00016z|c\u00a0\u0003\"+\u0016C\\d&\u001e\u001a0~w\u001b5\u001d\u00011~~d\u00057;wax(#\u0017Oj7>uqR8\u001fRK\u0001v\u0002\u001d8g|6\"\u000bOj7>!8\u0013\r;r}cv3!\u00137i(#\u0015\u00069Hp v;!w?J\u0001\u001a7,\u00037i(#\u0015\u00069Hp v4=\u0018Z9l\u00057#\u0012TMd&\u001e\u001a0~w\u001b?\u0016O\u0011EV\tv\u0007\u000b'Hi+$\u00060!~|3v%'\u0012E\\d5\u001d\u0003;rz09\u0000Oj7&\u00078\u0017\u001b1{v3\u000ezRH!zF*7\u001f\np;9{\b\r\u0002\u0003\"pp*\u000b\u0005:\u001d\f6{.\u00057#\u0012TMd|R)\u0005XTd#\u0016\u001f\bgv6\"-\u0019>rnd\u0001:*\u0005R912\u00020'xk0vOOp4\u00057#\u0012TMd&\u001e\u001a0~w\u001b?\u0016O\u0011EV\tv\u0007\u000b'Hi+$\u00060!~|3v%'\u0012E\\d&\u001e\u001a0~wdkRH\u0012zRH4xt4$\u0017\u001c$05dqCH~\u0012v3!\u00137i(#\u0015\u00069Hp vNQw\u001d\u0010\u0013\u0006;r}d\"\u001dO4{v73R\u001b?r97\"\u0013\u001b2z|*\"#\u0018\u001dO1e|!v\u0002\u0003\"pp*v;+wqv6v\u0006\u000727z+8\u0004\n%c|6P\u00057#\u0012TMd&\u001e\u001a0~w\u001b?\u0016O\u0011EV\tv\u0007\u000b'Hi+$\u00060!~|3v%'\u0012E\\d&\u001e\u001a0~wdkRH1~u!;\u001d\u00192e>d\u0017<+wtv(:\u0017\f#xkdkRP\u00078\u0017\u001b1{v3\u000ezRH!zF*7\u001f\np;9{\u0010zRH4xu(3\u0011\u001b8e>hvM\u000fzRH%rm6/UCw0*c\u007f\u001c\u0010\u0013\u0006;r}d\"\u001dO;~j0v\u0006\u000727L\u0000\u0006R\u001f8em7\u0013v%'\u0012E\\d&\u001e\u001a0~w\u001b?\u0016Oj7\u001d\u0010\u0013\u0006;r}d\"\u001dO3ru!\"\u0017O#\u007f|d\u00036?wgv6\"\u0012v\u001b\u001cwvu63\u0013\u000b.7p*v\u0007\u001c2\u001f\u0010\u0013\u0006;r}d\"\u001dO1~w v\u0013O1e|!v\u0002\u0003\"pp*v;+\u0014zRH'{l#?\u001cH{7>70\u001e\u0000 00\u0019\u007fR.\u00047mmv3!\u00137i(#\u0015\u00069Hp vNQw\u0005:\u001d\f6{\u0011zRH'vm03\u0000\u0001p;9c|UF\u0011zRH:x}!q^Opzv23UF\u001bv3!\u00137i69\u0002\n%c`dkRH1~u!\t\u0006\u0016'r>\u0013zRH>ym!$\u0004\u000e;05dqD_p>\u001c\u0010\u0013\u0006;r}d\"\u001dO6s}d\"\u001a\nwB]\u0014v\u0002\u0000%c#d.\u0010\u0013\u0006;r}d\"\u001dO%rx v\u0006\u000727\u007f-:\u0017O:xo!$R\u000017m,3R\f8{u!5\u0006\u0000%\u0012v3!\u00137i(#\u0015\u00069Hp vNQw+\u0010\u0013\u0006;r}d\"\u001dO ep03R\u001b?r9'9\u001e\u00032tm+$R\f8y\u007f-1\u0007\u001d6cp+8\b:\u001d\f6cp+8\f4\u0007\t1rky`GZd!$\u0018\u001dO1e|!v\u0002\u0003\"pp*v;+wqv6v\u0006\u000727\u007f-:\u0017O:xo!$.\u0010\u0013\u0006;r}d\"\u001dO%rx v\u0006\u000727i(#\u0015\u000697P\u0000v\u001d\twcq!v'+\u00077i+$\u0006Uw\u0012v\u001b\u001cwvu63\u0013\u000b.7p*v\u0007\u001c2\u0005:\u001d\bj&\t&\u001e\u001a0~w\u001b?\u0016\u0007 \u001f09vt!\u000fzRH;xz%\"\u001b\u0000905di\u0005?\u0002\t>o\u0006%\u000b\u001c;x~\u0013qR.\u0019S9'9\u001e\u00032tm+$RRw(\u0011 \u001d\u0003\"z|\u001b1\u0000\u0000\"gF*7\u001f\n\u000b&\u001d\u001d#Hp*2\u0017\u0017j\u000fzRH\"si\u001b&\u001d\u001d#05diI\u00057#\u0012TMd&\u001e\u001a0~w\u001b?\u0016O\u0011EV\tv\u0002\u0003\"pp*\t\u0011\u00009qp#v%'\u0012E\\d&\u001e\u001a0~w\u001b?\u0016Oj7&d\u0017<+wgk+&\u0017\u001d#n9xhRH\u0001\u007f\u0016zRH'{l#?\u001cH{7>*3\u0006\t;xnc\u007f\t\u00036?wgv6\"R\u0012zRH8bm4#\u0006H{7>5#\u0017\u001a2\u001ezRH#vk#3\u000603~kczRHxsx07]\u001c#xk!q[\u00a0\u0003\"+\u0016C\\d&\u001e\u001a0~w\u001b5\u001d\u00011~~d\u00057;wax(#\u0017Oj7>uqR8\u001fRK\u0001v\u0002\u001d8g|6\"\u000bOj7>!8\u0013\r;r}cv3!\u00137i(#\u0015\u00069Hp v;!w?J\u0001\u001a7,\u00037i(#\u0015\u00069Hp v4=\u0018Z9l\u00057#\u0012TMd&\u001e\u001a0~w\u001b?\u0016O\u0011EV\tv\u0007\u000b'Hi+$\u00060!~|3v%'\u0012E\\d5\u001d\u0003;rz09\u0000Oj7&\u001d\u0010\u0013\u0006;r}d\"\u001dO%rx v\u0006\u000727L\u0000\u0006R\u001f8em~v\u0013v%'\u0012E\\d&\u001e\u001a0~w\u001b?\u0016Oj7\u001f\u0010\u0013\u0006;r}d\"\u001dO\"g}%\"\u0017O#\u007f|d\u00036?wgv6\"HO\u0011 \u001d\u0003\"z|\u001b1\u0000\u0000\"gF*7\u001f\n\u0007%\u0017\u00013rky\u0014zRH5b\u007f\"3\u0000H{7>rcG\\a00\u0011zRH1xk)7\u0006H{7>2oUF\u001a\u0010\u0013\u0006;r}d\"\u001dO6s}d\"\u001a\nwB]\u0014v\u0002\u0000%c\u001bv3!\u00137i69\u0002\n%c`dkRH1~u!\t\u0006\u0016'r>\u00075\u001d\u0001!rk0\u0001\u007f", '\u0014', 41);
		STRINGS = strings;
		logger = LogManager.getLogger(DevicePortDao.class.getName());
	}

	// Decodes length-prefixed, XOR-masked chunks of data into target from index start; returns the next free index
	private static int decodeStrings(String[] target, int start, String data,
			int firstLength, int seed) {
		int count = start;
		int chunkLength = firstLength;
		int position = -1;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + chunkLength)
					.toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 127;
					break;
				case 1:
					mask = 91;
					break;
				case 2:
					mask = 70;
					break;
				case 3:
					mask = 126;
					break;
				case 4:
					mask = 62;
					break;
				case 5:
					mask = 48;
					break;
				default:
					mask = 109;
					break;
				}
				chars[k] = (char) (chars[k] ^ (seed ^ mask));
			}
			target[count++] = new String(chars).intern();
			position += chunkLength;
			if (position >= data.length())
				return count;
			chunkLength = data.charAt(position);
		}
	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void addPluginByUDPPort(String p_deviceName, String p_plugin,
			int p_udpPort, String p_deviceDescription, String p_deviceLocation,
			String p_vmName, String p_volumeGroupName, String p_fileType)
			throws DigitollException {

		String sqlCmd = "";
		int processDeviceId = -1;
		int convertDeviceId = -1;

		processDeviceId = getDeviceIDByPort(p_deviceName, p_udpPort);
		if (processDeviceId > 0)
			throw new DigitollException(STRINGS[176]
					+ p_udpPort + STRINGS[145]);
		processDeviceId = getAvailableDeviceID(p_plugin);
		if (processDeviceId < 0)
			throw new DigitollException(STRINGS[43]);

		PreparedStatement stmt = null;
		lastException = null;

		try {
			sqlCmd = STRINGS[109] + processDeviceId
					+ STRINGS[30]
					+ STRINGS[174];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceName);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[75]
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_fileType);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[139]
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_vmName);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[172]
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setInt(1, p_udpPort);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[113]
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceDescription);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[166]
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceLocation);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[48]
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_volumeGroupName);
			stmt.executeUpdate();

			if (p_plugin.equals(STRINGS[51])
					|| p_plugin.equals(STRINGS[167])) {

				sqlCmd = STRINGS[8] + processDeviceId
						+ STRINGS[96]
						+ STRINGS[37];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.setString(1, p_plugin);
				stmt.executeUpdate();
			} else if (p_plugin.equals(STRINGS[138])) {
				
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[175];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[185];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[92] + processDeviceId
							+ STRINGS[122];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[106];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[90];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[31] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[10];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[34] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
			
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[116];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[128]
							+ STRINGS[190];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.setString(1, p_vmName);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[73] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[33];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[186];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[21];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[133];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[82];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[68];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[141];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[28]
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.setString(1, p_fileType);
					stmt.executeUpdate();
	
				
			} else if (p_plugin.equals(STRINGS[93])) {
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[147];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[110];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[177] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[104];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[56];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[123] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[66];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[11] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
				
			} else
				throw new DigitollException(STRINGS[105]
						+ p_plugin + STRINGS[0]);

			if (!p_deviceName.equals(STRINGS[130])) {
				convertDeviceId = getDeviceIDByPlugin(p_deviceName,
						STRINGS[189]);

				if (convertDeviceId < 0) {
					convertDeviceId = getAvailableDeviceID(STRINGS[189]);

					if (convertDeviceId < 0)
						throw new DigitollException(STRINGS[136]);

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[60]
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.setString(1, p_deviceName);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[19];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[64]
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.setInt(1, convertDeviceId);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[85];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}

				int fileMoverDeviceId = getFileMoverDeviceID(p_deviceName);

				if (fileMoverDeviceId < 0) {
					fileMoverDeviceId = getAvailableDeviceID(STRINGS[58]);

					if (fileMoverDeviceId < 0)
						throw new DigitollException(STRINGS[160]);

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[115];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[45];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[140]
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.setString(1, p_deviceName);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[114];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[98];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[100];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[151];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[120]
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.setString(1, p_deviceName);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[178];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[153];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[20];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[150];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[69];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[97];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[110];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[76];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[56];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[49];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}
				sqlCmd = STRINGS[126]
						+ STRINGS[148] + 101 + STRINGS[134]
						+ 102 + STRINGS[156] + 103 + STRINGS[156]
						+ 104 + "";
				stmt = connection.prepareStatement(sqlCmd);
				stmt.setString(1, p_deviceName);
				stmt.executeUpdate();
			}
			
		} catch (SQLException e) {
			logger.fatal(STRINGS[154] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[187];
		}
		closeStatement(stmt);
		checkError();
	}

	public UDPPort getUDPPort(String p_deviceName, int p_udpPort)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		UDPPort udpPort = null;


		lastException = null;
		try {
			sqlCmd = STRINGS[131]
					+ p_udpPort + STRINGS[103];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceName);
			results = stmt.executeQuery();
			if (results.next()) {
				String plugin = results.getString(STRINGS[67]);
				String vmName = results.getString(STRINGS[165]);
				String volumeGroupName = results.getString(STRINGS[170]);
				String fileType = results.getString(STRINGS[54]);
				String description = results.getString(STRINGS[23]);
				String location = results.getString(STRINGS[158]);
				
				udpPort = new UDPPort(p_deviceName, plugin, p_udpPort, fileType,
						description, vmName, volumeGroupName, location);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[180] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[32];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return udpPort;
	}

	public int getDeviceIDByPort(String p_deviceName, int p_udpPort)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		int deviceId = -1;

		lastException = null;
		try {
			sqlCmd = STRINGS[35]
					+ p_udpPort + STRINGS[15];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceName);
			results = stmt.executeQuery();
			if (results.next()) {
				deviceId = results.getInt(STRINGS[57]);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[161] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[29];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public int getDeviceIDByPlugin(String p_deviceName, String p_plugin)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		int deviceId = -1;

		lastException = null;
		try {
			sqlCmd = STRINGS[132]
					+ p_plugin + STRINGS[169];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceName);
			results = stmt.executeQuery();

			if (results.next()) {
				deviceId = results.getInt(STRINGS[164]);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[108] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[88];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public int getFileMoverDeviceID(String p_deviceName)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		int deviceId = -1;

	
		lastException = null;
		try {
			sqlCmd = STRINGS[12]
					+ p_deviceName + "'";

			sqlCmd = STRINGS[137];

			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceName);
			results = stmt.executeQuery();
			if (results.next()) {
				deviceId = results.getInt(STRINGS[57]);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[27] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[155];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public int getAvailableDeviceID(String plugin)
			throws DigitollException {

		int deviceId = -1;
		int baseNumber = 0;
		PreparedStatement stmt = null;
		ResultSet results = null;

		String sqlCmd = "";

		lastException = null;
		try {
			sqlCmd = STRINGS[173]
					+ plugin + "'" ;

			
			stmt = connection.prepareStatement(sqlCmd);
			if (plugin.equals(STRINGS[138]))
				baseNumber = 3000;
			else if (plugin.equals(STRINGS[95]))
				baseNumber = 7000;
			else if (plugin.equals(STRINGS[5]))
				baseNumber = 10000;
			else if (plugin.equals(STRINGS[121]))
				baseNumber = 9000;
			else if (plugin.equals(STRINGS[168]))
				baseNumber = 2000;
			else if (plugin.equals(STRINGS[46]))
				baseNumber = 8000;
			else if (plugin.equals(STRINGS[189]))
				baseNumber = 11000;
			else if (plugin.equals(STRINGS[74]))
				baseNumber = 21000;
			else
				return deviceId;

			for (int i = 1; i <= 999; i++) {
				baseNumber += 1;
				stmt.setInt(1, baseNumber);
				results = stmt.executeQuery();
				if (!results.next()) {
					deviceId = baseNumber;
					break;
				}
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[81] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[146];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public void updateUDPPort(String p_deviceName,
			String deviceNameNew, String p_plugin, int p_udpPort,
			int udpPortNew, String p_deviceDescription, String p_Location,
			String p_vmName, String p_volumeGroupName, String p_fileType)
			throws DigitollException {

		String sqlCmd = "";
		int convertDeviceId = -1;
		int processDeviceId = -1;

		processDeviceId = getDeviceIDByPort(p_deviceName, p_udpPort);
		if (processDeviceId < 0)
			throw new DigitollException(STRINGS[72]
					+ udpPortNew + STRINGS[86]);
		if (!p_deviceName.equals(deviceNameNew) || p_udpPort != udpPortNew) {
			int existingDeviceId = getDeviceIDByPort(deviceNameNew, udpPortNew);
			if (existingDeviceId > 0)
				throw new DigitollException(STRINGS[72]
						+ udpPortNew + STRINGS[162]);
		}
		PreparedStatement stmt = null;
		lastException = null;
		try {
			sqlCmd = STRINGS[111]
					+ STRINGS[143]
					+ processDeviceId + STRINGS[18];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, deviceNameNew);
			stmt.executeUpdate();
			
			sqlCmd = STRINGS[53]
					+ STRINGS[181] + processDeviceId
					+ STRINGS[63];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setInt(1, udpPortNew);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53]
					+ STRINGS[181] + processDeviceId
					+ STRINGS[107];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_deviceDescription);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53]
					+ STRINGS[181] + processDeviceId
					+ STRINGS[16];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_Location);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53]
					+ STRINGS[181] + processDeviceId
					+ STRINGS[124];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_vmName);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53] + p_volumeGroupName
					+ STRINGS[181] + processDeviceId
					+ STRINGS[125];
			sqlCmd = STRINGS[53]
					+ STRINGS[181] + processDeviceId
					+ STRINGS[188];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.setString(1, p_fileType);
			stmt.executeUpdate();

			if (p_plugin.equals(STRINGS[138]) || p_plugin.equals(STRINGS[84])) {
					sqlCmd = STRINGS[53]
							+ STRINGS[181] + (processDeviceId + 3000)
							+ STRINGS[152];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.setString(1, p_fileType);
					stmt.executeUpdate();
			}

			convertDeviceId = getDeviceIDByPlugin(deviceNameNew,
					STRINGS[189]);

			if (convertDeviceId < 0) {
				convertDeviceId = getAvailableDeviceID(STRINGS[189]);
				if (convertDeviceId < 0) {
					throw new DigitollException(STRINGS[71]);
				}

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[60]
						+ STRINGS[37];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.setString(1, deviceNameNew);
				stmt.executeUpdate();

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[114];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[70]
						+ STRINGS[37];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.setInt(1, convertDeviceId);
				stmt.executeUpdate();

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[99];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();
			}

			if (!deviceNameNew.equals(STRINGS[130])) {
				sqlCmd = STRINGS[179]
						+ STRINGS[101]
						+ 101 + STRINGS[156] + 102 + STRINGS[156]
						+ 103 + STRINGS[156] + 104 + "";
				stmt = connection.prepareStatement(sqlCmd);
				stmt.setString(1, deviceNameNew);
				stmt.executeUpdate();
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[182] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[50];
		}
		closeStatement(stmt);

		checkError();
	}

	public void deleteUDPPort(String p_deviceName, String p_plugin, int p_udpPort)
			throws DigitollException {
		PreparedStatement stmt = null;
		String sqlCmd = "";
		int processDeviceId = -1;
		int convertDeviceId = -1;
		int collectorDeviceId = -1;

		lastException = null;
		try {
			processDeviceId = getDeviceIDByPort(p_deviceName, p_udpPort);
			sqlCmd = STRINGS[102]
					+ processDeviceId;

			stmt = connection.prepareStatement(sqlCmd);

			stmt.executeUpdate();

			if (p_plugin.equals(STRINGS[127])) {
				sqlCmd = STRINGS[77]
						+ (processDeviceId + 3000);
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();
			}

			if (!p_deviceName.equals(STRINGS[149])) {
				collectorDeviceId = getDeviceIDByPlugin(p_deviceName,
						STRINGS[119]);

				if (collectorDeviceId > 0) {
					sqlCmd = STRINGS[112]
							+ collectorDeviceId;
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}

				convertDeviceId = getFileMoverDeviceID(p_deviceName);
				if (convertDeviceId > 0) {
					sqlCmd = STRINGS[112] + convertDeviceId;
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[14] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[144];
		}

		closeStatement(stmt);
		checkError();
	}

	public ArrayList getUDPPortList(String field, String criteria, String value)
			throws DigitollException {
		UDPPort udpPort = null;
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		ArrayList udpPortList = new ArrayList();

		lastException = null;

		try {
			sqlCmd = STRINGS[6] + field
					+ STRINGS[59] + criteria + " "
					+ value;
			stmt = connection.prepareStatement(sqlCmd,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			results = stmt.executeQuery();

			while (results.next()) {
				String plugin = results.getString(STRINGS[94]);
				String udpPortNumber = results.getString(STRINGS[13]);
				String vmName = results.getString(STRINGS[26]);
				String volumeGroupName = results.getString(STRINGS[183]);
				String fileType = results.getString(STRINGS[83]);
				String description = results.getString(STRINGS[87]);
				String location = results.getString(STRINGS[9]);
				String p_deviceName = results.getString(STRINGS[118]);


				udpPort = new UDPPort(p_deviceName, plugin,Integer.parseInt(udpPortNumber),
						fileType, description, vmName, volumeGroupName, location);
				udpPortList.add(udpPort);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[91] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[142];
		}

		closeResultSet(results);

		closeStatement(stmt);
		checkError();
		return udpPortList;
	}

	public ArrayList getEnabledCollectorIDList() throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		ArrayList collectorIDList = new ArrayList();

		lastException = null;
		try {
			sqlCmd = STRINGS[3];

			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();

			while (results.next()) {
				String dev = results.getString(STRINGS[55]);

				if (dev.equals("")) {
					dev = STRINGS[130];
				}
				collectorIDList.add(dev);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[89] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[38];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return collectorIDList;
	}

	public void configCollectorC(String directoryPath, String criteria,
			String value) throws DigitollException, IOException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		lastException = null;

		String configfile = directoryPath
				+ STRINGS[79];
		File file = new File(configfile);
		FileOutputStream stream = new FileOutputStream(file);
		PrintStream printStream = new PrintStream(stream);

		int i = 1;

		try {
			sqlCmd = STRINGS[36]
					+ value + STRINGS[80] + criteria
					+ STRINGS[2];
			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();
			while (results.next()) {
				String sender = results.getString(STRINGS[47]);
				String processDeviceId = results.getString(STRINGS[57]);
				String convertDeviceId = results.getString(STRINGS[83]);
				String collectorDeviceId = results.getString(STRINGS[87]);
				
				printStream.println(STRINGS[129]);
				printStream.println(STRINGS[40] + i + "");
				printStream.println(STRINGS[39] + convertDeviceId);
				printStream.println(STRINGS[184] + sender);
				
				if (collectorDeviceId.equals("")) {
					printStream.println(STRINGS[41]);
				} else {
					printStream.println(STRINGS[25]);
				}
				printStream.println(STRINGS[1]);
				printStream
						.println(STRINGS[61] + processDeviceId);
				printStream.println(STRINGS[65]
						+ processDeviceId);
				
				
				printStream.println(STRINGS[24]);
				printStream.println(STRINGS[17]);
				printStream.println(STRINGS[163]);
				printStream.println(STRINGS[159]);
				printStream
						.println(STRINGS[171] + i + "");
				printStream.println(STRINGS[7]);

				i++;
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[62] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[157];
		}

		closeResultSet(results);
		closeStatement(stmt);
		printStream.println("");
		printStream.close();
		if (printStream.checkError())
			throw new IOException("Writing to " + configfile + " failed");
		checkError();
	}

	public ArrayList getConfigPropertyValueList(String field, String criteria,
			String value) throws DigitollException {

		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		ArrayList configPropertyValueList = new ArrayList();

		lastException = null;

		try {
			sqlCmd = STRINGS[22] + field
					+ STRINGS[52] + criteria + " "
					+ value;

			stmt = connection.prepareStatement(sqlCmd,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			results = stmt.executeQuery();

			while (results.next()) {
				String propertyValue = results.getString(STRINGS[44]);
				configPropertyValueList.add(propertyValue);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[42] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[78];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();

		return configPropertyValueList;
	}

	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement stmt) {
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException e) {
			if (lastException == null){
				lastException = e;
				errorMessage = STRINGS[135];
			}
		}
	}

	private void closeResultSet(ResultSet results) {
		try {
			if (results != null)
				results.close();
		} catch (SQLException e) {
			if (lastException == null){
				lastException = e;
				errorMessage = STRINGS[4];
			}
		}
	}
}
