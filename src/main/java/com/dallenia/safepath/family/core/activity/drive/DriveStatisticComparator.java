/*
 * Comparator chosen by sortOrder. Orders 0 and 1 both sort drive statistics by start date, oldest
 * first. Any other value sorts pairs by the end time of the trip each pair holds.
 */
package com.dallenia.safepath.family.core.activity.drive;

import com.dallenia.safepath.family.core.data.model.drive.Trip;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic;

import java.time.LocalDate;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DriveStatisticComparator implements Comparator {


    public final int sortOrder;

    public DriveStatisticComparator(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (sortOrder) {
            case 0:
                LocalDate startDate1 = ((DriveStatistic) obj1).getStartedAt();
                LocalDate startDate2 = ((DriveStatistic) obj2).getStartedAt();

                // compareValues treats a null date as smaller than any date, so statistics without
                // a start date sort first.
                return ComparisonsKt.compareValues(startDate1, startDate2);
            case 1:
                LocalDate startedAt1 = ((DriveStatistic) obj1).getStartedAt();
                LocalDate startedAt2 = ((DriveStatistic) obj2).getStartedAt();

                return ComparisonsKt.compareValues(startedAt1, startedAt2);
            default:
                // Pairs holding a trip are ordered by trip end, latest first.
                Trip trip1 = (Trip) ((kotlin.Pair) obj2).getSecond();
                // Swapping obj1 and obj2 is what reverses the order; a pair whose second element
                // is null throws NullPointerException.
                Trip trip2 = (Trip) ((kotlin.Pair) obj1).getSecond();

                return ComparisonsKt.compareValues(trip1.getEndedAt(), trip2.getEndedAt());
        }
    }
}
