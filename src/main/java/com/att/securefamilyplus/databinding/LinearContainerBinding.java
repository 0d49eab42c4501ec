/*
 * Keeps a constraint layout root and a linear list layout inside it. The root lives in a field
 * named constraintLayout rather than rootView, and getRoot returns it.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LinearContainerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout constraintLayout;
    public final LinearLayout listLayout;

    public LinearContainerBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout) {
        this.constraintLayout = constraintLayout;
        this.listLayout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.constraintLayout;
    }
}
