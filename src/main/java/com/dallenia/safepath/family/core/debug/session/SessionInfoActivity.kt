/*
 * Shows a debug screen with the current session token and copies it to the clipboard when the
 * button is pressed. onCreate sets the content view and wires the button once. onResume reads the
 * token again each time the screen returns to the foreground, so a token changed elsewhere appears
 * when the user comes back.
 */
package com.dallenia.safepath.family.core.debug.session

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.dallenia.safepath.family.core.activity.base.BaseActivity
import com.dallenia.safepath.family.core.databinding.ButtonLabelBinding
import com.dallenia.safepath.family.shared.managers.session.SessionStorage

class SessionInfoActivity : BaseActivity() {

    companion object {
        private const val SESSION_INFO_TITLE = "Session Info"

        /** The copy button (ClickDispatcher kind 15): the label's text goes to the clipboard. */
        @JvmStatic
        fun onSessionInfoClick(activity: SessionInfoActivity, view: View?) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the label shows, so with no session the placeholder sentence is
            // copied, not a token.
            val clip = ClipData.newPlainText("token", activity.binding.labelText.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(activity, "Token copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Must be assigned before the first onResume reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionStorage: SessionStorage

    private val binding: ButtonLabelBinding by lazy(SessionInfoBinder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        binding.actionButton.setOnClickListener { onSessionInfoClick(this, it) }
    }

    override fun onResume() {
        super.onResume()
        val token = sessionStorage.getToken()
        // A null token and an empty token both show the placeholder text.
        binding.labelText.text =
            if (token.isNullOrEmpty()) "No active session at the moment." else token
    }

    override fun setToolbar() {
        val toolbarBuilder = com.google.android.gms.common.wrappers.a.toolbarHelper(this)
        toolbarBuilder.homeAsUpEnabled = true
        toolbarBuilder.title = SESSION_INFO_TITLE
        toolbarBuilder.setupToolbar()
    }
}
