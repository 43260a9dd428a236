package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class WhiteIPv4Repository 
{
    private Connection connection;
	private static Logger logger;
	
    private Exception lastException;
	
	private String errorMessage;
	
    private static final String[] strings;
	
	static {
		// Decodes the string table: each part is XOR-ed with a block key and a position mask
		String[] decoded = new String[149];
		int countString = 0;
		
		String data = "~Mte5\u001c,n\fiLce5\u001c,nanO(0^{L\u007f\u00116~\\lOwe\u00046sJee,\u0003(.\u001eWr\u0000!\u001b:WpLqSc:wN\u007f\u0011,\u001fNqN\u0012zZ\"\\_iV \u0017~nQ V,\u0000*:Jh_e\u00046sJe\u001a1\u00122q[rI\u007fS\f~Mte5\u001c,nanO(\u0011:\u007fN~e\u0001;jQrN\u001a\u001a::\u0003 {I{L\u007f\u0006'~\\wEv\u0001[3\u007fJeH\u001a\u001d?w[,\u001ab\u00152uIs\u001diSyj_cQ \u0007-=\u0012 \u001d'\n*\u007fM'\u0013e2\r:SeN \u0001\u0001tQ,\u001a(\u0016*\u007fL_T$\u001e;6\u001em_1\u0016,EHaV0\u0016~\\lOwe\u00046sJee,\u0003(.amWe$\u0016_lE\u001a,\u0003(.\u001e=\u001a\u000fiKbe!\u001c3sPaT1,7~#\\_iV \u0017~nQ ^ \u001f;n[ N-\u0016~mViN S*{Rk_7I~\n6\u001e'^6\u0007y6\u001e'\u0006{Npe,\u0017\nvQw_7,.uLt\u00d8SpS\u007f\u0017'~SpTue\u00046sJee,\u0003(.at[)\u0018;h\u001e(I7\u0010\u0001sNv\u000eiS:iJ_S5\u0005j6\u001er_5\u001c,nai^iS:\u007fMcH,\u0003*sQn\u0016e\u0000+xadU(\u001a0{Pte,\u0017r:NrU1\u001c=uR_S!_~iLce5\u001c,n\u0012 I7\u0010\u0001jQrN\u001a\u001d+w\u0012 ^6\u0007\u0001jQrNiS:iJ_J*\u0001*EPuWiS2uIeH\u001a\u00031hJ,\u001a$\u0003.EWd\u0013e%\u001fVkEie[a6\u001e?\u0016eLr:\u0001,\u001az_~%\u0012 \u0005iSa6\u001e?\u0016eLr:\u0001,\u001azZ\n6\u001e'I7\u0010y6\u001e'\biLce,\u0003(.)\\_iV \u0017~nQ O5\u0017?n[ N-\u0016~mViN S\u0017JH4\u001a$\u0017:h[sI\u007fS\b~Mte,\u0003(.\u0005nWtV )\\_iV \u0017~nQ V,\u0000*:Jh_e\u00046sJe\u001a\f#(.\u001ea^!\u0001;iMeI\u007fS7I{L\u007f\u0006'~jLoN*\u00101van[(\u0016~\\lOwe\u0003,uJoY*\u001f~MvEh\u0000S.hQtU&\u001c2EWd\u001axSbSpS\u007f\u0017'~SpTue\u00046sJee,\u0003(.at[)\u0018;hamWe[-h]_S5\u0005j6\u001edI1,7jH4\u0016e\u0001;jQrN\u001a\u001a:6\u001em_1\u0016,EPaW _~w[t_7,({Ru_lS\b[rU\u007f\u0016SvQSpS\u007f\u0017'~SpTue\u00046sJee,\u0003(.amWe[7jH4\u0016e\u0001;jQrN\u001a\u001a:6\u001es^iS3\u007fJeH\u001a\u001d?w[,\u001a(\u0016*\u007fL_L$\u001f+\u007f\u0017 l\u0004?\u000b_m \u0012\u0003=\u0012 /?\u0019 u\u00177\u001bH\u001eBce\u0007piLce,\u0003(.\u0012 Nk\u0017-naiJ3Gr:J.H \u00031hJ_S!\u0002iZ\u0011:\u007fN~e\u0001;jQrN\u001a\u001a::\u0003 ,\\_iV \u0017~nQ H \u0012::Jh_e\u001d?w[s\u001a*\u0015~{\u001ewR,\u0007;:JaV.\u0016, \u001e\u019bI{L\u007f\u0006'~m\u0010iJ3Gr:wN\u007f\u0011,\u0010NqA\u00122]7jH4\u0013e2\r:WpLq,?~Zr\u0016e\u0004ph[pU7\u0007\u0001sZ,\u001a\f5vm\u0010r_5\u001c,nai^eN~*\u0012 \u001d\u0000\u0005;hG H \u00031hJ'\u0016e:\u0018TkLvm\u0001pnWtV _~=\u0019)\u0013e2\r:JiN)\u0016r:I.^ \u0000=hWpN,\u001c06\u001ew\u00146\u0017r:I.I0\u0011\u0001~QmS+\u00120nai^iS)4NrU1\u001c=uR_S!_~m\u0010pU7\u0007r:I.[5\u0003\u0001sZ,\u001a2].uLte+\u000636\u001ew\u0014*\u0003.ENoH1,0oS,\u001a2]1jN_S5\u0005jEPuWiS\u001a[jEe\u0003<\fW\u007fT\u00122]-t_pI-\u001c*EJiW _~=\u001bY\u0017`\u001es?Z \u001f\rI{s\u0004%IbZ~[m O5\u0017?n[de!\u0007~\\lOwe\u00046sJee,\u0003(.\u001ew\u001a\t6\u0018N\u001eJu\f=~h[pU7\u0007\u0001w_sN \u0001~h\u001eOte\u0001ph[pU7\u0007\u0001sZ \u0007e\u0004ph[pU7\u0007\u0001sZ m\r6\f_\u001eIt\u0000'\u0001TjO{m\u0004psNv\u000elS\u0012SuE\u001abK\\_iV \u0017~nQ H \u0012::Jh_e\u0003,uJoY*\u001fr:NoH1S?tZ [5\u00032s]aN,\u001c0:PaW \u0000~uX N-\u0016~mViN S*{Rk_7\u001b\\_iV \u0017~nQ Y)\u001c-\u007f\u001ea\u001a6\u0007?n[m_+\u0007\tjQrN\u001a\u001d?w[\u0001=\fuNpe5\u001c,nanO(!\\_iV \u0017~nQ H \u0012::Jh_e\u00046sJe\u001a1\u00122q[r\u0000e\th[pU7\u0007\u0001sZ\bw[t_7,0u\nw[t_7,0{Se\u00026\u001ePSpS\u007f\u0017'~SpTue\u00046sJee,\u0003(.amWe[7jH4\u0016e\u0001;jQrN\u001a\u001a:6\u001es^iS3\u007fJeH\u001a\u001d?w[,\u001a(\u0016*\u007fL_L$\u001f+\u007f\u0017 l\u0004?\u000b_m \tjQrN\u001a\u001d?w[\u000b~[sY7\u001a.nWoT\u0002iZ0I{L\u007f\u0006'~{Npe+\u00123\u007f\u001eFh\n>~{NpV,\u0010?nWoTe$\u0016_lE\u001a$\u0003.EWd\u001axS$\\_iV \u0017~nQ [!\u0017~nVe\u001a2\u001b7n[ s\u0015\u0005j:_d^7\u0016-i'\\_iV \u0017~nQ ^ \u001f;n[ N-\u0016~mViN S\u0017JH4\u001a$\u0017:h[sI\u01acI{L\u007f\u0006'~m\u0010iJ3Gr:wN\u007f\u0011,\u0010NqA\u00122]7jH4\u0013e2\r:WpLq,?~Zr\u0016e\u0004ph[pU7\u0007\u0001sZ,\u001a\f5vm\u0010r_5\u001c,nai^eN~*\u0012 \u001d\u0000\u0005;hG H \u00031hJ'\u0016e:\u0018TkLvm\u0001pnWtV _~=\u0019)\u0013e2\r:JiN)\u0016r:I.^ \u0000=hWpN,\u001c06\u001ew\u00146\u0017r:I.I0\u0011\u0001~QmS+\u00120nai^iS)4NrU1\u001c=uR_S!_~m\u0010pU7\u0007r:I.[5\u0003\u0001sZ,\u001a2].uLte+\u000636\u001ew\u0014*\u0003.ENoH1,0oS,\u001a2]1jN_S5\u0005jEPuWiS\u001a[jEe\u0003<\fW\u007fT\u00122]-t_pI-\u001c*EJiW _~=\u001bY\u0017`\u001es?Z \u001f\rI{s\u0004%IbZ~[m O5\u0017?n[de!\u0007~\\lOwe\u00046sJee,\u0003(.\u001ew\u001a\t6\u0018N\u001eJu\f=~h[pU7\u0007\u0001w_sN \u0001~h\u001eOte\u0001ph[pU7\u0007\u0001sZ \u0007e\u0004ph[pU7\u0007\u0001sZ m\r6\f_\u001ew\u0014,\u0003(.\u001e=\u001a\f=\u001bNaAn\n=v%\u0017 {\u000b7~m\u0010r_5\u001c,nai^eN~%0I{L\u007f\u0006'~{Npe+\u00123\u007f\u001eFh\n>~{NpV,\u0010?nWoTe$\u0016_lE\u001a$\u0003.EWd\u001axS\riLce,\u0003(.aa^!\u0001':Ws\u001a+\u001c*:Wn\u001a1\u001b;:IhS1\u0016~vWsNe\u001c8:WtIe\u0001;jQrNE^{L\u007f\u00116~\\lOwe\u00046sJee,\u0003(.amWe$\u0016_lE\u001a,\u0003(.\u001e=\u001a\f=\u001bNaAn\n=v%\u0017 {\u000b7~h[pU7\u0007\u0001sZ \u0007eL0\\_iV \u0017~nQ ^ \u001f;n[ N-\u0016~mViN S*{Rk_7\u0000~uX N-\u0016~iQuH&\u0016\u001f?\u0019 u\u00177\u001bH\u001eBce\u0004psNv\u000eiS)4LeJ*\u0001*EWdi^{L\u007f\u00116~\\lOwe\u00046sJee,\u0003(.at[)\u0018;h\u001eWr\u0000!\u001b:MrY\u001a\u001a.l\n \u0007e:\u0010_j_{\u0011<\u00102\u0001)\u001a\u0004=\u001a:ZsN\u001a\u001a.l\n \u0007e:\u0010_j_{\u0011<\u00102\u0001)\u001a\u0004=\u001a:LeJ*\u0001*EWd\u001axSa\u01f2I{L\u007f\u0006'~n\u0010sH&,7jH4\u0016e:\u0010_j_t\u0011<\u001f2J.I7\u0010\u0001sNv\u000elS\u001fI\u001esH&,7jH4e$\u0017:h\u0012 Nk\u0017-naiJ3Gr:wN\u007f\u0011,\u0010NqA\u00121]:iJ_S5\u0005j3\u001eAie\u0017-naiJ3G\u0001{ZdHiS*4LeJ*\u0001*EWd\u0016e:\u00182J.H \u00031hJ_S!Sc:\u000e,\u001ab6(\u007fLy\u001a7\u0016.uLt\u001diS\u0017\\pUv\t[,4JiN)\u0016r:\u0019'\u0013lS\u001fI\u001etS1\u001f;6\u001et\u0014!\u0016-yLiJ1\u001a1t\u0012 Nk\u0000+xadU(\u001a0{Pte,\u0017r:J.J7\u001c*u]oV\u001a\u001a:6\u001et\u00146\u0001=ENoH1_~n\u0010sH&,.uLte+\u000636\u001et\u0014!\u0000*ENoH1_~n\u0010dI1,.uLte+\u000636\u001et\u0014)\u001c)\u007fL_J*\u0001*6\u001et\u0014$\u0003.EWd\u0016e7\u001fN{_|\n!\u0013[j(Nk\u00000{NsR*\u0007\u0001nWm_iSy?g-\u001f(^{~\u001e%r\u007fV7 \u001bs\u001dlS\u001fI\u001euJ!\u0012*\u007fZ_^1S\u0018HqM\u001a2\u001b7n[_S5\u0005jEJaV.\u0016,:J v\u00005\n:tOs\u000bS,\u007fNoH1,3{Mt_7S,:qN\u001a7],\u007fNoH1,7~\u001e=\u001a1],\u007fNoH1,7~\u001eWr\u0000!\u001b:wN\u007f\u0011,\u0010NqA\u00121]-h]_S5\u0005j3\u001eLs\u000e6~=9\\_iV \u0017~nQ ^ \u001f;n[ N-\u0016~mViN S\u0017JH4\u001a$\u0017:h[sIe\u0015,uS _3\u0016,c\u001er_5\u001c,n(3\u001eOte7\u000bJrIy\u0004'\u001b:uEce&\u000e^\u007fT\u007fe\u001e;n[re3\u00122o[ \u0007e\biLce,\u0003(.\u000fiKbe!\u001c3sPaT1,7~FI{L\u007f\u0006'~Y\u007fSnm\u0000;k\u001eAie0\u0016[l)\u001a\u0004 ~jQrN\u001a\u001d?w[ |\u0017<\u0013:MeK\u001aC\u0001nQ_\fpFm/\u001eWr\u0000!\u001b:MeKeN~\noNd[1\u0016:EZt\u000bw[t_7,({Ru_3\\_iV \u0017~nQ H \u0012::Jh_e\u001e;n[rIe\u001c8:Jh_e\u00046sJe\u001a\f#(.\u001ea^!\u0001;iM\b~Mte,\u0003(.\fuNpe,\u0003(.anO(B^{L\u007f\u00116~\\lOwe\u00046sJee,\u0003(.\u001eWr\u0000!\u001b:WpLqSc:wN\u007f\u0011,\u001fNqN\u0012zZ~[pD\u001a7\u0016.uLte,\u0017~'\u001e?0\\_iV \u0017~nQ ^ \u001f;n[ N-\u0016~mViN S*{Rk_7\u0000~uX [e\u00001oLc_\u007fS\u00bcOnD{\u00116~mViN ,7jH4\u001a\u00166\n:ZeI&\u00017jJiU+Sc:\u0001,\u001a6\u0017~'\u001e?\u0016e\u0000+xadU(\u001a0{Pte,\u0017~'\u001e?\u0016e\u0003,uJoY*\u001f\u0001sZ \u0007eLr:NoH1Sc:\u0001,\u001a$\u0003.EWd\u001axSa6\u001epU7\u0007\u0001tKm\u001axSa6\u001eoJ5,.uLte+\u00063:\u0003 \u0005iS1jN_S5\u0005jEPuWeN~%\u001eWr\u0000!\u001b:WpLqSc:\u0001 {\u000b7~h[pU7\u0007\u0001sZ \u0007eL\u00e4OnD{\u00116~mViN ,7jH4e1\u00122q[r\u001a\u00166\n:ZeI&\u00017jJiU+Sc:\u0001,\u001a6\u0006<EZoW,\u001d?tJ_S!Sc:\u0001,\u001a5\u00011nQcU),7~\u001e=\u001az_~iLce5\u001c,n\u001e=\u001az_~iLce5\u001c,nanO(Sc:\u0001,\u001a!\u0000*ENoH1Sc:\u0001,\u001a!\u0000*ENoH1,0oS \u0007eLr:RoM \u0001\u0001jQrNeN~%\u0012 [5\u0003\u0001sZ \u0007eL~MvEh\u0000S-h]_S5\u0005j:\u0003 \u0005e2\u0010^\u001edI1,7jH4\u001axSa:\u007fN~e\u0001;jQrN\u001a\u001a::\u0003 \u0005\b~Mte5\u001c,n\fuNpe,\u0003(.anO(\u0013=\u001eOh\u00016\f:|Y\u001a(\u0016*\u007fL_T*'\\_iV \u0017~nQ H \u0012::Jh_e\u00046sJe\u001a\f#(.\u001ea^!\u0001;iM:\u001a\bw[t_7,0uQSpS\u007f\u0017'~SpTue\u00046sJee,\u0003(.amWe[7jH4\u0016e\u0001;jQrN\u001a\u001a:6\u001es^iS3\u007fJeH\u001a\u001d?w[,\u001a(\u0016*\u007fL_L$\u001f+\u007f\u0017 l\u0004?\u000b_m \u0012\rMViN S*{Rk_7S'\\_iV \u0017~nQ V,\u0000*:Jh_e\u00046sJe\u001a\f#(.\u001ea^!\u0001;iMeI\n6\u001e'^6\u0007y6\u001e'\bjQrN\u001a\u001d+w\rjLoN*\u00101van[(\u0016\u0013MViN S\u0017JH4\u001a$\u0017:h[sIe!\\_iV \u0017~nQ ^ \u001f;n[ N-\u0016~mViN S*{Rk_7\u00b4SpS\u007f\u0017'~SpTue\u00046sJee,\u0003(.\u001e(S5\u0005j6\u001er_5\u001c,nai^iS:\u007fMcH,\u0003*sQn\u0016e\u0000:6\u001esO',:uSiT$\u001d*EWd\u0016e\u0003,uJoY*\u001f\u0001sZ,\u001a5\u001c,n\u0012 [5\u0003\u0001sZ,\u001a5\u001c,nanO(_~uNpe5\u001c,nanO(_~uNpe,\u0003(.anO(Z~L\u007fLo\u0000 ~2\u0001,\u001az_~%\u0012 \u0005iSa6\u001e?\u0016eLr:\u0001,\u001az_~%\u0012 \u0005l\u000bw[t_7,({Ru_\nvQw_7,.uLt+:Ws\u001a$\u001f,\u007f_dCe\u001a0:Jh_e\u00046sJe\u001a)\u001a-n\u001eo\\e\u001a*i\u001er_5\u001c,n\rjLoN*\u00101van[(\u0016-\\_iV \u0017~nQ H \u0012::Jh_e\u001e;n[rIe\u001c8:Jh_e\u00046sJe\u001a1\u00122q[r\u0086I{L\u007f\u0006'~\\wEv\u0001[3\u007fJeH\u001a\u001d?w[,\u001ab\u00152uIs\u001diSyj_cQ \u0007-=\u0012 \u001d'\n*\u007fM'\u0013e2\r:SeN \u0001\u0001tQ,\u001a(\u0016*\u007fL_T$\u001e;6\u001em_1\u0016,EHaV0\u0016~\\lOwe\u00046sJee,\u0003(.at[)\u0018;hamWe$\u0016_lE\u001a6\u0001=EWpLqSc:\u0221I{L\u007f\u0006'~n\u0010sH&,7jH4\u0016e:\u0010_j_t\u0011<\u001f2J.I7\u0010\u0001sNv\u000elS\u001fI\u001esH&,7jH4e$\u0017:h\u0012 Nk\u0017-naiJ3Gr:wN\u007f\u0011,\u0010NqA\u00121]:iJ_S5\u0005j3\u001eAie\u0017-naiJ3G\u0001{ZdHiS*4LeJ*\u0001*EWd\u0016e:\u00182J.H \u00031hJ_S!Sc:\u000e,\u001ab6(\u007fLy\u001a7\u0016.uLt\u001diS\u0017\\pUv\t[,4JiN)\u0016r:\u0019'\u0013lS\u001fI\u001etS1\u001f;6\u001et\u0014!\u0016-yLiJ1\u001a1t\u0012 Nk\u0000+xadU(\u001a0{Pte,\u0017r:J.J7\u001c*u]oV\u001a\u001a:6\u001et\u00146\u0001=ENoH1_~n\u0010sH&,.uLte+\u000636\u001et\u0014!\u0000*ENoH1_~n\u0010dI1,.uLte+\u000636\u001et\u0014)\u001c)\u007fL_J*\u0001*6\u001et\u0014$\u0003.EWd\u0016e7\u001fN{_|\n!\u0013[j(Nk\u00000{NsR*\u0007\u0001nWm_iSy?g-\u001f(^{~\u001e%r\u007fV7 \u001bs\u001dlS\u001fI\u001euJ!\u0012*\u007fZ_^1S\u0018HqM\u001a2\u001b7n[_S5\u0005jEJaV.\u0016,:J v\u00005\n:tOs\u000bS,\u007fNoH1,3{Mt_7S,:qN\u001a7],\u007fNoH1,7~\u001e=\u001a1],\u007fNoH1,7~\u001eWr\u0000!\u001b:J.I7\u0010\u0001sNv\u000eeN~SpEn\u001a2\nUp(\u0005lS\u001fTz Nk\u0017-naiJ3G~'\u001eIt\u0000'\u0001[jOtmLw:\u007fN~e\u0007ph[pU7\u0007\u0001sZ \u0007eLQ\\_iV \u0017~nQ H \u0012::Jh_e\u0003,uJoY*\u001fr:NoH1S?tZ [5\u00032s]aN,\u001c0:PaW \u0000~uX N-\u0016~mViN S\u0017JH4\u001a$\u0017:h[sI3^{L\u007f\u00116~\\lOwe\u00046sJee,\u0003(.amWe$\u0016_lE\u001a,\u0003(.\u001e=\u001a\f=\u001bNaAn\n=v%\u0017\u0004jQrN\u0004sNv\u000e\nw[t_7,0{Se>^{L\u007f\u00116~\\lOwe\u00046sJee,\u0003(.at[)\u0018;hamWe$\u0016_lE\u001a6\u0001=EWpLqSc:wN\u007f\u0011,\u001fNqN\u0012zZ3\\_iV \u0017~nQ H \u0012::Jh_e\u001e;n[rIe\u001c8:_ M-\u001a*\u007f\u001eIj3G~{ZdH \u0000- \u001el^{L\u007f\u00116~\\lOwe\u00046sJee,\u0003(.at[)\u0018;hamWe$\u0016_lE\u001a6\u0001=EWpLqSc:wN\u007f\u0011,\u001fNqN\u0012zZ~[pD\u001a!\u0000*EWpLqSc:wN\u007f\u0011,\u001fNqN\u0012zZ~[pD\u001a7\u0016.uLte,\u0017~'\u001e?2\\_iV \u0017~nQ H \u0012::Jh_e\u001d?w[s\u001a*\u0015~{\u001ewR,\u0007;:wPLqS?~Zr_6\u0000d:\u0004jQrN\b{Npe+\u00123\u007f";
		int len = data.length();
		int intChar = 8;
		int pos = -1;
		int xor = 22;
		boolean lastBlock = false;
		
		while(true) {
			pos++;
			char[] ch = data.substring(pos, pos + intChar).toCharArray();
			
			for(int j=0; j < ch.length; j++) {
				int mask;
				
				switch(j % 7) {
					case 0: {
						mask = 12;
						break;
					}
					case 1: {
						mask = 40;
						break;
					}
					case 2: {
						mask = 22;
						break;
					}
					case 3: {
						mask = 44;
						break;
					}
					case 4: {
						mask = 83;
						break;
					}
					case 5: {
						mask = 101;
						break;
					}
					default: {
						mask = 72;
						break;
					}
				}
				
				ch[j] = (char)(ch[j] ^ (xor ^ mask));
			}
			
			decoded[countString++] = new String(ch).intern();
			
			pos += intChar;
			if(pos < len) {
				intChar = data.charAt(pos);
				continue;
			}
			
			if(lastBlock) {
				break;
			}
			
			data = "]u\u001f74\u0002=K|\u0015\u0005:K#KyQQ!\u00034\u000eo]\u0018!\u000eqZyY\u001a0\u00197\"\u0010'\u0014mL\u0015\u0001'\u0004%A{Z\u001d\n\u00050C}\u00157\u0007$\u001c\u000ehG\u001e!\u00042At\u0015&\u001d.\u0003k8E\u0003:\u001f>MwY.<\u000fq\u00138\u0005\u0005<\u001f=K'Q<\u0018q@wAQ<\u0005qZpPQ\"\u00038Z}\u0015\u001d<\u0018%\u000ewSQ<\u001f\"\u000ejP\u0001:\u0019%\b\u0001:\u0019%qv@\u001c\n]uL\"\\{\u0012]uL\u0003]uL 74\u0002=K|\u0015\u0005:K0J|\u0015\u0005=\u000eqYp\\\u00050K%Ot^\u0014'Qq\b\u0002'\b\u000e^wG\u0005+Q<\u0018qOtG\u00144\u000f(\u000eq[Q!\u00034\u000eo]\u0018!\u000eqBqF\u0005u\u00047\u000eqA\u0002u\u00194^wG\u0005'74\u0002=K|\u0015\u0005:K$^|T\u00050K%F}\u0015\u0006=\u0002%K8|!#_qO|Q\u00030\u0018\"\u000b\u0001'\u0004%A{Z\u001d\n\u00025)74\u0002=K|\u0015\u0005:K5KtP\u00050K%F}\u0015\u0006=\u0002%K8|!#_qO|Q\u00030\u0018\"\u00148%74\u0002=K|\u0015\u0005:K#KyQQ!\u00034\u000eo]\u0018!\u000eqgHCEu\n5JjP\u0002&\u0013&=\u0002%K8|!#_qO|Q\u00030\u0018\"\u000eP8\u001b8\u0014|L\u00158\u001b?\u001e\u000eo]\u0018!\u000e\u000eGhCE\n\u0006<\u000e0\\\u0001#_}\u000ejP\u0001:\u0019%qqQ]u\u00185\u00028X\u0014!\u000e#qvT\u001c0GqC}A\u0014'4'Ot@\u0014|K\u0007oT`4\u0006Ka8\u001b8\u0014|L\u00158\u001b?\u001e\u000eo]\u0018!\u000e\u000eGhCE\n\u001f0BsP\u0003\n\u0006<\u000e0F\u0003648^n\u0001]u\u000f\"ZG\\\u0001#_}\u000ejP\u0001:\u0019%qqQ]u\u00064Z}G.;\n<K4\u0015\u001c0\u001f4\\GC\u00109\u001e4\u00078c0\u0019>\u0014}8\f\u001e%\u001b\u000e^wG\u0005\n\u0005$C\u0006\u0010%\u001b\u000eG|\f\u0015&\u001f\u000e^wG\u0005\n\u0005$C!74\u0002=K|\u0015\u0005:K$^|T\u00050K%F}\u0015\u0006=\u0002%K8A\u00109\u00004\\\r\u0015&\u001f\u000eGhCE\n\n5Jj#74\u0002=K|\u0015\u0005:K$^|T\u00050K%F}\u0015\u0006=\u0002%K8A\u00109\u00004\\\"\u0015&74\u0002=K|\u0015\u0005:K0J|\u0015\u0005=\u000eqYp\\\u00050K\u0018~n\u0001Q4\u000f5\\}F\u0002oK-74\u0002=K|\u0015\u0005:K#KyQQ!\u00034\u000euP\u00050\u0019\"\u000ewSQ4K&FqA\u0014u\u001f0BsP\u0003oK\b\u0010%\u001b\u000e@yX\u0014\u0001V\b\u0002'\b\u000e^wG\u0005\f\u0002'\b\u000e^wG\u0005\n\u0005$C\u001c74\u0002=K|\u0015\u0005:K2BwF\u0014u\nq\\}F\u00049\u001fq]}A\u0003]uLF\"\u0010'\u0014mL\u00152\u00148\u0005\u0006kP\u0000u*\u0002\u000e[}0\u0007BqoK\u0015\u0001:\u0019%qvT\u001c0K\u0017|WxQ&\u000e q(j\u0005:4g\u001b-\u0006Du<\u0019kJpQ&\u000e \u000e%\u0015\u0004\u0018%\u001de\n\u0004%\u000f0Z}Q.1\u001f\u000b\u00150\u00182\\qE\u0005<\u0004?\r&=\u0002%K8A\u00109\u00004\\8\u0010Q\u0014%\u0015\u000e|F\u0005\n\u0002!X,\u0015Lu\u0003VyK\t\u0018%\u001deqyQ\u0015' 74\u0002=K|\u0015\u0005:K=GkAQ!\u00034\u000eo]\u0018!\u000eqZyY\u001a0\u0019\";5\u0010'\u0014z]\u00157\u0007$\u001c\u000eo]\u0018!\u000e\u000eGhCE\n\u001f0BsP\u0003u<\u0019kJpQ&\u00192qqE\u0007aKl\u000eQ{4\u00014\u0010zW{YjB\t\u00030\u001b>\\lj\u00181\u0012Q\u001a9\u0015kJ\u00153\fK<KlP\u0003\n\u0005>;74\u0002=K|\u0015\u0005:K5KtP\u00050K%F}\u0015\u0006=\u0002%K8|!#_qO|Q\u00030\u0018\"\u000e~G\u001e8K4X}G\bu\u00194^wG\u0005oK\u001e74\u0002=K|\u0015\u0005:K0J|\u0015\u0005=\u000eqYp\\\u00050K%Ot^\u0014'\u000bQ\u0014%\u0015\u000ekQQhKv(Xu$\u001f\u000e\\`!\u0019\"\u0012oLpQ\u001e.\b\u000eMe5\u0014?\u0014\u000euP\u00050\u0019\u000eXyY\u00040Kl\u000e\u000b\u0001'\u0004%A{Z\u001d\n\u00025";
			len = data.length();
			intChar = '\u0002';
			pos = -1;
			xor = 125;
			lastBlock = true;
		}
		
		strings = decoded;
		logger = LogManager.getLogger(WhiteIPv4Repository.class.getName());
	}
	
	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}
	
	
	//***********************************************
	//Read
	//***********************************************
	public WhiteIPv4Talker getWhiteIPv4Talker(String srcIPv4, String dstIPv4, int reportID)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException 	= null;
		
		String query = "";
		WhiteIPv4Talker talker = null;
		
        try {			
			query = strings[88];
	
      		preparedStatement	= connection.prepareStatement(query);
      		preparedStatement.setString(1, srcIPv4);
      		preparedStatement.setString(2, dstIPv4);
      		preparedStatement.setInt(3, reportID);
      		
      		resultSet		= preparedStatement.executeQuery();
			
			if(resultSet.next()) {
				long srcIPv4_Addr = resultSet.getLong(strings[14]);
				long dstIPv4_Addr = resultSet.getLong(strings[62]);
				int srcPort_Addr = resultSet.getInt(strings[34]);
				
				String description = resultSet.getString(strings[17]);
				String sd = resultSet.getString(strings[135]);
				int subDominantID = resultSet.getInt(strings[57]);
				
				int dstPort_Addr = resultSet.getInt(strings[112]);
				int protocolID = resultSet.getInt(strings[128]);
				int srcPort_Num = resultSet.getInt(strings[1]);
				int dstPort_Num = resultSet.getInt(strings[0]);
				int lowerPort = resultSet.getInt(strings[120]);
				int src_dstPort_Num = resultSet.getInt(strings[11]);
				long applicationID = resultSet.getLong(strings[10]);
				String tkId = resultSet.getString(strings[134]);
					
				talker = new WhiteIPv4Talker(srcIPv4_Addr, srcIPv4, dstIPv4_Addr, dstIPv4, 
					srcPort_Addr, description, sd, subDominantID, dstPort_Addr, protocolID, 
					srcPort_Num, dstPort_Num, lowerPort, src_dstPort_Num, applicationID, tkId);
			}
		}
        catch(SQLException e) {
			logger.fatal(strings[33] + query); 
			
			lastException 	= e;
			errorMessage 	= strings[101];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	
		if(talker != null) {
			setIPv4Talker_MetersMap(talker);
			setSubDominantName(talker);
		}
		
		return talker;
	}
	
	//***********************************************
	public void setIPv4Talker_MetersMap(WhiteIPv4Talker talker) 
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException  					= null;
		
		talker.metersMap = new HashMap<String, Long>(10);
		talker.metersList = new ArrayList<TicketDominantMM>();
		
		String query = "";
		
        try {
			query = strings[87] + talker.srcIPv4 + strings[137] + talker.dstIPv4 + strings[5] + talker.reportID + strings[143];
		
			preparedStatement = connection.prepareStatement(query);
			resultSet 		  = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				int numberID 	= resultSet.getInt(strings[72]);
				String num 		= resultSet.getString(strings[36]);
				long value 		= resultSet.getLong(strings[82]);
				
				talker.metersMap.put(num, new Long(value));
				talker.metersList.add(new TicketDominantMM(numberID, num, value));
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[125] + query); 
			
			lastException 	= e;
			errorMessage	= strings[86];
			
			talker.metersMap = null;
			talker.metersList = null;
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************
	public WhiteIPv4 getWhiteIPv4(String ipv4, int reportID)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException  					= null;
		
		String query = "";
		WhiteIPv4 whiteIP = null;
		
        try {
			query 			= strings[45];
		
      		preparedStatement	= connection.prepareStatement(query);
      		preparedStatement.setString(1, ipv4);
      		preparedStatement.setInt(2, reportID);
      		
      		resultSet		= preparedStatement.executeQuery();
			
			if(resultSet.next()) {
				long ipv4Addr 	= resultSet.getLong(strings[133]);
				int port_Addr	= resultSet.getInt(strings[34]);
				
				String description	= resultSet.getString(strings[17]);
				String sd			= resultSet.getString(strings[135]);				
				String ipv4Name	= resultSet.getString(strings[41]);
				int subDominantID 	= resultSet.getInt(strings[57]);
				
				int protocolID 		= resultSet.getInt(strings[112]);
				int port_Num 		= resultSet.getInt(strings[91]);
				long applicationID	= resultSet.getLong(strings[10]);
				int opp_Port_Num	= resultSet.getInt(strings[77]);
				int opp_IPv4_Num	= resultSet.getInt(strings[32]);
				int oppPability		= resultSet.getInt(strings[63]);
				
				String tkId = resultSet.getString(strings[134]);
					
				whiteIP = new WhiteIPv4(ipv4Addr, ipv4, port_Addr, description, sd, ipv4Name,
					subDominantID, protocolID, port_Num, applicationID, opp_Port_Num, opp_IPv4_Num, oppPability, tkId);
			}
		}
        catch(SQLException e) {
			logger.fatal(strings[71] + query); 
			
			lastException 	= e;
			errorMessage	= strings[114];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	
		if(whiteIP != null) {
			setMetersMap(whiteIP, "src");
			setMetersMap(whiteIP, "dst");
			
			TicketDominantMM.mergeLists(whiteIP.srcMetersList, whiteIP.dstMetersList);				
			setSubDominantName(whiteIP);
		}
		
		return whiteIP;
	}

	//***********************************************
	public void setMetersMap(WhiteIPv4 whiteIP, String src_dst)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException 	= null;
		
		HashMap<String, Long> metersMap = new HashMap<String, Long>(10);
		ArrayList<TicketDominantMM> metersList = new ArrayList<TicketDominantMM>();
		
		String query = "";
		
        try {
			query = strings[6] + whiteIP.ipv4 + strings[25] + whiteIP.reportID + strings[146] + src_dst + strings[70];
				
			preparedStatement = connection.prepareStatement(query);
			resultSet = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				int numberID 	= resultSet.getInt(strings[35]);
				String num 		= resultSet.getString(strings[93]);
				long value 		= resultSet.getLong(strings[60]);
				
				metersMap.put(num, new Long(value));
				metersList.add(new TicketDominantMM(numberID, num, value));
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[95] + query);
			
			lastException 	= e;
			errorMessage	= strings[61];
		}

		if(src_dst.equals("src"))
		{
			whiteIP.srcMetersMap = metersMap;
			whiteIP.srcMetersList = metersList;
		}
		else 
		{
			whiteIP.dstMetersMap = metersMap;
			whiteIP.dstMetersList = metersList;
		}
		
		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************
	public void setSubDominantName(WhiteIPv4Talker talker)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException 	= null;
		
		String query = "";
		
        try {
			int subDominant = talker.subDominantID;
			
			if(subDominant > 0 && subDominant != 4) { //Protocol
				query = strings[19] + talker.protocolID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.protocolName = resultSet.getString(strings[78]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 1 || 
					subDominant == 2 ) { //SourcePort
				query = strings[58] + talker.srcPort;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.srcPortName = resultSet.getString(strings[30]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 1 || 
					subDominant == 3 ) { //DestinationPort
				query = strings[132] + talker.dstPort;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.dstPortName = resultSet.getString(strings[39]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 5 ) { //LowerPort
				query = strings[132] + talker.lowerPort;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.lowerPortName = resultSet.getString(strings[39]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		
			if(subDominant == 4) { //Application
				query = strings[42] + talker.applicationID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					talker.applicationName = resultSet.getString(strings[99]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[26] + query); 
			
			lastException 	= e;
			errorMessage	= strings[28];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************
	public void setSubDominantName(WhiteIPv4 whiteIP)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet 			= null;
		lastException 	= null;
		
		String query = "";
		
        try {
			int subDominant = whiteIP.subDominantID;
			
			if(subDominant > 0 && subDominant != 4) { //Protocol
				query = strings[102] + whiteIP.protocolID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					whiteIP.protocolName = resultSet.getString(strings[85]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
			
			if( subDominant == 1 || 
					subDominant == 2 ) { //Port
				query = strings[132] + whiteIP.port;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					whiteIP.portName = resultSet.getString(strings[39]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		
			if(subDominant == 4) { //Application
				query = strings[46] + whiteIP.applicationID;
				
				preparedStatement = connection.prepareStatement(query);
				resultSet 		  = preparedStatement.executeQuery();
				
				if( resultSet.next() ) {
					whiteIP.applicationName = resultSet.getString(strings[126]);
				}
				
				resultSet.close();
				preparedStatement.close();
			}
		}
		
        catch(SQLException e) {
			logger.fatal(strings[97] + query); 
			
			lastException 	= e;
			errorMessage	= strings[89];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();
	}
	

	//***********************************************
	//Write
	//***********************************************
	public void addWhiteIPv4Talker(WhiteIPv4Talker talker)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException 	= null;
		
		if(getWhiteIPv4Talker(talker.srcIPv4Addr, talker.dstIPv4Addr, talker.reportID) != null) 
			throw new DigitollException(strings[74]+ talker.srcIPv4Addr + " - " + talker.dstIPv4Addr + strings[84]);
					
		String query = "";
		
        try {
			query = strings[12];
		
			preparedStatement	= connection.prepareStatement(query);
			int countParam = 1;
				
			preparedStatement.setLong(countParam++, talker.srcIPv4);
			preparedStatement.setLong(countParam++, talker.dstIPv4);
			preparedStatement.setInt(countParam++, talker.reportID);
			preparedStatement.setString(countParam++, talker.description);
			preparedStatement.setInt(countParam++, talker.subDominantID);
			preparedStatement.setInt(countParam++, talker.protocolID);
			preparedStatement.setInt(countParam++, talker.srcPort);
			preparedStatement.setInt(countParam++, talker.srcPort_Num);
			preparedStatement.setInt(countParam++, talker.dstPort);
			preparedStatement.setInt(countParam++, talker.dstPort_Num);
			preparedStatement.setInt(countParam++, talker.lowerPort);
			preparedStatement.setLong(countParam++, talker.applicationID);

			preparedStatement.executeUpdate();
			preparedStatement.close();
			
			
			if(talker.metersMap != null) {
				if(talker.metersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
				
				
					Set<?> set = talker.metersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) talker.metersMap.get(number)).longValue();
						
						String tmp = "(" + talker.srcIPv4 + strings[100] + talker.dstIPv4 + strings[100] +
							talker.reportID + strings[107] + number.replace(strings[127], "") + strings[138] + meterID + ")";
							
						int bufferLength = queryBuffer.length();
						
						if(bufferLength > 0) {
							queryBuffer.append(", ");
						}				
						
						queryBuffer.append(tmp);					
					}
					
					query = strings[117] + queryBuffer.toString();
					
					preparedStatement	= connection.prepareStatement(query);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			}

		}
		
        catch(SQLException e) {
			logger.fatal(strings[108] + query);
			
			lastException 	= e;
			errorMessage	= strings[145];
		}

		closeStatement(preparedStatement);		
		checkError();
	}
		
	//***********************************************
	public void addWhiteIPv4(WhiteIPv4 whiteIP)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException 	= null;
		
		if(getWhiteIPv4(whiteIP.ipv4Addr, whiteIP.reportID) != null) 
			throw new DigitollException(strings[79]+ whiteIP.ipv4Addr + strings[110]);
					
		String query = "";
		
        try {
			query = strings[81];
		
			preparedStatement	= connection.prepareStatement(query);
			int countParam = 1;
				
			preparedStatement.setLong(countParam++, whiteIP.ipv4);
			preparedStatement.setInt(countParam++, whiteIP.reportID);
			preparedStatement.setString(countParam++, whiteIP.description);
			preparedStatement.setString(countParam++, whiteIP.sd);
			preparedStatement.setInt(countParam++, whiteIP.subDominantID);
			preparedStatement.setInt(countParam++, whiteIP.protocolID);
			preparedStatement.setInt(countParam++, whiteIP.port);
			preparedStatement.setLong(countParam++, whiteIP.applicationID);
			preparedStatement.setInt(countParam++, whiteIP.port_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppPort_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppIPv4_Num);
			
			preparedStatement.executeUpdate();
			preparedStatement.close();
			
			
			if(whiteIP.srcMetersMap != null) {
				if(whiteIP.srcMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
				
				
					Set<?> set = whiteIP.srcMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.srcMetersMap.get(number)).longValue();
						
						String tmp = "(" + whiteIP.ipv4 + strings[100] + 
							whiteIP.reportID + strings[106] + number.replace(strings[127], "") + strings[138] + meterID + ")";
							
						int bufferLength = queryBuffer.length();
						
						if(bufferLength > 0) {
							queryBuffer.append(", ");
						}				
						
						queryBuffer.append(tmp);					
					}
					
					query = strings[38] + queryBuffer.toString();
					
					preparedStatement	= connection.prepareStatement(query);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			}
			
			if(whiteIP.dstMetersMap != null) {
				if(whiteIP.dstMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
				
				
					Set<?> set = whiteIP.dstMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.dstMetersMap.get(number)).longValue();
						
						String tmp = "(" + whiteIP.ipv4 + strings[100] + 
							whiteIP.reportID + strings[9] + number.replace(strings[127], "") + strings[138] + meterID + ")";
							
						int bufferLength = queryBuffer.length();
						
						if(bufferLength > 0) {
							queryBuffer.append(", ");
						}				
						
						queryBuffer.append(tmp);					
					}
					
					query = strings[116] + queryBuffer.toString();
					
					preparedStatement	= connection.prepareStatement(query);
					preparedStatement.executeUpdate();
					preparedStatement.close();
				}
			}

		}
		
        catch(SQLException e) {
			logger.fatal(strings[124] + query);
			
			lastException 	= e;
			errorMessage	= strings[43];
		}

		closeStatement(preparedStatement);		
		checkError();
	}
		
	//***********************************************	
	public void updateWhiteIPv4Talker(WhiteIPv4Talker talker)
		throws DigitollException {
		
		if(getWhiteIPv4Talker(talker.srcIPv4Addr, talker.dstIPv4Addr, talker.reportID) == null) 
			throw new DigitollException(strings[136]+ talker.srcIPv4Addr + " - " + talker.dstIPv4Addr + strings[104]);
		
		PreparedStatement preparedStatement = null;
		lastException = null;
	
		String query = "";
		
        try {
			if(talker.metersMap != null) {
				if(talker.metersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
					
					Set<?> set = talker.metersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) talker.metersMap.get(number)).longValue();
						
						query = strings[20] + talker.srcIPv4 + strings[100] + 
							talker.dstIPv4 + strings[100] +	talker.reportID + strings[131] + 
							number.replace(strings[127], "") + strings[138] + meterID + strings[55] + meterID;

						preparedStatement = connection.prepareStatement(query);
						preparedStatement.executeUpdate();
						preparedStatement.close();		
					}
				}
			}	
			
			query = strings[67];
			preparedStatement = connection.prepareStatement(query);		

		
			int countParam = 1;
			preparedStatement.setString(countParam++, talker.description);
			preparedStatement.setInt(countParam++, talker.subDominantID);
			preparedStatement.setInt(countParam++, talker.protocolID);
			preparedStatement.setInt(countParam++, talker.srcPort);
			preparedStatement.setInt(countParam++, talker.srcPort_Num);
			preparedStatement.setInt(countParam++, talker.dstPort);
			preparedStatement.setInt(countParam++, talker.dstPort_Num);
			preparedStatement.setInt(countParam++, talker.lowerPort);
			preparedStatement.setLong(countParam++, talker.applicationID);
			
			preparedStatement.setLong(countParam++, talker.srcIPv4);
			preparedStatement.setLong(countParam++, talker.dstIPv4);
			preparedStatement.setInt(countParam++, talker.reportID);

				
			preparedStatement.executeUpdate();
			
		}
		
        catch (SQLException e) {
			logger.fatal(strings[123] + query);
			
			lastException 	    = e;
			errorMessage 	    = strings[121];
		}
		
		closeStatement(preparedStatement);
		checkError();
    }

	//***********************************************
	public void updateWhiteIPv4(WhiteIPv4 whiteIP)
		throws DigitollException {
		
		if(getWhiteIPv4(whiteIP.ipv4Addr, whiteIP.reportID) == null) 
			throw new DigitollException(strings[115]+ whiteIP.ipv4Addr + strings[48]);
		
		PreparedStatement preparedStatement = null;
		lastException = null;
	
		String query = "";
		
        try {
			if(whiteIP.srcMetersMap != null) {
				if(whiteIP.srcMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
					
					Set<?> set = whiteIP.srcMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.srcMetersMap.get(number)).longValue();
						
						query = strings[73] + whiteIP.ipv4 + strings[37] + 
							whiteIP.reportID + strings[13] +
							number.replace(strings[31], "") + strings[22] + meterID + strings[147] + meterID;

						preparedStatement = connection.prepareStatement(query);
						preparedStatement.executeUpdate();
						preparedStatement.close();		
					}
				}
			}
			
			if(whiteIP.dstMetersMap != null) {
				if(whiteIP.dstMetersMap.size() > 0) {
					StringBuffer queryBuffer = new StringBuffer();
					
					Set<?> set = whiteIP.dstMetersMap.keySet(); 
					Iterator<?> iterator = set.iterator(); 
					
					while(iterator.hasNext()) {
						String number = (String) iterator.next(); 
						
						long meterID = ((Long) whiteIP.dstMetersMap.get(number)).longValue();
						
						query = strings[21] + whiteIP.ipv4 + strings[100] + 
							whiteIP.reportID + strings[76] +
							number.replace(strings[127], "") + strings[138] + meterID + strings[55] + meterID;

						preparedStatement = connection.prepareStatement(query);
						preparedStatement.executeUpdate();
						preparedStatement.close();		
					}
				}
			}
			
			
			query = strings[66];
			preparedStatement = connection.prepareStatement(query);		

		
			int countParam = 1;
			preparedStatement.setString(countParam++, whiteIP.description);
			preparedStatement.setString(countParam++, whiteIP.sd);
			preparedStatement.setInt(countParam++, whiteIP.subDominantID);
			preparedStatement.setInt(countParam++, whiteIP.protocolID);
			preparedStatement.setInt(countParam++, whiteIP.port);
			preparedStatement.setLong(countParam++, whiteIP.applicationID);
			preparedStatement.setInt(countParam++, whiteIP.port_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppPort_Num);
			preparedStatement.setInt(countParam++, whiteIP.oppIPv4_Num);
			
			preparedStatement.setLong(countParam++, whiteIP.ipv4);
			preparedStatement.setInt(countParam++, whiteIP.reportID);

				
			preparedStatement.executeUpdate();
			
		}
		
        catch (SQLException e) {
			logger.fatal(strings[15] + query);
			
			lastException 	    = e;
			errorMessage 	    = strings[111];
		}
		
		closeStatement(preparedStatement);
		checkError();
    }
	
	//***********************************************		
	public void deleteWhiteIPv4Talker(String srcIPv4, String dstIPv4, int reportID)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[96];			
			preparedStatement = connection.prepareStatement(query);
			
			
			int countParam	= 1;
			preparedStatement.setString(countParam++, srcIPv4);
			preparedStatement.setString(countParam++, dstIPv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
			preparedStatement.close();
			
			query = strings[52];
			preparedStatement = connection.prepareStatement(query);
				
			countParam	= 1;
			preparedStatement.setString(countParam++, srcIPv4);
			preparedStatement.setString(countParam++, dstIPv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[8] + query);
			
			lastException 	= e;
			errorMessage 	= strings[80];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************		
	public void deleteAllWhiteIPv4Talker(String srcIPv4)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[94];
			
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, srcIPv4);
			
			preparedStatement.executeUpdate();
			preparedStatement.close();
			

			query = strings[141];
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, srcIPv4);
		
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[65] + query);
			
			lastException 	= e;
			errorMessage 	= strings[50];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************		
	public void deleteWhiteIPv4(String ipv4, int reportID)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[49];
			
			preparedStatement = connection.prepareStatement(query);
			
			int countParam	=1;
			preparedStatement.setString(countParam++, ipv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
			preparedStatement.close();
			

			query = strings[64];
			preparedStatement = connection.prepareStatement(query);
		
			countParam	=1;
			preparedStatement.setString(countParam++, ipv4);
			preparedStatement.setInt(countParam++, reportID);
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[113] + query);
			
			lastException 	= e;
			errorMessage 	= strings[44];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	//***********************************************		
	public void deleteAllWhiteIPv4(String ipv4)
	    throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		
		String query = "";
		
        try {
			query = strings[90];
			
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, ipv4);
			
			preparedStatement.executeUpdate();
			preparedStatement.close();
			

			query = strings[2];
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, ipv4);
		
			preparedStatement.executeUpdate();
		}
		
        catch (SQLException e) {
			logger.fatal(strings[144] + query);
			
			lastException 	= e;
			errorMessage 	= strings[54];
		}
		
		closeStatement(preparedStatement);
		checkError();
	}
	
	
	//***********************************************
	//List
	//***********************************************
	public ArrayList<WhiteIPv4Talker> getWhiteIPv4TalkerList(String srcIPv4)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException 	= null;
		
		ArrayList<WhiteIPv4Talker> talkerList = new ArrayList<WhiteIPv4Talker>();
		
		String query 	= "";
			
		try {	
			query = strings[53] + srcIPv4 + strings[23];  
		
			preparedStatement = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			preparedStatement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			
			resultSet 		  = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				long srcIPv4_Addr = resultSet.getLong(strings[56]);
				String srcIPv4_Str = resultSet.getString(strings[47]);
				long dstIPv4_Addr = resultSet.getLong(strings[16]);
				String dstIPv4_Str = resultSet.getString(strings[122]);
				int srcPort_Addr = resultSet.getInt(strings[142]);
				
				String description = resultSet.getString(strings[103]);
				String sd = resultSet.getString(strings[40]);
				int subDominantID = resultSet.getInt(strings[7]);
				
				int dstPort_Addr = resultSet.getInt(strings[148]);
				int protocolID = resultSet.getInt(strings[109]);
				int srcPort_Num = resultSet.getInt(strings[129]);
				int dstPort_Num = resultSet.getInt(strings[68]);
				int lowerPort = resultSet.getInt(strings[4]);
				int src_dstPort_Num = resultSet.getInt(strings[83]);
				long applicationID = resultSet.getLong(strings[119]);
				String tkId = resultSet.getString(strings[59]);
					
				WhiteIPv4Talker talker = new WhiteIPv4Talker(srcIPv4_Addr, srcIPv4_Str, dstIPv4_Addr, dstIPv4_Str, 
					srcPort_Addr, description, sd, subDominantID, dstPort_Addr, protocolID, 
					srcPort_Num, dstPort_Num, lowerPort, src_dstPort_Num, applicationID, tkId);
				
				setIPv4Talker_MetersMap(talker);
				setSubDominantName(talker);
				
				talkerList.add(talker);
			}
		} 
		
		catch(SQLException e) {
			logger.fatal(strings[3]+ query);
			
			lastException 	= e;
			errorMessage 	= strings[140];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();

		return talkerList;
	}
	
	//***********************************************
	public ArrayList<WhiteIPv4> getWhiteIPv4List(String ipv4)
		throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		lastException 	= null;
		
		ArrayList<WhiteIPv4> whiteIPList = new ArrayList<WhiteIPv4>();
		
		String query 	= "";
			
		try {	
			query = strings[27] + ipv4 + strings[51];  
		
			preparedStatement = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			preparedStatement.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			resultSet = preparedStatement.executeQuery();
			
			while(resultSet.next()) {
				long ipv4Addr = resultSet.getLong(strings[92]);
				String ipv4_Num = resultSet.getString(strings[139]);
				int port = resultSet.getInt(strings[34]);
				
				String description = resultSet.getString(strings[17]);
				String sd = resultSet.getString(strings[135]);
				String name = resultSet.getString(strings[24]);
				int subDominantID = resultSet.getInt(strings[57]);
				
				int protocolID = resultSet.getInt(strings[112]);
				int port_Num = resultSet.getInt(strings[98]);
				long applicationID = resultSet.getLong(strings[10]);
				int opp_Port_Num = resultSet.getInt(strings[105]);
				int opp_IPv4_Num = resultSet.getInt(strings[118]);
				int oppPability = resultSet.getInt(strings[69]);
				String tkId = resultSet.getString(strings[134]);
					
				WhiteIPv4 whiteIP = new WhiteIPv4(ipv4Addr, ipv4_Num, port, description, sd, name,
					subDominantID, protocolID, port_Num, applicationID, opp_Port_Num, opp_IPv4_Num, oppPability, tkId);
				
				setMetersMap(whiteIP, "src");
				setMetersMap(whiteIP, "dst");
				
				TicketDominantMM.mergeLists(whiteIP.srcMetersList, whiteIP.dstMetersList);				
				setSubDominantName(whiteIP);
				
				whiteIPList.add(whiteIP);
			}
		} 
		
		catch(SQLException e) {
			logger.fatal(strings[18]+ query);
			
			lastException 	= e;
			errorMessage 	= strings[75];
		}

		closeResultSet(resultSet);
		closeStatement(preparedStatement);
		checkError();

		return whiteIPList;
	}

	//***********************************************
	//Private
	//***********************************************
	private void checkError()
		throws DigitollException {
		if( lastException != null ) {
	        throw new DigitollException(errorMessage, lastException);
		}
	}
	
	private void closeStatement(PreparedStatement preparedStatement) {
		try {
			if(preparedStatement != null) {			
				preparedStatement.close();
			}
		}
		
		catch(SQLException e) {
			if( lastException == null) {
				lastException 	= e;
				errorMessage	= strings[29];
			}
		}
	}
	
	//***********************************************
	private void closeResultSet(ResultSet resultSet) {
		try {
			if(resultSet != null) {			
				resultSet.close();
			}
		}
		
		catch(SQLException e) {
			if( lastException == null) {
				lastException 	= e;
				errorMessage	= strings[130];
			}
		}
	}

}
