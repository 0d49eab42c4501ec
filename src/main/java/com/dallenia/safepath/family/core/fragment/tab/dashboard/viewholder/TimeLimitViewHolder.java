/*
 * Binds the time limits card on a child's dashboard: a title with an icon, a short nested list of
 * limits, a "see all" link and a description used when there is no list. The constructor fits a
 * second LayoutBinding onto the same root view, sets up the RecyclerView with a vertical
 * LinearLayoutManager and the given ChildTimeLimitAdapter, and wires the link and the root to
 * TimeLimitsClickListener. bind either sends the first few limits to the adapter and shows the
 * list, or hides the list and shows the item's description.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildTimeLimit;
import com.dallenia.safepath.family.core.data.model.dashboard.TimeLimitDashboardItem;
import com.dallenia.safepath.family.core.databinding.RecyclerTextBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.ChildTimeLimitAdapter;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TimeLimitViewHolder extends DashboardItemViewHolder {
    public final RecyclerTextBinding binding;

    /**
     * A second binding onto the same root, which gives access to the card's title, link text and
     * icon views; it is created once in the constructor.
     */
    public final LayoutBinding contentBinding;
    public final ChildTimeLimitAdapter childTimeLimitAdapter;

    public final TimeLimitsFragmentCallback listener;

    public TimeLimitViewHolder(RecyclerTextBinding binding, ChildTimeLimitAdapter childTimeLimitAdapter, TimeLimitsFragmentCallback listener) {
        super(binding.rootView);
        ConstraintLayout root = binding.rootView;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        NullChecks.checkNotNullParameter(childTimeLimitAdapter, "childTimeLimitAdapter");
        this.binding = binding;
        this.childTimeLimitAdapter = childTimeLimitAdapter;
        this.listener = listener;
        LayoutBinding dashboardBinding = LayoutBinding.assignView(root);
        this.contentBinding = dashboardBinding;

        androidx.core.view.ViewCompat.setAccessibilityHeading((TextView) contentBinding.titleView, true);
        ((TextView) contentBinding.textView).setText(StringResourceIds.see_all);
        ((TextView) contentBinding.textView).setOnClickListener(new TimeLimitsClickListener(this, 0));
        // The "see all" link and the whole card both go to a TimeLimitsClickListener made from
        // this holder, with codes 0 and 1.
        root.setOnClickListener(new TimeLimitsClickListener(this, 1));
        binding.recyclerView.getContext();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // A null listener leaves the adapter's current listener unchanged instead of clearing it.
        if (listener!= null) {
            childTimeLimitAdapter.listener = listener;
        }
        binding.recyclerView.setAdapter(childTimeLimitAdapter);
    }

    @Override
    public final void bind(ChildDashboardItem item) {
        // The caller must pass a TimeLimitDashboardItem; any other item type makes this cast throw
        // ClassCastException.
        TimeLimitDashboardItem dashboardItem = (TimeLimitDashboardItem) item;
        ((ImageView) contentBinding.secondaryView).setImageResource(DrawableIds.ic_detail_time_limits);
        ((TextView) contentBinding.titleView).setText(dashboardItem.getTitle());

        List<ChildTimeLimit> timeLimits = dashboardItem.getChildTimeLimits();
        // The list is shown only when there are limits and the profile is not unmanaged; a null or
        // empty list, or an unmanaged profile, takes the description branch.
        if (timeLimits != null && !timeLimits.isEmpty() && dashboardItem.getProfileType() != ProfileType.Unmanaged) {
            ((ImageView) contentBinding.imageView).setImageResource(DrawableIds.ic_time_limits_dashboard_on);

            List<ChildTimeLimit> collection = dashboardItem.getChildTimeLimits();
            if (collection == null) {
                collection = (List) java.util.Collections.emptyList();
            }

            Iterable iterable = (Iterable) collection;
            boolean isEmpty = iterable instanceof Collection && ((Collection) iterable).isEmpty();
            // One more row is shown when any limit has the "all" blockable
            int maxItems = 3;
            // Worked cases: five limits with none marked "all" show three rows plus the link; five
            // with one "all" show four rows plus the link; four with one "all" show four rows and
            // no link.
            if (!isEmpty) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (NullChecks.areEqual(((ChildTimeLimit) it.next()).getBlockable(), "all")) {
                        maxItems = 4;
                        break;
                    }
                }
            }
            TextView dashboardMoreTextView = (TextView) contentBinding.textView;
            NullChecks.checkNotNullExpressionValue(dashboardMoreTextView, "dashboardMoreTextView");
            // The link appears only when some limits are left out of the card, that is when the
            // list is longer than the cap.
            dashboardMoreTextView.setVisibility(collection.size() > maxItems ? View.VISIBLE : View.GONE);
            RecyclerView recyclerView = binding.recyclerView;
            NullChecks.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
            TextView descriptionTextView = binding.textView;
            NullChecks.checkNotNullExpressionValue(descriptionTextView, "descriptionTextView");
            descriptionTextView.setVisibility(View.GONE);

            // The adapter gets the first maxItems limits in the item's own order; a shorter list
            // is passed whole.
            List<ChildTimeLimit> limitedItemList = kotlin.collections.CollectionsKt.take(iterable, maxItems);
            childTimeLimitAdapter.submitList(limitedItemList);
        } else {
            // getDescription returns a string resource id, which setText below resolves.
            int descriptionId = dashboardItem.getDescription();
            ((ImageView) contentBinding.imageView).setImageResource(DrawableIds.ic_time_limits_dashboard_off);
            TextView dashboardMoreTextView = (TextView) contentBinding.textView;
            NullChecks.checkNotNullExpressionValue(dashboardMoreTextView, "dashboardMoreTextView");
            dashboardMoreTextView.setVisibility(View.GONE);
            RecyclerView recyclerView = binding.recyclerView;
            NullChecks.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.GONE);
            TextView descriptionTextView = binding.textView;
            NullChecks.checkNotNullExpressionValue(descriptionTextView, "descriptionTextView");
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(descriptionId);
        }
    }
}
