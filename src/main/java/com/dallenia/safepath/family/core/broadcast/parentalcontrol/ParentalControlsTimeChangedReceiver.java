/*
 * Keeps clock corrections in shared preferences when the logged-in device's time zone, time or
 * date changes. On the first broadcast it injects a UtcTimeProvider under double-checked locking,
 * then passes every intent to the base receiver's onReceive. A zone change stores the current UTC
 * offset, including daylight saving. A time or date change stores how far the boot time implied by
 * the new clock lies from the stored trusted boot time.
 */
package com.dallenia.safepath.family.core.broadcast.parentalcontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.dallenia.safepath.family.core.broadcast.base.BaseSessionBroadcastReceiver;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;


public class ParentalControlsTimeChangedReceiver extends BaseSessionBroadcastReceiver {

    /**
     * Null until injectDependencies runs on the first broadcast.
     */
    public UtcTimeProvider helper;

    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    @Override
    public final void onReceiveLoggedIn(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            timber.log.Timber.i("onTimeZoneChanged");
            TimeZone timeZone = Calendar.getInstance().getTimeZone();
            // Daylight saving adds only while active: at UTC+1 with a one-hour saving in force the
            // total is 3600000 + 3600000 = 7200000 ms; outside daylight time it is 3600000.
            long dstOffset = timeZone.inDaylightTime(new Date()) ? timeZone.getDSTSavings() : 0L;
            long timeZoneDelta = timeZone.getRawOffset() + dstOffset;
            helper.preferences.edit().putLong("X-phonenear-timezone-delta", timeZoneDelta).apply();
        } else if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_DATE_CHANGED.equals(action)) {
            timber.log.Timber.Tree logger = timber.log.Timber.Forest;
            logger.i("onDateTimeChanged");
            long elapsedRealtime = SystemClock.elapsedRealtime();
            SharedPreferences preferences = helper.preferences;
            // Without a stored trusted boot time the default 0 is used, so the delta below becomes
            // the whole implied boot time.
            long trustedBootDate = preferences.getLong("X-phonenear-trusted-boot-date", 0L);
            long currentTime = helper.currentUtcMillis();
            // Boot time implied by the current clock, e.g. currentTime 10,000,000 minus elapsed
            // 4,000 gives 9,996,000; elapsedRealtime keeps counting even when the wall clock is
            // changed.
            long unreliableBootDate = currentTime - elapsedRealtime;
            logger.e("calculateBootDelta: trustedBootDate: %s | currentTime:%s | unreliableBootDate: %s",
                    IsoDateFormatter.toIsoString(new Date(trustedBootDate)),
                    IsoDateFormatter.toIsoString(new Date(currentTime)),
                    IsoDateFormatter.toIsoString(new Date(unreliableBootDate)));
            // A positive delta means the clock now implies a later boot than the trusted one, as
            // after the clock was moved forward.
            preferences.edit().putLong("X-phonenear-boot-date-delta", unreliableBootDate - trustedBootDate).apply();
        }
    }

    public final void injectDependencies(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectLock) {
                if (!injected) {
                    ParentalControlsEntryPoint entryPoint =
                            (ParentalControlsEntryPoint) ComposeUpdater.getEntryPoint(context);
                    ApplicationComponent component = (ApplicationComponent) entryPoint;
                    helper = (UtcTimeProvider) component.utcTimeProviderProvider.get();
                    injected = true;
                }
            }
        }
        // Forwarded on every broadcast, not only the one that injected.
        super.onReceive(context, intent);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        injectDependencies(context, intent);
    }
}
