/*
 * Three kinds of service status: Wi-Fi, location services and update.
 */
package com.dallenia.safepath.family.core.data.model;

public enum ServiceStatusType {
    WIFI,
    LOCATION_SERVICES,
    UPDATE;
}
