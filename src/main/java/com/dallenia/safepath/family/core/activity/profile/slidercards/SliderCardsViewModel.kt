/*
 * Holds the state and Rx pipelines behind the profile slider cards: the injected services, the
 * profile's devices and items, and the loads that fill them. getDevicesByProfileSingle and
 * loadFamilyEvents each take the first emission of a service stream, switch to the Android main
 * thread and hand the result to a SliderCardsLoader bound to this view model. shouldShowAlert,
 * hasNonProfileDevices and findDefaultAndroidDevice read the devices list, so they answer from
 * whatever it holds at call time. Several services are declared by broad types and cast to
 * concrete ones where used. shouldShowAlert and hasUnmonitoredProfile block the calling thread
 * with blockingGet.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import androidx.lifecycle.ViewModel

import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract
import com.dallenia.safepath.family.core.data.service.DeviceServiceMarker
import com.dallenia.safepath.family.core.data.service.ExtendedDataService
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.InternetUsageService
import com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileTimeService
import com.dallenia.safepath.family.core.data.service.ServiceMarker
import com.dallenia.safepath.family.core.helpers.CollisionWindowChecker
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers
import com.dallenia.safepath.family.core.helpers.NotificationHelper
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.helpers.permissions.AccessibilityPermissionHelper
import com.dallenia.safepath.family.core.helpers.permissions.UsageAccessHelper
import com.dallenia.safepath.family.core.managers.PermissionManager
import com.dallenia.safepath.family.core.util.ClockUtil
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.data.model.DevicePlatform
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType
import com.dallenia.safepath.family.social.media.SocialMediaModuleService

import com.att.securefamilyplus.activities.invite.InviteDispatcher
import com.dallenia.geocoding.api.GeocodingService

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.NoSuchElementException

class SliderCardsViewModel(
    val profileService: ProfileService,
    val internetUsageService: InternetUsageService,
    val homeBaseDevicesService: ExtendedDataService,
    val deviceService: DeviceService2,
    val pricePlanService: PricePlanService,
    val familyEventService: ProfileServiceContract,
    val familyEventHelpers: FamilyEventHelpers?,
    val schedulerProvider: SchedulerProvider,
    val clientConfigurationService: ApptentiveSettingsProvider,
    val driveService: DeviceServiceMarker,
    val deviceHelper: DeviceInfoHelper,
    val permissionManager: PermissionManager?,
    val carrierActivityService: ServiceMarker,
    val carrierContactsService: DeviceServiceContract,
    val notificationHelper: NotificationHelper?,
    val vpnManager: ParentalControlVpnManager,
    val geocoding: GeocodingService,
    val clockUtil: ClockUtil?,
    val accessibilityHelper: AccessibilityPermissionHelper,
    val usageAccessHelper: UsageAccessHelper,
    val parentalControlsService: DataServiceMarker,
    val localizationService: PhoneActivityServiceContract,
    val socialMediaModuleService: SocialMediaModuleService
) : ViewModel() {

    companion object {

        @JvmField
        val notificationTypes = listOf(
            NotificationType.CheckInEvent,
            NotificationType.CollisionEvent,
            NotificationType.EmergencyCall,
            NotificationType.Sos,
            NotificationType.PlaceVisited,
            NotificationType.GeofenceEvent,
            NotificationType.GeofenceGroupEvent,
            NotificationType.SosClear,
            NotificationType.Trip,
            NotificationType.Waypoint,
            NotificationType.ScheduledAlert,
            NotificationType.BatteryLevelLow
        )

        /**
         * A null profile gives false, since its type reads as null and never equals Home; isChild
         * below behaves the same way for Child.
         */
        @JvmStatic
        fun isHome(profile: Profile?): Boolean {
            return profile?.type == ProfileType.Home
        }

        @JvmStatic
        fun isChild(profile: Profile?): Boolean {
            return profile?.type == ProfileType.Child
        }

        /**
         * Returns the smartphone screen-time duration only when the recorded usage is for the
         * requested day; a null device, missing smartphone data or missing usage gives null.
         */
        @JvmStatic
        fun screenTimeFor(device: Device?, date: LocalDate): Duration? {
            val data = device?.getData(SmartPhoneData::class.java)
            val usage = data?.screenTimeUsage
            // Usage stored for yesterday while today is asked for gives null, so a stale day's
            // duration is never returned for today.
            return if (usage != null && usage.day.isEqual(date)) {
                usage.duration
            } else {
                null
            }
        }
    }


    /**
     * Built once at construction from clientConfigurationService and kept for the view model's
     * lifetime.
     */
    val collisionWindowChecker = CollisionWindowChecker(clientConfigurationService)

    /**
     * Both start empty and are replaced by assignment as whole read-only lists; until devices is
     * assigned, shouldShowAlert gives false and findDefaultAndroidDevice gives null.
     */
    var items: List<Any> = emptyList()
    var devices: List<Device> = emptyList()

    /**
     * Gives false at once, without any plan query, when there are no devices besides profile
     * devices or the profile is a home profile. Otherwise it runs four plan checks in turn, each
     * over every device, and stops at the first true answer. Each check blocks the calling thread
     * with blockingGet; the two observeDeviceTypes checks turn an error into false, while an error
     * from isDeviceTypeMuted or isCheckInAvailable is rethrown by blockingGet.
     */
    fun shouldShowAlert(profile: Profile?): Boolean {
        return hasNonProfileDevices() && !isHome(profile) &&
            (pricePlanService as DeviceService3).let { planService ->
                // Geofence alerts the plan enables and allows (isDeviceTypeMuted is plan kind 21).
                devices.any { device ->
                    planService.isDeviceTypeMuted(device.type).blockingGet() as Boolean
                } ||
                    devices.any { device ->
                        planService.observeDeviceTypes().any(
                            PlanFeaturePredicate(planService, device.type, 12)
                        ).onErrorReturnItem(false).blockingGet() as Boolean
                    } ||
                    devices.any { device ->
                        // Check-in (plan kind 9).
                        planService.isCheckInAvailable(device.type).blockingGet() as Boolean
                    } ||
                    devices.any { device ->
                        // Scheduled alerts the plan enables and allows (plan kind 17).
                        planService.observeDeviceTypes().any(
                            PlanFeaturePredicate(planService, device.type, 17)
                        ).onErrorReturnItem(false).blockingGet() as Boolean
                    }
            }
    }

    /**
     * True when any device isn't a ProfileDevice; an empty list gives false.
     */
    fun hasNonProfileDevices() = devices.any { it.type != DeviceType.ProfileDevice }

    /**
     * True only when the plan service reports some profile but none monitored; both answers block
     * the caller, and the second query is skipped when the first is false.
     */
    fun hasUnmonitoredProfile() = (pricePlanService as DeviceService3).let {
        it.hasAnyProfile().blockingGet() as Boolean && (it.hasAnyProfileMonitored().blockingGet() as Boolean).not()
    }

    /**
     * First device in list order that is marked default and reports the Android platform; null
     * when none matches or devices is empty.
     */
    fun findDefaultAndroidDevice(): Device? {
        return devices.firstOrNull {
            it.isDefault && it.getData(SmartPhoneData::class.java).platform == DevicePlatform.Android
        }
    }

    /**
     * Takes only the first device list the flowable emits, errors with NoSuchElementException if
     * it completes without one, filters it with SliderCardMappers.nonRouterFilter and moves to the
     * main thread so the SliderCardsLoader success callback runs there.
     */
    fun getDevicesByProfileSingle(profileId: Long) =
        (homeBaseDevicesService as DeviceService).getDevicesByProfileFlowable(profileId)
            .firstOrError()
            .map(SliderCardMappers.nonRouterFilter)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(SliderCardsLoader(this, 0))

    /**
     * The time window is fixed when this method is called: periodStart and the end time are
     * computed while the Single is built, so subscribing later still uses that window. Only the
     * first event list is used; it goes to InviteDispatcher, and if that yields no value the Maybe
     * completes empty and the loader callback doesn't run.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadFamilyEvents(profile: Profile) =
        (familyEventService as FamilyEventServiceImpl).getEvents(
            profile.id.toString(),
            notificationTypes,
            periodStart(),
            Calendar.getInstance().time
        ).firstOrError()
            .flatMapMaybe(
                InviteDispatcher(
                    25,
                    this,
                    profile
                ) as io.reactivex.rxjava3.functions.Function<List<com.dallenia.safepath.family.core.data.model.FamilyEvent<*>>, io.reactivex.rxjava3.core.MaybeSource<Any>>
            ).observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(
                SliderCardsLoader(
                    this,
                    2
                )
            )

    /**
     * Start of the events window: now minus three times the configured deviceEventsDefaultPeriod,
     * taken as seconds.
     */
    fun periodStart(): Date {
        val now = Instant.now()
        val period =
            (clientConfigurationService as ClientConfigAccessor).clientConfiguration.general
                .deviceEventsDefaultPeriod

        // With a period of 3600 the window begins 10800 seconds, three hours, before now.
        return Date.from(now.minus((period * 3).toLong(), ChronoUnit.SECONDS))
    }

    /**
     * False when no current profile is stored, since a null profile's type never equals Admin.
     */
    fun isCurrentProfileAdmin(): Boolean {
        return (profileService as ProfileServiceImpl).getCurrentProfile()?.type == ProfileType.Admin
    }

    /**
     * Reloads the family's profiles from the server, so the cards of this profile show its
     * latest state; the stored profile is then read by getProfile.
     */
    fun refreshProfile(profileId: Long): Completable = profileService.refreshProfiles()

    /**
     * The stored profile with this id; an error when it is not stored.
     */
    fun getProfile(profileId: Long): Single<Profile> = profileService.getProfileFlow(profileId)

    /**
     * The profile's devices, kept in the view model as they arrive (getDevicesByProfileSingle).
     */
    @Suppress("UNCHECKED_CAST")
    fun getDevices(profileId: Long): Single<List<Device>> =
        (getDevicesByProfileSingle(profileId) as Single<Any>).map { it as List<Device> }

    /**
     * Loads the profile's recent events into the view model's history (loadFamilyEvents). A
     * profile without events gives an empty list, so the load still completes.
     */
    fun loadProfileDetails(profileId: Long): Single<Any> =
        getProfile(profileId).flatMap { profile ->
            loadFamilyEvents(profile).map { it as Any }.defaultIfEmpty(emptyList<Any>())
        }

    /**
     * The drive score the profile carries for the day asked for. A profile without a score gives
     * an error (NoSuchElementException), so the card is shown without a number.
     */
    fun getScore(profileId: Long, date: LocalDate): Single<Double> =
        getProfile(profileId).flatMapMaybe { profile ->
            Maybe.fromCallable<Double> { profile.data.driveStatus?.score?.value }
        }.toSingle()

    /**
     * The profile's place (1 for the best) among the family's drivers ranked for the week up to
     * date, as text. A profile that is not ranked gives an error (NoSuchElementException).
     */
    @Suppress("UNCHECKED_CAST")
    fun getRanking(profileId: Long, date: LocalDate): Single<String> =
        ((driveService as ProfileTimeService).getAllForDate(date) as Single<Any>).map { ranked ->
            val position = (ranked as List<Triple<Profile, *, *>>).indexOfFirst { it.first.id == profileId }
            // indexOfFirst gives -1 when no entry has this id; the thrown exception becomes the
            // Single's error. A match at index 2 returns "3".
            if (position < 0) {
                throw NoSuchElementException()
            }
            (position + 1).toString()
        }

    /**
     * Suspends, so it can only be called from a coroutine; it returns whatever the module service
     * yields.
     */
    suspend fun loadSocialMediaModules() = socialMediaModuleService.getSocialMediaModules()
}
