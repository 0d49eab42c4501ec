/*
 * Buckets phone activity records by local calendar day over the last numberOfDays days, with the
 * map iterated newest day first. The constructor seeds an empty set for each day, then files each
 * record under its start-of-day key; with no records the map stays empty.
 */
package com.dallenia.safepath.family.core.data.model.callandtext

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Collections
import java.util.TreeMap
import java.util.TreeSet

class ContactPhoneActivityModel(
    numberOfDays: Int,
    events: PhoneActivityEventsEntity
) {
    var phoneActivityMap = TreeMap<LocalDateTime, Set<PhoneActivityEventEntity>>(Collections.reverseOrder())

    init {
        // Get organized list per day.
        if (events.activityRecords.isNotEmpty()) {
            for (daysAgo in 0 until numberOfDays) {
                // daysAgo 0 gives today's midnight; numberOfDays 3 gives today, yesterday and the
                // day before.
                val key = LocalDateTime.now(ZoneId.systemDefault()).toLocalDate().atStartOfDay().minusDays(daysAgo.toLong())
                phoneActivityMap[key] = TreeSet(Collections.reverseOrder())
            }

            events.activityRecords.forEach { aggregateEntry ->
                val key = Instant.ofEpochMilli(aggregateEntry.timestamp)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate().atStartOfDay()

                // Records whose day has no seeded key fall outside the window and are dropped.
                phoneActivityMap[key]?.let {
                    // Copying into a reversed TreeSet keeps the newest-first ordering.
                    phoneActivityMap.put(key, it.toCollection(TreeSet<PhoneActivityEventEntity>(Collections.reverseOrder())).apply { add(aggregateEntry) })
                }
            }
        }
    }
}
