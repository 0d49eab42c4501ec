package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the alarms banner's More info tap to the adapter's listener.
 */
internal class AlarmMoreInfoClickListener(
    val data: TamperedPermissionsAlertItem,
    val adapter: AlertCellAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onFixButtonClicked(data)
    }
}
