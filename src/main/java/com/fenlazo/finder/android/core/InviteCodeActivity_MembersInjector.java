/*
 * Gives InviteCodeActivity its AdConversionManager by taking an instance from a Provider.
 * injectMembers throws NullPointerException for a null activity before calling the provider; the
 * static injectAdConversionManager makes the same assignment without that check.
 */
package com.fenlazo.finder.android.core;

import com.fenlazo.finder.android.core.util.AdConversionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteCodeActivity_MembersInjector implements MembersInjector<InviteCodeActivity> {
    private final Provider<AdConversionManager> adConversionManagerProvider;

    public InviteCodeActivity_MembersInjector(Provider<AdConversionManager> adConversionManagerProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and fails when injectMembers first calls get.
        assert adConversionManagerProvider != null;
        this.adConversionManagerProvider = adConversionManagerProvider;
    }

    public static MembersInjector<InviteCodeActivity> create(Provider<AdConversionManager> adConversionManagerProvider) {
        return new InviteCodeActivity_MembersInjector(adConversionManagerProvider);
    }

    @Override
    public void injectMembers(InviteCodeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.adConversionManager = adConversionManagerProvider.get();

    }

    public static void injectAdConversionManager(InviteCodeActivity instance, Provider<AdConversionManager> adConversionManagerProvider) {
        instance.adConversionManager = adConversionManagerProvider.get();

    }

}
