/*
 * Shows a child's time limits as rows with a title, a total duration and a progress bar of minutes
 * remaining. The row whose blockable is "all" is a total row with its own label, text style and
 * divider. onBindViewHolder decides that divider from the current list size. onCurrentListChanged
 * refreshes position 0 when the size crosses one, because DiffUtil would not rebind an otherwise
 * unchanged row. The listener field is read when each holder is created, so it must be set before
 * the list first binds.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.PhoneNumberBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.Style2;
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationItemDiffCallback;
import com.dallenia.safepath.family.core.component.TextRoundedProgressBar;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.TimeLimitsFragmentCallback;
import com.dallenia.safepath.family.shared.util.DurationFormatter;

import java.time.Duration;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChildTimeLimitAdapter extends ListAdapter {
    public TimeLimitsFragmentCallback listener;

    public ChildTimeLimitAdapter() {
        super(new NavigationItemDiffCallback(4));
    }

    /**
     * Refreshes only when both lists contain an "all" row. The scan stops at the first "all" in
     * the previous list, and it returns without notifying when the current list has none.
     */
    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        NullChecks.checkNotNullParameter(previousList, "previousList");
        NullChecks.checkNotNullParameter(currentList, "currentList");
        super.onCurrentListChanged(previousList, currentList);
        Iterable iterable = previousList;
        // An empty previous list, as on the first submission, has no total row to refresh.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (NullChecks.areEqual(((ChildTimeLimit) it.next()).getBlockable(), "all")) {
                Iterable iterable2 = currentList;
                if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
                    return;
                }
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    if (NullChecks.areEqual(((ChildTimeLimit) it2.next()).getBlockable(), "all")) {
                        // The total row shows its divider only when other rows follow it
                        if ((previousList.size() == 1 && currentList.size() > 1) || (previousList.size() > 1 && currentList.size() == 1)) {
                            // Only position 0 is rebound; onBindViewHolder then recomputes the
                            // divider from the new list size.
                            notifyItemChanged(0);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        PhoneNumberBinding bind = PhoneNumberBinding.bindTotalProgress(LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.cell_child_time_limit, parent, false));
        return new ChildTimeLimitViewHolder(bind, this.listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChildTimeLimitViewHolder holder = (ChildTimeLimitViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        Object obj = getCurrentList().get(position);
        NullChecks.checkNotNullExpressionValue(obj, "get(...)");
        ChildTimeLimit childTimeLimit = (ChildTimeLimit) obj;
        int size = getCurrentList().size();
        PhoneNumberBinding binding = holder.binding;
        // A fresh click listener is set on every bind, replacing any from the holder's previous
        // use.
        binding.getRoot().setOnClickListener(new DispatchingClickListener(holder, 6));
        TextView title = (TextView) binding.iconImageView;
        // The total row shows a fixed string instead of the item's title.
        title.setText(NullChecks.areEqual(childTimeLimit.getBlockable(), "all") ? title.getContext().getText(StringResourceIds.time_limit_dashboard_total)
                : childTimeLimit.getTitle());
        Duration total = childTimeLimit.getTotal();
        TextView timeText = (TextView) binding.phoneNumberEditText;
        int defaultFlags = DurationFormatter.ZERO;
        Context context = timeText.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        timeText.setText(DurationFormatter.formatHoursAndMinutes(context, total.getSeconds()));
        timeText.setTextAppearance(NullChecks.areEqual(childTimeLimit.getBlockable(), "all") ? Style2.SafePath_Text_Body2_Menu_ColorC
                : Style2.SafePath_Text_Body2_Menu_ColorE);
        // Reset on every bind because a recycled view may still be INVISIBLE from a reward-only
        // row.
        timeText.setVisibility(View.VISIBLE);
        Duration used = childTimeLimit.getUsed();
        // toMinutes truncates toward zero. A total of 90 min with 30 min used gives 60; with 100
        // min used it gives -10, which falls into the expired branch.
        long minutesLeft = total.minus(used).toMinutes();
        TextRoundedProgressBar progressBar = (TextRoundedProgressBar) binding.flagImageView;
        // The bar's max is the total in minutes, so the example above fills 60 of 90.
        progressBar.setProgress(minutesLeft);
        progressBar.setMax(total.toMinutes());
        if (minutesLeft <= 0L) {
            // A zero limit means time can only be earned through rewards
            if ((int) total.toMinutes() == 0) {
                progressBar.setText(StringResourceIds.time_limit_dashboard_by_reward_only);
                // INVISIBLE keeps the row's layout space while hiding a zero duration.
                timeText.setVisibility(View.INVISIBLE);
            } else {
                progressBar.setText(StringResourceIds.time_limit_dashboard_expired);
            }
        } else {
            Context context1 = progressBar.getContext();
            int time_limit_dashboard_left = StringResourceIds.time_limit_dashboard_left;
            Object[] args = new Object[1];
            Context context2 = progressBar.getContext();
            NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
            // The label uses the remaining seconds. With a total of 2 h and 45 min used, it
            // formats 4500 seconds as hours and minutes. Since minutesLeft is above 0 here, at
            // least 60 seconds remain.
            args[0] = DurationFormatter.formatHoursAndMinutes(context2, total.minus(used).getSeconds());
            progressBar.setText(context1.getString(time_limit_dashboard_left, args));
        }
        View line = binding.regionEditText;
        NullChecks.checkNotNullExpressionValue(line, "line");
        // The divider shows only under the "all" row and only when other rows exist.
        line.setVisibility(!NullChecks.areEqual(childTimeLimit.getBlockable(), "all") || size <= 1 ? View.GONE : View.VISIBLE);
    }
}
