package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the learn-more tap, tagged with the accessibility button name, to the listener.
 */
internal class AccessibilityLearnMoreClickListener(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onLearnMoreButtonClicked(data, "AccessibilityLearnMoreBtn")
    }
}
