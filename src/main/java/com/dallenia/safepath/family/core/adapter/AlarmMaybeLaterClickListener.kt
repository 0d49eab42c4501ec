package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the alarms banner's Maybe later tap to the adapter's listener.
 */
internal class AlarmMaybeLaterClickListener(
    val data: TamperedPermissionsAlertItem,
    val adapter: AlertCellAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onMaybeLaterButtonClicked(data)
    }
}
