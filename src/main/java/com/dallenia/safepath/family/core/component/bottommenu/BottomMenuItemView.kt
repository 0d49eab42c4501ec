package com.dallenia.safepath.family.core.component.bottommenu

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One entry of the bottom menu: the item's icon (on its border style's background, when it has
 * one) above its label; a tap runs the item's click listener.
 */
class BottomMenuItemView(context: Context) : LinearLayout(context) {

    private val iconView = ImageView(context)
    private val labelView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(labelView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        labelView.gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }

    fun setBottomMenuItem(item: BottomMenuItem) {
        iconView.setImageResource(item.iconSrc)
        // The border style gives the icon's background.
        iconView.background = item.borderStyle?.let { style ->
            context.obtainStyledAttributes(style, intArrayOf(android.R.attr.background)).let { attrs -> attrs.getDrawable(0).also { attrs.recycle() } }
        }
        labelView.setText(item.textSrc)
        contentDescription = context.getString(item.contentDescriptionSrc)
        setOnClickListener(item.onClickListener)
    }
}
