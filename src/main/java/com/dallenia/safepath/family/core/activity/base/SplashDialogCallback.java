/*
 * Kotlin Function1 that receives a MaterialDialog and hands it, with its BaseSplashActivity, to
 * onErrorDialogAction for type 0, to onSkipSetup for type 1 and to openDebugMenu otherwise,
 * returning that method's result.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.jvm.functions.Function1;

public final class SplashDialogCallback implements Function1 {
    public final int type;
    public final BaseSplashActivity activity;

    public SplashDialogCallback(BaseSplashActivity baseSplashActivity, int i) {
        this.type = i;
        this.activity = baseSplashActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        BaseSplashActivity baseSplashActivity = this.activity;
        // The cast runs before the switch, so a non-MaterialDialog argument throws
        // ClassCastException whatever the type.
        MaterialDialog dialog = (MaterialDialog) obj;
        switch (i) {
            case 0:
                return BaseSplashActivity.onErrorDialogAction(baseSplashActivity, dialog);
            case 1:
                return BaseSplashActivity.onSkipSetup(baseSplashActivity, dialog);
            default:
                return BaseSplashActivity.openDebugMenu(baseSplashActivity, dialog);
        }
    }
}
