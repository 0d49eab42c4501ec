/*
 * Data-free event asking to add a website; post the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class AddWebsite extends ContentFilterUiEvent {

    public static final AddWebsite INSTANCE = new AddWebsite();
}
