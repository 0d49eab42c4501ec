package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the notifications banner's Allow now (or More info) tap to the adapter's listener.
 */
internal class NotificationsAllowClickListener(
    val data: TamperedPermissionsAlertItem,
    val adapter: AlertCellAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onFixButtonClicked(data)
    }
}
