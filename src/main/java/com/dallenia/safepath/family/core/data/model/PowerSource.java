/*
 * Names power supply kinds, covering batteries, DC, AC, USB, Ethernet and solar.
 */
package com.dallenia.safepath.family.core.data.model;

/**
 * Power source type.
 */
public enum PowerSource
{
    DC_POWER,
    INTERNAL_BATTERY,
    EXTERNAL_BATTERY,
    POWER_OVER_ETHERNET,
    USB,
    AC_POWER,
    SOLAR
}
