/*
 * Holds a postal address of five string parts with getters and setters, and defines value equality
 * over all five so that two addresses with the same parts compare equal and hash alike.
 */
package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;
import java.util.Objects;

/**
 * A postal address as the finder service sends it.
 */
public class TAddress implements Serializable {
    private String streetaddr;
    private String city;
    private String state;
    private String zipcode;
    private String country;

    public TAddress() {
    }

    public TAddress(String streetaddr, String city, String state, String zipcode, String country) {
        this.streetaddr = streetaddr;
        this.city = city;
        this.state = state;
        this.zipcode = zipcode;
        this.country = country;
    }

    public String getStreetaddr() {
        return streetaddr;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry() {
        return country;
    }

    public void setStreetaddr(String streetaddr) {
        this.streetaddr = streetaddr;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /** Addresses with the same parts are the same address (a landmark read back from the cache equals the one stored). */
    @Override
    public boolean equals(Object o) {
        // Because instanceof is false for null, equals(null) returns false; a subclass instance
        // with the same parts also counts as equal.
        if (!(o instanceof TAddress)) {
            return false;
        }
        TAddress other = (TAddress) o;
        // Objects.equals counts two nulls as equal, so addresses missing the same parts still
        // match, while null against an empty string does not.
        return Objects.equals(streetaddr, other.streetaddr) && Objects.equals(city, other.city) && Objects.equals(state, other.state)
                && Objects.equals(zipcode, other.zipcode) && Objects.equals(country, other.country);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal addresses give equal hashes;
        // since the setters change these fields, an address changed while it is a key in a HashSet
        // or HashMap may no longer be found there.
        return Objects.hash(streetaddr, city, state, zipcode, country);
    }
}
