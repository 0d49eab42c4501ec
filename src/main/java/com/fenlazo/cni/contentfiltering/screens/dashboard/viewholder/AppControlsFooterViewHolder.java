/*
 * Builds and fills the row under the dashboard's categories. The builder inflates its layout and
 * passes in the dashboard listener, the constructor wires the add button, and bind writes both
 * website counts from a BlockWebsiteData value.
 */
package com.fenlazo.cni.contentfiltering.screens.dashboard.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlazo.cni.contentfiltering.screens.dashboard.AppControlsDashboardContract;
import com.fenlazo.locator.R;
import com.fenlazo.ring.commons.ui.recyclerview.adapter.CommonListAdapter;

/**
 * The row under the dashboard's categories: how many websites are blocked and trusted, and the
 * button that adds a website. Nothing is shown before the counts are set.
 */
public class AppControlsFooterViewHolder extends CommonListAdapter.ViewHolder<AppControlsFooterViewHolder.BlockWebsiteData> {

    public final TextView blockedText;
    public final TextView trustedText;

    public AppControlsFooterViewHolder(View itemView, AppControlsDashboardContract.DashboardContentFiltersListener listener) {
        super(itemView);
        this.blockedText = itemView.findViewById(R.id.blocked_websites_count);
        this.trustedText = itemView.findViewById(R.id.trusted_websites_count);
        // The add button's handler depends on no bound data, so it is set once here rather than on
        // every bind.
        itemView.findViewById(R.id.add_website_button).setOnClickListener(v -> listener.onAddWebsiteClicked());
    }

    @Override
    public void bind(BlockWebsiteData data, int position) {
        // With null data, both texts keep whatever they showed before: the last bound counts, or
        // the layout's own text if nothing was bound yet.
        if (data == null) {
            return;
        }
        // Each count is the format argument of its own string; for example, 4 blocked and 2
        // trusted fill the two texts with 4 and 2.
        blockedText.setText(itemView.getContext().getString(R.string.cf_dashboard_blocked_websites, data.blockedCount));
        trustedText.setText(itemView.getContext().getString(R.string.cf_dashboard_trusted_websites, data.trustedCount));
    }

    /**
     * The website counts that the footer shows.
     */
    public static class BlockWebsiteData {
        public final int blockedCount;
        public final int trustedCount;

        /**
         * Holds both counts together, so the footer is bound as one item of the dashboard list.
         */
        public BlockWebsiteData(int blockedCount, int trustedCount) {
            this.blockedCount = blockedCount;
            this.trustedCount = trustedCount;
        }
    }

    public static class Builder implements CommonListAdapter.ViewHolderBuilder<BlockWebsiteData> {
        public final AppControlsDashboardContract.DashboardContentFiltersListener listener;

        public Builder(AppControlsDashboardContract.DashboardContentFiltersListener listener) {
            this.listener = listener;
        }

        @Override
        public CommonListAdapter.ViewHolder<BlockWebsiteData> build(ViewGroup parent) {
            // Inflated like the category cells, with the parent for its layout params but not
            // attached.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_dashboard_footer, parent, false);
            return new AppControlsFooterViewHolder(view, listener);
        }
    }
}
