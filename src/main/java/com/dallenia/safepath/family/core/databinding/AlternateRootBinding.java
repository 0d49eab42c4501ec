/*
 * Holds one root view group and a layout type code, and getRoot hands the root back cast to the
 * class that the code selects.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.list.ActionRow;

public final class AlternateRootBinding implements ViewBinding {
    public final int layoutType;

    public final ViewGroup rootView;

    public AlternateRootBinding(ViewGroup viewGroup, int i) {
        this.layoutType = i;
        this.rootView = viewGroup;
    }

    @Override
    public View getRoot() {
        int i = this.layoutType;
        ViewGroup viewGroup = this.rootView;
        // Type 0 casts to ActionRow and type 1 to ConstraintLayout. Any other value, negative ones
        // included, casts to FrameLayout. A root of the wrong class throws ClassCastException
        // here.
        switch (i) {
            case 0:
                return (ActionRow) viewGroup;
            case 1:
                return (ConstraintLayout) viewGroup;
            default:
                return (FrameLayout) viewGroup;
        }
    }
}
