package com.dallenia.safepath.family.core.fragment.tab.map;

/**
 * The map fragment's injector: the fragment component that MapFragment casts its generated component to.
 */
public interface MapFragmentInjector {
}
