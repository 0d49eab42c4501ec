/*
 * Declares no members; MapViewModel keeps a mutable listener of this type.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

public interface MapActions {
}
