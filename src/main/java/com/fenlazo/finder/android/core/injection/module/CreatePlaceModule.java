/*
 * Dagger module binding the CreatePlaceActivity passed to its constructor at activity scope,
 * handing that same instance to anything injected in the activity's component.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.CreatePlaceActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CreatePlaceModule {
    private CreatePlaceActivity activity;

    public CreatePlaceModule(final CreatePlaceActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    CreatePlaceActivity provideView() {
        return activity;
    }
}
