package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

public class IPv6CountryDao {
	
	private Connection 				connection;
	private static Logger 			logger;
	private Exception 				lastException;
	private String					errorMessage;
	private static final String[]	STRINGS;

	static {
		// Decode the packed string table in two passes
		String[] decoded = new String[194];
		int count = 0;
		String packed = "-\u0012D \fiQ\u0011iE-:U]\u000bcT\u001fN{(Be\u001acLl+J\u001163|\b;d^*-~L\u001d'f\u0017\u0006X{D\u000f*\u007f*C\u0011,7kL\u0010XX/q7\u0080Y{(Br\u000bcyJ\u0005uE\u0000*z\rH'B+\"xJ;nAmo*M\u0010fC+\u001ccNU+\u0011,7kL\u0010XX/s&\u001e\u0001iU\u0000*z\rH'T1'UW\u00145\u001d\u007f&dZ;nAno*[\ncn63:\u0012DtE>1~a\rw\u001d\u007f&dZ;nAsciQ\u0011iE-:U]\u000bcTscx[\u0003n^1\u001ccZ'L_\rkT;c~QDuT>'*J\fb\u0011\u0016\u0013|\bDd^*-~L\u001d'C>-m[^'\ff_\u0017sn*3n_\u0010bU\u0005*\u007f*C\u0011\u0007oP\u0000XX/r\u0007oP\u0000XX/q\u000fCn\u00121\u0011-\"dY\u0001'T1'*\u000b-\u001e+Uu\u001a\u0011*|='\tyJ\u0005uE\u0000*z\f,^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$oMDd^*/n\u001e\nhE\u007f!o\u001e\u0007oT<(oZ'L_\rkT;c~QDuT>'*J\fb\u0011\u0016\u0013|\bDd^*-~L\u001d'C>-m[^'*L_\rkT;c~QDcT3&~[DsY:cCn\u00121\u0011<,\u007fP\u0010uH\u007f1kP\u0003bBec\u0007oP\u0000XX/q\f&\u001e\u0017sP-7UW\u00147\u0011+^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u001e\u0007hD3'*P\u000bs\u0011=&*Z\u0001kT+&n\tyJ\u0005uE\u0000*z\r\u000bCn\u00121\u0011-\"dY\u0001')L_\rkT;c~QDd^*-~\u001e\u0010oT\u007f\nZHR'R06dJ\u0016~\u0011-\"dY\u0001t\u000b\u007f,^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$oMDd^*/n\u001e\nhE\u007f!o\u001e\u0007hD17oZ#_n Fe\u001accN\u00121n<,\u007fP\u0010uH\u007f\u0010OjDuT8*eP;nUb|\n&\u001e\u0001iU\u0000*z\u000fY\byJ\u0005uE\u0000*z\f&\u001e\u0017sP-7UW\u00147\f*L_\rkT;c~QDrA;\"~[DsY:cCn\u00121\u0011<,\u007fP\u0010uH\u007f1kP\u0003bBec\u0091Cp7Bc\u000bcCp0H\u001163|\b;d^*-~L\u001d'\u0019,7kL\u0010XX/p&\u001e\u0017sP-7UW\u00145\u001d\u007f0~_\u0016sn63;\u0012DtE>1~a\rw\u0001scoP\u0000XX/p&\u001e\u0001iU\u0000*z\fH'T1'UW\u00146\u001d\u007f&dZ;nAoo*]\rcCscx[\u0003n^1\u001ccZH'R06dJ\u0016~n<,n[M'g\u001e\u000f_{7'\u0019\n&\u001e\u0001iU\u0000*z\u000eY\bkR\bD^*-~\u00150\u001e\nhE\u007f\"*H\u0005kX;ckZ\u0000uT,0\u0007oP\u0000XX/r&L_\rkT;c~QDfU;c~V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u0004D\r*\u007f*C\u0011:-na\rw\u0003b\u000boP\u0000XX/c4\u0003D \u0002-\u0017\u000b\"M\u0010fC+\u001ccNY \u000f*\u007f*C\u0011,7kL\u0010XX/r7\u0011-\u0012Dd^*-~L\u001dXR0'o\u0003C\u0002,\u0018\u0002-\u0017)N{(Be\u001acLl+J\u001163|\b;d^*-~L\u001d'f\u0017\u0006X{DtE>1~a\rw\fx\u0007oP\u0000XX/p\u0088Y{(Br\u000bc \u0012D/b\u001a\u000fO}0'R06dJ\u0016~n1\"g[DAc\u0010\u000e*]\u000br_+1s\u001e\u0007'f\u0017\u0006X{Dd\u001f<,\u007fP\u0010uH\u0000 eZ\u0001'\f\u007f*zHRXR06dJ\u0016~\u001f<,\u007fP\u0010uH\u0000 eZ\u0001.\u0011\u001e\u0010*]\u000br_+1sa\nf\\:cLl+J\u001163|\b;d^*-~L\u001d'f\u0017\u0006X{D\u0013-\u001e%Iu\u007f0~_\u0016sn63*\u0002Y'\u0016\u0002-\u0017\u0002vB\u0007oP\u0000XX/s\u0004-\u0012D \f&\u001e\u0017sP-7UW\u00145\u0011\u001b&\u001e\bfB+\u001c\u007fN\u0000fE:'7p+P\u0019vc]v!Ut\u007f\f&\u001e\u0017sP-7UW\u00146\f\r*\u007f*C\u0011:-na\rw\u0001b\u0091Cp7Bc\u000bcCp0H\u001163|\b;d^*-~L\u001d'\u0019,7kL\u0010XX/p&\u001e\u0017sP-7UW\u00145\u001d\u007f0~_\u0016sn63;\u0012DtE>1~a\rw\u0001scoP\u0000XX/p&\u001e\u0001iU\u0000*z\fH'T1'UW\u00146\u001d\u007f&dZ;nAoo*]\rcCscx[\u0003n^1\u001ccZH'R06dJ\u0016~n<,n[M'g\u001e\u000f_{7'\u0019!Y{(Br\u000bc \u001e\"U~\u0012ccN\u00121n<,\u007fP\u0010uH\u007f\u0014B{6B\u0011\u0006-\u001e%Iu\u007f(L_\rkT;c~QDuT>'*J\fb\u0011\u0016\u0013|\bDd^*-~L\u001d'C>-m[\u0017=\u0011\u000f*\u007f*C\u0011,7kL\u0010XX/s7\u0011*i,Bc\u001acyJ\u0005uE\u0000*z\rY\f&\u001e\u0017sP-7UW\u00147\f\tyJ\u0005uE\u0000*z\f\boP\u0000XX/p*\u0012*x6H|\u007f*zHRXR06dJ\u0016~\n*q6Ct\rcHgD\tx[\u0003n^1\u001ccZ7X{*F|\u001ac^\u007f&Kt\u007f*zHRXR06dJ\u0016~n2&gQ;iT(c^qDnA)uU]\u000br_+1sa\tb\\0\u000e-\u001e%Iu\u007f&dZ;nAl~\"_n Fe\u001accN\u00121n<,\u007fP\u0010uH\u007f\u0010OjDtE>1~a\rw\u0002b)L_\rkT;c~QDrA;\"~[DsY:cCn\u00121\u0011<,\u007fP\u0010uH\u007f1kP\u0003b\u000b\u007f\n&\u001e\u0001iU\u0000*z\u000eD\r*\u007f*C\u0011:-na\rw\u0002b\u0007oP\u0000XX/q\n&\u001e\u0001iU\u0000*z\u000fD\n&\u001e\u0001iU\u0000*z\rY\u000bx[\u0003n^1\u001ccZY \r*\u007f*C\u0011:-na\rw\u0000b\u001fK\u001e\u0017sP+&g[\ns\u0011<,\u007fR\u0000'_07*\\\u0001'R3,y[\u0000 DQDfU;1oM\u0017'P=,|[DsY:coP\u0000'P;'x[\u0017t\u0001-\tyJ\u0005uE\u0000*z\u000e\u0004*q6'\u0099Il!Fe\u001ac^\u007f&Kt\u007f*zHRXR06dJ\u0016~n2&gQ;iT(c\"M\u0010fC+\u001ccNDQp\r\u0000B\u007f6/\u0002fj*p+S\u0011\u0011\u0016FrH'T1'UW\u0014'g\u001e\u0011Iv%U\u0019lz#\u001e*He\u007f\r_r(+\u0011<,\u007fP\u0010uH\u0000 eZ\u0001'g\u001e\u0011Iv%U\u0019gj*p+S\u0011\u0011\u0016FrH'a\r\nG\u007f6^\u0011\u0014\u0006S\u001eLtE>1~a\rw\u0018v\u000boP\u0000XX/c4\u0003D \fiQ\u0011iE-:UP\u0005jT\u0007oP\u0000XX/s\u0004iW\u0000u\u000f*\u007f*C\u0011,7kL\u0010XX/r7\"DQDfU;1oM\u0017'S:/eIDsY:cyJ\u0005uE\u007f\"nZ\u0016bB,(^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u001e\u0007hD3'*P\u000bs\u0011=&*L\u0001fU\u000e\"M\u0010fC+\u001ccND;\f\u007fd&L_\rkT;c~QDfU;c~V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u0004D\u000bx[\u0003n^1\u001ccZY \u0004*q6'\f&\u001e\u0017sP-7UW\u00147\u0011\u0007oP\u0000XX/p!-\u0012DkP,7UK\u0014cP+&n\u0003*Hfwj*i,Bc\u001acL\u007f(Tt";
		int packedLength = "-\u0012D \fiQ\u0011iE-:U]\u000bcT\u001fN{(Be\u001acLl+J\u001163|\b;d^*-~L\u001d'f\u0017\u0006X{D\u000f*\u007f*C\u0011,7kL\u0010XX/q7\u0080Y{(Br\u000bcyJ\u0005uE\u0000*z\rH'B+\"xJ;nAmo*M\u0010fC+\u001ccNU+\u0011,7kL\u0010XX/s&\u001e\u0001iU\u0000*z\rH'T1'UW\u00145\u001d\u007f&dZ;nAno*[\ncn63:\u0012DtE>1~a\rw\u001d\u007f&dZ;nAsciQ\u0011iE-:U]\u000bcTscx[\u0003n^1\u001ccZ'L_\rkT;c~QDuT>'*J\fb\u0011\u0016\u0013|\bDd^*-~L\u001d'C>-m[^'\ff_\u0017sn*3n_\u0010bU\u0005*\u007f*C\u0011\u0007oP\u0000XX/r\u0007oP\u0000XX/q\u000fCn\u00121\u0011-\"dY\u0001'T1'*\u000b-\u001e+Uu\u001a\u0011*|='\tyJ\u0005uE\u0000*z\f,^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$oMDd^*/n\u001e\nhE\u007f!o\u001e\u0007oT<(oZ'L_\rkT;c~QDuT>'*J\fb\u0011\u0016\u0013|\bDd^*-~L\u001d'C>-m[^'*L_\rkT;c~QDcT3&~[DsY:cCn\u00121\u0011<,\u007fP\u0010uH\u007f1kP\u0003bBec\u0007oP\u0000XX/q\f&\u001e\u0017sP-7UW\u00147\u0011+^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u001e\u0007hD3'*P\u000bs\u0011=&*Z\u0001kT+&n\tyJ\u0005uE\u0000*z\r\u000bCn\u00121\u0011-\"dY\u0001')L_\rkT;c~QDd^*-~\u001e\u0010oT\u007f\nZHR'R06dJ\u0016~\u0011-\"dY\u0001t\u000b\u007f,^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$oMDd^*/n\u001e\nhE\u007f!o\u001e\u0007hD17oZ#_n Fe\u001accN\u00121n<,\u007fP\u0010uH\u007f\u0010OjDuT8*eP;nUb|\n&\u001e\u0001iU\u0000*z\u000fY\byJ\u0005uE\u0000*z\f&\u001e\u0017sP-7UW\u00147\f*L_\rkT;c~QDrA;\"~[DsY:cCn\u00121\u0011<,\u007fP\u0010uH\u007f1kP\u0003bBec\u0091Cp7Bc\u000bcCp0H\u001163|\b;d^*-~L\u001d'\u0019,7kL\u0010XX/p&\u001e\u0017sP-7UW\u00145\u001d\u007f0~_\u0016sn63;\u0012DtE>1~a\rw\u0001scoP\u0000XX/p&\u001e\u0001iU\u0000*z\fH'T1'UW\u00146\u001d\u007f&dZ;nAoo*]\rcCscx[\u0003n^1\u001ccZH'R06dJ\u0016~n<,n[M'g\u001e\u000f_{7'\u0019\n&\u001e\u0001iU\u0000*z\u000eY\bkR\bD^*-~\u00150\u001e\nhE\u007f\"*H\u0005kX;ckZ\u0000uT,0\u0007oP\u0000XX/r&L_\rkT;c~QDfU;c~V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u0004D\r*\u007f*C\u0011:-na\rw\u0003b\u000boP\u0000XX/c4\u0003D \u0002-\u0017\u000b\"M\u0010fC+\u001ccNY \u000f*\u007f*C\u0011,7kL\u0010XX/r7\u0011-\u0012Dd^*-~L\u001dXR0'o\u0003C\u0002,\u0018\u0002-\u0017)N{(Be\u001acLl+J\u001163|\b;d^*-~L\u001d'f\u0017\u0006X{DtE>1~a\rw\fx\u0007oP\u0000XX/p\u0088Y{(Br\u000bc \u0012D/b\u001a\u000fO}0'R06dJ\u0016~n1\"g[DAc\u0010\u000e*]\u000br_+1s\u001e\u0007'f\u0017\u0006X{Dd\u001f<,\u007fP\u0010uH\u0000 eZ\u0001'\f\u007f*zHRXR06dJ\u0016~\u001f<,\u007fP\u0010uH\u0000 eZ\u0001.\u0011\u001e\u0010*]\u000br_+1sa\nf\\:cLl+J\u001163|\b;d^*-~L\u001d'f\u0017\u0006X{D\u0013-\u001e%Iu\u007f0~_\u0016sn63*\u0002Y'\u0016\u0002-\u0017\u0002vB\u0007oP\u0000XX/s\u0004-\u0012D \f&\u001e\u0017sP-7UW\u00145\u0011\u001b&\u001e\bfB+\u001c\u007fN\u0000fE:'7p+P\u0019vc]v!Ut\u007f\f&\u001e\u0017sP-7UW\u00146\f\r*\u007f*C\u0011:-na\rw\u0001b\u0091Cp7Bc\u000bcCp0H\u001163|\b;d^*-~L\u001d'\u0019,7kL\u0010XX/p&\u001e\u0017sP-7UW\u00145\u001d\u007f0~_\u0016sn63;\u0012DtE>1~a\rw\u0001scoP\u0000XX/p&\u001e\u0001iU\u0000*z\fH'T1'UW\u00146\u001d\u007f&dZ;nAoo*]\rcCscx[\u0003n^1\u001ccZH'R06dJ\u0016~n<,n[M'g\u001e\u000f_{7'\u0019!Y{(Br\u000bc \u001e\"U~\u0012ccN\u00121n<,\u007fP\u0010uH\u007f\u0014B{6B\u0011\u0006-\u001e%Iu\u007f(L_\rkT;c~QDuT>'*J\fb\u0011\u0016\u0013|\bDd^*-~L\u001d'C>-m[\u0017=\u0011\u000f*\u007f*C\u0011,7kL\u0010XX/s7\u0011*i,Bc\u001acyJ\u0005uE\u0000*z\rY\f&\u001e\u0017sP-7UW\u00147\f\tyJ\u0005uE\u0000*z\f\boP\u0000XX/p*\u0012*x6H|\u007f*zHRXR06dJ\u0016~\n*q6Ct\rcHgD\tx[\u0003n^1\u001ccZ7X{*F|\u001ac^\u007f&Kt\u007f*zHRXR06dJ\u0016~n2&gQ;iT(c^qDnA)uU]\u000br_+1sa\tb\\0\u000e-\u001e%Iu\u007f&dZ;nAl~\"_n Fe\u001accN\u00121n<,\u007fP\u0010uH\u007f\u0010OjDtE>1~a\rw\u0002b)L_\rkT;c~QDrA;\"~[DsY:cCn\u00121\u0011<,\u007fP\u0010uH\u007f1kP\u0003b\u000b\u007f\n&\u001e\u0001iU\u0000*z\u000eD\r*\u007f*C\u0011:-na\rw\u0002b\u0007oP\u0000XX/q\n&\u001e\u0001iU\u0000*z\u000fD\n&\u001e\u0001iU\u0000*z\rY\u000bx[\u0003n^1\u001ccZY \r*\u007f*C\u0011:-na\rw\u0000b\u001fK\u001e\u0017sP+&g[\ns\u0011<,\u007fR\u0000'_07*\\\u0001'R3,y[\u0000 DQDfU;1oM\u0017'P=,|[DsY:coP\u0000'P;'x[\u0017t\u0001-\tyJ\u0005uE\u0000*z\u000e\u0004*q6'\u0099Il!Fe\u001ac^\u007f&Kt\u007f*zHRXR06dJ\u0016~n2&gQ;iT(c\"M\u0010fC+\u001ccNDQp\r\u0000B\u007f6/\u0002fj*p+S\u0011\u0011\u0016FrH'T1'UW\u0014'g\u001e\u0011Iv%U\u0019lz#\u001e*He\u007f\r_r(+\u0011<,\u007fP\u0010uH\u0000 eZ\u0001'g\u001e\u0011Iv%U\u0019gj*p+S\u0011\u0011\u0016FrH'a\r\nG\u007f6^\u0011\u0014\u0006S\u001eLtE>1~a\rw\u0018v\u000boP\u0000XX/c4\u0003D \fiQ\u0011iE-:UP\u0005jT\u0007oP\u0000XX/s\u0004iW\u0000u\u000f*\u007f*C\u0011,7kL\u0010XX/r7\"DQDfU;1oM\u0017'S:/eIDsY:cyJ\u0005uE\u007f\"nZ\u0016bB,(^V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u001e\u0007hD3'*P\u000bs\u0011=&*L\u0001fU\u000e\"M\u0010fC+\u001ccND;\f\u007fd&L_\rkT;c~QDfU;c~V\u0001'x\u000f5<\u001e\u0007hD17xGDuP1$o\u0004D\u000bx[\u0003n^1\u001ccZY \u0004*q6'\f&\u001e\u0017sP-7UW\u00147\u0011\u0007oP\u0000XX/p!-\u0012DkP,7UK\u0014cP+&n\u0003*Hfwj*i,Bc\u001acL\u007f(Tt".length();
		char chunkLength = '\u0004';
		int position = -1;
		int key = 39;
		boolean lastPass = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 45;
						break;
					case 1:
						mask = 25;
						break;
					case 2:
						mask = 67;
						break;
					case 3:
						mask = 32;
						break;
					case 4:
						mask = 22;
						break;
					case 5:
						mask = 120;
						break;
					default:
						mask = 100;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((position += chunkLength) < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}
			if (lastPass) {
				break;
			}
			packed = "8\u0006Q$\n(\u001bT$\u0014Q{+R\u0012\b>\u0001Q\t\t~/| \u001aOG3\u0013{~/OF3\u0014.q4\u001aY2@`}/OW3@m~4\u001cP2\fwOF\"\u0001|f\u0004\u0006Eg@\t)\nR?\u000f`M2\u000b\u0002'\u0013\n(\u001bT$\u0014Q{+\\\u0015\r(\u001bT$\u0014Q{+O\tk@)\n{ g\u0012%\\2\u00196\u0015\u0000\r{.{\u0012@k|?0\\&R3\nwOP8\u0004Q{+]\b\nwOP8\u0004Q{+]\u0015\nwOP8\u0004Q{+_\b\u000f{.{\u0012@}f:\u001dA\t\t~ f\u0014|Ot\u0018$.q4\u001a[\"\u0012wM8\u0000Q3])\u00a5\b*y\u0013#Z2(\u001bT$\u0014Q{+\\\u0019v\u0013zs)\u001bj?\u0010<>{\u001cA7\u0012zM2\u001f\u0004z@}f:\u001dA\t\t~\"wOP8\u0004Q{+\\\u0019v\u0005`v\u0004\u0006EdL.w5\u000bj?\u0010?>{\n[2?gbkC\u00155\tj`wOG3\u0007g}50\\2L.q4\u001a[\"\u0012wM8\u0000Q3L.~:\u001cA\t\u0015~v:\u001bP2@H@\u0014\"\u0015?\u0010x$\u0004\fZ#\u000ez`\"Ob\u001e%\\W{\u001cA7\u0012zM2\u001f\bq\u0002wO\nwOP8\u0004Q{+]\u0015(\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>OV9\u0015bv{\u0001Z\"@lw{\u001dP7\u0004\u0012{8}\u00132K2>\u0001Q\t\t~2eR\u0015q\b>\u0001Q\t\t~/|\r{.{\u0012@k|?0\\&S3\u000f{\u000bZ3\u0013.|4\u001b\u00153\u0018ga/\u0002}I\u0010|Ot\u0018$.a/\u000eG\"?gbhR\r{.{\u0012@k|?0\\&P3\f7\u000eF\"?{b?\u000eA3\u0004?\b*y\u0013#Z2(\u001bT$\u0014Q{+C\u00153\u000ejM2\u001f\u0015\u00102A_{\u0006E VQq4\u001a[\"\u0012w2\f'p\u0004%.:s\u001cA7\u0012zM2\u001f\u0015j].5\u0007>\u0001Q\t\t~#,\b*y\u0013#Z2qOs\u0004/C22\u001fC`?m}.\u0001A$\u0019.E\u0013*g\u0013@|w<\u0006Z8?gvfH\t{.{\u0012@@]\u000fO\u0007wOV?\u0004|/(\u001d\u000e\\:\u0005j2/\u0000\u0015;\u0005|u>OA>\u0005.[\u000b\u0019\u0003v\u0003ag5\u001bG/@|s5\bPl@(\u001d\u000e\\:\u0005j2/\u0000\u0015$\u0005ov{\u001b]3@GB-Y\u00155\u000f{|/\u001dLv\u0012o|<\nFl@)\u001d\u000e\\:\u0005j2/\u0000\u0015#\u0010js/\n\u0015\"\bk2\u0012?C`@m}.\u0001A$\u0019.`:\u0001R3Z.)\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>\u001c\u00155\u000f{~?O[9\u0014.p>OG3\u0001j\t(\u001bT$\u0014Q{+^\nwOP8\u0004Q{+^\u00154\b*y\u0013#Z2\u0018 `\u00184&8rOt\u0005@o~7,Z#\u000ez2\u001d=z\u001b@gb-Yj5\u000f{|/\u001dLv7FW\t*\u0015\u0002wO\fwOF\"\u0001|f\u0004\u0006Eg]\u000f\u0012?C`@|s5\bPv\u0005`v{\u0000\nwOP8\u0004Q{+_\u0015\"\u000f\u0007Pv)^dmOG3\u0007g}5\u001c\u00155\u000f{~?O[9\u0014.p>OG3\u0001j\rwOG3\u0007g}50\\2])\fwOF\"\u0001|f\u0004\u0006Eg@\u0011{8}\u00132K2(\u001bT$\u0014Q{+\\\b\u0014|Ot\u0018$.q4\u001a[\"\u0012wM8\u0000Q3])\"\u000e?q\u00174K22\u001fC`?m}.\u0001A$\u0019.A\u001e;\u0015%\u0014o`/0\\&S3\u0003wO\u0012\u0002|F+\u001d\u000e\\:\u0005j2/\u0000\u00155\bkq0OA>\u0005.[\u000b\u0019\u0003v\u0003ag5\u001bG/@ad>\u001dY7\u0010}({\u0001|!\u001d\u000e\\:\u0005j2/\u0000\u0015$\u0005ov{\u001b]3@GB-Y\u0015$\u0005i{4\u0001Fl@\nwOP8\u0004Q{+]\b \u000e?q\u00174K22\u001fC`?m}.\u0001A$\u0019.A\u001e;\u00153\u000ejM2\u001f\u0006k\u000f{.{\u0012@}f:\u001dA\t\t~\"f\b(\u001bT$\u0014Q{+,\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>\u001c\u00155\u000f{~?O[9\u0014.p>OQ3\fkf>\u000b\u0001|*\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015;\u0005c}{\fZ#\fj25\u0000Av\u0002k2)\nW#\tbf\fwOF\"\u0001|f\u0004\u0006Ed@\t)\nR?\u000f`M2\u000bz\u0012!f\u00132Z2\u0012!a\u0019@gb-Yj5\u000f{|/\u001dL\t\rk\u007f40[3\u0017.:(\u001bT$\u0014Q{+C\u00153\u000ejM2\u001f\u0019v\u0003ag5\u001bG/?m}?\n\u001cv3K^\u001e,av\u0013zs)\u001bj?\u0010\"2>\u0001Q\t\t~>{\fZ#\u000ez`\"0V9\u0004k2\u001d=z\u001b@gb-Yj5\u000f{|/\u001dL\u0003wO\u0012&\u001f=z\u0006@ZS\u0019#pv)H2\u001e7|\u00054]22\u001fC`?m}.\u0001A$\u0019Q\u007f>\u0002Z\u0003{B\u0015)\u001d\u000e\\:\u0005j2/\u0000\u00152\u0005bw/\n\u0015\"\bk2\u0012?C`@m}.\u0001A$\u0019.`:\u0001R3Z.)\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>\u001c\u00155\u000f{~?O[9\u0014.p>OG3\u0001j\b>\u0001Q\t\t~!{*\u001d\u000e\\:\u0005j2/\u0000\u0015#\u0010js/\n\u0015\"\bk2\u0012?C`@m}.\u0001A$\u0019.`:\u0001R3\u001342\u0006>\u0001Q\t\t~\u0015aO[9\u0014.s{\u0019T:\tj2:\u000bQ$\u0005}a\u0007{#|\u001b)Z2\u0010wOV9\u0015`f)\u0016j5\u000fjwfP*\u001f=z\u0006@ZS\u0019#pv)H2\u001e7|\u00054]22\u001fC`?m}.\u0001A$\u0019Q\u007f>\u0002Z\t\u000eke\u0007>\u0001Q\t\t~!\u0006>\u0001Q\t\t~\f8\u0000@8\u0014|k\u0004\fZ2\u0005\u0002|F\u000b\u0012?C`@|s5\bPv\u0007>\u0001Q\t\t~\"\t(\u001bT$\u0014Q{+^\nwOP8\u0004Q{+^\b\fwOF\"\u0001|f\u0004\u0006Ed]\u0005{.{\u0012@\u0000\t(\u001bT$\u0014Q{+\\)\u001d\u000e\\:\u0005j2/\u0000\u0015$\u0005lg2\u0003Qv\u0014fw{&e V.q4\u001a[\"\u0012w26\nX9Z.\fwOF\"\u0001|f\u0004\u0006Ed](\u001d\u000e\\:\u0005j2/\u0000\u0015;\u0005|u>OA>\u0005.[\u000b\u0019\u0003v\u0003ag5\u001bG/@|s5\bPl@\n(\u001bT$\u0014Q{+\\\u0015\t(\u001bT$\u0014Q{+_\r{.{\u0012@k|?0\\&Q3";
			packedLength = "8\u0006Q$\n(\u001bT$\u0014Q{+R\u0012\b>\u0001Q\t\t~/| \u001aOG3\u0013{~/OF3\u0014.q4\u001aY2@`}/OW3@m~4\u001cP2\fwOF\"\u0001|f\u0004\u0006Eg@\t)\nR?\u000f`M2\u000b\u0002'\u0013\n(\u001bT$\u0014Q{+\\\u0015\r(\u001bT$\u0014Q{+O\tk@)\n{ g\u0012%\\2\u00196\u0015\u0000\r{.{\u0012@k|?0\\&R3\nwOP8\u0004Q{+]\b\nwOP8\u0004Q{+]\u0015\nwOP8\u0004Q{+_\b\u000f{.{\u0012@}f:\u001dA\t\t~ f\u0014|Ot\u0018$.q4\u001a[\"\u0012wM8\u0000Q3])\u00a5\b*y\u0013#Z2(\u001bT$\u0014Q{+\\\u0019v\u0013zs)\u001bj?\u0010<>{\u001cA7\u0012zM2\u001f\u0004z@}f:\u001dA\t\t~\"wOP8\u0004Q{+\\\u0019v\u0005`v\u0004\u0006EdL.w5\u000bj?\u0010?>{\n[2?gbkC\u00155\tj`wOG3\u0007g}50\\2L.q4\u001a[\"\u0012wM8\u0000Q3L.~:\u001cA\t\u0015~v:\u001bP2@H@\u0014\"\u0015?\u0010x$\u0004\fZ#\u000ez`\"Ob\u001e%\\W{\u001cA7\u0012zM2\u001f\bq\u0002wO\nwOP8\u0004Q{+]\u0015(\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>OV9\u0015bv{\u0001Z\"@lw{\u001dP7\u0004\u0012{8}\u00132K2>\u0001Q\t\t~2eR\u0015q\b>\u0001Q\t\t~/|\r{.{\u0012@k|?0\\&S3\u000f{\u000bZ3\u0013.|4\u001b\u00153\u0018ga/\u0002}I\u0010|Ot\u0018$.a/\u000eG\"?gbhR\r{.{\u0012@k|?0\\&P3\f7\u000eF\"?{b?\u000eA3\u0004?\b*y\u0013#Z2(\u001bT$\u0014Q{+C\u00153\u000ejM2\u001f\u0015\u00102A_{\u0006E VQq4\u001a[\"\u0012w2\f'p\u0004%.:s\u001cA7\u0012zM2\u001f\u0015j].5\u0007>\u0001Q\t\t~#,\b*y\u0013#Z2qOs\u0004/C22\u001fC`?m}.\u0001A$\u0019.E\u0013*g\u0013@|w<\u0006Z8?gvfH\t{.{\u0012@@]\u000fO\u0007wOV?\u0004|/(\u001d\u000e\\:\u0005j2/\u0000\u0015;\u0005|u>OA>\u0005.[\u000b\u0019\u0003v\u0003ag5\u001bG/@|s5\bPl@(\u001d\u000e\\:\u0005j2/\u0000\u0015$\u0005ov{\u001b]3@GB-Y\u00155\u000f{|/\u001dLv\u0012o|<\nFl@)\u001d\u000e\\:\u0005j2/\u0000\u0015#\u0010js/\n\u0015\"\bk2\u0012?C`@m}.\u0001A$\u0019.`:\u0001R3Z.)\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>\u001c\u00155\u000f{~?O[9\u0014.p>OG3\u0001j\t(\u001bT$\u0014Q{+^\nwOP8\u0004Q{+^\u00154\b*y\u0013#Z2\u0018 `\u00184&8rOt\u0005@o~7,Z#\u000ez2\u001d=z\u001b@gb-Yj5\u000f{|/\u001dLv7FW\t*\u0015\u0002wO\fwOF\"\u0001|f\u0004\u0006Eg]\u000f\u0012?C`@|s5\bPv\u0005`v{\u0000\nwOP8\u0004Q{+_\u0015\"\u000f\u0007Pv)^dmOG3\u0007g}5\u001c\u00155\u000f{~?O[9\u0014.p>OG3\u0001j\rwOG3\u0007g}50\\2])\fwOF\"\u0001|f\u0004\u0006Eg@\u0011{8}\u00132K2(\u001bT$\u0014Q{+\\\b\u0014|Ot\u0018$.q4\u001a[\"\u0012wM8\u0000Q3])\"\u000e?q\u00174K22\u001fC`?m}.\u0001A$\u0019.A\u001e;\u0015%\u0014o`/0\\&S3\u0003wO\u0012\u0002|F+\u001d\u000e\\:\u0005j2/\u0000\u00155\bkq0OA>\u0005.[\u000b\u0019\u0003v\u0003ag5\u001bG/@ad>\u001dY7\u0010}({\u0001|!\u001d\u000e\\:\u0005j2/\u0000\u0015$\u0005ov{\u001b]3@GB-Y\u0015$\u0005i{4\u0001Fl@\nwOP8\u0004Q{+]\b \u000e?q\u00174K22\u001fC`?m}.\u0001A$\u0019.A\u001e;\u00153\u000ejM2\u001f\u0006k\u000f{.{\u0012@}f:\u001dA\t\t~\"f\b(\u001bT$\u0014Q{+,\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>\u001c\u00155\u000f{~?O[9\u0014.p>OQ3\fkf>\u000b\u0001|*\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015;\u0005c}{\fZ#\fj25\u0000Av\u0002k2)\nW#\tbf\fwOF\"\u0001|f\u0004\u0006Ed@\t)\nR?\u000f`M2\u000bz\u0012!f\u00132Z2\u0012!a\u0019@gb-Yj5\u000f{|/\u001dL\t\rk\u007f40[3\u0017.:(\u001bT$\u0014Q{+C\u00153\u000ejM2\u001f\u0019v\u0003ag5\u001bG/?m}?\n\u001cv3K^\u001e,av\u0013zs)\u001bj?\u0010\"2>\u0001Q\t\t~>{\fZ#\u000ez`\"0V9\u0004k2\u001d=z\u001b@gb-Yj5\u000f{|/\u001dL\u0003wO\u0012&\u001f=z\u0006@ZS\u0019#pv)H2\u001e7|\u00054]22\u001fC`?m}.\u0001A$\u0019Q\u007f>\u0002Z\u0003{B\u0015)\u001d\u000e\\:\u0005j2/\u0000\u00152\u0005bw/\n\u0015\"\bk2\u0012?C`@m}.\u0001A$\u0019.`:\u0001R3Z.)\u000f\u0007Pv)^dmOV9\u0015`f)\u0016\u0015$\u0001`u>\u001c\u00155\u000f{~?O[9\u0014.p>OG3\u0001j\b>\u0001Q\t\t~!{*\u001d\u000e\\:\u0005j2/\u0000\u0015#\u0010js/\n\u0015\"\bk2\u0012?C`@m}.\u0001A$\u0019.`:\u0001R3\u001342\u0006>\u0001Q\t\t~\u0015aO[9\u0014.s{\u0019T:\tj2:\u000bQ$\u0005}a\u0007{#|\u001b)Z2\u0010wOV9\u0015`f)\u0016j5\u000fjwfP*\u001f=z\u0006@ZS\u0019#pv)H2\u001e7|\u00054]22\u001fC`?m}.\u0001A$\u0019Q\u007f>\u0002Z\t\u000eke\u0007>\u0001Q\t\t~!\u0006>\u0001Q\t\t~\f8\u0000@8\u0014|k\u0004\fZ2\u0005\u0002|F\u000b\u0012?C`@|s5\bPv\u0007>\u0001Q\t\t~\"\t(\u001bT$\u0014Q{+^\nwOP8\u0004Q{+^\b\fwOF\"\u0001|f\u0004\u0006Ed]\u0005{.{\u0012@\u0000\t(\u001bT$\u0014Q{+\\)\u001d\u000e\\:\u0005j2/\u0000\u0015$\u0005lg2\u0003Qv\u0014fw{&e V.q4\u001a[\"\u0012w26\nX9Z.\fwOF\"\u0001|f\u0004\u0006Ed](\u001d\u000e\\:\u0005j2/\u0000\u0015;\u0005|u>OA>\u0005.[\u000b\u0019\u0003v\u0003ag5\u001bG/@|s5\bPl@\n(\u001bT$\u0014Q{+\\\u0015\t(\u001bT$\u0014Q{+_\r{.{\u0012@k|?0\\&Q3".length();
			chunkLength = '\u0004';
			position = -1;
			key = 118;
			lastPass = true;
		}
		STRINGS = decoded;
		logger = LogManager.getLogger(IPv6CountryDao.class.getName());
	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}
	
	public String addIPv6Country(String startIP, String endIP, short riskFactor, String accountId, String costCentreId) throws DigitollException {
	 	
		 // 128-bit addresses as four-part arrays
		 long[] IPv6Start;
		 IPv6Start = IPv6.getIPv6Array(startIP);
		 
		 if(IPv6Start != null && IPv6Start.length >= 4) {

			 long[] IPv6End;
			 
			 IPv6End = IPv6.getIPv6Array(endIP);
			 
			 if(IPv6End != null && IPv6End.length >= 4) {

				PreparedStatement pstmt = null;
				String sql = "";
				lastException = null;
					
					try {
						
			    		sql = STRINGS[54] + IPv6Start[3] + STRINGS[115] + IPv6Start[2] + STRINGS[115] + IPv6Start[1] + STRINGS[115] + IPv6Start[0] + STRINGS[115]
			    			      + IPv6End[3] + STRINGS[115] + IPv6End[2] + STRINGS[115] + IPv6End[1] + STRINGS[115] + IPv6End[0] + STRINGS[115]
			    			      + riskFactor + STRINGS[164] + accountId + STRINGS[0] + costCentreId + STRINGS[36];
				    		
				    	pstmt = connection.prepareStatement(sql);
				    	pstmt.executeUpdate();

				    	} catch(SQLException e) {

							logger.fatal(STRINGS[91] + sql);
							
							lastException = e;
							errorMessage = STRINGS[33] + e.getMessage();
						}
			    		
			    	closeStatement(pstmt);
			    	throwIfError();
					
			} else throw new DigitollException(STRINGS[140] + endIP + STRINGS[172]);	
			 
		 } else throw new DigitollException(STRINGS[20] + startIP + STRINGS[31]);
		
		 return "";
	}
	
	public String mergeIPv6Country(String startIP, String endIP, short riskFactor, String accountId, String costCentreId) throws DigitollException {
	 	
		 long[] IPv6Start;
		 IPv6Start = IPv6.getIPv6Array(startIP);
		 
		 if(IPv6Start != null && IPv6Start.length >= 4) {

			 //--		Address one below the start
			 long[] IPv6BeforeStart = IPv6.subIPv6Array(IPv6Start, 1L);
			 
			 if(IPv6BeforeStart == null)
				 throw new DigitollException(STRINGS[88]);
			 
			 long[] IPv6End;
			 
			 IPv6End = IPv6.getIPv6Array(endIP);
			 
			 if(IPv6End != null && IPv6End.length >= 4) {
				 
				 //--		ADD +1 IP TO END ADDRESS
				 long[] IPv6AfterEnd = IPv6.addIPv6Array(IPv6End, 1L);
				 
				 if(IPv6AfterEnd == null)
					 throw new DigitollException(STRINGS[78]);
				
				 //--		Look for existing region...
				 boolean mergeRecord = false; 
				  
			 	 IPv6Country ipCountry = getIPv6Country(STRINGS[75] + accountId + STRINGS[113] + costCentreId + STRINGS[67] + IPv6BeforeStart[3] + STRINGS[108] + IPv6BeforeStart[2] + STRINGS[76] + IPv6BeforeStart[1] + STRINGS[53] + IPv6BeforeStart[0]);
			 	 
			 	 if(ipCountry != null)
			 		 mergeRecord = true;
			 	 else ipCountry =  getIPv6Country(STRINGS[92] + accountId + STRINGS[147] + costCentreId + STRINGS[123] + IPv6AfterEnd[3] + STRINGS[3] + IPv6AfterEnd[2] + STRINGS[38] + IPv6AfterEnd[1] + STRINGS[156] + IPv6AfterEnd[0]);
			 	 
					PreparedStatement pstmt = null;
					String sql = "";
					lastException = null;
					
					try {
						
						if(ipCountry == null) {
		    				sql = STRINGS[28] + IPv6Start[3] + STRINGS[115] + IPv6Start[2] + STRINGS[115] + IPv6Start[1] + STRINGS[115] + IPv6Start[0] + STRINGS[115]
					    			      + IPv6End[3] + STRINGS[115] + IPv6End[2] + STRINGS[115] + IPv6End[1] + STRINGS[115] + IPv6End[0] + STRINGS[115]
					    			      + riskFactor + STRINGS[149] + accountId + STRINGS[49] + costCentreId + STRINGS[46];

		    				pstmt = connection.prepareStatement(sql);
			    			pstmt.executeUpdate();
			    			pstmt.close();
						} else
						{
							if(!mergeRecord) {

								sql = STRINGS[148] + IPv6Start[3] + STRINGS[189] + IPv6Start[2] + STRINGS[139] + IPv6Start[1] + STRINGS[60] + IPv6Start[0] + STRINGS[59] +
					    		      			    ipCountry.getStartIP3() + STRINGS[112] +
			    		      			    		ipCountry.getStartIP2() + STRINGS[87] +
			    		      			    		ipCountry.getStartIP1() + STRINGS[58] +
			    		      			    		ipCountry.getStartIP0() + STRINGS[71] +
			    		      			    		ipCountry.getEndIP3() + STRINGS[34] +
			    		      			    		ipCountry.getEndIP2() + STRINGS[193] +
			    		      			    		ipCountry.getEndIP1() + STRINGS[124] +
			    		      			    		ipCountry.getEndIP0();
							   
				    			pstmt = connection.prepareStatement(sql);
				    			pstmt.executeUpdate();
				    			pstmt.close();
							} else 	{

								sql = STRINGS[155] + IPv6End[3] + STRINGS[154] + IPv6End[2] + STRINGS[183] + IPv6End[1] + STRINGS[29] + IPv6End[0] + STRINGS[146] +
				    		      			    ipCountry.getStartIP3() + STRINGS[112] +
		    		      			    		ipCountry.getStartIP2() + STRINGS[87] +
		    		      			    		ipCountry.getStartIP1() + STRINGS[58] +
		    		      			    		ipCountry.getStartIP0() + STRINGS[120] +
		    		      			    		ipCountry.getEndIP3() + STRINGS[34] +
		    		      			    		ipCountry.getEndIP2() + STRINGS[193] +
		    		      			    		ipCountry.getEndIP1() + STRINGS[124] +
		    		      			    		ipCountry.getEndIP0();
								   
					    		pstmt = connection.prepareStatement(sql);
					    		pstmt.executeUpdate();
					    		pstmt.close();
							}
						}	
			    		
				    } catch(SQLException e) {

						logger.fatal(STRINGS[131] + sql);
						
						lastException = e;
						errorMessage= STRINGS[190] + e.getMessage();
					}
					
			    	closeStatement(pstmt);
			    	throwIfError();
			    	
				} else throw new DigitollException(STRINGS[10] + endIP + STRINGS[172]);
			 
			 } else throw new DigitollException(STRINGS[180] + startIP + STRINGS[172]);
		
			 return "";
	}
	
	public IPv6Country getIPv6Country(String startIP, String endIP) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 IPv6Country ipCountry = null;
		 
		 try {
			 sql = STRINGS[114] + startIP + STRINGS[79] +
			   	       STRINGS[185] + STRINGS[99] + endIP + "'";
			      
			 pstmt = (PreparedStatement) connection.prepareStatement(sql);
			 rs = pstmt.executeQuery();
					
			 if(rs.next()) {
					
				long startIP3 = rs.getLong(STRINGS[187]);
				long startIP2 = rs.getLong(STRINGS[61]);
				long startIP1 = rs.getLong(STRINGS[135]);
				long startIP0 = rs.getLong(STRINGS[80]);
					
				long endIP3 = rs.getLong(STRINGS[95]);
				long endIP2 = rs.getLong(STRINGS[9]);
				long endIP1 = rs.getLong(STRINGS[8]);
				long endIP0 = rs.getLong(STRINGS[181]);
					
				short riskFactor = rs.getShort(STRINGS[97]);
				String accountId = rs.getString(STRINGS[65]);
				String costCentreId = rs.getString(STRINGS[178]);
				String nextIP = rs.getString(STRINGS[125]);
					
				ipCountry = new IPv6Country(startIP, startIP3, startIP2, startIP1, startIP0, endIP, endIP3, endIP2, endIP1, endIP0, riskFactor, accountId, costCentreId, "", nextIP);
			 }			    		
				    
			 } catch(SQLException e) {
					
				 logger.fatal(STRINGS[5] + sql);
					
				 lastException = e;
				 errorMessage = STRINGS[117];
			}
					
			 closeResultSet(rs);
			 closeStatement(pstmt);
			 throwIfError();
			
			 return ipCountry;
	}
	
	public IPv6Country getIPv6Country(String whereClause) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 IPv6Country ipCountry = null;
		 
		 try {
			 sql = STRINGS[55] + whereClause;
			      
			 pstmt = (PreparedStatement) connection.prepareStatement(sql);
			 rs = pstmt.executeQuery();
					
			 if(rs.next()) {
				String startIP = rs.getString(STRINGS[25]);
				 
				long startIP3 = rs.getLong(STRINGS[19]);
				long startIP2 = rs.getLong(STRINGS[12]);
				long startIP1 = rs.getLong(STRINGS[182]);
				long startIP0 = rs.getLong(STRINGS[192]);
				
				String endIP = rs.getString(STRINGS[177]);
					
				long endIP3 = rs.getLong(STRINGS[43]);
				long endIP2 = rs.getLong(STRINGS[72]);
				long endIP1 = rs.getLong(STRINGS[127]);
				long endIP0 = rs.getLong(STRINGS[48]);
					
				short riskFactor = rs.getShort(STRINGS[86]);
				String accountId = rs.getString(STRINGS[162]);
				String costCentreId = rs.getString(STRINGS[1]);
				String nextIP = rs.getString(STRINGS[6]);
					
				ipCountry = new IPv6Country(startIP, startIP3, startIP2, startIP1, startIP0, endIP, endIP3, endIP2, endIP1, endIP0, riskFactor, accountId, costCentreId, "", nextIP);
			 }			    		
				    
			 } catch(SQLException e) {
					
				 logger.fatal(STRINGS[14] + sql);
					
				 lastException = e;
				 errorMessage = STRINGS[89];
			}
					
			 closeResultSet(rs);
			 closeStatement(pstmt);
			 throwIfError();
			
			 return ipCountry;
	}
	
	public String getIPv6CountryOverlap(String startIP, String endIP, String recordId) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 String overlap = "";
		 
		 try {
			 sql = STRINGS[126] + startIP + STRINGS[79] + STRINGS[185] + STRINGS[83] + startIP + STRINGS[41] +
			   	       STRINGS[81] + STRINGS[90] + endIP + STRINGS[79] + STRINGS[185] + STRINGS[35] + endIP + STRINGS[179] +
			   	       STRINGS[81] + STRINGS[35] + startIP + STRINGS[79] + STRINGS[185] + STRINGS[105] + endIP + STRINGS[150] +
			   	       (recordId.equals("") ? "" : STRINGS[129] + recordId);
			      
			 pstmt = (PreparedStatement) connection.prepareStatement(sql);
			 rs = pstmt.executeQuery();
					
			 if(rs.next()) {
					
				String overlapStart = rs.getString(STRINGS[157]);
				String overlapEnd = rs.getString(STRINGS[171]);
					
				overlap = overlapStart + "-" + overlapEnd;
			 }
				    
			 } catch(SQLException e) {
					
				 logger.fatal(STRINGS[151] + sql);
					
				 lastException = e;	
				 errorMessage = STRINGS[13];
			}
					
			 closeResultSet(rs);
			 closeStatement(pstmt);
			 throwIfError();
			
			 return overlap;
	}	
	
	public String updateIPv6Country(String currStartIP, String currAccountId, String newStartIP,  String newEndIP,  
			short riskFactor, String newAccountId, String newCostCentreId) throws DigitollException {
		
		 if(getIPv6Country(currStartIP, currAccountId) == null) 	
			 throw new DigitollException(STRINGS[180] + currStartIP + STRINGS[166] + currAccountId + STRINGS[121]);

		 String overlap = getIPv6CountryOverlap(newStartIP, newEndIP, STRINGS[37] + currStartIP +
				 							   STRINGS[159] + STRINGS[185] + STRINGS[119] + currAccountId + "')");

		 if(overlap != null && !overlap.equals("")) 	
			 return overlap;		// Overlap found - no update

		//--		Update the region:
		 long[] IPv6Start;
		 IPv6Start = IPv6.getIPv6Array(newStartIP);
		 
		 if(IPv6Start != null && IPv6Start.length >= 4) {

			 long[] IPv6End;
			 
			 IPv6End = IPv6.getIPv6Array(newEndIP);
			 
			 if(IPv6End != null && IPv6End.length >= 4) {

				PreparedStatement pstmt = null;
				String sql = "";
				lastException = null;
		    		 
		    	try {
		    		sql = STRINGS[68] + IPv6Start[3] + STRINGS[184] + 
		    			    			    IPv6Start[2] + STRINGS[52] +
		    			    			    IPv6Start[1] + STRINGS[26] +
		    			    			    IPv6Start[0] + STRINGS[74] +
		    			    			    IPv6End[3] + STRINGS[109] +
		    			    			    IPv6End[2] + STRINGS[24] +
		    			    			    IPv6End[1] + STRINGS[111] +
		    			    			    IPv6End[0] + STRINGS[130] +
		    			    			    riskFactor + STRINGS[144] +
		    			    			    newAccountId + STRINGS[39] +
		    			    			    newCostCentreId + STRINGS[96] + 
				              STRINGS[81] + STRINGS[98] + currStartIP + STRINGS[79] +
		    	   				      STRINGS[185] + STRINGS[99] + currAccountId + "'";
		      
				    pstmt = connection.prepareStatement(sql);
				    pstmt.executeUpdate();
				    
		    	} catch(SQLException e) {

					logger.fatal(STRINGS[69] + sql);
						
					lastException = e;
					errorMessage = STRINGS[133] + e.getMessage();
				}
		    		
		    	closeStatement(pstmt);
				throwIfError();
		    	 		
		    } else throw new DigitollException(STRINGS[10] + newEndIP + STRINGS[172]);
		
		 } else throw new DigitollException(STRINGS[180] + newStartIP + STRINGS[172]);
	
		 return "";
	}	
	
	//--		Update Account ID or Cost Centre ID
	public void updateAllIPv6Country(String whereClause, String newAccountID, String newCostCentreID) throws DigitollException {
	
		PreparedStatement pstmt = null;
		String sql = "";
		lastException = null;
  		 
    	try {
    		
    		sql = STRINGS[23] + STRINGS[174] +
		      STRINGS[51] + whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]);
	      
		    pstmt = connection.prepareStatement(sql);
		    pstmt.setString(1, newAccountID);
		    pstmt.setString(2, newCostCentreID);
		    pstmt.executeUpdate();
		    
    	} catch(SQLException e) {

			logger.fatal(STRINGS[27] + sql);
				
			lastException = e;
			errorMessage = STRINGS[170] + e.getMessage();
		}
    		
    	closeStatement(pstmt);
		throwIfError();
	}
	
	public void deleteIPv6Country(String startIP, String accountId) throws DigitollException {
	  	
		PreparedStatement pstmt = null;
		String sql = "";
		lastException = null;
		  
	    try {
	         sql = STRINGS[42] + startIP + STRINGS[152] +
	        	                       STRINGS[185] + STRINGS[99] + accountId + "'";
	         
	         pstmt = (PreparedStatement) connection.prepareStatement(sql);		    
			 pstmt.executeUpdate();
				    
		 } catch(SQLException e) {

			 logger.fatal(STRINGS[167] + sql);
				
			 lastException = e;
			 errorMessage = STRINGS[18];
		 }
			    	
		closeStatement(pstmt);
		throwIfError();
	}	
	
	public void deleteAllIPv6Country(String whereClause) throws DigitollException {
	  
		PreparedStatement pstmt = null;
		String sql = "";
		lastException = null;
		  
	    try {
	         sql = STRINGS[2] + whereClause.replace(STRINGS[103], STRINGS[93]).replace(STRINGS[40], STRINGS[7]);
	         
	         pstmt = (PreparedStatement) connection.prepareStatement(sql);		    
			 pstmt.executeUpdate();
				    
		 } catch(SQLException e) {

			 logger.fatal(STRINGS[15] + sql);
				
			 lastException = e;
			 errorMessage = STRINGS[158];
		 }
			    	
		closeStatement(pstmt);
		throwIfError();
	}	
	
	public ArrayList<IPv6Country> getIPv6CountryList(String accountId, String whereClause, String orderBy, String sortDir) throws DigitollException {
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		ArrayList<IPv6Country> list = new ArrayList<IPv6Country>();
		
		 if(orderBy.equals(STRINGS[157]))
			 orderBy = STRINGS[104] + sortDir + STRINGS[161] + sortDir + STRINGS[101] + sortDir + STRINGS[94] + sortDir;
		 else if(orderBy.equals(STRINGS[171]))
			 orderBy = STRINGS[62] + sortDir + STRINGS[110] + sortDir + STRINGS[73] + sortDir + STRINGS[70] + sortDir;
		 else orderBy += " " + sortDir;
		//--		Get List
		try {
	        	sql = STRINGS[128] + accountId + STRINGS[56] +
		                  whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]) +
		                  STRINGS[64] + orderBy;
		        	       
		        pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
				pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			    rs = pstmt.executeQuery();
					    
				while(rs.next()) {
						
					String countryStartIP = rs.getString(STRINGS[157]);
					
					long countryIP3 = rs.getLong(STRINGS[187]);
					long countryIP2 = rs.getLong(STRINGS[61]);
					long countryIP1 = rs.getLong(STRINGS[135]);
					long countryIP0 = rs.getLong(STRINGS[80]);
						
					String countryEndIP = rs.getString(STRINGS[171]);
					
					long countryEndIP3 = rs.getLong(STRINGS[95]);
					long countryEndIP2 = rs.getLong(STRINGS[9]);
					long countryEndIP1 = rs.getLong(STRINGS[8]);
					long countryEndIP0 = rs.getLong(STRINGS[181]);
						
					String costCentreId = rs.getString(STRINGS[178]);
							
					IPv6Country ipCountry = new IPv6Country(countryStartIP, countryIP3, countryIP2, countryIP1, countryIP0, countryEndIP, countryEndIP3, countryEndIP2, countryEndIP1, countryEndIP0, (short) 0, "", costCentreId, "", "");
							    					
					list.add(ipCountry);
				}
		    		 	
		    	} catch(SQLException e) {
					
		    		logger.fatal(STRINGS[57] + sql);
					
					lastException = e;
					errorMessage = STRINGS[168];
		    	}
		    		
			closeResultSet(rs);
			closeStatement(pstmt);
			throwIfError();
			
			return list;                             
	}
	
	public ArrayList<IPv6Country> getIPv6CountryList(String whereClause, String orderBy2, String sortDir2, int start, int pageSize) throws DigitollException {
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
		ArrayList<IPv6Country> list = new ArrayList<IPv6Country>();
		
		if (!Routine.isOrderBy(orderBy2, sortDir2))
			throw new DigitollException("Not a column list and sort direction: " + orderBy2 + " " + sortDir2);
		// Select Order By
		 if(orderBy2.equals(STRINGS[157]))
			 orderBy2 = STRINGS[191] + sortDir2 + STRINGS[50] + sortDir2 + STRINGS[145] + sortDir2 + STRINGS[17] + sortDir2;
		 else if(orderBy2.equals(STRINGS[171]))
			 orderBy2 = STRINGS[169] + sortDir2 + STRINGS[116] + sortDir2 + STRINGS[136] + sortDir2 + STRINGS[142] + sortDir2;
		 else orderBy2 += " " + sortDir2;
		 
		//--		Get list of countries:
		try {
			 String rowLimit = "";
		     
			 if(pageSize > 0) 
				  rowLimit = STRINGS[173] + start + STRINGS[138] + pageSize;
				       
	    	 sql = STRINGS[44] + whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]) +
	                  STRINGS[106] + orderBy2 + " " + rowLimit;
     	       
	    	 pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	    	 pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
		    rs = pstmt.executeQuery();
	    		    
	    		while(rs.next()) {
	    		    
	    			String startIP = rs.getString(STRINGS[157]);
	    			
	    			long startIP3 = rs.getLong(STRINGS[187]);
	    			long startIP2 = rs.getLong(STRINGS[61]);
	    			long startIP1 = rs.getLong(STRINGS[135]);
	    			long startIP0 = rs.getLong(STRINGS[80]);
	    		    
	    		    String endIP = rs.getString(STRINGS[171]);
	    		    	
	    		    long endIP3 = rs.getLong(STRINGS[95]);
	    			long endIP2 = rs.getLong(STRINGS[9]);
	    			long endIP1 = rs.getLong(STRINGS[8]);
	    			long endIP0 = rs.getLong(STRINGS[181]);
	    		
	    		    short riskFactor = rs.getShort(STRINGS[97]);
	    		    String accountId = rs.getString(STRINGS[65]);
	    		    String costCentreId = rs.getString(STRINGS[178]);
	    		    String comments = rs.getString(STRINGS[84]);
	    		    String timeStamp = rs.getString(STRINGS[125]);
	    		    	
	    		    if(timeStamp.length() > 19)
	    		    	timeStamp = timeStamp.substring(0, 19);
	    		    
	    		    IPv6Country country = new IPv6Country(startIP, startIP3, startIP2, startIP1, startIP0, endIP, endIP3, endIP2, endIP1, endIP0, riskFactor, accountId, costCentreId, comments, timeStamp);
	    		    
	    		    list.add(country); 
	    		}
	    				    	
	    	   } catch(SQLException e) {
													
        	 	logger.fatal(STRINGS[132] + sql);
			
        	 	lastException = e;
        	 	errorMessage = STRINGS[134];
	      }

	      closeResultSet(rs);
	      closeStatement(pstmt);
	      throwIfError();

	      return list;
	}

	//--		Get Count of Regions
	public int getAllCount(String whereClause) throws DigitollException {
		
		 PreparedStatement pstmt = null;
		 ResultSet rs = null;
		 String sql = "";
		 lastException = null;
			
		 int count = 0;
		 
		 try {
			 sql = STRINGS[137] +
			       whereClause.replace(STRINGS[47], STRINGS[81]).replace(STRINGS[122], STRINGS[185]) + STRINGS[186];
			 
		 	 pstmt = (PreparedStatement) connection.prepareStatement(sql);
		 	 rs = pstmt.executeQuery();
			 
			 if(rs.next())
				 count = rs.getInt(STRINGS[30]);
			    
			 } catch(SQLException e) {

				 logger.fatal(STRINGS[21] + sql);
				
				 lastException = e;
				 errorMessage = STRINGS[22];
			 }
					
		 closeResultSet(rs);
		 closeStatement(pstmt);
		 throwIfError();
			
		 return count;
	}
		
	//--		Processes - IPv6 Country Region Memo
	public void rebuildIPv6Country_Memo() throws DigitollException {
		
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
			
		try {
				
			sql = STRINGS[175];
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();		
			pstmt.close();

			sql = STRINGS[82];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();
				    
		    sql = STRINGS[163];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();
		    
		    sql = STRINGS[165];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();
		    
		    sql = STRINGS[66];
		    pstmt = connection.prepareStatement(sql);
		    pstmt.executeUpdate();		
		    pstmt.close();

		    } catch(SQLException e) {

				logger.fatal(STRINGS[188] + sql);
					
				lastException = e;
				errorMessage = STRINGS[160];
			}
			      	
			closeResultSet(rs);
			closeStatement(pstmt);
			throwIfError();
	 }	

	//--		Processes:
	public ArrayList<IpRangeDetail> getIPv6RegionList(String startIP, String endIP, String orderBy, String sortDir, boolean exportCSV) throws DigitollException {
			
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastException = null;
	   	ArrayList<IpRangeDetail> list = new ArrayList<IpRangeDetail>();
		
		//--		Get list of regions:
		try {
				       
	    	 sql = STRINGS[4] + (exportCSV ? STRINGS[81] : STRINGS[107]) +
	    			      STRINGS[63] + (exportCSV ? STRINGS[185] : STRINGS[141]);
			      
	    		sql += STRINGS[118] + startIP + STRINGS[45] + endIP + STRINGS[11];
	    		      
	    	 sql += orderBy + " " + sortDir;
	    		      
	    	 pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	    	 pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
		    rs = pstmt.executeQuery();

		   while(rs.next()) {
	    		    
			   long startIP3 = rs.getLong(STRINGS[187]);
			   long startIP2 = rs.getLong(STRINGS[61]);
			   long startIP1 = rs.getLong(STRINGS[135]);
			   long startIP0 = rs.getLong(STRINGS[80]);
		    		    
			   long endIP3 = rs.getLong(STRINGS[176]);
			   long endIP2 = rs.getLong(STRINGS[16]);
			   long endIP1 = rs.getLong(STRINGS[32]);
			   long endIP0 = rs.getLong(STRINGS[85]);
		    	
		       String startIPAddress = rs.getString(STRINGS[157]);
		       String endIPAddress = rs.getString(STRINGS[171]);
		       String accountId = rs.getString(STRINGS[178]);
		       String costCentreId = rs.getString(STRINGS[102]);
				    
		       IpRangeDetail ipRange = new IpRangeDetail(startIP3, startIP2, startIP1, startIP0, endIP3, endIP2, endIP1, endIP0, startIPAddress, endIPAddress, accountId, costCentreId);
					
		       list.add(ipRange);
		   }
		    		 	
		    } catch(SQLException e) {
			
		    	logger.fatal(STRINGS[153] + sql);
				
		    	lastException = e;
				errorMessage = STRINGS[143];
		    }
		    	
			closeResultSet(rs);
			closeStatement(pstmt);
			throwIfError();
			
			return list;                             
	}

	private void throwIfError() throws DigitollException {
		if (lastException != null) 
			throw new DigitollException(errorMessage, lastException);
	}			

	private void closeStatement(PreparedStatement pstmt) {
		try {
			if (pstmt != null)
				pstmt.close();
			
			} catch (SQLException e) {
				
				if (lastException == null) {
					lastException = e;
					errorMessage = STRINGS[77];
				}
			}
	}

	private void closeResultSet(ResultSet rs) {
		try {
			if (rs != null)
				rs.close();
			
			} catch (SQLException e) {
				
				if (lastException == null) {
					lastException = e;
					errorMessage = STRINGS[100];
				}
			}
	}	
}
