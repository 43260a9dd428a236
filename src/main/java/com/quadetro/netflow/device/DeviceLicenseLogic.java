package com.quadetro.netflow.device;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The product's licence check. The licence page lists the keys held (table license) and takes
 * an uploaded licence file, which must be verified before it is loaded. This build holds no
 * verifying key for licence files, so no uploaded file can be verified: each one is refused and
 * nothing is written. Jobs that need a licensed key count the valid, unexpired rows of license
 * of their key type (getLicenseKeyNum); with no verified licence they find none.
 */
public class DeviceLicenseLogic {
	private static Logger logger = LogManager.getLogger(DeviceLicenseLogic.class.getName());

	/** request attribute holding the ArrayList of License held */
	public static final String LICENSE_LIST = "licenseList";

	/**
	 * Verifies an uploaded licence file and, when it is valid, answers the licence it holds.
	 * No verifying key ships with this build, so no file can be verified: always null.
	 */
	public static License verifyLicense(byte[] licenseFile, String fileName) {
		logger.warn("Licence file " + fileName + " could not be verified: no verifying key is held");
		return null;
	}

	/**
	 * Verifies an uploaded licence file (when one is given; a file that cannot be verified is
	 * refused with an error) and lists the licences held.
	 * @return false when the licences could not be read
	 */
	public static boolean Logic(ServletRequest request, byte[] licenseFile, String fileName) {
		ActionMessages errors = new ActionMessages();
		if (licenseFile != null) {
			License license = licenseFile.length == 0 ? null : verifyLicense(licenseFile, fileName);
			if (license == null) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("license.error.unverified", fileName));
			}
		}
		LicenseDao dao = new LicenseDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		boolean loaded = true;
		try {
			ArrayList list = dao.getAll();
			request.setAttribute(LICENSE_LIST, list);
		} catch (DigitollException e) {
			logger.fatal("Failed to read the licences", e);
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("license.error.database"));
			loaded = false;
		}
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return loaded;
	}

	/**
	 * The number of valid, unexpired licence keys of a key type.
	 * @return 0 when there are none or they cannot be read
	 */
	public static int getLicenseKeyNum(ServletRequest request, String keyTypeCode) {
		if (keyTypeCode == null) {
			return 0;
		}
		LicenseDao dao = new LicenseDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			return dao.getLicenseKeyNum("'" + keyTypeCode.replace("'", "''") + "'");
		} catch (DigitollException e) {
			logger.fatal("Failed to count the licence keys of " + keyTypeCode, e);
			return 0;
		}
	}
}
