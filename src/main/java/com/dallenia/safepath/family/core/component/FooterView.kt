/*
 * Builds a footer bar from a compound layout. The constructor inflates that layout into this
 * ConstraintLayout, collects its four required children into a LayoutBinding, and then applies the
 * start icon, end icon and text from XML attributes. Both setIconEndSrc and
 * setOnDismissClickListener act on binding.imageView, so the dismiss target is the end icon view.
 */
package com.dallenia.safepath.family.core.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.att.securefamilyplus.databinding.LayoutBinding
import com.dallenia.safepath.family.core.LayoutResourceIds
import com.dallenia.safepath.family.core.StyleableIds
import com.dallenia.safepath.family.core.ViewIdHolder

class FooterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    val binding: LayoutBinding

    init {
        // Inflating with attachToRoot true adds the layout's views under this view, so the lookups
        // below search those children. Any missing child stops construction with a
        // NullPointerException naming its resource.
        val view = LayoutInflater.from(context).inflate(LayoutResourceIds.view_compound_footer, this, true)
        val endImageView = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.end_image_view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.end_image_view)
            )
        val line = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.line)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.line)
            )
        val startImageView = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.start_image_view) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.start_image_view)
            )
        val textView = ViewBindings.findChildViewById<android.view.View>(view, ViewIdHolder.text_view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(ViewIdHolder.text_view)
            )
        binding = LayoutBinding(view, endImageView, line, startImageView, textView, 16)

        // The attributes are read only after binding is assigned, because the setters go through
        // it. An absent icon yields null, which clears that image, and absent text becomes an
        // empty string.
        context.obtainStyledAttributes(attrs, StyleableIds.FooterView).apply {
            setIconStartSrc(getDrawable(StyleableIds.FooterView_iconStartSrc))
            setIconEndSrc(getDrawable(StyleableIds.FooterView_iconEndSrc))
            setText(getText(StyleableIds.FooterView_android_text) ?: "")
            recycle()
        }
    }

    private fun setIconStartSrc(startDrawable: Drawable?) {
        (binding.secondaryView as ImageView).setImageDrawable(startDrawable)
    }

    private fun setIconEndSrc(endDrawable: Drawable?) {
        (binding.imageView as ImageView).setImageDrawable(endDrawable)
    }

    fun setText(infoText: CharSequence) {
        (binding.textView as TextView).text = infoText
    }

    /**
     * Clicks on the end icon fire this listener, and a later call replaces the earlier listener.
     */
    fun setOnDismissClickListener(onDismissClickListener: OnClickListener) {
        (binding.imageView as ImageView).setOnClickListener(onDismissClickListener)
    }
}
