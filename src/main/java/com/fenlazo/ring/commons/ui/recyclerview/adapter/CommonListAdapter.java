/*
 * Adapts a list of items to a RecyclerView, adding one header row before them and one footer row
 * after them only while a builder for each is registered. getItemViewType splits positions into
 * the three kinds, onCreateViewHolder picks the builder for the kind, and onBindViewHolder hands
 * each holder its data. Header and footer data are kept apart from the items and are only redrawn
 * after a notify.
 */
package com.fenlazo.ring.commons.ui.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of one kind, with an optional header row above them and an optional footer row
 * below them. Each row kind is made by its view holder's builder; an item row reports clicks to
 * the listener that the screen sets.
 *
 * @param <T> the items' type
 */
public class CommonListAdapter<T> extends RecyclerView.Adapter<CommonListAdapter.ViewHolder<Object>> {

    /**
     * The header and footer types sit at the top of the int range, apart from TYPE_ITEM, and
     * onCreateViewHolder tells row kinds apart only by these values.
     */
    public static final int TYPE_HEADER = Integer.MAX_VALUE;
    public static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;
    public static final int TYPE_ITEM = 0;

    /**
     * Makes the view holder of one row kind.
     */
    public interface ViewHolderBuilder<D> {
        ViewHolder<D> build(ViewGroup parent);
    }

    /**
     * A row that shows one value.
     */
    public abstract static class ViewHolder<D> extends RecyclerView.ViewHolder {
        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }

        /**
         * Item rows get their index in items, not the adapter position; header and footer rows get
         * the adapter position.
         */
        public abstract void bind(D data, int position);
    }

    public interface OnItemClickListener<T> {
        void onItemClicked(T item, int position);

        void onItemSelected(T item);

        void onItemReleased(T item);
    }

    public final ViewHolderBuilder<T> itemBuilder;
    public final List<T> items = new ArrayList<>();
    public ViewHolderBuilder<?> headerBuilder;
    public Object headerData;
    public ViewHolderBuilder<?> footerBuilder;
    public Object footerData;
    public OnItemClickListener<T> itemClickListener;

    public CommonListAdapter(ViewHolderBuilder<T> itemBuilder) {
        this.itemBuilder = itemBuilder;
    }

    public <H> void registerHeader(ViewHolderBuilder<H> builder, H data) {
        headerBuilder = builder;
        headerData = data;
        notifyDataSetChanged();
    }

    public void registerFooter(ViewHolderBuilder<?> builder) {
        footerBuilder = builder;
        notifyDataSetChanged();
    }

    public void updateFooterData(Object data, boolean notify) {
        footerData = data;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Copies newItems into the adapter's own list, so later changes to the caller's list are not
     * seen. A null list throws from addAll after the old items were already cleared. With notify
     * false the caller must refresh the view itself.
     */
    public void setItems(List<T> newItems, boolean notify) {
        items.clear();
        items.addAll(newItems);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private int headerCount() {
        return headerBuilder != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + items.size() + (footerBuilder != null ? 1 : 0);
    }

    /**
     * With a header, three items and a footer the count is 5: position 0 is the header, 1 to 3 are
     * items 0 to 2, and 4 is the footer. A header or footer type is only returned while its
     * builder is set, so onCreateViewHolder never picks a null builder.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (position >= headerCount() + items.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ViewHolder<Object> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderBuilder<?> builder = viewType == TYPE_HEADER ? headerBuilder
                : viewType == TYPE_FOOTER ? footerBuilder : itemBuilder;
        return (ViewHolder<Object>) builder.build(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder<Object> holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            holder.bind(headerData, position);
        } else if (type == TYPE_FOOTER) {
            holder.bind(footerData, position);
        } else {
            final int index = position - headerCount();
            final T item = items.get(index);
            holder.bind(item, index);
            // The item and index are fixed at bind time, but the listener is read at click time,
            // so a listener set after binding still gets the clicks.
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(item, index);
                }
            });
        }
    }
}
