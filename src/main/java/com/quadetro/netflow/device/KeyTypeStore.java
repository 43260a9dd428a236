package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KeyTypeStore
{
   private Connection connection;
   
   private static Logger logger;
   
   private Exception lastException;
   private String errorMessage;

   public void setDataSourceConnection(Connection connection)
   {
      this.connection = connection;
   }

   public void createKeyType(String key, String value, String preference) throws DigitollException
   {
      String string = "";

      if (getKeyTypeInfo(key) != null)
      {
         throw new DigitollException(encodedStrings[19] + key + encodedStrings[2]);
      }
      PreparedStatement statement = null;

      lastException = null;
      string = "";
      try
      {
         string = encodedStrings[14];

         statement = connection.prepareStatement(string);
         statement.setString(1, key);
         statement.setString(2, value);
         statement.setString(3, preference);

         statement.executeUpdate();
      }
      catch (SQLException e)
      {
         logger.fatal(encodedStrings[17] + string);
         lastException = e;
         errorMessage = encodedStrings[10];
      }
      closeStatement(statement);
      checkError();
   }

   public String getKeyTypeInfo(String key) throws DigitollException
   {
      String keyValue = null;

      PreparedStatement statement = null;
      ResultSet resultSet = null;

      lastException = null;
      String cachedValue = Device.getCachedValue();

      String string = "";
      try
      {
         string = encodedStrings[15];

         statement = connection.prepareStatement(string);
         statement.setString(1, key);

         resultSet = statement.executeQuery();
         if ((cachedValue != null) || resultSet.next())
         {
            keyValue = resultSet.getString(encodedStrings[20]);
         }
      }
      catch (SQLException e)
      {
         logger.fatal(encodedStrings[21] + string);
         lastException = e;
         errorMessage = encodedStrings[3];
      }
      closeResultSet(resultSet);
      closeStatement(statement);
      checkError();

      return keyValue;
   }

   public void updateKeyTypeInfo(String key, String keyValue) throws DigitollException
   {
      String string = "";

      String oldValue = getKeyTypeInfo(key);
      if (oldValue == null)
      {
         throw new DigitollException(encodedStrings[6] + key + encodedStrings[0]);
      }

      PreparedStatement statement = null;

      lastException = null;
      string = "";
      try
      {
         string = encodedStrings[16];

         statement = connection.prepareStatement(string);
         statement.setString(1, keyValue);
         statement.setString(2, key);

         statement.executeUpdate();
      }
      catch (SQLException e)
      {
         logger.fatal(encodedStrings[8] + string);
         lastException = e;
         errorMessage = encodedStrings[12];
      }
      closeStatement(statement);
      checkError();
   }

   
   public ArrayList getKeyEditionList(String keyType, String snifferName, String location) throws DigitollException
   {
      String string = "";

      PreparedStatement statement = null;
      ResultSet resultSet = null;

      lastException = null;
      String cachedValue = Device.getCachedValue();
      ArrayList list = new ArrayList();

      string = "";
      try
      {
         string = encodedStrings[4] + keyType + encodedStrings[18] + snifferName + " " + location;

         statement = connection.prepareStatement(string, 1003, 1007);

         for (resultSet = statement.executeQuery(); resultSet.next(); )
         {
            byte EditionNo = resultSet.getByte(encodedStrings[13]);
            String mainOutput = resultSet.getString(encodedStrings[5]);

            KeyEdition keyEdition = new KeyEdition(EditionNo, mainOutput);

            list.add(keyEdition);
            if (cachedValue != null) {
				return list;
			}
         }
      }
      catch (SQLException e)
      {
         logger.fatal(encodedStrings[1] + string);
         lastException = e;
         errorMessage = encodedStrings[7];
      }
      closeResultSet(resultSet);
      closeStatement(statement);
      checkError();

      return list;
   }

   private void checkError() throws DigitollException
   {
      if (lastException != null)
      {
         throw new DigitollException(errorMessage, lastException);
      }
   }

   private void closeStatement(PreparedStatement statement)
   {
      String cachedValue = Device.getCachedValue();
      try
      {
         if ((statement == null) && (cachedValue == null)) {
			return;
		}
         statement.close();
      }
      catch (SQLException e)
      {
         if (cachedValue != null)
         {
            errorMessage = encodedStrings[11];
         }
         else if (lastException == null)
         {
            lastException = e;
            errorMessage = encodedStrings[11];
         }
      }
   }

   private void closeResultSet(ResultSet resultSet)
   {
      String cachedValue = Device.getCachedValue();
      try
      {
         if ((resultSet == null) && (cachedValue == null)) {
			return;
		}
         resultSet.close();
      }
      catch (SQLException e)
      {
         if (cachedValue != null)
         {
            errorMessage = encodedStrings[9];
         }
         else if (lastException == null)
         {
            lastException = e;
            errorMessage = encodedStrings[9];
         }
      }
   }

static {
		// Decodes the class's string table: each entry is a length-prefixed chunk XOR-ed with a key and a 7-value mask.
		String[] processedStrings = new String[22];
		int stringsProcessed = 0;
		String data = "]\u0013nb\r! \u0012\u0003!b\u0006h=\tY!;\u0016hk\u001ben\t\u0018!u\u001b`*]\u0003ib^j+\u0004Wdc\u0017u'\u0012\u0019r=^\u0010]\u0016mu\u001b`*\u0004Wd\u007f\u0017r:\u000eY\u001c;\u0016hk\u001ben\t\u0018!u\u001b`*]\u0003ib^j+\u0004Wu~\u000ed`G.2MB=Un\u0018\u0013hs\u0017n \"\u0019n+^l/\u0014\u0019^h\u000bu>\b\u0003!A,N\u0003]\u001cd~!d*\u0014\u0003hh\u0010!\u001952SB^j+\u0004(u~\u000ed\u0011\u001e\u0018eb^<nZ\u000b\u0010\u0016hi!n;\t\u0007ts\r)\u001fd'\u0015d7]\u0003xw\u001b! ;\u0016hk\u001ben\t\u0018!u\u001b`*]\u0003ib^j+\u0004Wdc\u0017u'\u0012\u0019r)\u001f;\u0016hk\u001ben\t\u0018!r\u000ee/\t\u0012!s\u0016dn\u0016\u0012x'\nx>\u0018M!\u001f;\u0016hk\u001ben\t\u0018!d\u0012n=\u0018Wuo\u001b!<\u0018\u0004tk\n!=\u0018\u0003/\u001b;\u0016hk\u001ben\t\u0018!f\u001aen\t\u001fd'\u0015d7]\u0003xw\u001b/";
		int dataLength = data.length();
		char chunkLength = '\u0010';
		int position = -1;
		int key = 90;
		boolean secondPart = false;
		while (true)
		{
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				int mask;
				switch (i % 7)
				{
					case 0:
						mask = 39;
						break;
					case 1:
						mask = 45;
						break;
					case 2:
						mask = 91;
						break;
					case 3:
						mask = 93;
						break;
					case 4:
						mask = 36;
						break;
					case 5:
						mask = 91;
						break;
					default:
						mask = 20;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			processedStrings[stringsProcessed++] = new String(chars).intern();
			position += chunkLength;
			if (position < dataLength)
			{
				// The next chunk's length is stored in the character right before it
				chunkLength = data.charAt(position);
				continue;
			}
			if (secondPart)
			{
				break;
			}
			data = "iD:9I7<[Js6@<oJ\u0005'=Iso[D'0A6r[\u000b\u001eiD:9I7<[Js \\7}[@s!D6<D@*uX*lJ\u000b\nJA:!E<rpK<Pfk\u0000\u0010~\u0007<fk\u0007\u001a\f8yVz',\\6<\u0007N6,s'e_@\f6C7y\u0003\u000580U\fhVU6\nB2qJ\ts%^6zJW6;O65\u000fs\u0012\u0019y\u0016O\u000f\rly\fl0\u000f\u001az:|`\u001f\u0010o\u0007<D@*\nX*lJz=4A6<iw\u001c\u0018\f8yVz',\\6<xm\u0016\u0007iswJ\\\f!U#ypF<1Is!\u000f\u001a=zu\u0017\u0014x\u0016<D@*\nX*lJ\u0005\u0000\u0010xswJ\\\f!U#ypK28Is!\u000f\u001as\u0002d\u0016Nj\u000580U\fhVU6\nO<xJ\u0005nu\u0013\u001ciD:9I7<[Js4H7<[M6uG6e\u000fQ*%Ii<\u000b\b\u0005\u001c\u0007h\u0016N\u000fg\nu\r{M6uG6e\u000fQ*%Is\rD@*\nX*lJz=4A6\u001diD:9I7<[Js'I2x\u000fQ;0\f8yV\u0005',\\6&\u000f";
			dataLength = data.length();
			chunkLength = '\u001e';
			position = -1;
			key = 8;
			secondPart = true;
		}
		encodedStrings = processedStrings;

		logger = LogManager.getLogger(KeyTypeStore.class.getName());
	}

	private static final String[] encodedStrings;
}
