/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface DashboardItemCallback {
}
