package com.dallenia.safepath.family.core.component;

/**
 * A screen that can reload its content when asked (a pull to refresh or its host's refresh).
 */
public interface OnRefreshListener {
    void onRefresh();
}
