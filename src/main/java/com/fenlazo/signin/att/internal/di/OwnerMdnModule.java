package com.fenlazo.signin.att.internal.di;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the account owner's MDN, given when the PIN screen's component is built, to its presenter.
 */
@Module
public class OwnerMdnModule {
    private final String ownerMdn;

    public OwnerMdnModule(String ownerMdn) {
        this.ownerMdn = ownerMdn;
    }

    @Provides
    public String getOwnerMdn() {
        return ownerMdn;
    }
}
