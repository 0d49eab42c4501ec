package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the location banner's left tap: Learn more for another adult's phone, else Maybe later.
 */
internal class LocationMaybeLaterClickListener(
    val otherAdult: Boolean,
    val adapter: AlertCellAdapter,
    val data: TamperedPermissionsAlertItem
) : () -> Unit {
    override fun invoke() {
        if (otherAdult) adapter.alertButtonListener.onLearnMoreButtonClicked(data, "LocationLearnMoreBtn") else adapter.alertButtonListener.onMaybeLaterButtonClicked(data)
    }
}
