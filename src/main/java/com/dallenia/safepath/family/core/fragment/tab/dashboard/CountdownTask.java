/*
 * Runnable with two modes chosen by action: mode 0 only asks the fragment to refresh, and any
 * other mode ticks the countdowns on off-time dashboard items and then schedules the fragment's
 * refreshRunnable about 500 ms later. A tick reads each (holder, target time) pair from the
 * adapter's tickItems. It measures the time left against the current wall clock in the child's
 * time zone and shows that as a time of day. When a countdown reaches zero, the holder's owning
 * fragment is asked to refresh through the same refreshSubject that mode 0 uses.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

import android.os.SystemClock;

import androidx.compose.ui.node.ItemComparator;

import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildDashboardAdapter;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.DashboardItemMarker;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardItemHolder;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.OffTimeDashboardViewHolder;

import java.time.DateTimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Iterator;

import kotlin.Pair;

import timber.log.Timber;

public final class CountdownTask implements Runnable {

    /**
     * Selects the branch in run: 0 triggers a refresh, and any other value performs a countdown
     * tick.
     */
    public final int action;
    public final ChildDashboardFragment fragment;

    public CountdownTask(ChildDashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        ChildDashboardFragment childDashboardFragment = this.fragment;
        switch (action) {
            case 0:
                childDashboardFragment.refreshSubject.onNext(Boolean.TRUE);
                return;
            default:
                ItemComparator itemComparator = ChildDashboardFragment.ITEM_COMPARATOR;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ChildDashboardAdapter childDashboardAdapter = childDashboardFragment.dashboardAdapter;
                // Without an adapter or time zone info the tick touches no items, but it still
                // reschedules below.
                if (childDashboardAdapter != null && childDashboardFragment.timeZoneInfo != null) {
                    // The current time is taken in the child's configured zone, so it can be
                    // compared with the stored LocalDateTime targets.
                    LocalDateTime localDateTime = ZonedDateTime.now(ZoneId.of(childDashboardFragment.timeZoneInfo.getTimezone())).toLocalDateTime();
                    Iterator it = childDashboardAdapter.tickItems.values().iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        DashboardItemMarker dashboardItemMarker = (DashboardItemMarker) pair.component1();
                        LocalDateTime localDateTime2 = (LocalDateTime) pair.component2();
                        // Items without a target time are left as they are.
                        if (localDateTime2 != null) {
                            Duration between = Duration.between(localDateTime, localDateTime2);
                            // Every tick item with a target is treated as an off-time holder; a
                            // different marker type would fail this cast.
                            OffTimeDashboardViewHolder offTimeDashboardViewHolder = (OffTimeDashboardViewHolder) dashboardItemMarker;
                            try {
                                // Remaining time shown as a time of day; past due counts as zero
                                long seconds = between.getSeconds();
                                // Only one day is removed: for example, 90000 s left becomes 3600
                                // s and is shown as 01:00:00.
                                if (seconds >= 86400) {
                                    seconds -= 86400;
                                } else if (between.isNegative()) {
                                    seconds = Duration.ZERO.getSeconds();
                                }
                                // A value of a full day or more after the subtraction makes
                                // ofSecondOfDay throw DateTimeException, which is logged below and
                                // leaves the shown countdown unchanged; 90 s gives 00:01:30.
                                LocalTime ofSecondOfDay = LocalTime.ofSecondOfDay(seconds);
                                offTimeDashboardViewHolder.showCountdown(ofSecondOfDay);
                                // When the countdown is zero or past due, the owning fragment is
                                // asked to reload, but only while its view binding exists.
                                if (between.isZero() || between.isNegative()) {
                                    DashboardItemHolder actions = offTimeDashboardViewHolder.actions;
                                    if (actions != null) {
                                        ChildDashboardFragment childDashboardFragment2 = (ChildDashboardFragment) actions;
                                        if (childDashboardFragment2.binding != null) {
                                            childDashboardFragment2.refreshSubject.onNext(Boolean.TRUE);
                                        }
                                    }
                                }
                            } catch (DateTimeException e) {
                                Timber.Forest.e(e);
                            }
                        }
                    }
                }
                // The delay is 500 ms minus the time this tick took, so a tick that took 40 ms
                // reschedules after 460 ms, keeping ticks about half a second apart.
                childDashboardFragment.mainHandler.postDelayed(childDashboardFragment.refreshRunnable, (elapsedRealtime + 500L) - SystemClock.elapsedRealtime());
                return;
        }
    }
}
