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
        int index = decodeStrings("", 13, decoded, 0);
        decodeStrings("", 70, decoded, index);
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
