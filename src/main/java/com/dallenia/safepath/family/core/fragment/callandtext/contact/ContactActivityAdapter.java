/*
 * Shows a list of PhoneActivitiesData in a RecyclerView. getItemViewType sorts each entry into a
 * header type or an item type, and onCreateViewHolder builds a two-line row in code for that type.
 * onBindViewHolder then fills those lines from the entry. Updated lists pass through ListAdapter,
 * whose diffing with PhoneActivitiesDiffCallback decides which rows are rebound.
 */
package com.dallenia.safepath.family.core.fragment.callandtext.contact;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.adapter.PhoneActivitiesDiffCallback;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivitiesData;

/**
 * The contact detail screen's activity list: day headers (with the empty-day text when the day has
 * no activity) and one row per call or message (what, when and how long).
 */
public final class ContactActivityAdapter extends ListAdapter<PhoneActivitiesData, ContactActivityAdapter.RowHolder> {

    /**
     * Any entry that is not a Header is given TYPE_ITEM and is cast to Item when bound.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    @SuppressWarnings("unchecked")
    public ContactActivityAdapter() {
        super(new PhoneActivitiesDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof PhoneActivitiesData.Header ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Converts 16dp to pixels by the screen density. At density 2.0 this gives 32px on the
        // sides and 16px above and below.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        TextView first = new TextView(context);
        TextView second = new TextView(context);
        // Only header rows get a bold first line. Holders are reused only within their own view
        // type, so the typeface never carries over to item rows.
        if (viewType == TYPE_HEADER) {
            first.setTypeface(Typeface.DEFAULT_BOLD);
        }
        row.addView(first);
        row.addView(second);
        return new RowHolder(row, first, second);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        PhoneActivitiesData data = getItem(position);
        if (data instanceof PhoneActivitiesData.Header) {
            PhoneActivitiesData.Header header = (PhoneActivitiesData.Header) data;
            holder.first.setText(header.getDayOfWeek());
            Integer empty = header.getEmptySectionStringRes();
            // Visibility is set on every bind because a reused header holder may have shown or
            // hidden the empty-day line before.
            holder.second.setVisibility(empty == null ? View.GONE : View.VISIBLE);
            if (empty != null) {
                // empty is a string resource id, so this overload looks the text up.
                holder.second.setText(empty);
            }
        } else {
            PhoneActivitiesData.Item item = (PhoneActivitiesData.Item) data;
            holder.first.setText(item.getTitle());
            String duration = item.getDuration();
            // With no duration the detail is the timestamp alone. With a timestamp of 10:15 and a
            // duration of 3 min, it reads "10:15 · 3 min".
            holder.second.setText(duration == null ? item.getTimeStamp() : item.getTimeStamp() + " · " + duration);
            // Set visible again in case this holder had the line hidden by an earlier bind.
            holder.second.setVisibility(View.VISIBLE);
        }
    }

    /** A row's two text lines: title and detail. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView first;
        public final TextView second;

        public RowHolder(View itemView, TextView first, TextView second) {
            super(itemView);
            this.first = first;
            this.second = second;
        }
    }
}
