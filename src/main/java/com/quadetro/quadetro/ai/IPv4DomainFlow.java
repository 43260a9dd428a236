/*
 * Adds an IPv4 address, held in one long, to DomainFlow's flow fields.
 */
package com.quadetro.quadetro.ai;

public class IPv4DomainFlow extends DomainFlow{
	public long ipv4 = 0;
}
