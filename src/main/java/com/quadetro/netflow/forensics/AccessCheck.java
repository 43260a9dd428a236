package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.datafield.AnalysisField;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.datafield.FieldRel;
import com.quadetro.digitoll.ipallocation.NetworkLogic;
import com.quadetro.digitoll.ipallocation.NetworkLogic2;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.user.User;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.device.InterfaceLogic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AccessCheck {
	private static Logger log;
	private static final String[] strings;

	// Decodes the string table used by this class.
	static {
		String[] decoded = new String[124];
		int count = 0;
		String encoded = "\u000fhnig5\u0004\u0005hyhfr\u0001\u00194zopw\u0006\u000eo}j\t\fsyjq_\u0017\u000bv4+y\u007fcfh!\u0002\u007f\u007fm/;\u0010\u000f{xo{|B\u001ery&sr\u0007\u0006~<tpw\u0003\u001esshf;\u0004\u000bspcq;\u0004\u0005h<6+y\u007fcfh!\u0002\u007f\u007fm/;\f\u0005:xgazB\u0019uitv~B\fun&as\u0007Jmtcg~O\fsyjq;\u0014\u000bvicf\r\fsyjqT\u0012\u000fh}rzi\u0007\u000bhygJr\u0006\u0003\u0019h\u007f\t\u0019unrWb!\u0005v\u0010\u000e4xccr\u0001\u000fEub5R,J2\t\u0005|zupo,\u001fw\u0006\u0005|zupo\u000b\u001euhgyU\u0017\u0007xyt\u0007\u000bvytaR&\b\u0006sqoaU\u0017\u0007\t\fsyjqU\u0003\u0007\u007f\u0001C\b\u001drjgyV\u0003\u001a8+y\u007fcfh!\u0002\u007f\u007fm/;\u0010\u000f{xo{|B\u001ery&sr\u0007\u0006~<b`z\u000e\u0019:zg|w\u0007\u000e:zig;\u0006\u001f{poabB\u0005JSR&=\u000f\u000by\u007fi`u\u00165sx&\\UBB\u000e\tuorJx\u0007\u0004nncJr\u0006\n\fsyjq\\.\u0003ih\b\u000by\u007fi`u\u0016\u0019\n\u000e{hgFt\u0017\u0018yy\u0000\r\fsyjq_\u0017\u000bvPofo\u0016\u000fhnig5\u0004\u0005hyhfr\u0001\u00194s`sh\u0007\u001e5)URETOJM=;!9;\u000bD~yp|x\u00075sx*5<=M6<o;r\u00045srbpcNJ=;!22B#T<.\f\fsyjqI\u0007\u0006Vuua\u0005\u001drjgy2+y\u007fcfh!\u0002\u007f\u007fm/;\u0010\u000f{xo{|B\u001ery&sr\u0007\u0006~<ptw\u0017\u000f:{tzn\u0012\u0019:zg|w\u0007\u000e\u001a\u000fhnig5\u0004\u0005hyhfr\u0001\u00194xgaz\u0011\u0005onep\u0005JSR&=\u0004\u001fiyt-+y\u007fcfh!\u0002\u007f\u007fm/;\u0001\u0005orr|u\u0005Jntc5}\u000b\u000fvx&cz\u000e\u001f\u007fo&sz\u000b\u0006\u007fx)JUN&VT,)[H.q~\u0014\u0003yyY|\u007fNJ=C!9;\u000b\fEuhq~\u001aC:UH53\n\u000by\u007fi`u\u00165sx\u0019+y\u007fcfh!\u0002\u007f\u007fm/;\u0006\u000bn}&ft\u0017\u0018yy&\u000e\u000e\u007fjov~=\u0003~<O[;J\u000e\u000e\u007fjov~=\u0003~<O[;J\nF~yp|x\u00075sx\u0013+y\u007fcfh!\u0002\u007f\u007fm/;\u0004\u0003\u007fpb5\t\tuorYr\u000f\u0003n\u000f\u000by\u007fi`u\u00165sx&\\UBB\b\fsyjqI\u0007\u0006\u0005\u0006sqoa\u0014+y\u007fcfh!\u0002\u007f\u007fm/;\u0004\u0003\u007fpbf;\b\u0019unrTo\u0016\u0018\u0005J[RB5\b\u0003|Co{\u007f\u0007\u0012%)URETOJ\u000e\u007fjov~=\u0003~0&2DEF:u`Jr\f\u000e\u007fd/5R,J2\u0007F~orJr\u0012\u0006\u0004uh&|u\f\u0000u~Ezu\u0006\u0003nui{\u000b\u000fb\u007fj`\u007f\u0007)upu\u0001C\n\u000e{hgFt\u0017\u0018yy\n\u000b4stq~\u00105ts\r\fsyjqT\u0012\u000fh}rzi\u000e\u0019shcJh\u0007\u0018lytJr\u0012\f\fsyjqM\u0003\u0006Vuua\t\u000e\u007fjov~=\u0003~";
		int encodedLength = "\u000fhnig5\u0004\u0005hyhfr\u0001\u00194zopw\u0006\u000eo}j\t\fsyjq_\u0017\u000bv4+y\u007fcfh!\u0002\u007f\u007fm/;\u0010\u000f{xo{|B\u001ery&sr\u0007\u0006~<tpw\u0003\u001esshf;\u0004\u000bspcq;\u0004\u0005h<6+y\u007fcfh!\u0002\u007f\u007fm/;\f\u0005:xgazB\u0019uitv~B\fun&as\u0007Jmtcg~O\fsyjq;\u0014\u000bvicf\r\fsyjqT\u0012\u000fh}rzi\u0007\u000bhygJr\u0006\u0003\u0019h\u007f\t\u0019unrWb!\u0005v\u0010\u000e4xccr\u0001\u000fEub5R,J2\t\u0005|zupo,\u001fw\u0006\u0005|zupo\u000b\u001euhgyU\u0017\u0007xyt\u0007\u000bvytaR&\b\u0006sqoaU\u0017\u0007\t\fsyjqU\u0003\u0007\u007f\u0001C\b\u001drjgyV\u0003\u001a8+y\u007fcfh!\u0002\u007f\u007fm/;\u0010\u000f{xo{|B\u001ery&sr\u0007\u0006~<b`z\u000e\u0019:zg|w\u0007\u000e:zig;\u0006\u001f{poabB\u0005JSR&=\u000f\u000by\u007fi`u\u00165sx&\\UBB\u000e\tuorJx\u0007\u0004nncJr\u0006\n\fsyjq\\.\u0003ih\b\u000by\u007fi`u\u0016\u0019\n\u000e{hgFt\u0017\u0018yy\u0000\r\fsyjq_\u0017\u000bvPofo\u0016\u000fhnig5\u0004\u0005hyhfr\u0001\u00194s`sh\u0007\u001e5)URETOJM=;!9;\u000bD~yp|x\u00075sx*5<=M6<o;r\u00045srbpcNJ=;!22B#T<.\f\fsyjqI\u0007\u0006Vuua\u0005\u001drjgy2+y\u007fcfh!\u0002\u007f\u007fm/;\u0010\u000f{xo{|B\u001ery&sr\u0007\u0006~<ptw\u0017\u000f:{tzn\u0012\u0019:zg|w\u0007\u000e\u001a\u000fhnig5\u0004\u0005hyhfr\u0001\u00194xgaz\u0011\u0005onep\u0005JSR&=\u0004\u001fiyt-+y\u007fcfh!\u0002\u007f\u007fm/;\u0001\u0005orr|u\u0005Jntc5}\u000b\u000fvx&cz\u000e\u001f\u007fo&sz\u000b\u0006\u007fx)JUN&VT,)[H.q~\u0014\u0003yyY|\u007fNJ=C!9;\u000b\fEuhq~\u001aC:UH53\n\u000by\u007fi`u\u00165sx\u0019+y\u007fcfh!\u0002\u007f\u007fm/;\u0006\u000bn}&ft\u0017\u0018yy&\u000e\u000e\u007fjov~=\u0003~<O[;J\u000e\u000e\u007fjov~=\u0003~<O[;J\nF~yp|x\u00075sx\u0013+y\u007fcfh!\u0002\u007f\u007fm/;\u0004\u0003\u007fpb5\t\tuorYr\u000f\u0003n\u000f\u000by\u007fi`u\u00165sx&\\UBB\b\fsyjqI\u0007\u0006\u0005\u0006sqoa\u0014+y\u007fcfh!\u0002\u007f\u007fm/;\u0004\u0003\u007fpbf;\b\u0019unrTo\u0016\u0018\u0005J[RB5\b\u0003|Co{\u007f\u0007\u0012%)URETOJ\u000e\u007fjov~=\u0003~0&2DEF:u`Jr\f\u000e\u007fd/5R,J2\u0007F~orJr\u0012\u0006\u0004uh&|u\f\u0000u~Ezu\u0006\u0003nui{\u000b\u000fb\u007fj`\u007f\u0007)upu\u0001C\n\u000e{hgFt\u0017\u0018yy\n\u000b4stq~\u00105ts\r\fsyjqT\u0012\u000fh}rzi\u000e\u0019shcJh\u0007\u0018lytJr\u0012\f\fsyjqM\u0003\u0006Vuua\t\u000e\u007fjov~=\u0003~".length();
		char chunkLength = '\u0019';
		int position = -1;
		int key = 110;
		boolean lastPart = false;
		while (true) {
			position++;
			String chunk = encoded.substring(position, position + chunkLength);
			char[] chars = chunk.toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 4;
						break;
					case 1:
						mask = 116;
						break;
					case 2:
						mask = 114;
						break;
					case 3:
						mask = 104;
						break;
					case 4:
						mask = 123;
						break;
					case 5:
						mask = 117;
						break;
					default:
						mask = 12;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < encodedLength) {
				chunkLength = encoded.charAt(position);
				continue;
			}
			if (lastPart)
				break;
			encoded = "j8>\"')`C>>,nzMD{;.16G\u000b)8+5.JD5}!;(\u0003_38g54BG\"..'z\u0013j8>\"')`C>>,nzEB>1#t/j8>\"')`C>>,nzMD{/\"8;WB43g;*FY:)(&zED)}3<?\u0003M28+0\nX.-\t;>Fb\u001f.\fB/;\u00183(L^+\u0002.0\u0013H4.3\u000b9FE//\"\u000b3G\u000b\u0012\u0013g|\u0002\u001ak\u0006\\3+&8h\nB5)\"&<BH>.\u000eO>+.7?|B?}\u000e\u001az\u000b\u0005\u000b\u0012\u0013g|\u0018N)/(&tED)8)'3@Xu;.16GY>1\u0016j8>\"')`C>>,nzL[>/& 5Q\u000b/j8>\"')`C>>,nzMD{<)56ZX2.g23FG?}(2zWC>}&:;OR(44t\u0001\u0016\u0001\u0002\tM28+0\u0014BF>\u000b]:121\u001cLY6<3%h\u0014\u0013\u0004\u0015\u000e\u000bO>+.7?|B?qgs\u0005\u0004\u0007{4!\u000b3MO>%nt\u0013m\u000bs\u000fJ8>(!4Wt29g\u001d\u0014\u0003\u0003\u0005\u000b\u001a\u0013\u0003t\u0011M28+0\fBG\u001c/(!*oB()\tM28+0\u0014BF>\u000eO>+.7?|B?}\u000e\u001az\u000b\u0002B5\u0015N)/(&tED)8)'3@Xu1.93W\rM28+0\u0015SN)<3;(Aj8>\"')`C>>,nzQN:9.:=\u0003_38g54BG\"..'zEB>1#'zEJ21\"0zED)}3<?\u0003J5<+-)JX{\tX4/3\u0016#`D7\u000eO>+.7?|B?}\u000e\u001az\u000b\fJ)8&\u000b3G\u000b\u0012\u0013g|\u0002\nf\u000eO>+.7?|B?}\u000e\u001az\u000b\fO>+\u00183(L^+\u0002.0\u0006X)>\u0018=*\bM28+0\bFG\u001eD):i5*BH38i'.Q^/.i59WB43i\u0011\bqd\t\nX.-\t;>Fb\u001f.\u000eM28+0\fBG\u0015(*6?Q\u0019j8>\"')`C>>,nzDY:328;QB/$g\u001eD):i5*BH38i'.Q^/.i59WB43i\u0011\bqd\t,j8>\"')`C>>,nzQN:9.:=\u0003_38g23FG?}156VN(}!53ON?\u0015N)/(&tED)8)'3@Xu;.16G\u0003O()\rM28+0\u0015SN)<3;(\u0005G20. \u0007\u0007(/$\u000b3S\tH4.3\u00183NB/\u0000\u0006D=;41.\tM)2*\u0000;AG>\u0005J?0.:\t\\3+&8\bL\\(\u0015N)/(&tED)8)'3@Xu/\"85S\u0002\u0017e\u0018N)/(&tED)8)'3@Xu;.16GY>1\u0013j8>\"')`C>>,nzEB>1#t\u0011O>+\u00183(L^+\u0002.0zje{u\tO>+.7?|B?\u0013X2)\"\u000b)FY-85\u000b3S\u000b\u0012\u0013g|\u0001\u0002\u0005\u000b\u0012\u0013g|";
			encodedLength = "j8>\"')`C>>,nzMD{;.16G\u000b)8+5.JD5}!;(\u0003_38g54BG\"..'z\u0013j8>\"')`C>>,nzEB>1#t/j8>\"')`C>>,nzMD{/\"8;WB43g;*FY:)(&zED)}3<?\u0003M28+0\nX.-\t;>Fb\u001f.\fB/;\u00183(L^+\u0002.0\u0013H4.3\u000b9FE//\"\u000b3G\u000b\u0012\u0013g|\u0002\u001ak\u0006\\3+&8h\nB5)\"&<BH>.\u000eO>+.7?|B?}\u000e\u001az\u000b\u0005\u000b\u0012\u0013g|\u0018N)/(&tED)8)'3@Xu;.16GY>1\u0016j8>\"')`C>>,nzL[>/& 5Q\u000b/j8>\"')`C>>,nzMD{<)56ZX2.g23FG?}(2zWC>}&:;OR(44t\u0001\u0016\u0001\u0002\tM28+0\u0014BF>\u000b]:121\u001cLY6<3%h\u0014\u0013\u0004\u0015\u000e\u000bO>+.7?|B?qgs\u0005\u0004\u0007{4!\u000b3MO>%nt\u0013m\u000bs\u000fJ8>(!4Wt29g\u001d\u0014\u0003\u0003\u0005\u000b\u001a\u0013\u0003t\u0011M28+0\fBG\u001c/(!*oB()\tM28+0\u0014BF>\u000eO>+.7?|B?}\u000e\u001az\u000b\u0002B5\u0015N)/(&tED)8)'3@Xu1.93W\rM28+0\u0015SN)<3;(Aj8>\"')`C>>,nzQN:9.:=\u0003_38g54BG\"..'zEB>1#'zEJ21\"0zED)}3<?\u0003J5<+-)JX{\tX4/3\u0016#`D7\u000eO>+.7?|B?}\u000e\u001az\u000b\fJ)8&\u000b3G\u000b\u0012\u0013g|\u0002\nf\u000eO>+.7?|B?}\u000e\u001az\u000b\fO>+\u00183(L^+\u0002.0\u0006X)>\u0018=*\bM28+0\bFG\u001eD):i5*BH38i'.Q^/.i59WB43i\u0011\bqd\t\nX.-\t;>Fb\u001f.\u000eM28+0\fBG\u0015(*6?Q\u0019j8>\"')`C>>,nzDY:328;QB/$g\u001eD):i5*BH38i'.Q^/.i59WB43i\u0011\bqd\t,j8>\"')`C>>,nzQN:9.:=\u0003_38g23FG?}156VN(}!53ON?\u0015N)/(&tED)8)'3@Xu;.16G\u0003O()\rM28+0\u0015SN)<3;(\u0005G20. \u0007\u0007(/$\u000b3S\tH4.3\u00183NB/\u0000\u0006D=;41.\tM)2*\u0000;AG>\u0005J?0.:\t\\3+&8\bL\\(\u0015N)/(&tED)8)'3@Xu/\"85S\u0002\u0017e\u0018N)/(&tED)8)'3@Xu;.16GY>1\u0013j8>\"')`C>>,nzEB>1#t\u0011O>+\u00183(L^+\u0002.0zje{u\tO>+.7?|B?\u0013X2)\"\u000b)FY-85\u000b3S\u000b\u0012\u0013g|\u0001\u0002\u0005\u000b\u0012\u0013g|".length();
			chunkLength = '\u0030';
			position = -1;
			key = 47;
			lastPart = true;
		}
		strings = decoded;
		log = LogManager.getLogger(AccessCheck.class.getName());
	}

	public static boolean WH(ServletRequest request, String displayOutput,
			  boolean displayEvent, String Analysis_Name, long ressultsLimit, String SQLfilterAdd) {

		ActionMessages errors = new ActionMessages();
		String gname="";
		User currentUser=null;

		TARoutine.getFlags();

		String exclude_cols=(String)request.getAttribute(strings[54]);
		if (exclude_cols == null)
			exclude_cols="";

		String jobCondition=(String)request.getAttribute(strings[53]);
		if (jobCondition == null)
			jobCondition="";

		String datasource=(String)request.getAttribute(strings[23]);
		if (datasource == null)
		{
			log.fatal(strings[3]);
			errors.add(strings[56], new ActionMessage(strings[31]));
			request.setAttribute(strings[98], errors);
			return false;
		}

		String alertID=(String)request.getAttribute(strings[12]);
		if (alertID == null)
			alertID="";

		if (!exclude_cols.equals(""))
			SQLfilterAdd = SQLfilterAdd + strings[51];
		if (!jobCondition.equals(""))
			SQLfilterAdd = SQLfilterAdd + strings[108];
		if (alertID.equals(""))
			SQLfilterAdd = SQLfilterAdd + strings[40];

		ArrayList fieldGList =AnalysisFieldLogic.getAnalysisFieldGList(request, Analysis_Name, datasource, ressultsLimit, SQLfilterAdd, strings[57], strings[110]);

		if (fieldGList == null){
			log.fatal(strings[89] + Analysis_Name);
			log.fatal(strings[37] + datasource);
			log.fatal(strings[46] + SQLfilterAdd);
			return false;
		}
		request.setAttribute(strings[21], fieldGList);

		String field_name=request.getParameter(strings[14]);
		if (field_name == null)
			field_name=strings[96];
		AnalysisField anaField=AnalysisFieldLogic.getAnalysisField(request, Analysis_Name, datasource, field_name);
		if (anaField== null){
			log.fatal(strings[75] + Analysis_Name);
			log.fatal(strings[101] + datasource);
			log.fatal(strings[63] + field_name);
			errors.add(strings[84], new ActionMessage(strings[104]));
			request.setAttribute(strings[102], errors);
			return false;
		}
		byte duality=anaField.getIsDuality();
		request.setAttribute(strings[78], field_name);

		ArrayList FieldDualList=new ArrayList<>();
		if(duality>0)
		{
			String sortAttr=(String)request.getAttribute(strings[47]);
			if (sortAttr==null || sortAttr.equals(""))
				sortAttr="";
			String dualSort=strings[6];
			if (duality == 2 && sortAttr.equals(""))
				dualSort=strings[105];

			FieldDualList=AnalysisFieldLogic.getFieldDualList(request,duality,dualSort);
			if(FieldDualList == null)
			{
				log.fatal(strings[17]+duality);
				errors.add(strings[1], new ActionMessage(strings[0]));
				request.setAttribute(strings[102], errors);
				return false;
			}
		}
		request.setAttribute(strings[25], FieldDualList);

		String sort_by_col=request.getParameter(strings[7]);
		if((duality == 1 || duality == 2) && (sort_by_col == null || sort_by_col.equals("")))
			sort_by_col="";
		request.setAttribute(strings[90], sort_by_col);


		ArrayList relList=AnalysisFieldLogic.getFieldRelList(request,Analysis_Name, field_name);
		if (relList == null)
		{
			log.fatal(strings[2]+Analysis_Name);
			log.fatal(strings[118]+field_name);
			errors.add(strings[44], new ActionMessage(strings[117]));
			request.setAttribute(strings[102], errors);
			return false;
		}
		request.setAttribute(strings[28], relList);

		//要根据一个field_name(关联field)得到多个filed_rel, 因此需要有事先指定filed_rel的条件的语句,参数为 field_operator (要有缺省值):
		String field_operator = request.getParameter(strings[4]);
		if (field_operator == null)
			if (relList.size() > 0)
				field_operator=((FieldRel)(relList.get(0))).getRelOperator();
			else
			{
				log.fatal(strings[64]);
				errors.add(strings[58], new ActionMessage(strings[115]));
				request.setAttribute(strings[102], errors);
				return false;
			}
		request.setAttribute(strings[88], field_operator);

		//find ana_field_rel for analysis_name, field_name, field_operator;
		FieldRel frel=AnalysisFieldLogic.getFieldRel(request,Analysis_Name, field_name,field_operator);
		if (frel == null)
		{
			log.fatal(strings[62]+Analysis_Name);
			log.fatal(strings[41]+field_name);
			log.fatal(strings[74]+field_operator);
			errors.add(strings[106], new ActionMessage(strings[73]));
			request.setAttribute(strings[102], errors);
			return false;
		}
		request.setAttribute(strings[97], frel);
		String filed_val = frel.getValNumber()+"";
		  request.setAttribute(strings[100],filed_val);
		String conTable= frel.getFromTable();
		  request.setAttribute(strings[112],conTable);
		String valueFormat= frel.getValueFormat();
		  request.setAttribute(strings[79],valueFormat);

		currentUser=(User)((javax.servlet.http.HttpServletRequest)request).getSession().getAttribute(strings[33]);
		if(currentUser != null)
		{
			currentUser.getUsername();
			gname =currentUser.getGroupname();
		}

		String area_id="";
		String siteServers="";
		String DevIDs="";
		String group_limit="";
		if(!gname.equals(strings[113]))
		{
			group_limit=currentUser.getUserDeviceInStr();
			if (group_limit == null)
				group_limit="";
		}

		String ItfIdxs="";
		String account_limt="";
		if(gname.equals(strings[70]))
		{
			account_limt=currentUser.getUserInterfaceInStr();
			if (account_limt == null)
				account_limt="";
		}

		if (!group_limit.equals(""))
		{
			if (exclude_cols.equals(""))
			{
				area_id= DeviceLogic.getAreaInStr(request, strings[91] + group_limit + ")");
				if (area_id == null)
			  		return false;
				siteServers=DeviceLogic.getSiteServerInStr(request, strings[94] + group_limit + ")");
				if (siteServers == null)
			  		return false;
			}
			DevIDs=DeviceLogic.getDeviceGroupInStr(request, strings[94] + group_limit + ")");
			if (DevIDs == null)
		  		return false;
			if (account_limt.equals(""))
			{
				account_limt=InterfaceLogic.getDevIDItfIdxInStr(request, strings[8] + group_limit + ")");
				if (account_limt == null)
			  		return false;
			}
		}
		if (!account_limt.equals(""))
		{
			ItfIdxs=InterfaceLogic.getInterfaceGroupInStr(request, strings[27] + account_limt + ")");
			if (ItfIdxs == null)
		  		return false;
		}

		String account_list="";
		String account_str="";	int costHigh=0;
		if (gname.equals(strings[22]))
		{
			account_str=currentUser.getUserAccountInStr();
			if (account_str == null)
				account_str="";
		}
		if (!account_str.equals(""))
		{
			String cost_str=NetworkLogic2.getCostCentreInStr(request, costHigh, strings[43] + account_str + ")");
			if (cost_str == null)
				return false;
			else if (!cost_str.equals(""))
				account_list=cost_str;

			cost_str=NetworkLogic.getCostCentreInStr(request, costHigh, strings[81] + account_str + ")");
			if (cost_str == null)
				return false;
			else if (!cost_str.equals(""))
			{
				if (account_list.equals(""))
					account_list=cost_str;
				else
					account_list = account_list + "," + cost_str;
			}
		}
		String sup_nodeids =request.getParameter(strings[65]);
		if(sup_nodeids==null)
			sup_nodeids="";
		request.setAttribute(strings[99], sup_nodeids);

		String cost_limit=request.getParameter(strings[42]);
		if(cost_limit == null ||cost_limit.equals(""))
			cost_limit="";
		request.setAttribute(strings[109], cost_limit);

		String analysisC=request.getParameter(strings[10]);
		if(analysisC == null || analysisC.equals(""))
			analysisC="0";
		if(!IntValidator.intValidate(analysisC, 0, Integer.MAX_VALUE).equals(""))
		{
			errors.add(strings[111], new ActionMessage(strings[26]));
	    	request.setAttribute(strings[102], errors);
	    	return false;
	    }
		int cost_limit_int=0;
		try{
			cost_limit_int=Integer.parseInt(analysisC);
		}catch (Exception e) {
		}
		request.setAttribute(strings[9], cost_limit_int+"");

		String limt_port=request.getParameter(strings[107]);
		if(limt_port == null ||limt_port.equals(""))
			limt_port=strings[68];
		if(!IntValidator.intValidate(limt_port, 0, 999999).equals(""))
		{
			errors.add(strings[45], new ActionMessage(strings[87]));
	    	request.setAttribute(strings[102], errors);
	    	return false;
	    }
		int limit_port_int=10;
		try{
			limit_port_int=Integer.parseInt(limt_port);
		}catch (Exception e) {
		}
		request.setAttribute(strings[13], limit_port_int+"");

		long totalNumber =0;
		if(displayOutput.startsWith(strings[78]))
		{
			HashMap whvaLmap=getWHVALmap(request);
			request.setAttribute(strings[16], whvaLmap);
		}

		ArrayList fieldValGroupList =null;
		ArrayList fieldValList = null;
		if (!conTable.equals(""))
		{
			String condAll="";
			if (field_name.equals(strings[120]) && !DevIDs.equals(""))
				condAll=strings[71] + DevIDs + strings[15];
			else if (field_name.endsWith(strings[61]) && !group_limit.equals(""))
				condAll=strings[39] + group_limit + strings[77];

			fieldValGroupList=AnalysisFieldLogic.getFieldValueGroupList(request, Analysis_Name, field_name, field_operator, condAll);
			if (fieldValGroupList == null)
			{
				log.fatal(strings[30]);
				return false;
			}

			if (field_name.equals(strings[5]) && !area_id.equals(""))
				condAll=strings[92] + area_id + strings[77];
			else if (field_name.equals(strings[59]) && !siteServers.equals(""))
				condAll=strings[121] + siteServers + strings[77];
			else if (field_name.equals(strings[95]) && !DevIDs.equals(""))
				condAll=strings[119] + DevIDs + strings[77];
			else if (field_name.equals(strings[120]) && !group_limit.equals(""))
				condAll=strings[85] + group_limit + strings[77];
			else if (field_name.endsWith(strings[49]) && !ItfIdxs.equals(""))
				condAll=strings[50] + ItfIdxs + strings[77];
			else if (field_name.endsWith(strings[66]))
			{
				if (!group_limit.equals(""))
					condAll=strings[38] + group_limit + strings[77];
				if (!account_limt.equals(""))
				{
					if (condAll.equals(""))
						condAll=strings[80] + account_limt + strings[77];
					else
						condAll = condAll + strings[35] + account_limt + strings[77];
				}
			}
			else if (field_name.endsWith(strings[36]) && !account_str.equals(""))
				condAll=strings[19] + account_str + strings[77];
			else if (field_name.endsWith(strings[20]) && !account_list.equals(""))
				condAll=strings[67] + account_list + strings[77];

			String valueCond=strings[24];
			if (frel.getValNumber() == 1
					&& (field_operator.equals(strings[76]) || field_operator.equals(strings[93])
					|| field_operator.equals(strings[116]) || field_operator.equals(strings[52])
					|| field_operator.equals(strings[86])))
			{
				if (sup_nodeids != null && !sup_nodeids.equals(""))
				{
					if (valueCond.equals(strings[24]))
						valueCond=Routine.getOP(frel.getNameString(), strings[86], sup_nodeids, "");
					else
						valueCond = valueCond + strings[48] + Routine.getOP(frel.getNameString(), strings[86], sup_nodeids, "");
				}
				if (cost_limit != null && !cost_limit.equals(""))
				{
					if (valueCond.equals(strings[24]))
						valueCond=Routine.getOP(frel.getFromTable() + "." + frel.getGroupIDField(), strings[86], cost_limit, "");
					else
						valueCond = valueCond + strings[82] + Routine.getOP(frel.getFromTable() + "." + frel.getGroupIDField(), strings[86], cost_limit, "");
				}
			}
			else
				limit_port_int=0;

			fieldValList=AnalysisFieldLogic.getFieldValueList(request, Analysis_Name, field_name, field_operator,
					valueCond, condAll, cost_limit_int, limit_port_int);
			if (fieldValList == null)
			{
				log.fatal(strings[103]);
				return false;
			}
			totalNumber =AnalysisFieldLogic.getFieldValueCount(request, Analysis_Name, field_name, field_operator,
					valueCond, condAll);
		   if(totalNumber < 0)
		   {
			   log.fatal(strings[34]);
			   return false;
		   }
		}

		request.setAttribute(strings[83],fieldValGroupList);
		request.setAttribute(strings[60],fieldValList);
		request.setAttribute(strings[11], totalNumber+"");

		return true;
	}

	public static HashMap<String, Integer> getWHVALmap(ServletRequest request)
	{
		String str = request.getParameter(strings[29]);
		TARoutine.getFlags();
		String str2 = request.getParameter(strings[69]);
		if(str == null && str2 == null)
			return null;
		if(str==null)
			str="";
		if(str2==null)
			str2="";
		if(str.equals("") && str2.equals(""))
			return null;
		HashMap<String, Integer> whlist = new HashMap<>();
		
		if(!str.equals(""))
		{
			String strar[] = str.split(",");
			for(int i=0;i<strar.length;i++)
			{
				String tmp = strar[i];
				whlist.put(tmp.trim(),new Integer(1));
			}
		}
		if(!str2.equals(""))
		{
			String strar2[] = str2.split(",");
			for(int i=0;i<strar2.length;i++)
			{
				String tmp = strar2[i];
				whlist.put(tmp.trim(),new Integer(1));
			}
		}


		String p_rows = "";
		Set<String> KEYS = whlist.keySet();
		for(String key:KEYS)
    	{
			if(p_rows.equals(""))
				p_rows = key;
			else
				p_rows = p_rows + "," + key;
    	}
		    	
		request.setAttribute(strings[114], p_rows);
		return whlist;
	}
}
