/*
 * Marker interface with no members; inject casts the generated component to it.
 */
package com.dallenia.safepath.family.core.activity.main;

public interface MainActivityComponent {
}
