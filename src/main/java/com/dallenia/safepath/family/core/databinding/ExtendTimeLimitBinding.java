/*
 * Inflates the extend-time-limit screen and collects its list, send button, description text and
 * circular profile image, checking each in turn and failing on the first one not found. A toolbar
 * view must also be present; it is passed to SingleViewBinding.bindToolbar but not kept in the
 * binding.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class ExtendTimeLimitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView descriptionText;
    public final RecyclerView list;
    public final CircularImageView profileImage;
    public final Button sendButton;

    /**
     * The parameter order (list, button, description, image) differs from the field order, so
     * callers must follow the constructor, not the field list.
     */
    public ExtendTimeLimitBinding(ConstraintLayout rootView, RecyclerView list,
            Button sendButton, TextView descriptionText, CircularImageView profileImage) {
        this.rootView = rootView;
        this.list = list;
        this.sendButton = sendButton;
        this.descriptionText = descriptionText;
        this.profileImage = profileImage;
    }

    public static ExtendTimeLimitBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller is responsible for placing the
        // root.
        View rootView = inflater.inflate(LayoutResourceIds.activity_extend_time_limit, null, false);
        int viewId = ViewIdHolder.extend_time_limit_recyclerview;
        RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (list != null) {
            viewId = ViewIdHolder.extend_time_limit_send_button;
            Button sendButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (sendButton != null) {
                viewId = ViewIdHolder.give_reward_description;
                TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                if (descriptionText != null) {
                    viewId = ViewIdHolder.give_reward_profile_photo;
                    CircularImageView profileImage = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                    if (profileImage != null) {
                        // The toolbar is the last check, so it is bound only once the four kept
                        // views have been found.
                        viewId = ViewIdHolder.toolbar;
                        View toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
                        if (toolbar != null) {
                            com.skydoves.balloon.databinding.SingleViewBinding.bindToolbar(toolbar);
                            // The root is cast to ConstraintLayout, so a layout with another root
                            // type would fail here with ClassCastException.
                            return new ExtendTimeLimitBinding((ConstraintLayout) rootView, list, sendButton, descriptionText, profileImage);
                        }
                    }
                }
            }
        }
        // viewId is updated just before each lookup, so it holds the first missing ID; for
        // example, with no send button the message names extend_time_limit_send_button.
        String missingId = rootView.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(missingId);
        throw new NullPointerException(message);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
