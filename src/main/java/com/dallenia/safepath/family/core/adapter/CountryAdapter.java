/*
 * Shows a list of Country items in a RecyclerView, one row per country with its name, code and
 * image. The rows come from the ListAdapter's own list, which it diffs with the callback passed to
 * super. onCreateViewHolder inflates the country cell, looks up its three child views, wraps them
 * in a LayoutBinding and sets one click listener per row. onBindViewHolder then fills those views
 * from the item at the bound position. The drawable for each row is loaded with the context given
 * to the constructor.
 */
package com.dallenia.safepath.family.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.activities.account.IndexedClickListener;
import com.att.securefamilyplus.databinding.LayoutBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.ViewIdHolder;
import com.dallenia.safepath.family.core.data.model.Country;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class CountryAdapter extends ListAdapter {

    public final Context context;

    public final com.afollestad.materialdialogs.MaterialDialog owner;

    public com.google.firebase.components.a selectionListener;

    public CountryAdapter(Context context, com.afollestad.materialdialogs.MaterialDialog owner) {
        // ListAdapter compares each newly submitted list with the current one through this
        // callback to work out which rows changed.
        super(new apptentive.com.android.ui.ListItemDiffCallback(11));
        this.context = context;
        this.owner = owner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns CountryViewHolder.
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        Country country = (Country) item;
        LayoutBinding binding = holder.binding;
        ((TextView) binding.thirdView).setText(country.getName());
        ((TextView) binding.firstView).setText(country.getCode());
        ((ImageView) binding.secondView).setImageDrawable(country.getDrawable(holder.adapter.context));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(LayoutResourceIds.cell_country, parent, false);
        // i2 always holds the ID being looked up, so if a lookup fails the exception below names
        // that view.
        int i2 = ViewIdHolder.cell_country_code_text_view;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = ViewIdHolder.cell_country_image_view;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = ViewIdHolder.cell_country_name_text_view;
                TextView nameTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
                if (nameTextView != null) {
                    LinearLayout layout = (LinearLayout) view;
                    LayoutBinding binding = new LayoutBinding(layout, textView, imageView, nameTextView, layout, 1);
                    CountryViewHolder holder = new CountryViewHolder(this,
                            binding);
                    // The listener is set once when the holder is made rather than on each bind,
                    // so recycling a row does not add more listeners.
                    holder.itemView.setOnClickListener(new IndexedClickListener(20, holder, this));
                    return holder;
                }
            }
        }
        // Reached if any of the three child views is absent from the inflated layout; i2 holds the
        // ID of the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
