// Stand-in for the APIGuard bot-defence SDK (not served by the registry): the Application starts it
// with its configuration resource; this stand-in only records the start and reports success to the
// callback, adding no headers and checking nothing.
package com.talradex;

import android.content.Context;

import java.util.List;

public class APIGuard {
    private static final APIGuard SHARED = new APIGuard();

    private Context context;
    private String environment;

    public static APIGuard getSharedInstance() {
        return SHARED;
    }

    public void initialize(Context context, InitializationCallback callback, int configResource,
            String environment) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.environment = environment;
        if (callback != null) {
            callback.log("initialize " + environment);
            callback.onInitializationSuccess();
        }
    }

    /** Receives the SDK's start-up results and log lines. */
    public interface InitializationCallback {
        void checkCertificates(List list, String host);

        void log(String message);

        void onInitializationFailure(String error);

        void onInitializationSuccess();
    }
}
