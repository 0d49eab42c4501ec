/*
 * Empty marker interface the map fragment's generated component is cast to.
 */
package com.dallenia.safepath.family.core.fragment.tab.map;

public interface GeneratedMapComponent {
}
