package com.dallenia.safepath.family.core.activity.settings

import android.os.Bundle
import android.widget.CompoundButton
import android.view.MenuItem
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import com.dallenia.safepath.family.core.MenuResources
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.navigation.settings.PinCodeAction
import dagger.hilt.android.AndroidEntryPoint

/**
 * The security settings: the app lock. Turning the switch on sets a PIN (the PIN code screen);
 * turning it off removes the PIN. The switch shows whether a PIN is set each time the screen
 * comes back.
 */
@AndroidEntryPoint
open class SecuritySettingsActivity : Hilt_SecuritySettingsActivity() {

    companion object {
        private const val PREFS_PIN_CODE = "PREFS_PIN_CODE"

        /** The toolbar menu's clicks: its help entry opens the screen's help. */
        @JvmStatic
        fun onMenuItemClicked(activity: SecuritySettingsActivity, item: MenuItem?): Boolean {
            if (item?.itemId == ViewIdHolder.menu_faq) {
                activity.onHelpClicked()
                return true
            }
            return false
        }

        /**
         * The PIN switch's changes: turned on, the PIN code screen opens to set a PIN; turned off,
         * the stored PIN is removed.
         */
        @JvmStatic
        fun onSecuritySwitchCheckedChanged(activity: SecuritySettingsActivity, button: CompoundButton?, isChecked: Boolean) {
            if (isChecked) {
                activity.navigate(PinCodeAction(false))
            } else {
                activity.pinCodeValidationManager.preferences.edit().remove(PREFS_PIN_CODE).apply()
            }
        }
    }

    private lateinit var lockPinSwitch: SwitchCompat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_settings)
        lockPinSwitch = ActivityCompat.requireViewById<SwitchCompat>(this, R.id.lock_pin_switch)
    }

    override fun onResume() {
        super.onResume()
        // The listener is set after the state, so showing it is not taken for a change.
        lockPinSwitch.setOnCheckedChangeListener(null)
        lockPinSwitch.isChecked = pinCodeValidationManager.hasPinCode()
        lockPinSwitch.setOnCheckedChangeListener { button, isChecked ->
            onSecuritySwitchCheckedChanged(this, button, isChecked)
        }
    }

    /** The toolbar's help entry; this screen has no help of its own (the carrier's screen opens its guides). */
    open fun onHelpClicked() {
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.security_settings_toolbar_title)
            homeAsUpEnabled = true
            optionsMenuEnabled = true
            menuResId = MenuResources.menu_activity_faq
            searchMenuItem = androidx.room.rxjava3.a(this@SecuritySettingsActivity, 8)
            setupToolbar()
        }
    }
}
