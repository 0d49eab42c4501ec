/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters;

public final class ContentFiltersEmptyHolder {}
