/*
 * Data-free event for going back; callers post the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class Back extends ContentFilterUiEvent {

    public static final Back INSTANCE = new Back();
}
