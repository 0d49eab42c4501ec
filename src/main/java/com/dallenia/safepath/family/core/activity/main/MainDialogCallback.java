package com.dallenia.safepath.family.core.activity.main;

import com.dallenia.safepath.family.core.dialog.CleanUpListener;
import com.dallenia.safepath.family.core.dialog.DialogCallback;

/**
 * Keeps a kind and the activity, so each MainActivity dialog action can share this one class:
 * PromptDispatcher runs kind 0 as the rate-app step and any other kind as the service-dialogs step.
 */
public final class MainDialogCallback implements DialogCallback, CleanUpListener {
    public final int kind;
    public final MainActivity activity;

    public MainDialogCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
