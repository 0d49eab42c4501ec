/*
 * Registrar for SVR scanning. create builds a BtScan5Callback that hands results to the tag
 * settings, wraps it in an SvrScanner, and gives both to the base registrar.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

class SvrRegistrar extends BtScanRegistrar {
    public static SvrRegistrar create(@NonNull CoreEnv env, @NonNull TagEnvironment env2, BtScanBootstraper bootstraper) {
        BtScan5Callback callback = new BtScan5Callback(BtScanType.SVR,
                env2.getTagSettings(), env.getInternalConfiguration(), bootstraper);
        // The one callback goes to both the scanner and the registrar, so scan failures drive the
        // retry timing.
        BtScanner scanner = new SvrScanner(env, callback);
        return new SvrRegistrar(callback, scanner);
    }

    @Override
    public BtScanType getType() {
        return BtScanType.SVR;
    }

    public SvrRegistrar(@NonNull BtScan5Callback callback, @NonNull BtScanner scanner) {
        super(callback, scanner);
    }

    @Override
    public String getLogTag() {
        return "BtScan5SvrRegistrar";
    }
}
