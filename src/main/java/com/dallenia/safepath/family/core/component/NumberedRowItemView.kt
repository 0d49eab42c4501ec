/*
 * Shows a number beside a description, both held in a TitledTextBinding in which subtitleText
 * carries the number and titleText carries the description. XML attributes are applied once in the
 * constructor, and only when an AttributeSet is given. After that, the public setters replace the
 * number or the description text.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StyleableIds
import com.dallenia.safepath.family.core.ViewIdHolder
import com.dallenia.safepath.family.core.databinding.TitledTextBinding
import com.dallenia.safepath.family.core.geofence.ComposeUpdater
import java.text.NumberFormat

class NumberedRowItemView : ConstraintLayout {

    var binding: TitledTextBinding

    @JvmOverloads
    constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributes, defStyleAttr) {
        val view = LayoutInflater.from(context).inflate(LayoutResourceIds.numbered_row_item, this, true)
        val descriptionView = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.number_description_text_view) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(ViewIdHolder.number_description_text_view)
            )
        val numberView = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.number_text_view) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.number_text_view)
            )
        binding = TitledTextBinding(view as ConstraintLayout, descriptionView, numberView)

        // With no attributes nothing below runs, so the number view keeps the layout's content
        // until setNumber is called.
        attributes?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableIds.NumberedRowItemView)

            // A missing number attribute falls back to 1.
            setNumber(typedArray.getInteger(StyleableIds.NumberedRowItemView_number, 1))

            // -1 marks an unset value. getDimension returns pixels as a float and toInt truncates
            // them, so 48.7 becomes 48.
            val numberViewSize = typedArray.getDimension(
                StyleableIds.NumberedRowItemView_numberViewSize,
                -1f
            )
                .toInt()
            val spacing = typedArray.getDimension(
                StyleableIds.NumberedRowItemView_numberViewSpacing,
                -1f
            )
                .toInt()

            if (numberViewSize != -1) {
                // A set size makes the number view a square of that many pixels and replaces its
                // previous params.
                binding.subtitleText.layoutParams = LayoutParams(numberViewSize, numberViewSize)
            }
            if (spacing != -1) {
                // The title's params are rebuilt from its current ones and given the start margin.
                // The title is then constrained to start after the number view, with its top and
                // bottom pinned to the number view's top and bottom.
                val titleParams = LayoutParams(binding.titleText.layoutParams)
                titleParams.marginStart = spacing
                titleParams.startToEnd = binding.subtitleText.id
                titleParams.topToTop = binding.subtitleText.id
                titleParams.bottomToBottom = binding.subtitleText.id
                binding.titleText.layoutParams = titleParams
            }

            binding.titleText.text =
                typedArray.getString(StyleableIds.NumberedRowItemView_numberDescription).orEmpty()

            val textAppearance = typedArray.getResourceId(
                StyleableIds.NumberedRowItemView_descriptionAppearance,
                -1
            )
            // An absent appearance leaves the layout's text style in place.
            if (textAppearance != -1) {
                binding.titleText.setTextAppearance(textAppearance)
            }

            typedArray.recycle()
        }
    }

    fun setNumber(number: Int) {
        // Uses the default locale's grouping, so 1234 shows as 1,234 in an English locale.
        binding.subtitleText.text = NumberFormat.getInstance()
            .format(number)
    }

    fun setNumberDescription(description: String) {
        binding.titleText.run { ComposeUpdater.applyText(this, description) }
    }

    fun setBoldText(number: Int) {
        // The argument is used as a string resource id. Its text is parsed as HTML in legacy mode,
        // so tags such as <b> render as styling.
        binding.titleText.text = Html.fromHtml(binding.titleText.context.getString(number), Html.FROM_HTML_MODE_LEGACY)
    }
}
