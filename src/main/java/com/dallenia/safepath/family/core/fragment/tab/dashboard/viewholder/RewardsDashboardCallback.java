package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

/**
 * Marker type for the rewards card callback; listeners cast it to the fragment.
 */
public interface RewardsDashboardCallback {
}
