/*
 * Builds the objects that screens and activities depend on: view models, helpers, an adapter and
 * two billing strategies. get() branches first on group and then on index. Group 0 serves
 * activity-level bindings from an ActivityModule holder. Every other group shares one index space,
 * split by hundreds between create() and a nested switch. Each branch gathers its constructor
 * arguments from three sources: accessor methods on ApplicationComponent, static helpers that take
 * the component, and factory methods on the holder. The provider keeps only its four constructor
 * values, and any index with no branch ends in AssertionError.
 */
package com.att.securefamilyplus.activities;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.att.securefamilyplus.activities.invite.child.OverrideCreateChildProfileViewModel;
import com.att.securefamilyplus.activities.subscription.strategy.CarrierBillingStrategy;
import com.att.securefamilyplus.activities.subscription.strategy.GooglePlayStrategy;
import com.att.securefamilyplus.data.service.SubscriptionServiceImpl;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.activity.account.AccountSettingsViewModel;
import com.dallenia.safepath.family.core.activity.base.BaseViewModel;
import com.dallenia.safepath.family.core.activity.checkin.CheckInViewModel;
import com.dallenia.safepath.family.core.activity.child.ChildViewModel;
import com.dallenia.safepath.family.core.activity.collision.CollisionViewModel;
import com.dallenia.safepath.family.core.activity.detail.DeviceDetailsViewModel;
import com.dallenia.safepath.family.core.activity.detail.DevicePermissionsViewModel;
import com.dallenia.safepath.family.core.activity.detail.DeviceProfileViewModel;
import com.dallenia.safepath.family.core.activity.devicepasscode.DevicePasscodeViewModel;
import com.dallenia.safepath.family.core.activity.drive.DriveServiceViewModel;
import com.dallenia.safepath.family.core.activity.drive.DriveViewModel;
import com.dallenia.safepath.family.core.activity.editlocationupdate.EditLocationUpdateViewModel;
import com.dallenia.safepath.family.core.activity.helpcenter.HelpCenterViewModel;
import com.dallenia.safepath.family.core.activity.history.DaySelectorViewContainer;
import com.dallenia.safepath.family.core.activity.history.LocationHistoryViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseDeviceViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseInfoViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseProfileViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRouterHelperViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseRouterViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseSetupViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel;
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel2;
import com.dallenia.safepath.family.core.activity.internethistory.InternetHistoryViewModel;
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageViewModel;
import com.dallenia.safepath.family.core.activity.invite.InviteDevicesViewModel;
import com.dallenia.safepath.family.core.activity.invite.ChooseAvatarViewModel;
import com.dallenia.safepath.family.core.activity.invite.InviteOptionsViewModel;
import com.dallenia.safepath.family.core.activity.invite.InviteProfileViewModel;
import com.dallenia.safepath.family.core.activity.invite.InviteSetupViewModel;
import com.dallenia.safepath.family.core.activity.invite.InviteSummaryViewModel;
import com.dallenia.safepath.family.core.activity.invite.addmember.AddMemberViewModel;
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileViewModel;
import com.dallenia.safepath.family.core.activity.invite.privilagechooser.PrivilegeChooserViewModel;
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceViewModel;
import com.dallenia.safepath.family.core.activity.locationalerts.LocationAlertsViewModel;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertFormState;
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsViewModel;
import com.dallenia.safepath.family.core.activity.main.MainViewModel;
import com.dallenia.safepath.family.core.activity.monitoringperiod.MonitoringPeriodChecker;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersScreenViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersSharedViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.networklimits.NetworkLimitsViewModel2;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.OffTimeViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail.OffTimeDetailsViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.onboarding.OffTimeOnboardingViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsFactory;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsPresenterProvider;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.EditCustomTimeLimitsViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsViewModel;
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.weekend.TimeLimitsWeekendViewModel;
import com.dallenia.safepath.family.core.activity.permission.explanation.PermissionExplanationViewModel;
import com.dallenia.safepath.family.core.activity.permission.explanation.PermissionsViewModel;
import com.dallenia.safepath.family.core.activity.permission.tamper.TamperedPermissionsViewModel;
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel;
import com.dallenia.safepath.family.core.activity.profile.ProfileLocationViewModel;
import com.dallenia.safepath.family.core.activity.profile.ProfilePricePlanViewModel;
import com.dallenia.safepath.family.core.activity.profile.ProfileServices;
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel;
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2;
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesViewModel;
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsViewModel;
import com.dallenia.safepath.family.core.activity.provision.ProvisionViewModel;
import com.dallenia.safepath.family.core.activity.provision.usernamepassword.UsernamePasswordProvisionViewModel;
import com.dallenia.safepath.family.core.activity.quietmode.QuietModeViewModel;
import com.dallenia.safepath.family.core.activity.reward.RewardViewModel;
import com.dallenia.safepath.family.core.activity.reward.RewardViewModel2;
import com.dallenia.safepath.family.core.activity.safezone.SafeZonesViewModel;
import com.dallenia.safepath.family.core.activity.screentime.ScreenTimeViewModel;
import com.dallenia.safepath.family.core.activity.sendotp.SendOtpViewModel;
import com.dallenia.safepath.family.core.activity.settings.base.AccountVerificationViewModel;
import com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountDataViewModel;
import com.dallenia.safepath.family.core.activity.settings.deactivate.DeactivateAccountSettingsViewModel;
import com.dallenia.safepath.family.core.activity.settings.delete.DeleteLocationDataViewModel;
import com.dallenia.safepath.family.core.activity.settings.download.DownloadPersonalInformationViewModel;
import com.dallenia.safepath.family.core.activity.settings.download.PersonalInformationDownloadViewModel;
import com.dallenia.safepath.family.core.activity.settings.subscription.SubscriptionSettingsViewModel;
import com.dallenia.safepath.family.core.activity.settings.subscriptioncancelation.SubscriptionCancellationViewModel;
import com.dallenia.safepath.family.core.activity.subscription.SubscriptionViewModel;
import com.dallenia.safepath.family.core.activity.welcome.WelcomeViewModel;
import com.dallenia.safepath.family.core.adapter.timelimit.CategoryTimeLimitAdapter;
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker;
import com.dallenia.safepath.family.core.analytics.apptentive.ApptentiveRatingEngine;
import com.dallenia.safepath.family.core.billing.BillingMarker;
import com.dallenia.safepath.family.core.data.service.AccountService;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.data.service.AuthRepository;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder;
import com.dallenia.safepath.family.core.data.service.DeviceRepositoryHolder2;
import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract;
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract;
import com.dallenia.safepath.family.core.data.service.PricePlanService;
import com.dallenia.safepath.family.core.data.service.RepositoryHolder;
import com.dallenia.safepath.family.core.data.service.ScheduledAlertService;
import com.dallenia.safepath.family.core.data.service.ServiceMarker;
import com.dallenia.safepath.family.core.data.service.SyncTask;
import com.dallenia.safepath.family.core.dialog.BatteryOptimizationDialogHelper;
import com.dallenia.safepath.family.core.fragment.alarm.AlarmViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.CallAndTextViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.ContactViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.add.AddContactViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ContactEditViewModel;
import com.dallenia.safepath.family.core.fragment.callandtext.contact.edit.ProfileContactsViewModel;
import com.dallenia.safepath.family.core.fragment.callhistory.CallHistoryViewModel;
import com.dallenia.safepath.family.core.fragment.messaging.VoiceRecordViewModel;
import com.dallenia.safepath.family.core.fragment.provision.LocalizationViewModel;
import com.dallenia.safepath.family.core.fragment.quest.QuestViewModel;
import com.dallenia.safepath.family.core.fragment.reminder.ReminderViewModel;
import com.dallenia.safepath.family.core.fragment.ring.RingViewModel;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel2;
import com.dallenia.safepath.family.core.fragment.tab.family.FamilyViewModel;
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryViewModel;
import com.dallenia.safepath.family.core.fragment.tab.invite.InviteViewModel;
import com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel;
import com.dallenia.safepath.family.core.helpers.AvatarLoader;
import com.dallenia.safepath.family.core.helpers.InviteMessageBuilder;
import com.dallenia.safepath.family.core.helpers.PhoneNumberValidator;
import com.dallenia.safepath.family.core.helpers.PricePlanDeviceFilter;
import com.dallenia.safepath.family.core.helpers.ProfileOffTimeChecker;
import com.dallenia.safepath.family.core.managers.PermissionManager;
import com.dallenia.safepath.family.core.managers.LocationPermissionHelper;
import com.dallenia.safepath.family.core.managers.session.SessionManager;
import com.dallenia.safepath.family.core.util.ClockUtil;
import com.dallenia.safepath.family.core.util.ContentFiltersUtils;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.device.admin.blocksettings.ui.BlockSettingsViewDialogViewModel;
import com.dallenia.safepath.family.shared.data.service.LegalDocumentService;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

/**
 * Builds one object per binding, chosen by the pair (group, index). Each call to get() constructs
 * a new instance; nothing here keeps what it built. The group decides how holder is cast: group 0
 * treats it as an ActivityModule, and every other group treats it as a ViewModelImpl. A
 * provider created with a holder of the other type fails with ClassCastException on first use.
 */
public final class SwitchingProvider implements dagger.internal.Provider {
    /**
     * Selects the outer branch of get(). Only 0 is handled specially; any other value, whether 1,
     * 7 or negative, falls to the default branch, which dispatches on index alone. create() never
     * reads this field.
     */
    public final int group;
    /**
     * Supplies almost every constructor argument. Branches reach it in three ways: static
     * ApplicationComponent.access…Provider(component).get() calls, static helpers such as
     * clockUtil(component), and instance methods such as createSyncService(). Group 0 indexes 2
     * and 3 also read its contextHolder field directly.
     */
    public final ApplicationComponent component;
    /**
     * Read only by branches that need activity-level or view-model-level pieces, and cast each
     * time to the type that branch expects. Branches that never touch it, such as group 0 index 3
     * or create() index 3, run whatever the holder's type. Any ClassCastException therefore
     * appears only when a branch that casts is reached.
     */
    public final dagger.hilt.internal.GeneratedComponent holder;
    /**
     * Picks the object within a group. In group 0 it runs 0 to 6. In other groups, 0 to 99 go to
     * create() and 100 to 118 to the nested switch in get(). For example, 57 builds
     * HomeBaseSetupViewModel and 118 builds ParentalConsentViewModel.
     */
    public final int index;

    /**
     * Takes index before group, the reverse of the field declarations, and checks neither.
     * Swapping them at a call site picks another binding with no error. (component, holder, 0, 5)
     * yields AccountSettingsViewModel, while (component, holder, 5, 0) yields the group-0
     * BatteryOptimizationDialogHelper.
     */
    public SwitchingProvider(ApplicationComponent component, dagger.hilt.internal.GeneratedComponent holder, int index, int group) {
        this.group = group;
        this.component = component;
        this.holder = holder;
        this.index = index;
    }

    /**
     * Handles indexes 0 to 99 for every group except 0; get() calls it when index / 100 is 0. It
     * ignores group. Branches that need the holder cast it to ViewModelImpl, so they throw
     * ClassCastException if the holder is an ActivityModule. All lookups happen while a branch
     * runs, not when the provider is constructed.
     */
    public final Object create() {
        // A negative index such as -5 can arrive here from get(), because -5 / 100 truncates to 0.
        // No case matches it, so it reaches the default and raises AssertionError.
        switch (index) {
            // All nine arguments come from the component. The AccountService comes from
            // createSyncService() and the client settings from the static
            // clientSettingsHelper(component); the other seven each come from a provider's get().
            case 0: {
                return new AccountSettingsViewModel(
                        component.createSyncService(),
                        ApplicationComponent.accessDeviceServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessHomeBaseServiceProvider(component).get(),
                        ApplicationComponent.accessDataServiceMarkerProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
            }

            // The PermissionManager returned by component.createLocationManager() is the second
            // argument, and the clock comes from the static clockUtil(component). The remaining
            // three come from provider get() calls, with the settings object from
            // accessApptentiveSettingsProvider in fourth place.
            case 1: {
                return new AddContactViewModel(
                        ApplicationComponent.accessDeviceServiceContractProvider(component).get(),
                        component.createLocationManager(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.clockUtil(component));
            }

            // Takes the plain data service provider's object, not the DataServiceMarker that
            // several other branches use. The scheduler is passed last, after the price plan
            // service.
            case 2: {
                return new AddMemberViewModel(
                        ApplicationComponent.accessDataServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPhoneActivityServiceContractProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // Its only dependency is the DeviceService2 object from the component.
            case 3: {
                return new AlarmViewModel(ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // First branch in create() that needs the holder. The notification helper is made by
            // ViewModelImpl.createNotificationHelper on the holder cast to ViewModelImpl. The
            // build version, device info helper and own UDID come from component providers.
            case 4: {
                return new PermissionExplanationViewModel(
                        ViewModelImpl.createNotificationHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                        ApplicationComponent.accessBuildVersionProvider(component).get(),
                        ApplicationComponent.accessDeviceInfoHelperProvider(component).get(),
                        ApplicationComponent.accessOwnUdidProvider(component).get());
            }

            // Argument order differs from index 0: the analytics tracker comes first and the
            // AccountService from createSyncService() second. The session manager, scheduler and
            // settings object follow.
            case 5: {
                return new AccountVerificationViewModel(
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessSessionManagerProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // Builds the carousel.base ProfileViewModel, written in full because the unqualified
            // ProfileViewModel import refers to the activity.profile class built at index 36. The
            // two services are fetched into locals profile first, but the constructor takes the
            // device service first.
            case 6: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                DeviceService2 deviceService = ApplicationComponent.accessDeviceService2Provider(component).get();
                return new com.att.securefamilyplus.activities.carousel.base.ProfileViewModel(deviceService, profileService);
            }

            // Needs only the analytics tracker from the component.
            case 7: {
                return new BaseViewModel(ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
            }

            // The constructor takes no arguments, so this branch reads nothing from component or
            // holder.
            case 8: {
                return new BlockSettingsViewDialogViewModel();
            }

            // Builds the fragment.callandtext CallAndTextViewModel named in the imports, not the
            // activity.callandtext class at index 10. Locals are looked up in one order and passed
            // in the constructor's order: serviceMarker, contract, DeviceService2, clock,
            // profileService. Index 18 passes the same five in the same order.
            case 9: {
                ServiceMarker serviceMarker = ApplicationComponent.accessServiceMarkerProvider(component).get();
                DeviceServiceContract deviceServiceContract =
                        ApplicationComponent.accessDeviceServiceContractProvider(component).get();
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                DeviceService2 deviceService = ApplicationComponent.accessDeviceService2Provider(component).get();
                ClockUtil clockUtil = ApplicationComponent.clockUtil(component);
                return new CallAndTextViewModel(serviceMarker, deviceServiceContract, deviceService, clockUtil,
                        profileService);
            }

            // A different class from index 9, from the activity.callandtext package, written in
            // full to avoid the imported name. It takes the profile service, DeviceService2 and
            // the clock from clockUtil(component).
            case 10: {
                return new com.dallenia.safepath.family.core.activity.callandtext.CallAndTextViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.clockUtil(component));
            }

            // Takes the profile service through the ProfileServiceContract provider rather than
            // the ProfileService provider most branches use.
            case 11: {
                return new CallHistoryViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceContractProvider(component).get());
            }

            // Takes eight arguments from several location sources: the PermissionManager from
            // createLocationManager(), the location cache provider and the geocoding service
            // provider. The device's own UDID is passed last.
            case 12: {
                return new CheckInViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        component.createLocationManager(),
                        ApplicationComponent.accessLocationCacheProvider(component).get(),
                        ApplicationComponent.accessGeocodingServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessOwnUdidProvider(component).get());
            }

            // Largest view model in create(), with eighteen arguments. Two of them, the
            // notification helper and the feature availability helper, are made on the holder, so
            // this branch needs a ViewModelImpl holder. The device info helper here is the
            // component's provider object, not ViewModelImpl.createDeviceInfoHelper.
            case 13: {
                return new DashboardViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get(),
                        ApplicationComponent.accessInternetUsageServiceProvider(component).get(),
                        ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessDeviceServiceMarkerProvider(component).get(),
                        component.createLocationManager(),
                        ApplicationComponent.accessDataServiceMarkerProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component),
                        ApplicationComponent.accessVoiceMessageSourceProvider(component).get(),
                        ViewModelImpl.createNotificationHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessProfileServiceContractProvider(component).get(),
                        ViewModelImpl.createFeatureAvailabilityHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessDeviceInfoHelperProvider(component).get(),
                        ApplicationComponent.accessParentalControlVpnManagerProvider(component).get());
            }

            // Takes four arguments. The PermissionManager comes from createLocationManager(),
            // called each time this branch runs.
            case 14: {
                return new ChildViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        component.createLocationManager());
            }

            // A separate class from index 13 with a shorter list. DeviceRepositoryHolder2 is the
            // third argument here but the second in index 13, so the two constructors differ in
            // order even where they share types.
            case 15: {
                return new DashboardViewModel2(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessInternetUsageServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessUsageAccessHelperProvider(component).get());
            }

            // The first argument comes from the data callback provider, which no other branch here
            // uses. Profile service, DeviceService2, the phone activity contract and the scheduler
            // follow.
            case 16: {
                return new ChooseAvatarViewModel(
                        ApplicationComponent.accessDataCallbackProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessPhoneActivityServiceContractProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // Takes six arguments. Both the concrete ProfileService and the ProfileServiceContract
            // are passed, each from its own provider.
            case 17: {
                return new CollisionViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceContractProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessGeocodingServiceProvider(component).get());
            }

            // ContactViewModel takes the same five arguments as CallAndTextViewModel at index 9,
            // in the same constructor order. Only the order of the local lookups differs, with
            // profileService fetched first.
            case 18: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                DeviceServiceContract deviceServiceContract =
                        ApplicationComponent.accessDeviceServiceContractProvider(component).get();
                ServiceMarker serviceMarker = ApplicationComponent.accessServiceMarkerProvider(component).get();
                DeviceService2 deviceService = ApplicationComponent.accessDeviceService2Provider(component).get();
                ClockUtil clockUtil = ApplicationComponent.clockUtil(component);
                return new ContactViewModel(serviceMarker, deviceServiceContract, deviceService, clockUtil,
                        profileService);
            }

            // Written in full from the detail.contactlist package. It takes the SyncTask
            // provider's object along with DeviceService2, the scheduler and the profile service.
            case 19: {
                return new com.dallenia.safepath.family.core.activity.detail.contactlist.ContactListViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessSyncTaskProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // Unlike index 18, this uses the DeviceService type from accessDeviceServiceProvider,
            // spelled out because only DeviceService2 is imported, and no ServiceMarker.
            // profileService is again the last argument.
            case 20: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                DeviceServiceContract deviceServiceContract =
                        ApplicationComponent.accessDeviceServiceContractProvider(component).get();
                com.dallenia.safepath.family.core.data.service.DeviceService deviceService = ApplicationComponent.accessDeviceServiceProvider(component).get();
                ClockUtil clockUtil = ApplicationComponent.clockUtil(component);
                return new com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsViewModel(deviceServiceContract, deviceService, clockUtil, profileService);
            }

            // A third ProfileViewModel, from the contact.list package, written in full. Its only
            // dependency is the profile service.
            case 21: {
                return new com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ProfileViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // Passes the same four arguments as index 20, in the same constructor order: contract,
            // DeviceService, clock, profile. Only the local lookup order differs, so a change to
            // one branch's dependencies usually applies to the other.
            case 22: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                com.dallenia.safepath.family.core.data.service.DeviceService deviceService = ApplicationComponent.accessDeviceServiceProvider(component).get();
                DeviceServiceContract deviceServiceContract =
                        ApplicationComponent.accessDeviceServiceContractProvider(component).get();
                ClockUtil clockUtil = ApplicationComponent.clockUtil(component);
                return new com.dallenia.safepath.family.core.fragment.callandtext.contact.list.ContactsLandingViewModel(deviceServiceContract, deviceService, clockUtil,
                        profileService);
            }

            // A new ContentFiltersUtils is constructed inline for each view model rather than
            // fetched from the component. Two view models built by this branch therefore never
            // share one.
            case 23: {
                return new ContentFiltersScreenViewModel(
                        ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessTimeLimitsPresenterProvider(component).get(),
                        new ContentFiltersUtils());
            }

            // Takes three arguments, all from component providers: repository holder, profile
            // service and scheduler.
            case 24: {
                return new ContentFiltersSharedViewModel(
                        ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // All six dependencies are gathered into locals and then passed in a different order,
            // time limits presenter first and profile service last. The timelimit.main
            // TimeLimitsViewModel at index 111 receives the same six types in the same order.
            case 25: {
                DeviceRepositoryHolder2 deviceRepositoryHolder =
                        ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get();
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                ApptentiveSettingsProvider apptentiveSettings =
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get();
                PricePlanService pricePlanService = ApplicationComponent.accessPricePlanServiceProvider(component).get();
                SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                TimeLimitsPresenterProvider timeLimitsPresenter =
                        ApplicationComponent.accessTimeLimitsPresenterProvider(component).get();
                return new ContentFiltersViewModel(timeLimitsPresenter, apptentiveSettings, deviceRepositoryHolder,
                        pricePlanService, scheduler, profileService);
            }

            // Needs a ViewModelImpl holder. Its fifth argument is the result of get() on
            // ViewModelImpl.getProvider27(holder), called again each time this branch runs. Index
            // 29 obtains its third argument the same way.
            case 26: {
                return new OverrideCreateChildProfileViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessLegalDocumentServiceProvider(component).get(),
                        ViewModelImpl.getProvider27((ViewModelImpl) holder)
                                .get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // Pairs the SyncTask provider's object with the Glide RequestManager from the
            // component.
            case 27: {
                return new AvatarLoader(
                        ApplicationComponent.accessSyncTaskProvider(component).get(),
                        ApplicationComponent.accessRequestManagerProvider(component).get());
            }

            // Builds scheduled-alert form state around a PricePlanDeviceFilter constructed on the
            // spot. The filter's context and price plan service come through the holder's
            // appComponent field, not through component, so this branch needs a ViewModelImpl
            // holder. Index 99 builds the filter the same way.
            case 28: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                com.dallenia.safepath.family.core.data.service.DeviceService deviceService = ApplicationComponent.accessDeviceServiceProvider(component).get();
                ScheduledAlertService scheduledAlertService =
                        ApplicationComponent.accessScheduledAlertServiceProvider(component).get();
                // The ViewModelImpl's own ApplicationComponent, read as a field. The filter's
                // dependencies below come from it.
                ApplicationComponent appComponent = ((ViewModelImpl) holder).appComponent;
                // Hilt's ApplicationContextModule_ProvideContextFactory.provideContext turns the
                // context holder into the application Context.
                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                // Dagger's checkNotNullFromProvides throws NullPointerException if provideContext
                // returned null, so PricePlanDeviceFilter never receives a null context.
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                // pricePlanServiceProvider.get() is cast to PricePlanService, which throws
                // ClassCastException if the provider yields another type.
                PricePlanDeviceFilter deviceFilter =
                        new PricePlanDeviceFilter(context, (PricePlanService) appComponent.pricePlanServiceProvider.get());
                return new ScheduledAlertFormState(profileService, deviceService, scheduledAlertService,
                        deviceFilter);
            }

            // Like index 26, it takes an argument from getProvider27 on the holder, here the third
            // one. It has no settings object or legal document service.
            case 29: {
                return new CreateProfileViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ViewModelImpl.getProvider27((ViewModelImpl) holder)
                                .get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // Builds a new TimeLimitsFactory inline, like the new ContentFiltersUtils at index 23,
            // instead of taking one from the component. The time limits presenter comes from the
            // shared provider used by indexes 25, 43 and 111.
            case 30: {
                return new CustomTimeLimitsViewModel(
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessTimeLimitsPresenterProvider(component).get(),
                        new TimeLimitsFactory());
            }

            // Its only dependency is the AccountService from createSyncService().
            case 31: {
                return new DeactivateAccountDataViewModel(
                        component.createSyncService());
            }

            // Indexes 32, 34 and 39 pass the same six arguments in the same order: analytics
            // tracker, auth repository, session manager, AccountService, scheduler, settings
            // object.
            case 32: {
                return new DeactivateAccountSettingsViewModel(
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                        ApplicationComponent.accessAuthRepositoryProvider(component).get(),
                        ApplicationComponent.accessSessionManagerProvider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // The full name is the same class as the imported DeviceProfileViewModel. As at index
            // 77, the constructor takes device service, scheduler and profile in that order, while
            // the locals are fetched profile first.
            case 33: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                DeviceService2 deviceService = ApplicationComponent.accessDeviceService2Provider(component).get();
                SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                return new com.dallenia.safepath.family.core.activity.detail.DeviceProfileViewModel(deviceService, scheduler, profileService);
            }

            // Passes the same six dependencies as index 32, in the same order.
            case 34: {
                return new DeleteLocationDataViewModel(
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                        ApplicationComponent.accessAuthRepositoryProvider(component).get(),
                        ApplicationComponent.accessSessionManagerProvider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // The last argument comes from the max devices config utils provider, which only this
            // branch uses. The DataServiceMarker is fifth.
            case 35: {
                return new DevicePermissionsViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessDataServiceMarkerProvider(component).get(),
                        ApplicationComponent.accessMaxDevicesConfigUtilsProvider(component).get());
            }

            // The unqualified ProfileViewModel, from activity.profile. Its in-app rating helper is
            // made on the holder by ViewModelImpl.createInAppRatingHelper, as at indexes 69 and
            // 87.
            case 36: {
                return new ProfileViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ViewModelImpl.createInAppRatingHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessDeviceInfoHelperProvider(component).get());
            }

            // Takes the shared preferences provider's object along with the price plan service.
            case 37: {
                return new DevicePasscodeViewModel(
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessSharedPreferencesProvider(component).get());
            }

            // Takes two arguments, the extended data service first and the profile service second.
            case 38: {
                return new DeviceDetailsViewModel(
                        ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // The third branch with the six-argument list shared by indexes 32 and 34.
            case 39: {
                return new DownloadPersonalInformationViewModel(
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                        ApplicationComponent.accessAuthRepositoryProvider(component).get(),
                        ApplicationComponent.accessSessionManagerProvider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // Its only dependency is the device service marker.
            case 40: {
                return new DriveServiceViewModel(
                        ApplicationComponent.accessDeviceServiceMarkerProvider(component).get());
            }

            // Receives both ProfileService and ProfileServiceContract, plus the service callback
            // and geocoding providers. The device service marker comes first.
            case 41: {
                return new DriveViewModel(
                        ApplicationComponent.accessDeviceServiceMarkerProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceContractProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessServiceCallbackProvider(component).get(),
                        ApplicationComponent.accessGeocodingServiceProvider(component).get());
            }

            // Takes two device services, the contract and DeviceService2, and no profile service.
            case 42: {
                return new ContactEditViewModel(
                        ApplicationComponent.accessDeviceServiceContractProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // Shares the time limits presenter provider with indexes 23, 25, 30 and 111, passed
            // here after the profile service and scheduler.
            case 43: {
                return new EditCustomTimeLimitsViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessTimeLimitsPresenterProvider(component).get());
            }

            // Its only dependency is the settings object from accessApptentiveSettingsProvider.
            case 44: {
                return new EditLocationUpdateViewModel(
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // Not a view model: a checker built from the profile service and the settings object,
            // the same way as the view models.
            case 45: {
                return new MonitoringPeriodChecker(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // Takes three services, profile service first, then the DeviceServiceContract and
            // DeviceService2.
            case 46: {
                return new ProfileContactsViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceServiceContractProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // The third argument comes from the static deviceInitializer(component), which only
            // this branch uses. The own UDID is passed last.
            case 47: {
                return new com.dallenia.safepath.family.core.activity.alert.FamilyAlertViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.deviceInitializer(component),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessGeocodingServiceProvider(component).get(),
                        ApplicationComponent.accessOwnUdidProvider(component).get());
            }

            // Requests the profile service twice in two forms: the contract first and the concrete
            // ProfileService sixth. The device info helper is made on the holder by
            // ViewModelImpl.createDeviceInfoHelper.
            case 48: {
                return new HistoryViewModel(
                        ApplicationComponent.accessProfileServiceContractProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ViewModelImpl.createDeviceInfoHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        component.createSyncService());
            }

            // Takes twenty-one arguments, three of them made by factories on the ViewModelImpl
            // holder: the notification, feature availability and family hub helpers. Only this
            // branch uses createFamilyHubHelper. Several arguments come from similarly named
            // providers, such as accessSharedComponentProvider and
            // accessSharedApplicationComponentProvider, so their order must match the constructor
            // exactly.
            case 49: {
                return new FamilyViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessDeviceInfoHelperProvider(component).get(),
                        ApplicationComponent.accessSharedComponentProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessServiceMarker2Provider(component).get(),
                        ApplicationComponent.accessSharedPreferencesProvider(component).get(),
                        ApplicationComponent.accessIsoDateFormatterProvider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component),
                        ViewModelImpl.createNotificationHelper((ViewModelImpl) holder),
                        ViewModelImpl.createFeatureAvailabilityHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessSharedApplicationComponentProvider(component).get(),
                        ApplicationComponent.accessAccessibilityPermissionHelperProvider(component).get(),
                        ApplicationComponent.accessUsageAccessHelperProvider(component).get(),
                        ApplicationComponent.accessEventBusProvider(component).get(),
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                        ViewModelImpl.createFamilyHubHelper((ViewModelImpl) holder));
            }

            // Takes two arguments: DeviceService2 and the settings object.
            case 50: {
                return new InviteOptionsViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // Takes two arguments: DeviceService2 and the scheduler.
            case 51: {
                return new InviteSummaryViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // Built through the static provideSafeZoneViewModel on androidx.hilt.work.AppModule
            // instead of a constructor. That method, not this branch, decides which object is
            // returned from the seven arguments.
            case 52: {
                return androidx.hilt.work.AppModule.provideSafeZoneViewModel(
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessServiceCallbackProvider(component).get(),
                        ApplicationComponent.accessLocationCacheProvider(component).get(),
                        component.createLocationManager(),
                        ApplicationComponent.accessGeocodingServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // One of two branches that use the rating engine provider; the other is index 102.
            // Here it is the last of four arguments.
            case 53: {
                return new HelpCenterViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessApptentiveRatingEngineProvider(component).get());
            }

            // Its only dependency is the profile service.
            case 54: {
                return new HomeBaseProfileViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // Uses ServiceMarker2, a different provider from the ServiceMarker used at indexes 9,
            // 18 and 105.
            case 55: {
                return new HomeBaseRouterHelperViewModel(
                        ApplicationComponent.accessServiceMarker2Provider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component));
            }

            // Takes the home base service plus the static client settings helper.
            case 56: {
                return new HomeBaseInfoViewModel(
                        ApplicationComponent.accessHomeBaseServiceProvider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component));
            }

            // Takes six arguments. The home base manager provider is shared only with index 60,
            // and location comes from both createLocationManager() and the location cache.
            case 57: {
                return new HomeBaseSetupViewModel(
                        ApplicationComponent.accessHomeBaseServiceProvider(component).get(),
                        ApplicationComponent.accessDataServiceMarkerProvider(component).get(),
                        component.createLocationManager(),
                        ApplicationComponent.accessLocationCacheProvider(component).get(),
                        ApplicationComponent.accessHomeBaseManagerProvider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component));
            }

            // Takes ServiceMarker2 and the profile service.
            case 58: {
                return new HomeBaseRouterViewModel(
                        ApplicationComponent.accessServiceMarker2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // A separate class from HomeBaseViewModel at index 60. It takes the home base service,
            // DeviceService2 and the client settings helper.
            case 59: {
                return new HomeBaseViewModel2(
                        ApplicationComponent.accessHomeBaseServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component));
            }

            // The settings object is cast to ClientConfigAccessor before it is passed. That object
            // must implement the interface, otherwise ClassCastException is thrown here rather
            // than inside the constructor. The other seven arguments come straight from providers
            // or clientSettingsHelper.
            case 60: {
                return new HomeBaseViewModel(
                        ApplicationComponent.accessHomeBaseServiceProvider(component).get(),
                        (com.dallenia.safepath.family.core.data.service.ClientConfigAccessor) ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceServiceProvider(component).get(),
                        ApplicationComponent.accessServiceMarker2Provider(component).get(),
                        ApplicationComponent.accessLegalDocumentServiceProvider(component).get(),
                        ApplicationComponent.accessHomeBaseManagerProvider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component));
            }

            // Its only dependency is the DeviceService type, not DeviceService2.
            case 61: {
                return new HomeBaseDeviceViewModel(
                        ApplicationComponent.accessDeviceServiceProvider(component).get());
            }

            // The internet usage service is first and the profile service last, with the settings
            // object and scheduler between them.
            case 62: {
                return new InternetHistoryViewModel(
                        ApplicationComponent.accessInternetUsageServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // Takes six arguments, from the same profile, internet usage, price plan and
            // repository-holder providers that index 15 uses.
            case 63: {
                return new InternetUsageViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessInternetUsageServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // Uses the first DeviceRepositoryHolder provider, not DeviceRepositoryHolder2. Index
            // 103 is the only other branch that does.
            case 64: {
                return new InviteViewModel(
                        component.createLocationManager(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessDeviceRepositoryHolderProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // Includes the auth repository and the phone activity contract alongside
            // DeviceService2, the scheduler and the profile service.
            case 65: {
                return new InviteSetupViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessAuthRepositoryProvider(component).get(),
                        ApplicationComponent.accessPhoneActivityServiceContractProvider(component).get());
            }

            // Takes the service callback and the scheduled alert service first, then the price
            // plan and profile services.
            case 66: {
                return new LocationAlertsViewModel(
                        ApplicationComponent.accessServiceCallbackProvider(component).get(),
                        ApplicationComponent.accessScheduledAlertServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // The device info helper is made on the holder, as at indexes 48 and 105. Both the
            // profile service and its contract are passed.
            case 67: {
                return new LocationHistoryViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessServiceCallbackProvider(component).get(),
                        ApplicationComponent.accessProfileServiceContractProvider(component).get(),
                        ViewModelImpl.createDeviceInfoHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessGeocodingServiceProvider(component).get());
            }

            // The device state manager comes from ViewModelImpl.createDeviceStateManager on the
            // holder, used only by this branch. The analytics tracker is last.
            case 68: {
                return new MainViewModel(
                        component.createSyncService(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceServiceMarkerProvider(component).get(),
                        ApplicationComponent.accessSharedPreferencesProvider(component).get(),
                        ApplicationComponent.accessParentalControlVpnManagerProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ViewModelImpl.createDeviceStateManager(
                                (ViewModelImpl) holder),
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
            }

            // Two arguments are made on the holder: the in-app rating helper and the feature
            // availability helper. The device utils provider is last, a provider that index 87
            // also uses.
            case 69: {
                return new MapViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessServiceCallbackProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        component.createLocationManager(),
                        ApplicationComponent.accessLocationCacheProvider(component).get(),
                        ViewModelImpl.createInAppRatingHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessDeviceInfoHelperProvider(component).get(),
                        ViewModelImpl.createFeatureAvailabilityHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessDeviceUtilsProvider(component).get());
            }

            // The voice message file manager provider's object is cast to VoiceMessageFileManager.
            // payloadRepository(component) is a static accessor rather than a provider's get().
            case 70: {
                return new VoiceRecordViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessFamilyEventMarkerProvider(component).get(),
                        ApplicationComponent.payloadRepository(component),
                        (com.dallenia.safepath.family.core.data.local.VoiceMessageFileManager) ApplicationComponent.accessVoiceMessageFileManagerProvider(component).get(),
                        ApplicationComponent.accessValueHolderProvider(component).get(),
                        ApplicationComponent.accessOwnUdidProvider(component).get());
            }

            // NetworkLimitsViewModel2 takes the device service before the profile service. Its
            // locals are fetched in the reverse order.
            case 71: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                DeviceService2 deviceService = ApplicationComponent.accessDeviceService2Provider(component).get();
                return new NetworkLimitsViewModel2(deviceService, profileService);
            }

            // The first argument is the voice message source provider's object, which index 13
            // also uses.
            case 72: {
                return new NetworkLimitsViewModel(
                        ApplicationComponent.accessVoiceMessageSourceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // Takes two arguments: the profile service and the scheduler.
            case 73: {
                return new PermissionsViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // Indexes 74 to 76 each build a new ProfileOffTimeChecker per view model. The
            // checker's ProfileService comes from the holder's
            // appComponent.profileServiceProvider, cast to ProfileService, while the view model's
            // own profile service comes from component. These three branches therefore need a
            // ViewModelImpl holder.
            case 74: {
                return new OffTimeDetailsViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        new ProfileOffTimeChecker(
                                (ProfileService) ((ViewModelImpl) holder).appComponent.profileServiceProvider.get()));
            }

            // Here the checker is the first argument, ahead of the profile and price plan
            // services.
            case 75: {
                return new OffTimeOnboardingViewModel(
                        new ProfileOffTimeChecker(
                                (ProfileService) ((ViewModelImpl) holder).appComponent.profileServiceProvider.get()),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get());
            }

            // Passes the same two arguments as index 74, in the same order: profile service, then
            // checker.
            case 76: {
                return new OffTimeViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        new ProfileOffTimeChecker(
                                (ProfileService) ((ViewModelImpl) holder).appComponent.profileServiceProvider.get()));
            }

            // Written in full. The constructor order is device service, scheduler, profile, while
            // the locals are gathered profile first.
            case 77: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                DeviceService2 deviceService = ApplicationComponent.accessDeviceService2Provider(component).get();
                return new com.dallenia.safepath.family.core.activity.privacy.PrivacyStatementViewModel(deviceService, scheduler, profileService);
            }

            // Takes Gson from the gson provider, as index 118 does.
            case 78: {
                return new InviteProfileViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessGsonProvider(component).get());
            }

            // Its only dependency is the phone activity contract.
            case 79: {
                return new LocalizationViewModel(
                        ApplicationComponent.accessPhoneActivityServiceContractProvider(component).get());
            }

            // Calls createLocationManager() and createSyncService() inline as the first two
            // arguments, before any provider is consulted.
            case 80: {
                return new PersonalInformationDownloadViewModel(
                        component.createLocationManager(), component.createSyncService(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessBuildVersionProvider(component).get(),
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
            }

            // Another static factory on androidx.hilt.work.AppModule, taking only DeviceService2.
            case 81: {
                return androidx.hilt.work.AppModule.providePresetMessageViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // Written in full from the settings package. It takes the analytics tracker,
            // AccountService, scheduler and legal document service.
            case 82: {
                return new com.dallenia.safepath.family.core.activity.settings.PrivacySettingViewModel(
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessLegalDocumentServiceProvider(component).get());
            }

            // Takes thirteen arguments, two of them from holder factories: createResourceManager
            // and getSavedStateHandle. The geofence requester comes from
            // component.geofenceRequester(), which only this branch calls.
            case 83: {
                return new PrivacyViewModel(
                        ApplicationComponent.accessLegalDocumentServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        component.createSyncService(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDataServiceMarkerProvider(component).get(),
                        ApplicationComponent.accessSessionManagerProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ViewModelImpl.createResourceManager((ViewModelImpl) holder),
                        ApplicationComponent.accessAuthenticationManagerProvider(component).get(),
                        ApplicationComponent.accessRepositoryHolderProvider(component).get(),
                        ViewModelImpl.getSavedStateHandle((ViewModelImpl) holder),
                        component.geofenceRequester());
            }

            // Takes two arguments: the profile and price plan services.
            case 84: {
                return new PrivilegeChooserViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get());
            }

            // Not a view model: a holder of the profile, extended data and price plan services,
            // built the same way.
            case 85: {
                return new ProfileServices(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get());
            }

            // Takes four arguments, ending with the static clientSettingsHelper(component).
            case 86: {
                return new ProfileDevicesViewModel(
                        ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.clientSettingsHelper(component));
            }

            // Takes nine arguments. Two come from the holder, the in-app rating helper and the
            // feature availability helper, in the same roles as at index 69.
            case 87: {
                return new ProfileLocationViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessServiceCallbackProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceInfoHelperProvider(component).get(),
                        ViewModelImpl.createInAppRatingHelper((ViewModelImpl) holder),
                        ApplicationComponent.accessDeviceUtilsProvider(component).get(),
                        ViewModelImpl.createFeatureAvailabilityHelper((ViewModelImpl) holder));
            }

            // The scheduler is first and the analytics tracker last, around the repository holder,
            // settings, price plan and profile services.
            case 88: {
                return new RewardViewModel(
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
            }

            // Takes profile service, price plan service and DeviceService2, in that order.
            case 89: {
                return new ProfilePricePlanViewModel(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // Uses the SyncTask and the Glide RequestManager, the same pair AvatarLoader receives
            // at index 27.
            case 90: {
                return new ProfileViewModel2(
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessSyncTaskProvider(component).get(),
                        ApplicationComponent.accessRequestManagerProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessLegalDocumentServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // Passes the plain data service provider's object first, as index 2 does.
            case 91: {
                return new InviteDevicesViewModel(
                        ApplicationComponent.accessDataServiceProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get());
            }

            // Written in full from the settings package. Its only dependency is the AccountService
            // from createSyncService().
            case 92: {
                return new com.dallenia.safepath.family.core.activity.settings.AccountViewModel(
                        component.createSyncService());
            }

            // Takes DeviceService2 and the profile service.
            case 93: {
                return new QuestViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get());
            }

            // Its only dependency is DeviceService2.
            case 94: {
                return new QuietModeViewModel(
                        ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // Its only dependency is the DeviceService type.
            case 95: {
                return new ReminderViewModel(
                        ApplicationComponent.accessDeviceServiceProvider(component).get());
            }

            // A separate class from RewardViewModel at index 88. It takes the scheduler, price
            // plan service and DeviceService2.
            case 96: {
                return new RewardViewModel2(
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                        ApplicationComponent.accessDeviceService2Provider(component).get());
            }

            // Takes the DeviceService type along with the settings object, profile service and
            // scheduler.
            case 97: {
                return new RingViewModel(
                        ApplicationComponent.accessDeviceServiceProvider(component).get(),
                        ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get());
            }

            // The plan helper is made on the holder by ViewModelImpl.createPlanHelper, which only
            // this branch uses. MapProvider2 comes from the component.
            case 98: {
                return new SafeZonesViewModel(
                        component.createSyncService(),
                        ApplicationComponent.accessDeviceService2Provider(component).get(),
                        ApplicationComponent.accessProfileServiceProvider(component).get(),
                        ApplicationComponent.accessServiceCallbackProvider(component).get(),
                        ApplicationComponent.accessDeviceInfoHelperProvider(component).get(),
                        ApplicationComponent.accessSchedulerProvider(component).get(),
                        ApplicationComponent.accessMapProvider2Provider(component).get(),
                        ViewModelImpl.createPlanHelper((ViewModelImpl) holder));
            }

            // Builds the same PricePlanDeviceFilter as index 28, through the holder's
            // appComponent, with the same null check on the context. The view model itself needs
            // no device service.
            case 99: {
                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                ScheduledAlertService scheduledAlertService =
                        ApplicationComponent.accessScheduledAlertServiceProvider(component).get();
                ApplicationComponent appComponent = ((ViewModelImpl) holder).appComponent;
                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextHolder);
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                PricePlanDeviceFilter deviceFilter =
                        new PricePlanDeviceFilter(context, (PricePlanService) appComponent.pricePlanServiceProvider.get());
                return new ScheduledAlertsViewModel(profileService, scheduledAlertService, deviceFilter);
            }

            // From get(), this is reached only by indexes -99 to -1. A direct call to create()
            // with 100 or more also lands here. AssertionError(Object) uses String.valueOf(index)
            // as its message, so -7 gives "-7".
            default: {
                throw new AssertionError(index);
            }
        }
    }

    /**
     * The entry point used through Dagger's Provider interface. The outer switch separates group 0
     * from all other groups before any index is examined.
     */
    @Override
    public final Object get() {

        switch (group) {

            // Activity-level bindings, indexes 0 to 6. Any other index throws AssertionError here,
            // even one that create() handles. So (group 0, index 10) fails, while (group 1, index
            // 10) builds a CallAndTextViewModel.
            case 0: {
                switch (index) {
                    // Returns the holder's existing activity, typed as FragmentActivity, rather
                    // than building anything.
                    case 0: {

                        // Reads the ActivityModule's activity field directly, whereas indexes 1,
                        // 4, 5 and 6 go through its activityProvider.
                        Activity activity = ((ActivityModule) holder).activity;
                        FragmentActivity fragmentActivity;
                        // A reference cast throws ClassCastException when the activity is of
                        // another class. The catch turns that into an IllegalStateException whose
                        // message includes the activity, keeping the original as its cause. A null
                        // activity passes the cast unchanged.
                        try {
                            fragmentActivity = (FragmentActivity) activity;
                        } catch (ClassCastException e) {
                            throw new IllegalStateException(
                                            "Expected activity to be a FragmentActivity: " + activity,
                                            e);
                        }
                        // Handles the null case the cast let through: Dagger's
                        // checkNotNullFromProvides throws NullPointerException, so this branch
                        // never returns null.
                        dagger.internal.Preconditions.checkNotNullFromProvides(fragmentActivity);
                        return fragmentActivity;
                    }

                    // The activity from activityProvider is cast to AppCompatActivity with no try
                    // block, so a FragmentActivity that is not an AppCompatActivity fails with a
                    // plain ClassCastException. The settings object is cast to
                    // ClientConfigurationService.
                    case 1: {

                        return new LocationPermissionHelper(
                                        ((androidx.appcompat.app.AppCompatActivity) ((ActivityModule) holder).activityProvider.get()),
                                        (com.dallenia.safepath.family.core.data.service.ClientConfigurationService) ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                                        component.createLocationManager(),
                                        ApplicationComponent.accessPricePlanServiceProvider(component).get());
                    }

                    // Google Play billing strategy. Legal documents, scheduler and AccountService
                    // come from the component, and the billing helper from the ActivityModule's
                    // createBillingHelper(). The application Context comes from component's
                    // contextHolder and is checked non-null before construction.
                    case 2: {

                        LegalDocumentService legalDocumentService = ApplicationComponent.accessLegalDocumentServiceProvider(component).get();
                        SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                        AccountService accountService = component.createSyncService();
                        BillingMarker billingHelper = ((ActivityModule) holder).createBillingHelper();
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return new GooglePlayStrategy(legalDocumentService, scheduler, accountService, billingHelper,
                                        context);
                    }

                    // Same as index 2 except for the fourth argument, which is the
                    // SubscriptionServiceImpl from the static carrierBillingService(component).
                    // This branch reads nothing from holder.
                    case 3: {

                        LegalDocumentService legalDocumentService = ApplicationComponent.accessLegalDocumentServiceProvider(component).get();
                        SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                        AccountService accountService = component.createSyncService();
                        SubscriptionServiceImpl carrierBillingService = ApplicationComponent.carrierBillingService(component);
                        Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                        dagger.internal.Preconditions.checkNotNullFromProvides(context);
                        return new CarrierBillingStrategy(legalDocumentService, scheduler, accountService,
                                        carrierBillingService, context);
                    }

                    // Needs an AppCompatActivity from the holder's activityProvider and the
                    // analytics tracker from the component.
                    case 4: {

                        return new DaySelectorViewContainer(
                                        ((androidx.appcompat.app.AppCompatActivity) ((ActivityModule) holder).activityProvider.get()),
                                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
                    }

                    // The activity and the battery optimization helper both come from the
                    // ActivityModule; only the analytics tracker comes from the component.
                    case 5: {

                        return new BatteryOptimizationDialogHelper(
                                        ((androidx.appcompat.app.AppCompatActivity) ((ActivityModule) holder).activityProvider.get()),
                                        ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                                        ((ActivityModule) holder).createBatteryOptimizationHelper());
                    }

                    // Casts the provided activity to FragmentActivity, the looser type, unlike
                    // indexes 1, 4 and 5, which require AppCompatActivity. It then pairs it with
                    // the Glide RequestManager.
                    case 6: {

                        FragmentActivity activity = ((FragmentActivity) ((ActivityModule) holder).activityProvider.get());
                        RequestManager requestManager = ApplicationComponent.accessRequestManagerProvider(component).get();
                        NullChecks.checkNotNull(activity, "activity");
                        NullChecks.checkNotNull(requestManager, "requestManager");
                        return new CategoryTimeLimitAdapter(activity, requestManager);
                    }

                    // Index 7 or higher, or negative, in group 0 ends here with AssertionError
                    // carrying the index.
                    default: {
                        throw new AssertionError(index);
                    }
                }
            }

            // Every group except 0 shares one index space, so the group value does not change
            // which object is built. Group 3 index 42 and group 9 index 42 both build
            // ContactEditViewModel.
            default: {

                // ids below 100 are built in create(), ids 100 and up here
                switch (index / 100) {
                    // Covers -99 through 99, because Java integer division truncates toward zero.
                    // create()'s own default rejects the negative ones.
                    case 0: {

                        return create();
                    }

                    // Indexes 100 to 199. Only 100 to 118 have a branch; 119 to 199 reach the
                    // inner default.
                    case 1: {

                        switch (index) {
                            // A new UtilProvider is constructed inline and passed as the fifth
                            // argument, between the settings object and the price plan service.
                            case 100: {

                                return new ScreenTimeViewModel(
                                                ApplicationComponent.accessProfileServiceProvider(component).get(),
                                                ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                                                ApplicationComponent.accessSchedulerProvider(component).get(),
                                                ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                                                new com.dallenia.safepath.family.core.util.UtilProvider(),
                                                ApplicationComponent.accessPricePlanServiceProvider(component).get());
                            }

                            // Written in full from the settings package. It takes shared
                            // preferences first, then the settings object.
                            case 101: {

                                return new com.dallenia.safepath.family.core.activity.settings.ConfigurationViewModel(
                                                ApplicationComponent.accessSharedPreferencesProvider(component).get(),
                                                ApplicationComponent.accessApptentiveSettingsProvider(component).get());
                            }

                            // Gathers six dependencies into locals, builds a PhoneNumberValidator,
                            // and passes all seven to the constructor in the order they were
                            // fetched.
                            case 102: {

                                AccountService accountService = component.createSyncService();
                                SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                                AnalyticsTracker analyticsTracker = ApplicationComponent.accessAnalyticsTrackerProvider(component).get();
                                ApptentiveRatingEngine ratingEngine = ApplicationComponent.accessApptentiveRatingEngineProvider(component).get();
                                SessionManager sessionManager = ApplicationComponent.accessSessionManagerProvider(component).get();
                                ApptentiveSettingsProvider apptentiveSettings = ApplicationComponent.accessApptentiveSettingsProvider(component).get();
                                // A one-entry Guava ImmutableMap, key 0 mapped to a new
                                // PhoneNumberValidator, is passed to e.S, and the result is cast
                                // to PhoneNumberValidator. Index 103 repeats this exact
                                // expression, so the two need to change together.
                                PhoneNumberValidator phoneNumberValidator =
                                                (PhoneNumberValidator) com.google.android.material.shape.e.S(
                                                                com.google.common.collect.ImmutableMap.of(0, new PhoneNumberValidator()));
                                // Dagger's null check runs on the cast result, so a null surfaces
                                // as NullPointerException here rather than inside
                                // SendOtpViewModel.
                                dagger.internal.Preconditions.checkNotNullFromProvides(phoneNumberValidator);
                                return new SendOtpViewModel(accountService, scheduler, analyticsTracker, ratingEngine,
                                                sessionManager, apptentiveSettings, phoneNumberValidator);
                            }

                            // Takes ten arguments. The declared local types show what the
                            // component returns, for example createLocationManager() gives a
                            // PermissionManager even though the local is named locationManager.
                            case 103: {

                                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                                DeviceService2 deviceService = ApplicationComponent.accessDeviceService2Provider(component).get();
                                AuthRepository authRepository = ApplicationComponent.accessAuthRepositoryProvider(component).get();
                                DeviceRepositoryHolder deviceRepositoryHolder =
                                                ApplicationComponent.accessDeviceRepositoryHolderProvider(component).get();
                                ApptentiveSettingsProvider apptentiveSettings = ApplicationComponent.accessApptentiveSettingsProvider(component).get();
                                PermissionManager locationManager = component.createLocationManager();
                                SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                                // The same validator construction and null check as index 102.
                                PhoneNumberValidator phoneNumberValidator =
                                                (PhoneNumberValidator) com.google.android.material.shape.e.S(
                                                                com.google.common.collect.ImmutableMap.of(0, new PhoneNumberValidator()));
                                dagger.internal.Preconditions.checkNotNullFromProvides(phoneNumberValidator);
                                PhoneActivityServiceContract phoneActivityService =
                                                ApplicationComponent.accessPhoneActivityServiceContractProvider(component).get();
                                // Only branch that uses the invite message builder provider. It is
                                // passed last.
                                InviteMessageBuilder inviteMessageBuilder = ApplicationComponent.accessInviteMessageBuilderProvider(component).get();
                                return new SetUpDeviceViewModel(profileService, deviceService, authRepository,
                                                deviceRepositoryHolder, apptentiveSettings, locationManager, scheduler,
                                                phoneNumberValidator, phoneActivityService, inviteMessageBuilder);
                            }

                            // ProvisionViewModel is created with its no-argument constructor and
                            // then receives repositoryHolder and syncTask by direct field
                            // assignment. Its constructor therefore runs before either field is
                            // assigned here.
                            case 104: {

                                ApplicationComponent.accessDeviceService2Provider(component).get();
                                RepositoryHolder repositoryHolder = ApplicationComponent.accessRepositoryHolderProvider(component).get();
                                ApplicationComponent.accessSchedulerProvider(component).get();
                                component.createLocationManager();
                                SyncTask syncTask = ApplicationComponent.accessSyncTaskProvider(component).get();
                                ProvisionViewModel provisionViewModel = new ProvisionViewModel();
                                provisionViewModel.repositoryHolder = repositoryHolder;
                                provisionViewModel.syncTask = syncTask;
                                // Returned only after both assignments, so the caller always
                                // receives an instance with both fields set.
                                return provisionViewModel;
                            }

                            // Takes twenty-three arguments, the longest list in the file. Two are
                            // made on the holder, the device info helper and the notification
                            // helper. The device info helper also appears separately from the
                            // component provider, so both forms are passed. This is the only index
                            // of 100 or more that reads holder.
                            case 105: {

                                return new SliderCardsViewModel(
                                                ApplicationComponent.accessProfileServiceProvider(component).get(),
                                                ApplicationComponent.accessInternetUsageServiceProvider(component).get(),
                                                ApplicationComponent.accessExtendedDataServiceProvider(component).get(),
                                                ApplicationComponent.accessDeviceService2Provider(component).get(),
                                                ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                                                ApplicationComponent.accessProfileServiceContractProvider(component).get(),
                                                ViewModelImpl.createDeviceInfoHelper((ViewModelImpl) holder),
                                                ApplicationComponent.accessSchedulerProvider(component).get(),
                                                ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                                                ApplicationComponent.accessDeviceServiceMarkerProvider(component).get(),
                                                ApplicationComponent.accessDeviceInfoHelperProvider(component).get(),
                                                component.createLocationManager(),
                                                ApplicationComponent.accessServiceMarkerProvider(component).get(),
                                                ApplicationComponent.accessDeviceServiceContractProvider(component).get(),
                                                ViewModelImpl.createNotificationHelper((ViewModelImpl) holder),
                                                ApplicationComponent.accessParentalControlVpnManagerProvider(component).get(),
                                                ApplicationComponent.accessGeocodingServiceProvider(component).get(),
                                                ApplicationComponent.clockUtil(component),
                                                ApplicationComponent.accessAccessibilityPermissionHelperProvider(component).get(),
                                                ApplicationComponent.accessUsageAccessHelperProvider(component).get(),
                                                ApplicationComponent.accessDataServiceMarkerProvider(component).get(),
                                                ApplicationComponent.accessPhoneActivityServiceContractProvider(component).get(),
                                                ApplicationComponent.accessSocialMediaServiceProvider(component).get());
                            }

                            case 106: {

                                // Takes two arguments: the analytics tracker and the settings
                                // object.
                                return new SubscriptionCancellationViewModel(
                                                ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                                                ApplicationComponent.accessApptentiveSettingsProvider(component).get());
                            }

                            case 107: {

                                // Takes the scheduler, price plan service and analytics tracker,
                                // in that order.
                                return new SubscriptionSettingsViewModel(
                                                ApplicationComponent.accessSchedulerProvider(component).get(),
                                                ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                                                ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
                            }

                            case 108: {

                                // The legal document service is the last argument, after the
                                // scheduler.
                                return new SubscriptionViewModel(
                                                ApplicationComponent.accessAnalyticsTrackerProvider(component).get(),
                                                ApplicationComponent.accessSessionManagerProvider(component).get(),
                                                ApplicationComponent.accessPricePlanServiceProvider(component).get(),
                                                ApplicationComponent.accessSchedulerProvider(component).get(),
                                                ApplicationComponent.accessLegalDocumentServiceProvider(component).get());
                            }

                            case 109: {

                                // Takes four arguments, ending with the own UDID provider's
                                // object, as at indexes 4, 12, 47 and 70.
                                return new TamperedPermissionsViewModel(
                                                ApplicationComponent.accessProfileServiceProvider(component).get(),
                                                ApplicationComponent.accessDeviceService2Provider(component).get(),
                                                ApplicationComponent.accessSchedulerProvider(component).get(), ApplicationComponent.accessOwnUdidProvider(component).get());
                            }

                            // The fully qualified timelimit.TimeLimitsViewModel, a different class
                            // from the timelimit.main TimeLimitsViewModel imported and built at
                            // index 111.
                            case 110: {

                                return new com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.TimeLimitsViewModel(
                                                ApplicationComponent.accessProfileServiceProvider(component).get(),
                                                ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get(),
                                                ApplicationComponent.accessApptentiveSettingsProvider(component).get(),
                                                ApplicationComponent.accessSchedulerProvider(component).get());
                            }

                            // The unqualified TimeLimitsViewModel is the imported timelimit.main
                            // class. Its six arguments match ContentFiltersViewModel at index 25
                            // in type and order.
                            case 111: {

                                SchedulerProvider scheduler = ApplicationComponent.accessSchedulerProvider(component).get();
                                DeviceRepositoryHolder2 deviceRepositoryHolder =
                                                ApplicationComponent.accessDeviceRepositoryHolder2Provider(component).get();
                                ProfileService profileService = ApplicationComponent.accessProfileServiceProvider(component).get();
                                ApptentiveSettingsProvider apptentiveSettings = ApplicationComponent.accessApptentiveSettingsProvider(component).get();
                                TimeLimitsPresenterProvider timeLimitsPresenter =
                                                ApplicationComponent.accessTimeLimitsPresenterProvider(component).get();
                                PricePlanService pricePlanService = ApplicationComponent.accessPricePlanServiceProvider(component).get();
                                return new TimeLimitsViewModel(timeLimitsPresenter, apptentiveSettings,
                                                deviceRepositoryHolder, pricePlanService, scheduler, profileService);
                            }

                            case 112: {

                                NullChecks.checkNotNull(ApplicationComponent.accessProfileServiceProvider(component).get(), "profileService");
                                return new TimeLimitsWeekendViewModel();
                            }

                            case 113: {

                                // Written in full. The scheduler comes first and DeviceService2
                                // last, with the service callback, profile contract and profile
                                // service between them.
                                return new com.dallenia.safepath.family.core.activity.detail.FamilyEventViewModel(
                                                ApplicationComponent.accessSchedulerProvider(component).get(),
                                                ApplicationComponent.accessServiceCallbackProvider(component).get(),
                                                ApplicationComponent.accessProfileServiceContractProvider(component).get(),
                                                ApplicationComponent.accessProfileServiceProvider(component).get(),
                                                ApplicationComponent.accessDeviceService2Provider(component).get());
                            }

                            // Receives the same RepositoryHolder and SyncTask providers' objects
                            // that index 104 assigns to fields, but through the constructor, along
                            // with DeviceService2 and the scheduler.
                            case 114: {

                                return new UsernamePasswordProvisionViewModel(
                                                ApplicationComponent.accessRepositoryHolderProvider(component).get(),
                                                ApplicationComponent.accessDeviceService2Provider(component).get(),
                                                ApplicationComponent.accessSchedulerProvider(component).get(),
                                                ApplicationComponent.accessSyncTaskProvider(component).get());
                            }

                            // Its only dependency is the analytics tracker.
                            case 115: {

                                return new WelcomeViewModel(
                                                ApplicationComponent.accessAnalyticsTrackerProvider(component).get());
                            }

                            case 116: {

                                // Takes the home base service and the client settings helper, the
                                // same pair as index 56.
                                return new com.dallenia.safepath.family.core.activity.homebase.HomeBaseChooseWiFiViewModel(
                                                ApplicationComponent.accessHomeBaseServiceProvider(component).get(),
                                                ApplicationComponent.clientSettingsHelper(component));
                            }

                            case 117: {

                                // The same as index 116 plus the DeviceService type, passed in the
                                // middle.
                                return new com.dallenia.safepath.family.core.activity.homebase.HomeBaseEnterWiFiPasswordViewModel(
                                                ApplicationComponent.accessHomeBaseServiceProvider(component).get(),
                                                ApplicationComponent.accessDeviceServiceProvider(component).get(),
                                                ApplicationComponent.clientSettingsHelper(component));
                            }

                            case 118: {

                                // Takes Gson, as index 78 does, and the DeviceService type.
                                return new com.dallenia.safepath.family.core.activity.invite.ParentalConsentViewModel(
                                                ApplicationComponent.accessGsonProvider(component).get(),
                                                ApplicationComponent.accessDeviceServiceProvider(component).get());
                            }

                            // Indexes 119 to 199 land here.
                            default: {
                                throw new AssertionError(index);
                            }
                        }
                    }

                    // Reached when index / 100 is 2 or more, or -1 or less. For example 250 and
                    // -150 both end here with AssertionError.
                    default: {
                        throw new AssertionError(index);
                    }
                }
            }
        }
    }
}
