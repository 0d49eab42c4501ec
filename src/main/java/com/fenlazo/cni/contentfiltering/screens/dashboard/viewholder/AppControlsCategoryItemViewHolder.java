/*
 * Shows one DashboardCategoryInfo per grid cell. The builder inflates the cell layout and hands it
 * the dashboard's listener, the constructor looks up the two text views once, and bind fills them
 * for each category.
 */
package com.fenlazo.cni.contentfiltering.screens.dashboard.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.cni.contentfiltering.screens.dashboard.AppControlsDashboardContract;
import com.fenlazo.locator.R;
import com.fenlazo.ring.commons.cni.models.DashboardCategoryInfo;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

/**
 * A cell of the dashboard's category grid: the category's name and how many of its restrictions
 * are on. A tap tells the listener which category was chosen.
 */
public class AppControlsCategoryItemViewHolder extends CommonListAdapter.ViewHolder<DashboardCategoryInfo> {

    public final AppControlsDashboardContract.DashboardContentFiltersListener listener;
    public final TextView nameText;
    public final TextView countText;

    public AppControlsCategoryItemViewHolder(View itemView, AppControlsDashboardContract.DashboardContentFiltersListener listener) {
        super(itemView);
        this.listener = listener;
        this.nameText = itemView.findViewById(R.id.category_name);
        this.countText = itemView.findViewById(R.id.category_restrictions_count);
    }

    @Override
    public void bind(DashboardCategoryInfo info, int position) {
        nameText.setText(info.getCategory().getDisplayName());
        // The count string receives the enabled count and then the total count as its format
        // arguments. For example, a category with 3 of its 10 restrictions on passes 3 and 10.
        countText.setText(itemView.getContext().getString(R.string.cf_dashboard_category_count,
                info.getEnabledRestrictionsCount(), info.getTotalRestrictionsCount()));
        // The click listener is set again on every bind, so a recycled cell reports the category
        // it now shows rather than one it showed earlier.
        itemView.setOnClickListener(v -> listener.onCategorySelected(info));
    }

    public static class Builder implements CommonListAdapter.ViewHolderBuilder<DashboardCategoryInfo> {
        public final AppControlsDashboardContract.DashboardContentFiltersListener listener;

        public Builder(AppControlsDashboardContract.DashboardContentFiltersListener listener) {
            this.listener = listener;
        }

        @Override
        public CommonListAdapter.ViewHolder<DashboardCategoryInfo> build(ViewGroup parent) {
            // The layout is inflated with the parent for its layout params but not attached,
            // because the recycler view adds the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_dashboard_category_item, parent, false);
            return new AppControlsCategoryItemViewHolder(view, listener);
        }
    }
}
