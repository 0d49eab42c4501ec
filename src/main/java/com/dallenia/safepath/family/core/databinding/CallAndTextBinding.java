package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding of activity_call_and_text: the day header with its previous and next arrows over the
 * pager of days. CallAndTextBindingFactory inflates the layout and looks the views up.
 */
public final class CallAndTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView headerDate;
    public final ImageView nextArrow;
    public final ImageView previousArrow;
    public final ViewPager viewPager;

    public CallAndTextBinding(LinearLayout root, TextView headerDate, ImageView nextArrow, ImageView previousArrow,
            ViewPager viewPager) {
        this.root = root;
        this.headerDate = headerDate;
        this.nextArrow = nextArrow;
        this.previousArrow = previousArrow;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
