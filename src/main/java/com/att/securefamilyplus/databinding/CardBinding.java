/*
 * Keeps a card layout's constraint layout root, its inner content layout and its title and
 * subtitle texts, all passed in by the caller; getRoot returns the root.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout root;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Parameter order differs from field order: the content layout comes between the title and the
     * subtitle, so callers must pass it third.
     */
    public CardBinding(ConstraintLayout root, TextView titleText, ConstraintLayout contentLayout, TextView subtitleText) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
