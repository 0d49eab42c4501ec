/*
 * Enumerates nine device capabilities, from Management through PushButton, with no fields.
 */
package com.dallenia.safepath.family.shared.data.model;

public enum Capability {
    Management,
    Location,
    LocationSettings,
    LightSensor,
    TemperatureSensor,
    Buzzer,
    Geofence,
    GeofenceState,
    PushButton,
}
