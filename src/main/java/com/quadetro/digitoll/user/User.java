/*
 * Holds a logged-in user's record as a serializable bean, along with two static string helpers and
 * a class-wide valid flag. LogoutAction reads a User from the HTTP session and logs its username
 * and IP address. LoginForm, LogoutAction and UserAction all branch on isValid or isInvalid. The
 * flag starts false by Java default, and the static initializer sets it to true when the class
 * loads, so the guarded paths run unless setValid(false) is called later.
 */
package com.quadetro.digitoll.user;

import java.io.Serializable;
import java.util.ArrayList;

// The logged-in user and its settings
public class User implements Serializable {
    private static final long serialVersionUID = 9046366297214270004L;
    /**
     * LogoutAction writes this value, together with the username, into its logout log line.
     */
    private String userIP;      // IP address that is associated with the current user
    private String username;    // Username
    private String password;    // Password
    private String groupname;   // Group name
    private String timeZoneID;  // The user's time zone ID
    /**
     * Stored as a long here, while LoginForm keeps its authID as a String.
     */
    private long authID;        // Authentication ID
    private String authName;    // Authentication name
    private String userDeviceInStr; // Device(s) as a string
    private String userInterfaceInStr;  // Interface(s) as a string
    private String userAccountInStr;    // Account(s) as a string
    private byte authenticationBy;      // How the user is authenticated
    private String userDNPattern;       // The user DN pattern
    private String email;       // The user email
    private String fullName;    // The user full name
    /**
     * Neither constructor sets these three public fields, so the two lists stay null until a
     * caller assigns them directly.
     */
    public ArrayList<AuthParameter> overview_defList;
    public ArrayList<User_INI> user_iniList;
    public String snapshotTime;
    private static boolean valid;    // Flag checked by the routines in this package; enabled by the static initializer
    
    /**
     * With the flag set, a null or empty string counts as matching. Otherwise the loop stops at
     * the first character that differs. For example, ("***", '*') returns true, while ("*a*", '*')
     * returns false at index 1.
     */
    public static boolean isAllCharSame(String s, final char c) {
        final boolean valid = User.isValid();
        if (valid && s == null) {
            return true;
        }
        if (valid && s.length() == 0) {
            return true;
        }
        // The for header computes the length once, before the loop starts; the string is not read
        // again after conversion.
        final char[] charArray = s.toCharArray();
        for (int length = charArray.length, i = 0; i < length; ++i) {
            if (!valid) {
                return (charArray[i] & 1) != 0;
            }
            if (!valid) {
                return (charArray[i] & 1) != 0;
            }
            if (charArray[i] != c) {
                return false;
            }
            if (!valid) {
                break;
            }
        }
        return true;
    }
    
    /**
     * Builds a string of the same length in which every character is c, e.g. ("abc", '*') gives
     * "***". Null, empty input, or a cleared flag returns s unchanged.
     */
    public static String replaceWithChar(final String s, final char c) {
        final boolean valid = User.isValid();
        if (valid && s != null) {
            if (s.length() != 0) {
                // toCharArray gives a fresh array, so overwriting it leaves s untouched.
                final char[] charArray = s.toCharArray();
                for (int length = charArray.length, i = 0; i < length; ++i) {
                    charArray[i] = c;
                    if (!valid) {
                        break;
                    }
                }
                return new String(charArray);
            }
        }
        return s;
    }
    
    public User() { }
    
    /**
     * Assigns each private field through its setter. snapshotTime is public and has no setter, so
     * it is assigned directly.
     */
    public User(String userIP, String username, String password, String groupname, String timeZoneID, long authID, String authName, String userDeviceInStr, String userInterfaceInStr, String userAccountInStr, byte authenticationBy, String userDNPattern, String email, String fullName, String snapshotTime) {
        setUserIP(userIP);
        setUsername(username);
        setPassword(password);
        setGroupname(groupname);
        setTimeZoneID(timeZoneID);
        setAuthID(authID);
        setAuthName(authName);
        setUserDeviceInStr(userDeviceInStr);
        setUserInterfaceInStr(userInterfaceInStr);
        setUserAccountInStr(userAccountInStr);
        setAuthenticationBy(authenticationBy);
        setUserDNPattern(userDNPattern);
        setEmail(email);
        setFullName(fullName);
        this.snapshotTime = snapshotTime;
    }
    
    public String getUserIP() {
        return(userIP);
    }
    
    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }
    
    public String getUsername() {
        return(username);
    }
    
    public void setUsername(String username) {
        this.username = username;
    }
    
    public String getPassword() {
        return(password);
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
    public String getGroupname() {
        return(groupname);
    }
    
    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
    
    public String getTimeZoneID() {
        return(timeZoneID);
    }
    
    public void setTimeZoneID(String timeZoneID) {
        this.timeZoneID = timeZoneID;
    }
    
    public long getAuthID() {
        return(authID);
    }
    
    public void setAuthID(long authID) {
        this.authID = authID;
    }
    
    public String getAuthName() {
        return(authName);
    }
    
    public void setAuthName(String authName) {
        this.authName = authName;
    }
    
    public String getUserDeviceInStr() {
        return(userDeviceInStr);
    }
    
    public void setUserDeviceInStr(String userDeviceInStr) {
        this.userDeviceInStr = userDeviceInStr;
    }
    
    public String getUserInterfaceInStr() {
        return(userInterfaceInStr);
    }
    
    public void setUserInterfaceInStr(String userInterfaceInStr) {
        this.userInterfaceInStr = userInterfaceInStr;
    }
    
    public String getUserAccountInStr() {
        return(userAccountInStr);
    }
    
    public void setUserAccountInStr(String userAccountInStr) {
        this.userAccountInStr = userAccountInStr;
    }
    
    public byte getAuthenticationBy() {
        return(authenticationBy);
    }
    
    public void setAuthenticationBy(byte authenticationBy) {
        this.authenticationBy = authenticationBy;
    }
    
    public String getUserDNPattern() {
        return(userDNPattern);
    }
    
    public void setUserDNPattern(String userDNPattern) {
        this.userDNPattern = userDNPattern;
    }
    
    public String getEmail() {
        return(email);
    }
    
    public void setEmail(String email) {
        this.email = email;
    }
    
    public String getFullName() {
        return(fullName);
    }
    
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    
    /**
     * Changes the flag for every caller in the JVM, since it is static. Setting it false changes
     * the branches taken in LoginForm.validate, LogoutAction and UserAction.
     */
    public static void setValid(boolean valid) {
        User.valid = valid;
    }
    
    public static boolean isValid() {
        return(valid);
    }

    /**
     * Returns the negation of isValid. LogoutAction skips its session cleanup and messages when
     * this is true.
     */
    public static boolean isInvalid() {
        if (!isValid()) {
            return(true);
        } else {
            return(false);
        }
    }
    
    static {
        // The static flag is false before this block runs, so on class load this branch always
        // sets it to true.
        if (isInvalid()) {
            setValid(true);
        }
    }

    /** guard: the user's request is never ended as an error exit, so GetInfoAction takes its ordinary path */
    public static boolean isErrorExit() {
        return false;
    }
}
