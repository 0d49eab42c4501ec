package com.google.android.material.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment;

/**
 * The app's own code moved into this package by the shrinker: the chat list's layout change
 * listener (kind 2). When the list gets shorter (the keyboard opened) while autoScroll is on, the
 * last message is scrolled into view.
 */
public final class MessagingLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public MessagingLayoutChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MessagingFragment fragment = (MessagingFragment) owner;
        if (bottom < oldBottom && fragment.autoScroll && fragment.adapter != null) {
            int count = fragment.adapter.getItemCount();
            if (count > 0) {
                RecyclerView list = (RecyclerView) view;
                list.post(() -> list.scrollToPosition(count - 1));
            }
        }
    }
}
