/*
 * Shows a bottom-sheet dialog for editing a profile name. onCreate applies the sheet style and
 * reads the starting name from the arguments. onCreateView then inflates the layout, checks its
 * five required views and packs them into a PhoneNumberBinding. It fills in and focuses the text
 * field, then attaches a text watcher and the cancel, clear and save click handlers. The handlers
 * and the watcher receive the dialog or the binding, so their effects go through those objects.
 */
package com.dallenia.safepath.family.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.att.securefamilyplus.activities.onboarding.OnboardingTextWatcher
import com.att.securefamilyplus.databinding.PhoneNumberBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.Style2
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.activity.permission.tamper.ClickDispatcher
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher

class ChangeProfileNameDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Passed as the style argument to setStyle; 0 is the value of DialogFragment.STYLE_NORMAL.
         */
        const val STYLE_DEFAULT = 0
    }

    val expandRatio: Float = 1.0f
    val collapseRatio: Float = 0.4f

    var profileName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_DEFAULT, Style2.SafePath_BottomSheetDialogStyle)

        // If the arguments are missing or lack this key, profileName stays null and the field
        // starts empty.
        profileName = arguments?.getString("EXTRA_PROFILE_NAME")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with no parent. Each lookup below throws a NullPointerException naming the
        // resource if its view is missing, or a ClassCastException if the view has the wrong type.
        val inflatedLayout = layoutInflater.inflate(LayoutResourceIds.dialog_change_profile_name, null, false)

        var id = ViewIdHolder.cancel_text_view
        val cancelTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(inflatedLayout, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedLayout.resources.getResourceName(id)))

        id = ViewIdHolder.clear_text
        val clearImageView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(inflatedLayout, id) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedLayout.resources.getResourceName(id)))

        id = ViewIdHolder.name_edit_text
        val nameEditText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(inflatedLayout, id) as EditText? ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedLayout.resources.getResourceName(id)))

        id = ViewIdHolder.name_text_view
        val nameTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(inflatedLayout, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedLayout.resources.getResourceName(id)))

        id = ViewIdHolder.save_text_view
        val saveTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(inflatedLayout, id) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(inflatedLayout.resources.getResourceName(id)))

        val viewBinding = PhoneNumberBinding(
            inflatedLayout as ConstraintLayout,
            cancelTextView,
            clearImageView,
            nameEditText,
            nameTextView,
            saveTextView,
            8,
        )

        // setText(null) shows an empty field. The watcher is added only after this text is set, so
        // the starting name does not trigger it.
        nameEditText.setText(profileName)
        nameEditText.requestFocus()
        nameEditText.addTextChangedListener(
            OnboardingTextWatcher(2, viewBinding, this@ChangeProfileNameDialog),
        )

        // Cancel gives the dispatcher the dialog itself, while clear gives it the binding, so the
        // two actions reach different objects.
        cancelTextView.setOnClickListener(ClickDispatcher(this@ChangeProfileNameDialog, 16))
        clearImageView.setOnClickListener(ClickDispatcher(viewBinding, 17))
        // Set once from the starting name: null, empty or whitespace-only input such as "  " hides
        // the clear icon, and any other name shows it.
        clearImageView.visibility = if (profileName.isNullOrBlank()) View.GONE else View.VISIBLE
        // Save passes both the dialog and the binding, so its handler can reach the edited text
        // and the dialog together.
        saveTextView.setOnClickListener(ViewClickDispatcher(17, this@ChangeProfileNameDialog, viewBinding))

        return viewBinding.asConstraintLayout()
    }
}
