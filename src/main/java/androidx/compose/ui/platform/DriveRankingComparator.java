package androidx.compose.ui.platform;

import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Comparator;

/**
 * The drive ranking's order (DriveStatisticFunction kind 1), which the shrinker put under this
 * name: each entry is a Triple of the profile, its latest driving day and its score. Kind 6 orders
 * by the score through the comparator it wraps (that one compares Pairs by their second part),
 * kind 4 breaks the wrapped order's ties by the day's driver trips, most first, and kind 5 breaks
 * the remaining ones by the profile's name.
 */
public final class DriveRankingComparator implements Comparator<Object> {
    public final Comparator comparator;
    public final int kind;

    public DriveRankingComparator(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object first, Object second) {
        kotlin.Triple a = (kotlin.Triple) first;
        kotlin.Triple b = (kotlin.Triple) second;
        switch (kind) {
            case 6:
                return comparator.compare(new kotlin.Pair(a.getFirst(), a.getThird()), new kotlin.Pair(b.getFirst(), b.getThird()));
            case 4: {
                int result = comparator.compare(a, b);
                if (result != 0) {
                    return result;
                }
                return Long.compare(((DriveStatistic) b.getSecond()).getDriverTrips(), ((DriveStatistic) a.getSecond()).getDriverTrips());
            }
            case 5: {
                int result = comparator.compare(a, b);
                if (result != 0) {
                    return result;
                }
                return kotlin.comparisons.ComparisonsKt.compareValues(((Profile) a.getFirst()).getName(), ((Profile) b.getFirst()).getName());
            }
            default:
                throw new IllegalStateException("No comparison for kind " + kind);
        }
    }
}
