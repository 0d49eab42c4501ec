/*
 * Callback that passes a VPN dismiss click for one alert to the adapter's listener.
 */
package com.dallenia.safepath.family.core.adapter

internal class VpnDismissLambda(
    val adapter: AlertCellAdapter,
    val data: AlertItem
) : () -> Unit {
    override fun invoke() {
        adapter.alertButtonListener.onVPNDismissButtonClicked(data)
    }
}
