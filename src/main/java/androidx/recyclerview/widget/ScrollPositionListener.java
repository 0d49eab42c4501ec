package androidx.recyclerview.widget;

import com.dallenia.safepath.family.core.component.PinnedIndexView;
import com.dallenia.safepath.family.core.fragment.messaging.MessagingFragment;

/**
 * The app's own code moved into this package by the shrinker: the chat list's scroll listener
 * (kind 4), which keeps the fragment's autoScroll on while the list is scrolled to its bottom, and
 * the contact list's (kind 3), whose pinned index letter follows the list.
 */
public final class ScrollPositionListener extends RecyclerView.OnScrollListener {
    public final Object owner;
    public final int kind;

    public ScrollPositionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 3) {
            ((PinnedIndexView) owner).getController().sync(recyclerView);
            return;
        }
        // At the bottom when the list cannot scroll any further down.
        ((MessagingFragment) owner).autoScroll = !recyclerView.canScrollVertically(1);
    }
}
