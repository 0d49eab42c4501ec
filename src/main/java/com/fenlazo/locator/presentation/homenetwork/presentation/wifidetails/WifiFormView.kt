/*
 * Builds in code a vertical form for one Wi-Fi band and reads the user's entries back through its
 * getters. The form holds a title, an on/off switch, a name field, a security switch, a password
 * field and a divider. setDetails fills the fields and keeps a WifiSettings copy, which isChanged
 * compares the live entries against. hasError reads the errors put there by setSsidError and
 * setPasswordError. Every text edit and every switch toggle goes through onEdit, which first
 * updates which fields show and then calls the listener with this view, so the listener already
 * sees the new visibility.
 */
package com.fenlazo.locator.presentation.homenetwork.presentation.wifidetails

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import com.fenlazo.locator.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The form of one Wi-Fi band: whether the band is on, its network name, whether it is secured
 * (WPA2) and its password. Each edit is reported to the form edit change listener.
 */
class WifiFormView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val bandName = TextView(context)
    private val enabledSwitch = SwitchCompat(context)
    private val ssidLayout = TextInputLayout(context)
    private val ssidEdit = TextInputEditText(context)
    private val wpaSwitch = SwitchCompat(context)
    private val passwordLayout = TextInputLayout(context)
    private val passwordEdit = TextInputEditText(context)
    private val divider = View(context)

    /**
     * Null until setDetails runs, and until then isChanged stays false whatever is typed.
     */
    private var savedSettings: WifiSettings? = null
    private var formEditChangeListener: ((WifiFormView) -> Unit)? = null

    /** The band this form edits, null until [setDetails]. */
    var band: String? = null
        private set

    val ssid: String
        get() = ssidEdit.text?.toString().orEmpty()

    val password: String
        get() = passwordEdit.text?.toString().orEmpty()

    val wpaEnabled: Boolean
        get() = wpaSwitch.isChecked

    val wifiEnabled: Boolean
        get() = enabledSwitch.isChecked

    /** Whether the form shows an error for its name or password. */
    val hasError: Boolean
        get() = ssidLayout.error != null || passwordLayout.error != null

    /** Whether the entries differ from the band's saved settings. */
    val isChanged: Boolean
        get() = savedSettings?.let {
            // The saved name and password may be null, while the getters return "" for an empty
            // field, hence orEmpty. A saved null name with an empty field counts as unchanged,
            // while a saved "Home" against a field holding "Home2" counts as changed. Hidden
            // fields still count, since the getters read the text whether or not the field is
            // visible.
            it.ssid.orEmpty() != ssid || it.password.orEmpty() != password || it.wpa != wpaEnabled || it.enabled != wifiEnabled
        } ?: false

    init {
        orientation = VERTICAL
        addView(bandName)
        enabledSwitch.setText(R.string.wifi_details_edit_band_enabled)
        addView(enabledSwitch)
        ssidLayout.hint = context.getString(R.string.wifi_details_edit_name)
        ssidLayout.addView(ssidEdit)
        addView(ssidLayout)
        wpaSwitch.setText(R.string.wifi_details_edit_wpa)
        addView(wpaSwitch)
        passwordEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordLayout.hint = context.getString(R.string.wifi_details_edit_password)
        passwordLayout.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        passwordLayout.addView(passwordEdit)
        addView(passwordLayout)
        divider.setBackgroundColor(0x1F000000)
        // The divider is one density unit high, truncated to whole pixels and never less than 1. A
        // density of 2.75 gives 2 px, while 0.75 truncates to 0 and so becomes 1 px.
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, resources.displayMetrics.density.toInt().coerceAtLeast(1)))

        // One watcher serves both text fields, and only afterTextChanged does anything.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onEdit()
        }
        ssidEdit.addTextChangedListener(watcher)
        passwordEdit.addTextChangedListener(watcher)
        enabledSwitch.setOnCheckedChangeListener { _, _ -> onEdit() }
        wpaSwitch.setOnCheckedChangeListener { _, _ -> onEdit() }
    }

    /**
     * Fills the form with the band's saved settings; the band's name shows only with showBandTitle.
     */
    fun setDetails(band: String, ssid: String, password: String, enabled: Boolean, wpa: Boolean, showBandTitle: Boolean) {
        this.band = band
        // WifiSettings takes wpa before enabled, the reverse of this method's parameter order.
        // savedSettings is set before the fields are filled. The setText and isChecked calls below
        // run the watchers and switch listeners, which call any listener already set, and by then
        // the comparisons use the new saved values.
        savedSettings = WifiSettings(band, ssid, password, wpa, enabled)
        bandName.text = band
        bandName.isVisible = showBandTitle
        ssidEdit.setText(ssid)
        passwordEdit.setText(password)
        enabledSwitch.isChecked = enabled
        wpaSwitch.isChecked = wpa
        updateFields()
    }

    fun setFormEditChangeListener(listener: (WifiFormView) -> Unit) {
        formEditChangeListener = listener
    }

    fun setDividerVisible(visible: Boolean) {
        divider.isVisible = visible
    }

    /**
     * setDetails also sets this from showBandTitle, and whichever call runs last decides.
     */
    fun setBandNameVisible(visible: Boolean) {
        bandName.isVisible = visible
    }

    fun setSsidError(error: String?) {
        ssidLayout.error = error
    }

    fun setPasswordError(error: String?) {
        passwordLayout.error = error
    }

    /**
     * Disabling a LinearLayout does not disable its children, so each input is disabled here; the
     * band title is left as it is.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        enabledSwitch.isEnabled = enabled
        ssidEdit.isEnabled = enabled
        wpaSwitch.isEnabled = enabled
        passwordEdit.isEnabled = enabled
    }

    private fun onEdit() {
        updateFields()
        formEditChangeListener?.invoke(this)
    }

    /** A band that is off shows no name, security or password; an open band shows no password. */
    private fun updateFields() {
        ssidLayout.isVisible = wifiEnabled
        wpaSwitch.isVisible = wifiEnabled
        passwordLayout.isVisible = wifiEnabled && wpaEnabled
    }
}
