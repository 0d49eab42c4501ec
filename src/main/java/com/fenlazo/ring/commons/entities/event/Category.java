package com.fenlazo.ring.commons.entities.event;

/**
 * Which data of the group a data change event says has changed.
 */
public enum Category {
    ALL,
    ACCESS,
    PLACES,
    MANAGED_DEVICE_STATUS,
    LIMITS,
    EMERGENCY_INDICATOR,
    FOLDERS,
    ROUTER_SETTINGS,
    ROUTER_PROTECTION,
    USER_NOTIFICATIONS,
    FEATURE_ACTIVATION
}
