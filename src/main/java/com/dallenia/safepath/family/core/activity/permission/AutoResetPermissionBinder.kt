/*
 * Builds the view binding for the auto-reset permission screen. invoke inflates the layout without
 * a parent and checks each required child in turn through nested let blocks. viewId is updated
 * before every lookup, so the first view that comes back null is the one named by the exception at
 * the end. The image view, guideline and toolbar must all be present, yet only the toolbar is
 * used, for bindToolbar. None of these three is passed into the returned binding.
 */
package com.dallenia.safepath.family.core.activity.permission

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dallenia.safepath.family.core.R
import com.dallenia.safepath.family.core.databinding.ActivityAutoResetPermissionBinding

class AutoResetPermissionBinder(private val activity: AutoResetPermissionActivity) :
    Function0<ActivityAutoResetPermissionBinding> {
    override fun invoke(): ActivityAutoResetPermissionBinding {
        val root = activity.layoutInflater.inflate(R.layout.activity_auto_reset_permission, null, false)

        // Holds the id being looked up, so a missing view can be named in the error below.
        var viewId = R.id.auto_reset_permission_allow_now_button
        (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as Button?)?.let { autoResetPermissionAllowNowButton ->
            viewId = R.id.auto_reset_permission_description
            (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { autoResetPermissionDescription ->
                viewId = R.id.auto_reset_permission_do_not_show_again_button
                (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { autoResetPermissionDoNotShowAgainButton ->
                    viewId = R.id.auto_reset_permission_image_view
                    (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as ImageView?)?.let {
                        // This lambda ignores its argument, so the image view lookup only proves
                        // the view exists before the chain goes on.
                        viewId = R.id.auto_reset_permission_title
                        (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as TextView?)?.let { autoResetPermissionTitle ->
                            viewId = R.id.button_guideline
                            (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as Guideline?)?.let {
                                // The guideline's lambda likewise ignores its argument; a missing
                                // guideline still ends the chain.
                                viewId = R.id.toolbar
                                (androidx.viewbinding.ViewBindings.findChildViewById(root, viewId) as View?)?.let { toolbar ->
                                    com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
                                    // Arguments follow the binding's constructor, which takes the
                                    // root last here. Root must be a ConstraintLayout or the cast
                                    // throws ClassCastException.
                                    return ActivityAutoResetPermissionBinding(
                                        autoResetPermissionAllowNowButton,
                                        autoResetPermissionDescription,
                                        autoResetPermissionDoNotShowAgainButton,
                                        autoResetPermissionTitle,
                                        root as ConstraintLayout,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup yields null. For example, a layout without button_guideline
        // leaves viewId at R.id.button_guideline, and getResourceName turns it into the full name
        // for the message.
        val resourceName = root.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
