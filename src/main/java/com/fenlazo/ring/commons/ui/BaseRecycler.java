package com.fenlazo.ring.commons.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter over items of one type and its holders, which bind an item and answer a tap on their row. */
public final class BaseRecycler {

    private BaseRecycler() {
    }

    public abstract static class Holder<T> extends RecyclerView.ViewHolder {

        public Holder(View itemView) {
            super(itemView);
        }

        public abstract void bind(T item);

        /** Called when the row is recycled. */
        public void unbind() {
        }

        /** Called when the row is tapped (once the adapter set its click listener). */
        public void onItemClick(int position) {
        }
    }

    public abstract static class Adapter<T, H extends Holder<T>> extends RecyclerView.Adapter<H> {
        private List<T> items = new ArrayList<>();

        public void setItems(List<T> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public T getItem(int position) {
            return items.get(position);
        }

        /** The item the holder shows now. */
        public T getItemForHolder(Holder<T> holder) {
            return getItem(holder.getAdapterPosition());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull H holder, int position) {
            holder.bind(getItem(position));
        }

        @Override
        public void onViewRecycled(@NonNull H holder) {
            holder.unbind();
        }

        /** Sends taps on the holder's row to its onItemClick. */
        public void setOnItemClickListener(Holder<T> holder) {
            holder.itemView.setOnClickListener(v -> holder.onItemClick(holder.getAdapterPosition()));
        }
    }
}
