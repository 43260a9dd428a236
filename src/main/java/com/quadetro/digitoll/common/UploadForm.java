package com.quadetro.digitoll.common;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * The form of the pages that upload one file, in the input named uploadFormFile.
 */
public class UploadForm extends ActionForm {
	private static final long serialVersionUID = 9046366297214220002L;
	private FormFile uploadFormFile;

	public UploadForm() {
	}

	public FormFile getUploadFormFile() {
		return uploadFormFile;
	}

	public void setUploadFormFile(FormFile uploadFormFile) {
		this.uploadFormFile = uploadFormFile;
	}
}
