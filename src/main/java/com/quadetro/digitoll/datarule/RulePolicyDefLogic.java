package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 정책과 룰의 정의와 관련된 로직 
 */
public class RulePolicyDefLogic {
	private static Logger log;
	private static final String[] STRINGS;

	// 암호화된 문자열 테이블을 복호화한다.
	static {
		String[] decoded = new String[132];
		int count = 0;
		String data = "q`\u0003Y#h'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u00011\u001bds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Unr\u0016I\u0001b\u00011\u0004!N6\u001c\u00011\u000bhq2Y\u001ftHno0S\u0004ln\u0000Y\bqn\u0016H\u001frMd\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)G`h\bY\t\t`r\nN\u0018kDUn\u00050!Y\u001c\\\u001cds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Q`f\u0001O\u0004}D\u0017ds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)@ee\u001ens\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012(UsNS\rhq2Y\u001ftHno(U\u001es\u000ee/\u0014S\u0001nBx^\rXM:\u0001\u001eds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Bno\nY\u000esHno\bqn\bU\u000e~hE\u000eqn\u0016H?rMdWRp\u0004tU\nrd\u0016J\buuxq\u0001\u000bns\u0000Y\u001fINMh\u0017H'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0007rn\u0016H&bX\t`r\nN\u0018kDNq\u001eds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Bno\nY\u000esHno\u0004de\rH\u0016OnDX\fs@c`\u0017YMdNoo\u0001_\u0019nNo\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Tqe\u0005H\b\u000fe/\rL2qDsr\rS\u0003'\u001c!\u001cds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Qnm\r_\u0014nE\thq2Y\u001ftHno\bhq\u0016I\u0001bnq\u001dds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Hqw\u0001N\u001enNo\u001bds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)@ro\u0016I\u0001b\u000bhq\u0016I\u0001b~o`\tY\tun\u0017N\u0018kDNq\u00011\tns\u0000Y\u001fINUn'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0018ds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Mhr\u0010\fe/\u0010S\u001euTmd;U\t\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Otl\u0006Y\u001f\tns\u0000Y\u001fINNq\u0007`r\nN\u0018kD\u001cds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Qns\u0010N\u0018kD\u0005!@*xM+G`\rP\bc\u0001unDI\u001dc@udDH\u0005b\u0001st\bYMwNmh\u0007EMcDgh\nU\u0019nNo\u0003`e\u0000\u0003`e\u0000+G`\rP\bc\u0001unD_\u0002rOu!\u0010T\b'Stm\u0001\u001c\u001dhMhb\u001d\u001c\tbGho\rH\u0004hOr\u000bun\u0017n\u0018kDMh\u0017H\nqn\u0016H\u001frMdN\u0014\ne/\u000bN\tbS^o\u000b\u0006`b\u0010U\u0002i\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Hqs\u0011P\b\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Q`f\u0001R\u0002'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0007rn\u0016H&bX\u0006hq\u0016I\u0001b\u0003`r\u0007\u0006q`\u0003Y#h\bq`\u0003Y>n[d'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0005!@*xM";
		int dataLength = "q`\u0003Y#h'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u00011\u001bds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Unr\u0016I\u0001b\u00011\u0004!N6\u001c\u00011\u000bhq2Y\u001ftHno0S\u0004ln\u0000Y\bqn\u0016H\u001frMd\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)G`h\bY\t\t`r\nN\u0018kDUn\u00050!Y\u001c\\\u001cds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Q`f\u0001O\u0004}D\u0017ds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)@ee\u001ens\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012(UsNS\rhq2Y\u001ftHno(U\u001es\u000ee/\u0014S\u0001nBx^\rXM:\u0001\u001eds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Bno\nY\u000esHno\bqn\bU\u000e~hE\u000eqn\u0016H?rMdWRp\u0004tU\nrd\u0016J\buuxq\u0001\u000bns\u0000Y\u001fINMh\u0017H'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0007rn\u0016H&bX\t`r\nN\u0018kDNq\u001eds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Bno\nY\u000esHno\u0004de\rH\u0016OnDX\fs@c`\u0017YMdNoo\u0001_\u0019nNo\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Tqe\u0005H\b\u000fe/\rL2qDsr\rS\u0003'\u001c!\u001cds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Qnm\r_\u0014nE\thq2Y\u001ftHno\bhq\u0016I\u0001bnq\u001dds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Hqw\u0001N\u001enNo\u001bds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)@ro\u0016I\u0001b\u000bhq\u0016I\u0001b~o`\tY\tun\u0017N\u0018kDNq\u00011\tns\u0000Y\u001fINUn'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0018ds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Mhr\u0010\fe/\u0010S\u001euTmd;U\t\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Otl\u0006Y\u001f\tns\u0000Y\u001fINNq\u0007`r\nN\u0018kD\u001cds\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Qns\u0010N\u0018kD\u0005!@*xM+G`\rP\bc\u0001unDI\u001dc@udDH\u0005b\u0001st\bYMwNmh\u0007EMcDgh\nU\u0019nNo\u0003`e\u0000\u0003`e\u0000+G`\rP\bc\u0001unD_\u0002rOu!\u0010T\b'Stm\u0001\u001c\u001dhMhb\u001d\u001c\tbGho\rH\u0004hOr\u000bun\u0017n\u0018kDMh\u0017H\nqn\u0016H\u001frMdN\u0014\ne/\u000bN\tbS^o\u000b\u0006`b\u0010U\u0002i\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Hqs\u0011P\b\u001ads\u0016S\u001f)Stm\u0001L\u0002kHbx\u0000Y\u000b)Q`f\u0001R\u0002'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0007rn\u0016H&bX\u0006hq\u0016I\u0001b\u0003`r\u0007\u0006q`\u0003Y#h\bq`\u0003Y>n[d'ns\u0003\u0012\fw@bi\u0001\u0012\u001esStu\u0017\u0012\fdUhn\n\u0012*KnC@(c BrR@#y\u0005!@*xM".length();
		char chunkLength = '\u0006';
		int pos = -1;
		int key = 57;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int idx = 0; idx < chars.length; idx++) {
				int mask;
				switch (idx % 7) {
					case 0:
						mask = 56;
						break;
					case 1:
						mask = 56;
						break;
					case 2:
						mask = 93;
						break;
					case 3:
						mask = 5;
						break;
					case 4:
						mask = 84;
						break;
					case 5:
						mask = 62;
						break;
					default:
						mask = 24;
						break;
				}
				chars[idx] = (char) (chars[idx] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			data = "\u0010\u0002w\f\u0018\u0001F9q\u0012\u0007G=}?i\u000b\u0010\u0002z\u001eh\u001b4=\u0018g8\t\u0002\u001ef8R\u00055\u0014\u0003\u0000\n\u0018\u0001f9q\u0012\u0017\u0003\u001ey\u0006\u0010\u0012`%r\u0019\f\u0010\u0002z>h\u001b4.\u001fu!x-8\u001fb-q\u001e5Q\u0002q>k\u0012#Q\u0005m<xW>\u0003Qf9q\u0012q\u0001\u001ex%~\u000eq\u0015\u0014r%s\u001e%\u0018\u001ez\u0003\u0010\u0002w\u0006\u0002\u0004v!t\u0003\u0000\n\u0002\u0014f:x\u0005\u0005\b\u0001q-8\u001fb-q\u001e5Q\u0002q>k\u0012#Q\u0005m<xW>\u0003Qf9q\u0012q\u0001\u001ex%~\u000eq\u0015\u0014r%s\u001e%\u0018\u001ez\f\u0015_}<B\u00014\u0003\u0002}#s-8\u001fb-q\u001e5Q\u0002q>k\u0012#Q\u0005m<xW>\u0003Qf9q\u0012q\u0001\u001ex%~\u000eq\u0015\u0014r%s\u001e%\u0018\u001ez\f\u0005\u001eg>h\u001b4.\u001fu!x\u000b\u001e\u0003p)o9>7\u0003{!\u0016?\u001e4(|\u00030\u0013\u0010g)=\u0014>\u001f\u001fq/i\u001e>\u001f\r\u0015_d#o\u0003#\u0004\u001dq\u0013t\u0013\u0005@Q)l,\r\u0001\u001ef8o\u0002=\u0014.z-p\u0012\n\u0012\u001ez\"x\u0014%\u0018\u001ez(7\u0010} x\u0013q\u0005\u001e4-y\u0013q\u0005\u0019qlo\u0002=\u0014Qd#q\u001e2\bQp){\u001e?\u0018\u0005}#s\u0006\u0015\u0014x)i\u0012\b\u0001\u0010s)N\u001e+\u0014\u0004\u0014\u0015}8\f\u0001\u001ef8O\u0002=\u0014=}?i\n\u001e\u0003p)o9>?\u0014c\n\u0012\u001ez\"x\u0014%\u0018\u001ez\u0007\u0005\u001eg>h\u001b4\u0006Q0Z\b=_\r\u0018\u0001B)o\u00048\u001e\u001fR>r\u001a\f\u0015_u?s\u0005$\u001d\u0014K%y\u0005@Q)l,'\u001e\u0003sb|\u00070\u0012\u0019qbn\u0003#\u0004\u0005gb|\u0014%\u0018\u001ezbZ;\u001e30X\u0013P2\u0002\"0S\t\u0001A\t\u0002\u001ef8R\u00055\u0014\u0003\u001e\u001e\u0003sb|\u00070\u0012\u0019qbn\u0003#\u0004\u0005gb|\u0014%\u0018\u001ezbX%\u0003>#*7\u0010} x\u0013q\u0005\u001e4 t\u0004%Q\u0005|)=\u0005$\u001d\u00144<r\u001b8\u0012\b4(x\u00118\u001f\u0018`%r\u0019\"\u0012Q0Z\b=\u0013\u007f\u001e\u0003p)o(?\u001eQ)l\n\u0015_{>y\u0012#.\u001f{\n\u0001\u001ef8o\u0002=\u0014%{\u0011\u0003\u0004x)M\u0018=\u0018\u0012m\bx\u0011\u001d\u0018\u0002`\u0000\n\u0018\u0001F9q\u0012\u001d\u0018\u0002`\u000b\u0015_}<o\u0002=\u0014.}(\u000b\u001e\u0003p)o9>=\u0018g8/7\u0010} x\u0013q\u0005\u001e4>x\u00165Q\u0005|)=\u00118\u0003\u0002`lo\u0002=\u0014Qd#q\u001e2\bQp){\u001e?\u0018\u0005}#s\b\u0018\u0001f9q\u0012\u0005\u001e\u0004\u001c\u001ep)\r\u0018\u0001B)o\u00048\u001e\u001fX%n\u0003\t\u0005\u001eg>h\u001b4%\u001e+7\u0010} x\u0013q\u0005\u001e4(x\u001b4\u0005\u001448u\u0012q\u0003\u0004x)=\u0007>\u001d\u0018w5=\u00134\u0017\u0018z%i\u001e>\u001f\n\u0001\u001ex%~\u000e\u001f\u0010\u001cq\b\u0015\u0014r\u000fr\u0002?\u0005\u0004Q>Fl\b\u0001\u001ex%~\u000e\u00185\u000b\u0005\u001eg>h\u001b47\u0003{!\f\u0001\u001ef8o\u0002=\u00147f#p\u000b\u0010\u0002z>h\u001b47\u0003{!\u0007\u001e\u0003p)o9>\u001a\u0014\u0003f#oY#\u0004\u001dq<r\u001b8\u0012\bp){Y?\u0004\u001cv)o\u000b\u0018\u0001B)o\u00048\u001e\u001f[<\r\u0010\u0002z\u001eh\u001b4'GX%n\u0003\u001b\u0014\u0003f#oY#\u0004\u001dq<r\u001b8\u0012\bp){Y>\u0003\u0015q>s\u0018";
			dataLength = "\u0010\u0002w\f\u0018\u0001F9q\u0012\u0007G=}?i\u000b\u0010\u0002z\u001eh\u001b4=\u0018g8\t\u0002\u001ef8R\u00055\u0014\u0003\u0000\n\u0018\u0001f9q\u0012\u0017\u0003\u001ey\u0006\u0010\u0012`%r\u0019\f\u0010\u0002z>h\u001b4.\u001fu!x-8\u001fb-q\u001e5Q\u0002q>k\u0012#Q\u0005m<xW>\u0003Qf9q\u0012q\u0001\u001ex%~\u000eq\u0015\u0014r%s\u001e%\u0018\u001ez\u0003\u0010\u0002w\u0006\u0002\u0004v!t\u0003\u0000\n\u0002\u0014f:x\u0005\u0005\b\u0001q-8\u001fb-q\u001e5Q\u0002q>k\u0012#Q\u0005m<xW>\u0003Qf9q\u0012q\u0001\u001ex%~\u000eq\u0015\u0014r%s\u001e%\u0018\u001ez\f\u0015_}<B\u00014\u0003\u0002}#s-8\u001fb-q\u001e5Q\u0002q>k\u0012#Q\u0005m<xW>\u0003Qf9q\u0012q\u0001\u001ex%~\u000eq\u0015\u0014r%s\u001e%\u0018\u001ez\f\u0005\u001eg>h\u001b4.\u001fu!x\u000b\u001e\u0003p)o9>7\u0003{!\u0016?\u001e4(|\u00030\u0013\u0010g)=\u0014>\u001f\u001fq/i\u001e>\u001f\r\u0015_d#o\u0003#\u0004\u001dq\u0013t\u0013\u0005@Q)l,\r\u0001\u001ef8o\u0002=\u0014.z-p\u0012\n\u0012\u001ez\"x\u0014%\u0018\u001ez(7\u0010} x\u0013q\u0005\u001e4-y\u0013q\u0005\u0019qlo\u0002=\u0014Qd#q\u001e2\bQp){\u001e?\u0018\u0005}#s\u0006\u0015\u0014x)i\u0012\b\u0001\u0010s)N\u001e+\u0014\u0004\u0014\u0015}8\f\u0001\u001ef8O\u0002=\u0014=}?i\n\u001e\u0003p)o9>?\u0014c\n\u0012\u001ez\"x\u0014%\u0018\u001ez\u0007\u0005\u001eg>h\u001b4\u0006Q0Z\b=_\r\u0018\u0001B)o\u00048\u001e\u001fR>r\u001a\f\u0015_u?s\u0005$\u001d\u0014K%y\u0005@Q)l,'\u001e\u0003sb|\u00070\u0012\u0019qbn\u0003#\u0004\u0005gb|\u0014%\u0018\u001ezbZ;\u001e30X\u0013P2\u0002\"0S\t\u0001A\t\u0002\u001ef8R\u00055\u0014\u0003\u001e\u001e\u0003sb|\u00070\u0012\u0019qbn\u0003#\u0004\u0005gb|\u0014%\u0018\u001ezbX%\u0003>#*7\u0010} x\u0013q\u0005\u001e4 t\u0004%Q\u0005|)=\u0005$\u001d\u00144<r\u001b8\u0012\b4(x\u00118\u001f\u0018`%r\u0019\"\u0012Q0Z\b=\u0013\u007f\u001e\u0003p)o(?\u001eQ)l\n\u0015_{>y\u0012#.\u001f{\n\u0001\u001ef8o\u0002=\u0014%{\u0011\u0003\u0004x)M\u0018=\u0018\u0012m\bx\u0011\u001d\u0018\u0002`\u0000\n\u0018\u0001F9q\u0012\u001d\u0018\u0002`\u000b\u0015_}<o\u0002=\u0014.}(\u000b\u001e\u0003p)o9>=\u0018g8/7\u0010} x\u0013q\u0005\u001e4>x\u00165Q\u0005|)=\u00118\u0003\u0002`lo\u0002=\u0014Qd#q\u001e2\bQp){\u001e?\u0018\u0005}#s\b\u0018\u0001f9q\u0012\u0005\u001e\u0004\u001c\u001ep)\r\u0018\u0001B)o\u00048\u001e\u001fX%n\u0003\t\u0005\u001eg>h\u001b4%\u001e+7\u0010} x\u0013q\u0005\u001e4(x\u001b4\u0005\u001448u\u0012q\u0003\u0004x)=\u0007>\u001d\u0018w5=\u00134\u0017\u0018z%i\u001e>\u001f\n\u0001\u001ex%~\u000e\u001f\u0010\u001cq\b\u0015\u0014r\u000fr\u0002?\u0005\u0004Q>Fl\b\u0001\u001ex%~\u000e\u00185\u000b\u0005\u001eg>h\u001b47\u0003{!\f\u0001\u001ef8o\u0002=\u00147f#p\u000b\u0010\u0002z>h\u001b47\u0003{!\u0007\u001e\u0003p)o9>\u001a\u0014\u0003f#oY#\u0004\u001dq<r\u001b8\u0012\bp){Y?\u0004\u001cv)o\u000b\u0018\u0001B)o\u00048\u001e\u001f[<\r\u0010\u0002z\u001eh\u001b4'GX%n\u0003\u001b\u0014\u0003f#oY#\u0004\u001dq<r\u001b8\u0012\bp){Y>\u0003\u0015q>s\u0018".length();
			chunkLength = '\u0003';
			pos = -1;
			key = 73;
			secondPart = true;
		}
		STRINGS = decoded;
		log = LogManager.getLogger(RulePolicyDefLogic.class.getName());
	}
	
	public static boolean operateLogic(ServletRequest request) {	
		ActionMessages msgs = new ActionMessages();
		
		String srcip_start = "";
		String srcip_mid = "";
		String srcip_end = "";
		
		byte inout = (byte) 4;
		int rule_id = 0;
		int src_ip_start_num = 0;
		int src_ip_end_num = 0;
		int src_ip_for_pattern = 0;
		
		String src_ip_addr_start = "";
		String src_ip_addr_end = "";
		String dst_ip_addr_start = "";
		String dst_ip_addr_end = "";
		String region_str = "";
		String period_for_time_type = "";
		String dpi_policy = "";
		String ssl_policy = "";
		String end_num_op = "";
		String end_num_min = "";
		String end_num_str = "";
		String pattern_op = "";
		String pattern_min = "";
		String pattern_str = "";
		String src_ip_op = "";
		String src_ip_min = STRINGS[102];
		String src_ip_str = STRINGS[38];
		
		String policy_imsi = request.getParameter(STRINGS[123]);
		String policy_name = RequestValidator.getPolicyName(request, policy_imsi);
		
		String ruleIdStrArr = request.getParameter(STRINGS[32]);
		if (ruleIdStrArr != null && !ruleIdStrArr.equals("")) {
			String[] ruleIdArr = ruleIdStrArr.split(",", 3);
			if (ruleIdArr.length >= 3) {
				srcip_start = ruleIdArr[0].trim();
				srcip_mid = ruleIdArr[1].trim();
				srcip_end = ruleIdArr[2].trim();
			}
		}

		
		ruleIdStrArr = request.getParameter(STRINGS[127]);
		if (ruleIdStrArr != null && !ruleIdStrArr.equals("")) {
			String[] ruleIdArr = ruleIdStrArr.split(",", 5);
			if (ruleIdArr.length >= 5) {
				src_ip_addr_start = ruleIdArr[0].trim();
				src_ip_addr_end = ruleIdArr[1].trim();
				dst_ip_addr_start = ruleIdArr[2].trim();
				dst_ip_addr_end = ruleIdArr[3].trim();
				region_str = ruleIdArr[4].trim();
			}
		}

		ruleIdStrArr = request.getParameter(STRINGS[60]);
		if (ruleIdStrArr != null && !ruleIdStrArr.equals("")) {
			String[] ruleIdArr = ruleIdStrArr.split(",", 3);
			if (ruleIdArr.length >= 3) {
				period_for_time_type = ruleIdArr[0].trim();
				dpi_policy = ruleIdArr[1].trim();
				ssl_policy = ruleIdArr[2].trim();
			}
		}

		ruleIdStrArr = request.getParameter(STRINGS[9]);
		if (ruleIdStrArr != null && !ruleIdStrArr.equals("")) {
			String[] ruleIdArr = ruleIdStrArr.split(",", 3);
			if (ruleIdArr.length >= 3) {
				end_num_op = ruleIdArr[0].trim();
				end_num_min = ruleIdArr[1].trim();
				end_num_str = ruleIdArr[2].trim();
			}
		}

		ruleIdStrArr = request.getParameter(STRINGS[45]);
		if (ruleIdStrArr != null && !ruleIdStrArr.equals("")) {
			String[] ruleIdArr = ruleIdStrArr.split(",", 3);
			if (ruleIdArr.length >= 3) {
				pattern_op = ruleIdArr[0].trim();
				pattern_min = ruleIdArr[1].trim();
				pattern_str = ruleIdArr[2].trim();
			}
		}

		ruleIdStrArr = request.getParameter(STRINGS[96]);
		if (ruleIdStrArr != null && !ruleIdStrArr.equals("")) {
			String[] ruleIdArr = ruleIdStrArr.split(",", 3);
			if (ruleIdArr.length >= 3) {
				src_ip_op = ruleIdArr[0].trim();
				src_ip_min = ruleIdArr[1].trim();
				src_ip_str = ruleIdArr[2].trim();
			}
		}

		String inout_str = request.getParameter(STRINGS[16]);
		if (inout_str == null) {
			inout_str = "";
		}

		String waf_policy_id_str = request.getParameter(STRINGS[22]);
		if (waf_policy_id_str == null) {
			waf_policy_id_str = "";
		}
		
		String sort_key = request.getParameter(STRINGS[59]);
		if (sort_key == null || sort_key.equals("")) {
			sort_key = STRINGS[54];
		}
		
		String sort_order = request.getParameter(STRINGS[69]);
		if (sort_order == null || sort_order.equals("")) {
			sort_order = STRINGS[61];
		}

		String page_no = request.getParameter(STRINGS[0]);
		if (page_no == null) {
			page_no = "0";
		}
		
		String page_size = request.getParameter(STRINGS[91]);
		if (page_size == null) {
			page_size = STRINGS[6];
		}

		String action = request.getParameter(STRINGS[72]);
		if (action == null) {
			action = STRINGS[77];
		}

		String mode = request.getParameter(STRINGS[116]);
		if (mode == null) {
			mode = STRINGS[110];
		}

		// 지정된 모드일 때 입력값을 검증하고 룰을 추가/수정/삭제한다.
		if (mode.equals(STRINGS[76])) {

			String ret = IntValidator.intValidate(page_no, 0, Integer.MAX_VALUE);
			boolean valid = ret.equals("");
			if (!valid) {
				ActionMessage aMsg = new ActionMessage(STRINGS[57]);
				msgs.add(STRINGS[62], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}
			
			ret = IntValidator.intValidate(page_size, 0, 9999);
			valid = ret.equals("");
			if (!valid) {
				ActionMessage aMsg = new ActionMessage(STRINGS[13]);
				msgs.add(STRINGS[23], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}
			
			ret = IntValidator.intValidate(policy_imsi, 0, Integer.MAX_VALUE);
			valid = ret.equals("");
			if (!valid) {
				ActionMessage aMsg = new ActionMessage(STRINGS[31]);
				msgs.add(STRINGS[19], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}

			rule_id = Integer.parseInt(policy_imsi);

			if (!srcip_mid.equals("4") && !srcip_mid.equals("6")) {
				ActionMessage aMsg = new ActionMessage(STRINGS[34]);
				msgs.add(STRINGS[58], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}

			if (!srcip_end.equals("4") && !srcip_end.equals("6")) {
				ActionMessage aMsg = new ActionMessage(STRINGS[34]);
				msgs.add(STRINGS[58], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}

			inout = Byte.parseByte(srcip_end);

			if (!IntValidator.intValidate(src_ip_addr_end, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(dst_ip_addr_start, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(dst_ip_addr_end, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(region_str, 0, Integer.MAX_VALUE).equals("")) {
				ActionMessage aMsg = new ActionMessage(STRINGS[131]);
				msgs.add(STRINGS[54], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}

			int waf_policy_id_limit = Integer.parseInt(dst_ip_addr_start);
			int waf_policy_id = Integer.parseInt(dst_ip_addr_end);
			int org_waf_policy_id = Integer.parseInt(region_str);

			// 특정 동작에서는 값의 최소값이 1이 된다.
			int min_num = 0;
			if (action.equals(STRINGS[49]) || action.equals(STRINGS[92])) {
				min_num = 1;
			}

			if (!IntValidator.intValidate(dpi_policy, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(ssl_policy, min_num, Integer.MAX_VALUE).equals("")) {
				ActionMessage aMsg = new ActionMessage(STRINGS[56]);
				msgs.add(STRINGS[36], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}
			src_ip_start_num = Integer.parseInt(ssl_policy);

			if (!IntValidator.intValidate(end_num_min, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(end_num_str, min_num, Integer.MAX_VALUE).equals("")) {
				ActionMessage aMsg = new ActionMessage(STRINGS[46]);
				msgs.add(STRINGS[87], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}
			src_ip_end_num = Integer.parseInt(end_num_str);

			if (!IntValidator.intValidate(pattern_min, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(pattern_str, min_num, Integer.MAX_VALUE).equals("")) {
				ActionMessage aMsg = new ActionMessage(STRINGS[35]);
				msgs.add(STRINGS[73], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}
			src_ip_for_pattern = Integer.parseInt(pattern_str);

			if (!IntValidator.intValidate(src_ip_min, 0, 255).equals("")
					|| !IntValidator.intValidate(src_ip_str, 0, 255).equals("")) {
				ActionMessage aMsg = new ActionMessage(STRINGS[3]);
				msgs.add(STRINGS[82], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			}
			int src_ip = Integer.parseInt(src_ip_str);

			if (action.equals(STRINGS[50])) {
				if (!addRulePolicyDef(request, rule_id, inout, waf_policy_id, src_ip_start_num, src_ip_end_num,
						src_ip_for_pattern, src_ip)) {
					return false;
				}

				if (inout_str.equals("")) {
					inout_str = "" + inout;
				} else {
					inout_str = inout_str + "," + inout;
				}

				if (waf_policy_id_str.equals("")) {
					waf_policy_id_str = "" + dst_ip_addr_end;
				} else {
					waf_policy_id_str = waf_policy_id_str + "," + waf_policy_id;
				}
			} else if (action.equals(STRINGS[27])) {
				if (!updateRulePolicyDef(request, rule_id, inout, org_waf_policy_id, waf_policy_id, src_ip_start_num,
						src_ip_end_num, src_ip_for_pattern, src_ip)) {
					return false;
				}
			} else if (action.equals(STRINGS[90])) {
				if (!deleteRulePolicyDef(request, rule_id, inout, waf_policy_id)) {
					return false;
				}
				dst_ip_addr_end = "";
				ssl_policy = "";
				end_num_str = "";
				pattern_str = "";
				src_ip_str = "";
			}
		}

		String where_cond_str;
		try {
			where_cond_str = getWhereStr(inout_str, waf_policy_id_str, srcip_start, srcip_mid, srcip_end,
					src_ip_addr_start, src_ip_addr_end, dst_ip_addr_start, period_for_time_type, dpi_policy,
					ssl_policy, end_num_op, end_num_min, end_num_str, pattern_op, pattern_min, pattern_str, src_ip_op,
					src_ip_min, src_ip_str);
		} catch (Exception e) {
			throw sneakyThrow(e);
		}

		ArrayList<RulePolicyDefN> ruleList = getRulePolicyDefList(request,
				STRINGS[17] + rule_id + STRINGS[97] + where_cond_str + ")", sort_key, sort_order, page_no, page_size);

		if (ruleList == null) {
			return false;
		}
		request.setAttribute(STRINGS[109], ruleList);
		
		int tCount = getAllCount(request, rule_id, where_cond_str);
		request.setAttribute(STRINGS[121], tCount + "");
		
		
		ArrayList ipIrList = IpRuleAction.getIPRuleList(request, STRINGS[86], STRINGS[36], STRINGS[66], "0", STRINGS[4], (byte) 4);
		
		if (ipIrList == null) {
			return false;
		}else{
			request.setAttribute(STRINGS[111], ipIrList);
		}
		
		ArrayList ipErList = IpRuleAction.getIPRuleList(request, STRINGS[86], STRINGS[36], STRINGS[66], "0", STRINGS[2], (byte) 6);
		
		if (ipErList == null) {
			return false;
		}else{
			request.setAttribute(STRINGS[67], ipErList);
		}
		
		
		
		ArrayList portIrList = PortRuleDao2.getPortRuleList(request, STRINGS[86], STRINGS[87], STRINGS[66], "0", STRINGS[2], (byte) 4);
		
		if (portIrList == null) {
			return false;
		}else{
			request.setAttribute(STRINGS[93], portIrList);	
		}
		
		ArrayList portErList = PortRuleDao2.getPortRuleList(request, STRINGS[86], STRINGS[87], STRINGS[66], "0", STRINGS[2], (byte) 6);
		
		if (portErList == null) {
			return false;
		}else{
			request.setAttribute(STRINGS[20], portErList);	
		}
		
		ArrayList asnIrList = ASNRuleLogic.getASNRuleList(request, STRINGS[86], STRINGS[73], STRINGS[66], "0", STRINGS[2], (byte) 4);
		
		if (asnIrList == null) {
			return false;
		}else{
			request.setAttribute(STRINGS[68], asnIrList);
		}
		
		ArrayList asnErList = ASNRuleLogic.getASNRuleList(request, STRINGS[86], STRINGS[73], STRINGS[66], "0", STRINGS[2], (byte) 6);
		
		if (asnErList == null) {
			return false;
		}else{
			request.setAttribute(STRINGS[130], asnErList);
		}
		
		ArrayList tosRuleList = TosRuleService.getTosRuleList(request, STRINGS[100], STRINGS[82], STRINGS[75]);
		
		if (tosRuleList == null) {
			return false;
		}else{
			request.setAttribute(STRINGS[52], tosRuleList);
		}

		request.setAttribute(STRINGS[19], policy_imsi);
		request.setAttribute(STRINGS[120], policy_name);
		request.setAttribute(STRINGS[129], srcip_start);
		request.setAttribute(STRINGS[98], srcip_mid);
		request.setAttribute(STRINGS[7], srcip_end);
		request.setAttribute(STRINGS[44], src_ip_addr_start);
		request.setAttribute(STRINGS[83], src_ip_addr_end);
		request.setAttribute(STRINGS[39], dst_ip_addr_start);
		request.setAttribute(STRINGS[94], dst_ip_addr_end);
		request.setAttribute(STRINGS[33], period_for_time_type);
		request.setAttribute(STRINGS[71], dpi_policy);
		request.setAttribute(STRINGS[115], ssl_policy);
		request.setAttribute(STRINGS[53], end_num_op);
		request.setAttribute(STRINGS[125], end_num_min);
		request.setAttribute(STRINGS[108], end_num_str);
		request.setAttribute(STRINGS[25], pattern_op);
		request.setAttribute(STRINGS[126], pattern_min);
		request.setAttribute(STRINGS[11], pattern_str);
		request.setAttribute(STRINGS[37], src_ip_op);
		request.setAttribute(STRINGS[124], src_ip_min);
		request.setAttribute(STRINGS[118], src_ip_str);
		request.setAttribute(STRINGS[62], page_no);
		request.setAttribute(STRINGS[63], page_size);
		request.setAttribute(STRINGS[117], inout_str);
		request.setAttribute(STRINGS[113], waf_policy_id_str);
		request.setAttribute(STRINGS[24], sort_key);
		request.setAttribute(STRINGS[103], sort_order);
		request.setAttribute(STRINGS[55], action);
		request.setAttribute(STRINGS[8], mode);
		
		return true;
	}
	
	public static boolean addRulePolicyDef(ServletRequest request, int rule_id, byte inout, int waf_policy_id,
			int src_ip_start_num, int src_ip_end_num, int src_ip_for_pattern, int src_ip) {
		ActionMessages msgs = new ActionMessages();
		boolean result = false;

		int serverType;
		try {
			String serverTypeStr = (String) request.getAttribute(STRINGS[21]);
			if (serverTypeStr == null || serverTypeStr.equals("")) {
				serverTypeStr = "0";
			}

			serverType = Integer.parseInt(serverTypeStr);

			RulePolicyDao rpDao = new RulePolicyDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if (conn == null) {
				String err_msg1 = STRINGS[28];
				log.fatal(err_msg1);
				ActionMessage aMsg = new ActionMessage(STRINGS[26]);
				msgs.add(STRINGS[40], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			} else {
				rpDao.setDataSourceConnection(conn);
			}
			rpDao.setServerType(serverType);

			rpDao.addRulePolicyDef(rule_id, inout, waf_policy_id, src_ip_start_num, src_ip_end_num, src_ip_for_pattern,
					src_ip);
			result = true;
		} catch (DigitollException e1) {
			String err_msg1 = STRINGS[89];
			log.debug(err_msg1, e1);
			ActionMessage aMsg = new ActionMessage(STRINGS[14]);
			msgs.add(STRINGS[1], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			result = false;
		} catch (NumberFormatException e2) {
			String err_msg1 = STRINGS[81];
			log.fatal(err_msg1, e2);
			ActionMessage aMsg = new ActionMessage(STRINGS[128]);
			msgs.add(STRINGS[78], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			result = false;
		}
		return result;
	}
	
	public static boolean updateRulePolicyDef(ServletRequest request, int rule_id, byte inout, int org_waf_policy_id,
			int waf_policy_id, int src_ip_start_num, int src_ip_end_num, int src_ip_for_pattern, int src_ip) {
		ActionMessages msgs = new ActionMessages();
		boolean result = false;

		int serverType;
		try {
			String serverTypeStr = (String) request.getAttribute(STRINGS[78]);
			if (serverTypeStr == null || serverTypeStr.equals("")) {
				serverTypeStr = "0";
			}

			serverType = Integer.parseInt(serverTypeStr);

			RulePolicyDao rpDao = new RulePolicyDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if (conn == null) {
				String err_msg1 = STRINGS[28];
				log.fatal(err_msg1);
				ActionMessage aMsg = new ActionMessage(STRINGS[26]);
				msgs.add(STRINGS[40], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			} else {
				rpDao.setDataSourceConnection(conn);
			}
			rpDao.setServerType(serverType);

			rpDao.updateRulePolicyDef(rule_id, inout, org_waf_policy_id, waf_policy_id, src_ip_start_num,
					src_ip_end_num, src_ip_for_pattern, src_ip);
			result = true;

		} catch (DigitollException e1) {
			String err_msg1 = STRINGS[48];
			log.fatal(err_msg1, e1);
			ActionMessage aMsg = new ActionMessage(STRINGS[29]);
			msgs.add(STRINGS[1], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			result = false;
		} catch (NumberFormatException e2) {
			String err_msg1 = STRINGS[74];
			log.fatal(err_msg1, e2);
			ActionMessage aMsg = new ActionMessage(STRINGS[43]);
			msgs.add(STRINGS[78], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			result = false;
		}

		return result;
	}
	
	public static boolean deleteRulePolicyDef(ServletRequest request, int rule_id, byte inout,
			int src_ip_start_num) {
		ActionMessages msgs = new ActionMessages();
		boolean result = false;
		int serverType;
		try {
			String serverTypeStr = (String) request.getAttribute(STRINGS[78]);
			if (serverTypeStr == null || serverTypeStr.equals("")) {
				serverTypeStr = "0";
			}

			serverType = Integer.parseInt(serverTypeStr);
			RulePolicyDao rpDao = new RulePolicyDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if (conn == null) {
				String err_msg1 = STRINGS[28];
				log.fatal(err_msg1);
				ActionMessage aMsg = new ActionMessage(STRINGS[26]);
				msgs.add(STRINGS[40], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return false;
			} else {
				rpDao.setDataSourceConnection(conn);
			}
			rpDao.setServerType(serverType);

			rpDao.deleteRulePolicyDef(rule_id, inout, src_ip_start_num);
			result = true;

		} catch (DigitollException e1) {
			String err_msg1 = STRINGS[119];
			log.fatal(err_msg1, e1);
			ActionMessage aMsg = new ActionMessage(STRINGS[10]);
			msgs.add(STRINGS[1], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			result = false;
		} catch (NumberFormatException e2) {
			String err_msg1 = STRINGS[79];
			log.fatal(err_msg1, e2);
			ActionMessage aMsg = new ActionMessage(STRINGS[43]);
			msgs.add(STRINGS[78], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			result = false;
		}

		return result;
	}

	public static ArrayList<RulePolicyDefN> getRulePolicyDefList(ServletRequest request, String where_cond_str, String region_str, String src_ip_addr_start,
			String src_ip_addr_end, String dst_ip_addr_end) {

		ActionMessages msgs = new ActionMessages();
		ArrayList<RulePolicyDefN> result = null;

		try {

			RulePolicyDao rpDao = new RulePolicyDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[88]);
			if (conn == null) {
				String err_msg1 = STRINGS[84];
				log.fatal(err_msg1);
				ActionMessage aMsg = new ActionMessage(STRINGS[18]);
				msgs.add(STRINGS[101], aMsg);
				request.setAttribute(STRINGS[104], msgs);
				return null;
			} else {
				rpDao.setDataSourceConnection(conn);
			}

			result = rpDao.getAll(where_cond_str, region_str, src_ip_addr_start,
					Integer.parseInt(src_ip_addr_end), Integer.parseInt(dst_ip_addr_end));

		} catch (DigitollException e1) {
			String err_msg1 = STRINGS[105];
			log.fatal(err_msg1, e1);

			ActionMessage aMsg = new ActionMessage(STRINGS[41]);
			msgs.add(STRINGS[64], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			return null;
		}

		return result;
	}
	
	public static int getAllCount(ServletRequest request, int inout, String where_cond_str) {

		ActionMessages msgs = new ActionMessages();
		int result = 0;

		try {

			RulePolicyDao rpDao = new RulePolicyDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if (conn == null) {
				String err_msg1 = STRINGS[28];
				log.fatal(err_msg1);
				ActionMessage aMsg = new ActionMessage(STRINGS[26]);
				msgs.add(STRINGS[40], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return 0;
			} else {
				rpDao.setDataSourceConnection(conn);
			}

			result = rpDao.getAllCount(inout, where_cond_str);

		} catch (DigitollException e1) {
			String err_msg1 = STRINGS[51];
			log.fatal(err_msg1, e1);

			ActionMessage aMsg = new ActionMessage(STRINGS[10]);
			msgs.add(STRINGS[1], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			return 0;
		}

		return result;
	}

	
	public static String getWhereStr(String inout_str, String waf_policy_id_str, String srcip_start, String srcip_mid,
			String srcip_end, String src_ip_addr_start, String src_ip_addr_end, String dst_ip_addr_start,
			String period_for_time_type, String dpi_policy, String ssl_policy, String end_num_op, String end_num_min,
			String end_num_str, String pattern_op, String pattern_min, String pattern_str, String src_ip_op,
			String src_ip_min, String src_ip_str) throws Exception {
			
		String where_cond_str = STRINGS[12];

		// 조건이 하나도 없으면 기본 조건을 그대로 반환한다.
		if (inout_str.equals("") && waf_policy_id_str.equals("") && srcip_start.equals("")
				&& src_ip_addr_start.equals("") && period_for_time_type.equals("") && pattern_op.equals("")
				&& src_ip_op.equals("")) {
			return where_cond_str;
		}

		String key_cond_str = "";

		if (!inout_str.equals("")) {

			String inout_arr[] = inout_str.split(",");
			String waf_policy_id_arr[] = waf_policy_id_str.split(",");

			int length = inout_arr.length;
			if (length > waf_policy_id_arr.length) {
				length = waf_policy_id_arr.length;
			}

			for (int i = 0; i < length; i++) {
				String tmp_where_cond_str = STRINGS[30] + Integer.parseInt(inout_arr[i].trim()) + STRINGS[106] + Integer.parseInt(waf_policy_id_arr[i].trim()) + "";
				if (key_cond_str.equals("")) {
					key_cond_str = tmp_where_cond_str;
				} else {
					key_cond_str = key_cond_str + STRINGS[5] + tmp_where_cond_str;
				}
			}

			key_cond_str = "" + key_cond_str + "";
		}

		String srcip_cond = "";
		if (!srcip_start.equals("")) {
			String op = Routine.getOP(STRINGS[80], srcip_start, srcip_mid, srcip_end);
			srcip_cond = "" + op + "";
		}
		if (!srcip_cond.equals("")) {
			if (where_cond_str.equals("")) {
				where_cond_str = srcip_cond;
			} else {
				where_cond_str = where_cond_str + STRINGS[47] + srcip_cond;
			}
		}

		String ip_addr_cond = "";
		if (!src_ip_addr_start.equals("")) {
			String op = Routine.getOP(STRINGS[107], src_ip_addr_start, src_ip_addr_end, dst_ip_addr_start);
			ip_addr_cond = "" + op + "";
		}
		if (!ip_addr_cond.equals("")) {
			if (where_cond_str.equals("")) {
				where_cond_str = ip_addr_cond;
			} else {
				where_cond_str = where_cond_str + STRINGS[65] + ip_addr_cond;
			}
		}

		String time_cond = "";
		if (!period_for_time_type.equals("")) {
			String op = Routine.getOP(STRINGS[112], period_for_time_type, dpi_policy, ssl_policy);
			time_cond = "" + op + "";
		}
		if (!time_cond.equals("")) {
			if (where_cond_str.equals("")) {
				where_cond_str = time_cond;
			} else {
				where_cond_str = where_cond_str + STRINGS[65] + time_cond;
			}
		}

		String end_num_cond = "";
		if (!end_num_op.equals("")) {
			String op = Routine.getOP(STRINGS[85], end_num_op, end_num_min, end_num_str);
			end_num_cond = "" + op + "";
		}
		if (!end_num_cond.equals("")) {
			if (where_cond_str.equals("")) {
				where_cond_str = end_num_cond;
			} else {
				where_cond_str = where_cond_str + STRINGS[65] + end_num_cond;
			}
		}

		String pattern_cond = "";
		if (!pattern_op.equals("")) {
			String op = Routine.getOP(STRINGS[99], pattern_op, pattern_min, pattern_str);
			pattern_cond = "" + op + "";
		}
		if (!pattern_cond.equals("")) {
			if (where_cond_str.equals("")) {
				where_cond_str = pattern_cond;
			} else {
				where_cond_str = where_cond_str + STRINGS[65] + pattern_cond;
			}
		}

		String src_ip_cond = "";
		if (!src_ip_op.equals("")) {
			String op = Routine.getOP(STRINGS[42], src_ip_op, src_ip_min, src_ip_str);
			src_ip_cond = "" + op + "";
		}
		if (!src_ip_cond.equals("")) {
			if (where_cond_str.equals("")) {
				where_cond_str = src_ip_cond;
			} else {
				where_cond_str = where_cond_str + STRINGS[65] + src_ip_cond;
			}
		}

		if (!key_cond_str.equals("")) {
			if (where_cond_str.equals("")) {
				where_cond_str = key_cond_str;
			} else {
				where_cond_str = key_cond_str + STRINGS[122] + where_cond_str + "";
			}
		}
		
		return where_cond_str;

	}

	public static RulePolicyDef getFirstRulePolicyDef(ServletRequest request, int rule_id, byte inout) {

		ActionMessages msgs = new ActionMessages();
		RulePolicyDef result = null;

		try {

			RulePolicyDao rpDao = new RulePolicyDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if (conn == null) {
				String err_msg1 = STRINGS[28];
				log.fatal(err_msg1);
				ActionMessage aMsg = new ActionMessage(STRINGS[26]);
				msgs.add(STRINGS[40], aMsg);
				request.setAttribute(STRINGS[15], msgs);
				return null;
			} else {
				rpDao.setDataSourceConnection(conn);
			}

			result = rpDao.getFirstRulePolicyDef(rule_id, inout);

		} catch (DigitollException e1) {
			String err_msg1 = STRINGS[114];
			log.fatal(err_msg1, e1);

			ActionMessage aMsg = new ActionMessage(STRINGS[10]);
			msgs.add(STRINGS[1], aMsg);
			request.setAttribute(STRINGS[15], msgs);
			return null;
		}

		return result;
	}

	// 검사 예외를 선언 없이 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
