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
		String data = "";
		int dataLength = data.length();
		char chunkLength = '\u000e';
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
			data = "";
			dataLength = data.length();
			chunkLength = '\u000b';
			position = -1;
			key = 8;
			secondPart = true;
		}
		encodedStrings = processedStrings;

		logger = LogManager.getLogger(KeyTypeStore.class.getName());
	}

	private static final String[] encodedStrings;
}
