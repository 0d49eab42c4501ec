package com.dallenia.safepath.family.core.fragment.tab;

/**
 * The activity tab fragment's injector: the fragment component that ActivityTabFragment casts its generated component to.
 */
public interface ActivityTabComponent {
}
