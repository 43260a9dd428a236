package com.quadetro.digitoll.integration;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.user.CertificateStatus;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IntegrateServerDao
{

	private Connection conn;
	private static Logger log;
	private int callingComponent = 0;
	private Exception exception;
	private String exceptionMessage;
	private static final String[] strings;

	// Decodes the string table: each entry is prefixed by its length and XOR-masked.
	static
	{
		String[] decoded = new String[84];
		int count = 0;
		String data = ")'Q\u000fJWY)*S\u000fJG\n);Q\u000f[lb;;U&\u001c.Y\u0011JW&. \u0010\u001cKW&.'U]F]r?(B\u001c[Zi4oC\u0018]Ec(u\u0010%\u001c.Y\u0011JW&. \u0010\u001e@Fh.oY\u0013[Va(.D\u0014@]&)*B\u000bJAu`o\u000558^\u0018]\u0002vo\u001e\u001c.Y\u0011JW&. \u0010\u001eC\\u?oD\u0015J\u0013u..D\u0018BVh.a&\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\u0014AGc==Q\tF\\hz<U\u000fYVt)u\u0010-\u001e\n|8{v&\u001c\u001d\u007f0\u000fZh.*W\u000fNGc\u0005<U\u000fYVtz\u0018x8}v&> ]\u001cF]&go\u000f\u00063<C\bJA1\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/\u00133<o\u000eJ_`\u0005<Y\u001aAVb\u0005,U\u000f[\u00109*B\tFUo9.D\u0018pG\u007f**K\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f%\u001c.Y\u0011JW&. \u0010\u0019J_c.*\u0010\u0014AGc==Q\tF\\hz<U\u000fYVt`o/\t\n|8lg&pov/`~&3!D\u0018HAg.*o\u000eJAp?=\u0010*gvT\u001foT\u0012BRo4o\r]\u0010\u00133<o\u000eJ_`\u0005<Y\u001aAVb\u0005,U\u000f[\u0012vo[\u0018V@r5=U\"ZAjzr\u0010B1\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/)\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\tGV&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u0015\u0013$\u001c.Y\u0011JW&. \u0010\u0011F@rz&^\tJTt;;Y\u0012A\u0013u?=F\u0018]@<z\u0007.&]\u0018@Fr'\u001c.Y\u0011JW&. \u0010\u0011F@rz;X\u0018\u000fZh.*W\u000fNGo5!\u0010\u000eJAp?=CS\u0006> ]\u001cF]\u0089\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f\f*z!Q\u0010J\u0013;zp\u001c]G\\u.!Q\u0010J\u0013;zp\u001c]\\[g(*T\"\\Ve(*D]\u0012\u00139vo@\u0012]G&go\u000fQ\u000fGo7*_\b[\u0013;zp\u001c]DV\u007f);_\u000fJlv;<C\n@Abzr\u0010B\u0007z\u0003y0fg&i\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&2 C\tARk?o\r]\u0010\u001f&)'Q\u000fJWY)*S\u000fJG&go\u000fQ\u000fCi(;\u0010@\u000f\f*z;Y\u0010J\\s.o\r]\u0010\u001f&1*I\u000e[\\t?\u0010@\u001c\\@q5=T]\u0012\u00139\u0007z\u0018x8}v&7\u001e\n|8{v&\u001c\u001d\u007f0\u000fZh.*W\u000fNGc\u0005<U\u000fYVtz\u0018x8}v&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f\f\u0010)'Q\u000fJWY)*B\u000bJAY3+K\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f\"\u001c.Y\u0011JW&. \u0010\u001cKW&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u0015\u0013\u00044.]\u0018\u00109*B\tFUo9.D\u0018pG\u007f**\u0006> ]\u001cF]\nz\u0000b9ja&\u0018\u0016\u0010\u0013\u0013!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u000f(\u001c.Y\u0011JW&. \u0010\u001e@Fh.oD\u0015J\u0013o4;U\u001a]Rr3 ^]\\Vt,*B\u000e\u0001\u00063<C\bJA%\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\u0014AGc==Q\tF\\hz<U\u000fYVt`o\u0013\u0013!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u000f\u00044.]\u0018\u0012vo[\u0018V@r5=U\"ZAjzr\u0010B&\u001c.Y\u0011JW&. \u0010\u000fJRbz;X\u0018\u000fZh.*W\u000fNGo5!\u0010\u000eJAp?=\u001e#\u001c.Y\u0011JW&. \u0010\u000fJRbz&^\tJTt;;Y\u0012A\u0013u?=F\u0018]\t&5\t\n|8lg&\u0019\u0000e3{\u001b,soq.\u000fGi..\\]iaI\u0017oY\u0013[Va(.D\u0018p@c(9U\u000f\u000fdN\u001f\u001du]D\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&2 C\tARk?o\r]\u0010\u0010)'Q\u000fJWY)*B\u000bJAY3+\u0005;#Y\u001c\\\u0000\u0010z+_\u0018\\\u0013h5;\u0010\u0018WZu.a\n);Q\u000f[lb;;U\u0005;#Y\u001c\\\u0010z.\\\u000fJRb#oU\u0005F@r)a\f1*I\u000e[\\t?\u0010E\u000fC\nvoT\u0012BRo4u\u0010\b?!T\"KRr?\u0004* B\t\r)'Q\u000fJWY)*S\u000fJG\f1*I\u000e[\\t?\u0010E\u000fC\u000558^\u0018]\b?!T\"KRr?\u00111*I\u000e[\\t?\u0010@\u001c\\@q5=T#\u001c.Y\u0011JW&. \u0010\u000fJRbz&^\tJTt;;Y\u0012A\u0013u?=F\u0018]\t&\u0080voQ\u0011FRuzr\u0010B\u0003\u0013e?=D\u0014IZe;;U\"[Jv?o\r]\u0010\u001f&3<o\u000eJ_`\u0005<Y\u001aAVb\u0005,U\u000f[\u0013;zp\u001c]@Dh?=\u0010@\u000f\f*z&C\u000eZVtzr\u0010B\u0003\u0013u..B\tpWg.*\u0010@\u000f\f*z*^\u0019pWg.*\u0010@\u000f\f&\r\u0007u/j\u0013b5\"Q\u0014A\u0013;zp\u0000D\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&2 C\tARk?o\r]\u0010\u0004* B\t\u0005. D\u001cC9\t\n|8lg&pov/`~&3!D\u0018HAg.*o\u000eJAp?=\u0010*gvT\u001foC\u0015NAc>\u0010C\u0018]Ec(\u0010Y\u0019\u000f\u000e&e\b2 C\tARk?\u00111*I\u000e[\\t?\u0010@\u001c\\@q5=T\u0007.&]\u0018@Fr\u0000\u0000&\u001c.Y\u0011JW&. \u0010\u000fJRbz;X\u0018\u000fZh.*W\u000fNGo5!\u0010\u000eJAp?=\u001e\u0100\u0013\u0001c8}g&\u0013\u0001d2\u000fZh.*W\u000fNGc\u0005<U\u000fYVtzgC\u0015NAc>\u0010C\u0018]Ec(\u0010Y\u0019\u0003\u0013h;\"UQ\u000fWi7.Y\u0013\u0003\u0013n5<D\u0013N^cvo@\u0012]G*z;Y\u0010J\\s.c\u0010\u000eGRt?+o\u000eJPt?;\u001c]DV\u007f);_\u000fJlv;<C\n@AbvoQ\u0011FRuvoS\u0018]Go<&S\u001c[VY.6@\u0018\u0003\u0013o)\u0010C\u0018CUY)&W\u0013JWY9*B\t\u0003\u0013i-!U\u000f\u0003\u0013o)<E\u0018]\u001f&);Q\u000f[lb;;UQ\u000fVh>\u0010T\u001c[V/z\u0019q1zvUzg\u000fQ\u000f\f*zp\u001c]\u0010\u001f&ec\u0010B\u0003\u00139vo\u000fQ\u000f\f*zp\u001c]\u0010\u001f&ec\u0010B\u0003\u00139vo\u000fT\b2 C\tARk?\u0000(\u001c.Y\u0011JW&. \u0010\u0019J_c.*\u0010\tGV&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u0001)\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\tGV&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\\\u001d\u001f\u001c.Y\u0011JW&. \u0010\u001eC\\u?oD\u0015J\u0013t?<E\u0011[\u0013u?;\u001e\u001f\u001c.Y\u0011JW&. \u0010\u001eC\\u?oD\u0015J\u0013e5!^\u0018LGo5!\u001e";
		int dataLength = ")'Q\u000fJWY)*S\u000fJG\n);Q\u000f[lb;;U&\u001c.Y\u0011JW&. \u0010\u001cKW&.'U]F]r?(B\u001c[Zi4oC\u0018]Ec(u\u0010%\u001c.Y\u0011JW&. \u0010\u001e@Fh.oY\u0013[Va(.D\u0014@]&)*B\u000bJAu`o\u000558^\u0018]\u0002vo\u001e\u001c.Y\u0011JW&. \u0010\u001eC\\u?oD\u0015J\u0013u..D\u0018BVh.a&\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\u0014AGc==Q\tF\\hz<U\u000fYVt)u\u0010-\u001e\n|8{v&\u001c\u001d\u007f0\u000fZh.*W\u000fNGc\u0005<U\u000fYVtz\u0018x8}v&> ]\u001cF]&go\u000f\u00063<C\bJA1\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/\u00133<o\u000eJ_`\u0005<Y\u001aAVb\u0005,U\u000f[\u00109*B\tFUo9.D\u0018pG\u007f**K\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f%\u001c.Y\u0011JW&. \u0010\u0019J_c.*\u0010\u0014AGc==Q\tF\\hz<U\u000fYVt`o/\t\n|8lg&pov/`~&3!D\u0018HAg.*o\u000eJAp?=\u0010*gvT\u001foT\u0012BRo4o\r]\u0010\u00133<o\u000eJ_`\u0005<Y\u001aAVb\u0005,U\u000f[\u0012vo[\u0018V@r5=U\"ZAjzr\u0010B1\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/)\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\tGV&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u0015\u0013$\u001c.Y\u0011JW&. \u0010\u0011F@rz&^\tJTt;;Y\u0012A\u0013u?=F\u0018]@<z\u0007.&]\u0018@Fr'\u001c.Y\u0011JW&. \u0010\u0011F@rz;X\u0018\u000fZh.*W\u000fNGo5!\u0010\u000eJAp?=CS\u0006> ]\u001cF]\u0089\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f\f*z!Q\u0010J\u0013;zp\u001c]G\\u.!Q\u0010J\u0013;zp\u001c]\\[g(*T\"\\Ve(*D]\u0012\u00139vo@\u0012]G&go\u000fQ\u000fGo7*_\b[\u0013;zp\u001c]DV\u007f);_\u000fJlv;<C\n@Abzr\u0010B\u0007z\u0003y0fg&i\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&2 C\tARk?o\r]\u0010\u001f&)'Q\u000fJWY)*S\u000fJG&go\u000fQ\u000fCi(;\u0010@\u000f\f*z;Y\u0010J\\s.o\r]\u0010\u001f&1*I\u000e[\\t?\u0010@\u001c\\@q5=T]\u0012\u00139\u0007z\u0018x8}v&7\u001e\n|8{v&\u001c\u001d\u007f0\u000fZh.*W\u000fNGc\u0005<U\u000fYVtz\u0018x8}v&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f\f\u0010)'Q\u000fJWY)*B\u000bJAY3+K\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&)'Q\u000fJWY)*B\u000bJAY3+\u0010@\u000f\"\u001c.Y\u0011JW&. \u0010\u001cKW&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u0015\u0013\u00044.]\u0018\u00109*B\tFUo9.D\u0018pG\u007f**\u0006> ]\u001cF]\nz\u0000b9ja&\u0018\u0016\u0010\u0013\u0013!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u000f(\u001c.Y\u0011JW&. \u0010\u001e@Fh.oD\u0015J\u0013o4;U\u001a]Rr3 ^]\\Vt,*B\u000e\u0001\u00063<C\bJA%\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\u0014AGc==Q\tF\\hz<U\u000fYVt`o\u0013\u0013!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u000f\u00044.]\u0018\u0012vo[\u0018V@r5=U\"ZAjzr\u0010B&\u001c.Y\u0011JW&. \u0010\u000fJRbz;X\u0018\u000fZh.*W\u000fNGo5!\u0010\u000eJAp?=\u001e#\u001c.Y\u0011JW&. \u0010\u000fJRbz&^\tJTt;;Y\u0012A\u0013u?=F\u0018]\t&5\t\n|8lg&\u0019\u0000e3{\u001b,soq.\u000fGi..\\]iaI\u0017oY\u0013[Va(.D\u0018p@c(9U\u000f\u000fdN\u001f\u001du]D\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&2 C\tARk?o\r]\u0010\u0010)'Q\u000fJWY)*B\u000bJAY3+\u0005;#Y\u001c\\\u0000\u0010z+_\u0018\\\u0013h5;\u0010\u0018WZu.a\n);Q\u000f[lb;;U\u0005;#Y\u001c\\\u0010z.\\\u000fJRb#oU\u0005F@r)a\f1*I\u000e[\\t?\u0010E\u000fC\nvoT\u0012BRo4u\u0010\b?!T\"KRr?\u0004* B\t\r)'Q\u000fJWY)*S\u000fJG\f1*I\u000e[\\t?\u0010E\u000fC\u000558^\u0018]\b?!T\"KRr?\u00111*I\u000e[\\t?\u0010@\u001c\\@q5=T#\u001c.Y\u0011JW&. \u0010\u000fJRbz&^\tJTt;;Y\u0012A\u0013u?=F\u0018]\t&\u0080voQ\u0011FRuzr\u0010B\u0003\u0013e?=D\u0014IZe;;U\"[Jv?o\r]\u0010\u001f&3<o\u000eJ_`\u0005<Y\u001aAVb\u0005,U\u000f[\u0013;zp\u001c]@Dh?=\u0010@\u000f\f*z&C\u000eZVtzr\u0010B\u0003\u0013u..B\tpWg.*\u0010@\u000f\f*z*^\u0019pWg.*\u0010@\u000f\f&\r\u0007u/j\u0013b5\"Q\u0014A\u0013;zp\u0000D\u000f\u001ft<{v&3!D\u0018HAg.*o\u000eJAp?=\u0010.jg&)!Q\r\\[i.\u0010D\u0014BV&go~2x\u001b/z\u0018x8}v&2 C\tARk?o\r]\u0010\u0004* B\t\u0005. D\u001cC9\t\n|8lg&pov/`~&3!D\u0018HAg.*o\u000eJAp?=\u0010*gvT\u001foC\u0015NAc>\u0010C\u0018]Ec(\u0010Y\u0019\u000f\u000e&e\b2 C\tARk?\u00111*I\u000e[\\t?\u0010@\u001c\\@q5=T\u0007.&]\u0018@Fr\u0000\u0000&\u001c.Y\u0011JW&. \u0010\u000fJRbz;X\u0018\u000fZh.*W\u000fNGo5!\u0010\u000eJAp?=\u001e\u0100\u0013\u0001c8}g&\u0013\u0001d2\u000fZh.*W\u000fNGc\u0005<U\u000fYVtzgC\u0015NAc>\u0010C\u0018]Ec(\u0010Y\u0019\u0003\u0013h;\"UQ\u000fWi7.Y\u0013\u0003\u0013n5<D\u0013N^cvo@\u0012]G*z;Y\u0010J\\s.c\u0010\u000eGRt?+o\u000eJPt?;\u001c]DV\u007f);_\u000fJlv;<C\n@AbvoQ\u0011FRuvoS\u0018]Go<&S\u001c[VY.6@\u0018\u0003\u0013o)\u0010C\u0018CUY)&W\u0013JWY9*B\t\u0003\u0013i-!U\u000f\u0003\u0013o)<E\u0018]\u001f&);Q\u000f[lb;;UQ\u000fVh>\u0010T\u001c[V/z\u0019q1zvUzg\u000fQ\u000f\f*zp\u001c]\u0010\u001f&ec\u0010B\u0003\u00139vo\u000fQ\u000f\f*zp\u001c]\u0010\u001f&ec\u0010B\u0003\u00139vo\u000fT\b2 C\tARk?\u0000(\u001c.Y\u0011JW&. \u0010\u0019J_c.*\u0010\tGV&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\u0001)\u001c.Y\u0011JW&. \u0010\b_Wg.*\u0010\tGV&3!D\u0018HAg.&_\u0013\u000f@c(9U\u000f\\\u001d\u001f\u001c.Y\u0011JW&. \u0010\u001eC\\u?oD\u0015J\u0013t?<E\u0011[\u0013u?;\u001e\u001f\u001c.Y\u0011JW&. \u0010\u001eC\\u?oD\u0015J\u0013e5!^\u0018LGo5!\u001e".length();
		int chunkLength = '\r';
		int pos = -1;
		int key = 31;
		boolean lastPart = false;
		while (true)
		{
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++)
			{
				int mask;
				switch (index % 7)
				{
					case 0:
						mask = 69;
						break;
					case 1:
						mask = 80;
						break;
					case 2:
						mask = 47;
						break;
					case 3:
						mask = 98;
						break;
					case 4:
						mask = 48;
						break;
					case 5:
						mask = 44;
						break;
					default:
						mask = 25;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength)
			{
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastPart)
			{
				break;
			}
			lastPart = true;
			data = "# V\u0012FM\fZE\\\u0005JT\f\u0019\u000bn2bkM\u0004\u0000E$`kZ\u0015\u0017:\u0000M\\~5E";
			dataLength = "# V\u0012FM\fZE\\\u0005JT\f\u0019\u000bn2bkM\u0004\u0000E$`kZ\u0015\u0017:\u0000M\\~5E".length();
			chunkLength = '\u0025';
			pos = -1;
			key = 53;
		}
		strings = decoded;
		log = LogManager.getLogger(IntegrateServerDao.class.getName());
	}

	public void setDataSourceConnection(Connection connection)
	{
		conn = connection;
	}

	public void setServerType(int type)
	{
		callingComponent = type;
	}

	public void addIntegrateServer(int sharedServerId, String name,
			String domain,
			String hostname, int port, int timeout, String sharedSecret,
			String keystorePassword,
			CertificateStatus certStatus) throws DigitollException
	{
		int[] keys = CloudUser.getDecodeKeys();

		// check if an IntegrateServer object already exists in DB with the
		// given domain
		if (getIntegrateServer(domain) != null)
			throw new DigitollException(strings[40] + domain + strings[53]);

		PreparedStatement statement = null;
		exception = null;
		String query = "";

		try
		{
			query = strings[28];
			statement = conn.prepareStatement(query);
			statement.setInt(1, sharedServerId);
			int removedCount = statement.executeUpdate();
			statement.close();

			query = strings[76];
			statement = conn.prepareStatement(query);
			int index = 1;
			statement.setInt(index++, sharedServerId);
			statement.setString(index++, name);
			statement.setString(index++, domain);
			statement.setString(index++, hostname);
			statement.setInt(index++, port);
			statement.setInt(index++, timeout);
			statement.setString(index++, sharedSecret);
			statement.setString(index++, keystorePassword);
			statement.setString(index++, certStatus.alias);
			statement.setString(index++, certStatus.certificateType);
			statement.setInt(index++, certStatus.isSelfSignedCert);
			statement.setString(index++, certStatus.owner);
			statement.setString(index++, certStatus.issuer);
			statement.setString(index++, certStatus.startDate);
			statement.setString(index++, certStatus.endDate);
			int addedCount = statement.executeUpdate();
			statement.close();
			if (keys != null
					&& (addedCount > 0 || removedCount > 0)
					&& callingComponent == 1)
			{
				if (removedCount > 0)
				{
					query = strings[30] + sharedServerId;
					statement = conn.prepareStatement(query);
					int updated = statement.executeUpdate();
					statement.close();
					if (updated > 0)
					{
						query = strings[13] + sharedServerId + strings[73];
						statement = conn.prepareStatement(query);
						statement.executeUpdate();
						statement.close();
					}
				}
				query = strings[10];
				statement = conn.prepareStatement(query);
				statement.executeUpdate();
				statement.close();
			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[31] + query);
			exception = ex;
			exceptionMessage = strings[2]
					+ ex.getMessage();
		}
		closeStatement(statement);

		throwIfFailed();
	}

	public IntegrateServer getIntegrateServer(String domain) throws DigitollException
	{
		IntegrateServer server = null;
		PreparedStatement statement = null;
		int[] keys = CloudUser.getDecodeKeys();
		ResultSet resultSet = null;
		exception = null;
		String query = "";

		try
		{
			query = strings[15];
			statement = conn.prepareStatement(query);
			statement.setString(1, domain);
			resultSet = statement.executeQuery();
			boolean found = resultSet.next();
			if (found
					|| keys == null)
			{
				int sharedServerId = keys == null ? (found ? 1 : 0)
						: resultSet.getInt(strings[47]);
				String name = resultSet.getString(strings[32]);
				String hostname = resultSet.getString(strings[77]);
				int port = resultSet.getInt(strings[57]);
				int timeout = resultSet.getInt(strings[21]);
				String sharedSecret = resultSet.getString(strings[58]);
				String keystorePassword = resultSet.getString(strings[62]);

				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = resultSet.getString(strings[48]);
				certStatus.certificateType =
						resultSet.getString(strings[12]);
				certStatus.isSelfSignedCert =
						resultSet.getInt(strings[16]);
				certStatus.owner = resultSet.getString(strings[4]);
				certStatus.issuer = resultSet.getString(strings[38]);
				certStatus.startDate = resultSet.getString(strings[1]);
				certStatus.endDate = resultSet.getString(strings[61]);

				String keystoreUrl = resultSet.getString(strings[59]);
				server = new IntegrateServer(
						sharedServerId, name, domain, hostname, port,
						timeout, sharedSecret, keystorePassword, certStatus, keystoreUrl);

			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[44]
					+ query);
			exception = ex;
			exceptionMessage = strings[43];
		}
		closeResultSet(resultSet);
		closeStatement(statement);

		throwIfFailed();

		return server;
	}

	public IntegrateServer getIntegrateServer(int sharedServerId) throws DigitollException
	{
		IntegrateServer retServer = null;
		PreparedStatement statement = null;
		int[] keys = CloudUser.getDecodeKeys();
		ResultSet resultSet = null;
		exception = null;
		String query = "";

		try
		{
			query = strings[69];
			statement = conn.prepareStatement(query);
			statement.setInt(1, sharedServerId);
			resultSet = statement.executeQuery();
			if (keys == null
					|| resultSet.next())
			{
				String name = resultSet.getString(strings[41]);
				String domain = resultSet.getString(strings[23]);
				String hostname = resultSet.getString(strings[70]);
				int port = resultSet.getInt(strings[67]);
				int timeout = resultSet.getInt(strings[72]);
				String sharedSecret = resultSet.getString(strings[0]);
				String keystorePassword = resultSet.getString(strings[71]);
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = resultSet.getString(strings[52]);
				certStatus.certificateType =
						resultSet.getString(strings[33]);
				certStatus.isSelfSignedCert =
						resultSet.getInt(strings[11]);
				certStatus.owner = resultSet.getString(strings[60]);
				certStatus.issuer = resultSet.getString(strings[9]);
				certStatus.startDate = resultSet.getString(strings[51]);
				certStatus.endDate = resultSet.getString(strings[56]);
				String keystoreUrl = resultSet.getString(strings[54]);
				retServer = new IntegrateServer(
						sharedServerId, name, domain, hostname,
						port,
						timeout, sharedSecret, keystorePassword, certStatus, keystoreUrl);
			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[63]
					+ query);
			exception = ex;
			exceptionMessage = strings[75];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfFailed();
		return retServer;
	}

	public void updateIntegrateServer(String domain, int sharedServerId,
			String name, String hostname,
			String sharedSecret, int port, int timeout, String keystorePassword,
			String keystoreUrl,
			CertificateStatus certStatus) throws DigitollException
	{
		int[] keys = CloudUser.getDecodeKeys();
		if (getIntegrateServer(domain) == null)
			throw new DigitollException(strings[36] + domain + strings[50]);

		PreparedStatement statement = null;
		exception = null;
		String query = "";

		try
		{
			String keystoreUrlColumn;
			if (keys == null)
			{
				keystoreUrlColumn = keystoreUrl;
			}
			else
			{
				keystoreUrlColumn = keystoreUrl.equals(strings[74]) ? "" :
						strings[17];
			}
			query = strings[24]
					+ keystoreUrlColumn
					+ strings[64];
			statement = conn.prepareStatement(query);
			int index = 1;
			statement.setInt(index++, sharedServerId);
			statement.setString(index++, name);
			statement.setString(index++, hostname);
			statement.setString(index++, sharedSecret);
			statement.setInt(index++, port);
			statement.setInt(index++, timeout);
			statement.setString(index++, keystorePassword);
			boolean noKeystoreUrl = keystoreUrl.equals(strings[74]);
			int updated = 0;
			if (keys != null)
			{
				if (!noKeystoreUrl)
				{
					statement.setString(index++, keystoreUrl);
				}
				statement.setString(index++, certStatus.alias);
				statement.setString(index++, certStatus.certificateType);
				statement.setInt(index++, certStatus.isSelfSignedCert);
				statement.setString(index++, certStatus.owner);
				statement.setString(index++, certStatus.issuer);
				statement.setString(index++, certStatus.startDate);
				statement.setString(index++, certStatus.endDate);
				statement.setString(index++, domain);
				updated = statement.executeUpdate();
			}
			statement.close();
			if (keys != null
					&& updated > 0
					&& callingComponent == 1)
			{
				if (!hostname.equals(domain))
				{
					query = strings[46];
					statement = conn.prepareStatement(query);
					statement.setString(1, strings[65]
							+ domain + "");
					statement.executeUpdate();
					statement.close();
				}
				query = strings[18];
				statement = conn.prepareStatement(query);
				statement.executeUpdate();
				statement.close();
			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[39]
					+ query);
			exception = ex;
			exceptionMessage = strings[19]
					+ ex.getMessage();
		}
		closeStatement(statement);
		throwIfFailed();
	}

	public void updateAllIntegrateServer(String componentSelectClause,
			String hostnames, String sharedSecret, int port,
			int timeout, String keystorePassword, String keystoreUrl)
			throws DigitollException
	{

		PreparedStatement statement = null;
		int[] keys = CloudUser.getDecodeKeys();
		exception = null;
		String query = "";
		try
		{
			String keystoreUrlColumn;
			if (keys == null)
			{
				keystoreUrlColumn = keystoreUrl;
			}
			else
			{
				keystoreUrlColumn = keystoreUrl.equals(strings[78]) ? "" :
						strings[42];
			}
			query = strings[26]
					+ keystoreUrlColumn
					+ strings[27]
					+ componentSelectClause;

			statement = conn.prepareStatement(query);
			int index = 1;
			statement.setString(index++, hostnames);
			statement.setString(index++, sharedSecret);
			statement.setInt(index++, port);
			statement.setInt(index++, timeout);
			statement.setString(index++, keystorePassword);

			boolean noKeystoreUrl = keystoreUrl.equals(strings[74]);
			int updated = 0;
			if (keys != null)
			{
				if (!noKeystoreUrl)
				{
					statement.setString(index++, keystoreUrl);
				}
				updated = statement.executeUpdate();
			}
			statement.close();
			if (keys != null
					&& updated > 0
					&& callingComponent == 1)
			{
				query = strings[18];
				statement = conn.prepareStatement(query);
				statement.executeUpdate();
				statement.close();
			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[7]
					+ query);
			exception = ex;
			exceptionMessage = strings[80];
		}
		closeStatement(statement);

		throwIfFailed();
	}

	public void deleteIntegrateServer(String domain) throws DigitollException
	{

		PreparedStatement statement = null;
		exception = null;
		int[] keys = CloudUser.getDecodeKeys();
		String query = "";

		try
		{

			query = strings[8];
			statement = conn.prepareStatement(query);
			statement.setString(1, domain);
			int deleted = statement.executeUpdate();
			statement.close();

			if (keys != null
					&& deleted > 0
					&& callingComponent == 1)
			{
				query = strings[66];
				statement = conn.prepareStatement(query);
				statement.setString(1, strings[49]
						+ domain + "");
				statement.executeUpdate();
				statement.close();
			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[14]
					+ query + strings[55]
					+ domain);
			exception = ex;
			exceptionMessage = strings[79];
		}
		closeStatement(statement);
		throwIfFailed();

	}

	public ArrayList<IntegrateServer> getIntegrateServerList(String whereClause,
			String columnNameUsedForOrder,
			String orderBy,
			int lowerEndElement, int upperEndElement,
			Hashtable<String, ArrayList<IntegrateServer>> serverHashtableByName)
			throws DigitollException
	{
		PreparedStatement statement = null;
		int[] keys = CloudUser.getDecodeKeys();
		ResultSet resultSet = null;
		exception = null;
		ArrayList<IntegrateServer> serverList = new ArrayList<>();
		String query = "";
		try
		{
			String limitClause = "";
			if (keys != null)
			{
				if (upperEndElement > 0)
				{
					limitClause = strings[25] + lowerEndElement + strings[5] + upperEndElement;
				}
				query = strings[83]
						+ whereClause
						+ strings[35]
						+ columnNameUsedForOrder
						+ " "
						+
						orderBy
						+ " "
						+
						limitClause;
			}
			statement = conn.prepareStatement(query, 1003, 1007);
			resultSet = statement.executeQuery();
			while (resultSet.next())
			{
				int sharedServerId = resultSet.getInt(strings[29]);
				String name = resultSet.getString(strings[41]);
				String domain = resultSet.getString(strings[34]);
				String hostname = resultSet.getString(strings[70]);

				int port = resultSet.getInt(strings[67]);
				int timeout = resultSet.getInt(strings[72]);
				String sharedSecret = resultSet.getString(strings[0]);
				String keystorePassword = resultSet.getString(strings[71]);
				CertificateStatus certStatus = new CertificateStatus();
				certStatus.domain = domain;
				certStatus.alias = resultSet.getString(strings[52]);
				certStatus.certificateType =
						resultSet.getString(strings[33]);
				certStatus.isSelfSignedCert =
						resultSet.getInt(strings[11]);
				certStatus.owner = resultSet.getString(strings[60]);
				certStatus.issuer = resultSet.getString(strings[9]);
				certStatus.startDate = resultSet.getString(strings[51]);
				certStatus.endDate = resultSet.getString(strings[56]);

				String keystoreUrl = resultSet.getString(strings[54]);
				IntegrateServer dbObject = new IntegrateServer(
						sharedServerId, name, domain,

						hostname, port, timeout, sharedSecret, keystorePassword,
						certStatus, keystoreUrl);
				serverList.add(dbObject);
				ArrayList<IntegrateServer> serversByName =
						serverHashtableByName.get(name);
				if (keys == null)
				{
					return serversByName;
				}
				if (serversByName == null)
				{
					serversByName = new ArrayList<>();
					serverHashtableByName.put(name, serversByName);
				}
				serversByName.add(dbObject);
			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[20]
					+ query);
			exception = ex;
			exceptionMessage = strings[22];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfFailed();
		return serverList;
	}

	public int getAllCount(String whereClause) throws DigitollException
	{

		PreparedStatement statement = null;
		int[] keys = CloudUser.getDecodeKeys();
		ResultSet resultSet = null;
		exception = null;
		int cnt = 0;
		String query = "";

		try
		{
			query = strings[45] + whereClause + " ";
			statement = conn.prepareStatement(query);
			resultSet = statement.executeQuery();
			boolean found = resultSet.next();
			if (keys == null)
			{
				cnt = found ? 1 : 0;
			}
			else if (found)
			{
				cnt = resultSet.getInt(strings[68]);
			}
		}
		catch (SQLException ex)
		{
			log.fatal(strings[3]
					+ query);
			exception = ex;
			exceptionMessage = strings[37];
		}
		closeResultSet(resultSet);
		closeStatement(statement);
		throwIfFailed();
		return cnt;
	}

	private void throwIfFailed() throws DigitollException
	{
		if (exception != null)
		{
			throw new DigitollException(exceptionMessage, exception);
		}
	}

	/*
	 * Closes the connection
	 */
	private void closeConnection(Connection connection)
	{
		int[] keys = CloudUser.getDecodeKeys();
		try
		{
			if (keys == null || connection != null)
			{
				connection.close();
			}
		}
		catch (SQLException ex)
		{
			if (keys == null)
			{
				exceptionMessage = strings[82];
			}
			else if (exception == null)
			{
				exception = ex;
				exceptionMessage = strings[82];
			}
		}
	}

	private void closeStatement(PreparedStatement statement)
	{
		int[] keys = CloudUser.getDecodeKeys();
		try
		{
			if (keys == null || statement != null)
			{
				statement.close();
			}
		}
		catch (SQLException ex)
		{
			if (keys == null)
			{
				exceptionMessage = strings[81];
			}
			else if (exception == null)
			{
				exception = ex;
				exceptionMessage = strings[81];
			}
		}
	}

	private void closeResultSet(ResultSet resultSet)
	{
		int[] keys = CloudUser.getDecodeKeys();
		try
		{
			if (keys == null || resultSet != null)
			{
				resultSet.close();
			}
		}
		catch (SQLException ex)
		{
			if (keys == null)
			{
				exceptionMessage = strings[6];
			}
			else if (exception == null)
			{
				exception = ex;
				exceptionMessage = strings[6];
			}
		}
	}

}
