package com.quadetro.digitoll.user;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public final class LoginForm extends ActionForm {
    private static final long serialVersionUID = 9046366297214270003L;
    private String username = null;     // The username field for the login form
    private String password = null;     // The password field for the login form
    private String homePageOpt = null;  // The home page option field
    private String authID = "";     // The authentication ID
    private String authName = "";   // The authentication name
    private static final String[] lookupStrings;

    // Decodes the lookup strings used by this form
    static {
        String[] decoded = new String[4];
        int count = 0;
        String data = "Is\u000bC\u0016@+Mr\n[\u000b\u001c?\u0002s\u001c]\u0011\u0007)Ie\u0017Is\u000bC\u0016@._d\u000bB\u0005\u0003>\u0002s\u001c]\u0011\u0007)Ie";
        int dataLength = "Is\u000bC\u0016@+Mr\n[\u000b\u001c?\u0002s\u001c]\u0011\u0007)Ie\u0017Is\u000bC\u0016@._d\u000bB\u0005\u0003>\u0002s\u001c]\u0011\u0007)Ie"
                .length();
        char chunkLength = '\u0017';
        int index = -1;
        outer: while (true) {
            int key = 82;
            index++;
            String chunk = data.substring(index, index + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int pos = 0; pos < chars.length; pos++) {
                    int mask;
                    switch (pos % 7) {
                        case 0:
                            mask = 126;
                            break;
                        case 1:
                            mask = 83;
                            break;
                        case 2:
                            mask = 43;
                            break;
                        case 3:
                            mask = 126;
                            break;
                        case 4:
                            mask = 54;
                            break;
                        case 5:
                            mask = 60;
                            break;
                        default:
                            mask = 9;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                }
                String value = new String(chars).intern();
                switch (stage) {
                    case 0:
                        decoded[count++] = value;
                        if ((index += chunkLength) < dataLength) {
                            chunkLength = data.charAt(index);
                            break;
                        }
                        break outer;
                    default:
                        decoded[count++] = value;
                        if ((index += chunkLength) < dataLength) {
                            chunkLength = data.charAt(index);
                            continue outer;
                        }
                        // Continue with the second block of data
                        data = "aJ$f27\u000eq\bdX2g+9\u0011p";
                        dataLength = "aJ$f27\u000eq\bdX2g+9\u0011p".length();
                        chunkLength = '\b';
                        index = -1;
                        break;
                }
                key = 106;
                index++;
                chunk = data.substring(index, index + chunkLength);
                stage = 0;
            }
        }
        lookupStrings = decoded;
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
    
    public String getHomePageOpt() {
        return(homePageOpt);
    }
    
    public void setHomePageOpt(String homePageOpt) {
        this.homePageOpt = homePageOpt;
    }
    
    public String getAuthID() {
        return(authID);
    }
    
    public void setAuthID(String authID) {
        this.authID = authID;
    }
    
    public String getAuthName() {
        return(authName);
    }
    
    public void setAuthName(String authName) {
        this.authName = authName;
    }
    
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        username = "";
        password = "";
    }
    
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        boolean valid = User.isValid();
        ActionErrors errors = new ActionErrors();
        String value = username;
        
        if (valid) {
            if (username == null || username.equals("")) {
                errors.add(LoginForm.lookupStrings[2], new ActionMessage(LoginForm.lookupStrings[1]));
            }
            value = password;
        }
        if ((valid && value == null) || value.equals("")) {
            errors.add(LoginForm.lookupStrings[3], new ActionMessage(LoginForm.lookupStrings[0]));
        }
        return(errors);
    }
}
