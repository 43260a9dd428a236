package com.quadetro.digitoll.nbar;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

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
        String data = "y(rq\u007f_zK&;z\u007fOzK!~={K*S x|nR5Qihhx\u00169^=~zuI#\u0013iHLV\u0001z\"\u0005izmjW3\\(otuU)\u001f:otvWz],wrt\\zK&;tn\u0015fl\fWXYozL<yByZ.Z.tocd3[e;noY\u0005\\(ox}T(F\u0016u|w^v\u001f-~nyI3O=rrt\u001b\u001cm\u0006V={K*`:n\u007fEX;K,|rhBzh\u0001^O_\u001b)J+D~{O?X&idER>\u001ft;\"\u0010\u001f(wo\u007fZ>Fi~esH.Lg\u0019~9kqsX;K ts:H/]dx|n^=P;b=6{\fWXN~zy\u001bTP:Z*O\u0016hhxd9^=~zuI#\u001f\u001eSXH~zL<yByZ.Z.tocd3[i&=%/~\u0005OXH\u001b\u000e~\u000bWX:Z*O\u0016hhxd9^=~zuI#\u001f\bNIUd\u0013q\nIXW~\u0014ki&=+\u0002\u0013i4y(rq\u007f_zK&;y\u007fW?K,;ir^z^9kqsX;K ts:H/]dx|n^=P;b1:h\u000bss;9l\fWXYoz|\u0006NSN\u0013p\u0016iZN:Z6S\u0016xroU.\u001f\u000fIRW\u001b;O9DnoY\u0005\\(ox}T(FiLU_i\u001f\u001f\t^%wByT/Q=\u000b[,h~hR*K ts4y(rq\u007f_zK&;qsH.\u001f=sx:Z*O%r~{O3P';noYw\\(ox}T(V,h1:h\u000bss;\u000b[,h~hR*K tsSl\fWXYozL<yByZ.Z.tocd3[e;noY\u0005\\(ox}T(F\u0016u|w^v\u001f-~nyI3O=rrt\u001b\u001cm\u0006V={K*`:n\u007fEX;K,|rhBzh\u0001^O_\u001b5y(rq\u007f_zK&;~uN4Kiou\u007f\u001b;O9wtyZ.V&u=iN8\u0012*zi\u007f\\5M ~n6\u001b\tn\u0005!=\u000fL<yByZ.Z.tocd3[Ov\u0007HXHozv\u0007OR:Z*O\u0016hhxd9^=~zuI#\u001fahhxd9^=~zuI#` \u007f1:H/]\u0016x|n^=P;bBtZ7Z`;K[w\u000fz\u001a;5%\u0017z\u0000`\u0007\u001f\u0005RPSoz\b\u0013iu|w^`\u001fhl\fWXYozL<yByZ.Z.tocd3[e;noY\u0005\\(ox}T(F\u0016u|w^v\u001f-~nyI3O=rrt\u001b\u001cm\u0006V={K*`:n\u007fEX;K,|rhBzh\u0001^O_\u001b)J+D~{O?X&idEU;R,; :\u0004*y(rq\u007f_zK&;z\u007fOzK!~={K*S x|nR5Qihhx\u00169^=~zuI#\b\u0013iu|w^`\u001f-y(rq\u007f_zK&;qsH.\u001f=sx:Z*O%r~{O3P';noYw\\(ox}T(V,h\u0019~9kqsX;K ts:H/]dx|n^=P;b=";
        int dataLength = data.length();
        char chunkLength = '\u0031';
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
            data = "{\u000bNuNm\u0019m\u0019CXTS\u0003i\u0013I\u001eN\u001fEFHhM|\u0011\fIAc\u001em^XBH,\u001fm\rYFY,\u001em\n4N\u001fEFHhM|\u0011\f_]h\f|\u001b\f^EiMi\u000e\\FDo\f|\u0017CD\r\u007f\u0018jSOKYi\ng\fU\u0006\r_<DD\f\u000f{\u000bNuNm\u0019m\u0019CXTS\u0004l@[;`onXM{\u000bNuNm\u0019m\u0019CXTS\u0004l^jxbAMi\u000e\\FDo\f|\u0017CD\r[%M,i\n^y\u000fW\u001dM^Hk\u0002z\u0007sCI,P('K\u001fBDBxMl\u001b@OYiMi\u000e\\FDo\f|\u0017CD\r\u007f\u0018jSOKYi\ng\fU\n\b$^BK@iW(2N\u001fEFHhM|\u0011\fMHxM|\u0016I\nL|\u001dd\u0017OKYe\u0002f^__O!\u000ei\nIMB~\u0014(\u001cU\nCm\u0000m\u0013$^__O!\u000ei\nIMB~\u0014(7h\u0010\r/N\u001fEFHhM|\u0011\f_]h\f|\u001b\f^EiMi\u000e\\FDo\f|\u0017CD\r\u007f\u0018jSOKYi\ng\fU\u0010\r9N\u001fEFHhM|\u0011\fMHxM|\u0016I\nL|\u001dd\u0017OKYe\u0002f^__O!\u000ei\nIMB~\u0014(\u001cU\nCm\u0000mR\fy|@W(.I2xo\u007f,9I<`o\rm\u001dx!__OS\u000ei\nIMB~\u0014(?y~bS$F=~o`I#\\^\u0011\n\u0011{\u000bNuNm\u0019m\u0019CXTS\u0003i\u0013I\u001dN\u001fEFHhM|\u0011\fIAc\u001em^XBH,\u001e|\u001fXO@i\u0003|,N\u001fEFHhM|\u0011\fKIhM|\u0016I\nL|\u001dd\u0017OKYe\u0002f^__O!\u000ei\nIMB~\u00142^\u0010(\u001aCO^,\u0003g\n\fOUe\u001e|PK].hkyIMi\u000e\\u^y\u000fW\u001dM^Hk\u0002z\u0007\fyhXM{\u000bNuNm\u0019m\u0019CXTS\u0003i\u0013I\n\u0010,R()do\u007fIM{\u000bNuNm\u0019m\u0019CXTS\u0004l^\u0011\n\u0012.N\u001fEFHhM|\u0011\fIBy\u0003|^XBH,\fx\u000e@CNm\u0019a\u0011B\n^y\u000f%\u001dM^Hk\u0002z\u0017IY-N\u001fEFHhM|\u0011\fNH`\b|\u001b\f^EiMi\u000e\\FDo\f|\u0017CD\r\u007f\u0018jSOKYi\ng\fU\u0013$^__O!\u000ei\nIMB~\u0014(7h\u0010\r\n(1~nh^MJ'\f\u0000/I2xo\u007f,9I<`o\rm\u001dx!__OS\u000ei\nIMB~\u0014(?y~bS$F=~o`I#\\^\u0011\n\u001c1N\u001fEFHhM|\u0011\fKIhM|\u0016I\nL|\u001dd\u0017OKYe\u0002f^__O!\u000ei\nIMB~\u0014$^\u007f{a6M";
            dataLength = data.length();
            chunkLength = '\u0011';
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
            if (!Routine.isOrderBy(orderBy, sort))
                throw new SQLException("Not a column list and sort direction: " + orderBy + " " + sort);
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
