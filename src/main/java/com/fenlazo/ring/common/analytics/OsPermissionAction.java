package com.fenlazo.ring.common.analytics;

/**
 * What the user answered to the system's permission prompt.
 */
public enum OsPermissionAction {
    APPROVED,
    DENIED
}
