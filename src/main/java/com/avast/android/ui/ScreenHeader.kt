/*
 * Inflates a header layout into this vertical LinearLayout and keeps references to its children:
 * title, two subtitles, action button, divider, button group and image. Init then reads the
 * UI_ScreenHeader attributes once to set their text, visibility, gravity, button group setup,
 * subtitle color and icon. The public setters later change those same children, and the
 * resource-id overloads resolve a string or drawable and pass it to the value overloads. Text
 * attributes accept a string resource or a literal, and visibility attributes accept a boolean
 * resource or a literal boolean.
 */
package com.avast.android.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes
import com.avast.android.ui.enums.SubtitleStatus
import com.avast.android.ui.view.ButtonsGroup
import com.bumptech.glide.c
import com.google.android.material.button.MaterialButton
import com.dallenia.safepath.family.core.geofence.RxSchedulers

/**
 * [ScreenHeader] element is used to build up the title + subtitle + action button header.
 */
class ScreenHeader(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {
    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var action: MaterialButton
    private lateinit var bottomDivider: View
    private lateinit var secondSubtitle: TextView
    private lateinit var buttonsGroup: ButtonsGroup
    private lateinit var imageView: ImageView

    init {
        // Passing this as root attaches the inflated children to this header, so the returned view
        // is the header itself and the lookups below search its own children.
        val view = View.inflate(context, R.layout.ui_view_screen_header, this)
        orientation = VERTICAL
        // Each !! throws during construction if the layout lacks that id, so the lateinit fields
        // are set before any setter can run.
        title = view.findViewById<TextView>(R.id.header_title)!!
        subtitle = view.findViewById<TextView>(R.id.header_subtitle)!!
        action = view.findViewById<MaterialButton>(R.id.header_action_button)!!
        bottomDivider = view.findViewById<View>(R.id.header_bottom_divider)!!
        secondSubtitle = view.findViewById<TextView>(R.id.header_second_subtitle)!!
        buttonsGroup = view.findViewById<ButtonsGroup>(R.id.screen_header_buttons_group)!!
        imageView = view.findViewById<ImageView>(R.id.screen_header_image)!!

        // The TypedArray is read entirely inside apply, which returns it so that recycle() runs
        // after all reads; it must not be used afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.UI_ScreenHeader, 0, 0).apply {
            applyTextAttr(this, title, R.styleable.UI_ScreenHeader_uiScreenHeaderTitle)
            applyTextAttr(this, subtitle, R.styleable.UI_ScreenHeader_uiScreenHeaderSubTitle)
            applyTextAttr(this, secondSubtitle, R.styleable.UI_ScreenHeader_uiScreenHeaderSecondSubtitle)
            applyTextAttr(this, action, R.styleable.UI_ScreenHeader_uiScreenHeaderAction)

            // Without the attribute, title and subtitle are shown, while the second subtitle,
            // action button and divider are GONE.
            applyVisibilityAttr(this, title, R.styleable.UI_ScreenHeader_uiScreenHeaderTitleVisible, true)
            applyVisibilityAttr(this, subtitle, R.styleable.UI_ScreenHeader_uiScreenHeaderSubTitleVisible, true)
            applyVisibilityAttr(this, secondSubtitle, R.styleable.UI_ScreenHeader_uiScreenHeaderSecondSubtitleVisible, false)
            applyVisibilityAttr(this, action, R.styleable.UI_ScreenHeader_uiScreenHeaderActionVisible, false)
            applyVisibilityAttr(this, bottomDivider, R.styleable.UI_ScreenHeader_uiScreenHeaderBottomDividerVisible, false)

            // The arrow goes in the end slot of the action button. Its layout params are replaced
            // by wrap_content with a grid_2 start margin, discarding whatever params the layout
            // gave it.
            if (getBoolean(R.styleable.UI_ScreenHeader_uiScreenHeaderShowActionArrow, false)) {
                action.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ui_icon_arrow_right,
                    0,
                )

                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    marginStart = this@ScreenHeader.resources.getDimension(R.dimen.grid_2).toInt()
                }
                action.layoutParams = params
            }

            setContentAlignmentCenter(getBoolean(R.styleable.UI_ScreenHeader_uiScreenHeaderContentAlignmentCenter, false))

            // The button group is hidden unless requested, and its orientation, texts and bias are
            // only read when it is shown.
            val buttonsGroupVisible = getBoolean(R.styleable.UI_ScreenHeader_uiScreenHeaderShowButtonsGroup, false)
            buttonsGroup.visibility = if (buttonsGroupVisible) View.VISIBLE else View.GONE

            if (buttonsGroupVisible) {
                val orientation = getInt(R.styleable.UI_ScreenHeader_uiButtonsGroupOrientation, 0)
                buttonsGroup.setProperLayout(orientation)

                // Same rule as applyTextAttr: a string resource is resolved through the context,
                // otherwise the literal is used, and a missing attribute passes null.
                val primaryButtonTextResId = getResourceId(R.styleable.UI_ScreenHeader_uiButtonsGroupPrimaryButtonText, 0)
                if (primaryButtonTextResId != 0) {
                    buttonsGroup.setPrimaryButtonText(context.getString(primaryButtonTextResId))
                } else {
                    buttonsGroup.setPrimaryButtonText(getString(R.styleable.UI_ScreenHeader_uiButtonsGroupPrimaryButtonText))
                }

                val secondaryButtonTextResId = getResourceId(R.styleable.UI_ScreenHeader_uiButtonsGroupSecondaryButtonText, 0)
                if (secondaryButtonTextResId != 0) {
                    buttonsGroup.setSecondaryButtonText(context.getString(secondaryButtonTextResId))
                } else {
                    buttonsGroup.setSecondaryButtonText(getString(R.styleable.UI_ScreenHeader_uiButtonsGroupSecondaryButtonText))
                }

                val gravityCenter = getBoolean(R.styleable.UI_ScreenHeader_uiButtonsGroupGravityCenter, false)
                if (gravityCenter) {
                    // flow may be null, in which case the centering bias is skipped.
                    buttonsGroup.flow?.setHorizontalBias(0.5f)
                }

                buttonsGroup.updateButtonLayout()
            }

            // -1 marks an absent attribute, which leaves the subtitle's own text color; any other
            // value goes to SubtitleStatus.forId.
            val subtitleStatusId = getInt(R.styleable.UI_ScreenHeader_uiScreenHeaderSubtitleStatus, -1)
            if (subtitleStatusId != -1) {
                setSubtitleStatus(SubtitleStatus.forId(subtitleStatusId))
            }

            val resId = getResourceId(R.styleable.UI_ScreenHeader_uiScreenHeaderIcon, 0)
            // With no icon attribute the image is GONE; otherwise setIcon shows it when the loaded
            // drawable is non-null.
            if (resId != 0) setIcon(RxSchedulers.loadDrawable(context, resId)) else imageView.visibility = View.GONE
        }.recycle()
    }

    fun setActionText(
        @StringRes resId: Int,
    ) {
        setActionText(resources.getString(resId))
    }

    fun setIcon(icon: Drawable?) {
        imageView.setImageDrawable(icon)
        // Visibility follows the drawable: null hides the image with GONE, which frees its space.
        imageView.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    fun setActionText(actionText: String?) {
        action.text = actionText
    }

    fun setOnClickActionListener(listener: View.OnClickListener?) {
        action.setOnClickListener(listener)
    }

    fun setOnClickActionListener(block: (View) -> Unit) {
        action.setOnClickListener { block(it) }
    }

    fun setSecondSubtitle(
        @StringRes resId: Int,
    ) {
        setSecondSubtitle(resources.getString(resId))
    }

    fun setSubtitle(
        @StringRes resId: Int,
    ) {
        setSubtitle(resources.getString(resId))
    }

    fun setTitle(
        @StringRes resId: Int,
    ) {
        title.setText(resId)
    }

    fun setIcon(
        @DrawableRes resId: Int,
    ) {
        setIcon(RxSchedulers.loadDrawable(context, resId))
    }

    fun setSecondSubtitle(secondSubtitle: CharSequence?) {
        this.secondSubtitle.text = secondSubtitle
    }

    fun setSubtitle(subtitle: CharSequence?) {
        this.subtitle.text = subtitle
    }

    fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    private fun applyTextAttr(
        typedArray: TypedArray,
        tv: TextView,
        @StyleableRes attr: Int,
    ) {
        // getResourceId returns 0 for a literal or an absent value. So "@string/x" resolves
        // through the context, "Hello" is used as is, and an absent attribute sets null text.
        val resId = typedArray.getResourceId(attr, 0)
        if (resId != 0) {
            tv.text = context.getString(resId)
        } else {
            tv.text = typedArray.getString(attr)
        }
    }

    private fun applyVisibilityAttr(
        typedArray: TypedArray,
        view: View,
        @StyleableRes attr: Int,
        defValue: Boolean,
    ) {
        // A reference such as @bool/x is read from resources, so the value can differ by
        // configuration; otherwise the literal is used, or defValue when the attribute is absent.
        val resId = typedArray.getResourceId(attr, 0)
        val visibility = if (resId != 0) {
            context.resources.getBoolean(resId)
        } else {
            typedArray.getBoolean(attr, defValue)
        }

        view.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setActionVisibility(visible: Boolean) {
        action.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBottomDividerVisibility(visible: Boolean) {
        bottomDivider.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Despite the parameter name, true sets CENTER and false sets START gravity on the three text
     * views; the action button, image and button group keep their own.
     */
    fun setContentAlignmentCenter(visible: Boolean) {
        if (visible) {
            title.gravity = Gravity.CENTER
            subtitle.gravity = Gravity.CENTER
            secondSubtitle.gravity = Gravity.CENTER
        } else {
            title.gravity = Gravity.START
            subtitle.gravity = Gravity.START
            secondSubtitle.gravity = Gravity.START
        }
    }

    /**
     * Be aware this content description will be set for the subtitle only. It does not count the subtitle status, so you have to define the description with the status included, for example "subtitle_example, secured"
     */
    fun setSubtitleContentDescription(contentDescription: CharSequence?) {
        subtitle.contentDescription = contentDescription
    }

    fun setSubtitleStatus(status: SubtitleStatus) {
        // The int from c.themeColor for status.captionColor, with R.color.__ui_undef as its last
        // argument, becomes a single-color ColorStateList. The subtitle uses it in every state,
        // and the title and second subtitle are untouched.
        @ColorInt val color = c.themeColor(context, status.captionColor, R.color.__ui_undef)
        val colorStateList = ColorStateList.valueOf(color)
        subtitle.setTextColor(colorStateList)
    }

    fun setSubtitleVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the vertical layout closes the gap; the other visibility
        // setters behave the same way.
        subtitle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleContentDescription(contentDescription: CharSequence?) {
        title.contentDescription = contentDescription
    }

    fun setTitleVisibility(visible: Boolean) {
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
