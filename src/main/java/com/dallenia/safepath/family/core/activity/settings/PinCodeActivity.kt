/*
 * Sets or checks the four-digit app-lock PIN on a view-based layout, and state decides what a full
 * entry means. onCreate finds the three views, switches to InputState when the intent asks for it,
 * and listens to the field. Each time the field holds exactly PIN_LENGTH characters, onPinEntered
 * clears it and acts on the current state. The chosen PIN is written under PREFS_PIN_CODE in the
 * preferences of pinCodeValidationManager, and input mode compares against that value. Each
 * outcome posts a PinCodeActivityRunnable with its own index after STEP_DELAY_MS on the
 * main-thread handler, which onDestroy empties.
 */
package com.dallenia.safepath.family.core.activity.settings

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.widget.doAfterTextChanged
import com.dallenia.safepath.family.core.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app lock's PIN: set it (typed twice), or enter it to open the app again (the input state,
 * EXTRA_INPUT_STATE). Four digits complete a step; a wrong PIN clears the field and the step's
 * text shows again.
 */
@AndroidEntryPoint
class PinCodeActivity : Hilt_PinCodeActivity() {

    companion object {
        private const val PIN_LENGTH = 4
        private const val PREFS_PIN_CODE = "PREFS_PIN_CODE"
        private const val STEP_DELAY_MS = 300L
    }

    /**
     * Starts in SetState. Only the intent extra moves it to InputState, and onPinEntered moves it
     * between SetState and VerifyState.
     */
    private var state = PinCodeState.SetState
    /**
     * Holds the PIN from the set step until the verify step compares against it. It is reset to
     * null on a mismatch.
     */
    private var firstPin: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var pinView: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_code)
        titleView = ActivityCompat.requireViewById<TextView>(this, R.id.pin_code_title_text_view)
        descriptionView = ActivityCompat.requireViewById<TextView>(this, R.id.pin_code_description_text_view)
        pinView = ActivityCompat.requireViewById<EditText>(this, R.id.pin_entry_edit_text)
        if (intent.getBooleanExtra("EXTRA_INPUT_STATE", false)) {
            state = PinCodeState.InputState
        }
        updateTextElements()
        // Fires on every change, but only a length of exactly PIN_LENGTH counts. Clearing the
        // field in onPinEntered fires it again with length 0, which does nothing.
        pinView.doAfterTextChanged { text ->
            if (text != null && text.length == PIN_LENGTH) {
                onPinEntered(text.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending step runnable so that none runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun setToolbar() {
        com.google.android.gms.common.wrappers.a.toolbarHelper(this).apply {
            setTitleRes(R.string.pin_code_toolbar_title)
            // The lock can't be left without the PIN.
            homeAsUpEnabled = state != PinCodeState.InputState
            setupToolbar()
        }
    }

    override fun onBackPressed() {
        if (state == PinCodeState.InputState) {
            // Back leaves the app locked: it goes to the background instead of past the lock.
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    /** Shows the title and description of the current step. */
    fun updateTextElements() {
        when (state) {
            PinCodeState.SetState -> {
                titleView.setText(R.string.pin_code_set_screen_title)
                descriptionView.setText(R.string.pin_code_set_screen_description)
            }
            PinCodeState.VerifyState -> {
                titleView.setText(R.string.pin_code_verify_screen_title)
                descriptionView.setText(R.string.pin_code_verify_screen_description)
            }
            PinCodeState.InputState -> {
                titleView.setText(R.string.pin_code_input_screen_title)
                descriptionView.setText(R.string.pin_code_input_screen_description)
            }
        }
    }

    private fun onPinEntered(pin: String) {
        val preferences = pinCodeValidationManager.preferences
        // The field is cleared before the state changes, so the next step starts empty.
        pinView.text = null
        when (state) {
            PinCodeState.SetState -> {
                firstPin = pin
                state = PinCodeState.VerifyState
                handler.postDelayed(PinCodeActivityRunnable(this, 0), STEP_DELAY_MS)
            }
            PinCodeState.VerifyState -> if (pin == firstPin) {
                // The PIN is stored only once both entries match. apply() writes it without
                // blocking this thread.
                preferences.edit().putString(PREFS_PIN_CODE, pin).apply()
                handler.postDelayed(PinCodeActivityRunnable(this, 1), STEP_DELAY_MS)
            } else {
                // The two PINs differ: setting starts over.
                firstPin = null
                state = PinCodeState.SetState
                pinView.error = getString(R.string.pin_code_set_screen_description)
                handler.postDelayed(PinCodeActivityRunnable(this, 2), STEP_DELAY_MS)
            }
            // With no PIN stored, getString returns null, which no entered string equals, so every
            // attempt fails.
            PinCodeState.InputState -> if (pin == preferences.getString(PREFS_PIN_CODE, null)) {
                handler.postDelayed(PinCodeActivityRunnable(this, 3), STEP_DELAY_MS)
            } else {
                pinView.error = getString(R.string.pin_code_input_screen_description)
                handler.postDelayed(PinCodeActivityRunnable(this, 4), STEP_DELAY_MS)
            }
        }
    }
}
