/*
 * Inflates or binds the add quest form and gathers its seven child views into final fields.
 * inflate builds the tree without attaching it, attaches it by hand when asked, then passes the
 * root to bind. bind looks up each id from ViewIdHolder in a fixed order inside a labelled block.
 * The first missing view breaks out of the block to a NullPointerException naming it; when all are
 * found, bind returns the binding with the root cast to ConstraintLayout.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of fragment_add_quest: the quest and reward texts, the stars picker with its group, count and chevron, and the save button.
 */
public final class FragmentAddQuestBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView questChevron;
    public final EditText questDescription;
    public final EditText questRewardDescription;
    public final Group questStarsGroup;
    public final TextView questStartCount;
    public final Button save;
    public final NumberPicker starsCountPicker;

    public FragmentAddQuestBinding(ConstraintLayout rootView, ImageView questChevron, EditText questDescription, EditText questRewardDescription, Group questStarsGroup, TextView questStartCount, Button save, NumberPicker starsCountPicker) {
        this.rootView = rootView;
        this.questChevron = questChevron;
        this.questDescription = questDescription;
        this.questRewardDescription = questRewardDescription;
        this.questStarsGroup = questStarsGroup;
        this.questStartCount = questStartCount;
        this.save = save;
        this.starsCountPicker = starsCountPicker;
    }

    /**
     * Inflating with attach false makes inflate return the layout root itself rather than parent,
     * which is what bind needs, while a non-null parent still lets the inflater give the root
     * LayoutParams from it. parent may be null only when attachToParent is false, since addView is
     * called on it otherwise.
     */
    public static FragmentAddQuestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResourceIds.fragment_add_quest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labelled block replaces nested ifs: each break found jumps straight past the return to
     * the throw. Because every id is assigned just before its lookup, id always names the view
     * that failed. For example, if save and stars_count_picker are both absent, the break after
     * save fires first and the message names save.
     */
    public static FragmentAddQuestBinding bind(View rootView) {
        int id = 0;
        found: {
            id = ViewIdHolder.quest_chevron;
            ImageView questChevron = ViewBindings.findChildViewById(rootView, id);
            if (questChevron == null) {
                break found;
            }
            id = ViewIdHolder.quest_description;
            EditText questDescription = ViewBindings.findChildViewById(rootView, id);
            if (questDescription == null) {
                break found;
            }
            id = ViewIdHolder.quest_reward_description;
            EditText questRewardDescription = ViewBindings.findChildViewById(rootView, id);
            if (questRewardDescription == null) {
                break found;
            }
            id = ViewIdHolder.quest_stars_group;
            Group questStarsGroup = ViewBindings.findChildViewById(rootView, id);
            if (questStarsGroup == null) {
                break found;
            }
            id = ViewIdHolder.quest_start_count;
            TextView questStartCount = ViewBindings.findChildViewById(rootView, id);
            if (questStartCount == null) {
                break found;
            }
            id = ViewIdHolder.save;
            Button save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break found;
            }
            id = ViewIdHolder.stars_count_picker;
            NumberPicker starsCountPicker = ViewBindings.findChildViewById(rootView, id);
            if (starsCountPicker == null) {
                break found;
            }
            // Reached only after all seven lookups returned non-null; the cast requires the
            // inflated root to be a ConstraintLayout.
            return new FragmentAddQuestBinding((ConstraintLayout) rootView, questChevron, questDescription, questRewardDescription, questStarsGroup, questStartCount, save, starsCountPicker);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
