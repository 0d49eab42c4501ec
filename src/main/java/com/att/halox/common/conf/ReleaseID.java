/*
 * Two release kinds, PC and DROID_SMART_DEVICE, with no extra data.
 */
package com.att.halox.common.conf;

public enum ReleaseID {
    PC, DROID_SMART_DEVICE;
}
