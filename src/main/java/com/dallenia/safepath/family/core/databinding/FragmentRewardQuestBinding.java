/*
 * Binds the quest reward screen by looking up four views inside the root in a fixed order and
 * returning them together. inflate creates the layout and passes its root to bind. The root must
 * be a ConstraintLayout, or the cast throws ClassCastException.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of fragment_reward_quest: the quest and reward texts, the grid of stars and the save button.
 */
public final class FragmentRewardQuestBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView questDescription;
    public final TextView questRewardDescription;
    public final GridView questStarsGridView;
    public final Button save;

    public FragmentRewardQuestBinding(ConstraintLayout rootView, TextView questDescription, TextView questRewardDescription, GridView questStarsGridView, Button save) {
        this.rootView = rootView;
        this.questDescription = questDescription;
        this.questRewardDescription = questRewardDescription;
        this.questStarsGridView = questStarsGridView;
        this.save = save;
    }

    public static FragmentRewardQuestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params, and attaching is done by hand.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(LayoutResourceIds.fragment_reward_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRewardQuestBinding bind(View rootView) {
        // id always holds the last id looked up. When a lookup comes back null and breaks out of
        // the block, the throw below names exactly that view.
        int id = 0;
        // Lookups run in the order description, reward description, stars grid, save, and the
        // first missing one ends the search. For example, if both the grid and the save button are
        // absent, only the grid's id is reported.
        found: {
            id = ViewIdHolder.quest_description;
            TextView questDescription = ViewBindings.findChildViewById(rootView, id);
            if (questDescription == null) {
                break found;
            }
            id = ViewIdHolder.quest_reward_description;
            TextView questRewardDescription = ViewBindings.findChildViewById(rootView, id);
            if (questRewardDescription == null) {
                break found;
            }
            id = ViewIdHolder.quest_stars_grid_view;
            GridView questStarsGridView = ViewBindings.findChildViewById(rootView, id);
            if (questStarsGridView == null) {
                break found;
            }
            id = ViewIdHolder.save;
            Button save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break found;
            }
            return new FragmentRewardQuestBinding((ConstraintLayout) rootView, questDescription, questRewardDescription, questStarsGridView, save);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
