/*
 * Wraps TLandmark with an identity based on its name. mName is captured when the object is built,
 * and it drives equals, hashCode and compareTo without regard to case. The address getter hands
 * back a fresh wrapper copy and the location getter a new wrapper.
 */
package com.cydalix.waplauncher.model.finderapimodel;

import com.cydalix.finder.core.v1.dto.TLandmark;

import java.io.Serializable;
import java.util.Locale;

public class Landmark extends TLandmark implements Serializable, Comparable<Landmark> {

    private static final long serialVersionUID = -5116858143227203794L;
    /**
     * Copied from the name by the two value constructors; it stays the empty string after the
     * no-argument constructor and is null when built with a null name.
     */
    String mName = "";

    public Landmark() {
        super();
    }

    public Landmark(long id, String name, Address address, LongLat location) {
        super(id, name, address, location);
        mName = name;
    }

    public Landmark(TLandmark tlandmark) {
        super(tlandmark.getId(), tlandmark.getName(), tlandmark.getAddress(), tlandmark
            .getLocation());
        mName = tlandmark.getName();
    }

    @Override
    public Address getAddress() {
        // Returns a new wrapper on each call, or null if no address is set, so edits to the
        // result do not reach this landmark.
        return super.getAddress() == null ? null : new Address(super.getAddress());
    }

    @Override
    public LongLat getLocation() {
        return new LongLat(super.getLocation());
    }

    public void setAddress(Address address) {
        super.setAddress(address);
    }

    public void setLocation(LongLat longLat) {
        super.setLocation(longLat);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash ignores case, like equals, so names differing only in case share a bucket.
        result = prime * result + ((mName == null) ? 0 : mName.toLowerCase(Locale.ROOT).hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        Landmark other = (Landmark) obj;
        // Two landmarks are equal when both names are null or the names match ignoring case, so
        // "Home" equals "HOME"; id, address and location play no part.
        if (mName == null) {
            if (other.mName != null) {
                return false;
            }
        } else if (!mName.equalsIgnoreCase(other.mName)) {
            return false;
        }

        return true;
    }

    @Override
    public int compareTo(Landmark obj) {

        int i = 0;
        // Orders by lowercased name, so "apple" comes before "Banana". A null name here compares
        // as 0 to anything, and when this name is set the other landmark's name must be non-null
        // or a NullPointerException is thrown.
        if (mName != null) {
            i = mName.toLowerCase().compareTo(obj.mName.toLowerCase());
            i = (i != 0) ? i : mName.toLowerCase().compareTo(obj.mName.toLowerCase());
        }

        return i;
    }
}
