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
        return (((clientConfigurationService as ClientConfigurationServiceImpl).refreshConfiguration()).toSingle(WorkerTask(this, 2))).onErrorReturn(WorkerErrorMapper(3))
    }

    companion object
}
