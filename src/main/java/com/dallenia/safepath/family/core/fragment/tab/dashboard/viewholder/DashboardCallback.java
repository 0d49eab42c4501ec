/*
 * Empty interface; MoreViewHolder casts its implementations to ChildDashboardFragment.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface DashboardCallback {
}
