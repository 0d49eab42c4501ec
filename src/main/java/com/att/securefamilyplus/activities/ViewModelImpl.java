package com.att.securefamilyplus.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.dallenia.safepath.family.core.analytics.AnalyticsManager;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.DeviceService;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.ProfileService;
import com.dallenia.safepath.family.core.helpers.AccountHelper;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.FamilyHubHelper;
import com.dallenia.safepath.family.core.helpers.FeatureAvailabilityHelper;
import com.dallenia.safepath.family.core.helpers.InAppRatingHelper;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.helpers.PlanHelper;
import com.dallenia.safepath.family.core.managers.DeviceStateManager;
import com.dallenia.safepath.family.core.managers.LocationPermissionManager;
import com.dallenia.safepath.family.core.managers.ResourceManager;
import com.dallenia.safepath.family.core.util.AppUtils;
import com.dallenia.safepath.family.shared.data.service.SharedDataService;

/**
 * Holds one provider per binding this view model scope serves, plus the application component and
 * the saved-state handle that those providers and the static factories below read from.
 */
public final class ViewModelImpl extends HiltViewModelBase {
    public final ApplicationComponent appComponent;

    public final androidx.lifecycle.a1 savedStateHandle;

    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final dagger.internal.Provider provider27;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider61;
    public final SwitchingProvider provider62;
    public final SwitchingProvider provider63;
    public final SwitchingProvider provider64;
    public final SwitchingProvider provider65;
    public final SwitchingProvider provider66;
    public final SwitchingProvider provider67;
    public final SwitchingProvider provider68;
    public final SwitchingProvider provider69;
    public final SwitchingProvider provider70;
    public final SwitchingProvider provider71;
    public final SwitchingProvider provider72;
    public final SwitchingProvider provider73;
    public final SwitchingProvider provider74;
    public final SwitchingProvider provider75;
    public final SwitchingProvider provider76;
    public final SwitchingProvider provider77;
    public final SwitchingProvider provider78;
    public final SwitchingProvider provider79;
    public final SwitchingProvider provider80;
    public final SwitchingProvider provider81;
    public final SwitchingProvider provider82;
    public final SwitchingProvider provider83;
    public final SwitchingProvider provider84;
    public final SwitchingProvider provider85;
    public final SwitchingProvider provider86;
    public final SwitchingProvider provider87;
    public final SwitchingProvider provider88;
    public final SwitchingProvider provider89;
    public final SwitchingProvider provider90;
    public final SwitchingProvider provider91;
    public final SwitchingProvider provider92;
    public final SwitchingProvider provider93;
    public final SwitchingProvider provider94;
    public final SwitchingProvider provider95;
    public final SwitchingProvider provider96;
    public final SwitchingProvider provider97;
    public final SwitchingProvider provider98;
    public final SwitchingProvider provider99;
    public final SwitchingProvider provider100;
    public final SwitchingProvider provider101;
    public final SwitchingProvider provider102;
    public final SwitchingProvider provider103;
    public final SwitchingProvider provider104;
    public final SwitchingProvider provider105;
    public final SwitchingProvider provider106;
    public final SwitchingProvider provider107;
    public final SwitchingProvider provider108;
    public final SwitchingProvider provider109;
    public final SwitchingProvider provider110;
    public final SwitchingProvider provider111;
    public final SwitchingProvider provider112;
    public final SwitchingProvider provider113;
    public final SwitchingProvider provider114;
    public final SwitchingProvider provider115;

    /**
     * The activity component parameter is accepted but never stored or used here; only the
     * application component and the saved-state holder are kept.
     */
    public ViewModelImpl(ApplicationComponent appComponentParam, DaggerActivityComponent activityComponentParam, androidx.lifecycle.a1 savedStateHandleHolderParam) {
        // Both fields are assigned before this is handed to any provider, so the providers hold a
        // fully set object from the start.
        this.appComponent = appComponentParam;
        this.savedStateHandle = savedStateHandleHolderParam;
        // The third argument of each provider matches the number in its field name. Keep the two
        // aligned when adding or removing a binding, since the field is the only thing that ties
        // the object to that index. The last argument is 1 in every shown call.
        provider0 = new SwitchingProvider(appComponentParam, this, 0, 1);
        provider1 = new SwitchingProvider(appComponentParam, this, 1, 1);
        provider2 = new SwitchingProvider(appComponentParam, this, 2, 1);
        provider3 = new SwitchingProvider(appComponentParam, this, 3, 1);
        provider4 = new SwitchingProvider(appComponentParam, this, 4, 1);
        provider5 = new SwitchingProvider(appComponentParam, this, 5, 1);
        provider6 = new SwitchingProvider(appComponentParam, this, 6, 1);
        provider7 = new SwitchingProvider(appComponentParam, this, 7, 1);
        provider8 = new SwitchingProvider(appComponentParam, this, 8, 1);
        provider9 = new SwitchingProvider(appComponentParam, this, 9, 1);
        provider10 = new SwitchingProvider(appComponentParam, this, 10, 1);
        provider11 = new SwitchingProvider(appComponentParam, this, 11, 1);
        provider12 = new SwitchingProvider(appComponentParam, this, 12, 1);
        provider13 = new SwitchingProvider(appComponentParam, this, 13, 1);
        provider14 = new SwitchingProvider(appComponentParam, this, 14, 1);
        provider15 = new SwitchingProvider(appComponentParam, this, 15, 1);
        provider16 = new SwitchingProvider(appComponentParam, this, 16, 1);
        provider17 = new SwitchingProvider(appComponentParam, this, 17, 1);
        provider18 = new SwitchingProvider(appComponentParam, this, 18, 1);
        provider19 = new SwitchingProvider(appComponentParam, this, 19, 1);
        provider20 = new SwitchingProvider(appComponentParam, this, 20, 1);
        provider21 = new SwitchingProvider(appComponentParam, this, 21, 1);
        provider22 = new SwitchingProvider(appComponentParam, this, 22, 1);
        provider23 = new SwitchingProvider(appComponentParam, this, 23, 1);
        provider24 = new SwitchingProvider(appComponentParam, this, 24, 1);
        provider25 = new SwitchingProvider(appComponentParam, this, 25, 1);
        // Index 27 is built before 26 and is the only provider passed through dagger.internal.e.a
        // and stored as dagger.internal.Provider rather than as a plain SwitchingProvider. Keep that
        // wrapping and its place in the order when editing the list.
        provider27 = dagger.internal.SingleCheck.provider(new SwitchingProvider(appComponentParam, this, 27, 1));
        provider26 = new SwitchingProvider(appComponentParam, this, 26, 1);
        provider28 = new SwitchingProvider(appComponentParam, this, 28, 1);
        provider29 = new SwitchingProvider(appComponentParam, this, 29, 1);
        provider30 = new SwitchingProvider(appComponentParam, this, 30, 1);
        provider31 = new SwitchingProvider(appComponentParam, this, 31, 1);
        provider32 = new SwitchingProvider(appComponentParam, this, 32, 1);
        provider33 = new SwitchingProvider(appComponentParam, this, 33, 1);
        provider34 = new SwitchingProvider(appComponentParam, this, 34, 1);
        provider35 = new SwitchingProvider(appComponentParam, this, 35, 1);
        provider36 = new SwitchingProvider(appComponentParam, this, 36, 1);
        provider37 = new SwitchingProvider(appComponentParam, this, 37, 1);
        provider38 = new SwitchingProvider(appComponentParam, this, 38, 1);
        provider39 = new SwitchingProvider(appComponentParam, this, 39, 1);
        provider40 = new SwitchingProvider(appComponentParam, this, 40, 1);
        provider41 = new SwitchingProvider(appComponentParam, this, 41, 1);
        provider42 = new SwitchingProvider(appComponentParam, this, 42, 1);
        provider43 = new SwitchingProvider(appComponentParam, this, 43, 1);
        provider44 = new SwitchingProvider(appComponentParam, this, 44, 1);
        provider45 = new SwitchingProvider(appComponentParam, this, 45, 1);
        provider46 = new SwitchingProvider(appComponentParam, this, 46, 1);
        provider47 = new SwitchingProvider(appComponentParam, this, 47, 1);
        provider48 = new SwitchingProvider(appComponentParam, this, 48, 1);
        provider49 = new SwitchingProvider(appComponentParam, this, 49, 1);
        provider50 = new SwitchingProvider(appComponentParam, this, 50, 1);
        provider51 = new SwitchingProvider(appComponentParam, this, 51, 1);
        provider52 = new SwitchingProvider(appComponentParam, this, 52, 1);
        provider53 = new SwitchingProvider(appComponentParam, this, 53, 1);
        provider54 = new SwitchingProvider(appComponentParam, this, 54, 1);
        provider55 = new SwitchingProvider(appComponentParam, this, 55, 1);
        provider56 = new SwitchingProvider(appComponentParam, this, 56, 1);
        provider57 = new SwitchingProvider(appComponentParam, this, 57, 1);
        provider58 = new SwitchingProvider(appComponentParam, this, 58, 1);
        provider59 = new SwitchingProvider(appComponentParam, this, 59, 1);
        provider60 = new SwitchingProvider(appComponentParam, this, 60, 1);
        provider61 = new SwitchingProvider(appComponentParam, this, 61, 1);
        provider62 = new SwitchingProvider(appComponentParam, this, 62, 1);
        provider63 = new SwitchingProvider(appComponentParam, this, 63, 1);
        provider64 = new SwitchingProvider(appComponentParam, this, 64, 1);
        provider65 = new SwitchingProvider(appComponentParam, this, 65, 1);
        provider66 = new SwitchingProvider(appComponentParam, this, 66, 1);
        provider67 = new SwitchingProvider(appComponentParam, this, 67, 1);
        provider68 = new SwitchingProvider(appComponentParam, this, 68, 1);
        provider69 = new SwitchingProvider(appComponentParam, this, 69, 1);
        provider70 = new SwitchingProvider(appComponentParam, this, 70, 1);
        provider71 = new SwitchingProvider(appComponentParam, this, 71, 1);
        provider72 = new SwitchingProvider(appComponentParam, this, 72, 1);
        provider73 = new SwitchingProvider(appComponentParam, this, 73, 1);
        provider74 = new SwitchingProvider(appComponentParam, this, 74, 1);
        provider75 = new SwitchingProvider(appComponentParam, this, 75, 1);
        provider76 = new SwitchingProvider(appComponentParam, this, 76, 1);
        provider77 = new SwitchingProvider(appComponentParam, this, 77, 1);
        provider78 = new SwitchingProvider(appComponentParam, this, 78, 1);
        provider79 = new SwitchingProvider(appComponentParam, this, 79, 1);
        provider80 = new SwitchingProvider(appComponentParam, this, 80, 1);
        provider81 = new SwitchingProvider(appComponentParam, this, 81, 1);
        provider82 = new SwitchingProvider(appComponentParam, this, 82, 1);
        provider83 = new SwitchingProvider(appComponentParam, this, 83, 1);
        provider84 = new SwitchingProvider(appComponentParam, this, 84, 1);
        provider85 = new SwitchingProvider(appComponentParam, this, 85, 1);
        provider86 = new SwitchingProvider(appComponentParam, this, 86, 1);
        provider87 = new SwitchingProvider(appComponentParam, this, 87, 1);
        provider88 = new SwitchingProvider(appComponentParam, this, 88, 1);
        provider89 = new SwitchingProvider(appComponentParam, this, 89, 1);
        provider90 = new SwitchingProvider(appComponentParam, this, 90, 1);
        provider91 = new SwitchingProvider(appComponentParam, this, 91, 1);
        provider92 = new SwitchingProvider(appComponentParam, this, 92, 1);
        provider93 = new SwitchingProvider(appComponentParam, this, 93, 1);
        provider94 = new SwitchingProvider(appComponentParam, this, 94, 1);
        provider95 = new SwitchingProvider(appComponentParam, this, 95, 1);
        provider96 = new SwitchingProvider(appComponentParam, this, 96, 1);
        provider97 = new SwitchingProvider(appComponentParam, this, 97, 1);
        provider98 = new SwitchingProvider(appComponentParam, this, 98, 1);
        provider99 = new SwitchingProvider(appComponentParam, this, 99, 1);
        provider100 = new SwitchingProvider(appComponentParam, this, 100, 1);
        provider101 = new SwitchingProvider(appComponentParam, this, 101, 1);
        provider102 = new SwitchingProvider(appComponentParam, this, 102, 1);
        provider103 = new SwitchingProvider(appComponentParam, this, 103, 1);
        provider104 = new SwitchingProvider(appComponentParam, this, 104, 1);
        provider105 = new SwitchingProvider(appComponentParam, this, 105, 1);
        provider106 = new SwitchingProvider(appComponentParam, this, 106, 1);
        provider107 = new SwitchingProvider(appComponentParam, this, 107, 1);
        provider108 = new SwitchingProvider(appComponentParam, this, 108, 1);
        provider109 = new SwitchingProvider(appComponentParam, this, 109, 1);
        provider110 = new SwitchingProvider(appComponentParam, this, 110, 1);
        provider111 = new SwitchingProvider(appComponentParam, this, 111, 1);
        provider112 = new SwitchingProvider(appComponentParam, this, 112, 1);
        provider113 = new SwitchingProvider(appComponentParam, this, 113, 1);
        provider114 = new SwitchingProvider(appComponentParam, this, 114, 1);
        provider115 = new SwitchingProvider(appComponentParam, this, 115, 1);
    }

    /**
     * Static accessor so code outside the instance can reach the saved-state handle given at
     * construction.
     */
    public static androidx.lifecycle.a1 getSavedStateHandle(ViewModelImpl viewModel) {
        return viewModel.savedStateHandle;
    }

    /**
     * Returns the wrapped provider 27 itself, not a value from it.
     */
    public static dagger.internal.Provider getProvider27(ViewModelImpl viewModel) {
        return viewModel.provider27;
    }

    /**
     * Each call builds a new DeviceStateManager. The services it receives come from the
     * application component's providers, so they follow those providers' scoping, not this view
     * model's.
     */
    public static DeviceStateManager createDeviceStateManager(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        Context context = appComponent.applicationContextModule.a;
        // The context goes through this call before anything else uses it. Keep it ahead of the
        // provider lookups and the constructor.
        androidx.work.impl.model.f.D(context);
        SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
        AnalyticsManager analyticsManager = (AnalyticsManager) appComponent.analyticsProvider.get();
        DeviceService deviceService = (DeviceService) appComponent.deviceServiceProvider.get();
        AccountHelper accountHelper = (AccountHelper) appComponent.accountHelperProvider.get();
        PricePlanService pricePlanService = (PricePlanService) appComponent.pricePlanServiceProvider.get();
        // The location manager comes from a component factory method rather than a provider field,
        // so every call here may yield its own instance.
        LocationPermissionManager permissionManager = appComponent.createLocationManager();
        // The argument order must match the DeviceStateManager constructor; several parameters are
        // services whose types differ, so a reordering shows up as a compile error rather than a
        // silent swap.
        return new DeviceStateManager(context, preferences, analyticsManager, deviceService, accountHelper, pricePlanService,
                permissionManager);
    }

    /**
     * A new PlanHelper per call, built only from the price plan service and the account helper.
     */
    public static PlanHelper createPlanHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new PlanHelper((PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (AccountHelper) appComponent.accountHelperProvider.get());
    }

    /**
     * Same context handling as the device state manager: the context passes through the call below
     * before being handed to the helper.
     */
    public static DeviceInfoHelper createDeviceInfoHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        Context context = appComponent.applicationContextModule.a;
        androidx.work.impl.model.f.D(context);
        DeviceService deviceService = (DeviceService) appComponent.deviceServiceProvider.get();
        SharedDataService sharedDataService = (SharedDataService) appComponent.sharedDataServiceProvider.get();
        return new DeviceInfoHelper(context, deviceService, sharedDataService);
    }

    /**
     * Resources come from the application component, so the manager sees application-level
     * resources rather than an activity's themed ones.
     */
    public static ResourceManager createResourceManager(ViewModelImpl viewModel) {
        return new ResourceManager((Resources) viewModel.appComponent.resourcesProvider.get());
    }

    public static FeatureAvailabilityHelper createFeatureAvailabilityHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new FeatureAvailabilityHelper((AccountHelper) appComponent.accountHelperProvider.get(),
                (SharedDataService) appComponent.sharedDataServiceProvider.get());
    }

    /**
     * Pulls seven dependencies. If one provider fails on get, no helper is built and the error
     * reaches the caller.
     */
    public static InAppRatingHelper createInAppRatingHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new InAppRatingHelper((SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                (DeviceService) appComponent.deviceServiceProvider.get(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (ProfileService) appComponent.profileServiceProvider.get(),
                (AccountHelper) appComponent.accountHelperProvider.get(),
                (AnalyticsManager) appComponent.analyticsProvider.get(),
                (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
    }

    public static FamilyHubHelper createFamilyHubHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new FamilyHubHelper((PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (ProfileService) appComponent.profileServiceProvider.get(),
                (SharedDataService) appComponent.sharedDataServiceProvider.get(),
                (AppUtils) appComponent.appUtilsProvider.get());
    }

    public static NotificationHelper createNotificationHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new NotificationHelper((AnalyticsManager) appComponent.analyticsProvider.get(),
                (DeviceService) appComponent.deviceServiceProvider.get(),
                (SharedDataService) appComponent.sharedDataServiceProvider.get(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get());
    }
}
