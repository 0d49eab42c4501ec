package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_home_base_choose_wifi: the title, the second description, the list of Wi-Fi networks and the degraded state's image and description.
 */
public final class HomeBaseChooseWiFiBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleTextView;
    public final TextView homeBaseChooseWifiDescription2;
    public final RecyclerView homeBaseWifiList;
    public final ImageView homeBaseDegradedImage;
    public final TextView homeBaseDegradedDescription;

    public HomeBaseChooseWiFiBinding(LinearLayout rootView, TextView titleTextView, TextView homeBaseChooseWifiDescription2, RecyclerView homeBaseWifiList, ImageView homeBaseDegradedImage, TextView homeBaseDegradedDescription) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.homeBaseChooseWifiDescription2 = homeBaseChooseWifiDescription2;
        this.homeBaseWifiList = homeBaseWifiList;
        this.homeBaseDegradedImage = homeBaseDegradedImage;
        this.homeBaseDegradedDescription = homeBaseDegradedDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeBaseChooseWiFiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBaseChooseWiFiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_base_choose_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static HomeBaseChooseWiFiBinding bind(View rootView) {
        int id;
        id = R.id.title_text_view;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_base_choose_wifi_description2;
        TextView homeBaseChooseWifiDescription2 = ViewBindings.findChildViewById(rootView, id);
        if (homeBaseChooseWifiDescription2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_base_wifi_list;
        RecyclerView homeBaseWifiList = ViewBindings.findChildViewById(rootView, id);
        if (homeBaseWifiList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_base_degraded_image;
        ImageView homeBaseDegradedImage = ViewBindings.findChildViewById(rootView, id);
        if (homeBaseDegradedImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.home_base_degraded_description;
        TextView homeBaseDegradedDescription = ViewBindings.findChildViewById(rootView, id);
        if (homeBaseDegradedDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new HomeBaseChooseWiFiBinding((LinearLayout) rootView, titleTextView, homeBaseChooseWifiDescription2, homeBaseWifiList, homeBaseDegradedImage, homeBaseDegradedDescription);
    }
}
