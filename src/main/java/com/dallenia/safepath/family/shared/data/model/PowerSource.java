package com.dallenia.safepath.family.shared.data.model;

/**
 * Power supply kinds, including battery, mains, USB, Ethernet and solar sources.
 */
public enum PowerSource {
    DC_POWER,
    INTERNAL_BATTERY,
    EXTERNAL_BATTERY,
    POWER_OVER_ETHERNET,
    USB,
    AC_POWER,
    SOLAR
}
