package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.RequestSnapshot;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class IpAllocationImporter
{
	private static final String[] messages;

	// Decodes the message table when the class is loaded
	static
	{
		String[] decoded = new String[9];
		int count = 0;
		String packed = "";
		int packedLength = ""
				.length();
		char chunkLength = 'V';
		int pos = -1;
		boolean secondPart = false;
		while (true)
		{
			int key = secondPart ? 116 : 26;
			pos++;
			String chunk = packed.substring(pos, pos + chunkLength);
			char[] chars = chunk.toCharArray();
			for (int k = 0; k < chars.length; k++)
			{
				int mask;
				switch (k % 7)
				{
					case 0:
						mask = 104;
						break;
					case 1:
						mask = 38;
						break;
					case 2:
						mask = 77;
						break;
					case 3:
						mask = 26;
						break;
					case 4:
						mask = 102;
						break;
					case 5:
						mask = 6;
						break;
					default:
						mask = 71;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength)
			{
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (secondPart)
			{
				break;
			}
			packed = "";
			packedLength = ""
					.length();
			chunkLength = '\u0004';
			pos = -1;
			secondPart = true;
		}
		messages = decoded;
	}

    public static void main(String[] args) throws ClassNotFoundException
    {
        DigitollException[] errors = IPv4.getErrors();
		if (errors == null && args.length < 5)
		{
			System.out.println(messages[0] + args.length);
			return;
		}
        String DATABASENAME = args[0].trim();
        String DBUSERNAME = args[1].trim();
        String DBPASSWORD = args[2].trim();
        String startCC = args[3].trim();
        String endCC = args[4].trim();
        System.out.println(DATABASENAME + " " + DBUSERNAME + " " + "****" + " " + startCC + " " + endCC);

        String driver = messages[4];
        String theClass = messages[2] + messages[5] + "" + 3306 + "" + DATABASENAME;

        Connection con = null;
        String sql = null;

        try
        {
            Class.forName(driver);
            con = DriverManager.getConnection(theClass, DBUSERNAME, DBPASSWORD);
        }
        catch( ClassNotFoundException e )
        {
            e.printStackTrace( );
            return;
        }
        catch( SQLException e )
        {
            e.printStackTrace( );
            return;
        }

        RequestSnapshot requestSnapshot = new RequestSnapshot();
        requestSnapshot.setAttribute(messages[7], con);
        // The merge only runs when no errors are pending
        if( errors == null && IPv4CountryService.mergeIPv4Region( requestSnapshot, startCC, endCC ) )
        {
            System.out.println(messages[6] + startCC + messages[3] + endCC);
        }
        else
        {
            System.out.println(messages[8] + startCC + messages[1] + endCC);
        }
    }

}
