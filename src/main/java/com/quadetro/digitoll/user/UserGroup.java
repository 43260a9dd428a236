/*
 * A serializable bean that holds one group name. The one-argument constructor or setGroupname sets
 * it, and the no-argument constructor leaves it null.
 */
package com.quadetro.digitoll.user;

import java.io.Serializable;

// The group of users
public class UserGroup implements Serializable {
    private static final long serialVersionUID = 9046366297214270005L;
    private String groupname;   // Group name

    public UserGroup() { }
    
    public UserGroup(String groupname) {
        setGroupname(groupname);
    }

    public String getGroupname() {
        return(groupname);
    }
    
    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
}
