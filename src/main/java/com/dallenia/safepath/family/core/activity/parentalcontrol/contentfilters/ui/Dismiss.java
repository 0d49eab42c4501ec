/*
 * Data-free dismiss event; handlers receive the shared INSTANCE.
 */
package com.dallenia.safepath.family.core.activity.parentalcontrol.contentfilters.ui;

public final class Dismiss extends ContentFilterUiEvent {

    public static final Dismiss INSTANCE = new Dismiss();
}
