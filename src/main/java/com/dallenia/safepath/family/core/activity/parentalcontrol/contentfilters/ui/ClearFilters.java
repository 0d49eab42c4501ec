/*
 * Data-free event for clearing filters; post the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class ClearFilters extends ContentFilterUiEvent {

    public static final ClearFilters INSTANCE = new ClearFilters();
}
