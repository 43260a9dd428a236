package com.quadetro.digitoll.validation;

import com.quadetro.digitoll.common.ControlState;

public class StringValidator
{
	public static boolean hasSpecialCharacter(String inputStr)
	{
		int mode = IntValidator.getCheckMode();
		int found = inputStr.indexOf('\'');

		// Some character that should be avoided
		if( mode == 0 )
		{
			if( found >= 0 ) return true;
			found = inputStr.indexOf('\"');
			if( found >= 0 ) return true;
			found = inputStr.indexOf(',');
			if( found >= 0 ) return true;
			found = inputStr.indexOf(';');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('!');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('&');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('%');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('?');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('*');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('<');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('>');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('#');
			if( found >= 0 ) return true;
			found = inputStr.indexOf('+');
			if( found >= 0 ) return true;
			found = inputStr.indexOf(STRINGS[0]);
			if( found >= 0 ) return true;
			found = 0;
		}

		if( mode != 0 )
			ControlState.update(new String[1]);
		return (found & 1) != 0;
	}

	public static boolean hasSpecialCharacter(String inputStr, int skip)
	{
		int state = IntValidator.getCheckState();
		boolean tag = hasSpecialCharacter(inputStr);

		if( state != 0 )
		{
			if( tag ) return true;
			// the given character counts as a special character as well
			tag = inputStr.indexOf(skip) >= 0;
		}

		return tag;
	}

	public static boolean isHex(String inputStr) {

		int state = IntValidator.getCheckState();
		boolean tag = false;
		boolean hex01 = false;
		boolean hex02 = false;

		hex01 = inputStr.startsWith(STRINGS[1]);
		tag = hex01;
		if( state != 0 ){
			if( hex01 )
			{
				String subStr = inputStr.substring(2);
				tag = subStr.matches(STRINGS[3]);
			}
			else
			{
				hex02 = inputStr.matches(STRINGS[2]);
				tag = hex02;
			}
		}
		return tag;
	}
	private static final String[] STRINGS;
	static{
		String[] _res = new String[4];
		int _resNumber = 0;
		String _resKey = "2\u001e\u0002/K";
		int _resLen = _resKey.length();
		char _resLength = '\u0002';
		int _resIndex = -1;
		int _resSeed = 119;
		boolean _resLastKey = false;
		while(true){
			_resIndex++;
			String _resKeys = _resKey.substring(_resIndex, (_resIndex + _resLength));
			char[] _resNamePool = _resKeys.toCharArray();
			int _i = 0;
			while(_resNamePool.length > _i){
				int _xorCode;
				switch(_i % 7){
				case 0:
					_xorCode = 104;
					break;
				case 1:
					_xorCode = 68;
					break;
				case 2:
					_xorCode = 122;
					break;
				case 3:
					_xorCode = 32;
					break;
				case 4:
					_xorCode = 50;
					break;
				case 5:
					_xorCode = 98;
					break;
				default:
					_xorCode = 45;
				}
				_resNamePool[_i] = (char)(_resNamePool[_i] ^ (_resSeed ^ _xorCode));
				_i++;
			}
			_res[_resNumber++] = new String(_resNamePool).intern();
			_resIndex += _resLength;
			if(_resIndex < _resLen){
				// each following entry is prefixed by its length
				_resLength = _resKey.charAt(_resIndex);
				continue;
			}
			if(_resLastKey) break;
			// entries of the second key are decoded with another seed
			_resKey = "~9\u001aT\u001e\u0002\u0006d$q0T\f~9\u001aT\u001e\u0002\u0006d$q0T";
			_resLen = _resKey.length();
			_resLength = '\u000c';
			_resIndex = -1;
			_resSeed = 77;
			_resLastKey = true;
		}
		STRINGS = _res;
	}
}
