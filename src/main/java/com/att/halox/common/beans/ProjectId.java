package com.att.halox.common.beans;

/**
 * The product line that the library serves; endpoints and flows are chosen by it.
 */
public enum ProjectId {
    HaloC("HaloC"),
    HaloB("HaloB"),
    HaloE("HaloE"),
    CCID("CCID"),
    HaloFirstNet("HaloFirstNet"),
    MK_HALOC("MK_HALOC"),
    MK_HALOE("MK_HALOE"),
    MK_HALOFN("MK_HALOFN");

    private final String value;

    ProjectId(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
