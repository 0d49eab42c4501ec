package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the how-to-fix tap, tagged with the accessibility button name, to the listener.
 */
internal class AccessibilityHowToFixClickListener(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onHowToFixButtonClicked(data, "AccessibilityHowToFixBtn")
    }
}
