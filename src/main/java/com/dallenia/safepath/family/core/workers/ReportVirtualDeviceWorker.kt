/*
 * Reports the virtual device to the home base. buildSessionWork reads the client name and port
 * from ClientSettingsHelper and the device id and secret claim from the session token, fetches the
 * home-base state, then passes the fetched string and those values to ProfileActionFunction.
 * Failures inside that Rx chain are swallowed and the chain ends in the value from
 * VoiceUploadMapper(8). The companion schedules the work periodically or once, under two different
 * tags.
 */
package com.dallenia.safepath.family.core.workers

import android.content.Context
import androidx.work.WorkerParameters
import com.att.securefamilyplus.activities.subscription.SubscriptionRouteAction
import com.dallenia.safepath.family.core.activity.detail.ProfileActionFunction
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity
import com.dallenia.safepath.family.shared.managers.session.SessionStorage
import com.dallenia.safepath.homebase.data.service.HomeBaseService
import com.dallenia.safepath.homebase.data.service.HomeBaseServiceImpl
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ReportVirtualDeviceWorker(appContext: Context, workerParams: WorkerParameters) : BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var homeBaseService: HomeBaseService

    @Inject
    lateinit var homeBaseHelper: ClientSettingsHelper

    @Inject
    lateinit var sessionStorage: SessionStorage

    override fun buildSessionWork(): Single<Result> {
        // The token is read while the work is being built, not when the chain is subscribed, so
        // the whole chain uses that one reading.
        val token = sessionStorage.getToken()
        val tokenResolver = SessionIdentity(token)
        // The cast throws ClassCastException if the injected service is not a HomeBaseServiceImpl.
        val homeBaseService = homeBaseService as HomeBaseServiceImpl
        val deviceName = homeBaseHelper.getClientName()
        val devicePort = homeBaseHelper.getClientPort()
        val userId = tokenResolver.getDeviceId()
        // The secret claim of the session token, empty when the token has none
        val secret = tokenResolver.jwt?.getClaim("secret")?.asString() ?: ""
        val getProfileResponse = homeBaseService.fetchHomeBaseState(devicePort, deviceName).flatMapCompletable(ProfileActionFunction(homeBaseService, userId, secret, 17, 0) as io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.CompletableSource>)
        // onErrorComplete with alwaysTrue turns every error from the fetch or the profile step
        // into completion, so SubscriptionRouteAction(27) runs after a failed report as well as
        // after a successful one.
        val reportCompletable = getProfileResponse.onErrorComplete(io.reactivex.rxjava3.internal.functions.Functions.alwaysTrue()).doOnComplete(SubscriptionRouteAction(27))
        return reportCompletable.toSingle(VoiceUploadMapper(8)) as Single<Result>
    }

    companion object {
        /** Runs the work every intervalMinutes; a schedule already queued under the tag is kept. */
        @JvmStatic
        fun schedulePeriodic(context: android.content.Context, intervalMinutes: Long) =
            WorkerScheduler.schedulePeriodic(context, ReportVirtualDeviceWorker::class.java, "periodic_report_virtual_device_worker_tag", intervalMinutes)

        /** Runs the work once, when a network is up. */
        @JvmStatic
        fun enqueue(context: android.content.Context) =
            WorkerScheduler.enqueue(context, ReportVirtualDeviceWorker::class.java, "report_virtual_device_worker_tag")
    }
}
