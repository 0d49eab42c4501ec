/*
 * Shows a quest list in a RecyclerView that mixes section headers with ongoing and completed quest
 * rows. Each QuestListItem carries a viewType (0 ongoing, 1 completed, 2 ongoing header, 3
 * completed header) and, for quest rows, a Quest value. getItemViewType hands that type to
 * RecyclerView, onCreateViewHolder inflates the layout for it, and onBindViewHolder fills the
 * matching holder. Ongoing rows get click listeners that hold their quest, and showRewardButton
 * decides whether their reward button stays visible. The list passed in is kept as it is, not
 * copied, so any change to it must be followed by a RecyclerView notify call.
 */
package com.dallenia.safepath.family.core.adapter;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.DimenRes;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.adapter.item.QuestListItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.geofence.RxSchedulers;
import com.dallenia.safepath.family.shared.data.model.Quest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class QuestAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference: the adapter reads this same list on every count, type and bind call.
     */
    public final List<QuestListItem> quests;
    /**
     * When false, every ongoing row's reward button is hidden; the flag cannot change for the
     * adapter's lifetime.
     */
    public final boolean showRewardButton;

    public QuestAdapter(ArrayList<QuestListItem> quests, boolean showRewardButton) {
        this.quests = quests;
        this.showRewardButton = showRewardButton;
    }

    /**
     * Not set by the constructor; code outside the adapter assigns it.
     */
    public SelectionListener questCallback;

    @Override
    public int getItemCount() {
        return quests.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 to 3 are passed through as they are; any other value, for example 5, throws
        // "Unsupported View Type 5" before a holder could be made or bound for it.
        switch (quests.get(position).viewType) {
            case 0: return 0;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
        }
        throw new IllegalArgumentException(android.support.v4.media.SharedSnippets.concat("Unsupported View Type ",
                quests.get(position).viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        NullChecks.checkNotNullParameter(holder, "holder");
        // Each branch casts the holder to the class that onCreateViewHolder builds for that type,
        // so the casts hold as long as the two methods stay in step.
        if (getItemViewType(position) == 0) {
            Quest quest = (Quest) quests.get(position).value;
            // With no quest the method returns early, so a recycled holder keeps showing whatever
            // it was last bound with.
            if (quest == null) {
                return;
            }

            OngoingQuestViewHolder ongoingHolder = ((OngoingQuestViewHolder) holder);
            ongoingHolder.title.setText(quest.getTitle());
            ongoingHolder.reward.setText(quest.getReward());
            // The button is only ever hidden here, never made visible again; this is consistent
            // because the flag is the same for every row.
            if (!showRewardButton) {
                ongoingHolder.rewardButton.setVisibility(View.GONE);
            }

            // New listeners are set on every bind, so a recycled row acts on the quest it now
            // shows, not on the one it was bound to before.
            ongoingHolder.rewardButton.setOnClickListener(new QuestClickListener(ongoingHolder.adapter, quest, 0));
            ongoingHolder.itemView.setOnClickListener(new QuestClickListener(ongoingHolder.adapter, quest, 1));
        } else if (getItemViewType(position) == 1) {
            Quest quest = (Quest) quests.get(position).value;
            if (quest == null) {
                return;
            }

            CompletedQuestViewHolder completedHolder = ((CompletedQuestViewHolder) holder);
            completedHolder.title.setText(quest.getTitle());
            completedHolder.reward.setText(quest.getReward());
            // With no completed date the date view is cleared, so a recycled row does not keep
            // an earlier quest's date.
            Date date = quest.getCompletedDate();
            // A new formatter is built on each bind with the current default locale, so day and
            // month names follow that locale. The text is the full day name, the day number, the
            // short month and the four-digit year, each part ended by a period, then a space and
            // the time in the device's 12- or 24-hour style.
            if (date != null) {
                final DateFormat dateFormat = new SimpleDateFormat("EEEE. d MMM yyyy.",
                        Locale.getDefault());
                String dateStr = dateFormat.format(date);
                String timeStr = DateUtils.formatDateTime(
                        completedHolder.itemView.getContext(), date.getTime(),
                        DateUtils.FORMAT_SHOW_TIME);

                String text = android.support.v4.media.SharedSnippets.concat(dateStr, " ", timeStr);
                completedHolder.completedDate.setText(text);
            } else {
                completedHolder.completedDate.setText("");
            }
        } else if (getItemViewType(position) == 2) {
            // Both header types share HeaderViewHolder; they differ only in the string shown, and
            // type 3 also sets a top margin.
            HeaderViewHolder headerHolder = ((HeaderViewHolder) holder);
            int headerText = StringResourceIds.quests_ongoing_header;
            com.skydoves.balloon.databinding.SingleViewBinding binding = headerHolder.binding;
            ((TextView) binding.view).setText(binding.getRoot().getContext().getString(headerText));
        } else if (getItemViewType(position) == 3) {
            HeaderViewHolder headerHolder = ((HeaderViewHolder) holder);
            int headerText = StringResourceIds.quests_completed_header;
            com.skydoves.balloon.databinding.SingleViewBinding binding = headerHolder.binding;
            ((TextView) binding.view).setText(binding.getRoot().getContext().getString(headerText));
            // Only completed headers get this margin. Type 2 holders never need to reset it,
            // because RecyclerView reuses holders only within their own view type.
            int topMargin = DimenRes.quests_completed_header_top_margin;
            View itemView = headerHolder.itemView;
            NullChecks.checkNotNullExpressionValue(itemView, "itemView");
            // getDimensionPixelOffset turns the dimension resource into a whole number of pixels.
            com.dallenia.safepath.family.core.helpers.ViewContentHelper.setTopMargin(itemView, binding.getRoot().getResources().getDimensionPixelOffset(topMargin));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        // Every branch inflates with attachToRoot false, because RecyclerView adds the row view to
        // the parent itself.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResourceIds.cell_quests_ongoing_quest_entry, parent, false);
            // i follows each ID as it is looked up, so the exception below names the first view
            // not found.
            int i = ViewIdHolder.cell_quests_editable_area;
            View editableArea = androidx.viewbinding.ViewBindings.findChildViewById(
                    view, i);
            if (editableArea != null) {
                i = ViewIdHolder.cell_quests_quest_description_text_view;
                TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        i);
                if (descriptionTextView != null) {
                    i =
                            ViewIdHolder.cell_quests_quest_reward_description_text_view;
                    TextView rewardTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                            view, i);
                    if (rewardTextView != null) {
                        i = ViewIdHolder.cell_quests_reward_button;
                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                i);
                        if (button != null) {
                            LayoutBinding cellQuestsOngoingQuest =
                                    new LayoutBinding((ConstraintLayout) view, editableArea, descriptionTextView, rewardTextView, button, 8);
                            return new OngoingQuestViewHolder(this, cellQuestsOngoingQuest);
                        }
                    }
                }
            }
            // Reached if any of the four required views is missing from the ongoing-quest layout.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResourceIds.cell_quests_completed_quest_entry, parent, false);
            int i = ViewIdHolder.cell_quests_editable_area;
            // The editable area must be present, but the completed row does not keep a reference
            // to it.
            if (androidx.viewbinding.ViewBindings.findChildViewById(
                    view, i) != null) {
                i = ViewIdHolder.cell_quests_quest_completion_date_text_view;
                TextView completionDateTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                        i);
                if (completionDateTextView != null) {
                    i = ViewIdHolder.cell_quests_quest_description_text_view;
                    TextView descriptionTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                            view, i);
                    if (descriptionTextView != null) {
                        i =
                                ViewIdHolder.cell_quests_quest_reward_description_text_view;
                        TextView rewardTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                view, i);
                        if (rewardTextView != null) {
                            // The holder's view fields are assigned right after it is built; until
                            // then they are null.
                            CompletedQuestViewHolder completedQuestViewHolder = new CompletedQuestViewHolder((ConstraintLayout) view);
                            completedQuestViewHolder.title = descriptionTextView;
                            completedQuestViewHolder.reward = rewardTextView;
                            completedQuestViewHolder.completedDate = completionDateTextView;
                            return completedQuestViewHolder;
                        }
                    }
                }
            }
            // Reached if any of the four required views is missing from the completed-quest
            // layout.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        } else if (viewType == 2 || viewType == 3) {
            // Both header types use the same layout; the bind step makes them differ.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutResourceIds.cell_quest_header, parent, false);
            int i = ViewIdHolder.header_text;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
            if (textView == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }

            com.skydoves.balloon.databinding.SingleViewBinding headerBinding = new com.skydoves.balloon.databinding.SingleViewBinding((LinearLayout) view, textView, 4);
            HeaderViewHolder holder = new HeaderViewHolder(headerBinding);
            return holder;
        } else {
            // getItemViewType already rejects unknown types, so this is reached only if the method
            // is called directly with another value.
            throw new IllegalStateException(android.support.v4.media.SharedSnippets.concat("Unexpected quest type: ", viewType));
        }
    }

    /** An ongoing quest's row: its description, its reward and the button that rewards it. */
    public static final class OngoingQuestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that the click listeners made in onBindViewHolder can be given this adapter.
         */
        public final QuestAdapter adapter;
        public final TextView title;
        public final TextView reward;
        public final Button rewardButton;

        public OngoingQuestViewHolder(QuestAdapter adapter, LayoutBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.title = (TextView) binding.textView;
            this.reward = (TextView) binding.secondaryView;
            this.rewardButton = (Button) binding.titleView;
        }
    }

    /** A completed quest's row; the adapter sets its views once the row is inflated. */
    public static final class CompletedQuestViewHolder extends RecyclerView.ViewHolder {
        /**
         * Not final because onCreateViewHolder assigns these after calling the constructor.
         */
        public TextView title;
        public TextView reward;
        public TextView completedDate;

        public CompletedQuestViewHolder(ConstraintLayout itemView) {
            super(itemView);
        }
    }

    /** A section header (ongoing or completed quests). */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so the bind step can reach the header's text view and the root view's context and
         * resources.
         */
        public final com.skydoves.balloon.databinding.SingleViewBinding binding;

        public HeaderViewHolder(com.skydoves.balloon.databinding.SingleViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
