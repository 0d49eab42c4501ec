package com.fenlazo.locator.bizlogic;

import android.content.Context;

import javax.inject.Inject;

/**
 * The device's network connection, read from the system's connectivity manager of the context.
 */
public class ConnectivityServiceImpl implements ConnectivityService {

    public final Context context;

    @Inject
    public ConnectivityServiceImpl(Context context) {
        this.context = context;
    }
}
