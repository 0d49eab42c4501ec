package com.fenlazo.locator.bizlogic.personalprivacysettings;

import android.app.Application;

import javax.inject.Inject;

/**
 * The user's personal privacy settings, kept on this device for the application.
 */
public class PersonalPrivacySettingsServiceImpl implements PersonalPrivacySettingsService {

    public final Application application;

    @Inject
    public PersonalPrivacySettingsServiceImpl(Application application) {
        this.application = application;
    }
}
