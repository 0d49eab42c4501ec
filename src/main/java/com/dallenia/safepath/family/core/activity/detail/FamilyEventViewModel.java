/*
 * Backs the trip-detail screen. It loads a trip's family event from the server, picks the
 * map-marker events and pairs them with the family's safe zones, works out whose profile the trip
 * belongs to, and sends occupant-role changes. Each Rx method subscribes on the io scheduler and
 * delivers on the ui scheduler, so callers only subscribe and handle results. Profile lookups are
 * synchronous and go through resolveProfileId, which swaps the default profile id for the event
 * device's own profile.
 */
package com.dallenia.safepath.family.core.activity.detail;

import androidx.lifecycle.ViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dallenia.safepath.family.core.data.model.FamilyEvent;
import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl;
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.Geofence;
import com.dallenia.safepath.family.shared.data.model.OccupantType;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.drive.TripEvent;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.utils.ProfileConstants;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Pair;

public final class FamilyEventViewModel extends ViewModel {
    public final DeviceService2 deviceService;
    /**
     * Typed by interface but cast to FamilyEventServiceImpl in getFamilyEvent and
     * updateOccupantType; geofenceService is likewise cast to GeofenceEventManager.
     */
    public final ProfileServiceContract familyEventService;
    public final ServiceCallback geofenceService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public FamilyEventViewModel(SchedulerProvider schedulerProvider, ServiceCallback geofenceService, ProfileServiceContract familyEventService, ProfileService profileService, DeviceService2 deviceService) {
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(familyEventService, "familyEventService");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        this.schedulerProvider = schedulerProvider;
        this.geofenceService = geofenceService;
        this.familyEventService = familyEventService;
        this.profileService = profileService;
        this.deviceService = deviceService;
    }

    /**
     * When the id equals ProfileConstants.DEFAULT_PROFILE_ID, returns the profile of the event's device
     * if that device is known.
     */
    public final long resolveProfileId(long profileId, FamilyEvent familyEvent) {
        // Starts as the default id and doubles as the result. So when no device matches, the
        // default id itself comes back, the same value that came in. Example: with profileId equal
        // to the default and a device whose profile is 7, the method returns 7; with an unknown
        // udid it returns the default unchanged.
        Long resolvedId = ProfileConstants.DEFAULT_PROFILE_ID;
        // A null default id skips the device lookup entirely and returns profileId as given.
        if (resolvedId != null && profileId == resolvedId.longValue()) {
            Device device = ((DeviceServiceImpl) this.deviceService).findDevice(familyEvent.getUdid());
            if (device != null) {
                resolvedId = Long.valueOf(device.getProfile());
            }
            NullChecks.checkNotNull(resolvedId);
            profileId = resolvedId.longValue();
        }
        return profileId;
    }

    /** The trip event with this id from the server, delivered on the main thread. */
    @SuppressWarnings("unchecked")
    public final Single<FamilyEvent<Trip>> getFamilyEvent(long familyEventId) {
        // The map changes only the static type; the event object passes through as is.
        Single<FamilyEvent<?>> event = ((FamilyEventServiceImpl) familyEventService).getEvent(familyEventId);
        return event.map(it -> (FamilyEvent<Trip>) (FamilyEvent) it)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    /**
     * The trip's events without its waypoints, paired with the family's safe zones (which name the
     * trip's start and end), delivered on the main thread.
     */
    @SuppressWarnings("unchecked")
    public final Single<Pair<List<TripEvent>, List<Geofence>>> calculateEventMarkers(List<TripEvent> events) {
        GeofenceEventManager geofences = (GeofenceEventManager) geofenceService;
        // Nothing is read from events until the returned Single is subscribed, and an empty list
        // gives an empty result list rather than an error.
        Single<List<TripEvent>> tripEvents = Observable.fromIterable(events)
                .filter(TripDetailsFunctions.nonWaypointFilter::test)
                .toList();
        // fromCallable defers reading the geofences until subscription, so the read runs on the io
        // scheduler set below rather than on the caller's thread.
        Single<List<Geofence>> safeZones = Single.fromCallable(() -> (List<Geofence>) geofences.getGeofences());
        // zipWith waits for both lists before handing them to TripDetailsFunctions.zipper; the
        // lambda's first argument is the filtered event list, and an error from either source ends
        // the whole Single with that error.
        return tripEvents.zipWith(safeZones, (waypoints, zones) ->
                        (Pair<List<TripEvent>, List<Geofence>>) TripDetailsFunctions.zipper.apply(waypoints, zones))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    /** The profile of the trip: the event's own, else the stored one of the resolved id. */
    public final Profile getProfile(long profileId, FamilyEvent familyEvent) {
        // The profile embedded in the event wins; the service is asked, with the resolved id, only
        // when the event carries none.
        Profile profile = familyEvent.getProfile();
        if (profile == null) {
            profile = profileService.getProfile(resolveProfileId(profileId, familyEvent));
        }
        return profile;
    }

    /**
     * Whether the trip's occupant role may be changed here: the trip's profile is the signed-in
     * user's own or a visible one.
     */
    public final boolean isPublicOrMeProfileForTripSummary(long profileId, FamilyEvent familyEvent) {
        Profile profile = getProfile(profileId, familyEvent);
        // No profile from either source means the role cannot be changed.
        if (profile == null) {
            return false;
        }
        Profile current = profileService.getCurrentProfile();
        // A visible profile passes for any user; otherwise the ids must match, and a null current
        // profile fails.
        return profile.getVisible() || (current != null && current.getId() == profile.getId());
    }

    /**
     * Sends the trip's new occupant role (a JSON Patch that replaces the event's
     * data/occupantType); completes on the main thread once the server has the event.
     */
    public final Completable updateOccupantType(FamilyEvent<Trip> familyEvent, OccupantType occupantType) {
        // Example: for an OccupantType constant named X the body sent is
        // [{"op":"replace","path":"/data/occupantType","value":"X"}], a one-element array
        // serialized by patch.toString().
        JsonObject operation = new JsonObject();
        operation.addProperty("op", "replace");
        operation.addProperty("path", "/data/occupantType");
        operation.addProperty("value", occupantType.name());
        JsonArray patch = new JsonArray();
        patch.add(operation);
        // The Pair's first element is always TRUE here; ignoreElement drops the returned event, so
        // only success or error reaches the caller.
        return ((FamilyEventServiceImpl) familyEventService)
                .patchEvent(familyEvent.getId(), new androidx.core.util.Pair<>(Boolean.TRUE, patch.toString()))
                .ignoreElement()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }
}
