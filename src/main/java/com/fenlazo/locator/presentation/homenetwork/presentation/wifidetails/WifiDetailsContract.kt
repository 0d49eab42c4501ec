package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import com.fenlazo.ring.commons.base.ConductorContract

/**
 * Wifi details contract
 */
internal interface WifiDetailsContract {

    /**
     * The view only renders what the presenter passes to it and holds no state of its own.
     */
    interface View : ConductorContract.View {
        fun showNetworkDetails(ssid: String, password: String)
        fun showTitleRes(message: Int)
        fun showTitle(text: String)
        fun showMessageRes(message: Int)
        fun showError()
        fun finishView()
        fun showProgress(show: Boolean)
        /**
         * Cancel has its own flag, so it can stay enabled while the other buttons are disabled.
         */
        fun setButtonsEnabled(enabled: Boolean, cancelEnabled: Boolean)
        fun clearFields()
        fun showSavedNetworks(networks: List<WifiSettings>)
        fun showCredentials(ssid: String, password: String)
        fun showEmptyState()
        /**
         * The parameter is nullable, so implementations must handle null as well as true and
         * false.
         */
        fun setSaveEnabled(enabled: Boolean?)
        fun setUseSameCredentials(enabled: Boolean)
        fun setCancelButtonVisible(visible: Boolean)
    }

    interface Presenter : ConductorContract.Presenter<View> {
        fun onStart()
        fun loadDetails()
        fun onRetryClicked()
        fun onForgetNetwork()
        fun onSaveClicked()
        fun onCancelClicked()
        fun onNetworkSelected()
        fun onSameCredentialsToggled(checked: Boolean)
        fun onNetworksLoaded(networks: List<WifiSettings>)
        /**
         * These string helpers belong to the presenter, which keeps formatting out of the view.
         */
        fun maskPassword(password: String): String
        fun normalizeSsid(ssid: String): String
    }
}
