/*
 * Two role values, ADULT and CHILD; the enum is marked @Deprecated.
 */
package com.dallenia.safepath.family.core.data.model;

@Deprecated
public enum DeviceRole {
    ADULT,
    CHILD
}
