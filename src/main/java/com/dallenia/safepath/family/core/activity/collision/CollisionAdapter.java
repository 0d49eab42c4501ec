/*
 * Shows the callable family profiles on the collision screen as a list of rows, each with a call
 * icon and the profile's name. The ListAdapter diffs rows when a new list is submitted. Rows are
 * bound by position from getCurrentList. Each row's click listener is built from its holder and
 * this adapter, and the adapter keeps the activity as callClickListener.
 */
package com.dallenia.safepath.family.core.activity.collision;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.activities.account.ItemClickListener;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.databinding.IconTextBinding2;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;

public final class CollisionAdapter extends ListAdapter {
    public final CollisionProfileClickListener callClickListener;

    public CollisionAdapter(CollisionActivity callClickListener) {
        // ListAdapter needs an item diff callback to work out which rows changed when a new list
        // is submitted.
        super(new apptentive.com.android.ui.ListItemDiffCallback(3));
        NullChecks.checkNotNullParameter(callClickListener, "callClickListener");
        this.callClickListener = callClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CollisionViewHolder holder = (CollisionViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        Object obj = getCurrentList().get(i);
        NullChecks.checkNotNullExpressionValue(obj, "get(...)");
        Profile profile = (Profile) obj;
        // Only the name is bound; the call icon keeps whatever the layout sets.
        holder.binding.labelText.setText(profile.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = androidx.core.provider.MoreSharedSnippets.parentInflater(viewGroup, "parent").inflate(LayoutResourceIds.collision_call_item_view, viewGroup, false);
        int i2 = ViewIdHolder.call_icon;
        // Each required child is looked up by id, and i2 tracks the id being checked, so the
        // exception below names the view that is missing.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
        if (imageView != null) {
            i2 = ViewIdHolder.name;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                CollisionViewHolder holder = new CollisionViewHolder(new IconTextBinding2((ConstraintLayout) inflate, imageView, textView, 5));
                inflate.setOnClickListener(new ItemClickListener(7, holder, this));
                return holder;
            }
        }
        // Reached when either the icon or the name view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
