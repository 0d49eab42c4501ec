/*
 * Routes a splash-screen RxJava callback to the activity; the int fixed at construction decides
 * how the received object is treated.
 */
package com.att.securefamilyplus.activities;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Splash callbacks: type 0 opens the onboarding view, any other type logs the error and shows the
 * presentation view.
 */
public final class SplashActivityConsumer implements Consumer {

    public final OverrideSplashActivity activity;
    public final int callbackType;

    public SplashActivityConsumer(OverrideSplashActivity overrideSplashActivity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = overrideSplashActivity;
    }

    @Override
    public final void accept(Object obj) {
        OverrideSplashActivity overrideSplashActivity = this.activity;
        switch (this.callbackType) {
            case 0:
                // Type 0 expects a Class; any other object throws ClassCastException before
                // navigation happens.
                Class onboardingActivityClass = (Class) obj;
                overrideSplashActivity.goToOnboardingView(onboardingActivityClass);
                return;
            default:
                // Every non-zero type expects a Throwable, so a Class value paired with the wrong
                // callbackType throws ClassCastException.
                Throwable throwable = (Throwable) obj;
                timber.log.b tree = timber.log.d.a;
                String tag = overrideSplashActivity.tag;
                tree.s(tag);
                tree.e(throwable);
                overrideSplashActivity.goToPresentationView();
                return;
        }
    }
}
