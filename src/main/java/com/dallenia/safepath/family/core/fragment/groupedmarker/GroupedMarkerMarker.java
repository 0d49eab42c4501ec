/*
 * Empty interface that declares no members and adds no behaviour.
 */
package com.dallenia.safepath.family.core.fragment.groupedmarker;

public interface GroupedMarkerMarker {
}
