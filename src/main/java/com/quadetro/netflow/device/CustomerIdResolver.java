package com.quadetro.netflow.device;

import javax.servlet.ServletRequest;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;

/**
 * The customer ID that the licence pages show: the [web] setting customerID of digitoll.ini.
 */
public class CustomerIdResolver
{
	public static String getCustomerID(ServletRequest request)
	{
		return DigiToll_INILogic.getAttrValue(request, "customerID");
	}
}
