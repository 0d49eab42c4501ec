package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the emergency call banner's Clear alert tap to the adapter's listener.
 */
internal class ClearAlertClickListener(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onClearAlertButtonClicked(data)
    }
}
