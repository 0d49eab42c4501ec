/*
 * Binds the activity passed to the constructor at activity scope, so code injected in that scope
 * receives this exact instance.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.SignupWelcomeActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * This Dagger Module provides the SignupWelcomeActivity.
 */
@Module
public class BaseSignupWelcomeModule {
    private SignupWelcomeActivity activity;

    public BaseSignupWelcomeModule(SignupWelcomeActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    SignupWelcomeActivity provideView() {
        // No new object is made; the stored activity is returned on every call.
        return activity;
    }
}
