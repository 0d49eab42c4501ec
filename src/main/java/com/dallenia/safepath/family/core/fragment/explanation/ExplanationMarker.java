/*
 * Empty type that ExplanationFragment casts its generated component to during injection.
 */
package com.dallenia.safepath.family.core.fragment.explanation;

public interface ExplanationMarker {
}
