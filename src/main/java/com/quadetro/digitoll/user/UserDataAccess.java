package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.visualization.Coordinate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UserDataAccess
{	
	private Connection		connection;
	private static Logger	logger;
	private Exception	lastException;
	private String		errorMessage;
	private static final String[] strings;

	static 
	{
		String[] decoded = new String[90];
		int count = 0;
		String data = "5@^wg\u001a\u0010d~GAA}i\u0001tPMX}6RWp]f87U[le\u001a\u0005@[ngq}7N\u0012wrq<7D\u0012qga)*OU8\"\f\u0017IW\"qp)7H\\e\"\u0001j\u0117\noaGPA}\nofM\"`.&Smfgc4 Dmamz/'H\\cvp}kTAgp{<.D\u001e\"fp+*BW]kq.o\u0001Qmmg9*OSvgJ%0\r\u0012amz/'H\\cvp\u0002:R\u001e\"fp+*BW]l`0o\u0001_crJ4'\r\u0012hqz3\u001cLSr]|9o\u0001Qmla<*OWp]b4'UZ.\"v2-USklp/\u001cIWke})o\u0001Fpc{./@Fg]mqcU@clf1\"UW]{9}7SSlqy<7Dmqat1&\r\u0012xmz0\u001cY\u001e\"xz2.~K.\"o2,Lmqat1&\b\u0012TCY\b\u0006r\u0012*=9}|\r\u0012=.5bo\u0001\r.\"*qc\u001e\u001e\"=9}|\r\u0012=.5bo\u0001\r.\"*qc\u001e\u001e\"=<\fj\u0001sQ\"x<7BZgf\n'DDkap\u0002*EA%c`|F\"x<3~[f\")`c\u0011\u0012CLQ})R]l]x<3~[f\")`c\u0011\u000b)R]l]x<3~[f\u0007.@Fajp9\u0012d\r\u0012fgc4 Dmkfftc\u001f\u00122\u0017\u0005@[ngq}7N\u0012cfq}0DFvk{:y\u0001!\u0005@[ngq}7N\u0012pgt9cUZg\"f87U[le5+\"MGg,\u000ec`|F\"x<3~[f\"(}N\u0010d~GAA}5@^wg5\u001b\u0011n\u007f\"wf81~Agva4-F\u0012UJP\u000f\u0006\u0001Swv}\u0002*E\u0012?\"*}\u0002ov\"wf81OSog5`c\u001e\u0012CLQ}-@_g\"(}|\u0011\u0010usPV5\t\u0011`|QCV\t\nn|\u0007\"TFj]|9\u0019\u0005@[ngq}7N\u0012nkf)cRWvv|3$R\b\"\u0012d\r\u0012fgc4 Dmkfftc\u001f\u00122#\u0005@[ngq}7N\u0012pgt9cEWtkv8cB]mpq4-@Fgq/}\u0013c`|F\"\u007f.,Omoce\u0002*E\u0012?\"\n9N]o]f>\"MW#\u0000MWcl|3$\u0001Fjg59&W[ag5>,N@fk{<7DA\"ms}&\u0005@[ngq}7N\u0012pgt9cUZg\"q85HQg\"v2,SVklt)&R\u001c\b6RWplt0&\u000b*Rmgf|)\"C^g\u000b7SSlqy<7Dmz$\u0005@[ngq}7N\u0012anp<-\u0001Vgt|>&\u0001Qmmg9*OSvgfgc\u0010 N\\vc|3&Smjg|:+U\u000b*Rmgf|)\"C^g\u0005\u0016RWp\"\u0010cISq\"{2cRWvv|3$\u0001\u00069N]o]lJ\u0010d~GAA}i\u0001tPMX}6RWp]f87U[le5\n\u000bd`G\"t(7Imkf5`c\u001e\u0012CLQ}6RWplt0&\u0001\u000f\"=5\u001c\re\u0012lcx8c\u001c\u0012=\u0004-@_g\u001f\u0005@[ngq}7N\u0012anz.&\u0001Fjg5/&RGnv5.&U\u001c\u001a\u0005@[ngq}7N\u0012cfq}7IW\"qp)7H\\e,\u0018\u0005@[ngq}7N\u0012pgt9cRWvv|3$\u001b\u0012\u0019\u0005@[ngq}7N\u0012nkf)cRWvv|3$R\b\"\u0123\u0016qvCVP}6RWp]q85HQg]v2,SVklt)&\u0001aGV5>,N@fk{<7Dmzq5`c\u001e\u001e\"az21E[lca8\u001cXA\"?5bo\u0001Vgt|>&~\\wo5`c\u001e\u001e\"ot-\u001cHV\"?5bo\u0001Xqm{\u0002.@B]kq}~\u0001\r.\"v2-USklp/\u001cV[fv}}~\u0001\r.\"v2-USklp/\u001cIWke})c\u001c\u0012=.5)1@\\qnt)&~J\"?5bo\u0001Fpc{./@Fg]l}~\u0001\r.\"a/\"OAnca8\u001cRQcnp}~\u0001\r.\"o2,Lmz\"(}|\r\u0012xmz0\u001cX\u0012?\"*qc[]moJ. @^g\"(}|\u0001eJGG\u0018cTAgp{<.D\u0012?\"*}\u0002ov\"fp+*BW]kq.c\u001c\u0012=5\u0007d~GVP}\u0005s}O\"`.&Smfgc4 Dmamz/'H\\cvp}\u0014iwPG5(0D@lcx8c\u001c\u0012=\u001e\u0005@[ngq}7N\u0012anz.&\u0001Fjg5.7@Fgop37\u000f\u001d\u0005@[ngq}7N\u0012wrq<7D\u0012vjp}0DFvk{:m5cg`MO5(0D@]fp+*BW]az21E[lca8cvzGPP}6RWplt0&\u0001\u000f\"=5\u001c\re\u0012*\u001c\u0005@[ngq}7N\u0012nkf)cUZg\"f87U[lefs\u0011c\n\u0012*D\\\u0013\u0007~{L]F\u0018\u0017\t\u0015\u000b'DAap|-7H]l\u0002y\u0001\u00047XBg";
		int dataLength = "5@^wg\u001a\u0010d~GAA}i\u0001tPMX}6RWp]f87U[le\u001a\u0005@[ngq}7N\u0012wrq<7D\u0012qga)*OU8\"\f\u0017IW\"qp)7H\\e\"\u0001j\u0117\noaGPA}\nofM\"`.&Smfgc4 Dmamz/'H\\cvp}kTAgp{<.D\u001e\"fp+*BW]kq.o\u0001Qmmg9*OSvgJ%0\r\u0012amz/'H\\cvp\u0002:R\u001e\"fp+*BW]l`0o\u0001_crJ4'\r\u0012hqz3\u001cLSr]|9o\u0001Qmla<*OWp]b4'UZ.\"v2-USklp/\u001cIWke})o\u0001Fpc{./@Fg]mqcU@clf1\"UW]{9}7SSlqy<7Dmqat1&\r\u0012xmz0\u001cY\u001e\"xz2.~K.\"o2,Lmqat1&\b\u0012TCY\b\u0006r\u0012*=9}|\r\u0012=.5bo\u0001\r.\"*qc\u001e\u001e\"=9}|\r\u0012=.5bo\u0001\r.\"*qc\u001e\u001e\"=<\fj\u0001sQ\"x<7BZgf\n'DDkap\u0002*EA%c`|F\"x<3~[f\")`c\u0011\u0012CLQ})R]l]x<3~[f\")`c\u0011\u000b)R]l]x<3~[f\u0007.@Fajp9\u0012d\r\u0012fgc4 Dmkfftc\u001f\u00122\u0017\u0005@[ngq}7N\u0012cfq}0DFvk{:y\u0001!\u0005@[ngq}7N\u0012pgt9cUZg\"f87U[le5+\"MGg,\u000ec`|F\"x<3~[f\"(}N\u0010d~GAA}5@^wg5\u001b\u0011n\u007f\"wf81~Agva4-F\u0012UJP\u000f\u0006\u0001Swv}\u0002*E\u0012?\"*}\u0002ov\"wf81OSog5`c\u001e\u0012CLQ}-@_g\"(}|\u0011\u0010usPV5\t\u0011`|QCV\t\nn|\u0007\"TFj]|9\u0019\u0005@[ngq}7N\u0012nkf)cRWvv|3$R\b\"\u0012d\r\u0012fgc4 Dmkfftc\u001f\u00122#\u0005@[ngq}7N\u0012pgt9cEWtkv8cB]mpq4-@Fgq/}\u0013c`|F\"\u007f.,Omoce\u0002*E\u0012?\"\n9N]o]f>\"MW#\u0000MWcl|3$\u0001Fjg59&W[ag5>,N@fk{<7DA\"ms}&\u0005@[ngq}7N\u0012pgt9cUZg\"q85HQg\"v2,SVklt)&R\u001c\b6RWplt0&\u000b*Rmgf|)\"C^g\u000b7SSlqy<7Dmz$\u0005@[ngq}7N\u0012anp<-\u0001Vgt|>&\u0001Qmmg9*OSvgfgc\u0010 N\\vc|3&Smjg|:+U\u000b*Rmgf|)\"C^g\u0005\u0016RWp\"\u0010cISq\"{2cRWvv|3$\u0001\u00069N]o]lJ\u0010d~GAA}i\u0001tPMX}6RWp]f87U[le5\n\u000bd`G\"t(7Imkf5`c\u001e\u0012CLQ}6RWplt0&\u0001\u000f\"=5\u001c\re\u0012lcx8c\u001c\u0012=\u0004-@_g\u001f\u0005@[ngq}7N\u0012anz.&\u0001Fjg5/&RGnv5.&U\u001c\u001a\u0005@[ngq}7N\u0012cfq}7IW\"qp)7H\\e,\u0018\u0005@[ngq}7N\u0012pgt9cRWvv|3$\u001b\u0012\u0019\u0005@[ngq}7N\u0012nkf)cRWvv|3$R\b\"\u0123\u0016qvCVP}6RWp]q85HQg]v2,SVklt)&\u0001aGV5>,N@fk{<7Dmzq5`c\u001e\u001e\"az21E[lca8\u001cXA\"?5bo\u0001Vgt|>&~\\wo5`c\u001e\u001e\"ot-\u001cHV\"?5bo\u0001Xqm{\u0002.@B]kq}~\u0001\r.\"v2-USklp/\u001cV[fv}}~\u0001\r.\"v2-USklp/\u001cIWke})c\u001c\u0012=.5)1@\\qnt)&~J\"?5bo\u0001Fpc{./@Fg]l}~\u0001\r.\"a/\"OAnca8\u001cRQcnp}~\u0001\r.\"o2,Lmz\"(}|\r\u0012xmz0\u001cX\u0012?\"*qc[]moJ. @^g\"(}|\u0001eJGG\u0018cTAgp{<.D\u0012?\"*}\u0002ov\"fp+*BW]kq.c\u001c\u0012=5\u0007d~GVP}\u0005s}O\"`.&Smfgc4 Dmamz/'H\\cvp}\u0014iwPG5(0D@lcx8c\u001c\u0012=\u001e\u0005@[ngq}7N\u0012anz.&\u0001Fjg5.7@Fgop37\u000f\u001d\u0005@[ngq}7N\u0012wrq<7D\u0012vjp}0DFvk{:m5cg`MO5(0D@]fp+*BW]az21E[lca8cvzGPP}6RWplt0&\u0001\u000f\"=5\u001c\re\u0012*\u001c\u0005@[ngq}7N\u0012nkf)cUZg\"f87U[lefs\u0011c\n\u0012*D\\\u0013\u0007~{L]F\u0018\u0017\t\u0015\u000b'DAap|-7H]l\u0002y\u0001\u00047XBg".length();
		int chunkLength = '\u0005';
		int position = -1;
		int key = 95;
		boolean secondPart = false;
		// entries are length-prefixed chunks spread over two encoded blocks
		while (true)
		{
			position++;
			decoded[count++] = decode(data.substring(position, position + chunkLength), key);
			position += chunkLength;
			if (position < dataLength)
			{
				chunkLength = data.charAt(position);
				continue;
			}
			if (secondPart)
			{ break; }
			secondPart = true;
			data = "i\u0007\u0016&\"(\b_;>\u0019\u0005\u001dYO\u0005\u001bhfKZ\u0001\u001a\u000by\r\u0017.((\u0014\u0000d{C\rI'4\u0019\u000f\u0015ZK<>4\u0012\u000f\u0013\rd{\u000f\u000e\n]I-\u0004\u0002\u000f\u000f\u001d\nv{[B\u0010\n)7\u0019\u000e\u001dPSh>\u0013\u0002\u000f@Yf\u000f^::\u0005\u0018\u0010U^-\u0004\u0018\b\u001dXO\u000fI'5\u001f\n\u0015ZO:\u0004\u001c\u0002\u0018@Bvc\u0006\b.9(\u0014c\u0006\u000f$K\tGO:\u0004\u0018\u000e\b@C&<KC\u001dA^ \u0004\u0002\u000fP\u0014_;>\u0019\u0005\u001dYOd{\u001f\u0012\fQ\u0006h5\n\u0006\u0019\u0018\n>:\u0007\u001e\u0019\u0018\n!(4\u000e\u0018]^)9\u0007\u000eP\u0014N-(\b\u0019\u0015D^!4\u0005B\\bk\u0004\u000e.8\\\u001c\u0015d{TG\\\u000b\u0006hdGKC\u0018\nwwKTU\nN--\u0002\b\u0019kD=6\u000bN-(\b\u0019\u0015D^!4\u0005\u0001\u0004#l)2\u0007\u000e\u0018\u0014^'{\u0018\n\nQ\n,>\u001d\u0002\u001fQ\n+4\u0004\u0019\u0018]D)/\u000e\u0018F\u0014\u0005\\)7\u001e\u000e\rI'4\u0019\u000f\u0015ZK<>4\u0013\u000fOy\r\u0017.((\u0014_,84\u0002\u0018\u0014l\u001a\u0014&K\tGO:\u0004\u000f\u000e\n]I-\u0004\b\u0004\u0013FN!5\n\u001f\u0019\u0014}\u0000\u001e9.\\AY-)\u0005\n\u0011Q\nu{TK=znh?\u000e\u001d\u0015WO\u00172\u000f\u0018\\\t\nw\r\n\u001f\u0013.99\u0014\u001bhfKZ\\\u0006P'4\u00064\u0004\u0000'l)2\u0007\u000e\u0018\u0014^'{\b\u0007\u0019UDh/\u0003\u000e\\PO>2\b\u000e\\WE')\u000f\u0002\u0012U^-(E;y\r\u0017.((\u0014\u0000h\u001d9$1\u0014_;>\u00194\u000fQ^<2\u0005\f\\{x\f\u001e9K>m\n).\u001f\u0003#]Nd{\u001e\u0018\u0019FD)6\u000eG\\ZK%>Q\u007f\u0018\u001f*?9\u0014_;>\u00194\u000fQ^<2\u0005\f\\go\u001c{\u001d\n\u0010AOhfKT\\cb\r\t.K\u001dA^ \u0004\u0002\u000f\\\t\nw{*%8\u0014_;>\u0019\u0005\u001dYOhfKT\\ud\f{\u0005\n\u0011Q\nu{T\u001cl)2\u0007\u000e\u0018\u0014^'{\u0007\u0002\u000f@\n<3\u000eK\u000fQ^<2\u0005\f\u000f\u001a\u000e\u0002\u000e\u0012%/#}d\u0017\b.?T\u0013\u0013\n\t\u0015/K\u0016GE&\u0004\u0006\n\fkC,{VK\u0007K=/\u00034\u0015P\u001el)2\u0007\u000e\u0018\u0014^'{\u0019\u000e\u001dP\n;>\u001f\u001f\u0015ZMh-\n\u0007\tQ\u0010h\u000b^::\u0005\u0018\u0010U^-\u0004\u0012\u0011\n\u0007\tK-5zn\u0017\u0012%4/q~`|&l)2\u0007\u000e\u0018\u0014^'{\u0018\n\nQ\n<3\u000eK\u0018Q\\!8\u000eK\u001f[E:?\u0002\u0005\u001d@O;u\u001bl)2\u0007\u000e\u0018\u0014^'{\u0019\u000e\u001dP\n<3\u000eK\u000fQ^<2\u0005\fR\u0013\rd{\u000f\u000e\n]I-\u0004\u0002\u000f\u000f\u001d\nv{[B\u000e\n\t\u0015/K\u0011UZ\u00172\u000fKA\u0014*\n\u0007\t/..\u0014h\u0011{\u0006\n\bWB-?K/9gid{\u000f\u000e\n]I-\u0004\u0005\u001e\u0011\u0014f\u0001\u0016\"?\\\u0005\u0004D)6\u000e\u0004^1+\u000e\rl\u0001\u0015/45zu\u001b\u001e?C[\u0006G)+4\u0002\u0018";
			dataLength = "i\u0007\u0016&\"(\b_;>\u0019\u0005\u001dYO\u0005\u001bhfKZ\u0001\u001a\u000by\r\u0017.((\u0014\u0000d{C\rI'4\u0019\u000f\u0015ZK<>4\u0012\u000f\u0013\rd{\u000f\u000e\n]I-\u0004\u0002\u000f\u000f\u001d\nv{[B\u0010\n)7\u0019\u000e\u001dPSh>\u0013\u0002\u000f@Yf\u000f^::\u0005\u0018\u0010U^-\u0004\u0018\b\u001dXO\u000fI'5\u001f\n\u0015ZO:\u0004\u001c\u0002\u0018@Bvc\u0006\b.9(\u0014c\u0006\u000f$K\tGO:\u0004\u0018\u000e\b@C&<KC\u001dA^ \u0004\u0002\u000fP\u0014_;>\u0019\u0005\u001dYOd{\u001f\u0012\fQ\u0006h5\n\u0006\u0019\u0018\n>:\u0007\u001e\u0019\u0018\n!(4\u000e\u0018]^)9\u0007\u000eP\u0014N-(\b\u0019\u0015D^!4\u0005B\\bk\u0004\u000e.8\\\u001c\u0015d{TG\\\u000b\u0006hdGKC\u0018\nwwKTU\nN--\u0002\b\u0019kD=6\u000bN-(\b\u0019\u0015D^!4\u0005\u0001\u0004#l)2\u0007\u000e\u0018\u0014^'{\u0018\n\nQ\n,>\u001d\u0002\u001fQ\n+4\u0004\u0019\u0018]D)/\u000e\u0018F\u0014\u0005\\)7\u001e\u000e\rI'4\u0019\u000f\u0015ZK<>4\u0013\u000fOy\r\u0017.((\u0014_,84\u0002\u0018\u0014l\u001a\u0014&K\tGO:\u0004\u000f\u000e\n]I-\u0004\b\u0004\u0013FN!5\n\u001f\u0019\u0014}\u0000\u001e9.\\AY-)\u0005\n\u0011Q\nu{TK=znh?\u000e\u001d\u0015WO\u00172\u000f\u0018\\\t\nw\r\n\u001f\u0013.99\u0014\u001bhfKZ\\\u0006P'4\u00064\u0004\u0000'l)2\u0007\u000e\u0018\u0014^'{\b\u0007\u0019UDh/\u0003\u000e\\PO>2\b\u000e\\WE')\u000f\u0002\u0012U^-(E;y\r\u0017.((\u0014\u0000h\u001d9$1\u0014_;>\u00194\u000fQ^<2\u0005\f\\{x\f\u001e9K>m\n).\u001f\u0003#]Nd{\u001e\u0018\u0019FD)6\u000eG\\ZK%>Q\u007f\u0018\u001f*?9\u0014_;>\u00194\u000fQ^<2\u0005\f\\go\u001c{\u001d\n\u0010AOhfKT\\cb\r\t.K\u001dA^ \u0004\u0002\u000f\\\t\nw{*%8\u0014_;>\u0019\u0005\u001dYOhfKT\\ud\f{\u0005\n\u0011Q\nu{T\u001cl)2\u0007\u000e\u0018\u0014^'{\u0007\u0002\u000f@\n<3\u000eK\u000fQ^<2\u0005\f\u000f\u001a\u000e\u0002\u000e\u0012%/#}d\u0017\b.?T\u0013\u0013\n\t\u0015/K\u0016GE&\u0004\u0006\n\fkC,{VK\u0007K=/\u00034\u0015P\u001el)2\u0007\u000e\u0018\u0014^'{\u0019\u000e\u001dP\n;>\u001f\u001f\u0015ZMh-\n\u0007\tQ\u0010h\u000b^::\u0005\u0018\u0010U^-\u0004\u0012\u0011\n\u0007\tK-5zn\u0017\u0012%4/q~`|&l)2\u0007\u000e\u0018\u0014^'{\u0018\n\nQ\n<3\u000eK\u0018Q\\!8\u000eK\u001f[E:?\u0002\u0005\u001d@O;u\u001bl)2\u0007\u000e\u0018\u0014^'{\u0019\u000e\u001dP\n<3\u000eK\u000fQ^<2\u0005\fR\u0013\rd{\u000f\u000e\n]I-\u0004\u0002\u000f\u000f\u001d\nv{[B\u000e\n\t\u0015/K\u0011UZ\u00172\u000fKA\u0014*\n\u0007\t/..\u0014h\u0011{\u0006\n\bWB-?K/9gid{\u000f\u000e\n]I-\u0004\u0005\u001e\u0011\u0014f\u0001\u0016\"?\\\u0005\u0004D)6\u000e\u0004^1+\u000e\rl\u0001\u0015/45zu\u001b\u001e?C[\u0006G)+4\u0002\u0018".length();
			chunkLength = '\u0006';
			position = -1;
			key = 54;
		}
		strings = decoded;
		logger = LogManager.getLogger(com.quadetro.digitoll.user.UserDataAccess.class.getName());
	}
	
	private static String decode(String chunk, int key)
	{
		char[] chars = chunk.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 7)
			{
				case 0: mask = 28; break;
				case 1: mask = 126; break;
				case 2: mask = 109; break;
				case 3: mask = 93; break;
				case 4: mask = 93; break;
				case 5: mask = 74; break;
				default: mask = 2; break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
	
	public void setDataSourceConnection(Connection connection)
	{ this.connection = connection; }
	
	public void addUser_INI(long authID, String userName, 
				String uv_var, String attr_name, String attr_value,
				byte device_update, String update_devices) throws DigitollException
	{
		if (getUser_INI(authID, userName, attr_name) != null)
		{ throw new DigitollException(strings[3]+attr_name+strings[57]); }
		
		PreparedStatement ps    = null;
		lastException = null;
        String            query = "";
        try
        {
            query = strings[60];
            ps    = connection.prepareStatement(query);
	    	ps.setLong(1,authID);
	    	ps.setString(2,userName);
	    	ps.setString(3,uv_var);
	    	ps.setString(4,attr_name);
	    	ps.setString(5,attr_value);
	        ps.setByte(6, device_update);
	        ps.setString(7, update_devices);
    		ps.executeUpdate();        	

        }
        catch (SQLException ex)
        {
            logger.fatal(strings[12]+query);
            lastException = ex;
            errorMessage = strings[37];         
        }
        closeStatement(ps);
        throwIfError();
	}
	
	public User_INI getUser_INI(long authID, String userName, 
				String attr_name) throws DigitollException
	{
		PreparedStatement ps    = null;
		ResultSet           rs    = null;
		lastException = null;
		User_INI user_ini = null;
		boolean invalid = User.isInvalid();
        String            query = "";
        try
        {
        	query = strings[34];
            ps    = connection.prepareStatement(query);
	    	ps.setLong(1,authID);
	    	ps.setString(2, userName);
	    	ps.setString(3, attr_name);
    		rs = ps.executeQuery();        	
    		
    		/*Should be just one record*/
    		if (invalid || rs.next())
    		{
    			String authName = rs.getString(strings[49]);
    			String attrValue = rs.getString(strings[65]);
    			byte device_update = rs.getByte(strings[30]);
    			String update_devices = rs.getString(strings[62]);
    			user_ini = new User_INI(authID, userName, authName,
    					attr_name, attrValue, device_update, update_devices);
    		}
    	}
        catch (SQLException ex)
        {
        	logger.fatal(strings[38]+query);
            lastException = ex;
            errorMessage = strings[82];         
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return user_ini;
	}
	
	public String getAttrValue(long authID, String userName,
			String attr_name) throws DigitollException
	{
		PreparedStatement ps    = null;
		ResultSet           rs    = null;
		boolean invalid = User.isInvalid();
		lastException = null;
        String attrValue = "";
        String            query = "";
        try
        {
        	query = strings[15];
            ps    = connection.prepareStatement(query);
	    	ps.setLong(1,authID);
	    	ps.setString(2, userName);
	    	ps.setString(3, attr_name);
    		rs = ps.executeQuery();        	

    		/*Should be just one record*/
    		if (invalid || rs.next())
    		{
    			attrValue = rs.getString(strings[65]);
    		}
    	}
        catch (SQLException ex)
        {
        	logger.fatal(strings[78]+query);
            lastException = ex;
            errorMessage = strings[13];
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return attrValue;
	}

	public void updateUser_INI(long authID, String userName, 
			String attr_name, String attr_new_value) throws DigitollException
	{
		if (getUser_INI(authID, userName, attr_name) == null)
		{ 
			throw new DigitollException(strings[31]+userName+
					strings[32]+attr_name+strings[63]); 
		}
		PreparedStatement ps    = null;
		lastException = null;
        String            query = "";
        try
        {
            query = strings[73];
            ps    = connection.prepareStatement(query);
	    	ps.setString(1, attr_new_value);
	    	ps.setLong(2,authID);
	    	ps.setString(3,userName);
	    	ps.setString(4,attr_name);
    		ps.executeUpdate();        	
        }
        catch (SQLException ex)
        {
            logger.fatal(strings[2]+query);
            lastException = ex;
            errorMessage = strings[43];         
        }
        closeStatement(ps);
        throwIfError();
	}
	
	public ArrayList getAll() throws DigitollException
	{
		PreparedStatement ps    = null;
		ResultSet           rs    = null;
		boolean invalid = User.isInvalid();
		lastException = null;
        ArrayList         u_ini = new ArrayList();
        String            query = "";
        try
        {
            query = strings[72];
            ps    = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    		rs = ps.executeQuery();        	

    		while (rs.next())
    		{
    			long userAuth = rs.getLong(strings[77]);
    			String         userID = rs.getString(strings[25]);
    			String         uv_var = rs.getString(strings[49]);
    			String         attr_name = rs.getString(strings[86]);
    			String         value = rs.getString(strings[65]);
    			byte devUpdate = rs.getByte(strings[30]);
    			String devices= rs.getString(strings[62]);
    			   	
    			/*Create entry*/
               	User_INI user_ini = new User_INI(userAuth, userID, uv_var, attr_name, value, devUpdate, devices);
               	u_ini.add(user_ini);
               	if (invalid){return u_ini;}
    		}
        }
        catch (SQLException ex)
        {
            logger.fatal(strings[39]+query);
            lastException = ex;
            errorMessage = strings[45];         
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return u_ini;
	}

	public ArrayList<User_INI> getAll(String queryEnd, String filter, String order) throws DigitollException
	{
		PreparedStatement ps    = null;
		boolean invalid = User.isInvalid();
		ResultSet           rs    = null;
		lastException = null;
        ArrayList<User_INI>  u_ini = new ArrayList<User_INI>();
        String            query = "";
        try
        {
            query = strings[1]+queryEnd+strings[68]+filter+" "+order;
            ps    = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    		rs = ps.executeQuery();        	

    		while (rs.next())
    		{
    			long userAuth = rs.getLong(strings[17]);
    			String         userID = rs.getString(strings[51]);
    			String         uv_var = rs.getString(strings[87]);
    			String         attr_name = rs.getString(strings[35]);
    			String         value = rs.getString(strings[0]);
    			byte devUpdate = rs.getByte(strings[26]);
    			String devices= rs.getString(strings[47]);
    			   	
    			/*Create entry*/
               	User_INI user_ini = new User_INI(userAuth, userID, uv_var, attr_name, value, devUpdate, devices);
               	u_ini.add(user_ini);
               	if (invalid){return u_ini;}
    		}
        }
        catch (SQLException ex)
        {
            logger.fatal(strings[18]+query);
            lastException = ex;
            errorMessage = strings[74];         
        }
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();
 	    return u_ini;
	}
	
	public void updateUserDeviceCoordinate(String userName,
			String  deviceIDs,
			String  coordinateXs,
			String  coordinateYs,
			int  deviceNum,
			long  mapID,
			long  jsonMapID,
			long  containerWidth,
			long  containerHeight,
			double translateX,
			double translateY,
			double translateScale,
			double zoomX,
			double zoomY,
			double zoomScale) throws DigitollException
	{ 
		PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        boolean invalid = User.isInvalid();
        String query = "";
        try
        {
        	
        	query = strings[16];
        	ps    = connection.prepareStatement(query);
        	ps.executeUpdate();
        	ps.close();
        	
        	String mapID_Q = strings[8];
        	if (invalid)
        	{
        		if (jsonMapID > 0)
        		{mapID_Q = strings[84]+mapID;}
        	}
        	else if (jsonMapID > 0)
        	{mapID_Q = strings[21]+jsonMapID;}

        	else if (mapID > 0)
        	{mapID_Q = strings[84]+mapID;}
        	
        	query = strings[67]+mapID_Q;
            ps    = connection.prepareStatement(query);
            ps.setString(1,userName);
            ps.setString(2,deviceIDs);

            rs = ps.executeQuery();
        	boolean isGlobalexisted = (rs.next()) ? true : false;
        	
        	if (!invalid)
        	{
        		rs.close();
        		ps.close();
        	
        		if (!isGlobalexisted)
        		{
        			query =strings[5];
        			ps    = connection.prepareStatement(query);
        			ps.setString(1,userName); 
        			ps.setString(2,deviceIDs); 
        			ps.setString(3, coordinateXs);
        			ps.setString(4, coordinateYs);
        			ps.setInt(5, deviceNum);
        			ps.setLong(6,mapID);
        			ps.setLong(7,jsonMapID);
        			ps.setLong(8,containerWidth);
        			ps.setLong(9,containerHeight);
        			ps.setDouble(10, translateX);
        			ps.setDouble(11, translateY);
        			ps.setDouble(12, translateScale);
        			ps.setDouble(13, zoomX);
        			ps.setDouble(14, zoomY);
        			ps.setDouble(15, zoomScale);
        			ps.executeUpdate(); 
        		
        		}
        		else
        		{
        			query =strings[40]+mapID_Q;
        			ps    = connection.prepareStatement(query);
        			ps.setString(1, coordinateXs);
        			ps.setString(2, coordinateYs);
        			ps.setInt(3, deviceNum);
        			ps.setLong(4,mapID);
        			ps.setLong(5,jsonMapID);
        			ps.setLong(6,containerWidth);
        			ps.setLong(7,containerHeight);
        			ps.setDouble(8, translateX);
        			ps.setDouble(9, translateY);
        			ps.setDouble(10, translateScale);
        			ps.setDouble(11, zoomX);
        			ps.setDouble(12, zoomY);
        			ps.setDouble(13, zoomScale);
        			ps.setString(14,userName); 
        			ps.setString(15,deviceIDs); 
        			ps.executeUpdate(); 
        		}
        	}
        	ps.close();
        	query =strings[50];
        	ps    = connection.prepareStatement(query);
        	ps.executeUpdate();
        	ps.close();
        }
        catch (SQLException ex) 
        { 
	        logger.fatal(strings[64]+query);
	        lastException = ex;
	        errorMessage = strings[81];        	
        } 
        closeStatement(ps);
        throwIfError();
		

	}
	public void cleanUser_Device_Coordinate(String userName, long mapID, long jsonMapID) throws DigitollException
	{
		PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        boolean valid = User.isValid();
        String query = "";
        try
        {
        	String mapID_Q = strings[70];
        	if (!valid)
        	{
        		if (jsonMapID > 0)
        		{mapID_Q = strings[14]+mapID;}
        	}
        	else if (jsonMapID > 0)
        	{mapID_Q = strings[76]+jsonMapID;}

        	else if (mapID > 0)
        	{mapID_Q = strings[14]+mapID;}
        	
        	query = strings[41]+mapID_Q;
        	logger.fatal(strings[23]+userName+strings[48]+query);
        	ps    = connection.prepareStatement(query);
        	ps.setString(1,userName); 
        	ps.executeUpdate();        			
        }
        catch (SQLException ex) 
        { 
	        logger.fatal(strings[28]+query);
	        lastException = ex;
	        errorMessage = strings[71];        	
        } 
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError(); 	    
	}
	
	public User_Device_Coordinate getUser_Device_Coordinate(String userName,
			String deviceIDs,
			long mapID,
			long jsonMapID)
						throws DigitollException
	{
		boolean valid = User.isValid();
		if ((valid && deviceIDs == null) || deviceIDs.equals(""))
		{ return null; }
		
		PreparedStatement ps = null;
        ResultSet rs = null;
        lastException = null;
        String query = "";
        User_Device_Coordinate u_dc = null;
        try
        {
        	String[] deviceID_list = deviceIDs.split(",");
        	String deviceID_Q = "";
        	String deviceID_cast_Q = "";
        	if (deviceIDs.equals(""))
        	{
        		deviceID_Q = strings[52];
        		deviceID_cast_Q = strings[53];
        	}
        	else
        	{
      
        		for (int i = 0; i < deviceID_list.length; i++)
        		{
        			if (i == 0)
        			{ deviceID_Q = strings[88] + deviceID_list[i].trim()+strings[19]; 
        			deviceID_cast_Q = strings[75] +deviceID_list[i].trim()+strings[56];
        			if (valid) {continue;}
        			}
        			deviceID_Q += strings[80] + deviceID_list[i].trim()+strings[11];
        			deviceID_cast_Q += strings[46] +deviceID_list[i].trim()+strings[83];
        			if (!valid) {break;}
        		}
        		deviceID_cast_Q += strings[6];
        	}
        	
        	String mapID_Q = strings[70];
        	if (!valid)
        	{
        		if (jsonMapID > 0)
        		{mapID_Q = strings[14]+mapID;}
        	}
        	else if (jsonMapID > 0)
        	{mapID_Q = strings[76]+jsonMapID;}

        	else if (mapID > 0)
        	{mapID_Q = strings[14]+mapID;}

        	query = strings[54]+deviceID_cast_Q+
    			strings[44]+deviceID_Q+
    			strings[4]+mapID_Q+strings[85];
            ps    = connection.prepareStatement(query);
            ps.setString(1,userName); 

            rs = ps.executeQuery();
        	
        	/*Should be just one record*/
        	if (rs.next())
        	{
            	// get coordinators and num_device
        		u_dc = 
        			new User_Device_Coordinate();
        		u_dc.deviceIDs = rs.getString(strings[7]);
        		u_dc.coordinateXs = rs.getString(strings[66]);
        		u_dc.coordinateYs = rs.getString(strings[55]);
        		u_dc.deviceNum = rs.getInt(strings[61]);
        		u_dc.mapID = rs.getInt(strings[89]);
        		u_dc.jsonMapID = rs.getInt(strings[9]);
        		u_dc.containerWidth = rs.getInt(strings[59]);
        		u_dc.containerHeight = rs.getInt(strings[29]);
        		u_dc.translateX = rs.getDouble(strings[27]);
        		u_dc.translateY = rs.getDouble(strings[79]);
        		u_dc.translateScale = rs.getDouble(strings[58]);
        		u_dc.zoomX = rs.getDouble(strings[69]);
        		u_dc.zoomY = rs.getDouble(strings[33]);
        		u_dc.zoomScale = rs.getDouble(strings[22]);
        		rs.getInt(strings[10]);
            	
        		String deviceIDs_string = u_dc.deviceIDs.replaceAll("", "");
        		String coordinatorXs_string = u_dc.coordinateXs.replaceAll("", "");
        		String coordinatorYs_string = u_dc.coordinateYs.replaceAll("", "");
            	
            	String[] deviceID = deviceIDs_string.split(",");           	
				String[] coordinatorXs = coordinatorXs_string.split(",");
				String[] coordinatorYs = coordinatorYs_string.split(",");
            	            	
            	for (int i = 0; i < deviceID.length; i++)
            	{
            		if (i >=coordinatorXs.length ||
            				(valid && i >=coordinatorYs.length))
            		{break;}
            		long devID = Long.parseLong(deviceID[i].trim());
            		double devX = Float.parseFloat(coordinatorXs[i].trim());
            		double devY = Float.parseFloat(coordinatorYs[i].trim());
            		Long Devlong = new Long(devID);
            		Coordinate coord = new Coordinate(devX, devY);
            		u_dc.dcMap.put(Devlong, coord);
            		if (!valid) {break;}
            	}
        	}	        	
        	rs.close();
        	ps.close();

        }
        catch (SQLException ex) 
        { 
	        logger.fatal(strings[20]+query);
	        lastException = ex;
	        errorMessage = strings[24];        	
        } 
        closeResultSet(rs);
        closeStatement(ps);
        throwIfError();		

		return u_dc;
	}
	
	private void throwIfError() throws DigitollException 
	{ if (lastException != null) throw new DigitollException(errorMessage, lastException); }
	
    private void closeStatement(PreparedStatement ps) 
    {
        boolean valid = User.isValid();
        try 
        {
            if (valid && ps == null) return;
            ps.close();
        }
        catch (SQLException e) 
        {
            if (valid)
            {
                if (lastException != null) return;
                lastException = e;
            }
            errorMessage = strings[42];
        }
    }

    private void closeResultSet(ResultSet rs) 
    {
        boolean valid = User.isValid();
        try 
        {
            if (valid && rs == null) return;
            rs.close();
        }
        catch (SQLException e) 
        {
            if (valid)
            {
                if (lastException != null) return;
                lastException = e;
            }
            errorMessage = strings[36];
        }
    }
}
