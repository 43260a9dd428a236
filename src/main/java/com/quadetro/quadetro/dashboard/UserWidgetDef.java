/*
 * Carries one named parameter value for a single widget on a user's dashboard, keyed by username,
 * dashboard id, widget id and parameter name; the no-argument constructor leaves all strings null
 * and both ids zero.
 */
package com.quadetro.quadetro.dashboard;

public class UserWidgetDef
{
    public String username;
    public int    dashboardID;
    public int    widgetID;
    public String paramName;
    public String paramVal;

    public UserWidgetDef()
    {
        username = null;
        dashboardID = 0;
        widgetID = 0;
        paramName = null;
        paramVal = null;
    }//constructor

    public UserWidgetDef(
            String a_username,
            int    a_dashboardID,
            int    a_widgetID,
            String a_paramName,
            String a_paramVal)
    {
        username = a_username;
        dashboardID = a_dashboardID;
        widgetID = a_widgetID;
        paramName = a_paramName;
        paramVal = a_paramVal;
    }


}//UserWidgetDef
