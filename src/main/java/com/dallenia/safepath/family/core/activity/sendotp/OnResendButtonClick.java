/*
 * Event for a tap on the resend button that records whether the screen is in the sign-up flow;
 * events with the same flag are equal.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

public final class OnResendButtonClick extends SendOtpEvent {
    public final boolean isSignUp;

    public OnResendButtonClick(boolean isSignUp) {
        this.isSignUp = isSignUp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnResendButtonClick)) {
            return false;
        }
        OnResendButtonClick onResendButtonClick = (OnResendButtonClick) obj;
        return this.isSignUp == onResendButtonClick.isSignUp;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSignUp);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.SharedSnippets.endToString(new StringBuilder("OnResendButtonClick(isSignUp="), this.isSignUp, ")");
    }
}
