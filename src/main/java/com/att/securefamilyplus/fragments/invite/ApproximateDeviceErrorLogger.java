/*
 * Singleton RxJava error consumer that logs, through Timber at error level, a failure to load the
 * approximate-location device list, passing the throwable together with a fixed message.
 */
package com.att.securefamilyplus.fragments.invite;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class ApproximateDeviceErrorLogger implements io.reactivex.rxjava3.functions.Consumer<Throwable> {

    public static final ApproximateDeviceErrorLogger INSTANCE = new ApproximateDeviceErrorLogger();

    @Override
    public final void accept(Throwable th) {
        NullChecks.checkNotNullParameter(th, "t");
        timber.log.Timber.Forest.e(th, "Unable to retrieve list of approximate location devices");
    }
}
