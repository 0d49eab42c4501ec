/*
 * Data-free event requesting website management; post the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class ManageWebsites extends ContentFilterUiEvent {

    public static final ManageWebsites INSTANCE = new ManageWebsites();
}
