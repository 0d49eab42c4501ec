/*
 * Empty type that the dashboard fragment casts its generated component to during injection.
 */
package com.dallenia.safepath.family.core.fragment.tab.dashboard;

public interface DashboardComponent {
}
