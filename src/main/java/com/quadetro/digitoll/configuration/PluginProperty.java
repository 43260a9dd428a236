package com.quadetro.digitoll.configuration;

public class PluginProperty {
	
	private static final String strings[];
	static {
		String decoded[] = new String[26]; int i_ = 0;
		// two packed sources, each split into length-prefixed segments and decoded with its own key
		String sources[] = { "\u0001j0\u0006P^~:a#\u0007Khn\u0005\u0005k6\u0016V\t\u000em,\u0016iua-v\u0010\tv#\u001bMlr\fm2\u0016Gnx:}\r\u001fk2\u0018`se-g4\u001cVc\u0006\u001aa!\u0017Ah\u0006-|0\u001cVn\u000f\u001ce2\u0014AnS!v%\u0010Pue1\u000f\r|0\u001cVnS!v%\u0010Pue1\t?k2\u0018\u000btx,a\b\tv#\u001bMlr:\b-w#\u001bAvx&\u0014gr!\u0001\u000b~~/m4\u001cHv8<e2\u0014An", "a\u0010\\p:\u0002\u001eV\u0017\u000b\u001eMmg\u0012\u0012C\u0001Xp$\u001aTS\u0007^tg\u0018\u0014@\r\nM\u0006\\j<Y\u0015K\fI\u0006P\t^x-\u0002\u0014\u000b\u001eMmg\u0012\u0012C\u0001Xp$\u001aTW\u0007Ym+\u0013\u0015\u000b\u001eMmg\u0012\u0012C\u0001Xp$\u001aTE\u001aOw!\u0000\u001e\u0014\u000b\u001eMmg\u0012\u0012C\u0001Xp$\u001aTA\u0010\\p:\u0002\u0007E\u001aOw!\u0000\u001e\tb\u0001@z\u0005\u0019\rA\u001a\u000fw\u0007Ym+\u0013?M\u001aI|<\u0019\t]\bA\u001bOw-\u001a\u0014J\u0006W\u0007Ym+\u0013\u0018\u000b\u001eMmg\u0012\u0012C\u0001Xp$\u001aTM\u0006\\j<Y\u0015K\fI" }; int firstLengths[] = { 14, 8 }; int keys[] = { 80, 60 };
		for (int p = 0; p < sources.length; p++) {
			String s = sources[p]; int nj = firstLengths[p]; int i = -1;
			do {
				i++;
				char q[] = s.substring(i, i + nj).toCharArray();
				for (int k = 0, m = keys[p]; k < q.length; k++) q[k] ^= m^(k%7==0?24: k%7==1?84: k%7==2?16: k%7==3?35: k%7==4?116: k%7==5?74: 71);
				decoded[i_++] = new String(q).intern();
				i += nj;
				if (i < s.length()) nj = s.charAt(i);
			} while (i < s.length());
		}
		strings = decoded;	}	
	public PluginProperty() {};
	public PluginProperty(String _plugin, String _behaviour, int _orderNo, String _propertyLabel,String _property, String _defaultValue, String _values, String _valueMeter, int _isEditable, int _editFieldLength, int _maxLength, int _allowEmpty) {
		plugin = _plugin;
		behaviour = _behaviour;
		orderNo = _orderNo;
		propertyLabel = _propertyLabel;
		property = _property;
		defaultValue = _defaultValue;
		values = _values;
		valueMeter = _valueMeter;
		isEditable = _isEditable;
		editFieldLength = _editFieldLength;
		maxLength = _maxLength;
		allowEmpty = _allowEmpty;
	}
	public String plugin = "";
	public String behaviour = "";
	public int orderNo =0;
	public String propertyLabel = "";
	public String property = "";
	public String defaultValue = "";
	public String values = "";
	public String valueMeter = "";
	public int isEditable = 0;
	public int editFieldLength = 0;
	public int maxLength =0;
	public int allowEmpty = 0;
	public static String getDefaultDirectory(String plugin_type, String plugin_name, String type, String pluginHome, String eschelonDir, int node_number) {
		String username = DigiToll_INILogic.getGuardValue();
        
		eschelonDir = eschelonDir.replace("","");
		if (username!=null) {
			if (!eschelonDir.endsWith("")) {
				eschelonDir = eschelonDir+ "";
			}
		} 
        String result_ = null;
        if (username!=null) {
            if(type.equals(strings[0])) {
                if(!plugin_type.equals(strings[5])) {
                    return result_;
                }
                if(pluginHome.equals(strings[11])) {
                    return eschelonDir+strings[15]+node_number;
                }
                return strings[25]+node_number;
            } 
            if(type.equals(strings[3])) {
                if(!plugin_type.equals(strings[10])) {
                    return result_;
                }
                if(pluginHome.equals(strings[23])) {
                    return eschelonDir+strings[20];
                }
                return strings[18];
            } 
            if(type.equals(strings[4])) {
                if(!plugin_type.equals(strings[10])) {
                    return result_;
                }
                if(pluginHome.equals(strings[23])) {
                    return eschelonDir+strings[9]+node_number;
                }
                return strings[14]+node_number;
            } 
            if(type.equals(strings[8])) {
                if(!plugin_type.equals(strings[13])) {
                    return result_;
                }
                if(pluginHome.equals(strings[23])) {
                    return eschelonDir+strings[6];
                }
                return strings[19];
            } 
            if(type.equals(strings[22])) {
                if(!plugin_type.equals(strings[1]) || !plugin_name.equals(strings[21])) {
                    return result_;
                }
                if(pluginHome.equals(strings[23])) {
                    return eschelonDir+strings[24];
                }
                return strings[17];
            } 
            if(type.equals(strings[7])) {
                if(!plugin_type.equals(strings[1]) || !plugin_name.equals(strings[2])) {
                    return result_;
                }
                if(pluginHome.equals(strings[23])) {
                    return eschelonDir+strings[16];
                }
                return strings[12];
            } 
            return result_;
        } 
        // without the guard value only the first type is checked
        if(type.equals(strings[0])) {
            return eschelonDir+strings[16];
        }
        result_ = strings[12];
        return result_;
	}

}
