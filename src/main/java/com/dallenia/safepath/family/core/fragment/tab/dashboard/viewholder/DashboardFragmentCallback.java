/*
 * Empty marker interface; DashboardButtonClickListener casts it to ChildDashboardFragment before
 * use.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface DashboardFragmentCallback {
}
