package com.dallenia.safepath.family.core.adapter

/**
 * Forwards a collision banner's See details tap to the adapter's listener.
 */
internal class SeeDetailsClickListener(
    val adapter: AlertCellAdapter,
    val data: CollisionAlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onSeeDetailsButtonClicked(data)
    }
}
