package com.dallenia.safepath.family.core.deeplink;

/**
 * Implementation with no members here.
 */
public final class DefaultDynamicLinksService implements DynamicLinksService {
}
