package com.att.securefamilyplus.helpers;

import androidx.compose.foundation.j3;

import com.talradex.APIGuard;

import java.util.List;

public final class ApiGuardLogCallback implements APIGuard.InitializationCallback {
    @Override
    public final void checkCertificates(List list, String str) {
        // Only the host string is logged; the certificate list is ignored.
        timber.log.d.a.a(j3.n("Shape checking certificate ", str));
    }

    @Override
    public final void log(String str) {
        timber.log.d.a.a(j3.n("Shape: ", str));
    }

    @Override
    public final void onInitializationFailure(String str) {
        // A null failure message is replaced so the concatenation below never throws.
        if (str == null) {
            str = "null error string";
        }
        timber.log.d.a.a("Shape onInitializationFailure ".concat(str));
    }

    @Override
    public final void onInitializationSuccess() {
        timber.log.d.a.a("Shape onInitializationSuccess");
    }
}
