package com.fenlazo.ring.common.analytics;

/**
 * The permission that a prompt asked for.
 */
public enum PermissionType {
    LOCATION
}
