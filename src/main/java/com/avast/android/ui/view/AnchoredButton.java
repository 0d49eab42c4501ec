/*
 * Combines a primary button, a secondary slot shared by a plain button and an icon button, and a
 * secondary text button, all inside a frame inflated from one of two layouts. The constructor
 * picks the layout from the orientation attribute and looks up the four children by id. It then
 * applies text, icon and show attributes in that order, so icons win over texts and explicit show
 * flags have the last word on visibility. The text and icon setters also make their button
 * visible, while the listener setters enable a button only when given a non-null listener.
 * Children missing from the inflated layout stay null, and the null-checking setters then do
 * nothing.
 */
package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.avast.android.ui.LayoutRes;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiResourceIds;
import com.avast.android.ui.enums.Orientation;
import com.google.android.material.button.MaterialButton;

public class AnchoredButton extends FrameLayout {

    public final Button secondaryButton;
    public final MaterialButton primaryButton;
    /**
     * Takes the secondary slot once it holds an icon, and shares the secondary listener and
     * enabled state with secondaryButton.
     */
    public final MaterialButton secondaryIconButton;
    public final Button secondaryTextButton;

    public AnchoredButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // With 0 for both the default style attribute and the style resource, no default style is
        // applied here. The array is recycled at the end, so it must not be read after that.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_AnchoredButton, 0, 0);

        // This must run before any findViewById, because the children exist only after inflation.
        // A missing orientation reads as -1, which is not the VERTICAL id 0, so it falls back to
        // the horizontal layout; a value of 1 does too.
        setProperLayout(a.getInt(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonOrientation, -1));

        secondaryButton = findViewById(UiResourceIds.anchb_secondary_button);
        secondaryTextButton = findViewById(UiResourceIds.anchb_secondary_text_button);
        primaryButton = findViewById(UiResourceIds.anchb_primary_button);

        secondaryIconButton = findViewById(UiResourceIds.anchb_secondary_icon_button);

        // Texts are applied before icons. When both a primary text and a primary icon are given,
        // setPrimaryButtonIcon later clears the text and the icon wins.
        String primaryButtonText = a.getString(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonPrimaryText);
        if (primaryButtonText != null) {
            setPrimaryButtonText(primaryButtonText);
            setPrimaryButtonVisible(true);
        }

        String secondaryButtonText = a.getString(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonSecondaryText);
        if (secondaryButtonText != null) {
            setSecondaryButtonText(secondaryButtonText);
            setSecondaryButtonVisible(true);
        }

        String secondaryTextButtonText = a.getString(StyleableAttrs.UI_AnchoredButton_uiAnchoredTextButtonSecondaryText);
        if (secondaryTextButtonText != null) {
            setSecondaryTextButtonText(secondaryTextButtonText);
            setSecondaryTextButtonVisible(true);
        }

        // Zero means no resource was given; setPrimaryButtonIcon would ignore it anyway.
        int primaryIconResId = a.getResourceId(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonPrimaryIcon, 0);
        if (primaryIconResId != 0) {
            setPrimaryButtonIcon(primaryIconResId);
            setPrimaryButtonVisible(true);
        }

        // After this, secondaryIconButton has an icon, so setSecondaryButtonVisible(true) shows it
        // and hides the plain secondary button, even if a secondary text was set above.
        int secondaryIconResId = a.getResourceId(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonSecondaryIcon, 0);
        if (secondaryIconResId != 0) {
            setSecondaryButtonIcon(secondaryIconResId);
            setSecondaryButtonVisible(true);
        }

        // hasValue keeps an absent flag from hiding a button that a text or icon made visible. A
        // present flag overrides them: text "OK" with show false leaves the primary button gone.
        if (a.hasValue(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowPrimaryButton)) {
            setPrimaryButtonVisible(a.getBoolean(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowPrimaryButton, false));
        }

        if (a.hasValue(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryButton)) {
            setSecondaryButtonVisible(a.getBoolean(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryButton, false));
        }

        if (a.hasValue(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryTextButton)) {
            setSecondaryTextButtonVisible(a.getBoolean(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryTextButton, false));
        }

        a.recycle();
    }

    /**
     * Inflates with this view as the attached parent, so the layout's views become children of
     * this frame.
     */
    private void setProperLayout(int orientation) {
        if (orientation == Orientation.VERTICAL.getId()) {
            View.inflate(getContext(), LayoutRes.ui_anchored_button_vertical, this);
        } else {
            View.inflate(getContext(), LayoutRes.ui_anchored_button_horizontal, this);
        }
    }

    public final void setPrimaryButtonVisible(boolean visible) {
        if (primaryButton != null) {
            primaryButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    // The icon button takes the secondary slot when it has an icon, the plain button otherwise.
    public final void setSecondaryButtonVisible(boolean visible) {
        if (secondaryIconButton != null && secondaryIconButton.getIcon() != null) {
            secondaryIconButton.setVisibility(visible ? VISIBLE : GONE);
            if (secondaryButton != null) {
                secondaryButton.setVisibility(GONE);
            }
        } else if (secondaryButton != null) {
            secondaryButton.setVisibility(visible ? VISIBLE : GONE);
            if (secondaryIconButton != null) {
                secondaryIconButton.setVisibility(GONE);
            }
        }
    }

    public final void setSecondaryTextButtonVisible(boolean visible) {
        if (secondaryTextButton != null) {
            secondaryTextButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Clears any icon so text and icon never show together on the primary button; the int overload
     * below does the same.
     */
    public void setPrimaryButtonText(@NonNull String text) {
        if (primaryButton != null) {
            primaryButton.setText(text);
            primaryButton.setIcon(null);
            setPrimaryButtonVisible(true);
        }
    }

    public void setPrimaryButtonText(int resId) {
        if (primaryButton != null) {
            primaryButton.setText(resId);
            primaryButton.setIcon(null);
            setPrimaryButtonVisible(true);
        }
    }

    public void setPrimaryButtonEnabled(boolean enabled) {
        primaryButton.setEnabled(enabled);
    }

    /**
     * A resId of 0 leaves both text and icon as they were; otherwise the text is cleared so only
     * the icon shows.
     */
    public void setPrimaryButtonIcon(@DrawableRes int resId) {
        if (primaryButton != null && resId != 0) {
            primaryButton.setIcon(ContextCompat.getDrawable(getContext(), resId));
            primaryButton.setText(null);
            setPrimaryButtonVisible(true);
        }
    }

    /**
     * The enabled state follows the listener: null disables the button and any non-null listener
     * enables it.
     */
    public void setPrimaryButtonOnClickListener(@Nullable OnClickListener listener) {
        primaryButton.setOnClickListener(listener);
        setPrimaryButtonEnabled(listener != null);
    }

    /**
     * Both secondary variants share one enabled state, so switching which one is visible keeps
     * that state.
     */
    public void setSecondaryButtonEnabled(boolean enabled) {
        secondaryButton.setEnabled(enabled);
        secondaryIconButton.setEnabled(enabled);
    }

    /**
     * Sets text only on the plain button. If the icon button already has an icon, it keeps the
     * slot and this text stays hidden.
     */
    public void setSecondaryButtonText(@NonNull String text) {
        if (secondaryButton != null) {
            secondaryButton.setText(text);
            setSecondaryButtonVisible(true);
        }
    }

    public void setSecondaryButtonText(int resId) {
        if (secondaryButton != null) {
            secondaryButton.setText(resId);
            setSecondaryButtonVisible(true);
        }
    }

    public void setSecondaryTextButtonText(@NonNull String text) {
        if (secondaryTextButton != null) {
            secondaryTextButton.setText(text);
            setSecondaryTextButtonVisible(true);
        }
    }

    public void setSecondaryTextButtonText(int resId) {
        if (secondaryTextButton != null) {
            secondaryTextButton.setText(resId);
            setSecondaryTextButtonVisible(true);
        }
    }

    /**
     * A resId of 0 is ignored, and none of these setters removes the icon, so once one is set the
     * icon button keeps the secondary slot.
     */
    public void setSecondaryButtonIcon(@DrawableRes int resId) {
        if (secondaryIconButton != null && resId != 0) {
            secondaryIconButton.setIcon(ContextCompat.getDrawable(getContext(), resId));
            setSecondaryButtonVisible(true);
        }
    }

    /**
     * The same listener goes to both variants, so clicks work whichever one the slot currently
     * shows.
     */
    public void setSecondaryButtonOnClickListener(@Nullable OnClickListener listener) {
        secondaryButton.setOnClickListener(listener);
        secondaryIconButton.setOnClickListener(listener);
        setSecondaryButtonEnabled(listener != null);
    }

    public void setSecondaryTextButtonEnabled(boolean enabled) {
        secondaryTextButton.setEnabled(enabled);
    }

    /**
     * As with the other listener setters, a null listener disables the text button.
     */
    public void setSecondaryTextButtonOnClickListener(@Nullable OnClickListener listener) {
        secondaryTextButton.setOnClickListener(listener);
        setSecondaryTextButtonEnabled(listener != null);
    }
}
