/*
 * Builds the RecyclerListBinding for FaqActivity's lazy binding property, acting as the function
 * that lazy calls. It inflates activity_faq with no parent, checks the recycler view and then the
 * toolbar, and hands the toolbar to bindToolbar. It returns a binding of the root and recycler
 * view, or throws naming the first view that was not found.
 */
package com.dallenia.safepath.family.core.activity.faq

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.RecyclerListBinding

class FaqBindingFactory(private val activity: FaqActivity) : () -> RecyclerListBinding {

    override operator fun invoke(): RecyclerListBinding {
        // No parent is given because the activity attaches this root later through setContentView.
        val root = activity.layoutInflater.inflate(LayoutResourceIds.activity_faq, null, false)
        // id follows the current lookup so the exception names the view that was not found.
        var id = ViewIdHolder.faq_recycler_view
        val faqRecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as RecyclerView?
        if (faqRecyclerView != null) {
            id = ViewIdHolder.toolbar
            val toolbarFaq = androidx.viewbinding.ViewBindings.findChildViewById(root, id) as View?
            if (toolbarFaq != null) {
                com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbarFaq)
                // The toolbar is not stored in the binding; only the root and the recycler view
                // are kept.
                return RecyclerListBinding(
                    root as ConstraintLayout,
                    faqRecyclerView
                )
            }
        }
        // Reached only when one of the two lookups returned null.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
