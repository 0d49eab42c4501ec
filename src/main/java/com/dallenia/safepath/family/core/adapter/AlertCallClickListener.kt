package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the Call button tap for this alert to the adapter's listener.
 */
internal class AlertCallClickListener(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onCallButtonClicked(data)
    }
}
