/*
 * Acts as an Rx error fallback: any throwable is dropped and replaced by the default device, so
 * the Single still succeeds.
 */
package com.dallenia.safepath.family.core.activity.profile

import com.dallenia.safepath.family.shared.data.model.core.device.Device
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object DefaultDeviceOnErrorMapper : Function<Throwable, Single<Device>> {
    override fun apply(t: Throwable) =
        Single.just(
            Device.defaultDevice()
        )
}
