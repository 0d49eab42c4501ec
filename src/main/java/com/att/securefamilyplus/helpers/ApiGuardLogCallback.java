/*
 * Implements the guard library's initialization callback purely as a logger: every callback writes
 * one Timber debug line and does nothing else, so success or failure of initialization changes
 * nothing here beyond the log output.
 */
package com.att.securefamilyplus.helpers;

import kotlin.jvm.internal.Intrinsics;

import com.talradex.APIGuard;

import java.util.List;

public final class ApiGuardLogCallback implements APIGuard.InitializationCallback {
    @Override
    public final void checkCertificates(List list, String str) {
        // Only the string argument is logged; the certificate list is ignored.
        timber.log.Timber.Forest.d(Intrinsics.stringPlus("Shape checking certificate ", str));
    }

    @Override
    public final void log(String str) {
        timber.log.Timber.Forest.d(Intrinsics.stringPlus("Shape: ", str));
    }

    @Override
    public final void onInitializationFailure(String str) {
        // A null message is replaced first because String.concat throws a NullPointerException on
        // a null argument.
        if (str == null) {
            str = "null error string";
        }
        timber.log.Timber.Forest.d("Shape onInitializationFailure ".concat(str));
    }

    @Override
    public final void onInitializationSuccess() {
        timber.log.Timber.Forest.d("Shape onInitializationSuccess");
    }
}
