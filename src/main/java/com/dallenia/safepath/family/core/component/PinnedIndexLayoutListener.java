package com.dallenia.safepath.family.core.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a contact list's pinned index in line again whenever the list is laid out anew (new
 * contacts, a changed size).
 */
public final class PinnedIndexLayoutListener implements View.OnLayoutChangeListener {
    public final PinnedIndexView pinnedIndexView;
    public final RecyclerView list;

    public PinnedIndexLayoutListener(PinnedIndexView pinnedIndexView, RecyclerView list) {
        this.pinnedIndexView = pinnedIndexView;
        this.list = list;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        pinnedIndexView.getController().sync(list);
    }
}
