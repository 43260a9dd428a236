package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.transtable.TransStruct;

import java.util.Hashtable;
import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * <code>TransField</code> - Class to translate query parameter to field
 *
 */
public class TransField {
    /**
     * Log4j Logger
     */
    private static Logger logger = LogManager.getLogger(TransField.class.getName());

    
    public String transField = "";
    public String transField4 = "";
    public String transField6x = "";
    public String transField6y = "";
    
    /**
     * This map is shared by the three-argument replaceTransField and by convertFromParam, and its
     * entries decide which placeholders exist.
     */
    public static final Hashtable<String,TransField> TransFieldEx_MAP = new FieldTransformTable();
    
	/**
	 * replace field with 4 or 6 field
	 * @param inString  
	 * @param ipversion  4 or 6
	 * <p>6 replaces with the 6 field, 4 with the 4 field
	 * @param transFieldEx_MAP
	 * @param prefer46  0 prefers transField6x when it is set, otherwise transField6y is used
	 * @return the string with the fields replaced
	 */
	public static String replaceTransField(String inString, int ipversion, Hashtable<String,TransField> transFieldEx_MAP, int prefer46)
	{
		// Only entries whose transField is wrapped in angle brackets take part, and an empty
		// transField never matches. A null transField, or a null replacement chosen below, makes
		// String.replace throw NullPointerException.
		String outString = inString;
		if(transFieldEx_MAP != null && transFieldEx_MAP.size() != 0)
		{
			String key;
			TransField tf;
			// Hashtable iteration order is unspecified, and each replacement works on the previous
			// result. So if one replacement contains another entry's placeholder, the output
			// depends on that order. The iterator is fail-fast: changing the map during the loop
			// throws ConcurrentModificationException.
			for (Iterator<String> iterator = transFieldEx_MAP.keySet().iterator(); iterator.hasNext();)
			{
				key = (String)iterator.next();
				tf = transFieldEx_MAP.get(key);
				
				if(tf != null &&
					tf.transField.startsWith("<") &&
					tf.transField.endsWith(">"))
				{
		            // Any version other than 4 or 6 leaves the string unchanged. replace swaps
		            // every literal occurrence and uses no regex.
		            if (TransStruct.getIPversion(ipversion) == 6)
                    {

		                // A non-zero prefer46 always uses transField6y, even when transField6x is
		                // set.
		                if(prefer46 == 0)
                        {
                            outString = outString.replace(tf.transField,
                                    (tf.transField6x != null && !tf.transField6x.equals("")) ? tf.transField6x : tf.transField6y);
                        }
		                else 
                            outString = outString.replace(tf.transField, tf.transField6y);                        
                    }
		            else if(TransStruct.getIPversion(ipversion) == 4)
                        outString = outString.replace(tf.transField, tf.transField4);
				}
			}
		}
		return outString;
	}


	/**
	 * replace field with 4 or 6 field
	 * @param inString  
	 * @param ipversion  4 or 6
	 * <p>6 replaces with the 6 field, 4 with the 4 field
	 * @param prefer46  0 prefers transField6x when it is set, otherwise transField6y is used
	 * @return the string with the fields replaced
	 */
	public static String replaceTransField(String inString, int ipversion, int prefer46)
	{
		String outString = inString;
		
		if(TransFieldEx_MAP != null && TransFieldEx_MAP.size() != 0)
		{
			// The version is resolved once before the loop rather than once per entry.
			int version = TransStruct.getIPversion(ipversion);
			String key;
			TransField tf;
			for (Iterator<String> iterator = TransFieldEx_MAP.keySet().iterator(); iterator.hasNext();)
			{
				key = (String)iterator.next();
				tf = TransFieldEx_MAP.get(key);
				
				if(tf != null &&
					tf.transField.startsWith("<") &&
					tf.transField.endsWith(">"))
				{
		            if (version == 6)
                    {
		                if(prefer46 == 0)
                        {
                            outString = outString.replace(tf.transField,
                                    (tf.transField6x != null && !tf.transField6x.equals("")) ? tf.transField6x : tf.transField6y);
                        }
		                else 
                            outString = outString.replace(tf.transField, tf.transField6y);
                    }
		            else if(version == 4)
                        outString = outString.replace(tf.transField, tf.transField4);
				}
			}
		}
		return outString;
	}

	/**
	 * convert field map keys to a ';' separated string
	 * @param transFiled_MAP
	 * @return the joined keys, or "" when the map is null or empty
	 */
	public static String convertToParam(Hashtable<String,TransField> transFiled_MAP)
	{
		// Keys come out in Hashtable iteration order, so two equal maps can give differently
		// ordered strings. A key containing ';' would be split apart again by convertFromParam.
		String outString = "";
		
		if(transFiled_MAP == null || transFiled_MAP.size() == 0)
		{
			return outString;
		}

		for (Iterator<String> iterator = transFiled_MAP.keySet().iterator(); iterator.hasNext();)
		{
			String field = (String)iterator.next();

			if(outString.equals(""))
			{
				outString = field;
			}
			else
			{
				outString += ";" + field;
			}
		}
		return outString;
	}

	/**
	 * convert string to field Map
	 * @param param
	 * @return the known fields named in the string
	 */
	public static Hashtable<String,TransField> convertFromParam(String param)
	{
		Hashtable<String,TransField> transFiled_MAP = new Hashtable<String,TransField>();
		if(param == null || param.equals(""))
		{
			return transFiled_MAP;
		}

		TransField tf = null;
		// split drops trailing empty pieces, so "a;b;" yields two names. Names missing from
		// TransFieldEx_MAP are dropped and duplicates collapse. Values always come from
		// TransFieldEx_MAP, whatever map produced the string.
		String[] keys = param.split(";");
		for (int i = 0; i < keys.length; i ++)
		{
			tf = TransFieldEx_MAP.get(keys[i]);
			if(tf != null)
			{
				transFiled_MAP.put(keys[i], tf);
			}
		}
		return transFiled_MAP;
	}
}
