/*
 * RecyclerView ListAdapter for the navigation menu, diffed with NavigationItemDiffCallback kind 0.
 * getItemViewType maps each entry's own view type to a layout resource id. onCreateViewHolder
 * inflates that layout, checks its child views and wraps them in the matching holder.
 * onBindViewHolder passes the entry at the position to the holder's bind. The layout id serves as
 * the RecyclerView view type, so the mapping and the creation branches must stay in step, or
 * creation throws IllegalArgumentException.
 */
package com.dallenia.safepath.family.core.adapter.navigationview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.LayoutBinding;
import com.bumptech.glide.RequestManager;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.adapter.navigationview.viewholder.AlertViewHolder;
import com.dallenia.safepath.family.core.adapter.navigationview.viewholder.DefaultViewHolder;
import com.dallenia.safepath.family.core.adapter.navigationview.viewholder.HeaderViewHolder;
import com.dallenia.safepath.family.core.databinding.ViewNavigationHeaderBinding;
import com.dallenia.safepath.family.core.adapter.navigationview.viewholder.NavigationViewHolder;
import com.dallenia.safepath.family.core.adapter.ViewClickDispatcher;
import com.dallenia.safepath.family.core.component.AlertView;
import com.dallenia.safepath.family.core.data.model.navigationview.NavigationViewData;
import com.dallenia.safepath.family.core.databinding.UsageItemBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class NavigationViewAdapter extends ListAdapter {
    /**
     * The Glide request manager, required non-null, which is handed to header holders for loading
     * avatars.
     */
    public final RequestManager requestManager;
    public NavigationItemClickListener listener;

    public NavigationViewAdapter(RequestManager requestManager) {
        super(new NavigationItemDiffCallback(0));
        NullChecks.checkNotNullParameter(requestManager, "requestManager");
        this.requestManager = requestManager;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is returned as the view type so that onCreateViewHolder can inflate it
        // directly.
        final int viewType = ((NavigationViewData) this.getCurrentList().get(position)).getViewType();
        final int view_navigation_default = LayoutResourceIds.view_navigation_default;
        // An entry with view type 9 gets the header layout, 11 gets the alert layout, and any
        // other value (for example 3) gets the default layout.
        if (viewType != 9) {
            if (viewType != 11) {
                return view_navigation_default;
            }
            return LayoutResourceIds.view_navigation_alert;
        } else {
            return LayoutResourceIds.view_navigation_header;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NavigationViewHolder navigationViewHolder = (NavigationViewHolder) holder;
        NullChecks.checkNotNullParameter(navigationViewHolder, "holder");
        final Object value = this.getCurrentList().get(position);
        NullChecks.checkNotNullExpressionValue(value, "get(...)");
        // Each holder casts the data to its own subtype. The entry at this position must therefore
        // be the kind of data that its view type routed to this holder.
        navigationViewHolder.bind((NavigationViewData) value);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Each branch that succeeds leaves the labeled block with break create. The click-listener
        // step below then runs once, whichever holder was built.
        create: {
            if (viewType == LayoutResourceIds.view_navigation_header) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.view_navigation_header, parent, false);
                // missingId always holds the id currently being looked up. When a lookup returns
                // null, the exception message names the resource that was missing.
                int missingId = ViewIdHolder.avatar_image_view;
                // All four header children are required. The first null skips the remaining nested
                // checks and falls through to the throw.
                final CircularImageView avatarImageView = (CircularImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                if (avatarImageView != null) {
                    missingId = ViewIdHolder.divider;
                    final View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                    if (divider != null) {
                        missingId = ViewIdHolder.edit_text_view;
                        final TextView editTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                        if (editTextView != null) {
                            missingId = ViewIdHolder.name_text_view;
                            final TextView nameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                            if (nameTextView != null) {
                                final ViewNavigationHeaderBinding binding = new ViewNavigationHeaderBinding((ConstraintLayout) view, avatarImageView, divider, editTextView, nameTextView);
                                final RequestManager requestManager = this.requestManager;
                                holder = new HeaderViewHolder(binding, requestManager);
                                break create;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            } else if (viewType == LayoutResourceIds.view_navigation_default) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.view_navigation_default, parent, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The default layout's root is itself a TextView. It fills both the root slot and
                // the content slot of the binding.
                final TextView textView = (TextView) view;
                final com.skydoves.balloon.databinding.SingleViewBinding binding = new com.skydoves.balloon.databinding.SingleViewBinding(textView, textView, 13);
                holder = new DefaultViewHolder(binding);
            } else {
                if (viewType != LayoutResourceIds.view_navigation_alert) {
                    // Any view type other than the three layouts fails fast, and the type appears
                    // in the message.
                    throw new IllegalArgumentException(android.support.v4.media.SharedSnippets.concat("Not handled ", viewType));
                }
                final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.view_navigation_alert, parent, false);
                int missingId = ViewIdHolder.navigation_alert_view;
                final AlertView alertView = (AlertView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                if (alertView != null) {
                    final ConstraintLayout layout = (ConstraintLayout) view;
                    missingId = ViewIdHolder.navigation_title;
                    final TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, missingId);
                    if (titleView != null) {
                        // The alert root ConstraintLayout fills two slots of the binding, beside
                        // the AlertView and the title TextView.
                        final UsageItemBinding usageItemBinding = new UsageItemBinding((android.view.ViewGroup) layout, alertView, layout, titleView, 13);
                        holder = new AlertViewHolder(usageItemBinding);
                        break create;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        // The click handler is attached once, when the holder is created, rather than on each
        // bind. A recycled holder keeps it, and the dispatcher gets both the holder and this
        // adapter.
        holder.itemView.setOnClickListener(new ViewClickDispatcher(9, holder, this));
        return holder;
    }
}
