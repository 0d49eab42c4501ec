/*
 * RxJava Consumer bound to a BaseSplashActivity that forwards each emitted value to one static
 * splash callback chosen by type, casting the value to what that callback takes.
 */
package com.dallenia.safepath.family.core.activity.base;

import com.dallenia.safepath.family.core.deeplink.model.NavigationAction;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class SplashEventConsumer implements Consumer {
    public final int type;
    public final BaseSplashActivity activity;

    public SplashEventConsumer(BaseSplashActivity baseSplashActivity, int i) {
        this.type = i;
        this.activity = baseSplashActivity;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        BaseSplashActivity baseSplashActivity = this.activity;
        // Types 0 to 6 each map to one callback; any other value, such as 7, goes to
        // onLegalCheckFailed with the value cast to Throwable.
        switch (i) {
            case 0:
                BaseSplashActivity.showProgressDialog(baseSplashActivity, (io.reactivex.rxjava3.disposables.c) obj);
                return;
            case 1:
                BaseSplashActivity.showErrorDialog(baseSplashActivity, (Throwable) obj);
                return;
            case 2:
                // Deep-link success and failure are paired as types 2 and 3, routing as 4 and 5,
                // and legal documents as 6 and the default branch.
                BaseSplashActivity.invokeDeepLinkAction(baseSplashActivity, (NavigationAction) obj);
                return;
            case 3:
                BaseSplashActivity.onDeepLinkFailed(baseSplashActivity, (Throwable) obj);
                return;
            case 4:
                BaseSplashActivity.invokeOnboardingView(baseSplashActivity, (Class) obj);
                return;
            case 5:
                BaseSplashActivity.onRouteError(baseSplashActivity, (Throwable) obj);
                return;
            case 6:
                BaseSplashActivity.onLegalDocumentsLoaded(baseSplashActivity, (List) obj);
                return;
            default:
                BaseSplashActivity.onLegalCheckFailed(baseSplashActivity, (Throwable) obj);
                return;
        }
    }
}
