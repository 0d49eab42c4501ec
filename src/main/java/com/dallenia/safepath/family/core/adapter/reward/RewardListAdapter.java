/*
 * Shows reward rows of three view types (TIMELIMIT, OFFTIME and BEDTIME) in a ListAdapter that
 * diffs submitted lists with RewardDiffCallback. onCreateViewHolder inflates one cell layout,
 * binds its three child views into a ProfileTypeBinding, and wraps that binding in a
 * RewardViewHolder. The holder carries the adapter's Glide RequestManager and the listener current
 * at that moment. onBindViewHolder picks an icon, a title and a description from the item's view
 * type, casting the item to the matching subclass to read its data. When the recyclerView field is
 * set, onCurrentListChanged refreshes item decorations after each list change.
 */
package com.dallenia.safepath.family.core.adapter.reward;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.ProfileTypeBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.dashboard.RewardBedtimeItem;
import com.dallenia.safepath.family.core.data.model.dashboard.RewardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.RewardOffTimeItem;
import com.dallenia.safepath.family.core.data.model.dashboard.RewardTimeLimitItem;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.RewardsDashboardCallback;
import com.dallenia.safepath.family.shared.helpers.date.DateHelper;
import com.dallenia.safepath.family.shared.util.DurationFormatter;

import java.time.LocalTime;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class RewardListAdapter extends ListAdapter {
    /**
     * Optional; while this is null, onCurrentListChanged skips the decoration refresh.
     */
    public RecyclerView recyclerView;

    public final RequestManager requestManager;

    /**
     * Read only when a holder is created, and then copied into that holder, so a listener set
     * later reaches new holders only.
     */
    public RewardsDashboardCallback listener;

    public RewardListAdapter(RequestManager requestManager) {
        // ListAdapter computes list differences on a background thread with this callback.
        super(new RewardDiffCallback());
        this.requestManager = requestManager;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Both casts assume the holder came from onCreateViewHolder, which only builds
        // RewardViewHolder. The item cast assumes the submitted list holds RewardItem values.
        RewardBaseViewHolder holder = (RewardBaseViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        Object obj = getCurrentList().get(i);
        NullChecks.checkNotNullExpressionValue(obj, "get(...)");
        final RewardItem rewardItem = (RewardItem) obj;
        RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
        // From here on the position parameter i is reused to hold resource ids, since the position
        // is no longer needed once the item is fetched. Any view type outside the three throws.
        switch (rewardItem.getViewType()) {
            case TIMELIMIT: i = DrawableIds.ic_detail_time_limits; break;
            case OFFTIME: i = DrawableIds.ic_detail_off_time; break;
            case BEDTIME: i = DrawableIds.ic_detail_bedtime; break;
            default: throw new NoWhenBranchMatchedException();
        }
        // Boxing selects Glide's load(Integer) overload, which treats the value as a drawable
        // resource id.
        Integer iconRes = Integer.valueOf(i);
        RequestManager requestManager = rewardViewHolder.requestManager;
        ProfileTypeBinding profileTypeBinding = rewardViewHolder.binding;
        RequestBuilder requestBuilder = requestManager.load(iconRes);
        // into() cancels any earlier request on this recycled image view before it loads the new
        // icon.
        requestBuilder.into(profileTypeBinding.image);
        switch (rewardItem.getViewType()) {
            case TIMELIMIT: i = StringResourceIds.rewards_dashboard_extended_time_limit; break;
            case OFFTIME: i = StringResourceIds.rewards_dashboard_offtime_disabled; break;
            case BEDTIME: i = StringResourceIds.rewards_dashboard_late_bedtime; break;
            default: throw new NoWhenBranchMatchedException();
        }
        // setText(int) resolves the value as a string resource id.
        profileTypeBinding.title.setText(i);
        final View view = profileTypeBinding.rootView;
        final TextView textView = profileTypeBinding.description;
        switch (rewardItem.getViewType()) {
            case TIMELIMIT:
                // The cast relies on every TIMELIMIT item being a RewardTimeLimitItem; the OFFTIME
                // and BEDTIME branches rely on the same rule for their types.
                final RewardTimeLimitItem rewardTimeLimitItem = (RewardTimeLimitItem) rewardItem;
                // An empty name selects the total string, which takes only the formatted duration.
                // Otherwise the platform string takes the name and the duration. For example, a
                // 5400-second duration passes 5400 to formatHoursAndMinutes in either branch.
                if (rewardTimeLimitItem.getName().length() == 0) {
                    textView.setText(view.getContext().getString(StringResourceIds.rewards_dashboard_extended_time_limit_total, DurationFormatter.formatHoursAndMinutes(view.getContext(), rewardTimeLimitItem.getDuration().getSeconds())));
                    break;
                } else {
                    textView.setText(view.getContext().getString(StringResourceIds.rewards_dashboard_extended_time_limit_platform, rewardTimeLimitItem.getName(), DurationFormatter.formatHoursAndMinutes(view.getContext(), rewardTimeLimitItem.getDuration().getSeconds())));
                    break;
                }
            case OFFTIME:
                final RewardOffTimeItem rewardOffTimeItem = (RewardOffTimeItem) rewardItem;
                textView.setText(view.getContext().getString(StringResourceIds.rewards_dashboard_offtime_item, rewardOffTimeItem.getName()));
                break;
            case BEDTIME:
                final RewardBedtimeItem rewardBedtimeItem = (RewardBedtimeItem) rewardItem;
                // The displayed time is the start time moved by the extension, and LocalTime.plus
                // wraps past midnight, so 23:30 plus one hour gives 00:30. If the result equals
                // the end time, the no-bedtime string is used instead; for example, a 21:00 start
                // with a 30-minute extension matches an end time of 21:30. Both strings receive
                // the same formatted time.
                LocalTime time = rewardBedtimeItem.getStartTime().plus(rewardBedtimeItem.getExtensionDuration());
                LocalTime endTime = rewardBedtimeItem.getEndTime();
                if (NullChecks.areEqual(time, endTime)) {
                    i = StringResourceIds.rewards_dashboard_no_bedtime;
                } else {
                    i = StringResourceIds.rewards_dashboard_bedtime_time;
                }
                textView.setText(view.getContext().getString(i, DateHelper.formatTime(view.getContext(), time.getHour(), time.getMinute())));
                break;
            default:
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        NullChecks.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the list itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.cell_dashboard_rewards, viewGroup, false);
        // viewId is set before each lookup so that, when a lookup returns null, it still names the
        // missing view. For example, if rewards_image_view is absent, the exception names that
        // resource.
        int viewId = ViewIdHolder.rewards_description;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
        if (textView != null) {
            viewId = ViewIdHolder.rewards_image_view;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
            if (imageView != null) {
                viewId = ViewIdHolder.rewards_title;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, viewId);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout, so the cell layout's root must be one.
                    // The final argument is passed through unchanged.
                    ProfileTypeBinding binding = new ProfileTypeBinding((ConstraintLayout) inflate, textView, imageView, textView2, 1);
                    RewardsDashboardCallback rewardsDashboardCallback = this.listener;
                    RequestManager requestManager = this.requestManager;
                    RewardViewHolder viewHolder = new RewardViewHolder(requestManager, binding, rewardsDashboardCallback);
                    return viewHolder;
                }
            }
        }
        String str = "Missing required view with ID: ";
        // Reached only when one of the three lookups failed; getResourceName turns the id into its
        // package:type/name form for the message.
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        NullChecks.checkNotNullParameter(previousList, "previousList");
        NullChecks.checkNotNullParameter(currentList, "currentList");
        super.onCurrentListChanged(previousList, currentList);
        RecyclerView recyclerView = this.recyclerView;
        // With no decorations there is nothing to recompute, so the refresh is skipped.
        if (recyclerView != null && recyclerView.getItemDecorationCount() != 0) {
            // Invalidating decorations while layout or scrolling is in progress is not allowed;
            // this throws in that case. It lays the list out again.
            recyclerView.invalidateItemDecorations();
        }
    }

    /** Reward rows are data classes: the same row is an equal one, with equal contents. */
    public static final class RewardDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
        /**
         * Identity and contents use the same test, so an edited row counts as a different item.
         * DiffUtil then reports it as a removal plus an insertion rather than a change.
         */
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    }
}
