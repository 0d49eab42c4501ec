/*
 * Fetches the translated strings for the device's current language and passes them to a store
 * step. The injected service is cast to LocalizationServiceImpl to reach its API. The fetched
 * response goes through storeStrings, and a failure in either the fetch or that step goes through
 * reportFailure. Completion emits the value supplied by WorkerTask(this, 3). Any error still left,
 * such as one raised by reportFailure's completable, is turned into a value by
 * WorkerErrorMapper(8).
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.att.securefamilyplus.helpers.WorkerTask
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import com.dallenia.safepath.family.core.data.service.LocalizationService
import com.dallenia.safepath.family.core.data.service.LocalizationServiceImpl
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single

import java.util.Locale

import javax.inject.Inject

import retrofit2.Response

class LocalizationWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var dataStore: com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider

    @Inject
    lateinit var phoneActivityService: com.dallenia.safepath.family.core.data.service.PhoneActivityServiceContract

    override fun buildSessionWork(): Single<*> {
        // The locale is read once and used both for the request language and by the store step, so
        // both see the same locale even if the default changes mid-run.
        val locale = Locale.getDefault()
        val service = phoneActivityService as LocalizationServiceImpl
        // Only the language part of the locale is sent, so en_US and en_GB request the same
        // strings.
        val response: Single<Response<Map<String, String>>> = service.api.getLocalization(locale.language)
        val storeStrings = com.google.android.datatransport.runtime.scheduling.jobscheduling.f(9, service, locale)
        val reportFailure = androidx.room.rxjava3.a(service, 20)
        return (((response.flatMapCompletable { storeStrings.apply(it) as CompletableSource }).onErrorResumeNext { reportFailure.apply(it) as CompletableSource }).toSingle(WorkerTask(this, 3))).onErrorReturn(WorkerErrorMapper(8) as io.reactivex.rxjava3.functions.Function<Throwable, Any>)
    }

    companion object {
        /** The one-time request of this worker, for a chain of work. */
        @JvmStatic
        fun createWorkRequest() = WorkerScheduler.createRequest(LocalizationWorker::class.java)
        /** Runs the work every intervalMinutes; a schedule already queued under the tag is kept. */
        @JvmStatic
        fun schedulePeriodic(context: android.content.Context, intervalMinutes: Long) =
            WorkerScheduler.schedulePeriodic(context, LocalizationWorker::class.java, "periodic_localization_worker_tag", intervalMinutes)

        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, LocalizationWorker::class.java, "localization_worker_tag")
    }
}
