/*
 * RecyclerView adapter that shows a list of help menu entries, one row per item.
 * onCreateViewHolder inflates the row layout, checks that its divider, icon and title children
 * exist, and wraps them in a FrameCardBinding held by a HelpMenuViewHolder. onBindViewHolder sets
 * the row's text from the item's string resource and makes the whole row run the item's action on
 * click. The list is stored as given, not copied.
 */
package com.att.securefamilyplus.adapter.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.Id;
import com.att.securefamilyplus.Layout;
import com.att.securefamilyplus.databinding.FrameCardBinding;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

import java.util.List;

public final class HelpMenuAdapter extends RecyclerView.Adapter {
    public final List<ProductHelpMenuItemData> items;

    public HelpMenuAdapter(List<ProductHelpMenuItemData> data) {
        NullChecks.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.view_product_help_menu_item, parent, false);
        // The children are looked up one at a time, and id is updated before each lookup so the
        // exception below names the first view that was missing.
        int id = Id.divider;
        View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = Id.open_icon;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = Id.title;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    return new HelpMenuViewHolder(new FrameCardBinding((ConstraintLayout) view, divider, imageView, textView));
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the missing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only HelpMenuViewHolder instances.
        HelpMenuViewHolder holder = (HelpMenuViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        ProductHelpMenuItemData productHelpMenuItemData = this.items.get(position);
        int titleResourceId = productHelpMenuItemData.titleResourceId;
        FrameCardBinding frameCardBinding = holder.binding;
        frameCardBinding.label.setText(frameCardBinding.root.getContext().getString(titleResourceId));
        // Each bind sets a new listener that wraps this item's action, replacing the listener left
        // by the item the recycled row showed before.
        frameCardBinding.root.setOnClickListener(new apptentive.com.android.feedback.messagecenter.view.custom.ActionClickListener(1, productHelpMenuItemData.action));
    }
}
