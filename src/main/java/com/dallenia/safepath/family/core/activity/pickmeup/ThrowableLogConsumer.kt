/*
 * An RxJava consumer that logs each Throwable it receives as a Timber warning.
 */
package com.dallenia.safepath.family.core.activity.pickmeup

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = Timber.w(t)
}
