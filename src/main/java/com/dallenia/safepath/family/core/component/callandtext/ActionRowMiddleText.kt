/*
 * Builds a row that inflates a two-line text layout and looks up its first and second text views.
 * It wraps that layout and both views in a TwoTextBinding, exposed as binding, and passes the
 * layout to E.addView. Construction fails with a NullPointerException naming the resource if
 * either text view is absent.
 */
package com.dallenia.safepath.family.core.component.callandtext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.avast.android.ui.view.list.ActionRow
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.TwoTextBinding

open class ActionRowMiddleText : ActionRow {

    val binding: TwoTextBinding

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0) {
        // A null root means the layout's own root layout attributes are not applied at inflation;
        // the view is attached afterwards through E.addView.
        val actionRowView = LayoutInflater.from(context).inflate(LayoutResourceIds.cell_action_row_middle_text, null, false)
        val title = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(actionRowView, ViewIdHolder.first_row) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + actionRowView.resources.getResourceName(ViewIdHolder.first_row)
            )
        val summary = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(actionRowView, ViewIdHolder.second_row) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + actionRowView.resources.getResourceName(ViewIdHolder.second_row)
            )
        // Throws ClassCastException unless the layout root is a LinearLayout; after this cast the
        // value is smart-cast, which lets it be passed as the binding root.
        actionRowView as LinearLayout

        binding = TwoTextBinding(actionRowView, title, summary, 0)
        E.addView(actionRowView)
    }
}
