/*
 * Declares one accessor for each locator service that code outside the application's dependency
 * graph can reach, plus a single process-wide slot that holds the implementation. The application
 * stores an implementation with setProvisions. After that, get and the two Provider fields read it
 * back from a volatile holder that is private to this file. Nothing here builds or caches
 * services: each accessor is abstract, so the implementation decides what it returns and whether
 * repeated calls give the same object. Calling get, or get on either Provider, before
 * setProvisions throws IllegalStateException.
 */
package com.fenlazo.locator.bizlogic

import android.content.Context
import com.fenlazo.ActivationFlagsService
import com.fenlazo.avengine.appshield.AppShield
import com.fenlazo.avengine.fileshield.FileShield
import com.fenlazo.avengine.scan.ScanResultService
import com.fenlazo.avengine.webshield.WebShield
import com.fenlazo.cni.activity.services.DnsActivityService
import com.fenlazo.cni.contentfiltering.AppControlsInjector
import com.fenlazo.cni.contentfiltering.OnboardingHelper
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager
import com.fenlazo.locator.analytics.AnalyticsPropertiesService
import com.fenlazo.locator.analytics.SmartHomeEvents
import com.fenlazo.locator.bizlogic.admin.AdminService
import com.fenlazo.locator.bizlogic.auth.AuthenticationService
import com.fenlazo.locator.bizlogic.auth.LogoutHandler
import com.fenlazo.locator.bizlogic.battery.BatteryService
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService
import com.fenlazo.locator.bizlogic.contentfiltering.UnifiedDeviceService
import com.fenlazo.locator.bizlogic.controls.OnboardingService
import com.fenlazo.locator.bizlogic.controls.PauseInternetService
import com.fenlazo.locator.bizlogic.deeplink.DeepLinkHandler
import com.fenlazo.locator.presentation.ui.deviceicon.DeviceIconGetter
import com.fenlazo.locator.presentation.ui.deviceicon.util.LogicalDeviceUiHelper
import com.fenlazo.locator.bizlogic.directpair.DirectPairService
import com.fenlazo.locator.bizlogic.encryption.PubNubCryptoService
import com.fenlazo.locator.bizlogic.folder.FilterSortFolderService
import com.fenlazo.locator.bizlogic.folder.FolderService
import com.fenlazo.locator.bizlogic.geofence.GeofencePublisherService
import com.fenlazo.locator.bizlogic.group.GroupDeletionService
import com.fenlazo.locator.bizlogic.group.GroupService
import com.fenlazo.locator.bizlogic.history.HistoryService
import com.fenlazo.locator.bizlogic.language.LanguageService
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationService
import com.fenlazo.locator.bizlogic.location.LocalDeviceLocationStateService
import com.fenlazo.locator.bizlogic.location.LocateAbilityService
import com.fenlazo.locator.bizlogic.location.LocationCheckInService
import com.fenlazo.locator.bizlogic.location.LocationPublisherService
import com.fenlazo.locator.bizlogic.location.LocationRequestService
import com.fenlazo.locator.bizlogic.location.LocationStatePublisherService
import com.fenlazo.locator.bizlogic.location.LocationStateSubscriberService
import com.fenlazo.locator.bizlogic.location.LocationStreamController
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService
import com.fenlazo.locator.bizlogic.location.NetworkLocateService
import com.fenlazo.locator.bizlogic.location.PickMeUpLocationPublisherService
import com.fenlazo.locator.bizlogic.location.impl.RecentlySentLocationCache
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService
import com.fenlazo.locator.bizlogic.me.MeService
import com.fenlazo.locator.bizlogic.onboardingwizard.OnboardingActionService
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService
import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver
import com.fenlazo.locator.bizlogic.pcb.ProhibitedCountriesBlockService
import com.fenlazo.locator.bizlogic.personalprivacysettings.PersonalPrivacySettingsService
import com.fenlazo.locator.bizlogic.personalprivacysettings.exportdelete.ExportDeletePersonalDataService
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService
import com.fenlazo.locator.bizlogic.place.PlaceService
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService
import com.fenlazo.locator.bizlogic.premium.PremiumService
import com.fenlazo.locator.bizlogic.realm.BadRealmStateListener
import com.fenlazo.locator.bizlogic.router.RouterService
import com.fenlazo.locator.bizlogic.router.ScoutLocalService
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService
import com.fenlazo.locator.bizlogic.sharedpreference.SuggestedUpgradeService
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService
import com.fenlazo.locator.bizlogic.subscription.SubscriptionService
import com.fenlazo.locator.bizlogic.timezones.TimezonesListService
import com.fenlazo.locator.bizlogic.upgradeconfig.UpgradeConfigService
import com.fenlazo.locator.bizlogic.user.CanAddUserService
import com.fenlazo.locator.bizlogic.user.FilterSortUserService
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService
import com.fenlazo.locator.bizlogic.user.UserCreationService
import com.fenlazo.locator.bizlogic.user.UserDeletionService
import com.fenlazo.locator.bizlogic.user.UserFinderService
import com.fenlazo.locator.bizlogic.user.UserImageService
import com.fenlazo.locator.bizlogic.user.UserNotificationsService
import com.fenlazo.locator.bizlogic.user.UserService
import com.fenlazo.locator.bizlogic.webapp.DnsSummaryService
import com.fenlazo.locator.dagger.ResourceProvider
import com.fenlazo.locator.data.manager.CurrentGroupDataManager
import com.fenlazo.locator.data.network.pubsub.EventPublisher
import com.fenlazo.locator.data.network.pubsub.impl.EventProcessor
import com.fenlazo.locator.data.stores.LocationStore
import com.fenlazo.locator.data.stores.SharedPreferenceStore
import com.fenlazo.locator.data.stores.ShieldStore
import com.fenlazo.locator.presentation.dashboard.NewFeatureService
import com.fenlazo.locator.presentation.dashboard.dashboardbanner.SubscriptionBannerInteractor
import com.fenlazo.locator.presentation.maintabs.home.fab.FabClickHandler
import com.fenlazo.locator.presentation.settings.SettingsItemsProvider
import com.fenlazo.locator.presentation.settings.about.AboutItemsProvider
import com.fenlazo.locator.presentation.settings.managefamily.FlavoredManageFamilyInteractor
import com.fenlazo.locator.presentation.splash.PostSplashActionResolver
import com.fenlazo.locator.presentation.ui.ProfileIconGenerator
import com.fenlazo.locator.presentation.ui.ProfileImageGetter
import com.fenlazo.ring.cellulardatablock.CellularDataBlockService
import com.fenlazo.ring.common.analytics.AnalyticsEventsTracker
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics
import com.fenlazo.ring.common.geo.map.GeoProviderService
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService
import com.fenlazo.ring.common.locator.bizlogic.OverviewService
import com.fenlazo.ring.common.locator.bizlogic.WebAppDialogService
import com.fenlazo.ring.common.locator.bizlogic.emails.EmailsService
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager
import com.fenlazo.ring.common.locator.bizlogic.mefeature.MeFeatureService
import com.fenlazo.ring.common.locator.bizlogic.phoneactivity.PhoneActivityService
import com.fenlazo.ring.common.locator.bizlogic.settings.notification.NotificationSettingsService
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService
import com.fenlazo.ring.commons.base.analytics.AttributionUtils
import com.fenlazo.ring.commons.ui.feedback.FeedbackService
import com.fenlazo.ring.commons.ui.message.MessageCenterService
import com.fenlazo.ring.emergency.EmergencyIndicatorService
import com.fenlazo.ring.limits.LimitsService
import com.fenlazo.ring.navigator.Navigator
import com.fenlazo.ring.pairall.PairAllService
import com.fenlazo.util.android.IPackageUtils
import javax.inject.Provider

/**
 * What the locator's services hand to the screens, receivers and services that are not built by
 * the application's component: each screen's injector asks it for the services its presenter needs.
 * The application sets the one instance at start ([setProvisions]); [get] reads it.
 */
interface SdkProvisions {

    /**
     * Every accessor in this interface is abstract and takes no arguments. Any class that
     * implements SdkProvisions must supply all of them, so adding one here breaks each
     * implementation until it adds the matching method.
     */
    fun abExperimentService(): ABExperimentService

    fun aboutItemsProvider(): AboutItemsProvider

    fun activationFlagsService(): ActivationFlagsService

    /**
     * AdminService's getAdminInfo returns a Maybe, which can complete with no value. Its role
     * checks return a Single, which always delivers exactly one Boolean or an error.
     */
    fun adminService(): AdminService

    fun analyticsEventsTracker(): AnalyticsEventsTracker

    fun analyticsPropertiesService(): AnalyticsPropertiesService

    /**
     * Returns a builder, not a built object, so the caller completes the builder and builds it.
     */
    fun appControlsActivityProvider(): AppControlsInjector.Builder

    fun appShield(): AppShield

    fun appVersionPublisherService(): AppVersionPublisherService

    fun attributionUtils(): AttributionUtils

    fun authenticationService(): AuthenticationService

    fun badRealmStateListener(): BadRealmStateListener

    /**
     * BatteryService hands out BatteryStateModel streams, and that model's equality includes the
     * timestamp. Two readings with the same level taken at different times therefore count as
     * different.
     */
    fun batteryService(): BatteryService

    fun burgerSpecificAnalytics(): BurgerSpecificAnalytics

    fun canAddUserService(): CanAddUserService

    /**
     * CellularDataBlockServiceImpl implements this type by passing updateBlockDataState and
     * fetchBlockDataState straight to its data manager's set and get calls with the same
     * arguments.
     */
    fun cellularDataBlockService(): CellularDataBlockService

    /**
     * ConnectivityService, CurrentGroupAndUserService, FeaturesService, PickMeUpService and
     * ShippingInfoService need no import because they belong to this same package.
     */
    fun connectivityService(): ConnectivityService

    /**
     * Returns a plain Context, and the implementation decides which kind it is. Code that keeps it
     * beyond one screen's life cannot rely on it being the application context.
     */
    fun context(): Context

    /**
     * getRestrictions and updateRestrictions take the same group id and user id pair. A caller can
     * therefore change the list that getRestrictions returned and pass it to updateRestrictions
     * for that same pair.
     */
    fun controlsService(): ControlsService

    fun currentGroupAndUserService(): CurrentGroupAndUserService

    fun currentGroupDataManager(): CurrentGroupDataManager

    /**
     * dataSyncService and overviewService both return OverviewService. The interface does not say
     * whether the two return the same object, so each implementation decides.
     */
    fun dataSyncService(): OverviewService

    fun deepLinkHandler(): DeepLinkHandler

    fun deviceIconGetter(): DeviceIconGetter

    fun directPairService(): DirectPairService

    fun dnsActivityService(): DnsActivityService

    fun dnsSummaryService(): DnsSummaryService

    fun editUserService(): EditUserService

    fun emailsService(): EmailsService

    fun emergencyIndicatorService(): EmergencyIndicatorService

    fun enrollmentManager(): EnrollmentManager

    fun enrollmentStateManager(): EnrollmentStateManager

    fun eventProcessor(): EventProcessor

    fun eventPublisher(): EventPublisher

    fun exportDeletePersonalDataService(): ExportDeletePersonalDataService

    fun fabClickHandler(): FabClickHandler

    fun featuresService(): FeaturesService

    fun feedbackService(): FeedbackService

    fun fileShield(): FileShield

    fun filterSortFolderService(): FilterSortFolderService

    fun filterSortUserService(): FilterSortUserService

    fun firstTermsService(): FirstTermsService

    fun flavoredManageFamilyInteractor(): FlavoredManageFamilyInteractor

    fun folderService(): FolderService

    fun geoProviderService(): GeoProviderService

    fun geofencePublisherService(): GeofencePublisherService

    fun groupDeletionService(): GroupDeletionService

    fun groupService(): GroupService

    fun historyService(): HistoryService

    fun homeNetworkEnrollmentService(): HomeNetworkEnrollmentService

    fun languageService(): LanguageService

    fun lastKnownLocationService(): LastKnownLocationService

    fun limitsService(): LimitsService

    fun localDeviceLocationService(): LocalDeviceLocationService

    fun localDeviceLocationStateService(): LocalDeviceLocationStateService

    fun locateAbilityService(): LocateAbilityService

    fun locationCheckInService(): LocationCheckInService

    fun locationPublisherService(): LocationPublisherService

    fun locationRequestService(): LocationRequestService

    fun locationStatePublisherService(): LocationStatePublisherService

    fun locationStateSubscriberService(): LocationStateSubscriberService

    fun locationStore(): LocationStore

    fun locationStreamController(): LocationStreamController

    fun locationSubscriberService(): LocationSubscriberService

    fun logicalDeviceUiHelper(): LogicalDeviceUiHelper

    fun loginStateService(): LoginStateService

    /**
     * LogoutHandler's one method, logout, takes nothing and returns nothing, so the caller gets no
     * result to wait on.
     */
    fun logoutHandler(): LogoutHandler

    fun meFeatureService(): MeFeatureService

    fun meService(): MeService

    fun messageCenterService(): MessageCenterService

    /**
     * getDevice answers with a Single, so it delivers one LogicalDevice or an error, never an
     * empty result.
     */
    fun multiDeviceService(): MultiDeviceService

    fun navigator(): Navigator

    fun networkLocateService(): NetworkLocateService

    fun newFeatureService(): NewFeatureService

    fun notificationSettingsService(): NotificationSettingsService

    fun onboardingActionService(): OnboardingActionService

    fun onboardingHelper(): OnboardingHelper

    fun onboardingService(): OnboardingService

    /**
     * Shares its return type with dataSyncService, so call sites can use either name to get an
     * OverviewService.
     */
    fun overviewService(): OverviewService

    fun packageUtils(): IPackageUtils

    fun pairAllService(): PairAllService

    fun pairingActionResolver(): PairingActionResolver

    fun pairingExperimentStore(): PairingExperimentStore

    fun pauseInternetService(): PauseInternetService

    fun pendingLogoutService(): PendingLogoutService

    fun personalPrivacySettingsService(): PersonalPrivacySettingsService

    fun phoneActivityService(): PhoneActivityService

    fun pickMeUpLocationPublisherService(): PickMeUpLocationPublisherService

    fun pickMeUpService(): PickMeUpService

    fun placeMatcherService(): PlaceMatcherService

    fun placeService(): PlaceService

    fun policiesService(): PoliciesService

    fun postSplashActionResolver(): PostSplashActionResolver

    fun premiumService(): PremiumService

    fun profileIconGenerator(): ProfileIconGenerator

    fun profileImageGetter(): ProfileImageGetter

    fun prohibitedCountriesBlockService(): ProhibitedCountriesBlockService

    fun pubNubCryptoService(): PubNubCryptoService

    fun recentlySentLocationCache(): RecentlySentLocationCache

    fun resourceProvider(): ResourceProvider

    fun routerService(): RouterService

    fun scanResultService(): ScanResultService

    fun scheduleCheckService(): ScheduleCheckService

    fun scoutLocalService(): ScoutLocalService

    fun settingsItemsProvider(): SettingsItemsProvider

    fun sharedPreferenceStore(): SharedPreferenceStore

    fun shieldStore(): ShieldStore

    /**
     * ShippingInfoService declares no methods of its own. ShippingInfoServiceImpl implements it
     * and keeps its data manager in a public final field.
     */
    fun shippingInfoService(): ShippingInfoService

    fun singleDeviceService(): SingleDeviceService

    fun smartHomeEvents(): SmartHomeEvents

    fun subscriptionBannerInteractor(): SubscriptionBannerInteractor

    /**
     * SubscriptionServiceImpl, in this package, implements this type over a
     * SubscriptionDataManager.
     */
    fun subscriptionService(): SubscriptionService

    fun suggestedPlaceService(): SuggestedPlaceService

    fun suggestedUpgradeService(): SuggestedUpgradeService

    fun timezonesListService(): TimezonesListService

    fun unifiedDeviceService(): UnifiedDeviceService

    fun upgradeConfigService(): UpgradeConfigService

    fun userCreationService(): UserCreationService

    fun userDeletionService(): UserDeletionService

    fun userFinderService(): UserFinderService

    fun userImageService(): UserImageService

    fun userInteractionPersistenceService(): UserInteractionPersistenceService

    fun userNotificationsService(): UserNotificationsService

    fun userService(): UserService

    fun webAppDialogService(): WebAppDialogService

    fun webShield(): WebShield

    companion object {
        /** Reads the provisions when asked, so a screen built before they are set fails then. */
        @JvmField
        val PROVIDER: Provider<SdkProvisions> = Provider { get() }

        /**
         * Refers to the very same Provider object as PROVIDER. Because that Provider's lambda
         * calls get() on every use and caches nothing, both names behave identically and both pick
         * up a later setProvisions.
         */
        @JvmField
        val instance: Provider<SdkProvisions> = PROVIDER

        /**
         * Reads the holder once and returns the stored implementation, or throws
         * IllegalStateException while the holder is still null, so no caller ever receives null.
         * Because the holder's field is volatile, a value stored on another thread is seen here.
         */
        @JvmStatic
        fun get(): SdkProvisions = SdkProvisionsHolder.provisions
            ?: throw IllegalStateException("SdkProvisions are read before the application set them")

        /**
         * Overwrites whatever was stored before, with no check and no lock. A second call replaces
         * the implementation for every later get, while services already handed out by the old one
         * are unaffected. As a public Kotlin function with a non-null parameter, it throws
         * NullPointerException on entry if Java passes null, instead of clearing the slot.
         */
        @JvmStatic
        fun setProvisions(provisions: SdkProvisions) {
            SdkProvisionsHolder.provisions = provisions
        }
    }
}

/**
 * The slot lives in a private top-level object, so only code in this file can write it, and here
 * that is setProvisions alone. The JVM initializes the object on its first access.
 */
private object SdkProvisionsHolder {
    @Volatile
    var provisions: SdkProvisions? = null
}
