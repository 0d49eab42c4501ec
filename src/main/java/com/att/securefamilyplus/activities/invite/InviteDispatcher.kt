/*
 * Implements one RxJava Function whose apply switches on caseId, so each instance performs a
 * single mapping for one screen. firstArg is that screen's view model, activity, list or service,
 * and secondArg carries the extra value the mapping needs, such as a profile, device, token or
 * context. Shared cases go to helper methods (updateProfileData, processString, handleDevice and
 * others) that switch on caseId again, so each helper's else branch serves whichever case is left
 * over. Most branches only build Rx sources that run when subscribed, but some do their work while
 * apply runs: the file write in case 27, the account and device refresh in case 22 and the
 * blocking device read in case 25. The avatar cases chain a new instance with case 14 or 23 to
 * save the uploaded image, and the CreateProfileViewModel paths toggle that screen's working flag
 * through setWorking.
 */
package com.att.securefamilyplus.activities.invite

import android.content.Context

import androidx.work.impl.j0

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.account.AccountMapper
import com.dallenia.safepath.family.core.activity.account.AccountSettingsViewModel
import com.dallenia.safepath.family.core.activity.account.RouterOrHomeSelector
import com.dallenia.safepath.family.core.activity.child.ChildViewModel
import com.dallenia.safepath.family.core.activity.child.ChildPermissionPredicate
import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactListViewModel
import com.dallenia.safepath.family.core.activity.drive.DriveStatisticComparator
import com.dallenia.safepath.family.core.activity.drive.DriveViewModel
import com.dallenia.safepath.family.core.activity.drive.adapter.Header
import com.dallenia.safepath.family.core.activity.drive.adapter.Item
import com.dallenia.safepath.family.core.activity.history.HistoryItemFilter
import com.dallenia.safepath.family.core.activity.history.FunctionPredicate
import com.dallenia.safepath.family.core.activity.history.LocationHistoryViewModel
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseViewModel2
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseChooseWiFiViewModel
import com.dallenia.safepath.family.core.activity.internetusage.TimeLimitBlockableMatcher
import com.dallenia.safepath.family.core.activity.internetusage.InternetUsageViewModel
import com.dallenia.safepath.family.core.activity.internetusage.RewardTimeLimitBlockableMatcher
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileUIState
import com.dallenia.safepath.family.core.activity.invite.adult.CreateProfileViewModel
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceActivity
import com.dallenia.safepath.family.core.activity.locationalerts.scheduledalerts.ScheduledAlertsViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersSharedViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ContentFiltersViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.CustomTimeLimitsViewModel
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.custom.ui.CustomTimeLimitsUiState
import com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main.TimeLimitsViewModel
import com.dallenia.safepath.family.core.activity.privacy.PrivacyViewModel
import com.dallenia.safepath.family.core.activity.profile.ProfileViewModel2
import com.dallenia.safepath.family.core.activity.profile.slidercards.HistoryItemComparator
import com.dallenia.safepath.family.core.activity.profile.slidercards.SliderCardsViewModel
import com.dallenia.safepath.family.core.activity.reward.RewardViewModel
import com.dallenia.safepath.family.core.activity.settings.download.PersonalInformationDownloadViewModel
import com.dallenia.safepath.family.core.data.model.Avatar
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.ScheduledAlert
import com.dallenia.safepath.family.core.data.model.circle.CircleAccount
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.model.drive.Trip
import com.dallenia.safepath.family.core.data.model.notification.EmergencyCall
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.model.notification.SosClear
import com.dallenia.safepath.family.core.data.model.parentalcontrol.CategoryTimeLimitsState
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils
import com.dallenia.safepath.family.core.data.repository.RepositoryLogger
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.service.ClientConfigAccessor
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.GeofenceEventManager
import com.dallenia.safepath.family.core.data.service.MessageService
import com.dallenia.safepath.family.core.data.service.PlanFeaturePredicate
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.data.service.SaveVoiceMessageAction
import com.dallenia.safepath.family.core.data.service.ScheduledAlertRemote
import com.dallenia.safepath.family.core.data.service.ServiceFunctions
import com.dallenia.safepath.family.core.data.service.VoiceMessageUploader
import com.dallenia.safepath.family.core.fragment.callandtext.FileUtils
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers
import com.dallenia.safepath.family.core.util.SchedulerProvider2
import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.data.model.OccupantType
import com.dallenia.safepath.family.shared.data.model.RouterData
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockable
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileBlockableState
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileData
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileReward
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileTimeLimit
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.homebase.data.service.HomeBaseResponseMapper
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl
import com.dallenia.safepath.homebase.data.service.QueryWifiResponseMapper

import io.reactivex.rxjava3.functions.Function

import java.io.IOException
import java.util.Calendar

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Rx mapping function shared by several screens; [caseId] selects which mapping runs.
 */
@Suppress("UNCHECKED_CAST")
class InviteDispatcher(
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function<Any, Any> {

    /**
     * Patches a profile on the server and drops the patched value, so callers see only completion
     * or failure. Cases 12 and 18 patch the profile in secondArg by its own id, with a payload
     * built from it and the input. Case 19 and the fallback instead copy secondArg's ProfileData
     * onto the input profile. The fallback, reached from case 26, subscribes the request on the io
     * scheduler and observes it on the view model's ui scheduler.
     */
    fun updateProfileData(profile: Profile): io.reactivex.rxjava3.core.Completable {
        when (caseId) {
            12 -> {
                val profileService = (firstArg as InternetUsageViewModel).profileService
                val updated = secondArg as Profile
                val id = updated.id
                val payload = com.android.billingclient.api.x.z(updated, profile)
                val update = (profileService as ProfileServiceImpl).patch(id, payload)
                return update.ignoreElement()
            }
            18 -> {
                val profileService = (firstArg as ContentFiltersSharedViewModel).profileService
                val updated = secondArg as Profile
                val id = updated.id
                val payload = com.android.billingclient.api.x.z(updated, profile)
                val update = (profileService as ProfileServiceImpl).patch(id, payload)
                return update.ignoreElement()
            }
            19 -> {
                val profileService = (firstArg as ContentFiltersViewModel).profileService
                val id = profile.id
                // The id comes from the input profile and only its data is swapped for
                // secondArg's, unlike cases 12 and 18, where the id comes from the profile in
                // secondArg.
                val payload = com.android.billingclient.api.x.z(profile.copy(data = secondArg as ProfileData), profile)
                val update = (profileService as ProfileServiceImpl).patch(id, payload)
                return update.ignoreElement()
            }
            else -> {
                val viewModel = firstArg as RewardViewModel
                val profileService = viewModel.profileService
                // The id comes from the view model rather than from the input profile, so this
                // always patches the profile the RewardViewModel holds.
                val profileId = viewModel.profileId
                val payload = com.android.billingclient.api.x.z(profile.copy(data = secondArg as ProfileData), profile)
                val update = (profileService as ProfileServiceImpl).patch(profileId, payload)
                val completable = update.ignoreElement()
                val schedulerProvider = viewModel.schedulerProvider as SchedulerProvider2
                val subscribed = completable.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                return subscribed.observeOn(schedulerProvider.ui())
            }
        }
    }

    /**
     * Every branch casts input, firstArg and secondArg to the types its screen supplies, so an
     * instance built with the wrong arguments fails with a ClassCastException when applied. Shared
     * helpers: 0 and 7 go to groupEvents, 3, 14, 23 and ids above 28 to processString, 4 and 22 to
     * handleDevice, 10 and 11 to handleError, 12, 18, 19 and 26 to updateProfileData, 15 and 24 to
     * updateProfileAvatar, 27 and 28 to onDownloadResponse.
     */
    override fun apply(input: Any): Any {
        when (caseId) {
            0 -> {
                return groupEvents(input as List<*>)
            }
            1 -> {
                val account = input as CircleAccount
                val hardwareList = account.hardware
                // A null or empty hardware list skips straight to the profile path below.
                if (!hardwareList.isNullOrEmpty()) {
                    val device = secondArg as Device
                    // The hardware cuuid is compared with the device udid ignoring case, so a
                    // cuuid of "AB12" matches a udid of "ab12". The matched entry's Wi-Fi SSID and
                    // firmware version are then written into the device's RouterData, which must
                    // be the device's data type here.
                    if (account.hardware.any { it.cuuid.equals(device.udid, ignoreCase = true) }) {
                        val hardware = account.hardware.first { it.cuuid.equals(device.udid, ignoreCase = true) }
                        (device.data as RouterData).ssid = hardware.network.wifi.ssid
                        (device.data as RouterData).firmwareVersion = hardware.version.firmware
                        return io.reactivex.rxjava3.core.Maybe.just(device)
                    }
                }
                // Reached when no hardware entry matches. The profiles pass through the shared
                // device selector and AccountMapper, and once that completes an empty Maybe
                // follows, so this path never emits a device.
                val viewModel = firstArg as AccountSettingsViewModel
                val profiles = (viewModel.profileService as ProfileServiceImpl).getProfiles()
                val selector = RouterOrHomeSelector.deviceSelector
                val filtered = profiles.flatMapMaybe(selector as Function<List<Profile>, io.reactivex.rxjava3.core.MaybeSource<Profile>>)
                val mapper = AccountMapper(viewModel, 2)
                return filtered.flatMapCompletable(mapper)
                    .andThen(io.reactivex.rxjava3.core.Maybe.empty<Any>())
            }
            2 -> {
                val longValue = (input as Number).toLong()
                val viewModel = firstArg as AccountSettingsViewModel
                val helper = viewModel.helperService
                val host = helper.getClientName()
                val port = helper.getClientPort()
                // The status request goes to the host name and port from the helper service; the
                // input number only labels the log lines.
                val status = (viewModel.homeBaseService as HomeBaseServiceImpl).fetchStatus(port, host)
                // The same input value tags the check twice, once when the single is subscribed
                // and once when the completable chain fails (a failed check completes quietly).
                val withTimestamp = status.doOnSubscribe { timber.log.Timber.d("Home Base status check %d", longValue) }
                // Each status answer goes on to the subject held in secondArg.
                val emitter = secondArg as io.reactivex.rxjava3.subjects.Subject<Any>
                val completable = withTimestamp.doOnSuccess { emitter.onNext(it) }.ignoreElement()
                // The predicate returns true for every error, so no failure of the status call or
                // of the subject's consumers reaches the caller.
                return completable.onErrorComplete { error ->
                    timber.log.Timber.d(error, "Home Base status check %d failed", longValue)
                    true
                }
            }
            3 -> {
                return processString(input as String?)
            }
            4 -> {
                return handleDevice(input as Device)
            }
            5 -> {
                // Returns the udid of the first smartphone device whose number equals the selected
                // one. It returns ("", false) when none matches, when the list is empty or when no
                // number is selected. Devices without SmartPhoneData or without a number are
                // skipped.
                for (device in input as List<Device>) {
                    if (device.data !is SmartPhoneData) {
                        continue
                    }
                    val deviceData = device.getData(SmartPhoneData::class.java)
                    firstArg as ContactListViewModel
                    val selectedNumber = secondArg as Phonenumber.PhoneNumber?
                    val phoneNumber = deviceData.phoneNumber
                    if (selectedNumber == null || phoneNumber == null) {
                        continue
                    }
                    val util = PhoneNumberUtil.getInstance()
                    val format = PhoneNumberUtil.PhoneNumberFormat.E164
                    // Both numbers are formatted to E.164 before they are compared, so any field
                    // that E.164 leaves out, such as an extension, does not affect the match.
                    if (util.format(selectedNumber, format) == PhoneNumberUtil.getInstance().format(phoneNumber, format)) {
                        return Pair(device.udid, true)
                    }
                }
                return Pair("", false)
            }
            6 -> {
                val pair = input as Pair<List<FamilyEvent<*>>, List<Geofence>>
                val familyEvents = pair.first
                val geofences = pair.second
                // Each event's data must be a Trip. Trips are ordered by
                // DriveStatisticComparator(2), then grouped by the start of the day they ended.
                // groupBy keeps that order both across days and within each day.
                val tripsByDate = familyEvents
                    .map { event -> Pair(event, event.data as Trip) }
                    .sortedWith(DriveStatisticComparator(2))
                    .groupBy { DriveViewModel.startOfDay(it.second.endedAt) }
                val driveViewModel = firstArg as DriveViewModel
                // pendingEvents is rebuilt from scratch on each run, and a copy of it is returned,
                // so later changes to the list do not alter the value already emitted.
                driveViewModel.pendingEvents.clear()
                val context = secondArg as Context
                for ((date, trips) in tripsByDate) {
                    val itemList = trips.map { (event, trip) ->
                        val endLocation = trip.endLocation
                        val occupantType = trip.occupantType
                        // The first geofence that has a location and contains the trip's end point
                        // names the place. Only when none does is the end point reverse geocoded.
                        val geofence = geofences.firstOrNull { geofence ->
                            geofence.getLocation() != null && ComposeUpdater.isWithinGeofence(endLocation, geofence)
                        }
                        val name = geofence?.name
                        val titleAndPlace = if (name != null) {
                            Pair(
                                if (occupantType == OccupantType.Driver) R.string.drive_score_list_trip_driver_title
                                else R.string.drive_score_list_trip_passenger_title,
                                name
                            )
                        } else {
                            val address = driveViewModel.geocoding.getAddress(endLocation.latitude, endLocation.longitude)
                            Pair(
                                if (occupantType == OccupantType.Driver) R.string.drive_score_list_trip_driver_title
                                else R.string.drive_score_list_trip_passenger_title,
                                com.bumptech.glide.c.addressLineOrEmpty(address, true)
                            )
                        }
                        // The string resource takes the place name or address as its format
                        // argument. The choice between driver and passenger text follows the
                        // trip's occupant type.
                        val string: String = context.getString(titleAndPlace.first, titleAndPlace.second)
                        Item(
                            string,
                            if (trip.occupantType == OccupantType.Driver) R.drawable.ic_profile_trip_driver else R.drawable.ic_profile_trip_passenger,
                            trip,
                            event
                        )
                    }
                    // A day's expanded state defaults to true when geocodeCache holds no Boolean
                    // for that date, so new days appear expanded. A header is always added and
                    // holds its items; the items also follow it in the list only while the day is
                    // expanded.
                    val parentExpandState = driveViewModel.geocodeCache[date] as Boolean? ?: true
                    driveViewModel.pendingEvents.add(Header(date, itemList, parentExpandState))
                    if (parentExpandState) driveViewModel.pendingEvents.addAll(itemList)
                }
                return driveViewModel.pendingEvents.toList()
            }
            7 -> {
                return groupEvents(input as List<*>)
            }
            8 -> {
                val host = input as String
                val homeBaseService = (firstArg as HomeBaseChooseWiFiViewModel).homeBaseService
                val token = secondArg as String
                val service = homeBaseService as HomeBaseServiceImpl
                // Scans for Wi-Fi networks at the given host with the token and maps the raw
                // response through HomeBaseResponseMapper. doOnError only logs through
                // RepositoryLogger, so errors still reach the subscriber.
                val response = service.api.scanWifi(host, token)
                val mapper = HomeBaseResponseMapper(host, token, 2)
                val mapped = response.flatMap(mapper as Function<Response<com.dallenia.safepath.homebase.data.model.ScanWifiResponse>, io.reactivex.rxjava3.core.SingleSource<com.dallenia.safepath.homebase.data.model.ScanWifiResponse>>)
                val tree = timber.log.Timber.Forest
                val logger = RepositoryLogger(tree, 14)
                return mapped.doOnError(logger)
            }
            9 -> {
                val host = input as String
                val homeBaseService = (firstArg as HomeBaseViewModel2).homeBaseService
                val localToken = secondArg as String
                val service = homeBaseService as HomeBaseServiceImpl
                // Same pattern as case 8, here for the current Wi-Fi query. The result is
                // converted to a Flowable for the caller.
                val response = service.api.queryWifi(host, localToken)
                val mapper = QueryWifiResponseMapper.INSTANCE
                val mapped = response.flatMap(mapper)
                val tree = timber.log.Timber.Forest
                val logger = RepositoryLogger(tree, 12)
                return mapped.doOnError(logger).toFlowable()
            }
            10 -> {
                return handleError(input as Throwable)
            }
            11 -> {
                return handleError(input as Throwable)
            }
            12 -> {
                return updateProfileData(input as Profile)
            }
            13 -> {
                // Sets the platform whose id is in secondArg to the state in firstArg, adding a
                // new entry when the profile has none for that id, and returns a copy of the
                // profile with the new platform list.
                val profile = input as Profile
                val platforms = profile.data.platforms.toMutableList()
                val platformId = secondArg as String
                val blockable = profile.data.platforms.firstOrNull { it.id == platformId }
                if (blockable != null) {
                    // An existing entry is updated on the object itself, which the input profile's
                    // list also holds. Only a newly added entry lives in the copied list alone.
                    blockable.state = firstArg as ProfileBlockableState
                } else {
                    platforms.add(ProfileBlockable(platformId, firstArg as ProfileBlockableState))
                }
                val state = firstArg as ProfileBlockableState
                // Off and Unmanaged both count as unblocked. For those two states, every time
                // limit and reward time limit tied to this platform is removed; any other state
                // keeps both lists as they are.
                val isUnblocked = state == ProfileBlockableState.Off || state == ProfileBlockableState.Unmanaged
                val data = profile.data
                val timeLimits: List<ProfileTimeLimit> = if (isUnblocked) {
                    profile.data.timeLimits.toMutableList().also { limitList ->
                        limitList.removeIf(FunctionPredicate(3, TimeLimitBlockableMatcher(platformId)) as java.util.function.Predicate<ProfileTimeLimit>)
                    }
                } else {
                    profile.data.timeLimits
                }
                val reward: ProfileReward?
                if (isUnblocked) {
                    val currentReward = profile.data.reward
                    // The reward's time limit list is cast to a mutable list and filtered in
                    // place, so the reward returned is the same object the input profile holds.
                    if (currentReward != null) {
                        (currentReward.timeLimits as MutableList<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit>).removeIf(FunctionPredicate(4, RewardTimeLimitBlockableMatcher(platformId)) as java.util.function.Predicate<com.dallenia.safepath.family.shared.data.model.core.profile.ProfileRewardTimeLimit>)
                        reward = currentReward
                    } else {
                        reward = null
                    }
                } else {
                    reward = profile.data.reward
                }
                // The result is a copy in which only the data's platforms, time limits and reward
                // are replaced.
                return profile.copy(
                    data = data.copy(platforms = platforms, timeLimits = timeLimits, reward = reward)
                )
            }
            14 -> {
                return processString(input as String?)
            }
            15 -> {
                return updateProfileAvatar(input as Profile)
            }
            16 -> {
                val code = input as String
                val activity = firstArg as SetUpDeviceActivity
                val phoneNumber = secondArg as Phonenumber.PhoneNumber
                // The phone number is passed in E.164 form, together with the code received as
                // input.
                return j0.e0(
                    activity,
                    PhoneNumberUtil.getInstance().format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164),
                    code
                )
            }
            17 -> {
                val scheduledAlerts = input as List<ScheduledAlert>
                val alertId = secondArg as String
                // Looks up the alert by the id in secondArg. When the id is missing from the list,
                // the result fails with UNKNOWN_ERROR instead of completing, so a stale id
                // surfaces as an error.
                val alert = scheduledAlerts.firstOrNull { it.id == alertId }
                return if (alert != null) {
                    ((firstArg as ScheduledAlertsViewModel).scheduledAlertService as ScheduledAlertRemote).deleteScheduledAlert(alert)
                } else {
                    io.reactivex.rxjava3.core.Completable.error(RepositoryException(ErrorType.UNKNOWN_ERROR))
                }
            }
            18 -> {
                return updateProfileData(input as Profile)
            }
            19 -> {
                return updateProfileData(input as Profile)
            }
            20 -> {
                // This version's custom time limits state holds no pause-removal flag, pause maximum or
                // feedback address (its feedback goes through the Apptentive form), so only the
                // categories, the profile and its content filter switch are taken over.
                val viewModel = firstArg as CustomTimeLimitsViewModel
                val myScreenState = viewModel.getMutableUiState().value
                val categories = viewModel.getDataManager().categoryStates.value
                // A null category list counts as empty. Privacy and safety categories are left out
                // before the list is copied into the new state.
                val filteredCategories = (categories ?: emptyList()).filter {
                    !ParentalControlCategoryUtils.isPrivacyAndSafetyCategory(it.category.id)
                }
                val profile = secondArg as Profile
                // Mask 378 keeps the image URL, dialog, selection, search and feedback visibility and the
                // locally enabled flag.
                return CustomTimeLimitsUiState.`copy$default`(myScreenState, ArrayList(filteredCategories), null, profile,
                    null, null, false, false, profile.data.isFiltersEnabled, false, 2 or 8 or 16 or 32 or 64 or 256)
            }
            21 -> {
                val profile = input as Profile
                firstArg as TimeLimitsViewModel
                // firstArg is only checked for its type. The comparison runs between the old
                // profile in secondArg and the new profile given as input.
                val oldTimeLimits = (secondArg as Profile).data.timeLimits
                val newTimeLimits = profile.data.timeLimits
                // Time limits that exist only in one of the two profiles
                val changedLimits = LinkedHashSet<ProfileTimeLimit>()
                for (limit in oldTimeLimits) {
                    // Two limits match when blockable and duration are equal and the other limit's
                    // days include all of this one's. For example, take old A/60 on Monday and new
                    // A/60 on Monday and Tuesday: the old one is matched and left out, but from
                    // the old side the new one is unmatched, so only the new one is added.
                    if (newTimeLimits.none {
                            it.blockable == limit.blockable && it.duration == limit.duration && it.days.containsAll(limit.days)
                        }
                    ) {
                        changedLimits.add(limit)
                    }
                }
                for (limit in newTimeLimits) {
                    if (oldTimeLimits.none {
                            it.blockable == limit.blockable && it.duration == limit.duration && it.days.containsAll(limit.days)
                        }
                    ) {
                        changedLimits.add(limit)
                    }
                }
                // The LinkedHashSet drops equal duplicates and keeps old-only limits ahead of
                // new-only ones.
                return changedLimits
            }
            22 -> {
                return handleDevice(input as Device)
            }
            23 -> {
                return processString(input as String?)
            }
            24 -> {
                return updateProfileAvatar(input as Profile)
            }
            25 -> {
                val familyEvents = input as List<FamilyEvent<*>>
                // Stays an empty list when there are no events or no current profile.
                var historyItems: Any = emptyList<Any>()
                if (familyEvents.isNotEmpty()) {
                    val helper = (firstArg as SliderCardsViewModel).familyEventHelpers!!
                    val eventTypes = SliderCardsViewModel.notificationTypes
                    val profile = secondArg as Profile
                    val items = ArrayList<Any?>()
                    val profileService = helper.profileService as ProfileServiceImpl
                    val currentProfile: Profile? = profileService.getCurrentProfile()
                    if (currentProfile != null) {
                        // blockingFirst waits on the calling thread for the first device list. It
                        // falls back to an empty list when the stream completes without emitting
                        // one.
                        val devices: List<Device> = (helper.deviceService as DeviceServiceImpl).getAll().blockingFirst(emptyList<Device>()) as List<Device>
                        val devicesByUdid = devices.associateBy { it.udid }
                        // Counts the devices that belong to the profile in secondArg, one per
                        // udid, for the history entries built below.
                        val profileDeviceCount = devicesByUdid.values.count { it.profile == profile.id }
                        val profiles: List<Profile> = profileService.getAll()
                        val profilesById = profiles.associateBy { it.id }
                        com.dallenia.safepath.family.core.fragment.callandtext.NullChecks.checkNotNull(familyEvents)
                        for (event in familyEvents) {
                            // A null or empty type set lets every event type through; otherwise
                            // only listed types are kept. In both cases an event is kept only when
                            // its device belongs to the profile in secondArg.
                            if (eventTypes.isNullOrEmpty() || eventTypes.contains(event.type)) {
                                val device = devicesByUdid[event.udid]?.takeIf { it.profile == profile.id }
                                if (device != null) {
                                    val calendar = Calendar.getInstance()
                                    calendar.time = event.date
                                    calendar.get(Calendar.DAY_OF_WEEK)
                                    // For SOS clear and emergency call events, the related profile
                                    // is the owner of the device named in the event data. It is
                                    // null when either the device lookup or the profile lookup
                                    // misses.
                                    val relatedProfile: Profile? = if (event.type == NotificationType.SosClear) {
                                        devicesByUdid[(event.data as SosClear).udid]?.let { profilesById[it.profile] }
                                    } else if (event.type == NotificationType.EmergencyCall) {
                                        devicesByUdid[(event.data as EmergencyCall).udid]?.let { profilesById[it.profile] }
                                    } else {
                                        null
                                    }
                                    if (event.type == NotificationType.ScheduledAlert) {
                                        val scheduledAlert = event.data as com.dallenia.safepath.family.core.data.model.notification.ScheduledAlert
                                        // Scheduled alert events are shown only when the current
                                        // profile requested them.
                                        if (scheduledAlert.requester != currentProfile.id) {
                                            continue
                                        }
                                    }
                                    items.add(
                                        FamilyEventHelpers.createHistoryItemEntry(
                                            profile,
                                            device,
                                            currentProfile.id == profile.id,
                                            event,
                                            profileDeviceCount,
                                            relatedProfile
                                        )
                                    )
                                }
                            }
                        }
                        historyItems = items
                    }
                    val entries = ArrayList<HistoryItemEntry>()
                    // Keeps only HistoryItemEntry values. This also covers the case with no
                    // current profile, where the empty list from above is used.
                    entries.addAll((historyItems as Iterable<*>).filterIsInstance<HistoryItemEntry>())
                    // sortWith is stable, so after the second sort, entries that are equal under
                    // HistoryItemComparator(1) keep the order set by HistoryItemComparator(0).
                    entries.sortWith(HistoryItemComparator(0))
                    entries.sortWith(HistoryItemComparator(1))
                    val sortedEntries: List<HistoryItemEntry> = entries
                    // Newest three entries
                    historyItems = sortedEntries.asReversed().take(3)
                }
                // Always emits a value and never completes empty: an empty list when nothing
                // qualifies, otherwise at most three entries.
                return io.reactivex.rxjava3.core.Maybe.just(historyItems)
            }
            26 -> {
                return updateProfileData(input as Profile)
            }
            27 -> {
                return onDownloadResponse(input as Response<*>)
            }
            28 -> {
                return onDownloadResponse(input as Response<*>)
            }
            else -> {
                return processString(input as String?)
            }
        }
    }

    fun processString(response: String?): io.reactivex.rxjava3.core.CompletableSource {
        // Starts as an already completed Completable, which the null-response branches return
        // unchanged.
        var result: io.reactivex.rxjava3.core.Completable = io.reactivex.rxjava3.core.Completable.complete()
        when (caseId) {
            3 -> {
                // Case 3 needs a non-null host, and a null one throws at once. It reboots the Home
                // Base at that host using the router's local token; errors are logged and still
                // passed on.
                val host = response!!
                val homeBaseService = (firstArg as AccountSettingsViewModel).homeBaseService
                val localToken: String = (secondArg as RouterData).localToken
                val service = homeBaseService as HomeBaseServiceImpl
                val reboot = service.api.reboot(host, localToken)
                val mapper = HomeBaseResponseMapper(host, localToken, 1)
                val completable: io.reactivex.rxjava3.core.Completable = reboot.flatMapCompletable(mapper as Function<Response<com.dallenia.safepath.homebase.data.model.RebootResponse>, io.reactivex.rxjava3.core.CompletableSource>)
                val tree = timber.log.Timber.Forest
                return completable.doOnError(RepositoryLogger(tree, 13))
            }
            14 -> {
                if (response != null) {
                    val viewModel = firstArg as CreateProfileViewModel
                    // The uploaded avatar's location becomes the profile's image; a null one leaves the
                    // profile untouched and completes at once.
                    val profile = (secondArg as Profile).copy(imageUrl = response)
                    val id = profile.id
                    val sameId = profile.id
                    val profileService = viewModel.profileService as ProfileServiceImpl
                    // The patch payload is built from the copied profile and from the profile that
                    // profileService.getProfile returns for the same id.
                    val update = profileService.patch(
                        id,
                        com.android.billingclient.api.x.z(profile, profileService.getProfile(sameId))
                    )
                    // The working flag is set on subscribe and cleared in doFinally, so it resets
                    // after success, error or disposal alike.
                    result = update.ignoreElement()
                        .doOnSubscribe { setWorking(viewModel, true) }
                        .doFinally { setWorking(viewModel, false) }
                }
                return result
            }
            23 -> {
                val viewModel = firstArg as ProfileViewModel2
                val profile = secondArg as Profile
                if (response != null) {
                    val id = profile.id
                    // Unlike case 14, the image is saved through the view model's own
                    // updateProfileCompletable rather than a direct patch.
                    result = viewModel.updateProfileCompletable(profile.copy(imageUrl = response), id)
                }
                return result
            }
            else -> {
                // Reached for case ids above 28. The input is a peer id and must be non-null. Its
                // conversation history is cleared unless the id appears in the list held in
                // firstArg; in that case it is kept and the result completes at once.
                val remotePeerId = response!!
                if (!(firstArg as List<*>).contains(remotePeerId)) {
                    timber.log.Timber.d("Removing conversation for $remotePeerId...")
                    result = (secondArg as MessageService).clearConversationHistory(remotePeerId)
                } else {
                    timber.log.Timber.d("Keeping conversation for id $remotePeerId")
                }
                return result
            }
        }
    }

    /**
     * Case 27 writes a downloaded personal information file. The other case, 28, saves a voice
     * message body to a file and updates its database row.
     */
    fun onDownloadResponse(response: Response<*>): io.reactivex.rxjava3.core.CompletableSource {
        when (caseId) {
            27 -> {
                val result: io.reactivex.rxjava3.core.Completable = try {
                    // The write runs when this method is called, not on subscription. An
                    // IOException becomes a failed Completable with UNKNOWN_ERROR; other
                    // exceptions are not caught here.
                    FileUtils.writeResponseToFile(
                        firstArg as Context,
                        response,
                        (secondArg as PersonalInformationDownloadViewModel).fileName
                    )
                    io.reactivex.rxjava3.core.Completable.complete()
                } catch (e: IOException) {
                    timber.log.Timber.d("Unable to write file")
                    io.reactivex.rxjava3.core.Completable.error(RepositoryException(ErrorType.UNKNOWN_ERROR))
                }
                return result
            }
            else -> {
                // A response that is unsuccessful, or that has no body, falls through to the error
                // at the end, whose type is derived from the response.
                if (response.isSuccessful) {
                    val body = response.body() as ResponseBody?
                    if (body != null) {
                        val uploader = firstArg as VoiceMessageUploader
                        val url = secondArg as String
                        timber.log.Timber.d("Download file response success")
                        // The name comes from the current time in milliseconds plus an .aac
                        // extension, so each download gets a new file name.
                        val fileName = "${System.currentTimeMillis()}.aac"
                        val saveAction = SaveVoiceMessageAction(uploader, body, fileName, 0)
                        val saveFile: io.reactivex.rxjava3.core.Completable =
                            io.reactivex.rxjava3.core.Completable.fromAction(saveAction).retry(1L)
                        val repository = uploader.repository
                        val mapper = ServiceFunctions.messageUpdateMapper
                        return saveFile.andThen(io.reactivex.rxjava3.core.Completable.defer {
                            // Duration is read once the file-saving completable has run.
                            val duration = uploader.voiceMessageFileManager.getAudioLength(fileName)
                            // The message row found by url receives the local file name, a true
                            // flag and the measured duration. The update count then passes through
                            // messageUpdateMapper, which decides whether the chain completes or
                            // fails.
                            val update = repository.voiceMessageDao.updateMessageByUrl(url, fileName, true, duration)
                            update.flatMapCompletable(mapper as Function<Int, io.reactivex.rxjava3.core.CompletableSource>)
                        })
                    }
                }
                return io.reactivex.rxjava3.core.Completable.error(RepositoryException(com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf(response)))
            }
        }
    }

    /**
     * Case 4 builds the child screen's permission result. The else branch, used by case 22,
     * refreshes the account and the devices for the privacy screen and then emits the device.
     */
    fun handleDevice(device: Device): io.reactivex.rxjava3.core.SingleSource<*> {
        when (caseId) {
            4 -> {
                val viewModel = firstArg as ChildViewModel
                val currentProfile = (viewModel.profileService as ProfileServiceImpl).observeCurrentProfile()
                val type = device.type
                val pricePlanService = viewModel.pricePlanService
                val pricePlanServiceImpl = pricePlanService as DeviceService3
                val pricePlan = pricePlanServiceImpl.observeDeviceTypes() as io.reactivex.rxjava3.core.Flowable<Any>
                val firstCheck = PlanFeaturePredicate(pricePlanServiceImpl, type, 15)
                val firstFeature: io.reactivex.rxjava3.core.Single<Boolean> =
                    pricePlan.any(firstCheck)
                // A failure in either plan check counts as the feature being absent, while a
                // failure of the current profile still fails the zip.
                val firstFeatureOrFalse = firstFeature.onErrorReturnItem(false)
                val secondType = device.type
                val secondServiceImpl = pricePlanService as DeviceService3
                val secondPricePlan = secondServiceImpl.observeDeviceTypes() as io.reactivex.rxjava3.core.Flowable<Any>
                val secondCheck = PlanFeaturePredicate(secondServiceImpl, secondType, 7)
                // The current profile and both plan checks are combined by
                // ChildPermissionPredicate, together with the Context from secondArg.
                return io.reactivex.rxjava3.core.Single.zip<Any, Boolean, Boolean, Any>(
                    currentProfile as io.reactivex.rxjava3.core.Single<Any>,
                    firstFeatureOrFalse,
                    secondPricePlan.any(secondCheck).onErrorReturnItem(false),
                    ChildPermissionPredicate(viewModel, secondArg as Context, 0) as io.reactivex.rxjava3.functions.Function3<Any, Boolean, Boolean, Any>
                )
            }
            else -> {
                val viewModel = firstArg as PrivacyViewModel
                // The device is stored on the view model before any refresh runs, so it stays set
                // even when a refresh later fails.
                viewModel.device = device
                val token = secondArg as String
                val account = Account.from(token)
                val accountService = viewModel.coreDataService as AccountRepository
                // The account update and refresh chain is passed to f.u while this method runs.
                // When that yields a non-null value, the value becomes the returned error and the
                // device refresh is skipped.
                val accountError = androidx.work.impl.model.f.u(
                    accountService.updateAccount(account).andThen(accountService.refreshAccount())
                )
                return if (accountError != null) {
                    io.reactivex.rxjava3.core.Single.error<Device>(accountError)
                } else {
                    val deviceError = androidx.work.impl.model.f.u((viewModel.deviceService as DeviceServiceImpl).refreshAll())
                    if (deviceError != null) {
                        io.reactivex.rxjava3.core.Single.error<Device>(deviceError)
                    } else {
                        // Only when neither step yields an error is the device itself emitted.
                        io.reactivex.rxjava3.core.Single.just(device)
                    }
                }
            }
        }
    }

    /**
     * Uploads an avatar, saves its location as the profile image, and then emits the profile
     * re-read by id.
     */
    fun updateProfileAvatar(profile: Profile): io.reactivex.rxjava3.core.SingleSource<*> {
        when (caseId) {
            15 -> {
                val viewModel = firstArg as CreateProfileViewModel
                val avatar = secondArg as Avatar
                // This working flag covers only the upload. Case 14 sets and clears the flag again
                // around the patch.
                val avatarUpload = (viewModel.uploadAvatarHelper.loadAvatar(avatar) as io.reactivex.rxjava3.core.Maybe<Any>)
                    .doOnSubscribe { setWorking(viewModel, true) }
                    .doFinally { setWorking(viewModel, false) }
                // After the avatar upload, the profile takes its location as its image through case
                // 14's string handling, then is fetched fresh by id.
                val rename = InviteDispatcher(14, viewModel, profile)
                val completable: io.reactivex.rxjava3.core.Completable =
                    avatarUpload.flatMapCompletable(rename as Function<Any, io.reactivex.rxjava3.core.CompletableSource>)
                val id = profile.id
                return completable.andThen((viewModel.profileService as ProfileServiceImpl).getProfileFlow(id))
            }
            else -> {
                val viewModel = firstArg as ProfileViewModel2
                val avatarUpload = viewModel.loadAvatar(viewModel.requestManager, secondArg as Avatar)
                // Same sequence as case 15, but the image is saved through case 23 and the view
                // model's own updateProfile.
                val rename = InviteDispatcher(23, viewModel, profile)
                val completable: io.reactivex.rxjava3.core.Completable =
                    avatarUpload.flatMapCompletable(rename)
                val id = profile.id
                return completable.andThen((viewModel.profileService as ProfileServiceImpl).getProfileFlow(id))
            }
        }
    }

    /**
     * Runs a save for the Home Base screen after an error, then re-emits the original error so
     * callers still fail. If the save itself fails, its error replaces the original, because
     * andThen never subscribes to the following source.
     */
    fun handleError(e: Throwable): io.reactivex.rxjava3.core.SingleSource<*> {
        when (caseId) {
            10 -> {
                return (firstArg as HomeBaseViewModel).deviceService.saveDevice(secondArg as Device)
                    .andThen(io.reactivex.rxjava3.core.Single.error<Any>(e))
            }
            else -> {
                val profileService = (firstArg as HomeBaseViewModel).profileService
                val profile = secondArg as Profile
                // The else branch, case 11, writes the profile in secondArg instead of a device.
                return (profileService as ProfileServiceImpl).updateProfile(profile).ignoreElement()
                    .andThen(io.reactivex.rxjava3.core.Single.error<Any>(e))
            }
        }
    }

    /**
     * Case 0 matches invited subscribers against the numbers on the family's other devices. Case 7
     * builds the location history's grouped entries and per-device timelines.
     */
    fun groupEvents(list: List<*>): io.reactivex.rxjava3.core.SingleSource<*> {
        when (caseId) {
            0 -> {
                val udid = secondArg as String
                // Leaves out the device whose udid is in secondArg. Every remaining device must
                // carry SmartPhoneData, and devices without a number are skipped. Numbers are kept
                // as national number strings, without the country code.
                val otherDevices = (list as List<Device>).filter { it.udid != udid }
                val phoneNumbers = otherDevices.mapNotNull {
                    (it.data as SmartPhoneData).phoneNumber?.nationalNumber?.toString()
                }
                val invitedNumbers = (firstArg as InviteDependencies).remoteService.getSubscribers()
                val filter = InviteResultMapper(0, phoneNumbers)
                // The subscriber list is mapped through InviteResultMapper(0), which is given
                // those numbers.
                return invitedNumbers.map(filter)
            }
            else -> {
                val familyEvents = list as List<FamilyEvent<*>>
                return if (familyEvents.isNotEmpty()) {
                    // Events without a udid are grouped together under an empty key.
                    val eventsByUdid = familyEvents.groupBy { it.udid ?: "" }
                    val viewModel = firstArg as LocationHistoryViewModel
                    val timelines = eventsByUdid.mapValues { (_, udidEvents) ->
                        var events: List<FamilyEvent<*>> = udidEvents
                        val trips = ArrayList<Trip>()
                        // Geofences are fetched again for each udid group and used to name each
                        // trip's start and end addresses.
                        val loadedGeofences: Any = (viewModel.geofenceService as GeofenceEventManager).getGeofences()
                        val geofences = loadedGeofences as List<Geofence>
                        for (event in events) {
                            if (event.type == NotificationType.Trip) {
                                val trip = event.data as Trip
                                trip.startAddress = viewModel.resolveLocationName(geofences, trip.startLocation)
                                trip.endAddress = viewModel.resolveLocationName(geofences, trip.endLocation)
                                trips.add(event.data as Trip)
                            }
                        }
                        if (trips.isNotEmpty()) {
                            // Drop dated non-trip events that happened during a trip, and undated events
                            val filteredEvents = ArrayList<FamilyEvent<*>>()
                            for (event in events) {
                                val date = event.date ?: continue
                                // Both bounds are inclusive. With a trip from 10:00 to 10:30,
                                // another event at 10:30 is dropped, while the trip event itself
                                // is kept.
                                if (event.type != NotificationType.Trip &&
                                    trips.any { it.startedAt.time <= date.time && it.endedAt.time >= date.time }
                                ) {
                                    continue
                                }
                                filteredEvents.add(event)
                            }
                            events = filteredEvents
                        }
                        FamilyEventHelpers.buildDaySelectorData(null, events, false)
                    }
                    val helper = viewModel.helper
                    val eventTypes = LocationHistoryViewModel.historyEventTypes
                    val profile = secondArg as Profile
                    // History entries are grouped from all input events, not from the filtered
                    // per-udid lists, and are limited to the profile in secondArg.
                    val grouped = helper.groupHistoryItems(
                        familyEvents,
                        eventTypes,
                        null,
                        setOf(profile.id),
                        profile.id
                    )
                    // Each group's list is cast to a mutable list and filtered in place with
                    // HistoryItemFilter bound to the view model.
                    for (items in grouped.values) {
                        (items as MutableList<HistoryItemEntry>).removeIf(FunctionPredicate(0, HistoryItemFilter(viewModel)) as java.util.function.Predicate<HistoryItemEntry>)
                    }
                    io.reactivex.rxjava3.core.Single.just(Pair(grouped, timelines))
                } else {
                    // An empty event list yields a pair of two empty maps rather than an error or
                    // an empty source.
                    io.reactivex.rxjava3.core.Single.just(Pair(emptyMap<Any?, Any?>(), emptyMap<Any?, Any?>()))
                }
            }
        }
    }

    /**
     * The profile screen shows its progress while a save runs: isWorking is set when the chain is
     * subscribed and cleared when it ends (as ResetUiStateAction does), the other fields kept.
     */
    private fun setWorking(viewModel: CreateProfileViewModel, working: Boolean) {
        // Retries the compare-and-set until no other update lands between reading and writing the
        // state, so concurrent changes to other fields are not lost. The current value must be a
        // CreateProfileUIState.
        val stateFlow = viewModel.uiState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        while (true) {
            val value = stateFlow.value
            // Mask 47 leaves bit 16 unset, so isWorking takes the value passed here.
            if (stateFlow.compareAndSet(value, CreateProfileUIState.`copy$default`(value as CreateProfileUIState, null, null, null, working, false, 47))) {
                return
            }
        }
    }
}
