/*
 * Inflates the app-bar-and-fragment layout and checks that its app bar and fragment container
 * exist before wrapping the root ConstraintLayout. Only the root is kept, so callers must look up
 * the container themselves.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

public final class AppbarAndFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public AppbarAndFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static AppbarAndFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller places the root in a hierarchy.
        View rootView = inflater.inflate(LayoutResourceIds.view_appbar_and_fragment, null, false);
        int viewId = ViewIdHolder.appbar;
        View appbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
        if (appbar != null) {
            // Passes the found app bar view to AppBarBinding.bindToolbar; nothing from that call
            // is stored in this binding.
            AppBarBinding.bindToolbar(appbar);
            viewId = ViewIdHolder.fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, viewId);
            if (fragmentContainer != null) {
                return new AppbarAndFragmentBinding((ConstraintLayout) rootView);
            }
        }
        // viewId still holds the ID of the first view not found, so the message names it; for
        // example, a missing container leaves viewId at fragment_container.
        String resourceName = rootView.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
