/*
 * Immutable snapshot of the send-code screen: the username and its type, whether it is valid,
 * whether the sign-up flow is active, and the current background work, which the shown code sets
 * to a SendOtpWork marker or an ErrorEvent. Changes build a new state with copy$default and swap
 * it into a MutableStateFlow. equals compares all five fields, and a StateFlow skips a new value
 * equal to the current one.
 */
package com.dallenia.safepath.family.core.activity.sendotp;

import com.dallenia.safepath.family.core.data.model.UsernameType;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;

public final class SendOtpState {
    public final boolean isSignUpFlow;
    public final boolean isUsernameValid;
    public final UsernameType usernameType;
    public final com.google.firebase.b backgroundWork;
    public final String username;

    public SendOtpState(String username, UsernameType usernameType, boolean isUsernameValid, boolean isSignUpFlow, com.google.firebase.b backgroundWork) {
        NullChecks.checkNotNullParameter(username, "username");
        NullChecks.checkNotNullParameter(usernameType, "usernameType");
        // username, usernameType and backgroundWork must all be non-null; a null throws during
        // construction.
        NullChecks.checkNotNullParameter(backgroundWork, "backgroundWork");
        this.username = username;
        this.usernameType = usernameType;
        this.isUsernameValid = isUsernameValid;
        this.isSignUpFlow = isSignUpFlow;
        this.backgroundWork = backgroundWork;
    }

    /**
     * A set bit in mask keeps the old field and a clear bit takes the argument: 1 username, 2
     * usernameType, 4 isUsernameValid, 8 isSignUpFlow, 16 backgroundWork. Mask 15 = 1+2+4+8
     * replaces only backgroundWork, and mask 7 replaces isSignUpFlow as well.
     */
    public static SendOtpState copy$default(SendOtpState sendOtpState, String str, UsernameType usernameType, boolean isUsernameValid, boolean isSignUpFlow, com.google.firebase.b backgroundWork, int mask) {
        String str2;
        UsernameType usernameType2;
        boolean isUsernameValid2;
        boolean isSignUpFlow2;
        com.google.firebase.b backgroundWork2;
        if ((mask & 1) != 0) {
            str2 = sendOtpState.username;
        } else {
            str2 = str;
        }
        if ((mask & 2) != 0) {
            usernameType2 = sendOtpState.usernameType;
        } else {
            usernameType2 = usernameType;
        }
        if ((mask & 4) != 0) {
            isUsernameValid2 = sendOtpState.isUsernameValid;
        } else {
            isUsernameValid2 = isUsernameValid;
        }
        if ((mask & 8) != 0) {
            isSignUpFlow2 = sendOtpState.isSignUpFlow;
        } else {
            isSignUpFlow2 = isSignUpFlow;
        }
        if ((mask & 16) != 0) {
            backgroundWork2 = sendOtpState.backgroundWork;
        } else {
            backgroundWork2 = backgroundWork;
        }
        sendOtpState.getClass();
        // The checks run after selection, so a null argument is allowed when its bit keeps the old
        // value but throws when its bit is clear.
        NullChecks.checkNotNullParameter(str2, "username");
        NullChecks.checkNotNullParameter(usernameType2, "usernameType");
        NullChecks.checkNotNullParameter(backgroundWork2, "backgroundWork");
        return new SendOtpState(str2, usernameType2, isUsernameValid2, isSignUpFlow2, backgroundWork2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendOtpState)) {
            return false;
        }
        SendOtpState sendOtpState = (SendOtpState) obj;
        // usernameType is compared by reference with !=, and the other fields by value.
        if (!NullChecks.areEqual(this.username, sendOtpState.username) || this.usernameType != sendOtpState.usernameType || this.isUsernameValid != sendOtpState.isUsernameValid || this.isSignUpFlow != sendOtpState.isSignUpFlow || !NullChecks.areEqual(this.backgroundWork, sendOtpState.backgroundWork)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds username, then usernameType, then the two flags through hashStep with multiplier
        // 31, and adds the hash of backgroundWork last.
        return this.backgroundWork.hashCode() + android.support.v4.media.SharedSnippets.hashStep(this.isSignUpFlow, android.support.v4.media.SharedSnippets.hashStep(this.isUsernameValid, (this.usernameType.hashCode() + (this.username.hashCode() * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "SendOtpState(username=" + this.username + ", usernameType=" + this.usernameType + ", isUsernameValid=" + this.isUsernameValid + ", isSignUpFlow=" + this.isSignUpFlow + ", backgroundWork=" + this.backgroundWork + ")";
    }
}
