/*
 * Carries one named diagnostic parameter with a string value, keyed by a struct ID and a
 * diagnostic ID, as a serializable bean with getters and setters.
 */
package com.quadetro.netflow.alertevent;

import java.io.Serializable;

public class DiagnosticParam implements Serializable {
	
	/**
	 * A fixed serialVersionUID lets serialized instances stay readable after recompiling, as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = 9046366297214278009L;
	
	private int structID;
	private int diagnosticID;
	private String paramName;
	private String paramVal;
	
	/**
	 * Leaves both IDs at zero and both strings null until the setters fill them.
	 */
	public DiagnosticParam() {
	}

	/**
	 * Sends each argument through its setter, so any check added to a setter also applies here.
	 */
	public DiagnosticParam(int structID, int diagnosticID, String paramName, String paramVal) {
		this.setStructID(structID);
		this.setDiagnosticID(diagnosticID);
		this.setParamName(paramName);
		this.setParamVal(paramVal);
	}

	public int getStructID() {
		return structID;
	}

	public void setStructID(int structID) {
		this.structID = structID;
	}

	public int getDiagnosticID() {
		return diagnosticID;
	}

	public void setDiagnosticID(int diagnosticID) {
		this.diagnosticID = diagnosticID;
	}

	public String getParamName() {
		return paramName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public String getParamVal() {
		return paramVal;
	}

	public void setParamVal(String paramVal) {
		this.paramVal = paramVal;
	}

}
