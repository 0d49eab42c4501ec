/*
 * Marks the source of a safe zone event as either API or MANUAL.
 */
package com.dallenia.safepath.family.core.data.model;

public enum SafeZoneEventOrigin {
    API,
    MANUAL
}
