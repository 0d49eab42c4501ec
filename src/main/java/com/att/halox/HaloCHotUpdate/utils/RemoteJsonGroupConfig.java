/*
 * Holds one GroupNames row as mapped by LoadGroupFriendlyNameFromGroup: the _id, the group value
 * used for the lookup and its friendly name, behind plain getters and setters.
 */
package com.att.halox.HaloCHotUpdate.utils;

public class RemoteJsonGroupConfig {

    private int id;
    private String group;
    private String group_friendly_name;

    public String getGroup() {
        return group;
    }
    public String getGroupFriendlyName() {
        return group_friendly_name;
    }
    public int getID() {
        return id;
    }

    public void setGroup(String group) {
        this.group = group;
    }
    public void setGroupFriendlyName(String group_friendly_name) {
        this.group_friendly_name = group_friendly_name;
    }
    public void setID(int id) {
        this.id = id;
    }
}
