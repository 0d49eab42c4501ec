/*
 * Empty type that BaseHiltFragment casts its generated component to in mode 0.
 */
package com.dallenia.safepath.family.core.fragment.permission;

public interface FragmentComponent {
}
