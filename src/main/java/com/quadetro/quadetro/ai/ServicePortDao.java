package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ServicePortDao {
	private static Logger logger;
	public static final int Refresh_Silent_Counter = 45;
	public long accountID, costcentreID, generatedTime;
	public byte trafficFlow, verifiedAs, status, counter;
	public short protocol ;
	public int port;
	public float riskFactor;
	public ServicePortDao(long accountID, long costcentreID, byte trafficFlow, short protocol, int port, float riskFactor, long generatedTime){
		this.accountID=accountID;
		this.costcentreID=costcentreID;
		this.trafficFlow=trafficFlow;
		this.protocol=protocol;
		this.port=port;
		this.riskFactor=riskFactor;
		this.generatedTime=generatedTime;
	}
	public ServicePortDao(){
		this.accountID=0;
		this.costcentreID=0;
		this.trafficFlow=0;
		this.protocol=0;
		this.port=0;
		this.riskFactor=0;
		this.verifiedAs=0;
		this.generatedTime=0;
		this.status=0;
		this.counter=0;
	}
	public static int[] refresh(ServletRequest request, ArrayList<ServicePortDao> list ){
    	ActionMessages errors = new ActionMessages();
		String[] flags=DeviceAI.getCachedStrings();
        int[] executedRows={0,0};

		if(flags!=null && list!=null && list.size()>0){
			String sql="", sql2="";
	         ArrayList<String> sqlList=new ArrayList<String>();
	         for(int idx1=0; idx1<list.size(); idx1++){
        		 ServicePortDao sp=list.get(idx1);
        		 // changed entries are updated one by one, the rest are collected into a single insert
        		 if( sp.status>0){
        			 sqlList.add( 
        					 strings[16]+sp.riskFactor+strings[0]+sp.accountID+strings[2]+sp.costcentreID+strings[19]+sp.trafficFlow+strings[4]+sp.protocol+strings[11]+sp.port
        					 );
        		 } else {
        			 String student= ""+sp.accountID+strings[5]+sp.costcentreID+strings[1]+sp.trafficFlow+strings[1]+sp.protocol+strings[1]+sp.port
        					 +strings[1]+sp.riskFactor+strings[14]+ActiveIntIP.datefmtSecond.format(new Date(sp.generatedTime))+strings[8];
		             sql2 += ("".equals(sql2)?"":"")+student;
        		 }
		            sp.status=0;
		            sp.counter=0;
        	}
	        if(!sql2.equals("")){
	        	sql=strings[10]+sql2;
		    }

	         try{
	            ActiveAppDao mdb=new ActiveAppDao();
		        Connection conn = (Connection)request.getAttribute(strings[9]);
		        if (conn==null) {
		            logger.fatal(strings[15]);
		            errors.add(strings[12], new ActionMessage(strings[17]));
		            request.setAttribute(strings[7], errors);
		            return null;
		        }else mdb.setDataSourceConnection(conn);


	            if(!sql.equals(""))executedRows[0]=mdb.executeSQL(sql);
		        if(sqlList.size()>0){ 
		           for(int idx2=0; idx2<sqlList.size(); idx2++){
		                 String sql3=sqlList.get(idx2);
		                 executedRows[1] += mdb.executeSQL(sql3);
		           }
		         }
	         }catch(Exception ex){
		            String logstr = strings[6];
		            logger.fatal(logstr, ex);
		            errors.add(strings[3], new ActionMessage(strings[13]));
		            request.setAttribute(strings[18], errors);
		            return null;
	         }
    	}
		return executedRows;
 
	}
	private static final String[] strings;
	private static Exception wrapException(Exception thr_e){
		return thr_e;
	}

	// Decodes the string table from two blobs of length-prefixed, XOR-encoded chunks
	static {
	    String[] buffer = new String[20];
	    int currentChunkIndex = decodeChunks(buffer, 0, "f8yj@|h'\fR@gW<\u0019\u0006U\u000f/\u0019\u0002jO\u0015f.\u007fk2Z'5\u001bRJ|M:#0XK2\u0004h')\u001dV\u0001sI)%\u0007T\u0001aM:3\u001bB\u0001sZ</\u0000_\u0001Uu\u0007\u0004.}p_|\u001b\u0015.vj\u0010f.\u007fk2I:)\u001b^L}Uh{O\u0002jO*\u0000\u000eXCw]h2\u0000\u0011]w_:#\u001cY\u000ffQ-f\u000eR[{O-f\u001cT]dP+#OA@`M;\u001e)\u001dV\u0001sI)%\u0007T\u0001aM:3\u001bB\u0001sZ</\u0000_\u0001Wk\u001a\t=\u0002aF\n%\u0000_AwZ</\u0000_", '\u0014', 118);
	    decodeChunks(buffer, currentChunkIndex, "N`#+\u0001,)N`$!s\u0019jsG\u0006\u000b\f\u000bluX\u0019\r6'yh\\\u0004N{\u0019jdA\u0005\u0000''`c\u0002P\r<\u000b}dK\u001e\u001a!\u001dVnJ\\N'\nhaH\u0019\r\f\u001eehY\\N#\nfsA\u0013\u0001?T)wA\u0002\u001a\u007fX{n]\u001b15\u0019jsA\u0002Bs\u001fliK\u0002\u000f'\u001dm.\u000e&/\u001f-LT\u000eX\f'o>*s\bfuZPSs'h\\\u0017@2\bhdF\u0015@ \f{rZ\u0003@2\u001b}nA\u001e@\u00144FEo<1\u001e=ZTo7+\u001bb\\\u0002\u0001!Vhn]\u0015\u001c%\u0011jb^\u001f\u001c'V{bH\u0002\u000b \u0010\u0003+\u000eW:IAP\n2\fheO\u0003\u000bs\u001bfi@\u0015\r'\u0011fi\u000e\u0016\u0001!X}oKP\u000f0\f`qKP\u001d6\n\u007fnM\u0015N#\u0017{s\u000e\u0002\u000b5\nltF-R~4/\u0007=)fM\u0004\u0007%\u001dVtK\u0002\u0018:\u001blX^\u001f\u001c'XZBzP\u001c:\u000bbXH\u0011\r'\u0017{'\u0013P\u001eb\\\u0002\u0001!Vhn]\u0015\u001c%\u0011jb^\u001f\u001c'Vjh@\u001e\u000b0\f`h@\u001eh\\\u0017@2\bhdF\u0015@ \f{rZ\u0003@2\u001b}nA\u001e@\u0016*[H|\u0014'o>*s\f{fH\u0016\u00070'okA\u0007NnX", '\u007a', 55);
	    strings = buffer;
	    logger= LogManager.getLogger(ServicePortDao.class.getName());
	}

	private static int decodeChunks(String[] buffer, int currentChunkIndex, String stringConstants, int chunkLength, int topKey) {
	    int i = 0;
	    while (true) {
	        char[] chunkChars = stringConstants.substring(i, i + chunkLength).toCharArray();

	        for (int j = 0; j < chunkChars.length; j++) {
	            int b;
	            switch (j % 7) {

                case 0:
                    b=48;
                    break;
                case 1:
                    b=25;
                    break;
                case 2:
                    b=71;
                    break;
                case 3:
                    b=89;
                    break;
                case 4:
                    b=100;
                    break;
                case 5:
                    b=79;
                    break;
                default:
                    b=62;
	            }
	            chunkChars[j] = (char) (chunkChars[j] ^ (topKey ^ b));
	        }
	        buffer[currentChunkIndex++] = new String(chunkChars).intern();
	        if ((i = i + chunkLength) >= stringConstants.length()) {
	            return currentChunkIndex;
	        }
	        // the next chunk's length is stored in the character before it
	        chunkLength = stringConstants.charAt(i);
	        i++;
	    }
	}
}
