/*
 * Inflates the device rename layout and binds its name field and submit button into an
 * InputFormBinding, failing when either view is missing.
 */
package com.dallenia.safepath.family.core.activity.detail

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.InputFormBinding
import com.google.android.material.textfield.TextInputEditText

class DeviceRenameBindingFactory(private val activity: DeviceRenameActivity) : () -> InputFormBinding {

  override fun invoke(): InputFormBinding {
    // Inflated with no parent and not attached; the root must be a ConstraintLayout for the cast
    // below.
    val view = activity.layoutInflater.inflate(R.layout.activity_device_rename, null, false)
    // Holds the id of the view currently looked up, reported if it is missing
    var viewId = R.id.name_text_input_edit_text
    val nameTextInputEditText = ViewBindings.findChildViewById(view, viewId) as TextInputEditText?
    if (nameTextInputEditText != null) {
      viewId = R.id.submit_button
      val submitButton = ViewBindings.findChildViewById(view, viewId) as Button?
      if (submitButton != null) {
        return InputFormBinding(view as ConstraintLayout, nameTextInputEditText, submitButton)
      }
    }
    // Reached when either lookup returns null. getResourceName turns the id into its full resource
    // name for the message.
    throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
  }
}
