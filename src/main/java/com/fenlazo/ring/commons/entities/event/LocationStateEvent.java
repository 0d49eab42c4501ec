/*
 * Holds one report of a device's location state (ids, time, authorization, location service and
 * background refresh flags) as an Event with public fields and mostly chainable setters.
 * setLocationPermissions turns the two raw permission flags into both appAuthorizationLevel and
 * isAppAuthorized. It goes through setAppAuthorizationLevel, so that path can only store one of
 * the three level constants. The other getters and setters just read and write the fields, and
 * because the fields are public they can also be assigned directly with no check.
 * isUserSharingLocation starts as false, and its setter keeps it non-null.
 */
package com.fenlazo.ring.commons.entities.event;

import android.os.Build;

import com.fenlazo.ring.common.logging.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

public class LocationStateEvent implements Event {
    /**
     * These three are the only values setAppAuthorizationLevel accepts; it compares with equals,
     * so any string equal to one of them passes.
     */
    public static final String APP_AUTHORIZATION_LEVEL_ALWAYS = "ALWAYS";
    public static final String APP_AUTHORIZATION_LEVEL_WHEN_IN_USE = "WHEN_IN_USE";
    public static final String APP_AUTHORIZATION_LEVEL_NEVER = "NEVER";

    /**
     * Marks strings that hold one of the APP_AUTHORIZATION_LEVEL_* values
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AppAuthorizationLevel {
    }

    public String id;
    public String userId;
    public String groupId;
    public String deviceId;
    public Date timestamp;
    /**
     * setLocationPermissions sets this to true only when every applicable location permission is
     * granted; it stays null until some setter runs.
     */
    public Boolean isAppAuthorized;
    public Boolean isLocationServiceEnabled;

    /**
     * Kept for backwards compatibility, defaults to {@code false}
     */
    public Boolean isUserSharingLocation = false;
    /**
     * Null until set; when set through setAppAuthorizationLevel it holds one of the three
     * constants.
     */
    public String appAuthorizationLevel;
    public Boolean isBackgroundRefreshEnabled;

    /**
     * @see #setLocationPermissions(Boolean, Boolean)
     */
    public LocationStateEvent setAppAuthorizationLevel(@AppAuthorizationLevel String appAuthorizationLevel) {
        // Any other value, null included, throws IllegalStateException before the field is
        // touched, so a failed call leaves the previous level in place.
        if (!APP_AUTHORIZATION_LEVEL_ALWAYS.equals(appAuthorizationLevel)
                && !APP_AUTHORIZATION_LEVEL_WHEN_IN_USE.equals(appAuthorizationLevel)
                && !APP_AUTHORIZATION_LEVEL_NEVER.equals(appAuthorizationLevel)) {
            throw new IllegalStateException("Unexpected appAuthorizationLevel: " + appAuthorizationLevel);
        }
        this.appAuthorizationLevel = appAuthorizationLevel;
        return this;
    }

    /**
     * Derives the authorization level and the authorized flag from the granted location permissions
     *
     * @param isAppForegroundLocationAuthorized whether foreground location is granted
     * @param isAppBackgroundLocationAuthorized whether background location is granted, or null when not applicable
     */
    public LocationStateEvent setLocationPermissions(Boolean isAppForegroundLocationAuthorized,
                                                     Boolean isAppBackgroundLocationAuthorized) {
        // A null background flag means there is no separate background permission, so the
        // foreground grant alone decides: true gives ALWAYS and false gives NEVER.
        if (isAppBackgroundLocationAuthorized == null) {
            // No separate background location permission
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Log.e("Background location permission not set at all, but it is expected");
            }
            // The flag is unboxed here, so a null foreground flag throws NullPointerException in
            // either branch.
            if (isAppForegroundLocationAuthorized) {
                setAppAuthorizationLevel(APP_AUTHORIZATION_LEVEL_ALWAYS);
            } else {
                setAppAuthorizationLevel(APP_AUTHORIZATION_LEVEL_NEVER);
            }
            setIsAppAuthorized(isAppForegroundLocationAuthorized);
        } else { // both foreground and background authorizations are set
            // Below Q a background flag is not expected; the mismatch is only logged and the value
            // is still used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Log.e("Background location permission unexpectedly set when not expected");
            }
            // Example: foreground true with background false gives WHEN_IN_USE, true with true
            // gives ALWAYS, and a false foreground gives NEVER whatever the background flag is.
            if (isAppForegroundLocationAuthorized) {
                if (isAppBackgroundLocationAuthorized) {
                    setAppAuthorizationLevel(APP_AUTHORIZATION_LEVEL_ALWAYS);
                } else {
                    setAppAuthorizationLevel(APP_AUTHORIZATION_LEVEL_WHEN_IN_USE);
                }
            } else {
                setAppAuthorizationLevel(APP_AUTHORIZATION_LEVEL_NEVER);
            }
            // The app counts as authorized only when both grants are present, so WHEN_IN_USE
            // always comes with isAppAuthorized false.
            setIsAppAuthorized(isAppForegroundLocationAuthorized && isAppBackgroundLocationAuthorized);
        }
        return this;
    }

    public String getAppAuthorizationLevel() {
        return appAuthorizationLevel;
    }

    public Boolean getBackgroundRefreshEnabled() {
        return isBackgroundRefreshEnabled;
    }

    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public String getId() {
        return id;
    }

    public Boolean getIsAppAuthorized() {
        return isAppAuthorized;
    }

    public Boolean getIsLocationServiceEnabled() {
        return isLocationServiceEnabled;
    }

    /**
     * Kept for backwards compatibility
     *
     * @return the stored value, {@code false} unless set otherwise
     */
    public Boolean getIsUserSharingLocation() {
        return isUserSharingLocation;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Returns void, unlike the other setters, so this one cannot be chained.
     */
    public void setBackgroundRefreshEnabled(Boolean backgroundRefreshEnabled) {
        isBackgroundRefreshEnabled = backgroundRefreshEnabled;
    }

    public LocationStateEvent setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public LocationStateEvent setIsAppAuthorized(Boolean isAppAuthorized) {
        this.isAppAuthorized = isAppAuthorized;
        return this;
    }

    public LocationStateEvent setIsLocationServiceEnabled(Boolean isLocationServiceEnabled) {
        this.isLocationServiceEnabled = isLocationServiceEnabled;
        return this;
    }

    /**
     * Kept for backwards compatibility; a null value is stored as {@code false}
     *
     * @param isUserSharingLocation the value to store
     */
    @Deprecated
    public LocationStateEvent setIsUserSharingLocation(Boolean isUserSharingLocation) {
        this.isUserSharingLocation = isUserSharingLocation;
        if (this.isUserSharingLocation == null) {
            this.isUserSharingLocation = false;
        }
        return this;
    }

    @Override
    public LocationStateEvent setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @Override
    public LocationStateEvent setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public LocationStateEvent setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public LocationStateEvent setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // The text leaves out deviceId and isBackgroundRefreshEnabled.
        return "LocationStateEvent{" +
                "id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", timestamp=" + timestamp +
                ", isAppAuthorized=" + isAppAuthorized +
                ", isLocationServiceEnabled=" + isLocationServiceEnabled +
                ", appAuthorizationLevel=" + appAuthorizationLevel +
                ", isUserSharingLocation=" + isUserSharingLocation +
                '}';
    }
}
