package com.att.halox.common.rsa;

import android.content.Context;

import com.att.halox.common.utils.LogUtils;

/**
 * Holds the one HaloXRSA of the process; initializeRSAEngine makes it at start-up, and
 * getHaloXRSAInstance makes it on first use otherwise.
 */
public final class HaloXSecurityAgent {

    private static HaloXRSA instance;

    private HaloXSecurityAgent() {
    }

    public static synchronized void initializeRSAEngine(Context context) {
        if (instance == null) {
            try {
                instance = new HaloXRSA(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            } catch (Exception e) {
                LogUtils.e("HaloXSecurityAgent", "RSA engine can't start: " + e.getMessage());
            }
        }
    }

    public static synchronized HaloXRSA getHaloXRSAInstance(Context context) {
        initializeRSAEngine(context);
        return instance;
    }
}
