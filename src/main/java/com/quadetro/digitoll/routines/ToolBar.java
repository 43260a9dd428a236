package com.quadetro.digitoll.routines;

import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.report.AlertLevel;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ToolBar {

	private static Logger logger;
	private static final String[] strings;

	// Decodes the packed string table.
	static {
		String[] decoded = new String[267];
		int count = 0;
		String packed = "\b/\u001bM]u\u000693G:I[R`1\bfKU[e+\u000e6K\u0018Vs'\u001dfKyRd0\u000f\u001e\u001f]Pul\u001f4VYRd0\u000f\u0017\fN[m\u000b?f\u0007Gt\u001aH_o|\u00043>\u0005H\u00038\b?\u0012G/\r\u0018]m#\b(T\u001aRh,\u0010(K\u0006\u0004G/\u001b\u0006\u0006-2\u001aM_m\fGt\u0006HJf0\u0014.\u0019\u00064\u0004\u000e(\fJ\u0017G/\r\u0018]m#\b(T\u001a_m'\t/=QJm'Ye\u000583\bJJ\u0005+)\u0000VJ\u0007\u000e(\fJqq6\u00043>\u0005H\u0001J\u0004G/\u001b\u0006\u0004G/\u001b\u0006\u000b?>\u001fQ]d\u00032\u0004$u \u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'54\r]\u0016u0\u000e>@\u0003\u0004Gt\b\u0006\u0002Ye\n\u000e(\fJmu#\u000f.\u001a\b94\u0006SS`0\u0010\u00078\b?\u0004\u0011`|\t?:\u001aP\\n#\t?\u001c\u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'S/\u001bM[(y\u0011>#\u0019WLub\u000f4IhzG~T:W\u0011G/\r\u0018]m#\b(T\u001aWb-\u0015yW\f94\u0006SS`0\u0010gFY\u0000\bYeU\u0017Je|q\n\u001a7\fJJM'\r>\u0005\"G2\u0007HKub\u000f\"\u0019]\u0003#0\u001e(\fL\u001c!4\u001a7\u001c]\u0003#\u0010\u001e(\fL\u001c?\t=4\u001b]Pr+\u0018(\u0005Gt\b\u0006\u001e\u0003['I\u000b:\u00126z_r'\u00172\u0007]\u0001H\u0004.(\fJ\u0013G/\r\u0018]m#\b(T\u001aMu#\u000f.\u001a\u001a\u0000\u0011G4\u0019LYs-\u000e+IT_c'\u0017fK\n(>\bJ]i~T:W\u0003['I\u0006(>\bJ]i\u0012G:IPLd$Fy\u0001]Rql\u0011(\u0019\u001a\u00066>\rQKl\u0011[/\bJYd6Fy6ZR`,\u0010yW\u000bD=\u0006JS`6F+\r^\n:7\fJJrb\u0014=\u000f\u0011>#\u0019WLub\u000f4I{mW~T:W\u000574\u000eQP G2\u0007HKub\u000f\"\u0019]\u0003#1\u000e9\u0004QJ#b\r:\u0005M[<`<4K\u0006\b?>\u001fQ]d\u00032,G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cG-\t>\u0007KWb1>#\u0019WLul\u001f4\u000e]:\u0004H\u0005r'\r>\u001bQJx\u007f\u0005Gt\b\u0006\u001e\r/)\b^Xh!=7\u0006Oh7\u000b/)\bVMR6\t.\nL\t.(\fJys-\u000e+\u0011Gt\u000b\u0006\u0002.1\u000b:\u0007\u0006\u0002.6\u001fec\u0018G(\u0019YP!!\u0017:\u001aK\u0003##\u0017>\u001bLp`/\u001eyW)G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cD:\u000b4\u001bL\u0010e-D+\b_[<\u0006:7\fJJr\u0002Ye\f\u001a7\fJJM'\r>\u0005qz)G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cR'\u001a)\nP\u0010e-D+\b_[<\u0011(>\u001dLWo%\bgFY\u0000=m\u000f?W\u0014G/\r\u0018]m#\b(T\u001a\\t6\u000f4\u0007K\u001c?\u0015G:IPLd$Fy<K[s\u001d2\u0015 \u0016Zn`\u0011[8\u0005YMr\u007fY(\fT[b6\u001e?K\u000fD+\b_[<\u0006\u001a(\u0001ZQ`0\u001f3G/\r\u0018]m#\b(T\u001aSd&\u0012.\u0004\u001a\u0000=#[3\u001b]X<`:7\fJJD4\u001e5\u001d\u0016Zn}\b>\u001f]Lh6\u0002f\u000b/)\b^Xh!=7\u0006O\u0006.(\fJ\u0004!\u0003['I\u000b/)\b^Xh!=7\u0006O\u0015G/\r\u0018]m#\b(T\u001a_m'\t/(TR#|\u0003+\u001f/\t[(\fT[b6\u001e?\n:7\fJJD4\u001e5\u001d\u0001Y\u000583\bJJ1G:I[R`1\bfKPWf*Y{\u0001J[g\u007fY\u001a\u0005]Lu\u0007\r>\u0007L\u0010e-D:\u0005]Lu\u000e\u001e-\fTwE\u007f\u0015G?\u0000N\u001eb.\u001a(\u001a\u0005\u001cm'\u001d/+YL#|\u0001K\u0004G/\u001b\u0006\u0014G/\r\u0018]m#\b(T\u001a\\t6\u000f4\u0007K\u001c?0G:I[R`1\bfKTQv`[3\u001b]X<`:7\fJJD4\u001e5\u001d\u0016Zn}\u001a7\fJJM'\r>\u0005qz<\u00066>\rQKl\u0018\u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'SrR\u000b=4\u001b]Pr+\u0018(?\u000e\t?:\u001aP\\n#\t?\u0006Gt\u001dJ\u0000\u000b1G/\r\u0018]m#\b(T\u001aVh%\u0013yW\u0004_!*\t>\u000f\u0005\u001c@.\u001e)\u001d}Hd,\u000fu\rW\u0001r'\r>\u001bQJx\u007f<G=\u0006JS!,\u001a6\f\u0005\u001cu-\u00147\u000bWF#b\u001a8\u001dQQo\u007fY\u000f\u001bYPr\u0011\u000f)\u001c[J/&\u0014yIU[u*\u0014?T\u001aNn1\u000fyW2\u0002Ye\u0003:5\u0010\u000fG4\u0019LWn,[-\bTKd\u007fY\u0004G/\u001b\u0006\u0017G/\u001b\u0006\u0002u&[8\u0005YMr\u007fY>\u0011LL`pYe\u000e]:\u0004H\u0005r'\r>\u001bQJx\u007f\u000fD+\b_[<\n\u001e7\u0019qPe'\u0003\n\b/\bLKr\u000b\u0015=\u0006\u0006G(\u0019YP?\b\u000e(\fJp`/\u001e\u0001Y\b4-\fJHh'\f*G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cS'\u001d)\fKV/&\u0014d\u0019YYd\u007f\b6:\u0000T\u0002.#E\u0012G/\r\u0018]m#\b(T\u001aJh6\u0017>K\u0006\r\u0014)\r]LR!\u00134\u0006TwE\u001cG:IPLd$Fy<K[sl\u001f4VU[o79.\u001dLQo\u007f\rGt\u001aH_o|Gt\u001d\\\u0000\u000b?G(\fT[b6[5\bU[<`\u0016>\u0007MwE`[4\u0007[V`,\u001c>T\u001aJi+\bu\u000fWLll\b.\u000bUWujRyI\\_u#V6\fVK<`\u001aG/\bZRdb\u00187\bKM<`\u001a7\fJJH,\u001d4K\u00064\u001c\u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'54\r]\u0016(y\u000f74\u000eWKu~T:W\u0004\u0011u&E\u000b/)\bVMR6\t.\nL\u001bG/\bZRdb\u00187\bKM<`\u001a7\fJJr`EQULL?\u0017G(\u0019YP!!\u0017:\u001aK\u0003#0\u001e6\u0000VZd0Ye5G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001ck#\r:\u001a[Lh2\u000fa\u001eQPe-\fu\u0019JWo6SrR\u001a\u0003:5\u0010\u000674\u000eWKu\u001fG:IPLd$Fy(T[s6>-\fVJ/&\u0014yWyRm~T:W,G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cE#\b3\u000bW_s&>#\u0019WLul\u001f4\u0007)>\u000fJ[r*\u001284\u0007KQm+\u001f:\u001d]ZS'\u000b4\u001bL\u001bG/\bZRdb\u00187\bKM<`\u0013>\b\\[s`EQULL?\t=4\u001b]Pr+\u0018(\nGt\u0006HJh-\u0015ec";
		int packedLength = "\b/\u001bM]u\u000693G:I[R`1\bfKU[e+\u000e6K\u0018Vs'\u001dfKyRd0\u000f\u001e\u001f]Pul\u001f4VYRd0\u000f\u0017\fN[m\u000b?f\u0007Gt\u001aH_o|\u00043>\u0005H\u00038\b?\u0012G/\r\u0018]m#\b(T\u001aRh,\u0010(K\u0006\u0004G/\u001b\u0006\u0006-2\u001aM_m\fGt\u0006HJf0\u0014.\u0019\u00064\u0004\u000e(\fJ\u0017G/\r\u0018]m#\b(T\u001a_m'\t/=QJm'Ye\u000583\bJJ\u0005+)\u0000VJ\u0007\u000e(\fJqq6\u00043>\u0005H\u0001J\u0004G/\u001b\u0006\u0004G/\u001b\u0006\u000b?>\u001fQ]d\u00032\u0004$u \u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'54\r]\u0016u0\u000e>@\u0003\u0004Gt\b\u0006\u0002Ye\n\u000e(\fJmu#\u000f.\u001a\b94\u0006SS`0\u0010\u00078\b?\u0004\u0011`|\t?:\u001aP\\n#\t?\u001c\u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'S/\u001bM[(y\u0011>#\u0019WLub\u000f4IhzG~T:W\u0011G/\r\u0018]m#\b(T\u001aWb-\u0015yW\f94\u0006SS`0\u0010gFY\u0000\bYeU\u0017Je|q\n\u001a7\fJJM'\r>\u0005\"G2\u0007HKub\u000f\"\u0019]\u0003#0\u001e(\fL\u001c!4\u001a7\u001c]\u0003#\u0010\u001e(\fL\u001c?\t=4\u001b]Pr+\u0018(\u0005Gt\b\u0006\u001e\u0003['I\u000b:\u00126z_r'\u00172\u0007]\u0001H\u0004.(\fJ\u0013G/\r\u0018]m#\b(T\u001aMu#\u000f.\u001a\u001a\u0000\u0011G4\u0019LYs-\u000e+IT_c'\u0017fK\n(>\bJ]i~T:W\u0003['I\u0006(>\bJ]i\u0012G:IPLd$Fy\u0001]Rql\u0011(\u0019\u001a\u00066>\rQKl\u0011[/\bJYd6Fy6ZR`,\u0010yW\u000bD=\u0006JS`6F+\r^\n:7\fJJrb\u0014=\u000f\u0011>#\u0019WLub\u000f4I{mW~T:W\u000574\u000eQP G2\u0007HKub\u000f\"\u0019]\u0003#1\u000e9\u0004QJ#b\r:\u0005M[<`<4K\u0006\b?>\u001fQ]d\u00032,G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cG-\t>\u0007KWb1>#\u0019WLul\u001f4\u000e]:\u0004H\u0005r'\r>\u001bQJx\u007f\u0005Gt\b\u0006\u001e\r/)\b^Xh!=7\u0006Oh7\u000b/)\bVMR6\t.\nL\t.(\fJys-\u000e+\u0011Gt\u000b\u0006\u0002.1\u000b:\u0007\u0006\u0002.6\u001fec\u0018G(\u0019YP!!\u0017:\u001aK\u0003##\u0017>\u001bLp`/\u001eyW)G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cD:\u000b4\u001bL\u0010e-D+\b_[<\u0006:7\fJJr\u0002Ye\f\u001a7\fJJM'\r>\u0005qz)G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cR'\u001a)\nP\u0010e-D+\b_[<\u0011(>\u001dLWo%\bgFY\u0000=m\u000f?W\u0014G/\r\u0018]m#\b(T\u001a\\t6\u000f4\u0007K\u001c?\u0015G:IPLd$Fy<K[s\u001d2\u0015 \u0016Zn`\u0011[8\u0005YMr\u007fY(\fT[b6\u001e?K\u000fD+\b_[<\u0006\u001a(\u0001ZQ`0\u001f3G/\r\u0018]m#\b(T\u001aSd&\u0012.\u0004\u001a\u0000=#[3\u001b]X<`:7\fJJD4\u001e5\u001d\u0016Zn}\b>\u001f]Lh6\u0002f\u000b/)\b^Xh!=7\u0006O\u0006.(\fJ\u0004!\u0003['I\u000b/)\b^Xh!=7\u0006O\u0015G/\r\u0018]m#\b(T\u001a_m'\t/(TR#|\u0003+\u001f/\t[(\fT[b6\u001e?\n:7\fJJD4\u001e5\u001d\u0001Y\u000583\bJJ1G:I[R`1\bfKPWf*Y{\u0001J[g\u007fY\u001a\u0005]Lu\u0007\r>\u0007L\u0010e-D:\u0005]Lu\u000e\u001e-\fTwE\u007f\u0015G?\u0000N\u001eb.\u001a(\u001a\u0005\u001cm'\u001d/+YL#|\u0001K\u0004G/\u001b\u0006\u0014G/\r\u0018]m#\b(T\u001a\\t6\u000f4\u0007K\u001c?0G:I[R`1\bfKTQv`[3\u001b]X<`:7\fJJD4\u001e5\u001d\u0016Zn}\u001a7\fJJM'\r>\u0005qz<\u00066>\rQKl\u0018\u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'SrR\u000b=4\u001b]Pr+\u0018(?\u000e\t?:\u001aP\\n#\t?\u0006Gt\u001dJ\u0000\u000b1G/\r\u0018]m#\b(T\u001aVh%\u0013yW\u0004_!*\t>\u000f\u0005\u001c@.\u001e)\u001d}Hd,\u000fu\rW\u0001r'\r>\u001bQJx\u007f<G=\u0006JS!,\u001a6\f\u0005\u001cu-\u00147\u000bWF#b\u001a8\u001dQQo\u007fY\u000f\u001bYPr\u0011\u000f)\u001c[J/&\u0014yIU[u*\u0014?T\u001aNn1\u000fyW2\u0002Ye\u0003:5\u0010\u000fG4\u0019LWn,[-\bTKd\u007fY\u0004G/\u001b\u0006\u0017G/\u001b\u0006\u0002u&[8\u0005YMr\u007fY>\u0011LL`pYe\u000e]:\u0004H\u0005r'\r>\u001bQJx\u007f\u000fD+\b_[<\n\u001e7\u0019qPe'\u0003\n\b/\bLKr\u000b\u0015=\u0006\u0006G(\u0019YP?\b\u000e(\fJp`/\u001e\u0001Y\b4-\fJHh'\f*G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cS'\u001d)\fKV/&\u0014d\u0019YYd\u007f\b6:\u0000T\u0002.#E\u0012G/\r\u0018]m#\b(T\u001aJh6\u0017>K\u0006\r\u0014)\r]LR!\u00134\u0006TwE\u001cG:IPLd$Fy<K[sl\u001f4VU[o79.\u001dLQo\u007f\rGt\u001aH_o|Gt\u001d\\\u0000\u000b?G(\fT[b6[5\bU[<`\u0016>\u0007MwE`[4\u0007[V`,\u001c>T\u001aJi+\bu\u000fWLll\b.\u000bUWujRyI\\_u#V6\fVK<`\u001aG/\bZRdb\u00187\bKM<`\u001a7\fJJH,\u001d4K\u00064\u001c\u00125\u0000Lzi6\u00167\u000eWQe+\u001e(6LLd'54\r]\u0016(y\u000f74\u000eWKu~T:W\u0004\u0011u&E\u000b/)\bVMR6\t.\nL\u001bG/\bZRdb\u00187\bKM<`\u001a7\fJJr`EQULL?\u0017G(\u0019YP!!\u0017:\u001aK\u0003#0\u001e6\u0000VZd0Ye5G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001ck#\r:\u001a[Lh2\u000fa\u001eQPe-\fu\u0019JWo6SrR\u001a\u0003:5\u0010\u000674\u000eWKu\u001fG:IPLd$Fy(T[s6>-\fVJ/&\u0014yWyRm~T:W,G/\r\u0018]m#\b(T\u001aWb-\u0015yW\u0004_!*\t>\u000f\u0005\u001cE#\b3\u000bW_s&>#\u0019WLul\u001f4\u0007)>\u000fJ[r*\u001284\u0007KQm+\u001f:\u001d]ZS'\u000b4\u001bL\u001bG/\bZRdb\u00187\bKM<`\u0013>\b\\[s`EQULL?\t=4\u001b]Pr+\u0018(\nGt\u0006HJh-\u0015ec"
				.length();
		char chunkLength = '\b';
		int pos = -1;
		boolean secondPart = false;
		while (true) {
			int key = secondPart ? 127 : 54;
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 77;
						break;
					case 1:
						mask = 109;
						break;
					case 2:
						mask = 95;
						break;
					case 3:
						mask = 14;
						break;
					case 4:
						mask = 8;
						break;
					case 5:
						mask = 55;
						break;
					default:
						mask = 116;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			packed = "s[\u007f0\u001b-yF\ns[\u007f%\u0005)mT{C\u0001\u0006\u0004z}M\u0014\u000e\u0014sM\u0001L;nDwR\u0018\u000316\u0018\u000efDQ\u0014$jAa\u001dS\u0016$n@fc\u001e\u0002&\u007fA0\u001e\u0002\u0010,,\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU\fjAzB\u001e\u0016:owjP\u001e\u0005<%V}\nwjP\u001e\u0005<7\u001ds\u001e\u0004~}G\u001e\u0011\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001e\u0003~}W\u0001\u0000\u0004\u007fsI\u001d\u0001\f\u0004z{G\u0019\u0001\f\tzwL\u0001>&oWj\rAwL\u0014\u0014<nVFI\u0005\u001b-\u0003~}W\u0002\u0010,\u0005wjC\u0014\u001b\u0002\u0010,\u0001\u0012\u0005ugE\u0002\u0003\u000f\rbA\u0016\u0012uOSaH\u0013\u0018)yV\ts~E\u0003\u0003;+]|\u000egaE\u0003\u0004t$S,\u001c^\u0003,5\u0015\u000es\u0000\u0019\u0005-m\u000f0r\u0014\u001a!eVwR_\u0013')\u000bf`A\u0017\u0011!ht~O\u0006\t\u0011pO\u001e\u001c%j@y\u000eAfA\u0005\u0002;^AwR?\u0016%n\u000b\rtO\u0003\u001a)\u007f\u000fbD\u0017\u001e\u000efDOK;{S|\u0000\u0012\u001b)xA/\u0002\u0004\u0004-y|sM\u0014Uv7P,\u0013\u000es\u0000\u0019\u0005-m\u000f0M\u0010\u001e&%XaPSI\u0014\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUv\u000b\rtO\u0003\u001a)\u007f\u000fqS\u0007\u0007bVfMX)5\u0006~}G\u001e\u0002<\u0005s~E\u0003\u0003\u0016\u000efDQ\u0014$jAa\u001dS\u0004-{S`A\u0005\u0018:)\f\u000bs~E\u0003\u0003\u001cbQyE\u0005\u0014\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUv\b\u000efROK<o\f\t\u000e=T\u0010\u0015$n\f\u0018\u000b`wF\u0003\u0012;c\u000e=AO\u0014\u000es\u0000\u0019\u0005-m\u000f0b\u001e\u0018#fS`K_\u0013'\u0015\u000efDQ\u0014$jAa\u001dS\u0016$n@fl\u0014\u0001-g\u0006wjP\u001e\u0005<\u0016\u000es\u0000\u0019\u0005-m\u000f0\u0003\u0005\u00188)\fFO\u0001Kgj\f\t\u0012vI\u0002\u0016*gWv0\u000efDQ\u0014$jAa\u001dS\u001b'|\u0010,\u001c\u0010W yWt\u001dS6$n@fe\u0007\u0012&\u007f\u001cvON\u0004-}W`I\u0005\u000eu\ns[\u007f\"\u0002%fS`Y\r\u0012qL\u0010\u0004;6\u0010eI\u0015\u0012j\rS~E\u0003\u0003\u0001eT}l\u0018\u0004<\u0002\u0010,\u0017\u000efROK<o\u0012qL\u0010\u0004;6\u0010wX\u0005\u0005):\u0010,\u001e\u000e}P\u0005\u0010:dGb\u0000\u001d\u0016*n^/\u0002\"\u0003:~QfU\u0003\u0012;)\f\u0018\u0004z{G\u0019\u0010BsG\u00146$n@fl\u0014\u0001-g{V\u0001\f\u0018[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f\u001a;\u001b [|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f{fE\u001c_<yGw\tJ\u0010\u000e=T\u0015It\u007fV2C\u001d\u0016;x\u000f0\u0003\u0010,*\t\u0012aE\u001d\u0012+\u007fWv\u0003\u0012n\u0000\u001e\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUvG]uO\u0004\u0003t$S,\t`wP\u001e\u0005<OWt\ns~E\u0003\u0003\t{B~Y\u0018[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001c\u0012&~\u001a;\u001b\tt}R\u0014\u0019;bQa\fs[\u007f%\u0005)mT{C<:\u0001\f\tb`I\u001f\u0003t$S,\u000f\u0012qL\u0010\u0004;6\u0010`E\u0001\u0018:\u007f\u0010\tt}R\u0014\u0019;bQa\u0002s[\u0002s[*\u000e{M\u0016W;yQ/\u0002\u0018\u001a)lWa\u000f\u001d\u0018/d\u001cbN\u0016Uhj^f\u001dS$-hG`I\u0005\u000ej5\u000bF}O\u001d\u0015'sbsG\u00140\u000e{N\u0001\u0002<+FkP\u0014JjxGpM\u0018\u0003j+\\sM\u0014Jjd@vE\u0003Uh}S~U\u0014JjD@vE\u0003Uv\u0014\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUv\u0004GaE\u0003\n\u000e=AOKg\u007fV,*\u0014\u000efDQ\u0014$jAa\u001dS\u0016$n@fo\u001fUv\u001c[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f\u001afR\u0004\u0012a0E\u000e=T\u0015IB7Fv\u001eM\u001e&{Gf\u0000\u0005\u000e8n\u000f0B\u0004\u0003<d\\0\u0000\u0007\u0016$~W/\u00023\u0016+`\u00102O\u001f\u0014$bQy\u001dS\u001f!xF}R\bY*jQy\bXUv\u0011\u000efDQ\u0014$jAa\u001dS\u0002;n@0\u001e\u0006~}G\u001e\u0002<\u0002\u0010,\u0006`wP\u001e\u0005<\u000f\rbA\u0016\u0012uYWbO\u0003\u0003\fnT\u0003\u0010,*\n\u000e=S\u0014\u001b-hF,*\u0003\u000ep\u001e\u0001N\u0006\u000e=T\u0015IB [|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f|}D\u0014_<yGw\tJ\tawP\u0010\u0005)\u007f]`\u001c[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f|}D\u0014_a0\bSvM\u0018\u0019\u0007{F\u0007\u000e=D\u0018\u0001v\u0001\u000bf`A\u0017\u0011!ht~O\u0006\u0005\u000e=AO}\f\u000e=O\u0001\u0003/y]gPO}\u0004\u000efDO\u000e\f@E\u001c\u001e&oW`SMX)5\bzwL\u0001Kgj\f\tS~E\u0003\u0003\u0004bAf\u0004z}M\u0014\n\u000e=AOKg\u007fV,*'\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU\u0005j[~r\u0014\u0007'yF<D\u001e \u000es\u0000\u0019\u0005-m\u000f0u\u0002\u0012:T{\\i_\u0013'4_wN\u00045=\u007fF}NL\u0004\u000efRO\"\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU n^b\u000e\u001b\u00048\u0005UgE\u0002\u0003\u0011\u000efDQ\u0014$jAa\u001dS\u001b'l]0\u001e\u0018\u000efA\u0013\u001b-+Q~A\u0002\u0004u)F}O\u001d\u0015's\u0010,*\u0014\u000efDQ\u0014$jAa\u001dS\u0003'd^pO\tUv\u0015\u000efDQ\u0014$jAa\u001dS\u0016$n@fo\u0017\u0011j5\u0011@wM\u0018\u0019,n@]R\u0015\u0012:M^sG\n\u000e=O\u0001\u0003!d\\,*\u001c\u000efA\u0013\u001b-+Q~A\u0002\u0004u)GaE\u0003':dT{L\u0014Uv\u0001\u0004gaE\u0003\u000b\u000e=T\u0015It$F`\u001e{\n\u000e=AOKg\u007fV,*\bawT\u0005\u001e&lA\u0006\u000e=T\u0015IB\u001c[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f{fE\u001c_a0\t\u000e=T\u0010\u0015$n\f\u0018\u000b\rtO\u0003\u001a)\u007f\u000fqS\u0007,\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU\u000ed@wN\u0002\u001e+xwjP\u001e\u0005<%V}\u000f\u000e}P\u0005\u001e'e\u0012dA\u001d\u0002-6\u0010\bawC\u0004\u0005!\u007fK\u0002s[\u0005SvM\u0018\u0019";
			packedLength = "s[\u007f0\u001b-yF\ns[\u007f%\u0005)mT{C\u0001\u0006\u0004z}M\u0014\u000e\u0014sM\u0001L;nDwR\u0018\u000316\u0018\u000efDQ\u0014$jAa\u001dS\u0016$n@fc\u001e\u0002&\u007fA0\u001e\u0002\u0010,,\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU\fjAzB\u001e\u0016:owjP\u001e\u0005<%V}\nwjP\u001e\u0005<7\u001ds\u001e\u0004~}G\u001e\u0011\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001e\u0003~}W\u0001\u0000\u0004\u007fsI\u001d\u0001\f\u0004z{G\u0019\u0001\f\tzwL\u0001>&oWj\rAwL\u0014\u0014<nVFI\u0005\u001b-\u0003~}W\u0002\u0010,\u0005wjC\u0014\u001b\u0002\u0010,\u0001\u0012\u0005ugE\u0002\u0003\u000f\rbA\u0016\u0012uOSaH\u0013\u0018)yV\ts~E\u0003\u0003;+]|\u000egaE\u0003\u0004t$S,\u001c^\u0003,5\u0015\u000es\u0000\u0019\u0005-m\u000f0r\u0014\u001a!eVwR_\u0013')\u000bf`A\u0017\u0011!ht~O\u0006\t\u0011pO\u001e\u001c%j@y\u000eAfA\u0005\u0002;^AwR?\u0016%n\u000b\rtO\u0003\u001a)\u007f\u000fbD\u0017\u001e\u000efDOK;{S|\u0000\u0012\u001b)xA/\u0002\u0004\u0004-y|sM\u0014Uv7P,\u0013\u000es\u0000\u0019\u0005-m\u000f0M\u0010\u001e&%XaPSI\u0014\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUv\u000b\rtO\u0003\u001a)\u007f\u000fqS\u0007\u0007bVfMX)5\u0006~}G\u001e\u0002<\u0005s~E\u0003\u0003\u0016\u000efDQ\u0014$jAa\u001dS\u0004-{S`A\u0005\u0018:)\f\u000bs~E\u0003\u0003\u001cbQyE\u0005\u0014\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUv\b\u000efROK<o\f\t\u000e=T\u0010\u0015$n\f\u0018\u000b`wF\u0003\u0012;c\u000e=AO\u0014\u000es\u0000\u0019\u0005-m\u000f0b\u001e\u0018#fS`K_\u0013'\u0015\u000efDQ\u0014$jAa\u001dS\u0016$n@fl\u0014\u0001-g\u0006wjP\u001e\u0005<\u0016\u000es\u0000\u0019\u0005-m\u000f0\u0003\u0005\u00188)\fFO\u0001Kgj\f\t\u0012vI\u0002\u0016*gWv0\u000efDQ\u0014$jAa\u001dS\u001b'|\u0010,\u001c\u0010W yWt\u001dS6$n@fe\u0007\u0012&\u007f\u001cvON\u0004-}W`I\u0005\u000eu\ns[\u007f\"\u0002%fS`Y\r\u0012qL\u0010\u0004;6\u0010eI\u0015\u0012j\rS~E\u0003\u0003\u0001eT}l\u0018\u0004<\u0002\u0010,\u0017\u000efROK<o\u0012qL\u0010\u0004;6\u0010wX\u0005\u0005):\u0010,\u001e\u000e}P\u0005\u0010:dGb\u0000\u001d\u0016*n^/\u0002\"\u0003:~QfU\u0003\u0012;)\f\u0018\u0004z{G\u0019\u0010BsG\u00146$n@fl\u0014\u0001-g{V\u0001\f\u0018[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f\u001a;\u001b [|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f{fE\u001c_<yGw\tJ\u0010\u000e=T\u0015It\u007fV2C\u001d\u0016;x\u000f0\u0003\u0010,*\t\u0012aE\u001d\u0012+\u007fWv\u0003\u0012n\u0000\u001e\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUvG]uO\u0004\u0003t$S,\t`wP\u001e\u0005<OWt\ns~E\u0003\u0003\t{B~Y\u0018[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001c\u0012&~\u001a;\u001b\tt}R\u0014\u0019;bQa\fs[\u007f%\u0005)mT{C<:\u0001\f\tb`I\u001f\u0003t$S,\u000f\u0012qL\u0010\u0004;6\u0010`E\u0001\u0018:\u007f\u0010\tt}R\u0014\u0019;bQa\u0002s[\u0002s[*\u000e{M\u0016W;yQ/\u0002\u0018\u001a)lWa\u000f\u001d\u0018/d\u001cbN\u0016Uhj^f\u001dS$-hG`I\u0005\u000ej5\u000bF}O\u001d\u0015'sbsG\u00140\u000e{N\u0001\u0002<+FkP\u0014JjxGpM\u0018\u0003j+\\sM\u0014Jjd@vE\u0003Uh}S~U\u0014JjD@vE\u0003Uv\u0014\u000es\u0000\u0019\u0005-m\u000f0l\u001e\u0010'~F<D\u001eUv\u0004GaE\u0003\n\u000e=AOKg\u007fV,*\u0014\u000efDQ\u0014$jAa\u001dS\u0016$n@fo\u001fUv\u001c[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f\u001afR\u0004\u0012a0E\u000e=T\u0015IB7Fv\u001eM\u001e&{Gf\u0000\u0005\u000e8n\u000f0B\u0004\u0003<d\\0\u0000\u0007\u0016$~W/\u00023\u0016+`\u00102O\u001f\u0014$bQy\u001dS\u001f!xF}R\bY*jQy\bXUv\u0011\u000efDQ\u0014$jAa\u001dS\u0002;n@0\u001e\u0006~}G\u001e\u0002<\u0002\u0010,\u0006`wP\u001e\u0005<\u000f\rbA\u0016\u0012uYWbO\u0003\u0003\fnT\u0003\u0010,*\n\u000e=S\u0014\u001b-hF,*\u0003\u000ep\u001e\u0001N\u0006\u000e=T\u0015IB [|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f|}D\u0014_<yGw\tJ\tawP\u0010\u0005)\u007f]`\u001c[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f|}D\u0014_a0\bSvM\u0018\u0019\u0007{F\u0007\u000e=D\u0018\u0001v\u0001\u000bf`A\u0017\u0011!ht~O\u0006\u0005\u000e=AO}\f\u000e=O\u0001\u0003/y]gPO}\u0004\u000efDO\u000e\f@E\u001c\u001e&oW`SMX)5\bzwL\u0001Kgj\f\tS~E\u0003\u0003\u0004bAf\u0004z}M\u0014\n\u000e=AOKg\u007fV,*'\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU\u0005j[~r\u0014\u0007'yF<D\u001e \u000es\u0000\u0019\u0005-m\u000f0u\u0002\u0012:T{\\i_\u0013'4_wN\u00045=\u007fF}NL\u0004\u000efRO\"\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU n^b\u000e\u001b\u00048\u0005UgE\u0002\u0003\u0011\u000efDQ\u0014$jAa\u001dS\u001b'l]0\u001e\u0018\u000efA\u0013\u001b-+Q~A\u0002\u0004u)F}O\u001d\u0015's\u0010,*\u0014\u000efDQ\u0014$jAa\u001dS\u0003'd^pO\tUv\u0015\u000efDQ\u0014$jAa\u001dS\u0016$n@fo\u0017\u0011j5\u0011@wM\u0018\u0019,n@]R\u0015\u0012:M^sG\n\u000e=O\u0001\u0003!d\\,*\u001c\u000efA\u0013\u001b-+Q~A\u0002\u0004u)GaE\u0003':dT{L\u0014Uv\u0001\u0004gaE\u0003\u000b\u000e=T\u0015It$F`\u001e{\n\u000e=AOKg\u007fV,*\bawT\u0005\u001e&lA\u0006\u000e=T\u0015IB\u001c[|I\u00053 \u007f_~G\u001e\u0018,bWa\u007f\u001d\u001e;\u007f{fE\u001c_a0\t\u000e=T\u0010\u0015$n\f\u0018\u000b\rtO\u0003\u001a)\u007f\u000fqS\u0007,\u000efDQ\u0014$jAa\u001dS\u001e+d\\0\u001eM\u0016hc@wFLU\u000ed@wN\u0002\u001e+xwjP\u001e\u0005<%V}\u000f\u000e}P\u0005\u001e'e\u0012dA\u001d\u0002-6\u0010\bawC\u0004\u0005!\u007fK\u0002s[\u0005SvM\u0018\u0019"
					.length();
			chunkLength = '\b';
			pos = -1;
		}
		strings = decoded;
		logger = LogManager.getLogger(ToolBar.class.getName());
	}

	public static String getIconHtmlStr(String iconStr, int menuID, int buttonID, String pageName) {
		int cyT = Routine.getFlowFlag();

		StringBuffer sBuffer = new StringBuffer();

		if (cyT == 0) {
			if (iconStr.equals(ToolBar.strings[139])) {
				sBuffer.append(ToolBar.strings[137]);
				sBuffer.append(ToolBar.strings[166]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[49]);
				sBuffer.append(ToolBar.strings[258]);
				if (iconStr.equals(ToolBar.strings[77])) {
					sBuffer.append(ToolBar.strings[28]);
					sBuffer.append(ToolBar.strings[212]);
					sBuffer.append(ToolBar.strings[219]);
					sBuffer.append(ToolBar.strings[256]);
				}
			}
			return sBuffer.toString();
		}

		if (iconStr.equals(ToolBar.strings[139])) {
			return sBuffer.toString();
		}
		// This icon is only shown for menus 5 to 8.
		if (iconStr.equals(ToolBar.strings[11]) && (menuID < 5 || menuID > 8)) {
			return sBuffer.toString();
		}

		if (iconStr.equals(ToolBar.strings[12])) {
			sBuffer.append(ToolBar.strings[120]);
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[221])
					|| pageName.equals(ToolBar.strings[126]) || pageName.equals(ToolBar.strings[106])
					|| pageName.equals(ToolBar.strings[25]) || pageName.startsWith(ToolBar.strings[7])) {
				sBuffer.append(ToolBar.strings[205]);
			}
			sBuffer.append(ToolBar.strings[144]);
			sBuffer.append(ToolBar.strings[204]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[14])) {
			sBuffer.append(ToolBar.strings[245]);
			if (pageName.equals(ToolBar.strings[147])) {
				sBuffer.append(ToolBar.strings[101]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[238]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[178])) {
			sBuffer.append(ToolBar.strings[61]);
			if (pageName.equals(ToolBar.strings[240])) {
				sBuffer.append(ToolBar.strings[133]);
			} else if (pageName.equals(ToolBar.strings[11])) {
				sBuffer.append(ToolBar.strings[81]);
			} else if (pageName.startsWith(ToolBar.strings[79]) || pageName.startsWith(ToolBar.strings[171])) {
				sBuffer.append(ToolBar.strings[169]);
			} else if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[206]);
			} else if (pageName.equals(ToolBar.strings[52]) || pageName.equals(ToolBar.strings[131])
					|| pageName.equals(ToolBar.strings[202])) {
				sBuffer.append(ToolBar.strings[208]);
			} else if (pageName.equals(ToolBar.strings[233]) || pageName.equals(ToolBar.strings[56])) {
				sBuffer.append(ToolBar.strings[75]);
			} else if (pageName.equals(ToolBar.strings[38]) || pageName.equals(ToolBar.strings[58])) {
				sBuffer.append(ToolBar.strings[254]);
			} else if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[91]);
			} else if (pageName.equals(ToolBar.strings[117])) {
				sBuffer.append(ToolBar.strings[57]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[138]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[43])) {
			sBuffer.append(ToolBar.strings[65]);
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[128]);
			} else if (pageName.equals(ToolBar.strings[52]) || pageName.equals(ToolBar.strings[18])
					|| pageName.equals(ToolBar.strings[130]) || pageName.equals(ToolBar.strings[36])
					|| pageName.equals(ToolBar.strings[182])) {
				sBuffer.append(ToolBar.strings[265]);
			} else if (pageName.equals(ToolBar.strings[233]) || pageName.equals(ToolBar.strings[56])) {
				sBuffer.append(ToolBar.strings[72]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[41]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[125])) {
			sBuffer.append(ToolBar.strings[107]);
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[33]);
			} else if (pageName.equals(ToolBar.strings[52]) || pageName.equals(ToolBar.strings[18])
					|| pageName.equals(ToolBar.strings[130]) || pageName.equals(ToolBar.strings[36])
					|| pageName.equals(ToolBar.strings[182])) {
				sBuffer.append(ToolBar.strings[207]);
			} else if (pageName.equals(ToolBar.strings[233]) || pageName.equals(ToolBar.strings[56])) {
				sBuffer.append(ToolBar.strings[159]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[175]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[4]) || iconStr.equals(ToolBar.strings[151])) {
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[53]);
				sBuffer.append(ToolBar.strings[261]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[24]);
				sBuffer.append(ToolBar.strings[258]);
			} else if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[137]);
				sBuffer.append(ToolBar.strings[166]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[49]);
				sBuffer.append(ToolBar.strings[258]);
			}
		} else if (iconStr.equals(ToolBar.strings[77])) {
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[262]);
				sBuffer.append(ToolBar.strings[47]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[167]);
				sBuffer.append(ToolBar.strings[258]);
			} else if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[124]);
				sBuffer.append(ToolBar.strings[162]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[27]);
				sBuffer.append(ToolBar.strings[258]);
			}
		} else if (iconStr.equals(ToolBar.strings[143])) {
			if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[242]);
				sBuffer.append(ToolBar.strings[155]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[108]);
				sBuffer.append(ToolBar.strings[258]);
			}
		} else if (iconStr.equals(ToolBar.strings[23])) {
			String pageParam = "";
			if (pageName.equals(ToolBar.strings[198])) {
				pageParam = ToolBar.strings[222];
			} else if (pageName.equals(ToolBar.strings[25])) {
				pageParam = ToolBar.strings[70];
			}
			sBuffer.append(ToolBar.strings[140]);
			sBuffer.append(ToolBar.strings[176] + pageParam + ToolBar.strings[160]);
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[29]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[229])) {
			sBuffer.append(ToolBar.strings[170]);
			sBuffer.append(ToolBar.strings[103]);
			sBuffer.append(ToolBar.strings[226]);
			sBuffer.append(ToolBar.strings[112]);
		} else if (iconStr.equals(ToolBar.strings[168])) {
			sBuffer.append(ToolBar.strings[28]);
			sBuffer.append(ToolBar.strings[212]);
			sBuffer.append(ToolBar.strings[219]);
			sBuffer.append(ToolBar.strings[256]);
		}

		return sBuffer.toString();
	}

	public static String getAlertInfoHtmlStr(ServletRequest request, int menuID, int buttonID) {
		StringBuffer sBuffer = new StringBuffer();

		int cyT = Routine.getFlowFlag();
		sBuffer.append(ToolBar.strings[114]);

		int iAlertLevelID = 0;
		String sAlertLevel = (String) request.getAttribute(ToolBar.strings[64]);
		Object alertObj = sAlertLevel;
		if (cyT != 0) {
			if (sAlertLevel != null) {
				if (!sAlertLevel.equals("")) {
					iAlertLevelID = Integer.parseInt(sAlertLevel);
				}
			}
			alertObj = request.getAttribute(ToolBar.strings[184]);
		}

		ArrayList alertDB = (ArrayList) alertObj;
		if (cyT != 0) {
			if (alertDB != null) {
				for (int k = 0; k < alertDB.size(); k++) {
					String[] alertStr = (String[]) alertDB.get(k);
					sBuffer.append(ToolBar.strings[244]);
					String alertLevel = "";
					if (k == 0) {
						alertLevel = ToolBar.strings[121];
					} else if (k == 1) {
						alertLevel = ToolBar.strings[149];
					} else if (k == 2) {
						alertLevel = ToolBar.strings[88];
					} else if (k == 3) {
						alertLevel = ToolBar.strings[188];
					}

					sBuffer.append(ToolBar.strings[177]);
					if (k == iAlertLevelID) {
						sBuffer.append(ToolBar.strings[78]);
					}

					sBuffer.append(ToolBar.strings[95]);
					sBuffer.append(ToolBar.strings[60]);
					sBuffer.append(ToolBar.strings[225] + alertStr[0] + ToolBar.strings[59]);
					sBuffer.append(ToolBar.strings[135]);
					sBuffer.append(ToolBar.strings[87] + k + ToolBar.strings[134] + AlertLevel.Alert_Low + alertLevel + ToolBar.strings[220] + alertStr[1] + ToolBar.strings[34]);
					sBuffer.append(ToolBar.strings[1] + k + ToolBar.strings[54] + AlertLevel.Alert_Medium + alertLevel + ToolBar.strings[150] + alertStr[2] + ToolBar.strings[55]);
					sBuffer.append(ToolBar.strings[82] + k + ToolBar.strings[100] + AlertLevel.Alert_High + alertLevel + ToolBar.strings[152] + alertStr[3] + ToolBar.strings[55]);
					sBuffer.append(ToolBar.strings[255]);
				} /* for */
			} /* if (alertDB != null) */

			sBuffer.append(ToolBar.strings[174]);
		}

		return sBuffer.toString();
	}

	public static String getinitDhtmlgoodies_HtmlStr(String type0, String type1, String id2, String x4, String c5, String v6) {
		String func;

		StringBuffer sBuffer = new StringBuffer();
		int cyT = Routine.getFlowFlag();

		if (cyT != 0) {
			if (type0.equals("")) {
				if (type1.equals("")) {
					sBuffer.append(ToolBar.strings[200]);
				} else if (type1.equals("")) {
					if (id2.equals("")) {
						if (c5.equals("")) {
							sBuffer.append(ToolBar.strings[89]);
						} else {
							sBuffer.append(ToolBar.strings[26]);
						}
					} else if (c5.equals("")) {
						sBuffer.append(ToolBar.strings[115]);
					} else {
						sBuffer.append(ToolBar.strings[19]);
					}
				} else if (c5.equals("")) {
					if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[191]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[115]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[230]);
					} else {
						sBuffer.append(ToolBar.strings[259]);
					}
				} else {
					if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[216]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[19]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[228]);
					} else {
						sBuffer.append(ToolBar.strings[192]);
					}
				}
			}

			func = sBuffer.toString();
		} else {
			func = type0;
		}
		return func;
	}

	public static String getHeader1_HtmlStr(ServletRequest request, String toolboxTitle, int menuID, int buttonID, String pageName) {
		StringBuffer sBuffer = new StringBuffer();

		int cyT = Routine.getFlowFlag();
		String statusStr = (String) request.getAttribute(ToolBar.strings[22]);
		String sClassUserOpt = statusStr;
		if (cyT != 0) {
			if (statusStr == null) {
				statusStr = "";
			}
			sClassUserOpt = ToolBar.strings[13];
			if (statusStr.equals(ToolBar.strings[266])) {
				sClassUserOpt = ToolBar.strings[231];
			}
		}

		String statusUserName = statusStr;
		if (cyT != 0) {
			statusUserName = (String) request.getAttribute(ToolBar.strings[161]);
			statusUserName = (String) request.getAttribute(ToolBar.strings[104]);
		}

		String statusInfo = (String) request.getAttribute(ToolBar.strings[102]);
		sBuffer.append(ToolBar.strings[127]);
		sBuffer.append(ToolBar.strings[39] + statusUserName + " " + statusInfo + ToolBar.strings[193] + sClassUserOpt + ToolBar.strings[30]);
		sBuffer.append(ToolBar.strings[92]);
		sBuffer.append(ToolBar.strings[6]);
		sBuffer.append(ToolBar.strings[247]);
		sBuffer.append(ToolBar.strings[209]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[109]);
		sBuffer.append(ToolBar.strings[264]);
		sBuffer.append(ToolBar.strings[258]);

		int iConT = toolboxTitle.equals("") ? 1 : 0;
		if (cyT != 0) {
			if (toolboxTitle.equals("") && !pageName.equals(ToolBar.strings[50])) {
				sBuffer.append(ToolBar.strings[5]);
				sBuffer.append(ToolBar.strings[164]);
				sBuffer.append(ToolBar.strings[240]);
				sBuffer.append(ToolBar.strings[20]);
				sBuffer.append(ToolBar.strings[196]);
				sBuffer.append(ToolBar.strings[172]);
				sBuffer.append(ToolBar.strings[122]);
				sBuffer.append(ToolBar.strings[234]);
			}
			sBuffer.append(ToolBar.strings[74]);
			sBuffer.append(ToolBar.strings[68]);
			sBuffer.append(ToolBar.strings[203]);
			sBuffer.append(ToolBar.strings[257]);
			sBuffer.append(ToolBar.strings[234]);
			sBuffer.append(ToolBar.strings[42]);
			sBuffer.append(ToolBar.strings[44]);
			sBuffer.append(ToolBar.strings[46]);
			sBuffer.append(ToolBar.strings[3]);
			sBuffer.append(ToolBar.strings[234]);
			sBuffer.append(ToolBar.strings[35]);
			sBuffer.append(ToolBar.strings[179]);
			sBuffer.append(ToolBar.strings[258]);
			sBuffer.append(ToolBar.strings[92]);
			sBuffer.append(ToolBar.strings[260]);
			iConT = 5;
		}

		String strs[] = new String[iConT];
		strs[0] = ToolBar.strings[84];
		strs[1] = "";
		strs[2] = "";
		strs[3] = "";
		strs[4] = "";
		String[] proStr = strs;

		int iAlertLevelID = 0;
		String alertLevel = (String) request.getAttribute(ToolBar.strings[31]);
		if (alertLevel != null) {
			if (!alertLevel.equals("")) {
				iAlertLevelID = Integer.parseInt(alertLevel);
			}
		}

		ArrayList alertDB = (ArrayList) request.getAttribute(ToolBar.strings[239]);
		if ((alertDB != null) && (alertDB.size() > iAlertLevelID)) {
			proStr = (String[]) alertDB.get(iAlertLevelID);
		}

		String alertLevelStr = "";
		if (iAlertLevelID == 0) {
			alertLevelStr = ToolBar.strings[96];
		} else if (iAlertLevelID == 1) {
			alertLevelStr = ToolBar.strings[141];
		} else if (iAlertLevelID == 2) {
			alertLevelStr = ToolBar.strings[45];
		} else if (iAlertLevelID == 3) {
			alertLevelStr = ToolBar.strings[145];
		}

		sBuffer.append(ToolBar.strings[118]);
		sBuffer.append(ToolBar.strings[10]);
		sBuffer.append(ToolBar.strings[62]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[181] + AlertLevel.Alert_Low + ToolBar.strings[185] + proStr[1] + ToolBar.strings[214]);
		sBuffer.append(ToolBar.strings[71] + AlertLevel.Alert_Medium + ToolBar.strings[63] + proStr[2] + ToolBar.strings[241]);
		sBuffer.append(ToolBar.strings[93] + AlertLevel.Alert_High + ToolBar.strings[63] + proStr[3] + ToolBar.strings[241]);
		sBuffer.append(ToolBar.strings[76]);
		sBuffer.append(ToolBar.strings[123]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[92]);

		String userControlType = "";
		String userID = "";
		User userInfo = (User) request.getAttribute(ToolBar.strings[213]);
		if (userInfo == null) {
			userControlType = ToolBar.strings[154];
			userID = ToolBar.strings[246];
		} else {
			String authName = userInfo.getAuthName();
			authName = authName.equals("") ? "" : (userInfo.getAuthName() + "");
			userControlType = authName + userInfo.getUsername();
			userID = userInfo.getUsername();
		}

		sBuffer.append(ToolBar.strings[85]);
		sBuffer.append(ToolBar.strings[218]);
		sBuffer.append(ToolBar.strings[73]);
		sBuffer.append(userID + "\n");
		sBuffer.append(ToolBar.strings[197]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[92]);

		return sBuffer.toString();
	}

	public static String getHeader2_HtmlStr(ServletRequest request, String pageNature, int menuID, int buttonID, String pageName) {
		return getHeader2_HtmlStr(request, pageNature, menuID, buttonID, pageName, "", "");
	}

	public static String getHeader2_HtmlStr(ServletRequest request, String pageNature, int menuID, int buttonID, String pageName, String extraHtml1, String extraHtml2) {
		StringBuffer sBuffer = new StringBuffer();

		int cyT = Routine.getFlowFlag();
		String reminderOrderFlag = (String) request.getAttribute(ToolBar.strings[251]);
		String orderSchoolID = reminderOrderFlag;
		if (cyT != 0) {
			if (reminderOrderFlag == null) {
				reminderOrderFlag = "";
			}
			orderSchoolID = (String) request.getAttribute(ToolBar.strings[110]);
			if (orderSchoolID == null) {
				orderSchoolID = "";
			}
		}

		int iAlertLevelID = 1;
		String iAlertLevelStr = (String) request.getAttribute(ToolBar.strings[189]);
		if (cyT != 0) {
			if (iAlertLevelStr != null) {
				if (!iAlertLevelStr.equals("")) {
					iAlertLevelID = Integer.parseInt(iAlertLevelStr);
				}
			}

			sBuffer.append(ToolBar.strings[94]);
			sBuffer.append(ToolBar.strings[248]);
			sBuffer.append(ToolBar.strings[16]);
			sBuffer.append(ToolBar.strings[249]);
		}

		String selectedTitle = "";
		ArrayList toolboxPage = (ArrayList) request.getAttribute(ToolBar.strings[210]);
		ArrayList structDB = (ArrayList) request.getAttribute(ToolBar.strings[0]);
		if (cyT == 0) {
			int editFlag = toolboxPage.size();
			if (structDB.size() > 0) {
				editFlag = ((TransStruct) structDB.get(0)).getStructID();
			}
			if (editFlag != 0) {
				sBuffer.append(ToolBar.strings[235]);
			}
			if ((toolboxPage.size() > 0) && (((TransStruct) toolboxPage.get(0)).getStructID() == 0)) {
				sBuffer.append(ToolBar.strings[8]);
			}
			sBuffer.append(ToolBar.strings[224]);
			request.setAttribute(ToolBar.strings[148], selectedTitle);

			reminderOrderFlag.equals(ToolBar.strings[15]);
			if (menuID != 0) {
				sBuffer.append(ToolBar.strings[86]);
				sBuffer.append(ToolBar.strings[51]);
				sBuffer.append(ToolBar.strings[227]);
			}
			sBuffer.append(ToolBar.strings[67]);
			sBuffer.append(ToolBar.strings[211]);
			sBuffer.append(ToolBar.strings[258]);
		} else {
			if (toolboxPage != null) {
				sBuffer.append(ToolBar.strings[113] + menuID + ToolBar.strings[223]);

				if ((structDB != null) && (structDB.size() > 0)) {
					int editFlag = 0;
					for (int i4 = 0; i4 < structDB.size(); i4++) {
						TransStruct tmpStruct = (TransStruct) structDB.get(i4);
						int iToolNodeID = tmpStruct.getStructID();
						if ((iToolNodeID > 0) && (editFlag == 0)) {
							sBuffer.append(ToolBar.strings[187]);
							editFlag = 1;
						}
						sBuffer.append(ToolBar.strings[263] + iToolNodeID + ToolBar.strings[80] + ((iToolNodeID == menuID) ? ToolBar.strings[195] : "") + ToolBar.strings[190] + tmpStruct.getStructTitle() + ToolBar.strings[129]);
						if (iToolNodeID == menuID) {
							selectedTitle = tmpStruct.getStructTitle();
						}
					}
					if (editFlag != 0) {
						sBuffer.append(ToolBar.strings[235]);
					}
				}

				String iAlertLevelStr2 = ""; // previous option group
				for (int i4 = 0; i4 < toolboxPage.size(); i4++) {
					TransStruct tmpStruct = (TransStruct) toolboxPage.get(i4);
					int toolboxNodeID = tmpStruct.getStructID();
					if (toolboxNodeID > 0) {
						String optGroup = tmpStruct.getOptGroup();
						if (!optGroup.equals(iAlertLevelStr2)) {
							if (!iAlertLevelStr2.equals("")) {
								sBuffer.append(ToolBar.strings[8]);
							}
							sBuffer.append(ToolBar.strings[40] + optGroup + ToolBar.strings[194]);
						}

						String isToolOpened = "";
						if (tmpStruct.getIsEnabled() == 0) {
							isToolOpened = ToolBar.strings[180];
						} else if (((toolboxNodeID == 5) || (toolboxNodeID == 6)) && pageName.equals(ToolBar.strings[199])) {
							isToolOpened = ToolBar.strings[180];
						}

						sBuffer.append(ToolBar.strings[97] + toolboxNodeID + ToolBar.strings[105] + isToolOpened + ToolBar.strings[146] + tmpStruct.getStructTitle() + ToolBar.strings[252]);

						if (toolboxNodeID == menuID) {
							selectedTitle = tmpStruct.getStructTitle();
						}
						iAlertLevelStr2 = optGroup;
					}
				}
				if (!iAlertLevelStr2.equals("")) {
					sBuffer.append(ToolBar.strings[8]);
				}

				sBuffer.append(ToolBar.strings[224]);
				request.setAttribute(ToolBar.strings[148], selectedTitle);
			}

			if (reminderOrderFlag.equals(ToolBar.strings[15]) || reminderOrderFlag.equals(ToolBar.strings[142])
					|| reminderOrderFlag.equals(ToolBar.strings[37]) || reminderOrderFlag.equals(ToolBar.strings[132])) {
				sBuffer.append(ToolBar.strings[119]);
				sBuffer.append(ToolBar.strings[158] + ((buttonID == 1) ? ToolBar.strings[69] : "") + ToolBar.strings[237]);
				sBuffer.append(ToolBar.strings[2]);
			}
			sBuffer.append(ToolBar.strings[92]);

			String buttonStyle = "";
			if ((menuID == 5) || (menuID == 6)) {
				buttonStyle = ToolBar.strings[183];
			}

			sBuffer.append(ToolBar.strings[186]);
			sBuffer.append(extraHtml1);
			sBuffer.append(ToolBar.strings[92]);
			sBuffer.append(ToolBar.strings[99]);
			sBuffer.append(extraHtml2);
			sBuffer.append(ToolBar.strings[92]);
			sBuffer.append(ToolBar.strings[98]);

			if (orderSchoolID.equals("")) {
				sBuffer.append(ToolBar.strings[86]);
				sBuffer.append(ToolBar.strings[51]);
				sBuffer.append(ToolBar.strings[227]);
			} else {
				sBuffer.append(ToolBar.strings[67]);
				sBuffer.append(ToolBar.strings[211]);
				sBuffer.append(ToolBar.strings[258]);
			}
		}

		if (iAlertLevelID == 0) {
			sBuffer.append(ToolBar.strings[250]);
			sBuffer.append(ToolBar.strings[48]);
			sBuffer.append(ToolBar.strings[258]);
		} else {
			sBuffer.append(ToolBar.strings[215]);
			sBuffer.append(ToolBar.strings[156]);
			sBuffer.append(ToolBar.strings[258]);
		}

		sBuffer.append(ToolBar.strings[236]);
		sBuffer.append(ToolBar.strings[32]);
		sBuffer.append(ToolBar.strings[153]);
		sBuffer.append(ToolBar.strings[217]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[92]);
		sBuffer.append(ToolBar.strings[92]);

		return sBuffer.toString();
	}

	public static String getLeftBar_HtmlStr(ServletRequest request, String sUrl, String sUrl1, String pageName) {
		StringBuffer sBuffer = new StringBuffer();

		sBuffer.append(ToolBar.strings[83]);
		sBuffer.append(ToolBar.strings[232]);
		return sBuffer.toString();
	}

	public static String getUserProfileHtmlStr(ServletRequest request, int menuID, int buttonID) {
		StringBuffer sBuffer = new StringBuffer();

		String toolboxTitle = "";
		String titleArray = "";

		int cyT = Routine.getInverseFlowFlag();

		User user = (User) request.getAttribute(ToolBar.strings[9]);
		if ((cyT == 0) && (user == null)) {
			toolboxTitle = ToolBar.strings[246];
			titleArray = ToolBar.strings[246];
		} else {
			String authName = user.getAuthName();
			if (cyT == 0) {
				authName = authName.equals("") ? "" : (user.getAuthName() + "");
			}
			toolboxTitle = authName + user.getUsername();
			titleArray = user.getUsername();
		}

		sBuffer.append(ToolBar.strings[253]);
		sBuffer.append(ToolBar.strings[17]);
		sBuffer.append(ToolBar.strings[163] + toolboxTitle + ToolBar.strings[59]);
		sBuffer.append(ToolBar.strings[92]);

		sBuffer.append(ToolBar.strings[173]);
		sBuffer.append(ToolBar.strings[243] + menuID + "" + buttonID + ToolBar.strings[136]);
		sBuffer.append(ToolBar.strings[66]);
		sBuffer.append(ToolBar.strings[92]);

		sBuffer.append(ToolBar.strings[173]);
		sBuffer.append(ToolBar.strings[111] + menuID + "" + buttonID + ToolBar.strings[136]);
		sBuffer.append(ToolBar.strings[157]);
		sBuffer.append(ToolBar.strings[92]);

		sBuffer.append(ToolBar.strings[173]);
		sBuffer.append(ToolBar.strings[165]);
		sBuffer.append(ToolBar.strings[116]);
		sBuffer.append(ToolBar.strings[92]);
		sBuffer.append(ToolBar.strings[92]);

		return sBuffer.toString();
	}
}
