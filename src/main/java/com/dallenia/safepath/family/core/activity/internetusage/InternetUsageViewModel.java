/*
 * Holds the services the internet usage screen needs and wraps profile and usage calls in Rx
 * types. Most reads go through profileService.getProfileFlow, whose Single fails when the profile
 * is not stored. The methods map that profile to a blockable, a time-limit flag or a JSON patch.
 * Several results subscribe on io and deliver on the main thread, while getProfile,
 * hasPlatformTimeLimit and checkProfileUpdatable leave scheduling to the caller.
 * hasCustomFilterRoom and getProfileName return plain values synchronously.
 */
package com.dallenia.safepath.family.core.activity.internetusage;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public final class InternetUsageViewModel extends ViewModel {
    public final ProfileService profileService;
    public final InternetUsageService internetUsageService;
    public final PricePlanService pricePlanService;
    public final DeviceRepositoryHolder2 parentalControlCategoryService;
    public final ApptentiveSettingsProvider clientConfigurationService;
    public final SchedulerProvider schedulerProvider;

    public InternetUsageViewModel(ProfileService profileService,
                                  InternetUsageService internetUsageService,
                                  PricePlanService pricePlanService,
                                  DeviceRepositoryHolder2 parentalControlCategoryService,
                                  ApptentiveSettingsProvider clientConfigurationService,
                                  SchedulerProvider schedulerProvider) {
        // Every dependency is checked before any field is set, so a missing one fails construction
        // with its parameter name.
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(internetUsageService, "internetUsageService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(parentalControlCategoryService, "parentalControlCategoryService");
        NullChecks.checkNotNullParameter(clientConfigurationService, "clientConfigurationService");
        NullChecks.checkNotNullParameter(schedulerProvider, "schedulerProvider");

        this.profileService = profileService;
        this.internetUsageService = internetUsageService;
        this.pricePlanService = pricePlanService;
        this.parentalControlCategoryService = parentalControlCategoryService;
        this.clientConfigurationService = clientConfigurationService;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Returns the local midnight that starts the period timeValue units back, as a Date. Example:
     * DAYS with 1 gives yesterday at 00:00 local. WEEKS with 0 on a Wednesday, with a Monday week
     * start, gives this Monday at 00:00. MONTHS with 2 in mid-May gives 1 March at 00:00.
     */
    public static Date startOfPeriodAgo(ChronoUnit timeUnit, long timeValue) {
        ZonedDateTime startAt = LocalDate.now()
                .atStartOfDay(ZoneId.systemDefault())
                .minus(timeValue, timeUnit);
        // After the subtraction, weeks and months snap back to the start of their period; the week
        // start comes from the default locale, so it can differ between locales.
        if (timeUnit == ChronoUnit.WEEKS) {
            startAt = startAt.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()));
        } else if (timeUnit == ChronoUnit.MONTHS) {
            startAt = startAt.with(TemporalAdjusters.firstDayOfMonth());
        }

        // Converting to UTC keeps the same instant, and the Date holds that instant.
        return Date.from(startAt.withZoneSameInstant(ZoneOffset.UTC).toInstant());
    }

    /**
     * True only while the site count is below the price plan's custom filter limit: with a limit
     * of 5, 4 sites gives true and 5 gives false.
     */
    public final boolean hasCustomFilterRoom(List sites) {
        NullChecks.checkNotNullParameter(sites, "sites");

        // blockingGet waits on the calling thread until the price plan arrives and rethrows any
        // error it fails with.
        PricePlan pricePlan = (PricePlan) this.pricePlanService.getPricePlan().blockingGet();
        NullChecks.checkNotNullExpressionValue(pricePlan, "blockingGet(...)");

        return sites.size() < pricePlan.getData().getMaxCustomFilters();
    }

    /**
     * The stored profile; an error when there is none.
     */
    public final Single<Profile> getProfile(long profileId) {
        return this.profileService.getProfileFlow(profileId);
    }

    /**
     * Same profile Single as getProfile, but subscribed on io and observed on the main thread.
     */
    public final Single<Profile> observeInternetUsage(long profileId) {
        return this.profileService.getProfileFlow(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronous lookup; a missing profile and a null name both give an empty string.
     */
    public final String getProfileName(long profileId) {
        Profile profile = this.profileService.getProfile(profileId);
        if (profile != null) {
            String name = profile.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * The profile's category or site with this id, loaded on the io scheduler and delivered on the
     * main thread; an error when the profile has none.
     */
    public final Single<ProfileBlockable> getBlockableUsage(long profileId, String blockableId) {
        NullChecks.checkNotNullParameter(blockableId, "blockableId");

        return this.profileService.getProfileFlow(profileId)
                .map(profile -> {
                    // Categories are searched before sites and the first match wins, so an id
                    // present in both lists returns the category.
                    for (ProfileBlockable blockable : profile.getData().getCategories()) {
                        if (blockableId.equals(blockable.getId())) {
                            return blockable;
                        }
                    }
                    for (ProfileBlockable blockable : profile.getData().getSites()) {
                        if (blockableId.equals(blockable.getId())) {
                            return blockable;
                        }
                    }
                    // Thrown inside map, so it reaches the subscriber as an error that carries the
                    // id.
                    throw new NoSuchElementException(blockableId);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Whether the profile has a time limit on this category (its blockable id).
     */
    public final Single<Boolean> hasPlatformTimeLimit(long profileId, String blockableId) {
        NullChecks.checkNotNullParameter(blockableId, "blockableId");

        // Runs on whatever scheduler the caller picks. An empty time-limit list, or one in which
        // no entry names this id, gives false.
        return this.profileService.getProfileFlow(profileId).map(profile -> {
            for (ProfileTimeLimit timeLimit : profile.getData().getTimeLimits()) {
                if (blockableId.equals(timeLimit.getBlockable())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Completes when the profile is stored here and so can be changed; an error otherwise.
     */
    public final Completable checkProfileUpdatable(long profileId) {
        // The loaded profile is discarded; only success or failure is kept.
        return this.profileService.getProfileFlow(profileId).ignoreElement();
    }

    /**
     * Sends the changes from the stored profile to the updated one (a JSON patch). The work runs on io and
     * completes on the main thread.
     */
    public final Completable updateProfile(Profile updated) {
        NullChecks.checkNotNullParameter(updated, "updated");

        // Loads the stored copy by the updated profile's id, builds the patch from updated and
        // stored with x.z, sends it with patch and drops the response. The Completable therefore
        // fails if either the load or the patch fails.
        return this.profileService.getProfileFlow(updated.getId())
                .flatMapCompletable(stored -> this.profileService.patch(updated.getId(), com.android.billingclient.api.x.z(updated, stored)).ignoreElement())
                .subscribeOn(Schedulers.io())
                .observeOn(this.schedulerProvider.ui());
    }

    /**
     * Drops the profile's stored usage, so that it is fetched again. Same scheduling as
     * updateProfile: clears on io and completes on the main thread.
     */
    public final Completable clearProfileUsage(long profileId) {
        return this.internetUsageService.clearUsage(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(this.schedulerProvider.ui());
    }
}
