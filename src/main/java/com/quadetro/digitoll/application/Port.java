package com.quadetro.digitoll.application;

import java.io.Serializable;

/**
 * A port (table port, through PortDao): its number, description, rule type, the label that
 * shows both ("80 - HTTP") and when it last changed.
 */
public class Port implements Serializable {
	private static final long serialVersionUID = 9046366297214271010L;

	private int portNumber;
	private String description;
	private byte ruleType;
	private String portLabel;
	public String snapshotTime;

	public Port(int portNumber, String description, byte ruleType, String portLabel, String snapshotTime) {
		this.portNumber = portNumber;
		this.description = description;
		this.ruleType = ruleType;
		this.portLabel = portLabel;
		this.snapshotTime = snapshotTime;
	}

	public int getPortNumber() {
		return portNumber;
	}

	public String getDescription() {
		return description;
	}

	public byte getRuleType() {
		return ruleType;
	}

	public String getPortLabel() {
		return portLabel;
	}
}
