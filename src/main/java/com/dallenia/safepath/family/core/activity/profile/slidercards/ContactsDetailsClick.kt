/*
 * Handles the contacts details button on a profile card. After an analytics event, it maps the
 * carrier device status to a pair of title and message string resources and formats them into a
 * DialogData. It then either opens ContactActivity, when a device exists and the status is
 * OneDevice or MultipleDevices, or shows the dialog through BaseActivity. When carrier contacts
 * are not allowed, it calls x.l instead. The controller's resumed flag is set on every path.
 */
package com.dallenia.safepath.family.core.activity.profile.slidercards

import android.view.View
import com.google.firebase.crashlytics.internal.common.x
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.activity.callandtext.contact.ContactActivity
import com.dallenia.safepath.family.core.data.model.CarrierDeviceStatus
import com.dallenia.safepath.family.core.data.model.core.profile.ProfileCarrierDeviceInfo
import com.dallenia.safepath.family.core.holder.DialogData

class ContactsDetailsClick(private val controller: SliderCardsController, private val isCarrierContactsAllowed : Boolean, private val carrierDeviceInfo: ProfileCarrierDeviceInfo, private val userName: String): (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        controller.analytics.broadcastEvent("ContactsProfileDetailsBtn")
        if (isCarrierContactsAllowed) {
            // OneDevice yields no strings, so data is null for it; every other status picks a
            // title and message resource pair.
            val data = when (carrierDeviceInfo.status) {
                                      CarrierDeviceStatus.OneDevice ->  null
                                   CarrierDeviceStatus.NoDevices ->  Pair(R.string.contacts_no_data_available_dialog_title, R.string.contacts_no_data_available_dialog_message)
                              CarrierDeviceStatus.NoNumberOnDefault ->  Pair(R.string.contacts_not_manageable_dialog_title, R.string.contacts_no_device_dialog_message)
                              CarrierDeviceStatus.PendingDefault ->  Pair(R.string.contacts_not_manageable_dialog_title, R.string.contacts_no_active_devices_dialog_message)
                              CarrierDeviceStatus.NotCarrierDevice ->  Pair(R.string.contacts_not_manageable_dialog_title, R.string.contacts_unsupported_carrier_dialog_message)
                              CarrierDeviceStatus.MultipleDevices -> Pair(R.string.contacts_multiple_devices_dialog_title, R.string.contacts_multiple_devices_dialog_message)
                   }?.run { when (carrierDeviceInfo.status) {
                            CarrierDeviceStatus.NoDevices ->  DialogData(controller.activity.getString(first), controller.activity.getString(second, userName))
                            CarrierDeviceStatus.MultipleDevices -> DialogData(controller.activity.getString(first), controller.activity.getString(second, carrierDeviceInfo.device?.name))
                   CarrierDeviceStatus.NoNumberOnDefault, CarrierDeviceStatus.PendingDefault, CarrierDeviceStatus.OneDevice, CarrierDeviceStatus.NotCarrierDevice -> DialogData(controller.activity.getString(first), controller.activity.getString(second))
                                                                          else -> null
                   }
            }
            with(carrierDeviceInfo) {
                // For example, MultipleDevices with a device named "Phone" opens ContactActivity
                // and passes the formatted data to MultipleDevicesIntentFunction instead of
                // showing a dialog. The early return skips the dialog and the second flag write.
                if (device != null && (status == CarrierDeviceStatus.OneDevice || status == CarrierDeviceStatus.MultipleDevices)) {
                    controller.startProfileActivity(ContactActivity::class.java, MultipleDevicesIntentFunction(data))
                    controller.resumed = true
                    return@invoke
                }
            }
            // Reached when there is no device or the status is not manageable. A dialog appears
            // only if data is non-null and the activity is a BaseActivity. For example, OneDevice
            // with a null device shows nothing.
            data?.run { (controller.activity as? BaseActivity)?.showDialog(DeviceInfoDialogAction(this)) }
        }
        else {
            // Contacts are not allowed: x.l gets the activity and false, and no dialog or screen
            // is opened.
            x.l(controller.activity, false)
        }
        controller.resumed = true
    }
}
