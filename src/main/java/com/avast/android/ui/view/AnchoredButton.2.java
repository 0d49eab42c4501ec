package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.avast.android.ui.LayoutRes;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiResourceIds;
import com.avast.android.ui.enums.Orientation;
import com.google.android.material.button.MaterialButton;

/**
 * Button panel with a vertical or horizontal layout.
 * Layout should contain primary button, secondary button or secondary textButton. These buttons
 * are enabled or disabled together with setting their click listener.
 */
public class AnchoredButton extends FrameLayout {

    public final Button secondaryButton;
    public final Button secondaryTextButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryIconButton;

    public AnchoredButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The TypedArray is read through the whole constructor and recycled only at the end, so
        // every attribute lookup has to come before the recycle call.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_AnchoredButton, 0, 0);

        // The layout is inflated before any findViewById call, because the button fields only
        // exist after inflation. Any orientation value other than vertical, including the -1 used
        // when the attribute is missing, gives the horizontal layout.
        setProperLayout(attributes.getInt(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonOrientation, -1));
        secondaryButton = findViewById(UiResourceIds.anchb_secondary_button);
        secondaryTextButton = findViewById(UiResourceIds.anchb_secondary_text_button);
        primaryButton = findViewById(UiResourceIds.anchb_primary_button);
        secondaryIconButton = findViewById(UiResourceIds.anchb_secondary_icon_button);

        // set texts from attrs
        String primaryButtonText = attributes.getString(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonPrimaryText);
        if (primaryButtonText != null) {
            setPrimaryButtonText(primaryButtonText);
            setPrimaryButtonVisible(true);
        }

        String secondaryButtonText = attributes.getString(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonSecondaryText);
        if (secondaryButtonText != null) {
            setSecondaryButtonText(secondaryButtonText);
            setSecondaryButtonVisible(true);
        }

        String secondaryTextButtonText = attributes.getString(StyleableAttrs.UI_AnchoredButton_uiAnchoredTextButtonSecondaryText);
        if (secondaryTextButtonText != null) {
            setSecondaryTextButtonText(secondaryTextButtonText);
            setSecondaryTextButtonVisible(true);
        }

        // set icons from attrs
        int primaryIconId = attributes.getResourceId(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonPrimaryIcon, 0);
        if (primaryIconId != 0) {
            setPrimaryButtonIcon(primaryIconId);
            setPrimaryButtonVisible(true);
        }

        int secondaryIconId = attributes.getResourceId(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonSecondaryIcon, 0);
        if (secondaryIconId != 0) {
            setSecondaryButtonIcon(secondaryIconId);
            setSecondaryButtonVisible(true);
        }

        // set button visibility from attrs
        if (attributes.hasValue(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowPrimaryButton)) {
            boolean showPrimaryButton = attributes.getBoolean(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowPrimaryButton, false);
            setPrimaryButtonVisible(showPrimaryButton);
        }

        if (attributes.hasValue(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryButton)) {
            boolean showSecondaryButton = attributes.getBoolean(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryButton, false);
            setSecondaryButtonVisible(showSecondaryButton);
        }

        if (attributes.hasValue(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryTextButton)) {
            boolean showSecondaryTextButton = attributes.getBoolean(StyleableAttrs.UI_AnchoredButton_uiAnchoredButtonShowSecondaryTextButton, false);
            setSecondaryTextButtonVisible(showSecondaryTextButton);
        }

        attributes.recycle();
    }

    private void setProperLayout(int orientationId) {
        if (orientationId == Orientation.VERTICAL.getId()) {
            inflate(getContext(), LayoutRes.ui_anchored_button_vertical, this);
        } else {
            inflate(getContext(), LayoutRes.ui_anchored_button_horizontal, this);
        }
    }

    /**
     * Set visibility of primary button
     *
     * @param visible whether will be button visible
     */
    public final void setPrimaryButtonVisible(boolean visible) {
        if (primaryButton != null) {
            primaryButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Set visibility of secondary button
     *
     * @param visible whether will be button visible
     */
    public final void setSecondaryButtonVisible(boolean visible) {
        // A secondary icon button that has an icon takes precedence over the plain secondary
        // button, and only one of the two is ever left visible. The visible flag then applies to
        // whichever button is active.
        if (secondaryIconButton != null && secondaryIconButton.getIcon() != null) {
            if (secondaryButton != null) {
                secondaryButton.setVisibility(GONE);
            }
            secondaryIconButton.setVisibility(visible ? VISIBLE : GONE);
        } else if (secondaryButton != null) {
            if (secondaryIconButton != null) {
                secondaryIconButton.setVisibility(GONE);
            }
            secondaryButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Set visibility of secondary text button
     *
     * @param visible whether will be button visible
     */
    public final void setSecondaryTextButtonVisible(boolean visible) {
        if (secondaryTextButton != null) {
            secondaryTextButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Set state of primary button
     *
     * @param enabled true if button will be enabled
     */
    public void setPrimaryButtonEnabled(boolean enabled) {
        primaryButton.setEnabled(enabled);
    }

    /**
     * Set primary button icon from resource
     *
     * @param iconId resource id
     */
    public void setPrimaryButtonIcon(int iconId) {
        // A zero resource id is ignored, so the existing icon and visibility stay unchanged.
        if (primaryButton != null && iconId != 0) {
            primaryButton.setIcon(ContextCompat.getDrawable(getContext(), iconId));
            // Text and icon are mutually exclusive on the primary button, so setting one clears
            // the other.
            primaryButton.setText(null);
            setPrimaryButtonVisible(true);
        }
    }

    /**
     * Set text for primary button with visibility
     *
     * @param text String
     */
    public void setPrimaryButtonText(@NonNull String text) {
        if (primaryButton != null) {
            primaryButton.setText(text);
            primaryButton.setIcon(null);
            setPrimaryButtonVisible(true);
        }
    }

    /**
     * Set text for primary button with visibility
     *
     * @param resId int
     */
    public void setPrimaryButtonText(int resId) {
        if (primaryButton != null) {
            primaryButton.setText(resId);
            primaryButton.setIcon(null);
            setPrimaryButtonVisible(true);
        }
    }

    /**
     * Set primary button listener
     *
     * @param listener View.OnClickListener
     */
    public void setPrimaryButtonOnClickListener(@Nullable View.OnClickListener listener) {
        // The enabled state follows the listener: passing null disables the button. Unlike the
        // text setters, this method does not null-check the button.
        primaryButton.setOnClickListener(listener);
        setPrimaryButtonEnabled(listener != null);
    }

    /**
     * Set state of secondary button
     *
     * @param enabled true if button will be enabled
     */
    public void setSecondaryButtonEnabled(boolean enabled) {
        // Both secondary variants are enabled or disabled together, whichever of them is currently
        // shown.
        secondaryButton.setEnabled(enabled);
        secondaryIconButton.setEnabled(enabled);
    }

    /**
     * Set secondary icon button icon from resource
     *
     * @param iconId resource id
     */
    public void setSecondaryButtonIcon(int iconId) {
        if (secondaryIconButton != null && iconId != 0) {
            secondaryIconButton.setIcon(ContextCompat.getDrawable(getContext(), iconId));
            setSecondaryButtonVisible(true);
        }
    }

    /**
     * Set text for secondary button with visibility
     *
     * @param text String
     */
    public void setSecondaryButtonText(@NonNull String text) {
        if (secondaryButton != null) {
            secondaryButton.setText(text);
            setSecondaryButtonVisible(true);
        }
    }

    /**
     * Set text for secondary button with visibility
     *
     * @param resId int
     */
    public void setSecondaryButtonText(int resId) {
        if (secondaryButton != null) {
            secondaryButton.setText(resId);
            setSecondaryButtonVisible(true);
        }
    }

    /**
     * Set secondary buttons listener
     *
     * @param listener View.OnClickListener
     */
    public void setSecondaryButtonOnClickListener(@Nullable View.OnClickListener listener) {
        // The same listener is given to both secondary variants, so clicks work whichever one is
        // visible.
        secondaryButton.setOnClickListener(listener);
        secondaryIconButton.setOnClickListener(listener);
        setSecondaryButtonEnabled(listener != null);
    }

    /**
     * Set state of secondary text button
     *
     * @param enabled true if button will be enabled
     */
    public void setSecondaryTextButtonEnabled(boolean enabled) {
        secondaryTextButton.setEnabled(enabled);
    }

    /**
     * Set text for secondary text button with visibility
     *
     * @param text String
     */
    public void setSecondaryTextButtonText(@NonNull String text) {
        if (secondaryTextButton != null) {
            secondaryTextButton.setText(text);
            setSecondaryTextButtonVisible(true);
        }
    }

    /**
     * Set text for secondary text button with visibility
     *
     * @param resId int
     */
    public void setSecondaryTextButtonText(int resId) {
        if (secondaryTextButton != null) {
            secondaryTextButton.setText(resId);
            setSecondaryTextButtonVisible(true);
        }
    }

    /**
     * Set secondary text button listener
     *
     * @param listener View.OnClickListener
     */
    public void setSecondaryTextButtonOnClickListener(@Nullable View.OnClickListener listener) {
        // Passing a null listener also disables the secondary text button.
        secondaryTextButton.setOnClickListener(listener);
        setSecondaryTextButtonEnabled(listener != null);
    }

}
