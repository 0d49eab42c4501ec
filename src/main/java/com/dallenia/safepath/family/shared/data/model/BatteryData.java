/*
 * Declares BatteryData, exposing a single integer battery level.
 */
package com.dallenia.safepath.family.shared.data.model;

public interface BatteryData {
    int getBatteryLevel();
}
