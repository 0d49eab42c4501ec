/*
 * Provides an RxJava Function whose behaviour is chosen by the integer kind, with two untyped
 * captured values that each branch casts to the objects it needs. apply switches on kind and hands
 * kinds 1 and 3 to buildItems, 7 and 12 to processDevices, and 10 and 11 to retryOnError; each
 * helper switches on kind again to pick its own branch. Callers must pair each kind with the
 * capture and input types its branch casts to, or a ClassCastException is thrown when apply runs.
 * The retry branches keep state across calls in a counter object passed in as a capture and
 * changed on every call.
 */
package com.dallenia.safepath.family.core.drive

import android.content.Context
import androidx.work.ListenableWorker
import com.att.halox.common.utils.WebAuthTask
import com.dallenia.safepath.family.core.activity.child.ChildPermissionPredicate
import com.dallenia.safepath.family.core.activity.collision.CollisionActivityIntentData
import com.dallenia.safepath.family.core.activity.detail.KeyedComparator
import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction
import com.dallenia.safepath.family.core.activity.history.FunctionPredicate
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFunctionMapper
import com.dallenia.safepath.family.core.activity.invite.adult.ProfileUpdateMapper
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ProfileTimeLimitsFunction
import com.dallenia.safepath.family.core.activity.privacy.DispatchFunction
import com.dallenia.safepath.family.core.analytics.AnalyticsTracker
import com.dallenia.safepath.family.core.data.service.DeviceService
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.InternetUsageCache
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.helpers.toCoordinatesOrAddress
import com.dallenia.safepath.family.core.wear.manager.WearManager
import com.dallenia.safepath.family.core.fragment.tab.dashboard.ChildTimeLimitComparator
import com.dallenia.safepath.family.core.fragment.tab.dashboard.DashboardViewModel
import com.dallenia.safepath.family.core.fragment.tab.dashboard.InternetUsageComparator
import com.dallenia.safepath.family.core.fragment.tab.dashboard.TimeLimitsData
import com.dallenia.safepath.family.core.fragment.tab.history.HistoryViewModel
import com.dallenia.safepath.family.core.fragment.tab.map.DeviceProfileSelector
import com.dallenia.safepath.family.core.fragment.tab.map.MapViewModel
import com.dallenia.safepath.family.core.fragment.tab.map.UdidFilter
import com.dallenia.safepath.family.core.helpers.DeviceSelector
import com.dallenia.safepath.family.core.FamilyApplication
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.retrofit.factories.VpnAwareCallAdapterFactory
import com.dallenia.safepath.family.core.services.foreground.LocateForegroundService
import com.dallenia.safepath.family.core.wear.worker.WearReverseGeocodingWorker
import com.dallenia.safepath.family.core.workers.authentication.AuthWorker
import com.dallenia.safepath.family.core.workers.authentication.AuthWorkerSignInFunction
import com.dallenia.safepath.family.core.data.model.DriveAuthentication
import com.dallenia.safepath.family.core.data.model.FamilyEventKey
import com.dallenia.safepath.family.core.data.model.FamilyEventSource
import com.dallenia.safepath.family.core.data.model.InternetUsageItem
import com.dallenia.safepath.family.core.data.model.authentication.UsernamePasswordCredential
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit
import com.dallenia.safepath.family.core.data.model.dashboard.RewardTimeLimitItem
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategory
import com.dallenia.safepath.family.shared.data.model.AuthenticationResult
import com.dallenia.safepath.family.shared.data.model.DevicesReverseGeocoding
import com.dallenia.safepath.family.shared.data.model.LocationData
import com.dallenia.safepath.family.shared.data.model.LocationWear
import com.dallenia.safepath.family.shared.data.model.ReverseGeocodingWear
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStateType
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileWithDevices
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import java.time.Duration
import java.time.LocalDate
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors
import retrofit2.Response
import org.reactivestreams.Publisher

/**
 * The return type of apply depends on kind: a Completable, an Int, a List, a Single, a Publisher
 * or a data object, so callers must know which kind they built. Any kind outside 0 to 12 takes the
 * sign-in branch at the end of apply.
 */
class DispatchingFunction(
    val kind: Int,
    val capture1: Any?,
    val capture2: Any?,
) : io.reactivex.rxjava3.functions.Function<Any, Any> {

    /**
     * Kind 7 returns the current profiles mapped against the set of keys taken from the matching
     * devices; any other kind builds and sends the wear location batch and returns a successful
     * worker result.
     */
    fun processDevices(list: List<Device>): SingleSource<*> {
        when (kind) {
            7 -> {
                val udidFilter = UdidFilter(capture2 as List<String>)
                // Only devices that pass the filter built from the udid list in capture2 are kept;
                // collecting into a Set drops duplicate keys, so two devices that map to the same
                // Long count once.
                val udids: Set<Long> = list.stream()
                    .filter(FunctionPredicate(15, udidFilter) as java.util.function.Predicate<Device>)
                    .map(HomeBaseFunctionMapper(4, DeviceProfileSelector.PROFILE_SELECTOR) as java.util.function.Function<Device, Long>)
                    .collect(Collectors.toSet())
                val profiles = ((capture1 as MapViewModel).profileService as ProfileServiceImpl).getProfiles()
                return profiles.map(DispatchFunction(udids, 27))
            }
            else -> {
                // For each udid in the order of the capture1 array, the first device with that
                // udid is kept. A udid with no device becomes null and is skipped in the loop, and
                // a udid listed twice yields two entries.
                val reverseGeocodingList = ArrayList<ReverseGeocodingWear>()
                val udids = capture1 as Array<String>
                val devicesByUdid = udids.map { udid ->
                    val device = list.firstOrNull { it.udid == udid }
                    if (device != null) Pair(udid, device) else null
                }
                val worker = capture2 as WearReverseGeocodingWorker
                for (pair in devicesByUdid) {
                    val device = pair?.second
                    val udid = pair?.first
                    if (device != null && device.data is LocationData) {
                        val data = device.data as? LocationData
                        if (data != null) {
                            val deviceState = device.deviceState
                            // The state's extra is used as the address only for the InGeofence and
                            // ReverseGeocoding states; any other state, or no state at all, falls
                            // through to the geocoding lookup below.
                            var extra = if (deviceState != null &&
                                setOf(DeviceStateType.InGeofence, DeviceStateType.ReverseGeocoding).contains(deviceState.state)
                            ) {
                                deviceState.extra
                            } else {
                                null
                            }
                            // This also runs when the state type matched but its extra was itself
                            // null, so every added entry has its address looked up whenever the
                            // device state does not supply one.
                            if (extra == null) {
                                extra = worker.geocodingService.getAddress(data.location.latitude, data.location.longitude)
                                    .toCoordinatesOrAddress(true)
                            }
                            val locationWear = LocationWear(
                                data.location.latitude,
                                data.location.longitude,
                                DateHelper.formatTimeOrDefault(Date(data.location.time), worker.applicationContext, "")
                            )
                            reverseGeocodingList.add(ReverseGeocodingWear(udid, extra, locationWear))
                        }
                    }
                }
                // One timestamp covers the whole batch. The batch is sent even when no device
                // matched, and the result is success in either case.
                val reverseGeocoding = DevicesReverseGeocoding(WearManager.currentTimestamp(), reverseGeocodingList)
                timber.log.Timber.d("Send location list to wear.")
                WearManager.sendReverseGeocoding(worker.applicationContext, reverseGeocoding)
                return Single.just(ListenableWorker.Result.success())
            }
        }
    }

    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                // The authorization code from the Drive authentication is passed to the setup
                // task, which runs when the returned Completable is subscribed to.
                val it = value as DriveAuthentication
                val driveService = this.capture1 as DriveService
                val profileUdid = this.capture2 as String
                val authorizationCode = it.code
                val context = FamilyApplication.instance.applicationContext
                val tree = timber.log.Timber.Forest
                // Timber's tag applies only to the next log call, so it has to be set right before
                // the setup message is logged.
                tree.tag("DriveSDK")
                tree.d("setup (isSetup: ${driveService.isSetup()})")
                val setupTask = WebAuthTask(driveService, context, authorizationCode, profileUdid, 5)
                val completable: Completable = io.reactivex.rxjava3.core.Completable.create(setupTask as io.reactivex.rxjava3.core.CompletableOnSubscribe)
                    .doOnComplete(androidx.room.rxjava3.ActionRunnable(20, driveService, profileUdid))
                // Completion and errors are delivered downstream on the service's io scheduler.
                return completable.observeOn(driveService.schedulerProvider.io())
            }
            1 -> return buildItems(value as Map<Int, ParentalControlCategory>)
            2 -> {
                val devices = value as List<Device>
                // blockingGet blocks the calling thread until the loop check emits. The event is
                // broadcast only when a loop is found and an analytics tracker was supplied.
                val hasLoop = (this.capture1 as DashboardViewModel).loopDetector.hasLoop(devices).blockingGet()
                if (hasLoop) {
                    val analyticsTracker = this.capture2 as AnalyticsTracker?
                    analyticsTracker?.broadcastEvent("ChildDashboardItemsLoopIssue")
                }
                // Routers are left out of the count; for example, three devices, one of them a
                // Router, give 2.
                return devices.filter { it.type != DeviceType.Router }.size
            }
            3 -> return buildItems(value as Map<Int, ParentalControlCategory>)
            4 -> {
                val pair = value as Pair<List<InternetUsageItem>, Map<Int, ParentalControlCategory>>
                val list = pair.first
                val map = pair.second
                val profile = this.capture1 as Profile
                // With time limits off, the result is an empty list with both flags false;
                // otherwise the second flag is true.
                if (!profile.data.isTimeLimitsEnabled) return TimeLimitsData(emptyList<ChildTimeLimit>(), false, false)
                val localDate = this.capture2 as LocalDate
                // Only limits whose days include the weekday of capture2 are kept. Each one gets
                // at most one reward, the first whose blockable and date both match.
                val childTimeLimits = profile.data.timeLimits
                    .filter { it.days.contains(localDate.dayOfWeek) }
                    .map { timeLimit ->
                        val rewardTimeLimit = profile.data.reward?.timeLimits?.firstOrNull {
                            it.blockable == timeLimit.blockable && it.date == localDate
                        }
                        // The reward extends the limit; for example, a 60 minute limit with a 15
                        // minute reward for the same date becomes 75 minutes. With no reward or no
                        // usage item, zero is used.
                        val rewardDuration = rewardTimeLimit?.duration ?: Duration.ZERO
                        val internetUsageItem = list.firstOrNull { it.id == timeLimit.blockable }
                        val usedDuration = internetUsageItem?.duration ?: Duration.ZERO
                        val categoryId = timeLimit.blockable
                        // The "all" blockable has no category title. Any other blockable must
                        // parse as an Int, or parseInt throws NumberFormatException; an id with no
                        // category in the map gives a null title.
                        val title = if (timeLimit.blockable != "all") {
                            map[Integer.parseInt(timeLimit.blockable)]?.name
                        } else {
                            null
                        }
                        ChildTimeLimit(categoryId, title, timeLimit.duration.plus(rewardDuration), usedDuration)
                    }
                return TimeLimitsData(childTimeLimits.sortedWith(KeyedComparator(4, ChildTimeLimitComparator)), false, true)
            }
            5 -> {
                val triple = value as Triple<Account, List<*>, Profile>
                val historyViewModel = this.capture1 as HistoryViewModel
                val familyEvents = triple.second
                val profileId = triple.third.id
                val uaid = triple.first.uaid
                val date = this.capture2 as Date
                val familyEventService = historyViewModel.familyEventService as FamilyEventServiceImpl
                // The key holds only the account uaid and the notification types, so the cached
                // stream is read for the whole account and not for one profile.
                val key = FamilyEventKey(uaid, HistoryViewModel.notificationTypes, null, null, null)
                val flowable = familyEventService.cache.get(androidx.core.util.Pair(key, FamilyEventSource.ACCOUNT))
                // Only the first emission of the cached Flowable is mapped. If it completes
                // without emitting, firstOrError fails the Single with NoSuchElementException.
                val single = flowable.map(ProfileUpdateMapper(historyViewModel, familyEvents as List<Profile>, profileId, date)).firstOrError()
                return single.map(DispatchFunction(triple, 26))
            }
            6 -> {
                val device = value as Device
                val mapViewModel = this.capture1 as MapViewModel
                val ownProfile = (mapViewModel.profileService as ProfileServiceImpl).observeCurrentProfile()
                val featureService = mapViewModel.pricePlanService as DeviceService3
                // any emits true as soon as one observed device type passes the plan feature
                // predicate for this device's type, and false if none does; errors are turned into
                // false so one failed lookup does not fail the zip.
                val firstFeatureEnabled = featureService.observeDeviceTypes().any(PlanFeaturePredicate(featureService, device.type, 15)).onErrorReturnItem(false)
                val secondFeatureEnabled = featureService.observeDeviceTypes().any(PlanFeaturePredicate(featureService, device.type, 7)).onErrorReturnItem(false)
                val context = this.capture2 as Context
                // zip waits for all three Singles and combines the profile and both feature flags
                // through the permission predicate. If the profile Single fails, the zip fails.
                return Single.zip(
                    ownProfile,
                    firstFeatureEnabled,
                    secondFeatureEnabled,
                    ChildPermissionPredicate(mapViewModel, context, 1)
                )
            }
            7 -> return processDevices(value as List<Device>)
            8 -> {
                // The input pairs the profiles with their devices and the user's own profile; at
                // most one device per profile goes into the result.
                val pair = value as Pair<Iterable<ProfileWithDevices>, Profile>
                val list = ArrayList<Device>()
                val deviceSelector = this.capture1 as DeviceSelector
                val collisionActivityIntentData = this.capture2 as CollisionActivityIntentData?
                for (profileWithDevices in pair.first) {
                    val profile = profileWithDevices.profile
                    val devices = profileWithDevices.devices
                    // Profiles with no devices are skipped before any selection, so the selector
                    // is never called with an empty list.
                    if (devices.isEmpty()) continue
                    var device: Device?
                    if (collisionActivityIntentData?.udid != null) {
                        device = devices.firstOrNull { it.udid == collisionActivityIntentData.udid }
                        if (device != null) {
                            if (collisionActivityIntentData.udid != null &&
                                device.udid == collisionActivityIntentData.udid &&
                                device.data is SmartPhoneData
                            ) {
                                val data = device.data as SmartPhoneData
                                // The collision location replaces the phone's own location only
                                // when continuous location is off, sharing is off, or the phone
                                // has no location yet.
                                if (!data.isContinuousLocationEnabled || !data.shareLocationEnabled || data.location == null) {
                                    (device.data as SmartPhoneData).setLocation(collisionActivityIntentData.location)
                                }
                            }
                        } else {
                            device = deviceSelector.selectDevice(devices)
                        }
                    } else {
                        device = deviceSelector.selectDevice(devices)
                    }

                    if (device != null) {
                        val ownProfile = pair.second
                        val infoHelper = deviceSelector.deviceHelper
                        // Shown when location sharing and a location feature are on for the device, or when it is the user's own visible profile
                        val isLocationShown = if (profile.visible && profile.data.isShareLocationEnabled) {
                            val type = device.type
                            val featureService = infoHelper.pricePlanService as DeviceService3
                            // The || short-circuits, so later blocking plan checks are skipped
                            // once an earlier one returns true; each check that does run blocks
                            // the calling thread.
                            val hasLocationFeature = featureService.isDeviceTypeMonitored(type).blockingGet() as Boolean ||
                                featureService.isDeviceTypeCharging(type).blockingGet() as Boolean ||
                                featureService.isDeviceTypeManaged(type).blockingGet() as Boolean
                            hasLocationFeature && infoHelper.canViewLocation(device, profile.id == ownProfile.id)
                        } else {
                            false
                        }
                        // && binds tighter than ||, so the user's own profile is included whenever
                        // it is visible, even when the location checks above failed.
                        if (isLocationShown || profile.id == ownProfile.id && ownProfile.visible) {
                            list.add(device)
                        }
                    }
                }
                // toList returns a read-only copy, so the ArrayList filled above is not exposed to
                // callers.
                return list.toList()
            }
            9 -> {
                // The cast only checks the input type, and it throws if the input is not a Device;
                // the watched udid comes from capture2, not from the input.
                value as Device
                val deviceService = this.capture1 as DeviceService
                val udid = this.capture2 as String
                val maybe = (deviceService as DeviceServiceImpl).watchDevice(udid, WorkerErrorMapper(0))
                // ignoreElement drops any device the Maybe emits and keeps only its completion or
                // error.
                return maybe.ignoreElement()
            }
            10 -> return retryOnError(value as Throwable)
            11 -> return retryOnError(value as Throwable)
            12 -> return processDevices(value as List<Device>)
            else -> {
                val authenticationResult = value as AuthenticationResult
                val authWorker = this.capture1 as AuthWorker
                // The authentication result is saved as soon as apply runs, before the account
                // request is subscribed to, so it stays saved even if that request fails.
                authWorker.sessionManager.saveAuthenticationResult(authenticationResult)
                val account: Single<Response<Account>> = authWorker.remoteApi.getAccount(authenticationResult.accountId)
                val credential = this.capture2 as UsernamePasswordCredential
                // The account response, the authentication result and the credential go together
                // into the next step; doOnError runs the worker's error handler without changing
                // the error that reaches subscribers.
                val accountFlatMap = account.flatMap(ProfileActionFunction(authWorker, authenticationResult, credential, 16) as io.reactivex.rxjava3.functions.Function<Response<Account>, SingleSource<Any>>)
                return accountFlatMap.doOnError(AuthWorkerSignInFunction(authWorker, 0))
            }
        }
    }

    /**
     * Kind 1 builds the dashboard usage pairs; any other kind builds the reward items for the date
     * in capture2. Both read category names from the given map.
     */
    fun buildItems(categories: Map<Int, ParentalControlCategory>): List<*> {
        when (kind) {
            1 -> {
                val dashboardViewModel = this.capture1 as DashboardViewModel
                val profile = this.capture2 as Profile
                val dailyInternetUsage = (dashboardViewModel.internetUsageService as InternetUsageCache)
                    .getDailyUsage(profile.id) as List<InternetUsageItem>
                // Entries are kept if they are "all" or a known category, sorted, and cut to the
                // first four. An id that is neither "all" nor numeric throws NumberFormatException
                // here.
                return dailyInternetUsage
                    .filter { "all" == it.id || categories.containsKey(Integer.parseInt(it.id)) }
                    .sortedWith(KeyedComparator(3, InternetUsageComparator(categories)))
                    .take(4)
                    .map {
                        // The "all" entry is paired with a null category, so readers must handle a
                        // null first value.
                        if (it.id == "all") {
                            Pair<ParentalControlCategory?, Duration?>(null, it.duration)
                        } else {
                            Pair<ParentalControlCategory?, Duration?>(categories[Integer.parseInt(it.id)], it.duration)
                        }
                    }
            }
            else -> {
                val profileData = this.capture1 as ProfileData
                val collection = profileData.reward?.timeLimits as Collection<*>?
                var result: List<RewardTimeLimitItem> = emptyList()
                // Without a reward or with no reward limits, the empty list is returned at once.
                if (collection != null && !collection.isEmpty()) {
                    val list = ArrayList<RewardTimeLimitItem>()
                    val localDate = this.capture2 as LocalDate
                    // The order is reversed, so the most recently added rewards come first.
                    // Rewards for other dates and zero-length rewards are dropped.
                    val rewardTimeLimits = (profileData.reward?.timeLimits ?: emptyList())
                        .asReversed()
                        .filter { it.date == localDate && !it.duration.isZero }
                        .map { item ->
                            var title = ""
                            if ("all" != item.blockable) {
                                val name = categories[Integer.parseInt(item.blockable)]?.name
                                if (name != null) {
                                    title = name
                                }
                            }
                            RewardTimeLimitItem(item.duration, title)
                        }
                        .toMutableList()
                    // When every reward was filtered out, result stays emptyList; otherwise it is
                    // a new list holding the mapped items.
                    if (!rewardTimeLimits.isEmpty()) {
                        list.addAll(rewardTimeLimits)
                        result = list
                    }
                }
                return result
            }
        }
    }

    fun retryOnError(throwable: Throwable): Publisher<*> {
        when (kind) {
            10 -> {
                val factory = this.capture1 as VpnAwareCallAdapterFactory
                val helper = factory.vpnManager.get()
                // Waits out the rest of a 5 second window since the last request, at most three times
                val elapsed = (helper.timeControlHelper.currentUtcMillis() - helper.lastTimeControlCheck).takeIf { it >= 0L }
                // For example, 1200 ms elapsed gives a delay of 3800 ms, and the timer waits
                // min(2000, 3800) = 2000 ms. With 6000 ms elapsed the delay clamps to 0 and the
                // throwable is returned as an error.
                val delay = (5000L - (elapsed ?: 0L)).takeIf { it >= 0L } ?: 0L
                val counter = this.capture2 as ProfileTimeLimitsFunction
                val previousCount = counter.categoryIndex
                // The shared counter goes up on every call, even one that ends in an error, so
                // counts 0, 1 and 2 before the increment allow three timers in total for one
                // counter object.
                counter.categoryIndex = previousCount + 1
                val count = counter.categoryIndex
                return if (previousCount < 3 && delay > 0L) {
                    timber.log.Timber.i("Retrying request delay: $delay count: $count")
                    Flowable.timer(minOf(2000L, delay), TimeUnit.MILLISECONDS)
                } else {
                    Flowable.error<Any>(throwable)
                }
            }
            else -> {
                // Only a CONFLICT RepositoryException is counted or retried; any other error
                // returns at once as an error and leaves the counter unchanged.
                if (throwable is RepositoryException && throwable.errorType == ErrorType.CONFLICT) {
                    val counter = this.capture1 as ProfileTimeLimitsFunction
                    val count = counter.categoryIndex + 1
                    counter.categoryIndex = count
                    // The first and second conflicts lead to a refresh followed by one emitted
                    // item; the third conflict has count 3 and falls through to the error.
                    if (count <= 2) {
                        timber.log.Timber.d("Patch failed. Refreshing device and retrying (%d of %d)", count, 2)
                        val deviceService = (this.capture2 as LocateForegroundService).deviceService
                        // The devices are refreshed first, so the retried patch works on current
                        // server state.
                        return deviceService.refreshAll().andThen(Flowable.just(1))
                    }
                }
                // The returned error Flowable carries the original throwable unchanged.
                return Flowable.error<Any>(throwable)
            }
        }
    }
}
