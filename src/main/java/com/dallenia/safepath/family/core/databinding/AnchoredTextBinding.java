/*
 * Inflates the notification permission screen and gives typed access to its action button and
 * caption text. inflate is the only entry point here: it builds the detached view tree and looks
 * up each required child by id in turn. Only once every child is found does it construct the
 * binding, and getRoot then returns the ConstraintLayout root for the caller to attach.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.AnchoredButton;
import com.dallenia.safepath.family.core.R;
import com.google.android.material.textview.MaterialTextView;

public final class AnchoredTextBinding implements ViewBinding {
    public final MaterialTextView captionText;
    public final AnchoredButton actionButton;
    public final ConstraintLayout rootLayout;

    public AnchoredTextBinding(ConstraintLayout rootView,
			                    AnchoredButton actionButton,
			                    MaterialTextView captionText) {
        this.rootLayout = rootView;
        this.actionButton = actionButton;
        this.captionText = captionText;
    }

    /**
     * Inflates the permission-step layout (activity_notification_permission) without a parent and
     * binds it; a missing view is named in the exception.
     */
    public static AnchoredTextBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned tree is detached, and the root's
        // layout_ attributes take effect only once a caller adds it to a parent.
        View root = inflater.inflate(R.layout.activity_notification_permission, null, false);
        // id is reassigned before each lookup, so the exception at the end names the first missing
        // view; for example, a layout without caption_text reports that resource name.
        int id = R.id.action_button;
        AnchoredButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (actionButton != null) {
            id = R.id.caption_text;
            MaterialTextView captionText = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (captionText != null) {
                // The cast requires the layout's root element to be a ConstraintLayout; otherwise
                // a ClassCastException replaces the missing-view error.
                return new AnchoredTextBinding((ConstraintLayout) root, actionButton, captionText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
