/*
 * Holds one snapshot of location-related flags plus a change timestamp, as a mutable bean whose
 * public fields Gson fills from, or writes to, the JSON keys named in each @SerializedName. Every
 * field starts null, so a key missing from the JSON stays null, and each Boolean getter can return
 * null as well as true or false. Values are set either through plain void setters or through
 * fluent methods that return this for chaining. toString, equals and hashCode all read the same
 * five fields.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.joda.time.DateTime;

public class LocationSettings {

    /**
     * Boxed Boolean rather than boolean, so an absent or null JSON value is kept as null instead
     * of becoming false.
     */
    @SerializedName("isAppAuthorized")
    public Boolean isAppAuthorized = null;

    @SerializedName("isLocationServiceEnabled")
    public Boolean isLocationServiceEnabled = null;

    /**
     * equals compares this through Joda's DateTime.equals, which also compares the chronology, so
     * the same instant expressed in two time zones counts as different.
     */
    @SerializedName("lastChangedTimestamp")
    public DateTime lastChangedTimestamp = null;

    @SerializedName("isUserSharingLocation")
    public Boolean isUserSharingLocation = null;

    @SerializedName("isBackgroundRefreshEnabled")
    public Boolean isBackgroundRefreshEnabled = null;

    /**
     * Returns App Authorization State
     *
     * @return isAppAuthorized
     **/
    public Boolean getIsAppAuthorized() {
        return this.isAppAuthorized;
    }

    /**
     * Returns Background App Refresh State
     */
    public Boolean getIsBackgroundRefreshEnabled() {
        return this.isBackgroundRefreshEnabled;
    }

    /**
     * Returns Location Service State
     *
     * @return isLocationServiceEnabled
     **/
    public Boolean getIsLocationServiceEnabled() {
        return this.isLocationServiceEnabled;
    }

    /**
     * Returns User location sharing state
     *
     * @return isUserSharingLocation
     **/
    public Boolean getIsUserSharingLocation() {
        return this.isUserSharingLocation;
    }

    /**
     * Returns last changed timestamp
     *
     * @return lastChangedTimestamp
     **/
    public DateTime getLastChangedTimestamp() {
        return this.lastChangedTimestamp;
    }

    /**
     * Fluent setter that stores the value, null included, and returns this so calls can chain, as
     * in new LocationSettings().isAppAuthorized(true).isUserSharingLocation(false).
     */
    public LocationSettings isAppAuthorized(Boolean isAppAuthorized) {
        this.isAppAuthorized = isAppAuthorized;
        return this;
    }

    public LocationSettings isBackgroundRefreshEnabled(Boolean isBackgroundRefreshEnabled) {
        this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
        return this;
    }

    public LocationSettings isLocationServiceEnabled(Boolean isLocationServiceEnabled) {
        this.isLocationServiceEnabled = isLocationServiceEnabled;
        return this;
    }

    public LocationSettings isUserSharingLocation(Boolean isUserSharingLocation) {
        this.isUserSharingLocation = isUserSharingLocation;
        return this;
    }

    public LocationSettings lastChangedTimestamp(DateTime lastChangedTimestamp) {
        this.lastChangedTimestamp = lastChangedTimestamp;
        return this;
    }

    /**
     * Same effect as the fluent isAppAuthorized but returns nothing, following the bean get/set
     * naming.
     */
    public void setIsAppAuthorized(Boolean isAppAuthorized) {
        this.isAppAuthorized = isAppAuthorized;
    }

    public void setIsBackgroundRefreshEnabled(Boolean isBackgroundRefreshEnabled) {
        this.isBackgroundRefreshEnabled = isBackgroundRefreshEnabled;
    }

    public void setIsLocationServiceEnabled(Boolean isLocationServiceEnabled) {
        this.isLocationServiceEnabled = isLocationServiceEnabled;
    }

    public void setIsUserSharingLocation(Boolean isUserSharingLocation) {
        this.isUserSharingLocation = isUserSharingLocation;
    }

    public void setLastChangedTimestamp(DateTime lastChangedTimestamp) {
        this.lastChangedTimestamp = lastChangedTimestamp;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field, indented four spaces, in
        // declaration order; a null field prints as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class LocationSettings {\n");
        sb.append("    isAppAuthorized: ").append(toIndentedString(isAppAuthorized)).append("\n");
        sb.append("    isLocationServiceEnabled: ").append(toIndentedString(isLocationServiceEnabled)).append(
                "\n");
        sb.append("    lastChangedTimestamp: ").append(toIndentedString(lastChangedTimestamp)).append(
                "\n");
        sb.append("    isUserSharingLocation: ").append(toIndentedString(isUserSharingLocation)).append(
                "\n");
        sb.append("    isBackgroundRefreshEnabled: ").append(toIndentedString(isBackgroundRefreshEnabled)).append(
                "\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first of a value's text by four spaces so a multi-line nested
     * value lines up under its label; for example "a\nb" becomes "a\n    b". A null argument gives
     * the literal "null" instead of throwing.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes instead of using instanceof, so a subclass instance is never
        // equal to a plain LocationSettings and equals stays symmetric.
        if (o == null || LocationSettings.class != o.getClass()) {
            return false;
        }
        LocationSettings locationSettings = (LocationSettings)o;
        // Objects.equals treats two nulls as equal, so two fresh instances with every field unset
        // compare equal.
        return Objects.equals(this.isAppAuthorized, locationSettings.isAppAuthorized)
               && Objects.equals(this.isLocationServiceEnabled, locationSettings.isLocationServiceEnabled)
               && Objects.equals(this.lastChangedTimestamp, locationSettings.lastChangedTimestamp)
               && Objects.equals(this.isUserSharingLocation, locationSettings.isUserSharingLocation)
               && Objects.equals(
                this.isBackgroundRefreshEnabled, locationSettings.isBackgroundRefreshEnabled);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hash codes;
        // changing a field after storing the object in a hash set or map changes its hash.
        return Objects.hash(
                isAppAuthorized, isLocationServiceEnabled, lastChangedTimestamp, isUserSharingLocation,
                isBackgroundRefreshEnabled);
    }
}
