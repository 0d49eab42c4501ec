/*
 * Dagger module binding the CreateScheduleScreen given at construction at activity scope, so
 * injected code gets that one instance.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.CreateScheduleScreen;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateScheduleModule {
    private CreateScheduleScreen activity;

    public CreateScheduleModule(final CreateScheduleScreen activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    CreateScheduleScreen provideView() {
        // Returns the stored screen itself, not a copy.
        return activity;
    }
}
