/*
 * Dagger module binding the InviteCodeActivity passed to its constructor at activity scope, so
 * injected code receives that same activity.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.InviteCodeActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteCodeModule {
    private InviteCodeActivity activity;

    public InviteCodeModule(final InviteCodeActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    InviteCodeActivity provideView() {
        return activity;
    }
}
