/*
 * Turns the device-invite layout into a typed set of views: title, scroll view, list, web view and
 * a nested binding for the included error view. Both inflate overloads lead to bind, which can
 * also be called alone on a root that was inflated some other way. bind checks each view in a
 * fixed order and throws at the first one that is missing, using missing to build the exception.
 * The root stays private and is exposed only through getRoot, typed as ConstraintLayout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_invite_devices: the title and list of device types in a scroll view, the
 * included error view, and the hidden web view that preloads instructions.
 */
public final class ActivityInviteDevicesBinding implements ViewBinding {
    /**
     * Kept private; callers get it through getRoot, whose ConstraintLayout return type spares them
     * a cast.
     */
    private final ConstraintLayout rootView;
    public final TextView deviceTitle;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * This is a nested binding rather than a raw view, so the error layout's own views are reached
     * through it.
     */
    public final LayoutInviteDevicesErrorBinding includedBinding;
    public final WebView webView;

    public ActivityInviteDevicesBinding(ConstraintLayout rootView, TextView deviceTitle, NestedScrollView scrollView,
            RecyclerView recyclerView, LayoutInviteDevicesErrorBinding includedBinding, WebView webView) {
        this.rootView = rootView;
        this.deviceTitle = deviceTitle;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.includedBinding = includedBinding;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as passing no parent and no attachment; the caller places the root itself.
     */
    public static ActivityInviteDevicesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInviteDevicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent, if given, only supplies layout params. Attaching
        // separately below keeps the returned root the inflated view itself rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_invite_devices, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind keeps one place where the lookups and their checks live.
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static ActivityInviteDevicesBinding bind(View rootView) {
        int id = R.id.device_title;
        TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
        if (deviceTitle == null) {
            throw missing(rootView, id);
        }
        id = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            throw missing(rootView, id);
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.included_binding;
        // The include is found as a plain View and then handed to
        // LayoutInviteDevicesErrorBinding.bind when the binding is built, after every lookup here
        // has succeeded.
        View included = ViewBindings.findChildViewById(rootView, id);
        if (included == null) {
            throw missing(rootView, id);
        }
        id = R.id.web_view;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        return new ActivityInviteDevicesBinding((ConstraintLayout) rootView, deviceTitle, scrollView, recyclerView,
                LayoutInviteDevicesErrorBinding.bind(included), webView);
    }

    /**
     * This returns the exception instead of throwing it, so each call site reads throw
     * missing(...) and the compiler can see that the branch ends there.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
