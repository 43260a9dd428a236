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
    String packed = ">m5Ix\u007fy\fc|Fqt*\u001d,(Mx;*\fm(@p~7\fS1B\u000f`OOy1B\bj=x6\u0016j5BBx1\u0019b;@=3-\u0019n0@Bu8\u0015ip\u0005y~-\u0019e0\f=M\u00184Y\u0019v=3~\ni,Joo\u0006\u001bm(@zt+\u0001+p\u0005:\u007f<\u0014i(@y;\u0010*i,Jooy\u001bm(@zt+\u0001,1<I\u0010`I^y>^\u0013h=i<\bc.QBx8\fi;Joby/D\u0019wX;:\u0019x9Bri 'e8\u0005 ;f&>m5Ix\u007fy\fc|Bxoy\fd9\u0005o~)\u0017~(\u0005~z-\u001dk3Wd;7\u0019a9\u0007X@\u0015hTOy'>m5Ix\u007fy\fc|Bxoy\ni,Jooy\u001bm(@zt+\u0001,>\\=u8\u0015if\u0005)>m5Ix\u007fy\fc|Bxoy\fd9\u0005o~)\u0017~(\u0005~z-\u001dk3Wd;;\u0001,2Dp~R1B\u000f`OOy1B\bj=x6\u0016j5BBx1\u0019b;@=3-\u0019n0@Bu8\u0015ip\u0005y~-\u0019e0\f=M\u00184Y\u0019v=3~\ni,Joo\u0006\u001bm(@zt+\u0001+p\u0005:z=\u001ci8\u00024\u000b\u001bm(@zt+\u0001S5A%>m5Ix\u007fy\fc|Frn7\f,(Mx;+\u001d|3Wi;:\u0019x9Bri0\u001d\u007fT1B\u000f`OOy1B\bj=x6\u0016j5BBx1\u0019b;@=3-\u0019n0@Bu8\u0015ip\u0005y~-\u0019e0\f=M\u00184Y\u0019v=3~\ni,Joo\u0006\u001bm(@zt+\u0001+p\u0005:n)\u001cm(@y<p\u000b\u001bm(@zt+\u0001S5A8+I\u0010`^Oy\ni,Joo\u0006\u0011h|cOT\u0014X~9Uri-'a=Vi~+X[\u0014`O^y\u001bm(@zt+\u0001S5A=&y!>m5Ix\u007fy\fc|Bxoy\fd9\u0005o~)\u0017~(\u0005~z-\u001dk3Wd\u0010Xh3@n;7\u0017x|@er*\f\"\u0005\fc(Dq\u001e>m5Ix\u007fy\fc|Fqt*\u001d,(Mx;+\u001d\u007f)Ii;*\u001dx!>m5Ix\u007fy\fc|Dy\u007fy\fd9\u0005o~)\u0017~(\u0005~z-\u001dk3Wd\">m5Ix\u007fy\fc|Pm\u007f8\fi|Wxk6\nx|F|o<\u001fc.\\';\">m5Ix\u007fy\fc|Axw<\fi|Wxk6\nx|F|o<\u001fc.\\';\u000fT,?Di~>\u0017~%\u0005T_cX?+I\u0010`^Oy\u001bm(@zt+\u0001S2Dp~y>^\u0013h=i<\bc.QBx8\fi;Joby/D\u0019wX;:\u0019x9Bri 'e8\u0005 ;f\r\u000bb=Uns6\fS(Lp~\nXC\u000eaXIy:U|$>m5Ix\u007fy\fc|Ith-Xx4@=i<\bc.Q=x8\fi;Jor<\u000b\r\u000bb=Uns6\fS(Lp~$>m5Ix\u007fy\fc|Pm\u007f8\fi|Qu~y\ni,Jooy\u001bm(@zt+\u0001\r\u001bm(@zt+\u0001S2Dp~\">m5Ix\u007fy\fc|Ith-X~9Uri-Xo=Qx|6\ne9V';$+I\u0010`^OyR,\u001awRVy\ni,Joo\u0006\u001bm(@zt+\u0001,\u000bmXI\u001cX#>m5Ix\u007fy\fc|Frn7\f,.@mt+\f,?Di~>\u0017~5@n!y\u0010Xm0Wxz=\u0001,9]th-\u000b\"F1B\u000f`OOy1B\bj=i<\bc.QBx8\fi;JobyPo=Qx|6\nu\u0003Ly7y\u001bm(@zt+\u0001S2Dp~pXZ\u001diH^\nX$c\t=$p\u0002_%?+I\u0010`^Oy\u001bm(@zt+\u0001S5A=]\u000b7A|Wxk6\nx\u0003F|o<\u001fc.\\=L\u0011=^\u0019\u0005~z-\u001dk3WdD7\u0019a9\u0005 ;f\bT,2Dp~cX\u0002T,$>m5Ix\u007fy\fc|Ith-Xx4@=i<\bc.Q=x8\fi;Jor<\u000b5+I\u0010`^OyR,\u001awRVy\ni,Joo\u0006\u001bm(@zt+\u0001,\u000bmXI\u001cXo=Qx|6\nu\u0003K|v<X1|\u001a$>m5Ix\u007fy\fc|Axw<\fi|Qu~y\ni,Jooy\u001bm(@zt+\u0001B-\\\u0018dI^y\ni,Joo\u0006\u001bm(@zt+\u0001,\u000f`I;:\u0019x9Bri 'b=Hx;dX3|rU^\u000b=,?Di~>\u0017~%zt\u007fyE,c\u001f>m5Ix\u007fy\fc|Dy\u007fy\ni,Jooy\u001bm(@zt+\u00016|\u001f>m5Ix\u007fy\fc|Bxoy\ni,Jooy\u001bm(@zt+\u00016|$>m5Ix\u007fy\fc|Bxoy\ni,Jooy\u001bm(@zt+\u0001,2Dp~cX\u0013X\u007f(Lqwy\u0010m/\u0005o~)\u0017~(V3\r\u001bm(@zt+\u0001S2Dp~\">m5Ix\u007fy\fc|Ith-X~9Uri-Xo=Qx|6\ne9V';3+I\u0010`^OyR,\u001awRVy\ni,Joo\u0006\u001bm(@zt+\u0001,\u000bmXI\u001cXo=Qx|6\nu\u0003Ly;dX3\">m5Ix\u007fy\fc|Bxoy\ni,Jooy\u001bm(@zt+\u0001,\u0015a';\u000fT,?Di~>\u0017~%\u0005T_cX\u0010*i,Jooy\u001bm(@zt+\u0001,\u0010*i,Jooy\u001bm(@zt+\u0001,4+I\u0010`^Oy;C\tkI3sQ,\u001dv=o6\fm0\u0005[I\u00165,.@mt+\fS?Di~>\u0017~%\u0005JS\u001c*I|2+I\u0010`^OyR,\u001awRVy\ni,Joo\u0006\u001bm(@zt+\u0001,\u0013wY^\u000bXN\u0005\u0005~z-\u001dk3WdD0\u001c";
    int packedLength = packed.length();
    int chunkLength = '\u001d';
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
      packed = "\u001aI\u0011m\\[](GXf\\K](@\u001d!KZ\r3Z\f!Z^\t9O\u0017s@\u001f4\u0018\bp\b\u0016`TZG|";
      packedLength = packed.length();
      chunkLength = '\u0024';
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
