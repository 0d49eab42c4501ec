/*
 * Supplies the AddAssetsActivity by calling SignupWantToLocateModule.provideAddAssetsActivity()
 * each time get() runs, and rejects a null result.
 */
package com.fenlazo.finder.android.core.injection.module;

import com.fenlazo.finder.android.core.AddAssetsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupWantToLocateModule_ProvideViewFactory implements Factory<AddAssetsActivity> {
    private final SignupWantToLocateModule module;

    public SignupWantToLocateModule_ProvideViewFactory(SignupWantToLocateModule signupWantToLocateModule) {
        // When assertions are enabled, a null module fails here, before any get() call.
        assert signupWantToLocateModule != null;
        this.module = signupWantToLocateModule;
    }

    @Override
    public AddAssetsActivity get() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(this.module.provideAddAssetsActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut for the constructor, and each call builds a new factory.
     */
    public static Factory<AddAssetsActivity> create(SignupWantToLocateModule signupWantToLocateModule) {
        return new SignupWantToLocateModule_ProvideViewFactory(signupWantToLocateModule);
    }
}
