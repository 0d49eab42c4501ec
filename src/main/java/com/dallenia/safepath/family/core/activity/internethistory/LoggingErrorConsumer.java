/*
 * A stateless singleton RxJava consumer that casts each value to Throwable and logs it at error
 * level through Timber. It does not rethrow the error or handle it further.
 */
package com.dallenia.safepath.family.core.activity.internethistory;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class LoggingErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final LoggingErrorConsumer INSTANCE = new LoggingErrorConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        NullChecks.checkNotNullParameter(error, "it");
        timber.log.Timber.e(error);
    }
}
