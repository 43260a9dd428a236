package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.report.ReportDef;
import com.quadetro.netflow.report.ReportLogic;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class InterfaceGroupLogic {
	private static Logger logger;
	static private final String[] strings;

	// decodes the class's string table
	static {
		String[] decoded=new String[103];
		int count=0;
		String encoded="\r\f\u0005\u001c@(t'\u0007Q\u001e@!`4B8=\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW</d\n7\u0007\u0003\u000fW<A=\u0012\u0014\u001b\u0017\u0007\u0003\u000fW<50\u001b\u0001\u001c\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW<\u0006%\u0001\u0005\u0010] \u00064\u0003\u0016\u001c{\n\u0004)\r\u0015\u001c\u0004(\u000b\u0002\r\u001b\u0017\u0007\u0003\u000fW<50\u001b\u0001\u001c\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW<\u0001c\b\"\u000b\u001d\rW<Z4\u0012-\u0016\u0017&U<z1\u0012.\u0017S#pd_Q^#\u0002\u0003\u0018\u0015W*50\rQ\u0015[=ad\u0016\u0019\u001c\u0012'{0\u0007\u0003\u001fS-pd\u0005\u0003\u0016G>f\b%\u000e\u001d:];{0\f-\u0016\u0017>@!`4,\u0010\u0014W!\u0002\u0003\u0018\u0015W*50\rQ\u0018V*50\n\u0014Y[ a!\u0010\u0017\u0018Q+5#\u0010\u001e\fB\u0018!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;%\u0006\u0015\u00055\u0017\u0014\u000bK\u0003%\u0006\u0015)\u0002\u0003\u0018\u0015W*50\rQ\u001eW:50\n\u0014Y[ a!\u0010\u0017\u0018Q+5#\u0010\u001e\fBnw=B\u001f\u0018_+\u0019!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;4\u0003\u0016\u001c\u000f-\u0016\u0017&U<z1\u0012.\u0010Vn(d\n\"\u000b\u001d\rW<S6\r\u001c\u000f6\u0007\u0001\u0016@:E%\u0010\u0010\u0014~'f0\n)\u0007\u0005\u0011]*[%\u000f\u0014\n7\u0007\u0003\u000fW<A=\u0012\u0014\b \u0003\u0005\u0018P/f!\n-\u0016\u0017>@!`4+5\u0003%\u0006\u0015\b%\u0006\u0015\u001cV\u0007Q7\n'\r\u001f\u0017W-a-\r\u001f\f-\u0016\u0017>@!`4,\u0010\u0014W$\r\f\u0005\u001c@(t'\u0007Q\u001e@!`4B8=\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW</d\u001b\u0017\u0007\u0003\u000fW<50\u001b\u0001\u001c\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW<\u0012-\f\u0005\u001c@(t'\u00076\u000b];e\b\u000b\u0002\r\u001b!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0007\u001d\u001cF+\n'\r\u001f\u0017W-a-\r\u001f\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;7\u0007\u0003\u000fW<a=\u0012\u0014\u00064\u0003\u0016\u001c{\n\u000b)\u0007\u0005\u0011]*C%\u000e\u0004\u001c\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;'\r\u001f\u0017W-a-\r\u001f\f-\u0016\u0017&U<z1\u0012.\u0010V\u0004(\u000b\u0002\r\u0005d-#Y\u001a\u000e-\u0016\u0017&U<z1\u0012.\u0017S#p$\u0002\u0003\u0018\u0015W*50\rQ\u001dW\"p0\u0007Q\rZ+5-\f\u0005\u001c@(t'\u0007Q\u001e@!`4\u00064\u0003\u0016\u001c{\n\u0012-\f\u0005\u001c@(t'\u00072\u0016\\*|0\u000b\u001e\u0017\n'\r\u001f\u0017W-a-\r\u001f\u0000\t7\r\u0003\r}<q!\u0010\f-\u0016\u0017&U<z1\u0012.\u0010V\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;)\u000b\u0002\n[ r\f-\u0016\u0017&U<z1\u0012.\u0010V\u0007%\f\u001e\u0014S\"l\u00046\r\u0006\n\u001a!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;+\u0010\u0015\u001c@\u0005d#?=\u0012\t)\u0007\u0005\u0011]*C%\u0010\u0017!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;-\u0006\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0007\u0017\u0018G\"a\u001e+\u0010\u0016WS>t'\n\u0014WA:g1\u0016\u0002WS-a-\r\u001fWw\u001cG\u000b0\u0013d-#Y[:s\u001b\u0005\u0003\u0016G>J-\u0006QD\u0012\u0006%\u0001\u0005\u0010] \u001a!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;5\u0017\u0014\u000bK\b\"\u000b\u001d\rW<Z4\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;%\f\u001e\u0014S\"l\u0013-\f\u0005\u001c@(t'\u00076\u000b];e\u0010\u0003\u0013\u0015W$\u0002\u0003\u0018\u0015W*50\rQ\fB*t0\u0007Q\rZ+5-\f\u0005\u001c@(t'\u0007Q\u001e@!`4\u0007+\u0010\u0015\u001c@\fl\u000f-\u0016\u0017&U<z1\u0012.\u0010Vn(d\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;)\u000b\u0002\n[ r\u001e+\u0010\u0016WS>t'\n\u0014WA:g1\u0016\u0002WS-a-\r\u001fWw\u001cG\u000b0\n'\r\u001f\u0017W-a-\r\u001f\u001d!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0003\u0005\u0018P/f!\u00061\u0012\u0015\u0018F+\u0006 \u0007\u001d\u001cF+\n\"\u000b\u001d\rW<S6\r\u001c\u00046\r\u0006\n\f-\u0016\u0017>@!`4,\u0010\u0014W\u0001u\u0004)\r\u0015\u001c\u0005d#?=\u0012!!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;*\u0003\u001c\u001c\u001c=e!\u0001\u0018\u0018^\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;'\r\u001f\u0017W-a-\r\u001f2%\u000e\u0014\u000bF\u0011t7\u0011\u001e\u001a[/a!=\u0005\u0000B+5yBBYs\u0000Qd\u0003\u001d\u001c@:J%\u0011\u0002\u0016Q't0\u0007.\u0010Vn(d\u00061\u0012\u0015\u0018F+\f-\u0016\u0017>@!`4,\u0010\u0014W\b \u0003\u0005\u0018P/f!\t'\r\u001f\u001d[:|+\f\u0016\n\rQ\u001dS:t&\u0003\u0002\u001c\u0012-z*\f\u0014\u001aF'z*\u00047\u0003\u0007\u001c\u0016\n\rQ\u001dS:t&\u0003\u0002\u001c\u0012-z*\f\u0014\u001aF'z*\u0007+\u0010\u0015\u001c@\fl\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;*\u0003\u001c\u001c\u001c+x4\u0016\b$\u0002\u0003\u0018\u0015W*50\rQ\u001a];{0B\u0005\u0011Wn|*\u0016\u0014\u000bT/v!B\u0016\u000b];e7\b%\u0006\u0015\u001cV\u0007Q7\u001d!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0003\u0005\u0018P/f!\u0006 \u0007\u001d\u001cF+\t7\r\u0003\r}<q!\u0010!\u0002\u0003\u0018\u0015W*50\rQ\u001eW:50\n\u0014Y[ a!\u0010\u0017\u0018Q+5#\u0010\u001e\fB\b)\u0007\u0005\u0011]*Z4\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;7\u0007\u0003\u000fW<a=\u0012\u0014";
		int encodedLength="\r\f\u0005\u001c@(t'\u0007Q\u001e@!`4B8=\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW</d\n7\u0007\u0003\u000fW<A=\u0012\u0014\u001b\u0017\u0007\u0003\u000fW<50\u001b\u0001\u001c\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW<\u0006%\u0001\u0005\u0010] \u00064\u0003\u0016\u001c{\n\u0004)\r\u0015\u001c\u0004(\u000b\u0002\r\u001b\u0017\u0007\u0003\u000fW<50\u001b\u0001\u001c\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW<\u0001c\b\"\u000b\u001d\rW<Z4\u0012-\u0016\u0017&U<z1\u0012.\u0017S#pd_Q^#\u0002\u0003\u0018\u0015W*50\rQ\u0015[=ad\u0016\u0019\u001c\u0012'{0\u0007\u0003\u001fS-pd\u0005\u0003\u0016G>f\b%\u000e\u001d:];{0\f-\u0016\u0017>@!`4,\u0010\u0014W!\u0002\u0003\u0018\u0015W*50\rQ\u0018V*50\n\u0014Y[ a!\u0010\u0017\u0018Q+5#\u0010\u001e\fB\u0018!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;%\u0006\u0015\u00055\u0017\u0014\u000bK\u0003%\u0006\u0015)\u0002\u0003\u0018\u0015W*50\rQ\u001eW:50\n\u0014Y[ a!\u0010\u0017\u0018Q+5#\u0010\u001e\fBnw=B\u001f\u0018_+\u0019!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;4\u0003\u0016\u001c\u000f-\u0016\u0017&U<z1\u0012.\u0010Vn(d\n\"\u000b\u001d\rW<S6\r\u001c\u000f6\u0007\u0001\u0016@:E%\u0010\u0010\u0014~'f0\n)\u0007\u0005\u0011]*[%\u000f\u0014\n7\u0007\u0003\u000fW<A=\u0012\u0014\b \u0003\u0005\u0018P/f!\n-\u0016\u0017>@!`4+5\u0003%\u0006\u0015\b%\u0006\u0015\u001cV\u0007Q7\n'\r\u001f\u0017W-a-\r\u001f\f-\u0016\u0017>@!`4,\u0010\u0014W$\r\f\u0005\u001c@(t'\u0007Q\u001e@!`4B8=\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW</d\u001b\u0017\u0007\u0003\u000fW<50\u001b\u0001\u001c\u0012'fd\f\u001e\r\u0012/5*\u0017\u001c\u001bW<\u0012-\f\u0005\u001c@(t'\u00076\u000b];e\b\u000b\u0002\r\u001b!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0007\u001d\u001cF+\n'\r\u001f\u0017W-a-\r\u001f\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;7\u0007\u0003\u000fW<a=\u0012\u0014\u00064\u0003\u0016\u001c{\n\u000b)\u0007\u0005\u0011]*C%\u000e\u0004\u001c\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;'\r\u001f\u0017W-a-\r\u001f\f-\u0016\u0017&U<z1\u0012.\u0010V\u0004(\u000b\u0002\r\u0005d-#Y\u001a\u000e-\u0016\u0017&U<z1\u0012.\u0017S#p$\u0002\u0003\u0018\u0015W*50\rQ\u001dW\"p0\u0007Q\rZ+5-\f\u0005\u001c@(t'\u0007Q\u001e@!`4\u00064\u0003\u0016\u001c{\n\u0012-\f\u0005\u001c@(t'\u00072\u0016\\*|0\u000b\u001e\u0017\n'\r\u001f\u0017W-a-\r\u001f\u0000\t7\r\u0003\r}<q!\u0010\f-\u0016\u0017&U<z1\u0012.\u0010V\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;)\u000b\u0002\n[ r\f-\u0016\u0017&U<z1\u0012.\u0010V\u0007%\f\u001e\u0014S\"l\u00046\r\u0006\n\u001a!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;+\u0010\u0015\u001c@\u0005d#?=\u0012\t)\u0007\u0005\u0011]*C%\u0010\u0017!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;-\u0006\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0007\u0017\u0018G\"a\u001e+\u0010\u0016WS>t'\n\u0014WA:g1\u0016\u0002WS-a-\r\u001fWw\u001cG\u000b0\u0013d-#Y[:s\u001b\u0005\u0003\u0016G>J-\u0006QD\u0012\u0006%\u0001\u0005\u0010] \u001a!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;5\u0017\u0014\u000bK\b\"\u000b\u001d\rW<Z4\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;%\f\u001e\u0014S\"l\u0013-\f\u0005\u001c@(t'\u00076\u000b];e\u0010\u0003\u0013\u0015W$\u0002\u0003\u0018\u0015W*50\rQ\fB*t0\u0007Q\rZ+5-\f\u0005\u001c@(t'\u0007Q\u001e@!`4\u0007+\u0010\u0015\u001c@\fl\u000f-\u0016\u0017&U<z1\u0012.\u0010Vn(d\u001c!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;)\u000b\u0002\n[ r\u001e+\u0010\u0016WS>t'\n\u0014WA:g1\u0016\u0002WS-a-\r\u001fWw\u001cG\u000b0\n'\r\u001f\u0017W-a-\r\u001f\u001d!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0003\u0005\u0018P/f!\u00061\u0012\u0015\u0018F+\u0006 \u0007\u001d\u001cF+\n\"\u000b\u001d\rW<S6\r\u001c\u00046\r\u0006\n\f-\u0016\u0017>@!`4,\u0010\u0014W\u0001u\u0004)\r\u0015\u001c\u0005d#?=\u0012!!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;*\u0003\u001c\u001c\u001c=e!\u0001\u0018\u0018^\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;'\r\u001f\u0017W-a-\r\u001f2%\u000e\u0014\u000bF\u0011t7\u0011\u001e\u001a[/a!=\u0005\u0000B+5yBBYs\u0000Qd\u0003\u001d\u001c@:J%\u0011\u0002\u0016Q't0\u0007.\u0010Vn(d\u00061\u0012\u0015\u0018F+\f-\u0016\u0017>@!`4,\u0010\u0014W\b \u0003\u0005\u0018P/f!\t'\r\u001f\u001d[:|+\f\u0016\n\rQ\u001dS:t&\u0003\u0002\u001c\u0012-z*\f\u0014\u001aF'z*\u00047\u0003\u0007\u001c\u0016\n\rQ\u001dS:t&\u0003\u0002\u001c\u0012-z*\f\u0014\u001aF'z*\u0007+\u0010\u0015\u001c@\fl\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;*\u0003\u001c\u001c\u001c+x4\u0016\b$\u0002\u0003\u0018\u0015W*50\rQ\u001a];{0B\u0005\u0011Wn|*\u0016\u0014\u000bT/v!B\u0016\u000b];e7\b%\u0006\u0015\u001cV\u0007Q7\u001d!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>; \u0003\u0005\u0018P/f!\u0006 \u0007\u001d\u001cF+\t7\r\u0003\r}<q!\u0010!\u0002\u0003\u0018\u0015W*50\rQ\u001eW:50\n\u0014Y[ a!\u0010\u0017\u0018Q+5#\u0010\u001e\fB\b)\u0007\u0005\u0011]*Z4\u001f!\u0010\u0003\u0016@`|*\u0016\u0014\u000bT/v!\u0005\u0003\u0016G>;7\u0007\u0003\u000fW<a=\u0012\u0014".length();
		int segmentLength=36;
		int pos=-1;
		int key=84;
		boolean lastPart=false;
		while (true) {
			pos++;
			char[] chars=encoded.substring(pos, pos+segmentLength).toCharArray();
			for (int k=0;k<chars.length;k++) {
				int mask;
				switch (k%7) {
				case 0:
					mask=16;
					break;
				case 1:
					mask=54;
					break;
				case 2:
					mask=37;
					break;
				case 3:
					mask=45;
					break;
				case 4:
					mask=102;
					break;
				case 5:
					mask=26;
					break;
				default:
					mask=65;
					break;
				}
				chars[k]=(char) (chars[k]^(key^mask));
			}
			decoded[count++]=new String(chars).intern();
			if ((pos+=segmentLength)<encodedLength) {
				// each following segment starts with its length
				segmentLength=encoded.charAt(pos);
				continue;
			}
			if (lastPart)
				break;
			// switch over to the second encoded block
			encoded="]jdq+";
			encodedLength="]jdq+".length();
			segmentLength=5;
			pos=-1;
			key=124;
			lastPart=true;
		}
		strings=decoded;
		logger=LogManager.getLogger(InterfaceGroupLogic.class.getName());
	}
	
	public static boolean Logic(ServletRequest request) {
		
	String[] results=null;
	String querystr=null;
	String method_var="",method_op="",method_value="",method_name="";
	String tmp_var=null,tmp_op=null,tmp_value=null;
	String itfgrp_ids=null,rows=null;
	String order_name=null,order_seq=null,page_id=null;
	String action=null,mode=null;
	ArrayList msg=null;
	String expression=null;
	ActionMessages errors=new ActionMessages();
	String cachedValue=Device.getCachedValue();
	int itfgrp_id=0;
		try{			
			//Handle the querystring
	    querystr=request.getParameter(strings[16]);
	    if (cachedValue==null){
	    	if (querystr==null)
	    		querystr="";
	    }
	    	    
	    if (cachedValue==null && !querystr.equals("")) {
		    results=querystr.split(",",4);
		   
		    if (results.length>=4) {
		    	method_var=results[0].trim();
		    	method_op=results[1].trim();
		    	method_value=results[2].trim();
		    	method_name=results[3].trim();
		    }
	    }
	    
	   	    tmp_var=request.getParameter(strings[64]);
	   	    if (cachedValue==null) {
	   	    	if(tmp_var==null)
	   	    		tmp_var="";
	   	    }
	   	    
	   	    tmp_op=request.getParameter(strings[21]);
	   	    if (cachedValue==null) {
	   	    	if(tmp_op==null)
	   	    		tmp_op="";
	   	    }
	   	    
	   	    tmp_value=request.getParameter(strings[30]);
	   	    if (cachedValue==null) {
	   	    	if(tmp_value==null)
	   	    		tmp_value="";
	   	    }
	   	    
	   	    itfgrp_ids=request.getParameter(strings[28]);
	   	    if (cachedValue==null) {
	   	    	if(itfgrp_ids==null)
	   	    		itfgrp_ids="";
	   	    }
	   	    
	   	    rows=request.getParameter(strings[77]);
	   	    if (cachedValue==null) {
	   	    	if(rows==null)
	   	    		rows=strings[16];
	   	    	if(rows.equals(""))
	   	    		rows=strings[16];
	   	    }
	   	    
	   	    order_name=request.getParameter(strings[92]);
			
	   	    if (cachedValue==null) {
	   	    	if(order_name==null)
	   	    		order_name=strings[52];
	   	    	if(order_name.equals(""))
	   	    		order_name=strings[50];
	   	    }
	   	    	
	   	    order_seq=request.getParameter(strings[49]);
	   	    if (cachedValue==null) {
	   	    	if(order_seq==null)
	   	    		order_seq="0";
	   	    }
	   	    
	   	    page_id=request.getParameter(strings[4]);
	   	    if (cachedValue==null) {
	   	    	if (page_id==null)
	   	    		page_id=strings[79];
	   	    }
	   	    	
	   	    action=request.getParameter(strings[62]);
	   	    if (cachedValue==null) {
	   	    	if(action==null)
	   	    		action=strings[41];
	   	    }
	   	    	
	   	    request.setAttribute(strings[3], action);
	   	    	
	   	    mode=request.getParameter(strings[5]);
	   	    if (cachedValue==null) {
	   	    	if(mode==null)
	   	    		mode=strings[6];
	   	    }
	   	    	
	   	  if (cachedValue==null && mode.equals(strings[90])) {
		   	    		
		   	    		if(!IntValidator.intValidate(order_seq,0,65535).equals("")){
							errors.add(strings[98], new ActionMessage(strings[55]));
							request.setAttribute(strings[60], errors);
							return false;
		   	    		}
		   	    			
						if(!IntValidator.intValidate(page_id,0,9999).equals("")){
							errors.add(strings[45], new ActionMessage(strings[19]));
							request.setAttribute(strings[60], errors);
							return false;
						}
						
						if(!IntValidator.intValidate(method_op,0,65535).equals("")
								|| !IntValidator.intValidate(method_value,0,65535).equals("")
								|| !IntValidator.intValidate(method_name,0,65535).equals("")){
							// query condition isn't numeric
							errors.add(strings[16], new ActionMessage(strings[63]));
							request.setAttribute(strings[60], errors);
							return false;
						}
						
						itfgrp_id=Integer.parseInt(method_name);
						
						if(action.equals(strings[27]) || action.equals(strings[85])){
							if(tmp_value.equals("")){
								errors.add(strings[13], new ActionMessage(strings[93]));
								request.setAttribute(strings[60], errors);
								return false;
							}
							if(StringValidator.hasSpecialCharacter(tmp_value)){
								errors.add(strings[86], new ActionMessage(strings[82]));
								request.setAttribute(strings[60], errors);
								return false;
							}
						}
						
						if(action.equals(strings[97]) && itfgrp_id==1){
							errors.add(strings[16], new ActionMessage(strings[59]));
							request.setAttribute(strings[60], errors);
							return false;
						}
							
						if(action.equals(strings[17])){
							//Add
							if(!addInterfaceGroup(request,itfgrp_id,tmp_value)){
								return false;
							}
							
							int new_id=0;
							InterfaceGroup itfgrp=InterfaceGroupLogic.getInterfaceGroupByName(request, tmp_value);
							if (itfgrp != null) new_id = itfgrp.getItfGroupID();
							if (new_id <= 0) return false;
							if(itfgrp_ids.equals("")){
								itfgrp_ids = "" + new_id; 
							} else{
								itfgrp_ids = itfgrp_ids + "," + new_id;
							}
							
							method_name="";
							tmp_value="";
						}
						else if(action.equals(strings[74])){
							if(!updateInterfaceGroup(request,itfgrp_id,tmp_value)){//fail
								return false;
							}
						}
						else if(action.equals(strings[75])){
							if(!deleteInterfaceGroup(request,itfgrp_id)){
								return false;
							}
							//delete successfully
							method_name="";
							tmp_value="";
						}
						else if(action.equals(strings[53])){
							if(InterfaceGroupLogic.setAnomalyTAParamList(request, itfgrp_id, tmp_value))
								return true;
							else{
								errors.add(strings[25], new ActionMessage(strings[65]));
								request.setAttribute(strings[60], errors);
								return false;
							}
						}
	   	    	}	
						expression=getWhereStr(itfgrp_ids,method_var,method_op,method_value,tmp_var,tmp_op,tmp_value);
						
						msg=getInterfaceGroupList(request,new Hashtable(),expression,rows,order_name,order_seq,page_id);

						if (cachedValue==null) {
							if(msg==null){
								return false;
							}
							request.setAttribute(strings[33], msg);
						}
						
						//Find all data
						int all=getAllCount(request,expression);
						
						// keep querystring
						request.setAttribute(strings[12], all+"");
						request.setAttribute(strings[57], method_var);
						request.setAttribute(strings[100], method_op);
						request.setAttribute(strings[38], method_value);
						request.setAttribute(strings[23], method_name);
						request.setAttribute(strings[9], tmp_var);
						request.setAttribute(strings[76], tmp_op);
						request.setAttribute(strings[78], tmp_value);
						request.setAttribute(strings[95], itfgrp_ids);
						request.setAttribute(strings[54], rows);
						request.setAttribute(strings[68], order_name);
						request.setAttribute(strings[98], order_seq);
						request.setAttribute(strings[37], page_id);
						request.setAttribute(strings[80], mode);
	    }catch (Exception e) { 
			 throw sneakyThrow(e);
		 }
		
		return true;
}
	
	public static InterfaceGroup getInterfaceGroupByName(ServletRequest request,String itfgrp_name){
		ActionMessages errors=new ActionMessages();
		String cachedValue=Device.getCachedValue();
		InterfaceGroup interfaceGroup=null;
		Connection connection=null;
		
		try{
			InterfaceGroupDao interfaceGroupDao=new InterfaceGroupDao();
			connection=(Connection) request.getAttribute(strings[35]);
			if(cachedValue==null){

				if(connection==null){
					logger.fatal(strings[89]);
					errors.add(strings[29], new ActionMessage(strings[39]));
					request.setAttribute(strings[60], errors);
					return null;
				}else{
					interfaceGroupDao.setDataSourceConnection(connection);
				}
			}
			
			interfaceGroup=interfaceGroupDao.getInterfaceGroup(itfgrp_name);
		}
		catch (DigitollException e) {
			String str=strings[18];
			logger.fatal(str,e);
			errors.add(strings[25], new ActionMessage(strings[96]));
			request.setAttribute(strings[60], errors);
			return null;
		}
		
		if(cachedValue==null && interfaceGroup==null){	
			errors.add(strings[16], new ActionMessage(strings[70]));
			request.setAttribute(strings[60], errors);
		}
		
		return interfaceGroup;
	}
	
	public static InterfaceGroup getInterfaceGroup(ServletRequest request,String itfgrp_str){
		ActionMessages errors=new ActionMessages();
		String cachedValue=Device.getCachedValue();
		int itfgrp_id=0;
		InterfaceGroup interfaceGroup=null;
		Connection connection=null;
		
		try{
			itfgrp_id=Integer.parseInt(itfgrp_str);
			
			InterfaceGroupDao interfaceGroupDao=new InterfaceGroupDao();
			connection=(Connection) request.getAttribute(strings[35]);
			if(cachedValue==null){

				if(connection==null){
					logger.fatal(strings[89]);
					errors.add(strings[29], new ActionMessage(strings[39]));
					request.setAttribute(strings[60], errors);
					return null;
				}else{
					interfaceGroupDao.setDataSourceConnection(connection);
				}
			}
			
			interfaceGroup=interfaceGroupDao.getInterfaceGroup(itfgrp_id);
		}
		catch (NumberFormatException ex) {
			String str=strings[31]+itfgrp_str;
			logger.fatal(str,ex);
			errors.add(strings[26], new ActionMessage(strings[58]));
			request.setAttribute(strings[60], errors);
			return null;
		}
		catch (DigitollException e) {
			String str=strings[99];
			logger.fatal(str,e);
			errors.add(strings[25], new ActionMessage(strings[96]));
			request.setAttribute(strings[60], errors);
			return null;
		}
		
		if(cachedValue==null && interfaceGroup==null){	
			errors.add(strings[25], new ActionMessage(strings[51]));
			request.setAttribute(strings[60], errors);
		}
		
		return interfaceGroup;
	}
	
	public static boolean addInterfaceGroup(ServletRequest request,int itfgrp_id,String itfgrp_name){
		ActionMessages errors=new ActionMessages();
		String cachedValue=Device.getCachedValue();
		String servertype_str=null;
		int servertype=0;
		Connection connection=null;
		
		try{
			servertype_str=(String) request.getAttribute(strings[24]);
			
			if(cachedValue==null)
			{
				if(servertype_str==null || servertype_str.equals(""))
					servertype_str="0";
			}
				
			servertype=Integer.parseInt(servertype_str);
			
			InterfaceGroupDao interfaceGroupDao=new InterfaceGroupDao();
			connection=(Connection) request.getAttribute(strings[35]);
			
			if(cachedValue!=null)
				return true;
			
			if(connection==null){
				logger.fatal(strings[89]);
				errors.add(strings[29], new ActionMessage(strings[39]));
				request.setAttribute(strings[60], errors);
				return false;
			}else{
				interfaceGroupDao.setDataSourceConnection(connection);
			}
			
			interfaceGroupDao.setServerType(servertype);
			interfaceGroupDao.addInterfaceGroup(itfgrp_id,itfgrp_name);
		}
		catch (NumberFormatException ex) {
			String str=strings[7];
			logger.fatal(str,ex);
			errors.add(strings[1], new ActionMessage(strings[36]));
			request.setAttribute(strings[60], errors);
			return false;
		}
		catch (DigitollException e) {
			String str=strings[14];
			logger.fatal(str,e);
			errors.add(strings[25], new ActionMessage(strings[15]));
			request.setAttribute(strings[60], errors);
			return false;
		}
		return true;
	}
	
	public static boolean updateInterfaceGroup(ServletRequest request,int itfgrp_id,String itfgrp_name){
		ActionMessages errors=new ActionMessages();
		String cachedValue=Device.getCachedValue();
		String servertype_str=null;
		int servertype=0;
		Connection connection=null;
		
		try{
			servertype_str=(String) request.getAttribute(strings[1]);
			
			if(cachedValue==null)
			{
				if(servertype_str==null || servertype_str.equals(""))
					servertype_str="0";
			}
				
			servertype=Integer.parseInt(servertype_str);
			
			InterfaceGroupDao interfaceGroupDao=new InterfaceGroupDao();
			connection=(Connection) request.getAttribute(strings[35]);
			
			if(cachedValue!=null)
				return true;
			
			if(connection==null){
				logger.fatal(strings[89]);
				errors.add(strings[29], new ActionMessage(strings[39]));
				request.setAttribute(strings[60], errors);
				return false;
			}else{
				interfaceGroupDao.setDataSourceConnection(connection);
			}
			
			interfaceGroupDao.setServerType(servertype);
			interfaceGroupDao.updateInterfaceGroup(itfgrp_id,itfgrp_name);
		}
		catch (NumberFormatException ex) {
			String str=strings[2];
			logger.fatal(str,ex);
			errors.add(strings[1], new ActionMessage(strings[101]));
			request.setAttribute(strings[60], errors);
			return false;
		}
		catch (DigitollException e) {
			String str=strings[67];
			logger.fatal(str,e);
			errors.add(strings[25], new ActionMessage(strings[96]));
			request.setAttribute(strings[60], errors);
			return false;
		}
		return true;
	}
	
	public static boolean deleteInterfaceGroup(ServletRequest request,int itfgrp_id){
		ActionMessages errors=new ActionMessages();
		String cachedValue=Device.getCachedValue();
		String servertype_str=(String) request.getAttribute(strings[1]);
		int servertype=0;
		Connection connection=null;

		if(cachedValue==null)
		{
			if(servertype_str==null || servertype_str.equals(""))
				servertype_str="0";
		}
		
		// the reports of the interface group are removed first
		boolean removed=ReportLogic.removeReports(request, strings[84] + itfgrp_id + "");
		if(cachedValue==null && !removed)
			return false;
		
		try{
			if(cachedValue==null)
				servertype=Integer.parseInt(servertype_str);
			
			InterfaceGroupDao interfaceGroupDao=new InterfaceGroupDao();
			connection=(Connection) request.getAttribute(strings[35]);
		
			if(cachedValue!=null)
				return true;
			
			if(connection==null){
				logger.fatal(strings[89]);
				errors.add(strings[29], new ActionMessage(strings[39]));
				request.setAttribute(strings[60], errors);
				return false;
			}else{
				interfaceGroupDao.setDataSourceConnection(connection);
			}
		
			interfaceGroupDao.setServerType(servertype);
			interfaceGroupDao.deleteInterfaceGroup(itfgrp_id);
		}
		catch (NumberFormatException ex) {
			String str=strings[32];
			logger.fatal(str,ex);
			errors.add(strings[1], new ActionMessage(strings[101]));
			request.setAttribute(strings[60], errors);
			return false;
		}
		catch (DigitollException e) {
			String str=strings[44];
			logger.fatal(str,e);
			errors.add(strings[25], new ActionMessage(strings[34]));
			request.setAttribute(strings[60], errors);
			return false;
		}

		return true;
	}
	
	public static String getWhereStr(String itfgrp_ids, String method_var, String method_op, String method_value, String tmp_var, String tmp_op, String tmp_value) throws Exception {
		String cachedValue=Device.getCachedValue();
		String tmp_str=strings[102];
		String str="";
		
		if (cachedValue!=null)
			return tmp_str;
		
		// no condition given
		if (itfgrp_ids.equals("") && method_var.equals("") && tmp_var.equals(""))
			return tmp_str;
		
		tmp_str="";
		
		if (!itfgrp_ids.equals(""))
		{
			String[] ids=itfgrp_ids.split(",");
			for (int i=0;i<ids.length;i++) {
				if (str.equals(""))
					str=strings[69]+Integer.parseInt(ids[i].trim());
				else
					str=str+strings[61]+Integer.parseInt(ids[i].trim());
			}
			str=""+str+"";
		}
		   
		if (!method_var.equals("")){
			String op=Routine.getOP(strings[40], method_var, method_op, method_value);
			String cond=""+op+"";
			if (tmp_str.equals(""))
				tmp_str=cond;
			else
				tmp_str=tmp_str+strings[56]+cond;
		}
		  	
		if (!tmp_var.equals(""))
		{
			String op=Routine.getOP(strings[43], tmp_var, tmp_op, tmp_value);
			String cond=""+op+"";
			if (tmp_str.equals(""))
				tmp_str=cond;
			else
				tmp_str=tmp_str+strings[81]+cond;
		}
		
		if (!str.equals(""))
		{
			if (tmp_str.equals(""))
				tmp_str=str;
			else
				tmp_str=str+strings[42]+tmp_str+")";
		}
		
		return tmp_str;
	}
	
	public static ArrayList getInterfaceGroupList(ServletRequest request,Hashtable msg,String expression,String rows,String hits_name){
		return getInterfaceGroupList(request,msg,expression,rows,hits_name,"","");
	}
	
	public static ArrayList getInterfaceGroupList(ServletRequest request,Hashtable msg,String expression,String rows,String hits_name,
			String page_id,String oderby){
		ActionMessages errors=new ActionMessages();
		String cachedValue=Device.getCachedValue();
		ArrayList list;
		Connection connection=null;
		Hashtable all_msg=new Hashtable();
		
		try{
			InterfaceGroupDao interfaceGroupDao=new InterfaceGroupDao();
			connection=(Connection) request.getAttribute(strings[35]);
		
			if(cachedValue==null){
				if(connection==null){
					logger.fatal(strings[89]);
					errors.add(strings[29], new ActionMessage(strings[39]));
					request.setAttribute(strings[60], errors);
					return null;
				}else{
					interfaceGroupDao.setDataSourceConnection(connection);
				}
			}
			
			list=interfaceGroupDao.getInterfaceGroupList(msg,all_msg,expression,rows,hits_name,
					Integer.parseInt(page_id),Integer.parseInt(oderby));
		}
		catch (DigitollException e) {
			String str=strings[11];
			logger.fatal(str,e);
			errors.add(strings[25], new ActionMessage(strings[96]));
			request.setAttribute(strings[60], errors);
			return null;
		}
		
		request.setAttribute(strings[66], all_msg);
		
		return list;
	}
	
	
	public static int getAllCount(ServletRequest request,String expression){
		ActionMessages errors=new ActionMessages();
		String cachedValue=Device.getCachedValue();
		Connection connection=null;
		int result=0;
		
		try{
			InterfaceGroupDao interfaceGroupDao=new InterfaceGroupDao();
			connection=(Connection) request.getAttribute(strings[72]);
		
			if(cachedValue!=null)
				return result;
			
			if(connection==null){
				logger.fatal(strings[91]);
				errors.add(strings[47], new ActionMessage(strings[83]));
				request.setAttribute(strings[71], errors);
				return 0;
			}else{
				interfaceGroupDao.setDataSourceConnection(connection);
			}
			
			result=interfaceGroupDao.getAllCount(expression);
			return result;
		}
		catch (DigitollException e) {
			String str=strings[94];
			logger.fatal(str,e);
			errors.add(strings[87], new ActionMessage(strings[73]));
			request.setAttribute(strings[60], errors);
			return 0;
		}
	}
	
	public static boolean setAnomalyTAParamList(ServletRequest request,int itfgrp_id,String itf_grp){
		ActionMessages errors = new ActionMessages();
		ArrayList list=new ArrayList();
		
		list.add(new ReportDef(0, strings[88], strings[10] + itf_grp + strings[8]));
		list.add(new ReportDef(0, strings[46], strings[20] + itfgrp_id + strings[48]));
		
		DeviceGroupLogic.addAnomalyTAParamList(request, list);
		
		request.setAttribute(strings[22], list);
		
		return true;
	}
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
