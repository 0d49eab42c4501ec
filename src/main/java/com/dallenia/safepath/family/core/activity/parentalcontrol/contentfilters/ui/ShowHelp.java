/*
 * Data-free event requesting help; post the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class ShowHelp extends ContentFilterUiEvent {

    public static final ShowHelp INSTANCE = new ShowHelp();
}
