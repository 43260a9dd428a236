package com.quadetro.digitoll.routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import smtp.SmtpStandIn;

/** MailSender's main sends its test mail, with pom.xml attached, through the SMTP stand-in, which keeps it. */
class MailSenderIT {

	@Test
	void mainSendsThroughTheStandIn() throws Exception {
		try (SmtpStandIn standIn = SmtpStandIn.start(SmtpStandIn.PORT)) {
			MailSender.main(new String[0]);
			List<SmtpStandIn.Mail> mails = standIn.mails();
			assertEquals(1, mails.size());
			SmtpStandIn.Mail mail = mails.get(0);
			assertEquals("security@localhost", mail.from);
			assertEquals(Arrays.asList("admin@localhost", "ops@localhost"), mail.recipients);
			assertTrue(mail.data.contains("Subject: Security: test mail"), mail.data);
			assertTrue(mail.data.contains("sent by MailSender.</p><p>Attached: pom.xml</p>"), mail.data);
			assertTrue(mail.data.contains("Content-Disposition: attachment; filename=\"pom.xml\""), mail.data);
			assertTrue(mail.data.contains("<artifactId>"), mail.data);
		}
	}
}
