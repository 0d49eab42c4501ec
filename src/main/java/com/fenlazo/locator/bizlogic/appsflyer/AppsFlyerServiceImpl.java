package com.fenlazo.locator.bizlogic.appsflyer;

import android.content.Context;

import com.fenlazo.locator.bizlogic.personalprivacysettings.PersonalPrivacySettingsService;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * The app's install attribution, which follows the user's privacy settings (read when first
 * needed).
 */
public class AppsFlyerServiceImpl implements AppsFlyerService {

    public final Context context;
    public final Lazy<PersonalPrivacySettingsService> personalPrivacySettingsService;

    @Inject
    public AppsFlyerServiceImpl(Context context, Lazy<PersonalPrivacySettingsService> personalPrivacySettingsService) {
        this.context = context;
        this.personalPrivacySettingsService = personalPrivacySettingsService;
    }
}
