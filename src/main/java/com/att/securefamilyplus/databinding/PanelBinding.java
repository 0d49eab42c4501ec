package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a title and three panel layouts under one constraint layout root.
 */
public final class PanelBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout firstPanel;
    public final ConstraintLayout rootView;
    public final ConstraintLayout secondPanel;
    public final TextView titleText;
    public final ConstraintLayout thirdPanel;

    public PanelBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.firstPanel = constraintLayout2;
        this.secondPanel = constraintLayout3;
        this.thirdPanel = constraintLayout4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
