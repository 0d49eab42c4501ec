package com.dallenia.safepath.family.core.activity.history;

import android.location.Location;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.model.notification.NotificationType;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.ComposeUpdater;
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Iterator;
import java.util.List;

/**
 * View model for location history that resolves place names from geofences or reverse geocoding.
 */
public final class LocationHistoryViewModel extends ViewModel {

    public final ProfileService profileService;

    public final DeviceService2 deviceService;

    public final ServiceCallback geofenceService;

    public final ProfileServiceContract familyEventService;

    public final FamilyEventHelpers helper;

    public final GeocodingService geocoder;

    /**
     * Notification types that count as location history events.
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
        // helper is the only argument not null-checked, so it may be stored as null.
        NullChecks.checkNotNullParameter(geocoding, "geocoding");

        this.profileService = profileService;
        this.deviceService = deviceService;
        this.geofenceService = geofenceService;
        this.familyEventService = familyEventService;
        this.helper = helper;
        this.geocoder = geocoding;
    }

    /**
     * Returns the name of the first geofence in list order that contains the location. If no
     * geofence matches, or the matching one has a null name, it falls back to the geocoded address
     * of the location's coordinates. An empty list always goes to geocoding.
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
        return com.bumptech.glide.c.K(geocoder.getAddress(latitude, longitude), true);
    }
}
