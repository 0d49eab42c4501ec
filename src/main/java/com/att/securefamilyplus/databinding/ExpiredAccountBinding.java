/*
 * Inflates the expired account screen without a parent and checks that its body text, button,
 * image, title, scroll view and toolbar all exist before building the binding. Only the body text,
 * button and title are kept; the image, scroll view and toolbar are checked and then dropped.
 * getRoot returns the constraint layout root.
 */
package com.att.securefamilyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.att.securefamilyplus.Id;
import com.att.securefamilyplus.Layout;

public final class ExpiredAccountBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final TextView bodyText;
    public final ConstraintLayout rootView;
    public final TextView titleText;

    /**
     * textView is the body and textView2 the title, so swapping them in a call would silently swap
     * which text each field points to.
     */
    public ExpiredAccountBinding(ConstraintLayout constraintLayout, TextView textView, Button button, TextView textView2) {
        this.rootView = constraintLayout;
        this.bodyText = textView;
        this.actionButton = button;
        this.titleText = textView2;
    }

    public static ExpiredAccountBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(Layout.activity_override_expired_account, null, false);
        // i is updated before every lookup, so when one fails the exception names exactly that
        // view; for example, if the button is missing, i is still expired_account_button when the
        // throw runs and later views are never looked up.
        int i = Id.expired_account_body_text_view;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = Id.expired_account_button;
            Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = Id.expired_account_image_view;
                if (((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                    i = Id.expired_account_title_text_view;
                    TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = Id.scroll_view;
                        if (((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, i)) != null) {
                            i = Id.toolbar;
                            // The toolbar is looked up as a plain View with no cast, so a view of
                            // any type with that id passes the check.
                            if (androidx.viewbinding.ViewBindings.findChildViewById(view, i) != null) {
                                // The inflated root is cast to ConstraintLayout, so a layout with
                                // a different root type would fail with ClassCastException here.
                                return new ExpiredAccountBinding((ConstraintLayout) view, textView, button, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
