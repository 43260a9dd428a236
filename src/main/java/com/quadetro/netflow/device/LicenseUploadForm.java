/*
 * A Struts form bean holding one uploaded file, filled through setLicenseKey; getLicenseKey
 * returns null until a file is set.
 */
package com.quadetro.netflow.device;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class LicenseUploadForm extends ActionForm
{
	private static final long serialVersionUID = 9046366397214278022L;
	private FormFile licenseKey;

	public LicenseUploadForm() {
	}
	
	public FormFile getLicenseKey() {
		return this.licenseKey;
	}

    public void setLicenseKey(FormFile key) {
    	this.licenseKey = key;
    }
}
