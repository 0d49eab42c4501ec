package com.dallenia.safepath.family.core.adapter;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list over the rows of a cursor: each row is bound with the cursor moved to it; a new cursor
 * (swapCursor) replaces the rows.
 */
public abstract class CursorRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Cursor cursor;

    /** Binds the row the cursor stands on (a null cursor when there is none). */
    public abstract void onBindCursor(RecyclerView.ViewHolder viewHolder, Cursor cursor);

    /** Takes the new cursor's rows and hands back the old cursor (not closed). */
    public Cursor swapCursor(Cursor newCursor) {
        if (newCursor == cursor) {
            return null;
        }
        Cursor oldCursor = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        return oldCursor;
    }

    @Override
    public int getItemCount() {
        return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        if (cursor != null && !cursor.isClosed() && cursor.moveToPosition(position)) {
            int idColumn = cursor.getColumnIndex("_id");
            if (idColumn >= 0) {
                return cursor.getLong(idColumn);
            }
        }
        return RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (cursor != null && !cursor.isClosed() && cursor.moveToPosition(position)) {
            onBindCursor(viewHolder, cursor);
        } else {
            onBindCursor(viewHolder, null);
        }
    }
}
