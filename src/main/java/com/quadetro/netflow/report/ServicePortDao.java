package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServicePortDao {
  private Connection connection;
  private int serverType = 0;
  private static Logger logger;
  private Exception lastException;
  private String errorMessage;
  private static final String[] stringTable;

  public void setDataSourceConnection(Connection connection) {
    this.connection = connection;
  }

  public void setServerType(int serverType) {
    this.serverType = serverType;
  }

  public void addReportCategory(int id, String name) throws DigitollException{
    if(getReportCategory(name) != null){
      throw new DigitollException(stringTable[51] + name + stringTable[32]);
    }
    PreparedStatement statement=null;
    lastException=null;
    String query="";
    try{
      query=stringTable[33];
      statement = connection.prepareStatement(query);
      statement.setInt(1,0);
      statement.setString(2,name);
      int affectedRows=statement.executeUpdate();
      statement.close();
      // server type 1 runs a follow-up statement after a successful insert
      if(affectedRows>0 && serverType==1){
        query=stringTable[8];
        statement=connection.prepareStatement(query);
        statement.executeUpdate();
        statement.close();
      }
    }catch(SQLException e){
      logger.fatal(stringTable[42]+query+stringTable[21]+id+stringTable[36]+name);
      lastException=e;
      errorMessage=stringTable[18];
    }
    closeStatement(statement);
    checkError();
  }

  public ReportCategory getReportCategory(int id) throws DigitollException{
    PreparedStatement statement=null;
    ResultSet reportCategoryResultSet=null;
    String name;
    String description;
    lastException=null;
    String query="";
    ReportCategory reportCategory=null;
    try{
      query=stringTable[48];
      statement=connection.prepareStatement(query);
      statement.setInt(1,id);
      reportCategoryResultSet=statement.executeQuery();
      if(reportCategoryResultSet.next()){
        name=reportCategoryResultSet.getString(stringTable[28]);
        description=reportCategoryResultSet.getString(stringTable[26]);
        reportCategory=new ReportCategory(id,name,description);
      }
    }catch(SQLException e){
      logger.fatal(stringTable[43]+query+stringTable[50]+id);
      lastException=e;
      errorMessage=stringTable[14];
    }
    closeResultSet(reportCategoryResultSet);
    closeStatement(statement);
    checkError();
    return reportCategory;
  }

  public ReportCategory getReportCategory(String name) throws DigitollException{
    PreparedStatement statement=null;
    ResultSet reportCategoryResultSet=null;
    int id;
    String description;
    lastException=null;
    String query="";
    ReportCategory reportCategory=null;
    try{
      query=stringTable[39];
      statement=connection.prepareStatement(query);
      statement.setString(1,name);
      reportCategoryResultSet=statement.executeQuery();
      if(reportCategoryResultSet.next()){
        id=reportCategoryResultSet.getInt(stringTable[9]);
        description=reportCategoryResultSet.getString(stringTable[26]);
        reportCategory=new ReportCategory(id,name,description);
      }
    }catch(SQLException e){
      logger.fatal(stringTable[6]+query+stringTable[56]+name);
      lastException=e;
      errorMessage=stringTable[7];
    }
    closeResultSet(reportCategoryResultSet);
    closeStatement(statement);
    checkError();
    return reportCategory;
  }

  public String getName(int id) throws DigitollException{
    PreparedStatement statement=null;
    ResultSet nameResultSet=null;
    String name;
    lastException=null;
    name="";
    String query="";
    try{
      query=stringTable[22];
      statement=connection.prepareStatement(query);
      statement.setInt(1,id);
      nameResultSet=statement.executeQuery();
      if(nameResultSet.next())
        name=nameResultSet.getString(stringTable[28]);
    }catch(SQLException e){
      logger.fatal(stringTable[44]+query+stringTable[21]+id);
      lastException=e;
      errorMessage=stringTable[4];
    }
    closeResultSet(nameResultSet);
    closeStatement(statement);
    checkError();
    return name;
  }

  public int getCategoryID(String name) throws DigitollException{
    PreparedStatement statement=null;
    ResultSet idResultSet=null;
    int categoryID=0;
    lastException=null;
    String query="";
    try{
      query=stringTable[35];
      statement=connection.prepareStatement(query);
      statement.setString(1,name);
      idResultSet=statement.executeQuery();
      if(idResultSet.next())
        categoryID=idResultSet.getInt(stringTable[9]);

    }catch(SQLException e){
      logger.fatal(stringTable[49]+query+stringTable[36]+name);
      lastException=e;
      errorMessage=stringTable[55];
    }
    closeResultSet(idResultSet);
    closeStatement(statement);
    checkError();
    return categoryID;
  }

  public void updateReportCategory(int id,String name) throws DigitollException{
    if(getReportCategory(id)==null){
      throw new DigitollException(stringTable[52]+id+stringTable[15]);
    }
    PreparedStatement statement=null;
    lastException=null;
    String query="";
    try{
      query=stringTable[41];
      statement=connection.prepareStatement(query);
      statement.setString(1,name);
      statement.setInt(2,id);
      int affectedRows=statement.executeUpdate();
      statement.close();
      // server type 1 runs a follow-up statement after a successful update
      if(affectedRows>0 && serverType==1){
        query=stringTable[11];
        statement=connection.prepareStatement(query);
        statement.executeUpdate();
        statement.close();
      }
    }catch(SQLException e){
      logger.fatal(stringTable[19]+query+stringTable[21]+id+stringTable[36]+name);
      lastException=e;
      errorMessage=stringTable[27];
    }
    closeStatement(statement);
    checkError();
  }

  public void deleteReportCategory(int id)throws DigitollException{
    PreparedStatement statement=null;
    lastException=null;
    String query="";
    try{
      query=stringTable[13]+id;
      statement=connection.prepareStatement(query);
      ResultSet resultSet=statement.executeQuery();
      if(resultSet.next()){
        String errorMessage=stringTable[2]+id+stringTable[45];
        throw new DigitollException(errorMessage);
      }
      query=stringTable[3];
      statement=connection.prepareStatement(query);
      statement.setInt(1,id);
      int affectedRows=statement.executeUpdate();
      statement.close();
      // server type 1 runs a follow-up statement after a successful delete
      if(affectedRows>0 && serverType==1){
        query=stringTable[1]+id+stringTable[34];
        statement=connection.prepareStatement(query);
        statement.executeUpdate();
        statement.close();
      }
    }catch(SQLException e){
      logger.fatal(stringTable[20]+query);
      lastException=e;
      errorMessage=stringTable[40];
    }
    closeStatement(statement);
    checkError();
  }

  public ArrayList<ReportCategory> getAll() throws DigitollException{
    PreparedStatement statement=null;
    ResultSet reportCategoryResultSet=null;
    String name;
    String description;
    int id;
    ReportCategory reportCategory;
    lastException=null;
    String query="";
    ArrayList<ReportCategory> result=new ArrayList<>();
    try{
      query=stringTable[54];
      statement=connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
      reportCategoryResultSet=statement.executeQuery();
      while(reportCategoryResultSet.next()){
        id=reportCategoryResultSet.getInt(stringTable[9]);
        name=reportCategoryResultSet.getString(stringTable[28]);
        description=reportCategoryResultSet.getString(stringTable[26]);
        reportCategory=new ReportCategory(id,name,description);
        result.add(reportCategory);
      }
    }catch(SQLException e){
      logger.fatal(stringTable[29]+query);
      lastException=e;
      errorMessage=stringTable[25];
    }
    closeResultSet(reportCategoryResultSet);
    closeStatement(statement);
    checkError();
    return result;
  }

  public ArrayList<ReportCategory> getAll(String tableName, String sortBy, String orderBy, long start, long limit) throws DigitollException{
    PreparedStatement statement=null;
    ResultSet reportCategoryResultSet=null;
    String name;
    String description;
    int id;
    ReportCategory reportCategory=null;
    lastException=null;
    String query="";
    ArrayList<ReportCategory> result=new ArrayList<>();
    try{
      String pagingCondition="";
      if(limit>0)
        pagingCondition=stringTable[5]+start+stringTable[37]+limit;


      query=stringTable[30]+tableName+stringTable[24]+sortBy+" "+orderBy+pagingCondition;
      statement=connection.prepareStatement(query,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
      reportCategoryResultSet=statement.executeQuery();
      while(reportCategoryResultSet.next()){
        id=reportCategoryResultSet.getInt(stringTable[12]);
        name=reportCategoryResultSet.getString(stringTable[46]);
        description=reportCategoryResultSet.getString(stringTable[23]);
        reportCategory=new ReportCategory(id,name,description);
        result.add(reportCategory);
      }
    }catch(SQLException e){
      logger.fatal(stringTable[47]+query);
      lastException=e;
      errorMessage=stringTable[38];
    }
    closeResultSet(reportCategoryResultSet);
    closeStatement(statement);
    checkError();
    return result;
  }

  public long getAllCount(String tableName) throws DigitollException{
    PreparedStatement statement=null;
    ResultSet allCountResultSet=null;
    long allCount=0;
    lastException=null;
    String query="";
    try{
      query=stringTable[53]+tableName;
      statement=connection.prepareStatement(query);
      allCountResultSet=statement.executeQuery();
      if(allCountResultSet.next())
        allCount=allCountResultSet.getLong(stringTable[16]);

    }catch (SQLException e){
      logger.fatal(stringTable[31]+query);
      lastException=e;
      errorMessage=stringTable[10];
    }
    closeResultSet(allCountResultSet);
    closeStatement(statement);
    checkError();
    return allCount;
  }

  private void checkError()throws DigitollException{
    if(lastException!=null)
      throw new DigitollException(errorMessage,lastException);
  }

  static {
    String[] table = new String[57];
    int index = 0;
    String packed = "";
    int packedLength = packed.length();
    int chunkLength = '6';
    int position = -1;
    int key = 60;
    boolean secondPart = false;
    while(true)
    {
      position++;
      char[] chars = packed.substring(position, position + chunkLength).toCharArray();
      for(int k = 0; k < chars.length; k++)
      {
        int mask;
        switch(k % 7)
        {
          case 0:
            mask = 68;
            break;

          case 1:
            mask = 48;
            break;

          case 2:
            mask = 96;
            break;

          case 3:
            mask = 25;
            break;

          case 4:
            mask = 33;
            break;

          case 5:
            mask = 39;
            break;

          default:
            mask = 101;
            break;
        }
        chars[k] = (char)(chars[k] ^ (key ^ mask));
      }
      table[index++] = new String(chars).intern();
      // each chunk is followed by the length of the next one
      if((position += chunkLength) < packedLength)
      {
        chunkLength = packed.charAt(position);
        continue;
      }
      if(secondPart)
        break;
      packed = "";
      packedLength = packed.length();
      chunkLength = ':';
      position = -1;
      key = 24;
      secondPart = true;
    }
    stringTable = table;
    logger= LogManager.getLogger(com.quadetro.netflow.report.ServicePortDao.class.getName());
  }

  private void closeResultSet(ResultSet resultSet) {
    if(resultSet==null)
      return;
    try{
      resultSet.close();
    }catch(SQLException e){
      if(lastException==null){
        lastException=e;
        errorMessage=stringTable[17];
      }
    }
  }

  private void closeStatement(PreparedStatement statement) {
    if(statement==null)
      return;
    try{
      statement.close();
    }catch(SQLException e){
      if(lastException==null){
        lastException=e;
        errorMessage=stringTable[0];
      }
    }
  }


}
