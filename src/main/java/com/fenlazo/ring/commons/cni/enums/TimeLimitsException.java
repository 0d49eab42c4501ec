package com.fenlazo.ring.commons.cni.enums;

/**
 * Why saving a time limit failed: the same restriction or name exists already, the device has as
 * many restrictions as it may have, or anything else.
 */
public enum TimeLimitsException {
    DUPLICATE_RESTRICTION,
    DUPLICATE_NAME,
    LIMITS_REACHED,
    GENERIC_ERROR
}
