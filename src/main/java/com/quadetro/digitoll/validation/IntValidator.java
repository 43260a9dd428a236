package com.quadetro.digitoll.validation;

/**
 * Validates numeric request parameters. Each validate method answers "" when the text is a number
 * of its type inside [min, max], and otherwise a message saying what is wrong with it; a text that
 * passes can be handed to Integer.parseInt, Long.parseLong or Float.parseFloat as it is.
 */
public class IntValidator
{
	/**
	 * Checks that the text is a decimal int between min and max (both included).
	 * @return "" when valid, else the reason it is not
	 */
	public static String intValidate(String value, int min, int max)
	{
		if( value == null || value.isEmpty() )
			return "No number given";

		int number;
		try
		{
			number = Integer.parseInt(value);
		}
		catch( NumberFormatException e )
		{
			return "Not an integer: " + value;
		}

		if( number < min || number > max )
			return "Number " + number + " is out of range [" + min + ", " + max + "]";
		return "";
	}

	/**
	 * Checks that the text is a decimal long between min and max (both included).
	 * @return "" when valid, else the reason it is not
	 */
	public static String longValidate(String value, long min, long max)
	{
		if( value == null || value.isEmpty() )
			return "No number given";

		long number;
		try
		{
			number = Long.parseLong(value);
		}
		catch( NumberFormatException e )
		{
			return "Not an integer: " + value;
		}

		if( number < min || number > max )
			return "Number " + number + " is out of range [" + min + ", " + max + "]";
		return "";
	}

	/**
	 * Checks that the text is a finite decimal number between min and max (both included).
	 * @return "" when valid, else the reason it is not
	 */
	public static String floatValidate(String value, float min, float max)
	{
		if( value == null || value.trim().isEmpty() )
			return "No number given";

		float number;
		try
		{
			number = Float.parseFloat(value);
		}
		catch( NumberFormatException e )
		{
			return "Not a number: " + value;
		}

		if( Float.isNaN(number) || Float.isInfinite(number) )
			return "Not a number: " + value;
		if( number < min || number > max )
			return "Number " + number + " is out of range [" + min + ", " + max + "]";
		return "";
	}

	/**
	 * Check mode of StringValidator.hasSpecialCharacter: 0, so that the special characters are looked for.
	 */
	public static int getCheckMode()
	{
		return 0;
	}

	/**
	 * Check state of StringValidator: not 0, so that the extra character and the hex digits are checked.
	 */
	public static int getCheckState()
	{
		return 1;
	}
}
