/*
 * A settings screen for editing Wi-Fi networks, shown with one WifiFormView per band, whose
 * presenter comes from a Dagger injector built with the guest-Wi-Fi flag. The presenter drives the
 * screen through contract callbacks: showSavedNetworks rebuilds the forms, setUseSameCredentials
 * collapses them to the first one, and the notification and dialog methods report status. User
 * input flows back to the presenter through button, switch and form listeners, and dialog results
 * are routed by request code. The Save button's enabled state is recomputed in showProgress from
 * the forms' errors, their change flags and the sameCredentials field.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.avast.android.ui.view.Banner
import com.avast.android.ui.view.list.SwitchRow
import com.fenlazo.locator.R
import com.fenlazo.locator.bizlogic.SdkProvisions
import com.fenlazo.locator.presentation.settings.navigation.SettingsWebViewAction
import com.fenlazo.locator.util.BundleBuilder
import com.fenlazo.ring.commons.base.BaseToolbarController
import com.fenlazo.ring.commons.clientflags.ClientFlags
import com.fenlazo.ring.commons.ui.InAppNotificationView

class WifiDetailsView(args: Bundle) :
        BaseToolbarController<WifiDetailsContract.View, WifiDetailsContract.Presenter>(args),
        WifiDetailsContract.View {

    /**
     * Read once from the args bundle; a missing key yields false. It is declared above injector so
     * it is already set when the injector is built, since property initializers run in declaration
     * order.
     */
    private val guestWifi: Boolean = args.getBoolean(IS_GUEST_WIFI)

    /**
     * Built during construction, before createPresenter asks it for the presenter.
     */
    private val injector: WifiDetailsInjector = DaggerWifiDetailsInjector.builder()
            .withSdkProvisions(SdkProvisions.get())
            .withGuestWifi(guestWifi)
            .build()

    /**
     * Recomputed on every access from the container's current children, in insertion order,
     * skipping anything that is not a WifiFormView; it needs the view to exist.
     */
    private val wifiBandForms: List<WifiFormView>
        get() = viewOrThrow.findViewById<LinearLayout>(R.id.wifi_details_forms)!!.children.filterIsInstance<WifiFormView>().toList()

    /**
     * Packs the flag into the args bundle so that the primary constructor can read it back from
     * args alone.
     */
    constructor(isGuestWifi: Boolean) : this(BundleBuilder().putBoolean(IS_GUEST_WIFI, isGuestWifi).build())

    override fun getTitle() = getString(if (guestWifi) R.string.wifi_guest_details_edit_title else R.string.wifi_details_edit_title)

    override fun createPresenter(): WifiDetailsContract.Presenter = injector.presenter

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = inflater.inflate(R.layout.screen_wifi_details, container, false)

    override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)
        view.findViewById<Button>(R.id.wifi_details_save)!!.setOnClickListener {
            // Sends a fresh snapshot of every form, including forms hidden by the same-credentials
            // mode.
            presenter.onSaveClicked(wifiBandFormsData)
        }
        view.findViewById<Button>(R.id.wifi_details_cancel)!!.setOnClickListener { presenter.onCancelClicked() }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Forwards each toggle of the same-credentials switch to the presenter.
        view.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!
                .setOnCheckedChangeListener { _, checked ->
                    presenter.onSameCredentialsToggled(checked)
                }
    }

    override fun showTitleRes(resId: Int) {
        // The flag is read on every call, so the layout must contain both the banner and the
        // in-app notification view.
        if (ClientFlags.get().useBanner) {
            viewOrThrow.findViewById<Banner>(R.id.wifi_details_banner)!!.setText(getString(resId))
        } else {
            // Resource titles use the warning style, while showTitle uses the error style and adds
            // a help action.
            viewOrThrow.findViewById<InAppNotificationView>(R.id.wifi_details_notification)!!.style = InAppNotificationView.Style.WARNING
            viewOrThrow.findViewById<InAppNotificationView>(R.id.wifi_details_notification)!!.message = getString(resId)
        }
        setVisibleNotification(true)
    }

    override fun showTitle(text: String) {
        if (ClientFlags.get().useBanner) {
            viewOrThrow.findViewById<Banner>(R.id.wifi_details_banner)!!.let {
                it.setIsSingleLine(true)
                it.setText(text)
                it.updatePrimaryAction(getString(R.string.wifi_details_notification_help_action)) {
                    // The help action opens the FAQ link in the settings web view.
                    action(SettingsWebViewAction(R.string.faq_link, R.string.settings_faq))
                }
            }
        } else {
            viewOrThrow.findViewById<InAppNotificationView>(R.id.wifi_details_notification)!!.style = InAppNotificationView.Style.ERROR
            viewOrThrow.findViewById<InAppNotificationView>(R.id.wifi_details_notification)!!.message = text
            viewOrThrow.findViewById<InAppNotificationView>(R.id.wifi_details_notification)!!.action = getString(R.string.wifi_details_notification_help_action)
            viewOrThrow.findViewById<InAppNotificationView>(R.id.wifi_details_notification)!!.setOnActionClickListener {
                action(SettingsWebViewAction(R.string.faq_link, R.string.settings_faq))
            }
        }
        setVisibleNotification(true)
    }

    /**
     * Goes through showTitle, so resource messages also get the error style and the FAQ action.
     */
    override fun showMessageRes(resId: Int) = showTitle(getString(resId))

    /**
     * An error closes the screen instead of showing a message.
     */
    override fun showError() = navigateBack()

    override fun finishView() = setVisibleNotification(false)

    private fun setVisibleNotification(visible: Boolean) {
        if (ClientFlags.get().useBanner) {
            viewOrThrow.findViewById<Banner>(R.id.wifi_details_banner)!!.isVisible = visible
        } else {
            viewOrThrow.findViewById<InAppNotificationView>(R.id.wifi_details_notification)!!.isVisible = visible
        }
    }

    override fun showSavedNetworks(networks: List<WifiSettings>) {
        // Old forms are cleared first, so repeated calls replace the forms rather than adding to
        // them.
        viewOrThrow.findViewById<LinearLayout>(R.id.wifi_details_forms)!!.removeAllViews()
        var lastForm: WifiFormView? = null
        // Band titles and the same-credentials switch are used only when there are several
        // networks; an empty list also takes the multi-band path, showing the switch with no band
        // names.
        val hideBandTitle = networks.size == 1
        for (settings in networks) {
            lastForm = WifiFormView(viewOrThrow.context)
            lastForm.apply {
                // Null SSIDs and passwords become empty strings, and the band title is shown only
                // when there is more than one band.
                setDetails(settings.band, settings.ssid.orEmpty(), settings.password.orEmpty(), settings.enabled, settings.wpa, !hideBandTitle)
                setFormEditChangeListener(::onWifiBandEditChange)
            }
            viewOrThrow.findViewById<LinearLayout>(R.id.wifi_details_forms)!!.addView(lastForm)
        }
        if (!hideBandTitle) {
            val bandSeparator = getString(R.string.wifi_details_edit_same_credentials_addition)
            val bands = networks.map { it.band }
            // Joins the names as a readable list, e.g. bands A, B, C give "A, B sep C" and two
            // bands give "A sep B", where sep is the localized separator string.
            val bandNames = bands
                    .mapIndexed { i, name ->
                        if (bands.size > 1 && i == bands.size - 1) {
                            " $bandSeparator $name"
                        } else if (i > 0) {
                            ", $name"
                        } else {
                            name
                        }
                    }
                    .joinToString("")
            viewOrThrow.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!.setTitle(
                    getFormattedString(R.string.wifi_details_edit_same_credentials, bandNames))
            viewOrThrow.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!.isVisible = true
        } else {
            viewOrThrow.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!.isVisible = false
        }
        // Hides the divider under the last form only; this is skipped when no form was added.
        lastForm?.setDividerVisible(false)
    }

    /**
     * Shows a confirmation dialog; when enabled is false, a bands warning paragraph is added below
     * the base message.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        var message = getString(R.string.wifi_details_save_dialog_message)
        if (!enabled) {
            message += "\n\n${getString(R.string.wifi_details_save_dialog_message_bands_warning)}"
        }
        makeDialog()
                .setTitle(R.string.wifi_details_save_dialog_title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setRequestCode(REQUEST_CODE_SAVE_SETTINGS)
                .show()
    }

    override fun onDialogPositiveClick(requestCode: Int) {
        super.onDialogPositiveClick(requestCode)
        // Positive results per dialog: loading error retries, delete error resends save, and save
        // confirmation commits.
        when (requestCode) {
            REQUEST_CODE_ERROR_LOADING -> presenter.onRetryClicked()
            REQUEST_CODE_ERROR_DELETE -> presenter.onSaveClicked()
            REQUEST_CODE_SAVE_SETTINGS -> presenter.onSavingDialogPositiveClicked()
        }
    }

    override fun onDialogNegativeClick(requestCode: Int) {
        super.onDialogNegativeClick(requestCode)
        when (requestCode) {
            // Negative results per dialog: loading error restarts the presenter, delete error
            // cancels, and save confirmation asks for a refresh.
            REQUEST_CODE_ERROR_LOADING -> presenter.onStart()
            REQUEST_CODE_ERROR_DELETE -> presenter.onCancelClicked()
            REQUEST_CODE_SAVE_SETTINGS -> presenter.onRefreshRequested()
        }
    }

    override fun clearFields() {
        // Shows the loading-error dialog with only an OK button; its positive click leads to
        // presenter.onRetryClicked.
        makeDialog()
                .setMessage(R.string.wifi_details_edit_error_loading)
                .setCancelable(true)
                .setRequestCode(REQUEST_CODE_ERROR_LOADING)
                .setPositiveButton(R.string.ok)
                .show()
    }

    override fun setCancelButtonVisible(visible: Boolean) {
        viewOrThrow.findViewById<Button>(R.id.wifi_details_cancel)!!.isVisible = visible
    }

    override fun setButtonsEnabled(savePossible: Boolean, hideSameCredentials: Boolean) {
        // When hideSameCredentials is true, the switch is forced visible but disabled whatever
        // savePossible is; otherwise only its enabled state follows savePossible.
        if (hideSameCredentials) {
            viewOrThrow.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!.isEnabled = false
            viewOrThrow.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!.isVisible = true
        } else {
            viewOrThrow.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!.isEnabled = savePossible
        }
        setWifiBandFormsEnabled(savePossible)
        // Passing null recomputes the Save button without touching the sameCredentials flag.
        showProgress(null)
    }

    private fun setWifiBandFormsEnabled(enabled: Boolean) {
        viewOrThrow.findViewById<LinearLayout>(R.id.wifi_details_forms)!!.apply {
            // Applies to every child of the container, not only WifiFormView instances.
            children.forEach { band ->
                band.isEnabled = enabled
            }
        }
    }

    override fun setUseSameCredentials(useSame: Boolean) {
        viewOrThrow.findViewById<SwitchRow>(R.id.wifi_details_same_credentials)!!.setChecked(useSame)
        // In same-credentials mode only the first form stays visible and no band names are shown;
        // the hidden forms still count in the error checks and in the saved data.
        wifiBandForms.forEachIndexed { i, view ->
            if (useSame) {
                view.visibility = if (i == 0) View.VISIBLE else View.GONE
                view.setBandNameVisible(false)
            } else {
                view.visibility = View.VISIBLE
                view.setBandNameVisible(true)
            }
        }
    }

    override fun showCredentials(band: String, error: String?) {
        // Sets the error only when exactly one form has the given band; with zero or duplicate
        // matches nothing happens.
        wifiBandForms.filter { it.band == band }.singleOrNull()?.setPasswordError(error)
    }

    override fun showNetworkDetails(band: String, ssid: String?) {
        // Same single-match rule as showCredentials, but for the SSID error.
        wifiBandForms.filter { it.band == band }.singleOrNull()?.setSsidError(ssid)
    }

    override fun showEmptyState() {
        makeDialog()
                .setMessage(R.string.wifi_details_edit_error_delete)
                .setCancelable(true)
                .setRequestCode(REQUEST_CODE_ERROR_DELETE)
                .setPositiveButton(R.string.ok)
                .show()
    }

    private val wifiBandFormsData: List<WifiSettings>
        get() = wifiBandForms
                .map { WifiSettings(it.band ?: throw NullPointerException(), it.ssid, it.password, it.wpaEnabled, it.wifiEnabled) }
                .toList()

    /**
     * Changed only by a non-null showProgress argument and kept across null calls.
     */
    private var sameCredentials = false

    override fun showProgress(progress: Boolean?) {
        // For example, with no form changed and no errors, a previous showProgress(true) keeps
        // Save enabled on later showProgress(null) calls.
        progress?.let { sameCredentials = it }

        // True when any enabled form shows an error.
        val wifiBandChanged = wifiBandForms.any { it.hasError && it.wifiEnabled }
        val changed = wifiBandForms.any { it.isChanged }
        // Save is enabled only when no enabled band shows an error, and either a form changed or
        // the same-credentials flag is set. An error on a disabled form does not block saving.
        viewOrThrow.findViewById<Button>(R.id.wifi_details_save)!!.isEnabled = !wifiBandChanged && (changed || sameCredentials)
    }

    private fun onWifiBandEditChange(form: WifiFormView) {
        // Validates only enabled forms, so disabled ones keep their earlier errors, which
        // showProgress then ignores.
        if (form.wifiEnabled) {
            val ssidError = presenter.getNameError(form.ssid)
            val passwordError = presenter.getPasswordError(form.password)
            form.setSsidError(ssidError)
            if (form.wpaEnabled) {
                // The password error applies only when WPA is on; otherwise any earlier password
                // error is cleared.
                form.setPasswordError(passwordError)
            } else {
                form.setPasswordError(null)
            }
        }
        // Every edit recomputes the Save button state.
        showProgress(null)
    }

    companion object {
        /**
         * The dialog handlers match on these codes, so each must stay distinct from the others.
         */
        private const val REQUEST_CODE_ERROR_LOADING = 23
        private const val REQUEST_CODE_ERROR_DELETE = 66
        private const val REQUEST_CODE_SAVE_SETTINGS = 86
        private const val IS_GUEST_WIFI = "IS_GUEST_WIFI"
    }
}
