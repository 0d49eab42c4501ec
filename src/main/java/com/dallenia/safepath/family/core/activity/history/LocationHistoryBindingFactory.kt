/*
 * Inflates the location history layout and builds its binding by finding each required child view
 * in turn. The lookups run in a fixed order inside one block. The first missing view leaves that
 * block early, with id still naming the view that was not found. The method then throws a
 * NullPointerException that names that view's resource. When every view is found, the binding is
 * returned straight from inside the block, so the throw is reached only on failure.
 */
package com.dallenia.safepath.family.core.activity.history

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.mikhaellopez.circularimageview.CircularImageView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivityLocationHistoryBinding
import com.warkiz.widget.IndicatorSeekBar

class LocationHistoryBindingFactory(private val activity: LocationHistoryActivity) :
    Function0<ActivityLocationHistoryBinding> {
    override fun invoke(): ActivityLocationHistoryBinding {
        // Inflated with no parent and not attached, so the root's layout params are not set from a
        // container; the caller must still install the view.
        val view = activity.layoutInflater.inflate(
            LayoutResourceIds.activity_location_history,
            null,
            false
        )
        // Id of the view being looked up; reported if that view is missing
        var id = ViewIdHolder.area_management_circle_seek_bar
        // Any missing view leaves this block through return@run and falls through to the throw
        // below.
        run {
            val areaManagementCircleSeekBar =
                ViewBindings.findChildViewById(view, id) as IndicatorSeekBar? ?: return@run
            id = ViewIdHolder.constraint_layout_bottom
            val constraintLayoutBottom =
                ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = ViewIdHolder.description_text_view_1
            val descriptionTextView1 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = ViewIdHolder.description_text_view_2
            val descriptionTextView2 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = ViewIdHolder.device_name
            val deviceName = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = ViewIdHolder.icon_image_view
            val iconImageView = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = ViewIdHolder.map
            val map = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@run
            id = ViewIdHolder.map_recenter_image_view
            val mapRecenterImageView = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = ViewIdHolder.map_style_image_view
            val mapStyleImageView = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = ViewIdHolder.message_text_view_1
            val messageTextView1 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = ViewIdHolder.message_text_view_2
            val messageTextView2 = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = ViewIdHolder.profile_avatar
            val profileAvatar = ViewBindings.findChildViewById(view, id) as CircularImageView? ?: return@run
            id = ViewIdHolder.select_device_button
            val selectDeviceButton = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = ViewIdHolder.selected_device_layout
            val selectedDeviceLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = ViewIdHolder.space_below_slider
            val spaceBelowSlider = ViewBindings.findChildViewById(view, id) as Space? ?: return@run
            id = ViewIdHolder.text_view_no_events_found
            val textViewNoEventsFound = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with a ClassCastException. The arguments must follow the binding constructor's
            // parameter order.
            return ActivityLocationHistoryBinding(
                view as ConstraintLayout,
                areaManagementCircleSeekBar,
                descriptionTextView1,
                descriptionTextView2,
                deviceName,
                iconImageView,
                mapRecenterImageView,
                mapStyleImageView,
                messageTextView1,
                messageTextView2,
                profileAvatar,
                selectDeviceButton,
                selectedDeviceLayout,
                spaceBelowSlider,
                textViewNoEventsFound
            )
        }
        // id still holds the failed lookup's id, e.g. a missing device_name view gives a message
        // naming that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
