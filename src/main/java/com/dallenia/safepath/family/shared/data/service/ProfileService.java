package com.dallenia.safepath.family.shared.data.service;

import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

/**
 * The profiles of the family, as the screens and view models take them in; the callers cast it to
 * the implementation for its other operations.
 */
public interface ProfileService {

    /** The stored profile with this id, or null when there is none. */
    Profile getProfile(Long id);

    /** The stored profile with this id; an error when there is none. */
    Single<Profile> getProfileFlow(Long id);

    /** Sends the changes (a JSON patch) of one profile and stores the profile the server answers. */
    Maybe<Profile> patch(long id, Object changes);

    /** The signed-in user's profile; an error when it is not stored. */
    Single<Profile> observeCurrentProfile();

    /** The signed-in user's profile, or null. */
    Profile getCurrentProfile();

    /** Every stored profile. */
    List<Profile> getAll();

    /** Fetches the family's profiles and stores them. */
    Completable refreshProfiles();

    /** Removes a family member's profile on the server and from the stored profiles. */
    Completable deleteProfile(Profile profile);

    /** The profile being made on this device before it is sent, or null. */
    Profile getLocalProfile();

    void saveLocalProfile(Profile profile);
}
