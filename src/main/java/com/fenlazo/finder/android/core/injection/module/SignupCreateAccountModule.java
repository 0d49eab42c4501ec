/*
 * Dagger module that holds the CreateAccountActivity passed to its constructor and provides that
 * same instance to the graph.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.CreateAccountActivity;
import com.fenlazo.finder.android.core.injection.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SignupCreateAccountModule {
    private CreateAccountActivity activity;

    public SignupCreateAccountModule(CreateAccountActivity act) {
        activity = act;
    }

    /**
     * The activity scope makes a component reuse one result within that scope.
     */
    @ActivityScope
    @Provides
    CreateAccountActivity provideCreateAccountActivity() {
        return activity;
    }
}
