/*
 * Sums today's screen-on time in a given zone from usage-stats events and caches the total.
 * getDailyUsage walks the events in order and pairs each screen-interactive event with the next
 * non-interactive one. When a second interactive event arrives without a non-interactive one
 * between them, it uses the latest activity-stop or shutdown time to close the open interval. The
 * three fields hold the cached total, the time it was computed and its zone, and every call reads
 * them before deciding whether to recompute. toLocalDateTime2 turns event epoch milliseconds into
 * local times for the range checks.
 */
package com.dallenia.safepath.family.core

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import timber.log.Timber
import java.sql.Timestamp
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 *  Computes the current day's device usage time from screen interactive / non-interactive
 *  events, activity stop events and device shutdown events.
 *
 *  The result is cached and reused for up to three minutes within the same day and zone,
 *  unless a refresh is forced.
 */
object UsageTimeTracker {
    /**
     * Starting at LocalDateTime.MIN, together with a zero cached total, ensures the first call
     * always queries events.
     */
    var lastUsageQueryTime: LocalDateTime = LocalDateTime.MIN
    var cachedUsage: Duration = Duration.ZERO
    var cachedZone: ZoneId = ZoneId.systemDefault()

    fun getDailyUsage(context: Context, zoneId: ZoneId, force: Boolean): Duration {
        // timestamp of the last activity stop or device shutdown event
        var lastEventTimestamp = 0L
        val now = LocalDateTime.now(zoneId)
        val usageStartOfDay = now.toLocalDate().atStartOfDay()

        val isSameZone: Boolean = zoneId.id == cachedZone.id
        val duration3MinutesSinceCached: Boolean = lastUsageQueryTime.plusMinutes(3).isBefore(now)
        // The cache is used only when all of these hold: not forced, a non-zero total, the same
        // day of year, at most three minutes elapsed, and the same zone id. Example: cached at
        // 10:00 and called again at 10:02 returns the cache, while a call at 10:04 recomputes.
        val cachedUsageValid = !force && !cachedUsage.isZero && lastUsageQueryTime.dayOfYear == now.dayOfYear && !duration3MinutesSinceCached && isSameZone
        if (cachedUsageValid) {
            Timber.d("LocalUsageStats - ${cachedUsage.toMinutes()}")
            return cachedUsage
        }

        val usageStatsManager: UsageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // Both bounds use the zone's offset at the current instant, converting midnight and now to
        // epoch milliseconds.
        val events = usageStatsManager.queryEvents(
            usageStartOfDay.toInstant(zoneId.rules.getOffset(Instant.now())).toEpochMilli(),
            now.toInstant(zoneId.rules.getOffset(Instant.now())).toEpochMilli()
        )

        var currentScreenEvent: Pair<String?, Long>? = null    // package name, epoch timestamp
        var totalUsageDurationInMillis: Long = 0
        val event = UsageEvents.Event()

        Timber.d("Daily usage from: $usageStartOfDay to $now")

        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            val eventTime = toLocalDateTime2(event.timeStamp, zoneId)

            if (listOf(UsageEvents.Event.SCREEN_INTERACTIVE, UsageEvents.Event.SCREEN_NON_INTERACTIVE, UsageEvents.Event.DEVICE_SHUTDOWN).contains(event.eventType)) {
                Timber.d("Event time: $eventTime of type: ${event.eventType}")
            }

            // Events at or before midnight, or at or after now, are skipped after the logging
            // above.
            if (!eventTime.isAfter(usageStartOfDay) || !eventTime.isBefore(now)) continue
            when (event.eventType) {
                UsageEvents.Event.SCREEN_INTERACTIVE -> {
                    // A screen-on with no screen-off since the last one counts the earlier
                    // interval only up to a later activity-stop or shutdown. Example: on at 09:00,
                    // stopped at 09:20, on at 10:00 adds 20 minutes. Without such an event, the
                    // earlier interval is dropped.
                    if (currentScreenEvent != null && lastEventTimestamp > currentScreenEvent.second) {
                        val offUsageTimeInMillis = lastEventTimestamp - currentScreenEvent.second
                        Timber.d("Added from off usage: ${offUsageTimeInMillis / (60f * 1000f)}")
                        totalUsageDurationInMillis += offUsageTimeInMillis
                    }
                    currentScreenEvent = Pair(event.packageName, event.timeStamp)
                }
                UsageEvents.Event.SCREEN_NON_INTERACTIVE -> {
                    // With no open start, the screen is taken as on since midnight. Example: a
                    // first screen-off at 00:15 adds 15 minutes.
                    val usage = if (currentScreenEvent != null) {
                        val lastStartTime = toLocalDateTime2(currentScreenEvent.second, zoneId)
                        ChronoUnit.MILLIS.between(lastStartTime, eventTime)
                    } else {
                        ChronoUnit.MILLIS.between(usageStartOfDay, eventTime)
                    }
                    Timber.d("Added usage: ${usage / (60f * 1000f)} ${if (currentScreenEvent == null) "from start of day" else ""}")
                    totalUsageDurationInMillis += usage
                    currentScreenEvent = null
                }
                UsageEvents.Event.ACTIVITY_STOPPED,
                UsageEvents.Event.DEVICE_SHUTDOWN -> lastEventTimestamp = event.timeStamp
            }
        }

        // The screen is still on, so the time from its last start until now is counted.
        if (currentScreenEvent != null) {
            val lastStartTime = toLocalDateTime2(currentScreenEvent.second, zoneId)
            val usage = ChronoUnit.MILLIS.between(lastStartTime, now)
            Timber.d("Added current usage: ${usage / (60f * 1000f)} from $lastStartTime")
            totalUsageDurationInMillis += usage
        }

        // The cache fields are updated on every recomputation, including when the total is zero.
        cachedUsage = Duration.ofMillis(totalUsageDurationInMillis)
        lastUsageQueryTime = now
        cachedZone = zoneId
        Timber.d("UsageStats - ${cachedUsage.toMinutes()} - force: $force")

        return cachedUsage
    }

    /**
     * Converts epoch milliseconds through java.sql.Timestamp to an Instant, then to the local
     * date-time in zoneId.
     */
    fun toLocalDateTime2(timestamp: Long, zoneId: ZoneId): LocalDateTime =
        Timestamp(timestamp).toInstant().atZone(zoneId).toLocalDateTime()
}
