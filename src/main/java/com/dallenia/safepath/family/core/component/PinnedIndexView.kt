/*
 * Hosts a contact index list. The constructor inflates a layout holding an index layout and a
 * RecyclerView, binds both into an AppBarBinding, gives the list a vertical LinearLayoutManager
 * and then creates a ContactIndexController over the binding and the list. Items are supplied
 * later through setAdapter.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.att.securefamilyplus.databinding.AppBarBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.adapter.ContactIndexAdapter

class PinnedIndexView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
) : RelativeLayout(context, attrs, 0) {

    val binding: AppBarBinding
    val controller: ContactIndexController

    init {
        val view = LayoutInflater.from(context).inflate(LayoutResourceIds.view_contact_index_list, this, true)
        // A missing index layout or index list stops construction with a NullPointerException
        // naming the resource.
        val indexLayout = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.index_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.index_layout)
            )
        val indexBinding = AppBarBinding.bindIndexed(indexLayout)
        val indexList = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.index_list) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.index_list)
            )
        this.binding = AppBarBinding(view, indexBinding, indexList, 15)
        // The layout manager is set before the controller is built, so the controller receives a
        // list that can already lay out items.
        indexList.layoutManager = LinearLayoutManager(context)
        this.controller = ContactIndexController(
                this.binding, indexList)
    }

    /**
     * Casts binding.contentBinding to RecyclerView, and any other type there raises
     * ClassCastException.
     */
    fun setAdapter(adapter: ContactIndexAdapter) {
        (this.binding.contentBinding as RecyclerView).adapter = adapter
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
