package com.dallenia.safepath.family.core.data.model;

/**
 * Device platforms enumeration.
 */
public enum DevicePlatform
{
    /**
     * Unknown serves as the value when the platform is none of the others.
     */
    Android, iOS,
    Unknown
}
