/*
 * Wraps the views of the score slider card after they are in the view tree. bind looks up eight
 * children under a given root, in a fixed order, and stops at the first one that is absent. It
 * then builds the binding from all of them or throws a NullPointerException naming the missing ID.
 * The root is kept as a plain View and is not cast, because the merged layout's children live
 * directly in whatever view inflated them. getRoot returns that same view.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of view_score_slider_card, the merge layout that ScoresSliderCardView inflates into
 * itself: icon, title, subtitle, the score bar with its text, and the no-information text.
 */
public final class ScoreSliderCardBinding implements ViewBinding {
    /**
     * The view the card was merged into; it belongs to the caller, not to this binding. getRoot
     * returns it.
     */
    public final View rootView;
    public final TextView noInfoText;
    public final ImageView scoreCardIcon;
    public final TextView scoreCardSubtitle;
    public final TextView scoreCardTitle;
    public final ProgressBar scoreProgressBar;
    public final TextView scoreProgressTextView;
    /**
     * The see-all control is a ConstraintLayout container rather than a Button; seeAllTextView is
     * its label.
     */
    public final ConstraintLayout seeAllButton;
    public final TextView seeAllTextView;

    public ScoreSliderCardBinding(View rootView, TextView noInfoText, ImageView scoreCardIcon,
            TextView scoreCardSubtitle, TextView scoreCardTitle, ProgressBar scoreProgressBar,
            TextView scoreProgressTextView, ConstraintLayout seeAllButton, TextView seeAllTextView) {
        this.rootView = rootView;
        this.noInfoText = noInfoText;
        this.scoreCardIcon = scoreCardIcon;
        this.scoreCardSubtitle = scoreCardSubtitle;
        this.scoreCardTitle = scoreCardTitle;
        this.scoreProgressBar = scoreProgressBar;
        this.scoreProgressTextView = scoreProgressTextView;
        this.seeAllButton = seeAllButton;
        this.seeAllTextView = seeAllTextView;
    }

    /**
     * Must be called after the layout has been merged into rootView; before that, the first lookup
     * fails and bind throws. IDs come from ViewIdHolder, so those constants must match the IDs in
     * the layout.
     */
    public static ScoreSliderCardBinding bind(View rootView) {
        // Tracks the ID of the most recent lookup so that the throw below can report which view
        // was missing.
        int id = ViewIdHolder.no_info_text;
        TextView noInfoText = ViewBindings.findChildViewById(rootView, id);
        if (noInfoText != null) {
            id = ViewIdHolder.score_card_icon;
            ImageView scoreCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (scoreCardIcon != null) {
                id = ViewIdHolder.score_card_subtitle;
                TextView scoreCardSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (scoreCardSubtitle != null) {
                    id = ViewIdHolder.score_card_title;
                    TextView scoreCardTitle = ViewBindings.findChildViewById(rootView, id);
                    if (scoreCardTitle != null) {
                        id = ViewIdHolder.score_progress_bar;
                        ProgressBar scoreProgressBar = ViewBindings.findChildViewById(rootView, id);
                        if (scoreProgressBar != null) {
                            id = ViewIdHolder.score_progress_text_view;
                            TextView scoreProgressTextView = ViewBindings.findChildViewById(rootView, id);
                            if (scoreProgressTextView != null) {
                                id = ViewIdHolder.see_all_button;
                                ConstraintLayout seeAllButton = ViewBindings.findChildViewById(rootView, id);
                                if (seeAllButton != null) {
                                    id = ViewIdHolder.see_all_text_view;
                                    TextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
                                    if (seeAllTextView != null) {
                                        // Reached only when all eight lookups succeeded; rootView
                                        // is stored unchanged.
                                        return new ScoreSliderCardBinding(rootView, noInfoText, scoreCardIcon, scoreCardSubtitle,
                                                scoreCardTitle, scoreProgressBar, scoreProgressTextView, seeAllButton, seeAllTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if score_progress_bar is absent, the four earlier lookups succeed and id
        // still names score_progress_bar when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns the host view, not a separate root inflated from the merged layout.
        return this.rootView;
    }
}
