/*
 * Builds the introduction screen binding. It inflates the layout and requires six child views in a
 * fixed order. It then hands the toolbar to SingleViewBinding.bindToolbar and wraps four of the
 * views in a ButtonRowBinding.
 */
package com.dallenia.safepath.family.core.activity.homebase

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.ButtonRowBinding

class HomeBaseIntroductionBindingFactory(
    private val activity: HomeBaseIntroductionActivity,
) : Function0<ButtonRowBinding> {
    override operator fun invoke(): ButtonRowBinding {
        val root = activity.layoutInflater.inflate(LayoutResourceIds.activity_home_base_introduction, null, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = ViewIdHolder.call_link_text_view

        // A null lookup leaves this labelled block, so the throw below reports whichever id
        // missingId held last. If only main_image is absent, description_text_view has already
        // been found and the message names main_image.
        run root@ {
            val callLinkTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as TextView?
                    ?: return@root
            missingId = ViewIdHolder.continue_button
            val continueButton =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as Button?
                    ?: return@root
            missingId = ViewIdHolder.description_text_view
            // The description text and main image are not kept but are still required: a missing
            // one ends the block and triggers the exception.
            androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as TextView?
                ?: return@root
            missingId = ViewIdHolder.main_image
            androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as ImageView?
                ?: return@root
            missingId = ViewIdHolder.title_text_view
            val titleTextView =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as TextView?
                    ?: return@root
            missingId = ViewIdHolder.toolbar
            val toolbar =
                androidx.viewbinding.ViewBindings.findChildViewById(root, missingId) as View?
                    ?: return@root
            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar)
            // The arguments follow the order of ButtonRowBinding's constructor, not the lookup
            // order. The root must be a ConstraintLayout or the cast throws.
            return ButtonRowBinding(continueButton, callLinkTextView, titleTextView, root as ConstraintLayout)
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
