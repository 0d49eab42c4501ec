/*
 * Node kinds returned by DeviceProvisionGroup.getType; Unknown covers missing or unmatched
 * strings.
 */
package com.dallenia.safepath.family.core.data.model;

public enum DeviceProvisionGroupType {
    Group,
    Device,
    Unknown
}
