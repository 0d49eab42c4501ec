/*
 * Builds a row or column of action buttons by inflating one of two layouts into itself and then
 * reading back the primary, secondary, secondary text and menu buttons and a Flow helper.
 * setProperLayout has to run first: until then every button field is null, so the safe-call
 * setters do nothing. Menu actions are added to a popup menu with ids equal to their index and
 * kept in a SparseArray under those ids. The menu listener maps a clicked id back to its action.
 * In horizontal mode, updateButtonLayout adjusts button widths based on which buttons are visible.
 */
package com.avast.android.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.LayoutRes
import com.avast.android.ui.UiResourceIds
import com.avast.android.ui.enums.Orientation
import com.google.android.material.button.MaterialButton
import java.util.Locale

class ButtonsGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, DEFAULT_STYLE) {

    private var primaryButton: MaterialButton? = null
    private var secondaryButton: MaterialButton? = null
    private var secondaryTextButton: MaterialButton? = null
    private var menuButton: MaterialButton? = null
    private var menuPopupHelper: PopupMenu? = null
    var flow: Flow? = null
        private set

    /**
     * Starts as the vertical id and is overwritten by setProperLayout; updateButtonLayout reads it
     * to skip vertical layouts.
     */
    var orientation: Int =
        Orientation.VERTICAL.id
    private set

    /**
     * Keyed by popup menu item id, which setMenuActionItems sets to the action's index.
     */
    private val menuActionItems = SparseArray<MenuActionItem>()

    /**
     * Enabled state follows the listener, so passing null also disables the button; a later
     * setSecondaryButtonEnabled call overrides this.
     */
    fun setSecondaryButtonOnClickListener(listener: OnClickListener?) {
        secondaryButton?.setOnClickListener(listener)
        setSecondaryButtonEnabled(listener != null)
    }
    /**
     * Null or empty text sets GONE rather than INVISIBLE, so the hidden button takes no space and
     * updateButtonLayout treats it as absent.
     */
    fun setSecondaryButtonText(text: CharSequence?) {
        secondaryButton?.apply {
            this.text = text
            visibility = if (!text.isNullOrEmpty()) VISIBLE else GONE
        }
    }
    fun setSecondaryButtonEnabled(enabled: Boolean) {
        secondaryButton?.isEnabled = enabled
    }

    fun setSecondaryTextButtonText(text: String?) {
        secondaryTextButton?.apply {
            this.text = text
            visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }
    }
    fun setSecondaryTextButtonOnClickListener(listener: OnClickListener?) {
        secondaryTextButton?.setOnClickListener(listener)
        setSecondaryTextButtonEnabled(listener != null)
    }
    fun setSecondaryTextButtonEnabled(enabled: Boolean) {
        secondaryTextButton?.isEnabled = enabled
    }

    fun setPrimaryButtonOnClickListener(listener: OnClickListener?) {
        primaryButton?.setOnClickListener(listener)
        setPrimaryButtonEnabled(listener != null)
    }

    fun setPrimaryButtonText(text: CharSequence?) {
        primaryButton?.apply {
            this.text = text
            visibility = if (!text.isNullOrEmpty()) VISIBLE else GONE
        }
    }

    fun setPrimaryButtonEnabled(enabled: Boolean) {
        primaryButton?.isEnabled = enabled
    }

    fun setProperLayout(orientation: Int) {
        this.orientation = orientation
        val layout =
            if (orientation == Orientation.VERTICAL.id) inflate(context, LayoutRes.ui_buttons_group_vertical, this@ButtonsGroup) as ConstraintLayout
            else {
                inflate(context, LayoutRes.ui_buttons_group_horizontal, this@ButtonsGroup) as ConstraintLayout
            }

        secondaryButton = layout.findViewById(UiResourceIds.buttons_group_button_secondary)
        secondaryTextButton =
            layout.findViewById(UiResourceIds.buttons_group_secondary_text_button)
        primaryButton = layout.findViewById(UiResourceIds.buttons_group_button_primary)
        menuButton = layout.findViewById(UiResourceIds.buttons_group_button_menu)
        flow = layout.findViewById(UiResourceIds.flow)

        // Uses the default Locale rather than this view's layout direction; for right-to-left
        // locales the flow's horizontal bias is set to 1.
        if (orientation == Orientation.HORIZONTAL.id) {
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                View.LAYOUT_DIRECTION_RTL
            ) {
                flow?.setHorizontalBias(1f)
            }
        }

        val localContext = getContext()
        // Throws if the inflated layout has no menu button id, so both layouts must contain it.
        val anchor = menuButton!!
        // Popup menu anchored to the menu button, with no gravity and the theme's popup menu style
        menuPopupHelper = PopupMenu(localContext, anchor, 0, androidx.appcompat.R.attr.popupMenuStyle, 0)

        // A tap on the menu button opens the popup.
        menuButton?.setOnClickListener {
            menuPopupHelper?.show()
        }
    }

    /**
     * Set MenuActionListener
     *
     * @param listener MenuActionListener object
     */
    fun setMenuActionListener(listener: MenuActionListener?) {
        // Without a listener the menu button is disabled, and any earlier item listener is
        // cleared.
        menuButton?.isEnabled = listener != null
        if (listener != null) {
            // The picked item is looked up by its id and the click counts as handled.
            menuPopupHelper?.setOnMenuItemClickListener { item ->
                listener.onAction(menuActionItems[item.itemId])
                true
            }
        } else {
            menuPopupHelper?.setOnMenuItemClickListener(null)
        }
    }

    fun setMenuButtonEnabled(enabled: Boolean) {
        menuButton?.isEnabled = enabled
    }

    fun setMenuActionItems(vararg actions: MenuActionItem) {
        val menuHelper = menuPopupHelper

        val menu = menuHelper?.menu
        // Both the map and the menu are cleared first, so each call replaces all earlier actions.
        // For example, actions A and B become items with ids 0 and 1, mapped {0: A, 1: B}.
        menuActionItems.clear()
        menu?.clear()

        if (actions.isNotEmpty()) {
            actions.forEachIndexed { i, action ->
                val menuItem = menu?.add(Menu.NONE, i, Menu.NONE, action.text) ?: return@forEachIndexed
                menuActionItems[menuItem.itemId] = action
            }

            menuButton?.visibility = VISIBLE
        } else {
            // With no actions the menu button is hidden, which can change the widths that
            // updateButtonLayout then computes.
            menuButton?.visibility = GONE
        }
        updateButtonLayout()
    }

    // In horizontal layout a button shown alone wraps its content, otherwise buttons share the width
    fun updateButtonLayout() {
        if (orientation == Orientation.VERTICAL.id) {
            return
        }

        // Only the primary and secondary buttons are considered. For example, with both visible
        // neither wraps, so each gets width 0 and weight 1 and they split the row in half.
        val primaryVisible = primaryButton?.visibility == VISIBLE
        val secondaryVisible = secondaryButton?.visibility == VISIBLE

        setButtonWrapContent(primaryButton, primaryVisible && !secondaryVisible)
        setButtonWrapContent(secondaryButton, !primaryVisible && secondaryVisible)
    }

    companion object {
        private const val DEFAULT_STYLE = 0

        /**
         * Width 0 is match-constraint, so weight 1 stretches the button along the chain. The
         * params are reassigned and a layout is requested so the change applies.
         */
        private fun setButtonWrapContent(button: MaterialButton?, wrapContent: Boolean) {
            (button?.layoutParams as ConstraintLayout.LayoutParams).apply {
                if (wrapContent) {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    horizontalWeight = 0f
                } else {
                    width = 0
                    horizontalWeight = 1f
                }
                button?.layoutParams = this
                button?.requestLayout()
            }
        }
    }
}
