/*
 * ViewModel for the drive screens. It holds the drive, profile, family event, geofence and
 * geocoding services and a scheduler provider, plus a geocode cache and a pending-event list that
 * start empty. getScoreAndEvents maps a profile stream into a score and the daily drive
 * statistics. The static helpers set a date to local midnight and total one kind of trip event
 * across statistics.
 */
package com.dallenia.safepath.family.core.activity.drive;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.Score;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.service.DeviceServiceMarker;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatus;
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DriveViewModel extends ViewModel implements DriveViewModelHolder {
    /**
     * Created empty for each view model; LinkedHashMap keeps insertion order when iterated.
     */
    public final LinkedHashMap geocodeCache;
    public final ArrayList pendingEvents;

    public final DeviceServiceMarker driveService;
    public final ProfileService profileService;
    public final ProfileServiceContract familyEventService;
    public final SchedulerProvider schedulerProvider;
    public final ServiceCallback geofenceService;
    public final GeocodingService geocoding;

    /**
     * Single-element list from Collections.singletonList, which rejects add and remove.
     */
    public static final List TRIP_NOTIFICATION_TYPES = java.util.Collections.singletonList(NotificationType.Trip);

    public DriveViewModel(final DeviceServiceMarker driveService, final ProfileService profileService,
            final ProfileServiceContract familyEventService, final SchedulerProvider schedulerProvider,
            final ServiceCallback geofenceService, final GeocodingService geocoding) {

        // Each dependency is checked before any field is assigned, so a null argument fails
        // construction before anything is stored.
        NullChecks.checkNotNullParameter(driveService, "driveService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(familyEventService, "familyEventService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(geocoding, "geocoding");

        this.driveService = driveService;
        this.profileService = profileService;
        this.familyEventService = familyEventService;
        this.schedulerProvider = schedulerProvider;
        this.geofenceService = geofenceService;
        this.geocoding = geocoding;
        this.geocodeCache = new LinkedHashMap();
        this.pendingEvents = new ArrayList();
    }

    /**
     * Calendar.getInstance() uses the default time zone and locale, so midnight is local time. For
     * example, 14:35:20.500 on a given day becomes 00:00:00.000 of that same day. The Calendar
     * copies the time value, so the input Date is not changed.
     */
    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        Date time = calendar.getTime();
        NullChecks.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    /**
     * Sums the count stored under tripEventType across all statistics, treating a missing key as
     * 0. For example, counts 2, absent and 3 give 5, and an empty list gives 0.
     */
    public static final int countEvents(List list, TripEventType tripEventType) {
        NullChecks.checkNotNullParameter(list, "driveStatistic");
        NullChecks.checkNotNullParameter(tripEventType, "tripEventType");

        long total = 0;
        for (DriveStatistic driveStatistic : (List<DriveStatistic>) list) {
            Map events = driveStatistic.getEvents();

            // The map must hold a Long or null under this key; a value of any other type throws
            // ClassCastException.
            Long count = (Long) events.get(tripEventType);
            total += count != null ? count : 0;
        }

        // The total is summed as a long, but this narrowing cast keeps only the low 32 bits, so
        // totals past Integer.MAX_VALUE wrap around.
        return (int) total;
    }

    /**
     * The profile's drive score with its daily drive statistics, from the drive status the
     * profile carries; a profile without one gives a 0 score and no statistics.
     */
    public final io.reactivex.rxjava3.core.Single<kotlin.Pair<Score, List<DriveStatistic>>> getScoreAndEvents(long profileId) {
        // An error from getProfileFlow passes through unchanged as the returned Single's error.
        return this.profileService.getProfileFlow(profileId).map(profile -> {
            DriveStatus driveStatus = profile.getData().getDriveStatus();
            Score score = driveStatus != null ? driveStatus.getScore() : null;
            // The statistics list is the one the drive status holds, passed on by reference rather
            // than copied.
            List<DriveStatistic> statistics = driveStatus != null ? driveStatus.getDailyDriveStatistics() : java.util.Collections.emptyList();
            return new kotlin.Pair<>(score != null ? score : new Score(0.0), statistics);
        });
    }

    @Override
    public DeviceServiceMarker getDriveService() {
        return driveService;
    }
}
