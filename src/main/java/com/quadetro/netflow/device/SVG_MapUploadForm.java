/*
 * Struts form bean holding one uploaded file, which SVG_MapAction reads through getSvg_MapFile
 * after casting its form to this type.
 */
package com.quadetro.netflow.device;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class SVG_MapUploadForm extends ActionForm {

	private static final long serialVersionUID = 9046366397214278029L;
	private FormFile svgMapFile;
	public FormFile getSvg_MapFile() {
		return svgMapFile;
	}
	public void setSvg_MapFile(FormFile svgMapFile) {
		this.svgMapFile = svgMapFile;
	}
	
}
