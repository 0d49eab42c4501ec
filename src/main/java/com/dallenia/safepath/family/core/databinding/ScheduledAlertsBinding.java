package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.DrawableAlignedButton;

/**
 * Binding of activity_scheduled_alerts: the list of scheduled alerts, the empty-state picture and
 * text, and the create button. ScheduledAlertsActivity inflates the layout and looks the views up.
 */
public final class ScheduledAlertsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DrawableAlignedButton createButton;
    public final TextView descriptionTextView;
    public final ImageView imageView;
    public final RecyclerView recycleView;

    public ScheduledAlertsBinding(ConstraintLayout root, DrawableAlignedButton createButton, TextView descriptionTextView,
            ImageView imageView, RecyclerView recycleView) {
        this.root = root;
        this.createButton = createButton;
        this.descriptionTextView = descriptionTextView;
        this.imageView = imageView;
        this.recycleView = recycleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
