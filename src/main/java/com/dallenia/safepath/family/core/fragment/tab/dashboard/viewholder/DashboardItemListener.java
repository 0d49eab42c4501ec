package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

/**
 * Marker interface with no members; nothing in these files calls through it.
 */
public interface DashboardItemListener {
}
