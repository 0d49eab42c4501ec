/*
 * Declares no members; any type may implement it without adding methods.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

public interface ContentFiltersOptions {

}
