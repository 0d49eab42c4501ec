/*
 * Inflates the block settings dialog layout and looks up its icon and two header texts once, so
 * callers reach them as fields instead of searching the tree each time. Both inflate overloads end
 * in bind, which casts the root and finds each child by id.
 */
package com.dallenia.safepath.family.device.admin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.device.admin.R;

/**
 * View binding of activity_dialog_block_settings: inflates the layout and holds each view with an
 * id.
 */
public final class ActivityDialogBlockSettingsBinding implements ViewBinding {
    /**
     * The layout's top view, cast to LinearLayout in bind and returned by getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView blockSettingsIconImageView;
    public final TextView blockSettingsHeaderTitleTextView;
    public final TextView blockSettingsHeaderDescriptionTextView;

    /**
     * Private, so instances come only from bind and every field is filled from one root.
     */
    private ActivityDialogBlockSettingsBinding(LinearLayout rootView, ImageView blockSettingsIconImageView,
            TextView blockSettingsHeaderTitleTextView, TextView blockSettingsHeaderDescriptionTextView) {
        this.rootView = rootView;
        this.blockSettingsIconImageView = blockSettingsIconImageView;
        this.blockSettingsHeaderTitleTextView = blockSettingsHeaderTitleTextView;
        this.blockSettingsHeaderDescriptionTextView = blockSettingsHeaderDescriptionTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDialogBlockSettingsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root itself when asked, so parent still
     * supplies layout params but bind always gets the layout's own root. When attachToParent is
     * true, parent must be non-null or addView throws.
     */
    public static ActivityDialogBlockSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dialog_block_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast throws ClassCastException if rootView is not a LinearLayout, and findViewById
     * yields null for an id missing from the tree, so a field can be null.
     */
    public static ActivityDialogBlockSettingsBinding bind(View rootView) {
        return new ActivityDialogBlockSettingsBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.block_settings_icon_image_view),
                rootView.findViewById(R.id.block_settings_header_title_text_view),
                rootView.findViewById(R.id.block_settings_header_description_text_view));
    }
}
