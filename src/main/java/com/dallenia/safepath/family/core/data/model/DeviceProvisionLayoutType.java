/*
 * Layout kinds returned by DeviceProvisionGroup.getLayout; Unknown covers missing or unmatched
 * strings.
 */
package com.dallenia.safepath.family.core.data.model;

public enum DeviceProvisionLayoutType {
    List,
    Grid,
    Phone,
    Unknown
}
