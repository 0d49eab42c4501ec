/*
 * Declares no members; DashboardFragment casts its Hilt component to this type.
 */
package com.dallenia.safepath.family.core.fragment.tab;

public interface TabFragmentComponent {
}
