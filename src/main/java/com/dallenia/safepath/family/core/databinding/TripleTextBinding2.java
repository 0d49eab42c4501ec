/*
 * Holds three text views and their constraint-layout root, all supplied by the caller, and returns
 * the root as the binding's view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TripleTextBinding2 implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The root is the last parameter although it is the first field; the text views keep their
     * argument order.
     */
    public TripleTextBinding2(TextView firstText, TextView secondText, TextView thirdText, ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
