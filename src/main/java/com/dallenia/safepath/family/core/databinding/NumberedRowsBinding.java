/*
 * Inflates a permission screen with numbered rows and binds it. inflate looks each id up from a
 * fixed array, stops with an exception at the first missing view, and casts the found views into
 * the constructor's typed parameters. The result holds four NumberedRowItemView rows, an action
 * button and a footer text under a ConstraintLayout root, which getRoot returns.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dallenia.safepath.family.core.component.NumberedRowItemView;

public final class NumberedRowsBinding implements ViewBinding {
    public final Button actionButton;
    public final TextView footerText;
    public final NumberedRowItemView fourthRowItem;
    public final NumberedRowItemView firstRowItem;
    public final NumberedRowItemView secondRowItem;
    public final NumberedRowItemView thirdRowItem;
    public final ConstraintLayout rootView;

    /**
     * Parameters follow the lookup order in inflate, so the fourth row comes after the button, not
     * after the third row.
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

    /**
     * Inflates activity_activity_recognition_settings_permission without a parent and binds its
     * views in the constructor's order (the ids sorted: first, fourth, second, settings_button,
     * third, title_text_view); a missing view is named in the exception.
     */
    public static NumberedRowsBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.dallenia.safepath.family.core.R.layout.activity_activity_recognition_settings_permission, null, false);
        // Positions in this array are the indexes into views used by the constructor call below;
        // reordering the ids means updating those indexes too.
        int[] ids = {
                com.dallenia.safepath.family.core.R.id.first, com.dallenia.safepath.family.core.R.id.fourth,
                com.dallenia.safepath.family.core.R.id.second, com.dallenia.safepath.family.core.R.id.settings_button,
                com.dallenia.safepath.family.core.R.id.third, com.dallenia.safepath.family.core.R.id.title_text_view,
                com.dallenia.safepath.family.core.R.id.toolbar,
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Lookup and null check happen in the same pass, so once a view is missing, nothing
            // later in the array is searched.
            views[i] = androidx.viewbinding.ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast checks the found view's type; a view of another kind under the expected id
        // fails with ClassCastException.
        return new NumberedRowsBinding((ConstraintLayout) root, (NumberedRowItemView) views[0], (NumberedRowItemView) views[1],
                (NumberedRowItemView) views[2], (Button) views[3], (NumberedRowItemView) views[4], (TextView) views[5]);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
