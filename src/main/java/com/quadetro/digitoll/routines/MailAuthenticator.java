package com.quadetro.digitoll.routines;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/** gives the SMTP server the sender's user name and password when it asks for them */
public class MailAuthenticator extends Authenticator {

	private final String userName;
	private final String password;

	public MailAuthenticator(String userName, String password) {
		this.userName = userName;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(userName, password);
	}
}
