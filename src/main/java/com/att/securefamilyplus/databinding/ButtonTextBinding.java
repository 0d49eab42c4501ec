package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.att.securefamilyplus.R;

/**
 * Binding of button_text (the subscription cancel explanation): a message text and a primary
 * button under a constraint layout root.
 */
public final class ButtonTextBinding implements androidx.viewbinding.ViewBinding {
    public final Button primaryButton;
    public final ConstraintLayout rootView;
    public final TextView messageText;

    public ButtonTextBinding(ConstraintLayout constraintLayout, Button button, TextView textView) {
        this.rootView = constraintLayout;
        this.primaryButton = button;
        this.messageText = textView;
    }

    /** Inflates the layout without a parent; a missing view is named in the exception. */
    public static ButtonTextBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.button_text, null, false);
        int id = R.id.primary_button;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.message_text;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                return new ButtonTextBinding((ConstraintLayout) view, button, message);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
