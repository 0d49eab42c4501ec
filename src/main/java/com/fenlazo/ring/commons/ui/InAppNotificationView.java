/*
 * Builds a notification strip in code: a message that takes the free width, then action and close
 * buttons that start hidden, on a background coloured by the current Style. setStyle is where the
 * background is written, so the style field and the colour stay in step, while setAction and
 * setCloseButtonVisible decide which buttons appear. The variant is only stored.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A notification strip inside a screen: a message, an optional action button and an optional
 * close button, coloured by its {@link Style}. The variant (the app's inAppNotificationStyle
 * flag) is kept for the callers that pass it; this view draws all variants alike.
 */
public class InAppNotificationView extends LinearLayout {

    /** The kind of notification, which gives its colour. */
    public enum Style {
        INFORMATION(0xFF1E88E5),
        CONFIRMATION(0xFF43A047),
        WARNING(0xFFFB8C00),
        ERROR(0xFFD32F2F);

        /**
         * An ARGB colour, passed to setBackgroundColor when this style is set.
         */
        public final int color;

        Style(int color) {
            this.color = color;
        }
    }

    /**
     * Stored from the constructor and not read anywhere in this view.
     */
    public final int variant;
    public final TextView messageView;
    public final Button actionButton;
    public final Button closeButton;
    public Style style = Style.INFORMATION;

    public InAppNotificationView(Context context, AttributeSet attrs) {
        // The inflation constructor uses default style attribute 0 and variant 0.
        this(context, attrs, 0, 0);
    }

    public InAppNotificationView(Context context, AttributeSet attrs, int defStyleAttr, int variant) {
        super(context, attrs, defStyleAttr);
        this.variant = variant;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels for the screen's density, so the padding looks alike on every
        // screen; at density 2.0 it comes to 24 pixels, and the cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        messageView = new TextView(context);
        messageView.setTextColor(0xFFFFFFFF);
        // Width 0 with weight 1 gives the message all the width the visible buttons leave, so a
        // long message wraps instead of pushing the buttons off the strip.
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionButton = new Button(context);
        actionButton.setVisibility(GONE);
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        closeButton = new Button(context);
        closeButton.setVisibility(GONE);
        addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Applies the initial INFORMATION style so the strip is coloured before any caller sets
        // one.
        setStyle(style);
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public CharSequence getAction() {
        return actionButton.getText();
    }

    /** An empty action hides the action button. */
    public void setAction(CharSequence action) {
        actionButton.setText(action);
        // Both null and empty text hide the button; any other text shows it.
        actionButton.setVisibility(TextUtils.isEmpty(action) ? GONE : VISIBLE);
    }

    public void setCloseButtonVisible(boolean visible) {
        closeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setCloseButtonText(CharSequence text) {
        // Only the label changes; the button stays hidden until setCloseButtonVisible(true).
        closeButton.setText(text);
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        // The style must not be null, since its colour is read right after the field is assigned.
        this.style = style;
        setBackgroundColor(style.color);
    }

    public void setOnActionClickListener(View.OnClickListener listener) {
        actionButton.setOnClickListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeButton.setOnClickListener(listener);
    }
}
