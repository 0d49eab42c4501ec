/*
 * Supplies two shared RxJava callbacks from one class: a consumer that logs a Throwable through
 * Timber and a predicate that passes only true Boolean values.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.bedtime;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class BedTimeRxCallbacks implements io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Consumer {
    public static final BedTimeRxCallbacks errorLogger = new BedTimeRxCallbacks();
    public static final BedTimeRxCallbacks booleanFilter = new BedTimeRxCallbacks();
    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        NullChecks.checkNotNullParameter(error, "it");
        timber.log.Timber.e(error);
    }
    @Override
    public boolean test(Object obj) {
        // A false value is filtered out; a null value is rejected by the check before it is
        // unboxed.
        Boolean value = (Boolean) obj;
        NullChecks.checkNotNull(value);
        return value.booleanValue();
    }
}
