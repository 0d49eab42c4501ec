/*
 * Supplies the location history screen with profiles, devices, safe zones and a week of family
 * events, all taken from the services handed to the constructor. getFamilyEventHistory fetches
 * events of the types in historyEventTypes and groups them into history entries keyed by device
 * udid. It also builds a day selector from each device's events and returns both maps together.
 * resolveLocationName labels a location with the first safe zone that contains it, or falls back
 * to a geocoded address.
 */
package com.dallenia.safepath.family.core.activity.history;

import android.location.Location;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.model.DaySelectorData;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import java.util.Iterator;
import java.util.List;

public final class LocationHistoryViewModel extends ViewModel {

    public final ProfileService profileService;

    public final DeviceService2 deviceService;

    public final ServiceCallback geofenceService;

    public final ProfileServiceContract familyEventService;

    public final FamilyEventHelpers helper;

    public final GeocodingService geocoder;

    /**
     * The same fixed list goes to the event query and to groupHistoryItems, so both work on one
     * set of types.
     */
    public static final List<NotificationType> historyEventTypes = java.util.Arrays.asList(
            NotificationType.CheckInEvent,
            NotificationType.EmergencyCall,
            NotificationType.Sos,
            NotificationType.PlaceVisited,
            NotificationType.GeofenceEvent,
            NotificationType.Trip,
            NotificationType.Waypoint
    );

    public LocationHistoryViewModel(
            ProfileService profileService,
            DeviceService2 deviceService,
            ServiceCallback geofenceService,
            ProfileServiceContract familyEventService,
            FamilyEventHelpers helper,
            GeocodingService geocoding) {
        super();
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(familyEventService, "familyEventService");
        NullChecks.checkNotNullParameter(geocoding, "geocoding");

        this.profileService = profileService;
        this.deviceService = deviceService;
        this.geofenceService = geofenceService;
        this.familyEventService = familyEventService;
        this.helper = helper;
        this.geocoder = geocoding;
    }

    /**
     * Geofences are checked in list order, and the first one containing the location wins even
     * when later ones overlap. An empty list, no match or a match with no name all fall through to
     * reverse geocoding of the latitude and longitude; that result is passed through
     * addressLineOrEmpty with true.
     */
    public String resolveLocationName(
            List<? extends Geofence> retrievedGeofences,
            Location location) {
        Iterator<? extends Geofence> iterator = retrievedGeofences.iterator();
        Geofence match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            if (ComposeUpdater.isWithinGeofence(location, match)) {
                break;
            }
        }
        Geofence geofence = match;
        if (geofence != null) {
            String name = geofence.getName();
            if (name != null) {
                return name;
            }
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        return com.bumptech.glide.c.addressLineOrEmpty(geocoder.getAddress(latitude, longitude), true);
    }

    public final Profile getProfile(long profileId) {
        return this.profileService.getProfile(profileId);
    }

    /** The signed-in user's own profile. */
    public final Profile getOwnProfile() {
        return this.profileService.getCurrentProfile();
    }

    /**
     * The device service must be a DeviceServiceImpl here; any other implementation fails the cast
     * with ClassCastException.
     */
    public final Device getDeviceByUdid(String udid) {
        return ((DeviceServiceImpl) this.deviceService).findDevice(udid);
    }

    /** The family's safe zones, drawn under the day's events. */
    public final Single<List<Geofence>> getGeofences() {
        // The same cast rule applies here: the geofence service must be a GeofenceEventManager.
        return ((GeofenceEventManager) this.geofenceService).observeGeofences();
    }

    /**
     * The profile's location history of the last seven days (from midnight six days ago): its
     * entries grouped by device udid, and for each device the day selector built from its events.
     */
    public final Single<kotlin.Pair<Map<String, List<HistoryItemEntry>>, Map<String, DaySelectorData>>> getFamilyEventHistory(Profile profile) {
        // now is read once and serves both as the query's end and as the base for its start.
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Stepping back six days and zeroing the clock means a call at 15:30 on some day starts
        // the range at 00:00 six days earlier, covering today plus six full days.
        calendar.add(Calendar.DATE, -6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Flowable events = (Flowable) ((FamilyEventServiceImpl) this.familyEventService)
                .getEvents(String.valueOf(profile.getId()), historyEventTypes, calendar.getTime(), now);
        Profile ownProfile = getOwnProfile();
        // With no signed-in profile, the viewed profile's own id is passed to grouping as the
        // owner id.
        long ownProfileId = ownProfile != null ? ownProfile.getId() : profile.getId();
        // firstOrError keeps only the first list the Flowable emits and turns a completion with
        // nothing emitted into an error, so the Single settles after one fetch.
        return events.firstOrError().map(value -> {
            List<FamilyEvent<?>> familyEvents = (List<FamilyEvent<?>>) value;
            Map<String, List<HistoryItemEntry>> historyItems = this.helper.groupHistoryItems(familyEvents, historyEventTypes, null,
                    Collections.singleton(profile.getId()), ownProfileId);
            // A LinkedHashMap keeps the selectors in the same key order in which historyItems is
            // iterated.
            Map<String, DaySelectorData> daySelectors = new LinkedHashMap<>();
            for (Map.Entry<String, List<HistoryItemEntry>> entry : historyItems.entrySet()) {
                // Each device's entries are unwrapped back to their events, because the day
                // selector is built from events rather than from entries.
                List<FamilyEvent<?>> deviceEvents = new ArrayList<>();
                for (HistoryItemEntry item : entry.getValue()) {
                    deviceEvents.add(item.getEvent());
                }
                daySelectors.put(entry.getKey(), FamilyEventHelpers.buildDaySelectorData(null, deviceEvents, false));
            }
            return new kotlin.Pair<>(historyItems, daySelectors);
        });
    }
}
