/*
 * Turns Google Play services broadcasts for geofencing, activity recognition, activity transitions
 * and location updates into the SDK's own event types and re-sends them through a
 * LocalBroadcastManager. onReceive picks a branch by action string and calls the matching parser:
 * getGeofenceEvent, getUserActivity or getUserActivityTransition, or inline code for location. It
 * then asks CmsProvider for the outgoing intent and sends it. The broadcast manager is fetched
 * lazily from the context unless one was injected first, and a static set of already-reported
 * activity codes is shared by every instance.
 */
package com.talvario.sdk.cms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.BaseBundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.cms.types.DetectedActivityType;
import com.talvario.sdk.cms.types.DetectedUserActivity;
import com.talvario.sdk.cms.types.GeofenceEvent;
import com.talvario.sdk.cms.types.UserActivity;
import com.talvario.sdk.cms.types.UserActivityTransition;
import com.talvario.sdk.cms.types.UserActivityTransitionType;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * Receive intents from Google play services.
 */
public class GmsReceiver extends BroadcastReceiver {

    private static final String TAG = "GmsReceiver";

    /**
     * Activity type codes that toActivityType has already warned about. Because it is static, each
     * unmapped code is logged once per process however many receiver instances run. The set only
     * grows.
     */
    @NonNull
    private static Set<Integer> unknownActivityTypes = new HashSet<>();

    /**
     * Null until onReceive first needs it or setLocalBroadcastManager supplies one; every
     * forwarded event is sent through it.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Keeps the confidence unchanged. Codes outside 0..22 are replaced by 4, which toActivityType
     * maps to UNKNOWN, so a code of 25 becomes UNKNOWN rather than UNMATCHED.
     */
    @NonNull
    private DetectedUserActivity toDetectedUserActivity(@NonNull DetectedActivity gmsActivity) {
        int confidence = gmsActivity.getConfidence();
        int type = gmsActivity.getType();
        // out-of-range types are treated as unknown (4)
        if (type > 22 || type < 0) {
            type = 4;
        }
        return new DetectedUserActivity(toActivityType(type), confidence);
    }

    /**
     * Only transition types 0 (ENTER) and 1 (EXIT) are converted; any other value returns null so
     * the caller skips the event. The timestamp goes from nanoseconds to milliseconds by integer
     * division, e.g. 5,000,000,123 ns becomes 5000 ms.
     */
    @Nullable
    private UserActivityTransition toUserActivityTransition(@NonNull ActivityTransitionEvent transitionEvent) {
        UserActivityTransitionType transitionType;
        switch (transitionEvent.getTransitionType()) {
            case 0:
                transitionType = UserActivityTransitionType.ENTER;
                break;
            case 1:
                transitionType = UserActivityTransitionType.EXIT;
                break;
            default:
                return null;
        }
        return new UserActivityTransition(transitionType,
                toActivityType(transitionEvent.getActivityType()),
                transitionEvent.getElapsedRealTimeNanos() / 1000000L);
    }

    /**
     * Codes not listed, such as 6 or 9, yield UNMATCHED. No range clamping happens here, so a
     * transition event with code 30 also yields UNMATCHED, unlike the path through
     * toDetectedUserActivity.
     */
    @NonNull
    private DetectedActivityType toActivityType(int gmsActivityType) {
        switch (gmsActivityType) {
            case 0:
                return DetectedActivityType.IN_VEHICLE;
            case 1:
                return DetectedActivityType.ON_BICYCLE;
            case 2:
                return DetectedActivityType.ON_FOOT;
            case 8:
                return DetectedActivityType.RUNNING;
            case 3:
                return DetectedActivityType.STILL;
            case 5:
                return DetectedActivityType.TILTING;
            case 7:
                return DetectedActivityType.WALKING;
            case 4:
                return DetectedActivityType.UNKNOWN;
            default:
                // Checking before adding keeps the warning to one per distinct code.
                if (!unknownActivityTypes.contains(gmsActivityType)) {
                    Log.w(TAG, "getActivityType: unknown activity type " + gmsActivityType);
                    unknownActivityTypes.add(gmsActivityType);
                }
                return DetectedActivityType.UNMATCHED;
        }
    }

    /**
     * Keeps the probable activities in their original order but drops any whose type maps to
     * UNMATCHED. The same 0..22 clamp is applied first, so the filter agrees with what
     * toDetectedUserActivity builds. For example, types [7, 6, 40] give WALKING then UNKNOWN, with
     * 6 dropped; an empty list gives an empty result.
     */
    @NonNull
    private List<DetectedUserActivity> toDetectedUserActivities(@NonNull ActivityRecognitionResult gmsActivityResult) {
        List<DetectedUserActivity> result = new ArrayList<>();
        for (int index = 0, size = gmsActivityResult.getProbableActivities().size(); index < size; ++index) {
            DetectedActivity gmsActivity = gmsActivityResult.getProbableActivities().get(index);
            int type = gmsActivity.getType();
            if (type > 22 || type < 0) {
                type = 4;
            }
            if (toActivityType(type) != DetectedActivityType.UNMATCHED) {
                result.add(toDetectedUserActivity(gmsActivity));
            }
        }
        return result;
    }

    /**
     * Returns null only when the intent holds no geofencing event. An event flagged with an error
     * is still returned, carrying just the error code, so onReceive forwards errors too. A null
     * triggering-geofence list yields an empty id list rather than null.
     */
    @Nullable
    public GeofenceEvent getGeofenceEvent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        ArrayList<String> ids = new ArrayList<>();
        if (event == null) {
            return null;
        } else if (event.hasError()) {
            return new GeofenceEvent(event.getErrorCode());
        } else {
            int transition = event.getGeofenceTransition();
            Location location = event.getTriggeringLocation();
            List<Geofence> geofences = event.getTriggeringGeofences();
            if (geofences != null) {
                for (Geofence geofence : geofences) {
                    ids.add(geofence.getRequestId());
                }
            }
            return new GeofenceEvent(ids, transition, location);
        }
    }

    /**
     * Works in two passes. It first checks that an activity result exists, either under the
     * single-result extra or in the list from zza, and returns null with a warning if not. Only
     * then does it extract the result.
     */
    @Nullable
    public UserActivity getUserActivity(Intent intent) {
        ActivityRecognitionResult result = null;
        boolean hasContent = false;
        if (intent != null) {
            if (intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT")) {
                hasContent = true;
            } else {
                List<ActivityRecognitionResult> contentResults = ActivityRecognitionResult.zza(intent);
                hasContent = contentResults != null && !contentResults.isEmpty();
            }
        }
        if (!hasContent) {
            Log.w(TAG, "getUserActivity: no content");
            return null;
        }

        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // The extra may be a serialized byte array, which is rebuilt with the class's
                // CREATOR, or an ActivityRecognitionResult object. Any other type leaves result
                // null for the list fallback below.
                Object resultObject = extras.get("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT");
                if (resultObject instanceof byte[]) {
                    byte[] blob = (byte[]) resultObject;
                    result = SafeParcelableSerializer.deserializeFromBytes(blob, ActivityRecognitionResult.CREATOR);
                } else if (resultObject instanceof ActivityRecognitionResult) {
                    result = (ActivityRecognitionResult)resultObject;
                }
            }
        }
        if (result == null) {
            List<ActivityRecognitionResult> gmsResults = ActivityRecognitionResult.zza(intent);
            // Fall back to the most recent result in the list of results.
            if ((gmsResults != null) && !gmsResults.isEmpty()) {
                result = gmsResults.get(gmsResults.size() - 1);
            }
        }
        if (result == null) {
            Log.w(TAG, "getUserActivity: null result");
            return null;
        }
        // An empty UserActivity is still returned when every probable activity was filtered out as
        // UNMATCHED.
        return new UserActivity(toDetectedUserActivities(result));
    }

    /**
     * Returns null when the extra is missing, when its byte array is null or does not deserialize,
     * or when no event is an ENTER or an EXIT.
     */
    @Nullable
    public UserActivityTransition getUserActivityTransition(Intent intent) {
        if (intent == null
                || !intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
            return null;
        }
        ActivityTransitionResult gmsUaTransition = null;
        if (intent != null && intent.hasExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT")) {
            byte[] blob = intent.getByteArrayExtra("com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
            gmsUaTransition = blob == null ? null : SafeParcelableSerializer.deserializeFromBytes(blob, ActivityTransitionResult.CREATOR);
        }
        if (gmsUaTransition == null) {
            Log.w(TAG, "Received Google UAT with null result");
            return null;
        }

        UserActivityTransition result = null;
        // Keeps only the event with the latest elapsed time. An event that is not strictly newer
        // than the current pick is logged and skipped. For events at 100, 300 and 200 ms the 300
        // ms one is returned; of two events with the same time, the first is kept.
        for (ActivityTransitionEvent gmsEvent : gmsUaTransition.getTransitionEvents()) {
            UserActivityTransition transition = toUserActivityTransition(gmsEvent);
            if (transition != null) {
                if (result != null && result.elapsedRealtime >= transition.elapsedRealtime) {
                    Log.w(TAG, "Ignoring older transition " + transition);
                    continue;
                }
                if (result != null) {
                    result.toString();
                    transition.toString();
                }
                result = transition;
            }
        }
        return result;
    }

    /**
     * A null action returns silently, while an unmatched action is only logged. Each handled
     * branch parses the payload and sends the provider's intent, and a null parse result means
     * nothing is sent.
     */
    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // strip off any CR-LF sequence before the action is logged
        action = VeracodeKt.stripCrlf(action);
        // An injected manager is kept; otherwise the instance for this context is fetched once and
        // reused by this receiver for later broadcasts.
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
        }
        // A new CmsProvider is built on every broadcast, even for actions that end up unhandled.
        CmsProvider provider = new CmsProvider(context);

        switch (action) {
            case "com.talvario.cmsx.action.ACTION_GEOFENCE": {
                GeofenceEvent geofenceEvent = getGeofenceEvent(intent);
                if (geofenceEvent == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_GEOFENCE "
                            + action);
                    break;
                }
                Intent localIntent = provider.getGeofenceEventIntent(geofenceEvent);
                localBroadcastManager.sendBroadcast(localIntent);
                break;
            }

            // Parsing is the same as in the ACTION_GEOFENCE branch; only the provider method that
            // builds the outgoing intent differs.
            case "com.talvario.cmsx.action.ACTION_INSTANT_GEOFENCE": {
                GeofenceEvent geofenceEvent = getGeofenceEvent(intent);
                if (geofenceEvent == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_INSTANT_GEOFENCE "
                            + action);
                    break;
                }
                Intent localIntent = provider.getInstantGeofenceEventIntent(geofenceEvent);
                localBroadcastManager.sendBroadcast(localIntent);
                break;
            }

            case "com.talvario.cmsx.action.ACTION_USER_ACTIVITY": {
                UserActivity userActivity = getUserActivity(intent);
                if (userActivity == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_USER_ACTIVITY "
                            + action);
                    break;
                }
                Intent localIntent = provider.getUserActivityIntent(userActivity);
                localBroadcastManager.sendBroadcast(localIntent);
                break;
            }

            case "com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION": {
                UserActivityTransition transition = getUserActivityTransition(intent);
                if (transition == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_USER_ACTIVITY_TRANSITION");
                    break;
                }
                Intent localIntent = provider.getUserActivityTransitionIntent(transition);
                localBroadcastManager.sendBroadcast(localIntent);
                break;
            }

            // Parsing is the same as in the ACTION_USER_ACTIVITY_TRANSITION branch; only the
            // provider method that builds the outgoing intent differs.
            case "com.talvario.cmsx.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION": {
                UserActivityTransition transition = getUserActivityTransition(intent);
                if (transition == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_INSTANT_USER_ACTIVITY_TRANSITION");
                    break;
                }
                Intent localIntent = provider.getInstantUserActivityTransitionIntent(transition);
                localBroadcastManager.sendBroadcast(localIntent);
                break;
            }

            case "com.talvario.cmsx.action.ACTION_LOCATION": {
                // The outgoing intent is built up front and filled from two independent sources,
                // availability and last location. It is sent if at least one of them supplied
                // data.
                Intent localIntent = new Intent("com.talvario.cms.action.ACTION_LOCATION_RECEIVED");

                boolean haveV1Data = false;
                LocationAvailability locationAvailability = null;

                if (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_AVAILABILITY")) {
                    // If the extra holds another type, the ClassCastException leaves
                    // locationAvailability null, so the code behaves as if the extra were absent.
                    try {
                        locationAvailability = intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_AVAILABILITY");
                    } catch (ClassCastException e) {
                        // the extra may hold a type other than LocationAvailability
                    }
                }
                if (locationAvailability != null) {
                    haveV1Data = true;
                    // Status values below 1000 count as available; 1000 and above as unavailable.
                    boolean locationAvailable = locationAvailability.isLocationAvailable();
                    localIntent.putExtra("com.talvario.cms.extra.EXTRA_IS_LOCATION_AVAILABLE", locationAvailable);
                }

                Location location = null;
                // Only the last location of a batched result is forwarded; earlier fixes in the
                // same result are dropped.
                LocationResult locationResult = LocationResult.extractResult(intent);
                if (locationResult != null) {
                    location = locationResult.getLastLocation();
                }
                if ((location != null) ) {
                    localIntent.putExtra("location", location);
                } else {
                    // With availability but no location, an intent carrying only the availability
                    // flag is sent. With neither, nothing is sent.
                    if (!haveV1Data) {
                        Log.w(TAG, "Not forwarding ACTION_CMSX_LOCATION " + action);
                        break;
                    }
                }
                localBroadcastManager.sendBroadcast(localIntent);
                break;
            }
            default:
                Log.w(TAG, "Unexpected action " + action);
        }
    }

    /**
     * Replaces the manager used by later onReceive calls. Passing null makes the next onReceive
     * fetch one from its context again.
     */
    public void setLocalBroadcastManager(LocalBroadcastManager manager) {
        Log.w(TAG, "setting mLocalBroadcastManager");
        this.localBroadcastManager = manager;
    }
}
