/*
 * Gson model with four JSON properties named by their @SerializedName keys: identifier, version,
 * clientOs and clientOsVersion. clientOs holds a DevicePlatformBoB value, and that type's own
 * toString, equals and hashCode decide how this field prints and compares. Fields are public and
 * start null; fluent methods set one field and return this for chaining, while setters do the same
 * without returning anything. equals, hashCode and toString all cover the same four fields in the
 * same order.
 */
package com.fenlazo.ring.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AppDetails {
    @SerializedName("identifier")
    public String identifier = null;

    @SerializedName("version")
    public String version = null;

    @SerializedName("clientOs")
    public DevicePlatformBoB clientOs = null;

    @SerializedName("clientOsVersion")
    public String clientOsVersion = null;

    /**
     * Returns this, so several fields can be set in one chained expression.
     */
    public AppDetails clientOs(DevicePlatformBoB clientOs) {
        this.clientOs = clientOs;
        return this;
    }

    public AppDetails clientOsVersion(String clientOsVersion) {
        this.clientOsVersion = clientOsVersion;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Because getClass is compared, a subclass instance never equals an AppDetails.
        if (o == null || AppDetails.class != o.getClass())
            return false;
        AppDetails appDetails = (AppDetails) o;
        // Nulls compare equal through Objects.equals, so two fresh instances are equal.
        return Objects.equals(this.identifier, appDetails.identifier) &&
                Objects.equals(this.version, appDetails.version) &&
                Objects.equals(this.clientOs, appDetails.clientOs) &&
                Objects.equals(this.clientOsVersion, appDetails.clientOsVersion);
    }

    public DevicePlatformBoB getClientOs() {
        return clientOs;
    }

    public String getClientOsVersion() {
        return clientOsVersion;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields that equals checks, which keeps equal objects at equal hash
        // codes.
        return Objects.hash(identifier, version, clientOs, clientOsVersion);
    }

    public AppDetails identifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public void setClientOs(DevicePlatformBoB clientOs) {
        this.clientOs = clientOs;
    }

    public void setClientOsVersion(String clientOsVersion) {
        this.clientOsVersion = clientOsVersion;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AppDetails {\n");

        sb.append("    identifier: ").append(toIndentedString(identifier)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        // clientOs prints through its own toString, and any newlines in that text are indented by
        // toIndentedString.
        sb.append("    clientOs: ").append(toIndentedString(clientOs)).append("\n");
        sb.append("    clientOsVersion: ").append(toIndentedString(clientOsVersion)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public AppDetails version(String version) {
        this.version = version;
        return this;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
