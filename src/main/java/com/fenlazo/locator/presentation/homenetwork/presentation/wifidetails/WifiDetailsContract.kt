package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import com.fenlazo.ring.commons.base.ConductorContract

/**
 * Wifi details contract
 */
interface WifiDetailsContract {

    /**
     * The view only renders what the presenter passes to it and holds no state of its own.
     */
    interface View : ConductorContract.View {
        fun showNetworkDetails(band: String, ssidError: String?)
        fun showTitleRes(message: Int)
        fun showTitle(text: String)
        fun showMessageRes(message: Int)
        fun showError()
        fun finishView()
        /**
         * The parameter is nullable: null keeps the last flag and only re-evaluates the form.
         */
        fun showProgress(show: Boolean?)
        /**
         * Cancel has its own flag, so it can stay enabled while the other buttons are disabled.
         */
        fun setButtonsEnabled(enabled: Boolean, cancelEnabled: Boolean)
        fun clearFields()
        fun showSavedNetworks(networks: List<WifiSettings>)
        fun showCredentials(band: String, passwordError: String?)
        fun showEmptyState()
        fun setSaveEnabled(enabled: Boolean)
        fun setUseSameCredentials(enabled: Boolean)
        fun setCancelButtonVisible(visible: Boolean)
    }

    interface Presenter : ConductorContract.Presenter<View> {
        fun onRetryClicked()
        fun onDismissClicked()
        fun onCloseClicked()
        fun onRefreshRequested()
        fun onSaveClicked()
        fun onCancelClicked()
        fun onSavingDialogPositiveClicked()
        fun onSameCredentialsToggled(isSameCredentials: Boolean)
        fun onSaveClicked(configs: List<WifiSettings>)
        /**
         * These validation messages belong to the presenter, which keeps formatting out of the
         * view; null means the entry is valid.
         */
        fun getNameError(name: String): String?
        fun getPasswordError(password: String): String?
    }
}
