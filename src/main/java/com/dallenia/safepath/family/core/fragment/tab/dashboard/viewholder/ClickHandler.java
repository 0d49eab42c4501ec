/*
 * Empty marker interface; RefreshClickListener casts its handler to ChildDashboardFragment.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface ClickHandler {
}
