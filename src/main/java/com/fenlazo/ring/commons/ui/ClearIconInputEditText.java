/*
 * Shows a clear icon at the end of a text field only while the field has focus and holds text, and
 * empties the field when a touch is released over that icon. The focus listener and text watcher
 * set up in init both call updateClearIcon, so the icon follows every focus change and edit.
 * onTouchEvent then reads whichever end drawable is shown to decide whether a touch hit it.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import com.fenlazo.locator.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A text field with a clear icon at its end while it has focus and text; a tap on the icon
 * empties the field.
 */
public class ClearIconInputEditText extends TextInputEditText {

    public Drawable clearIcon;

    public ClearIconInputEditText(Context context) {
        super(context);
        init();
    }

    public ClearIconInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearIconInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The bounds are needed because setCompoundDrawablesRelative, unlike its
        // WithIntrinsicBounds variant, draws a drawable at the bounds it already has; without them
        // the icon would have no size.
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_close);
        if (clearIcon != null) {
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        // A view holds one focus listener, so a caller that sets its own later replaces this one
        // and the icon no longer follows focus.
        setOnFocusChangeListener((view, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The array is start, top, end, bottom; only the end slot changes, so drawables set
        // elsewhere in the other slots are kept.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is the end drawable, which is non-null while updateClearIcon shows the icon.
        Drawable end = getCompoundDrawablesRelative()[2];
        // In left-to-right layouts the end is on the right, so with width 300, end padding 16 and
        // a 24-wide icon a release at x 260 or more counts. In right-to-left layouts the end is on
        // the left, so x 40 or less counts.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                        ? event.getX() <= getPaddingEnd() + end.getBounds().width()
                        : event.getX() >= getWidth() - getPaddingEnd() - end.getBounds().width())) {
            // The empty text fires afterTextChanged, which hides the icon again; returning true
            // keeps the field's own touch handling from running for this release.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
