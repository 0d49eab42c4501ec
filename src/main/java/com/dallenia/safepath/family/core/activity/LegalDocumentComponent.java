package com.dallenia.safepath.family.core.activity;

/**
 * Marker type that the LegalDocumentActivity component is cast to during injection.
 */
public interface LegalDocumentComponent {
}
