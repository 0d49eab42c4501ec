package com.att.halox.common.beans;

/**
 * The version of the common library API, handed back to the config that created it.
 */
public class APIVersion {

    public static final String VERSION = "1.0.107";

    public String getVersion() {
        return VERSION;
    }

    @Override
    public String toString() {
        return VERSION;
    }
}
