package com.fenlazo.finder.android.core.model;

/**
 * Locate Address data model class
 */
public class LocateAddressData {
    public String address;
    public String accuracyType;
    /**
     * Holds a color value for the accuracy display; its meaning is set by whoever writes it.
     */
    public int accuracyColor;

}
