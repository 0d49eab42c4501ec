/*
 * Finds the seven views of the drive score card beneath an already inflated root and keeps them,
 * with the root, in final fields. bind looks each id up in a fixed order and builds the binding
 * only when all seven are found; getRoot returns the root as a ConstraintLayout. The constructor
 * is public as well, so a binding can also be built from views the caller already holds.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.R;

/**
 * Binding of cell_drive_score_card, the dashboard's drive score card: the score ring with its
 * number and text, the passenger-only image, the empty text and the action link.
 */
public final class DriveScoreBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView actionTextView;
    public final TextView emptyTextView;
    public final ImageView passengerOnlyImageView;
    public final Group scoreGroup;
    /**
     * Typed as plain View, so a view of any class at score_progress_bar is accepted; callers must
     * cast it to use methods specific to a progress view.
     */
    public final View scoreProgressBar;
    public final TextView scoreProgressTextView;
    public final TextView scoreTextView;

    public DriveScoreBinding(ConstraintLayout rootView, TextView actionTextView, TextView emptyTextView,
            ImageView passengerOnlyImageView, Group scoreGroup, View scoreProgressBar, TextView scoreProgressTextView,
            TextView scoreTextView) {
        this.rootView = rootView;
        this.actionTextView = actionTextView;
        this.emptyTextView = emptyTextView;
        this.passengerOnlyImageView = passengerOnlyImageView;
        this.scoreGroup = scoreGroup;
        this.scoreProgressBar = scoreProgressBar;
        this.scoreProgressTextView = scoreProgressTextView;
        this.scoreTextView = scoreTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the root's children
     * and their subtrees but not the root itself. The nested ifs stop at the first id not found,
     * and id still holds that id when control reaches the throw, so the message names the first
     * missing view in the order listed. For example, with empty_text_view absent, id is
     * R.id.empty_text_view and no further lookups run.
     */
    public static DriveScoreBinding bind(View rootView) {
        int id = R.id.action_text_view;
        TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
        if (actionTextView != null) {
            id = R.id.empty_text_view;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView != null) {
                id = R.id.passenger_only_image_view;
                ImageView passengerOnlyImageView = ViewBindings.findChildViewById(rootView, id);
                if (passengerOnlyImageView != null) {
                    id = R.id.score_group;
                    Group scoreGroup = ViewBindings.findChildViewById(rootView, id);
                    if (scoreGroup != null) {
                        id = R.id.score_progress_bar;
                        View scoreProgressBar = ViewBindings.findChildViewById(rootView, id);
                        if (scoreProgressBar != null) {
                            id = R.id.score_progress_text_view;
                            TextView scoreProgressTextView = ViewBindings.findChildViewById(rootView, id);
                            if (scoreProgressTextView != null) {
                                id = R.id.score_text_view;
                                TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
                                if (scoreTextView != null) {
                                    // The cast requires the root to be a ConstraintLayout; any
                                    // other root type fails here with ClassCastException even
                                    // though every child was found.
                                    return new DriveScoreBinding((ConstraintLayout) rootView, actionTextView, emptyTextView,
                                            passengerOnlyImageView, scoreGroup, scoreProgressBar, scoreProgressTextView,
                                            scoreTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
