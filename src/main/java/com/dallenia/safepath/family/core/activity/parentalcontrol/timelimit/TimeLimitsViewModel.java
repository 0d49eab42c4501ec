/*
 * Supplies a time limits screen with Rx streams built on ProfileService and the category
 * repository. It reads a profile and reads categories keyed by id. It refreshes profiles and
 * patches a profile with its difference from the stored copy. A static method looks up one time
 * limit inside ProfileData. None of the shown methods applies schedulerProvider, so threading
 * comes from the services or from whoever subscribes.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

public final class TimeLimitsViewModel extends ViewModel {
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final DeviceRepositoryHolder2 parentalControlCategoryService;
    public final ProfileService profileService;
    public final SchedulerProvider schedulerProvider;

    public TimeLimitsViewModel(ProfileService profileService, DeviceRepositoryHolder2 deviceRepositoryHolder2, ApptentiveSettingsProvider apptentiveSettingsProvider, SchedulerProvider schedulerProvider) {
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(deviceRepositoryHolder2, "parentalControlCategoryService");
        NullChecks.checkNotNullParameter(apptentiveSettingsProvider, "clientConfigurationService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.profileService = profileService;
        this.parentalControlCategoryService = deviceRepositoryHolder2;
        this.clientConfigurationService = apptentiveSettingsProvider;
        this.schedulerProvider = schedulerProvider;
    }

    // Returns the time limit for the given blockable whose days match the profile's days, or null
    public static ProfileTimeLimit findTimeLimit(String blockable, ProfileData profileData, boolean flag) {
        Object obj;
        // Computed once before the loop; every limit's days must equal the value this call derives
        // from profileData and flag.
        List days = androidx.work.impl.model.f.U(profileData, flag);
        Iterator it = ((Iterable) profileData.getTimeLimits()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                ProfileTimeLimit profileTimeLimit = (ProfileTimeLimit) obj;
                // The first match in getTimeLimits order wins, and it needs both blockable and
                // days to be equal; no match, or an empty time limit list, leaves obj null.
                if (NullChecks.areEqual(profileTimeLimit.getBlockable(), blockable) && NullChecks.areEqual(days, profileTimeLimit.getDays())) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (ProfileTimeLimit) obj;
    }

    /**
     * Fetches the family's profiles again, so the next read of the profile is fresh.
     */
    public final Completable syncProfile(long profileId) {
        return this.profileService.refreshProfiles();
    }

    /**
     * The stored profile; an error when there is none.
     */
    public final Single<Profile> getProfileFlow(long profileId) {
        return this.profileService.getProfileFlow(profileId);
    }

    /**
     * The parental control categories by id, as first read from their repository.
     */
    public final Single<Map<Integer, ParentalControlCategory>> getCategories() {
        // firstOrError takes only the first list the repository emits, so later changes are not
        // seen; a stream that completes without emitting makes the Single fail with
        // NoSuchElementException.
        Flowable<List<ParentalControlCategory>> all = this.parentalControlCategoryService.repository.getAll();
        return all.firstOrError().map(categories -> {
            Map<Integer, ParentalControlCategory> byId = new LinkedHashMap<>();
            for (ParentalControlCategory category : categories) {
                // Iteration follows list order; a repeated id keeps its first position but holds
                // the last category with that id.
                byId.put(category.getId(), category);
            }
            return byId;
        });
    }

    /**
     * Sends the changes from the stored profile to the updated one (a JSON patch).
     */
    public final Completable updateProfile(Profile updated) {
        NullChecks.checkNotNullParameter(updated, "updated");
        // The stored copy is read first because the patch body is built from both it and updated;
        // if that read fails, no patch is sent and the Completable fails. ignoreElement drops the
        // patch result, so callers see only completion or error.
        return this.profileService.getProfileFlow(updated.getId())
                .flatMapCompletable(stored -> this.profileService.patch(updated.getId(), com.android.billingclient.api.x.z(updated, stored)).ignoreElement());
    }
}
