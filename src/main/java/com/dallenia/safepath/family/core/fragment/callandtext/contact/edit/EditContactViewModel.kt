package com.dallenia.safepath.family.core.fragment.callandtext.contact.edit

import androidx.lifecycle.ViewModel
import com.dallenia.safepath.family.core.data.service.CarrierContactsService
import com.dallenia.safepath.family.core.data.service.DeviceService

class EditContactViewModel(
    val carrierContactsService: CarrierContactsService,
    val deviceService: DeviceService
) : ViewModel() {

    /**
     * Thrown to signal that the entity being saved already exists.
     */
    class EntityAlreadyExistsException : Exception()
}
