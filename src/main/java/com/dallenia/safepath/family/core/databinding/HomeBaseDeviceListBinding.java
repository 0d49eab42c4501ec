package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallenia.safepath.family.core.R;

/**
 * Binding of activity_home_base_device_list: the description, the pull-to-refresh list of devices and the assign button.
 */
public final class HomeBaseDeviceListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView description;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView list;
    public final Button buttonAssignDevices;

    public HomeBaseDeviceListBinding(LinearLayout rootView, TextView description, SwipeRefreshLayout swipeRefresh, RecyclerView list, Button buttonAssignDevices) {
        this.rootView = rootView;
        this.description = description;
        this.swipeRefresh = swipeRefresh;
        this.list = list;
        this.buttonAssignDevices = buttonAssignDevices;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HomeBaseDeviceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBaseDeviceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home_base_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by its id; a missing view is named in the exception. */
    public static HomeBaseDeviceListBinding bind(View rootView) {
        int id;
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.swipe_refresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.button_assign_devices;
        Button buttonAssignDevices = ViewBindings.findChildViewById(rootView, id);
        if (buttonAssignDevices == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new HomeBaseDeviceListBinding((LinearLayout) rootView, description, swipeRefresh, list, buttonAssignDevices);
    }
}
