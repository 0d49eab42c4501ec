/*
 * Sends conversion events to two ad networks through wrapper objects, and forwards activity resume
 * and pause to the Facebook wrapper only. A conversion's label is read from configuration under
 * the key's enum name, and both networks are given the application context.
 */
package com.fenlazo.finder.android.core.util;

import android.app.Application;
import android.content.Context;

import com.fenlazo.util.java.Conf;

public class AdConversionManager {

    protected AdWordsWrapper adWordsWrapper;
    protected FacebookSdkWrapper facebookWrapper;

    /**
     * Leaves both wrappers unset, so they must be assigned through the protected fields before
     * initialize or any report call.
     */
    public AdConversionManager() {
    }

    public AdConversionManager(Application application, AdWordsWrapper wrapper, FacebookSdkWrapper facebookSdkWrapper) {
        adWordsWrapper = wrapper;
        facebookWrapper = facebookSdkWrapper;
        initialize(application);
    }

    public void initialize(Application application) {
        adWordsWrapper.initialize();
        facebookWrapper.initialize(application);
    }

    //Reports a conversion to ad networks
    public void reportConversion(Context context, AdConversionKey key) {
        // Conf is keyed by the enum name, e.g. LOCATE_SUCCESS; the value and the repeatable flag
        // are the same for every key.
        String conversionLabel = Conf.getStr(key.toString());
        String value = "0.00";
        boolean isRepeatable = true;

        reportAdWordsConversion(context.getApplicationContext(), conversionLabel, value, isRepeatable);
        logFacebookAppEvent(context.getApplicationContext(), key.toString());
    }

    protected void reportAdWordsConversion(Context context, String label, String value, boolean isRepeatable) {
        adWordsWrapper.reportConversion(context, label, value, isRepeatable);
    }

    protected void logFacebookAppEvent(Context context, String eventName) {
        facebookWrapper.logFacebookAppEvent(context, eventName);
    }

    public void onResume(Context context){
        facebookWrapper.onResume(context);
    }

    public void onPause(Context context){
        facebookWrapper.onPause(context);
    }
}
