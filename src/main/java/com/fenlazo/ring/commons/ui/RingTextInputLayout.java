/*
 * Text input layout that shows errors either through the Material base class or through its own
 * error TextView plus a swapped EditText background, chosen by theme attributes. usesNativeError()
 * makes that choice once and caches it, and isErrorEnabled, setError and setErrorEnabled each
 * branch on it. On the custom path, setError swaps the EditText background between the theme's
 * normal and error drawables. It creates errorView lazily through setErrorEnabled(true) and fades
 * it in or out over 200 ms when the layout is laid out and enabled.
 */
package com.fenlazo.ring.commons.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Interpolator;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class RingTextInputLayout extends TextInputLayout {

    public static final Interpolator errorInterpolator = new FastOutSlowInInterpolator();

    public AppCompatTextView errorView;
    /**
     * True while the custom path has non-empty error text set; updated only on that path.
     */
    public boolean errorShown;
    /**
     * Error state for the custom path; the other path relies on the base class state instead.
     */
    public boolean errorEnabled;

    public final Drawable normalBackground;
    /**
     * Null when the theme does not define the error background attribute.
     */
    public final Drawable errorBackground;
    public int errorTextAppearance;
    /**
     * Cache for usesNativeError(); stays null until the first call reads the theme attributes.
     */
    public Boolean nativeErrorSupported = null;

    public RingTextInputLayout(Context context) {
        this(context, null);
    }

    public RingTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedValue normal = new TypedValue();
        // The EditText's standard background from the theme, put back whenever the error is
        // cleared.
        getContext().getTheme().resolveAttribute(android.R.attr.editTextBackground, normal, true);
        normalBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, normal.resourceId);

        final TypedValue errorBack = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.editTextErrorBackground, errorBack, true);
        final TypedValue errorTextAppearance = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.editTextErrorTextAppearance, errorTextAppearance, true);
        this.errorTextAppearance = errorTextAppearance.resourceId;

        // On the base-class path, the themed error text appearance is still handed to the base
        // class if it resolved.
        if (usesNativeError() && this.errorTextAppearance > 0) {
            super.setErrorTextAppearance(this.errorTextAppearance);
        }

        // On the custom path usesNativeError() is false only when this attribute resolved, so
        // errorBackground is non-null wherever setError applies it.
        if (errorBack.resourceId > 0) {
            errorBackground = getResources().getDrawable(errorBack.resourceId);
        }
        else {
            errorBackground = null;
        }
    }

    /**
     * setBackground can replace a view's padding with the new drawable's padding, so the old left,
     * top, right and bottom padding are saved and restored around it.
     */
    public final void setBackgroundPreservingPadding(View view, Drawable background) {
        final int bottom = view.getPaddingBottom();
        final int top = view.getPaddingTop();
        final int end = view.getPaddingRight();
        final int start = view.getPaddingLeft();
        view.setBackground(background);
        view.setPadding(start, top, end, bottom);
    }

    /**
     * Returns true when either themed error attribute fails to resolve to a resource id above 0,
     * which sends error handling to the base class. It returns false only when both resolve. The
     * theme is read once and the result cached in nativeErrorSupported.
     */
    public final boolean usesNativeError() {
        if (nativeErrorSupported == null) {
            final TypedValue errorBack = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.editTextErrorBackground, errorBack, true);
            final TypedValue errorTextAppearance = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.editTextErrorTextAppearance, errorTextAppearance, true);
            nativeErrorSupported = errorBack.resourceId > 0 && errorTextAppearance.resourceId > 0;
        }
        return !nativeErrorSupported;
    }

    @Override
    public boolean isErrorEnabled() {
        if (usesNativeError()) {
            return super.isErrorEnabled();
        }
        else {
            return errorEnabled;
        }
    }

    @Override
    public void setError(CharSequence error) {
        if (usesNativeError()) {
            super.setError(error);
        }
        else {
            // Animates only when the layout is laid out, enabled, and the text differs from what
            // errorView shows; setting the same message twice shows it without a fade.
            final boolean shouldAnimate = androidx.core.view.ViewCompat
                    .isLaidOut(this)
                    && isEnabled()
                    && (errorView == null
                    || !TextUtils.equals(errorView.getText(), error));

            // The background swap runs before the enabled check, so an empty error restores the
            // normal background even when errorView was never created. getEditText() must not
            // return null here.
            if (TextUtils.isEmpty(error)) {
                setBackgroundPreservingPadding(getEditText(), normalBackground);
            }
            else {
                setBackgroundPreservingPadding(getEditText(), errorBackground);
            }

            // An empty error while disabled stops here; a non-empty one enables error display
            // first, which creates errorView.
            if (!errorEnabled) {
                if (TextUtils.isEmpty(error)) {
                    return;
                }
                setErrorEnabled(true);
            }
            errorShown = !TextUtils.isEmpty(error);

            // Stops any fade still running before the new state is applied.
            errorView.animate().cancel();

            if (errorShown) {
                errorView.setText(error);
                errorView.setVisibility(VISIBLE);

                if (shouldAnimate) {
                    // A fully visible view is reset to 0 so the new message fades in; a view
                    // caught mid-fade carries on from its current alpha.
                    if (errorView.getAlpha() == 1f) {
                        // If it's currently 100% show, we'll animate it from 0
                        errorView.setAlpha(0f);
                    }

                    errorView
                            .animate()
                            .alpha(1f)
                            .setDuration(200)
                            .setInterpolator(errorInterpolator)
                            .setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    errorView.setVisibility(VISIBLE);
                                }
                            })
                            .start();
                }
                else {
                    // Set alpha to 1f, just in case
                    errorView.setAlpha(1f);

                }
            }
            else {
                // Only a visible error is hidden. With animation the old text stays until the fade
                // ends, then the empty text is set and the view becomes INVISIBLE, keeping its
                // layout space.
                if (errorView.getVisibility() == VISIBLE) {
                    if (shouldAnimate) {
                        errorView.animate()
                                .alpha(0f)
                                .setDuration(200)
                                .setInterpolator(errorInterpolator)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        errorView.setText(error);
                                        errorView.setVisibility(INVISIBLE);
                                    }
                                })
                                .start();
                    }
                    else {
                        errorView.setText(error);
                        errorView.setVisibility(INVISIBLE);
                    }
                }
            }

            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override
    public void setErrorEnabled(boolean enabled) {
        if (usesNativeError()) {
            super.setErrorEnabled(enabled);
        }
        else {
            // Repeated calls with the same value do nothing.
            if (errorEnabled != enabled) {
                if (errorView != null) {
                    errorView.animate().cancel();
                }

                if (enabled) {
                    // errorView is created once and kept; disabling only hides it, so enabling
                    // again reuses the same view.
                    if (errorView == null) {
                        errorView = new AppCompatTextView(getContext());
                        errorView.setId(R.id.textinput_error);

                        // Bottom padding only, taken from a dimension resource.
                        int padding = getResources().getDimensionPixelSize(R.dimen.ui_margin_vertical_xxsmall);
                        androidx.core.view.ViewCompat.setPaddingRelative(errorView, 0, 0, 0, padding);

                        TextViewCompat.setTextAppearance(errorView, errorTextAppearance);
                        errorView.setVisibility(INVISIBLE);
                        addView(errorView);
                    }
                }
                else {
                    // Disabling resets errorShown and restores the normal background whatever
                    // setError did before.
                    errorShown = false;
                    if (errorView != null) {
                        errorView.setVisibility(INVISIBLE);
                    }
                    //Set the background back to normal if it had an error
                    setBackgroundPreservingPadding(getEditText(), normalBackground);
                }
                errorEnabled = enabled;
            }
        }
    }

}
