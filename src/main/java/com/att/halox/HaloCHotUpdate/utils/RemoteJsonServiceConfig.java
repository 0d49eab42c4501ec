/*
 * Holds one ServiceNames row as mapped by LoadServiceFriendlyNameFromService: the _id, the Service
 * value matched on lookup and its Service_friendly_name, behind plain getters and setters with no
 * checks.
 */
package com.att.halox.HaloCHotUpdate.utils;

public class RemoteJsonServiceConfig {

    private int id;
    private String service;
    private String service_friendly_name;

    public int getID() {
        return id;
    }
    public String getService() {
        return service;
    }
    public String getServiceFriendlyName() {
        return service_friendly_name;
    }

    public void setID(int id) {
        this.id = id;
    }
    public void setService(String service) {
        this.service = service;
    }
    public void setServiceFriendlyName(String service_friendly_name) {
        this.service_friendly_name = service_friendly_name;
    }
}
