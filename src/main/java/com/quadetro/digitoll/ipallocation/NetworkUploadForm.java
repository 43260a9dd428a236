/*
 * Carries the network CSV file from a multipart Struts upload; NetworkAction casts its form to
 * this class and reports an error when the file is null.
 */
package com.quadetro.digitoll.ipallocation;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class NetworkUploadForm extends ActionForm {
	private static final long serialVersionUID = 9046366297214220001L;
	private FormFile  networkCSV;

	public FormFile getNetworkCSV() {
		return networkCSV;
	}
	public void setNetworkCSV(FormFile networkCSV) {
		this.networkCSV = networkCSV;
	}
}
