/*
 * Holds a saved place: an id fixed at construction, plus a name, address and position that setters
 * can replace. It defines no equals, so two landmarks compare by identity while their addresses
 * compare by value through TAddress.equals.
 */
package com.cydalix.finder.core.v1.dto;

import java.io.Serializable;

/**
 * A place the parent saved (a landmark), with its address and position.
 */
public class TLandmark implements Serializable {
    /**
     * No setter changes it; the no-argument constructor leaves it 0.
     */
    private long id;
    private String name;
    private TAddress address;
    private TLongLat location;

    public TLandmark() {
    }

    public TLandmark(long id, String name, TAddress address, TLongLat location) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.location = location;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TAddress getAddress() {
        return address;
    }

    public void setAddress(TAddress address) {
        this.address = address;
    }

    public TLongLat getLocation() {
        return location;
    }

    public void setLocation(TLongLat location) {
        this.location = location;
    }
}
