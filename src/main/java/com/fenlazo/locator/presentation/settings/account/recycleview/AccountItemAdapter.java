/*
 * Feeds a list of AccountItem rows into a RecyclerView. onCreateViewHolder inflates a row and
 * wraps it in a holder that shares the one click listener, and onBindViewHolder hands the item at
 * the given position to that holder. setList swaps the whole list and redraws.
 */
package com.fenlazo.locator.presentation.settings.account.recycleview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlazo.locator.att_common.R;
import com.fenlazo.locator.presentation.settings.account.AccountContract;
import com.fenlazo.locator.presentation.settings.account.AccountItem;
import com.fenlazo.ring.commons.ui.ActionRowMultiLine;

import java.util.List;

public class AccountItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AccountContract.AccountItemListener listener;
    public List<AccountItem> items;

    public AccountItemAdapter(List<AccountItem> items, AccountContract.AccountItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Reads the current list directly, so a null list from the constructor or setList would
        // throw here.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AccountItemViewHolder.
        AccountItem item = this.items.get(position);
        ((AccountItemViewHolder) holder).bind(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be an ActionRowMultiLine or the cast below throws
        // ClassCastException; attachToRoot is false because RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_settings_account, parent, false);
        return new AccountItemViewHolder((ActionRowMultiLine) v, listener);
    }

    public void setList(List<AccountItem> items) {
        this.items = items;
        // Full refresh with no diffing, so every visible row is rebound from the new list.
        notifyDataSetChanged();
    }
}
