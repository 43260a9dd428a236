package com.quadetro.quadetro.dashboard;

import java.util.Hashtable;

/**
 * The types of the blacklisted entities of the dashboard (StructBL_Entity.entityTypeID) and their names;
 * each stands for the alert field of the alert tickets that the entity comes from (RequestOperator).
 */
public class EntityTypeTable extends Hashtable<Byte, String>
{
    public EntityTypeTable()
    {
        String[] names = { "Source IP", "Destination IP", "Source network", "Destination network", "Source port",
                "Destination port", "Protocol", "Application", "Source country", "Destination country", "AS number",
                "Peer AS number", "Account", "Cost centre", "Service port" };
        for (int i = 0; i < names.length; i++)
            put((byte) (i + 1), names[i]);
        put((byte) 21, "Source domain");
        put((byte) 22, "Destination domain");
    }//constructor
}//EntityTypeTable
