/*
 * Holds the settings of one trap destination as a mutable bean: a list position in orderNo, host
 * and port, version, community string, and the engine, security, authentication and privacy
 * fields. The full constructor sends every private field through its setter, so any logic added to
 * a setter also applies there. snapshotTime is public and assigned directly, with no accessor.
 */
package com.quadetro.digitoll.configuration;

public class SNMPTrapServer  {	
	    /**
	     * Leaves every field at its default (zero for ints, null for strings) for callers that
	     * fill it through the setters afterwards.
	     */
	    public SNMPTrapServer(){}
	    /**
	     * Arguments are stored as given, with no range or null checks, so an empty or null string
	     * stays empty or null.
	     */
	    public SNMPTrapServer(int orderNo, String trapServer, int trapPort, int trapVersion, String trapCommunity, 
	    		String engineID, String securityName, String securityLevel, String authProtocol, String authPassPhrase, 
	    		String privProtocol, String privPassPhrase, String snapshotTime) {	    	
	    	setOrderNo(orderNo);
			setTrapServer(trapServer);
			setTrapPort(trapPort);
			setTrapVersion(trapVersion);
			setTrapCommunity(trapCommunity);
			setEngineID(engineID);
			setSecurityName(securityName);
			setSecurityLevel(securityLevel);
			setAuthProtocol(authProtocol);
			setAuthPassPhrase(authPassPhrase);
			setPrivProtocol(privProtocol);
			setPrivPassPhrase(privPassPhrase);
			// Set directly because it is the one field with no setter.
			this.snapshotTime = snapshotTime;
		}        
    	private int orderNo; 
	    private String trapServer;
	    private int trapPort;
	    private int trapVersion;
	    private String trapCommunity;
	    private String engineID;
	    private String securityName;
	    private String securityLevel;
	    private String authProtocol;
	    private String authPassPhrase;
	    private String privProtocol;
	    private String privPassPhrase;
	    /**
	     * Public and without getter or setter, so JavaBeans introspection does not report it as a
	     * property and callers read and write the field itself.
	     */
	    public String snapshotTime;
	    public int getOrderNo() {
			return orderNo;
		}
		public void setOrderNo(int orderNo) {
			this.orderNo = orderNo;
		}  
	    public String getTrapServer() {
			return trapServer;
		}
		public void setTrapServer(String trapServer) {
			this.trapServer = trapServer;
		}
		public int getTrapPort() {
			return trapPort;
		}
		public void setTrapPort(int trapPort) {
			this.trapPort = trapPort;
		}
		public int getTrapVersion() {
			return trapVersion;
		}
		public void setTrapVersion(int trapVersion) {
			this.trapVersion = trapVersion;
		}
		public String getTrapCommunity() {
			return trapCommunity;
		}
		public void setTrapCommunity(String trapCommunity) {
			this.trapCommunity = trapCommunity;
		}
		public String getEngineID() {
			return engineID;
		}
		public void setEngineID(String engineID) {
			this.engineID = engineID;
		}
		public String getSecurityName() {
			return securityName;
		}
		public void setSecurityName(String securityName) {
			this.securityName = securityName;
		}
		public String getSecurityLevel() {
			return securityLevel;
		}
		public void setSecurityLevel(String securityLevel) {
			this.securityLevel = securityLevel;
		}
		public String getAuthProtocol() {
			return authProtocol;
		}
		public void setAuthProtocol(String authProtocol) {
			this.authProtocol = authProtocol;
		}
		public String getAuthPassPhrase() {
			return authPassPhrase;
		}
		public void setAuthPassPhrase(String authPassPhrase) {
			this.authPassPhrase = authPassPhrase;
		}
		public String getPrivProtocol() {
			return privProtocol;
		}
		public void setPrivProtocol(String privProtocol) {
			this.privProtocol = privProtocol;
		}
		public String getPrivPassPhrase() {
			return privPassPhrase;
		}
		public void setPrivPassPhrase(String privPassPhrase) {
			this.privPassPhrase = privPassPhrase;
		}	
}
