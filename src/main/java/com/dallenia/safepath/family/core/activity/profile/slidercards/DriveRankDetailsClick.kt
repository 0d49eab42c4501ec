/*
 * On click, logs an analytics event and loads the drive rank status through the view model's
 * engine, which must be a DeviceService3 or the cast throws. The result is mapped by
 * ResponseMapper(26), and upstream errors become false. It is delivered to SliderCardsConsumer
 * with code 8 on the controller's schedulers, and the subscription is passed to
 * controller.disposables.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.dallenia.safepath.family.core.data.service.DeviceService3
import com.dallenia.safepath.family.core.data.service.ResponseMapper
import com.dallenia.safepath.family.core.geofence.bindSubscribeOnObserveOnSchedulers

class DriveRankDetailsClick(private val controller: SliderCardsController): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        controller.analytics.broadcastEvent("DriveRankProfileDetailsBtn")
        (controller.viewModel.engine as DeviceService3).loadDriveRankStatus().map(ResponseMapper(26)).onErrorReturnItem(false)
            .bindSubscribeOnObserveOnSchedulers(controller.schedulerProvider)
            .subscribe(SliderCardsConsumer(controller, 8), SliderCardsErrorConsumer.DRIVE_RANK_ERROR)
            .let { controller.disposables.b(it) }
    }
}
