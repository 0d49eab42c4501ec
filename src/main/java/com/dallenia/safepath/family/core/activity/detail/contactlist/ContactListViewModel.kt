package com.dallenia.safepath.family.core.activity.detail.contactlist

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DeviceService2
import com.dallenia.safepath.family.core.data.service.SyncTask
import com.dallenia.safepath.family.core.util.SchedulerProvider
import com.dallenia.safepath.family.shared.data.model.Contact
import com.dallenia.safepath.family.shared.data.model.WearableSubDevice
import com.dallenia.safepath.family.shared.data.model.core.device.Device
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData
import com.dallenia.safepath.family.shared.data.service.ProfileService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Injected through Hilt, so instances come only from the view-model factory and never from direct
 * construction.
 */
@HiltViewModel
class ContactListViewModel @Inject constructor(
    private val deviceService: DeviceService2,
    private val fileService: SyncTask,
    private val schedulerProvider: SchedulerProvider,
    private val profileService: ProfileService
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
}
