package com.dallenia.safepath.family.core.adapter;

/**
 * The owner of a {@link ContactListAdapter} (the blocked or trusted numbers screen): a row's remove
 * action finds its screen through it (DetailActionClickListener kind 2).
 */
public interface ContactListCallbacks {
}
