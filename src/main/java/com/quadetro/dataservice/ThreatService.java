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
		String encoded = "";
		int encodedLength = encoded.length();
		int segmentLength = 28;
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
			encoded = "";
			encodedLength = encoded.length();
			segmentLength = 44;
			pos = -1;
			key = 109;
			secondPart = true;
		}
		resourceKeys = data;
		logger = LogManager.getLogger(ThreatService.class.getName());
	}
}
