/*
 * Holds the dependencies of one view model scope: the application component, the saved-state
 * handle, and a SwitchingProvider for each index from 0 to 118, each handed its index, the
 * application component and this object. Hilt's view model factory reads getHiltViewModelMap to
 * find a view model's provider by class name. The avatar loader at index 27 is the only provider
 * wrapped in SingleCheck and has no map key; getProvider27 exposes it. The static create methods
 * build a new helper object on each call straight from the application component's providers. The
 * nested Builder must receive both a saved-state handle and a lifecycle before build() makes the
 * component.
 */
package com.att.securefamilyplus.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.helpers.AvatarLoader;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.DeviceSelector;
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers;
import com.dallenia.safepath.family.core.helpers.FamilyHubHelper;
import com.dallenia.safepath.family.core.helpers.LocateRetryManager;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceHelper;
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.ResourcesHolder;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class ViewModelImpl extends HiltViewModelBase implements dagger.hilt.android.components.ViewModelComponent {
    /**
     * Every static create method reads its services from this component, and each provider is
     * handed the same object; it is fixed for the life of this view model component.
     */
    public final ApplicationComponent appComponent;

    /**
     * The handle passed in by Builder.build(), whose setter and build() both reject null; other
     * code reaches it through the static getSavedStateHandle.
     */
    public final androidx.lifecycle.SavedStateHandle savedStateHandle;

    /**
     * Field providerN is built with index N, and getHiltViewModelMap pairs that same field with
     * one class name; for example, provider45 is created with index 45 and is the value under the
     * MonitoringPeriodChecker key. Renumbering a field without changing both its constructor call
     * and its map entry would put a class under a different provider.
     */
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
    /**
     * Unlike its neighbours this field has the general Provider type, because SingleCheck.provider
     * returns a Provider rather than a SwitchingProvider; it sits before provider26 to match the
     * constructor's order.
     */
    public final dagger.internal.Provider provider27;
    /**
     * Index 26 is declared after 27; for final fields the constructor's explicit assignments, not
     * the declaration order, decide when each is set.
     */
    public final SwitchingProvider provider26;
    /**
     * From here to provider118 the pattern resumes: one plain SwitchingProvider per index, in
     * ascending order.
     */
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
    public final SwitchingProvider provider116;
    public final SwitchingProvider provider117;
    /**
     * The highest index; the constructor's last assignment and the map's last entry both use it,
     * so the three lists end together at 118.
     */
    public final SwitchingProvider provider118;

    /**
     * This object is handed to each SwitchingProvider before the constructor returns; at each such
     * call every field assigned after it, such as the later providers, is still null, and only
     * appComponent and savedStateHandle, set first, already hold their values.
     */
    public ViewModelImpl(ApplicationComponent appComponentParam, DaggerActivityComponent activityComponentParam, androidx.lifecycle.SavedStateHandle savedStateHandleHolderParam) {
        this.appComponent = appComponentParam;
        this.savedStateHandle = savedStateHandleHolderParam;
        // The arguments are the application component, this component, the provider's index, and
        // 1, the same last value for all 119 providers including the one wrapped for index 27.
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
        // End of the first ascending run, 0 to 25; the next assignment jumps to 27 before
        // returning to 26.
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
        provider116 = new SwitchingProvider(appComponentParam, this, 116, 1);
        provider117 = new SwitchingProvider(appComponentParam, this, 117, 1);
        // Last assignment; Java requires every final field to be set before the constructor
        // finishes, so a new provider field needs a line here as well.
        provider118 = new SwitchingProvider(appComponentParam, this, 118, 1);
    }

    /**
     * A static accessor taking the component as an argument, like the other static methods here;
     * it returns the stored handle itself and makes no copy.
     */
    public static androidx.lifecycle.SavedStateHandle getSavedStateHandle(ViewModelImpl viewModel) {
        return viewModel.savedStateHandle;
    }

    /**
     * Returns the wrapped provider 27 itself (the avatar loader), not a value from it.
     */
    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider<AvatarLoader> getProvider27(ViewModelImpl viewModel) {
        // The field is raw, so this cast is unchecked and cannot fail here; a wrong element type
        // would surface only when a caller uses a get() result as an AvatarLoader. Callers receive
        // the SingleCheck wrapper itself, so each get() through it returns the one cached instance
        // rather than a new one.
        return (dagger.internal.Provider<AvatarLoader>) viewModel.provider27;
    }

    /**
     * Each call builds a new BatteryOptimizationHelper. The services it receives come from the
     * application component's providers, so they follow those providers' scoping, not this view
     * model's.
     */
    public static BatteryOptimizationHelper createDeviceStateManager(ViewModelImpl viewModel) {
        // The dependencies are fetched one by one into locals in the constructor's parameter
        // order; every call repeats each get(), since nothing here stores a result.
        ApplicationComponent appComponent = viewModel.appComponent;
        // The context comes from a component method, not a provider field, so it needs no cast;
        // each provider value below is cast to its service type, and a provider yielding any other
        // type makes this method throw ClassCastException.
        Context context = appComponent.context();
        // These five provider fields are the same ones the other create methods read, so whatever
        // sharing those providers give applies across all helpers built in this class.
        SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
        AnalyticsTracker analyticsManager = (AnalyticsTracker) appComponent.analyticsProvider.get();
        DeviceService2 deviceService = (DeviceService2) appComponent.deviceService2Provider.get();
        DeviceInfoHelper accountHelper = (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get();
        PricePlanService pricePlanService = (PricePlanService) appComponent.pricePlanServiceProvider.get();
        // The permission manager comes from a component factory method rather than a provider
        // field, so every call here may yield its own instance.
        PermissionManager permissionManager = appComponent.createLocationManager();
        // The argument order must match the BatteryOptimizationHelper constructor; several
        // parameters are services whose types differ, so a reordering shows up as a compile error
        // rather than a silent swap.
        return new BatteryOptimizationHelper(context, preferences, analyticsManager, deviceService, accountHelper, pricePlanService,
                permissionManager);
    }

    /**
     * A new PricePlanDeviceHelper per call, built only from the price plan service and the device
     * helper.
     */
    public static PricePlanDeviceHelper createPlanHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        // Whether helpers from separate calls share one PricePlanService or DeviceInfoHelper
        // depends on the application component's providers; this method adds no caching of its
        // own.
        return new PricePlanDeviceHelper((PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get());
    }

    /**
     * The family events' texts and lookups, over the application context, the devices and the
     * profiles.
     */
    public static FamilyEventHelpers createDeviceInfoHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        // Same pattern as createDeviceStateManager: the context from the component method, the two
        // services from provider fields; the constructor takes context, device service and profile
        // service in that order.
        Context context = appComponent.context();
        DeviceService2 deviceService = (DeviceService2) appComponent.deviceService2Provider.get();
        ProfileService sharedDataService = (ProfileService) appComponent.profileServiceProvider.get();
        return new FamilyEventHelpers(context, deviceService, sharedDataService);
    }

    /**
     * Resources come from the application component, so the holder sees application-level
     * resources rather than an activity's themed ones.
     */
    public static ResourcesHolder createResourceManager(ViewModelImpl viewModel) {
        // Only a Resources object is passed, read from resourcesProvider and cast; nothing from
        // this view model component, such as the saved-state handle, reaches the holder.
        return new ResourcesHolder((Resources) viewModel.appComponent.resourcesProvider.get());
    }

    /**
     * Returns a new DeviceSelector on every call, built from the device helper and the profile
     * service in that order; nothing is cached on this component.
     */
    public static DeviceSelector createFeatureAvailabilityHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new DeviceSelector((DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get(),
                (ProfileService) appComponent.profileServiceProvider.get());
    }

    /**
     * Returns a new LocateRetryManager from seven application-level dependencies, passed in
     * constructor order: preferences, device service, price plan service, the value of
     * dataServiceProvider read as an ApptentiveSettingsProvider, device helper, analytics and the
     * rating engine.
     */
    public static LocateRetryManager createInAppRatingHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        // dataServiceProvider is the one provider here whose field name differs from the type it
        // is cast to; the cast, not the name, sets what the constructor receives, and a mismatch
        // throws ClassCastException when this method runs.
        return new LocateRetryManager((SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                (DeviceService2) appComponent.deviceService2Provider.get(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get(),
                (AnalyticsTracker) appComponent.analyticsProvider.get(),
                (ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get());
    }

    /**
     * Returns a new FamilyHubHelper on each call from analytics, device service, profile service
     * and price plan service, in that order; all four providers are read afresh each time.
     */
    public static FamilyHubHelper createFamilyHubHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new FamilyHubHelper((AnalyticsTracker) appComponent.analyticsProvider.get(),
                (DeviceService2) appComponent.deviceService2Provider.get(),
                (ProfileService) appComponent.profileServiceProvider.get(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get());
    }

    /**
     * Returns a new NotificationHelper on each call from the price plan service, the value of
     * dataServiceProvider as an ApptentiveSettingsProvider, and the profile service; its last
     * argument is not a field read but
     * ApplicationComponent.accessBuildVersionProvider(appComponent).get(), a static accessor whose
     * result's get() value is passed without a cast.
     */
    public static NotificationHelper createNotificationHelper(ViewModelImpl viewModel) {
        ApplicationComponent appComponent = viewModel.appComponent;
        return new NotificationHelper((PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (ProfileService) appComponent.profileServiceProvider.get(),
                ApplicationComponent.accessBuildVersionProvider(appComponent).get());
    }

    /**
     * The view models' providers by class name, in the order of the activity component's key
     * table; provider 27 is the avatar loader, which is no view model.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The builder is raw so that the SwitchingProvider fields, cast to raw Provider, can be
        // put under String keys; the expected size only presizes the builder and does not limit
        // how many entries are added.
        com.google.common.collect.ImmutableMap.Builder map = com.google.common.collect.ImmutableMap.builderWithExpectedSize(117);
        // Each entry pairs a full class name with the provider field of one index, so provider0 is
        // the entry for AccountSettingsViewModel; the keys are plain strings, so no class is
        // loaded while the map is built.
        map.put("com.dallenia.safepath.family.core.activity.account.AccountSettingsViewModel", (javax.inject.Provider) provider0);
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.add.AddContactViewModel", (javax.inject.Provider) provider1);
        map.put("com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberViewModel", (javax.inject.Provider) provider2);
        map.put("com.dallenia.safepath.family.core.fragment.alarm.AlarmViewModel", (javax.inject.Provider) provider3);
        map.put("com.dallenia.safepath.family.core.activity.permission.explanation.PermissionExplanationViewModel", (javax.inject.Provider) provider4);
        map.put("com.dallenia.safepath.family.core.activity.settings.base.AccountVerificationViewModel", (javax.inject.Provider) provider5);
        map.put("com.att.securefamilyplus.activities.carousel.base.ProfileViewModel", (javax.inject.Provider) provider6);
        map.put("com.dallenia.safepath.family.core.activity.base.BaseViewModel", (javax.inject.Provider) provider7);
        map.put("com.dallenia.safepath.family.device.admin.blocksettings.ui.BlockSettingsViewDialogViewModel", (javax.inject.Provider) provider8);
        // Two CallAndTextViewModel classes from different packages sit side by side; full names
        // keep them apart, as they do for the three ProfileViewModel keys and the two
        // TimeLimitsViewModel keys further down.
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextViewModel", (javax.inject.Provider) provider9);
        map.put("com.dallenia.safepath.family.core.activity.callandtext.CallAndTextViewModel", (javax.inject.Provider) provider10);
        map.put("com.dallenia.safepath.family.core.fragment.callhistory.CallHistoryViewModel", (javax.inject.Provider) provider11);
        map.put("com.dallenia.safepath.family.core.activity.checkin.CheckInViewModel", (javax.inject.Provider) provider12);
        map.put("com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel", (javax.inject.Provider) provider13);
        map.put("com.dallenia.safepath.family.core.activity.child.ChildViewModel", (javax.inject.Provider) provider14);
        map.put("com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel2", (javax.inject.Provider) provider15);
        map.put("com.dallenia.safepath.family.core.activity.invite.ChooseAvatarViewModel", (javax.inject.Provider) provider16);
        map.put("com.dallenia.safepath.family.core.activity.collision.CollisionViewModel", (javax.inject.Provider) provider17);
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactViewModel", (javax.inject.Provider) provider18);
        map.put("com.dallenia.safepath.family.core.activity.detail.contactlist.ContactListViewModel", (javax.inject.Provider) provider19);
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsViewModel", (javax.inject.Provider) provider20);
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ProfileViewModel", (javax.inject.Provider) provider21);
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsLandingViewModel", (javax.inject.Provider) provider22);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersScreenViewModel", (javax.inject.Provider) provider23);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersSharedViewModel", (javax.inject.Provider) provider24);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersViewModel", (javax.inject.Provider) provider25);
        map.put("com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileViewModel", (javax.inject.Provider) provider26);
        // The entries skip from provider26 to provider28, so a lookup through this map never
        // returns provider27, which is read through getProvider27 instead.
        map.put("com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertFormState", (javax.inject.Provider) provider28);
        map.put("com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileViewModel", (javax.inject.Provider) provider29);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsViewModel", (javax.inject.Provider) provider30);
        map.put("com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountDataViewModel", (javax.inject.Provider) provider31);
        map.put("com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountSettingsViewModel", (javax.inject.Provider) provider32);
        map.put("com.dallenia.safepath.family.core.activity.detail.DeviceProfileViewModel", (javax.inject.Provider) provider33);
        map.put("com.dallenia.safepath.family.core.activity.settings.delete.DeleteLocationDataViewModel", (javax.inject.Provider) provider34);
        map.put("com.dallenia.safepath.family.core.activity.detail.DevicePermissionsViewModel", (javax.inject.Provider) provider35);
        map.put("com.dallenia.safepath.family.core.activity.profile.ProfileViewModel", (javax.inject.Provider) provider36);
        map.put("com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeViewModel", (javax.inject.Provider) provider37);
        map.put("com.dallenia.safepath.family.core.activity.detail.DeviceDetailsViewModel", (javax.inject.Provider) provider38);
        map.put("com.dallenia.safepath.family.core.activity.settings.download.DownloadPersonalInformationViewModel", (javax.inject.Provider) provider39);
        map.put("com.dallenia.safepath.family.core.activity.drive.DriveServiceViewModel", (javax.inject.Provider) provider40);
        map.put("com.dallenia.safepath.family.core.activity.drive.DriveViewModel", (javax.inject.Provider) provider41);
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditViewModel", (javax.inject.Provider) provider42);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.EditCustomTimeLimitsViewModel", (javax.inject.Provider) provider43);
        map.put("com.dallenia.safepath.family.core.activity.editlocationupdate.EditLocationUpdateViewModel", (javax.inject.Provider) provider44);
        // Keys need not end in ViewModel; MonitoringPeriodChecker here, and
        // ScheduledAlertFormState and ProfileServices elsewhere, are used exactly as written, and
        // each must equal the full name of the class being looked up.
        map.put("com.dallenia.safepath.family.core.activity.monitoringperiod.MonitoringPeriodChecker", (javax.inject.Provider) provider45);
        map.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ProfileContactsViewModel", (javax.inject.Provider) provider46);
        map.put("com.dallenia.safepath.family.core.activity.alert.FamilyAlertViewModel", (javax.inject.Provider) provider47);
        map.put("com.dallenia.safepath.family.core.fragment.tab.history.HistoryViewModel", (javax.inject.Provider) provider48);
        map.put("com.dallenia.safepath.family.core.fragment.tab.family.FamilyViewModel", (javax.inject.Provider) provider49);
        map.put("com.dallenia.safepath.family.core.activity.invite.InviteOptionsViewModel", (javax.inject.Provider) provider50);
        map.put("com.dallenia.safepath.family.core.activity.invite.InviteSummaryViewModel", (javax.inject.Provider) provider51);
        map.put("com.dallenia.safepath.family.core.activity.safezone.SafeZoneViewModel", (javax.inject.Provider) provider52);
        map.put("com.dallenia.safepath.family.core.activity.helpcenter.HelpCenterViewModel", (javax.inject.Provider) provider53);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseProfileViewModel", (javax.inject.Provider) provider54);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseRouterHelperViewModel", (javax.inject.Provider) provider55);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseInfoViewModel", (javax.inject.Provider) provider56);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseSetupViewModel", (javax.inject.Provider) provider57);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseRouterViewModel", (javax.inject.Provider) provider58);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel2", (javax.inject.Provider) provider59);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel", (javax.inject.Provider) provider60);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseDeviceViewModel", (javax.inject.Provider) provider61);
        map.put("com.dallenia.safepath.family.core.activity.internethistory.InternetHistoryViewModel", (javax.inject.Provider) provider62);
        map.put("com.dallenia.safepath.family.core.activity.internetusage.InternetUsageViewModel", (javax.inject.Provider) provider63);
        map.put("com.dallenia.safepath.family.core.fragment.tab.invite.InviteViewModel", (javax.inject.Provider) provider64);
        map.put("com.dallenia.safepath.family.core.activity.invite.InviteSetupViewModel", (javax.inject.Provider) provider65);
        map.put("com.dallenia.safepath.family.core.activity.locationalerts.LocationAlertsViewModel", (javax.inject.Provider) provider66);
        map.put("com.dallenia.safepath.family.core.activity.history.LocationHistoryViewModel", (javax.inject.Provider) provider67);
        map.put("com.dallenia.safepath.family.core.activity.main.MainViewModel", (javax.inject.Provider) provider68);
        map.put("com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel", (javax.inject.Provider) provider69);
        map.put("com.dallenia.safepath.family.core.fragment.messaging.VoiceRecordViewModel", (javax.inject.Provider) provider70);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsViewModel2", (javax.inject.Provider) provider71);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsViewModel", (javax.inject.Provider) provider72);
        map.put("com.dallenia.safepath.family.core.activity.permission.explanation.PermissionsViewModel", (javax.inject.Provider) provider73);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsViewModel", (javax.inject.Provider) provider74);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingViewModel", (javax.inject.Provider) provider75);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimeViewModel", (javax.inject.Provider) provider76);
        map.put("com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementViewModel", (javax.inject.Provider) provider77);
        map.put("com.dallenia.safepath.family.core.activity.invite.InviteProfileViewModel", (javax.inject.Provider) provider78);
        map.put("com.dallenia.safepath.family.core.fragment.provision.LocalizationViewModel", (javax.inject.Provider) provider79);
        map.put("com.dallenia.safepath.family.core.activity.settings.download.PersonalInformationDownloadViewModel", (javax.inject.Provider) provider80);
        map.put("com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageViewModel", (javax.inject.Provider) provider81);
        map.put("com.dallenia.safepath.family.core.activity.settings.PrivacySettingViewModel", (javax.inject.Provider) provider82);
        map.put("com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel", (javax.inject.Provider) provider83);
        map.put("com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserViewModel", (javax.inject.Provider) provider84);
        map.put("com.dallenia.safepath.family.core.activity.profile.ProfileServices", (javax.inject.Provider) provider85);
        map.put("com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesViewModel", (javax.inject.Provider) provider86);
        map.put("com.dallenia.safepath.family.core.activity.profile.ProfileLocationViewModel", (javax.inject.Provider) provider87);
        map.put("com.dallenia.safepath.family.core.activity.reward.RewardViewModel", (javax.inject.Provider) provider88);
        map.put("com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel", (javax.inject.Provider) provider89);
        map.put("com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2", (javax.inject.Provider) provider90);
        map.put("com.dallenia.safepath.family.core.activity.invite.InviteDevicesViewModel", (javax.inject.Provider) provider91);
        map.put("com.dallenia.safepath.family.core.activity.settings.AccountViewModel", (javax.inject.Provider) provider92);
        map.put("com.dallenia.safepath.family.core.fragment.quest.QuestViewModel", (javax.inject.Provider) provider93);
        map.put("com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel", (javax.inject.Provider) provider94);
        map.put("com.dallenia.safepath.family.core.fragment.reminder.ReminderViewModel", (javax.inject.Provider) provider95);
        map.put("com.dallenia.safepath.family.core.activity.reward.RewardViewModel2", (javax.inject.Provider) provider96);
        map.put("com.dallenia.safepath.family.core.fragment.ring.RingViewModel", (javax.inject.Provider) provider97);
        map.put("com.dallenia.safepath.family.core.activity.safezone.SafeZonesViewModel", (javax.inject.Provider) provider98);
        map.put("com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsViewModel", (javax.inject.Provider) provider99);
        map.put("com.dallenia.safepath.family.core.activity.screentime.ScreenTimeViewModel", (javax.inject.Provider) provider100);
        map.put("com.dallenia.safepath.family.core.activity.settings.ConfigurationViewModel", (javax.inject.Provider) provider101);
        map.put("com.dallenia.safepath.family.core.activity.sendotp.SendOtpViewModel", (javax.inject.Provider) provider102);
        map.put("com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceViewModel", (javax.inject.Provider) provider103);
        map.put("com.dallenia.safepath.family.core.activity.provision.ProvisionViewModel", (javax.inject.Provider) provider104);
        map.put("com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsViewModel", (javax.inject.Provider) provider105);
        map.put("com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation.SubscriptionCancellationViewModel", (javax.inject.Provider) provider106);
        map.put("com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsViewModel", (javax.inject.Provider) provider107);
        map.put("com.dallenia.safepath.family.core.activity.subscription.SubscriptionViewModel", (javax.inject.Provider) provider108);
        map.put("com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsViewModel", (javax.inject.Provider) provider109);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsViewModel", (javax.inject.Provider) provider110);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsViewModel", (javax.inject.Provider) provider111);
        map.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.TimeLimitsWeekendViewModel", (javax.inject.Provider) provider112);
        map.put("com.dallenia.safepath.family.core.activity.detail.FamilyEventViewModel", (javax.inject.Provider) provider113);
        map.put("com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel", (javax.inject.Provider) provider114);
        map.put("com.dallenia.safepath.family.core.activity.welcome.WelcomeViewModel", (javax.inject.Provider) provider115);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseChooseWiFiViewModel", (javax.inject.Provider) provider116);
        map.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseEnterWiFiPasswordViewModel", (javax.inject.Provider) provider117);
        // provider118 closes the list; with every index from 0 to 118 present except 27, the map
        // holds 118 entries.
        map.put("com.dallenia.safepath.family.core.activity.invite.ParentalConsentViewModel", (javax.inject.Provider) provider118);
        // buildOrThrow throws IllegalArgumentException if two puts share a key; the built map,
        // cast from its raw type, goes to LazyClassKeyMap.of, which presents the string-keyed
        // entries under the Class<?> key type this method returns.
        return dagger.internal.LazyClassKeyMap.of((java.util.Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>) map.buildOrThrow());
    }

    /** No view model of the app takes assisted arguments. */
    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // ImmutableMap.of() returns an empty map that rejects puts with
        // UnsupportedOperationException, so callers can only read from it.
        return com.google.common.collect.ImmutableMap.of();
    }

    /**
     * Builds a view model's component for Hilt's view model factory; the saved-state handle is
     * required, as Hilt always hands one in.
     */
    public static final class Builder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        /**
         * Both components come from whoever creates the builder and never change; the other two
         * fields start null and are filled by the setters.
         */
        public final ApplicationComponent appComponent;
        public final DaggerActivityComponent activityComponent;
        /**
         * Null until savedStateHandle(...) is called; build() fails while it is still null.
         */
        public androidx.lifecycle.SavedStateHandle savedStateHandle;
        /**
         * Set by viewModelLifecycle(...); build() rejects a builder where it is still null.
         */
        public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

        public Builder(ApplicationComponent appComponent, DaggerActivityComponent activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public Builder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            // checkNotNull throws NullPointerException on a null handle, so the field holds null
            // only before the first call; calling again replaces the handle.
            this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
            // Returning this lets the two setters be chained in either order before build().
            return this;
        }

        @Override
        public Builder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelImpl build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
            // builder without either value fails here, before any provider is created; for
            // example, build() with only the handle set passes the first check and fails on the
            // second.
            dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
            dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
            // Each build() makes a separate ViewModelImpl with its own set of providers, so the
            // value cached behind provider27 is not shared with components from other builds.
            return new ViewModelImpl(appComponent, activityComponent, savedStateHandle);
        }
    }
}
