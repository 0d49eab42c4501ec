/*
 * Bundles small RxJava callbacks into one class. Each shared instance carries a kind number, and
 * the interface a stream calls it through decides which switch runs, so the same kind means
 * different work in apply(Object), apply(Object, Object) and accept. The one-argument form reads
 * or filters profile and device data, the two-argument form joins two values into a Kotlin Pair,
 * and accept logs errors through Timber.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.data.model.Score;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatistic;
import com.dallenia.safepath.family.shared.data.model.core.profile.DriveStatus;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import timber.log.Timber;

// kind selects the behavior within each implemented interface
public final class SliderCardMappers implements io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.Consumer,
        io.reactivex.rxjava3.functions.Function {
    /**
     * These three are for the two-argument apply, where kinds 0, 1 and 2 pair two Booleans, a
     * statistic with a score, and a device with a flag.
     */
    public static final SliderCardMappers booleanPair = new SliderCardMappers(0);
    public static final SliderCardMappers statisticScorePair = new SliderCardMappers(1);
    public static final SliderCardMappers deviceBooleanPair = new SliderCardMappers(2);
    /**
     * These two are used as Consumers; both kinds log the throwable the same way, so the two
     * instances behave alike.
     */
    public static final SliderCardMappers errorLogger = new SliderCardMappers(0);
    public static final SliderCardMappers failureLogger = new SliderCardMappers(1);
    /**
     * These five are for the one-argument apply; they reuse kind values 0 and 1 of the instances
     * above, which works only because each is called through a different interface.
     */
    public static final SliderCardMappers noEnabledNetworkLimits = new SliderCardMappers(0);
    public static final SliderCardMappers nonRouterFilter = new SliderCardMappers(1);
    public static final SliderCardMappers driveScoreOrZero = new SliderCardMappers(2);
    public static final SliderCardMappers multipleTriples = new SliderCardMappers(3);
    public static final SliderCardMappers statisticAlwaysTrue = new SliderCardMappers(4);
    public final int kind;

    public SliderCardMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0: {
                Profile profile = (Profile) o;
                NullChecks.checkParameter(profile, "it");
                return profile.getData().noEnabledNetworkLimits();
            }
            case 1: {
                List list = (List) o;
                NullChecks.checkParameter(list, "list");
                // Builds a new list in the input's order, leaving out every device whose type is
                // Router; an empty input gives an empty list.
                ArrayList<Object> nonRouterDevices = new ArrayList<>();
                for (Object item : list) {
                    if (((Device) item).getType() == DeviceType.Router) {
                        continue;
                    }
                    nonRouterDevices.add(item);
                }
                return nonRouterDevices;
            }
            case 2: {
                Profile profile = (Profile) o;
                NullChecks.checkParameter(profile, "it");
                DriveStatus driveStatus = profile.getData().getDriveStatus();
                if (driveStatus != null) {
                    Score score = driveStatus.getScore();
                    if (score != null) {
                        return score;
                    }
                }
                // When the profile has no drive status, or its status has no score, a zero score
                // stands in, so downstream code always gets a Score.
                return new Score(0.0);
            }
            case 3: {
                List triples = (List) o;
                NullChecks.checkParameter(triples, "triples");
                // True only for two or more triples; for example, a list of one gives false.
                return triples.size() > 1;
            }
            // Kind 4 and any kind above 3 land here: the statistic is ignored and the result is
            // always true.
            default:
                NullChecks.checkParameter((DriveStatistic) o, "it");
                return Boolean.TRUE;
        }
    }

    @Override
    public Object apply(Object o, Object o1) {
        switch (kind) {
            case 0: {
                // Unboxing into boolean means a null Boolean here would throw a
                // NullPointerException before the Pair is built.
                boolean first = (Boolean) o;
                boolean second = (Boolean) o1;
                return new Pair<>(first, second);
            }
            case 1: {
                DriveStatistic statistic = (DriveStatistic) o;
                Score score = (Score) o1;
                NullChecks.checkParameter(statistic, "acc");
                NullChecks.checkParameter(score, "p");
                return new Pair<>(statistic, score);
            }
            // Any kind other than 0 and 1 pairs a device with a flag.
            default: {
                Device device = (Device) o;
                boolean value = (Boolean) o1;
                NullChecks.checkParameter(device, "defaultDevice");
                return new Pair<>(device, value);
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) o;
                NullChecks.checkParameter(throwable, "it");
                Timber.e(throwable);
                return;
            }
            default: {
                Throwable throwable = (Throwable) o;
                NullChecks.checkParameter(throwable, "it");
                Timber.e(throwable);
                return;
            }
        }
    }
}
