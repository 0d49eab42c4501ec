package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of layout_invite_devices_error: the message (nestedBinding) and the retry button
 * (secondaryView) that the device type screen shows when its list cannot be loaded.
 */
public final class LayoutInviteDevicesErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View nestedBinding;
    public final View secondaryView;

    public LayoutInviteDevicesErrorBinding(ConstraintLayout rootView, View nestedBinding, View secondaryView) {
        this.rootView = rootView;
        this.nestedBinding = nestedBinding;
        this.secondaryView = secondaryView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public ConstraintLayout asConstraintLayout() {
        return this.rootView;
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static LayoutInviteDevicesErrorBinding bind(View rootView) {
        int id = R.id.error_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.error_retry_button;
        Button retry = ViewBindings.findChildViewById(rootView, id);
        if (retry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new LayoutInviteDevicesErrorBinding((ConstraintLayout) rootView, title, retry);
    }
}
