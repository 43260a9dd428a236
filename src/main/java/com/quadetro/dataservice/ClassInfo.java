/*
 * Holds a class identifier, name and snapshot time, and when the class loads, a static block
 * builds one shared default snapshot time and sets Vendor_Tag to 99.
 */
package com.quadetro.dataservice;

public class ClassInfo
{
	private final static String defaultSnapshotTime;
		
	public static int Vendor_Tag;
	public int classID;
	public String className;
	public String snapshotTime;
	
	static
	{
		// decode the encrypted default snapshot time
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			// The mask cycles every seven positions, so index 9 gives 9 % 7 = 2 and uses mask 53.
			switch (i % 7)
			{
			case 0:
				mask = 20;
				break;
			case 1:
				mask = 28;
				break;
			case 2:
				mask = 53;
				break;
			case 3:
				mask = 7;
				break;
			case 4:
				mask = 94;
				break;
			case 5:
				mask = 16;
				break;
			default:
				mask = 6;
				break;
			}
			chars[i] = (char)(chars[i] ^ (116 ^ mask));
		}
		// Interning gives every default-constructed instance the same canonical string.
		defaultSnapshotTime = new String(chars).intern();
		Vendor_Tag = 99;
	}
	
	/**
	 * Uses classID -1, no name and the shared default snapshot time.
	 */
	public ClassInfo()
	{
		classID = -1;
		className = null;
		snapshotTime = defaultSnapshotTime;
	}
	
	/**
	 * Stores the arguments without any checks, so null values are kept.
	 */
	public ClassInfo(int classID, String className, String snapshotTime)
	{
		this.classID = classID;
		this.className = className;
		this.snapshotTime = snapshotTime;
	}
}
