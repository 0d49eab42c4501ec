package com.dallenia.safepath.family.core.workers

import android.content.Context

import androidx.work.WorkerParameters

import com.att.securefamilyplus.helpers.WorkerTask
import com.dallenia.safepath.family.core.data.service.ClientConfigurationService
import com.dallenia.safepath.family.core.data.service.ClientConfigurationServiceImpl
import com.dallenia.safepath.family.core.managers.ClientConfigurationManager
import com.dallenia.safepath.family.core.managers.deviceadmin.WorkerErrorMapper
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.v

import javax.inject.Inject

/**
 * Worker that refreshes the client configuration held by the service implementation.
 */
class ClientConfigurationWorker(appContext: Context, workerParams: WorkerParameters) :
        BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var clientConfigurationService: ClientConfigurationService

    @Inject
    lateinit var clientConfigManager: ClientConfigurationManager

    override fun buildSessionWork(): Single<*> {
        // The cast to the implementation is required because the refresh call is not reached
        // through the interface; injecting another implementation would throw here. Errors are
        // mapped to a result by the outer wrapper.
        return v(
                v(
                        (clientConfigurationService as ClientConfigurationServiceImpl).refreshConfiguration(),
                        WorkerTask(this, 2),
                        null,
                        0
                ),
                WorkerErrorMapper(3),
                null,
                2
        )
    }

    companion object
}
