package androidx.compose.ui.node;

import com.dallenia.safepath.family.core.data.model.dashboard.ChildDashboardItem;

import java.util.Comparator;

/**
 * The app's small functions that the shrinker gathered into one class of this package; kind picks
 * the one. Kind 11 orders the child dashboard's items by their view type: the ViewType enum lists
 * the banners first and then the cards, in the order the dashboard shows them.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 11:
                return ((ChildDashboardItem) first).getViewType()
                        .compareTo(((ChildDashboardItem) second).getViewType());
            default:
                throw new IllegalStateException("No comparison for kind " + kind);
        }
    }
}
