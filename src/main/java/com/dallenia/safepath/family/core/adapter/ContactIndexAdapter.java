package com.dallenia.safepath.family.core.adapter;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.att.securefamilyplus.databinding.AppBarBinding;
import com.dallenia.safepath.family.core.LayoutResourceIds;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

/**
 * Adds a letter index beside a contact cursor list. The first letter of column 5 is upper-cased,
 * so "anna" and "Bob" show as A and B.
 */
public final class ContactIndexAdapter extends CursorRecyclerAdapter {
    @Override
    public final void onBindCursor(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
        ContactIndexViewHolder indexViewHolder = (ContactIndexViewHolder) viewHolder;
        NullChecks.checkNotNullParameter(indexViewHolder, "holder");
        // Column 5 must be a non-empty string. An empty or null value throws here.
        Character initial = cursor != null ? Character.valueOf(Character.toUpperCase(cursor.getString(5).charAt(0))) : null;
        TextView textView = indexViewHolder.indexView;
        if (initial != null) {
            textView.setText(initial.toString());
            // The letter is shown only on the first row of each letter group.
            if (cursor.isFirst()) {
                textView.setVisibility(View.VISIBLE);
                return;
            }
            // The cursor is moved back one row and then forward again so its position is the same
            // when binding ends. Rows whose letter matches the row above keep their space but are
            // hidden (INVISIBLE), so the list stays aligned.
            cursor.moveToPrevious();
            char previousInitial = Character.toUpperCase(cursor.getString(5).charAt(0));
            cursor.moveToNext();
            textView.setVisibility(initial.charValue() == previousInitial ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        // Without a cursor the index is cleared and hidden, but it still takes up its space.
        textView.setText("");
        textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AppBarBinding appBarBinding = AppBarBinding.bindIndexed(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResourceIds.view_contact_index, viewGroup, false));
        ContactIndexViewHolder indexViewHolder = new ContactIndexViewHolder(appBarBinding.asLinearLayout());
        TextView textView = (TextView) appBarBinding.appBarLayout;
        NullChecks.checkNotNullExpressionValue(textView, "index");
        indexViewHolder.indexView = textView;
        return indexViewHolder;
    }

    /** A row of the letter index: its letter view is set once the row is inflated. */
    public static final class ContactIndexViewHolder extends RecyclerView.ViewHolder {
        public TextView indexView;

        public ContactIndexViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
