/*
 * setItems fills the row list, and getItemViewType sorts the rows into headers and settings by
 * their class. onCreateViewHolder and onBindViewHolder then inflate and fill the matching layout.
 * Every setting row's holder shares the one callbacks object, so a switch flipped on any row
 * reports there.
 */
package com.fenlazo.locator.presentation.settings.notifications.child;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.R;
import com.fenlazo.locator.presentation.settings.notifications.child.viewholder.ChildNotificationSelectorViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a child's notification settings: section headers and a row for each kind of alert.
 */
public class ChildNotificationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    public final ChildNotificationSelectorViewHolder.AdapterCallbacks callbacks;
    public final List<ChildNotificationData> items = new ArrayList<>();

    public ChildNotificationListAdapter(ChildNotificationSelectorViewHolder.AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Replaces the rows; with notify the list is drawn again at once.
     */
    public void setItems(List<ChildNotificationData> newItems, boolean notify) {
        items.clear();
        items.addAll(newItems);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a Header is treated as a setting row, so every row must be a Header
        // or an Item for the cast in onBindViewHolder to hold.
        return items.get(position) instanceof ChildNotificationData.Header ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.list_item_child_notification_header, parent, false);
            // The header holds no state of its own; an empty anonymous subclass is enough because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        View view = inflater.inflate(R.layout.list_item_child_notification_setting, parent, false);
        return new ChildNotificationSelectorViewHolder(view, callbacks);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChildNotificationData data = items.get(position);
        // A header's layout root must be a TextView; daily true shows the daily header text, false
        // the weekly one.
        if (data instanceof ChildNotificationData.Header) {
            ((TextView) holder.itemView).setText(((ChildNotificationData.Header) data).daily
                    ? R.string.child_notifications_daily_header : R.string.child_notifications_weekly_header);
        } else {
            ((ChildNotificationSelectorViewHolder) holder).bind((ChildNotificationData.Item) data);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
