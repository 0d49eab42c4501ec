/*
 * Runs when the remove button is tapped. It finds the profile's confirmed default device and asks
 * the view model to remove the contact from that device. When the removal succeeds, it drops the
 * row at the stored position from the adapter's list.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact.list

import com.afollestad.materialdialogs.MaterialDialog
import com.dallenia.safepath.family.core.data.model.callandtext.UsageControlsContact
import com.dallenia.safepath.family.core.util.ClockUtil
import java.util.NoSuchElementException

internal class RemoveContactAction(
    private val owner: ContactsListFragment,
    private val contact: UsageControlsContact,
    private val position: Int
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        val viewModel = owner.viewModel
        // A null device list throws here, and a missing confirmed default device throws
        // NoSuchElementException.
        val devices = viewModel.deviceService.getDevicesByProfile(owner.profileId)!!
        val device = ClockUtil.findConfirmedDefaultDevice(devices) ?: throw NoSuchElementException()
        // Once the server and the stored numbers have dropped it, the row at position goes too.
        viewModel.removeContact(device.udid, contact)
            .subscribeOn(owner.schedulerProvider.io())
            .observeOn(owner.schedulerProvider.ui())
            .subscribe({
                // Builds a new list without that index. For example, position 1 of [a, b, c]
                // leaves [a, c].
                owner.adapter.submitList(owner.adapter.currentList.filterIndexed { index, _ -> index != position })
            }, Throwable::printStackTrace)
    }
}
