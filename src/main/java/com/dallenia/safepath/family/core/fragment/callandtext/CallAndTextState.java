/*
 * Holds the selected call-and-text tab; null until assigned.
 */
package com.dallenia.safepath.family.core.fragment.callandtext;

public final class CallAndTextState {

    public CallAndTextTab selectedTab;

    public CallAndTextState() {

    }

}
