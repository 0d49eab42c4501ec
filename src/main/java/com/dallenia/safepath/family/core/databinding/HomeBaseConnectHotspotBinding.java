/*
 * Binds the hotspot connection screen, either by inflating its layout or by wrapping a root that
 * already exists. Both inflate overloads end in bind, which looks up the hotspot title, password,
 * copy button and help button in that order and throws at the first one absent. The root must be a
 * LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_home_base_connect_hotspot: the hotspot's name and password, the copy-password and help buttons.
 */
public final class HomeBaseConnectHotspotBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView hotspotTitle;
    public final TextView hotspotPassword;
    public final Button copyPasswordButton;
    public final Button helpButton;

    public HomeBaseConnectHotspotBinding(LinearLayout rootView, TextView hotspotTitle, TextView hotspotPassword, Button copyPasswordButton, Button helpButton) {
        this.rootView = rootView;
        this.hotspotTitle = hotspotTitle;
        this.hotspotPassword = hotspotPassword;
        this.copyPasswordButton = copyPasswordButton;
        this.helpButton = helpButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeBaseConnectHotspotBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    public static HomeBaseConnectHotspotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When parent is non-null it only supplies layout params, and attaching is done by hand
        // below. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_home_base_connect_hotspot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static HomeBaseConnectHotspotBinding bind(View rootView) {
        // Unlike the nested lookups in other bindings, each check here throws on the spot, naming
        // the id it just looked up. For example, a layout without help_button passes the first
        // three checks and fails on the fourth.
        int id;
        id = R.id.hotspot_title;
        TextView hotspotTitle = ViewBindings.findChildViewById(rootView, id);
        if (hotspotTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.hotspot_password;
        TextView hotspotPassword = ViewBindings.findChildViewById(rootView, id);
        if (hotspotPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.copy_password_button;
        Button copyPasswordButton = ViewBindings.findChildViewById(rootView, id);
        if (copyPasswordButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.help_button;
        Button helpButton = ViewBindings.findChildViewById(rootView, id);
        if (helpButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new HomeBaseConnectHotspotBinding((LinearLayout) rootView, hotspotTitle, hotspotPassword, copyPasswordButton, helpButton);
    }
}
