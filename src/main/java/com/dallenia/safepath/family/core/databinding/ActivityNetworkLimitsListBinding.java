package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.ScreenHeader;
import com.avast.android.ui.view.list.ProgressActionRow;

/**
 * Holds the views of the network limits list that NetworkLimitsListBindingFactory looks up: the
 * call, data and text rows and the screen header, under a ConstraintLayout root.
 */
public final class ActivityNetworkLimitsListBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ProgressActionRow callProgressBar;
    public final ProgressActionRow dataProgressBar;
    public final ProgressActionRow textProgressBar;
    public final ScreenHeader header;

    public ActivityNetworkLimitsListBinding(ConstraintLayout root, ProgressActionRow callProgressBar, ProgressActionRow dataProgressBar, ProgressActionRow textProgressBar, ScreenHeader header) {
        this.root = root;
        this.callProgressBar = callProgressBar;
        this.dataProgressBar = dataProgressBar;
        this.textProgressBar = textProgressBar;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
