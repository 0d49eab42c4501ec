/*
 * Picks the next invite screen and then closes itself. It reads the first device list emitted and
 * opens SetUpDeviceActivity if that list holds no non-feature phone, or
 * AddApproximateLocationDeviceActivity otherwise, copying every extra from its own launch intent.
 */
package com.att.securefamilyplus.activities.invite

import android.content.Intent
import android.os.Bundle
import com.dallenia.safepath.family.core.activity.invite.setupdevice.SetUpDeviceActivity
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType
import javax.inject.Inject

class InviteSmartphoneFilterActivity : Hilt_InviteSmartphoneFilterActivity() {

    @Inject
    lateinit var inviteSmartphoneHelper: InviteDependencies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // blockingGet waits on the calling thread. An empty list gives false, and a stream that
        // completes without emitting makes firstOrError fail, which blockingGet throws.
        val hasDevices = (inviteSmartphoneHelper.deviceService.allDevicesFlowable as io.reactivex.rxjava3.core.Flowable<List<Device>>)
            .firstOrError()
            .map { devices -> devices.any { !it.isFeaturePhone } }
            .blockingGet()

        val intent = when {
            !hasDevices -> Intent(this, SetUpDeviceActivity::class.java)
            else -> Intent(this, AddApproximateLocationDeviceActivity::class.java)
        }.putExtras(getIntent())

        startActivity(intent)

        finish()
    }

    override fun setToolbar() {
        // Not needed
    }

    companion object
}

/** A feature phone is located only approximately: it has no app to report from. */
private val Device.isFeaturePhone: Boolean
    get() = type == DeviceType.FeaturePhone
