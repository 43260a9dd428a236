package com.quadetro.digitoll.integration;

import com.quadetro.digitoll.user.CertificateStatus;

/** a server of an integration partner, as the integrate_server table keeps it */
public class IntegrateServer {

	public int sharedServerId;
	public String name;
	public String domain;
	public String hostname;
	public int port;
	public int timeout;
	public String sharedSecret;
	public String keystorePassword;
	public CertificateStatus certStatus;
	public String keystoreUrl;

	public IntegrateServer(int sharedServerId, String name, String domain, String hostname, int port, int timeout,
			String sharedSecret, String keystorePassword, CertificateStatus certStatus, String keystoreUrl) {
		this.sharedServerId = sharedServerId;
		this.name = name;
		this.domain = domain;
		this.hostname = hostname;
		this.port = port;
		this.timeout = timeout;
		this.sharedSecret = sharedSecret;
		this.keystorePassword = keystorePassword;
		this.certStatus = certStatus;
		this.keystoreUrl = keystoreUrl;
	}
}
