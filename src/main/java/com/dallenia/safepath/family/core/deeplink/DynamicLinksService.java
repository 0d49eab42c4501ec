package com.dallenia.safepath.family.core.deeplink;

/**
 * Marker type for the dynamic links service; it declares no methods.
 */
public interface DynamicLinksService {
}
