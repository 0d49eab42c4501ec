/*
 * RxJava function from a Profile to a SingleSource, with two modes chosen by which constructor
 * runs: (owner, flag) gives mode 1 and (flag, owner) gives mode 0. Mode 1 refreshes all profiles,
 * reloads this one by id, then hands it to a mode 0 instance with the same flag. Mode 0 either
 * emits the profile as it is or, when the flag is set, first calls removeDevice with its id on the
 * owner's legalDocumentService.
 */
package com.dallenia.safepath.family.core.activity.profile;

import com.dallenia.safepath.family.core.data.service.DeviceService4;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

public final class ProfileTransformFunction implements Function {
    public final int mode;
    public final boolean shouldFetch;
    public final ProfileViewModel2 owner;

    public ProfileTransformFunction(ProfileViewModel2 profileViewModel2, boolean z) {
        this.mode = 1;
        this.owner = profileViewModel2;
        this.shouldFetch = z;
    }

    public final SingleSource mapProfile(Profile profile) {
        int i = this.mode;
        boolean z = this.shouldFetch;
        ProfileViewModel2 profileViewModel2 = this.owner;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter(profile, "profile");
                // The cast requires legalDocumentService to be a DeviceService4. andThen emits the
                // profile only after removeDevice completes, and a removeDevice failure fails the
                // Single instead.
                return z ? ((DeviceService4) profileViewModel2.legalDocumentService).removeDevice(profile.getId()).andThen(Single.just(profile)) : Single.just(profile);
            default:
                NullChecks.checkNotNullParameter(profile, "it");
                // Syncs the profiles from the server and then reloads this one, then feeds the
                // result into a mode 0 instance with the same flag.
                return ((ProfileServiceImpl) profileViewModel2.profileService).refreshProfiles().andThen(((ProfileServiceImpl) profileViewModel2.profileService).getProfileFlow(profile.getId())).flatMap(new ProfileTransformFunction(z, profileViewModel2));
        }
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Both branches call mapProfile, which does the mode switch itself.
        switch (this.mode) {
            case 0:
                return mapProfile((Profile) obj);
            default:
                return mapProfile((Profile) obj);
        }
    }

    public ProfileTransformFunction(boolean z, ProfileViewModel2 profileViewModel2) {
        this.mode = 0;
        this.shouldFetch = z;
        this.owner = profileViewModel2;
    }
}
