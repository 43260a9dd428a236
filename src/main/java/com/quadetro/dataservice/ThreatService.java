package com.quadetro.dataservice;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.DigitollException;

public class ThreatService
{
	private static Logger logger;
	private static final String[] resourceKeys;

	/**
	 * This method returns the threat type with the given name.
	 * @param request reference to the servlet request
	 * @param typeName threat type name
	 * @return the requested threat type, or null on error
	 */
	public static ThreatType getThreatType(ServletRequest request, String typeName)
	{
		ThreatDataService threatService;
		ActionMessages messages = new ActionMessages();
		ThreatType threatType = null;
		int state = ThreatType.getState();
		Connection catalogConnection;
		try
		{
			threatService = new ThreatDataService();
			catalogConnection = (Connection)request.getAttribute(resourceKeys[16]);
			// the connection is only checked and attached while the state is non-zero
			if (state != 0)
			{
				if (catalogConnection == null)
				{
					logger.fatal(resourceKeys[5]);
					messages.add(resourceKeys[1], new ActionMessage(resourceKeys[18]));
					request.setAttribute(resourceKeys[3], messages);
					return null;
				}
				threatService.setDataSourceConnection(catalogConnection);
			}
			threatType = threatService.getThreatType(typeName);
		}
		catch (DigitollException e)
		{
			logger.fatal(resourceKeys[7], e);
			messages.add(resourceKeys[2], new ActionMessage(resourceKeys[13]));
			request.setAttribute(resourceKeys[3], messages);
			return null;
		}
		return threatType;
	}
	
	/**
	 * This method returns the metadata associated with the requested threat level.
	 * @param request reference to the servlet request
	 * @param threatLevelID threat level identifier
	 * @return reference to the requested Threat Level object, or null on error
	 */
	public static ThreatLevel getThreatLevel(ServletRequest request, int threatLevelID)
	{
		ThreatDataService threatService;
		ActionMessages messages = new ActionMessages();
		ThreatLevel threatLevel = null;
		int state = ThreatType.getStatusCode();
		Connection catalogConnection;
		try
		{
			threatService = new ThreatDataService();
			catalogConnection = (Connection)request.getAttribute(resourceKeys[16]);
			// the connection is only checked and attached while the status code is zero
			if (state == 0)
			{
				if (catalogConnection == null)
				{
					logger.fatal(resourceKeys[5]);
					messages.add(resourceKeys[1], new ActionMessage(resourceKeys[18]));
					request.setAttribute(resourceKeys[3], messages);
					return threatLevel;
				}
				threatService.setDataSourceConnection(catalogConnection);
			}
			threatLevel = threatService.getThreatLevel(threatLevelID);
		}
		catch (DigitollException e)
		{
			logger.fatal(resourceKeys[17], e);
			messages.add(resourceKeys[10], new ActionMessage(resourceKeys[6]));
			request.setAttribute(resourceKeys[3], messages);
			return threatLevel;
		}
		return threatLevel;
	}
	
	/**
	 * This method returns the list of Threat Type objects in the catalog.
	 * @param request reference to the servlet request
	 * @param typeName threat type name
	 * @param category threat category code
	 * @param tactic threat tactic identifier
	 * @return list of ThreatType objects matching the specified criteria, or null on error
	 */
	public static ArrayList<ThreatType> getThreatTypeList(ServletRequest request,
									String typeName, String category, String tactic)
	{
		ThreatDataService threatService;
		ActionMessages messages = new ActionMessages();
		ArrayList<ThreatType> threatTypeList = null;
		int state = ThreatType.getState();
		Connection catalogConnection;
		try
		{
			threatService = new ThreatDataService();
			catalogConnection = (Connection)request.getAttribute(resourceKeys[11]);
			// the connection is only checked and attached while the state is non-zero
			if (state != 0)
			{
				if (catalogConnection == null)
				{
					logger.fatal(resourceKeys[0]);
					messages.add(resourceKeys[14], new ActionMessage(resourceKeys[15]));
					request.setAttribute(resourceKeys[8], messages);
					return threatTypeList;
				}
				threatService.setDataSourceConnection(catalogConnection);
			}
			threatTypeList = threatService.getThreatTypeList(typeName, category, tactic);
		}
		catch (DigitollException e)
		{
			logger.fatal(resourceKeys[4], e);
			messages.add(resourceKeys[12], new ActionMessage(resourceKeys[9]));
			request.setAttribute(resourceKeys[3], messages);
			return threatTypeList;
		}
		return threatTypeList;
	}
	
	private static DigitollException passException(DigitollException e)
	{
		return e;
	}
	
	static 
	{
		// decode the encrypted resource keys; each segment is prefixed by its length
		String[] data = new String[19];
		int count = 0;
		String encoded = "W#\u0000?8X0{-S>yO>w\"E8-E>wlF4+\f%q)\u0000/1^4x8\u0000/ \\4j'v>Gu8\\0z$Eu*X#l8Su8O%p#Nu\u001e`\u001e[\rl\u0004\u0014i\u0002J\rg\u001e'v>Gu8\\0z$Eu*X#l8Su8O%p#Nu\u001e`\u001e[\rl\u0004\u0014i\u0002J\rg\u001e\u001ev>Gu8\\0z$Eu*X#l8Su8O%p#Nu\u001c~\u0003V\u001e\u001f_-I7<Hqm#\u000070_%98H>yX9k)A/yX(i)S-W#\u0000?8X0{-S>yO>w\"E8-E>wlF4+\f%q)\u0000/1^4x8\u000088X0u#G\u0012|>R4+\u0002%q>E:-\u0002=|:E7\u001e_-I7<Hqm#\u0000)<M598H>yX9k)A/yX(i)\u001ev>Gu8\\0z$Eu*X#l8Su8O%p#Nu\u001c~\u0003V\u001e\u0015|>R4+\u0002%q>E:-\u0002%`<E70_%";
		int encodedLength = encoded.length();
		int segmentLength = 43;
		int pos = -1;
		int key = 94;
		boolean secondPart = false;
		while (true)
		{
			pos++;
			char[] chars = encoded.substring(pos, pos + segmentLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				int mask;
				switch (i % 7)
				{
				case 0:
					mask = 71;
					break;
				case 1:
					mask = 18;
					break;
				case 2:
					mask = 126;
					break;
				case 3:
					mask = 5;
					break;
				case 4:
					mask = 7;
					break;
				case 5:
					mask = 114;
					break;
				default:
					mask = 15;
					break;
				}
				chars[i] = (char)(chars[i] ^ (key ^ mask));
			}
			data[count++] = new String(chars).intern();
			pos += segmentLength;
			if (pos < encodedLength)
			{
				segmentLength = encoded.charAt(pos);
				continue;
			}
			if (secondPart)
			{
				break;
			}
			encoded = "E\rtF\u000bo\u0003I\u0017vF\u0019k\u0010_\u000b`F\u000b|\u0016C\u0010}F-S-h>_7'Z1y>T-\nI\u0010}\u0006\u000f|\u0016C\u0010}'E\rtF\u000bo\u0003I\u0017vF\u0019k\u0010_\u000b`F\u000b|\u0016C\u0010}F-S-h>_7'Z1y>T-\u0011O\ra\u0007\u00181\u0016B\rv\t\u001e1\u0016S\u000fv'E\rtF\u000bo\u0003I\u0017vF\u0019k\u0010_\u000b`F\u000b|\u0016C\u0010}F-S-h>_7'Z1y>T-\u0017O\ra\u0007\u00181\u0016B\rv\t\u001e1\u0001E\u0011}\r\tk\u000bE\u0011\nI\u0010}\u0006\u000f|\u0016C\u0010}\u001fl\u001ez\u0004\u000f{B^\u00103\u001a\u000f~\u0006\n\u000b{\rJk\nX\u001ar\u001cJs\u0007\\\u001a\u007f\u0017O\ra\u0007\u00181\u0016B\rv\t\u001e1\u0001E\u0011}\r\tk\u000bE\u0011";
			encodedLength = encoded.length();
			segmentLength = 39;
			pos = -1;
			key = 109;
			secondPart = true;
		}
		resourceKeys = data;
		logger = LogManager.getLogger(ThreatService.class.getName());
	}
}
