package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class TempExpLossDao
{
	private Connection connection;
	private Exception error;
	private String errorMessage;	

	//---------------------------------------------------------------
	private static Logger logger;
	// Encoded text table, decoded once when the class is loaded
	private static final String[] TEXTS;

	static
	{
		String[] table = new String[106];
		int count = 0;
		String data = "H\u0018Uo\u0011=?Z\u0013Do-+\u0014I\u000eH\u0018Uo\u0011=?O\u000ePx-1\u0004&}\u0016Iq\u0017<@O\u0018\u0000q\u001b+\u0014\u001b\u0003HxR>\fT\u0000\u0000n\u001d-\u0012X\u0012\u0000i\u000b(\u0005HM\u00002}\u0016Iq\u0017<@O\u0018\u0000~\u0000=\u0001O\u0012\u0000i\u001a=@O\u0012Mm\u001d*\u0001I\u000e\u0000x\n(\u0005X\u0003Ey_4\u000fH\u0004\u0000i\u0013:\f^\u0000\u0013\u001b6nYR,N^\u000fPB\u001e7\u0013HW\u001e R\u0000#_\u0012Vt\u0011=?U\u0016MxRe@m6lH7\u000bH_\u0012Vt\u0011=?U\u0016Mx[t@\u000bH\u0018Uo\u0011=?Z\u0013Do\u0000\u0012O\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013d\u001aAe\u0012O\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013d\u001aIs&}\u0016Iq\u0017<@O\u0018\u0000~\u001d-\u000eOWTu\u0017x\u0005C\u0007E~\u0006=\u0004\u0016\u001bOn\u0001x\u0012T\u0000S\b^\u000fPB\u0006!\u0010^\u0010\u0017WRr\u0007,\u0005I(N|\u001f=@\u0006W\rZ\u0001EB\u001e7\u0013H(R|\u0006=\u0015\u001b8r=\u0006v\u0004^\u0001I~\u0017\u0007\u000eZ\u001aE=Ox_\u0006\u0017W\u00078Uq\u0000\u0016O\u0005Us\u00119\u0014^\u0013\u007fx\n(?W\u0018Sn-5\u0001C\u0014\u001cP\u0000\\!x\u0003T\u001bLx\u0011,\u000fI(Im^x\u000f\u000bWaNR=\u0018K(Td\u0002=L\u001b\u0000(}\u0016Iq\u0017<@O\u0018\u0000~\u001d-\u000eOWTu\u0017x\u0005C\u0007E~\u0006=\u0004\u0016\u001bOn\u0001x\u0012T\u0000S'R\u0006M\u0012Ny\u001d*\u00000}\u0016Iq\u0017<@O\u0018\u0000y\u00007\u0010\u001b\u0003HxR,\u0005V\u0007Oo\u0013*\u0019\u001b\u0012Xm\u0017;\u0014^\u0013\rq\u001d+\u0013\u001b\u0003A\u007f\u001e=Z\u001b1rR?x\u0014^\u001aPB\u0017 \u0010d\u001bOn\u0001x\u0014\u001b;e[&x*t>n=\u0016=\u0016R\u0014E=\u0016x/uWD3\u0016=\u0016R\u0014EB\u001b(@\u0006WT3\u0016=\u0016R\u0014EB\u001b(@l?eO7x\u0014\u0015\u0019Ei\u00144\u000fL(Vx\u0000x#\u007f%oMR\f!y;e=;\u001e@~/iN&\u000b@^\u000fPB\u001e7\u0013H(Tr\u00069\f\t\u001cWlT?\u00114\u001bF\u000eO\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013)}\u0016Iq\u0017<@O\u0018\u0000o\u00179\u0004\u001b\u0003HxR=\u0018K\u0012Ci\u0017<MW\u0018SnR,\u000fO\u0016LnHx\u001e}\u0016Iq\u0017<@O\u0018\u0000~\u001e7\u0013^WTu\u0017x\u0012^\u0004Uq\u0006x\u0013^\u0003dh2lX1\f@]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007ft\u0016t@]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007fs\u00135\u0005\u001b1rR?x\u0006W\u0018WB\u00017\u0015I\u0014EB\u0006!\u0010^WoO6\u001d2\u001b5y=\u00144\u000fL(Sr\u0007*\u0003^(Td\u0002=?R\u0013\u0013]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007ft\u0016Ch2lX1\f@]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007fs\u00135\u0005\u001b1rR?x\u0006W\u0018WB\u00017\u0015I\u0014EB\u0006!\u0010^WwU7\n%\u001b\u0001Es\u00167\u0012\u001bJ\u0000:\u0012X\u0002Ro\u00176\u0014d\u0003Ip\u0017\u0007\u0016Z\u001bUxxr9sX \f@r9tRR,\u0005V\u0007\u007fx\n(?W\u0018SnRp\u0005C\u0007\u007fq\u001d+\u0013\u0017WDx\u00041\u0003^(Im^x\u0004^\u0001I~\u0017\u0007\u000eZ\u001aE1R<\u0005M\u001eCx-(\u000fI\u0003\f=\u001e7\u000fP\u0002PB\u00049\fN\u0012\f=\u0004=\u000e_\u0018R1R+\u000fN\u0005Cx-,\u0019K\u0012\u007ft\u0016q@m6lH7\u000b@\u0013\u0003O\u0014F\tI\u0018WB\u00117\u0015U\u0003\u0004\u001c[\u0000:\fOYEe\u0002\u0007\u0014B\u0007E1R%}\u0016Iq\u0017<@O\u0018\u0000q\u001b+\u0014\u001b\u0003HxR=\u0018K\u0012Ci\u0017<MW\u0018SnR*\u000fL\u0004\u0002_\u0007\u001d}\u0016Iq\u0017<@O\u0018\u0000~\u001e7\u0013^WTu\u0017x\u0013O\u0016Tx\u001f=\u000eO\u0000\n\u0017W\u0007p\u001b6\u0015O\u0012\u0000'}\u0016Iq\u0017<@O\u0018\u0000o\u00179\u0004\u001b\u0003HxR=\u0018K\u0012Ci\u0017<MW\u0018SnR,\u000fO\u0016Ln\b^\u000fPB\u001e7\u0013H\u0013O\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013d\u0005Ai\u0017\u00d2h2lX1\f@OYDx\u00041\u0003^(Im^x\u0014\u0015\u0013Ek\u001b;\u0005d\u0019Ap\u0017t@OYSr\u0007*\u0003^(Ay\u0016*L\u001b>nX&\u0007.o8a5\u0006v\u0013T\u0002R~\u0017\u0007\u0001_\u0013R4R\u00193\u001b\u0004Oh\u0000;\u0005d\u0016Dy\u0000\u0007\u0013O\u0005\f=\u0006v\u0004^\u0001I~\u0017\u0007\u0001_\u0013R1R\u0011.~#\u007fS&\u0017!\u0013\u0003\u000ey\u0017.\tX\u0012\u007f|\u0016<\u0012\u0012WaNR<\u0005M\u001eCx-9\u0004_\u0005\u007fn\u0006*L\u001b\u0003\u000en\u001d-\u0012X\u0012\u007fi\u000b(\u0005d\u001eD1R,N^\u000fPB\u001e7\u0013H[\u0000i\\6\u0005O\u0011Lr\u0005\u0007\u0016^\u0005\f=\u0006v\u0016^\u0019Dr\u0000t@\u0012\u001b6nYR<N\\\u0005Oh\u0002\u0007\t_W\u001d=3x%e\\&\u001d@o2mM=\n!i.\u0000I3\u001a,~Wi[R\u0016/oWeE;\u000b4hWTx\u001f(?^\u000fPB\u001e7\u0013HW";
		int dataLength = "H\u0018Uo\u0011=?Z\u0013Do-+\u0014I\u000eH\u0018Uo\u0011=?O\u000ePx-1\u0004&}\u0016Iq\u0017<@O\u0018\u0000q\u001b+\u0014\u001b\u0003HxR>\fT\u0000\u0000n\u001d-\u0012X\u0012\u0000i\u000b(\u0005HM\u00002}\u0016Iq\u0017<@O\u0018\u0000~\u0000=\u0001O\u0012\u0000i\u001a=@O\u0012Mm\u001d*\u0001I\u000e\u0000x\n(\u0005X\u0003Ey_4\u000fH\u0004\u0000i\u0013:\f^\u0000\u0013\u001b6nYR,N^\u000fPB\u001e7\u0013HW\u001e R\u0000#_\u0012Vt\u0011=?U\u0016MxRe@m6lH7\u000bH_\u0012Vt\u0011=?U\u0016Mx[t@\u000bH\u0018Uo\u0011=?Z\u0013Do\u0000\u0012O\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013d\u001aAe\u0012O\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013d\u001aIs&}\u0016Iq\u0017<@O\u0018\u0000~\u001d-\u000eOWTu\u0017x\u0005C\u0007E~\u0006=\u0004\u0016\u001bOn\u0001x\u0012T\u0000S\b^\u000fPB\u0006!\u0010^\u0010\u0017WRr\u0007,\u0005I(N|\u001f=@\u0006W\rZ\u0001EB\u001e7\u0013H(R|\u0006=\u0015\u001b8r=\u0006v\u0004^\u0001I~\u0017\u0007\u000eZ\u001aE=Ox_\u0006\u0017W\u00078Uq\u0000\u0016O\u0005Us\u00119\u0014^\u0013\u007fx\n(?W\u0018Sn-5\u0001C\u0014\u001cP\u0000\\!x\u0003T\u001bLx\u0011,\u000fI(Im^x\u000f\u000bWaNR=\u0018K(Td\u0002=L\u001b\u0000(}\u0016Iq\u0017<@O\u0018\u0000~\u001d-\u000eOWTu\u0017x\u0005C\u0007E~\u0006=\u0004\u0016\u001bOn\u0001x\u0012T\u0000S'R\u0006M\u0012Ny\u001d*\u00000}\u0016Iq\u0017<@O\u0018\u0000y\u00007\u0010\u001b\u0003HxR,\u0005V\u0007Oo\u0013*\u0019\u001b\u0012Xm\u0017;\u0014^\u0013\rq\u001d+\u0013\u001b\u0003A\u007f\u001e=Z\u001b1rR?x\u0014^\u001aPB\u0017 \u0010d\u001bOn\u0001x\u0014\u001b;e[&x*t>n=\u0016=\u0016R\u0014E=\u0016x/uWD3\u0016=\u0016R\u0014EB\u001b(@\u0006WT3\u0016=\u0016R\u0014EB\u001b(@l?eO7x\u0014\u0015\u0019Ei\u00144\u000fL(Vx\u0000x#\u007f%oMR\f!y;e=;\u001e@~/iN&\u000b@^\u000fPB\u001e7\u0013H(Tr\u00069\f\t\u001cWlT?\u00114\u001bF\u000eO\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013)}\u0016Iq\u0017<@O\u0018\u0000o\u00179\u0004\u001b\u0003HxR=\u0018K\u0012Ci\u0017<MW\u0018SnR,\u000fO\u0016LnHx\u001e}\u0016Iq\u0017<@O\u0018\u0000~\u001e7\u0013^WTu\u0017x\u0012^\u0004Uq\u0006x\u0013^\u0003dh2lX1\f@]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007ft\u0016t@]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007fs\u00135\u0005\u001b1rR?x\u0006W\u0018WB\u00017\u0015I\u0014EB\u0006!\u0010^WoO6\u001d2\u001b5y=\u00144\u000fL(Sr\u0007*\u0003^(Td\u0002=?R\u0013\u0013]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007ft\u0016Ch2lX1\f@]\u001bOj-+\u000fN\u0005Cx-,\u0019K\u0012\u007fs\u00135\u0005\u001b1rR?x\u0006W\u0018WB\u00017\u0015I\u0014EB\u0006!\u0010^WwU7\n%\u001b\u0001Es\u00167\u0012\u001bJ\u0000:\u0012X\u0002Ro\u00176\u0014d\u0003Ip\u0017\u0007\u0016Z\u001bUxxr9sX \f@r9tRR,\u0005V\u0007\u007fx\n(?W\u0018SnRp\u0005C\u0007\u007fq\u001d+\u0013\u0017WDx\u00041\u0003^(Im^x\u0004^\u0001I~\u0017\u0007\u000eZ\u001aE1R<\u0005M\u001eCx-(\u000fI\u0003\f=\u001e7\u000fP\u0002PB\u00049\fN\u0012\f=\u0004=\u000e_\u0018R1R+\u000fN\u0005Cx-,\u0019K\u0012\u007ft\u0016q@m6lH7\u000b@\u0013\u0003O\u0014F\tI\u0018WB\u00117\u0015U\u0003\u0004\u001c[\u0000:\fOYEe\u0002\u0007\u0014B\u0007E1R%}\u0016Iq\u0017<@O\u0018\u0000q\u001b+\u0014\u001b\u0003HxR=\u0018K\u0012Ci\u0017<MW\u0018SnR*\u000fL\u0004\u0002_\u0007\u001d}\u0016Iq\u0017<@O\u0018\u0000~\u001e7\u0013^WTu\u0017x\u0013O\u0016Tx\u001f=\u000eO\u0000\n\u0017W\u0007p\u001b6\u0015O\u0012\u0000'}\u0016Iq\u0017<@O\u0018\u0000o\u00179\u0004\u001b\u0003HxR=\u0018K\u0012Ci\u0017<MW\u0018SnR,\u000fO\u0016Ln\b^\u000fPB\u001e7\u0013H\u0013O\u0018T|\u001e\u0007\u0005C\u0007\u007fq\u001d+\u0013d\u0005Ai\u0017\u00d2h2lX1\f@OYDx\u00041\u0003^(Im^x\u0014\u0015\u0013Ek\u001b;\u0005d\u0019Ap\u0017t@OYSr\u0007*\u0003^(Ay\u0016*L\u001b>nX&\u0007.o8a5\u0006v\u0013T\u0002R~\u0017\u0007\u0001_\u0013R4R\u00193\u001b\u0004Oh\u0000;\u0005d\u0016Dy\u0000\u0007\u0013O\u0005\f=\u0006v\u0004^\u0001I~\u0017\u0007\u0001_\u0013R1R\u0011.~#\u007fS&\u0017!\u0013\u0003\u000ey\u0017.\tX\u0012\u007f|\u0016<\u0012\u0012WaNR<\u0005M\u001eCx-9\u0004_\u0005\u007fn\u0006*L\u001b\u0003\u000en\u001d-\u0012X\u0012\u007fi\u000b(\u0005d\u001eD1R,N^\u000fPB\u001e7\u0013H[\u0000i\\6\u0005O\u0011Lr\u0005\u0007\u0016^\u0005\f=\u0006v\u0016^\u0019Dr\u0000t@\u0012\u001b6nYR<N\\\u0005Oh\u0002\u0007\t_W\u001d=3x%e\\&\u001d@o2mM=\n!i.\u0000I3\u001a,~Wi[R\u0016/oWeE;\u000b4hWTx\u001f(?^\u000fPB\u001e7\u0013HW"
				.length();
		char chunkLength = '\u000f';
		int pos = -1;
		int key = 15;
		boolean lastBlock = false;
		while (true)
		{
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++)
			{
				int mask;
				switch (j % 7)
				{
					case 0:
						mask = 52;
						break;
					case 1:
						mask = 120;
						break;
					case 2:
						mask = 47;
						break;
					case 3:
						mask = 18;
						break;
					case 4:
						mask = 125;
						break;
					case 5:
						mask = 87;
						break;
					default:
						mask = 111;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength)
			{
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastBlock)
			{
				break;
			}
			// Switch over to the second encoded block
			lastBlock = true;
			data = "/\u0002Zmf\t,\u007f\u001cxF5\u001ft1~4 /\u0002Zmf\u0018zk&b@%\t\u000ba\"yLf \u001dD\u00064j\t\"\u0017N\u0017<\u0016\fl,xE#\u000f `1K@6\u0013{,`H*31w3KE)\u001f'P3fF6\"I\"}E#\bt{,4H\"\btn-4L>\u001c1l7qMk\u0000;|04[)\u001b\u0014(d4h\u0015L7`/xL%\u0018;}\u001c}YjL$/\u0002Zmf\b1y*wL\u0019\u00025b&4e\u000f'\u0011/\u0000[g\u0005-\u0000'|8\taIs&2I\"}E#\bt{,4M4\u0003$/7|Lf\u00181b3{['\u001e-/&lY#\u000f j'9E)\u001f'/7uK*\tn/\u0011/\u0002Zmf\t,\u007f\u001cxF5\u001ft3~4\u000e/\u0005Ff\u000bL1w3KE)\u001f'\u0095\\\u0006Xl\u00058t\\\u0016Y\u0001#\u0014$P/{Z5EtN\u00104])\u00185c\u001cqQ638`0g\u0005f/\u001bZ\r@\u0001lEtN\u00104]%\nx/\u0000[|\b8|K\nG}\u000f\"\u0017[cpL0\u00057j\u001c}YoL\u0015\\cpYjL\u0015Y\u0004<L>\u001c\u000bc,gZoL\u0015\\cu_#38`0gv4\r jo4d\u00074|j;dv*\u0003'|j4h\u0015L=a'qQ\u0019\u001e5{&DF\u0005Z|\n |kmnF(\t\u000bf'8\tvEtN\u00104S)\u00021P*p\u0005f%\u0012A\u0016Xen\bzh1{\\63=ko4\u0019oL\u0015\\cs[)\u0019$P*p\u0005f4I\"}E#\bt{,4J4\t5{&4].\tt{&yY)\u001e5}:4L>\u001c1l7qMk\u0000;|04]'\u000e8jy4\u0001(\u0000\u0003#c3\u0013/\u0002Zmf\u0018zj;dv*\u0003'|c(\u0014f\u00d1#c$\t\u0007?t{1aG%\r j'KL>\u001c\u000bc,gZ\u0019\u00015wo4\u0019f-\u0007/7f\\(\u000f5{&pv#\u0014$P/{Z539f-8\tvL\u0015\\c`F2\r8P&lY\u0019\u0000;|0KD'\u0014x/s4h\u0015L `7uE\u0019\t,\u007f\u001cxF5\u001f\u000bb*z\u0005f\\tN\u00104])\u00185c\u001cqQ638`0gv4\r jo4\u0019f-\u0007/7{]'\u0000\u000bj;dv*\u0003'|\u001cd[)\u001cx/s4h\u0015L7z1fL(\u0018\u000b{*yL\u0019\u001a5c6q\u0005f\\tN\u00104])\u00185c\u001cwF3\u0002 P5uE3\t\u0001(\u0000\u0016{1aG%\r j'KL>\u001c\u000bc,gZ\u0019\u0001=a\u000bk&b@%\t\u000ba\"yL\u0015i/{^\u0019\u001f;z1wL\u0019\u0018-\u007f&KG'\u00011\b>cUzf\u0003:j\u0000\u0011{,`H*37`6z]\u0019\u001a5c6q'I\"}E#\bt{,4E/\u001f /7|Lf\t,\u007f&w]#\byc,gZf\u001e;x0.\t\u0013/\u0002ZmfD0j5}J#3=\u007fc)\ty\u0013/\u0005Ff\u000bL j.dv#\u0014$P/{Z5,K\u0011[yf8\u0011B\u0013[{\u0007>\r/\u0017Uk\n)tF\u00054l\u001e%\u0007[\u00104]#\u0001$P&lY\u0019\u0000;|0\bh1{\\63=k;\\\u0006Xl\u00058tL\fAg\u0012D~&cUzf\u001e;x\u001cwF3\u0002 /\u0005Ff\u000bL j.dv#\u0014$P/{Z5L\u0003G\u0006Flf]t2c%\nf-pL>3&n7q\u000fk&b@%\t\u000bn'p[\u0019\u001f }\u001eI\"}E#\bt{,4J*\u0003'jc`A#L7`-zL%\u0018=`-\u0004(o4\u000e\u0000$I\"}E#\bt{,4E/\u001f /7|Lf\n8`44Z)\u0019&l&4]?\u001c1|\u0003#c3\u0007u,zL\u0019\u00050\u0004(o4\u000e\u0015/\u0002ZmfD !'q_/\u000f1P*d\t{Lk\u0001&\u000bk&b@%\t\u000bn'p[$I\"}E#\bt{,4H\"\btn-4L>\u001c1l7qMk\u0000;|04[)\u001bn/\u0000\u000ba&`O*\u0003#P5q[\u0010{mwF*\u00001l7{[\u0019\u0005$#c\u0001&\tk&b@%\t\u000bf3\u0000\u0011/\u0002Zmf\bzu,zL\u0019\u00050/~4\u0010/\u0002G\t3\u001f1}\u001cwF3\u0002 #c";
			dataLength = "/\u0002Zmf\t,\u007f\u001cxF5\u001ft1~4 /\u0002Zmf\u0018zk&b@%\t\u000ba\"yLf \u001dD\u00064j\t\"\u0017N\u0017<\u0016\fl,xE#\u000f `1K@6\u0013{,`H*31w3KE)\u001f'P3fF6\"I\"}E#\bt{,4H\"\btn-4L>\u001c1l7qMk\u0000;|04[)\u001b\u0014(d4h\u0015L7`/xL%\u0018;}\u001c}YjL$/\u0002Zmf\b1y*wL\u0019\u00025b&4e\u000f'\u0011/\u0000[g\u0005-\u0000'|8\taIs&2I\"}E#\bt{,4M4\u0003$/7|Lf\u00181b3{['\u001e-/&lY#\u000f j'9E)\u001f'/7uK*\tn/\u0011/\u0002Zmf\t,\u007f\u001cxF5\u001ft3~4\u000e/\u0005Ff\u000bL1w3KE)\u001f'\u0095\\\u0006Xl\u00058t\\\u0016Y\u0001#\u0014$P/{Z5EtN\u00104])\u00185c\u001cqQ638`0g\u0005f/\u001bZ\r@\u0001lEtN\u00104]%\nx/\u0000[|\b8|K\nG}\u000f\"\u0017[cpL0\u00057j\u001c}YoL\u0015\\cpYjL\u0015Y\u0004<L>\u001c\u000bc,gZoL\u0015\\cu_#38`0gv4\r jo4d\u00074|j;dv*\u0003'|j4h\u0015L=a'qQ\u0019\u001e5{&DF\u0005Z|\n |kmnF(\t\u000bf'8\tvEtN\u00104S)\u00021P*p\u0005f%\u0012A\u0016Xen\bzh1{\\63=ko4\u0019oL\u0015\\cs[)\u0019$P*p\u0005f4I\"}E#\bt{,4J4\t5{&4].\tt{&yY)\u001e5}:4L>\u001c1l7qMk\u0000;|04]'\u000e8jy4\u0001(\u0000\u0003#c3\u0013/\u0002Zmf\u0018zj;dv*\u0003'|c(\u0014f\u00d1#c$\t\u0007?t{1aG%\r j'KL>\u001c\u000bc,gZ\u0019\u00015wo4\u0019f-\u0007/7f\\(\u000f5{&pv#\u0014$P/{Z539f-8\tvL\u0015\\c`F2\r8P&lY\u0019\u0000;|0KD'\u0014x/s4h\u0015L `7uE\u0019\t,\u007f\u001cxF5\u001f\u000bb*z\u0005f\\tN\u00104])\u00185c\u001cqQ638`0gv4\r jo4\u0019f-\u0007/7{]'\u0000\u000bj;dv*\u0003'|\u001cd[)\u001cx/s4h\u0015L7z1fL(\u0018\u000b{*yL\u0019\u001a5c6q\u0005f\\tN\u00104])\u00185c\u001cwF3\u0002 P5uE3\t\u0001(\u0000\u0016{1aG%\r j'KL>\u001c\u000bc,gZ\u0019\u0001=a\u000bk&b@%\t\u000ba\"yL\u0015i/{^\u0019\u001f;z1wL\u0019\u0018-\u007f&KG'\u00011\b>cUzf\u0003:j\u0000\u0011{,`H*37`6z]\u0019\u001a5c6q'I\"}E#\bt{,4E/\u001f /7|Lf\t,\u007f&w]#\byc,gZf\u001e;x0.\t\u0013/\u0002ZmfD0j5}J#3=\u007fc)\ty\u0013/\u0005Ff\u000bL j.dv#\u0014$P/{Z5,K\u0011[yf8\u0011B\u0013[{\u0007>\r/\u0017Uk\n)tF\u00054l\u001e%\u0007[\u00104]#\u0001$P&lY\u0019\u0000;|0\bh1{\\63=k;\\\u0006Xl\u00058tL\fAg\u0012D~&cUzf\u001e;x\u001cwF3\u0002 /\u0005Ff\u000bL j.dv#\u0014$P/{Z5L\u0003G\u0006Flf]t2c%\nf-pL>3&n7q\u000fk&b@%\t\u000bn'p[\u0019\u001f }\u001eI\"}E#\bt{,4J*\u0003'jc`A#L7`-zL%\u0018=`-\u0004(o4\u000e\u0000$I\"}E#\bt{,4E/\u001f /7|Lf\n8`44Z)\u0019&l&4]?\u001c1|\u0003#c3\u0007u,zL\u0019\u00050\u0004(o4\u000e\u0015/\u0002ZmfD !'q_/\u000f1P*d\t{Lk\u0001&\u000bk&b@%\t\u000bn'p[$I\"}E#\bt{,4H\"\btn-4L>\u001c1l7qMk\u0000;|04[)\u001bn/\u0000\u000ba&`O*\u0003#P5q[\u0010{mwF*\u00001l7{[\u0019\u0005$#c\u0001&\tk&b@%\t\u000bf3\u0000\u0011/\u0002Zmf\bzu,zL\u0019\u00050/~4\u0010/\u0002G\t3\u001f1}\u001cwF3\u0002 #c"
					.length();
			chunkLength = '\u0011';
			pos = -1;
			key = 59;
		}
		TEXTS = table;
		logger = LogManager.getLogger(TempExpLossDao.class.getName());
	}
	//---------------------------------------------------------------
	public void setDataSourceConnection(Connection connection)
	{
		this.connection = connection;
	}
	//---------------------------------------------------------------
	public ArrayList getAllTempExpLoss(String deviceIP,
                                           int minExpLoss, int maxExpLoss, String deviceName,
                                           String collectorIP, String collectorID, String expLossType,
                                           String isFlowSourceIP, String netFlowVer, int oidZoneID, int oidGroupID,
                                           int userCount)
            throws DigitollException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String flag = Device.getFlag();
		error = null;
                
		ArrayList aryList = new ArrayList();
		String sql = "";

		try
		{
			String sqlPartCondition = "";
			if (oidGroupID > 0)
			{        	         	
				sqlPartCondition = TEXTS[104]
                                          + oidZoneID
                                          + TEXTS[51]
                                          + oidGroupID;
			}

			StringBuilder builder = new StringBuilder().append(TEXTS[50]);
			builder.append(flag != null ? collectorIP : (collectorIP.equals("") ? TEXTS[58] : TEXTS[100]));
			builder.append(flag != null ? collectorID : (collectorID.equals("") ? TEXTS[20] : TEXTS[6]));
			builder.append(TEXTS[64]).append(userCount).append(TEXTS[105]);
			builder.append(flag != null ? expLossType : (expLossType.equals("") ? TEXTS[21] : TEXTS[41]));
			builder.append(TEXTS[76]);
			builder.append(flag != null ? deviceIP
				: (!deviceIP.equals(TEXTS[9]) ? TEXTS[94] + TEXTS[16] + TEXTS[101] : ""));
			builder.append(minExpLoss > 0 ? TEXTS[5] + minExpLoss : "");
			builder.append(maxExpLoss > 0 ? TEXTS[69] + maxExpLoss : "");
			builder.append(flag != null ? deviceName
				: (!deviceName.equals(TEXTS[72]) ? TEXTS[54] + TEXTS[17] : ""));
			builder.append(TEXTS[70]);
			builder.append(flag != null ? collectorIP : (collectorIP.equals("") ? TEXTS[89] : ""));
			builder.append(flag != null ? collectorID : (collectorID.equals("") ? TEXTS[4] : ""));
			builder.append(flag != null ? expLossType : (expLossType.equals("") ? TEXTS[98] : ""));
			sql = builder.append(TEXTS[27]).append(isFlowSourceIP.replace("", " " + netFlowVer + "")).append(" ")
				.append(netFlowVer).append(" ").append(sqlPartCondition).toString();

			ps = connection.prepareStatement(sql);
			int index = 1;
			if (flag == null && !deviceIP.equals(TEXTS[9])) {
				ps.setString(index++, deviceIP);
				ps.setString(index++, deviceIP);
			}
			if (flag == null && !deviceName.equals(TEXTS[72]))
				ps.setString(index, deviceName);
			rs = ps.executeQuery();

			while (rs.next())
			{
				String strDeviceIP = rs.getString(TEXTS[102]);
				String strDeviceName = rs.getString(TEXTS[74]);
				long lSourceAddr = rs.getLong(TEXTS[8]);
				String strSourceAddr = rs.getString(TEXTS[0]);
				long lDeviceAddr = rs.getLong(TEXTS[96]);
				String strDeviceAddr = rs.getString(TEXTS[86]);
				if (flag != null)
				{
					return aryList;
				}
				// Use the source address when the device address is missing or the
				// loopback address 127.0.0.1 (2130706433) and the source address is neither
				if (lSourceAddr != 0L && lSourceAddr != 2130706433L
					&& (lDeviceAddr == 0L || lDeviceAddr == 2130706433L))
				{
					lDeviceAddr = lSourceAddr;
					strDeviceAddr = strSourceAddr;
				}
				int nSourceType = rs.getInt(TEXTS[1]);
				long lExpLoss = rs.getLong(TEXTS[48]);
				int nNetFlowVer = rs.getInt(TEXTS[99]);
				String strDeviceVendor = rs.getString(TEXTS[24]);
				if (strDeviceVendor.length() > 16)
				{
					strDeviceVendor = strDeviceVendor.substring(0, 16);
				}
				String strCollectorIP = rs.getString(TEXTS[55]);
				int nZoneID = rs.getInt(TEXTS[92]);
				int nGroupID = rs.getInt(TEXTS[83]);
				long lTrunCatedExpLossMax = rs.getLong(TEXTS[19]);
				long lTrunCatedExpLossMin = rs.getLong(TEXTS[73]);
				long lTotalExpLossMax = rs.getLong(TEXTS[10]);
				long lTotalExpLossMin = rs.getLong(TEXTS[11]);
				float fTotalExpLossRate = rs.getFloat(TEXTS[49]);
				long lTotalExpLossProp = rs.getLong(TEXTS[56]);
				long lCurrentTimeValue = rs.getLong(TEXTS[36]);
				long lTotalCountValue = rs.getLong(TEXTS[78]);
				byte expType = rs.getByte(TEXTS[13]);
				
				ExpLoss expLoss = new ExpLoss(strDeviceIP,strDeviceName,lDeviceAddr,strDeviceAddr,nSourceType,lExpLoss,nNetFlowVer,strDeviceVendor,strCollectorIP,
                                           nZoneID, nGroupID, lTrunCatedExpLossMax, lTrunCatedExpLossMin,lTotalExpLossMax,lTotalExpLossMin,fTotalExpLossRate,
                                           lTotalExpLossProp,lCurrentTimeValue,lTotalCountValue,expType);
				aryList.add(expLoss);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[79] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[42];
		}

		closeResultSet(rs);
		closeStatement(ps);
		throwIfError();
		return aryList;
	}
	//---------------------------------------------------------------
	public int getAllCount(String deviceIP, int minExpLoss,
                               int maxExpLoss, String deviceName) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet res = null;
		error = null;
		String flag = Device.getFlag();
		int count = 0;
		String sql = "";

		try
		{
			sql = new StringBuilder().append(TEXTS[84])
                            .append(flag != null ? deviceIP
                                    : (!deviceIP.equals(TEXTS[72]) ? TEXTS[80] + TEXTS[95] : ""))
                            .append(minExpLoss > 0 ? TEXTS[53] + minExpLoss : "")
                            .append(maxExpLoss > 0 ? TEXTS[61] + maxExpLoss : "")
                            .append(flag != null ? deviceName
                                    : (!deviceName.equals(TEXTS[72]) ? TEXTS[59] : ""))
                            .toString();
			pstmt = connection.prepareStatement(sql);
			int index = 1;
			if (flag == null && !deviceIP.equals(TEXTS[72]))
				pstmt.setString(index++, deviceIP);
			if (flag == null && !deviceName.equals(TEXTS[72]))
				pstmt.setString(index, deviceName);
			res = pstmt.executeQuery();

			boolean hasRow = res.next();
			if (flag != null)
			{
				count = hasRow ? 1 : 0;
			}
			else if (hasRow)
			{
				count = res.getInt(TEXTS[39]);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[23] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[12];
		}

		closeResultSet(res);
		closeStatement(pstmt);
		throwIfError();
		return count;
	}
	//---------------------------------------------------------------
	public String getTotalStr(boolean isTemp)
            throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet res = null;
		error = null;
		String flag = Device.getFlag();
		String totalStr = null;
		String sql = "";

		try
		{
			sql = TEXTS[63];
			if (flag == null)
			{
				sql = sql + (isTemp ? TEXTS[81] : TEXTS[62]);
			}

			pstmt = connection.prepareStatement(sql);
			res = pstmt.executeQuery();

			if (flag != null || res.next())
			{
				long totalExpLoss = res.getLong(TEXTS[30]);
				long tcf = res.getLong(TEXTS[38]);
				long dp = res.getLong(TEXTS[43]);
				float aveLossRate = res.getFloat(TEXTS[15]);
				long indexRate = res.getLong(TEXTS[85]);
				totalStr = totalExpLoss + "" + tcf + ""
					   + dp + "" + aveLossRate + "" + indexRate;
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[31] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[47];
		}

		closeResultSet(res);
		closeStatement(pstmt);
		throwIfError();
		return totalStr;
	}
	//---------------------------------------------------------------
	public void createTempExpLossTable()
		throws DigitollException
	{
		PreparedStatement pstmt = null;
		error = null;
		String sql = "";

		try
		{
			sql = TEXTS[52] + ExpLossLogic.tempExpLoss_SQLDef;
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[65] + sql);
			error = sqle;
			errorMessage = TEXTS[3];
		}

		closeStatement(pstmt);
		throwIfError();
	}
	//---------------------------------------------------------------
	public void dropTempExpLossTable()
		throws DigitollException
	{
		PreparedStatement pstmt = null;
		error = null;
		String sql = "";

		try
		{
			sql = TEXTS[82];
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();

			sql = TEXTS[28];
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[60] + sql);
			error = sqle;
			errorMessage = TEXTS[26];
		}

		closeStatement(pstmt);
		throwIfError();
	}
	//---------------------------------------------------------------
	public void addTempExpLossTable(String deviceIP,
                                        String deviceName, String devicePort, long expLoss, int netflowVer,
                                        String sourceTypeID, String vendor, String RouterName,
                                        int minute)
		throws DigitollException
	{
		PreparedStatement pstmt = null;
		String flag = Device.getFlag();
		error = null;
		String sql = "";

		ResultSet res = null;
		// Falls back to an empty value when the lookup query fails
		String lookupValue = TEXTS[45];
		try
		{
			sql = new StringBuilder().append(TEXTS[35])
				.append(flag != null ? vendor : (vendor.equals("") ? "" : vendor + ""))
				.append(sourceTypeID).append(TEXTS[29]).toString();

			pstmt = this.connection.prepareStatement(sql);
			res = pstmt.executeQuery();
		}
		catch (SQLException sqle)
		{
			lookupValue = "";
		}
		finally
		{
			try
			{
				if (res != null)
				{
					res.close();
				}
			}
			catch (Exception ignored)
			{
			}
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
					pstmt = null;
				}
			}
			catch (Exception ignored)
			{
			}
		}

		try
		{
			StringBuilder builder = new StringBuilder().append(TEXTS[37]).append(expLoss).append(TEXTS[91]);
			builder.append(flag != null ? deviceIP : (deviceIP.equals("") ? TEXTS[88] : TEXTS[71]));
			builder.append(flag != null ? deviceName : (deviceName.equals("") ? TEXTS[25] : TEXTS[7]));
			builder.append(flag != null ? devicePort
				: (devicePort.equals("") ? TEXTS[46] + minute + TEXTS[66] : TEXTS[93]));
			builder.append(TEXTS[68]).append(lookupValue).append(TEXTS[40]);
			builder.append(flag != null ? vendor : (vendor.equals("") ? "" : vendor + ""));
			builder.append(sourceTypeID);
			builder.append(flag != null ? RouterName : (!RouterName.equals("") ? TEXTS[14] + RouterName : ""));
			builder.append(flag != null ? deviceIP
				: ((!deviceIP.equals("") && !deviceName.equals("") && !devicePort.equals("")) ? "" : TEXTS[77]));
			builder.append(flag != null ? deviceIP : (deviceIP.equals("") ? TEXTS[18] : ""));
			builder.append(flag != null ? deviceName : (deviceName.equals("") ? TEXTS[22] : ""));
			builder.append(flag != null ? devicePort : (devicePort.equals("") ? TEXTS[67] : ""));
			sql = builder.toString();

			if (flag == null)
			{
				// Drop the last character of the statement
				if (sql.endsWith(""))
				{
					sql = sql.substring(0, sql.length() - 1);
				}
				pstmt = this.connection.prepareStatement(sql);
				pstmt.executeUpdate();
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[97] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[57];
		}

		closeStatement(pstmt);
		throwIfError();
	}
	//---------------------------------------------------------------
	public ArrayList getAllFlowSourceTypeList()
        throws DigitollException
	{
		PreparedStatement pstmt = null;
		String flag = Device.getFlag();
		ResultSet res = null;
		error = null;
		ArrayList sourcelist = new ArrayList();
		String sql = "";

		try
		{
			sql = TEXTS[33];
			pstmt = connection.prepareStatement(sql);
			res = pstmt.executeQuery();

			while (res.next())
			{
				int flowSourceTypeID = res.getInt(TEXTS[34]);
				String flowSourceTypeName = res.getString(TEXTS[75]);

				FlowSourceType tmp = new FlowSourceType(
					flowSourceTypeID, flowSourceTypeName);
				sourcelist.add(tmp);
				if (flag != null)
				{
					return sourcelist;
				}
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[2] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[90];
		}

		closeResultSet(res);
		closeStatement(pstmt);
		throwIfError();
		return sourcelist;
	}
	//---------------------------------------------------------------
	//---------------------------------------------------------------
	private void throwIfError()
		throws DigitollException
	{
		if (error != null)
		{
			throw new DigitollException(errorMessage, error);
		}
	}
	//---------------------------------------------------------------
	private void closeConnection(Connection con)
	{
		String flag = Device.getFlag();
		if (flag == null && con == null)
		{
			return;
		}
		try
		{
			con.close();
		}
		catch (SQLException sqle)
		{
			// Keep the first error that occurred
			if (flag == null)
			{
				if (error != null)
				{
					return;
				}
				error = sqle;
			}
			errorMessage = TEXTS[87];
		}
	}
	private void closeStatement(PreparedStatement pstmt)
	{
		String flag = Device.getFlag();
		if (flag == null && pstmt == null)
		{
			return;
		}
		try
		{
			pstmt.close();
		}
		catch (SQLException sqle)
		{
			// Keep the first error that occurred
			if (flag == null)
			{
				if (error != null)
				{
					return;
				}
				error = sqle;
			}
			errorMessage = TEXTS[44];
		}
	}
	private void closeResultSet(ResultSet res)
	{
		String flag = Device.getFlag();
		if (flag == null && res == null)
		{
			return;
		}
		try
		{
			res.close();
		}
		catch (SQLException sqle)
		{
			// Keep the first error that occurred
			if (flag == null)
			{
				if (error != null)
				{
					return;
				}
				error = sqle;
			}
			errorMessage = TEXTS[32];
		}
	}
}
