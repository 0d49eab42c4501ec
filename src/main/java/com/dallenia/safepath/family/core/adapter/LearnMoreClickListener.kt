package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the learn-more tap, tagged with the power save button name, to the listener.
 */
internal class LearnMoreClickListener(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onLearnMoreButtonClicked(data, "PowerSaveLearnMoreBtn")
    }
}
