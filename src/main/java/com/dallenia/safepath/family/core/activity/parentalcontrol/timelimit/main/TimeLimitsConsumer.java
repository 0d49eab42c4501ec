/*
 * RxJava consumer with two shared instances. unitConsumer accepts a Unit and only null-checks it,
 * while errorConsumer logs each Throwable through Timber at error level. Any kind other than 0
 * takes the error path.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit.main;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;

public final class TimeLimitsConsumer implements Consumer {

    /**
     * Declared before unitConsumer, so it is initialized first; neither instance depends on the
     * other.
     */
    public static final TimeLimitsConsumer errorConsumer = new TimeLimitsConsumer(1);
    public static final TimeLimitsConsumer unitConsumer = new TimeLimitsConsumer(0);
    public final int kind;

    public TimeLimitsConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NullChecks.checkParameterNotNull((Unit) obj, "it");
                return;
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    NullChecks.checkParameterNotNull(throwable, "it");
                    timber.log.Timber.e(throwable);
                    return;
                }
        }
    }
}
