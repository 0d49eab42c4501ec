/*
 * An RxJava Action bound to one Device that, when run, logs an info line with that device's name.
 */
package com.dallenia.safepath.family.core.activity.pickmeup

import com.dallenia.safepath.family.core.data.model.Device
import io.reactivex.rxjava3.functions.Action
import timber.log.Timber

internal class RealtimeTrackingLogger(private val device: Device) : Action {
    override fun run() {
        Timber.i("realtime tracking requested for: %s", device.name)

    }
}
