/*
 * Inflates the internet-history layout and builds a list binding from its views: the app bar, the
 * degraded-state container, the recycler list, its parent and the swipe-refresh layout, each found
 * by ID. Any lookup that returns null throws an exception naming the missing resource, so no
 * binding is ever built with views missing.
 */
package com.dallenia.safepath.family.core.activity.internethistory

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.AlternateRootBinding
import com.dallenia.safepath.family.core.databinding.SwipeRefreshListBinding

internal class InternetHistoryBindingFactory(
    private val activity: InternetHistoryActivity
) : () -> SwipeRefreshListBinding {

    /**
     * The layout is inflated with no parent and is not attached, so the returned root is not yet
     * part of any view hierarchy.
     */
    override fun invoke() = activity.layoutInflater.inflate(LayoutResourceIds.activity_internet_history, null, false).run {
        val appBarBinding = androidx.viewbinding.ViewBindings.findChildViewById<View>(this, ViewIdHolder.appbar)?.let { AppBarBinding.bindTabs(it) } ?: missing(ViewIdHolder.appbar)
        // The found view is cast to FrameLayout, so a view of another type under this ID throws
        // ClassCastException here.
        val degradedBinding = androidx.viewbinding.ViewBindings.findChildViewById<View>(this, ViewIdHolder.degraded)?.let { AlternateRootBinding(it as FrameLayout, 2) } ?: missing(ViewIdHolder.degraded)
        val listView = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(this, ViewIdHolder.list) ?: missing(ViewIdHolder.list)
        val listParent = androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(this, ViewIdHolder.list_parent) ?: missing(ViewIdHolder.list_parent)
        val swipeRefreshLayout = androidx.viewbinding.ViewBindings.findChildViewById<SwipeRefreshLayout>(this, ViewIdHolder.swipe_refresh_layout) ?: missing(ViewIdHolder.swipe_refresh_layout)

        // The inflated root must itself be a ConstraintLayout, or this cast fails.
        SwipeRefreshListBinding(this as ConstraintLayout, appBarBinding, degradedBinding, listView, listParent, swipeRefreshLayout)
    }

    /**
     * Returning Nothing lets the call sit on the right of each elvis, so every lookup keeps a
     * non-null type; the resource name makes the failing ID readable in the message.
     */
    private fun View.missing(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
