/*
 * Sends each location request to one of two location-service back ends and turns their events into
 * local intents. Every request method asks provider() afresh and forwards the call, so the choice
 * follows each back end's current status; nothing records which back end took an earlier request.
 * Events travel as Gson JSON in string extras: the get...Intent methods build them, and
 * getGeofenceEvent, getUserActivity and getUserActivityTransition read them back. A geofence's
 * triggering location travels alongside as a Parcelable.
 */
package com.talvario.sdk.cms;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvario.sdk.cms.types.GeofenceEvent;
import com.talvario.sdk.cms.types.LatLngFence;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.util.GsonHelper;

/**
 * The device's location services as the SDK uses them: Google's when they are available, else
 * Huawei's. It hands on each request to that provider, and carries the events that
 * GmsReceiver/HmsReceiver receive to the SDK's local receivers as JSON extras.
 */
public class CmsProvider {
    /** A location services call longer than this (ms) is logged as an error. */
    public static final long LONG_LOCAL_DELAY = 5000;
    /** A location services call longer than this (ms) is logged as a warning. */
    public static final long SHORT_LOCAL_DELAY = 1000;

    /**
     * Actions of the local intents. The instant variants keep those events apart from the regular
     * ones, though both share the same extra keys.
     */
    static final String ACTION_GEOFENCE_RECEIVED = "com.talvario.cms.action.ACTION_GEOFENCE_RECEIVED";
    static final String ACTION_INSTANT_GEOFENCE_RECEIVED = "com.talvario.cms.action.ACTION_INSTANT_GEOFENCE_RECEIVED";
    static final String ACTION_USER_ACTIVITY_RECEIVED = "com.talvario.cms.action.ACTION_USER_ACTIVITY_RECEIVED";
    static final String ACTION_USER_ACTIVITY_TRANSITION_RECEIVED = "com.talvario.cms.action.ACTION_USER_ACTIVITY_TRANSITION_RECEIVED";
    static final String ACTION_INSTANT_USER_ACTIVITY_TRANSITION_RECEIVED = "com.talvario.cms.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION_RECEIVED";
    static final String EXTRA_GEOFENCE_EVENT = "com.talvario.cms.extra.EXTRA_GEOFENCE_EVENT";
    static final String EXTRA_USER_ACTIVITY = "com.talvario.cms.extra.EXTRA_USER_ACTIVITY";
    static final String EXTRA_USER_ACTIVITY_TRANSITION = "com.talvario.cms.extra.EXTRA_USER_ACTIVITY_TRANSITION";
    /**
     * The location goes under its own key because GeofenceEvent keeps it out of its JSON form.
     */
    static final String EXTRA_LOCATION = "com.talvario.cms.extra.EXTRA_TRIGGERING_LOCATION";
    /**
     * The status string a back end reports when it is usable; provider() compares each getStatus()
     * result against it.
     */
    static final String AVAILABLE = "SUCCESS";

    /**
     * Both back ends are built up front and kept for this object's lifetime; provider() only picks
     * between them.
     */
    private final GmsProvider gms;
    private final HmsProvider hms;

    public CmsProvider(@NonNull Context context) {
        this.gms = new GmsProvider(context);
        this.hms = new HmsProvider(context);
    }

    /**
     * Google's services when they are available or when neither is, else Huawei's.
     */
    ServiceProvider provider() {
        // Huawei's back end is chosen only when Google's status is not AVAILABLE and Huawei's is.
        // When both are available, or neither is, Google's is used.
        if (!AVAILABLE.equals(gms.getStatus()) && AVAILABLE.equals(hms.getStatus())) {
            return hms;
        }
        return gms;
    }

    public int getGmsVersionCode() {
        return gms.getVersionCode();
    }

    public String getGmsStatus() {
        return gms.getStatus();
    }

    public int getHmsVersionCode() {
        return hms.getVersionCode();
    }

    public String getHmsStatus() {
        return hms.getStatus();
    }

    /**
     * Every forwarding method declares Exception and lets the chosen back end's failure reach the
     * caller unchanged.
     */
    @Nullable
    public Location getLastLocation() throws Exception {
        return provider().getLastLocation();
    }

    public void requestLocationUpdates(long interval, long fastestInterval, float smallestDisplacement,
                                       long providerExpirationIntervalMillis) throws Exception {
        provider().requestLocationUpdates(interval, fastestInterval, smallestDisplacement, providerExpirationIntervalMillis);
    }

    public void removeLocationUpdates() throws Exception {
        provider().removeLocationUpdates();
    }

    public void requestUserActivity(long detectionIntervalMillis) throws Exception {
        provider().requestUserActivity(detectionIntervalMillis);
    }

    public void removeUserActivity() throws Exception {
        provider().removeUserActivity();
    }

    public void requestUserActivityTransitions(boolean includeBicycle) throws Exception {
        provider().requestUserActivityTransitions(includeBicycle);
    }

    public void requestInstantUserActivityTransitions() throws Exception {
        provider().requestInstantUserActivityTransitions();
    }

    public void removeInstantUserActivityTransitions() throws Exception {
        provider().removeInstantUserActivityTransitions();
    }

    public void createGeofence(@NonNull LatLngFence fence, int transitionTypes) throws Exception {
        provider().createGeofence(fence, transitionTypes);
    }

    /**
     * Returns the chosen back end's answer unchanged.
     */
    public boolean createInstantGeofence() throws Exception {
        return provider().createInstantGeofence();
    }

    public void removeInstantGeofence() throws Exception {
        provider().removeInstantGeofence();
    }

    public void removeGeofences() throws Exception {
        provider().removeGeofences();
    }

    private static Intent intent(String action, String extra, Object value) {
        // Serialises with the SDK's shared Gson instance; read parses with the same instance, so
        // both sides use the same JSON form.
        return new Intent(action).putExtra(extra, GsonHelper.getGson().toJson(value));
    }

    @Nullable
    private static <T> T read(@Nullable Intent intent, String extra, Class<T> cls) {
        // A null intent and a missing extra both give null.
        String json = intent == null ? null : intent.getStringExtra(extra);
        return json == null ? null : GsonHelper.getGson().fromJson(json, cls);
    }

    /**
     * The location extra is added only when a triggering location exists; when it is absent,
     * getGeofenceEvent reads the location back as null.
     */
    private static Intent geofenceIntent(String action, GeofenceEvent event) {
        Intent i = intent(action, EXTRA_GEOFENCE_EVENT, event);
        if (event.getTriggeringLocation() != null) {
            i.putExtra(EXTRA_LOCATION, event.getTriggeringLocation());
        }
        return i;
    }

    public Intent getGeofenceEventIntent(@NonNull GeofenceEvent event) {
        return geofenceIntent(ACTION_GEOFENCE_RECEIVED, event);
    }

    public Intent getInstantGeofenceEventIntent(@NonNull GeofenceEvent event) {
        return geofenceIntent(ACTION_INSTANT_GEOFENCE_RECEIVED, event);
    }

    public Intent getUserActivityIntent(@NonNull UserActivity activity) {
        return intent(ACTION_USER_ACTIVITY_RECEIVED, EXTRA_USER_ACTIVITY, activity);
    }

    public Intent getUserActivityTransitionIntent(@NonNull UserActivityTransition transition) {
        return intent(ACTION_USER_ACTIVITY_TRANSITION_RECEIVED, EXTRA_USER_ACTIVITY_TRANSITION, transition);
    }

    public Intent getInstantUserActivityTransitionIntent(@NonNull UserActivityTransition transition) {
        return intent(ACTION_INSTANT_USER_ACTIVITY_TRANSITION_RECEIVED, EXTRA_USER_ACTIVITY_TRANSITION, transition);
    }

    /**
     * The geofence event that a local ..._GEOFENCE_RECEIVED intent carries, or null.
     */
    @Nullable
    public GeofenceEvent getGeofenceEvent(@Nullable Intent intent) {
        GeofenceEvent event = read(intent, EXTRA_GEOFENCE_EVENT, GeofenceEvent.class);
        // A null event means no JSON was found. An error event has no ids or location to restore,
        // so it is returned as parsed.
        if (event == null || event.hasError()) {
            return event;
        }
        // The intent is non-null here, because a non-null event can only come from an intent's
        // extra.
        Location location = intent.getParcelableExtra(EXTRA_LOCATION);
        // The event is rebuilt because Gson skips the transient location. The new one carries the
        // ids and transition from the JSON, and the location from the Parcelable extra, or null if
        // that extra was not set.
        return new GeofenceEvent(event.getTriggeringGeofenceIds(), event.getGeofenceTransition(), location);
    }

    @Nullable
    public UserActivity getUserActivity(@Nullable Intent intent) {
        // Goes through read, so a null intent or an absent extra gives null; the fields, ts
        // included, come from the JSON as Gson sets them, not from the constructor.
        return read(intent, EXTRA_USER_ACTIVITY, UserActivity.class);
    }

    @Nullable
    public UserActivityTransition getUserActivityTransition(@Nullable Intent intent) {
        return read(intent, EXTRA_USER_ACTIVITY_TRANSITION, UserActivityTransition.class);
    }
}
