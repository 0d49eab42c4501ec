/*
 * Seven battery conditions a value can take, ending with Unknown.
 */
package com.dallenia.safepath.family.core.data.model;

public enum BatteryState {
    Normal,
    Charging,
    ChargeComplete,
    Damaged,
    LowBattery,
    NotInstalled,
    Unknown;
}
