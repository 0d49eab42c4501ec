package com.skydoves.balloon.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the small layouts whose root holds one bound view (or is that view): a toolbar, a
 * status switch row, a header text, a progress wheel ... The layout type tells which one is held.
 */
public final class SingleViewBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held.
    public final int layoutType;
    public final View rootView;
    public final View view;

    public SingleViewBinding(View rootView, View view, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.view = view;
    }

    /** Binds an included toolbar layout: its root is the toolbar itself. */
    public static SingleViewBinding bindToolbar(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleViewBinding(view, view, 14);
    }

    /** Binds an included status switch row: its root is the switch itself. */
    public static SingleViewBinding bindSwitchRow(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleViewBinding(view, view, 1);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
