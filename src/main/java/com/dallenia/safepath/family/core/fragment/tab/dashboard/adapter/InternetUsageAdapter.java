/*
 * Lists internet usage entries as tiles held by DashboardTileViewHolder, each with an icon, a name
 * and a duration formatted as hours and minutes. The fields iconKey, iconSize and actionListener
 * are read only when a holder is created, so they must be set before the first layout for holders
 * to receive them. Platform entries get their icon through a Glide request built from the holder's
 * values; the rest show a bundled drawable.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.adapter.navigationview.NavigationItemDiffCallback;
import com.dallenia.safepath.family.core.data.model.InternetUsageListItem;
import com.dallenia.safepath.family.core.data.model.parentalcontrol.ParentalControlCategoryUtils;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardFragmentRef;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder.DashboardTileViewHolder;
import com.dallenia.safepath.family.shared.util.DurationFormatter;

public final class InternetUsageAdapter extends ListAdapter {
    public DashboardFragmentRef actionListener;
    public String iconKey;
    public int iconSize;
    public final RequestManager requestManager;

    public InternetUsageAdapter(RequestManager requestManager) {
        super(new NavigationItemDiffCallback(5));
        // Fails fast on a null requestManager, since every holder's icon loading depends on it.
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.requestManager = requestManager;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UsageItemBinding usageItemBinding = UsageItemBinding.bind(android.view.LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.view_internet_usage_item_dashboard, parent, false));
        return new DashboardTileViewHolder(usageItemBinding, this.requestManager, this.iconKey, this.iconSize, this.actionListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DashboardTileViewHolder holder = (DashboardTileViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        Object obj = getCurrentList().get(position);
        NullChecks.checkNotNullExpressionValue(obj, "get(...)");
        InternetUsageListItem item = (InternetUsageListItem) obj;
        boolean platform = item.isPlatform();
        RequestManager requestManager = holder.requestManager;
        RequestBuilder iconRequestBuilder;
        // Only platform entries have a remote icon; others use a bundled drawable
        if (platform) {
            String id = item.getId();
            // The holder's position field is passed as the size argument, alongside its label and
            // the item id.
            int iconSize = holder.position;
            iconRequestBuilder = ParentalControlCategoryUtils.getIconRequestBuilder(requestManager, holder.label, id, iconSize);
        } else {
            iconRequestBuilder = null;
        }
        UsageItemBinding binding = holder.binding;
        if (iconRequestBuilder != null) {
            // Glide's into replaces any earlier request targeting this image view.
            iconRequestBuilder.into((CircularImageView) binding.itemImage);
        } else {
            CircularImageView imageView = (CircularImageView) binding.itemImage;
            // Clearing cancels any pending remote load on this recycled view, which could
            // otherwise finish later and overwrite the bundled drawable.
            requestManager.clear(imageView);
            ((CircularImageView) binding.itemImage).setImageResource(item.getDefaultDrawable());
        }
        ((TextView) binding.totalUsageLabel).setText(item.getName());
        TextView durationText = (TextView) binding.totalUsage;
        int defaultFlags = DurationFormatter.ZERO;
        Context context = binding.getRoot().getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        // The duration is passed as whole seconds, since getSeconds drops any nanosecond part.
        durationText.setText(DurationFormatter.formatHoursAndMinutes(context, item.getDuration().getSeconds()));
    }
}
