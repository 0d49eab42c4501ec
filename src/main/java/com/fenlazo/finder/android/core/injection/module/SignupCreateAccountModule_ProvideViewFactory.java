/*
 * Supplies the CreateAccountActivity by asking SignupCreateAccountModule for it on every get(), so
 * the instance always comes from the module's stored activity.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.CreateAccountActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupCreateAccountModule_ProvideViewFactory implements Factory<CreateAccountActivity> {
    private final SignupCreateAccountModule module;

    public SignupCreateAccountModule_ProvideViewFactory(SignupCreateAccountModule signupCreateAccountModule) {
        // When assertions are enabled, a null module fails at construction instead of in get().
        assert signupCreateAccountModule != null;
        this.module = signupCreateAccountModule;
    }

    @Override
    public CreateAccountActivity get() {
        // A null activity from the module becomes a NullPointerException with this message, so
        // consumers never receive null.
        return Preconditions.checkNotNull(this.module.provideCreateAccountActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, and each call returns a new factory.
     */
    public static Factory<CreateAccountActivity> create(SignupCreateAccountModule signupCreateAccountModule) {
        return new SignupCreateAccountModule_ProvideViewFactory(signupCreateAccountModule);
    }
}
