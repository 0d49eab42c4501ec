/*
 * Maps drive statistics relative to a reference date, with the int given at construction choosing
 * the mapping. Case 0 merges a list of daily statistics into one seven-day statistic. Case 1 ranks
 * profiles by a recent driving day and score. Case 2 picks a profile's statistic for the reference
 * day. The default keeps a profile's statistics from the last seven days. Missing drive status or
 * statistics are treated as an empty list.
 */
package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.FunctionBiAdapter;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.data.model.Score;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatus;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.drive.TripEventType;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

// Rx mapping function over drive statistics; the operation selects which mapping is applied
public final class DriveStatisticFunction implements io.reactivex.rxjava3.functions.Function {
    public final int operation;
    /**
     * Anchors every date window. Case 0 and the default dereference it, so it must be non-null
     * there, while cases 1 and 2 accept null.
     */
    public final LocalDate referenceDate;

    public DriveStatisticFunction(LocalDate referenceDate, int operation) {
        this.operation = operation;
        this.referenceDate = referenceDate;
    }

    @Override
    public final Object apply(Object input) {
        // Fallback used wherever a profile has no drive status or no daily statistics.
        Object emptyList = kotlin.collections.CollectionsKt.emptyList();
        int operation = this.operation;
        Object result = null;
        LocalDate referenceDate = this.referenceDate;
        switch (operation) {
            case 0:
                {
                    // Sums the given statistics into one statistic covering the week up to the reference date
                    List statistics = (List) input;
                    NullChecks.checkNotNullParameter(statistics, "it");
                    Map events = new LinkedHashMap<>();
                    // An empty list throws instead of producing a zero statistic.
                    if (statistics.isEmpty()) {
                        throw new NoSuchElementException();
                    }
                    long trips = 0L;
                    long driverTrips = 0L;
                    double topSpeed = 0.0;
                    double distance = 0.0;
                    for (DriveStatistic statistic : (List<DriveStatistic>) statistics) {
                        trips = statistic.getTrips() + trips;
                        driverTrips = statistic.getDriverTrips() + driverTrips;
                        distance = statistic.getDistance() + distance;
                        // Top speed is the largest one seen, starting from 0.0.
                        topSpeed = Math.max(topSpeed, statistic.getTopSpeed());
                        for (Map.Entry<TripEventType, Long> entry : statistic.getEvents().entrySet()) {
                            TripEventType key = entry.getKey();
                            Long count = ((Number) entry.getValue()).longValue();
                            LongPlusFunction sum = LongPlusFunction.Companion.getInstance();
                            // Map.merge inserts a new event type with its count and combines a
                            // repeated one through the adapter. The LinkedHashMap keeps first-seen
                            // order.
                            events.merge(key, count, new FunctionBiAdapter(5, sum));
                        }
                    }
                    // The window is seven days, both ends included: a reference of the 10th gives
                    // the 4th through the 10th.
                    LocalDate startDate = referenceDate.minusDays(6L);
                    NullChecks.checkNotNullExpressionValue(startDate, "minusDays(...)");
                    LocalDate endDate = this.referenceDate;
                    return new DriveStatistic(startDate, endDate, trips, driverTrips, distance, topSpeed, events);
                }
            case 1:
                {
                    List profiles = (List) input;
                    NullChecks.checkNotNullParameter(profiles, "profiles");
                    Iterable iterable = (Iterable) profiles;
                    ArrayList rankedProfiles = new ArrayList<>();
                    for (Profile profile : (Iterable<Profile>) iterable) {
                        DriveStatus driveStatus = profile.getData().getDriveStatus();
                        Score score;
                        if (driveStatus != null) {
                            score = driveStatus.getScore();
                        } else {
                            score = null;
                        }
                        Object dailyDriveStatistics;
                        if (driveStatus != null) {
                            dailyDriveStatistics = driveStatus.getDailyDriveStatistics();
                        } else {
                            dailyDriveStatistics = null;
                        }
                        if (dailyDriveStatistics == null) {
                            dailyDriveStatistics = emptyList;
                        }
                        Iterator iterator = ((Iterable) dailyDriveStatistics).iterator();
                        Object candidate;
                        DriveStatistic statistic;
                        // First day with driver trips that started no earlier than six days before the reference date
                        do {
                            // Running out leaves candidate null, and the profile is then left out
                            // of the ranking.
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            // Keeps skipping days that fail the test. Example with a reference of
                            // the 10th: a day starting the 2nd with 4 driver trips is too early,
                            // the 5th with 0 trips is skipped, and the 6th with 1 trip is taken.
                            // With no reference, only the trip count matters.
                            candidate = iterator.next();
                            statistic = (DriveStatistic) candidate;
                        } while (referenceDate != null
                                ? statistic.getDriverTrips() <= 0L
                                || statistic.getStartedAt().compareTo(referenceDate.minusDays(6L)) < 0
                                : statistic.getDriverTrips() <= 0L);
                        DriveStatistic activeStatistic = (DriveStatistic) candidate;
                        kotlin.Triple ranking;
                        if (activeStatistic != null) {
                            // A missing score ranks as 0.0.
                            Double scoreValue = score != null ? score.getValue() : 0.0;
                            ranking = new kotlin.Triple(profile, activeStatistic, scoreValue);
                        } else {
                            ranking = null;
                        }
                        if (ranking != null) {
                            rankedProfiles.add(ranking);
                        }
                    }
                    Comparator comparator = new ItemComparator(0).reversed();
                    NullChecks.checkNotNullExpressionValue(comparator, "reversed(...)");
                    androidx.compose.ui.platform.DriveRankingComparator firstComparator = new androidx.compose.ui.platform.DriveRankingComparator(comparator, 6);
                    androidx.compose.ui.platform.DriveRankingComparator secondComparator = new androidx.compose.ui.platform.DriveRankingComparator(firstComparator, 4);
                    // sortedWith returns a new, stably sorted list and leaves rankedProfiles as it
                    // was. The comparator is ItemComparator(0) reversed, wrapped three times.
                    return kotlin.collections.CollectionsKt.sortedWith(rankedProfiles, new androidx.compose.ui.platform.DriveRankingComparator(secondComparator, 5));
                }
            case 2:
                {
                    Profile profile = (Profile) input;
                    NullChecks.checkNotNullParameter(profile, "profile");
                    DriveStatus driveStatus = profile.getData().getDriveStatus();
                    List<DriveStatistic> dailyDriveStatistics;
                    if (driveStatus != null) {
                        dailyDriveStatistics = driveStatus.getDailyDriveStatistics();
                    } else {
                        dailyDriveStatistics = null;
                    }
                    for (Object element : (Iterable) (dailyDriveStatistics != null ? dailyDriveStatistics : emptyList)) {
                        DriveStatistic statistic = (DriveStatistic) element;
                        // With no reference date the first day is taken. Otherwise the day must
                        // start on the reference date and either have no end or end on it.
                        if (referenceDate == null || NullChecks.areEqual(referenceDate,
                                statistic.getStartedAt()) && (statistic.getEndedAt() == null
                                || NullChecks.areEqual(referenceDate, statistic.getEndedAt()))) {
                            result = element;
                            break;
                        }
                    }
                    DriveStatistic statistic = (DriveStatistic) result;
                    if (statistic == null) {
                        // No matching day throws, which fails the caller's stream.
                        throw new NoSuchElementException();
                    }
                    return statistic;
                }
            // Serves operation 3 and any other value outside 0 to 2.
            default:
                {
                    Profile profile = (Profile) input;
                    NullChecks.checkNotNullParameter(profile, "profile");
                    DriveStatus driveStatus = profile.getData().getDriveStatus();
                    if (driveStatus != null) {
                        result = driveStatus.getDailyDriveStatistics();
                    }
                    Iterable iterable = (Iterable) (result != null ? result : emptyList);
                    ArrayList recentStatistics = new ArrayList<>();
                    for (Object element : iterable) {
                        // Keeps days started strictly after reference minus seven. With the 10th,
                        // a day starting the 3rd is dropped and the 4th is kept, and later days
                        // are kept even past the reference. List order is preserved.
                        if (((DriveStatistic) element).getStartedAt().compareTo(referenceDate.minusDays(7L)) > 0) {
                            recentStatistics.add(element);
                        }
                    }
                    return recentStatistics;
                }
        }
    }
}
