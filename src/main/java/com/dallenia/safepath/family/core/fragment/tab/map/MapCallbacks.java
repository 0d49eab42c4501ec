/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

public interface MapCallbacks {
}
