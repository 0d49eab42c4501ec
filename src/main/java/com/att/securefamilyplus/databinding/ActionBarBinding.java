/*
 * Holds the views of an action bar layout: a constraint layout root, a relative container, an
 * action button and a nested app bar binding. The caller supplies all of them through the
 * constructor, and getRoot hands back the root.
 */
package com.att.securefamilyplus.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionBarBinding implements androidx.viewbinding.ViewBinding {
    public final Button actionButton;
    public final AppBarBinding included;
    public final RelativeLayout relativeContainer;
    public final ConstraintLayout rootView;

    public ActionBarBinding(ConstraintLayout constraintLayout, Button button, RelativeLayout relativeLayout, AppBarBinding partialAppBarBinding) {
        this.rootView = constraintLayout;
        this.actionButton = button;
        this.relativeContainer = relativeLayout;
        // The nested binding is stored as given, so its own views are reached through included
        // rather than through this class's fields.
        this.included = partialAppBarBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
