package com.quadetro.digitoll.ipgroup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OrgBUGroupTypeDao
{
    private Connection connection;
    private static Logger logger = LogManager.getLogger(OrgBUGroupTypeDao.class.getName());
    private Exception lastException;
    private String errorMessage;
    
    private static final String[] strings;
    
    static {
        final String[] decoded = new String[30];
        int index = decodeStrings("\u0016F\u001e.\u000f\u000f\"$HW#\u000e\u000f\"1\u0007\u00100\u0005\u001erpS\u000e2\u000fQ\"\u001e\u0016F\u001e.\u000f\u000f\"$HW.\u0003\u0018vpS\u001f'J\fp?R\u0007b\u001e\u0012r5T\u0006|\u0007\u001e&PK\u001d\u0016F\u001e.\u000f\u000f\"$HW!\u0006\u0004q5\u0007\u0003*\u000fKq$F\u0003'\u0007\u000el$ \u0016F\u001e.\u000f\u000f\"$HW.\u0003\u0018vpS\u001f'J\fp?R\u0007b\u001e\u0012r5TMb\u001d\u0016F\u001e.\u000f\u000f\"$HW0\u000f\nfpS\u001f'J\fp?R\u0007b\u001e\u0012r5!\u0016F\u001e.\u000f\u000f\"$HW&\u000f\u0007g$BW6\u0002\u000e\"7U\u00187\u001aKv)W\u0012xJ\u001f\u0016F\u001e.\u000f\u000f\"$HW&\u000f\u0007g$BW6\u0002\u000e\"7U\u00187\u001aKv)W\u0012", 13, decoded, 0);
        decodeStrings("]\rUeDDio\u0003\u001chEDio\u0004Y)FR&n\u001c\u001c}XP,\r|\u001eS|Q\u007f=b\u001cYVHDHN<xHueit\u001e[VCU\u0016|\u001eS|Q\u007f=b\u001cY)re\u001d;\u000bNfTP\u0016o\u0015Ll~N(v\t\u001c4\u0001\u001fiL$y[d\u0000.i\u0003Iy~T0k\tc`E\u0000t;S\u000f;\rP{DA-bLYqHS=h\b7LRhLEs;5_)pLuei]>sD\u0001O;|3^|~G;t\u0019LVUY9~LkAdr\f;\u000bNfTP\u0016o\u0015Ll~I-;Q\u001c6EH)pLbti|\u001eS|Q\u007f=b\u001cYVOA$~Lz[nmit\u001e[VCU\u0016|\u001eS|Q\u007f=b\u001cY)vh\fI)\u001cnSO<k3HpQE\u0016r\b\u001c4\u0001\u001f\u000b\\\u001eS|Q\u0000=b\u001cY)\u000b\\\u001eS|Q\u0000=b\u001cY)\u000f|\u001eS|Q\u007f=b\u001cYVOA$~\u001f]\rUeDDio\u0003\u001c|QD(o\t\u001c}IEi|\u001eS|Q\u0000=b\u001cY\u00067LUm\u001b\u00007H)pLbti1Lz[nmit\u001e[VCU\u0016|\u001eS|Q\u007f=b\u001cY)vh\fI)\u001cnSO<k3HpQE\u0016r\b\u001c4\u0001\u001f6H)pLbti1Lz[nmit\u001e[VCU\u0016|\u001eS|Q\u007f=b\u001cY)nr\r^>\u001cKx\u0000.i\u0003Iy~T0k\tc`E\u000f;\bSlR\u0000't\u0018\u001clYI:o\u000f|\u001eS|Q\u007f=b\u001cYVOA$~LR\"oLstiR\"hF\u0001O;|3^|~G;t\u0019LVUY9~L\u0014nSO<k3HpQE\u0016r\b\u0010)FR&n\u001cc}XP,D\u0002]dD\tiM-p\\dsi3S\u0010)\u001e\t\"]\rUeDDio\u0003\u001c{DA-;\u0018Tl\u0001G;t\u0019L)UY9~LRhLE\u001f]\rUeDDio\u0003\u001c{DA-;\u0018Tl\u0001G;t\u0019L)UY9~V\u001c\u001e]\rUeDDio\u0003\u001cjMO:~LHaD\u0000;~\u001fIeU\u0000:~\u0018!]\rUeDDio\u0003\u001c|QD(o\t\u001c}IEi|\u001eS|Q\u0000=b\u001cY3\u0001$]\rUeDDio\u0003\u001c{DA-;\u0018Tl\u0001G;t\u0019L)UY9~LRhLEs;", 70, decoded, index);
        strings = decoded;
    }
    
    // Strings are stored XOR-masked in length-prefixed chunks; returns the next free slot in target.
    private static int decodeStrings (String packed, int key, String[] target, int index)
    {
        final int packedEnd = packed.length();
        int chunkStart = -1;
        int chunkLength = 28;
        
        while (true) {
            chunkStart++;
            final String chunk = packed.substring(chunkStart, chunkStart + chunkLength);
            final char[] chunkChars = chunk.toCharArray();
            for (int i = 0, maxIndex = chunkChars.length; i < maxIndex; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 93;
                        break;
                    case 1:
                        mask = 42;
                        break;
                    case 2:
                        mask = 122;
                        break;
                    case 3:
                        mask = 79;
                        break;
                    case 4:
                        mask = 103;
                        break;
                    case 5:
                        mask = 102;
                        break;
                    default:
                        mask = 15;
                        break;
                }
                chunkChars[i] = (char) (chunkChars[i] ^ (key ^ mask));
            }
            target[index++] = new String(chunkChars).intern();
            
            chunkStart += chunkLength;
            if (chunkStart >= packedEnd) {
                return index;
            }
            chunkLength = packed.charAt(chunkStart);
        }
    }
    
    public void setDataSourceConnection (Connection connection)
    {
        this.connection = connection;
    }
    
    public void createOrgBUGroupType (int orgBUGroupTypeID, String orgBUGroupTypeName) throws DigitollException
    {
        OrgBUGroupType orgBUGroupType = getOrgBUGroupType(orgBUGroupTypeID);
        if (orgBUGroupType != null) {
            throw new DigitollException(strings[16] + orgBUGroupTypeID + strings[11]);
        }
        PreparedStatement pstmt = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = strings[24];
            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, orgBUGroupTypeID);
            pstmt.setString(2, orgBUGroupTypeName);
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
                logger.fatal(strings[0] + sql + strings[19] + orgBUGroupTypeID + strings[12] + orgBUGroupTypeName);
                this.lastException = ex;
                this.errorMessage = strings[8];
        }
        this.closeStatement(pstmt);
        this.checkError();
    }
    
    public OrgBUGroupType getOrgBUGroupType (int orgBUGroupTypeID) throws DigitollException
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        OrgBUGroupType orgBUGroupType = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = strings[20];
            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, orgBUGroupTypeID);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String name = rs.getString(strings[17]);
                orgBUGroupType = new OrgBUGroupType(orgBUGroupTypeID, name);
            }
        }
        catch (SQLException ex) {
                logger.fatal(strings[26] + sql + strings[2] + orgBUGroupTypeID);
                this.lastException = ex;
                this.errorMessage = strings[5];
        }
        this.closeResultSet(rs);
        this.closeStatement(pstmt);
        this.checkError();
        return orgBUGroupType;
    }
    
    public String getOrgBUGroupTypeName (int orgBUGroupTypeID) throws DigitollException
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String name = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = strings[14];
            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, orgBUGroupTypeID);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                name = rs.getString(strings[17]);
            }
        }
        catch (SQLException ex) {
                logger.fatal(strings[29] + sql + strings[19] + orgBUGroupTypeID);
                this.lastException = ex;
                this.errorMessage = strings[25];
        }
        this.closeResultSet(rs);
        this.closeStatement(pstmt);
        this.checkError();
        return name;
    }
    
    public void updateOrgBUGroupType (int orgBUGroupTypeID, String orgBUGroupTypeName) throws DigitollException
    {
        OrgBUGroupType orgBUGroupType = getOrgBUGroupType(orgBUGroupTypeID);
        if (orgBUGroupType == null) {
            throw new DigitollException(strings[15] + orgBUGroupTypeID + strings[22]);
        }

        PreparedStatement pstmt = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = strings[10];
            pstmt = connection.prepareStatement(sql);
            pstmt.setString(1, orgBUGroupTypeName);
            pstmt.setInt(2, orgBUGroupTypeID);
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
                logger.fatal(strings[28] + sql + strings[19] + orgBUGroupTypeID);
                this.lastException = ex;
                this.errorMessage = strings[18];
        }
        this.closeStatement(pstmt);
        this.checkError();
    }
    
    public void deleteOrgBUGroupType (int orgBUGroupTypeID) throws DigitollException
    {
        PreparedStatement pstmt = null;
        this.lastException = null;
        String sql = "";
        try {
            sql = strings[13];
            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, orgBUGroupTypeID);
            pstmt.executeUpdate();
        }
        catch (SQLException ex) {
                logger.fatal(strings[6] + sql + strings[19] + orgBUGroupTypeID);
                this.lastException = ex;
                this.errorMessage = strings[7];
        }
        this.closeStatement(pstmt);
        this.checkError();
    }
    
    public ArrayList getAll() throws DigitollException
    {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        this.lastException = null;
        ArrayList orgBUGroupTypeList = new ArrayList();
        String sql = "";
        try {
            sql = strings[21];
            pstmt = connection.prepareStatement(sql);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                int id = rs.getInt(strings[9]);
                String name = rs.getString(strings[23]);
                OrgBUGroupType orgBUGroupType = new OrgBUGroupType(id, name);
                orgBUGroupTypeList.add(orgBUGroupType);
            }
        }
        catch (SQLException ex) {
                logger.fatal(strings[4] + sql);
                this.lastException = ex;
                this.errorMessage = strings[1];
        }
        this.closeResultSet(rs);
        this.closeStatement(pstmt);
        this.checkError();
        return orgBUGroupTypeList;
    }
    
    private void checkError () throws DigitollException
    {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }
    
    private void closeStatement (PreparedStatement pstmt)
    {
        if (pstmt != null) {
            try {
                pstmt.close();
            }
            catch (SQLException ex) {
                if (this.lastException == null) {
                    this.lastException = ex;
                    this.errorMessage = strings[3];
                }
            }
        }
    }
    
    private void closeResultSet (ResultSet rs)
    {
        if (rs != null) {
            try {
                rs.close();
            }
            catch (SQLException ex) {
                if (this.lastException == null) {
                    this.lastException = ex;
                    this.errorMessage = strings[27];
                }
            }
        }
    }
}
