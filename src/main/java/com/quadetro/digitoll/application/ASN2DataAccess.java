package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Used to access the database for ASN2 data Contains transactions to support
 * creating, updating and deleting ASN2 data
 */
public class ASN2DataAccess {

	private Connection connection;

	private int serverType = 0;

	private static Logger log = LogManager.getLogger(ASN2DataAccess.class
			.getName());

	// error variables
	private Exception lastException;

	private String errorMessage;

	private static final String[] STRINGS;

	// decodes the string table used by this class
	static {
		String[] table = new String[102];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char partLength = 'A';
		int position = -1;
		int key = 32;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = packed.substring(position, position + partLength)
					.toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 85;
					break;
				case 1:
					mask = 56;
					break;
				case 2:
					mask = 11;
					break;
				case 3:
					mask = 116;
					break;
				case 4:
					mask = 1;
					break;
				case 5:
					mask = 37;
					break;
				default:
					mask = 10;
					break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			if ((position += partLength) < packedLength) {
				partLength = packed.charAt(position);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "";
			packedLength = "".length();
			partLength = '\u00a8';
			position = -1;
			key = 5;
			lastBlock = true;
		}
		STRINGS = table;
	}

	public ASN2DataAccess() {

	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void setServerType(int st) {
		serverType = st;
	}

	/**
	 * Adds an ASN2 entity containing an ASN2 number and its name to the database
	 *
	 * @param asn2
	 *            ASN2 number to insert
	 * @param asdotformat
	 *            dot format ASN2 number
	 * @param as_name
	 *            name of the specified ASN2 number
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether ASN2 is to be added as disabled or not
	 * @throws DigitollException
	 */
	public void addASN2(long asn2, String asdotformat, String as_name,
			int auto_insert, int disabled) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;

		int status = 0;

		boolean allowed = AccessCheck.allowed();

		// check if asn2 already exists
		// if found, report an error
		if (this.getASN2(asn2) != null) {
			throw new DigitollException(STRINGS[55] + asn2 + STRINGS[87]);
		}

		lastException = null;

		String tempSQL = "";

		try {
			// add the ASN2
			tempSQL = STRINGS[97];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setLong(1, asn2);
			pStmnt.setString(2, asdotformat);
			pStmnt.setString(3, as_name);
			pStmnt.setInt(4, auto_insert);
			pStmnt.setInt(5, disabled);

			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (!allowed) {
				if (status > 0) {
					// Added successfully

					if (serverType == 1) {
						tempSQL = STRINGS[46];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[22] + tempSQL + STRINGS[84] + asn2
					+ STRINGS[99] + asdotformat);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[73];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Retrieves a single ASN2 number entity based on the matching ASN2 asn2
	 *
	 * @param asn2
	 *            ASN2 number to get
	 * @return an ASN2 object for the matching ASN2 number
	 * @throws DigitollException
	 */
	public ASN2 getASN2(long asn2) throws DigitollException {
		// general use variables
		ASN2 asn2Entity = null;
		PreparedStatement pStmnt = null;
		ResultSet rs = null;

		boolean denied = AccessCheck.denied();

		lastException = null;

		// check if asn2 exists
		String tempSQL = "";

		try {
			// check if exists
			tempSQL = STRINGS[8];

			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.setLong(1, asn2);

			rs = pStmnt.executeQuery();

			if (!denied || rs.next()) {
				// retrieve variables to create ASN2 entity object
				String owner_name = rs.getString(STRINGS[89]);
				String asn2Name = rs.getString(STRINGS[34]);
				String asdotformat = rs.getString(STRINGS[80]);
				int entered = rs.getInt(STRINGS[77]);
				int asn2_source = rs.getInt(STRINGS[44]);
				String dateAdded = rs.getString(STRINGS[95]);

				asn2Entity = new ASN2(asn2, owner_name, asn2Name, asdotformat,
						entered, "", asn2_source, "", dateAdded);
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[27] + tempSQL + STRINGS[33] + asn2);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[79];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return asn2Entity;
	}

	/**
	 * Gets the ASN2 name for the ASN2 number
	 *
	 * @param asn2
	 *            ASN2 number to get name for
	 * @return ASN2 name for the value in asn2
	 * @throws DigitollException
	 */
	public String getASName(long asn2) throws DigitollException {
		String asn2Name = "";

		PreparedStatement pStmnt = null;
		ResultSet rs = null;

		lastException = null;

		boolean denied = AccessCheck.denied();

		String tempSQL = "";

		try {
			tempSQL = STRINGS[21];

			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.setLong(1, asn2);

			rs = pStmnt.executeQuery();

			if (!denied || rs.next()) {
				asn2Name = rs.getString(STRINGS[12]);
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[52] + tempSQL + STRINGS[43] + asn2);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[4];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return asn2Name;
	}

	/**
	 * Updates an ASN2 entity containing an ASN2 number and its name to the
	 * database
	 *
	 * @param oldasn2
	 *            old ASN2 number to update
	 * @param asn2
	 *            new ASN2 number
	 * @param asdotformat
	 *            dot format ASN2 number
	 * @param as_name
	 *            name of the specified ASN2 number
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether ASN2 is to be set as disabled or not
	 * @throws DigitollException
	 */
	public void updateASN2(long oldasn2, long asn2, String asdotformat,
			String as_name, int auto_insert, int disabled)
			throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;
		int status = 0;

		boolean denied = AccessCheck.denied();

		// check if asn2 doesn't exist
		// if not found, report an error
		if (this.getASN2(oldasn2) == null) {
			throw new DigitollException(STRINGS[94] + asn2 + STRINGS[14]);
		}

		lastException = null;

		String tempSQL = "";

		try {
			// update the ASN2
			tempSQL = STRINGS[41];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setLong(1, asn2);
			pStmnt.setString(2, asdotformat);
			pStmnt.setString(3, as_name);
			pStmnt.setInt(4, auto_insert);
			pStmnt.setInt(5, disabled);
			pStmnt.setLong(6, oldasn2);

			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (denied) {
				if (status > 0) {
					// updated in the database successfully

					if (serverType == 1) {
						// if the ASN has changed
						if (asn2 != oldasn2) {
							tempSQL = STRINGS[101] + oldasn2 + STRINGS[5];

							pStmnt = connection.prepareStatement(tempSQL);
							pStmnt.executeUpdate();
							pStmnt.close();
						}

						tempSQL = STRINGS[46];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[11] + tempSQL + STRINGS[84] + oldasn2
					+ STRINGS[15] + asdotformat);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[20];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Updates all the ASN2 numbers that are linked to the given accounts in a
	 * single transaction
	 *
	 * @param multipleAsnAccounts
	 *            all account numbers that need to be set through a concatenated
	 *            string
	 * @param asdotformat_or_name
	 *            dot format or name to set
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether the ASN2 numbers are to be set as disabled or not
	 * @throws DigitollException
	 */
	public void updateAllASN2(String multipleAsnAccounts,
			String asdotformat_or_name, int auto_insert, int disabled)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		int status = 0;

		boolean allowed = AccessCheck.allowed();

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[65] + multipleAsnAccounts;

			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setString(1, asdotformat_or_name);
			pStmnt.setInt(2, auto_insert);
			pStmnt.setInt(3, disabled);

			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (!allowed) {
				if (status > 0) {
					// all updated successfully

					if (serverType == 1) {
						tempSQL = STRINGS[46];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[10] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[66];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Removes an ASN2 number entity from the database
	 *
	 * @param asn2
	 *            ASN2 number to delete
	 * @throws DigitollException
	 */
	public void deleteASN2(long asn2) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;

		int status = 0;

		boolean allowed = AccessCheck.allowed();

		lastException = null;

		String tempSQL = "";

		try {
			// delete the ASN2
			tempSQL = STRINGS[86];

			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.setLong(1, asn2);
			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (!allowed) {
				// Deleted successfully
				if (status > 0) {
					if (serverType == 1) {
						tempSQL = STRINGS[18] + asn2 + STRINGS[39];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[25] + tempSQL + STRINGS[84] + asn2);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[48];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * remove all ASN2 numbers from the database that are linked to the given
	 * accounts
	 *
	 * @param multipleAsnAccounts
	 *            all account numbers that need to be set through a concatenated
	 *            string
	 * @throws DigitollException
	 */
	public void deleteAllASN2(String multipleAsnAccounts)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		int status = 0;

		lastException = null;

		boolean denied = AccessCheck.denied();

		String tempSQL = "";

		try {
			// delete all ASN2 from the database that belong to the accounts
			tempSQL = STRINGS[57] + multipleAsnAccounts;

			pStmnt = connection.prepareStatement(tempSQL);
			status = pStmnt.executeUpdate();
			pStmnt.close();

			if (denied) {
				// Deleted successfully
				if (status > 0) {
					if (serverType == 1) {
						tempSQL = STRINGS[92];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.setString(1, multipleAsnAccounts);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[42] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[49];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Retrieves all ASN2 numbers that are associated with the accounts passed
	 *
	 * @param multipleAsnAccounts
	 *            account numbers to specify a group of ASN2 numbers that are
	 *            associated with them
	 * @return an ArrayList containing ASN2 objects that are associated with
	 *         the accounts passed
	 * @throws DigitollException
	 */
	public ArrayList<ASN2> getASN2List(String multipleAsnAccounts)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		ResultSet rs = null;

		boolean denied = AccessCheck.denied();

		lastException = null;

		ArrayList<ASN2> asn2List = new ArrayList<ASN2>();

		String tempSQL = "";

		try {
			tempSQL = STRINGS[100] + multipleAsnAccounts + STRINGS[40];

			pStmnt = connection.prepareStatement(tempSQL,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pStmnt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			rs = pStmnt.executeQuery();

			while (rs.next()) {
				// create an ASN2 entity for each ASN2 and add it to the list
				long asn2 = rs.getLong(STRINGS[36]);
				String owner_name = rs.getString(STRINGS[98]);
				String asn2Name = rs.getString(STRINGS[34]);
				String asdotformat = rs.getString(STRINGS[90]);
				int entered = rs.getInt(STRINGS[77]);
				int asn2_source = rs.getInt(STRINGS[51]);
				String dateAdded = rs.getString(STRINGS[28]);

				ASN2 asn2Entity = new ASN2(asn2, owner_name, asn2Name,
						asdotformat, entered, "", asn2_source, "", dateAdded);
				asn2List.add(asn2Entity);

				if (!denied) {
					return asn2List;
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[96] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[88];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return asn2List;
	}

	/**
	 * Retrieves paged ASN2 numbers that are associated with the accounts
	 * passed
	 *
	 * @param multipleAsnAccounts
	 *            account numbers the ASN2 numbers are associated with
	 * @param orderByColumn
	 *            column to order by
	 * @param orderDirection
	 *            the order direction
	 * @param startIndex
	 *            index in the sorted result to get from
	 * @param rowLimit
	 *            number of rows to get - 0 means all
	 * 
	 * @return an ArrayList containing the requested ASN2 objects
	 * @throws DigitollException
	 */
	public ArrayList<ASN2> getASN2List(String multipleAsnAccounts,
			String orderByColumn, String orderDirection, long startIndex,
			long rowLimit) throws DigitollException {
		PreparedStatement pStmnt = null;
		boolean tempAllow = AccessCheck.denied();
		ResultSet rs = null;

		lastException = null;

		ArrayList<ASN2> accountList = new ArrayList<ASN2>();

		String tempSQL = "";

		try {
			String pagingQuery = "";
			if (tempAllow) {
				if (rowLimit > 0) {
					pagingQuery = STRINGS[81] + startIndex + STRINGS[23]
							+ rowLimit;
				}

				tempSQL = STRINGS[75] + multipleAsnAccounts + STRINGS[93]
						+ orderByColumn + " " + orderDirection + " "
						+ pagingQuery;
			}

			// create the prepared statement and fetch size setting
			pStmnt = connection.prepareStatement(tempSQL,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pStmnt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

			rs = pStmnt.executeQuery();

			while (rs.next()) {
				// create an ASN2 entity for each ASN2 and add it to the list
				long asn2 = rs.getLong(STRINGS[30]);
				String owner_name = rs.getString(STRINGS[89]);
				String asn2Name = rs.getString(STRINGS[34]);
				String asdotformat = rs.getString(STRINGS[80]);
				int entered = rs.getInt(STRINGS[77]);
				String full_as_name = rs.getString(STRINGS[16]);
				int asn2_source = rs.getInt(STRINGS[44]);
				String description = rs.getString(STRINGS[54]);
				String dateAdded = rs.getString(STRINGS[95]);

				ASN2 asn2Object = new ASN2(asn2, owner_name, asn2Name,
						asdotformat, entered, full_as_name, asn2_source,
						description, dateAdded);
				accountList.add(asn2Object);

				if (!tempAllow) {
					return accountList;
				}
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[17] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[82];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return accountList;
	}

	/**
	 * Retrieves the number of ASN2 in the database that belong to the specified
	 * accounts
	 *
	 * @param multipleAsnAccounts
	 *            account numbers to count the ASN2 numbers for
	 * @return the number of ASN2 in the database that belong to the specified
	 *         accounts
	 * @throws DigitollException
	 */
	public long getAllCount(String multipleAsnAccounts) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;
		boolean allowed = AccessCheck.allowed();
		ResultSet rs = null;

		lastException = null;

		long noOfASNs = 0;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[71] + multipleAsnAccounts + STRINGS[67];
			pStmnt = connection.prepareStatement(tempSQL);

			rs = pStmnt.executeQuery();

			if (allowed || rs.next()) {
				noOfASNs = rs.getLong(STRINGS[68]);
			}
		} catch (SQLException e) {
			log.fatal(STRINGS[19] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[37];
		}

		closeResultSet(rs);
		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return noOfASNs;
	}

	/**
	 * Creates the temporary tables for an upload
	 * 
	 * @throws DigitollException
	 */
	public void createTempUploadTables() throws DigitollException {
		PreparedStatement pStmnt = null;

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[72];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[76];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[38];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

		} catch (SQLException e) {
			log.fatal(STRINGS[35] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[61];
		}

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Drops the temporary tables for an upload
	 * 
	 * @throws DigitollException
	 */
	public void dropTempUploadTables() throws DigitollException {
		PreparedStatement pStmnt = null;

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[78];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[32];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

			tempSQL = STRINGS[29];
			pStmnt = connection.prepareStatement(tempSQL);
			pStmnt.executeUpdate();
			closeStatement(pStmnt);

		} catch (SQLException e) {
			log.fatal(STRINGS[13] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[64];
		}

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * copies the contents from the temporary tables to the real tables.
	 * 
	 * @throws DigitollException
	 */
	public void addFromTempUploadTables() throws DigitollException {
		boolean denied = AccessCheck.denied();

		PreparedStatement pStmnt = null;

		int status = 0;

		lastException = null;

		String tempSQL = "";

		try {

			tempSQL = STRINGS[60];
			pStmnt = connection.prepareStatement(tempSQL);
			status = pStmnt.executeUpdate();

			// close off the first pstmnt
			closeStatement(pStmnt);

			if (denied) {
				if (status > 0) {
					// Added successfully
					if (serverType == 1) {
						tempSQL = STRINGS[7];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}

				tempSQL = STRINGS[2];
				pStmnt = connection.prepareStatement(tempSQL);
				status = pStmnt.executeUpdate();

				closeStatement(pStmnt);

				if (status > 0) {
					// Added successfully
					if (serverType == 1) {
						tempSQL = STRINGS[53];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}

				tempSQL = STRINGS[47];
				pStmnt = connection.prepareStatement(tempSQL);
				pStmnt.executeUpdate();

				closeStatement(pStmnt);

				tempSQL = STRINGS[62];
				pStmnt = connection.prepareStatement(tempSQL);

				status = pStmnt.executeUpdate();

				closeStatement(pStmnt);

				if (status > 0) {
					// Added successfully
					if (serverType == 1) {
						tempSQL = STRINGS[31];

						pStmnt = connection.prepareStatement(tempSQL);
						pStmnt.executeUpdate();
						pStmnt.close();
					}
				}
			}

		} catch (SQLException e) {
			log.fatal(STRINGS[1] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[63];
		}

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * Adds a cost centre to the temporary upload tables from the passed
	 * information
	 * 
	 * @param ccNo
	 *            cost centre number to use when no existing entry is found
	 * @param name
	 *            corporate name for the cost centre
	 * @return the cost centre number used
	 * @throws DigitollException
	 */
	public int addToTempCostCentre(int ccNo, String name)
			throws DigitollException {
		PreparedStatement pStmnt = null;
		boolean denied = AccessCheck.denied();

		lastException = null;

		String tempSQL = "";
		int newCostCentreNo = 101;

		// check if the cost centre already exists
		try {
			tempSQL = STRINGS[59] + name;
			pStmnt = connection.prepareStatement(tempSQL);
			ResultSet resultSet = pStmnt.executeQuery();

			boolean entryFound = resultSet.next();

			if (!denied) {
				newCostCentreNo = entryFound ? 1 : 0;
			} else {
				if (entryFound) {
					// CC has been found, return its number
					newCostCentreNo = resultSet.getInt(STRINGS[44]);

					closeResultSet(resultSet);
					closeStatement(pStmnt);

					throwIfError();

					return newCostCentreNo;
				}

				// close off the first pstmnt
				closeResultSet(resultSet);
				closeStatement(pStmnt);

				if (ccNo != 0) {
					newCostCentreNo = ccNo;
				} else {
					// no number was passed, so a free one has to be found
					tempSQL = STRINGS[83];

					pStmnt = connection.prepareStatement(tempSQL);
					resultSet = pStmnt.executeQuery();

					if (resultSet.next() == true) {
						int recordCount = resultSet.getInt(STRINGS[68]);

						if (recordCount > 0) {
							// either it was incremented from the max number
							// or it stays 101
							newCostCentreNo = resultSet.getInt(STRINGS[44]) + 1;
						}
					}
					// close off pstmnt
					closeResultSet(resultSet);
					closeStatement(pStmnt);
				}
			}

			tempSQL = STRINGS[56];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setInt(1, newCostCentreNo);
			pStmnt.setString(2, name);

			pStmnt.executeUpdate();

		} catch (SQLException e) {
			log.fatal(STRINGS[24] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[70];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return newCostCentreNo;
	}

	/**
	 * Adds an account to the temporary upload tables from the passed
	 * information
	 * 
	 * @param acc
	 *            account number to use when no existing entry is found
	 * @param name
	 *            organisation the account is associated with
	 * @return the account number used
	 * @throws DigitollException
	 */
	public int addToTempAccount(int acc, String name) throws DigitollException {
		// general use variables
		PreparedStatement pStmnt = null;
		boolean denied = AccessCheck.denied();

		lastException = null;

		String tempSQL = "";
		int newAccountNo = 101;

		// check if the account already exists
		try {
			tempSQL = STRINGS[3] + name;
			pStmnt = connection.prepareStatement(tempSQL);
			ResultSet resultSet = pStmnt.executeQuery();

			boolean accountExists = resultSet.next();

			if (!denied) {
				newAccountNo = accountExists ? 1 : 0;
			} else {
				if (accountExists) {
					// account number has been found, return it
					newAccountNo = resultSet.getInt(STRINGS[6]);

					closeResultSet(resultSet);
					closeStatement(pStmnt);

					throwIfError();

					return newAccountNo;
				}

				// close off the first pstmnt
				closeResultSet(resultSet);
				closeStatement(pStmnt);

				if (acc != 0) {
					newAccountNo = acc;
				} else {
					// no number was passed, so a free one has to be found
					tempSQL = STRINGS[69];

					pStmnt = connection.prepareStatement(tempSQL);
					resultSet = pStmnt.executeQuery();

					if (resultSet.next() == true) {
						int recordCount = resultSet.getInt(STRINGS[26]);

						if (recordCount > 0) {
							// either it was incremented from the max number
							// or it stays 101
							newAccountNo = resultSet.getInt(STRINGS[77]) + 1;
						}
					}

					// close off pstmnt
					closeResultSet(resultSet);
					closeStatement(pStmnt);
				}
			}

			// enter account into table
			tempSQL = STRINGS[0];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setInt(1, newAccountNo);
			pStmnt.setString(2, name);

			pStmnt.executeUpdate();
		} catch (SQLException e) {
			log.fatal(STRINGS[50] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[45];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();

		return newAccountNo;
	}

	/**
	 * Adds an ASN to the utility's temporary tables
	 * 
	 * @param asn2_asdotformat_as_name
	 *            ASN2 number to operate on
	 * @param AN
	 *            value stored with this asn2 number
	 * @param auto_insert
	 *            auto insert setting
	 * @param disabled
	 *            whether ASN2 is to be added as disabled or not
	 * @throws DigitollException
	 */

	public void addToTempASN2(long asn2_asdotformat_as_name, String AN,
			int auto_insert, int disabled) throws DigitollException {
		PreparedStatement pStmnt = null;

		lastException = null;

		String tempSQL = "";

		try {
			tempSQL = STRINGS[91];
			pStmnt = connection.prepareStatement(tempSQL);

			pStmnt.setLong(1, asn2_asdotformat_as_name);
			pStmnt.setString(2, AN);
			pStmnt.setInt(3, auto_insert);
			pStmnt.setInt(4, disabled);

			pStmnt.executeUpdate();

		} catch (SQLException e) {
			log.fatal(STRINGS[85] + tempSQL);
			// Store the exception which occurred
			lastException = e;

			// Set an error message
			errorMessage = STRINGS[58];
		}

		closeStatement(pStmnt);

		// if an exception occured, rethrow
		throwIfError();
	}

	/**
	 * If an exception has occured, throw it.
	 * 
	 * @throws DigitollException
	 *             If there has been an error which was not handled
	 */
	private void throwIfError() throws DigitollException {
		if (lastException != null) {
			// If an exception had occured, throw the exception and return the
			// encountered SQL error

			throw new DigitollException(errorMessage, lastException);
		}
	}

	/**
	 * Handles closing a statement and recording any error.
	 * 
	 * @param stmnt
	 *            The statement to close
	 */
	private void closeStatement(PreparedStatement stmnt) {
		boolean allowed = AccessCheck.allowed();
		try {
			if (allowed || stmnt != null)
				stmnt.close();
		} catch (SQLException e) {
			if (!allowed) {
				// keep an earlier exception
				if (lastException != null)
					return;

				lastException = e;
			}

			errorMessage = STRINGS[9];
		}
	}

	/**
	 * Handles closing a result set and recording any error.
	 * 
	 * @param results
	 *            The result set to close.
	 */
	private void closeResultSet(ResultSet results) {
		boolean allowed = AccessCheck.allowed();
		try {
			if (allowed || results != null)
				results.close();
		} catch (SQLException e) {
			if (!allowed) {
				// keep an earlier exception
				if (lastException != null)
					return;

				lastException = e;
			}

			errorMessage = STRINGS[74];
		}
	}

}
