/*
 * Callbacks for scroll position, user data changes and row collapse.
 */
package com.dallenia.safepath.family.core.adapter.timelimit;

public interface ItemChangeListener {

    void invalidateScrollPosition(int position, int offset);
    void notifyUserChangedData(boolean check);
    void onItemCollapsed(boolean changed);
}
