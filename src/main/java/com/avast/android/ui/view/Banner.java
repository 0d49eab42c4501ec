/*
 * Builds a banner from a LinearLayout that inflates a layout holding an icon, a message text, a
 * separator and two pairs of action buttons, one pair for the default type and one for the urgent
 * type. The constructor reads styled attributes, applies a banner type and then sets the icon,
 * text, button titles and separator from them. The banner type chooses the background, the message
 * text appearance and which button pair may show. The primary and secondary action methods give
 * both buttons of a slot the same title and listener, show only the one matching the current type,
 * and then rearrange the layout. bannerType must be set before any action update, because
 * visibility is decided by comparing against it.
 */
package com.avast.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.android.ui.ColorResources;
import com.avast.android.ui.LayoutRes;
import com.avast.android.ui.StyleableAttrs;
import com.avast.android.ui.UiResourceIds;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;

public class Banner extends LinearLayout {
    public final LinearLayout rootContainer;
    public final ViewGroup textContainer;
    public final ImageView iconView;
    public final TextView messageText;
    public final View separator;
    public final Button defaultActionButton1;
    public final Button defaultActionButton2;
    public final Button urgentActionButton1;
    public final Button urgentActionButton2;
    public BannerType bannerType;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated into this view first, so every findViewById below finds its
        // child.
        inflate(context, LayoutRes.ui_view_banner, this);

        rootContainer = (LinearLayout) findViewById(UiResourceIds.banner_root_container);

        textContainer = (ViewGroup) findViewById(UiResourceIds.banner_text_container);
        messageText = (TextView) findViewById(UiResourceIds.banner_text);

        iconView = (ImageView) findViewById(UiResourceIds.banner_icon);

        separator = findViewById(UiResourceIds.banner_separator);

        defaultActionButton1 = (Button) findViewById(UiResourceIds.banner_default_action_button_1);
        defaultActionButton2 = (Button) findViewById(UiResourceIds.banner_default_action_button_2);
        urgentActionButton1 = (Button) findViewById(UiResourceIds.banner_urgent_action_button_1);
        urgentActionButton2 = (Button) findViewById(UiResourceIds.banner_urgent_action_button_2);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.UI_Banner, 0, 0);

        // The attribute falls back to -1, which matches no type id, so forId returns DEFAULT when
        // no type is given in XML.
        BannerType bannerType = BannerType.forId(ta.getInt(StyleableAttrs.UI_Banner_uiBannerType, -1));
        Drawable bannerBackground = null;
        // A background drawable is read only from the attribute that matches the chosen type. If
        // it is null, applyBannerType falls back to a theme color.
        if (bannerType.equals(BannerType.DEFAULT)) {
            bannerBackground = ta.getDrawable(StyleableAttrs.UI_Banner_uiBannerDefaultBackgroundDrawable);
        } else if (bannerType.equals(BannerType.URGENT)) {
            bannerBackground = ta.getDrawable(StyleableAttrs.UI_Banner_uiBannerUrgentBackgroundDrawable);
        }
        // This must run before updatePrimaryAction and updateSecondaryAction below, which compare
        // against the bannerType field it sets.
        applyBannerType(bannerType, bannerBackground);


        // default
        setOrientation(VERTICAL);
        setGravity(Gravity.NO_GRAVITY);

        // attributes
        setIconDrawable(ta.getDrawable(StyleableAttrs.UI_Banner_uiBannerIcon));
        final String bannerText = ta.getString(StyleableAttrs.UI_Banner_uiBannerText);
        setText(bannerText);
        final String primaryButtonTitle = ta.getString(StyleableAttrs.UI_Banner_uiBannerPrimaryButtonTitle);
        updatePrimaryAction(primaryButtonTitle, null);
        final String secondaryButtonTitle = ta.getString(StyleableAttrs.UI_Banner_uiBannerSecondaryButtonTitle);
        updateSecondaryAction(secondaryButtonTitle, null);

        // The separator is visible unless the XML turns it off.
        final boolean separatorVisible = ta.getBoolean(StyleableAttrs.UI_Banner_uiBannerSeparatorVisible, true);
        setSeparatorVisible(separatorVisible);

        // The TypedArray is released only after the last attribute read.
        ta.recycle();
    }

    /**
     * Records the type and then restyles the background, the message text and the button pairs to
     * match it.
     */
    public final void applyBannerType(BannerType bannerType, @Nullable Drawable backgroundDrawable) {
        this.bannerType = bannerType;

        // set background color
        if (backgroundDrawable != null) {
            setBackground(backgroundDrawable);
        } else {
            final int backgroundColorAttr = bannerType.getBackgroundAttr();
            final int defaultColor = ColorResources.__ui_undef;
            // The type's background attribute and the ColorResources.__ui_undef fallback are
            // passed here to obtain the color used when no drawable was supplied.
            final int backgroundColor = com.bumptech.glide.c.themeColor(getContext(), backgroundColorAttr, defaultColor);
            setBackgroundColor(backgroundColor);
        }

        // set message text style
        final int messageTextAppearanceAttr = bannerType.getMessageTextAppearanceAttr();
        // This stays 0 when the theme does not define the type's text appearance attribute.
        int messageTextAppearanceRes = 0;
        TypedValue resolvedAttr = new TypedValue();
        if (getContext().getTheme().resolveAttribute(messageTextAppearanceAttr, resolvedAttr, true)) {
            messageTextAppearanceRes = resolvedAttr.data;
        }
        messageText.setTextAppearance(messageTextAppearanceRes);

        // show the action buttons of the banner type
        switch (bannerType) {
            case DEFAULT:
                defaultActionButton1.setVisibility(VISIBLE);
                defaultActionButton2.setVisibility(VISIBLE);
                urgentActionButton1.setVisibility(GONE);
                urgentActionButton2.setVisibility(GONE);
                break;
            case URGENT:
                defaultActionButton1.setVisibility(GONE);
                defaultActionButton2.setVisibility(GONE);
                urgentActionButton1.setVisibility(VISIBLE);
                urgentActionButton2.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * A slot counts as hidden only when both its default and urgent buttons are GONE.
     */
    public final void updateActionLayout() {
        final boolean primaryActionHidden = defaultActionButton1.getVisibility() == GONE &&
                urgentActionButton1.getVisibility() == GONE;
        final boolean secondaryActionHidden = defaultActionButton2.getVisibility() == GONE &&
                urgentActionButton2.getVisibility() == GONE;

        // if both actions are hidden or both are visible use vertical layout
        if (primaryActionHidden == secondaryActionHidden) {
            rootContainer.setOrientation(VERTICAL);
            rootContainer.setGravity(Gravity.NO_GRAVITY);
            textContainer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            // otherwise use horizontal layout
        } else {
            rootContainer.setOrientation(HORIZONTAL);
            rootContainer.setGravity(Gravity.CENTER_VERTICAL);

            // A width of 0 with weight 1.0 lets the text container take whatever width the button
            // leaves over.
            textContainer.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LayoutParams.WRAP_CONTENT,
                    1.0f));
        }
    }

    /**
     * For example, with title "Retry" and type URGENT, the default button becomes GONE and the
     * urgent button becomes VISIBLE. A null or empty title hides both buttons, and a null listener
     * clears the click handler on both.
     */
    public final void updatePrimaryAction(CharSequence title, OnClickListener listener) {
        defaultActionButton1.setText(title);
        urgentActionButton1.setText(title);
        defaultActionButton1.setVisibility(TextUtils.isEmpty(title) || bannerType != BannerType.DEFAULT ? GONE : VISIBLE);
        urgentActionButton1.setVisibility(TextUtils.isEmpty(title) || bannerType != BannerType.URGENT ? GONE : VISIBLE);
        defaultActionButton1.setOnClickListener(listener);
        urgentActionButton1.setOnClickListener(listener);
        updateActionLayout();
    }

    /**
     * Does the same as updatePrimaryAction for the second button of each pair.
     */
    public final void updateSecondaryAction(CharSequence title, OnClickListener listener) {
        defaultActionButton2.setText(title);
        urgentActionButton2.setText(title);
        defaultActionButton2.setVisibility(TextUtils.isEmpty(title) || bannerType != BannerType.DEFAULT ? GONE : VISIBLE);
        urgentActionButton2.setVisibility(TextUtils.isEmpty(title) || bannerType != BannerType.URGENT ? GONE : VISIBLE);
        defaultActionButton2.setOnClickListener(listener);
        urgentActionButton2.setOnClickListener(listener);
        updateActionLayout();
    }

    public void setText(int resId) {
        messageText.setText(resId);
    }

    public void setText(@Nullable CharSequence text) {
        messageText.setText(text);
    }

    /**
     * Keeps the message on one line.
     */
    public void setIsSingleLine(boolean singleLine) {
        messageText.setSingleLine(singleLine);
    }

    /**
     * Passing null for the drawable makes the background come from the theme color of the new
     * type.
     */
    public void setBannerType(@NonNull BannerType bannerType) {
        applyBannerType(bannerType, null);
    }

    /**
     * A null drawable only hides the icon and leaves the previous image set on the view.
     */
    public void setIconDrawable(@Nullable Drawable drawable) {
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    public void setIconResource(int resId) {
        // The drawable looked up for resId goes through setIconDrawable, so a null result hides
        // the icon.
        Drawable iconDrawable = RxSchedulers.getDrawable(getContext(), resId);
        setIconDrawable(iconDrawable);
    }

    /**
     * Both primary buttons hold the same title, so reading it from the default button keeps the
     * title and changes only the listener.
     */
    public void setPrimaryButtonAction(@Nullable OnClickListener listener) {
        updatePrimaryAction(defaultActionButton1.getText(), listener);
    }

    public void setSecondaryButtonAction(@Nullable OnClickListener listener) {
        updateSecondaryAction(defaultActionButton2.getText(), listener);
    }

    /**
     * visible is unboxed, so passing null throws a NullPointerException.
     */
    public void setSeparatorVisible(Boolean visible) {
        separator.setVisibility(visible ? VISIBLE : GONE);
    }
}
