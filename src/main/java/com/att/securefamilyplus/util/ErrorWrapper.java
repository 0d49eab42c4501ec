/*
 * Carries one ErrorType as an event object. SignUpCallback posts it when sign-up fails as
 * forbidden.
 */
package com.att.securefamilyplus.util;

import com.dallenia.safepath.family.shared.retrofit.errors.ErrorType;

public final class ErrorWrapper {
    public final ErrorType error;

    public ErrorWrapper(ErrorType errorType) {
        this.error = errorType;
    }
}
