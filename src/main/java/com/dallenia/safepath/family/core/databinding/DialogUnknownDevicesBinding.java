/*
 * Builds the unknown devices dialog's binding by inflating dialog_unknown_devices and requiring
 * its two buttons. The one-argument inflate passes a null parent without attaching; the
 * three-argument form may add the view to a parent. Both hand the root to bind, which throws a
 * NullPointerException naming the first missing button, so a binding is never built with a null
 * field.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of dialog_unknown_devices: the unknown devices dialog's OK and learn-more buttons.
 */
public final class DialogUnknownDevicesBinding implements ViewBinding {
    /**
     * The root is private and reached through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final Button okButton;
    public final Button learnMoreButton;

    public DialogUnknownDevicesBinding(LinearLayout rootView, Button okButton, Button learnMoreButton) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The dialog's content has no container, so no layout params come from a parent.
     */
    public static DialogUnknownDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and then calling addView means bind always gets the layout root,
     * not the parent. parent must be non-null when attachToParent is true.
     */
    public static DialogUnknownDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unknown_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static DialogUnknownDevicesBinding bind(View rootView) {
        int id;
        id = R.id.ok_button;
        // findChildViewById searches below rootView, so the root itself is never returned here.
        Button okButton = ViewBindings.findChildViewById(rootView, id);
        if (okButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when ok_button was found; a missing ok_button is reported before
        // learn_more_button is searched.
        id = R.id.learn_more_button;
        Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
        if (learnMoreButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a LinearLayout, or the cast throws.
        return new DialogUnknownDevicesBinding((LinearLayout) rootView, okButton, learnMoreButton);
    }
}
