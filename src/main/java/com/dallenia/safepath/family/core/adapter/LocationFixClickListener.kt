package com.dallenia.safepath.family.core.adapter

/**
 * Forwards the location banner's right tap: Dismiss (as Maybe later) for another adult's phone, else Fix.
 */
internal class LocationFixClickListener(
    val otherAdult: Boolean,
    val adapter: AlertCellAdapter,
    val data: TamperedPermissionsAlertItem
) : () -> Unit {
    override fun invoke() {
        if (otherAdult) adapter.alertButtonListener.onMaybeLaterButtonClicked(data) else adapter.alertButtonListener.onFixButtonClicked(data)
    }
}
