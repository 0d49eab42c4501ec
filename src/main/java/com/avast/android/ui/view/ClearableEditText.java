/*
 * An edit text that shows a clear icon at its right end while it has focus, holds text and has the
 * feature enabled; releasing a touch over the icon empties the text. The focus and text-change
 * callbacks decide whether the icon is visible. The touch handler checks that the right compound
 * drawable is the icon before clearing, and disabling the feature hides the icon at once. The
 * minimum height is raised so the icon fits between the paddings.
 */
package com.avast.android.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import shared.toolkit.android.ui.Attrs;
import shared.toolkit.android.ui.Drawables;

public class ClearableEditText extends AppCompatEditText {

    /**
     * The touch handler compares the right compound drawable with this object by identity, so the
     * icon must be this same instance.
     */
    public final Drawable clearIcon;
    public boolean clearIconEnabled = true;

    public ClearableEditText(Context context) {
        this(context, null);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, Attrs.editTextStyle);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        clearIcon = ContextCompat.getDrawable(context, Drawables.ui_ic_clear_edit_text);

        // Minimum height is top padding plus icon height plus bottom padding; for example, 8 + 24
        // + 8 gives 40 px.
        int extraMinHeight = clearIcon.getIntrinsicHeight() + getPaddingBottom();
        setMinHeight(getPaddingTop() + extraMinHeight);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (clearIconEnabled && focused) {
            setClearIconVisible(!getText().toString().isEmpty());
        } else {
            // Losing focus, or having the feature disabled, hides the icon whatever the text.
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (clearIconEnabled && isFocused()) {
            setClearIconVisible(!getText().toString().isEmpty());
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null && isEnabled() && clearIconEnabled) {

            // Only release events count, and only while the icon is actually shown as the right
            // drawable.
            if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon) {
                // This is the x position where the icon starts: the view width minus the icon
                // width. For example, width 500 and icon 48 wide gives 452, and a release at or
                // past 452 clears the text.
                float clearIconWidth = getWidth() - clearIcon.getBounds().width();
                if ((event.getX()) >= clearIconWidth) {
                    getText().clear();
                    setClearIconVisible(false);
                }
            }
        }

        // The event is still passed to the parent after clearing, so the normal touch handling
        // runs as well.
        return super.onTouchEvent(event);
    }

    /**
     * Sets whether the clear icon is enabled.
     */
    public final void setClearIconEnabled(boolean enabled) {
        clearIconEnabled = enabled;
        if (!enabled) {
            setClearIconVisible(false);
        }
    }

    /**
     * Sets the color used to tint the clear icon.
     */
    public final void setIconColor(int color) {
        if (clearIcon != null) {
            clearIcon.setTint(color);
        }
    }

    /**
     * All four compound drawables are replaced, so any left, top or bottom drawable set elsewhere
     * is removed too.
     */
    private void setClearIconVisible(boolean visible) {
        if (visible) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

}
