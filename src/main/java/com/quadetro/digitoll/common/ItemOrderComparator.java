package com.quadetro.digitoll.common;

import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.user.DeviceCoordinateRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemOrderComparator implements Comparator<Object>{
	String itemType;
	String direction;
	int sign=1;
	
	private static final String[] constants;

	// Unpacks the XOR-encoded string table
	static {
		String[] table = new String[14];
		int count = 0;
		String packed = "\u0013\u001fl\u0006\u0014\u0002\u001c\u0003\u0006\u001b\u0006n\u0005\u0005/\u0003\u001c\u001dw\u0004\u0019\u001cm\u0000\u0004\u0017\nw\u0002\u0006\u0011\u001cv\u0005\f8";
		int packedLength = packed.length();
		char partLength = '\u0005';
		int offset = -1;
		int seed = 52;
		boolean lastBlock = false;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + partLength).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 65;
						break;
					case 1:
						mask = 71;
						break;
					case 2:
						mask = 55;
						break;
					case 3:
						mask = 83;
						break;
					case 4:
						mask = 84;
						break;
					case 5:
						mask = 105;
						break;
					default:
						mask = 102;
						break;
				}
				chars[i] = (char) (chars[i] ^ (seed ^ mask));
			}
			table[count++] = new String(chars).intern();
			offset += partLength;
			if (offset < packedLength) {
				partLength = packed.charAt(offset);
				continue;
			}
			if (lastBlock) {
				break;
			}
			packed = "ST2F\u0005DY.WV\u0004Y^/@\u0006DE3LLx\u0006DE3LLx\u0003VB\"\u0005AP-PG";
			packedLength = packed.length();
			partLength = '\u0004';
			offset = -1;
			seed = 118;
			lastBlock = true;
		}
		constants = table;
	}
	
	public ItemOrderComparator(String input,String order) {
		itemType=constants[10];
		direction=constants[12];
		itemType=input.toLowerCase();
		if(order.equals(constants[7])) {
			sign=-1;
		}
		direction=order.toLowerCase();
		
	}
	
	
	@Override
	public int compare(Object arg0, Object arg1) {
		try {
		
		
		if(itemType.equals(constants[11])) {
			return ((String)arg0).compareTo((String)arg1)*sign;
		}
		else if(itemType.equals(constants[2])
		|| itemType.equals(constants[5]) || itemType.equals(constants[8])
		|| itemType.equals(constants[3]) || itemType.equals(constants[4])
		|| itemType.equals(constants[0]) || itemType.equals(constants[6])
		|| itemType.equals(constants[13])
		) {
		//value type
		double colum_value_1=0;
		double colum_value_2=0;
		if(arg0 instanceof String) {
			colum_value_1=Double.parseDouble((String)arg0);
			colum_value_2=Double.parseDouble((String)arg1);
		}
		else if (arg0 instanceof Byte){
			colum_value_1=new Double((Byte)arg0);
			colum_value_2=new Double((Byte)arg1);
		}
		else if(arg0 instanceof Short) {
			colum_value_1=new Double((Short)arg0);
			colum_value_2=new Double((Short)arg1);
		}
		else if(arg0 instanceof Integer) {
			colum_value_1=new Double((Integer)arg0);
			colum_value_2=new Double((Integer)arg1);
		}
		else if(arg0 instanceof Long) {
			colum_value_1=new Double((Long)arg0);
			colum_value_2=new Double((Long)arg1);
		}
		else if(arg0 instanceof Float) {
			colum_value_1=new Double((Float)arg0);
			colum_value_2=new Double((Float)arg1);
		}
		else if(arg0 instanceof Double) {
			colum_value_1=new Double((Double)arg0);
			colum_value_2=new Double((Double)arg1);
		} 
		if(colum_value_1>colum_value_2) {
			return 1*sign;
		}
		else if(colum_value_1<colum_value_2) {
			return -1*sign;
		}
		else {
			return 0;
		}
		}
		else if(itemType.equals(constants[1])){
			long ip1=0,ip2=0;
			if(arg0 instanceof String) {
				ip1=(new IPv4((String)arg0)).ip;
				ip2=(new IPv4((String)arg1)).ip;
				}
			else if(arg0 instanceof IPv4) {
				ip1=((IPv4)arg0).ip;
				ip2=((IPv4)arg1).ip;
			}
			
			if(ip1<ip2) {
				return -1*sign;
			}
			else if(ip1==ip2) {
				return 0;
			}
			else {
				return 1*sign;
			}
		}
		else if(itemType.equals(constants[9])) {
			return 0;
		}
		else if(arg0 instanceof DeviceCoordinateRecord) {
			return ((DeviceCoordinateRecord)arg0).compareTo((DeviceCoordinateRecord)arg1)*sign;
		}
		else {
			return 0;
		}
		}
		catch(Exception e) {
			return 0;
		}
			
		}
	
	public static String sortSeparatedItems(String value,String command,String section,String direction) {
		String items[]=value.split(command);
		List<String> listItems=new ArrayList(Arrays.asList(items));
		Collections.sort(listItems, new ItemOrderComparator(section,direction));
		String resultString="";
		for(int i=0;i<listItems.size();i++) {
			if(i==0) {
				resultString=listItems.get(i);
			}
			else {
				resultString=resultString+command+listItems.get(i);
			}

		}
		return resultString;
	}
	
	}
