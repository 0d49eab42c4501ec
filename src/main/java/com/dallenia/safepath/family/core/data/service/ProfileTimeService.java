/*
 * Answers date-based questions about profiles by taking the repository's first emission and
 * mapping it through DriveStatisticFunction. getForDate looks up one profile by id and applies
 * modes 3 then 0 for the given date. getAllForDate applies mode 1 to the whole profile list.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.remote.ProfileTimeApi;
import com.dallenia.safepath.family.core.data.repository.ProfileRepository;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.time.LocalDate;

public final class ProfileTimeService implements DeviceServiceMarker {
    public final ProfileTimeApi remote;
    public final ProfileRepository profileRepository;

    public ProfileTimeService(ProfileTimeApi api, ProfileRepository profileRepository) {
        NullChecks.checkNotNullParameter(profileRepository, "profileRepository");
        this.remote = api;
        this.profileRepository = profileRepository;
    }

    public final io.reactivex.rxjava3.core.Single getForDate(long l, LocalDate localDate) {
        // firstOrError turns the repository stream into a Single of its first value, so later
        // updates are ignored and an empty stream ends in an error.
        return this.profileRepository.getProfileById(l).firstOrError().map(new DriveStatisticFunction(localDate, 3)).map(new DriveStatisticFunction(localDate, 0));
    }

    public final io.reactivex.rxjava3.core.Single getAllForDate(LocalDate localDate) {
        return this.profileRepository.getAll().firstOrError().map(new DriveStatisticFunction(localDate, 1));
    }
}
