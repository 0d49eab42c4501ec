package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.dialog.DialogCallback;

/**
 * Keeps an index and the activity, so each MainActivity dialog action can share this one class.
 */
public final class MainDialogCallback implements DialogCallback {
    public final int index;
    public final MainActivity activity;

    public MainDialogCallback(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }
}
