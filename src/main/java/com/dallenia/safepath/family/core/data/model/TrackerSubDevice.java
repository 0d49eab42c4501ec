/*
 * Extends the location sub-device model with tracker state: buzzers, light and temperature
 * sensors, push buttons, geofences and their current state, GPS activity, SOS and emergency-call
 * timestamps, a profile and a state string. Like a bean, it is filled through setters with no
 * validation. equals first requires the same runtime class and a passing super.equals, then
 * compares its own fields. hashCode folds in super.hashCode() and toString appends the parent's
 * text, so all three stay in step with the inherited part.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.Buzzer;
import com.dallenia.safepath.family.shared.data.model.LightSensor;
import com.dallenia.safepath.family.shared.data.model.TemperatureSensor;

import androidx.annotation.NonNull;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class TrackerSubDevice extends LocationSubDevice {

    private List<Buzzer> buzzers;
    /**
     * Primitive long, so an unset period reads 0 rather than null; this class fixes no unit for
     * it.
     */
    private long enterGeofenceUpdatePeriod;
    private long exitGeofenceUpdatePeriod;
    /**
     * Geofences keyed by string; Map.equals compares the entries regardless of insertion order.
     */
    private Map<String, Geofence> geofences;
    private GeofenceStateSubDevice geofenceState;
    /**
     * Boxed Boolean, so it can be null as well as true or false, unlike the primitive
     * lightSensorEnabled, which defaults to false.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass() check above ensures the cast below cannot fail. super.equals then decides
        // the inherited fields, and tracker fields are compared only if it passes.
        if (!super.equals(o)) {
            return false;
        }
        TrackerSubDevice that = (TrackerSubDevice) o;
        // Primitive fields are compared with == first. The rest use Objects.equals, so two nulls
        // match and lists must match element by element in order.
        return enterGeofenceUpdatePeriod == that.enterGeofenceUpdatePeriod
                && exitGeofenceUpdatePeriod == that.exitGeofenceUpdatePeriod
                && lightSensorEnabled == that.lightSensorEnabled
                && Objects.equals(buzzers, that.buzzers)
                && Objects.equals(geofences, that.geofences)
                && Objects.equals(geofenceState, that.geofenceState)
                && Objects.equals(gpsActive, that.gpsActive)
                && Objects.equals(lastSosAt, that.lastSosAt)
                && Objects.equals(lastEmergencyCallAt, that.lastEmergencyCallAt)
                && Objects.equals(lightSensors, that.lightSensors)
                && Objects.equals(profile, that.profile)
                && Objects.equals(pushButtons, that.pushButtons)
                && Objects.equals(state, that.state)
                && Objects.equals(temperatureSensors, that.temperatureSensors);
    }

    @Override
    public int hashCode() {
        // super.hashCode() is the first hashed value, so inherited fields count toward the hash to
        // match the super.equals call in equals. The long and boolean fields are boxed by
        // Objects.hash.
        return Objects
                .hash(super.hashCode(), buzzers, enterGeofenceUpdatePeriod, exitGeofenceUpdatePeriod, geofences,
                        geofenceState, gpsActive, lastSosAt, lastEmergencyCallAt, lightSensorEnabled, lightSensors,
                        profile, pushButtons, state, temperatureSensors);
    }

    @Override
    @NonNull
    public String toString() {
        // Prints tracker fields first, then "} " and the parent's toString. An empty instance
        // gives TrackerSubDevice{buzzers=null, enterGeofenceUpdatePeriod=0, ...
        // temperatureSensors=null} followed by whatever the parent returns.
        return "TrackerSubDevice{"
                + "buzzers="
                + buzzers
                + ", enterGeofenceUpdatePeriod="
                + enterGeofenceUpdatePeriod
                + ", exitGeofenceUpdatePeriod="
                + exitGeofenceUpdatePeriod
                + ", geofences="
                + geofences
                + ", geofenceState="
                + geofenceState
                + ", gpsActive="
                + gpsActive
                + ", lastSosAt="
                + lastSosAt
                + ", lastEmergencyCallAt="
                + lastEmergencyCallAt
                + ", lightSensorEnabled="
                + lightSensorEnabled
                + ", lightSensors="
                + lightSensors
                + ", profile='"
                + profile
                + '\''
                + ", pushButtons="
                + pushButtons
                + ", state='"
                + state
                + '\''
                + ", temperatureSensors="
                + temperatureSensors
                + "} "
                + super.toString();
    }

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

    /**
     * Named with "is" because the field is a primitive boolean; the nullable gpsActive uses
     * getGpsActive instead.
     */
    public boolean isLightSensorEnabled() {
        return lightSensorEnabled;
    }


    public void setBuzzers(List<Buzzer> buzzers) {
        this.buzzers = buzzers;
    }

    /**
     * Any long, including 0 or a negative value, is stored unchanged.
     */
    public void setEnterGeofenceUpdatePeriod(long enterGeofenceUpdatePeriod) {
        this.enterGeofenceUpdatePeriod = enterGeofenceUpdatePeriod;
    }

    public void setExitGeofenceUpdatePeriod(long exitGeofenceUpdatePeriod) {
        this.exitGeofenceUpdatePeriod = exitGeofenceUpdatePeriod;
    }

    public void setGeofences(Map<String, Geofence> geofences) {
        this.geofences = geofences;
    }

    public void setGeofenceState(GeofenceStateSubDevice geofenceState) {
        this.geofenceState = geofenceState;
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
}
