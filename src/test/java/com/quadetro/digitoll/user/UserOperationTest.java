package com.quadetro.digitoll.user;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.SQLException;
import java.util.List;

import org.apache.struts.action.ActionMessage;
import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.common.DigitollException;

/** The rules behind the user page's refusals. */
class UserOperationTest {
	@Test
	void daoRefusalShownAsItStandsDatabaseErrorUnderItsKey() {
		ActionMessage refusal = LdapAuthenticator.refusal(new DigitollException("User u already exists."));
		assertEquals("User u already exists.", refusal.getKey());
		assertFalse(refusal.isResource());
		ActionMessage error = LdapAuthenticator.refusal(new DigitollException("Failed to add the user.", new SQLException("x")));
		assertEquals("error.database", error.getKey());
		assertArrayEquals(new Object[] { "Failed to add the user." }, error.getValues());
	}

	@Test
	void groupInUseWhenAUserBelongsToIt() {
		User u = new User();
		u.setGroupname("ops");
		assertTrue(LdapAuthenticator.isGroupInUse(List.of(u), "ops"));
		assertFalse(LdapAuthenticator.isGroupInUse(List.of(u), "admin"));
		assertFalse(LdapAuthenticator.isGroupInUse(List.of(), "ops"));
	}
}
