package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.NumberedRowItemView;

/**
 * Holds four numbered row items, an action button and a footer text. The button sits between the
 * third and fourth row arguments in the constructor.
 */
public final class NumberedRowsBinding implements ViewBinding {
    public final Button actionButton;
    public final TextView footerText;
    public final NumberedRowItemView fourthRowItem;
    public final NumberedRowItemView firstRowItem;
    public final NumberedRowItemView secondRowItem;
    public final NumberedRowItemView thirdRowItem;
    public final ConstraintLayout rootView;

    /**
     * The order is root, rows one to three, button, row four, footer. Adding a row means inserting
     * it at the right position, not simply appending it.
     */
    public NumberedRowsBinding(ConstraintLayout constraintLayout, NumberedRowItemView numberedRowItemView, NumberedRowItemView numberedRowItemView2, NumberedRowItemView numberedRowItemView3, Button button, NumberedRowItemView numberedRowItemView4, TextView textView) {
        this.rootView = constraintLayout;
        this.firstRowItem = numberedRowItemView;
        this.secondRowItem = numberedRowItemView2;
        this.thirdRowItem = numberedRowItemView3;
        this.actionButton = button;
        this.fourthRowItem = numberedRowItemView4;
        this.footerText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
