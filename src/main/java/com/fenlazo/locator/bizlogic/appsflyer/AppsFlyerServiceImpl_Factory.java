package com.fenlazo.locator.bizlogic.appsflyer;

import android.content.Context;

import com.fenlazo.locator.bizlogic.personalprivacysettings.PersonalPrivacySettingsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Context is resolved right away, while the privacy settings provider goes through DoubleCheck.lazy, so the two
 * dependencies reach AppsFlyerServiceImpl in different forms.
 */
public final class AppsFlyerServiceImpl_Factory implements Factory<AppsFlyerServiceImpl> {
    public final Provider<Context> contextProvider;
    public final Provider<PersonalPrivacySettingsService> personalPrivacySettingsServiceProvider;

    public AppsFlyerServiceImpl_Factory(Provider<Context> contextProvider, Provider<PersonalPrivacySettingsService> personalPrivacySettingsServiceProvider) {
        this.contextProvider = contextProvider;
        this.personalPrivacySettingsServiceProvider = personalPrivacySettingsServiceProvider;
    }

    @Override
    public AppsFlyerServiceImpl get() {
        return new AppsFlyerServiceImpl(this.contextProvider.get(), DoubleCheck.lazy(this.personalPrivacySettingsServiceProvider));
    }
}
