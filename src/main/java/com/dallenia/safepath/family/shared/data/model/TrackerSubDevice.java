/*
 * Extends the location sub-device record with tracker settings and readings: buzzers, light and
 * temperature sensors, push buttons, geofences keyed by string with their current state, geofence
 * update periods, GPS and light-sensor switches, SOS and emergency-call times, and profile and
 * state strings. The fields are read and written through plain getters and setters that store and
 * return references unchanged. Equality, hashing and the text form each combine this class's
 * fields with the result of the matching LocationSubDevice method.
 */
package com.dallenia.safepath.family.shared.data.model;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TrackerSubDevice extends LocationSubDevice {
    private List<Buzzer> buzzers;
    /**
     * A primitive long, so a period that was never set reads as 0 rather than null; this class
     * fixes no unit and checks no range.
     */
    private long enterGeofenceUpdatePeriod;
    private long exitGeofenceUpdatePeriod;
    /**
     * Keyed by string; the map is stored and returned as given and compared by content in equals.
     */
    private Map<String, Geofence> geofences;
    private GeofenceStateSubDevice geofenceState;
    /**
     * A boxed Boolean, so it can be true, false or null when never set, unlike lightSensorEnabled,
     * a primitive that defaults to false.
     */
    private Boolean gpsActive;
    private Date lastSosAt;
    private Date lastEmergencyCallAt;
    private boolean lightSensorEnabled;
    private List<LightSensor> lightSensors;
    private String profile;
    private List<PushButton> pushButtons;
    private String state;
    private List<TemperatureSensor> temperatureSensors;

    /**
     * Like the other getters, this returns the live list, so edits made through it change this
     * tracker and its hash.
     */
    public List<Buzzer> getBuzzers() {
        return buzzers;
    }

    public long getEnterGeofenceUpdatePeriod() {
        return enterGeofenceUpdatePeriod;
    }

    public long getExitGeofenceUpdatePeriod() {
        return exitGeofenceUpdatePeriod;
    }

    public Map<String, Geofence> getGeofences() {
        return geofences;
    }

    public GeofenceStateSubDevice getGeofenceState() {
        return geofenceState;
    }

    /**
     * Unboxing the result into a boolean throws NullPointerException when the value was never set.
     */
    public Boolean getGpsActive() {
        return gpsActive;
    }

    public Date getLastSosAt() {
        return lastSosAt;
    }

    public Date getLastEmergencyCallAt() {
        return lastEmergencyCallAt;
    }

    public List<LightSensor> getLightSensors() {
        return lightSensors;
    }

    public String getProfile() {
        return profile;
    }

    public List<PushButton> getPushButtons() {
        return pushButtons;
    }

    public String getState() {
        return state;
    }

    public List<TemperatureSensor> getTemperatureSensors() {
        return temperatureSensors;
    }

    public boolean isLightSensorEnabled() {
        return lightSensorEnabled;
    }

    public void setBuzzers(List<Buzzer> buzzers) {
        this.buzzers = buzzers;
    }

    public void setEnterGeofenceUpdatePeriod(long enterGeofenceUpdatePeriod) {
        this.enterGeofenceUpdatePeriod = enterGeofenceUpdatePeriod;
    }

    public void setExitGeofenceUpdatePeriod(long exitGeofenceUpdatePeriod) {
        this.exitGeofenceUpdatePeriod = exitGeofenceUpdatePeriod;
    }

    public void setGeofenceState(GeofenceStateSubDevice geofenceState) {
        this.geofenceState = geofenceState;
    }

    public void setGeofences(Map<String, Geofence> geofences) {
        this.geofences = geofences;
    }

    public void setGpsActive(Boolean gpsActive) {
        this.gpsActive = gpsActive;
    }

    public void setLastSosAt(Date lastSosAt) {
        this.lastSosAt = lastSosAt;
    }

    public void setLastEmergencyCallAt(Date lastEmergencyCallAt) {
        this.lastEmergencyCallAt = lastEmergencyCallAt;
    }

    public void setLightSensorEnabled(boolean lightSensorEnabled) {
        this.lightSensorEnabled = lightSensorEnabled;
    }

    public void setLightSensors(List<LightSensor> lightSensors) {
        this.lightSensors = lightSensors;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setPushButtons(List<PushButton> pushButtons) {
        this.pushButtons = pushButtons;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTemperatureSensors(List<TemperatureSensor> temperatureSensors) {
        this.temperatureSensors = temperatureSensors;
    }

    /**
     * Requires the exact runtime class, then the parent's equality, then a match on every field
     * declared here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose runtime class is not exactly TrackerSubDevice.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Hands the inherited fields to LocationSubDevice.equals; a mismatch there ends the check
        // before any tracker field is compared.
        if (!super.equals(o)) {
            return false;
        }
        TrackerSubDevice that = (TrackerSubDevice) o;
        // The two periods and lightSensorEnabled are primitives compared with ==; the rest use
        // Objects.equals, where two nulls count as equal.
        return enterGeofenceUpdatePeriod == that.enterGeofenceUpdatePeriod &&
                exitGeofenceUpdatePeriod == that.exitGeofenceUpdatePeriod &&
                lightSensorEnabled == that.lightSensorEnabled &&
                Objects.equals(buzzers, that.buzzers) &&
                Objects.equals(geofences, that.geofences) &&
                Objects.equals(geofenceState, that.geofenceState) &&
                Objects.equals(gpsActive, that.gpsActive) &&
                Objects.equals(lastSosAt, that.lastSosAt) &&
                Objects.equals(lastEmergencyCallAt, that.lastEmergencyCallAt) &&
                Objects.equals(lightSensors, that.lightSensors) &&
                Objects.equals(profile, that.profile) &&
                Objects.equals(pushButtons, that.pushButtons) &&
                Objects.equals(state, that.state) &&
                Objects.equals(temperatureSensors, that.temperatureSensors);
    }

    /**
     * Feeds super.hashCode() in as the first element, so inherited fields affect the hash along
     * with all 14 fields compared in equals.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the primitives, so a period of 0 and a false flag still contribute to
        // the hash.
        return Objects.hash(super.hashCode(), buzzers, enterGeofenceUpdatePeriod, exitGeofenceUpdatePeriod,
                geofences, geofenceState, gpsActive, lastSosAt, lastEmergencyCallAt, lightSensorEnabled,
                lightSensors, profile, pushButtons, state, temperatureSensors);
    }

    /**
     * Prints this class's fields first, then a space and the parent's toString.
     */
    @NonNull
    @Override
    public String toString() {
        // profile and state are wrapped in quotes, so a tracker with nothing set prints
        // profile='null' and state='null', while its periods print as 0 and lightSensorEnabled as
        // false.
        return "TrackerSubDevice{" +
                "buzzers=" + buzzers +
                ", enterGeofenceUpdatePeriod=" + enterGeofenceUpdatePeriod +
                ", exitGeofenceUpdatePeriod=" + exitGeofenceUpdatePeriod +
                ", geofences=" + geofences +
                ", geofenceState=" + geofenceState +
                ", gpsActive=" + gpsActive +
                ", lastSosAt=" + lastSosAt +
                ", lastEmergencyCallAt=" + lastEmergencyCallAt +
                ", lightSensorEnabled=" + lightSensorEnabled +
                ", lightSensors=" + lightSensors +
                ", profile='" + profile + '\'' +
                ", pushButtons=" + pushButtons +
                ", state='" + state + '\'' +
                ", temperatureSensors=" + temperatureSensors +
                "} " + super.toString();
    }
}
