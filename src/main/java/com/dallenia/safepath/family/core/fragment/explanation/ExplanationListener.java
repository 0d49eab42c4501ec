/*
 * Callback type; ExplanationFragment stores a host implementing it on attach.
 */
package com.dallenia.safepath.family.core.fragment.explanation;

public interface ExplanationListener {

    void continueClicked();
}
