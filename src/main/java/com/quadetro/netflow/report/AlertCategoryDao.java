package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * Data access object for alert categories.
 *
 */
public class AlertCategoryDao {
	  private java.sql.Connection connection;
	  private int serverType = 0;
	  private Exception lastException;
	  private java.lang.String errorMessage;

	  private static Logger logger = LogManager.getLogger(AlertCategoryDao.class.getName());

	  private static final String[] STRINGS;

	  // Builds the string table at class load from two packed blocks.
	  static {
	    String[] decoded = new String[61];
	    int count = 0;
	    String packed = "";
	    int packedLength = ""
	            .length();
	    char chunkLength = '\u0003';
	    int position = -1;
	    int keyBase = 60;
	    boolean lastBlock = false;
	    while (true) {
	      position++;
	      decoded[count++] = decode(packed.substring(position, position + chunkLength), keyBase);
	      if ((position += chunkLength) < packedLength) {
	        chunkLength = packed.charAt(position);
	        continue;
	      }
	      if (lastBlock) {
	        break;
	      }
	      packed = "";
	      packedLength = ""
	              .length();
	      chunkLength = '\u0005';
	      position = -1;
	      keyBase = 67;
	      lastBlock = true;
	    }
	    STRINGS = decoded;
	  }

	  private static String decode(String chunk, int keyBase) {
	    char[] chars = chunk.toCharArray();
	    for (int index = 0; index < chars.length; index++) {
	      int key;
	      switch (index % 7) {
	        case 0:
	          key = 62;
	          break;
	        case 1:
	          key = 50;
	          break;
	        case 2:
	          key = 18;
	          break;
	        case 3:
	          key = 14;
	          break;
	        case 4:
	          key = 95;
	          break;
	        case 5:
	          key = 84;
	          break;
	        default:
	          key = 126;
	          break;
	      }
	      chars[index] = (char) (chars[index] ^ (keyBase ^ key));
	    }
	    return new String(chars).intern();
	  }

	    /**
	     * Set dataSource connection.
	     *
	     * @param connection dataSource connection
	     */
	  public void setDataSourceConnection(java.sql.Connection connection) {
		  this.connection = connection;
	  }

	  /**
	   * Sets server type.
	   *
	   * @param serverType server type
	   *
	   */
	  public void setServerType(int serverType) {
		  this.serverType = serverType;
	  }

	  /**
	   * Adds alert category entry. Fails if alert category already exists.
	   *
	   * @param categoryID alert category ID (if set to 0, maximum category ID is used plus one).
	   * @param categoryName alert category name
	   *
	   * @throws DigitollException if failed to add alert category
	   */
	  public void addAlertCategory(int categoryID, String categoryName) throws com.quadetro.digitoll.common.DigitollException {
	        if(getAlertCategory(categoryName) != null) {
	              throw new com.quadetro.digitoll.common.DigitollException(STRINGS[59] + categoryName + STRINGS[39]);
	        }

	    PreparedStatement addAlertCategory = null;
	    this.lastException = null;
	    String sql = "";
	    if(categoryID == 0) {
	      categoryID = getMaxCategoryID()+1;
	    }
	    try {
	      sql = STRINGS[21];

	      addAlertCategory = this.connection.prepareStatement(sql);
	      addAlertCategory.setInt(1, categoryID);
	      addAlertCategory.setString(2, categoryName);

	      int rowCount = addAlertCategory.executeUpdate();
	      addAlertCategory.close();
	      if(rowCount > 0) {
	        rowCount = this.serverType;

	        if(rowCount == 1) {
	          sql = STRINGS[20];
	          addAlertCategory = this.connection.prepareStatement(sql);
	          addAlertCategory.executeUpdate();
	          addAlertCategory.close();
	        } //if(rowCount == 1)
	      } //if(rowCount > 0)
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[13] + sql + STRINGS[36] + categoryID + STRINGS[32] + categoryName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[37];
	    }
	    closeStatement(addAlertCategory);
	    throwIfError();
	  }

	  /**
	   * Returns maximum category ID.
	   *
	   * @return maximum category ID or 0 if none found
	   *
	   * @throws DigitollException if failed to get max category ID
	   */
	  public int getMaxCategoryID() throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getMaxCategoryID = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    String sql = "";
	    int maxCategoryID = 0;
	    try {
	      sql = STRINGS[60];

	      getMaxCategoryID = this.connection.prepareStatement(sql);
	      resultSet = getMaxCategoryID.executeQuery();

	      if(resultSet.next()) {
	        maxCategoryID = resultSet.getInt(STRINGS[56]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[47] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[29];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getMaxCategoryID);
	    throwIfError();
	    return maxCategoryID;
	  }

	  /**
	   * Returns alert category with given ID.
	   *
	   * @param categoryID alert category ID
	   *
	   * @return alert category with given ID or null if not found
	   * @throws DigitollException if failed to get category by ID
	   */
	  public AlertCategory getAlertCategory(int categoryID) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getAlertCategory = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    AlertCategory alertCategory = null;
	    String sql = "";
	    try {
	     sql = STRINGS[55];

	     getAlertCategory = this.connection.prepareStatement(sql);
	      getAlertCategory.setInt(1, categoryID);

	      resultSet = getAlertCategory.executeQuery();

	      if(resultSet.next()) {
	        String categoryName = resultSet.getString(STRINGS[9]);
	        String categoryDescription = resultSet.getString(STRINGS[34]);

	        alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[30] + sql + STRINGS[31] + categoryID);
	      this.lastException = e;
	      this.errorMessage = STRINGS[35];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAlertCategory);
	    throwIfError();
	    return alertCategory;
	  }


	  /**
	   * Returns alert category with given name.
	   *
	   * @param categoryName alert category name
	   *
	   * @return alert category with given name or null if not found
	   * @throws DigitollException if failed to get category by name
	   */
	  public AlertCategory getAlertCategory(String categoryName) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getAlertCategory = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    AlertCategory alertCategory = null;
	    String sql = "";
	    try {
	      sql = STRINGS[22];

	      getAlertCategory = this.connection.prepareStatement(sql);
	      getAlertCategory.setString(1, categoryName);

	      resultSet = getAlertCategory.executeQuery();

	      if(resultSet.next()) {
	        int categoryID = resultSet.getInt(STRINGS[28]);
	        String categoryDescription = resultSet.getString(STRINGS[18]);

	        alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[33] + sql + STRINGS[7] + categoryName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[2];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAlertCategory);
	    throwIfError();
	    return alertCategory;
	  }


	  /**
	   * Returns category name for given category ID.
	   *
	   * @param categoryID alert category ID
	   *
	   * @return alert category name for given category ID
	   * @throws DigitollException if failed to get category name for given category ID
	   */
	  public String getName(int categoryID) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getName = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    String name = "";
	    String sql = "";
	    try {
	      sql = STRINGS[16];

	      getName = this.connection.prepareStatement(sql);
	      getName.setInt(1, categoryID);

	      resultSet = getName.executeQuery();

	      if(resultSet.next()) {
	        name = resultSet.getString(STRINGS[26]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[25] + sql + STRINGS[36] + categoryID);
	      this.lastException = e;
	      this.errorMessage = STRINGS[6];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getName);
	    throwIfError();
	    return name;
	  }


	  /**
	   * Returns category ID for given category name.
	   *
	   * @param categoryName alert category name
	   *
	   * @return alert category ID for given category name or 0 if not found
	   * @throws DigitollException if failed to get category ID for given category name
	   */
	  public int getCategoryID(String categoryName) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement getCategoryID = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    int categoryID = 0;
	    String sql = "";
	    try {
	      sql = STRINGS[3];

	      getCategoryID = this.connection.prepareStatement(sql);
	      getCategoryID.setString(1, categoryName);

	      resultSet = getCategoryID.executeQuery();

	      if(resultSet.next()) {
	        categoryID = resultSet.getInt(STRINGS[48]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[53] + sql + STRINGS[7] + categoryName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[11];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getCategoryID);
	    throwIfError();
	    return categoryID;
	  }

	  /**
	   * Updates name for given alert category.
	   *
	   * @param categoryID alert category ID
	   * @param newName new category name to set
	   *
	   * @throws DigitollException if failed to update category by ID
	   */
	  public void updateAlertCategory(int categoryID, String newName) throws com.quadetro.digitoll.common.DigitollException {
	        if(getAlertCategory(categoryID) == null) {
	              throw new com.quadetro.digitoll.common.DigitollException(STRINGS[1] + categoryID + STRINGS[51]);
	        }
	    PreparedStatement updateAlertCategory = null;
	    this.lastException = null;
	    String sql = "";
	    try {
	      sql = STRINGS[8];

	      updateAlertCategory = this.connection.prepareStatement(sql);
	      updateAlertCategory.setString(1, newName);
	      updateAlertCategory.setInt(2, categoryID);

	      int rowCount = updateAlertCategory.executeUpdate();
	      updateAlertCategory.close();
	      if(rowCount > 0) {
	        rowCount = this.serverType;

	        if(rowCount == 1) {
	          sql = STRINGS[24];
	          updateAlertCategory = this.connection.prepareStatement(sql);
	          updateAlertCategory.executeUpdate();
	          updateAlertCategory.close();
	        } //if(rowCount == 1)
	      } //if(rowCount > 0)
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[57] + sql + STRINGS[36] + categoryID + STRINGS[7] + newName);
	      this.lastException = e;
	      this.errorMessage = STRINGS[4];
	    }
	    closeStatement(updateAlertCategory);
	    throwIfError();
	  }

	  /**
	   * Deletes alert category with given ID.
	   *
	   * @param categoryID category ID
	   *
	   * @throws DigitollException if failed to delete category with given ID
	   */
	  public void deleteAlertCategory(int categoryID) throws com.quadetro.digitoll.common.DigitollException {
	    PreparedStatement deleteAlertCategory = null;
	    this.lastException = null;
	    String sql = "";
	    try {
	     sql = STRINGS[58] + categoryID;
	     deleteAlertCategory = this.connection.prepareStatement(sql);

	      ResultSet resultSet = deleteAlertCategory.executeQuery();

	      if(resultSet.next()) {
	        throw new com.quadetro.digitoll.common.DigitollException(STRINGS[27] + categoryID + STRINGS[54]);
	      } //if(resultSet.next())

	      sql = STRINGS[15];

	      deleteAlertCategory = this.connection.prepareStatement(sql);
	      deleteAlertCategory.setInt(1, categoryID);

	      int rowCount = deleteAlertCategory.executeUpdate();
	      deleteAlertCategory.close();
	      if(rowCount > 0) {
	        rowCount = this.serverType;

	        if(rowCount == 1) {
	          sql = STRINGS[19] + categoryID + STRINGS[5];
	          deleteAlertCategory = this.connection.prepareStatement(sql);
	          deleteAlertCategory.executeUpdate();
	          deleteAlertCategory.close();
	        } //if(rowCount == 1)
	      } //if(rowCount > 0)
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[38] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[23];
	    }
	    closeStatement(deleteAlertCategory);
	    throwIfError();
	  }


	  /**
	   * Returns all alert categories.
	   *
	   * @return list containing all alert categories
	   * @throws DigitollException if failed to get all alert categories
	   */
	  public ArrayList<AlertCategory> getAll() throws com.quadetro.digitoll.common.DigitollException {
	        PreparedStatement getAll = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    ArrayList<AlertCategory> categories = new ArrayList<AlertCategory>();
	    String sql = "";
	    try {
	      sql = STRINGS[12];

	      getAll = this.connection.prepareStatement(sql, 1003, 1007);
	      resultSet = getAll.executeQuery();

	      while(resultSet.next()) {
	        int categoryID = resultSet.getInt(STRINGS[28]);
	        String categoryName = resultSet.getString(STRINGS[26]);
	        String categoryDescription = resultSet.getString(STRINGS[18]);

	        AlertCategory alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	        categories.add(alertCategory);
		  } // while(resultSet.next())
	    }
	    catch (SQLException e) {
	      logger.fatal(STRINGS[40] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[49];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAll);
	    throwIfError();
	    return categories;
	  }

	  /**
	   * Returns alert categories for given ordering, search condition and range.
	   *
	   * @param orderColumn column to sort by
	   * @param orderType order type
	   * @param searchCondition search condition
	   * @param start start element
	   * @param limit maximum number of elements needed, applied only if greater than 0
	   *
	   * @return matching alert categories
	   * @throws DigitollException
	   */
	  public ArrayList<AlertCategory> getAll(String orderColumn, String orderType, String searchCondition, long start, long limit) throws com.quadetro.digitoll.common.DigitollException
	  {	PreparedStatement getAll = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    String sql = "";
	    ArrayList<AlertCategory> categories = new ArrayList<AlertCategory>();

	    try
	    {
	      String limitString = "";
	      if(limit > 0) {
	        limitString = STRINGS[52] + start + STRINGS[41] + limit;
	      } //if(limit > 0)
	      sql = STRINGS[44] + orderColumn + STRINGS[45] + orderType + " " + searchCondition + limitString;

	      getAll = this.connection.prepareStatement(sql, 1003, 1007);
	      resultSet = getAll.executeQuery();

	      while(resultSet.next())
	      {
	        int categoryID = resultSet.getInt(STRINGS[28]);
	        String categoryName = resultSet.getString(STRINGS[26]);
	        String categoryDescription = resultSet.getString(STRINGS[18]);

	        AlertCategory alertCategory = new AlertCategory(categoryID, categoryName, categoryDescription);
	        categories.add(alertCategory);
	      } // while(resultSet.next())
	    }
	    catch (SQLException e)
	    {
	      logger.fatal(STRINGS[50] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[17];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAll);
	    throwIfError();
	    return categories;
	  }


	  /**
	   * Returns alert categories rows count for given search condition.
	   *
	   * @param searchCondition search condition to filter by
	   *
	   *  @return alert categories rows count for given search condition
	   * @throws DigitollException
	   */
	  public long getAllCount(String searchCondition) throws com.quadetro.digitoll.common.DigitollException
	  {
		PreparedStatement getAllCount = null;
	    ResultSet resultSet = null;
	    this.lastException = null;
	    long totalCount = 0;
	    String sql = "";
	    try
	    {
	      sql = STRINGS[43] + searchCondition;

	      getAllCount = this.connection.prepareStatement(sql);

	      resultSet = getAllCount.executeQuery();

	      if(resultSet.next())
	      {
	        totalCount = resultSet.getLong(STRINGS[0]);
	      } //if(resultSet.next())
	    }
	    catch (SQLException e)
	    {
	      logger.fatal(STRINGS[42] + sql);
	      this.lastException = e;
	      this.errorMessage = STRINGS[14];
	    }
	    closeResultSet(resultSet);
	    closeStatement(getAllCount);
	    throwIfError();
	    return totalCount;
	  }

	  private void throwIfError() throws com.quadetro.digitoll.common.DigitollException {
	    if(this.lastException != null)
	      throw new com.quadetro.digitoll.common.DigitollException(this.errorMessage, this.lastException);
	  }

	  private void closeStatement(PreparedStatement statement) {
	    try {
	      if(statement != null)
	        statement.close();
	    }
	    catch (SQLException e) {
	      if(this.lastException == null) {
	        this.lastException = e;
	        this.errorMessage = STRINGS[10];
	      } //if(this.lastException == null)
	    }
	  }

	  private void closeResultSet(ResultSet resultSet) {
	    try {
	      if(resultSet != null)
	        resultSet.close();
	    }
	    catch (SQLException e) {
	      if(this.lastException == null) {
	        this.lastException = e;
	        this.errorMessage = STRINGS[46];
	      } //if(this.lastException == null)
	    }
	  }

}
