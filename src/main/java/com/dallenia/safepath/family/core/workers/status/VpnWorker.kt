/*
 * Calls syncTimeZone for the signed-in session with the current VPN status. The session token is
 * turned into a SessionIdentity, whose circle and device ids go to the repository together with
 * the VPN manager's status. Completion maps to success and any error to failure.
 */
package com.dallenia.safepath.family.core.workers.status

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.data.service.ParentalControlRepository
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import com.dallenia.safepath.family.shared.managers.session.SessionIdentity
import com.dallenia.safepath.family.shared.managers.session.SessionStorage
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class VpnWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    @Inject
    lateinit var parentalControlsService: DataServiceMarker

    @Inject
    lateinit var sessionStorage: SessionStorage

    override fun buildSessionWork(): Single<ListenableWorker.Result> {
        // The token, ids and VPN status are read when this method is called, not when the Single
        // is subscribed, so they reflect the state at build time.
        val sessionIdentity = SessionIdentity(sessionStorage.getToken())
        val userId = sessionIdentity.deviceId
        val circleId = sessionIdentity.circleId

        // The cast needs the injected DataServiceMarker to be a ParentalControlRepository.
        return (parentalControlsService as ParentalControlRepository).syncTimeZone(circleId, userId, vpnManager.vpnStatusHolder.vpnStatus)
            .toSingle { ListenableWorker.Result.success() }
            .onErrorReturn { ListenableWorker.Result.failure() }
    }
}
