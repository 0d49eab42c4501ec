/*
 * Wraps Android runtime-permission checks and requests behind one object built from a Context, a
 * location permission handler and a build-version provider. Check methods use
 * ContextCompat.checkSelfPermission behind API-level gates, and some Boolean checks return null
 * where the permission does not apply. Request methods create a fresh RxPermissions for the given
 * FragmentActivity and return its stream, or emit true at once when the platform has no such
 * runtime permission. Rationale methods answer true while a Once flag is unset, then block on the
 * platform's rationale check. Power checks combine vendor system settings with PowerManager.
 */
package com.dallenia.safepath.family.core.managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.data.service.DeviceActionHandler;
import com.dallenia.safepath.family.core.location.LocationPermissionCallback;
import com.dallenia.safepath.family.core.location.LocationPermissionHandler;
import com.dallenia.safepath.family.core.util.BuildVersionProvider;
import com.dallenia.safepath.family.core.util.AlarmPermissionChecker;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.shared.data.model.LocationPermission;
import com.dallenia.safepath.family.shared.utils.DeviceEventActions;
import com.att.halox.common.utils.CheckUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jonathanfinerty.once.Once;

public final class PermissionManager {

    /**
     * Used for every self-permission check, service lookup and string lookup; capabilities answers
     * the version questions and is cast to AlarmPermissionChecker at each use.
     */
    public final Context context;
    public final BuildVersionProvider capabilities;
    public final LocationPermissionHandler locationProvider;

    public PermissionManager(Context context, LocationPermissionHandler locationPermissionHandler, BuildVersionProvider buildVersionProvider) {
        this.context = context;
        locationProvider = locationPermissionHandler;
        capabilities = buildVersionProvider;
    }

    /**
     * Static, so no instance is needed; each call creates a new RxPermissions bound to the
     * activity, and the returned Observable emits whether the permission was granted once the user
     * answers.
     */
    public static Observable requestCameraPermission(FragmentActivity activity) {
        return new RxPermissions(activity).request("android.permission.CAMERA");
    }
    public static Observable requestContactsPermission(FragmentActivity activity) {
        return new RxPermissions(activity).request("android.permission.READ_CONTACTS");
    }

    public boolean hasContactsPermission() {
        return ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false when notifications are off for the whole app, or when any of the five app
     * channels listed below is set to IMPORTANCE_NONE. Channels not yet created are not returned
     * by getNotificationChannels, so they cannot fail the check, and channels with other ids are
     * ignored.
     */
    public boolean hasEnabledNotificationChannels() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        if (!notificationManager.areNotificationsEnabled()) {
            return false;
        }
        List<String> channelsToCheck = Arrays.asList(
                context.getString(com.dallenia.safepath.family.core.StringResources.parental_controls_channel_id),
                context.getString(StringResourceIds.vpn_channel_id),
                context.getString(StringResourceIds.location_channel_id),
                context.getString(StringResourceIds.alerts_channel_id),
                context.getString(StringResourceIds.drive_state_channel_id)
        );

        for (NotificationChannel channel : notificationManager.getNotificationChannels()) {
            if (channelsToCheck.contains(channel.getId()) && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Below the isQOrLater level activity recognition is not a runtime permission, so true is
     * emitted without a dialog, the same value a grant produces.
     */
    public Observable requestActivityRecognitionPermission(FragmentActivity activity) {
        if (((AlarmPermissionChecker) capabilities).isQOrLater()) {
            return new RxPermissions(activity).request("android.permission.ACTIVITY_RECOGNITION");
        }
        return Observable.just(true);
    }

    /**
     * requestEach emits one Permission result per requested name, toMap gathers them into a Single
     * map keyed by the given selector, and LocationPermissionCallback transforms that map before
     * it reaches the subscriber.
     */
    public Single<Map<String, Permission>> requestLocationPermissions(FragmentActivity activity) {
        Single<Map<String, Permission>> locationPermissionStream;
        // At API 34 and above, the foreground-service location permission is requested together
        // with fine and coarse. Only API 29 asks for background location in the same request.
        // Every other level asks for fine and coarse location together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            locationPermissionStream = new RxPermissions(activity)
                    .requestEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.FOREGROUND_SERVICE_LOCATION")
                    .toMap(new DeviceActionHandler(25));
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            locationPermissionStream = new RxPermissions(activity)
                    .requestEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION")
                    .toMap(new DeviceActionHandler(26));
        } else {
            locationPermissionStream = new RxPermissions(activity)
                    .requestEach("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
                    .toMap(new DeviceActionHandler(27));
        }
        return locationPermissionStream.map(new LocationPermissionCallback(this, 1));
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
     * dialog and emit true.
     */
    public Observable requestNotificationPermission(FragmentActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new RxPermissions(activity).request("android.permission.POST_NOTIFICATIONS");
        }
        return Observable.just(true);
    }

    /**
     * Maps granted location permissions to three levels. Example: with coarse granted and fine and
     * background denied, a device where isQOrLater holds gives WhileInUse, while an older device
     * gives Always, because there any foreground grant also covers background use.
     */
    public LocationPermission getLocationPermission() {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return LocationPermission.Never;
        }

        if (((AlarmPermissionChecker) capabilities).isQOrLater()) {
            return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED
                    ? LocationPermission.Always
                    : LocationPermission.WhileInUse;
        }

        return LocationPermission.Always;
    }

    /**
     * Returns null rather than false on older versions, so a caller can tell a permission that
     * does not exist there from a denial.
     */
    public Boolean isActivityRecognitionGranted() {
        if (((AlarmPermissionChecker) capabilities).isQOrLater()) {
            return ContextCompat.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED;
        }
        return null;
    }

    /**
     * Reports false when no PowerManager is available, so a missing service reads the same as not
     * being exempt.
     */
    public boolean isIgnoringBatteryOptimizations() {
        String packageName = context.getPackageName();
        PowerManager pm = CheckUtils.getPowerManager(context);
        return pm != null && pm.isIgnoringBatteryOptimizations(packageName);
    }

    /**
     * Uses the vendor setting's verdict when one is defined and readable, otherwise
     * PowerManager.isPowerSaveMode(); the result is null only when neither source is available.
     */
    public Boolean getPowerSaveMode() {
        // Vendor-specific system setting name and the value it holds while power saving is on
        kotlin.Pair<String, Integer> mode = null;
        if (DeviceEventActions.isXiaomi) {
            mode = new kotlin.Pair<>("POWER_SAVE_MODE_OPEN", 1);
        } else if (DeviceEventActions.isHuawei) {
            mode = new kotlin.Pair<>("SmartModeStatus", 4);
        }
        Boolean enabled = null;
        if (mode != null) {
            try {
                int status = Settings.System.getInt(context.getContentResolver(), mode.getFirst());
                timber.log.Timber.d("PowerSaveMode Setting " + mode.getFirst() + " value:" + status, new Object[0]);
                // Example: on the first vendor branch a stored value of 1 gives true and 0 gives
                // false; on the second branch only 4 counts as power saving.
                enabled = mode.getSecond().intValue() == status;
            } catch (Settings.SettingNotFoundException e) {
                timber.log.Timber.e("PowerSaveMode Setting " + mode.getFirst() + " not found.", new Object[0]);
            }
        }
        if (enabled != null) {
            return enabled;
        }
        PowerManager powerManager = CheckUtils.getPowerManager(context);
        return powerManager == null ? null : powerManager.isPowerSaveMode();
    }

    /**
     * Null below the isSOrLater level, where users cannot choose approximate over precise
     * location.
     */
    public Boolean isFineLocationGranted() {
        if (((AlarmPermissionChecker) capabilities).isSOrLater()) {
            return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
        }
        return null;
    }

    /**
     * While the location Once flag is unset this returns true without asking the platform; this
     * method only reads the flag. After that, blockingFirst blocks the calling thread until
     * RxPermissions answers, with background location in the query only when isQOrLater holds.
     */
    public boolean shouldShowLocationRationale(FragmentActivity activity) {
        if (!Once.beenDone("ONCE_LOCATION_PERMISSION_REQUEST")) {
            return true;
        }
        if (((AlarmPermissionChecker) capabilities).isQOrLater()) {
            return new RxPermissions(activity).shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION").blockingFirst();
        }
        return new RxPermissions(activity).shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION").blockingFirst();
    }

    public boolean shouldShowNotificationRationale(FragmentActivity activity) {
        // The first call marks the flag and answers true, so later calls reach the platform check;
        // below API 33 the answer stays true.
        if (!Once.beenDone("ONCE_NOTIFICATION_PERMISSION_REQUEST")) {
            Once.markDone("ONCE_NOTIFICATION_PERMISSION_REQUEST");
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new RxPermissions(activity).shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS").blockingFirst();
        }
        return true;
    }

    public boolean shouldShowActivityRationale(FragmentActivity activity) {
        // Same first-call pattern as the notification rationale but with its own flag; where
        // isQOrLater is false the answer stays true.
        if (!Once.beenDone("ONCE_ACTIVITY_PERMISSION_REQUEST")) {
            Once.markDone("ONCE_ACTIVITY_PERMISSION_REQUEST");
            return true;
        }
        if (((AlarmPermissionChecker) capabilities).isQOrLater()) {
            return new RxPermissions(activity).shouldShowRequestPermissionRationale(activity, "android.permission.ACTIVITY_RECOGNITION").blockingFirst();
        }
        return true;
    }
}
