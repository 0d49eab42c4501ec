/*
 * Maps RxJava results to WorkManager outcomes, with one fixed behaviour per caseIndex. Case 0
 * transforms a Device, and every other index turns an error into retry or failure, optionally
 * logging it first.
 */
package com.dallenia.safepath.family.core.managers.deviceadmin

import androidx.work.ListenableWorker
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

/**
 * RxJava mapping functions for a device data update and for worker error results, selected by [caseIndex].
 */
class WorkerErrorMapper(val caseIndex: Int) : Function<Any, Any> {
    /**
     * The cast in each branch sets the accepted input. Case 0 needs a Device and the Throwable
     * branches throw ClassCastException on anything else, while cases 11, 15 and 17 only
     * interpolate the value and accept any object.
     */
    override fun apply(result: Any) = when (caseIndex) {
        0 -> {
            val device: Device = result as Device
            // Returns a copy whose SmartPhoneData has isRebooted cleared, leaving the input Device
            // unchanged.
            device.copy(
                data = device.getData(SmartPhoneData::class.java).copy(
                    isRebooted = false
                )
            )
        }
        1 -> {
            // Case 1 is the only case logged at error level.
            Timber.e(result as Throwable)
            ListenableWorker.Result.failure()
        }
        2 -> {
            // Cases 2, 3, 5, 7, 8, 9, 10 and 12 share warning-and-retry. For example, caseIndex 2
            // with an IOException logs it and returns retry.
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        3 -> {
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        // Cases 4, 6, 13, 14 and 16 fail without logging.
        4 -> ListenableWorker.Result.failure()
        5 -> {
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        6 -> ListenableWorker.Result.failure()
        7 -> {
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        8 -> {
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        9 -> {
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        10 -> {
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        11 -> {
            Timber.w("Exception: $result")
            ListenableWorker.Result.failure()
        }
        12 -> {
            Timber.w(result as Throwable)
            ListenableWorker.Result.retry()
        }
        13 -> ListenableWorker.Result.failure()
        14 -> ListenableWorker.Result.failure()
        15 -> {
            Timber.d("OTP Auth error: $result")
            ListenableWorker.Result.failure()
        }
        16 -> {
            ListenableWorker.Result.failure()
        }
        17 -> {
            Timber.w("Download settings error. Exception: $result")
            ListenableWorker.Result.failure()
        }
        18 -> {
            Timber.w(result as Throwable)
            (ListenableWorker.Result.failure())
        }
        else -> {
            // Any unlisted index, including negatives, logs a warning and fails, the same as case
            // 18.
            Timber.w(result as Throwable)
            ListenableWorker.Result.failure()
        }
    }
}
