/*
 * Implements two RxJava callback roles in one class, and the integer mode fixed at construction
 * picks the branch: accept consumes a throwable, and apply turns a value or an error into another
 * value or a reactive source. Each branch casts its input to the type it expects, so a mode has to
 * be paired with the right role and input type, or the call fails with ClassCastException. Most
 * accept branches only log; mode 0 sorts undelivered errors. Many apply branches either edit a
 * copy of a Device or wrap a failure in RepositoryException inside an error Flowable, Single,
 * Maybe or Completable that matches the stream being resumed.
 */
package com.att.securefamilyplus.workers

import androidx.work.ListenableWorker
import com.dallenia.safepath.family.core.activity.detail.contactlist.ContactDetailsActivity
import com.dallenia.safepath.family.core.activity.profile.device.ProfileDevicesActivity
import com.dallenia.safepath.family.core.data.model.Avatars
import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo
import com.dallenia.safepath.family.shared.data.model.Geofence
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceStatus
import com.dallenia.safepath.family.shared.data.model.core.device.data.SmartPhoneData
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile
import com.dallenia.safepath.family.shared.exception.RepositoryException
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import com.dallenia.safepath.family.shared.retrofit.errors.errorTypeOf
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import java.io.IOException
import retrofit2.Response
import timber.log.Timber

/**
 * mode is a constructor val that is never reassigned, so one instance always takes the same branch
 * in both accept and apply.
 */
class CompletableAction(
    private val mode: Int
) : Function<Any, Any>, Consumer<Any> {

    /**
     * Every branch casts t to Throwable. Modes 11 and 12 and any unlisted mode fall to else and
     * log at error level.
     */
    override fun accept(t: Any) {
        when (mode) {
            // Global handler for errors that could not be delivered to a subscriber
            0 -> {
                // Unwrapping the UndeliverableException lets the checks below test the real
                // failure; for example, an UndeliverableException wrapping an IOException ends in
                // the ignore branch.
                var error: Throwable? = t as Throwable
                if (error is UndeliverableException) {
                    error = error.cause
                }
                // IO and interruption errors are only logged as warnings and otherwise dropped.
                if (error is IOException) {
                    Timber.w(
                        error,
                        "Undelivered IOException received, ignoring")
                } else if (error is InterruptedException) {
                    Timber.w(
                        error,
                        "Undelivered InterruptedException received, ignoring")
                } else {
                    // Errors are forwarded only when the current thread has an uncaught-exception
                    // handler; with no handler, every remaining error skips the error-level log
                    // and reaches the warning below.
                    val defaultExceptionHandler: Thread.UncaughtExceptionHandler? =
                        Thread.currentThread().uncaughtExceptionHandler
                    if (defaultExceptionHandler != null) {
                        Timber.e(error)
                        // NullPointerException, IllegalArgumentException and IllegalStateException
                        // go to the thread's handler, and the method then returns, so they never
                        // reach the warning. Any other type is logged twice, once as an error and
                        // once as a warning.
                        if ((error is NullPointerException) || (error is IllegalArgumentException)) {
                            defaultExceptionHandler.uncaughtException(
                                Thread.currentThread(),
                                error
                            )
                            return
                        }
                        if (error is IllegalStateException) {
                            defaultExceptionHandler.uncaughtException(
                                Thread.currentThread(),
                                error
                            )
                            return
                        }
                    }
                    Timber.w(
                        error,
                        "Undeliverable exception received, not sure what to do")
                }
            }
            // Logging for mode 1 goes through ContactDetailsActivity.logError instead of Timber.
            1 -> { ContactDetailsActivity.logError(t as Throwable) }
            2 -> {
                Timber.e(t as Throwable)
            }
            3 -> {
                Timber.e(t as Throwable)
            }
            4 -> {
                Timber.e(t as Throwable)
            }
            5 -> { Timber.e(t as Throwable) }
            // Modes 6, 14 and 17 log at debug level rather than error level.
            6 -> { Timber.d(t as Throwable) }
            7 -> {
                Timber.e(t as Throwable)
            }
            8 -> {
                Timber.e(
                    t as Throwable,
                    "Failed to refresh ClientConfiguration")
            }
            9 -> { Timber.e(t as Throwable) }
            10 -> { Timber.e(t as Throwable) }
            13 -> { Timber.e(t as Throwable) }
            14 -> { Timber.d(t as Throwable) }
            15 -> {
                Timber.e(t as Throwable)
            }
            16 -> {
                Timber.e(t as Throwable)
            }
            17 -> { Timber.d(t as Throwable) }
            18 -> { Timber.e(t as Throwable) }
            19 -> { Timber.e(t as Throwable) }
            20 -> { Timber.e(t as Throwable) }
            21 -> { Timber.e(t as Throwable) }
            22 -> { Timber.e(t as Throwable) }
            23 -> { Timber.e(t as Throwable) }
            24 -> { Timber.e(t as Throwable) }
            25 -> { Timber.e(t as Throwable) }
            26 -> { Timber.e(t as Throwable) }
            27 -> { Timber.e(t as Throwable) }
            28 -> { Timber.e(t as Throwable) }
            else -> { Timber.e(t as Throwable) }
        }
    }

    /**
     * The return type is Any, so each caller casts the result to what its operator expects; the
     * mode decides whether that is a plain value, a worker Result or an Rx source.
     */
    override fun apply(t: Any): Any {
        return when (mode) {
            // Mode 0 ignores the input entirely and returns a fresh failure result, which is what
            // SignUpRxWorker falls back to after any error.
            0 -> { ListenableWorker.Result.failure() }
            1 -> {
                val device = t as Device
                // The device set as the profile's default one.
                device.copy(isDefault = true)
            }
            // Mode 2 ignores its input and throws, so the operator using it turns any value into
            // an error with this message.
            2 -> { throw Exception("Failed to retrieve home base router cuuid") }
            3 -> {
                val device = t as Device
                device.copy(status = DeviceStatus.CONFIRMED)
            }
            4 -> {
                // The input is only logged; this branch always yields false.
                Timber.d("canShowMap Error $t")
                false
            }
            5 -> ProfileDevicesActivity.emptyPairOnError(t as Throwable)
            6 -> { false }
            7 -> { false }
            8 -> {
                // Fallback value with no device info and the NoDevices status.
                ProfileCarrierDeviceInfo(null, CarrierDeviceStatus.NoDevices)
            }
            9 -> {
                val device = t as Device
                // Because of the safe cast, a device whose data is not SmartPhoneData comes back
                // with data set to null instead of failing; mode 14 behaves the same.
                val smartPhoneData = device.data as? SmartPhoneData
                device.copy(data = smartPhoneData?.copy(lastSosAt = null))
            }
            10 -> {
                // Any input maps to an empty list.
                emptyList<Any>()
            }
            11 -> {
                // This version's phone data keeps no crash-detection alert of its own: the clear
                // falls on the emergency alert it has (lastSosAt), as kinds 9 and 14 do.
                val device = t as Device
                val smartPhoneData = device.data as? SmartPhoneData
                device.copy(data = smartPhoneData?.copy(lastSosAt = null))
            }
            // Yields the profile's location-sharing flag as a Boolean.
            12 -> { (t as Profile).data.isShareLocationEnabled }
            13 -> {
                val device = t as Device
                // The !! makes this mode throw NullPointerException when getData returns null for
                // SmartPhoneData, instead of producing a device.
                device.copy(
                    data = device.getData(SmartPhoneData::class.java)!!
                        .copy(alarmsAndRemindersEnabled = true)
                )
            }
            14 -> {
                val device = t as Device
                val smartPhoneData = device.data as? SmartPhoneData
                device.copy(data = smartPhoneData?.copy(lastSosAt = null))
            }
            15 -> {
                val error = t as Throwable
                Timber.d(error)
                // errorTypeOf classifies the raw failure, so subscribers receive a
                // RepositoryException that carries an ErrorType. Modes 16, 20, 21, 22, 24 and 26
                // and the else branch do the same for Single, Completable or Maybe streams.
                Flowable.error<Any>(RepositoryException(errorTypeOf(error)))
            }
            16 -> {
                val error = t as Throwable
                Timber.d(error)
                Single.error<Any>(RepositoryException(errorTypeOf(error)))
            }
            // A single Avatars value is wrapped as a one-item list inside a Flowable.
            17 -> { Flowable.just(listOf(t as Avatars)) }
            // Modes 18 and 19 wrap the original Throwable itself rather than its ErrorType, and
            // log nothing.
            18 -> { Single.error<Any>(RepositoryException(t as Throwable)) }
            19 -> { Single.error<Any>(RepositoryException(t as Throwable)) }
            20 -> {
                val error = t as Throwable
                Timber.d(error)
                Single.error<Any>(RepositoryException(errorTypeOf(error)))
            }
            21 -> {
                val error = t as Throwable
                Timber.d(error)
                Completable.error(RepositoryException(errorTypeOf(error)))
            }
            22 -> { Maybe.error<Any>(RepositoryException(errorTypeOf(t as Throwable))) }
            // Copies the map's values, in its iteration order, into a new ArrayList and drops the
            // keys; mode 27 is identical.
            23 -> { ArrayList((t as Map<*, *>).values) }
            24 -> {
                val error = t as Throwable
                Timber.d(error)
                val repositoryException = RepositoryException(errorTypeOf(error))
                Timber.d(repositoryException)
                Maybe.error<Any>(repositoryException)
            }
            25 -> {
                val response = t as Response<*>
                if (response.isSuccessful) {
                    // A successful response completes the Maybe empty and ignores any body;
                    // otherwise errorTypeOf reads the failed Response to choose the ErrorType.
                    MaybeEmpty.INSTANCE
                } else {
                    val repositoryException = RepositoryException(errorTypeOf(response))
                    Timber.d(repositoryException)
                    Maybe.error<Any>(repositoryException)
                }
            }
            26 -> {
                val repositoryException = RepositoryException(errorTypeOf(t as Throwable))
                Timber.d(repositoryException)
                Maybe.error<Any>(repositoryException)
            }
            27 -> { ArrayList((t as Map<*, *>).values) }
            28 -> {
                val response = t as Response<*>
                if (response.isSuccessful) {
                    // A successful response with no body still fails, as UNKNOWN_ERROR logged at
                    // error level, so the Maybe emits only when a Geofence is present.
                    val geofence = response.body() as Geofence?
                    if (geofence != null) {
                        Maybe.just(geofence)
                    } else {
                        val repositoryException = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        Timber.e(repositoryException)
                        Maybe.error<Any>(repositoryException)
                    }
                } else {
                    val repositoryException = RepositoryException(errorTypeOf(response))
                    Timber.d(repositoryException)
                    Maybe.error<Any>(repositoryException)
                }
            }
            else -> {
                // Only modes outside 0 to 28 reach here; the input is treated as a Throwable, and
                // both the cause and the wrapping exception are logged.
                val error = t as Throwable
                Timber.d(error)
                val repositoryException = RepositoryException(errorTypeOf(error))
                Timber.d(repositoryException)
                Maybe.error<Any>(repositoryException)
            }
        }
    }
}
