/*
 * Empty interface with no members; implementing types gain no methods.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

public interface ContentFiltersMarker {

}
