package com.att.securefamilyplus.workers

import androidx.work.u
import com.google.firebase.crashlytics.internal.model.k1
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import java.io.IOException
import kotlin.collections.b0
import kotlin.reflect.f0
import retrofit2.Response

/**
 * One class serving many small Rx callbacks, selected by mode; accept and apply use the same
 * number with unrelated meanings, so a mode must be read together with the interface it is passed
 * as.
 */
class CompletableAction(
    private val mode: Int
) : Function<Any, Any>, Consumer<Any> {

    override fun accept(t: Any) {
        when (mode) {
            // Global handler for errors that could not be delivered to a subscriber
            0 -> {
                // The cast throws ClassCastException if a non-Throwable reaches this mode.
                var error: Throwable? = t as Throwable
                // Unwrap first so the type checks below see the real failure; after this, error
                // may be null if the wrapper had no cause.
                if (error is UndeliverableException) {
                    error = error.cause
                }
                // IO and interrupt failures that arrive after the subscriber is gone are expected
                // during cancellation, so they are only logged.
                if (error is IOException) {
                    timber.log.d.a.q(
                        error,
                        "Undelivered IOException received, ignoring",
                        *arrayOf<Any>())
                } else if (error is InterruptedException) {
                    timber.log.d.a.q(
                        error,
                        "Undelivered InterruptedException received, ignoring",
                        *arrayOf<Any>())
                } else {
                    // Only the current thread's own handler is consulted; when it is null, every
                    // other error falls through to the final log call.
                    val defaultExceptionHandler: Thread.UncaughtExceptionHandler? =
                        Thread.currentThread().uncaughtExceptionHandler
                    if (defaultExceptionHandler != null) {
                        timber.log.d.a(error)
                        // Null-pointer, illegal-argument and illegal-state errors point at
                        // programming faults, so they go to the thread's handler and stop here
                        // instead of being logged as unknown.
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
                    // Reached for any other type, and also for the three types above when the
                    // thread has no handler.
                    timber.log.d.a.q(
                        error,
                        "Undeliverable exception received, not sure what to do",
                        *arrayOf<Any>())
                }
            }
            // Mode 1 hands logging to ContactDetailsActivity; all other modes log directly.
            1 -> { ContactDetailsActivity.logError(t as Throwable) }
            2 -> {
                timber.log.d.a(t as Throwable)
            }
            3 -> {
                timber.log.d.a(t as Throwable)
            }
            4 -> {
                timber.log.d.a(t as Throwable)
            }
            5 -> { timber.log.d.a(t as Throwable) }
            6 -> { timber.log.d.b(t as Throwable) }
            7 -> {
                timber.log.d.a(t as Throwable)
            }
            8 -> {
                timber.log.d.a.j(
                    t as Throwable,
                    "Failed to refresh ClientConfiguration",
                    *arrayOf<Any>())
            }
            9 -> { timber.log.d.a(t as Throwable) }
            10 -> { timber.log.d.a(t as Throwable) }
            13 -> { timber.log.d.a(t as Throwable) }
            14 -> { timber.log.d.b(t as Throwable) }
            15 -> {
                timber.log.d.a(t as Throwable)
            }
            16 -> {
                timber.log.d.a(t as Throwable)
            }
            17 -> { timber.log.d.b(t as Throwable) }
            18 -> { timber.log.d.a(t as Throwable) }
            19 -> { timber.log.d.a(t as Throwable) }
            20 -> { timber.log.d.a(t as Throwable) }
            21 -> { timber.log.d.a(t as Throwable) }
            22 -> { timber.log.d.a(t as Throwable) }
            23 -> { timber.log.d.a(t as Throwable) }
            24 -> { timber.log.d.a(t as Throwable) }
            25 -> { timber.log.d.a(t as Throwable) }
            26 -> { timber.log.d.a(t as Throwable) }
            27 -> { timber.log.d.a(t as Throwable) }
            28 -> { timber.log.d.a(t as Throwable) }
            else -> { timber.log.d.a(t as Throwable) }
        }
    }

    override fun apply(t: Any): Any {
        return when (mode) {
            // Mode 0 ignores the input entirely and returns a fresh u(), which is what
            // SignUpRxWorker falls back to after any error.
            0 -> { u() }
            1 -> {
                val device = t as Device
                device.copy(isPaired = true)
            }
            // Mode 2 always throws, turning any value it is mapped over into this failure.
            2 -> { throw Exception("Failed to retrieve home base router cuuid") }
            3 -> {
                val device = t as Device
                device.copy(status = DeviceStatus.CONFIRMED)
            }
            4 -> {
                timber.log.d.a.d("canShowMap Error $t")
                false
            }
            // Mode 5 delegates the fallback value for an error to ProfileDevicesActivity.
            5 -> ProfileDevicesActivity.emptyPairOnError(t as Throwable)
            6 -> { false }
            7 -> { false }
            8 -> {
                ProfileCarrierDeviceInfo(null, CarrierDeviceStatus.NoDevices)
            }
            9 -> {
                val device = t as Device
                // If the device data is not SmartPhoneData, the copy gets null data, not the
                // original data.
                val smartPhoneData = device.data as? SmartPhoneData
                device.copy(data = smartPhoneData?.copy(sos = null))
            }
            10 -> {
                b0.a
            }
            11 -> {
                val device = t as Device
                val smartPhoneData = device.data as? SmartPhoneData
                device.copy(data = smartPhoneData?.copy(crashDetection = null))
            }
            // Mode 12 reads a flag from a Profile, so the input must be a Profile or the cast
            // throws.
            12 -> { (t as Profile).data.isShareLocationEnabled }
            13 -> {
                val device = t as Device
                device.copy(
                    data = device.getData(SmartPhoneData::class.java)!!
                        .copy(alarmsAndRemindersPermissionGranted = true)
                )
            }
            14 -> {
                val device = t as Device
                val smartPhoneData = device.data as? SmartPhoneData
                device.copy(data = smartPhoneData?.copy(sos = null))
            }
            15 -> {
                val error = t as Throwable
                timber.log.d.b(error)
                // Modes 15, 16, 20, 21 and 24 wrap the same error in RepositoryException but
                // return a different Rx type; the mode must match the operator's expected stream
                // type.
                Flowable.error<Any>(RepositoryException(f0.S(error)))
            }
            16 -> {
                val error = t as Throwable
                timber.log.d.b(error)
                Single.error<Any>(RepositoryException(f0.S(error)))
            }
            17 -> { Flowable.just(listOf(t as Avatars)) }
            18 -> { Single.error<Any>(k1.I(t as Throwable)) }
            19 -> { Single.error<Any>(k1.I(t as Throwable)) }
            20 -> {
                val error = t as Throwable
                timber.log.d.b(error)
                Single.error<Any>(RepositoryException(f0.S(error)))
            }
            21 -> {
                val error = t as Throwable
                timber.log.d.b(error)
                Completable.error(RepositoryException(f0.S(error)))
            }
            22 -> { f0.k0(t as Throwable) }
            // Only the map's values are kept, in the map's iteration order; the keys are dropped.
            23 -> { ArrayList((t as Map<*, *>).values) }
            24 -> {
                val error = t as Throwable
                timber.log.d.b(error)
                val repositoryException = RepositoryException(f0.S(error))
                timber.log.d.b(repositoryException)
                Maybe.error<Any>(repositoryException)
            }
            25 -> {
                val response = t as Response<*>
                if (response.isSuccessful) {
                    // A successful response with no payload completes empty rather than emitting a
                    // value.
                    MaybeEmpty.INSTANCE
                } else {
                    val repositoryException = RepositoryException(f0.T(response))
                    timber.log.d.b(repositoryException)
                    Maybe.error<Any>(repositoryException)
                }
            }
            26 -> {
                val repositoryException = RepositoryException(f0.S(t as Throwable))
                timber.log.d.b(repositoryException)
                Maybe.error<Any>(repositoryException)
            }
            27 -> { ArrayList((t as Map<*, *>).values) }
            28 -> {
                val response = t as Response<*>
                if (response.isSuccessful) {
                    // A success with an empty body is still an error here, reported as
                    // UNKNOWN_ERROR rather than completing empty as mode 25 does.
                    val geofence = response.body() as Geofence?
                    if (geofence != null) {
                        Maybe.just(geofence)
                    } else {
                        val repositoryException = RepositoryException(ErrorType.UNKNOWN_ERROR)
                        timber.log.d.a(repositoryException)
                        Maybe.error<Any>(repositoryException)
                    }
                } else {
                    val repositoryException = RepositoryException(f0.T(response))
                    timber.log.d.b(repositoryException)
                    Maybe.error<Any>(repositoryException)
                }
            }
            else -> {
                val error = t as Throwable
                timber.log.d.b(error)
                val repositoryException = RepositoryException(f0.S(error))
                timber.log.d.b(repositoryException)
                Maybe.error<Any>(repositoryException)
            }
        }
    }
}
