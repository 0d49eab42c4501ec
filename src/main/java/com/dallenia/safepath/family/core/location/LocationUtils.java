package com.dallenia.safepath.family.core.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.att.halox.common.utils.CheckUtils;
import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.data.model.LocationMode;
import com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter;

import java.text.DecimalFormat;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;


public abstract class LocationUtils {
    /**
     * Staleness limits passed to isRecent by callers.
     */
    public static final Duration STALE_THRESHOLD = Duration.ofMinutes(10);
    public static final Duration FRESH_THRESHOLD = Duration.ofMinutes(2);
    /**
     * About ten years; fixes older than this get their time reset by refreshTimestamp.
     */
    public static final Duration MAX_LOCATION_AGE = Duration.ofDays(3650);

    public static boolean isLocationEnabled(Context context) {
        // True if either GPS or network location is on; other providers are ignored.
        return CheckUtils.getLocationManager(context).isProviderEnabled(LocationManager.GPS_PROVIDER) || CheckUtils.getLocationManager(context).isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isSameLocation(Location newLocation, Location oldLocation) {
        if (newLocation == oldLocation) {
            return true;
        }
        if (newLocation == null || oldLocation == null) {
            return false;
        }
        // Time is not compared, so two fixes at the same place with the same accuracy, speed and
        // provider count as equal even when taken at different moments.
        return Objects.equals(newLocation.getLatitude(), oldLocation.getLatitude()) && Objects.equals(newLocation.getLongitude(), oldLocation.getLongitude()) && Objects.equals(newLocation.getAccuracy(), oldLocation.getAccuracy()) && Objects.equals(newLocation.getSpeed(), oldLocation.getSpeed()) && Objects.equals(newLocation.getProvider(), oldLocation.getProvider());
    }

    public static String getLocationMode(Context context){
        String locationMode = null;
        try {
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            switch (mode){
                case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                    locationMode = LocationMode.LOCATION_MODE_BATTERY_SAVING.toString();
                    break;
                case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                    locationMode = LocationMode.LOCATION_MODE_HIGH_ACCURACY.toString();
                    break;
                case Settings.Secure.LOCATION_MODE_OFF:
                    locationMode = LocationMode.LOCATION_MODE_OFF.toString();
                    break;
                case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    locationMode = LocationMode.LOCATION_MODE_SENSORS_ONLY.toString();
                    break;
                // Unknown mode values are reported as off.
                default:
                    locationMode = LocationMode.LOCATION_MODE_OFF.toString();
                    break;
            }
        } catch (Settings.SettingNotFoundException e) {
            // When the setting is missing the method returns null, not a mode string.
            timber.log.Timber.e(e, "Cannot get location mode", new Object[0]);
        }
        return locationMode;
    }

    public static boolean isRecent(Location location, Duration age) {
        if (location == null) return false;
        final Calendar calendar = Calendar.getInstance();
        final long timestamp = calendar.getTimeInMillis();
        // A timestamp in the future gives a negative difference, so it always counts as recent.
        final long difference = timestamp - location.getTime();
        return (difference <= age.toMillis());
    }

    public static String describeLocation(Location last) {
        if (last == null) {
            return null;
        }

        final DecimalFormat format = new DecimalFormat("#.##");
        final String accuracy = format.format(last.getAccuracy());
        final String provider = last.getProvider();
        final Date lastDateTime = new Date(last.getTime());
        final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        final String timestampLocalDateTime = ZonedDateTime.ofInstant(
                lastDateTime.toInstant(), ZoneId.of(TimeZone.getDefault().getID())).format(formatter);

        final IsoDateFormatter isoDateFormatter = (IsoDateFormatter) ((ApplicationComponent) q.K0()).isoDateFormatterProvider.get();
        final String timestampUtc = isoDateFormatter.toIsoString(new Date(last.getTime()));

        // Starts with a comma so it can follow other text in a log line.
        return ", accuracy=" + accuracy + " meters" +
                ", provider=" + provider +
                ", timestampLocalDateTime=" + timestampLocalDateTime +
                ", timestampUtc=" + timestampUtc +
                ", speed=" + last.getSpeed();
    }

    public static void refreshTimestamp(Location location) {
        if (location == null) {
            return;
        }
        final long expiryPoint = new Date().getTime() - MAX_LOCATION_AGE.toMillis();
        final long locationDate = location.getTime();
        if (locationDate < expiryPoint) {
            timber.log.Timber.d("locationDate: %s", new Object[]{LocationUtils.describeLocation(location)});
            // Only implausibly old times are replaced with now. The caller's Location is modified
            // in place.
            location.setTime(System.currentTimeMillis());
        }
    }
}
