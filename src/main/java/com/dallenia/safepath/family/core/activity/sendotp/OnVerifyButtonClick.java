/*
 * Event for a tap on the verify button that records whether the screen is in the sign-up flow;
 * events with the same flag are equal.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public final class OnVerifyButtonClick extends SendOtpEvent {
    public final boolean isSignUp;

    public OnVerifyButtonClick(boolean isSignUp) {
        this.isSignUp = isSignUp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnVerifyButtonClick)) {
            return false;
        }
        OnVerifyButtonClick onVerifyButtonClick = (OnVerifyButtonClick) obj;
        return this.isSignUp == onVerifyButtonClick.isSignUp;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSignUp);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("OnVerifyButtonClick(isSignUp="), this.isSignUp, ")");
    }
}
