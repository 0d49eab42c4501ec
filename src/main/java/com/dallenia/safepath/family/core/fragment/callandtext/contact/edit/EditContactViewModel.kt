/*
 * Holds the carrier contacts service and the device service for the contact edit screen, along
 * with an exception signalling a duplicate entity.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.DeviceServiceContract
import com.dallenia.safepath.family.core.data.service.DeviceService2

class EditContactViewModel(
    val carrierContactsService: DeviceServiceContract,
    val deviceService: DeviceService2
) : ViewModel() {

    class EntityAlreadyExistsException : Exception()
}
