/*
 * Gson-mapped settings holding a list of per-place notification settings and a debug flag, with
 * getters and setters plus toString, hashCode and equals that all use those same two fields. Both
 * fields carry @Expose, so they are still read and written when Gson is set to skip fields without
 * that annotation.
 */
package com.fenlazo.locator.data.dto.v1;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class SettingsBlobExtended {
    /**
     * Starts as an empty list, so callers get an empty list rather than null unless null is set or
     * comes from the JSON.
     */
    @SerializedName("placeNotificationSettings")
    @Expose
    public List<PlaceNotificationSetting> placeNotificationSettings = new ArrayList<>();
    @SerializedName("debugBuild")
    @Expose
    public boolean debugBuild;

    /**
     * 
     * @return
     *     The placeNotificationSettings
     */
    public List<PlaceNotificationSetting> getPlaceNotificationSettings() {
        // Returns the field itself rather than a copy, so a caller that changes the list changes
        // this object.
        return placeNotificationSettings;
    }

    /**
     * 
     * @param placeNotificationSettings
     *     The placeNotificationSettings
     */
    public void setPlaceNotificationSettings(List<PlaceNotificationSetting> placeNotificationSettings) {
        this.placeNotificationSettings = placeNotificationSettings;
    }

    /**
     * 
     * @return
     *     The debugBuild
     */
    public boolean getDebugBuild() {
        return debugBuild;
    }

    /**
     * 
     * @param debugBuild
     *     The debugBuild
     */
    public void setDebugBuild(boolean debugBuild) {
        this.debugBuild = debugBuild;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("placeNotificationSettings", placeNotificationSettings).append("debugBuild", debugBuild).toString();
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal objects always get equal hash
        // codes.
        return new HashCodeBuilder().append(placeNotificationSettings).append(debugBuild).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here; subclasses pass
        // this check.
        if ((other instanceof SettingsBlobExtended) == false) {
            return false;
        }
        SettingsBlobExtended rhs = ((SettingsBlobExtended) other);
        // The lists are compared with their own equals, element by element, and the flags by
        // value.
        return new EqualsBuilder().append(placeNotificationSettings, rhs.placeNotificationSettings).append(debugBuild, rhs.debugBuild).isEquals();
    }

}
