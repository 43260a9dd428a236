package com.quadetro.netflow.device;

import java.io.Serializable;

/**
 * One edition of a licence key type: its number and the output (feature) it unlocks,
 * as KeyTypeStore reads them from the table key_edition.
 */
public class KeyEdition implements Serializable {
	private static final long serialVersionUID = 9046366297214273010L;
	private byte editionNo;
	private String mainOutput;

	public KeyEdition() {
	}

	public KeyEdition(byte editionNo, String mainOutput) {
		this.editionNo = editionNo;
		this.mainOutput = mainOutput;
	}

	public byte getEditionNo() {
		return this.editionNo;
	}

	public void setEditionNo(byte editionNo) {
		this.editionNo = editionNo;
	}

	public String getMainOutput() {
		return this.mainOutput;
	}

	public void setMainOutput(String mainOutput) {
		this.mainOutput = mainOutput;
	}
}
