package com.dallenia.safepath.family.core.workers.parentalcontrol

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.dallenia.safepath.family.core.data.service.DataServiceMarker
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlVpnManager
import com.dallenia.safepath.family.core.helpers.parentalcontrol.UtcTimeProvider
import com.dallenia.safepath.family.core.workers.base.BaseSessionRxWorker
import com.dallenia.safepath.family.shared.data.service.ProfileService
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

internal class ParentalControlsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : BaseSessionRxWorker(appContext, workerParams) {

    companion object {
        /**
         * Equals 1000 ms.
         */
        private val ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1)

        const val NO_FLAGS = 0
    }

    /**
     * Only this service is used by the work; the other injected members are not read in this
     * worker.
     */
    @Inject
    lateinit var profileService: ProfileService

    @Inject
    lateinit var parentalControlsService: DataServiceMarker

    @Inject
    lateinit var parentalControlHelper: ParentalControlFiles

    @Inject
    lateinit var vpnManager: ParentalControlVpnManager

    @Inject
    lateinit var parentalControlSettings: UtcTimeProvider

    /**
     * Finishes with success once the current profile is observed; an error from that observable
     * fails the Single, since no fallback is set here.
     */
    override fun buildSessionWork(): Single<ListenableWorker.Result> =
        profileService.observeCurrentProfile().map { ListenableWorker.Result.success() }
}
