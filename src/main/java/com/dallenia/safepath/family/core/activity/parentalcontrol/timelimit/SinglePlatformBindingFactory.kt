/*
 * Inflates the single-platform time limits layout without a parent and builds its
 * ActivityTimeLimitsSinglePlatformBinding by looking up each required view by id. Any missing view
 * stops the build with a NullPointerException that names the resource. The views inside
 * view_timelimit are looked up within that view and wrapped in a UsageItemBinding, which becomes
 * part of the activity binding.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.timelimit

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.mikhaellopez.circularimageview.CircularImageView
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityTimeLimitsSinglePlatformBinding
import com.dallenia.safepath.family.core.databinding.UsageItemBinding

class SinglePlatformBindingFactory(private val activity: TimeLimitsSinglePlatformActivity) : Function0<ActivityTimeLimitsSinglePlatformBinding> {
    override fun invoke(): ActivityTimeLimitsSinglePlatformBinding {
        val root = activity.layoutInflater.inflate(R.layout.activity_time_limits_single_platform, null, false)
        val description_text = R.id.description_text
        // Each lookup follows this pattern: a null from findChildViewById becomes a
        // NullPointerException carrying the resource name, so a layout lacking the id fails at
        // once.
        val descriptionView = ViewBindings.findChildViewById<TextView>(root, description_text) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(description_text)
        )
        val platform_image = R.id.platform_image
        val platformImage = ViewBindings.findChildViewById<CircularImageView>(root, platform_image) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(platform_image)
        )
        val platform_image_container = R.id.platform_image_container
        // The container is only checked for presence; its view is not kept in the binding.
        ViewBindings.findChildViewById<LinearLayout>(root, platform_image_container) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(platform_image_container)
        )
        val timelimits_save = R.id.timelimits_save
        val saveButton = ViewBindings.findChildViewById<Button>(root, timelimits_save) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(timelimits_save)
        )
        val timelimits_timepicker = R.id.timelimits_timepicker
        val timePicker = ViewBindings.findChildViewById<NumberPicker>(root, timelimits_timepicker) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(timelimits_timepicker)
        )
        val toolbar = R.id.toolbar
        val toolbarView = ViewBindings.findChildViewById<View>(root, toolbar) ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(toolbar)
        )
        // The toolbar view is handed to bindToolbar, and its result is not kept.
        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarView)
        val view_timelimit = R.id.view_timelimit
        // These three views are searched only under the view_timelimit view, not the whole root.
        val timeLimitBinding = ViewBindings.findChildViewById<View>(root, view_timelimit)?.let { timeLimitView ->
            val timelimits_list = R.id.timelimits_list
            val list = ViewBindings.findChildViewById<RecyclerView>(timeLimitView, timelimits_list) ?: throw NullPointerException(
                "Missing required view with ID: " + timeLimitView.resources.getResourceName(timelimits_list)
            )
            val timelimits_tabs = R.id.timelimits_tabs
            val tabs = ViewBindings.findChildViewById<TabLayout>(timeLimitView, timelimits_tabs) ?: throw NullPointerException(
                "Missing required view with ID: " + timeLimitView.resources.getResourceName(timelimits_tabs)
            )
            val timelimits_weekend_days = R.id.timelimits_weekend_days
            val weekendDays = ViewBindings.findChildViewById<TextView>(timeLimitView, timelimits_weekend_days) ?: throw NullPointerException(
                "Missing required view with ID: " + timeLimitView.resources.getResourceName(timelimits_weekend_days)
            )
            // The included view and the root must be ConstraintLayouts, or these casts throw
            // ClassCastException.
            UsageItemBinding(timeLimitView as ConstraintLayout, list, tabs, weekendDays, 15)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(view_timelimit)
        )
        return ActivityTimeLimitsSinglePlatformBinding(root as ConstraintLayout, descriptionView, platformImage, saveButton, timePicker, timeLimitBinding)
    }
}
