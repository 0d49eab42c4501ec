/*
 * Builds the off-time details screen binding by hand. It inflates the layout, then looks up each
 * required child view by id. The first view that is missing ends the build with an exception that
 * names the resource. The views it found are then put into ActivityOffTimeDetailsBinding.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.offtime.detail

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivityOffTimeDetailsBinding
import com.dallenia.safepath.family.core.databinding.TimePeriodBinding

class BindingInflater(private val activity: OffTimeDetailsActivity) : Function0<ActivityOffTimeDetailsBinding> {
  override fun invoke(): ActivityOffTimeDetailsBinding {
    // The layout is inflated with no parent and not attached, so the caller must set the returned
    // root as content itself.
    val root = activity.layoutInflater.inflate(LayoutResourceIds.activity_off_time_details, null, false)
    val clearText = ViewBindings.findChildViewById<ImageView>(root, ViewIdHolder.clear_text) ?: error(root, ViewIdHolder.clear_text)
    // This lookup only checks that the view exists. Its result is not kept, and it is not passed
    // into the binding.
    ViewBindings.findChildViewById<ConstraintLayout>(root, ViewIdHolder.content_layout) ?: error(root, ViewIdHolder.content_layout)
    val deleteOffTime = ViewBindings.findChildViewById<TextView>(root, ViewIdHolder.delete_offtime) ?: error(root, ViewIdHolder.delete_offtime)
    // The time-period view is an included layout, so it is wrapped in its own TimePeriodBinding
    // before it is stored.
    val editTimePeriod = ViewBindings.findChildViewById<View>(root, ViewIdHolder.edit_time_period_view)?.let { TimePeriodBinding.bind(it) } ?: error(root, ViewIdHolder.edit_time_period_view)
    val nameText = ViewBindings.findChildViewById<EditText>(root, ViewIdHolder.offtime_name_edit_text) ?: error(root, ViewIdHolder.offtime_name_edit_text)
    val saveButton = ViewBindings.findChildViewById<Button>(root, ViewIdHolder.save_button) ?: error(root, ViewIdHolder.save_button)
    ViewBindings.findChildViewById<ScrollView>(root, ViewIdHolder.scrollView) ?: error(root, ViewIdHolder.scrollView)
    val toolbar = ViewBindings.findChildViewById<View>(root, ViewIdHolder.toolbar) ?: error(root, ViewIdHolder.toolbar)
    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
    // The cast fails with a ClassCastException if the layout root is not a ConstraintLayout. The
    // arguments must follow the order of the constructor's parameters.
    return ActivityOffTimeDetailsBinding(
      root as ConstraintLayout,
      clearText,
      deleteOffTime,
      editTimePeriod,
      nameText,
      saveButton,
    )
  }

  // Reports the first required view that is missing from the inflated layout
  private fun error(root: View, id: Int): Nothing {
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is missing.
    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
  }
}
