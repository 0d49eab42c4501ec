/*
 * Decides whether to ask the user to exempt the app from battery optimization and launches that
 * request. shouldShowBatteryPrompt layers a stored never-ask flag and a ten-minute Once window
 * over shouldRequestBatteryOptimization, which also needs location sharing and the price plan
 * check for the device type. requestIgnoreBatteryOptimization then opens the system prompt or a
 * settings fallback. Every path first consults PermissionManager, so an already exempt app is left
 * alone.
 */
package com.dallenia.safepath.family.core.managers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceService3;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;

import java.util.concurrent.TimeUnit;

import jonathanfinerty.once.Once;

public final class BatteryOptimizationHelper {
    public final Context context;
    public final SharedPreferences preferences;
    public final AnalyticsTracker analytics;
    public final DeviceService2 deviceService;
    public final DeviceInfoHelper deviceHelper;
    public final PricePlanService pricePlanService;
    public final PermissionManager permissionHelper;

    public BatteryOptimizationHelper(Context context, SharedPreferences sharedPreferences, AnalyticsTracker analyticsTracker, DeviceService2 deviceService, DeviceInfoHelper deviceInfoHelper, PricePlanService pricePlanService, PermissionManager permissionManager) {
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(analyticsTracker, "analytics");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(deviceInfoHelper, "deviceHelper");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        this.context = context;
        this.preferences = sharedPreferences;
        this.analytics = analyticsTracker;
        this.deviceService = deviceService;
        this.deviceHelper = deviceInfoHelper;
        this.pricePlanService = pricePlanService;
        this.permissionHelper = permissionManager;
    }

    /**
     * Returns true only when the device is non-null, not already exempt, sharing location, its
     * type makes isDeviceTypeBlocked emit true, and the never-ask preference is unset; any failed
     * check leaves false.
     */
    public final boolean shouldRequestBatteryOptimization(Device device) {
        boolean result = false;
        if (device != null && !this.permissionHelper.isIgnoringBatteryOptimizations() && this.deviceHelper.isLocationShared(device)) {
            DeviceType type = device.getType();
            // blockingGet waits on the calling thread for the result; the cast requires the
            // injected PricePlanService to be a DeviceService3 and throws ClassCastException
            // otherwise.
            Object blocked = ((DeviceService3) this.pricePlanService).isDeviceTypeBlocked(type).blockingGet();
            NullChecks.checkNotNullExpressionValue(blocked, "blockingGet(...)");
            // The never-ask preference is checked here as well, so callers that skip
            // shouldShowBatteryPrompt still honor it.
            if (((Boolean) blocked).booleanValue() && !this.preferences.getBoolean("PREFS_IGNORE_BATTERY_OPTIMIZATION_NEVER", false)) {
                result = true;
            }
        }
        return result;
    }

    public final void requestIgnoreBatteryOptimization(FragmentActivity fragmentActivity) {
        NullChecks.checkNotNullParameter(fragmentActivity, "activity");
        if (!this.permissionHelper.isIgnoringBatteryOptimizations()) {
            Intent intent = new Intent();
            intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // The request action takes a package: URI naming the app to exempt.
            intent.setData(Uri.parse("package:" + this.context.getPackageName()));
            try {
                fragmentActivity.startActivity(intent);
                // The event is sent only after the prompt actually launched.
                this.analytics.broadcastEvent("IgnoreBatteryOptimizationsSystemPrompt");
            } catch (ActivityNotFoundException e) {
                timber.log.Timber.e(e);
                // Falls back to the battery optimization settings screen when it exists.
                try {
                    fragmentActivity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                } catch (ActivityNotFoundException e2) {
                    timber.log.Timber.e(e2);
                }
            }
        }
    }

    public final boolean shouldShowBatteryPrompt() {
        boolean neverAsk = this.preferences.getBoolean("PREFS_IGNORE_BATTERY_OPTIMIZATION_NEVER", false);
        // True when the tag was marked done within the last ten minutes; this class only reads the
        // tag.
        boolean beenDone = Once.beenDone(TimeUnit.MINUTES, 10L, "ONCE_REMEMBER_LAST_SEEN_IGNORE_BATTERY_OPTIMIZATIONS_DIALOG");
        // The device lookup runs only after both cheap checks pass. For example, a tag marked five
        // minutes ago returns false without touching DeviceServiceImpl, and that cast requires the
        // injected DeviceService2 to be one.
        return !neverAsk && !beenDone && shouldRequestBatteryOptimization(((DeviceServiceImpl) this.deviceService).getOrCreateCurrentDevice());
    }
}
