/*
 * Inflates the drive score activity layout without a parent and checks that its fragment container
 * and toolbar views exist before wrapping the root in a PlainRootBinding. If either view is
 * missing, the initializer throws a NullPointerException naming the absent resource, so the layout
 * must keep both IDs. The container is checked first, so a layout missing both reports only the
 * container.
 */
package com.dallenia.safepath.family.core.activity.drive

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.PlainRootBinding

class DriveScoreBindingInitializer(private val activity: DriveScoreActivity) :
    Function0<Any> {
    override fun invoke(): Any {
        val view = activity.layoutInflater.inflate(
            LayoutResourceIds.activity_drive_score, null, false
        )
        // The fragment container is only checked for presence and is not kept in the binding.
        val viewBinding = if ((androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.fragment_container) as FrameLayout?) != null) {
            (androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIdHolder.toolbar) as View?)?.let { binding ->
                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(binding)
                // The cast assumes the inflated root is a ConstraintLayout, and any other root
                // type throws ClassCastException.
                val root = view as ConstraintLayout
                PlainRootBinding(root)
            } ?: run {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        view.resources.getResourceName(ViewIdHolder.toolbar)
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(ViewIdHolder.fragment_container)
                )
            )
        }
        return viewBinding
    }
}
