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
import com.dallenia.safepath.family.core.component.PasswordView;

/**
 * Binding of activity_home_base_enter_wifi_password: the network's name, the password field and the button that saves it.
 */
public final class EnterWiFiPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final PasswordView passwordView;
    public final Button button;

    public EnterWiFiPasswordBinding(LinearLayout rootView, TextView titleText, PasswordView passwordView, Button button) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.passwordView = passwordView;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EnterWiFiPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnterWiFiPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_base_enter_wifi_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static EnterWiFiPasswordBinding bind(View rootView) {
        int id;
        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.password_view;
        PasswordView passwordView = ViewBindings.findChildViewById(rootView, id);
        if (passwordView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new EnterWiFiPasswordBinding((LinearLayout) rootView, titleText, passwordView, button);
    }
}
