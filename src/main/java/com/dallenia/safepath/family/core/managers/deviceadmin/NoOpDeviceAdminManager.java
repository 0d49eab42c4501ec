/*
 * Supplies do-nothing implementations of the accessibility, device-admin permission and
 * usage-stats interfaces: actions ignore their input, every status check answers false, getIntent
 * gives a blank Intent and daily usage is zero. The class also serves as two RxJava functions, a
 * Boolean AND combiner and a mapper from time-zone info to ZoneId.
 */
package com.dallenia.safepath.family.core.managers.deviceadmin;

import android.content.Context;
import android.content.Intent;

import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlTimeZoneInfo;
import com.dallenia.safepath.family.device.admin.api.AccessibilityManager;
import com.dallenia.safepath.family.device.admin.api.AdminPermissionManager;
import com.dallenia.safepath.family.device.admin.api.AdminPermissionsManagerHandler;
import com.dallenia.safepath.family.device.admin.api.UsageStatsManager;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.time.Duration;
import java.time.ZoneId;

public final class NoOpDeviceAdminManager implements AccessibilityManager, AdminPermissionManager, UsageStatsManager, BiFunction, Function {
    /**
     * Both constants are instances of the same stateless class, so each carries both apply
     * methods; the name only signals which role a caller uses it for.
     */
    public static final NoOpDeviceAdminManager AND_COMBINER = new NoOpDeviceAdminManager();
    public static final NoOpDeviceAdminManager ZONE_ID_MAPPER = new NoOpDeviceAdminManager();

    @Override
    public void setHandler(AdminPermissionsManagerHandler adminPermissionsManagerHandler) {
    }

    @Override
    public void disable() {
    }

    @Override
    public void deactivateDeviceAdmin(Context context) {
    }

    @Override
    public boolean isDeviceAdminEnabled(Context context) {
        return false;
    }

    @Override
    public boolean isDeviceAdminOptionEnabled() {
        return false;
    }

    @Override
    public void onAnalyticsEvent(String analyticsEvent, boolean password) {
    }

    @Override
    public void disableAccessibility() {
    }

    @Override
    public Intent getIntent(Context context) {
        return new Intent();
    }

    @Override
    public String getAppName() {
        return "";
    }

    @Override
    public boolean isServiceRunning(Context context) {
        return false;
    }

    @Override
    public boolean isUsageStatsEnabled(Context context) {
        return false;
    }

    @Override
    public boolean isSupported(Context context) {
        return false;
    }

    @Override
    public Duration getDailyScreenUsage(Context context, ZoneId zoneId, boolean includeBuiltInApps) {
        // Zero means no screen time is reported for any zone or app filter.
        Duration zero = Duration.ZERO;
        return zero;
    }

    @Override
    public Object apply(Object o, Object o2) {
        // Example: true and false give false. Both arguments are unboxed, so a null throws
        // NullPointerException and a non-Boolean throws ClassCastException.
        return ((Boolean) o).booleanValue() && ((Boolean) o2).booleanValue();
    }

    @Override
    public Object apply(Object t) {
        ZoneId zoneId;
        ParentalControlTimeZoneInfo parentalControlTimeZoneInfo = (ParentalControlTimeZoneInfo) t;
        // ZoneId.of accepts region ids such as Europe/Paris or offsets such as +02:00 and throws
        // DateTimeException for an unknown or malformed id.
        zoneId = ZoneId.of(parentalControlTimeZoneInfo.getTimezone());
        return zoneId;
    }
}
