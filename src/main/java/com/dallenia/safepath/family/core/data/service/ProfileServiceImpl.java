package com.dallenia.safepath.family.core.data.service;

import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.data.repository.ProfileRepository;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileOffTime;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.exception.RepositoryException;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;
import com.google.gson.Gson;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The family's profiles: kept by the profile repository (the preferences cache), fetched and
 * changed through the profile API. The current profile is the one this device belongs to.
 */
public class ProfileServiceImpl implements ProfileService {

    private static final String PREFS_LOCAL_PROFILE = "PREFS_LOCAL_PROFILE";
    private static final MediaType JSON_PATCH = MediaType.parse("application/json-patch+json");

    public final ProfileRepository repository;
    public final com.dallenia.safepath.family.core.data.remote.ProfileService remoteApi;
    public final DeviceService2 deviceService;
    public final EventBus eventBus;
    public final SharedPreferences preferences;
    public final Gson gson;
    public final String ownUdid;

    public ProfileServiceImpl(ProfileRepository repository,
                              com.dallenia.safepath.family.core.data.remote.ProfileService remoteApi,
                              DeviceService2 deviceService,
                              EventBus eventBus,
                              SharedPreferences preferences,
                              Gson gson,
                              String ownUdid) {
        this.repository = repository;
        this.remoteApi = remoteApi;
        this.deviceService = deviceService;
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.gson = gson;
        this.ownUdid = ownUdid;
    }

    /**
     * Loads the profile's devices from the server and stores each of them; a failed answer fails
     * with its error type.
     */
    public Completable getDevicesForProfile(Long profileId) {
        return this.remoteApi.getProfileDevices(String.valueOf(profileId)).flatMapCompletable(response -> {
            List<com.dallenia.safepath.family.shared.data.model.core.device.Device> devices = response.body();
            if (!response.isSuccessful() || devices == null) {
                RepositoryException error = response.isSuccessful()
                        ? new RepositoryException(ErrorType.UNKNOWN_ERROR) : new RepositoryException(response);
                timber.log.Timber.w(error);
                return Completable.error(error);
            }
            List<Completable> stored = new java.util.ArrayList<>();
            for (com.dallenia.safepath.family.shared.data.model.core.device.Device device : devices) {
                stored.add(this.deviceService.saveDevice(device));
            }
            return Completable.concat(stored);
        });
    }

    @Override
    public Profile getProfile(Long id) {
        if (id == null) {
            return null;
        }
        return this.repository.getProfileById(id).firstElement().blockingGet();
    }

    @Override
    public Single<Profile> getProfileFlow(Long id) {
        return this.repository.getProfileById(id).firstOrError();
    }

    @Override
    public Maybe<Profile> patch(long id, Object changes) {
        String json = changes instanceof String ? (String) changes
                : changes instanceof com.fasterxml.jackson.databind.JsonNode ? changes.toString()
                : this.gson.toJson(changes);
        RequestBody body = RequestBody.create(JSON_PATCH, json);
        return this.remoteApi.updateProfile(id, body).flatMapMaybe(response -> {
            if (!response.isSuccessful()) {
                RepositoryException error = new RepositoryException(response);
                timber.log.Timber.e(error);
                return Maybe.<Profile>error(error);
            }
            Profile profile = response.body();
            if (profile == null) {
                return Maybe.<Profile>error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
            }
            // The answer is stored before it is emitted, and the refresh is announced.
            return updateProfile(profile);
        });
    }

    /**
     * Fetches the profile from the server and stores it as patch() stores its answer; fails with a
     * RepositoryException when the server refuses or sends no profile.
     */
    public Completable syncProfile(Long profileId) {
        return this.remoteApi.getProfile(profileId).flatMapMaybe(response -> {
            if (!response.isSuccessful()) {
                RepositoryException error = new RepositoryException(response);
                timber.log.Timber.e(error);
                return Maybe.<Profile>error(error);
            }
            Profile profile = response.body();
            if (profile == null) {
                return Maybe.<Profile>error(new RepositoryException(ErrorType.UNKNOWN_ERROR));
            }
            return updateProfile(profile);
        }).ignoreElement();
    }

    /**
     * Stores the profile and announces the profiles' refresh; one that the servers do not hold yet
     * (the member being added) is created there first, and the answer is the one stored, with its id.
     */
    public Maybe<Profile> updateProfile(Profile profile) {
        if (!profile.isCreated()) {
            return createProfile(profile).toMaybe();
        }
        return this.repository.persistProfile(profile).doOnSuccess(saved -> new RefreshEventAction(this, 3).run());
    }

    /** The id of the profile that this device belongs to, or null while the device is not stored. */
    public Long getCurrentProfileId() {
        List<Device> devices = (List<Device>) this.deviceService.getAll().blockingFirst(java.util.Collections.emptyList());
        for (Device device : devices) {
            if (device.getUdid().equals(this.ownUdid)) {
                return device.getProfile();
            }
        }
        return null;
    }

    @Override
    public Single<Profile> observeCurrentProfile() {
        return Single.fromCallable(() -> {
            Profile profile = getCurrentProfile();
            if (profile == null) {
                throw new RepositoryException(ErrorType.UNKNOWN_ERROR);
            }
            return profile;
        });
    }

    @Override
    public Profile getCurrentProfile() {
        return getProfile(getCurrentProfileId());
    }

    @Override
    public List<Profile> getAll() {
        return getAllProfilesFlow().blockingGet();
    }

    /** Every stored profile; an empty list when none is stored. */
    public Single<List<Profile>> getAllProfilesFlow() {
        return this.repository.getAll().first(java.util.Collections.emptyList());
    }

    public Single<List<Profile>> getProfiles() {
        return getAllProfilesFlow();
    }

    /** The profiles shown in the app (those marked visible). */
    public Single<List<Profile>> getVisibleProfiles() {
        return getProfiles().map(profiles -> {
            List<Profile> visible = new java.util.ArrayList<>();
            for (Profile profile : profiles) {
                if (profile.getVisible()) {
                    visible.add(profile);
                }
            }
            return visible;
        });
    }

    /** The stored profiles (as getProfiles). */
    public Single<List<Profile>> observeProfiles() {
        return getProfiles();
    }

    /**
     * Creates the profile on the server (POST api/profile), loads the profiles again and answers
     * with the newly stored profile of that name; a failed answer fails with its error type.
     */
    public Single<Profile> createProfile(Profile profile) {
        return getAllProfilesFlow().flatMap(before -> {
            java.util.Set<Long> known = new java.util.HashSet<>();
            for (Profile existing : before) {
                known.add(existing.getId());
            }
            return this.remoteApi.createProfile(profile.toDto())
                    .flatMapCompletable(response -> response.isSuccessful()
                            ? Completable.complete() : Completable.error(new RepositoryException(response)))
                    .andThen(refreshProfiles())
                    .andThen(getAllProfilesFlow())
                    .map(profiles -> {
                        for (Profile stored : profiles) {
                            if (stored.getName().equals(profile.getName()) && !known.contains(stored.getId())) {
                                return stored;
                            }
                        }
                        throw new RepositoryException(ErrorType.UNKNOWN_ERROR);
                    });
        });
    }

    @Override
    public Completable refreshProfiles() {
        return this.repository.refresh().doOnComplete(new RefreshEventAction(this, 2));
    }

    /**
     * Removes the family member's profile on the server (DELETE api/profile/{id}) and loads the
     * profiles again, so the stored ones no longer hold it; a failed answer fails with its error
     * type.
     */
    @Override
    public Completable deleteProfile(Profile profile) {
        return this.remoteApi.deleteProfile("api/profile/" + profile.getId())
                .flatMapCompletable(response -> response.isSuccessful()
                        ? Completable.complete() : Completable.error(new RepositoryException(response)))
                .andThen(refreshProfiles());
    }

    @Override
    public Profile getLocalProfile() {
        return this.gson.fromJson(this.preferences.getString(PREFS_LOCAL_PROFILE, null), Profile.class);
    }

    @Override
    public void saveLocalProfile(Profile profile) {
        this.preferences.edit().putString(PREFS_LOCAL_PROFILE, this.gson.toJson(profile)).apply();
    }

    /**
     * Whether now falls within the off time as it runs from the given date in the zone; an off
     * time whose end is not after its start ends on the next day.
     */
    public static boolean isWithinOffTime(ProfileOffTime offTime, LocalDate date, ZoneId zone) {
        ZonedDateTime start = date.atTime(offTime.getStart()).atZone(zone);
        LocalDate endDate = offTime.getEnd().isAfter(offTime.getStart()) ? date : date.plusDays(1);
        ZonedDateTime end = endDate.atTime(offTime.getEnd()).atZone(zone);
        ZonedDateTime now = ZonedDateTime.now(zone);
        return !now.isBefore(start) && now.isBefore(end);
    }
}
