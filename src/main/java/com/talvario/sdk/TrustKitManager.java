package com.talvario.sdk;

import android.content.Context;

import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;

/**
 * Process-wide holder for optional certificate pinning, applied to OkHttp clients.
 */
public class TrustKitManager
{
    private static @Nullable TrustKitManager instance;
    private final @Nullable PinningConfigurator trustKit;

    public static synchronized TrustKitManager get(Context appContext, boolean testing) {
        if (instance == null) {
            instance = new TrustKitManager(appContext, testing);
        }
        return instance;
    }

    /**
     * Throws unless get(Context, boolean) has been called earlier in the process.
     */
    public static synchronized TrustKitManager get() {
        if (instance == null)
            throw new IllegalArgumentException("TrustKitManager: must use get(Context) at least once before using this method");
        return instance;
    }

    /**
     * Adds the pinning to the builder when get(Context, boolean) has set the manager up; a manager
     * never set up has no pinning to keep, so the builder is left as it is.
     */
    public static void addSslSocketFactoryIfSetUp(OkHttpClient.Builder builder) {
        try {
            get().addSslSocketFactory(builder);
        } catch (IllegalArgumentException notSetUp) {
            // never set up, so there is no pinning to keep
        }
    }

    /**
     * Pinning is left off when testing is true, or when PinningConfigurator throws
     * ClassNotFoundException. In both cases addSslSocketFactory returns the builder unchanged.
     */
    public TrustKitManager(Context appContext, boolean testing) {
        // this makes it possible to disable trustkit by test code

        PinningConfigurator conf = null;
        if (testing) {
            CLog.i("TrustKitManager", "TrustKit disabled for testing");
        } else {
            try
            {
                conf = new PinningConfigurator(appContext);
                CLog.i("TrustKitManager", "Using TrustKit");
            }
            catch (ClassNotFoundException ex)
            {
                CLog.i("TrustKitManager", "Not using TrustKit");
            }
        }
        trustKit = conf;
    }

    /**
     * Returns the builder that should be used, which may not be the one passed in.
     */
    public OkHttpClient.Builder addSslSocketFactory(OkHttpClient.Builder builder) {
        if (trustKit != null) {
            CLog.v("TrustKitManager", "addSslSocketFactory: applying");
            return trustKit.applyPinning(builder);
        } else {
            CLog.v("TrustKitManager", "addSslSocketFactory: skipped");
            return builder;
        }
    }
}
