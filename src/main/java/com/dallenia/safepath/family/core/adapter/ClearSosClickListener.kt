package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the SOS banner's Clear tap to the adapter's listener.
 */
internal class ClearSosClickListener(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onClearSosButtonClicked(data)
    }
}
