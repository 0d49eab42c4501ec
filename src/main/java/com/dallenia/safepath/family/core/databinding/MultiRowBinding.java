/*
 * Holds three text views, five row containers and a nested AccountSettingsSectionsBinding under a
 * ConstraintLayout root, all supplied by the caller; getRoot returns the root.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout firstRow;
    public final ConstraintLayout fifthRow;
    public final ConstraintLayout fourthRow;
    public final ConstraintLayout secondRow;
    public final TextView secondaryText;
    public final ConstraintLayout thirdRow;
    public final TextView tertiaryText;
    /**
     * The nested binding keeps its own views, so sections inside it are reached through
     * innerBinding.
     */
    public final AccountSettingsSectionsBinding innerBinding;
    public final TextView primaryText;

    /**
     * Arguments are positional: root, the three texts as primary, secondary and tertiary, the
     * nested binding, then the five rows from first to fifth. All rows share the ConstraintLayout
     * type, so a misplaced argument still compiles but binds the wrong row.
     */
    public MultiRowBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, AccountSettingsSectionsBinding accountSettingsSectionsBinding, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6) {
        this.rootView = constraintLayout;
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.tertiaryText = textView3;
        this.innerBinding = accountSettingsSectionsBinding;
        this.firstRow = constraintLayout2;
        this.secondRow = constraintLayout3;
        this.thirdRow = constraintLayout4;
        this.fourthRow = constraintLayout5;
        this.fifthRow = constraintLayout6;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
