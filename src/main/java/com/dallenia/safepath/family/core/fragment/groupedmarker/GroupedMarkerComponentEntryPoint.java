/*
 * Empty type that HiltGroupedMarkerPresenterFragment casts its generated component to during
 * injection.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker;

public interface GroupedMarkerComponentEntryPoint {
}
