/*
 * Wraps one ConstraintLayout with no child views; the constructor stores it as given, and getRoot
 * returns it unchanged.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public SimpleLayoutBinding(ConstraintLayout root) {
        this.rootView = root;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
