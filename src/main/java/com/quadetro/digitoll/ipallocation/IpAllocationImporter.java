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
		String packed = "'O6g\u0019&};L\u0016l\u0010s>\u0013H>o\u0012U0\u0002S%t\u0019n}\u0016]#a\u001e}.\u0017\u001c\"s\u0019n}\u0002]$s\u000bs/\u0016\u001c4o\tr)\u0000E\u0014o\u0018y}\u0000Y0i\u0013r\u0013\u0013Q2;\\}/\u0015I:e\u0012h.R[>v\u0019rgR\rRU9t\u0013</\u0017[>o\u0012<\u000f\u0018X5cFq<\u0000U6d\u001e&r]\rRU9t\u0013</\u0017[>o\u0012<\u0017\u001dN0.\u0011}/\u001b]3bRv9\u0010_yD\u000eu+\u0017N";
		int packedLength = "'O6g\u0019&};L\u0016l\u0010s>\u0013H>o\u0012U0\u0002S%t\u0019n}\u0016]#a\u001e}.\u0017\u001c\"s\u0019n}\u0002]$s\u000bs/\u0016\u001c4o\tr)\u0000E\u0014o\u0018y}\u0000Y0i\u0013r\u0013\u0013Q2;\\}/\u0015I:e\u0012h.R[>v\u0019rgR\rRU9t\u0013</\u0017[>o\u0012<\u000f\u0018X5cFq<\u0000U6d\u001e&r]\rRU9t\u0013</\u0017[>o\u0012<\u0017\u001dN0.\u0011}/\u001b]3bRv9\u0010_yD\u000eu+\u0017N"
				.length();
		char chunkLength = '\\';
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
			packed = "p=Z\u000f~\u001a\\o&\"Q7K\tw\u0016\u0013h:\\N[\"E(rK\u000f|\u0015VorV\b2\u0011\\i<M\u001ckR\n\u007f=W\u0000w\u0011Gu=W+Z3P\u0002w\u0016\u0013h=\u0019\u0003w\u0000TyrM\u0006wRzL$\rN`\u0013]{7JN}\u0014\u0013\u007f=L\u0000f\u0000J<";
			packedLength = "p=Z\u000f~\u001a\\o&\"Q7K\tw\u0016\u0013h:\\N[\"E(rK\u000f|\u0015VorV\b2\u0011\\i<M\u001ckR\n\u007f=W\u0000w\u0011Gu=W+Z3P\u0002w\u0016\u0013h=\u0019\u0003w\u0000TyrM\u0006wRzL$\rN`\u0013]{7JN}\u0014\u0013\u007f=L\u0000f\u0000J<"
					.length();
			chunkLength = '\t';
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
        String theClass = messages[2] + messages[5] + ":" + 3306 + "/" + DATABASENAME;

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
