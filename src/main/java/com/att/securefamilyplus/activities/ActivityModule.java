/*
 * Assembles the objects one activity's screens receive. The constructor stores the application
 * component, the activity component and the activity, and wraps integer-keyed SwitchingProviders
 * in Dagger's caching wrappers, exposing some under second field names. The factory methods fetch
 * shared services with get on the application component's providers and call one another for
 * per-call helpers, as createMapPresenter does with createMapLocator, createAnalyticsHelper and
 * createUserHelper. Several put two candidates under keys 0 and 1 of an ImmutableMap, pass it to
 * e.S and cast the result. The view model factory and the fragment component builder also start
 * here.
 */
package com.att.securefamilyplus.activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersRenderer;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui.ContentFiltersScreenRenderer;
import com.dallenia.safepath.family.core.activity.profile.ProfileMapController;
import com.dallenia.safepath.family.core.adapter.slidercard.SliderCardAdapter;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.drive.DriveService;
import com.dallenia.safepath.family.core.helpers.NotificationHelper;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.map.DeviceAnnotationBuilder;
import com.dallenia.safepath.family.core.map.LocationAnnotationFactory;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.device.admin.blocksettings.ui.BlockSettingsViewDialogActivity;
import com.dallenia.safepath.family.device.admin.blocksettings.ui.BlockSettingsViewDialogViewModel_HiltModules;
import com.att.securefamilyplus.helpers.OnboardingFlowPresenter;
import com.dallenia.safepath.family.core.authentication.AuthListener;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper;
import com.dallenia.safepath.family.core.helpers.OnboardingStateProvider;
import com.dallenia.safepath.family.core.helpers.SetupReminderChecks;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager;
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper;
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper;
import com.dallenia.safepath.family.core.managers.BatteryOptimizationHelper;
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper;
import com.dallenia.safepath.family.shared.data.service.ProfileService;
import com.dallenia.safepath.family.shared.managers.session.SessionStorage;

public final class ActivityModule extends OldMadebyDaggerBlah {

    /**
     * A final reference to this module, set by its field initialiser before the constructor body
     * runs.
     */
    public final ActivityModule self = this;
    /**
     * The application component that every factory method reads its shared services from; the same
     * object is stored in the two fields below.
     */
    public final ApplicationComponent appComponent;
    // The same component under the names that the screens' injectors read it by.
    public final ApplicationComponent applicationComponent;
    public final ApplicationComponent singletonComponent;
    /**
     * The activity component, handed with appComponent to the view model component's builder in
     * createOrmSession.
     */
    public final DaggerActivityComponent dependencies;
    /**
     * The raw activity. Several methods cast it to FragmentActivity or ComponentActivity, so an
     * activity of another type makes those calls throw ClassCastException; methods that pass it as
     * a Context put a reference to it into what they build.
     */
    public final Activity activity;

    /**
     * Wrapped in SingleCheck, which caches the first value returned and hands it back afterwards
     * without locking; createAlertHelper, createBillingHelper, createDialogFactory and others cast
     * its value to FragmentActivity.
     */
    public final dagger.internal.Provider activityProvider;
    /**
     * Also SingleCheck-wrapped; dataServiceProvider and locationPermissionHelperProvider are this
     * same object, so all three names share one cached value.
     */
    public final dagger.internal.Provider managerProvider;

    /**
     * Left unwrapped, unlike the providers above: every get call is forwarded to the
     * SwitchingProvider with id 2, and nothing in this module caches its result.
     */
    public final SwitchingProvider helpersFactory;
    /**
     * Also unwrapped, with id 3; each get is forwarded to the SwitchingProvider itself.
     */
    public final SwitchingProvider helpersFactory2;

    public final dagger.internal.Provider dataServiceProvider;
    /**
     * DoubleCheck caches with double-checked locking, so this module hands out a single value even
     * when get is called from several threads; batteryOptimizationsDialogHelperProvider is this
     * same object.
     */
    public final dagger.internal.Provider mapPresenterProvider;
    /**
     * Also DoubleCheck-wrapped, with id 6; no second field name refers to it.
     */
    public final dagger.internal.Provider locationPresenterProvider;
    // The same providers under the names that the main, check-in and safe zone screens read.
    public final dagger.internal.Provider batteryOptimizationsDialogHelperProvider;
    public final dagger.internal.Provider locationPermissionHelperProvider;
    /** The family history's day selector, one per activity: its fragments share it. */
    public final dagger.internal.Provider daySelectorViewContainerProvider;

    public ActivityModule(ApplicationComponent applicationComponent, DaggerActivityComponent activityComponent, final Activity activity) {
        // Three fields get the same application component so that each injector can read it by the
        // name it expects; changing one assignment without the others would give screens different
        // graphs.
        appComponent = applicationComponent;
        this.applicationComponent = applicationComponent;
        singletonComponent = applicationComponent;
        dependencies = activityComponent;
        this.activity = activity;
        // The module passes itself while its constructor is still running. SingleCheck.provider
        // and DoubleCheck.provider only wrap and do not call get, so nothing is built until a
        // screen asks for it.
        activityProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(applicationComponent, this, 0, 0));
        managerProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(applicationComponent, this, 1, 0));
        helpersFactory = new SwitchingProvider(applicationComponent, this, 2, 0);
        helpersFactory2 = new SwitchingProvider(applicationComponent, this, 3, 0);
        // The screens that read this provider take the location permission helper (case 1) from it.
        dataServiceProvider = managerProvider;
        mapPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 5, 0));
        locationPresenterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 6, 0));
        // The same rule holds here: the alias follows mapPresenterProvider's assignment, so both
        // names hand out the one DoubleCheck-cached value.
        batteryOptimizationsDialogHelperProvider = mapPresenterProvider;
        locationPermissionHelperProvider = managerProvider;
        // Created last with id 4; no alias reads this field, so its place in the sequence does not
        // affect the other fields.
        daySelectorViewContainerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(applicationComponent, this, 4, 0));
    }

    @Override
    public final void injectBlockSettingsViewDialogActivity(BlockSettingsViewDialogActivity blockSettingsViewDialogActivity) {

    }

    /**
     * The method is static and reads everything from the module it is given, so it can be used
     * with any ActivityModule. It draws app-wide singletons from the application component and
     * builds new per-call helpers through the module: the device markers of the map.
     */
    public static com.dallenia.safepath.family.core.map.DeviceAnnotationAdapter createMapController(ActivityModule module) {
        // Every read goes through the module argument, never through an instance, so the method
        // works on whatever module the caller passes; a null module throws NullPointerException
        // here.
        Activity activity = module.activity;
        ApplicationComponent appComponent = module.appComponent;
        // Each get returns the application component's object for that service, and the casts fix
        // the types; a provider that hands back another type fails at its cast with
        // ClassCastException.
        com.bumptech.glide.RequestManager glide = (com.bumptech.glide.RequestManager) appComponent.glideProvider.get();
        SchedulerProvider schedulers = (SchedulerProvider) appComponent.schedulersProvider.get();
        com.dallenia.maps.api.MapProvider2 mapsApi = (com.dallenia.maps.api.MapProvider2) appComponent.mapProviderProvider.get();
        ApptentiveSettingsProvider deviceService = (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get();
        com.dallenia.safepath.family.core.location.LocationCache locationRepository = (com.dallenia.safepath.family.core.location.LocationCache) appComponent.locationCacheProvider.get();
        DeviceService2 familyService = (DeviceService2) appComponent.deviceService2Provider.get();
        ProfileService configurationService = (ProfileService) appComponent.profileServiceProvider.get();
        PricePlanService pricePlanService = (PricePlanService) appComponent.pricePlanServiceProvider.get();
        com.dallenia.safepath.family.core.analytics.AnalyticsTracker analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsProvider.get();
        DeviceInfoHelper featureFlagHelper = (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get();
        // These two come from module methods, so each call of createMapController builds a new
        // LocateRetryManager and a new NotificationHelper instead of reusing ones from earlier
        // calls.
        com.dallenia.safepath.family.core.helpers.LocateRetryManager analyticsHelper = module.createAnalyticsHelper();
        NotificationHelper notificationHelper = module.createUserHelper();
        AccessibilityPermissionHelper permissionChecker = (AccessibilityPermissionHelper) appComponent.accessibilityPermissionHelperProvider.get();
        UsageAccessHelper permissionRequester = (UsageAccessHelper) appComponent.usageAccessHelperProvider.get();
        // The constructor binds by argument position, which differs from the fetch order above:
        // glide comes second, mapsApi third and analytics fourth, with schedulers and
        // configurationService last. Reordering the locals changes nothing; reordering these
        // arguments changes what each parameter receives or stops the code compiling.
        return new com.dallenia.safepath.family.core.map.DeviceAnnotationAdapter(
                activity,
                glide,
                mapsApi,
                analytics,
                deviceService,
                familyService,
                pricePlanService,
                featureFlagHelper,
                analyticsHelper,
                notificationHelper,
                permissionChecker,
                permissionRequester,
                locationRepository,
                schedulers,
                configurationService);
    }

    /**
     * Builds both content filter renderers on every call, puts them under keys 0 and 1 of an
     * ImmutableMap, passes the map to e.S and casts its result. ImmutableMap.of throws
     * IllegalArgumentException on a repeated key and NullPointerException on a null value, so the
     * two keys must stay distinct.
     */
    public static ContentFiltersRenderer provideContentFilter() {
        ContentFiltersRenderer renderer = (ContentFiltersRenderer) com.google.android.material.shape.e.S(
                com.google.common.collect.ImmutableMap.of(0, new ContentFiltersScreenRenderer(), 1,
                        new com.att.securefamilyplus.activities.parentalcontrol.contentfilters.ContentFilterSectionRenderer()));
        // Dagger's checkNotNullFromProvides throws NullPointerException if the cast result is
        // null, so callers never receive null from here.
        dagger.internal.Preconditions.checkNotNullFromProvides(renderer);
        return renderer;
    }

    /**
     * The same key 0 / key 1 layout is used here: the core's parental-controls-disabled screen at
     * 0 and the AT&T parental controls FAQ at 1.
     */
    public static com.dallenia.safepath.family.core.helpers.IntentFactory provideMessageHelper() {
        // Both intent factories are constructed on each call, whichever one ends up returned; the
        // factory at key 0 has the same type that parentalControlsNavigationHelper creates, but it
        // is a separate instance.
        com.dallenia.safepath.family.core.helpers.IntentFactory messageHelper = (com.dallenia.safepath.family.core.helpers.IntentFactory) com.google.android.material.shape.e.S(
                com.google.common.collect.ImmutableMap.of(0, new com.dallenia.safepath.family.core.helpers.ParentalControlsDisabledIntentFactory(), 1, new com.att.securefamilyplus.helpers.ParentalControlsFaqProvider()));
        // As in provideContentFilter, a null result throws NullPointerException here instead of
        // reaching the caller.
        dagger.internal.Preconditions.checkNotNullFromProvides(messageHelper);
        return messageHelper;
    }

    /**
     * Gathers subscription state for a screen: the subscription repository through a static
     * accessor on ApplicationComponent, the account repository through an instance method, then
     * the schedulers and price plan providers. A new SubscriptionDependencies comes back on every
     * call, holding whatever the application component's providers return.
     */
    public final SubscriptionDependencies createLocationHelper() {
        return new SubscriptionDependencies(
                ApplicationComponent.subscriptionRepository(appComponent),
                appComponent.accountRepository(),
                (SchedulerProvider) appComponent.schedulersProvider.get(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get()
        );
    }

    /**
     * The battery optimisation checks of the screens that ask for the session's helper; it uses
     * the application context, not the activity, so it does not hold a reference to the
     * activity. Each call returns a new instance.
     */
    public final BatteryOptimizationHelper createSessionManager() {
        // Delegating keeps a single construction path, so a change to the helper's arguments in
        // createBatteryOptimizationHelper reaches this method as well.
        return createBatteryOptimizationHelper();
    }

    /**
     * The rate-app dialog helper (this version's DialogStyler: the activity, the configuration and
     * profile services, analytics and the preferences). This uses the raw activity field rather
     * than activityProvider; the activity must be a FragmentActivity.
     */
    public final com.dallenia.safepath.family.core.dialog.DialogStyler createDialogHelper() {
        // A non-FragmentActivity makes this cast throw ClassCastException. createDialogFactory
        // builds the same type from the same services but takes the activity from
        // activityProvider; the two methods return separate instances.
        return new com.dallenia.safepath.family.core.dialog.DialogStyler(
                (FragmentActivity) activity,
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (ProfileService) appComponent.profileServiceProvider.get(),
                (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsProvider.get(),
                (SharedPreferences) appComponent.sharedPreferencesProvider.get()
        );
    }

    /**
     * Produces what the view model factory needs: a map of view model class names that is read
     * with Class keys, and the builder of the view model component. getHiltInternalFactoryFactory
     * calls it on every request, so the whole map is rebuilt each time.
     */
    public final com.dorrira.MyDroidLib.orm.core.session.CarrierTableSetter createOrmSession() {
        // Class names of the view models known to the view model factory
        com.google.common.collect.ImmutableMap.Builder<String, Boolean> keys = com.google.common.collect.ImmutableMap.builderWithExpectedSize(117);
        // One Boolean.TRUE is shared by every entry except the block settings one, which takes its
        // value from elsewhere.
        Boolean present = Boolean.TRUE;
        // Keys are fully qualified class names held as string literals, in the order of the view
        // model component's providers (ViewModelImpl). Renaming or moving one of those classes does
        // not update its entry here, so the name must be edited by hand.
        keys.put("com.dallenia.safepath.family.core.activity.account.AccountSettingsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.add.AddContactViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.alarm.AlarmViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.permission.explanation.PermissionExplanationViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.base.AccountVerificationViewModel", present);
        keys.put("com.att.securefamilyplus.activities.carousel.base.ProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.base.BaseViewModel", present);
        // This entry's value is whatever KeyModule.provide returns rather than TRUE; a null there
        // would make put throw NullPointerException, since ImmutableMap holds no null values.
        keys.put("com.dallenia.safepath.family.device.admin.blocksettings.ui.BlockSettingsViewDialogViewModel",
                BlockSettingsViewDialogViewModel_HiltModules.KeyModule.provide());
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.callandtext.CallAndTextViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callhistory.CallHistoryViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.checkin.CheckInViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.child.ChildViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel2", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.ChooseAvatarViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.collision.CollisionViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.detail.contactlist.ContactListViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsLandingViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersScreenViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersSharedViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.child.CreateChildProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertFormState", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountDataViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountSettingsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.detail.DeviceProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.delete.DeleteLocationDataViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.detail.DevicePermissionsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.profile.ProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.detail.DeviceDetailsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.download.DownloadPersonalInformationViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.drive.DriveServiceViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.drive.DriveViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.EditCustomTimeLimitsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.editlocationupdate.EditLocationUpdateViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.monitoringperiod.MonitoringPeriodChecker", present);
        keys.put("com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ProfileContactsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.alert.FamilyAlertViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.tab.history.HistoryViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.tab.family.FamilyViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.InviteOptionsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.InviteSummaryViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.safezone.SafeZoneViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.helpcenter.HelpCenterViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseRouterHelperViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseInfoViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseSetupViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseRouterViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel2", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseDeviceViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.internethistory.InternetHistoryViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.internetusage.InternetUsageViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.tab.invite.InviteViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.InviteSetupViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.locationalerts.LocationAlertsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.history.LocationHistoryViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.main.MainViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.messaging.VoiceRecordViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsViewModel2", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.permission.explanation.PermissionsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimeViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.InviteProfileViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.provision.LocalizationViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.download.PersonalInformationDownloadViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.presetmessage.PresetMessageViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.PrivacySettingViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.profile.ProfileServices", present);
        keys.put("com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.profile.ProfileLocationViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.reward.RewardViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.InviteDevicesViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.AccountViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.quest.QuestViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel", present);
        keys.put("com.dallenia.safepath.family.core.fragment.reminder.ReminderViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.reward.RewardViewModel2", present);
        keys.put("com.dallenia.safepath.family.core.fragment.ring.RingViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.safezone.SafeZonesViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.screentime.ScreenTimeViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.ConfigurationViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.sendotp.SendOtpViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.provision.ProvisionViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation.SubscriptionCancellationViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.subscription.SubscriptionViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.TimeLimitsWeekendViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.detail.FamilyEventViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.welcome.WelcomeViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseChooseWiFiViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.homebase.HomeBaseEnterWiFiPasswordViewModel", present);
        keys.put("com.dallenia.safepath.family.core.activity.invite.ParentalConsentViewModel", present);
        // buildOrThrow throws IllegalArgumentException if any class name was put twice, so a
        // copied line that repeats an existing name fails here at runtime, not at compile time.
        com.google.common.collect.ImmutableMap<String, Boolean> keyMap = keys.buildOrThrow();
        // Dagger's LazyClassKeyMap lets the map be read with Class keys while it stores names,
        // matching a class by its name, so the listed classes need not be loaded just to build the
        // map.
        java.util.Map<Class<?>, Boolean> keyMapProvider = dagger.internal.LazyClassKeyMap.of(keyMap);
        // The builder carries both components. The constructor sets both fields, so they are in
        // place before any factory method like this one can run.
        ViewModelImpl.Builder componentBuilder = new ViewModelImpl.Builder(appComponent, dependencies);
        // getHiltInternalFactoryFactory reads these two values back through the result's entries
        // and source fields, in that pairing.
        return new com.dorrira.MyDroidLib.orm.core.session.CarrierTableSetter(keyMapProvider, componentBuilder);
    }

    /**
     * The method name does not match the type it returns. It builds the family events' helpers on
     * the application context, and createSliderCardAdapter calls it for a fresh instance each
     * time.
     */
    public final com.dallenia.safepath.family.core.helpers.FamilyEventHelpers createDataService() {
        // The context comes from the application component rather than the activity field, so the
        // helpers built here hold no reference to this activity.
        Context context = appComponent.context();
        return new com.dallenia.safepath.family.core.helpers.FamilyEventHelpers(
                context,
                (DeviceService2) appComponent.deviceService2Provider.get(),
                (ProfileService) appComponent.profileServiceProvider.get()
        );
    }

    /**
     * Both BillingManagerImpl candidates are built on every call, each with its own
     * BillingManager, because Java evaluates every argument before the call runs. Both are built
     * even though a single one is returned.
     */
    public final com.dallenia.safepath.family.core.billing.BillingMarker createBillingHelper() {
        // activityProvider is single-check cached, so both BillingManagers get the same activity
        // object; purchaseServiceProvider is read twice, and each BillingManagerImpl receives the
        // result of its own call.
        com.dallenia.safepath.family.core.billing.BillingMarker billingHelper = (com.dallenia.safepath.family.core.billing.BillingMarker) com.google.android.material.shape.e.S(
                com.google.common.collect.ImmutableMap.of(0,
                        new com.dallenia.safepath.family.core.billing.BillingManagerImpl(
                                new com.dallenia.safepath.family.core.billing.BillingManager((FragmentActivity) activityProvider.get()),
                                (com.dallenia.safepath.family.core.data.service.ServiceMarker3) appComponent.purchaseServiceProvider.get()), 1,
                        new com.dallenia.safepath.family.core.billing.BillingManagerImpl(
                                new com.dallenia.safepath.family.core.billing.BillingManager((FragmentActivity) activityProvider.get()),
                                (com.dallenia.safepath.family.core.data.service.ServiceMarker3) appComponent.purchaseServiceProvider.get())));
        // Objects.requireNonNull throws NullPointerException without a message if the cast result
        // is null, unlike the Dagger check used by the static providers.
        java.util.Objects.requireNonNull(billingHelper);
        return billingHelper;
    }

    /**
     * Pairs a new app remote from createAppRemote with the device service provider's object; both
     * are fetched on each call, and a new InviteDependencies is returned every time.
     */
    public final com.att.securefamilyplus.activities.invite.InviteDependencies createInvitePresenter() {
        return new com.att.securefamilyplus.activities.invite.InviteDependencies(
                appComponent.createAppRemote(),
                (DeviceService2) appComponent.deviceService2Provider.get()
        );
    }

    /**
     * Builds the location marker factory on the activity, then sets its icon size from a dimension
     * resource and fixes its z-index at 1 and its animation duration at 0. Each call returns a new
     * factory, including calls made through locationMapManager.
     */
    public final com.dallenia.safepath.family.core.map.LocationAnnotationFactory createMapWidget() {
        // Using the activity as the Context means the resources read below follow the activity's
        // configuration, and the factory keeps the activity reachable for as long as the factory
        // is referenced.
        Context context = activity;
        com.dallenia.safepath.family.core.map.LocationAnnotationFactory locationAnnotationFactory = new com.dallenia.safepath.family.core.map.LocationAnnotationFactory(
                context,
                (com.bumptech.glide.RequestManager) appComponent.glideProvider.get(),
                (SchedulerProvider) appComponent.schedulersProvider.get(),
                (com.dallenia.maps.api.MapProvider2) appComponent.mapProviderProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (com.dallenia.safepath.family.core.location.LocationCache) appComponent.locationCacheProvider.get()
        );
        // getDimensionPixelSize converts the dimension to whole pixels for the current density: a
        // 20dp value at density 2.0 gives 40. The result is rounded, and a nonzero dimension never
        // comes out as 0 pixels.
        locationAnnotationFactory.iconSize = context.getResources().getDimensionPixelSize(
                com.att.securefamilyplus.R.dimen.location_marker_size);
        // The z-index and the animation duration are set after construction, so any code that
        // reads them inside the constructor sees the defaults instead.
        locationAnnotationFactory.zIndex = 1;
        locationAnnotationFactory.animationDuration = 0;
        return locationAnnotationFactory;
    }

    /**
     * The sign-up screens' view model: the one-time passcode requests and the carrier's
     * authorization, with the account service and the schedulers.
     */
    public final com.att.securefamilyplus.activities.onboarding.OtpSender createOnboardingPresenter() {
        // This reads appComponent.schedulerProvider, a different field from the schedulersProvider
        // that most methods here use. The other three arguments are the legal document service, a
        // new sync service from createSyncService and the result of thirdPartyAuthService, in the
        // order the constructor binds them.
        return new com.att.securefamilyplus.activities.onboarding.OtpSender(
                (SchedulerProvider) appComponent.schedulerProvider.get(),
                (com.dallenia.safepath.family.shared.data.service.LegalDocumentService) appComponent.legalDocumentServiceProvider.get(),
                appComponent.createSyncService(),
                appComponent.thirdPartyAuthService());
    }

    /**
     * The two onboarding route candidates (the core's default and the AT&T one) are both fully
     * constructed on each call, and the flavour's variant is picked from them, so everything each
     * one depends on is fetched twice.
     */
    public final OnboardingStateProvider createAlertHelper() {
        // Fetched once and passed to both candidates and to both createLocationPermissionHelper
        // calls, so all four objects share one activity.
        FragmentActivity fragmentActivity = (FragmentActivity) activityProvider.get();
        // Each candidate gets its own BatteryOptimizationHelper and LocationPermissionHelper from
        // the module's factory methods, and createLocationManager is called once per candidate.
        // Only the candidate at key 1 also takes a new sync service, the session storage, the
        // session manager and the authentication listener.
        OnboardingStateProvider onboardingStateProvider = (OnboardingStateProvider) com.google.android.material.shape.e.S(
                com.google.common.collect.ImmutableMap.of(0,
                        new SetupReminderChecks(
                                fragmentActivity,
                                (ProfileService) appComponent.profileServiceProvider.get(),
                                appComponent.createLocationManager(),
                                (ParentalControlVpnManager) appComponent.parentalControlVpnManagerProvider.get(),
                                createBatteryOptimizationHelper(),
                                (DriveService) appComponent.driveServiceProvider.get(),
                                createLocationPermissionHelper(fragmentActivity),
                                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                                (DeviceService2) appComponent.deviceService2Provider.get(),
                                (AccessibilityPermissionHelper) appComponent.accessibilityPermissionHelperProvider.get(),
                                (UsageAccessHelper) appComponent.usageAccessHelperProvider.get()), 1,
                        new OnboardingFlowPresenter(
                                fragmentActivity,
                                (ProfileService) appComponent.profileServiceProvider.get(),
                                appComponent.createLocationManager(),
                                (ParentalControlVpnManager) appComponent.parentalControlVpnManagerProvider.get(),
                                createBatteryOptimizationHelper(),
                                (DriveService) appComponent.driveServiceProvider.get(),
                                createLocationPermissionHelper(fragmentActivity),
                                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                                (DeviceService2) appComponent.deviceService2Provider.get(),
                                (AccessibilityPermissionHelper) appComponent.accessibilityPermissionHelperProvider.get(),
                                appComponent.createSyncService(),
                                (SessionStorage) appComponent.sessionStorageProvider.get(),
                                (SessionManager) appComponent.sessionManagerProvider.get(),
                                (AuthListener) appComponent.authenticationManagerProvider.get(),
                                (UsageAccessHelper) appComponent.usageAccessHelperProvider.get())));
        // Throws NullPointerException if the cast result is null, so callers always get an object
        // back.
        java.util.Objects.requireNonNull(onboardingStateProvider);
        return onboardingStateProvider;
    }

    /**
     * Each call returns a new helper built on appComponent.context(). The analytics argument comes
     * from appComponent.switchingProvider, not analyticsProvider, and createLocationManager is
     * called afresh each time; createSessionManager and createAlertHelper both build their helpers
     * through this method.
     */
    public final BatteryOptimizationHelper createBatteryOptimizationHelper() {
        return new BatteryOptimizationHelper(
                appComponent.context(),
                (SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.switchingProvider.get(),
                (DeviceService2) appComponent.deviceService2Provider.get(),
                (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get(),
                appComponent.createLocationManager());
    }

    /**
     * Takes the FragmentActivity as a parameter instead of reading activityProvider, so the caller
     * chooses which activity the helper holds. The object from dataServiceProvider is cast here to
     * ClientConfigurationService but to another service type elsewhere, so it must implement both
     * or one of the casts throws ClassCastException.
     */
    public final LocationPermissionHelper createLocationPermissionHelper(FragmentActivity fragmentActivity) {
        return new LocationPermissionHelper(
                fragmentActivity,
                (ClientConfigurationService) appComponent.dataServiceProvider.get(),
                appComponent.createLocationManager(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get());
    }

    /**
     * Each call returns a new tracker built from the client configuration, the analytics settings
     * and the shared preferences, in that constructor order; it is given nothing from the
     * activity.
     */
    public final com.att.securefamilyplus.analytics.ApptentiveAnalyticsTracker createAnalyticsTracker() {
        return new com.att.securefamilyplus.analytics.ApptentiveAnalyticsTracker(
                (ClientConfigurationService) appComponent.dataServiceProvider.get(),
                (com.dallenia.safepath.family.core.analytics.AnalyticsSettings) appComponent.analyticsSettingsProvider.get(),
                (SharedPreferences) appComponent.sharedPreferencesProvider.get()
        );
    }

    /**
     * A new GeofenceMapController and DeviceAnnotationBuilder are created on every call. The map
     * and the location cache, by contrast, are the same application-wide providers.
     */
    public final com.dallenia.safepath.family.core.activity.profile.ProfileMapController createMapPresenter() {
        // Arguments are evaluated left to right, so createMapLocator runs before the annotation
        // builder and its nested helpers. The builder gets a fresh LocateRetryManager,
        // NotificationHelper and DeviceSelector, while the last three arguments come from the same
        // shared map, settings and cache providers the builder also reads.
        return new com.dallenia.safepath.family.core.activity.profile.ProfileMapController(
                createMapLocator(),
                new com.dallenia.safepath.family.core.map.DeviceAnnotationBuilder(
                        activity,
                        (com.bumptech.glide.RequestManager) appComponent.glideProvider.get(),
                        (SchedulerProvider) appComponent.schedulersProvider.get(),
                        (com.dallenia.maps.api.MapProvider2) appComponent.mapProviderProvider.get(),
                        (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                        (com.dallenia.safepath.family.core.location.LocationCache) appComponent.locationCacheProvider.get(),
                        (com.dallenia.geocoding.api.GeocodingService) appComponent.geocodingServiceProvider.get(),
                        (com.dallenia.safepath.family.core.data.service.ServiceCallback) appComponent.geofenceServiceProvider.get(),
                        (PricePlanService) appComponent.pricePlanServiceProvider.get(),
                        (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsProvider.get(),
                        (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get(),
                        createAnalyticsHelper(),
                        appComponent.addressHelper(),
                        (ProfileService) appComponent.profileServiceProvider.get(),
                        createUserHelper(),
                        new com.dallenia.safepath.family.core.helpers.DeviceSelector(
                                (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get(),
                                (ProfileService) appComponent.profileServiceProvider.get()),
                        (AccessibilityPermissionHelper) appComponent.accessibilityPermissionHelperProvider.get(),
                        (UsageAccessHelper) appComponent.usageAccessHelperProvider.get()),
                (com.dallenia.maps.api.MapProvider2) appComponent.mapProviderProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (com.dallenia.safepath.family.core.location.LocationCache) appComponent.locationCacheProvider.get()
        );
    }

    /**
     * This uses the activity as its context, like createMapWidget, so the safe zones' map
     * controller must not outlive the activity.
     */
    public final com.dallenia.safepath.family.core.map.GeofenceMapController createMapLocator() {
        // Built on the activity with the shared Glide manager, schedulers, map provider, settings
        // and location cache; createMapPresenter calls this once for each presenter it builds.
        return new com.dallenia.safepath.family.core.map.GeofenceMapController(
                activity,
                (com.bumptech.glide.RequestManager) appComponent.glideProvider.get(),
                (SchedulerProvider) appComponent.schedulersProvider.get(),
                (com.dallenia.maps.api.MapProvider2) appComponent.mapProviderProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (com.dallenia.safepath.family.core.location.LocationCache) appComponent.locationCacheProvider.get()
        );
    }

    /**
     * A new LocateRetryManager is returned on every call. createMapController and
     * createMapPresenter each get their own.
     */
    public final com.dallenia.safepath.family.core.helpers.LocateRetryManager createAnalyticsHelper() {
        // Seven shared services go in, in this order: preferences, device service, price plan,
        // settings, device info, analytics and the rating engine. Nothing in this method caches
        // the result.
        return new com.dallenia.safepath.family.core.helpers.LocateRetryManager(
                (SharedPreferences) appComponent.sharedPreferencesProvider.get(),
                (DeviceService2) appComponent.deviceService2Provider.get(),
                (PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (DeviceInfoHelper) appComponent.deviceInfoHelperProvider.get(),
                (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsProvider.get(),
                (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get()
        );
    }

    /**
     * Uses the single-check activity from activityProvider, so every dialog styler this module
     * makes here sees the same activity object; a non-FragmentActivity throws ClassCastException
     * at the cast.
     */
    public final com.dallenia.safepath.family.core.dialog.DialogStyler createDialogFactory() {
        return new com.dallenia.safepath.family.core.dialog.DialogStyler(
                (FragmentActivity) activityProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (ProfileService) appComponent.profileServiceProvider.get(),
                (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsProvider.get(),
                (SharedPreferences) appComponent.sharedPreferencesProvider.get()
        );
    }

    /** The avatar picker of the profile screens: camera or gallery, loaded through Glide. */
    public final com.dallenia.safepath.family.core.helpers.AvatarImagePicker createSettingsHelper() {
        // Delegating means createSettingsHelper and selectAvatarHelper always build the same kind
        // of picker, and each call returns a new one.
        return selectAvatarHelper();
    }

    /**
     * Each call builds a new adapter from the shared Glide, map, geocoding, geofence, schedulers
     * and settings services, plus a new FamilyEventHelpers from createDataService and an address
     * helper from the application component.
     */
    public final SliderCardAdapter createSliderCardAdapter() {
        return new SliderCardAdapter(
                (com.bumptech.glide.RequestManager) appComponent.glideProvider.get(),
                (com.dallenia.maps.api.MapProvider2) appComponent.mapProviderProvider.get(),
                (com.dallenia.geocoding.api.GeocodingService) appComponent.geocodingServiceProvider.get(),
                createDataService(),
                appComponent.addressHelper(),
                (com.dallenia.safepath.family.core.data.service.ServiceCallback) appComponent.geofenceServiceProvider.get(),
                (SchedulerProvider) appComponent.schedulersProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get()
        );
    }

    /** The profile screen's slider cards controller on this activity, its members injected. */
    public final com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsController createSliderCardsController() {
        // The controller is constructed on the cached activity and its fields are filled in
        // afterwards, so its constructor runs before any of them are set and sees them null.
        com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsController controller =
                new com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsController((FragmentActivity) activityProvider.get());
        // createSliderCardAdapter runs here, so each controller gets its own adapter and its own
        // FamilyEventHelpers.
        controller.sliderCardHistoryAdapter = createSliderCardAdapter();
        // A new SocialMediaRegistry goes to each controller; the fields below take shared objects
        // from the application component's providers, apart from the clock utility, which comes
        // through a static accessor.
        controller.socialMediaHelper = new com.dallenia.safepath.family.social.media.SocialMediaRegistry();
        controller.gson = (com.google.gson.Gson) appComponent.gsonProvider.get();
        controller.eventBus = (org.greenrobot.eventbus.EventBus) appComponent.eventBusProvider.get();
        controller.schedulerProvider = (SchedulerProvider) appComponent.schedulersProvider.get();
        controller.analytics = (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsProvider.get();
        controller.apptentiveTracker = (com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine) appComponent.apptentiveRatingEngineProvider.get();
        controller.utilHelper = ApplicationComponent.clockUtil(appComponent);
        return controller;
    }

    /**
     * Each call returns a new helper built from the price plan service, the settings, the profile
     * service and the value of the build version provider, read through a static accessor on
     * ApplicationComponent; createMapController and createMapPresenter each get their own.
     */
    public final NotificationHelper createUserHelper() {
        return new NotificationHelper(
                (PricePlanService) appComponent.pricePlanServiceProvider.get(),
                (ApptentiveSettingsProvider) appComponent.dataServiceProvider.get(),
                (ProfileService) appComponent.profileServiceProvider.get(),
                ApplicationComponent.accessBuildVersionProvider(appComponent).get()
        );
    }

    /**
     * The terms screens' view model: the legal documents, the session, the profiles and the
     * account service.
     */
    public final com.att.securefamilyplus.activities.onboarding.OnboardingServices createOnboardingHelper() {
        // Four arguments go in constructor order; createSyncService is called afresh, while the
        // other three come from shared providers.
        return new com.att.securefamilyplus.activities.onboarding.OnboardingServices(
                (com.dallenia.safepath.family.shared.data.service.LegalDocumentService) appComponent.legalDocumentServiceProvider.get(),
                (com.dallenia.safepath.family.core.managers.session.SessionManager) appComponent.sessionManagerProvider.get(),
                (com.dallenia.safepath.family.shared.data.service.ProfileService) appComponent.profileServiceProvider.get(),
                appComponent.createSyncService());
    }

    /** The activities' view model factory: the view models' keys and their component's builder. */
    @Override
    @SuppressWarnings("unchecked")
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // createOrmSession rebuilds the class name map on each call. The casts below are
        // unchecked: entries must hold the Class-keyed map and source the ViewModelImpl builder,
        // or the factory fails once it uses them.
        com.dorrira.MyDroidLib.orm.core.session.CarrierTableSetter factoryData = createOrmSession();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                (java.util.Map<Class<?>, Boolean>) factoryData.entries,
                (dagger.hilt.android.internal.builders.ViewModelComponentBuilder) factoryData.source);
    }

    /** Each fragment of this activity gets its own component, made around the fragment. */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder holding the application component and this module.
        return new ActivityFragmentComponent.Builder(appComponent, this);
    }

    /** The location annotations of the check-in screen's map (the module's map widget). */
    public final LocationAnnotationFactory locationMapManager() {
        // Each call makes a new factory through createMapWidget, with the same icon size, z-index
        // and animation settings.
        return createMapWidget();
    }

    /** The avatar picker of the choose-avatar screen: camera or gallery, loaded through Glide. */
    public final com.dallenia.safepath.family.core.helpers.AvatarImagePicker selectAvatarHelper() {
        // The Glide manager comes from requestManagerProvider, a separate field from the
        // glideProvider the map methods use; a new IsoDateFormatter goes to each picker.
        return new com.dallenia.safepath.family.core.helpers.AvatarImagePicker(
                (FragmentActivity) activityProvider.get(),
                (com.bumptech.glide.RequestManager) appComponent.requestManagerProvider.get(),
                new com.dallenia.safepath.family.core.helpers.date.IsoDateFormatter());
    }

    /**
     * The view model factory that the activity's injected fragments get: the activity's own
     * default factory (Hilt's, over the view model component).
     */
    public final androidx.lifecycle.ViewModelProvider.Factory viewModelFactory() {
        // Casts to ComponentActivity, so a non-ComponentActivity throws ClassCastException; the
        // object returned is the activity's own default factory rather than one created here.
        return ((androidx.activity.ComponentActivity) activity).getDefaultViewModelProviderFactory();
    }

    /**
     * The device dialog of the device screens (default device, rename, details): built on this
     * activity from the app's device service, schedulers, profile service and analytics; one per
     * injection.
     */
    public final com.dallenia.safepath.family.core.dialog.ProfileDeviceDialog deviceDialogHelper() {
        // The schedulers come from schedulerProvider cast to SchedulerProvider2, and analytics
        // from analyticsTrackerProvider, rather than from the schedulersProvider and
        // analyticsProvider used elsewhere; the activity is passed as the first argument without a
        // cast.
        return new com.dallenia.safepath.family.core.dialog.ProfileDeviceDialog(
                activity,
                (com.dallenia.safepath.family.core.data.service.DeviceService2) appComponent.deviceService2Provider.get(),
                (com.dallenia.safepath.family.core.util.SchedulerProvider2) appComponent.schedulerProvider.get(),
                (com.dallenia.safepath.family.shared.data.service.ProfileService) appComponent.profileServiceProvider.get(),
                (com.dallenia.safepath.family.core.analytics.AnalyticsTracker) appComponent.analyticsTrackerProvider.get());
    }

    /** What opens the parental-controls-disabled screen (the device details screen's helper). */
    public static com.dallenia.safepath.family.core.helpers.ParentalControlsDisabledIntentFactory parentalControlsNavigationHelper() {
        // Static and reads no state; each call returns a new instance, and provideMessageHelper
        // builds its own separate instance of this class at key 0.
        return new com.dallenia.safepath.family.core.helpers.ParentalControlsDisabledIntentFactory();
    }
}
