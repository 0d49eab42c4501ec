/*
 * Wraps one inflated alert banner row and finds its five child views by id for the alert list.
 * inflate builds cell_alert and hands it to bind. bind looks up the button row, banner number,
 * body, device name and title in that order and throws on the first one that is missing. The found
 * views are kept in final fields beside the ConstraintLayout root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of cell_alert, one alert banner: title, body, device name, the banner number and the row
 * of its buttons.
 */
public final class AlertCellBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout buttonList;
    public final TextView textViewBannerNumber;
    public final TextView textViewBody;
    public final TextView textViewDeviceName;
    public final TextView textViewTitle;

    public AlertCellBinding(ConstraintLayout rootView, LinearLayout buttonList, TextView textViewBannerNumber, TextView textViewBody, TextView textViewDeviceName, TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonList = buttonList;
        this.textViewBannerNumber = textViewBannerNumber;
        this.textViewBody = textViewBody;
        this.textViewDeviceName = textViewDeviceName;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Inflates without attaching so that the returned view is the row itself. When attachToParent
     * is true the row is added to parent before bind checks it, so parent must then be non-null.
     */
    public static AlertCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResourceIds.cell_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertCellBinding bind(View rootView) {
        // Set before each lookup, so after a break the exception names the view that was not
        // found.
        int id = 0;
        found: {
            // The button row is a LinearLayout that holds the banner's buttons; it must exist even
            // if the banner has no buttons.
            id = ViewIdHolder.button_list;
            LinearLayout buttonList = ViewBindings.findChildViewById(rootView, id);
            if (buttonList == null) {
                break found;
            }
            id = ViewIdHolder.text_view_banner_number;
            TextView textViewBannerNumber = ViewBindings.findChildViewById(rootView, id);
            if (textViewBannerNumber == null) {
                break found;
            }
            id = ViewIdHolder.text_view_body;
            TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
            if (textViewBody == null) {
                break found;
            }
            id = ViewIdHolder.text_view_device_name;
            TextView textViewDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeviceName == null) {
                break found;
            }
            id = ViewIdHolder.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break found;
            }
            // Reached only when all five lookups returned a view; the cast throws if the root is
            // not a ConstraintLayout.
            return new AlertCellBinding((ConstraintLayout) rootView, buttonList, textViewBannerNumber, textViewBody, textViewDeviceName, textViewTitle);
        }
        // Runs only after a break, with id still pointing at the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
