/*
 * Dagger module binding the ContractActivity supplied at construction, at activity scope, so
 * injected code shares that one instance.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.injection.ActivityScope;
import com.fenlazo.finder.android.core.signup.ContractActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ContractModule {
    private ContractActivity activity;

    public ContractModule(final ContractActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    ContractActivity provideView() {
        // Returns the constructor argument unchanged.
        return activity;
    }
}
