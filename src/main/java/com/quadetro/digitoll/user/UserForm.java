/*
 * Struts ActionForm that carries the fields of a user-management request as strings. Struts calls
 * reset before copying request parameters into the properties, so any field missing from a request
 * ends up as an empty string rather than null or a value left from an earlier request. Every
 * value, including authenticationBy, stays text and is not parsed here. validate always returns an
 * empty ActionErrors, so this form rejects no submission.
 */
package com.quadetro.digitoll.user;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public final class UserForm extends ActionForm {
	private static final long serialVersionUID = 9046366297214270003L;

	/**
	 * Starts null, but reset replaces it with "" before each population.
	 */
	private String xxxxField1 = null;
	private String xxxxField2 = null;
	private String op = null;	// the operation: list, add, edit, update, delete, addGroup, deleteGroup
	private String username = null;
	private String password = null;
	private String groupname = null;
	private String timeZone = null;
	private String authenticationBy = null;	// 0 local, 1 LDAP, 2 LDAP with the user's DN pattern
	private String userDNPattern = null;
	private String email = null;
	private String fullName = null;

	/**
	 * The bean property name comes from this accessor, so it is "xxxxfield1" with a lowercase f,
	 * and request parameters must use that spelling rather than the field name.
	 */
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

	public String getOp() {
		return (op);
	}
	public void setOp(final String op) {
		this.op = op;
	}

	public String getUsername() {
		return (username);
	}
	public void setUsername(final String username) {
		this.username = username;
	}

	public String getPassword() {
		return (password);
	}
	public void setPassword(final String password) {
		this.password = password;
	}

	public String getGroupname() {
		return (groupname);
	}
	public void setGroupname(final String groupname) {
		this.groupname = groupname;
	}

	public String getTimeZone() {
		return (timeZone);
	}
	public void setTimeZone(final String timeZone) {
		this.timeZone = timeZone;
	}

	public String getAuthenticationBy() {
		return (authenticationBy);
	}
	public void setAuthenticationBy(final String authenticationBy) {
		this.authenticationBy = authenticationBy;
	}

	public String getUserDNPattern() {
		return (userDNPattern);
	}
	public void setUserDNPattern(final String userDNPattern) {
		this.userDNPattern = userDNPattern;
	}

	public String getEmail() {
		return (email);
	}
	public void setEmail(final String email) {
		this.email = email;
	}

	public String getFullName() {
		return (fullName);
	}
	public void setFullName(final String fullName) {
		this.fullName = fullName;
	}

	/**
	 * Reset bean properties to their default state, as needed.  This method is
	 * called before the properties are repopulated by the controller.
     */
    public void reset(final ActionMapping mapping,
            final HttpServletRequest request) {
        // Every field is set to "" and none to null, so code reading the form can call string
        // methods without null checks, whatever was absent from the request.
        xxxxField1 = "";
        xxxxField2 = "";
        op = "";
        username = "";
        password = "";
        groupname = "";
        timeZone = "";
        authenticationBy = "";
        userDNPattern = "";
        email = "";
        fullName = "";
    }

  /**
   * Builds and returns an empty ActionErrors on every call, which Struts treats as passing
   * validation.
   */
  public ActionErrors validate(final ActionMapping mapping, final HttpServletRequest request) {
	final ActionErrors rtn = new ActionErrors();

    return rtn;
  }
}
