/*
 * inflate creates the view tree with no parent and passes it to bind. bind looks up four required
 * children by id in a fixed order, stops at the first one that is missing, and builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.att.securefamilyplus.R;

/**
 * Binding of panel (the carrier's account settings): the account's phone number and the
 * security, privacy and push notification rows under one constraint layout root.
 */
public final class PanelBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout messageText;
    public final ConstraintLayout rootView;
    public final ConstraintLayout layoutPrivacy;
    public final TextView phoneNumberText;
    public final ConstraintLayout layoutPushNotifications;

    /**
     * constraintLayout2 goes into messageText, which holds a layout here rather than a text view;
     * callers must pass the four children in the same order that bind uses.
     */
    public PanelBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4) {
        this.rootView = constraintLayout;
        this.phoneNumberText = textView;
        this.messageText = constraintLayout2;
        this.layoutPrivacy = constraintLayout3;
        this.layoutPushNotifications = constraintLayout4;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static PanelBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.panel, null, false));
    }

    public static PanelBinding bind(View view) {
        // The order of these ids must match both the views indexes used below and the
        // constructor's argument order; reordering one without the others breaks the casts or the
        // field assignments.
        int[] ids = {R.id.phone_number_text, R.id.message_text, R.id.layout_privacy, R.id.layout_push_notifications};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // For example, if layout_privacy is absent, views[2] is null and the message names
                // that id, while layout_push_notifications is never checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new PanelBinding((ConstraintLayout) view, (TextView) views[0], (ConstraintLayout) views[1],
                (ConstraintLayout) views[2], (ConstraintLayout) views[3]);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
