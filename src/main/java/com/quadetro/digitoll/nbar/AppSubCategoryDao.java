package com.quadetro.digitoll.nbar;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * <p>
 * Dao class for app sub-category access
 * </p>
 * 
 */
public class AppSubCategoryDao {
    private Connection connection;
    private int serverType = 0;
    private static Logger logger = LogManager.getLogger(AppSubCategoryDao.class
	    .getName());
    // the exception of last db operation
    private Exception lastException;

    // the error message of last db operation
    private String errorMessage;

    private static final String[] STRINGS;

    // decodes the encoded string table, read in two parts of length-prefixed chunks
    static {
        String[] strings = new String[49];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '\u0019';
        int index = -1;
        int key = 11;
        boolean secondPart = false;
        while (true) {
            index++;
            char[] chars = data.substring(index, index + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 52;
                        break;
                    case 1:
                        mask = 66;
                        break;
                    case 2:
                        mask = 16;
                        break;
                    case 3:
                        mask = 22;
                        break;
                    case 4:
                        mask = 17;
                        break;
                    case 5:
                        mask = 48;
                        break;
                    default:
                        mask = 81;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            index += chunkLength;
            if (index < dataLength) {
                chunkLength = data.charAt(index);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            data = "";
            dataLength = data.length();
            chunkLength = '[';
            index = -1;
            key = 60;
        }
        STRINGS = strings;
    }

    private static final String ADD_APP_SUBCATEGORY_SQL = STRINGS[17];

    private static final String ADD_APP_SUBCATEGORY_RESET_AUTO_KEY = STRINGS[47];

    private static final String GET_APP_SUBCATEGORY_BY_ID_SQL = STRINGS[2];

    private static final String GET_APP_SUBCATEGORY_BY_NAME_SQL = STRINGS[20];

    private static final String DELETE_APP_SUBCATEGORY_CHECK_SQL = STRINGS[29];

    private static final String DELETE_APP_SUBCATEGORY_SQL = STRINGS[5];
    
    private static final String DELETE_APP_SUBCATEGORY_RESET_AUTO_KEY = STRINGS[36];

    private static final String DELETE_APP_SUBCATEGORY_RESET_AUTO_KEY_END = STRINGS[46];
    
    private static final String GET_APP_SUBCATEGORY_LIST_SQL = STRINGS[14];

    private static final String GET_APP_SUBCATEGORY_LIST_ORDER_BY_MARK = STRINGS[45];

    private static final String GET_APP_SUBCATEGORY_LIST_PAGE_MARK = STRINGS[18];

    private static final String GET_APP_SUBCATEGORY_LIST_PAGE_SPLIT_MARK = STRINGS[7];

    private static final String GET_APP_SUBCATEGORY_LIST_ALL_COUNT_SQL = STRINGS[9];

    private static final String GET_APP_SUBCATEGORY_LIST_ALL_COUNT_LABEL = STRINGS[10];

    private static final String GET_APP_SUBCATEGORY_LIST_APP_SUBCATEGORY_LABEL = STRINGS[25];

    private static final String GET_APP_SUBCATEGORY_LIST_ID_LABEL = STRINGS[28];

    private static final String GET_APP_SUBCATEGORY_LIST_DESCRIPTION_LABEL = STRINGS[11];

    private static final String GET_APP_SUBCATEGORY_BY_ID_NAME_LABEL = STRINGS[37];

    private static final String GET_APP_SUBCATEGORY_BY_NAME_ID_LABEL = STRINGS[16];

    private static final String GET_APP_SUBCATEGORY_BY_NAME_DESCRIPTION_LABEL = STRINGS[13];

    private static final String UPDATE_APP_SUBCATEGORY_SQL = STRINGS[41];
    
    private static final String UPDATE_APP_SUBCATEGORY_RESET_AUTO_KEY = STRINGS[6];
    
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }
    
    public void setServerType(int serverType) {
	this.serverType = serverType;
    }

    // ///////////////////////////////////////////////////
    // Operations
    // ///////////////////////////////////////////////////
    public void addAppSubCategory(int categoryId, String appSubCategory) throws DigitollException {
        // check dup firstly
        if (getAppSubCategory(appSubCategory) != null) {
            throw new DigitollException(STRINGS[24] + appSubCategory
                    + STRINGS[3]);
        }
        
        PreparedStatement preparedStatement = null;
        lastException = null;
        String sql = ""; //$NON-NLS-1$

        try {
            sql = ADD_APP_SUBCATEGORY_SQL;
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setInt(1, categoryId);
            preparedStatement.setString(2, appSubCategory);
            int result = preparedStatement.executeUpdate();
            preparedStatement.close();
            if (result > 0 && serverType == 1) {
        	// server type 1 needs the auto key reset after a successful change
        	sql = ADD_APP_SUBCATEGORY_RESET_AUTO_KEY;
        	preparedStatement = connection.prepareStatement(sql);
        	preparedStatement.executeUpdate();
            }
            
            preparedStatement.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[48] + sql
                    + STRINGS[33] + categoryId
                    + STRINGS[22] + appSubCategory);
            lastException = e;
            errorMessage = STRINGS[39]
                    + e.getMessage();
        }

        closeStatement(preparedStatement);
        checkError();
    }

    public AppSubCategory getAppSubCategory(int id) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        AppSubCategory subCategory = null;
        String sql = ""; //$NON-NLS-1$

        try {
            sql = GET_APP_SUBCATEGORY_BY_ID_SQL;
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setInt(1, id);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
        	String name = resultSet.getString(GET_APP_SUBCATEGORY_BY_ID_NAME_LABEL);
        	String description = resultSet.getString(GET_APP_SUBCATEGORY_LIST_DESCRIPTION_LABEL);
        	subCategory = new AppSubCategory(id, name, description);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[0] + sql
                    + STRINGS[44] + id);
            lastException = e;
            errorMessage = STRINGS[21];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return subCategory;
    }
    
    public AppSubCategory getAppSubCategory(String appSubCategory) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        AppSubCategory subcategory = null;
        String sql = ""; //$NON-NLS-1$

        try {
            sql = GET_APP_SUBCATEGORY_BY_NAME_SQL;
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setString(1, appSubCategory);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
        	int id = resultSet.getInt(GET_APP_SUBCATEGORY_BY_NAME_ID_LABEL);
        	String description = resultSet.getString(GET_APP_SUBCATEGORY_BY_NAME_DESCRIPTION_LABEL);
        	subcategory = new AppSubCategory(id, appSubCategory, description);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[35] + sql
                    + STRINGS[31] + appSubCategory);
            lastException = e;
            errorMessage = STRINGS[32];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return subcategory;
    }    
    
    public void updateAppSubCategory(int categoryId, String appSubCategory) throws DigitollException {
        // check non-exist firstly
        if (getAppSubCategory(categoryId) == null) {
            throw new DigitollException(STRINGS[4]
                    + categoryId + STRINGS[40]);
        }
        
        PreparedStatement preparedStatement = null;
        lastException = null;
        String sql = ""; //$NON-NLS-1$

        try {
            sql = UPDATE_APP_SUBCATEGORY_SQL;
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setString(1, appSubCategory);
            preparedStatement.setInt(2, categoryId);
            int result = preparedStatement.executeUpdate();
            preparedStatement.close();
            if (result > 0 && serverType == 1) {
        	// server type 1 needs the auto key reset after a successful change
        	sql = UPDATE_APP_SUBCATEGORY_RESET_AUTO_KEY;
        	preparedStatement = connection.prepareStatement(sql);
        	preparedStatement.executeUpdate();
            }
            
            preparedStatement.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[27] + sql
                    + STRINGS[33] + categoryId
                    + STRINGS[19] + appSubCategory);
            lastException = e;
            errorMessage = STRINGS[34]
                    + e.getMessage();
        }

        closeStatement(preparedStatement);
        checkError();
    }

    public void deleteAppSubCategory(int categoryId) throws DigitollException {
        PreparedStatement preparedStatement = null;
        lastException = null;
        String sql = ""; //$NON-NLS-1$

        try {
            sql = DELETE_APP_SUBCATEGORY_CHECK_SQL + categoryId;
            preparedStatement = connection.prepareStatement(sql);
            ResultSet result = preparedStatement.executeQuery();
            if (result.next()) {
        	throw new DigitollException(STRINGS[30]
        		+ categoryId + STRINGS[1]);
            }

            sql = DELETE_APP_SUBCATEGORY_SQL;
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setInt(1, categoryId);
            int deletedResult = preparedStatement.executeUpdate();
            preparedStatement.close();
            
            if (deletedResult > 0 && serverType == 1) {
        		// server type 1 needs the auto key reset after a successful change
        		sql = DELETE_APP_SUBCATEGORY_RESET_AUTO_KEY + categoryId
        			+ DELETE_APP_SUBCATEGORY_RESET_AUTO_KEY_END;
        		preparedStatement = connection.prepareStatement(sql);
        		preparedStatement.executeUpdate();
            }
            
            preparedStatement.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[8] + sql);
            lastException = e;
            errorMessage = STRINGS[43];
        }

        closeStatement(preparedStatement);
        checkError();
    }

    public ArrayList<AppSubCategory> getAppSubCategoryList(String category,
            String orderBy, String sort, long pageIndex, long pageRecords)
            throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        String sql = ""; //$NON-NLS-1$

        ArrayList<AppSubCategory> list = new ArrayList<AppSubCategory>();
        try {
            // Limitation here
            String pageLimitation = new String();
            if (pageRecords > 0) {
        	pageLimitation = GET_APP_SUBCATEGORY_LIST_PAGE_MARK + pageIndex
        		+ GET_APP_SUBCATEGORY_LIST_PAGE_SPLIT_MARK + pageRecords;
            }
            sql = GET_APP_SUBCATEGORY_LIST_SQL + category
                    + GET_APP_SUBCATEGORY_LIST_ORDER_BY_MARK + orderBy
                    + " " + sort + pageLimitation; //$NON-NLS-1$

            preparedStatement = connection.prepareStatement(sql,
                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();

            while (resultSet.next()) {
        	int categoryId = resultSet.getInt(GET_APP_SUBCATEGORY_LIST_ID_LABEL);
        	String appSubCategory = resultSet.getString(GET_APP_SUBCATEGORY_LIST_APP_SUBCATEGORY_LABEL);
        	String description = resultSet.getString(GET_APP_SUBCATEGORY_LIST_DESCRIPTION_LABEL);
        	AppSubCategory subCategory = new AppSubCategory(categoryId, appSubCategory,
        		description);
                list.add(subCategory);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[12] + sql);
            lastException = e;
            errorMessage = STRINGS[23];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();

        return list;
    }

    public long getAllCount(String category) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        long count = 0L;

        String sql = ""; //$NON-NLS-1$
        try {
            sql = GET_APP_SUBCATEGORY_LIST_ALL_COUNT_SQL + category;
            preparedStatement = connection.prepareStatement(sql);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
        	count = resultSet.getLong(GET_APP_SUBCATEGORY_LIST_ALL_COUNT_LABEL);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[15] + sql);
            lastException = e;
            errorMessage = STRINGS[42];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return count;
    }

    // ///////////////////////////////////////////////////
    // Utilities
    // ///////////////////////////////////////////////////
    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement preparedStatement) {
        try {
            if (preparedStatement == null) {
        	return;
            }
            preparedStatement.close();
        } catch (SQLException e) {
            if (lastException == null) {
        	lastException = e;
        	errorMessage = STRINGS[38];
            }
        }
    }

    private void closeResultSet(ResultSet resultSet) {
        try {
            if (resultSet == null) {
        	return;
            }
            resultSet.close();
        } catch (SQLException e) {
            if (lastException == null) {
        	lastException = e;
        	errorMessage = STRINGS[26];
            }
        }
    }
}
