/*
 * Holds a linear-layout root together with an app bar profile binding object. getRoot returns the
 * linear layout, not the root of the held binding.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IncludedLayoutBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final AppBarProfileBinding contentBinding;

    public IncludedLayoutBinding(LinearLayout rootLayout, AppBarProfileBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.contentBinding = contentBinding;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
