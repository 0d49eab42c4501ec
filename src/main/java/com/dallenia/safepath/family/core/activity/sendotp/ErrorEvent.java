/*
 * Wraps a non-null ErrorType so a failed request can be stored as a SendOtpState backgroundWork
 * value, where SendOtpCallback puts it.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public final class ErrorEvent extends com.google.firebase.b {
    public final ErrorType errorType;

    public ErrorEvent(ErrorType errorType) {
        NullChecks.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
    }
}
