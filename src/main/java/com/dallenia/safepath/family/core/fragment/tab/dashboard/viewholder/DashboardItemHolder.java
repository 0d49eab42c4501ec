/*
 * Empty interface with no members, used only as a type.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.viewholder;

public interface DashboardItemHolder {
}
