/*
 * Enumerates five actions that can be requested on a capability.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum CapabilityAction {
    Reboot,
    Wipe,
    ResetErrorCode,
    ResetMinMaxMeasuredValues,
    Locate
}
