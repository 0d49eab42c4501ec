/*
 * Declares AlarmsData, exposing alarms as a map keyed by string.
 */
package com.dallenia.safepath.family.shared.data.model;

import java.util.Map;

public interface AlarmsData {
    Map<String, Alarm> getAlarms();
}
