package com.fenlazo.locator.bizlogic.appinfo;

import android.app.Application;

import javax.inject.Inject;

/**
 * The app's own package information, read from the application.
 */
public class ApplicationInfoServiceImpl {

    public final Application application;

    @Inject
    public ApplicationInfoServiceImpl(Application application) {
        this.application = application;
    }
}
