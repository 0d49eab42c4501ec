/*
 * RxJava mapper whose behavior is chosen by mode. As a Function it turns a list of triples into
 * pairs (mode 0) or a profile into its drive score (any other mode). As a BiFunction it pairs a
 * drive statistic with a score (mode 0) or events with safe zones (any other mode). The four
 * constants reuse two modes, so STATISTIC_SCORE_PAIRER and ENTRIES_TO_PAIRS behave identically, as
 * do EVENTS_SAFEZONE_PAIRER and PROFILE_TO_SCORE.
 */
package com.dallenia.safepath.family.core.activity.drive;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.data.model.Score;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatus;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

// Mode 0 and mode 1 each act as both a single-argument and a two-argument mapper.
public final class DriveMapper implements Function, BiFunction {
    /**
     * Only 0 is matched explicitly; every other value takes the default branch in both apply
     * methods.
     */
    public final int mode;

    public DriveMapper(int i) {
        this.mode = i;
    }

    public static final DriveMapper STATISTIC_SCORE_PAIRER = new DriveMapper(0);
    public static final DriveMapper EVENTS_SAFEZONE_PAIRER = new DriveMapper(1);
    public static final DriveMapper ENTRIES_TO_PAIRS = new DriveMapper(0);
    public static final DriveMapper PROFILE_TO_SCORE = new DriveMapper(1);

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                List<kotlin.Triple> list = (List) obj;
                NullChecks.checkNotNullParameter(list, "it");

                // A new list is built, so the input list is left unchanged, and an empty input
                // gives an empty result.
                ArrayList arrayList = new ArrayList();
                // Keeps the first and the last part of each entry (the profile and its score) as a
                // pair; the middle part is dropped and the order is kept.
                for (kotlin.Triple entry : list) {
                    arrayList.add(new kotlin.Pair(entry.getFirst(), entry.getThird()));
                }

                return arrayList;
            default:
                Profile profile = (Profile) obj;
                NullChecks.checkNotNullParameter(profile, "it");

                // A profile with no drive status, or a status without a score, yields Score(0.0)
                // rather than null, so this branch always returns a score.
                DriveStatus driveStatus = profile.getData().getDriveStatus();

                Score score = null;
                if (driveStatus != null) {
                    score = driveStatus.getScore();
                }

                if (score == null) {
                    score = new Score(0.0);
                }

                return score;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                kotlin.Pair accDriveStatistic = (kotlin.Pair) obj;
                Score score = (Score) obj2;
                NullChecks.checkNotNullParameter(accDriveStatistic, "accDriveStatistic");
                NullChecks.checkNotNullParameter(score, "profileScore");

                // The incoming pair is nested whole as the first element, not flattened into its
                // parts.
                return new kotlin.Pair(accDriveStatistic, score);
            default:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Both lists must be non-null; they are stored in the pair by reference, as given.
                NullChecks.checkNotNullParameter(list, "events");
                NullChecks.checkNotNullParameter(list2, "safeZones");

                return new kotlin.Pair(list, list2);
        }
    }
}
