package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.ControlToken;

import org.apache.struts.util.ResponseUtils;

import java.util.ArrayList;
import java.util.Hashtable;

public class StructBL_Entity
{
    public long   siteServerIP = 0;
    public String siteServerIPaddr = STRINGS[5];

    public byte   entityTypeID = 0;
    public String entityTypeName = "";
    public byte   ipVer;
    public String blEntity = "";
    public String entityID = "";
    public String entityName = "";
    public String entityInfo = null;

    public static final Hashtable<Byte, String> EntityTypeMap;
    private static final String[] STRINGS;
    //=====================================================

    static
    {
        String[] table = new String[20];
        int count = unpack("l\u000b\u001d\b8(\u0017p\u0012\f\u0010$\"DrF\u000blK\u0002\f% \u000b?\u0011\u001dB\u000blK\u0002\f% \u000b?\u0011\u001dB\u0014nI@\\?(\u00175D@Qmh\u0016 \u0010\u0004\u0013?y\u0001n\taVZRaiI~U\u0003pKM\u0011rKS@\"\"\u00155\u0007\u0019\\?&\u00145YO\u0001r\tlK\u001e\u0019=\"\u001a$Z", 16, 6, table, 0);
        unpack("h\t\u0007\b 7] \u0019\u0019\u001dha\u0015=\u0004\r\u001d;a]:\u0001\u0004\u001dha\u00128\u00046\u0003tMI\u0002v^\u0011h\u000f\u0019\f21\u0012!\u0010I\u00144!\u00188]K\tt\u0013\f\u00140 \t1\u0004\u0002v^\thO\u0006\b!*\u0012:^\tv@\u001f\u001996\u0018iB\u000fh\u000f\u0019\f<,\u0013t\u0016\b\u0014 &@v\tt\u0013\f\u00140 \t1\u0004", 31, 2, table, count);
        STRINGS = table;
        EntityTypeMap = new EntityTypeTable();
    }//static
    //=============================================================

    // Splits a length-prefixed packed string into chunks, decodes each one into table
    // starting at index and returns the next free index
    private static int unpack(String packed, int firstLength, int key, String[] table, int index)
    {
        int length = firstLength;
        int pos = 0;
        while (true)
        {
            char[] chars = packed.substring(pos, pos + length).toCharArray();
            for (int k = 0; k < chars.length; k++)
            {
                int mask;
                switch (k % 7)
                {
                    case 0: mask = 86; break;
                    case 1: mask = 98; break;
                    case 2: mask = 107; break;
                    case 3: mask = 122; break;
                    case 4: mask = 87; break;
                    case 5: mask = 65; break;
                    default: mask = 127; break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            table[index++] = new String(chars).intern();
            pos += length;
            if (pos >= packed.length())
                return index;
            length = packed.charAt(pos++);
        }
    }//unpack

    public static String getDropdown_HtmlStr(
            ArrayList<StructBL_Entity>    a_list,
            String                        a_blEntityStr,
            String                        a_fieldName)
    {
        StringBuffer sb = new StringBuffer();
        ControlToken[] tokens = DashboardLogic.getControlTokens();
        String fieldNameHtml = ResponseUtils.filter(a_fieldName);
        String blEntityStrHtml = ResponseUtils.filter(a_blEntityStr);
        sb.append(STRINGS[10] + fieldNameHtml + STRINGS[17] + blEntityStrHtml + STRINGS[7] + fieldNameHtml + STRINGS[12]);

        String noneSelected = blEntityStrHtml;
        if (tokens != null)
            noneSelected = a_blEntityStr.equals("") ? STRINGS[14] : "";
        sb.append(STRINGS[0] + noneSelected + STRINGS[3]);

        byte curEntityType = 0;
        for (int i=0; i<a_list.size(); i++)
        {
            StructBL_Entity _blEntity = a_list.get(i);
            if (tokens == null)
            {
                // only the first entry's type decides the closing group tag
                curEntityType = _blEntity.entityTypeID;
                break;
            }
            if (_blEntity.entityTypeID != curEntityType)
            {
                if (curEntityType > 0)
                    sb.append(STRINGS[2]);
                sb.append(STRINGS[13] + ResponseUtils.filter(_blEntity.entityTypeName) + STRINGS[15]);
                curEntityType = _blEntity.entityTypeID;
            }
            String tmp = _blEntity.entityTypeID + "" + _blEntity.blEntity;

            String entityNamePrefix = _blEntity.entityName;
            if (entityNamePrefix == null || _blEntity.entityName.equals(""))
            {
                entityNamePrefix = ResponseUtils.filter(_blEntity.blEntity);
            }
            else if (_blEntity.entityTypeID == 21 || _blEntity.entityTypeID == 22)
            {
                entityNamePrefix = ResponseUtils.filter(_blEntity.blEntity) + STRINGS[6] + ResponseUtils.filter(_blEntity.entityName);
            }
            else if (_blEntity.entityTypeID == 15)
            {
                entityNamePrefix = ResponseUtils.filter(_blEntity.blEntity) + STRINGS[11] + ResponseUtils.filter(_blEntity.entityName);
            }
            else
            {
                entityNamePrefix = ResponseUtils.filter(entityNamePrefix);
            }

            sb.append(STRINGS[18] + ResponseUtils.filter(tmp) + STRINGS[8] +
                    (tmp.equals(a_blEntityStr) ? STRINGS[19] : "")
                    + STRINGS[4] + entityNamePrefix + STRINGS[16]);
        }//for
        if (curEntityType > 0)
            sb.append(STRINGS[1]);
        sb.append(STRINGS[9]);
        return sb.toString();
    }//getDropdown_HtmlStr


} //StructBL_Entity
