package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the how-to-fix tap, tagged with the usage access button name, to the listener.
 */
internal class UsageAccessFixClickListener(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onHowToFixButtonClicked(data, "UsageAccessHowToFixBtn")
    }
}
