package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import java.util.NoSuchElementException

/**
 * Positive-button handler that removes one contact from the device of the owner's profile.
 */
internal class RemoveContactAction(
    private val owner: RemoveContactOwner,
    private val contact: UsageControlsContact,
    private val position: Int
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val viewModel = owner.viewModel
        val devices = viewModel.deviceService.getDevicesForProfile(owner.profileId)!!
        // Devices are looked up again on each click. Throws NoSuchElementException when no device
        // matches.
        val device = viewModel.deviceUtils.findDevice(devices) ?: throw NoSuchElementException()
        viewModel.contactService.removeContact(device.udid, contact)
            .subscribeOn(viewModel.schedulerProvider.io())
    }
}
