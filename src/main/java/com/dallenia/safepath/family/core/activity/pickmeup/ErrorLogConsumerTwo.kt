/*
 * An RxJava consumer that logs each Throwable it receives at error level through Timber, written
 * as an expression body.
 */
package com.dallenia.safepath.family.core.activity.pickmeup

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object ErrorLogConsumerTwo : Consumer<Throwable> {
    override fun accept(error: Throwable) = Timber.e(error)
}
