/*
 * Turns family events into data for history and day-selector screens. groupHistoryItems filters
 * events by type, device, profile, visibility and scheduled-alert requester, builds one
 * HistoryItemEntry per kept event through createHistoryItemEntry, and files it under its device
 * udid and optionally under a combined key. buildDaySelectorData counts events per calendar day,
 * expands each day into its locale week, and marks clickable and picked days. locationOf and
 * tripLocation read a Location out of an event payload according to its NotificationType. The
 * instance method casts both injected services to their concrete implementations and blocks on the
 * device stream.
 */
package com.dallenia.safepath.family.core.helpers

import android.content.Context
import android.location.Location

import com.dallenia.safepath.family.core.activity.detail.KeyedComparator
import com.dallenia.safepath.family.core.activity.homebase.HomeBaseFunctionMapper
import com.dallenia.safepath.family.core.data.model.DaySelectorData
import com.dallenia.safepath.family.core.data.model.DaySelectorDay
import com.dallenia.safepath.family.core.data.model.FamilyEvent
import com.dallenia.safepath.family.core.data.model.FamilyEventSummary
import com.dallenia.safepath.family.core.data.model.HistoryItem
import com.dallenia.safepath.family.core.data.model.HistoryItemEntry
import com.dallenia.safepath.family.core.data.model.drive.Trip
import com.dallenia.safepath.family.core.data.model.notification.CheckInEvent
import com.dallenia.safepath.family.core.data.model.notification.EmergencyCall
import com.dallenia.safepath.family.core.data.model.notification.FullGeofenceEvent
import com.dallenia.safepath.family.core.data.model.notification.GeofenceEvent
import com.dallenia.safepath.family.core.data.model.notification.NotificationType
import com.dallenia.safepath.family.core.data.model.notification.PlaceVisited
import com.dallenia.safepath.family.core.data.model.notification.ScheduledAlert
import com.dallenia.safepath.family.core.data.model.notification.Sos
import com.dallenia.safepath.family.core.data.model.notification.SosClear
import com.dallenia.safepath.family.core.data.model.notification.Waypoint
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.data.service.ProfileService
import com.dallenia.safepath.family.shared.helpers.date.DateHelper

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale

class FamilyEventHelpers(context: Context?, deviceService: DeviceService2, profileService: ProfileService) {

    @JvmField
    val profileService: ProfileService

    @JvmField
    val deviceService: DeviceService2

    init {
        this.profileService = profileService
        this.deviceService = deviceService
    }

    /**
     * Groups the events of visible, selected profiles by device udid; when [allString] is given,
     * every entry is also added under that key.
     */
    fun groupHistoryItems(
        familyEvents: List<FamilyEvent<*>>,
        filteredTypes: List<NotificationType>?,
        allString: String?,
        filteredDeviceUdids: Set<Long?>,
        defaultDeviceUdid: Long
    ): Map<String, List<HistoryItemEntry>> {
        // Insertion order is kept: for each newly seen device its udid bucket is created before
        // the combined bucket, so the first device's key precedes allString in the result.
        val groupedFilteredEvents: LinkedHashMap<String, MutableList<HistoryItemEntry>> =
            LinkedHashMap<String, MutableList<HistoryItemEntry>>()

        // Blocks the calling thread until the device stream emits; if it completes without a
        // value, the empty default leaves no devices and every event is dropped. Any other
        // DeviceService2 implementation makes the cast throw.
        val devicesList = (deviceService as DeviceServiceImpl).getAll().blockingFirst(emptyList<Device>()) as List<Device>
        // If two devices share a udid, the later one in the list wins.
        val devicesMap = devicesList.associateBy { it.udid }
        val profileServiceImpl = profileService as ProfileServiceImpl
        val profiles = profileServiceImpl.getAll()
        val profileMap = profiles.associateBy { it.id }
        // Lazily filled cache of device counts per profile id, so each profile's devices are
        // counted once per call.
        val devicesPerProfile = mutableMapOf<Long?, Int>()
        // Scheduled alerts are matched against this profile; when it is null, every scheduled
        // alert is skipped.
        val profile = profileServiceImpl.currentProfile

        for (familyEvent in familyEvents) {
            val eventDeviceUdid = familyEvent.udid
            if (eventDeviceUdid != null) {
                // A null or empty filteredTypes turns type filtering off.
                if (filteredTypes != null && filteredTypes.isNotEmpty() && !filteredTypes.contains(familyEvent.type)) {
                    continue
                }
                val deviceItem: Device? = devicesMap[eventDeviceUdid]
                // Membership is tested with the device's profile id, not its udid, so
                // filteredDeviceUdids must hold profile ids; a device without a matching profile
                // drops the event.
                val profileItem = if (deviceItem != null && filteredDeviceUdids.contains(deviceItem.profile)) profileMap[deviceItem.profile] else null
                if (deviceItem != null && profileItem != null) {
                    if (profileItem.visible) {
                        // Buckets are created before the scheduled-alert check below, so a device
                        // whose only events are skipped alerts still appears with an empty list.
                        if (groupedFilteredEvents[eventDeviceUdid] == null) {
                            groupedFilteredEvents[eventDeviceUdid] = ArrayList<HistoryItemEntry>()
                        }
                        if (allString != null && groupedFilteredEvents[allString] == null) {
                            groupedFilteredEvents[allString] = ArrayList<HistoryItemEntry>()
                        }
                        var otherProfileItem: Profile? = null
                        // For SosClear and EmergencyCall, the payload names another device by
                        // udid; that device's profile becomes the secondary profile shown as
                        // profileName2. A payload of another type makes the cast throw.
                        if (familyEvent.type == NotificationType.SosClear) {
                            val sosClear = familyEvent.data as SosClear
                            val sosClearDevice = devicesMap[sosClear.udid]
                            otherProfileItem = if (sosClearDevice != null) profileMap[sosClearDevice.profile] else null
                        } else if (familyEvent.type == NotificationType.EmergencyCall) {
                            val emergencyCall = familyEvent.data as EmergencyCall
                            val emergencyCallDevice = devicesMap[emergencyCall.udid]
                            otherProfileItem = if (emergencyCallDevice != null) profileMap[emergencyCallDevice.profile] else null
                        }

                        // Scheduled alerts are only shown to the profile that requested them
                        if (familyEvent.type == NotificationType.ScheduledAlert) {
                            val scheduledAlert = familyEvent.data as ScheduledAlert
                            if (profile == null || scheduledAlert.requester != profile.id) {
                                continue
                            }
                        }
                        // The profile id is compared with defaultDeviceUdid to decide whether the
                        // entry belongs to the user's own profile.
                        val ownProfile = profileItem.id == defaultDeviceUdid
                        val profileId = profileItem.id
                        // Example: the first event of profile 7, which owns 3 devices, counts 3
                        // and caches it; later events of profile 7 read 3 from the cache.
                        val profileDeviceCount = devicesPerProfile[profileId] ?: run {
                            val count = devicesMap.values.count { it.profile == profileItem.id }
                            devicesPerProfile[profileId] = count
                            count
                        }
                        val historyItem = createHistoryItemEntry(
                            profileItem,
                            deviceItem,
                            ownProfile,
                            familyEvent,
                            profileDeviceCount,
                            otherProfileItem
                        )
                        // The same entry object goes into both the combined list and the device
                        // list, so changing it in one changes it in the other.
                        if (allString != null) {
                            groupedFilteredEvents[allString]?.add(historyItem)
                        }
                        groupedFilteredEvents[eventDeviceUdid]?.add(historyItem)
                    }
                }
            }
        }

        // Copies the map, keeping key order; the lists inside are the same instances built above.
        return groupedFilteredEvents.toMap()
    }

    companion object {

        /**
         * Copies device and profile fields into a new entry; a null otherProfile leaves
         * profileName2 null.
         */
        @JvmStatic
        fun createHistoryItemEntry(
            profile: Profile,
            device: Device,
            ownProfile: Boolean,
            event: FamilyEvent<*>,
            numberOfDevices: Int,
            otherProfile: Profile?
        ): HistoryItemEntry {
            val entry = HistoryItemEntry()
            entry.deviceUdid = device.udid
            entry.deviceName = device.name
            entry.deviceType = device.type
            entry.profileId = profile.id
            entry.profileImageUrl = profile.imageUrl
            entry.profileName = profile.name
            entry.isOwnProfile = ownProfile
            entry.event = event
            entry.profileNumberOfDevices = numberOfDevices
            entry.profileName2 = otherProfile?.name
            return entry
        }

        @JvmStatic
        fun buildDaySelectorData(pickedDate: Date?, familyEvents: List<FamilyEvent<*>>, futureDatesClickable: Boolean): DaySelectorData {
            var pickedDate2 = pickedDate
            val summaries: MutableList<FamilyEventSummary> = ArrayList<FamilyEventSummary>()
            // Linear scan of the summaries for each event, so the cost grows with events times
            // distinct days.
            for (event in familyEvents) {
                var eventSummary: FamilyEventSummary? = null
                val it = summaries.iterator()
                while (true) {
                    if (!it.hasNext()) { break }
                    val summary = it.next()
                    if (DateHelper.isSameDay(summary.date, event.date)) {
                        eventSummary = summary
                        break
                    }
                }
                // A new summary keeps the timestamp of the first event seen for that day, not
                // midnight.
                if (eventSummary == null) {
                    val summary2 = FamilyEventSummary()
                    summary2.date = event.date
                    summary2.count = summary2.count + 1
                    summaries.add(summary2)
                } else {
                    eventSummary.count = eventSummary.count + 1
                }
            }

            val days: MutableList<DaySelectorDay> = ArrayList<DaySelectorDay>()
            // With no events, today gets one summary with count 1, so at least one week is always
            // shown.
            if (summaries.isEmpty()) {
                val summary3 = FamilyEventSummary()
                summary3.date = Date()
                summary3.count = 1
                summaries.add(summary3)
            }

            // Without a picked date, each summary is mapped to its date through dateSelector and
            // the latest one under DateComparator is taken; get() cannot fail because summaries is
            // never empty here.
            if (pickedDate2 == null) {
                pickedDate2 = summaries.stream()
                    .map(HomeBaseFunctionMapper(5, FieldSelector.dateSelector))
                    .max(KeyedComparator(5, DateComparator.dateComparator))
                    .get() as Date
            }

            // If an earlier summary's week already holds this day, that day is only marked
            // clickable; otherwise the whole week is built.
            for (summary4 in summaries) {
                var day: DaySelectorDay? = null
                val it2 = days.iterator()
                while (true) {
                    if (!it2.hasNext()) { break }
                    val d = it2.next()
                    if (DateHelper.isSameDay(d.date, summary4.date)) {
                        day = d
                        break
                    }
                }
                if (day == null) {
                    val summaryDate: Date = summary4.date
                    val newDays: MutableList<DaySelectorDay> =
                        ArrayList<DaySelectorDay>()
                    // Dates are converted in the system default zone, so day boundaries follow the
                    // device's time zone.
                    val date: LocalDateTime = LocalDateTime.ofInstant(summaryDate.toInstant(), ZoneId.systemDefault())
                    // Moves back to the locale's first day of the week, keeping the time of day;
                    // for a Wednesday this gives the preceding Sunday in a Sunday-first locale and
                    // the preceding Monday in a Monday-first one.
                    val startOfWeek = date.with(
                        TemporalAdjusters.previousOrSame(
                            WeekFields.of(Locale.getDefault()).firstDayOfWeek
                        )
                    )
                    // Adds seven consecutive days; only the day that matches the summary starts
                    // clickable.
                    for (i in 0..6) {
                        val eventDate: Date = Date.from(
                            startOfWeek.plusDays(i.toLong())
                                .atZone(ZoneId.systemDefault())
                                .toInstant()
                        )
                        val summaryDay = DaySelectorDay(eventDate)
                        summaryDay.isClickable = DateHelper.isSameDay(summaryDate, eventDate)
                        newDays.add(summaryDay)
                    }
                    days.addAll(newDays)
                } else {
                    day.isClickable = true
                }
            }
            val data = DaySelectorData()
            val collectedDays: MutableList<DaySelectorDay> =
                days.sortedWith(SortComparator(1)).toCollection(ArrayList<DaySelectorDay>())
            // Only the first matching day is marked picked; if the picked date lies outside every
            // built week, no day is picked.
            for (collectedDay in collectedDays) {
                if (DateHelper.isSameDay(collectedDay.date, pickedDate2)) {
                    collectedDay.isPicked = true
                    break
                }
            }
            // Marks every day up to and including today as clickable; later days keep the flag set
            // above.
            if (futureDatesClickable) {
                val now = Date()
                val futureDates = ArrayList<DaySelectorDay>()
                for (day in collectedDays) {
                    if (day.date.before(now) || DateHelper.isSameDay(day.date, now)) {
                        futureDates.add(day)
                    }
                }
                for (day in futureDates) {
                    day.isClickable = true
                }
            }
            // Removes days that are equal under DaySelectorDay's equals, keeping the first
            // occurrence.
            data.days = collectedDays.distinct()
            return data
        }

        /**
         * Returns null for items that are not HistoryItemEntry, for types not listed, and, because
         * of the safe casts, for payloads of an unexpected class.
         */
        @JvmStatic
        fun locationOf(historyItem: HistoryItem): Location? {
            val historyItemEntry = historyItem as? HistoryItemEntry

            val familyEvent = historyItemEntry?.event
            return when (familyEvent?.type) {
                NotificationType.GeofenceEvent -> {
                    val e = familyEvent?.data as? GeofenceEvent
                    e?.location
                }
                NotificationType.CheckInEvent -> {
                    val e = familyEvent?.data as? CheckInEvent
                    e?.location
                }
                NotificationType.PlaceVisited -> {
                    val e = familyEvent?.data as? PlaceVisited
                    e?.location
                }
                NotificationType.Waypoint -> {
                    val e = familyEvent?.data as? Waypoint
                    e?.location
                }
                NotificationType.Sos -> {
                    val e = familyEvent?.data as? Sos
                    e?.location
                }
                // A group geofence event reports the location of its out event.
                NotificationType.GeofenceGroupEvent -> {
                    val e = familyEvent?.data as? FullGeofenceEvent
                    val to = e?.outEvent
                    val d = to?.data
                    d?.location
                }
                else -> null
            }
        }

        /**
         * Returns null for non-trip events; for trips, end chooses the Trip's second component,
         * otherwise its first. A Trip-typed event with another payload makes the cast throw.
         */
        @JvmStatic
        fun tripLocation(item: FamilyEvent<*>, end: Boolean): Location? {
            if (item.type != NotificationType.Trip) {
                return null
            }
            val trip = item.data as Trip
            val (first, second) = trip
            return if (end) second else first
        }
    }
}
