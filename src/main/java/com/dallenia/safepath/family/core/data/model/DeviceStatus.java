package com.dallenia.safepath.family.core.data.model;

/**
 * Device status enumeration.
 */
public enum DeviceStatus
{
    /**
     * The order of declaration sets each constant's ordinal.
     */
    CONFIRMED, PENDING_REGISTRATION
}
