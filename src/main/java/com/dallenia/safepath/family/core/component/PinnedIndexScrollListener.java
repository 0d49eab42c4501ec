/*
 * Keeps a contact list's pinned index in step while the list scrolls. Each scroll callback asks
 * the pinned index view's controller to sync against the list held here.
 */
package com.dallenia.safepath.family.core.component;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a contact list's pinned index along while the list scrolls.
 */
public final class PinnedIndexScrollListener extends RecyclerView.OnScrollListener {
    public final PinnedIndexView pinnedIndexView;
    public final RecyclerView list;

    public PinnedIndexScrollListener(PinnedIndexView pinnedIndexView, RecyclerView list) {
        this.pinnedIndexView = pinnedIndexView;
        this.list = list;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        pinnedIndexView.getController().sync(list);
    }
}
