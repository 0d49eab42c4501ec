package com.fenlazo.locator.bizlogic.timezones;

import android.content.Context;

import javax.inject.Inject;

/**
 * The list of time zones to choose from, read with the context's resources.
 */
public class TimezonesListServiceImpl implements TimezonesListService {

    public final Context context;

    @Inject
    public TimezonesListServiceImpl(Context context) {
        this.context = context;
    }
}
