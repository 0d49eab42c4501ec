/*
 * A finished request's state. isOtpRequest is true when a code request finished and false when a
 * code check did, and equality depends only on that flag.
 */
package com.dallenia.safepath.family.core.activity.settings.base;

public final class SuccessState implements RequestState {
    public final boolean isOtpRequest;

    public SuccessState(boolean z) {
        this.isOtpRequest = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessState) && this.isOtpRequest == ((SuccessState) obj).isOtpRequest;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isOtpRequest);
    }

    public String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("Success(isOtpRequest="), this.isOtpRequest, ")");
    }
}
