package com.dallenia.safepath.family.core.managers.deviceadmin

import androidx.work.u
import androidx.work.v
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * RxJava mapping functions for a device data update and for worker error results, selected by [caseIndex].
 */
class WorkerErrorMapper(val caseIndex: Int) : Function<Any, Any> {
    /**
     * Case 0 maps a Device; every other case except 4, 6, 11, 13, 14, 15, 16 and 17 casts the
     * input to Throwable and throws ClassCastException on anything else.
     */
    override fun apply(result: Any) = when (caseIndex) {
        0 -> {
            val device: Device = result as Device
            // Clears only the rebooted flag and keeps the rest of the smartphone data as it was.
            device.copy(
                data = device.getData(SmartPhoneData::class.java).copy(
                    isRebooted = false
                )
            )
        }
        1 -> {
            Timber.e(result as Throwable)
            u()
        }
        2 -> {
            Timber.w(result as Throwable)
            v()
        }
        3 -> {
            Timber.w(result as Throwable)
            v()
        }
        4 -> u()
        5 -> {
            Timber.w(result as Throwable)
            v()
        }
        6 -> u()
        7 -> {
            Timber.w(result as Throwable)
            v()
        }
        8 -> {
            Timber.w(result as Throwable)
            v()
        }
        9 -> {
            Timber.w(result as Throwable)
            v()
        }
        10 -> {
            Timber.w(result as Throwable)
            v()
        }
        11 -> {
            // String interpolation logs any input type here, so no cast is needed.
            Timber.w("Exception: $result")
            u()
        }
        12 -> {
            Timber.w(result as Throwable)
            v()
        }
        13 -> u()
        14 -> u()
        15 -> {
            Timber.d("OTP Auth error: $result")
            u()
        }
        16 -> {
            u()
        }
        17 -> {
            Timber.w("Download settings error. Exception: $result")
            u()
        }
        18 -> {
            Timber.w(result as Throwable)
            (u())
        }
        else -> {
            Timber.w(result as Throwable)
            u()
        }
    }
}
