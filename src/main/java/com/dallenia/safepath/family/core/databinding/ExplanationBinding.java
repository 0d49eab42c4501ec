package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.ExplanationView;

/**
 * Binding with a title, an ExplanationView and a button under a ConstraintLayout root.
 */
public final class ExplanationBinding implements ViewBinding {
    public final Button button;

    public final ExplanationView explanationView;

    public final ConstraintLayout root;

    public final TextView titleView;

    /**
     * The button is passed before the title here, unlike the field order.
     */
    public ExplanationBinding(ConstraintLayout constraintLayout, Button button, TextView textView, ExplanationView explanationView) {
        this.root = constraintLayout;
        this.button = button;
        this.titleView = textView;
        this.explanationView = explanationView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
