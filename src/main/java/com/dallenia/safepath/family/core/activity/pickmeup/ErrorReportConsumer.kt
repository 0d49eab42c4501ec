/*
 * An RxJava consumer whose only action is logging each received Throwable at error level through
 * Timber.
 */
package com.dallenia.safepath.family.core.activity.pickmeup

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object ErrorReportConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
