package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

/**
 * Has no members or behaviour of its own.
 */
public final class ContentFiltersStub {
}
