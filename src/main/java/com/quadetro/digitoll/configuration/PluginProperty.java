package com.quadetro.digitoll.configuration;

public class PluginProperty {
	
	private static final String strings[];
	static {
		String decoded[] = new String[26]; int i_ = 0;
		// two packed sources, each split into length-prefixed segments and decoded with its own key
		String sources[] = { "", "" }; int firstLengths[] = { 7, 6 }; int keys[] = { 80, 60 };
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
