/*
 * Loads profiles, devices and family events, and turns the events into history maps keyed by
 * device udid for the history fragment. getProfileEvents returns a profile's devices with their
 * history, and getFamilyEvents refreshes devices and profiles before mapping the account's whole
 * event feed through getFamilyHistory. getFamilyHistory also stores the day selector's days in
 * daySelectorData, so the fragment reads that field only after the load succeeds. filterHistory
 * and sortHistory work only on an already-loaded map, with no requests. Several services are cast
 * to concrete classes, so the injected instances must be those types.
 */
package com.dallenia.safepath.family.core.fragment.tab.history

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.adapter.HistoryFilterDeviceItem
import com.dallenia.safepath.family.core.data.model.DaySelectorDay
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.service.AccountRepository
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.DaySelectorData
import com.dallenia.safepath.family.core.data.model.core.account.Account
import com.dallenia.safepath.family.core.data.service.AccountService
import com.dallenia.safepath.family.core.data.service.FamilyEventServiceImpl
import com.dallenia.safepath.family.core.activity.invite.adult.ProfileUpdateMapper
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.data.service.ProfileServiceContract
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.core.geofence.applySchedulers
import com.dallenia.safepath.family.core.helpers.FamilyEventHelpers
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.model.core.profile.defaultProfile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.helpers.date.DateHelper
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Date

class HistoryViewModel(
    val familyEventService: ProfileServiceContract,
    val deviceService: DeviceService2,
    val pricePlanService: PricePlanService,
    val schedulerProvider: SchedulerProvider,
    val eventHelper: FamilyEventHelpers?,
    val profileService: ProfileService,
    val activeDeviceService: AccountService?
) : ViewModel() {

    /**
     * The fragment replaces this in onAttach, and filterHistory tells the "all" choice apart by
     * identity with this instance.
     */
    var defaultProfile: Profile = defaultProfile()

    /** The days of the last family history read, for the day selector. */
    var daySelectorData: DaySelectorData? = null

    fun getProfileList() =
        (profileService as ProfileServiceImpl).getProfiles()
            .applySchedulers(schedulerProvider)

    /**
     * Only the first device list emitted is used, and null devices are dropped. If the device
     * stream completes without any list, firstOrError fails the Single.
     */
    fun getProfileEvents(profileId: Long?) =
        (deviceService.getDevicesByProfileFlowable(profileId) as Flowable<List<Device?>>)
            .firstOrError()
            .map { devices -> devices.filterNotNull() }
            .map { devices -> devices to getHistoryByDevice(devices) }
            .flatMap { (devices, history) -> history.map { devices to it } }
            .applySchedulers(schedulerProvider)

    /**
     * The history of the given devices, grouped by device udid (the events of each device's own
     * feed, limited to the devices' profiles).
     */
    fun getHistoryByDevice(devices: List<Device>): Single<Map<String, List<HistoryItemEntry>>> {
        val events = familyEventService as FamilyEventServiceImpl
        val ownProfileId = (profileService as ProfileServiceImpl).getCurrentProfileId() ?: -1L
        // concatMapSingle reads one device's feed at a time, in the devices' order.
        // first(emptyList()) gives a device whose feed completes empty no events instead of an
        // error. With no devices, reduce returns its empty seed.
        return Flowable.fromIterable(devices)
            .concatMapSingle { device ->
                events.getDeviceEvents(device.udid, notificationTypes, null, null).first(emptyList())
            }
            .reduce(emptyList<FamilyEvent<*>>()) { all, deviceEvents -> all + deviceEvents }
            .map { all ->
                eventHelper!!.groupHistoryItems(all, notificationTypes, null, devices.map { it.profile }.toSet(), ownProfileId)
            }
    }

    fun getFamilyEvents(selectedDate: Date?): Single<Map<String, List<HistoryItemEntry>>> {
        val profiles = profileService as ProfileServiceImpl
        // The device refresh must complete before the zip starts. The zip then needs the first
        // account, the refreshed current profile id and the profile list, and any one failing
        // fails the whole load.
        return deviceService.refreshAll()
            .andThen(
                Single.zip(
                    ((activeDeviceService as AccountRepository).getAccounts() as Flowable<Account>).firstOrError(),
                    profiles.refreshProfiles()
                        .andThen(profiles.observeCurrentProfile())
                        .map { profile -> profile.id },
                    profiles.getProfiles(),
                    { account, currentProfileId, allProfiles -> Triple(account, currentProfileId, allProfiles) }
                ).flatMap { (account, currentProfileId, allProfiles) ->
                    getFamilyHistory(account, currentProfileId, allProfiles, selectedDate)
                }
            )
            .applySchedulers(schedulerProvider)
    }

    /**
     * The account's event feed grouped by device udid, with every entry also under "All"
     * (ProfileUpdateMapper's history kind, which also builds the day selector's days from the same
     * list: kept in daySelectorData).
     */
    fun getFamilyHistory(
        account: Account,
        currentProfileId: Long,
        allProfiles: List<Profile>,
        selectedDate: Date?
    ): Single<Map<String, List<HistoryItemEntry>>> {
        val events = familyEventService as FamilyEventServiceImpl
        // A null date is replaced by today before it reaches the mapper.
        val historyMapper = ProfileUpdateMapper(this, allProfiles, currentProfileId, selectedDate ?: Date())
        return events.getAccountEvents(account.uaid, notificationTypes)
            .firstOrError()
            .map { familyEvents ->
                @Suppress("UNCHECKED_CAST")
                val history = historyMapper.apply(familyEvents) as Pair<Map<String, List<HistoryItemEntry>>, DaySelectorData>
                // Stored as a side effect before the map is returned, so it is set only when the
                // mapping succeeds.
                daySelectorData = history.second
                history.first
            }
    }

    fun filterHistory(
        historyByFilter: Map<String, List<HistoryItemEntry>>?,
        selectedProfile: Profile?,
        selectedDevices: ArrayList<HistoryFilterDeviceItem>,
        selectedDate: DaySelectorDay?
    ): List<HistoryItemEntry> {
        // Any missing input gives an empty list, which showHistory shows as the empty state once
        // data is loaded.
        if (selectedDate == null || selectedProfile == null || historyByFilter == null) {
            return emptyList()
        }

        val filter: MutableList<HistoryItemEntry> = ArrayList()

        // With two devices A and B and the "all" profile, only the entries under "All" are used; A
        // and B are not read.
        if (selectedProfile === defaultProfile) {
            historyByFilter["All"]?.filter { history ->
                val historyDate = history.event.date ?: return@filter false
                DateHelper.isSameDay(historyDate, selectedDate.date)
            }?.let(filter::addAll)
            return filter
        } else {
            // For a real profile, a udid key is used only if a selected device has that udid. If A
            // is selected with three entries, two of them on the chosen day and one without a
            // date, the result has those two.
            historyByFilter.keys.forEach { udid ->
                selectedDevices.firstOrNull { it.udid == udid } ?: return@forEach
                historyByFilter[udid]?.filter { history ->
                    val historyDate = history.event.date ?: return@filter false
                    DateHelper.isSameDay(historyDate, selectedDate.date)
                }?.let(filter::addAll)
            }
        }

        return filter.toList()
    }

    /**
     * List.sortWith is stable, so after both sorts the list is ordered by comparator 2, with ties
     * left in comparator 1's order; the result is then reversed and copied. A list with zero or
     * one entries comes back as an unsorted copy.
     */
    fun sortHistory(historyMap: List<HistoryItemEntry>): List<HistoryItemEntry> =
        historyMap.toMutableList()
            .also {
                if (it.size > 1) {
                    it.sortWith(HistoryComparator(1))
                }
            }
            .also {
                if (it.size > 1) {
                    it.sortWith(HistoryComparator(2))
                }
            }
            .asReversed()
            .toList()

    companion object {
        // The same notification types are requested from both the account feed and the per-device
        // feeds, and passed to groupHistoryItems, so both kinds of map hold the same kinds of
        // events.
        val notificationTypes = arrayListOf(
            NotificationType.BatteryStateChanged,
            NotificationType.BatteryLevelLow,
            NotificationType.CheckInEvent,
            NotificationType.LightSensorStateChanged,
            NotificationType.EmergencyCall,
            NotificationType.Sos,
            NotificationType.PlaceVisited,
            NotificationType.GeofenceEvent,
            NotificationType.GeofenceGroupEvent,
            NotificationType.SosClear,
            NotificationType.Trip,
            NotificationType.CollisionEvent,
            NotificationType.Waypoint,
            NotificationType.ScheduledAlert
        )
    }
}
