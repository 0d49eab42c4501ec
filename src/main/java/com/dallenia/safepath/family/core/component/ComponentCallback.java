package com.dallenia.safepath.family.core.component;

/**
 * Receives a tap on a list row's revealed swipe action button (SwipeActionButton), with the
 * adapter position of the row that is open.
 */
public interface ComponentCallback {
    void onSwipeActionClicked(int position);
}
