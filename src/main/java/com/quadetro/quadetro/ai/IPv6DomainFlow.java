/*
 * Adds an IPv6 address, split across four long fields ip3 to ip0, to DomainFlow.
 */
package com.quadetro.quadetro.ai;

public class IPv6DomainFlow extends DomainFlow {
		public long ip3 = 0;		
		public long ip2 = 0;
		public long ip1 = 0;
		public long ip0 = 0;		
}
