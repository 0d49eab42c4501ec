package com.dallenia.safepath.family.core.activity.detail.contactlist

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.activity.detail.DeviceUpdateFunction
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl
import com.dallenia.safepath.family.core.data.service.SyncTask
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.Contact
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.service.ProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Injected through Hilt, so instances come only from the view-model factory and never from direct
 * construction.
 */
@HiltViewModel
class ContactListViewModel @Inject constructor(
    @JvmField val deviceService: DeviceService2,
    val fileService: SyncTask,
    @JvmField val schedulerProvider: SchedulerProvider,
    val profileService: ProfileService
) : ViewModel() {

    companion object {
        /**
         * Keys the contact by its id, so adding a contact with an existing id replaces the earlier
         * entry instead of duplicating it.
         */
        fun addContact(device : Device , newContact: Contact): Device {
            val data = device.getData(SingleDeviceData::class.java)
            (data.device as WearableSubDevice).contacts[newContact.id] = newContact
            // Returns a copy carrying the updated data, so callers must use the returned device
            // rather than the one passed in.
            return device.copy(data = data)
        }
    }

    /** The stored device with this udid. */
    fun getDevice(udid: String): Single<Device> = (deviceService as DeviceServiceImpl).observeDevice(udid)

    /**
     * Removes the contact from the wearable's contacts and sends the change; emits the device as
     * the server stored it.
     */
    fun deleteContactFromDevice(udid: String, contactId: String): Single<Device> =
        (deviceService as DeviceServiceImpl).watchDevice(udid, DeviceUpdateFunction(contactId, 1)).toSingle()

    /**
     * How many contacts the wearable takes (its own limit, or the default); blocks until the
     * stored device is read.
     */
    fun getDeviceMaxContacts(udid: String): Int {
        val device = getDevice(udid).blockingGet()
        return (device.getData(SingleDeviceData::class.java).device as WearableSubDevice).maxNumberOfContacts
    }

    /** The contact marked primary, or null when none is. */
    fun getPrimaryContact(contacts: Map<String, Contact>): Contact? =
        contacts.values.firstOrNull { it.primary == true }
}
