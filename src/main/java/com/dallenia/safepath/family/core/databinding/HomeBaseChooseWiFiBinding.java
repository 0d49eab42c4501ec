/*
 * Holds the Wi-Fi choice screen's views as final fields, set only by the constructor from
 * arguments it stores unchecked. rootView is private and reached through getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_home_base_choose_wifi: the title, the second description, the list of Wi-Fi networks and the
 * degraded state's image and description. HomeBaseChooseWiFiBinder inflates the layout and builds it.
 */
public final class HomeBaseChooseWiFiBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final TextView homeBaseChooseWifiDescription2;
    public final RecyclerView homeBaseWifiList;
    public final ImageView homeBaseDegradedImage;
    public final TextView homeBaseDegradedDescription;

    /**
     * The parameter order differs from the field order: the second description comes before the
     * title, then the degraded description, the degraded image and the list. The two leading
     * TextView parameters share a type, so swapping them compiles and shows the wrong text.
     */
    public HomeBaseChooseWiFiBinding(ConstraintLayout rootView, TextView homeBaseChooseWifiDescription2, TextView titleTextView, TextView homeBaseDegradedDescription, ImageView homeBaseDegradedImage, RecyclerView homeBaseWifiList) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
        this.homeBaseChooseWifiDescription2 = homeBaseChooseWifiDescription2;
        this.homeBaseWifiList = homeBaseWifiList;
        this.homeBaseDegradedImage = homeBaseDegradedImage;
        this.homeBaseDegradedDescription = homeBaseDegradedDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
