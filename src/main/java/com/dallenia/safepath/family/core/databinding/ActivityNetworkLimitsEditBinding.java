package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.avast.android.ui.view.AnchoredButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the network limit editor that NetworkLimitsEditBindingFactory looks up: the
 * save/reset buttons, the no-limit checkbox, the number input and its layout, and the subtitle and
 * title, under a LinearLayout root.
 */
public final class ActivityNetworkLimitsEditBinding implements ViewBinding {
    public final LinearLayout root;
    public final AnchoredButton saveResetButtonFragment;
    public final CheckBox editCheckbox;
    public final TextInputEditText numberTextInput;
    public final TextInputLayout textInputLayout;
    public final TextView subtitleTextView;
    public final TextView screenTitleView;

    public ActivityNetworkLimitsEditBinding(LinearLayout root, AnchoredButton saveResetButtonFragment, CheckBox editCheckbox, TextInputEditText numberTextInput, TextInputLayout textInputLayout, TextView subtitleTextView, TextView screenTitleView) {
        this.root = root;
        this.saveResetButtonFragment = saveResetButtonFragment;
        this.editCheckbox = editCheckbox;
        this.numberTextInput = numberTextInput;
        this.textInputLayout = textInputLayout;
        this.subtitleTextView = subtitleTextView;
        this.screenTitleView = screenTitleView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
