package com.dallenia.safepath.family.core.fragment.tab;

/**
 * The tab fragments' injector: the fragment component that HiltTabFragment casts its generated component to.
 */
public interface TabComponent {
}
