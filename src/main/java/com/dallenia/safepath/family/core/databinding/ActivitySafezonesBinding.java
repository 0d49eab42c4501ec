package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_safezones: the safe zone list in its pull-to-refresh layout, the create button
 * and the group shown when the feature is degraded. SafeZonesActivity inflates the layout and looks
 * the views up.
 */
public final class ActivitySafezonesBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button createAreaButton;
    public final Group degradedGroup;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public ActivitySafezonesBinding(ConstraintLayout root, Button createAreaButton, Group degradedGroup,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.createAreaButton = createAreaButton;
        this.degradedGroup = degradedGroup;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
