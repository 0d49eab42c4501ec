/*
 * Declares the registration worker that WorkManager runs through BaseRxWorker; buildWork wraps
 * h(this, 22) in a Single, so the callable runs only when that Single is subscribed, and the
 * Result it returns ends the work. The lateinit fields are filled by injection and throw
 * UninitializedPropertyAccessException if read before that. postRegistrationEvent reports outcomes
 * as sticky ErrorEvents on the EventBus.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.impl.utils.h
import com.dallenia.safepath.family.core.helpers.DeviceInitializer
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.PricePlanService
import com.dallenia.safepath.family.core.event.ErrorEvent
import com.dallenia.safepath.family.core.helpers.DeviceInfoHelper
import com.dallenia.safepath.family.core.managers.ReceiversManager
import com.dallenia.safepath.family.core.managers.StartupManager
import com.dallenia.safepath.family.core.workers.base.BaseRxWorker
import com.dallenia.safepath.family.shared.managers.session.SessionStorage
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType
import io.reactivex.rxjava3.core.Single
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class RegisterWorker(appContext: Context, workerParams: WorkerParameters) : BaseRxWorker(appContext, workerParams) {

    @Inject
    lateinit var registrationService: PricePlanService

    @Inject
    lateinit var helperService: DeviceInitializer

    @Inject
    lateinit var dataService: DeviceService2

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var preferenceStore: StartupManager

    @Inject
    lateinit var deviceInfoHelper: DeviceInfoHelper

    @Inject
    lateinit var deviceAdminManager: ReceiversManager

    @Inject
    lateinit var sessionStorage: SessionStorage

    /**
     * A plain mutable field that JvmField exposes to Java without a getter or setter; it starts as
     * null.
     */
    @JvmField
    var registrationToken: String? = null

    override fun buildWork(): Single<Result> =
        io.reactivex.rxjava3.core.Single.fromCallable(h(this, 22) as java.util.concurrent.Callable<Result>)

    /**
     * Posts a sticky ErrorEvent labelled LEGAL_DOCUMENTS_ACCEPTANCE for that error type and
     * DEVICE_REGISTERED for every other type. EventBus keeps only the latest sticky event per
     * class, so each post replaces the previous ErrorEvent, and subscribers that register later
     * still receive it.
     */
    fun postRegistrationEvent(errorType: ErrorType) {
        if (errorType === ErrorType.LEGAL_DOCUMENTS_ACCEPTANCE) {
            eventBus.postSticky(ErrorEvent("LEGAL_DOCUMENTS_ACCEPTANCE", errorType))
        } else {
            eventBus.postSticky(ErrorEvent("DEVICE_REGISTERED", errorType))
        }
    }

    companion object {
        /** The unique work's tag: one registration is queued at a time. */
        const val TAG = "register_worker_tag"

        /** The input key of the name the device is registered under. */
        const val EXTRA_NAME = "EXTRA_NAME"
    }
}
