/*
 * An RxJava Action that, when run, writes a "device polling finish" debug log through Timber.
 */
package com.dallenia.safepath.family.core.activity.pickmeup

import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

internal object DevicePollingFinishLogger : Action {
    override fun run() {
        Timber.d("device polling finish")
    }
}
