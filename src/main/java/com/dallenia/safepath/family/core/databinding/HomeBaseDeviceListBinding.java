/*
 * Holds the device list screen's views as final fields, set only by the constructor, which stores
 * its arguments unchecked. rootView is private and reached through getRoot.
 */
package com.dallenia.safepath.family.core.databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_home_base_device_list: the description, the pull-to-refresh list of devices and the assign button.
 * BindingLazyInitializer inflates the layout and builds it.
 */
public final class HomeBaseDeviceListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView description;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView list;
    public final Button buttonAssignDevices;

    /**
     * The parameters run root, assign button, list, description, swipe refresh, which is not the
     * field order. Each argument lands in the field of its own name.
     */
    public HomeBaseDeviceListBinding(ConstraintLayout rootView, Button buttonAssignDevices, RecyclerView list, TextView description, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.description = description;
        this.swipeRefresh = swipeRefresh;
        this.list = list;
        this.buttonAssignDevices = buttonAssignDevices;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
