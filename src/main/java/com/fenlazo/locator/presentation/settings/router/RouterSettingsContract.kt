package com.fenlazo.locator.presentation.settings.router

import androidx.annotation.StringRes
import com.fenlazo.ring.commons.base.ConductorContract

/**
 * MVP contract between the router details screen and its presenter.
 */
interface RouterSettingsContract {
    interface View : ConductorContract.View {

        /**
         * Both parameters are string resources, and arg is resolved and used as the format
         * argument of messageResId.
         */
        fun showErrorWithArg(@StringRes messageResId: Int, @StringRes arg: Int)

        fun showSettings(data: RouterSettingsData)

        /**
         * Passing null clears the password error.
         */
        fun setPasswordError(@StringRes messageRes: Int?)

        fun showWarning(@StringRes messageResId: Int)

        fun showError(@StringRes messageResId: Int)

        /**
         * Asks the view to handle a retry request.
         */
        fun retry()

        fun hideNotification()

        fun showFirmwareError()

        /**
         * Shows the loading error message, with action to retry.
         */
        fun showLoadError()

        /**
         * Shows or hides the cancel button.
         */
        fun setCancelButtonVisible(visible: Boolean)

        /**
         * Enable or disable the edit form.
         */
        fun setFormEditingEnabled(enabled: Boolean)

        /**
         * Shows the delete error message, with action to retry.
         */
        fun showDeleteError()
    }

    interface Presenter : ConductorContract.Presenter<View> {
        /**
         * User cancelled retrying after load error
         */
        fun cancelRetry()

        /**
         * User confirmed that they want to delete the network.
         */
        fun confirmDelete()

        /**
         * Receives the raw password text from the field when the user presses save.
         */
        fun onSave(password: String)

        /**
         * User wants to retry after loading failed.
         */
        fun retryLoad()

        fun onCancel()

        /**
         * User cancelled deleting the network.
         */
        fun cancelDelete()
    }
}
