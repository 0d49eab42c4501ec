/*
 * Mutable tracker profile holding an identity (id, name, default flag, image URL), two geofence
 * update periods stored as longs, and two on/off switches. The only constructor copies another
 * profile, so a new instance always starts from an existing one. Setters then adjust single
 * fields. equals, hashCode and toString all cover the same eight fields.
 */
package com.dallenia.safepath.family.core.data.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class TrackerProfile {
    private String id;
    private String name;
    private boolean isDefault;
    private String imageUrl;
    /**
     * The periods are stored as given. The code sets no unit, and any long, including zero or
     * negative, is accepted.
     */
    private long enterGeofenceUpdatePeriod;
    private long exitGeofenceUpdatePeriod;
    private boolean lightSensorEnabled;
    private boolean continuousLocationEnabled;

    /**
     * Passing null throws NullPointerException on the first field read. Every field is a primitive
     * or an immutable String, so later setter calls on the copy never affect the source.
     */
    public TrackerProfile(TrackerProfile trackerProfile) {
        id = trackerProfile.id;
        name = trackerProfile.name;
        isDefault = trackerProfile.isDefault;
        imageUrl = trackerProfile.imageUrl;
        enterGeofenceUpdatePeriod = trackerProfile.enterGeofenceUpdatePeriod;
        exitGeofenceUpdatePeriod = trackerProfile.exitGeofenceUpdatePeriod;
        lightSensorEnabled = trackerProfile.lightSensorEnabled;
        continuousLocationEnabled = trackerProfile.continuousLocationEnabled;
    }

    public long getEnterGeofenceUpdatePeriod() {
        return enterGeofenceUpdatePeriod;
    }

    public long getExitGeofenceUpdatePeriod() {
        return exitGeofenceUpdatePeriod;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isContinuousLocationEnabled() {
        return continuousLocationEnabled;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isLightSensorEnabled() {
        return lightSensorEnabled;
    }

    public void setContinuousLocationEnabled(boolean continuousLocationEnabled) {
        this.continuousLocationEnabled = continuousLocationEnabled;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEnterGeofenceUpdatePeriod(long enterGeofenceUpdatePeriod) {
        this.enterGeofenceUpdatePeriod = enterGeofenceUpdatePeriod;
    }

    public void setExitGeofenceUpdatePeriod(long exitGeofenceUpdatePeriod) {
        this.exitGeofenceUpdatePeriod = exitGeofenceUpdatePeriod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLightSensorEnabled(boolean lightSensorEnabled) {
        this.lightSensorEnabled = lightSensorEnabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match is required, so an instance of any subclass never equals a
        // TrackerProfile.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TrackerProfile that = (TrackerProfile) o;
        // id, name and imageUrl may be null on either side.
        return (isDefault == that.isDefault)
                && (enterGeofenceUpdatePeriod == that.enterGeofenceUpdatePeriod)
                && (exitGeofenceUpdatePeriod == that.exitGeofenceUpdatePeriod)
                && (lightSensorEnabled == that.lightSensorEnabled)
                && (continuousLocationEnabled == that.continuousLocationEnabled)
                && Objects.equals(id, that.id)
                && Objects.equals(name, that.name)
                && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares. Objects.hash boxes the primitives and
        // tolerates null strings, so a profile with a null id still hashes.
        return Objects.hash(id, name, isDefault, imageUrl, enterGeofenceUpdatePeriod, exitGeofenceUpdatePeriod, lightSensorEnabled, continuousLocationEnabled);
    }

    @NonNull
    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and a null one prints as 'null'. For example, id
        // p1, name Home, not default, no image, periods 60 and 120, and both switches off give
        // TrackerProfile{id='p1', name='Home', isDefault=false, imageUrl='null',
        // enterGeofenceUpdatePeriod=60, exitGeofenceUpdatePeriod=120, lightSensorEnabled=false,
        // continuousLocationEnabled=false}.
        return "TrackerProfile{"
                + "id='" + id + '\''
                + ", name='" + name + '\''
                + ", isDefault=" + isDefault
                + ", imageUrl='" + imageUrl + '\''
                + ", enterGeofenceUpdatePeriod=" + enterGeofenceUpdatePeriod
                + ", exitGeofenceUpdatePeriod=" + exitGeofenceUpdatePeriod
                + ", lightSensorEnabled=" + lightSensorEnabled
                + ", continuousLocationEnabled=" + continuousLocationEnabled
                + '}';
    }
}
