/*
 * Renders the internet-usage card of a dashboard list: a header with an icon and title, then
 * either a total-usage summary or a degraded-state description. The constructor wires a nested
 * RecyclerView to the given adapter and hands the dashboard callbacks to that adapter, so actions
 * raised inside the list reach the same callbacks object as the card. Each bind call reads a
 * duration and a profile type from the item and picks one of two layouts. View holders are reused,
 * so every view either branch toggles is set explicitly instead of relying on its previous state.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.DrawableIds;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;
import com.dallenia.safepath.family.core.data.model.dashboard.InternetUsageDashboardItem;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.core.fragment.provision.usernamepassword.DispatchingClickListener;
import com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter.InternetUsageAdapter;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.util.DurationFormatter;

import java.time.Duration;

public final class InternetUsageViewHolder extends DashboardItemViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final LayoutBinding binding;
    public final RequestManager requestManager;
    /**
     * Receives actions from the nested usage list; the constructor assigns the same object to the
     * adapter's actionListener.
     */
    public final DashboardFragmentRef callbacks;
    public final LayoutBinding headerBinding;

    public InternetUsageViewHolder(LayoutBinding binding, RequestManager requestManager, InternetUsageAdapter internetUsageAdapter, DashboardFragmentRef callbacks) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        NullChecks.checkNotNullParameter(internetUsageAdapter, "internetUsageAdapter");
        ConstraintLayout root = binding.getRootLayout();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = binding;
        this.requestManager = requestManager;
        this.callbacks = callbacks;
        // the header views are bound from the same root layout
        this.headerBinding = LayoutBinding.assignView(binding.getRootLayout());
        // Marks the card title as a heading so accessibility services can navigate to it.
        androidx.core.view.ViewCompat.setAccessibilityHeading((TextView)this.headerBinding.titleView, true);
        RecyclerView recyclerView = (RecyclerView)binding.imageView;
        // A LinearLayoutManager built with only a context lays items out vertically; the
        // RecyclerView shows nothing until a layout manager is set.
        recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        // The listener is assigned before the adapter is attached, so the first bound rows already
        // have somewhere to send actions.
        internetUsageAdapter.actionListener = callbacks;
        recyclerView.setAdapter(internetUsageAdapter);
    }

    @Override
    public void bind(ChildDashboardItem item) {
        // Throws ClassCastException for any other ChildDashboardItem subtype, so only
        // internet-usage items may be routed to this holder.
        InternetUsageDashboardItem internetUsageItem = (InternetUsageDashboardItem)item;
        Duration duration = internetUsageItem.component1();
        ProfileType type = internetUsageItem.component2();
        RequestManager requestManager = this.requestManager;
        RequestBuilder requestBuilder = requestManager.load(DrawableIds.ic_detail_usage);
        // The header icon and title are set the same way whatever branch runs below.
        requestBuilder.into((ImageView)this.headerBinding.secondaryView);
        ((TextView)this.headerBinding.titleView).setText(StringResourceIds.usage_dashboard_degraded_title);
        LayoutBinding regularBinding = this.binding;
        ConstraintLayout constraintLayout = regularBinding.getRootLayout();
        // A new listener is installed on every bind, replacing the one left by an earlier item
        // bound to this reused holder.
        constraintLayout.setOnClickListener(new DispatchingClickListener(this, 10));
        // The summary layout is shown only when there is usage and the profile is managed. For
        // example, 5400 seconds on a managed profile takes this branch, while zero seconds or an
        // Unmanaged profile falls to the description. A null type counts as managed here, and a
        // null duration throws on isZero.
        if (!duration.isZero() && type != ProfileType.Unmanaged) {
            TextView descriptionTextView = (TextView)regularBinding.textView;
            NullChecks.checkNotNullExpressionValue(descriptionTextView, "descriptionTextView");
            // The description may still be visible from an earlier degraded bind of this holder.
            descriptionTextView.setVisibility(View.GONE);
            RequestBuilder iconRequest = requestManager.load(DrawableIds.ic_usage_dashboard_on);
            iconRequest.into((ImageView)this.headerBinding.imageView);
            Group regualrViewGroup = (Group)regularBinding.secondaryView;
            NullChecks.checkNotNullExpressionValue(regualrViewGroup, "regualrViewGroup");
            regualrViewGroup.setVisibility(View.VISIBLE);
            UsageItemBinding layout = (UsageItemBinding)regularBinding.titleView;
            CircularImageView circularImageView = (CircularImageView)layout.itemImage;
            NullChecks.checkNotNullExpressionValue(circularImageView, "itemImageView");
            // The row's image view is hidden in the summary layout.
            circularImageView.setVisibility(View.GONE);
            TextView totalUsageLabel = (TextView)layout.totalUsageLabel;
            totalUsageLabel.setText(StringResourceIds.usage_dashboard_total_label);
            TextView totalUsageTextView = (TextView)layout.totalUsage;
            int defaultUnit = DurationFormatter.ZERO;
            Context context = regularBinding.getRoot().getContext();
            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
            // Only whole seconds are passed; getSeconds drops any sub-second part of the duration.
            totalUsageTextView.setText(DurationFormatter.formatHoursAndMinutes(context, duration.getSeconds()));
        }
        else {
            Group regualrViewGroup = (Group)regularBinding.secondaryView;
            NullChecks.checkNotNullExpressionValue(regualrViewGroup, "regualrViewGroup");
            // Hides the summary group that an earlier non-zero bind may have shown.
            regualrViewGroup.setVisibility(View.GONE);
            RequestBuilder iconRequest = requestManager.load(DrawableIds.ic_usage_dashboard_off);
            iconRequest.into((ImageView)this.headerBinding.imageView);
            TextView textView = (TextView)regularBinding.textView;
            textView.setText(StringResourceIds.usage_dashboard_degraded_description);
            NullChecks.checkNotNullExpressionValue(textView, "descriptionTextView");
            textView.setVisibility(View.VISIBLE);
        }

    }

}
