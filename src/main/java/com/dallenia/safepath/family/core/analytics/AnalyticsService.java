package com.dallenia.safepath.family.core.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.repository.AccountRepository;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.data.service.ServiceCallback;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.helpers.TimeOfDayHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.logging.LoggingConfigurer;

import java.util.Collection;
import java.util.List;

/**
 * Builds analytics values from profile, plan, device and permission services and holds the sinks
 * used by AccountAnalyticsCombiner.
 */
public final class AnalyticsService implements AnalyticsTarget, AnalyticsMarker {
    public final PricePlanService pricePlanService;
    public final ProfileService profileService;
    public final DeviceService2 deviceService;
    public final TimeOfDayHelper analyticsHelper;
    public final AnalyticsTracker analyticsHub;
    public final AccountRepository repository;
    public final ApptentiveRatingEngine apptentiveTracker;
    public final ServiceCallback geofenceService;
    public final Context context;
    public final PermissionManager permissionsManager;
    public final SharedPreferences sharedPreferences;
    public final UsageAccessHelper usageAccessHelper;
    public final LoggingConfigurer loggingConfigurer;
    public final String ownUdid;

    /**
     * accountRepository, permissionManager and context are not null-checked, unlike the other
     * dependencies.
     */
    public AnalyticsService(AccountRepository accountRepository, String ownUdid, AnalyticsTracker analyticsTracker, TimeOfDayHelper timeOfDayHelper, PermissionManager permissionManager, ApptentiveRatingEngine apptentiveRatingEngine, ProfileService profileService, PricePlanService pricePlanService, DeviceService2 deviceService, ServiceCallback geofenceService, Context context, SharedPreferences sharedPreferences, UsageAccessHelper usageAccessHelper, LoggingConfigurer loggingConfigurer) {
        NullChecks.checkNotNullParameter(ownUdid, "ownUdid");
        NullChecks.checkNotNullParameter(analyticsTracker, "analytics");
        NullChecks.checkNotNullParameter(timeOfDayHelper, "analyticsHelper");
        NullChecks.checkNotNullParameter(apptentiveRatingEngine, "apptentiveRatingEngine");
        NullChecks.checkNotNullParameter(profileService, "profileService");
        NullChecks.checkNotNullParameter(pricePlanService, "pricePlanService");
        NullChecks.checkNotNullParameter(deviceService, "deviceService");
        NullChecks.checkNotNullParameter(geofenceService, "geofenceService");
        NullChecks.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        NullChecks.checkNotNullParameter(usageAccessHelper, "usageAccessHelper");
        NullChecks.checkNotNullParameter(loggingConfigurer, "loggingConfigurer");
        this.repository = accountRepository;
        this.ownUdid = ownUdid;
        this.analyticsHub = analyticsTracker;
        this.analyticsHelper = timeOfDayHelper;
        this.permissionsManager = permissionManager;
        this.apptentiveTracker = apptentiveRatingEngine;
        this.profileService = profileService;
        this.pricePlanService = pricePlanService;
        this.deviceService = deviceService;
        this.geofenceService = geofenceService;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.usageAccessHelper = usageAccessHelper;
        this.loggingConfigurer = loggingConfigurer;
    }

    /**
     * Maps the two carrier activity flags to a label: both true gives "Both", both false
     * "Neither", and only school or only night gives "School" or "Night".
     */
    public static final String carrierActivityType(AnalyticsService analyticsService, ProfileData profileData) {
        boolean sendSchoolTimeCarrierActivityEnabled = profileData.getNotificationConfiguration().getSendSchoolTimeCarrierActivityEnabled();
        boolean sendNightTimeCarrierActivityEnabled = profileData.getNotificationConfiguration().getSendNightTimeCarrierActivityEnabled();
        return (!sendSchoolTimeCarrierActivityEnabled || !sendNightTimeCarrierActivityEnabled) ? (sendSchoolTimeCarrierActivityEnabled || sendNightTimeCarrierActivityEnabled) ? sendSchoolTimeCarrierActivityEnabled ? "School" : "Night" : "Neither" : "Both";
    }

    // Counts the visible profiles; "null" when the profile list is not available.
    public static final String visibleProfileCount(AnalyticsService analyticsService) {
        List list = ((ProfileServiceImpl) analyticsService.profileService).getAll();
        Integer num = null;
        if (list != null) {
            Iterable<Profile> iterable = (Iterable<Profile>) list;
            int i = 0;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Profile profile : iterable) {
                    // The count is incremented only for visible profiles; the branch taken on a
                    // negative count catches int overflow after Integer.MAX_VALUE visible profiles
                    // and throws.
                    if (profile.getVisible() && ++i < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // An empty or fully hidden list yields 0, not null.
            num = i;
        }
        // String.valueOf on a null Integer returns the text "null", so a missing list is reported
        // as "null" and not as "0".
        return String.valueOf(num);
    }
}
