/*
 * Builds the check-in screen's view binding by inflating its layout and looking up required child
 * views in a fixed order: address text, address title, button, map container, bottom bar, fade
 * view, map style icon and toolbar. The first lookup that returns null ends the chain, and the id
 * it was looking for becomes the resource name in the thrown exception. When every lookup
 * succeeds, the toolbar goes to a separate binder and the binding is built from the root and six
 * of the found views.
 */
package com.dallenia.safepath.family.core.activity.checkin

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ActivityCheckInBinding

class CheckInBindingInflater(private val activity: CheckInActivity) : () -> ActivityCheckInBinding {
    override fun invoke(): ActivityCheckInBinding {
        // The layout is inflated with no parent and is not attached, so the root's own layout
        // params are not resolved against any container here.
        val root: View = activity.getLayoutInflater().inflate(LayoutResourceIds.activity_check_in, null, false)
        // Id of the view currently looked up; reported when that view is missing
        var viewId: Int = ViewIdHolder.check_in_address_text_view
        // The nullable cast lets a missing view fall through to the throw below. A view that is
        // found but has another type still fails at the cast with a ClassCastException.
        val checkInAddressTextView: TextView? =
            androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?
        if (checkInAddressTextView != null) {
            viewId = ViewIdHolder.check_in_address_title_text_view
            val checkInAddressTitleTextView: TextView? =
                androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?
            if (checkInAddressTitleTextView != null) {
                viewId = ViewIdHolder.check_in_button
                val checkInButton: Button? = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as Button?
                if (checkInButton != null) {
                    viewId = ViewIdHolder.check_in_map
                    val checkInMap: FrameLayout? = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as FrameLayout?
                    if (checkInMap != null) {
                        val constraintLayoutBottom: ConstraintLayout?
                        viewId = ViewIdHolder.constraint_layout_bottom
                        constraintLayoutBottom = androidx.viewbinding.ViewBindings.findChildViewById(
                            root,
                            viewId
                        ) as ConstraintLayout?
                        if (constraintLayoutBottom != null) {
                            val fade: View?
                            viewId = ViewIdHolder.fade
                            fade = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, viewId)
                            if (fade != null) {
                                val mapStyleImageView: ImageView?
                                viewId = ViewIdHolder.map_style_image_view
                                mapStyleImageView = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as ImageView?
                                if (mapStyleImageView != null) {
                                    val toolbar: View?
                                    viewId = ViewIdHolder.toolbar
                                    toolbar = androidx.viewbinding.ViewBindings.findChildViewById<View>(root, viewId)
                                    if (toolbar != null) {
                                        com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                        // Casting the root assumes the layout's top element is a
                                        // ConstraintLayout. If it is not, a ClassCastException is
                                        // thrown here instead of the missing-view exception.
                                        return ActivityCheckInBinding(
                                            root as ConstraintLayout, checkInAddressTextView, checkInButton, constraintLayoutBottom, fade, mapStyleImageView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null, and viewId still holds that lookup's
        // id. For example, if the address and title are found but the button is not, the message
        // names the check_in_button resource.
        val missingId: String = root.getResources().getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
