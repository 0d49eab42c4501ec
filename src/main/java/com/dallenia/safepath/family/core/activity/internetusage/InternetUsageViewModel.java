package com.dallenia.safepath.family.core.activity.internetusage;

import androidx.lifecycle.ViewModel;

import com.att.astb.lib.services.CompletableSchedulers;
import com.att.securefamilyplus.activities.invite.CapturingFunction;
import com.dallenia.safepath.family.core.data.model.PricePlan;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.InternetUsageService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.util.SchedulerProvider2;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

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
     * Returns midnight local time, timeValue units back, as a Date. Weeks snap back to the
     * locale's first day of week and months to day 1, so the period starts on a boundary. Example:
     * on Wednesday the 17th with timeValue 0 and WEEKS in a Monday-first locale, the start is
     * Monday the 15th at 00:00 local.
     */
    public static Date startOfPeriodAgo(ChronoUnit timeUnit, long timeValue) {
        ZonedDateTime startAt = LocalDate.now()
                .atStartOfDay(ZoneId.systemDefault())
                .minus(timeValue, timeUnit);
        // Other units such as DAYS keep the plain midnight minus timeValue, with no snapping.
        if (timeUnit == ChronoUnit.WEEKS) {
            startAt = startAt.with(TemporalAdjusters.previousOrSame(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek()));
        } else if (timeUnit == ChronoUnit.MONTHS) {
            startAt = startAt.with(TemporalAdjusters.firstDayOfMonth());
        }

        // Converting to UTC keeps the same instant; the Date carries no zone either way.
        return Date.from(startAt.withZoneSameInstant(ZoneOffset.UTC).toInstant());
    }

    public final boolean hasCustomFilterRoom(List sites) {
        NullChecks.checkNotNullParameter(sites, "sites");

        // Blocks the calling thread until the price plan arrives, so this must not run on the main
        // thread if the fetch can be slow.
        PricePlan pricePlan = (PricePlan) this.pricePlanService.getPricePlan().b();
        NullChecks.checkNotNullExpressionValue(pricePlan, "blockingGet(...)");

        // Strict less-than: a list already at the maximum has no room. With a maximum of 0 this is
        // always false.
        return sites.size() < pricePlan.getData().getMaxCustomFilters();
    }

    /**
     * Loads the profile on the io scheduler and delivers the result on the Android main thread.
     */
    public final io.reactivex.rxjava3.core.y observeInternetUsage(long profileId) {
        io.reactivex.rxjava3.internal.operators.single.s subscribed = this.profileService.getProfile(profileId)
                .o(io.reactivex.rxjava3.schedulers.Schedulers.io());
        return new io.reactivex.rxjava3.internal.operators.single.s(subscribed,
                io.reactivex.rxjava3.android.schedulers.b.a(), 1);
    }

    /**
     * A missing profile and a profile without a name both give an empty string, never null.
     */
    public final String getProfileName(long profileId) {
        Profile profile = this.profileService.findProfile(profileId);
        if (profile != null) {
            String name = profile.getName();
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    /**
     * Maps the fetched profile through a function that holds blockableId, loads on the io
     * scheduler and delivers on the main thread.
     */
    public final io.reactivex.rxjava3.internal.operators.single.s getBlockableUsage(long profileId, String blockableId) {
        NullChecks.checkNotNullParameter(blockableId, "blockableId");

        io.reactivex.rxjava3.core.y blockableUsage = new io.reactivex.rxjava3.internal.operators.single.k(
                this.profileService.getProfile(profileId), new com.android.billingclient.api.g(blockableId, 3), 1);
        io.reactivex.rxjava3.internal.operators.single.s subscribed = blockableUsage
                .o(io.reactivex.rxjava3.schedulers.Schedulers.io());
        return new io.reactivex.rxjava3.internal.operators.single.s(subscribed,
                io.reactivex.rxjava3.android.schedulers.b.a(), 1);
    }

    /**
     * Fetches the stored profile by the updated profile's id, then runs the update that holds both
     * this and the updated profile. The work runs on io and completes on the main thread.
     */
    public final io.reactivex.rxjava3.core.b updateProfile(Profile updated) {
        NullChecks.checkNotNullParameter(updated, "updated");

        io.reactivex.rxjava3.core.b update = new io.reactivex.rxjava3.internal.operators.maybe.l(
                profileService.getProfile(updated.getId()), new CapturingFunction(12, this, updated), 1);
        // The cast requires the injected SchedulerProvider to also be a SchedulerProvider2, or it
        // throws ClassCastException.
        return CompletableSchedulers.observeOnMainThread((SchedulerProvider2) schedulerProvider,
                update.r(io.reactivex.rxjava3.schedulers.Schedulers.io()));
    }

    /**
     * Same scheduling as updateProfile: clears on io and completes on the main thread.
     */
    public final io.reactivex.rxjava3.core.b clearProfileUsage(long profileId) {
        io.reactivex.rxjava3.core.b cleared = profileService.clearProfileUsage(profileId);
        return CompletableSchedulers.observeOnMainThread((SchedulerProvider2) schedulerProvider,
                cleared.r(io.reactivex.rxjava3.schedulers.Schedulers.io()));
    }
}
