/*
 * Receives the broadcasts HMS sends through the PendingIntents built by HmsProvider and
 * re-broadcasts their content inside the app through LocalBroadcastManager. onReceive picks a
 * branch by intent action and copies location data into a new intent directly. Geofence, activity
 * and transition payloads are first turned into the SDK's own types by getGeofenceEvent,
 * getUserActivity or getUserActivityTransition, then wrapped by CmsProvider. Every branch drops
 * the broadcast with a warning when its payload cannot be extracted. toActivityType translates HMS
 * activity codes and records unknown ones in a static set, so each is logged once per process.
 */
package com.talvario.sdk.cms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.SystemClock;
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
import com.huawei.hms.location.ActivityConversionData;
import com.huawei.hms.location.ActivityConversionResponse;
import com.huawei.hms.location.ActivityIdentificationData;
import com.huawei.hms.location.ActivityIdentificationResponse;
import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceData;
import com.huawei.hms.location.LocationAvailability;
import com.huawei.hms.location.LocationResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HmsReceiver extends BroadcastReceiver {
    private static final String TAG = "HmsReceiver";

    /**
     * Must equal the strings in HmsProvider, because the switch in onReceive compares them with
     * the actions HMS echoes back.
     */
    private static final String ACTION_GEOFENCE = "com.talvario.cmsx.action.ACTION_GEOFENCE";
    private static final String ACTION_INSTANT_GEOFENCE = "com.talvario.cmsx.action.ACTION_INSTANT_GEOFENCE";
    private static final String ACTION_USER_ACTIVITY = "com.talvario.cmsx.action.ACTION_USER_ACTIVITY";
    private static final String ACTION_USER_ACTIVITY_TRANSITION = "com.talvario.cmsx.action.ACTION_USER_ACTIVITY_TRANSITION";
    private static final String ACTION_INSTANT_USER_ACTIVITY_TRANSITION = "com.talvario.cmsx.action.ACTION_INSTANT_USER_ACTIVITY_TRANSITION";
    private static final String ACTION_LOCATION = "com.talvario.cmsx.action.ACTION_LOCATION";

    /**
     * Created from the first Context seen in onReceive, unless setLocalBroadcastManager has
     * supplied one first.
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Public and static, so it is shared by every receiver instance and lasts for the process.
     */
    @NonNull
    public static Set<Integer> sUnmatchedActivityTypes = new HashSet<>();

    @NonNull
    private List<DetectedUserActivity> toDetectedActivities(@NonNull ActivityIdentificationResponse response) {
        // Codes that map to UNMATCHED are dropped, not forwarded; for example, a list with codes
        // 100 and 999 yields one IN_VEHICLE entry. toActivityType runs twice for each kept entry,
        // once here and once in toDetectedActivity.
        List<DetectedUserActivity> outList = new ArrayList<>();
        List<ActivityIdentificationData> list = response.getActivityIdentificationDatas();
        for (ActivityIdentificationData data : list) {
            DetectedActivityType activityType = toActivityType(data.getIdentificationActivity());
            if (activityType !=  DetectedActivityType.UNMATCHED) {
                outList.add(toDetectedActivity(data));
            }
        }
        return outList;
    }

    /**
     * @param data data to transform
     * @return the detected user activity
     */
    @NonNull
    private DetectedUserActivity toDetectedActivity(@NonNull ActivityIdentificationData data) {
        // The HMS possibility value is passed on unchanged.
        int possibility = data.getPossibility();
        return new DetectedUserActivity(toActivityType(data.getIdentificationActivity()), possibility);
    }

    @NonNull
    private DetectedActivityType toActivityType(int type) {
        // 104 maps to UNKNOWN, which toDetectedActivities keeps; any code outside the seven listed
        // becomes UNMATCHED, which toDetectedActivities drops but toActivityTransition still
        // passes on.
        final DetectedActivityType outType;
        switch (type) {
            case 104:
                outType = DetectedActivityType.UNKNOWN;
                break;
            case 100:
                outType = DetectedActivityType.IN_VEHICLE;
                break;
            case 101:
                outType = DetectedActivityType.ON_BICYCLE;
                break;
            case 102:
                outType = DetectedActivityType.ON_FOOT;
                break;
            case 103:
                outType = DetectedActivityType.STILL;
                break;
            case 108:
                outType = DetectedActivityType.RUNNING;
                break;
            case 107:
                outType = DetectedActivityType.WALKING;
                break;
            default:
                // Logs an unrecognised code only the first time it is seen in this process.
                if (!sUnmatchedActivityTypes.contains(type)) {
                    Log.w(TAG, "getActivityType: unknown activity type " + type);
                    sUnmatchedActivityTypes.add(type);
                }
                outType = DetectedActivityType.UNMATCHED;
                break;
        }
        return outType;
    }

    @Nullable
    private UserActivityTransition toActivityTransition(@NonNull ActivityConversionData data) {
        final UserActivityTransitionType transition;
        // 0 = enter, 1 = exit
        if (data.getConversionType() == 0) {
            transition = UserActivityTransitionType.ENTER;
        } else if (data.getConversionType() == 1) {
            transition = UserActivityTransitionType.EXIT;
        } else {
            return null;
        }
        // Conversion types other than 0 and 1 return null above. The timestamp is compared with
        // elapsedRealtime in milliseconds, and a value beyond the current clock is assumed to be
        // in nanoseconds.
        long now = SystemClock.elapsedRealtime();
        long then = data.getElapsedTimeFromReboot() / 1_000_000L;
        long timeDeltaMillis = now - data.getElapsedTimeFromReboot();

        // a timestamp ahead of the clock is taken to be in nanoseconds
        long elapsedRealtime = (timeDeltaMillis < 0) ? data.getElapsedTimeFromReboot() / 1_000_000L : data.getElapsedTimeFromReboot();
        return new UserActivityTransition(transition, toActivityType(data.getActivityType()), elapsedRealtime);
    }

    @Nullable
    public GeofenceEvent getGeofenceEvent(Intent intent) {
        // Returns null only when the intent carries no geofence data. A reported failure becomes
        // an event holding just the error code, and a missing fence list yields an event with an
        // empty id list.
        GeofenceData geofenceData = GeofenceData.getDataFromIntent(intent);
        List<String> ids = new ArrayList<>();
        if (geofenceData != null) {
            if (geofenceData.isFailure()) {
                return new GeofenceEvent(geofenceData.getErrorCode());
            }
            int conversion = geofenceData.getConversion();
            Location convertingLocation = geofenceData.getConvertingLocation();
            List<Geofence> geofenceList = geofenceData.getConvertingGeofenceList();
            if (geofenceList != null) {
                for (Geofence geofence : geofenceList) {
                    ids.add(geofence.getUniqueId());
                }
            }
            GeofenceEvent geofenceEvent = new GeofenceEvent(ids, conversion, convertingLocation);
            return geofenceEvent;
        }
        return null;
    }

    @Nullable
    public UserActivity getUserActivity(Intent intent) {
        // Null both when the intent lacks identification data and when parsing returns null; an
        // empty list from toDetectedActivities still produces a non-null UserActivity.
        if (ActivityIdentificationResponse.containDataFromIntent(intent)) {
            ActivityIdentificationResponse response = ActivityIdentificationResponse.getDataFromIntent(intent);
            if (response == null) {
                Log.w(TAG, "getUserActivity: null result");
                return null;
            }
            UserActivity userActivity = new UserActivity(toDetectedActivities(response));
            return userActivity;
        } else {
            Log.w(TAG, "getUserActivity: no content");
        }
        return null;
    }

    @Nullable
    public UserActivityTransition getUserActivityTransition(Intent intent) {
        if (ActivityConversionResponse.containDataFromIntent(intent)) {
            ActivityConversionResponse response = ActivityConversionResponse.getDataFromIntent(intent);
            if (response != null) {
                // Keeps the transition with the latest elapsedRealtime; on a tie the earlier entry
                // wins because the comparison is strict. Example: times 100, 300, 200 keep 300 and
                // log 200 as older. Null when no entry has conversion type 0 or 1.
                UserActivityTransition winner = null;
                List<ActivityConversionData> results = response.getActivityConversionDatas();
                for (ActivityConversionData data : results) {
                    UserActivityTransition current = toActivityTransition(data);
                    if (current != null) {
                        if (winner == null) {
                            winner = current;
                        } else if (winner.elapsedRealtime < current.elapsedRealtime) {
                            winner.toString();
                            current.toString();
                            winner = current;
                        } else {
                            Log.w(TAG, "Ignoring older transition " + current);
                        }
                    }
                }
                return winner;
            } else {
                Log.w(TAG, "Received Huawei UAT with null result");
                return null;
            }
        }
        // Also null when the intent has no conversion data at all.
        return null;

    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
        String targetAction = intent.getAction();
        // Intents without an action are ignored.
        if (targetAction == null) {
            return;
        }
        targetAction = VeracodeKt.stripCrlf(targetAction);
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
        }
        // A new CmsProvider is built for each broadcast and only wraps converted payloads into
        // outgoing intents.
        CmsProvider cms = new CmsProvider(context);
        Intent bintent;
        switch (targetAction) {
            case ACTION_LOCATION: {
                // Forwards if either availability or a last location is present; for example, an
                // intent carrying only availability sends an intent with the availability extra
                // and no location extra.
                boolean hasLocationData = false;
                bintent = new Intent("com.talvario.cms.action.ACTION_LOCATION_RECEIVED");
                LocationAvailability locationAvailability = LocationAvailability.extractLocationAvailability(intent);
                if (locationAvailability != null) {
                    bintent.putExtra("com.talvario.cms.extra.EXTRA_IS_LOCATION_AVAILABLE",
                            locationAvailability.isLocationAvailable());
                    hasLocationData = true;
                }
                LocationResult locationResult = LocationResult.extractResult(intent);
                if (locationResult != null) {
                    Location location = locationResult.getLastLocation();
                    if (location != null) {
                        bintent.putExtra("location", location);
                        hasLocationData = true;
                    }
                }
                if (!hasLocationData) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_LOCATION " + targetAction);
                    return;
                }
                localBroadcastManager.sendBroadcast(bintent);
                break;
            }

            // The instant and regular geofence branches run the same conversion and differ only in
            // which CmsProvider intent wraps the event, keeping the two registrations' events
            // apart for listeners.
            case ACTION_INSTANT_GEOFENCE: {
                GeofenceEvent geofenceEvent = getGeofenceEvent(intent);
                if (geofenceEvent == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_INSTANT_GEOFENCE " + targetAction);
                    return;
                }
                bintent = cms.getInstantGeofenceEventIntent(geofenceEvent);
                localBroadcastManager.sendBroadcast(bintent);
                break;
            }
            case ACTION_GEOFENCE: {
                GeofenceEvent geofenceEvent = getGeofenceEvent(intent);
                if (geofenceEvent == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_GEOFENCE " + targetAction);
                    return;
                }
                bintent = cms.getGeofenceEventIntent(geofenceEvent);
                localBroadcastManager.sendBroadcast(bintent);
                break;
            }
            case ACTION_INSTANT_USER_ACTIVITY_TRANSITION: {
                UserActivityTransition transition = getUserActivityTransition(intent);
                if (transition == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_INSTANT_USER_ACTIVITY_TRANSITION");
                    return;
                }
                bintent = cms.getInstantUserActivityTransitionIntent(transition);
                localBroadcastManager.sendBroadcast(bintent);
                break;
            }
            // Both the regular and the stillness transition registrations arrive here, since
            // HmsProvider uses this action for both.
            case ACTION_USER_ACTIVITY_TRANSITION: {
                UserActivityTransition transition = getUserActivityTransition(intent);
                if (transition == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_USER_ACTIVITY_TRANSITION");
                    return;
                }
                bintent = cms.getUserActivityTransitionIntent(transition);
                localBroadcastManager.sendBroadcast(bintent);
                break;
            }
            case ACTION_USER_ACTIVITY: {
                UserActivity userActivity = getUserActivity(intent);
                if (userActivity == null) {
                    Log.w(TAG, "Not forwarding ACTION_CMSX_USER_ACTIVITY " + targetAction);
                    return;
                }
                bintent = cms.getUserActivityIntent(userActivity);
                localBroadcastManager.sendBroadcast(bintent);
                break;
            }
        }
    }

    /**
     * Replaces the manager used for forwarding; onReceive creates its own only while the field is
     * null, so every later broadcast uses the one set here.
     */
    public void setLocalBroadcastManager(LocalBroadcastManager lbm) {
        Log.w(TAG, "setting mLocalBroadcastManager");
        localBroadcastManager = lbm;
    }
}
