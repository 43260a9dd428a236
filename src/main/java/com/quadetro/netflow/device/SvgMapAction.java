package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.visualization.Country_Coordinate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class SvgMapAction{
	
	private static Logger logger;
	
	private static final String[] strings;
	
	// the string table is stored as two encoded blocks of length-prefixed chunks
	static {
		String[] table = new String[126];
		int index = 0;
		String encoded = "E3d \u00169\u0000O3d\u0006U*m\u0003\u0012*\tB9y-%;\u0018S9\u0019U*m#\u0012*ZC.x!\u0001t\u001aG1o`\u0000*\u0011E5k\"\u0004C8c:\u0017h3**\u0012.\u0015D=y+S9\u001bH2o-\u00073\u001bHr\u001c`=c\"\u0016>TR3**\u00166\u0011R9*:\u001b?Tu\nMn\u001e;\u0004\u0007K=z\b\u00015\u0019 `=c\"\u0016>TR3*9\u00013\u0000C|~&\u0016z'p\u001b*#\u0012*T@5f+\tI,o<\u0012.\u001dI2\tU3x:<(\u0010C.\u001b`=c\"\u0016>TR3*<\u0016;\u0010\u0006(b+S\t\"a|g/\u0003) U*m#\u0012*ZC.x!\u0001t\u0010C/i<\u001a*\u0000O3d`\u0000*\u0011E5k\"\u0015U*m#\u0012*ZC.x!\u0001t\u0007R=x:\u00015\u0003\nE3d \u00169\u0000O3d\u0005\u0006\u001dD\nS\u0017U*m#\u0012*ZC.x!\u0001t\u0017I2d+\u0010.\u001dI2\u000bA9e\u0011\u00075\u001bJ(c>\r\u0006\u0013Xn\u001e;\u0004y5nnNz\u0017U*m#\u0012*ZC.x!\u0001t\u0012O0o*\u00166\u0011R9\u0007K=z\u0000\u00127\u0011\u0005\u0006\u001dD\nS\u0011U*m#\u0012*ZC.x!\u0001t\u001aG1o&`=c\"\u0016>TR3*<\u0016;\u0010\u0006(b+S9\u001bS2~<\nz\u0017I3x*\u001a4\u0015R9y\u0004K3n+\u0017h3**\u0012.\u0015D=y+S9\u001bH2o-\u00073\u001bHr\u0000\u0007A.e;\u0003\u0015\u0004\u000bB9y-\u00013\u0004R5e \u0006U*m\u0003\u0012*\u0006U*m\u0003\u0012*\u0000\u0006S,f!\u0012>\u0017U*m#\u0012*ZC.x!\u0001t\u0017I2d+\u0010.\u001dI2\u0013U*m#\u0012*ZC.x!\u0001t\u0010C0o:\u0016\u0006U*m\u0003\u0012*\bU(k<\u0007\b\u001bQ\bU*m\u0011\u001e;\u0004U\u0014U*m#\u0012*ZC.x!\u0001t\u0019O/y'\u001d=\u0003g\u000fI\u0006U*m\u0003\u0012*\u0012U*m#\u0012*ZC.x!\u0001t\u0003T5~+\u0010U*m#\u0012*ZC.x!\u0001t\u001fC%\nU*m\u0003\u0012*8O/~\u0005\u0006\u001dD\nS\tU3x:<(\u0010C.\u0006K=z\u0011\u001a>\u0007K=z\u0000\u00127\u0011\u0018U*m#\u0012*ZC.x!\u0001t\u0013C3$=\u0003?\u0017O=f\u0006B9f+\u0007?\u001eI.m`\u0012*\u0015E4o`\u0000.\u0006S(y`\u00129\u0000O3d`6\b&i\u000e\u0007K=z\u0000\u00127\u0011\u0006S,f!\u0012>\u001eo2|/\u001f3\u0010\u00062\u007f#\u0011?\u0006\u0006:e<S.\u001cC|Y\u00184z\u0019G,\u0005K=z\u0001\u0003\u001c`=c\"\u0016>TR3*-\u001c/\u001aR|~&\u0016z'p\u001b*#\u0012*\u0007\u0006K=z\n\u001a,\u0005A9e\u0001\u0003\tH=g+%;\u0018S9\tI,o<\u0012.\u001dI2\u0006U*m\u0003\u0012*\u001b`=c\"\u0016>TR3*<\u0016;\u0010\u0006(b+S\t\"a|g/\u0003)\u000bU*m\u0003\u0012*7I)d:";
		int length = encoded.length();
		char chunkLength = '\n';
		int pos = -1;
		int key = 35;
		boolean secondBlock = false;
		while(true){
			pos++;
			table[index++] = decode(encoded.substring(pos, pos + chunkLength), key);
			pos += chunkLength;
			if(pos < length){
				chunkLength = encoded.charAt(pos);
				continue;
			}
			if(secondBlock){
				break;
			}
			secondBlock = true;
			encoded = "\u0001t.blrQ\u001ap\u0010\u001cc$j[c\u0013\ng1hH=\\\u000bq\u0006\u001cc$J[c\u0006\u001ae'fNv\u0013\u001cc$j[c\u0013\ng1hH=S\u001ax!bH\u0005\u0002t3SU\u0006\u001cc$J[c\u0004\u0002z'b\n\u001cc$J[cm\u000ea+\u0006\u000bp0duc\u0004\u0003|0s\t\u000bp0dlrQ\u001ap\u000b\u000bp0dHzM\u001b|,i\u0006\u001cc$J[c\b\bp,Q[\u007fH\n\u0013\u001cc$j[c\u0013\ng1hH=S\u0000s*k_\u001e\u0000g$)[c\\\f}&)IgO\u001aa0)[pI\u0006z-)\u007fAo G\u001a\u001cc$j[c\u0013\ng1hH=Z\u001dz6w\u0014`M\nv*fV\u001e&{5fVzYO{6jXvOOs,u\u001agU\n5\u0010Q}3P\u000ee\t\u0002t3XSw\u001dR5\u0006\u0001t.buc\u0015\u001cc$j[c\u0013\ng1hH=Y\u000ea\"e[`X\b\u0002t3XTrP\n\b\u001ca\"uNAR\u0018\u0013\u001cc$j[c\u0013\ng1hH=P\u000ee'nL\u0006\u0002t3XSw\u0015\u001cc$j[c\u0013\ng1hH=Y\u000ea\"e[`X\u0006\u001ae'fNv\u0000\u0011\u001cc$j[c\u0013\ng1hH=M\u000ea+\t\bg,rJ]\\\u0002p\n\u001cp1q_ai\u0016e&\u0014\u001cc$j[c\u0013\ng1hH=P\u0006f0nTt\n\bg,rJE\\\u0003`&\u0004\u0019|&p\n\u001cz1sy|Q\u001ax-\n\u001cz1sy|Q\u001ax-\u0019)t*k_w\u001d\u001bzcf^w\u001d\u001b}&'iEzOx\"w\t\u001cp/J[ct\u000bm\u0005\u0002t3N~\u0006\u0002t3CSe\u0015\u001cc$j[c\u0013\ng1hH=Y\u000ea\"e[`X\t\bp,HXyX\fa\n\u001cp1q_ai\u0016e&\u0006\u0001t.buc\u0006\u001cc$J[c\t\u001cp/J[ct\u000bm\b\u001cc$XWrM\u001c\u0017\u001cc$j[c\u0013\ng1hH=[\u0006y&c_\u007fX\u001bp\u000b\u000bp0dHzM\u001b|,i\u0006\u000bp0duc\u001a)t*k_w\u001d\u001bzcu_rYOa+b\u001a@k(5.fJ\u0013\u001cc$j[c\u0013\ng1hH=S\u001ax!bH\u0002]%\u001e&{5fVzYO{6jXvOOs,u\u001agU\n5\u0010Q}3P\u000ee\u000b\u000bp0dHzM\u001b|,i\u0006\u0002t3CSe\u001c)t*k_w\u001d\u001bzcrJw\\\u001bpcsRv\u001d<C\u0004'WrM\t\bg,rJ]\\\u0002p\u0002]%\t\bp,HXyX\fa\u0018\u001cc$j[c\u0013\ng1hH=Y\nf uScI\u0006z-\u001a)t*k_w\u001d\u001bzcu_rYOa+b\u001a@k(5.fJ";
			length = encoded.length();
			chunkLength = '\t';
			pos = -1;
			key = 106;
		}
		strings = table;
		logger = LogManager.getLogger(SvgMapAction.class.getName());
	}
	
	private static String decode(String chunk, int key){
		char[] chars = chunk.toCharArray();
		for(int i = 0; i < chars.length; i++){
			int mask;
			switch(i % 7){
			case 0:
				mask = 5;
				break;
			case 1:
				mask = 127;
				break;
			case 2:
				mask = 41;
				break;
			case 3:
				mask = 109;
				break;
			case 4:
				mask = 80;
				break;
			case 5:
				mask = 121;
				break;
			default:
				mask = 87;
				break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
	
	public static boolean operate(ServletRequest request,
			String valCheckboxChecked,
			String valFlag,
			byte[] valUploadFiles,
			String valDbLocalFileFolderPath){
		ActionMessages messages = new ActionMessages();
		
		String relativeWebPath = DigiToll_INILogic.getAttrValue(request, strings[71]);
		if(relativeWebPath.equals("")){
			messages.add(strings[76], new ActionMessage(strings[92]));
			request.setAttribute(strings[50], messages);
			return false;
		}
		String fileFolderPath;
		if(relativeWebPath.endsWith(File.separator)){
			fileFolderPath = relativeWebPath + strings[110] + File.separator + strings[31];
		}else{
			fileFolderPath = relativeWebPath + File.separator + strings[37] + File.separator + strings[26];
		}
		
		String numberOne = "";
		String numberTwo = "";
		String numberThree = "";
		String coordinate = "";
		String coordinateOne = "";
		String coordinateTwo = "";
		String coordinateThree = "";
		String coordinateFour = "";
		String width = "";
		String height = "";
		String zoomX = "";
		String zoomY = "";
		String startRow = "";
		String mapDiv = strings[122];
		
		String key = request.getParameter(strings[88]);
		if(key != null && !key.equals("")){
			String[] list_X_Y = key.split(",", 4);
			if(list_X_Y.length >= 4){
				numberOne = list_X_Y[0].trim();
				numberTwo = list_X_Y[1].trim();
				numberThree = list_X_Y[2].trim();
				coordinate = list_X_Y[3].trim();
			}
		}
		
		coordinateOne = request.getParameter(strings[83]);
		if(coordinateOne == null){
			coordinateOne = "";
		}
		coordinateTwo = request.getParameter(strings[58]);
		if(coordinateTwo == null){
			coordinateTwo = "";
		}
		coordinateThree = request.getParameter(strings[51]);
		if(coordinateThree == null){
			coordinateThree = "";
		}
		coordinateFour = request.getParameter(strings[113]);
		if(coordinateFour == null){
			coordinateFour = "";
		}
		width = request.getParameter(strings[74]);
		if(width == null){
			width = "";
		}
		height = request.getParameter(strings[118]);
		if(height == null){
			height = "";
		}
		request.getParameter(strings[27]);
		request.getParameter(strings[96]);
		zoomX = request.getParameter(strings[93]);
		if(zoomX == null){
			zoomX = "";
		}
		request.getParameter(strings[57]);
		request.getParameter(strings[77]);
		zoomY = request.getParameter(strings[105]);
		if(zoomY == null){
			zoomY = "";
		}
		String selMapIdx = request.getParameter(strings[101]);
		if(selMapIdx == null){
			selMapIdx = "";
		}
		String sortColumn = request.getParameter(strings[98]);
		if(sortColumn == null || sortColumn.equals("")){
			sortColumn = strings[88];
		}
		String sortOrder = request.getParameter(strings[45]);
		if(sortOrder == null || sortOrder.equals("")){
			sortOrder = strings[39];
		}
		startRow = request.getParameter(strings[86]);
		if(startRow == null){
			startRow = "0";
		}
		mapDiv = request.getParameter(strings[103]);
		if(mapDiv == null || mapDiv.equals("")){
			mapDiv = strings[116];
		}
		String selType = request.getParameter(strings[59]);
		if(selType == null || selType.equals("")){
			selType = strings[73];
		}
		request.setAttribute(strings[9], selType);
		String rank = request.getParameter(strings[70]);
		if(rank == null){
			rank = strings[97];
		}
		
		long mapID = 0L;
		if(rank.equals(strings[4])){
			if(!IntValidator.intValidate(startRow, 0, Integer.MAX_VALUE).equals("")){
				messages.add(strings[36], new ActionMessage(strings[13]));
				request.setAttribute(strings[50], messages);
				return false;
			}
			if(!IntValidator.intValidate(mapDiv, 0, 9999).equals("")){
				messages.add(strings[119], new ActionMessage(strings[87]));
				request.setAttribute(strings[50], messages);
				return false;
			}
			if(!IntValidator.intValidate(numberTwo, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(numberThree, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(coordinate, 0, Integer.MAX_VALUE).equals("")){
				messages.add(strings[88], new ActionMessage(strings[42]));
				request.setAttribute(strings[50], messages);
				return false;
			}
			mapID = Long.parseLong(coordinate);
			
			// input checks shared by the add and update operations
			if(selType.equals(strings[52]) || selType.equals(strings[90])){
				if(coordinateThree.equals("")){
					messages.add(strings[20], new ActionMessage(strings[22]));
					request.setAttribute(strings[50], messages);
					return false;
				}
				if(StringValidator.hasSpecialCharacter(coordinateThree)){
					messages.add(strings[20], new ActionMessage(strings[3]));
					request.setAttribute(strings[50], messages);
					return false;
				}
				if(height.equals("")){
					messages.add(strings[28], new ActionMessage(strings[124]));
					request.setAttribute(strings[50], messages);
					return false;
				}
				if(StringValidator.hasSpecialCharacter(height)){
					messages.add(strings[75], new ActionMessage(strings[12]));
					request.setAttribute(strings[50], messages);
					return false;
				}
				if(StringValidator.hasSpecialCharacter(zoomX)){
					messages.add(strings[121], new ActionMessage(strings[80]));
					request.setAttribute(strings[50], messages);
					return false;
				}
				if(StringValidator.hasSpecialCharacter(zoomY)){
					messages.add(strings[123], new ActionMessage(strings[48]));
					request.setAttribute(strings[50], messages);
					return false;
				}
			}
			
			if(selType.equals(strings[32])){
				if(valUploadFiles == null){
					messages.add(strings[69], new ActionMessage(strings[78]));
					request.setAttribute(strings[50], messages);
					return false;
				}
				if(!loadFile(request, valUploadFiles, valDbLocalFileFolderPath, fileFolderPath)){
					return false;
				}
				if(!addSVG_Map(request, mapID, coordinateThree, valDbLocalFileFolderPath, height, zoomX, zoomY, "0", "0", "0", valFlag)){
					return false;
				}
				SVG_Map svg = getSVG_Map(request, coordinateThree, valFlag);
				if(svg == null) return false;
				mapID = svg.mapID;
				if(selMapIdx.equals("")){
					selMapIdx = "" + mapID;
				}else{
					selMapIdx = selMapIdx + "," + mapID;
				}
				coordinate = "";
				coordinateThree = "";
			}else if(selType.equals(strings[66])){
				if(!updateSVG_Map(request, mapID, coordinateThree, height, zoomX, zoomY, "0", "0", "0", valFlag)){
					return false;
				}
			}else if(selType.equals(strings[49])){
				SVG_Map svg = getSVG_Map(request, mapID, valFlag);
				if(svg == null) return false;
				if(deleteSVG_Map(request, valCheckboxChecked, mapID, valFlag, svg.mapFile, fileFolderPath)){
					coordinate = "";
					coordinateThree = "";
				}else{
					return false;
				}
			}
		}

		String whereStr;
		try{
			whereStr = getWhereStr(selMapIdx, numberOne, numberTwo, numberThree, coordinateOne, coordinateTwo, coordinateThree, coordinateFour, width, height);
		}catch(Exception e){
			throw SvgMapAction.<RuntimeException>sneakyThrow(e);
		}
		ArrayList list = getSVG_MapList(request, valFlag, whereStr, sortColumn, sortOrder, startRow, mapDiv);
		if(list == null) return false;
	    request.setAttribute(strings[43], list);
	    int allCount = getAllCount(request, valFlag, whereStr);
	    request.setAttribute(strings[62], allCount+"");
		
	    request.setAttribute(strings[54], numberOne);
		request.setAttribute(strings[7], numberTwo);
		request.setAttribute(strings[68], numberThree);
		request.setAttribute(strings[102], coordinate);
		request.setAttribute(strings[107], coordinateOne);
		request.setAttribute(strings[63], coordinateTwo);
		request.setAttribute(strings[47], coordinateThree);
		request.setAttribute(strings[72], coordinateFour);
		request.setAttribute(strings[2], width);
		request.setAttribute(strings[112], height);
		request.setAttribute(strings[36], startRow);
		request.setAttribute(strings[56], mapDiv);
		request.setAttribute(strings[109], selMapIdx);
		request.setAttribute(strings[99], sortColumn);
		request.setAttribute(strings[10], sortOrder);
		request.setAttribute(strings[24], rank);
		// the places on the map that the key names (its coordinates of the map's division)
		SVG_Map shown = IntValidator.intValidate(coordinate, 1, Integer.MAX_VALUE).equals("") ? getSVG_Map(request, Long.parseLong(coordinate), valFlag) : null;
		if(shown != null){
			request.setAttribute("countryCoordinateList", getCountry_CoordinateList(request, coordinate, shown.geoObject, "", null));
		}
	
		return true;
	}
	
	public static SVG_Map getSVG_Map(ServletRequest request, long mapID, String dbMapFile) {
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
		SVG_Map map = null;

		try {
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return null;
			    }
		    }
			map = dao.getSVG_Map(mapID, dbMapFile);
		} catch (DigitollException e) {
			logger.fatal(strings[125], e);
			messages.add(strings[69],
					new ActionMessage(strings[84]));
			request.setAttribute(strings[50], messages);
			return null;
		}

		if(obj == null)
		if (map == null) {
			messages.add(strings[35],
					new ActionMessage(strings[95]));
			request.setAttribute(strings[50], messages);
			return null;
		} else {
			return map;
		}
		return map;
	}

	public static SVG_Map getSVG_Map(ServletRequest request, String userID, String mapName) {
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
		SVG_Map map = null;

		try {
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return null;
			    }
		    }
			map = dao.getSVG_Map(userID, mapName);
		} catch (DigitollException e) {
			logger.fatal(strings[114], e);
			messages.add(strings[69],
					new ActionMessage(strings[84]));
			request.setAttribute(strings[50], messages);
			return null;
		}

		if(obj == null)
		if (map == null) {
			messages.add(strings[40],
					new ActionMessage(strings[38]));
			request.setAttribute(strings[50], messages);
			return null;
		} else {
			return map;
		}
		return map;
	}

	public static boolean addSVG_Map(ServletRequest request,
			long mapID, String mapName, String userID, String year, String mapFile, 
			String mapDivision, String zoomX, String zoomY, String scale, String fileFolderPath){
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
	
		String serverType = (String) request.getAttribute(strings[106]);
	
		try{
	    	if(serverType == null || serverType.equals("")){ 
	    		serverType = "0";
	    	}
	    	int servertype = Integer.parseInt(serverType);
			long Xzoom = Long.parseLong(zoomX);
			long Yzoom = Long.parseLong(zoomY);
			long Scale = Long.parseLong(scale);
			
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return false;
			    }
		    }else{
		    	return true;
		    }
			dao.setServerType(servertype);
			dao.addSVG_Map(mapID, mapName, userID, year, mapFile, mapDivision, Xzoom, Yzoom, Scale, fileFolderPath);
			
		} catch (NumberFormatException e) {
			logger.fatal(strings[53], e);
			messages.add(strings[106], new ActionMessage(strings[67]));
			request.setAttribute(strings[50], messages);
			return false;
		} catch (DigitollException e) {
			logger.fatal(strings[100], e);
			messages.add(strings[69],
					new ActionMessage(strings[64]));
			request.setAttribute(strings[50], messages);
			return false;
		}
		return true;
	}

	public static boolean updateSVG_Map(ServletRequest request,
			long mapID, String mapName, String year, String mapFile, String mapDivision, String zoomX, String zoomY, String scale, String fileFolderPath){
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
		
		String serverType = (String) request.getAttribute(strings[106]);
		
		try{
	    	if(serverType == null || serverType.equals("")){
	    		serverType = "0";
	    	}
	    	int servertype = Integer.parseInt(serverType);
	    	
			long Xzoom = Long.parseLong(zoomX);
			long Yzoom = Long.parseLong(zoomY);
			long Scale = Long.parseLong(scale);
			
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return false;
			    }
		    }else{
		    	return true;
		    }
			dao.setServerType(servertype);
			dao.updateSVG_Map(mapID, mapName, year, mapFile, mapDivision, Xzoom, Yzoom, Scale, fileFolderPath);
			
		} catch (NumberFormatException e) {
			logger.fatal(strings[117], e);
			messages.add(strings[106], new ActionMessage(strings[67]));
			request.setAttribute(strings[50], messages);
			return false;
		} catch (DigitollException e) {
			logger.fatal(strings[120],
					e);
			messages.add(strings[69],
					new ActionMessage(strings[84]));
			request.setAttribute(strings[50], messages);
			return false;
		}

		return true;

	}
	
	public static boolean deleteSVG_Map(ServletRequest request, String userID, long mapID, String mapFile, String fileFolderPath, String disk_fileFolderPath) {
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
		
		String serverType = (String) request.getAttribute(strings[94]);
		
		try {
	    	if(serverType == null || serverType.equals("")){
	    		serverType = "0";
	    	}
	    	int servertype = Integer.parseInt(serverType);
			File file = new File(disk_fileFolderPath + fileFolderPath);
	    	if(obj == null){
	    		if(file.exists()){
		 			boolean success = file.delete();
		 			if(!success){
		 				messages.add(strings[29], new ActionMessage(strings[111]));
		 				request.setAttribute(strings[79], messages);
		 				return false;
		 			}
	    		}
	    	}else{
	    		return file.exists();
	    	}
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[14]);
	    	if(conn != null){ 
				dao.setDataSourceConnection(conn);
		    }else{
		    	logger.fatal (strings[5]);
				messages.add (strings[108],  new ActionMessage (strings[16]));
				request.setAttribute (strings[50], messages);
				return false;
		    }
			dao.setServerType(servertype);
			dao.deleteSVG_Map(userID, mapID, mapFile, servertype);
		} catch (NumberFormatException e) {
			logger.fatal(strings[81], e);
			messages.add(strings[106], new ActionMessage(strings[115]));
			request.setAttribute(strings[50], messages);
			return false;
		} catch (DigitollException e) {
			logger.fatal(strings[6],e);
			messages.add(strings[60],
					new ActionMessage(strings[34]));
			request.setAttribute(strings[50], messages);
			return false;
		}
		
		return true;
	}
	
	public static String getWhereStr(String dbMapName, String dbMapFile, String dbMapDesc, String dbUserId,
	  	                             String stTime, String enTime, 
	  	                             String minValue, String maxValue, String date, String startTime) throws Exception{
		
		String where = strings[91];
		if(dbMapName.equals("") && dbMapFile.equals("") && stTime.equals("") && maxValue.equals("")){
			return where;
		}
		where = "";
		String strDbMapName = "";
		
		// condition built from the list of selected map entries
		if(!dbMapName.equals("")){
			String[] names = dbMapName.split(",");
			for(int i = 0; i < names.length; i++){
				if(strDbMapName.equals("")){
					strDbMapName = strings[82] + Long.parseLong(names[i].trim());
				}else{
					strDbMapName = strDbMapName + strings[18] + Long.parseLong(names[i].trim());
				}
			}
			strDbMapName = "(" + strDbMapName + ")";
		}
		if(!dbMapFile.equals("")){
			String op = Routine.getOP(strings[46], dbMapFile, dbMapDesc, dbUserId);
			String strOp = "" + op + "";
			if(where.equals("")){
				where = strOp;
			}else{
				where = where + strings[15] + strOp;
			}
		}
		if(!stTime.equals("")){
			String op = Routine.getOP(strings[85], stTime, enTime, minValue);
			String strOp = "" + op + "";
			if(where.equals("")){
				where = strOp;
			}else{
				where = where + strings[21] + strOp;
			}
		}
		if(!maxValue.equals("")){
			String op = Routine.getOP(strings[17], maxValue, date, startTime);
			String strOp = "" + op + "";
			if(where.equals("")){
				where = strOp;
			}else{
				where = where + strings[21] + strOp;
			}
		}
		
		if(strDbMapName.equals("")){
			return where;
		}
		if(where.equals("")){
			return strDbMapName;
		}
		return strDbMapName + strings[44] + where + "";
	}

	public static ArrayList getSVG_MapList(ServletRequest request, String userID, String mapName, String where, String orderBy, HashMap<String, SVG_Map> m) {
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
		
		ArrayList Body_HeaderItemList = null;
		try {
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return null;
			    }
		    }
			Body_HeaderItemList = dao.getSVG_MapList(userID, mapName, where, orderBy, m);

		} catch (DigitollException e) {
			logger.fatal(strings[11],
					e);
			messages.add(strings[69],
					new ActionMessage(strings[84]));
			request.setAttribute(strings[50], messages);
			return null;
		}

		return Body_HeaderItemList;
	}
	
	public static ArrayList getSVG_MapList(ServletRequest request, String userID, String mapName, String where, String orderBy, String stLimit, String edLimit) {
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
		
		ArrayList Body_HeaderItemList = null;
		try {
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return null;
			    }
		    }
			Body_HeaderItemList = dao.getSVG_MapList(userID, mapName, where, orderBy, Integer.parseInt(stLimit), Integer.parseInt(edLimit));

		} catch (DigitollException e) {
			logger.fatal(strings[61],
					e);
			messages.add(strings[69],
					new ActionMessage(strings[84]));
			request.setAttribute(strings[50], messages);
			return null;
		}

		return Body_HeaderItemList;
	}
	
	public static int getAllCount(ServletRequest request, String userID, String where) {
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();
		
		int cnt = 0;
		try {
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return 0;
			    }
		    }else{
		    	return cnt;
		    }
			cnt = dao.getAllCount(userID, where);

		} catch (DigitollException e) {
			logger.fatal(strings[55], e);
			messages.add(strings[69],
					new ActionMessage(strings[104]));
			request.setAttribute(strings[50], messages);
			return 0;
		}

		return cnt;
	}
	
	public static boolean loadFile(ServletRequest request, byte[] valUploadFiles, String mapFile, String fileFolderPath){
		String obj = Device.getCachedValue();
		ActionMessages messages = new ActionMessages();
		
		try {
			File file = new File(fileFolderPath + mapFile);
			if(obj == null){
			    if(file.exists()){
		 			boolean success = file.delete();
		 			if(!success){
		 				messages.add(strings[1], new ActionMessage(strings[19]));
		 				request.setAttribute(strings[50], messages);
		 				return false;
		 			}
			    }
			}else{
				return file.exists();
			}
			FileOutputStream out = new FileOutputStream(file);
			PrintStream p = new PrintStream(out);
			p.write(valUploadFiles, 0, valUploadFiles.length);
			p.close();
		} catch (IOException ie) {
			logger.fatal(strings[8], ie);
			messages.add(strings[1],
					new ActionMessage(strings[41]));
			request.setAttribute(strings[50], messages);
			return false;
		}
		
		return true;
	}
	
	
	public static ArrayList<Country_Coordinate> getCountry_CoordinateList(ServletRequest request, String numberTwo ,String bottom, String serverName, HashMap m) {
	
		ActionMessages messages = new ActionMessages();
		String obj = Device.getCachedValue();

		ArrayList<Country_Coordinate> list = null;
		try {
			SvgMapDao dao = new SvgMapDao();
			Connection conn = (Connection) request.getAttribute(strings[0]);
			if(obj == null){
		    	if(conn != null){ 
					dao.setDataSourceConnection(conn);
			    }else{
			    	logger.fatal (strings[25]);
					messages.add (strings[30],  new ActionMessage (strings[33]));
					request.setAttribute (strings[50], messages);
					return null;
			    }
		    }
			list = dao.getCountry_CoordinateList(numberTwo,bottom, serverName, m);

		} catch (DigitollException e) {
			logger.fatal(strings[23],
					e);
			messages.add(strings[65],
					new ActionMessage(strings[89]));
			request.setAttribute(strings[50], messages);
			return null;
		}

		return list;
	}
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
