/*
 * A Comparator with two behaviours chosen by mode; the one long field is read as a time bucket
 * size in mode 0 and as a profile id otherwise.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

import kotlin.comparisons.ComparisonsKt;
import com.dallenia.safepath.family.core.data.model.InternetHistoryItem;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.Comparator;

// Mode 0: history items newest first, compared in buckets of scale milliseconds.
// Otherwise: profiles by creation time, with the profile whose id equals scale first.
public final class ItemTimeComparator implements Comparator {
    public final int mode;
    public final long scale;

    public ItemTimeComparator(long scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                // b is compared before a, which gives descending order. Integer division makes
                // times in the same bucket tie: with scale 60000, times of 120000 and 150000 both
                // give 2 and tie, while 180000 gives 3 and sorts first. A scale of 0 throws
                // ArithmeticException.
                return ComparisonsKt.compareValues(((InternetHistoryItem) b).getLoggedAt().getTime() / this.scale, ((InternetHistoryItem) a).getLoggedAt().getTime() / this.scale);
            default:
                Profile profile = (Profile) a;
                long id = profile.getId();
                long scale = this.scale;
                // A matching id maps to -1, below any creation time after the epoch, so that
                // profile sorts first; the others compare by their creation milliseconds.
                Long valueOf = Long.valueOf(id == scale ? -1L : profile.getCreatedAt().getTime());
                Profile profile2 = (Profile) b;
                return ComparisonsKt.compareValues(valueOf, Long.valueOf(profile2.getId() == scale ? -1L : profile2.getCreatedAt().getTime()));
        }
    }
}
