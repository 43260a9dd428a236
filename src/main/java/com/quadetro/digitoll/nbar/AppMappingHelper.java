package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.application.Protocol;
import com.quadetro.digitoll.application.ProtocolAction2;
import com.quadetro.digitoll.application.TosPrecedence;
import com.quadetro.digitoll.application.TosPrecedenceHandler;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.ipallocation.IPv6;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AppMappingHelper {

	private static final String[] STRINGS;

	// decodes the string table used by this class
	static {
		String[] decoded = new String[108];
		int count = 0;
		String blob = "~;&n\u0006\u001b -'uN\u000f<5/8{LQ4+8{sLWi5-0|UY\u000b,/#.q@-56;}\u0015 -'uN\u000f<5/8{LQ4+8{hY@9\u0018 -'uN\u000f<5/8{LQ4+8{sLWk 11\u0005~;&n\u0006\u0015 -'uN\u000f<5/8{LQ4+8{sLWk\u0015 -'uN\u000f<5/8{LQ4+8{sLWi\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \n10&W]Q-,12\n10&W]Q-,12!\u0003><vYE}10uiHN/ \u007f!rY\u0001-*-!:Q@-56;}O\u0015 -'uN\u000f<5/8{LQ4+8{hY@9\u000b,/#,q@-56;}!\u0003><vYE}10uiHN/ \u007f!rY\u0001\u0014\u0015)c:Q@-56;}O\u000b,/#.q@-56;}\u0005~,'y\u0006\u000b50'nq@-56;}\u001e\u0003><vYE}10uhY@9e+=\u007f\u001c`\u000e\u000b\u007f8{LQ4+8\u0014+0!:]\u0001+$3<~\u001cH-3iu\u007fRE'\u0003><vYE}10uiHN/ \u007f!rY\u0001-7:6\u007fXD3&:uw]Q-,12i\u0015 -'uN\u000f<5/8{LQ4+8{sLWi\u001a -'uN\u000f<5/8{LQ4+8{sLWk6+4hH\" -'uN\u000f<5/8{LQ4+8{jNN)*<:vXT-)66{HD\u001e*-24]Q<&704OU/0+&4]B),0;4ys\u000f\n\r\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \u000b,/#.q@-56;}\u001a -'uN\u000f<5/8{LQ4+8{sLWk7>;}Y\u000b,/#.q@-56;}\b$,\u0006h_e.1\u001a -'uN\u000f<5/8{LQ4+8{jSS)7>;}Y\u001e -'uN\u000f<5/8{LQ4+8{jSS)!*%vUB<1:\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \u001a -'uN\u000f<5/8{LQ4+8{sLWi7>;}Y\n&0;tYB),0;\u000f5-:nSB2)\u00124jLH3\"\t$,\u0018{LQ4+8\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \u0007(>%jUO:\n&0;tYB),0;\u001f\u0003><vYE}10uhY@9e+=\u007f\u001cQ27+uw]Q-,12\n50'noS>\u0001,!\u001f\u0003><vYE}10uhY@9e+=\u007f\u001ch\r3iuw]Q-,12\u0019 -'uN\u000f<5/8{LQ4+8{jNN)*<:v\u000b50'nq@-56;}\u0016\u000b0u~]U<'>&\u007f\u001cB2+10yHH2+\u000f5-:nSB2)\u00124jLH3\"\u000f5-:nSB2)\u00124jLH3\"\n,/#,oS>\u0001,!\u0014 -'uN\u000f<5/8{LQ4+8{nSR\u000b,/#,q@-56;}\u000f5-:nSB2)\u00124jLH3\"\u000b50'nq@-56;}\u000b,/#.q@-56;}";
		int blobLength = "~;&n\u0006\u001b -'uN\u000f<5/8{LQ4+8{sLWi5-0|UY\u000b,/#.q@-56;}\u0015 -'uN\u000f<5/8{LQ4+8{hY@9\u0018 -'uN\u000f<5/8{LQ4+8{sLWk 11\u0005~;&n\u0006\u0015 -'uN\u000f<5/8{LQ4+8{sLWk\u0015 -'uN\u000f<5/8{LQ4+8{sLWi\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \n10&W]Q-,12\n10&W]Q-,12!\u0003><vYE}10uiHN/ \u007f!rY\u0001-*-!:Q@-56;}O\u0015 -'uN\u000f<5/8{LQ4+8{hY@9\u000b,/#,q@-56;}!\u0003><vYE}10uiHN/ \u007f!rY\u0001\u0014\u0015)c:Q@-56;}O\u000b,/#.q@-56;}\u0005~,'y\u0006\u000b50'nq@-56;}\u001e\u0003><vYE}10uhY@9e+=\u007f\u001c`\u000e\u000b\u007f8{LQ4+8\u0014+0!:]\u0001+$3<~\u001cH-3iu\u007fRE'\u0003><vYE}10uiHN/ \u007f!rY\u0001-7:6\u007fXD3&:uw]Q-,12i\u0015 -'uN\u000f<5/8{LQ4+8{sLWi\u001a -'uN\u000f<5/8{LQ4+8{sLWk6+4hH\" -'uN\u000f<5/8{LQ4+8{jNN)*<:vXT-)66{HD\u001e*-24]Q<&704OU/0+&4]B),0;4ys\u000f\n\r\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \u000b,/#.q@-56;}\u001a -'uN\u000f<5/8{LQ4+8{sLWk7>;}Y\u000b,/#.q@-56;}\b$,\u0006h_e.1\u001a -'uN\u000f<5/8{LQ4+8{jSS)7>;}Y\u001e -'uN\u000f<5/8{LQ4+8{jSS)!*%vUB<1:\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \u001a -'uN\u000f<5/8{LQ4+8{sLWi7>;}Y\n&0;tYB),0;\u000f5-:nSB2)\u00124jLH3\"\t$,\u0018{LQ4+8\u0016 -'uN\u000f<5/8{LQ4+8{iHN/ \u0007(>%jUO:\n&0;tYB),0;\u001f\u0003><vYE}10uhY@9e+=\u007f\u001cQ27+uw]Q-,12\n50'noS>\u0001,!\u001f\u0003><vYE}10uhY@9e+=\u007f\u001ch\r3iuw]Q-,12\u0019 -'uN\u000f<5/8{LQ4+8{jNN)*<:v\u000b50'nq@-56;}\u0016\u000b0u~]U<'>&\u007f\u001cB2+10yHH2+\u000f5-:nSB2)\u00124jLH3\"\u000f5-:nSB2)\u00124jLH3\"\n,/#,oS>\u0001,!\u0014 -'uN\u000f<5/8{LQ4+8{nSR\u000b,/#,q@-56;}\u000f5-:nSB2)\u00124jLH3\"\u000b50'nq@-56;}\u000b,/#.q@-56;}".length();
		char segmentLength = '\u0005';
		int pos = -1;
		int key = 111;
		boolean secondBlob = false;
		while (true) {
			pos++;
			String segment = blob.substring(pos, pos + segmentLength);
			char[] chars = segment.toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 42;
						break;
					case 1:
						mask = 48;
						break;
					case 2:
						mask = 58;
						break;
					case 3:
						mask = 117;
						break;
					case 4:
						mask = 83;
						break;
					case 5:
						mask = 78;
						break;
					default:
						mask = 50;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += segmentLength) < blobLength) {
				segmentLength = blob.charAt(pos);
				continue;
			}
			if (secondBlob) {
				break;
			}
			blob = "\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkU\u001d\u0016\u0019Ji~\u0000\r\u0006\u0016\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GUtr\u0013\u001c\u00167\fIBai\u0000\u001b\u0002\u001aC ~\u000e\u0017\r\fEtt\u000e\u0017\u0005B\u0010\u001bE:\u000b\t\f\u001bRM|\u0011\t\n\u0007A\u0005B\u0007\u001aR:\b\u001d\u0002\u001dGb|\u0012\u001c\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\t\u0018\u0010$Gpm\b\u0017\u0004\t\u0018\u0010$Gpm\b\u0017\u0004\t\u0018\u0010$Gpm\b\u0017\u0004\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkW\n\u0017\u0006Tey ?\u0002\u0000JeyA\r\fIUtr\u0013\u001cC\u001dNe= *-IKam\u0011\u0010\r\u000eU\t\u001d\u0016\u0019Ji~\u0000\r\u0006\u001c\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GGsy\u0014\t\u000f\u0000Eai\u0004\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GVoo\u0015\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GEos\u000f\u001c\u0000\u001dOos\u0004\n\u0002\u001fC\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkU\n\u0017\u0006Tey\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkW\t\u0011\f@ie%?\u0002\u0000JeyA\r\fIUtr\u0013\u001cC\u001dNe=\u0011\u000b\f\u001dIcr\rY\u000e\bVpt\u000f\u001e\u0010\u000f\t\u0011\u0006Ro~\u000e\u0015.\bVpt\u000f\u001e\n\u0010\u0013\u001f\u0012So\u0002=\u0010\u001d\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\u001e\u0016\u0011\u000e\bam\u0000\u001a\u000b\f\bsi\u0013\f\u0017\u001a\ba~\u0015\u0010\f\u0007\bEO361\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\u0005B\u0010\u001bE:\u0016\u0017\f\u001d\u0006a=\u0017\u0018\u000f\u0000B t\u0011\u000fUIUt|\u0013\r\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\u001d\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GRon\u0005\f\u0013\u0005Oc|\u0015\u001c\n\r\f\u001akam\u0011\u0010\r\u000e\b\u001d\u0002\u001dGb|\u0012\u001c\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\u0016\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GCmm\u0015\u0000\u0007\u0014\u0002\u0019Vis\u0006\u001d?\u0002\u0000JeyA\r\fIBeq\u0004\r\u0006IRhxA\u0014\u0002\u0019Vis\u0006\n\u0017\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GBeq\u0004\r\u0006!?\u0002\u0000JeyA\r\fIUtr\u0013\u001cC\u001dNe=()\u0015]\u0006m|\u0011\t\n\u0007As%?\u0002\u0000JeyA\r\fITe|\u0005Y\u0017\u0001C m\u0013\u001c\u0000\fBes\u0002\u001cC\u0004Gpm\b\u0017\u0004\u0016\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GUtr\u0013\u001c\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\u0001B\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\n\r\f\u001akam\u0011\u0010\r\u000e\t\u0018\u0010$Gpm\b\u0017\u0004\u0001B\u001f?\u0002\u0000JeyA\r\fITe|\u0005Y\u0017\u0001C T1\u000fWIKam\u0011\u0010\r\u000e#?\u0002\u0000JeyA\r\fITe|\u0005Y\u0017\u0001C m\u0013\u0016\u0017\u0006EoqA\u0014\u0002\u0019Vis\u0006\u000b\u0010\u0013\u001f\u0012M|\u0011\t\n\u0007A\u0013\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GGs\n\r\f\u001akam\u0011\u0010\r\u000e\u000b\t\f\u001bRM|\u0011\t\n\u0007A\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GEos\u000f\u001c\u0000\u001dOos";
			blobLength = "\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkU\u001d\u0016\u0019Ji~\u0000\r\u0006\u0016\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GUtr\u0013\u001c\u00167\fIBai\u0000\u001b\u0002\u001aC ~\u000e\u0017\r\fEtt\u000e\u0017\u0005B\u0010\u001bE:\u000b\t\f\u001bRM|\u0011\t\n\u0007A\u0005B\u0007\u001aR:\b\u001d\u0002\u001dGb|\u0012\u001c\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\t\u0018\u0010$Gpm\b\u0017\u0004\t\u0018\u0010$Gpm\b\u0017\u0004\t\u0018\u0010$Gpm\b\u0017\u0004\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkW\n\u0017\u0006Tey ?\u0002\u0000JeyA\r\fIUtr\u0013\u001cC\u001dNe= *-IKam\u0011\u0010\r\u000eU\t\u001d\u0016\u0019Ji~\u0000\r\u0006\u001c\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GGsy\u0014\t\u000f\u0000Eai\u0004\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GVoo\u0015\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GEos\u000f\u001c\u0000\u001dOos\u0004\n\u0002\u001fC\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkU\n\u0017\u0006Tey\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GOpkW\t\u0011\f@ie%?\u0002\u0000JeyA\r\fIUtr\u0013\u001cC\u001dNe=\u0011\u000b\f\u001dIcr\rY\u000e\bVpt\u000f\u001e\u0010\u000f\t\u0011\u0006Ro~\u000e\u0015.\bVpt\u000f\u001e\n\u0010\u0013\u001f\u0012So\u0002=\u0010\u001d\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\u001e\u0016\u0011\u000e\bam\u0000\u001a\u000b\f\bsi\u0013\f\u0017\u001a\ba~\u0015\u0010\f\u0007\bEO361\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\u0005B\u0010\u001bE:\u0016\u0017\f\u001d\u0006a=\u0017\u0018\u000f\u0000B t\u0011\u000fUIUt|\u0013\r\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\u001d\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GRon\u0005\f\u0013\u0005Oc|\u0015\u001c\n\r\f\u001akam\u0011\u0010\r\u000e\b\u001d\u0002\u001dGb|\u0012\u001c\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\u0016\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GCmm\u0015\u0000\u0007\u0014\u0002\u0019Vis\u0006\u001d?\u0002\u0000JeyA\r\fIBeq\u0004\r\u0006IRhxA\u0014\u0002\u0019Vis\u0006\n\u0017\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GBeq\u0004\r\u0006!?\u0002\u0000JeyA\r\fIUtr\u0013\u001cC\u001dNe=()\u0015]\u0006m|\u0011\t\n\u0007As%?\u0002\u0000JeyA\r\fITe|\u0005Y\u0017\u0001C m\u0013\u001c\u0000\fBes\u0002\u001cC\u0004Gpm\b\u0017\u0004\u0016\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GUtr\u0013\u001c\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\u000b\u0010\u0013\u001f\u0010M|\u0011\t\n\u0007A\u0001B\u0015\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GTe|\u0005\n\r\f\u001akam\u0011\u0010\r\u000e\t\u0018\u0010$Gpm\b\u0017\u0004\u0001B\u001f?\u0002\u0000JeyA\r\fITe|\u0005Y\u0017\u0001C T1\u000fWIKam\u0011\u0010\r\u000e#?\u0002\u0000JeyA\r\fITe|\u0005Y\u0017\u0001C m\u0013\u0016\u0017\u0006EoqA\u0014\u0002\u0019Vis\u0006\u000b\u0010\u0013\u001f\u0012M|\u0011\t\n\u0007A\u0013\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GGs\n\r\f\u001akam\u0011\u0010\r\u000e\u000b\t\f\u001bRM|\u0011\t\n\u0007A\u001b\u001c\u0011\u001bIr3\u0000\t\u0013\u0004Gpm\b\u0017\u0004GEos\u000f\u001c\u0000\u001dOos".length();
			segmentLength = '\u001e';
			pos = -1;
			key = 83;
			secondBlob = true;
		}
		STRINGS = decoded;
	}
	
	/**
	 * Stores the IPv4 source/destination ranges of every mapping.
	 * 
	 * @param request the request carrying the database connection
	 * @param ruleId The ruleId associated with the rule being entered
	 * @param ruleSeq The rule sequence number of the rule being entered
	 * @param mappings The array of AppMapping items that apply to all this rule
	 * @return false if an error was reported on the request
	 */
	public static boolean addAppIPv4(ServletRequest request, long ruleId, long ruleSeq,AppMapping[] mappings) {

		if (mappings == null || mappings.length <= 0) {
			return true; // means no Appliation mapping IPv4, so no need to do anything
		}

		ActionMessages errors = new ActionMessages();
		ActionErrors allErrors = new ActionErrors();
		int j = 0;

		try {

			AppMappingDao dao = new AppMappingDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);

			if (conn == null) {
				logger.fatal(STRINGS[45]);
					errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
					request.setAttribute(STRINGS[78], errors);
					return false;				
			}

			dao.setDataSourceConnection(conn);

			String str;
			long startIPv4;
			long endIPv4;

			for (j=0;j<mappings.length;j++) {
				if (mappings[j].startIPs != null && mappings[j].startIPs.length > 0
						&& mappings[j].endIPs != null && mappings[j].endIPs.length > 0) {
					// all the start and end IP addresses ranges will have the same IPv4SrcDst and IPv4_Mapping
					for (int i=0;i<mappings[j].startIPs.length;i++) {
						startIPv4 = mappings[j].startIPs[i];
						endIPv4 = mappings[j].endIPs[i];
						
						str = dao.addAppIPv4(ruleId,ruleSeq,j,mappings[j].IPv4SrcDst,startIPv4,endIPv4);
						if (!str.equals("")) {
							allErrors.add(STRINGS[103], new ActionMessage(STRINGS[72],(j+1),mappings[j].IPv4Mapping,str));
							request.setAttribute(STRINGS[78], allErrors);
							return false;
						}
					}
				}

			}
			
			return true;
		
		} catch (DigitollException e) {
			
			String msg = e.getMessage().toLowerCase();
			
			if (msg.indexOf(STRINGS[67]) >= 0) {
				allErrors.add(STRINGS[53], new ActionMessage(STRINGS[54],(j+1),mappings[j].IPv4Mapping));
				request.setAttribute(STRINGS[78], allErrors);
				return false;
			}
			
			logger.fatal(STRINGS[91] ,e);
			errors.add(STRINGS[15], new ActionMessage(STRINGS[55]));
			request.setAttribute(STRINGS[78], errors);
			return false;
		}
	}
	
	/**
	 * Stores the IPv6 source/destination ranges of every mapping.
	 * 
	 * @param request the request carrying the database connection
	 * @param ruleId The ruleId associated with the rule being entered
	 * @param ruleSeq The rule sequence number of the rule being entered
	 * @param mappings The array of AppMapping items that apply to all this rule
	 * @return if add successfully
	 */
	public static boolean addAppIPv6(ServletRequest request, long ruleId, long ruleSeq, AppMapping[] mappings) {
		
		if (mappings == null || mappings.length <= 0) {
			return true; // means no Appliation mapping IPv6, so no need to do anything
		}

		ActionMessages errors = new ActionMessages();
		ActionErrors allErrors = new ActionErrors();
		int j = 0;

		try {

			AppMappingDao dao = new AppMappingDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[34]);

			if (conn == null) {
				logger.fatal(STRINGS[56]);
					errors.add(STRINGS[85], new ActionMessage(STRINGS[107]));
					request.setAttribute(STRINGS[78], errors);
					return false;				
			}

			dao.setDataSourceConnection(conn);

			String str;
			String startIPv6;
			String endIPv6;

			for (j=0;j<mappings.length;j++) {
				if (mappings[j].startIPv6Addrs != null && mappings[j].startIPv6Addrs.length > 0
						&& mappings[j].endIPv6Addrs != null && mappings[j].endIPv6Addrs.length > 0) {
					// all the start and end IP addresses ranges will have the same IPv6SrcDst and IPv6_Mapping
					for (int i=0;i<mappings[j].startIPv6Addrs.length;i++) {
						startIPv6 = mappings[j].startIPv6Addrs[i];
						endIPv6 = mappings[j].endIPv6Addrs[i];
						
						str = dao.addAppIPv6(ruleId,ruleSeq,j,mappings[j].IPv6SrcDst,startIPv6,endIPv6);
						if (!str.equals("")) {
							allErrors.add(STRINGS[94], new ActionMessage(STRINGS[65],(j+1),mappings[j].IPv6Mapping,str));
							request.setAttribute(STRINGS[78], allErrors);
							return false;
						}
					}
				}

			}
			
			return true;
		} catch (DigitollException e) {
			int errIndex;
			String msg = e.getMessage().toLowerCase();
			
			if ((errIndex = msg.indexOf(STRINGS[81])) >= 0) {
				allErrors.add(STRINGS[13], new ActionMessage(STRINGS[22],(j+1),mappings[j].IPv6Mapping));
				request.setAttribute(STRINGS[78],allErrors);
				return false;
			} else if ((errIndex = msg.indexOf(STRINGS[19])) >=0) {
				allErrors.add(STRINGS[13],new ActionMessage(STRINGS[4],(j+1), mappings[j].IPv6Mapping));
				request.setAttribute(STRINGS[78], allErrors);
				return false;
			}
			
			
			logger.fatal(STRINGS[14] ,e);
			errors.add(STRINGS[61], new ActionMessage(STRINGS[8]));
			request.setAttribute(STRINGS[78], errors);
			return false;
		}
	}
	
	/**
	 * Stores the AS source/destination ranges of every mapping.
	 * 
	 * @param request the request carrying the database connection
	 * @param ruleId The ruleId associated with the rule being entered
	 * @param ruleSeq The rule sequence number of the rule being entered
	 * @param mappings The array of AppMapping items that apply to all this rule
	 * @return false if an error was reported on the request
	 */
	public static boolean addAppAS(ServletRequest request, long ruleId, long ruleSeq,AppMapping[] mappings) {

		if (mappings == null || mappings.length <= 0) {
			return true; // means no Appliation mapping AS, so no need to do anything
		}

		ActionMessages errors = new ActionMessages();
		ActionErrors allErrors = new ActionErrors();
		int j = 0;

		try {

			AppMappingDao dao = new AppMappingDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);

			if (conn == null) {
				logger.fatal(STRINGS[45]);
					errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
					request.setAttribute(STRINGS[78], errors);
					return false;				
			}

			dao.setDataSourceConnection(conn);


			for (j=0;j<mappings.length;j++) {
				if (mappings[j].startASNs != null && mappings[j].startASNs.length > 0
						&& mappings[j].endASNs != null && mappings[j].endASNs.length > 0) {
					for (int i=0;i<mappings[j].startASNs.length;i++) {
						dao.addAppAS(ruleId,ruleSeq,j,mappings[j].ASSrcDst,mappings[j].startASNs[i],mappings[j].endASNs[i]);
					}
				}

			}
			
			return true;
		
		} catch (DigitollException e) {
			
			String msg = e.getMessage().toLowerCase();
			
			if (msg.indexOf(STRINGS[67]) >= 0) {
				allErrors.add(STRINGS[36], new ActionMessage(STRINGS[68],(j+1),mappings[j].ASMapping));
				request.setAttribute(STRINGS[78],allErrors);
				return false;
			}
			
			logger.fatal(STRINGS[66] ,e);
			errors.add(STRINGS[64], new ActionMessage(STRINGS[93]));
			request.setAttribute(STRINGS[78], errors);
			return false;
		}
	}
	
	public static boolean addAppTos(ServletRequest request, long ruleId, long ruleSeq,AppMapping[] mappings) {

		if (mappings == null || mappings.length <= 0) {
			return true; // means no Appliation mapping TOS, so no need to do anything
		}

		ActionMessages errors = new ActionMessages();
		ActionErrors allErrors = new ActionErrors();
		int j = 0;

		try {

			AppMappingDao dao = new AppMappingDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);

			if (conn == null) {
				logger.fatal(STRINGS[45]);
					errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
					request.setAttribute(STRINGS[78], errors);
					return false;				
			}

			dao.setDataSourceConnection(conn);


			for (j=0;j<mappings.length;j++) {
				if (mappings[j].precedenceIDs != null && mappings[j].precedenceIDs.length > 0) {
					for (int i=0;i<mappings[j].precedenceIDs.length;i++) {
						dao.addAppTos(ruleId,ruleSeq,j,mappings[j].precedenceIDs[i]);
					}
				}

			}
			
			return true;
		
		} catch (DigitollException e) {
			
			String msg = e.getMessage().toLowerCase();
			
			if (msg.indexOf(STRINGS[67]) >= 0) {
				allErrors.add(STRINGS[84], new ActionMessage(STRINGS[83],(j+1),mappings[j].TosMapping));
				request.setAttribute(STRINGS[78],allErrors);
				return false;
			}
			
			logger.fatal(STRINGS[20] ,e);
			errors.add(STRINGS[105], new ActionMessage(STRINGS[25]));
			request.setAttribute(STRINGS[78], errors);
			return false;
		}
	}
	
	public static boolean addAppProtocol(ServletRequest request, long ruleId, long ruleSeq,AppMapping[] mappings) {

		if (mappings == null || mappings.length <= 0) {
			return true; // means no Appliation mapping protocol, so no need to do anything
		}

		ActionMessages errors = new ActionMessages();
		ActionErrors allErrors = new ActionErrors();
		int j = 0;

		try {

			AppMappingDao dao = new AppMappingDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);

			if (conn == null) {
				logger.fatal(STRINGS[45]);
					errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
					request.setAttribute(STRINGS[78], errors);
					return false;				
			}

			dao.setDataSourceConnection(conn);


			for (j=0;j<mappings.length;j++) {
				if (mappings[j].protocolIDs != null && mappings[j].protocolIDs.length > 0) {
					for (int i=0;i<mappings[j].protocolIDs.length;i++) {
						dao.addAppProtocol(ruleId,ruleSeq,j,mappings[j].protocolIDs[i]);
					}
				}

			}
			
			return true;
		
		} catch (DigitollException e) {
			
			String msg = e.getMessage().toLowerCase();
			
			
			if (msg.indexOf(STRINGS[67]) >= 0) {
				allErrors.add(STRINGS[35], new ActionMessage(STRINGS[23],(j+1),
						mappings[j].ProtocolMapping));
				request.setAttribute(STRINGS[78],allErrors);
				return false;
			}
			
			logger.fatal(STRINGS[74] ,e);
			errors.add(STRINGS[51], new ActionMessage(STRINGS[37]));
			request.setAttribute(STRINGS[78], errors);
			return false;
		}
	}
	
	/**
	 * Stores the port source/destination ranges of every mapping.
	 * 
	 * @param request the request carrying the database connection
	 * @param ruleId The ruleId associated with the rule being entered
	 * @param ruleSeq The rule sequence number of the rule being entered
	 * @param mappings The array of AppMapping items that apply to all this rule
	 * @return false if an error was reported on the request
	 */
	public static boolean addAppPort(ServletRequest request, long ruleId, long ruleSeq,AppMapping[] mappings) {

		if (mappings == null || mappings.length <= 0) {
			return true; // means no Appliation mapping port, so no need to do anything
		}

		ActionMessages errors = new ActionMessages();
		ActionErrors allErrors = new ActionErrors();
		int j = 0;

		try {

			AppMappingDao dao = new AppMappingDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);

			if (conn == null) {
				logger.fatal(STRINGS[45]);
					errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
					request.setAttribute(STRINGS[78], errors);
					return false;				
			}

			dao.setDataSourceConnection(conn);

			int startPort;
			int endPort;

			for (j=0;j<mappings.length;j++) {
				if (mappings[j].startPorts != null && mappings[j].startPorts.length > 0
						&& mappings[j].endPorts != null && mappings[j].endPorts.length > 0) {
					for (int i=0;i<mappings[j].startPorts.length;i++) {
						startPort = mappings[j].startPorts[i];
						endPort = mappings[j].endPorts[i];
						dao.addAppPort(ruleId,ruleSeq,j,mappings[j].PortSrcDst,startPort,endPort);
					}
				}

			}
			
			return true;
		
		} catch (DigitollException e) {
			
			String msg = e.getMessage().toLowerCase();
			
			if (msg.indexOf(STRINGS[67]) >= 0) {
				allErrors.add(STRINGS[52], new ActionMessage(STRINGS[31],(j+1),mappings[j].PortMapping));
				request.setAttribute(STRINGS[78],allErrors);
				return false;
			}
			
			logger.fatal(STRINGS[11] ,e);
			errors.add(STRINGS[17], new ActionMessage(STRINGS[32]));
			request.setAttribute(STRINGS[78], errors);
			return false;
		}
	}
	
	
	/**
	 * Delete all the mappings of a rule, including IPv4, IPv6, AS, Tos, protocol and ports.
	 *   
	 * @param request the request carrying the database connection
	 * @param ruleId the rule whose mappings are deleted
	 * @return false if an error was reported on the request
	 */
	public static boolean deleteAppXXX(ServletRequest request, long ruleId) {
		
		ActionMessages errors = new ActionMessages();
		try {
			
			AppMappingDao dao = new AppMappingDao();
			
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);
			if (conn == null) {
				logger.fatal(STRINGS[45]);
				errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
				request.setAttribute(STRINGS[78], errors);
				return false;				
			}
			
			dao.setDataSourceConnection(conn);
			dao.deleteAppXXX(ruleId);
			
			return true;
			
		} catch (DigitollException e) {
			logger.fatal(STRINGS[89], e);
			errors.add(STRINGS[88], new ActionMessage(STRINGS[90]));
			request.setAttribute(STRINGS[78], errors);
			return false;
		}
		
	}
	
	
	
	
	
	/**
	 * Reads the mapping parameters of every row from the request, skipping the row at delPos.
	 * Returns null, with errors set on the request, when ruleAction matches and a row has all
	 * of its mappings empty.
	 * @param request
	 * @param len the number of rows in the view
	 * @param delPos the row being deleted, or a negative value for none
	 * @param ruleAction The Action associated with the specific rule
	 */
	public static AppMapping[] getAppMappings(ServletRequest request,int len, int delPos, String ruleAction) {
		AppMapping[] mappings;		
	
		ActionErrors errors = new ActionErrors();
		
		if (delPos >= 0)
			mappings = new AppMapping[len-1];  // one row is being deleted
		else
			mappings = new AppMapping[len];
		
		
		int k=0;
		for (int i=0;i<len;i++) {
			
			if (i == delPos)
				continue;
			
			mappings[k] = new AppMapping();
		
			mappings[k].IPv4SrcDst = request.getParameter(STRINGS[76]+i);
			if (mappings[k].IPv4SrcDst == null)
				mappings[k].IPv4SrcDst = "";
			mappings[k].IPv4Mapping = request.getParameter(STRINGS[28]+i);
			if (mappings[k].IPv4Mapping == null)
				mappings[k].IPv4Mapping = "";
			mappings[k].IPv4Mapping = mappings[k].IPv4Mapping.trim();
			
		

			mappings[k].IPv6SrcDst = request.getParameter(STRINGS[48]+i);
			if (mappings[k].IPv6SrcDst == null)
				mappings[k].IPv6SrcDst = "";
			mappings[k].IPv6Mapping = request.getParameter(STRINGS[77]+i);
			if (mappings[k].IPv6Mapping == null)
				mappings[k].IPv6Mapping = "";
			mappings[k].IPv6Mapping = mappings[k].IPv6Mapping.trim();
			
			mappings[k].ASSrcDst = request.getParameter(STRINGS[29]+i);
			if (mappings[k].ASSrcDst == null)
				mappings[k].ASSrcDst = "";
			mappings[k].ASMapping = request.getParameter(STRINGS[63]+i);
			if (mappings[k].ASMapping == null)
				mappings[k].ASMapping = "";
			mappings[k].ASMapping = mappings[k].ASMapping.trim();
			
			mappings[k].TosMapping = request.getParameter(STRINGS[98]+i);
			if (mappings[k].TosMapping == null)
				mappings[k].TosMapping = "";
			mappings[k].TosMapping = mappings[k].TosMapping.trim();
			
			mappings[k].ProtocolMapping = request.getParameter(STRINGS[46]+i);
			if (mappings[k].ProtocolMapping == null)
				mappings[k].ProtocolMapping = "";
			mappings[k].ProtocolMapping = mappings[k].ProtocolMapping.trim();
			
			mappings[k].PortSrcDst = request.getParameter(STRINGS[41]+i);
			if (mappings[k].PortSrcDst == null)
				mappings[k].PortSrcDst = "";
			mappings[k].PortMapping = request.getParameter(STRINGS[58]+i);
			if (mappings[k].PortMapping == null)
				mappings[k].PortMapping = "";
			mappings[k].PortMapping = mappings[k].PortMapping.trim();

			/*
			 * Now, check if all the entries are empty and, if yes, get out
			 */
			if (ruleAction.equals(STRINGS[71]))
			{
				if (mappings[k].IPv4Mapping.equals("") && mappings[k].IPv6Mapping.equals("") 
					&& mappings[k].ASMapping.equals("") && mappings[k].TosMapping.equals("") 
					&& mappings[k].ProtocolMapping.equals("") && mappings[k].PortMapping.equals("")) {
					errors.add(STRINGS[38], new ActionMessage(STRINGS[87], (k+1)));
					request.setAttribute(STRINGS[78],errors);
					return null;					
				}
			}
			
			k++;
		}

		return mappings;
	}
	
	/**
	 * Get array of applications mappings from database and bind to the view
	 * @param request
	 * @param ruleId
	 * @param len the number of mapping rows to read
	 * @return the mappings, or null if any lookup failed
	 */
	public static AppMapping[] getAppMappings(ServletRequest request, long ruleId,int len) {

		AppMapping[] mappings = null;
		mappings = new AppMapping[len];

		String[] gotMapping = null;

		
		for (int i=0;i<len && mappings != null;i++) {
			
			mappings[i] = new AppMapping();
			
			
			// Get IPv4SrcDst and IPv4Mapping of row i
			gotMapping = getIPv4Mapping(request,ruleId, i);
			if (gotMapping == null) {
				mappings = null;
				break;
			}
			if (gotMapping[0] != null && !gotMapping[0].equals("")) {
				mappings[i].IPv4SrcDst = gotMapping[0];
			}
			if (gotMapping[1] != null && !gotMapping[1].equals("")) {
				mappings[i].IPv4Mapping = gotMapping[1];
			}
			gotMapping = getIPv6Mapping(request,ruleId,i);
			
			if (gotMapping == null) {
				mappings = null;
				break;
			}
			if (gotMapping[0] != null && !gotMapping[0].equals("")) {
				mappings[i].IPv6SrcDst = gotMapping[0];
			}
			if (gotMapping[1] != null && !gotMapping[1].equals("")) {
				mappings[i].IPv6Mapping = gotMapping[1];
			}
			gotMapping = getASMapping(request,ruleId,i);
			if (gotMapping == null) {
				mappings = null;
				break;
			}
			if (gotMapping[0] != null && !gotMapping[0].equals("")) {
				mappings[i].ASSrcDst = gotMapping[0];
			}
			if (gotMapping[1] != null && !gotMapping[1].equals("")) {
				mappings[i].ASMapping = gotMapping[1];
			}
			mappings[i].TosMapping = getTosMapping(request,ruleId,i);
			if (mappings[i].TosMapping == null) {
				mappings = null;
				break;
			}
			
			mappings[i].ProtocolMapping = getProtocolMapping(request,ruleId,i);
			if (mappings[i].ProtocolMapping == null) {
				mappings = null;
				break;
			}
			
			gotMapping = getPortMapping(request,ruleId,i);
			if (gotMapping == null) {
				mappings = null;
				break;
			}
			if (gotMapping[0] != null && !gotMapping[0].equals("")) {
				mappings[i].PortSrcDst = gotMapping[0];
			}
			if (gotMapping[1] != null && !gotMapping[1].equals("")) {
				mappings[i].PortMapping = gotMapping[1];
			}
		}

		return mappings;
	}


	
	/**
	 * Get a mapping for IPv4 source and destination for a specific step in the IPv4Mapping array of length len
	 * 
	 * @param request
	 * @param ruleId The ruleId associated with the rule being entered or get
	 * @param j the j th step in the IPv4Mapping array of length len, 0<=j<len
	 * @return the source/destination and mapping text, or null on error
	 */
	public static String[] getIPv4Mapping(ServletRequest request, long ruleId,int j) {

		ActionMessages errors = new ActionMessages();

		try {

			AppMappingDao dao = new AppMappingDao();

			Connection conn = (Connection)request.getAttribute(STRINGS[39]);
			if (conn == null) {
				logger.fatal(STRINGS[45]);
				errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
				request.setAttribute(STRINGS[78], errors);
				return null;				
			}
			
			dao.setDataSourceConnection(conn);
			
			return dao.getIPv4Mapping(ruleId, j);

		} catch (DigitollException e) {
			logger.fatal(STRINGS[101], e);
			errors.add(STRINGS[26], new ActionMessage(STRINGS[3]));
			request.setAttribute(STRINGS[78], errors);
			return null;
		}
	}
	
	/**
	 * Get a mapping for IPv6 source and destination for a specific step in the IPv6Mapping array of length len
	 * 
	 * @param request
	 * @param ruleId The ruleId associated with the rule being entered or get
	 * @param j the j th step in the IPv6Mapping array of length len, 0<=j<len
	 * @return the source/destination and mapping text, or null on error
	 */
	public static String[] getIPv6Mapping(ServletRequest request, long ruleId,int j) {

		ActionMessages errors = new ActionMessages();

		try {

			AppMappingDao dao = new AppMappingDao();
			
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);
			if (conn == null) {
				logger.fatal(STRINGS[45]);
				errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
				request.setAttribute(STRINGS[78], errors);
				return null;				
			}
			
			dao.setDataSourceConnection(conn);
			
			return dao.getIPv6Mapping(ruleId, j);

		} catch (DigitollException e) {
			logger.fatal(STRINGS[42], e);
			errors.add(STRINGS[95], new ActionMessage(STRINGS[12]));
			request.setAttribute(STRINGS[78], errors);
			return null;
		}
	}
	
	/**
	 * Get a mapping for AS source and destination for a specific step in the ASMapping array of length len
	 * 
	 * @param request
	 * @param ruleId The ruleId associated with the rule being entered or get
	 * @param j the j th step in the ASMapping array of length len, 0<=j<len
	 * @return the source/destination and mapping text, or null on error
	 */
	public static String[] getASMapping(ServletRequest request, long ruleId,int j) {

		ActionMessages errors = new ActionMessages();

		try {

			AppMappingDao dao = new AppMappingDao();
			
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);
			if (conn == null) {
				logger.fatal(STRINGS[45]);
				errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
				request.setAttribute(STRINGS[78], errors);
				return null;				
			}
			
			dao.setDataSourceConnection(conn);

			return dao.getASMapping(ruleId, j);

		} catch (DigitollException e) {
			logger.fatal(STRINGS[18], e);
			errors.add(STRINGS[99], new ActionMessage(STRINGS[97]));
			request.setAttribute(STRINGS[78], errors);
			return null;
		}
	}
	
	
	
	/**
	 * Get a mapping for Tos for a specific step in the TosMapping array of length len
	 * 
	 * @param request
	 * @param ruleId The ruleId associated with the rule being entered or get
	 * @param j the j th step in the TosMapping array of length len, 0<=j<len
	 * @return the mapping text, or null on error
	 */
	public static String getTosMapping(ServletRequest request, long ruleId,int j) {

		ActionMessages errors = new ActionMessages();
		String mapStr = "";

		try {

			AppMappingDao dao = new AppMappingDao();
			
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);
			if (conn == null) {
				logger.fatal(STRINGS[45]);
				errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
				request.setAttribute(STRINGS[78], errors);
				return null;				
			}
			
			dao.setDataSourceConnection(conn);

			mapStr = dao.getTosMapping(ruleId, j);

			return mapStr;

		} catch (DigitollException e) {
			logger.fatal(STRINGS[92], e);
			errors.add(STRINGS[10], new ActionMessage(STRINGS[79]));
			request.setAttribute(STRINGS[78], errors);
			return null;
		}
	}
	
	/**
	 * Get a mapping for Protocol for a specific step in the ProtocolMapping array of length len
	 * 
	 * @param request
	 * @param ruleId The ruleId associated with the rule being entered or get
	 * @param j the j th step in the ProtocolMapping array of length len, 0<=j<len
	 * @return the mapping text, or null on error
	 */
	public static String getProtocolMapping(ServletRequest request, long ruleId,int j) {

		ActionMessages errors = new ActionMessages();
		String mapStr = "";

		try {

			AppMappingDao dao = new AppMappingDao();
			
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);
			if (conn == null) {
				logger.fatal(STRINGS[45]);
				errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
				request.setAttribute(STRINGS[78], errors);
				return null;				
			}
			
			dao.setDataSourceConnection(conn);

			mapStr = dao.getProtocolMapping(ruleId, j);

			return mapStr;

		} catch (DigitollException e) {
			logger.fatal(STRINGS[102], e);
			errors.add(STRINGS[47], new ActionMessage(STRINGS[82]));
			request.setAttribute(STRINGS[78], errors);
			return null;
		}
	}
	/**
	 * Get a mapping for Port source and destination for a specific step in the PortMapping array of length len
	 * 
	 * @param request
	 * @param ruleId The ruleId associated with the rule being entered or get
	 * @param j the j th step in the PortMapping array of length len, 0<=j<len
	 * @return the source/destination and mapping text, or null on error
	 */
	public static String[] getPortMapping(ServletRequest request, long ruleId,int j) {

		ActionMessages errors = new ActionMessages();

		try {

			AppMappingDao dao = new AppMappingDao();
			
			Connection conn = (Connection)request.getAttribute(STRINGS[39]);
			if (conn == null) {
				logger.fatal(STRINGS[45]);
				errors.add(STRINGS[60], new ActionMessage(STRINGS[70]));
				request.setAttribute(STRINGS[78], errors);
				return null;				
			}
			
			dao.setDataSourceConnection(conn);
			
			return dao.getPortMapping(ruleId, j);

		} catch (DigitollException e) {
			logger.fatal(STRINGS[40], e);
			errors.add(STRINGS[106], new ActionMessage(STRINGS[86]));
			request.setAttribute(STRINGS[78], errors);
			return null;
		}
	}

	/**
	 * Parses and validates the IPv4 mappings, filling startIPs[] and endIPs[] of every mapping.
	 * @param request
	 * @param mappings the mappings to parse; empty IPv4 mappings are skipped
	 * @return the smallest number of addresses in any parsed range, 0 if nothing was parsed,
	 *         -1 if errors (with errors set on the request)
	 */
	public static long parseIPv4Mappings(ServletRequest request,AppMapping[] mappings) {
		long total_host_range = 0L;
		ActionErrors allErrors = new ActionErrors();
		int j = 0;
		
		try {
			for (j=0;j<mappings.length;j++) {
				if (mappings[j].IPv4Mapping.equals(""))
					continue;

				String[] parts = mappings[j].IPv4Mapping.split(",");
				mappings[j].startIPs = new long[parts.length];
				mappings[j].endIPs = new long[parts.length];
				
				for (int i=0;i<parts.length;i++) {
					String ipaddr,mask;
					parts[i] = parts[i].trim();
					int index = parts[i].indexOf("/");
					
					if (index > 0) {
						// address with prefix length
						ipaddr = parts[i].substring(0,index);
						mask = parts[i].substring(index+1);
						if (!IPv4.IPv4Validate(ipaddr).equals("")) {
							allErrors.add(STRINGS[53], new ActionMessage(STRINGS[21],
									(j+1), mappings[j].IPv4Mapping));
							request.setAttribute(STRINGS[78], allErrors);
							return -1;
						}
						if (!IntValidator.intValidate(mask, 0, 32).equals("")) {
							allErrors.add(STRINGS[2], new ActionMessage(STRINGS[1], mask));
							request.setAttribute(STRINGS[78], allErrors);
							return -1;
						}
						int prefix_len = Integer.parseInt(mask);
						
						// starting address
						mappings[j].startIPs[i] = IPv4.getIPv4Long(ipaddr);
						mappings[j].startIPs[i] = (long)(mappings[j].startIPs[i] >> (32-prefix_len)); 
						mappings[j].startIPs[i] = (long)(mappings[j].startIPs[i] << (32-prefix_len));
				
						mappings[j].endIPs[i] = mappings[j].startIPs[i] + (long) Math.pow(2, (32-prefix_len)) - 1L;
						
						// get the total nums
						long r = mappings[j].endIPs[i] - mappings[j].startIPs[i] + 1L;
						if (total_host_range == 0L || total_host_range > r)
							total_host_range = r;
					} else {
						// address range
						parts[i] = parts[i].replace("", "");
						index = parts[i].indexOf("-");
						
						if (index > 0) {
							// check if the addresses are valid one by one
							
							ipaddr = parts[i].substring(0,index);
							mask = parts[i].substring(index+1);
							if (!IPv4.IPv4Validate(ipaddr).equals("") || !IPv4.IPv4Validate(mask).equals("")) {
								allErrors.add(STRINGS[53], new ActionMessage(STRINGS[7],
										(j+1), mappings[j].IPv4Mapping));
								request.setAttribute(STRINGS[78], allErrors);
								return -1;
							}

							mappings[j].startIPs[i] = IPv4.getIPv4Long(ipaddr);
							mappings[j].endIPs[i] = IPv4.getIPv4Long(mask);
							
							// validate
							if (mappings[j].startIPs[i] > mappings[j].endIPs[i]) {
								allErrors.add(STRINGS[53], new ActionMessage(STRINGS[33],
										(j+1), mappings[j].IPv4Mapping,ipaddr,mask));
								request.setAttribute(STRINGS[78], allErrors);
								return -1;
							}
							
							// get the total nums
							long r = mappings[j].endIPs[i] - mappings[j].startIPs[i] + 1L;
							if (total_host_range == 0L || total_host_range > r)
								total_host_range = r;
							
						} else {
							
							// A single IP address
							
							String mapping = parts[i];
							
							

							mappings[j].startIPs[i] = IPv4.getIPv4Long(mapping);
							mappings[j].endIPs[i] = mappings[j].startIPs[i];						
	
							if (total_host_range == 0L || total_host_range > 1L)
								total_host_range = 1L;
						}
					}
				}

			}
			
		} catch (Exception e) {
			allErrors.add(STRINGS[53],
					new ActionMessage(STRINGS[7],(j+1),mappings[j].IPv4Mapping));
			request.setAttribute(STRINGS[78], allErrors);

			return -1L;
		}
		return total_host_range;
	}
	public static byte parseIPv6Mappings(ServletRequest request,AppMapping[] mappings) {
		byte total_host_range = 0; // stays 0 if every IPv6Mapping is empty, which is not an error.
		
		ActionErrors allErrors = new ActionErrors();
		int j = 0;
		
		try {
			for (j=0;j<mappings.length;j++) {
				if (mappings[j].IPv6Mapping.equals(""))
					continue;

				total_host_range = 1;
				String[] parts = mappings[j].IPv6Mapping.split(",");
				mappings[j].startIPv6Addrs = new String[parts.length];
				mappings[j].endIPv6Addrs = new String[parts.length];
				mappings[j].startIPv6 = new long[parts.length][4];
				mappings[j].endIPv6 = new long[parts.length][4];
				
				for (int i=0;i<parts.length;i++) {
					String ipaddr,mask;
					parts[i] = parts[i].trim();
					int index = parts[i].indexOf("/");
					
					if (index > 0) {
						// address with prefix length
						
						ipaddr = parts[i].substring(0,index);
						mask = parts[i].substring(index+1);
						if (!IntValidator.intValidate(mask, 0, 128).equals("")) {
							allErrors.add(STRINGS[50], new ActionMessage(STRINGS[73], mask));
							request.setAttribute(STRINGS[78], allErrors);
							return -1;
						}
						
						
						int start = Integer.parseInt(mask); // prefix_len
						long[] temps = IPv6.getIPv6Array(ipaddr,start,0); 
						if (temps != null) {
							mappings[j].startIPv6[i] = (long[])temps;
							mappings[j].startIPv6Addrs[i] = IPv6.getValidatedIPv6Addr(temps,false);
						} else {
							allErrors.add(STRINGS[13], new ActionMessage(STRINGS[6],
									(j+1), mappings[j].IPv6Mapping));
							request.setAttribute(STRINGS[78], allErrors);
							return -1;							
						}
						temps = IPv6.getIPv6Array(ipaddr,start,1);
						mappings[j].endIPv6[i] = (long[])temps;
						mappings[j].endIPv6Addrs[i] = IPv6.getValidatedIPv6Addr(temps,false);
							
							
					} else {
						// address range
						parts[i] = parts[i].replace("", "");
						index = parts[i].indexOf("-");
						
						if (index > 0) {
							// check if the addresses are valid one by one
							
							ipaddr = parts[i].substring(0,index);
							mask = parts[i].substring(index+1);

							mappings[j].startIPv6Addrs[i] = ipaddr;
							mappings[j].endIPv6Addrs[i] = mask;
							
							// check if valid
							String str1 = IPv6.getValidatedIPv6Addr(mappings[j].startIPv6Addrs[i],true);
							String str2 = IPv6.getValidatedIPv6Addr(mappings[j].endIPv6Addrs[i],true);
							if (str1 == null || str2 == null) {
								allErrors.add(STRINGS[13], new ActionMessage(STRINGS[6], (j+1),
										mappings[j].IPv6Mapping));
								request.setAttribute(STRINGS[78], allErrors);
								return -1;								
							}
								
							
							if (str1.compareTo(str2) > 0) {
								allErrors.add(STRINGS[13], new ActionMessage(STRINGS[27],
										(j+1), mappings[j].IPv6Mapping,mappings[j].startIPv6Addrs[i],mappings[j].endIPv6Addrs[i]));
								request.setAttribute(STRINGS[78], allErrors);
								return -1;
							}

							mappings[j].startIPv6[i] = (long[])IPv6.getIPv6Array(mappings[j].startIPv6Addrs[i]);
							mappings[j].endIPv6[i] = (long[])IPv6.getIPv6Array(mappings[j].endIPv6Addrs[i]);
							
						} else {
							
							// A single IP address
							
							String mapping = parts[i];
							
							mappings[j].startIPv6Addrs[i] = mapping;
							mappings[j].endIPv6Addrs[i] = mapping;

							mappings[j].startIPv6[i] = (long[])IPv6.getIPv6Array(mapping);
							mappings[j].endIPv6[i] = (long[])IPv6.getIPv6Array(mapping);						
						}
					}
				}
			}
			
		} catch (Exception e) {
			allErrors.add(STRINGS[13], new ActionMessage(STRINGS[6], (j+1),
					mappings[j].IPv6Mapping));
			request.setAttribute(STRINGS[78], allErrors);
			return -1;
		}
		return total_host_range;

	}
	public static byte parseASMappings(ServletRequest request,AppMapping[] mappings) {
		byte total_host_range = 0;
		ActionErrors allErrors = new ActionErrors();
		int j = 0;
		
		try {
			for (j=0;j<mappings.length;j++) {
				if (mappings[j].ASMapping.equals("")) 
					continue;

				total_host_range = 1;
				String[] parts = mappings[j].ASMapping.split(",");
				mappings[j].startASNs = new long[parts.length];
				mappings[j].endASNs = new long[parts.length];
				
				for (int i=0;i<parts.length;i++) {
					parts[i] = parts[i].trim();
					
					int index = parts[i].indexOf(".");
					if (index > 0) {
						long asn1 = Long.parseLong(parts[i].substring(0,index));
						long asn2 = Long.parseLong(parts[i].substring(index+1));
						
						// high part shifted into the upper 16 bits
						mappings[j].startASNs[i] = asn1<<16|asn2;
						mappings[j].endASNs[i] = mappings[j].startASNs[i]; 
					} else
						mappings[j].startASNs[i] = Long.parseLong(parts[i]);
					
					mappings[j].endASNs[i] = mappings[j].startASNs[i];
				
				}
			}
			
		} catch (Exception e) {
			allErrors.add(STRINGS[62], new ActionMessage(STRINGS[104],(j+1),mappings[j].ASMapping));
			request.setAttribute(STRINGS[78], allErrors);
			return -1;
		}
		return total_host_range;

	}
	public static byte parseTosMappings(ServletRequest request,AppMapping[] mappings) {
		byte total_host_range = 0; // stays 0 if every TosMapping is empty, which is not an error.
		
		ActionErrors allErrors = new ActionErrors();
		int j = 0;
		
		try {
			for (j=0;j<mappings.length;j++) {
				if (mappings[j].TosMapping.equals(""))
					continue;

				total_host_range = 1;
				String[] parts = mappings[j].TosMapping.split(",");
				mappings[j].precedenceIDs = new int[parts.length];
				
				for (int i=0;i<parts.length;i++) {
					parts[i] = parts[i].trim();

					mappings[j].precedenceIDs[i] = Integer.parseInt(parts[i]);		
					TosPrecedence tOS = TosPrecedenceHandler.getTosPrecedence(request, ((byte)mappings[j].precedenceIDs[i]));
					if (tOS == null) {
						return -1;
					}
					String name = tOS.getPrecedenceName().toLowerCase().trim();
					
					// names are joined in the order they were entered
					if(i == 0) 
						mappings[j].precedenceNameStr = name.trim();
					else
						mappings[j].precedenceNameStr += ","+ name.trim() ;
				}
			}
			
		} catch (Exception e) {
			allErrors.add(STRINGS[9], new ActionMessage(STRINGS[49],(j+1),mappings[j].TosMapping));
			request.setAttribute(STRINGS[78], allErrors);
			return -1;
		}
		return total_host_range;

	}
	public static byte parseProtocolMappings(ServletRequest request,AppMapping[] mappings) {
		byte total_host_range = 0;
		ActionErrors allErrors = new ActionErrors();
		int j = 0;
		
		try {
			for (j=0;j<mappings.length;j++) {
				if (mappings[j].ProtocolMapping.equals("")) // it can be empty so not be an error
					continue;

				total_host_range = 1;
				String[] parts = mappings[j].ProtocolMapping.split(",");
				mappings[j].protocolIDs = new int[parts.length];
				
				for (int i=0;i<parts.length;i++) {
					parts[i] = parts[i].trim();
					mappings[j].protocolIDs[i] = Integer.parseInt(parts[i]);
					Protocol protocol = ProtocolAction2.getProtocol(request, mappings[j].protocolIDs[i]);
					if(protocol == null)
						return -1;
					else
					{
						String name = protocol.getProtocolName().toLowerCase().trim();
						
						// names are joined in the order they were entered
						if(i == 0) 
							mappings[j].protocolNameStr = name.trim();
						else
							mappings[j].protocolNameStr += ","+ name.trim() ;
						}
				}
			}
		} catch (Exception e) {
			allErrors.add(STRINGS[75], new ActionMessage(STRINGS[43],(j+1),mappings[j].ProtocolMapping));
			request.setAttribute(STRINGS[78], allErrors);
			return -1;
		}
		return total_host_range;

	}
	public static int parsePortMappings(ServletRequest request,AppMapping[] mappings) {
		int total_host_range = 0;
		ActionErrors allErrors = new ActionErrors();
		int j = 0;

		try {
			for (j=0;j<mappings.length;j++) {
				if (mappings[j].PortMapping.equals("")) 
					continue;

				String[] parts = mappings[j].PortMapping.split(",");
				mappings[j].startPorts = new int[parts.length];
				mappings[j].endPorts= new int[parts.length];
				for (int i=0;i<parts.length;i++) {

					String port = parts[i].trim().replace("", "");
					
					int index = port.indexOf("-");
					if (index > 0) {
						// port range
						mappings[j].startPorts[i] = Integer.parseInt(port.substring(0,index));
						mappings[j].endPorts[i] = Integer.parseInt(port.substring(index+1));
						if (mappings[j].startPorts[i] > mappings[j].endPorts[i]) {
							allErrors.add(STRINGS[44], 
									new ActionMessage(STRINGS[30],(j+1),
											mappings[j].PortMapping,mappings[j].startPorts[i]+"",mappings[j].endPorts[i]+""));
							request.setAttribute(STRINGS[24], allErrors);
							return -1;
						}
						if (total_host_range == 0 || mappings[j].startPorts[i] < total_host_range)
							total_host_range = mappings[j].startPorts[i];
					} else {
						/*
						 * A single port;
						 */
						mappings[j].startPorts[i] = Integer.parseInt(port);
						mappings[j].endPorts[i] = mappings[j].startPorts[i];
						if (total_host_range == 0 || mappings[j].startPorts[i] < total_host_range)
							total_host_range = mappings[j].startPorts[i];
					}
				}
			}

		} catch (Exception e) {
			allErrors.add(STRINGS[52], new ActionMessage(STRINGS[69],(j+1),mappings[j].PortMapping));
			request.setAttribute(STRINGS[78], allErrors);
			return -1;
		}
		return total_host_range;

	}
	public static String getMappingStr(ServletRequest request,AppMapping[] mappings) {
		String mapStr = "";

		for (int j=0;j<mappings.length;j++) {
			String mapStr1 = "";
			if (!mappings[j].IPv4Mapping.equals("")) {
				if (mappings[j].IPv4SrcDst.equals("src")) {
					mapStr1 += STRINGS[16] + mappings[j].IPv4Mapping.replace(" ", "") + "";
				} else if(mappings[j].IPv4SrcDst.equals("dst")) {
					mapStr1 += STRINGS[5] + mappings[j].IPv4Mapping.replace(" ", "") + "";
				} else {
					mapStr1 += STRINGS[96] + mappings[j].IPv4Mapping.replace(" ", "") + "";
				}
			}
			if (!mappings[j].IPv6Mapping.equals(""))
				if (mappings[j].IPv6SrcDst.equals("src")) {
					mapStr1 += STRINGS[57] + mappings[j].IPv6Mapping.replace(" ", "") + "";
				} else if(mappings[j].IPv6SrcDst.equals("dst")) {
					mapStr1 += STRINGS[59] + mappings[j].IPv6Mapping.replace(" ", "") + "";
				} else {
					mapStr1 += STRINGS[100] + mappings[j].IPv6Mapping.replace(" ", "") + "";
				}
			if (!mappings[j].ASMapping.equals("")) 
				if (mappings[j].ASSrcDst.equals("src")) {
					mapStr1 += STRINGS[80] + mappings[j].ASMapping.replace(" ", "") + "";
				} else if(mappings[j].ASSrcDst.equals("dst")) {
					mapStr1 += STRINGS[0] + mappings[j].ASMapping.replace(" ", "") + "";
				} else {
					mapStr1 += STRINGS[100] + mappings[j].ASMapping.replace(" ", "") + "";
				}
			if (!mappings[j].precedenceNameStr.equals(""))
				mapStr1 += STRINGS[100]+ mappings[j].precedenceNameStr + "";
			if(!mappings[j].protocolNameStr.equals(""))
				mapStr1 += STRINGS[100] + mappings[j].protocolNameStr + "";
			if (!mappings[j].PortMapping.equals("")) 
				if (mappings[j].PortSrcDst.equals("src")) {
					mapStr1 += STRINGS[57] + mappings[j].PortMapping.replace(" ", "") + "";
				} else if(mappings[j].PortSrcDst.equals("dst")) {
					mapStr1 += STRINGS[59] + mappings[j].PortMapping.replace(" ", "") + "";
				} else {
					mapStr1 += STRINGS[100] + mappings[j].PortMapping.replace(" ", "") + "";
				}
			
			if (mapStr1.startsWith(";")) {
				mapStr1 = mapStr1.substring(1);
			}
			if (j==0) {
				mapStr = mapStr1.trim();
			} else {
				mapStr += "" + mapStr1.trim();
			}
		}
		return mapStr;
	}
	
	private static Logger logger = LogManager.getLogger(AppMappingHelper.class.getName());
}
