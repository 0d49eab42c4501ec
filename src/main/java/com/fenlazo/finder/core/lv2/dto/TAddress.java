/*
 * Carries a postal address between the finder service's JSON and the app as four plain strings
 * with getters and setters; nothing is checked or combined here, and any part the service leaves
 * out stays null.
 */
package com.fenlazo.finder.core.lv2.dto;

/**
 * A postal address as the finder service sends it in JSON.
 */
public class TAddress {

    private String streetaddr;
    private String city;
    private String state;
    private String zipcode;

    public String getStreetaddr() {
        return streetaddr;
    }

    public void setStreetaddr(String streetaddr) {
        this.streetaddr = streetaddr;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
