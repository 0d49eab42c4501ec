/*
 * Supplies the collision screen's data as RxJava streams that do their work on the io scheduler
 * and deliver on the ui scheduler. These streams give the crash site's address, the crashed
 * device's location and sharing state, the admins who can be called, the crashed and current
 * profiles, and the patch that answers the alert. intentData must be set by the caller before
 * getCrashedProfileId or the fallback location can use it. getProfiles stores its two profiles in
 * fields for later reads.
 */
package com.dallenia.safepath.family.core.activity.collision;

import androidx.lifecycle.ViewModel;

import com.dallenia.geocoding.api.GeocodingService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.model.ClientConfiguration;
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl;
import com.dallenia.safepath.family.core.data.model.CollisionCause;
import com.dallenia.safepath.family.core.data.model.CollisionStatus;
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import android.location.Location;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Pair;

public final class CollisionViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceService2 deviceService;
    public final ProfileServiceContract familyEventService;
    public final GeocodingService geocoding;
    /**
     * Set by getProfiles from the current profile; null until that Single succeeds.
     */
    public Profile harmfulProfile;
    /**
     * Set from outside; while it is null there is no crash location to fall back on and no udid to
     * look up.
     */
    public CollisionActivityIntentData intentData;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;
    /**
     * Set by getProfiles from the crashed profile's flow.
     */
    public Profile selectedProfile;

    public CollisionViewModel(ProfileService profileService2, ApptentiveSettingsProvider clientConfigurationService2, DeviceService2 deviceService2, ProfileServiceContract familyEventService2, SchedulerProvider schedulerProvider2, GeocodingService geocodingService) {
        NullChecks.checkNotNullParameter(profileService2, "profileService");
        NullChecks.checkNotNullParameter(clientConfigurationService2, "clientConfigurationService");
        NullChecks.checkNotNullParameter(deviceService2, "deviceService");
        NullChecks.checkNotNullParameter(familyEventService2, "familyEventService");
        NullChecks.checkNotNullParameter(schedulerProvider2, "schedulerProvider");
        NullChecks.checkNotNullParameter(geocodingService, "geocoding");
        this.profileService = profileService2;
        this.clientConfigurationService = clientConfigurationService2;
        this.deviceService = deviceService2;
        this.familyEventService = familyEventService2;
        this.schedulerProvider = schedulerProvider2;
        this.geocoding = geocodingService;
    }

    /** The client configuration the server gave (its defaults until one is stored). */
    public final ClientConfiguration getClientConfiguration() {
        // The provider passed in must also be a ClientConfigAccessor, or this cast throws
        // ClassCastException.
        return ((ClientConfigAccessor) this.clientConfigurationService).getClientConfiguration();
    }

    /** The street address of the crash site; an error when none is known. */
    public final Single<String> observeGeocodedLocation(Location location) {
        // subscribeOn moves the whole chain, including the Single.just source, so the geocoding
        // lookup inside flatMap runs on the io scheduler; a blank address arrives as onError.
        return Single.just(location)
                .flatMap(it -> (Single<String>) new CollisionLocationFunction(this, 0).apply(it))
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui());
    }

    /**
     * The crashed device's live location and whether it is shared live (else the crash's
     * location); an error when the device is not stored.
     */
    public final Single<Pair<Location, Boolean>> observeDevice(String udid) {
        // Maybe.fromCallable treats a null device as empty, and toSingle turns empty into a
        // NoSuchElementException error; the device service must also be a DeviceServiceImpl for
        // the cast to work.
        return Maybe.fromCallable(() -> ((DeviceServiceImpl) this.deviceService).findDevice(udid))
                .toSingle()
                .map(device -> (Pair<Location, Boolean>) new CollisionLocationFunction(this, 1).apply(device))
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui());
    }

    /** The family members who can be called: the admins with a phone number. */
    public final Single<List<Profile>> observeFamilyProfiles() {
        // Loads all profiles off the main thread and filters them to admins with a phone number;
        // if no admin qualifies, the result is an empty list, not an error.
        return Single.fromCallable(this.profileService::getAll)
                .map(profiles -> (List<Profile>) AdminProfileFilter.instance.apply(profiles))
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui());
    }

    /** The profile of the crashed device's user, or null when the device is not stored. */
    public final Long getCrashedProfileId() {
        // Unlike the observe methods, this one runs the device lookup synchronously on the calling
        // thread, so the caller chooses the thread.
        if (this.intentData == null || this.intentData.udid == null) {
            return null;
        }
        Device device = ((DeviceServiceImpl) this.deviceService).findDevice(this.intentData.udid);
        return device != null ? device.getProfile() : null;
    }

    /**
     * The crashed profile and the profile using this phone, kept as selectedProfile and
     * harmfulProfile (whose type picks the screen's menu).
     */
    public final Single<Pair<Profile, Profile>> getProfiles(Long profileId) {
        // zip waits for both sources and combines their first values; if either one errors, the
        // result errors and neither field is updated.
        return Single.zip(this.profileService.getProfileFlow(profileId), this.profileService.observeCurrentProfile(),
                        (crashed, current) -> {
                            this.selectedProfile = crashed;
                            this.harmfulProfile = current;
                            return new Pair<>(crashed, current);
                        })
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui());
    }

    /**
     * Answers the crash alert: the collision event's cause and status, whichever is given, are
     * replaced on the server (a JSON Patch on the event's data); completes on the main thread.
     */
    public final Completable dismissCrashAlert(long eventId, CollisionCause cause, CollisionStatus status) {
        // Builds a JSON Patch array; for example, giving only a cause yields one replace of
        // /data/cause with the constant's name, and if both are null an empty array "[]" is still
        // sent.
        com.google.gson.JsonArray patch = new com.google.gson.JsonArray();
        if (cause != null) {
            patch.add(replaceOperation("/data/cause", cause.name()));
        }
        if (status != null) {
            patch.add(replaceOperation("/data/status", status.name()));
        }
        // The Boolean.TRUE flag travels with the patch text to the service; ignoreElement drops
        // the reply value, so callers see only completion or error.
        return ((FamilyEventServiceImpl) this.familyEventService)
                .patchEvent(eventId, new androidx.core.util.Pair<>(Boolean.TRUE, patch.toString()))
                .ignoreElement()
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.ui());
    }

    /**
     * Each operation is one JSON object whose op, path and value are all strings.
     */
    private static com.google.gson.JsonObject replaceOperation(String path, String value) {
        com.google.gson.JsonObject operation = new com.google.gson.JsonObject();
        operation.addProperty("op", "replace");
        operation.addProperty("path", path);
        operation.addProperty("value", value);
        return operation;
    }
}
