/*
 * Carries one named parameter value for a user's dashboard, keyed by username, dashboard id and
 * parameter name; the no-argument constructor leaves every string null and the id zero.
 */
package com.quadetro.quadetro.dashboard;

public class UserDashboardDef
{
    public String username;
    public int    dashboardID;
    public String paramName;
    public String paramVal;

    public UserDashboardDef()
    {
        username = null;
        dashboardID = 0;
        paramName = null;
        paramVal = null;
    }//constructor

    public UserDashboardDef(
            String a_username,
            int    a_dashboardID,
            String a_paramName,
            String a_paramVal)
    {
        username = a_username;
        dashboardID = a_dashboardID;
        paramName = a_paramName;
        paramVal = a_paramVal;
    }


}//UserDashboardDef
