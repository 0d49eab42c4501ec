package com.google.firebase.installations;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.dallenia.safepath.family.core.fragment.contact.ContactsListFragment;
import com.dallenia.safepath.family.core.helpers.ContactsLoaderProvider;

/**
 * The app's contacts loader callbacks, moved into this package by the shrinker (not a part of
 * Firebase): the contact list fragment's query (list type, search and phone-only filter from the
 * arguments) runs through ContactsLoaderProvider; its cursor feeds the contact rows and the
 * letter index, and an empty result shows the empty message instead of the list.
 */
public final class ContactsLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    public final ContactsListFragment fragment;
    public final Context context;

    public ContactsLoaderCallbacks(ContactsListFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle arguments) {
        return ContactsLoaderProvider.INSTANCE.get(context, arguments);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        fragment.contactsAdapter.swapCursor(cursor);
        fragment.pinnedIndexAdapter.swapCursor(cursor);
        // The view may be gone when a load finishes after onDestroyView.
        if (fragment.binding != null) {
            boolean empty = cursor == null || cursor.getCount() == 0;
            ((View) fragment.binding.imageView).setVisibility(empty ? View.VISIBLE : View.GONE);
            ((View) fragment.binding.textView).setVisibility(empty ? View.VISIBLE : View.GONE);
            ((View) fragment.binding.secondaryView).setVisibility(empty ? View.GONE : View.VISIBLE);
            ((View) fragment.binding.titleView).setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        fragment.contactsAdapter.swapCursor(null);
        fragment.pinnedIndexAdapter.swapCursor(null);
    }
}
