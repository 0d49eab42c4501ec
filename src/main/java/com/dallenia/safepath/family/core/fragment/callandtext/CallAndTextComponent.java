package com.dallenia.safepath.family.core.fragment.callandtext;

/**
 * Injector type returned by the fragment's generated component.
 */
public interface CallAndTextComponent {

}
