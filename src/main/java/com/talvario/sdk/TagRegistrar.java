/*
 * Builds the TAG scanning stack. create makes a BtScan5Callback that delivers results to the tag
 * controller, wraps it in a TagScanner2, and hands both to the base registrar for start and stop
 * tracking. The class itself only fixes the type and log tag.
 */
package com.talvario.sdk;

import androidx.annotation.NonNull;

/**
 * {@link BtScanRegistrar} for the {@link BtScanType#TAG} type.
 */
class TagRegistrar extends BtScanRegistrar {
    public static TagRegistrar create(@NonNull CoreEnv env, @NonNull TagEnvironment env2, BtScanBootstraper bootstraper) {
        BtScan5Callback callback = new BtScan5Callback(BtScanType.TAG,
                env2.getTagController(), env.getInternalConfiguration(), bootstraper);
        TagScanner2 scanner = new TagScanner2(env, callback);
        return new TagRegistrar(callback, scanner);
    }

    @Override
    public BtScanType getType() {
        return BtScanType.TAG;
    }

    public TagRegistrar(@NonNull BtScan5Callback callback, @NonNull BtScanner scanner) {
        super(callback, scanner);
    }

    @Override
    public String getLogTag() {
        return "BtScan5TagRegistrar";
    }
}
