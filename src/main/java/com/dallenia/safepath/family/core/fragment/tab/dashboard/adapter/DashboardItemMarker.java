/*
 * Declares an interface with no members, so implementing it adds no methods to a type.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard.adapter;

public interface DashboardItemMarker {
}
