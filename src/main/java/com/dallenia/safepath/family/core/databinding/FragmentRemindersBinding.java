/*
 * Binds any of three list layouts that share the same four kinds of view, and exposes those views
 * under one generic set of names and again under each screen's own names. bind probes the root for
 * the alarms add button, then for the quests add button, and otherwise falls back to the reminders
 * ids without probing. A root holding neither of the first two buttons is therefore treated as the
 * reminders layout. It then looks up the chosen four ids in a fixed order and hands the views to
 * the constructor, which stores the same four objects in all twelve view fields.
 */
package com.dallenia.safepath.family.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;

/**
 * Binding of the list screens that share one shape: an add button, an empty-state image and text,
 * and the list. layoutType tells which layout is held: 1 the alarms (fragment_alarms_management),
 * 2 the quests (fragment_quests), 3 the reminders (fragment_reminders_management). The views are
 * also held under the names that each screen's ids give them.
 */
public final class FragmentRemindersBinding implements ViewBinding {
    /**
     * Set by bind to 1, 2 or 3 from whichever id set matched; nothing else in this class reads it.
     */
    public final int layoutType;
    public final ConstraintLayout rootView;
    public final Button addReminderButton;
    public final ImageView noRemindersImage;
    public final TextView noRemindersText;
    public final RecyclerView recyclerView;

    public final Button alarmsAddAlarmButton;
    public final ImageView alarmsNoAlarmsImage;
    public final TextView alarmsNoAlarmsMessage;
    public final RecyclerView alarmsRecyclerView;

    public final Button questsAddQuestButton;
    public final ImageView questsNoQuestsImage;
    public final TextView questsNoQuestsText;
    public final RecyclerView questsRecyclerView;

    /**
     * Every view field is filled from the same four parameters. For example, recyclerView,
     * alarmsRecyclerView and questsRecyclerView are always the same object, whatever layoutType
     * says.
     */
    public FragmentRemindersBinding(ConstraintLayout rootView, Button addButton, ImageView emptyImage,
            TextView emptyText, RecyclerView recyclerView, int layoutType) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.addReminderButton = addButton;
        this.noRemindersImage = emptyImage;
        this.noRemindersText = emptyText;
        this.recyclerView = recyclerView;
        this.alarmsAddAlarmButton = addButton;
        this.alarmsNoAlarmsImage = emptyImage;
        this.alarmsNoAlarmsMessage = emptyText;
        this.alarmsRecyclerView = recyclerView;
        this.questsAddQuestButton = addButton;
        this.questsNoQuestsImage = emptyImage;
        this.questsNoQuestsText = emptyText;
        this.questsRecyclerView = recyclerView;
    }

    public static FragmentRemindersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates the reminders management layout, and bind then works out layoutType from
        // the ids that layout holds. When parent is non-null it only supplies layout params, and a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(LayoutResourceIds.fragment_reminders_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds whichever of the three layouts the root holds, told apart by its add button's id. */
    public static FragmentRemindersBinding bind(View rootView) {
        int[] ids;
        int layoutType;
        // Alarms is probed before quests, so a root holding both add buttons is bound as alarms.
        // The button found here is looked up again in the loop below.
        if (ViewBindings.findChildViewById(rootView, ViewIdHolder.alarms_add_alarm_button) != null) {
            layoutType = 1;
            ids = new int[] {ViewIdHolder.alarms_add_alarm_button, ViewIdHolder.alarms_no_alarms_image,
                    ViewIdHolder.alarms_no_alarms_message, ViewIdHolder.alarms_recycler_view};
        } else if (ViewBindings.findChildViewById(rootView, ViewIdHolder.quests_add_quest_button) != null) {
            layoutType = 2;
            ids = new int[] {ViewIdHolder.quests_add_quest_button, ViewIdHolder.quests_no_quests_image,
                    ViewIdHolder.quests_no_quests_text, ViewIdHolder.quests_recycler_view};
        } else {
            layoutType = 3;
            ids = new int[] {ViewIdHolder.reminders_add_reminder_button, ViewIdHolder.reminders_no_reminders_image,
                    ViewIdHolder.reminders_no_reminders_text_view, ViewIdHolder.reminders_recycler_view};
        }
        // The ids must stay in button, image, text, list order, because the casts below take views
        // by index. For example, a quests root without quests_no_quests_text fails at i = 2, and
        // the message names that id.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentRemindersBinding((ConstraintLayout) rootView, (Button) views[0], (ImageView) views[1],
                (TextView) views[2], (RecyclerView) views[3], layoutType);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
