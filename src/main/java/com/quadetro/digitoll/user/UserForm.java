package com.quadetro.digitoll.user;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class UserForm extends ActionForm {
	private static final long serialVersionUID = 9046366297214270003L;

	private String xxxxField1 = null;
	private String xxxxField2 = null;

	public String getXxxxfield1() {
		return (xxxxField1);
	}
	public void setXxxxfield1(final String xxxxField1) {
		this.xxxxField1 = xxxxField1;
	}

	public String getXxxxfield2() {
		return (xxxxField2);
	}
	public void setXxxxfield2(final String xxxxField2) {
		this.xxxxField2 = xxxxField2;
	}

	/**
	 * Reset bean properties to their default state, as needed.  This method is
	 * called before the properties are repopulated by the controller.
     */
    public void reset(final ActionMapping mapping,
            final HttpServletRequest request) {
        xxxxField1 = "";
        xxxxField2 = "";
    }

  public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request) {
	final ActionErrors rtn = new ActionErrors();

    return rtn;
  }
}
