/*
 * Text input layout that adds a helper TextView below its content, shows and hides it with 200 ms
 * fades, and keeps helper text and error display from being on together. setErrorEnabled(true)
 * turns helper text off and setErrorEnabled(false) restores the stored helperText, while
 * setHelperTextEnabled(true) turns error display off. The helperText field keeps the last text
 * even while its view is removed, so it can be restored. The helper view is built and added on
 * enable and removed and dropped on disable. XML attributes only seed helperTextColor and
 * helperText; nothing shows until helper text is enabled.
 */
package com.fenlazo.ring.commons.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * A version of {@link com.google.android.material.textfield.TextInputLayout} with support for helper text
 * the same way that {@link com.google.android.material.textfield.TextInputLayout} supports error texts
 */
public class HelperTextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public static final Interpolator helperTextInterpolator = new FastOutSlowInInterpolator();

    public CharSequence helperText;
    public boolean helperTextEnabled = false;
    public TextView helperTextView;

    public ColorStateList helperTextColor;

    public int helperTextAppearanceId = R.style.HelperTextAppearance;
    /**
     * Own copy of the error state, used to skip repeated calls and to order the handoff with
     * helper text.
     */
    public boolean errorEnabled = false;

    public HelperTextInputLayout(Context context) {
        super(context);
    }

    public HelperTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only color and text are read from XML; the text appearance stays at the default style
        // resource.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HelperTextInputLayout, 0, 0);
        try {
            helperTextColor = a.getColorStateList(R.styleable.HelperTextInputLayout_helperTextColor);
            helperText = a.getText(R.styleable.HelperTextInputLayout_helperText);
        }
        finally {
            a.recycle();
        }
    }

    public int getHelperTextAppearance() {
        return helperTextAppearanceId;
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        // Repeated calls with the same value return early, so the helper restore below does not
        // rerun.
        if (errorEnabled == enabled) {
            return;
        }
        errorEnabled = enabled;
        // errorEnabled is updated first so that nested calls triggered from here see the new
        // state.
        if (enabled && helperTextEnabled) {
            setHelperTextEnabled(false);
        }

        super.setErrorEnabled(enabled);
        // Once error display is off, setHelperText brings the stored text back, enabling the
        // helper view again if needed.
        if (!enabled && !TextUtils.isEmpty(helperText)) {
            //restore helper text
            setHelperText(helperText);
        }
    }

    @Override
    public void setHelperText(CharSequence helperText) {
        // Stored even when empty or while disabled, so a later restore uses the latest text.
        this.helperText = helperText;

        // An empty text while disabled is a no-op; a non-empty one enables helper text first,
        // which creates helperTextView.
        if (!helperTextEnabled) {
            if (TextUtils.isEmpty(helperText)) {
                return;
            }
            setHelperTextEnabled(true);
        }

        if (!TextUtils.isEmpty(helperText)) {
            helperTextView.setText(helperText);
            helperTextView.setVisibility(VISIBLE);
            // Every non-empty call restarts the fade from 0, even when the text is unchanged.
            ViewCompat.setAlpha(helperTextView, 0f);
            ViewPropertyAnimatorCompat opacity = ViewCompat.animate(helperTextView);
            opacity.alpha(1f);
            opacity.setDuration(200L);
            opacity.setInterpolator(helperTextInterpolator);
            // The animator is shared per view, so a listener left by an earlier fade-out would
            // otherwise fire when this fade ends and hide the text.
            opacity.setListener((ViewPropertyAnimatorListener) null);
            opacity.start();
        }
        else {
            // Only a visible helper is faded out; the text is cleared and the view made INVISIBLE
            // after the fade, so its layout space remains.
            if (helperTextView.getVisibility() == VISIBLE) {
                ViewPropertyAnimatorCompat opacity = ViewCompat.animate(helperTextView);
                opacity.alpha(0f);
                opacity.setDuration(200L);
                opacity.setInterpolator(helperTextInterpolator);
                opacity.setListener(new ViewPropertyAnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(View view) {
                        ((TextView) view).setText(null);
                        view.setVisibility(INVISIBLE);
                    }
                });
                opacity.start();
            }
        }

        // Lets accessibility services know the shown text changed.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    /**
     * Affects only helper views created afterwards, since the appearance is applied when the view
     * is built in setHelperTextEnabled(true).
     */
    public void setHelperTextAppearance(int helperTextAppearanceId) {
        this.helperTextAppearanceId = helperTextAppearanceId;
    }

    @Override
    public void setHelperTextColor(ColorStateList textColor) {
        helperTextColor = textColor;
        // The color is stored even without a view and applied when one is created; a null color
        // leaves the current view's color unchanged.
        if (helperTextView != null && textColor != null) {
            helperTextView.setTextColor(textColor);
        }
    }

    @Override
    public void setHelperTextEnabled(boolean enabled) {
        if (helperTextEnabled == enabled) {
            return;
        }
        // Error display is turned off first. That call can come back through setHelperText into
        // this method and finish enabling helper text already.
        if (enabled && errorEnabled) {
            setErrorEnabled(false);
        }

        // Checked again because the nested path above may already have created and added the
        // helper view; this stops a second one being added.
        if (helperTextEnabled != enabled) {
            if (enabled) {
                helperTextView = new TextView(getContext());
                helperTextView.setTextAppearance(getContext(), helperTextAppearanceId);
                if (helperTextColor != null) {
                    helperTextView.setTextColor(helperTextColor);
                }
                helperTextView.setText(helperText);
                helperTextView.setVisibility(View.VISIBLE);

                // Added as the last child, below the existing content.
                addView(helperTextView);

                final View v = helperTextView;
                if (v != null) {
                    // Padding is copied from the EditText so the helper text lines up with the
                    // input; an EditText must already be attached.
                    int paddingStart = ViewCompat.getPaddingStart(getEditText());
                    int paddingEnd = ViewCompat.getPaddingEnd(getEditText());
                    int paddingBottom = getEditText().getPaddingBottom();
                    v.setPaddingRelative(paddingStart, 0, paddingEnd, paddingBottom);
                }
            }
            else {
                // The view is discarded; enabling again builds a fresh one with the current
                // appearance, color and text.
                removeView(helperTextView);
                helperTextView = null;
            }
            helperTextEnabled = enabled;
        }
    }
}
