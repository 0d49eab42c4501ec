/*
 * Empty marker interface; TimeLimitsClickListener casts it to ChildDashboardFragment before use.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface TimeLimitsFragmentCallback {
}
