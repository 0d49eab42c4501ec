/*
 * Adapts a list of SettingsItem objects to ActionRow rows in a RecyclerView. Each bind sets the
 * row's title from the item's string resource and installs a click listener that passes that item
 * to the listener given at construction. The adapter keeps the list it was given rather than a
 * copy, so changes to that list appear only after the adapter is notified.
 */
package com.fenlazo.locator.presentation.settings;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.avast.android.ui.view.list.ActionRow;
import com.fenlazo.locator.R;

import java.util.List;

/**
 * Shows settings items as rows; a click on a row goes to the listener with the row's item.
 */
public class SettingsListAdapter extends RecyclerView.Adapter<SettingsListAdapter.ViewHolder> {

    public final List<SettingsItem> items;
    public final SettingsContract.SettingsItemListener listener;

    public SettingsListAdapter(List<SettingsItem> items, SettingsContract.SettingsItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast relies on list_item_settings having an ActionRow as its root view; any other
        // root fails here with a ClassCastException.
        ActionRow row = (ActionRow) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_settings, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SettingsItem item = items.get(position);
        holder.row.setTitle(item.getTitleRes());
        // The listener is set again on every bind, so a recycled row reports the item at its
        // current position and not the one it showed before.
        holder.row.setOnClickListener(v -> listener.onSettingsItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ActionRow row;

        public ViewHolder(ActionRow row) {
            super(row);
            this.row = row;
        }
    }
}
