package com.quadetro.digitoll.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** ASN numbers plain and asdot, and the lines of an uploaded ASN file. */
class AsnUploadServiceTest {
	@Test
	void asnForms() {
		assertEquals(64512, AsnUploadService.parseAsn("64512"));
		assertEquals(65546, AsnUploadService.parseAsn("1.10"));
		assertEquals(4294967295L, AsnUploadService.parseAsn("65535.65535"));
		assertEquals(-1, AsnUploadService.parseAsn("0"));
		assertEquals(-1, AsnUploadService.parseAsn("4294967296"));
		assertEquals(-1, AsnUploadService.parseAsn("1.65536"));
		assertEquals(-1, AsnUploadService.parseAsn("AS1"));
		assertEquals("65535", AsnUploadService.asDotFormat(65535));
		assertEquals("1.0", AsnUploadService.asDotFormat(65536));
		assertEquals("64512 (0.64512) Private", ASN2.getAsNumName(64512, "Private"));
	}

	@Test
	void uploadLines() {
		ArrayList<Object[]> rows = new ArrayList<Object[]>();
		assertNull(AsnUploadService.parseUpload("# comment\r\n\r\n 1.10 , Ten \n64512,Private", rows));
		assertEquals(2, rows.size());
		assertEquals(65546L, rows.get(0)[0]);
		assertEquals("Ten", rows.get(0)[1]);
		assertEquals("line 2 is not \"ASN,AS name\": 64513", AsnUploadService.parseUpload("1,A\n64513\n", new ArrayList<Object[]>()));
		assertEquals("the file holds no ASN", AsnUploadService.parseUpload("", new ArrayList<Object[]>()));
	}
}
