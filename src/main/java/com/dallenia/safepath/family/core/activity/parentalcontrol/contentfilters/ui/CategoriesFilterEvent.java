/*
 * Event wrapping a CategoriesFilter; the constructor stores it without any null check.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class CategoriesFilterEvent extends ContentFilterUiEvent {

    public final CategoriesFilter filter;

    public CategoriesFilterEvent(CategoriesFilter filter) {
        this.filter = filter;
    }
}
