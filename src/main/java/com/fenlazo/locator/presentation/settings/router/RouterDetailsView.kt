/*
 * Displays and edits router credentials for a presenter taken from a Dagger component built with
 * SdkProvisions. Save and cancel clicks go to the presenter, and save passes the current password
 * text. The presenter then calls back into the view methods to fill the fields, enable or disable
 * the form, set inline password errors and show error dialogs or notifications. Dialog button
 * presses are sent back to the presenter by request code. A client flag chooses whether messages
 * go to a Banner or an InAppNotificationView, and each message method and the visibility helper
 * read that flag so they act on the same widget.
 */
package com.fenlazo.locator.presentation.settings.router

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.avast.android.ui.view.Banner
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.view.focusChanges
import com.fenlazo.locator.R
import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.ring.common.locator.util.setDebounceOnClickListener
import com.fenlazo.locator.presentation.settings.navigation.SettingsWebViewAction
import com.fenlazo.ring.commons.base.BaseToolbarController
import com.fenlazo.ring.commons.clientflags.ClientFlags
import com.fenlazo.ring.commons.ui.ClearIconInputEditText
import com.fenlazo.ring.commons.ui.InAppNotificationView
import com.fenlazo.ring.commons.ui.RingTextInputLayout
import androidx.core.view.isVisible
import e.p.a.e.y.x
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import support.utils.android.app.keyboard.KeyboardUtils

class RouterDetailsView : BaseToolbarController<RouterSettingsContract.View,
        RouterSettingsContract.Presenter>(),
        RouterSettingsContract.View {

    /**
     * Built once when the controller is constructed, and createPresenter returns the presenter
     * this component provides.
     */
    val injector: RouterSettingsInjector = DaggerRouterSettingsInjector.builder()
            .setProvisions(SdkProvisions.get())
            .build()

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.screen_router_details, container, false)
    }

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)

        // The password is read from the field at click time, not cached, so save always sends what
        // is currently typed.
        view.findViewById<Button>(R.id.router_settings_save)!!.setDebounceOnClickListener {
            presenter.onSave(
                    view.findViewById<ClearIconInputEditText>(R.id.router_settings_edit_password_edit_text)!!.text.toString())
        }
        view.findViewById<Button>(R.id.router_settings_cancel)!!.setDebounceOnClickListener {
            presenter.onCancel()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Subscriptions are created here rather than in onViewCreated, so each attach sets up a
        // fresh validation and focus subscription in disposables.
        val passwordEdit = view.findViewById<ClearIconInputEditText>(R.id.router_settings_edit_password_edit_text)!!

        // Validates the password length and ties the save button to it
        val validation = x.a(passwordEdit, PASSWORD_MAX_LENGTH, true,
                view.findViewById<Button>(R.id.router_settings_save)!!)
                .subscribe()
        // Kept in the same disposables collection as the focus subscription below, so both are
        // released together.
        disposables.add(validation)

        // Reveals the password while the field has focus
        passwordEdit.focusChanges()
                .subscribeBy(onNext = { showPassword: Boolean ->
                    if (showPassword) {
                        // The selection is read before inputType changes and restored afterwards,
                        // so switching to plain text keeps the cursor or selected range where it
                        // was.
                        val selectionStart = passwordEdit.selectionStart
                        val selectionEnd = passwordEdit.selectionEnd
                        passwordEdit.inputType = InputType.TYPE_CLASS_TEXT
                        passwordEdit.setSelection(selectionStart, selectionEnd)
                        // When the controller has no activity, the keyboard request is skipped
                        // while the text is still revealed.
                        activity?.let {
                            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                    .showSoftInput(passwordEdit, InputMethodManager.SHOW_IMPLICIT)
                        }
                    } else {
                        // Losing focus masks the text again; the selection is not restored in this
                        // branch.
                        passwordEdit.inputType = InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    }
                }).addTo(disposables)
    }

    override fun getTitle(): String {
        return getString(R.string.router_settings_edit_title)
    }

    override fun createPresenter(): RouterSettingsContract.Presenter {
        return injector.presenter
    }

    /**
     * Hides the keyboard before the default back handling, so it does not stay open after the
     * screen is left.
     */
    override fun onBackPressed(): Boolean {
        KeyboardUtils.hideSoftKeyboard(activity)
        return super.onBackPressed()
    }

    override fun setPasswordError(messageRes: Int?) {
        viewOrThrow.findViewById<RingTextInputLayout>(R.id.router_settings_edit_password_text_input_layout)!!
                .apply {
                    // A non-null resource enables the error and shows its text, while null
                    // disables it and clears the text; setPasswordError(null), for example, gives
                    // isErrorEnabled false and error null.
                    isErrorEnabled = messageRes?.let { true } ?: false
                    error = messageRes?.let { getString(it) }
                }
    }

    override fun setCancelButtonVisible(visible: Boolean) {
        viewOrThrow.findViewById<Button>(R.id.router_settings_cancel)!!.isVisible = visible
    }

    override fun setFormEditingEnabled(enabled: Boolean) {
        viewOrThrow.findViewById<ClearIconInputEditText>(R.id.router_settings_edit_password_edit_text)!!.isEnabled = enabled
        viewOrThrow.findViewById<Button>(R.id.router_settings_save)!!.isEnabled = enabled
    }

    override fun showLoadError() {
        makeDialog()
                .setMessage(R.string.router_settings_error_loading)
                .setCancelable(true)
                .setRequestCode(LOAD_ERROR_DIALOG)
                .setPositiveButton(R.string.ok)
                .show()
    }

    override fun showDeleteError() {
        makeDialog()
                .setMessage(R.string.wifi_details_edit_error_delete)
                .setCancelable(true)
                .setRequestCode(DELETE_ERROR_DIALOG)
                .setPositiveButton(R.string.ok)
                .show()
    }

    /**
     * Handle error dialog positive presses
     */
    override fun onDialogPositiveClick(requestCode: Int) {
        super.onDialogPositiveClick(requestCode)

        // The request code tells which dialog was answered, and any other code is ignored after
        // the super call.
        when (requestCode) {
            DELETE_ERROR_DIALOG -> presenter.confirmDelete()
            LOAD_ERROR_DIALOG -> presenter.retryLoad()
        }
    }

    /**
     * Handle error dialog negative presses
     */
    override fun onDialogNegativeClick(requestCode: Int) {
        super.onDialogNegativeClick(requestCode)

        when (requestCode) {
            DELETE_ERROR_DIALOG -> presenter.cancelDelete()
            LOAD_ERROR_DIALOG -> presenter.cancelRetry()
        }
    }

    override fun showSettings(data: RouterSettingsData) {
        viewOrThrow.findViewById<TextInputEditText>(R.id.router_settings_edit_name_edit_text)!!.setText(data.username)
        viewOrThrow.findViewById<ClearIconInputEditText>(R.id.router_settings_edit_password_edit_text)!!.setText(data.password)
        // With a null firmware the firmware text is left as it was rather than cleared.
        data.firmware?.let { firmware -> viewOrThrow.findViewById<TextView>(R.id.router_settings_firmware)!!.text = getString(R.string.router_settings_firmware, firmware) }
    }

    override fun showFirmwareError() {
        // Unlike the other message methods, this always uses the InAppNotificationView and ignores
        // the useBanner flag.
        val routerSettingsNotification = viewOrThrow.findViewById<InAppNotificationView>(R.id.router_settings_notification)!!

        routerSettingsNotification.setStyle(InAppNotificationView.Style.ERROR)
        routerSettingsNotification.setMessage(getString(R.string.router_settings_notification_status_error))
        // Shows the notification, keeping the default hidden visibility
        routerSettingsNotification.isVisible = true
        // The action is attached to the same router notification that shows the message.
        routerSettingsNotification
                .let {
                    // The action opens the FAQ web view through the settings navigation.
                    it.setAction(getString(R.string.router_settings_notification_status_error_action))
                    it.setOnActionClickListener {
                        navigate(SettingsWebViewAction(R.string.faq_link, R.string.settings_faq))
                    }
                }
    }

    /**
     * Shows the error text.
     *
     * @param messageResId The resource id for the message of the router settings dialog.
     */
    override fun showError(@StringRes messageResId: Int) {
        // In banner mode only the text is set; the ERROR style is applied only to the notification
        // view.
        when (ClientFlags.get().useBanner) {
            true -> {
                viewOrThrow.findViewById<Banner>(R.id.router_settings_banner)!!.setText(getString(messageResId))
            }
            false -> {
                viewOrThrow.findViewById<InAppNotificationView>(R.id.router_settings_notification)!!.apply {
                    setStyle(InAppNotificationView.Style.ERROR)
                    setMessage(getString(messageResId))
                }
            }
        }
        // The visibility helper reads the same flag, so the widget made visible is the one that
        // just got the text.
        setVisibleNotification(true)
    }

    /**
     * Shows the error text.
     *
     * @param messageResId The resource id for the message of the router settings dialog.
     */
    override fun showErrorWithArg(@StringRes messageResId: Int, @StringRes arg: Int) {
        // The arg resource is resolved to a string first and then used as the format argument of
        // the message resource.
        when (ClientFlags.get().useBanner) {
            true -> {
                viewOrThrow.findViewById<Banner>(R.id.router_settings_banner)!!
                        .setText(getString(messageResId, getString(arg)))
            }
            false -> {
                viewOrThrow.findViewById<InAppNotificationView>(R.id.router_settings_notification)!!.apply {
                    setStyle(InAppNotificationView.Style.ERROR)
                    setMessage(getString(messageResId, getString(arg)))
                }
            }
        }
        setVisibleNotification(true)
    }

    /**
     * Shows the warning text.
     *
     * @param messageResId The resource id for the message of the router settings dialog.
     */
    override fun showWarning(@StringRes messageResId: Int) {
        // Differs from showError only in the WARNING style, which matters only when the
        // notification view is used.
        when (ClientFlags.get().useBanner) {
            true -> {
                viewOrThrow.findViewById<Banner>(R.id.router_settings_banner)!!.setText(
                        getString(messageResId))
            }
            false -> {
                viewOrThrow.findViewById<InAppNotificationView>(R.id.router_settings_notification)!!.apply {
                    setStyle(InAppNotificationView.Style.WARNING)
                    setMessage(getString(messageResId))
                }
            }
        }
        setVisibleNotification(true)
    }

    override fun hideNotification() {
        setVisibleNotification(false)
    }

    /**
     * Retrying here just navigates back; no reload is requested from this view.
     */
    override fun retry() {
        navigateBack()
    }

    private fun setVisibleNotification(visible: Boolean) {
        // Shows the notification, or sets it to GONE when not visible
        when (ClientFlags.get().useBanner) {
            true -> {
                viewOrThrow.findViewById<Banner>(R.id.router_settings_banner)!!.isVisible = visible
            }
            false -> {
                viewOrThrow.findViewById<InAppNotificationView>(R.id.router_settings_notification)!!.isVisible = visible
            }
        }
    }

    companion object {
        /**
         * The length limit passed to the password validation in onAttach.
         */
        private const val PASSWORD_MAX_LENGTH = 64

        /**
         * The two dialog request codes only need to differ from each other, so that the positive
         * and negative handlers can tell the dialogs apart.
         */
        private const val DELETE_ERROR_DIALOG = 66
        private const val LOAD_ERROR_DIALOG = 23
    }
}
