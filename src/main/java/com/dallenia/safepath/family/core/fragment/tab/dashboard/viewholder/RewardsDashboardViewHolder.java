/*
 * Shows the rewards card. The constructor wires the list adapter, the divider and the click
 * listeners once, and bind only sets the title and icons and chooses between the list and the
 * empty-state description. The adapter receives the holder's callback as its listener and a
 * reference to the list view; bind never touches the adapter's data.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.bumptech.glide.RequestManager;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.adapter.reward.RewardExtendedAdapter;
import com.dallenia.safepath.family.core.component.RewardsDividerDecoration;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.RewardDashboardItem;
import com.dallenia.safepath.family.core.databinding.RecyclerTextBinding;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

public final class RewardsDashboardViewHolder extends DashboardItemViewHolder {

    public final RequestManager requestManager;
    public final RewardsDashboardCallback callback;

    public final RecyclerTextBinding binding;
    public final LayoutBinding contentBinding;

    public RewardsDashboardViewHolder(RequestManager requestManager, RecyclerTextBinding binding,
                                      RewardExtendedAdapter adapter, RewardsDashboardCallback callback) {
        super(rootOf(binding));
        this.requestManager = requestManager;
        this.binding = binding;
        this.callback = callback;
        // Built from the root layout of the same view tree that binding owns.
        this.contentBinding = LayoutBinding.assignView(binding.getRootLayout());
        TextView titleView = (TextView) contentBinding.titleView;
        androidx.core.view.ViewCompat.setAccessibilityHeading(titleView, true);

        TextView dashboardMoreTextView = (TextView) contentBinding.textView;
        dashboardMoreTextView.setText(binding.getRoot().getContext().getString(StringResourceIds.see_all));
        // Index 0 makes the see-all link open all rewards; index 1 on the root logs the tap
        // instead.
        dashboardMoreTextView.setOnClickListener(new RewardsClickListener(this, 0));

        binding.getRoot().setOnClickListener(new RewardsClickListener(this, 1));

        // A null adapter is allowed: it is still set on the list, which clears it, but it gets no
        // listener or list reference.
        if(adapter != null){
            adapter.listener = callback;
        }

        RecyclerView rewardsRecyclerView = binding.recyclerView;
        rewardsRecyclerView.setAdapter(adapter);
        if(adapter != null){
            adapter.recyclerView = rewardsRecyclerView;
        }

        Context context = binding.getRoot().getContext();
        // Added once here rather than in bind, so rebinding a recycled holder doesn't stack
        // dividers.
        rewardsRecyclerView.addItemDecoration(new RewardsDividerDecoration(context));
    }

    private static ConstraintLayout rootOf(RecyclerTextBinding binding) {
        return binding.getRoot();
    }

    @Override
    public final void bind(ChildDashboardItem dashboardItem) {

        requestManager.load(DrawableIds.ic_detail_reward).into((ImageView) contentBinding.secondaryView);
        ((TextView) contentBinding.titleView).setText(StringResourceIds.rewards_dashboard_degraded_title);

        RewardDashboardItem item = (RewardDashboardItem) dashboardItem;
        View dashboardMoreTextView = (TextView) contentBinding.textView;
        // See-all shows only when there are more than three rewards: a count of 4 shows it, 3
        // hides it.
        dashboardMoreTextView.setVisibility(item.getRewardsCount() > 3 ? View.VISIBLE : View.GONE);

        // No rewards or an unmanaged profile shows the degraded description instead of the list.
        // Each branch sets both views' visibility, so a recycled row shows nothing stale.
        if (!item.getHasRewards() || item.getProfileType() == ProfileType.Unmanaged) {
            View rewardsRecyclerView = binding.recyclerView;
            rewardsRecyclerView.setVisibility(View.GONE);
            TextView descriptionTextView = binding.textView;
            descriptionTextView.setVisibility(View.VISIBLE);
            requestManager.load(DrawableIds.ic_rewards_dashboard_off).into((ImageView) contentBinding.imageView);
            descriptionTextView.setText(StringResourceIds.rewards_dashboard_degraded_description);
        } else {
            View descriptionTextView = binding.textView;
            descriptionTextView.setVisibility(View.GONE);
            View rewardsRecyclerView = binding.recyclerView;
            rewardsRecyclerView.setVisibility(View.VISIBLE);
            requestManager.load(DrawableIds.ic_rewards_dashboard_on).into((ImageView) contentBinding.imageView);
        }
    }
}
