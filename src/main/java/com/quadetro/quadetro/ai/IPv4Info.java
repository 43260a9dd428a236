/*
 * Adds an IPv4 address, held in one long, to ActiveIntIP's fields.
 */
package com.quadetro.quadetro.ai;

public class IPv4Info extends ActiveIntIP{
		public long ipv4 = 0;		
}
